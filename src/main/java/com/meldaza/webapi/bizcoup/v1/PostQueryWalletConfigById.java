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
// describe    : "名称：根据Id查询钱包配置信息
//功能描述：根据Id查询钱包配置信息；"
public class PostQueryWalletConfigById extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String accessToken; // AccessToken - AccessToken
    private String walletConfigId; // 钱包配置Id - 钱包配置Id
    // constructs
    public PostQueryWalletConfigById() {
        // Both fields start null until set.
        super();
    }

    // binding with a visit source object
    public PostQueryWalletConfigById(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign entry is looked at before accessToken and walletConfigId are bound.
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.walletConfigId = source.getValue("walletConfigId");

        // Looks up the key named "authorizeKey" only. If it is missing, null is passed. If the map
        // itself is null, this line throws NullPointerException with the fields already assigned.
        accessTokenIsValid(securitys.get("authorizeKey"));
    }

    // encode self info to the VisistorObject
    // 1.returns : a String
    public String encode() {
        // Relies on context carrying a visit pair, which supplies both the visitor and the keys.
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
        // Puts the single given key in a map under its own name. No other key reaches encode, and
        // a null key throws NullPointerException on getName().
        Map<String,SecureKey> map= new HashMap<String,SecureKey>();
        map.put(securitys.getName(), securitys);
        return encode(1, 1, visitor, map);
    }

    // 5.returns : a String
    // level - parameter level
    // i - field level
    public String encode(int level, int i, VisitObject visitor, Map<String,SecureKey> securitys) {
        String accessToken = this.accessToken;
        String walletConfigId = this.walletConfigId;


        // accessToken goes out as field 1 of 2 and walletConfigId as field 2 of 2. The third
        // argument is the field count, so it must change in every call when a field is added.
        // Field calls pass level 1, and object begin and end pass the caller's level and i.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryWalletConfigById", this))
                .append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, accessToken, this)).append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
                .append(visitor.onFieldBegin(1, 2, 2, "walletConfigId", this)).append(visitor.onFieldValue(1, 2, 2, walletConfigId, this)).append(visitor.onFieldEnd(1, 2, 2, "walletConfigId", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryWalletConfigById", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // isRequestBody() is fixed to true, so the guard only matters for an overriding subclass.
        // T is not checked here, so a wrong type throws ClassCastException at the caller.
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
    public String getWalletConfigId() {
        return this.walletConfigId;
    }

    public void setWalletConfigId(String walletConfigId) {
        this.walletConfigId = walletConfigId;
    }

    public String toString() {
        // Unset fields show as "null".
        return String.format("{accessToken:%s,walletConfigId:%s}", this.accessToken,this.walletConfigId);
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
        return 0;
    }
    

    // the mapping
    public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigById";
    /**
     * These constants back appId() and appName(). mapping_ also keys createResponseBody.
     */
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
