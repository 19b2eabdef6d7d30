/*
 * Request body for a year-card purchase endpoint, carrying ten strings about a paid order plus an
 * MD5 signature. The parsing constructor checks a received sign, if one is present, against the
 * MD5 hex digest of "orderId=" followed by the orderId as received. When the key map has an entry
 * named "AES", it also decrypts orderId, orderStatus, orderType, paidTime and chargeChannel.
 * encode works the other way: it encrypts those same five with that entry, hashes the encrypted
 * orderId, stores the digest in the inherited sign field and writes it as an eleventh field. Both
 * sides therefore hash the orderId text as it travels, so the digests agree when that text arrives
 * unchanged. The other encode overloads and createResponseBody follow the context-driven pattern
 * shared by these bodies.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 购买会员卡
 */
public class PostBuyYearCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/purchase/buyYearCard";

    public PostBuyYearCard(){
    }

    /**
     * Order matters here: the sign check comes first, and on a mismatch the constructor returns
     * with every field still null and without calling accessTokenIsValid. When isEmpty reports the
     * sign as absent, no check is made and all fields are read.
     */
    public PostBuyYearCard(VisitSource vs,Map<String,SecureKey> keys){
	    	// verify the md5 sign over the received orderId
	    	if(!isEmpty(vs.getValue("sign"))){
	    		// The digest covers only "orderId=" followed by the orderId exactly as received,
	    		// before any AES decryption. For orderId "A1" the input is "orderId=A1". Its MD5
	    		// is hex-encoded into 32 lowercase characters and compared case-sensitively with
	    		// sign, so a sign written in uppercase hex fails. A missing orderId is appended as
	    		// the text "null".
	    		StringBuffer origin = new StringBuffer();
	    	origin.append("orderId=").append(vs.getValue("orderId"));
	    	isValid = new String(Hex.encodeHex(DigestUtils.md5(origin.toString()))).equals(vs.getValue("sign"));
	    	// isValid is now false and is the only record of the failure, since no exception is
	    	// thrown; the object is left unfilled.
	    	if(!isValid) return;
	    	}
    	accessToken = vs.getValue("accessToken");
    	appId = vs.getValue("appId");
    	serviceId = vs.getValue("serviceId");
    	// Each of the five order fields is decrypted with the "AES" key when the map holds one and
    	// taken as received otherwise. accessToken, appId, serviceId, yearCardId and terminalType
    	// are never decrypted, which matches the five fields encode encrypts. A null keys map
    	// throws NullPointerException at the first lookup.
    	orderId = keys.get("AES") == null ? vs.getValue("orderId"): keys.get("AES").decrypt(vs.getValue("orderId"));
    	orderStatus = keys.get("AES") == null ? vs.getValue("orderStatus"): keys.get("AES").decrypt(vs.getValue("orderStatus"));
    	orderType = keys.get("AES") == null ? vs.getValue("orderType"): keys.get("AES").decrypt(vs.getValue("orderType"));
    	paidTime = keys.get("AES") == null ? vs.getValue("paidTime"): keys.get("AES").decrypt(vs.getValue("paidTime"));
    	chargeChannel = keys.get("AES") == null ? vs.getValue("chargeChannel"): keys.get("AES").decrypt(vs.getValue("chargeChannel"));
    	yearCardId = vs.getValue("yearCardId");
    	terminalType = vs.getValue("terminalType");
    	
			// Runs only after the sign check has passed or been skipped, and only once every field
			// is assigned.
			accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * user access token
     *
     */
    private String accessToken;
    
    /**
     * 应用ID
     *
     */
    private String appId;
    
    /**
     * 权益ID
     *
     */
    private String serviceId;
    
    /**
     * 交易记录ID
     *
     */
    private String orderId;
    
    /**
     * 订单状态
     *
     */
    private String orderStatus;
    
    /**
     * 支付类型
     *
     */
    private String orderType;
    
    /**
     * 付款完成时间
     *
     */
    private String paidTime;
    
    /**
     * 支付渠道
     *
     */
    private String chargeChannel;
    
    /**
     * 会员卡ID
     *
     */
    private String yearCardId;
    
    /**
     * 终端类型
     *
     */
    private String terminalType;
    
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject obj) {
        return encode(1, 1, obj,context.getSecureKeys());
    }

    public String encode(SecureKey key) {
    		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
    		keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(),keys);
    }

    public String encode(VisitObject obj,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>(); 
		keys.put(key.getName(), key);
        return encode(1, 1, obj,keys);
    }

    /**
     * Encrypts the five order fields when the map has an "AES" entry and computes the sign. It
     * then writes accessToken through terminalType as fields 1 to 10 and sign as field 11 of 11,
     * between the object tags.
     */
    public String encode(int objBeg, int objEnd, VisitObject vo,Map<String,SecureKey> keys) {
    	String token = accessToken;
    	
    	String appIdStr = appId;

    	String serviceIdStr = serviceId;

    	// With a single-key overload the map holds only that key under key.getName(), so
    	// encryption happens only if that name is exactly "AES"; the no-key overloads use the
    	// context's key map.
    	String orderIdStr = keys.get("AES") == null ? orderId: keys.get("AES").encrypt(orderId);

    	String orderStatusStr = keys.get("AES") == null ? orderStatus: keys.get("AES").encrypt(orderStatus);

    	String orderTypeStr = keys.get("AES") == null ? orderType: keys.get("AES").encrypt(orderType);

    	String paidTimeStr = keys.get("AES") == null ? paidTime: keys.get("AES").encrypt(paidTime);

    	String chargeChannelStr = keys.get("AES") == null ? chargeChannel: keys.get("AES").encrypt(chargeChannel);

    	String yearCardIdStr = yearCardId;

    	String terminalTypeStr = terminalType;

    		// about sign
    		StringBuffer origin = new StringBuffer();
    		// Hashes orderIdStr, the value after encryption, not the plain orderId, so the digest
    		// matches what the parsing constructor recomputes from the received text. Without an
    		// AES key and with orderId null, the input becomes "orderId=null".
    		origin.append("orderId=").append(orderIdStr);
    			// Stores the digest in the inherited sign field, so each encode call overwrites it
    			// with the digest for the key map used in that call.
    			sign = new String(Hex.encodeHex(DigestUtils.md5(origin.toString())));
    		StringBuffer body = new StringBuffer();
    		
    		// object begin tag
    		body.append(vo.onObjectBegin(objBeg, objEnd, "PostBuyYearCard", this));
    
   		// {accessToken}
    		body.append(vo.onFieldBegin(1, 1, 11, "accessToken", this)).append(vo.onFieldValue(1, 1, 11, token, this)).append(vo.onFieldEnd(1, 1, 11, "accessToken", this));
			
		
    		// {appId}
    		body.append(vo.onFieldBegin(1, 2, 11, "appId", this)).append(vo.onFieldValue(1, 2, 11, appIdStr, this)).append(vo.onFieldEnd(1, 2, 11, "appId", this));
			
		
    		// {serviceId}
    		body.append(vo.onFieldBegin(1, 3, 11, "serviceId", this)).append(vo.onFieldValue(1, 3, 11, serviceIdStr, this)).append(vo.onFieldEnd(1, 3, 11, "serviceId", this));
			
		
    		// {orderId}
    		body.append(vo.onFieldBegin(1, 4, 11, "orderId", this)).append(vo.onFieldValue(1, 4, 11, orderIdStr, this)).append(vo.onFieldEnd(1, 4, 11, "orderId", this));
			
		
    		// {orderStatus}
    		body.append(vo.onFieldBegin(1, 5, 11, "orderStatus", this)).append(vo.onFieldValue(1, 5, 11, orderStatusStr, this)).append(vo.onFieldEnd(1, 5, 11, "orderStatus", this));
			
		
    		// {orderType}
    		body.append(vo.onFieldBegin(1, 6, 11, "orderType", this)).append(vo.onFieldValue(1, 6, 11, orderTypeStr, this)).append(vo.onFieldEnd(1, 6, 11, "orderType", this));
			
		
    		// {paidTime}
    		body.append(vo.onFieldBegin(1, 7, 11, "paidTime", this)).append(vo.onFieldValue(1, 7, 11, paidTimeStr, this)).append(vo.onFieldEnd(1, 7, 11, "paidTime", this));
			
		
    		// {chargeChannel}
    		body.append(vo.onFieldBegin(1, 8, 11, "chargeChannel", this)).append(vo.onFieldValue(1, 8, 11, chargeChannelStr, this)).append(vo.onFieldEnd(1, 8, 11, "chargeChannel", this));
			
		
    		// {yearCardId}
    		body.append(vo.onFieldBegin(1, 9, 11, "yearCardId", this)).append(vo.onFieldValue(1, 9, 11, yearCardIdStr, this)).append(vo.onFieldEnd(1, 9, 11, "yearCardId", this));
			
		
    		// {terminalType}
    		body.append(vo.onFieldBegin(1, 10, 11, "terminalType", this)).append(vo.onFieldValue(1, 10, 11, terminalTypeStr, this)).append(vo.onFieldEnd(1, 10, 11, "terminalType", this));
		
   		// Written from the digest computed above, so this step must stay after the sign
   		// computation; the total of 11 counts this field too.
   		body.append(vo.onFieldBegin(1, 11, 11, "sign", this)).append(vo.onFieldValue(1,11, 11, sign, this)).append(vo.onFieldEnd(1, 11, 11, "sign", this));

		
		
    		// object end tag
    		body.append(vo.onObjectEnd(objBeg, objEnd, "PostBuyYearCard", this));
    
        return body.toString();
    }
    
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the guard throws only if a subclass overrides it;
		// the unchecked cast defers any type mismatch to the caller.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),version);
	}

	/**
     * get Access Token
     *
     */
    public String getAccessToken(){
    		return accessToken;
    }
    /**
     * set Access Token
     *
     */
    public void setAccessToken(String accessToken){
    		this.accessToken = accessToken;
    }
    
    /**
     * get 应用ID
     *
     */
    public String getAppId(){
    		return appId;
    }
    /**
     * set 应用ID
     *
     */
    public void setAppId(String appId){
    		this.appId = appId;
    }
    
    
    /**
     * get 权益ID
     *
     */
    public String getServiceId(){
    		return serviceId;
    }
    /**
     * set 权益ID
     *
     */
    public void setServiceId(String serviceId){
    		this.serviceId = serviceId;
    }
    
    
    /**
     * get 交易记录ID
     *
     */
    public String getOrderId(){
    		return orderId;
    }
    /**
     * set 交易记录ID
     *
     */
    public void setOrderId(String orderId){
    		this.orderId = orderId;
    }
    
    
    /**
     * get 订单状态
     *
     */
    public String getOrderStatus(){
    		return orderStatus;
    }
    /**
     * set 订单状态
     *
     */
    public void setOrderStatus(String orderStatus){
    		this.orderStatus = orderStatus;
    }
    
    
    /**
     * get 支付类型
     *
     */
    public String getOrderType(){
    		return orderType;
    }
    /**
     * set 支付类型
     *
     */
    public void setOrderType(String orderType){
    		this.orderType = orderType;
    }
    
    
    /**
     * get 付款完成时间
     *
     */
    public String getPaidTime(){
    		return paidTime;
    }
    /**
     * set 付款完成时间
     *
     */
    public void setPaidTime(String paidTime){
    		this.paidTime = paidTime;
    }
    
    
    /**
     * get 支付渠道
     *
     */
    public String getChargeChannel(){
    		return chargeChannel;
    }
    /**
     * set 支付渠道
     *
     */
    public void setChargeChannel(String chargeChannel){
    		this.chargeChannel = chargeChannel;
    }
    
    
    /**
     * get 会员卡ID
     *
     */
    public String getYearCardId(){
    		return yearCardId;
    }
    /**
     * set 会员卡ID
     *
     */
    public void setYearCardId(String yearCardId){
    		this.yearCardId = yearCardId;
    }
    
    
    /**
     * get 终端类型
     *
     */
    public String getTerminalType(){
    		return terminalType;
    }
    /**
     * set 终端类型
     *
     */
    public void setTerminalType(String terminalType){
    		this.terminalType = terminalType;
    }
    

    
    
    /**
     * Lists the ten data fields as held in this object, plain rather than encrypted and without
     * sign; with only orderId "A1" set, the text starts
     * "{accessToken:null,appId:null,serviceId:null,orderId:A1,".
     */
    public String toString(){
        StringBuffer buf = new StringBuffer("{");
        buf.append("accessToken:").append("%s,");        		buf.append("appId:").append("%s,");        		buf.append("serviceId:").append("%s,");        		buf.append("orderId:").append("%s,");        		buf.append("orderStatus:").append("%s,");        		buf.append("orderType:").append("%s,");        		buf.append("paidTime:").append("%s,");        		buf.append("chargeChannel:").append("%s,");        		buf.append("yearCardId:").append("%s,");        		buf.append("terminalType:").append("%s");        		

        buf.append("}");        return String.format(buf.toString(), accessToken,appId,serviceId,orderId,orderStatus,orderType,paidTime,chargeChannel,yearCardId,terminalType);    }

    
    /**
     * WebAPI的接入应用ID
     *
     */
     public String appId(){
    		return appId_;
     }
     /**
      * WebAPI的接入应用名称
      *
      */
     public String appName(){
    		return appName_;
     }

	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
