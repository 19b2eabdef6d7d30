/*
 * Carries the request fields for the national coupon draw call and turns them into text through a
 * visitor. An instance is filled either through setters or through the VisitSource constructor,
 * which reads four named keys and then runs the inherited access-token check. Every encode
 * overload ends in the four-argument encode, which visits accessToken, activityType, cardCouponId
 * and serviceId in that order and joins the visitor's output. createResponseBody asks the shared
 * context for the body tied to the same path as mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 全国抢优惠券
 *
 */

public class PostNationalDrawCoupon extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    /**
     * The app id, app name and path are public static, so they can be read without an instance;
     * appId(), appName() and mapping() return them unchanged.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/activity/nationalDrawCoupon";
    private String accessToken;

    /**
     * activityType, cardCouponId and serviceId are stored as the raw strings that were read or
     * set; this class does not check their values.
     */
    private String activityType;

    private String cardCouponId;

    private String serviceId;


    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String appId() {
        return appId_;
    }


    @Override
    public String appName() {
        return appName_;
    }


    @Override
    public String mapping() {
        return mapping_;
    }


    public PostNationalDrawCoupon() {
    }

    /**
     * Reads each field from the source by its own key. The sign value goes to the inherited
     * isEmpty first, and the token check against the authorizeKey entry runs last, after
     * accessToken has been assigned. A missing authorizeKey entry makes Map.get return null, and
     * that null is what the check receives.
     */
    public PostNationalDrawCoupon(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        this.isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        activityType = visitSource.getValue("activityType");
        cardCouponId = visitSource.getValue("cardCouponId");
        serviceId = visitSource.getValue("serviceId");
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes the visitor and the secure keys from the inherited context, so calling this on an
        // instance whose context is null throws a NullPointerException.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject getter) {
        return this.encode(1, 1, getter, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey signKey) {
        // Wraps the single key in a one-entry map under its own name, giving the map form that the
        // four-argument encode takes.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject getter, SecureKey signKey) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, getter, keys);
    }

    /**
     * Emits onObjectBegin with the given level and node index, then a begin, value and end call
     * for each field, each passing 1, the field's position and the count 4; cardCouponId, for
     * example, gets (1, 3, 4). onObjectEnd closes with the same level and index. Adding or
     * removing a field means changing the count in every call and renumbering the positions after
     * it.
     */
    public String encode(int level, int nodeIndex, VisitObject getter, Map<String, SecureKey> keys) {
        final String param_accessToken = accessToken;
        final String param_activityType = activityType;
        final String param_cardCouponId = cardCouponId;
        final String param_serviceId = serviceId;

        StringBuffer buffer = new StringBuffer();
        buffer.append(getter.onObjectBegin(level, nodeIndex, "PostNationalDrawCoupon", this));
        buffer.append(getter.onFieldBegin(1, 1, 4, "accessToken", this));
        buffer.append(getter.onFieldValue(1, 1, 4, param_accessToken, this));
        buffer.append(getter.onFieldEnd(1, 1, 4, "accessToken", this));
        buffer.append(getter.onFieldBegin(1, 2, 4, "activityType", this));
        buffer.append(getter.onFieldValue(1, 2, 4, param_activityType, this));
        buffer.append(getter.onFieldEnd(1, 2, 4, "activityType", this));
        buffer.append(getter.onFieldBegin(1, 3, 4, "cardCouponId", this));
        buffer.append(getter.onFieldValue(1, 3, 4, param_cardCouponId, this));
        buffer.append(getter.onFieldEnd(1, 3, 4, "cardCouponId", this));
        buffer.append(getter.onFieldBegin(1, 4, 4, "serviceId", this));
        buffer.append(getter.onFieldValue(1, 4, 4, param_serviceId, this));
        buffer.append(getter.onFieldEnd(1, 4, 4, "serviceId", this));
        buffer.append(getter.onObjectEnd(level, nodeIndex, "PostNationalDrawCoupon", this));
        return buffer.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the guard passes and the context builds the
        // response body for the same path literal held in mapping_.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/activity/nationalDrawCoupon");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String uniqueName) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/activity/nationalDrawCoupon", uniqueName);
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCardCouponId() {
        return cardCouponId;
    }

    public void setCardCouponId(String cardCouponId) {
        this.cardCouponId = cardCouponId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }


    @Override
    public String toString() {
        // String.format prints any unset field as the text null.
        return String.format("{accessToken:%s,activityType:%s,cardCouponId:%s,serviceId:%s}", accessToken, activityType, cardCouponId, serviceId);
    }


}
