/*
 * Request body for the coupon business "receivecoupon" endpoint, holding four strings:
 * accessToken, couponId, serviceId and channl. Its source-based constructor reads "sign" and
 * passes it to isEmpty, then copies each field from the VisitSource using the field's own name as
 * key. It finishes by passing the "authorizeKey" entry of the security map to accessTokenIsValid.
 * All encode overloads reach the four-argument encode with level 1 and index 1. The visitor and
 * key map come either from the inherited context or from the caller, and a single given key is
 * wrapped in a one-entry map. Both createResponseBody overloads ask the context for the response
 * registered under this class's mapping path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReceiveCoupon extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Used by mapping() and as the context lookup key when a response body is created.
     */
    public static final String mapping_ = "/api/coupon/business/receivecoupon";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String couponId;

    private String serviceId;

    /**
     * Named channl, and read from and written to the source under that exact spelling.
     */
    private String channl;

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
     * All fields start null; encode() and encode(SecureKey) read the inherited context, which must
     * be set first.
     */
    public PostReceiveCoupon() { }

    /**
     * Reading order is sign, then the four fields, then the key lookup, so accessTokenIsValid runs
     * only after every field is filled.
     */
    public PostReceiveCoupon(VisitSource source, Map<String, SecureKey> securityOptions) {
        String sign = source.getValue("sign");
        isEmpty(sign);
        this.accessToken = source.getValue("accessToken");
        this.couponId = source.getValue("couponId");
        this.serviceId = source.getValue("serviceId");
        this.channl = source.getValue("channl");
        // A missing "authorizeKey" entry gives null from Map.get, and that null is passed on
        // unchanged.
        SecureKey authorizeKey = securityOptions.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    @Override
    public String encode() {
        // Default path: the visitor from the context's visit pair plus all of the context's secure
        // keys.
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
        // secKey.getName() throws NullPointerException on a null key; the new map contains only
        // that key.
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
     * Each field produces a begin, value and end call tagged (1, position, 4), so couponId is (1,
     * 2, 4) and channl is (1, 4, 4). The object begin and end calls alone receive the caller's
     * level and index. The returned string is those results appended in that order, with a null
     * result appended as "null".
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secKeys) {
        String accessToken = this.accessToken;
        String couponId = this.couponId;
        String serviceId = this.serviceId;
        String channl = this.channl;
        return new StringBuffer()
            .append(visitor.onObjectBegin(level, index, "PostReceiveCoupon", this))
            .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
            .append(visitor.onFieldValue(1, 1, 4, accessToken, this))
            .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))
            .append(visitor.onFieldBegin(1, 2, 4, "couponId", this))
            .append(visitor.onFieldValue(1, 2, 4, couponId, this))
            .append(visitor.onFieldEnd(1, 2, 4, "couponId", this))
            .append(visitor.onFieldBegin(1, 3, 4, "serviceId", this))
            .append(visitor.onFieldValue(1, 3, 4, serviceId, this))
            .append(visitor.onFieldEnd(1, 3, 4, "serviceId", this))
            .append(visitor.onFieldBegin(1, 4, 4, "channl", this))
            .append(visitor.onFieldValue(1, 4, 4, channl, this))
            .append(visitor.onFieldEnd(1, 4, 4, "channl", this))
            .append(visitor.onObjectEnd(level, index, "PostReceiveCoupon", this))
            .toString();
        }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The lookup key is the mapping path, so two bodies that share a path would share a
        // response type.
        return this.context.createResponseBody(PostReceiveCoupon.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String state) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Same lookup as above, with the caller's state string passed through.
        return this.context.createResponseBody(PostReceiveCoupon.mapping_, state);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        // Fields appear in encode order, and null values print as "null".
        return String.format("{accessToken:%s,couponId:%s,serviceId:%s,channl:%s}", this.accessToken, this.couponId, this.serviceId, this.channl);
    }

    @Override
    public String appId() {
        return PostReceiveCoupon.appId_;
    }

    @Override
    public String appName() {
        return PostReceiveCoupon.appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 0, as PostRecCouponExe and PostReceiveRedpac do.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostReceiveCoupon.mapping_;
    }

}
