/*
 * Maps the trust-login request body at /bikemt/security/trustlogin between its wire form and plain
 * fields. The VisitSource constructor checks an optional MD5 sign over the received values, then
 * fills the fields, decrypting all but clientid when an AES key is supplied. Every public encode
 * overload ends in the private encode. That method encrypts the same fields again, computes and
 * stores the sign, and emits five fields in a fixed order through the VisitObject callbacks. The
 * sign covers the transmitted, possibly encrypted, values, so the constructor and encode must list
 * the same fields in the same order.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class postTrustLogin extends AbstractWebAPIBody {
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/security/trustlogin";
    private static final long serialVersionUID = 1;
    /**
     * The fields hold plaintext values: decryption happens only in the VisitSource constructor and
     * encryption only inside the private encode.
     */
    private String clientid;
    private String loginname;
    private String terminalid;
    private String trusttoken;

    /**
     * Leaves every field null; callers fill them through the setters before encoding.
     */
    public postTrustLogin() {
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

    @Override
    public int getServerMode() {
        return 2;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    /**
     * The sign is checked against the raw received strings, before any decryption, which matches
     * encode signing the encrypted values. Example: clientid=c1, terminalid=T, trusttoken=K,
     * loginname=L gives clientid=c1&terminalid=T&trusttoken=K&loginname=L. Its MD5, as 32
     * lowercase hex characters, must equal sign exactly because equals is case-sensitive.
     */
    public postTrustLogin(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        // When a sign is present, it must match the MD5 of the transmitted parameters
        if (!isEmpty(source.getValue("sign"))) {
            // If getValue yields null, StringBuffer.append writes the text null, so the signed
            // string still has a fixed shape.
            StringBuffer params = new StringBuffer("clientid=");
            params.append(source.getValue("clientid"));
            params.append("&terminalid=").append(source.getValue("terminalid"));
            params.append("&trusttoken=").append(source.getValue("trusttoken"));
            params.append("&loginname=").append(source.getValue("loginname"));
            this.isValid = new String(Hex.encodeHex(DigestUtils.md5(params.toString()))).equals(source.getValue("sign"));
            // On a mismatch the constructor returns before filling any field, leaving isValid
            // false and all four fields null.
            if (!this.isValid) {
                return;
            }
        }
        // clientid is never encrypted in either direction; the other three pass through the key
        // named AES only when the map holds one, otherwise they are stored as received.
        this.clientid = source.getValue("clientid");
        this.terminalid = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("terminalid")) : source.getValue("terminalid");
        this.trusttoken = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("trusttoken")) : source.getValue("trusttoken");
        this.loginname = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("loginname")) : source.getValue("loginname");
    }

    @Override
    public String encode() {
        // Takes both the visitor and the key map from this.context, so this overload and
        // encode(SecureKey) need a context to be set.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitobject) {
        return encode(1, 1, visitobject, this.context.getSecureKeys());
    }

    /**
     * Wraps the single key in a map under its own name; only a key whose name is AES causes
     * encryption, and any other name yields plaintext fields.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject visitobject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitobject, secureKeyMap);
    }

    /**
     * depth and pos reach only the object begin and end callbacks; each field callback gets depth
     * 1, its 1-based position and the total 5. Each call overwrites this.sign.
     */
    private String encode(int depth, int pos, VisitObject visitobject, Map<String, SecureKey> keys) {
        String v_clientid = this.clientid;
        String v_terminalid = keys.get("AES") == null ? this.terminalid : keys.get("AES").encrypt(this.terminalid);
        String v_trusttoken = keys.get("AES") == null ? this.trusttoken : keys.get("AES").encrypt(this.trusttoken);
        String v_loginname = keys.get("AES") == null ? this.loginname : keys.get("AES").encrypt(this.loginname);
        // Sign is the MD5 of the (possibly encrypted) parameter values
        StringBuffer params = new StringBuffer("clientid=");
        params.append(v_clientid);
        params.append("&terminalid=").append(v_terminalid);
        params.append("&trusttoken=").append(v_trusttoken);
        params.append("&loginname=").append(v_loginname);
        // The sign is stored in the inherited field so that the sign field emitted below carries
        // the value just computed.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(params.toString())));
        StringBuffer sbuff = new StringBuffer();
        sbuff.append(visitobject.onObjectBegin(depth, pos, "postTrustLogin", this));
        sbuff.append(visitobject.onFieldBegin(1, 1, 5, "clientid", this)).append(visitobject.onFieldValue(1, 1, 5, v_clientid, this)).append(visitobject.onFieldEnd(1, 1, 5, "clientid", this));
        sbuff.append(visitobject.onFieldBegin(1, 2, 5, "terminalid", this)).append(visitobject.onFieldValue(1, 2, 5, v_terminalid, this)).append(visitobject.onFieldEnd(1, 2, 5, "terminalid", this));
        sbuff.append(visitobject.onFieldBegin(1, 3, 5, "trusttoken", this)).append(visitobject.onFieldValue(1, 3, 5, v_trusttoken, this)).append(visitobject.onFieldEnd(1, 3, 5, "trusttoken", this));
        sbuff.append(visitobject.onFieldBegin(1, 4, 5, "loginname", this)).append(visitobject.onFieldValue(1, 4, 5, v_loginname, this)).append(visitobject.onFieldEnd(1, 4, 5, "loginname", this));
        sbuff.append(visitobject.onFieldBegin(1, 5, 5, "sign", this)).append(visitobject.onFieldValue(1, 5, 5, this.sign, this)).append(visitobject.onFieldEnd(1, 5, 5, "sign", this));
        sbuff.append(visitobject.onObjectEnd(depth, pos, "postTrustLogin", this));
        return sbuff.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody()) {
            return this.context.createResponseBody("/bikemt/security/trustlogin");
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (isRequestBody()) {
            return this.context.createResponseBody("/bikemt/security/trustlogin", mapping);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    public String getClientid() {
        return this.clientid;
    }

    @Override
    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getTerminalid() {
        return this.terminalid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public String getTrusttoken() {
        return this.trusttoken;
    }

    public void setTrusttoken(String trusttoken) {
        this.trusttoken = trusttoken;
    }

    public String getLoginname() {
        return this.loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    /**
     * Treats null, blank text and the word null in any case as empty. For example, a sign of "
     * NULL " counts as empty, so the constructor skips the check.
     */
    protected boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String temp_ = value.toString();
        return temp_ == null || temp_.trim().length() == 0 || "null".equalsIgnoreCase(temp_.trim());
    }
}
