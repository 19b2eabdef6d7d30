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
// describe    : "名称：查询钱包配置信息列表
//功能描述：查询钱包配置信息列表；"
public class PostQueryWalletConfigList extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String appId; // AppId - AppId
    private String serviceId; // 服务号 - 服务号
    // constructs
    public PostQueryWalletConfigList() {
        // appId and serviceId stay null until set.
        super();
    }

    // binding with a visit source object
    public PostQueryWalletConfigList(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign entry is checked before the two fields are read.
        isEmpty(source.getValue("sign"));

        this.appId = source.getValue("appId");
        this.serviceId = source.getValue("serviceId");

        // The only key taken from the map is "authorizeKey". A missing entry passes null, and a
        // null map throws NullPointerException after both fields are bound.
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
        // A map holding just this key under its own name is handed to encode. A null key fails on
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
        String appId = this.appId;
        String serviceId = this.serviceId;


        // appId is field 1 of 2 and serviceId is 2 of 2. A new field requires raising the count in
        // every call. The object wrapper uses the caller's level and i, and the fields use level
        // 1.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryWalletConfigList", this))
                .append(visitor.onFieldBegin(1, 1, 2, "appId", this)).append(visitor.onFieldValue(1, 1, 2, appId, this)).append(visitor.onFieldEnd(1, 1, 2, "appId", this))
                .append(visitor.onFieldBegin(1, 2, 2, "serviceId", this)).append(visitor.onFieldValue(1, 2, 2, serviceId, this)).append(visitor.onFieldEnd(1, 2, 2, "serviceId", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryWalletConfigList", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // This throw cannot fire here, because isRequestBody() returns true. The cast is
        // unchecked, so a wrong T fails at the caller with ClassCastException.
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
    
    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String toString() {
        return String.format("{appId:%s,serviceId:%s}", this.appId,this.serviceId);
    }

    // the implement of the superclass public methods
    // 1.returns : a String
    public String appId() {
        // Returns the constant appId_, not the request's appId field that getAppId() returns.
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
        // Returns 0x03, while the other request bodies in this package return 0.
        return 0x03;
    }
    

    // the mapping
    public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
