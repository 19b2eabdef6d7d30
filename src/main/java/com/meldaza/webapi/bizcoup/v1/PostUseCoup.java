/*
 * Request body for the inner business useCoup call of bizcoup, carrying one coupId with
 * orderAmount, payerId, payeeId and orderType. The VisitSource constructor fills the fields from
 * named values. Every encode overload ends in the four-argument encode, which walks the fields in
 * a fixed order through a VisitObject and joins what each callback returns. createResponseBody
 * asks the inherited context for the response body bound to the same path. The no-argument encode
 * overloads and both createResponseBody methods read that context, so it has to be set before they
 * are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseCoup extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
/**
	 * Application 名称
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * Application ID
	 */
	public static final String appId_ = "40";
	/**
	 * WebAPI映射路径
	 */
	public static final String mapping_ = "/api/inner/coupon/business/useCoup";

    private String coupId;
    /**
     * Unlike the other fields this is an Integer: the constructor parses it from text with
     * String2Integer, and encode turns it back into text with object2String.
     */
    private Integer orderAmount;
    private String payerId;
    private String payeeId;
    private String orderType;

    public PostUseCoup() {
        super();
    }

    /**
     * Reads each field under the key of its own name; secureKeyMap must not be null, because get
     * is called on it at the end.
     */
    public PostUseCoup(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        super();
        // The sign value goes to the inherited isEmpty before any field is read.
        isEmpty(source.getValue("sign"));

        coupId = source.getValue("coupId");
        orderAmount = String2Integer(source.getValue("orderAmount"));
        payerId = source.getValue("payerId");
        payeeId = source.getValue("payeeId");
        orderType = source.getValue("orderType");
        // Runs only after all five fields are set, with the map entry under authorizeKey, which is
        // null when the map has no such key.
        accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Top-level call: this body is object 1 of 1, with the visitor and the full key map taken
        // from the context.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the one key in a fresh map under its own name, so a key named authorizeKey becomes
        // the single entry authorizeKey to that key.
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, map);
    }

    /**
     * Output is onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
     * onObjectEnd; its shape comes wholly from the visitor. objectOrder and objectCount place this
     * body among siblings, e.g. 2 and 3 for the second of three. Field calls carry a leading 1 for
     * a plain value field (PostUseCoups passes 2 for its nested list), a 1-based position and
     * bizCode 5.
     */
    public String encode(int objectOrder, int objectCount, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {

       String codeName = "PostUseCoup";
       int bizCode=5;

       String value_coupId=coupId;
       // orderAmount is the only field converted before encoding; the others are passed as they
       // are.
       String value_orderAmount=object2String(orderAmount);
       String value_payerId=payerId;
       String value_payeeId=payeeId;
       String value_orderType=orderType;

       StringBuffer buffer=new StringBuffer();
       buffer.append(visitor.onObjectBegin(objectOrder,objectCount,codeName,this));
        // Positions are written as literals, so moving a line changes the output order without
        // renumbering it.
        buffer.append(visitor.onFieldBegin(1,1,bizCode,"coupId",this)).append(visitor.onFieldValue(1,1,bizCode,value_coupId,this)).append(visitor.onFieldEnd(1,1,bizCode,"coupId",this));
        buffer.append(visitor.onFieldBegin(1,2,bizCode,"orderAmount",this)).append(visitor.onFieldValue(1,2,bizCode,value_orderAmount,this)).append(visitor.onFieldEnd(1,2,bizCode,"orderAmount",this));
        buffer.append(visitor.onFieldBegin(1,3,bizCode,"payerId",this)).append(visitor.onFieldValue(1,3,bizCode,value_payerId,this)).append(visitor.onFieldEnd(1,3,bizCode,"payerId",this));
        buffer.append(visitor.onFieldBegin(1,4,bizCode,"payeeId",this)).append(visitor.onFieldValue(1,4,bizCode,value_payeeId,this)).append(visitor.onFieldEnd(1,4,bizCode,"payeeId",this));
        buffer.append(visitor.onFieldBegin(1,5,bizCode,"orderType",this)).append(visitor.onFieldValue(1,5,bizCode,value_orderType,this)).append(visitor.onFieldEnd(1,5,bizCode,"orderType",this));
    buffer.append(visitor.onObjectEnd(objectOrder,objectCount,codeName,this));

    return  buffer.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the throw is reached only through an
        // override.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The path literal repeats mapping_; change both together.
        return (T) context.createResponseBody("/api/inner/coupon/business/useCoup");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sessionKey) {
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/inner/coupon/business/useCoup",sessionKey);
    }

    public String getCoupId() {
        return coupId;
    }

    public void setCoupId(String coupId) {
        this.coupId = coupId;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * %s prints null fields as the text null.
     */
    public String toString() {
      return String.format("{coupId:%s,orderAmount:%s,payerId:%s,payeeId:%s,orderType:%s}",
              coupId,orderAmount,payerId,payeeId,orderType);
     }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 3, as PostUseCoups does; PostUseRedpacRecord and PostUseWallet return 0.
        return 3;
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
