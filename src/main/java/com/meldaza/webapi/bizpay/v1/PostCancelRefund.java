/*
 * Carries a cancel-refund request with a user id and an order id for the bizpay payment API and
 * writes it out through a visitor. The parsing constructor fills both fields from a VisitSource,
 * then passes the "authorizeKey" entry to accessTokenIsValid. The encode overloads take the
 * visitor and keys from the bound context when they are not given, and all end in the
 * four-argument encode. Its structure and rules follow PostAddRefundProgress, with two fields
 * instead of five.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCancelRefund extends AbstractWebAPIBody
{
    public final static String mapping_ = "/api/bizpay/payment/cancelRefund";
    public final static String appId_ = "26";
    public final static String appName_ = "bizpay";
    private static final long serialVersionUID = 1L;
    private String userId;
    private String orderId;

    public PostCancelRefund(){}
    /**
     * secureKeys must be non-null since its "authorizeKey" entry is read; both fields are taken as
     * received, with no decryption.
     */
    public PostCancelRefund(VisitSource visitSource, Map<String, SecureKey> secureKeys){
        if(!isEmpty(visitSource.getValue("sign"))){

        }

        this.userId = visitSource.getValue("userId");
        this.orderId = visitSource.getValue("orderId");

        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Uses the context's visitor object and full key map, so the context and its visit pair
        // must be set first.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject)
    {
        return encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key)
    {
        // Only the given key is in the map for this call, stored under its own name.
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(key.getName(), key);
        return encode(1, 1, visitObject, keys);
    }

    /**
     * Field callbacks get level 1, position 1 or 2, and count 2, e.g. orderId gets (1, 2, 2); only
     * the object begin and end callbacks see objectLevel and objectIndex.
     */
    public String encode(int objectLevel, int objectIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
    {
        String userId1 = this.userId;
        String orderId1 = this.orderId;

        return new StringBuffer()
        
        .append(visitObject.onObjectBegin(objectLevel, objectIndex, "PostCancelRefund", this))
        
        .append(visitObject.onFieldBegin(1, 1, 2, "userId", this))
        .append(visitObject.onFieldValue(1, 1, 2, userId1, this))
        .append(visitObject.onFieldEnd(1, 1, 2, "userId", this))
        
        .append(visitObject.onFieldBegin(1, 2, 2, "orderId", this))
        .append(visitObject.onFieldValue(1, 2, 2, orderId1, this))
        .append(visitObject.onFieldEnd(1, 2, 2, "orderId", this))
        
        .append(visitObject.onObjectEnd(objectLevel, objectIndex, "PostCancelRefund", this))
        
        .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // Never throws here, since isRequestBody() always returns true for this class.
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName){
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping_, sourceName);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString()
    {
        // Formats as {userId:...,orderId:...}, with null fields shown as "null".
        return String.format("{userId:%s,orderId:%s}", 
        userId,
        orderId);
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
