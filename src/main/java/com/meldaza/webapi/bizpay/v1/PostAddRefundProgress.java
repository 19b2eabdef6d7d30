/*
 * Holds the five string fields of an add-refund-progress request for the bizpay payment API and
 * turns them into text through a visitor. The parsing constructor copies each field from a
 * VisitSource, then passes the "authorizeKey" entry of the key map to accessTokenIsValid. The
 * encode overloads all lead to the four-argument encode, which takes the visitor and the key map
 * from the bound context unless they are given. createResponseBody asks the same context for the
 * response body of this path, so a context must be set, as BizpayWebAPIContext.createBody does,
 * before either is used.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAddRefundProgress extends AbstractWebAPIBody
{
    /**
     * Path this body is registered under; createResponseBody passes it back to the context.
     */
    public final static String mapping_ = "/api/bizpay/payment/addRefundProgress";
    public final static String appId_ = "26";
    public final static String appName_ = "bizpay";
    private static final long serialVersionUID = 1L;
    private String userId;
    private String orderId;
    private String executeTime;
    private String refundStatus;
    private String refundProgress;

    public PostAddRefundProgress(){}
    /**
     * Parses a received body by reading each field by name from visitSource. secureKeys must be
     * non-null because its "authorizeKey" entry is read, and a missing entry passes null to
     * accessTokenIsValid.
     */
    public PostAddRefundProgress(VisitSource visitSource, Map<String, SecureKey> secureKeys){
        if(!isEmpty(visitSource.getValue("sign"))){

        }

        this.userId = visitSource.getValue("userId");
        this.orderId = visitSource.getValue("orderId");
        this.executeTime = visitSource.getValue("executeTime");
        this.refundStatus = visitSource.getValue("refundStatus");
        this.refundProgress = visitSource.getValue("refundProgress");

        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode()
    {
        // Top-level call at object level 1, index 1, using the context's visitor object and full
        // key map.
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
        // A fresh map holding only this key, under its own name, stands in for the context's keys
        // for this one call.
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
     * Emits begin, value and end for each field in declaration order, between object begin and
     * end. The three numbers are level 1, the field's position from 1 to 5 and the total count of
     * 5, e.g. refundStatus gets (1, 4, 5). objectLevel and objectIndex only reach the object
     * callbacks, and values are written as stored, with no sign field.
     */
    public String encode(int objectLevel, int objectIndex, VisitObject visitObject, Map<String, SecureKey> secureKeys)
    {
        String userId1 = this.userId;
        String orderId1 = this.orderId;
        String executeTime1 = this.executeTime;
        String refundStatus1 = this.refundStatus;
        String refundProgress1 = this.refundProgress;

        return new StringBuffer()
        
        .append(visitObject.onObjectBegin(objectLevel, objectIndex, "PostAddRefundProgress", this))
        
        .append(visitObject.onFieldBegin(1, 1, 5, "userId", this))
        .append(visitObject.onFieldValue(1, 1, 5, userId1, this))
        .append(visitObject.onFieldEnd(1, 1, 5, "userId", this))
        
        .append(visitObject.onFieldBegin(1, 2, 5, "orderId", this))
        .append(visitObject.onFieldValue(1, 2, 5, orderId1, this))
        .append(visitObject.onFieldEnd(1, 2, 5, "orderId", this))
        
        .append(visitObject.onFieldBegin(1, 3, 5, "executeTime", this))
        .append(visitObject.onFieldValue(1, 3, 5, executeTime1, this))
        .append(visitObject.onFieldEnd(1, 3, 5, "executeTime", this))
        
        .append(visitObject.onFieldBegin(1, 4, 5, "refundStatus", this))
        .append(visitObject.onFieldValue(1, 4, 5, refundStatus1, this))
        .append(visitObject.onFieldEnd(1, 4, 5, "refundStatus", this))
        
        .append(visitObject.onFieldBegin(1, 5, 5, "refundProgress", this))
        .append(visitObject.onFieldValue(1, 5, 5, refundProgress1, this))
        .append(visitObject.onFieldEnd(1, 5, 5, "refundProgress", this))
        
        .append(visitObject.onObjectEnd(objectLevel, objectIndex, "PostAddRefundProgress", this))
        
        .toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody() returns true here, so this guard never throws for this class.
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

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundProgress() {
        return refundProgress;
    }

    public void setRefundProgress(String refundProgress) {
        this.refundProgress = refundProgress;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", e.g. {userId:u1,orderId:null,...}.
        return String.format("{userId:%s,orderId:%s,executeTime:%s,refundStatus:%s,refundProgress:%s}", 
        userId,
        orderId,
        executeTime,
        refundStatus,
        refundProgress);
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
