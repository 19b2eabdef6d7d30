/*
 * Carries the five string fields of a wallet request posted to the year-card wallet path and
 * converts them to and from wire form. The VisitSource constructor fills the fields from named
 * values and then runs the inherited sign and token checks. Each encode overload ends in the
 * four-argument one, which walks the fields through a VisitObject and joins its output.
 * createResponseBody asks the inherited context for the response bound to this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostYearCardBuyWallet
    extends AbstractWebAPIBody
{

    /**
     * Draws both the visitor and the key map from the inherited context, starting at depth 1 and
     * sibling index 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject objectVisitEncoding) {
        return encode(1, 1, objectVisitEncoding, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map under its own name, so every path into the four-argument
     * encode passes a map.
     */
    public String encode(SecureKey skV) {
        java.util.Map<String, SecureKey> mapSecureKey = new HashMap<String, SecureKey>();
        mapSecureKey.put(skV.getName(), skV);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), mapSecureKey);
    }

    public String encode(VisitObject objectVisitEncoding, SecureKey skV) {
        java.util.Map<String, SecureKey> mapSecureKey = new HashMap<String, SecureKey>();
        mapSecureKey.put(skV.getName(), skV);
        return encode(1, 1, objectVisitEncoding, mapSecureKey);
    }


    /**
     * Appends the visitor's output for object begin, one begin, value and end triple per field,
     * then object end. Field calls carry 1, the field's 1-based position and the total of 5, so
     * money goes out as (1, 4, 5). Changing this order or the counts changes the encoded text.
     */
    public String encode(int nDeep, int nIdxBrother, VisitObject objectVisitEncoding, Map<String, SecureKey> mapSecureKey) {
        java.lang.String format_accessToken = accessToken;
        java.lang.String format_serviceId = serviceId;
        java.lang.String format_orderId = orderId;
        java.lang.String format_money = money;
        java.lang.String format_rechargeChannel = rechargeChannel;
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(objectVisitEncoding.onObjectBegin(nDeep, nIdxBrother, PostYearCardBuyWallet.class.getSimpleName(), this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 1, 5, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 1, 5, format_accessToken, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 1, 5, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 2, 5, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 2, 5, format_serviceId, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 2, 5, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 3, 5, "orderId", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 3, 5, format_orderId, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 3, 5, "orderId", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 4, 5, "money", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 4, 5, format_money, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 4, 5, "money", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 5, 5, "rechargeChannel", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 5, 5, format_rechargeChannel, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 5, 5, "rechargeChannel", this));
        sbResult.append(objectVisitEncoding.onObjectEnd(nDeep, nIdxBrother, PostYearCardBuyWallet.class.getSimpleName(), this));

        return sbResult.toString();
    }


    /**
     * isRequestBody returns true here, so the throw is reached only through a subclass override.
     * The cast to T is unchecked, so a wrong T surfaces as a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody( mapping() );
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String searchKey) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody( mapping(), searchKey );
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    /**
     * Reads sign and checks it with the inherited isEmpty before touching any field, then copies
     * each field under its exact name. The authorizeKey check runs after all five fields are set;
     * if the map lacks that entry null is passed, and a null map throws NullPointerException.
     */
    public PostYearCardBuyWallet (VisitSource sourceVisit, Map<String, SecureKey> mapSignK) {
        String sign = sourceVisit.getValue("sign");
        isEmpty(sign);

        accessToken = sourceVisit.getValue("accessToken");

        serviceId = sourceVisit.getValue("serviceId");

        orderId = sourceVisit.getValue("orderId");

        money = sourceVisit.getValue("money");

        rechargeChannel = sourceVisit.getValue("rechargeChannel");

        accessTokenIsValid(mapSignK.get("authorizeKey"));
    }



    /**
     * All fields stay null until set through the setters.
     */
    public PostYearCardBuyWallet () {
        
    }




    private static final long serialVersionUID = 1L;


    /**
     * Static so the path is readable without an instance; mapping() and both createResponseBody
     * forms use it.
     */
    public static final String mapping_ = "/api/coupon/wallet/yearCardBuyWallet";
    @Override
    public String mapping() {
        return mapping_;
    }


    private String accessToken;
    
    @Override
    public String getAccessToken() {
    	return accessToken;
    }
    
    @Override
    public void setAccessToken(String accessToken) {
    	this.accessToken = accessToken;
    }
    
    

    private String serviceId;
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setServiceId(String newValue) {
        serviceId = newValue;
    }
    
    

    private String orderId;
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setOrderId(String newValue) {
        orderId = newValue;
    }
    
    

    /**
     * Kept as a String, so this body does no numeric parsing or range check; encode and toString
     * pass the text through unchanged.
     */
    private String money;
    
    public String getMoney() {
        return money;
    }
    
    public void setMoney(String newValue) {
        money = newValue;
    }
    
    

    private String rechargeChannel;
    
    public String getRechargeChannel() {
        return rechargeChannel;
    }
    
    public void setRechargeChannel(String newValue) {
        rechargeChannel = newValue;
    }
    
    


    /**
     * A null field prints as the text null, in the same field order as encode.
     */
    public String toString() {
        return String.format("{accessToken:%s,serviceId:%s,orderId:%s,money:%s,rechargeChannel:%s}"
            ,accessToken
            ,serviceId
            ,orderId
            ,money
            ,rechargeChannel
        );
    }


    public static final String appName_ = "bizcoup";
    @Override
    public String appName() {
        return appName_;
    }


    public static final String appId_ = "40";
    @Override
    public String appId() {
        return appId_;
    }

}
