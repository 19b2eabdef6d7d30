/*
 * Request body for the coupon business "receivecouponnotoken" endpoint. It identifies the receiver
 * by userId and phone instead of an access token, alongside couponId, serviceId and channl. The
 * source-based constructor reads "sign" and passes it to isEmpty, fills the five fields from the
 * VisitSource by name, and passes the "authorizeKey" entry of the security map to
 * accessTokenIsValid, as the token-carrying bodies do. Encoding funnels every overload into the
 * four-argument encode at level 1 and index 1, with either context-supplied or caller-supplied
 * visitor and keys. It differs from its siblings in that getServerMode returns 3 rather than 0,
 * and it has no accessToken accessors.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReceiveCouponNotoken extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Returned by mapping() and used as the key in both createResponseBody calls.
     */
    public static final String mapping_ = "/api/coupon/business/receivecouponnotoken";

    private static final long serialVersionUID = 1L;

    /**
     * userId and phone hold the fields that the token-based bodies fill from accessToken, and they
     * occupy positions 1 and 2 in encode and toString.
     */
    private String userId;

    private String phone;

    private String couponId;

    private String serviceId;

    /**
     * Spelled channl, matching the source key and the field name given to the visitor.
     */
    private String channl;

    /**
     * return the field userId's value.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * set the field userId's value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * return the field phone's value.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * set the field phone's value.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * return the field couponId's value.
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * set the field couponId's value.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * return the field serviceId's value.
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * set the field serviceId's value.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * return the field channl's value.
     */
    public String getChannl() {
        return channl;
    }

    /**
     * set the field channl's value.
     */
    public void setChannl(String channl) {
        this.channl = channl;
    }



    /**
     * Leaves all five fields null; the context must be set before any encode overload that reads
     * it.
     */
    public PostReceiveCouponNotoken() { }

    /**
     * Each source key equals the field name, so renaming a field without changing its key string
     * would silently read a different value.
     */
    public PostReceiveCouponNotoken(VisitSource source, Map<String, SecureKey> securityOptions) {
        String sign = source.getValue("sign");
        isEmpty(sign);
        this.userId = source.getValue("userId");
        this.phone = source.getValue("phone");
        this.couponId = source.getValue("couponId");
        this.serviceId = source.getValue("serviceId");
        this.channl = source.getValue("channl");
        // Map.get gives null if securityOptions lacks "authorizeKey", and that null is handed to
        // accessTokenIsValid.
        SecureKey authorizeKey = securityOptions.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    @Override
    public String encode() {
        // Uses the context's visitor object and its whole secure-key map.
        return this.encode(1, 1,
                this.context.getVisitPair().getVisitorObject(),
                context.getSecureKeys()
        );
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secKey) {
        // A null secKey fails at getName(); the one-entry map is keyed by the key's own name.
        Map<String, SecureKey> skMap = new HashMap<>();
        skMap.put(secKey.getName(), secKey);
        return this.encode(1, 1,
                this.context.getVisitPair().getVisitorObject(),
                skMap
        );
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secKey) {
        Map<String, SecureKey> skMap = new HashMap<>();
        skMap.put(secKey.getName(), secKey);
        return this.encode(1, 1, visitor, skMap);
    }

    /**
     * Five fields give fifteen field callbacks between the object begin and end calls, each tagged
     * (1, position, 5). For example, phone is (1, 2, 5) and channl is (1, 5, 5). Only the object
     * begin and end calls use the caller's level and index. The results are appended in call
     * order, with null appended as "null".
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secKeys) {
        String userId = this.userId;
        String phone = this.phone;
        String couponId = this.couponId;
        String serviceId = this.serviceId;
        String channl = this.channl;
        return new StringBuffer()
            .append(visitor.onObjectBegin(level, index, "PostReceiveCouponNotoken", this))
            .append(visitor.onFieldBegin(1, 1, 5, "userId", this))
            .append(visitor.onFieldValue(1, 1, 5, userId, this))
            .append(visitor.onFieldEnd(1, 1, 5, "userId", this))
            .append(visitor.onFieldBegin(1, 2, 5, "phone", this))
            .append(visitor.onFieldValue(1, 2, 5, phone, this))
            .append(visitor.onFieldEnd(1, 2, 5, "phone", this))
            .append(visitor.onFieldBegin(1, 3, 5, "couponId", this))
            .append(visitor.onFieldValue(1, 3, 5, couponId, this))
            .append(visitor.onFieldEnd(1, 3, 5, "couponId", this))
            .append(visitor.onFieldBegin(1, 4, 5, "serviceId", this))
            .append(visitor.onFieldValue(1, 4, 5, serviceId, this))
            .append(visitor.onFieldEnd(1, 4, 5, "serviceId", this))
            .append(visitor.onFieldBegin(1, 5, 5, "channl", this))
            .append(visitor.onFieldValue(1, 5, 5, channl, this))
            .append(visitor.onFieldEnd(1, 5, 5, "channl", this))
            .append(visitor.onObjectEnd(level, index, "PostReceiveCouponNotoken", this))
            .toString();
        }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Picks the response body by this class's mapping path.
        return this.context.createResponseBody(PostReceiveCouponNotoken.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String state) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The state string is forwarded as-is with the mapping.
        return this.context.createResponseBody(PostReceiveCouponNotoken.mapping_, state);
    }

    @Override
    public String toString() {
        // Prints all five fields in encode order, with null values shown as "null".
        return String.format("{userId:%s,phone:%s,couponId:%s,serviceId:%s,channl:%s}", this.userId, this.phone, this.couponId, this.serviceId, this.channl);
    }

    @Override
    public String appId() {
        return PostReceiveCouponNotoken.appId_;
    }

    @Override
    public String appName() {
        return PostReceiveCouponNotoken.appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 3; the other three bodies in this package return 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostReceiveCouponNotoken.mapping_;
    }

}
