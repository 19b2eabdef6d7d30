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
// describe    : "名称：查询用户的钱包
//功能描述：查询用户的钱包；"
public class PostQueryUserWallet extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String accessToken; // AccessToken - AccessToken
    private String serviceId; // 服务号 - 服务号
    // constructs
    public PostQueryUserWallet() {
        // accessToken and serviceId remain null until set.
        super();
    }

    // binding with a visit source object
    public PostQueryUserWallet(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign entry is examined first, before the fields are bound.
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.serviceId = source.getValue("serviceId");

        // Uses the key stored under "authorizeKey". An absent entry means null is passed, and a
        // null map throws NullPointerException after binding.
        accessTokenIsValid(securitys.get("authorizeKey"));
    }

    // encode self info to the VisistorObject
    // 1.returns : a String
    public String encode() {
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
        // Only this one key, filed under its own name, reaches encode. A null key fails on
        // getName().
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
        String serviceId = this.serviceId;


        // Each field call passes position and count: accessToken is 1 of 2 and serviceId is 2 of
        // 2. Keep every count in step when fields change. Field calls use level 1, and only the
        // object wrapper takes level and i.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryUserWallet", this))
                .append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, accessToken, this)).append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
                .append(visitor.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitor.onFieldValue(1, 2, 2, serviceId, this)).append(visitor.onFieldEnd(1, 2, 2, "serviceId", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryUserWallet", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // The check above never throws in this class, because isRequestBody() returns true. The
        // unchecked cast moves any type mismatch to the caller's assignment as ClassCastException.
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
    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String toString() {
        // An unset field prints as "null".
        return String.format("{accessToken:%s,serviceId:%s}", this.accessToken,this.serviceId);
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
        // Returns 0 here, while PostQueryWalletConfigList returns 0x03.
        return 0;
    }
    

    // the mapping
    public static final String mapping_ = "/api/coupon/wallet/queryUserWallet";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
