/*
 * Represents a bizcoup request on the giveByCouponId path with five string fields and serializes
 * them through a VisitObject. The VisitSource constructor copies accessToken, couponId, count,
 * pushFlag and pushMsg by name and brackets that with the inherited isEmpty and accessTokenIsValid
 * calls; setters offer the other way to fill an instance. All encode overloads reach the
 * four-argument form, which asks the visitor for the object-begin fragment, three fragments per
 * field in declaration order, and the object-end fragment, and joins them. createResponseBody
 * hands this class's mapping path to the inherited context to obtain the matching response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGiveByCouponId extends AbstractWebAPIBody {
    public static final String appId_="40";
    public static final String appName_="bizcoup";
    public static final String mapping_="/api/coupon/business/giveByCouponId";
    private static final long serialVersionUID=1L;

    public PostGiveByCouponId(){ }

    /**
     * Reads sign and passes it to isEmpty before copying any field; accessTokenIsValid receives
     * the authorizeKey entry, or null when that key is absent, and runs after all five fields are
     * set, including accessToken.
     */
    public PostGiveByCouponId(VisitSource visitSource,Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        this.accessToken=visitSource.getValue("accessToken");
        this.couponId=visitSource.getValue("couponId");
        this.count=visitSource.getValue("count");
        this.pushFlag=visitSource.getValue("pushFlag");
        this.pushMsg=visitSource.getValue("pushMsg");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Builds a one-entry map keyed by the key's own name, so only this key is offered for the
     * call.
     */
    public String encode(SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
    }

    public String encode(VisitObject visitObject,SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,visitObject,secureKeys);
    }

    /**
     * Each field call passes 1, its 1-based position and the total 5: accessToken is (1,1,5) and
     * pushMsg (1,5,5). pid and fid only reach the object begin and end calls, so inserting a field
     * means renumbering later positions and raising every total.
     */
    public String encode(int pid,int fid,VisitObject visitObject,Map<String,SecureKey> encryptionKeys){
        String accessTokenString=accessToken;
        String couponIdString=couponId;
        String countString=count;
        String pushFlagString=pushFlag;
        String pushMsgString=pushMsg;
        StringBuffer sb=new StringBuffer();
        sb.append(visitObject.onObjectBegin(pid,fid,"PostGiveByCouponId",this));
        sb.append(visitObject.onFieldBegin(1,1,5,"accessToken",this));
        sb.append(visitObject.onFieldValue(1,1,5,accessTokenString,this));
        sb.append(visitObject.onFieldEnd(1,1,5,"accessToken",this));

        sb.append(visitObject.onFieldBegin(1,2,5,"couponId",this));
        sb.append(visitObject.onFieldValue(1,2,5,couponIdString,this));
        sb.append(visitObject.onFieldEnd(1,2,5,"couponId",this));

        sb.append(visitObject.onFieldBegin(1,3,5,"count",this));
        sb.append(visitObject.onFieldValue(1,3,5,countString,this));
        sb.append(visitObject.onFieldEnd(1,3,5,"count",this));

        sb.append(visitObject.onFieldBegin(1,4,5,"pushFlag",this));
        sb.append(visitObject.onFieldValue(1,4,5,pushFlagString,this));
        sb.append(visitObject.onFieldEnd(1,4,5,"pushFlag",this));

        sb.append(visitObject.onFieldBegin(1,5,5,"pushMsg",this));
        sb.append(visitObject.onFieldValue(1,5,5,pushMsgString,this));
        sb.append(visitObject.onFieldEnd(1,5,5,"pushMsg",this));

        sb.append(visitObject.onObjectEnd(pid,fid,"PostGiveByCouponId",this));
        return sb.toString();
    }

    /**
     * isRequestBody is hard-wired to true here, so the throw is reached only through an overriding
     * subclass.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        if(isRequestBody()) {
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String appBridge){
        if(isRequestBody()) {
            return context.createResponseBody(mapping(), appBridge);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    private String accessToken;
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    private String couponId;
    public String getCouponId() {
        return couponId;
    }
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    /**
     * count is kept as the raw string from the request; nothing here parses it, so a non-numeric
     * value is stored and encoded unchanged.
     */
    private String count;
    public String getCount() {
        return count;
    }
    public void setCount(String count) {
        this.count = count;
    }
    private String pushFlag;
    public String getPushFlag() {
        return pushFlag;
    }
    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }
    private String pushMsg;
    public String getPushMsg() {
        return pushMsg;
    }
    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }
    @Override
    public String toString() {
        // All five fields appear in declaration order; any null field prints as null, for example
        // {accessToken:t,couponId:c,count:null,...}.
        return String.format("{accessToken:%s,couponId:%s,count:%s,pushFlag:%s,pushMsg:%s}",accessToken,couponId,count,pushFlag,pushMsg);
    }
    @Override
    public String appId() {
        return appId_;
    }
    @Override
    public String appName() {
        return appName_;
    }
    /**
     * Returns 0, unlike the two year-card requests, which return 3.
     */
    @Override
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
