/*
 * Request body for the business agreement endpoint, carrying only an access token. It is built
 * empty for setters or from a VisitSource, whose sign and accessToken values are read before the
 * authorize key check. All encode overloads funnel into the four-argument encode, which wraps the
 * single field between the object begin and end callbacks of a VisitObject.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetBizAgree extends AbstractWebAPIBody {

    public final static String mapping_ = "/api/bikeca/business/getBizAgree";
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";

    private final static long serialVersionUID = 1l;

    private String accessToken;

    public PostGetBizAgree() {
    }

    /**
     * accessToken is assigned before accessTokenIsValid is called, so the check runs on a
     * populated body.
     */
    public PostGetBizAgree(VisitSource dc, Map<String, SecureKey> secureKeys) {
        isEmpty(dc.getValue("sign"));

        accessToken = dc.getValue("accessToken");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return this.encode(1, 1,
                vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Collects the one supplied key into a new map under its own name, and takes the visitor
        // from the shared context.
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(),
                secKeys);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1, vo, secKeys);
    }

    /**
     * This emits exactly one field, accessToken, with bizType 1 as its position; fType is 1 here,
     * whereas the free card activity body sends accessToken with fType 4, so the codes of a field
     * block copied between bodies need checking.
     */
    public String encode(int mode, int format, VisitObject vo, Map<String, SecureKey> secKeys) {
        String vID = "PostGetBizAgree";
        StringBuffer buff = new StringBuffer();
        buff.append(vo.onObjectBegin(mode, format, vID, this));

        String fValue = accessToken;
        String fID = "accessToken";
        int ptype = 1;
        int bizType = 1;
        int fType = 1;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        buff.append(vo.onObjectEnd(mode, format, vID, this));
        return buff.toString();
    }

    /**
     * Throws only if isRequestBody were false, which it never is in this class; the context
     * resolves the response type from mapping_.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetBizAgree.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String className) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetBizAgree.mapping_, className);
    }

    /**
     * Overrides accessors declared higher in the hierarchy, so callers holding the base type read
     * and write this field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * With token t1 the result is {accessToken:t1}; a null token prints as {accessToken:null}.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{");
        buff.append("accessToken:").append(accessToken);

        buff.append("}");
        return buff.toString();
    }

    @Override
    public String appId() {
        return PostGetBizAgree.appId_;
    }

    @Override
    public String appName() {
        return PostGetBizAgree.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String mapping() {
        return PostGetBizAgree.mapping_;
    }
}
