package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// package webapi object implementation class
// type        : request
// appId       : 40
// appName     : bizcoup
// describe    : 查询某个用户正在使用的券的数量
public class PostQueryUserUsageCouponsTotals extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String accessToken; // AccessToken - AccessToken
    private String activityCardId; // 活动券id - 活动券id

    // constructs
    public PostQueryUserUsageCouponsTotals() {
        // Both fields stay null until the setters run. Nothing here checks them.
        super();
    }

    // binding with a visit source object
    public PostQueryUserUsageCouponsTotals(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign entry is checked before any field is read from source.
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.activityCardId = source.getValue("activityCardId");

        // The key is looked up by the fixed name "authorizeKey". A map without that entry passes
        // null on, and a null map throws NullPointerException after both fields are already bound.
        accessTokenIsValid(securitys.get("authorizeKey"));
    }

    // encode self info to the VisistorObject
    // 1.returns : a String
    public String encode() {
        // Needs a context that holds a visit pair, because the visitor and the key map both come
        // from it.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    // 2.returns : a String
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    // 3.returns : a String
    public String encode(SecureKey securitys) {
        // Wraps the single key in a map under its own name, so only that key reaches the full
        // encode. A null key throws NullPointerException on getName().
        Map<String,SecureKey> map= new HashMap<String,SecureKey>();
        map.put(securitys.getName(), securitys);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    // 4.returns : a String
    public String encode(VisitObject visitor, SecureKey securitys) {
        Map<String,SecureKey> map= new HashMap<String,SecureKey>();
        map.put(securitys.getName(), securitys);
        return encode(1, 1, visitor, map);
    }

    // 5.returns : a String
    // level - parameter level
    // i - field level
    public String encode(int level, int i, VisitObject visitor, Map<String,SecureKey> securitys) {
        String accessToken = this.accessToken;
        String activityCardId = this.activityCardId;


        // Each field call passes its position, then the field count: 1 of 2 and 2 of 2 here.
        // Adding a field means changing every count. Object begin and end pass the caller's level
        // and i, while field calls always pass level 1.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryUserUsageCouponsTotals", this))
                .append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, accessToken, this)).append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
                .append(visitor.onFieldBegin(1, 2, 2, "activityCardId", this)).append(visitor.onFieldValue(1, 2, 2, activityCardId, this)).append(visitor.onFieldEnd(1, 2, 2, "activityCardId", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryUserUsageCouponsTotals", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // isRequestBody() always returns true here, so the throw above is only reachable through a
        // subclass override. The cast is unchecked, so a wrong T surfaces as ClassCastException
        // where the caller assigns the result.
        return (T)context.createResponseBody(mapping_);
    }

    // 2.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String appName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T)context.createResponseBody(mapping_, appName);
    }

    // get/set fields
    
    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getActivityCardId() {
        return this.activityCardId;
    }

    public void setActivityCardId(String activityCardId) {
        this.activityCardId = activityCardId;
    }

    public String toString() {
        // A null field prints as "null".
        return String.format("{accessToken:%s,activityCardId:%s}", this.accessToken,this.activityCardId);
    }

    // the implement of the superclass public methods
    // 1.returns : a String
    public String appId() {
        return appId_;
    }

    // 2.returns : a String
    public String appName() {
        return appName_;
    }

    // 3.returns : a boolean
    public boolean isRequestBody() {
        return true;
    }

    // 4.returns : a String
    public String mapping() {
        return mapping_;
    }

    // 5.returns : an int
    public int getServerMode() {
        // Returns 0, while PostQueryWalletConfigList in this package returns 0x03.
        return 0;
    }
    

    // the mapping
    public static final String mapping_ = "/api/coupon/queryUserUsageCouponsTotals";
    /**
     * appId() and appName() return these constants. mapping_ is also passed to createResponseBody.
     */
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
