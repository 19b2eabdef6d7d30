/*
 * Request body for the coupon business "reccouponexe" endpoint, carrying three string fields:
 * accessToken, count and pushFlag. The source-based constructor reads "sign" and passes it to
 * isEmpty, fills each field from the VisitSource under the field's own name, and then hands the
 * "authorizeKey" entry of the security map to accessTokenIsValid. Every encode overload forwards
 * to encode(level, index, visitor, secKeys) with level 1 and index 1. Each overload either takes
 * the visitor and keys from the inherited context or wraps one given key in a new map.
 * createResponseBody asks the same context for the response body registered under this class's
 * mapping path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRecCouponExe extends AbstractWebAPIBody {

    /**
     * Same application id and name as the other bizcoup request bodies in this package; appId()
     * and appName() return these constants.
     */
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Returned by mapping() and used as the lookup key in both createResponseBody overloads, so
     * changing it changes which response body is created.
     */
    public static final String mapping_ = "/api/coupon/business/reccouponexe";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String count;

    private String pushFlag;

    /**
     * return the field count's value.
     */
    public String getCount() {
        return count;
    }

    /**
     * set the field count's value.
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * return the field pushFlag's value.
     */
    public String getPushFlag() {
        return pushFlag;
    }

    /**
     * set the field pushFlag's value.
     */
    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }



    /**
     * Leaves every field null; the encode overloads that take no visitor dereference the inherited
     * context, so it must be set before they are called.
     */
    public PostRecCouponExe() { }

    /**
     * The token check runs last, after all three fields have been read from the source.
     */
    public PostRecCouponExe(VisitSource source, Map<String, SecureKey> securityOptions) {
        String sign = source.getValue("sign");
        isEmpty(sign);
        this.accessToken = source.getValue("accessToken");
        this.count = source.getValue("count");
        this.pushFlag = source.getValue("pushFlag");
        // Map.get yields null when securityOptions has no "authorizeKey" entry, and that null is
        // what accessTokenIsValid then receives.
        SecureKey authorizeKey = securityOptions.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    @Override
    public String encode() {
        // Takes the visitor from the context's visit pair and passes the context's full key map.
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
        // A null secKey throws NullPointerException at getName(); otherwise the map holds just
        // this one key, stored under its own name.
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
     * Output is the visitor's return values joined in call order: object begin, then begin, value
     * and end for each field, then object end. Field calls carry (1, position, total), so count,
     * as field 2 of 3, is visited with (1, 2, 3). level and index reach only the object begin and
     * end calls. StringBuffer.append writes "null" for any null the visitor returns.
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secKeys) {
        String accessToken = this.accessToken;
        String count = this.count;
        String pushFlag = this.pushFlag;
        return new StringBuffer()
            .append(visitor.onObjectBegin(level, index, "PostRecCouponExe", this))
            .append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
            .append(visitor.onFieldValue(1, 1, 3, accessToken, this))
            .append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
            .append(visitor.onFieldBegin(1, 2, 3, "count", this))
            .append(visitor.onFieldValue(1, 2, 3, count, this))
            .append(visitor.onFieldEnd(1, 2, 3, "count", this))
            .append(visitor.onFieldBegin(1, 3, 3, "pushFlag", this))
            .append(visitor.onFieldValue(1, 3, 3, pushFlag, this))
            .append(visitor.onFieldEnd(1, 3, 3, "pushFlag", this))
            .append(visitor.onObjectEnd(level, index, "PostRecCouponExe", this))
            .toString();
        }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response type is chosen by the mapping path, not by the class name.
        return this.context.createResponseBody(PostRecCouponExe.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String state) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The state string is passed to the context unchanged, together with the mapping.
        return this.context.createResponseBody(PostRecCouponExe.mapping_, state);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        // String.format prints null fields as "null", and the values appear in the same order that
        // encode uses.
        return String.format("{accessToken:%s,count:%s,pushFlag:%s}", this.accessToken, this.count, this.pushFlag);
    }

    @Override
    public String appId() {
        return PostRecCouponExe.appId_;
    }

    @Override
    public String appName() {
        return PostRecCouponExe.appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 0, the same value as PostReceiveCoupon and PostReceiveRedpac;
        // PostReceiveCouponNotoken returns 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostRecCouponExe.mapping_;
    }

}
