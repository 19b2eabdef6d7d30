/*
 * Carries the single accessToken parameter of the request posted to the member getMemberInfo
 * mapping. Incoming data enters through the VisitSource constructor. It copies accessToken and
 * then hands the secure key stored under "authorizeKey" to accessTokenIsValid. Every encode
 * overload funnels into the four-argument encode, which walks a VisitObject through object-begin,
 * field and object-end callbacks and joins the strings they return. Response bodies are obtained
 * from the inherited context, keyed by mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetMemberInfo extends AbstractWebAPIBody {

    /**
     * appName_, appId_ and mapping_ are what appName(), appId() and mapping() return; mapping_ is
     * also the key passed to context.createResponseBody.
     */
    public static final String appName_ = "uum";

    public static final String appId_ = "20";

    public static final String mapping_ = "/api/uum/member/getMemberInfo";

    private static final long serialVersionUID = 1L;

    private String accessToken;

    public PostGetMemberInfo() {
    }

    /**
     * If secureKeys has no "authorizeKey" entry, Map.get yields null, and that null is what
     * accessTokenIsValid receives.
     */
    public PostGetMemberInfo(VisitSource req, Map<String, SecureKey> secureKeys) {
        String fn = null;
        isEmpty(req.getValue("sign"));
        fn = "accessToken";
        this.accessToken = req.getValue(fn);


        fn = "authorizeKey";
        SecureKey sk = secureKeys.get(fn);
        this.accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Starts at level 1, position 1 with the context's visitor and full key map, so context
        // must be non-null when this runs.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Wraps the one key in a fresh map under its own name so it fits the four-argument
        // signature; sk must be non-null or getName throws.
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
     * Only l and p reach the object callbacks; field callbacks get fixed (1, index, count), here
     * (1, 1, 1) for accessToken. Returned pieces are appended in call order, and StringBuffer
     * appends a null piece as the text "null".
     */
    public String encode(int l, int p, VisitObject vo, Map<String, SecureKey> sk) {
        VisitObject ret = vo;

        String accessTokenKey = "accessToken";
        String accessToken = this.accessToken;

        StringBuffer sb = new StringBuffer();
        sb.append(ret.onObjectBegin(l, p, "PostGetMemberInfo", this));
        sb.append(ret.onFieldBegin(1, 1, 1, accessTokenKey, this));
        sb.append(ret.onFieldValue(1, 1, 1, accessToken, this));
        sb.append(ret.onFieldEnd(1, 1, 1, accessTokenKey, this));
        sb.append(ret.onObjectEnd(l, p, "PostGetMemberInfo", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the exception is reached only if a subclass
        // overrides it.
        if (isRequestBody()) {
            return this.context.createResponseBody(PostGetMemberInfo.mapping_);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (isRequestBody()) {
            return this.context.createResponseBody(PostGetMemberInfo.mapping_, appId);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");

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
        // A null token prints as "null" through %s.
        return String.format("{accessToken:%s}", this.accessToken);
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
        // Fixed at 0, as in PostMemLoginLog; the getVcode, isRegister and isThirdBind bodies
        // return 3.
        int ret = 0;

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
