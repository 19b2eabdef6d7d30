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
// describe    : "名称：查询用户年卡使用情况
//功能描述：查询用户年卡使用情况 ；"
public class PostQueryYearCardDaysRemaining extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String accessToken; // AccessToken - AccessToken
    // constructs
    public PostQueryYearCardDaysRemaining() {
        // accessToken is null until set.
        super();
    }

    // binding with a visit source object
    public PostQueryYearCardDaysRemaining(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign entry is checked before accessToken is read.
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");

        // Looks up "authorizeKey" alone. Null is passed if the entry is missing, and a null map
        // throws NullPointerException after accessToken is bound.
        accessTokenIsValid(securitys.get("authorizeKey"));
    }

    // encode self info to the VisistorObject
    // 1.returns : a String
    public String encode() {
        // The visitor and keys come from context, which must hold a visit pair.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    // 2.returns : a String
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    // 3.returns : a String
    public String encode(SecureKey securitys) {
        Map<String,SecureKey> map= new HashMap<String,SecureKey>();
        map.put(securitys.getName(), securitys);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    // 4.returns : a String
    public String encode(VisitObject visitor, SecureKey securitys) {
        Map<String,SecureKey> map= new HashMap<String,SecureKey>();
        map.put(securitys.getName(), securitys);
        // Only the given key, filed under its own name, reaches encode. A null key throws on
        // getName().
        return encode(1, 1, visitor, map);
    }

    // 5.returns : a String
    // level - parameter level
    // i - field level
    public String encode(int level, int i, VisitObject visitor, Map<String,SecureKey> securitys) {
        String accessToken = this.accessToken;


        // The single field is 1 of 1. Adding a second field means changing the count to 2 in every
        // field call. Object begin and end use the caller's level and i.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryYearCardDaysRemaining", this))
                .append(visitor.onFieldBegin(1, 1, 1, "accessToken", this)).append(visitor.onFieldValue(1, 1, 1, accessToken, this)).append(visitor.onFieldEnd(1, 1, 1, "accessToken", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryYearCardDaysRemaining", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // Always passes the guard, since isRequestBody() returns true. A wrong T throws
        // ClassCastException at the caller's assignment.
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

    public String toString() {
        // A null token prints as "null".
        return String.format("{accessToken:%s}", this.accessToken);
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
        // Returns 0, unlike the 0x03 returned by PostQueryWalletConfigList.
        return 0;
    }
    

    // the mapping
    public static final String mapping_ = "/api/coupon/business/queryYearCardDaysRemaining";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
