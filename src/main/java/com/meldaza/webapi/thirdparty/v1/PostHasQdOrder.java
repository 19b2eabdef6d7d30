/*
 * Models the request body for the thirdparty app's hasQdOrder endpoint, whose only field is the
 * access token. A body is built either empty, with the token filled later through the setter, or
 * from a VisitSource. In the second case the token is read and the inherited token check then runs
 * with the key named authorizeKey. Each encode overload ends in the four-argument encode, which
 * drives a VisitObject through one object frame holding one field. Response bodies are obtained
 * from the shared context using this body's mapping.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能介绍：判断客户的当前借出订单是不是渠道来的订单
 */
public class PostHasQdOrder extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String mapping_ = "/api/thirdparty/business/hasQdOrder";
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";

    public PostHasQdOrder() {
    }

    /**
     * The token is assigned before accessTokenIsValid is called with the map's authorizeKey entry.
     * If the map has no such entry, Map.get hands that check null.
     */
    public PostHasQdOrder(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
        isEmpty(visitSource.getValue("sign"));

        accessToken = visitSource.getValue("accessToken");
        accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject access) {
        return encode(1, 1, access, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a one-entry map keyed by its own name, so lookups by that name find
     * it, and encodes from level 1 with the context's visitor. The overloads without a key use the
     * context's whole key set instead.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject access, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, access, secureKeyMap);
    }

    /**
     * Emits the begin, value and end callbacks for the lone accessToken field between the object
     * begin and end callbacks, and joins whatever strings the visitor returns in that order. The
     * field arguments 1, 1, 1 give it position 1 of 1.
     */
    public String encode(int level, int indentLevel, VisitObject access, Map<String, SecureKey> secureKeyMap) {
        String _accessToken = accessToken;

        StringBuffer returnValue = new StringBuffer()
                .append(access.onObjectBegin(level, indentLevel, "PostHasQdOrder", this))
                .append(access.onFieldBegin(1, 1, 1, "accessToken", this))
                .append(access.onFieldValue(1, 1, 1, _accessToken, this))
                .append(access.onFieldEnd(1, 1, 1, "accessToken", this))
                .append(access.onObjectEnd(level, indentLevel, "PostHasQdOrder", this));

        return returnValue.toString();
    }

    /**
     * Unchecked cast: the caller's T must match the body the context builds for this mapping, or a
     * ClassCastException appears where the result is assigned. The guard cannot fire in this
     * class, since isRequestBody returns true.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context.createResponseBody(mapping());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseMapping) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context.createResponseBody(mapping(), responseMapping);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return String.format("{accessToken:%s}", this.accessToken);
    }

    private String accessToken;

    @Override
    public boolean isRequestBody() {
        return true;
    }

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
}
