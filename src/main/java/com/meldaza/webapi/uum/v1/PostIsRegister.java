/*
 * Carries account and type for the request posted to the member isRegister mapping. The
 * VisitSource constructor copies both values by name and then passes the "authorizeKey" secure key
 * to accessTokenIsValid. All encode overloads end in the four-argument form. It drives a
 * VisitObject through one object frame around two field frames and concatenates what the callbacks
 * return. Response bodies come from the inherited context, keyed by mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIsRegister extends AbstractWebAPIBody {

    /**
     * Constants behind appName(), appId() and mapping(); appName_ and appId_ hold the same values
     * as in PostGetVcode and PostGetMemberInfo.
     */
    public static final String appName_ = "uum";

    public static final String appId_ = "20";

    public static final String mapping_ = "/api/uum/member/isRegister";

    private static final long serialVersionUID = 1L;

    private String account;

    private String type;

    public PostIsRegister() {
    }

    /**
     * A missing "authorizeKey" entry makes Map.get return null, which is then passed to
     * accessTokenIsValid.
     */
    public PostIsRegister(VisitSource req, Map<String, SecureKey> secureKeys) {
        String fn = null;
        isEmpty(req.getValue("sign"));
        fn = "account";
        this.account = req.getValue(fn);
        fn = "type";
        this.type = req.getValue(fn);


        fn = "authorizeKey";
        SecureKey sk = secureKeys.get(fn);
        this.accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Defaults to level 1, position 1 and the context's visitor and keys, so it requires a
        // non-null context.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Turns a single key into a one-entry map under sk.getName(); sk must be non-null or
        // getName throws.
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
     * account is field (1, 1, 2) and type is (1, 2, 2); the third argument equals the number of
     * fields emitted. The result is the callback strings in order: object begin, the three account
     * pieces, the three type pieces, object end.
     */
    public String encode(int l, int p, VisitObject vo, Map<String, SecureKey> sk) {
        VisitObject ret = vo;

        String accountKey = "account";
        String account = this.account;
        String typeKey = "type";
        String type = this.type;

        StringBuffer sb = new StringBuffer();
        sb.append(ret.onObjectBegin(l, p, "PostIsRegister", this));
        sb.append(ret.onFieldBegin(1, 1, 2, accountKey, this));
        sb.append(ret.onFieldValue(1, 1, 2, account, this));
        sb.append(ret.onFieldEnd(1, 1, 2, accountKey, this));
        sb.append(ret.onFieldBegin(1, 2, 2, typeKey, this));
        sb.append(ret.onFieldValue(1, 2, 2, type, this));
        sb.append(ret.onFieldEnd(1, 2, 2, typeKey, this));
        sb.append(ret.onObjectEnd(l, p, "PostIsRegister", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Reached only with isRequestBody true, which this class always returns unless a subclass
        // overrides it.
        if (isRequestBody()) {
            return this.context.createResponseBody(PostIsRegister.mapping_);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        // Same delegation as above, with the caller's appId also passed to the context.
        if (isRequestBody()) {
            return this.context.createResponseBody(PostIsRegister.mapping_, appId);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");

    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A null account or type prints as "null".
        return String.format("{account:%s,type:%s}", this.account, this.type);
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
        // Fixed at 3, like the getVcode and isThirdBind bodies.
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
