/*
 * Carries the four parameters appId, phoneNO, type and channel of the request posted to the
 * security getVcode mapping. The VisitSource constructor reads each one by name and then passes
 * the "authorizeKey" secure key to accessTokenIsValid. Serialization goes through the
 * four-argument encode, which emits the fields to a VisitObject in a fixed order and concatenates
 * the returned strings. The other encode overloads only choose the visitor and the key map.
 * Response bodies are requested from the inherited context using mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetVcode extends AbstractWebAPIBody {

    /**
     * Returned by appName(), appId() and mapping(); appId_ is a constant and is separate from the
     * instance field appId read from the request.
     */
    public static final String appName_ = "uum";

    public static final String appId_ = "20";

    public static final String mapping_ = "/api/uum/security/getVcode";

    private static final long serialVersionUID = 1L;

    /**
     * Holds the request value read under "appId"; appId() does not return this field but the
     * constant appId_.
     */
    private String appId;

    private String phoneNO;

    private String type;

    private String channel;

    public PostGetVcode() {
    }

    /**
     * Fields are read in the same order that encode emits them. A missing "authorizeKey" entry
     * reaches accessTokenIsValid as null.
     */
    public PostGetVcode(VisitSource req, Map<String, SecureKey> secureKeys) {
        String fn = null;
        isEmpty(req.getValue("sign"));
        fn = "appId";
        this.appId = req.getValue(fn);
        fn = "phoneNO";
        this.phoneNO = req.getValue(fn);
        fn = "type";
        this.type = req.getValue(fn);
        fn = "channel";
        this.channel = req.getValue(fn);


        fn = "authorizeKey";
        SecureKey sk = secureKeys.get(fn);
        this.accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Uses the context's visitor and key map at level 1, position 1, so context must be
        // non-null.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Builds a one-entry map keyed by sk.getName() so that a lone key fits the four-argument
        // form.
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skm);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, vo, skm);
    }

    /**
     * Each field gets (1, index, 4) on begin, value and end: phoneNO is (1, 2, 4) and channel is
     * (1, 4, 4). Only l and p go to the object callbacks. Adding a field means raising every count
     * to 5 and giving the new field the next index.
     */
    public String encode(int l, int p, VisitObject vo, Map<String, SecureKey> sk) {
        VisitObject ret = vo;

        String appIdKey = "appId";
        String appId = this.appId;
        String phoneNOKey = "phoneNO";
        String phoneNO = this.phoneNO;
        String typeKey = "type";
        String type = this.type;
        String channelKey = "channel";
        String channel = this.channel;

        StringBuffer sb = new StringBuffer();
        sb.append(ret.onObjectBegin(l, p, "PostGetVcode", this));
        sb.append(ret.onFieldBegin(1, 1, 4, appIdKey, this));
        sb.append(ret.onFieldValue(1, 1, 4, appId, this));
        sb.append(ret.onFieldEnd(1, 1, 4, appIdKey, this));
        sb.append(ret.onFieldBegin(1, 2, 4, phoneNOKey, this));
        sb.append(ret.onFieldValue(1, 2, 4, phoneNO, this));
        sb.append(ret.onFieldEnd(1, 2, 4, phoneNOKey, this));
        sb.append(ret.onFieldBegin(1, 3, 4, typeKey, this));
        sb.append(ret.onFieldValue(1, 3, 4, type, this));
        sb.append(ret.onFieldEnd(1, 3, 4, typeKey, this));
        sb.append(ret.onFieldBegin(1, 4, 4, channelKey, this));
        sb.append(ret.onFieldValue(1, 4, 4, channel, this));
        sb.append(ret.onFieldEnd(1, 4, 4, channelKey, this));
        sb.append(ret.onObjectEnd(l, p, "PostGetVcode", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always delegates here, since isRequestBody returns true unless it is overridden.
        if (isRequestBody()) {
            return this.context.createResponseBody(PostGetVcode.mapping_);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (isRequestBody()) {
            // The appId argument goes straight to the context and is independent of both the field
            // appId and appId_.
            return this.context.createResponseBody(PostGetVcode.mapping_, appId);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");

    }


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPhoneNO() {
        return phoneNO;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through %s.
        return String.format("{appId:%s,phoneNO:%s,type:%s,channel:%s}", this.appId, this.phoneNO, this.type, this.channel);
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
    public int getServerMode() {
        // Fixed at 3, the same value as the isRegister and isThirdBind bodies.
        int ret = 3;

        return ret;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
