/*
 * Carries the two request fields for changing the status of a given-coupons configuration, an
 * access token and an id, and turns them into text through a visitor. The VisitSource constructor
 * reads both keys and then runs the inherited access-token check. Every encode overload ends in
 * the four-argument encode, which visits the two fields in a fixed order. createResponseBody asks
 * the shared context for the body tied to the same path as mapping_.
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
 * 修改赠送优惠券状态配置
 *
 */

public class PostModifyGivenCouponsConfigStatus extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    /**
     * The app id, app name and path are public static and are returned unchanged by appId(),
     * appName() and mapping().
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/modifyGivenCouponsConfigStatus";
    private String accessToken;  //(用户调取其他接口的授权码)

    private String id;  //(ID)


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


    public PostModifyGivenCouponsConfigStatus() {
    }

    /**
     * The sign value goes to the inherited isEmpty first. The token check against the authorizeKey
     * entry runs last, after accessToken has been assigned; a missing entry makes Map.get pass
     * null to it.
     */
    public PostModifyGivenCouponsConfigStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        this.isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        id = visitSource.getValue("id");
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
        // Wraps the single key in a one-entry map under its own name, giving the map form the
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
     * Wraps the two field triples in onObjectBegin and onObjectEnd. Each field call passes 1, its
     * position and the count 2, so id gets (1, 2, 2).
     */
    public String encode(int level, int nodeIndex, VisitObject getter, Map<String, SecureKey> keys) {
        final String param_accessToken = accessToken;
        final String param_id = id;

        StringBuffer buffer = new StringBuffer();
        buffer.append(getter.onObjectBegin(level, nodeIndex, "PostModifyGivenCouponsConfigStatus", this));
        buffer.append(getter.onFieldBegin(1, 1, 2, "accessToken", this));
        buffer.append(getter.onFieldValue(1, 1, 2, param_accessToken, this));
        buffer.append(getter.onFieldEnd(1, 1, 2, "accessToken", this));
        buffer.append(getter.onFieldBegin(1, 2, 2, "id", this));
        buffer.append(getter.onFieldValue(1, 2, 2, param_id, this));
        buffer.append(getter.onFieldEnd(1, 2, 2, "id", this));
        buffer.append(getter.onObjectEnd(level, nodeIndex, "PostModifyGivenCouponsConfigStatus", this));
        return buffer.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so the guard passes and the context builds the response
        // body for the path held in mapping_.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/modifyGivenCouponsConfigStatus");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String uniqueName) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/modifyGivenCouponsConfigStatus", uniqueName);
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public String toString() {
        // Unset fields print as the text null.
        return String.format("{accessToken:%s,id:%s}", accessToken, id);
    }


}
