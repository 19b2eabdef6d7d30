/*
 * Request body for the coupon-list query of the bizcoup app, holding an access token, a business
 * type and a coupon status. It is filled either through setters or by binding a VisitSource, which
 * checks the sign and the access token. Every encode overload ends in the four-argument encode,
 * which walks a VisitObject over the fields in a fixed order and joins the strings it returns. The
 * createResponseBody methods ask the inherited context for the response body that matches
 * mapping_.
 */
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
// describe    : "名称：查询用户使用中的券码明细
//功能描述：查询用户使用中的券码明细接口；"
public class PostQueryUserUseCoupList extends AbstractWebAPIBody {

    // class static fields
    private static final long serialVersionUID = 1L;

    // object fields
    private String accessToken; // AccessToken - AccessToken
    private String coupClass; // 业务类型 - 业务类型
    private String status; // 券码状态 - 券码状态
    // constructs
    public PostQueryUserUseCoupList() {
        super();
    }

    // binding with a visit source object
    public PostQueryUserUseCoupList(VisitSource source, Map<String,SecureKey> securitys) {
        super();

        // The sign value is passed to isEmpty before any field is read, so that check runs first.
        isEmpty(source.getValue("sign"));

        this.accessToken = source.getValue("accessToken");
        this.coupClass = source.getValue("coupClass");
        this.status = source.getValue("status");

        // Called only after the three fields are assigned, so the check runs against the values
        // just bound.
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
        // A single key becomes a one-entry map keyed by its own getName(); a null key fails here
        // with a NullPointerException.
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
        String coupClass = this.coupClass;
        String status = this.status;


        // Each field gets a begin, value and end callback carrying its position and the field
        // count, so coupClass is sent as (1, 2, 3). Adding a field means changing the count in
        // every call. The level and i arguments reach only the object begin and end callbacks;
        // field callbacks always use level 1.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, i, "PostQueryUserUseCoupList", this))
                .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this)).append(visitor.onFieldValue(1, 1, 3, accessToken, this)).append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
                .append(visitor.onFieldBegin(1, 2, 3, "coupClass", this)).append(visitor.onFieldValue(1, 2, 3, coupClass, this)).append(visitor.onFieldEnd(1, 2, 3, "coupClass", this))
                .append(visitor.onFieldBegin(1, 3, 3, "status", this)).append(visitor.onFieldValue(1, 3, 3, status, this)).append(visitor.onFieldEnd(1, 3, 3, "status", this))
                .append(visitor.onObjectEnd(level, i, "PostQueryUserUseCoupList", this))
                .toString();
    }

    // 1.creates a responsebody 
    // 1.returns : a WebAPIBody
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns true, so this guard never throws here.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        // The cast is unchecked: a caller that picks the wrong T gets a ClassCastException where
        // the result is assigned, not here.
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
    public String getCoupClass() {
        return this.coupClass;
    }

    public void setCoupClass(String coupClass) {
        this.coupClass = coupClass;
    }
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String toString() {
        // Fields that were never set print as "null".
        return String.format("{accessToken:%s,coupClass:%s,status:%s}", this.accessToken,this.coupClass,this.status);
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
    public static final String mapping_ = "/api/coupon/business/queryUserUseCoupList";
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";

}
