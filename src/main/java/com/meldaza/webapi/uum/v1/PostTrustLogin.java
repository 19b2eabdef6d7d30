/*
 * Carries a trust-login request to /api/uum/security/trustlogin (terminal id, trust token, login
 * name and register channel) and serializes it through a visitor. The VisitSource constructor
 * copies the four values by request name and then checks the access token against the
 * "authorizeKey" key. The setters build the same state for an outgoing request. The encode
 * overloads only choose which visitor and key set to use before handing off to the four-argument
 * encode, and createResponseBody asks the shared context for the body paired with this mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostTrustLogin extends AbstractWebAPIBody {

    public static final String appName_ = "uum";
    public static final String mapping_ = "/api/uum/security/trustlogin";
    public static final String appId_ = "20";
    private static final long serialVersionUID = 1L;
    private String terminalId;
    private String trustToken;
    private String loginName;
    private String registerChannel;

    public PostTrustLogin() {
    }

    /**
     * No value is parsed or checked here beyond the inherited access-token call. A missing
     * "authorizeKey" entry reaches accessTokenIsValid as null.
     */
    public PostTrustLogin(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        isEmpty(vs.getValue("sign"));
        terminalId = vs.getValue("terminalId");
        trustToken = vs.getValue("trustToken");
        loginName = vs.getValue("loginName");
        registerChannel = vs.getValue("registerChannel");
        SecureKey sk = secureKeyMap.get("authorizeKey");
        accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Defaults to the context's visitor and keys, with id 1 and index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Replaces the context's key set with a one-entry map keyed by the given key's name.
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, vo, sks);
    }

    /**
     * Writes onObjectBegin, four begin/value/end triples in declaration order, then onObjectEnd.
     * The visitor sees 4 as the total on every field call, with i from 1 (terminalId) to 4
     * (registerChannel), so that count must change together with the list of fields.
     */
    public String encode(int id, int index, VisitObject vo, Map<String, SecureKey> secureKeyMap) {
        String terminalId = this.terminalId;
        String trustToken = this.trustToken;
        String loginName = this.loginName;
        String registerChannel = this.registerChannel;
        StringBuffer sb = new StringBuffer();
        sb.append(vo.onObjectBegin(id, index, "PostTrustLogin", this));
        int i = 0;
        sb.append(vo.onFieldBegin(1, ++i, 4, "terminalId", this)).append(vo.onFieldValue(1, i, 4, terminalId, this)).append(vo.onFieldEnd(1, i, 4, "terminalId", this));
        sb.append(vo.onFieldBegin(1, ++i, 4, "trustToken", this)).append(vo.onFieldValue(1, i, 4, trustToken, this)).append(vo.onFieldEnd(1, i, 4, "trustToken", this));
        sb.append(vo.onFieldBegin(1, ++i, 4, "loginName", this)).append(vo.onFieldValue(1, i, 4, loginName, this)).append(vo.onFieldEnd(1, i, 4, "loginName", this));
        // i is 4 here, matching the count passed on each field line.
        sb.append(vo.onFieldBegin(1, ++i, 4, "registerChannel", this)).append(vo.onFieldValue(1, i, 4, registerChannel, this)).append(vo.onFieldEnd(1, i, 4, "registerChannel", this));
        sb.append(vo.onObjectEnd(id, index, "PostTrustLogin", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Only a subclass overriding isRequestBody could reach this throw, since this class
        // returns true.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The context receives this request's mapping followed by the caller-supplied one.
        return context.createResponseBody(mapping_, mapping);
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTrustToken() {
        return trustToken;
    }

    public void setTrustToken(String trustToken) {
        this.trustToken = trustToken;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, e.g. {terminalId:null,...}.
        return String.format("{terminalId:%s,trustToken:%s,loginName:%s,registerChannel:%s}", terminalId, trustToken, loginName, registerChannel);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        return 3;
    }
}
