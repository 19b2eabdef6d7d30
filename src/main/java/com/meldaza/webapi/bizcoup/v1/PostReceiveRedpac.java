/*
 * Request body for the coupon "redpac/receiveRedpac" endpoint, carrying accessToken, serviceId,
 * obtainChannel and redpacPerc as strings. The source-based constructor reads "sign" and passes it
 * to isEmpty, then loads each field from the VisitSource under its own name. It then passes the
 * "authorizeKey" entry of the security map to accessTokenIsValid. The encode overloads all call
 * the four-argument encode with level 1 and index 1, taking the visitor and keys from the
 * inherited context or from the caller. createResponseBody asks the context for the response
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

public class PostReceiveRedpac extends AbstractWebAPIBody {

    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Unlike the other bizcoup paths, this one sits under "redpac" and is mixed-case; it is
     * returned by mapping() and keys response-body creation.
     */
    public static final String mapping_ = "/api/coupon/redpac/receiveRedpac";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String serviceId;

    private String obtainChannel;

    /**
     * Kept as a string exactly as read from the source; no parsing or range check is applied to it
     * here.
     */
    private String redpacPerc;


    /**
     * return the field redpacPerc's value.
     */
    public String getRedpacPerc() {
        return redpacPerc;
    }
    /**
     * set the field redpacPerc's value.
     */
    public void setRedpacPerc(String redpacPerc) {
        this.redpacPerc = redpacPerc;
    }

    /**
     * return the field obtainChannel's value.
     */
    public String getObtainChannel() {
        return obtainChannel;
    }
    /**
     * set the field obtainChannel's value.
     */
    public void setObtainChannel(String obtainChannel) {
        this.obtainChannel = obtainChannel;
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
     * All fields stay null; the context must be set before any encode overload that reads it.
     */
    public PostReceiveRedpac() {

    }

    /**
     * The order is sign first, then the four fields, then the token check last.
     */
    public PostReceiveRedpac(VisitSource source, Map<String, SecureKey> securityOptions) {
        String sign = source.getValue("sign");
        isEmpty(sign);
        this.accessToken = source.getValue("accessToken");
        this.serviceId = source.getValue("serviceId");
        this.obtainChannel = source.getValue("obtainChannel");
        this.redpacPerc = source.getValue("redpacPerc");
        // If "authorizeKey" is absent, Map.get returns null and that is what accessTokenIsValid
        // receives.
        SecureKey authorizeKey = securityOptions.get("authorizeKey");
        accessTokenIsValid(authorizeKey);
    }

    @Override
    public String encode() {
        // Uses the context's visitor and all of its keys.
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
        // A null secKey throws at getName(); the map then holds only that key, under its own name.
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
     * Field callbacks follow the declaration order, not the getter order: accessToken (1, 1, 4),
     * serviceId (1, 2, 4), obtainChannel (1, 3, 4), redpacPerc (1, 4, 4). level and index go only
     * to the object begin and end calls. Each callback's result is appended in turn, and a null
     * result becomes "null".
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secKeys) {
        String accessToken = this.accessToken;
        String serviceId = this.serviceId;
        String obtainChannel = this.obtainChannel;
        String redpacPerc = this.redpacPerc;
        return new StringBuffer()
            .append(visitor.onObjectBegin(level, index, "PostReceiveRedpac", this))
            .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
            .append(visitor.onFieldValue(1, 1, 4, accessToken, this))
            .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))
            .append(visitor.onFieldBegin(1, 2, 4, "serviceId", this))
            .append(visitor.onFieldValue(1, 2, 4, serviceId, this))
            .append(visitor.onFieldEnd(1, 2, 4, "serviceId", this))
            .append(visitor.onFieldBegin(1, 3, 4, "obtainChannel", this))
            .append(visitor.onFieldValue(1, 3, 4, obtainChannel, this))
            .append(visitor.onFieldEnd(1, 3, 4, "obtainChannel", this))
            .append(visitor.onFieldBegin(1, 4, 4, "redpacPerc", this))
            .append(visitor.onFieldValue(1, 4, 4, redpacPerc, this))
            .append(visitor.onFieldEnd(1, 4, 4, "redpacPerc", this))
            .append(visitor.onObjectEnd(level, index, "PostReceiveRedpac", this))
            .toString();
        }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Looks the response body up by the redpac mapping path.
        return this.context.createResponseBody(PostReceiveRedpac.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String state) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Forwards the caller's state string unchanged with the mapping.
        return this.context.createResponseBody(PostReceiveRedpac.mapping_, state);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        // Same field order as encode; null values print as "null".
        return String.format("{accessToken:%s,serviceId:%s,obtainChannel:%s,redpacPerc:%s}", this.accessToken, this.serviceId, this.obtainChannel, this.redpacPerc);
    }

    @Override
    public String appId() {
        return PostReceiveRedpac.appId_;
    }

    @Override
    public String appName() {
        return PostReceiveRedpac.appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 0, matching PostRecCouponExe and PostReceiveCoupon.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostReceiveRedpac.mapping_;
    }

}
