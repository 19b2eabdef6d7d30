/*
 * Maps the password-change request body at /bikemt/member/updatepwd between its wire form and
 * plain fields. The VisitSource constructor verifies an optional MD5 sign over clientid, password
 * and newpassword as received. It then stores them, decrypting both passwords with the AES key
 * when one is present. The encode overloads encrypt the passwords again, recompute the sign into
 * the inherited field, and emit four fields through the VisitObject callbacks. The signed text and
 * the emitted field order must match between the constructor and encode.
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

public class postUpdatePwd extends AbstractWebAPIBody {
    public static final String appId_ = "27";
    public static final String appName_ = "mt";
    public static final String mapping_ = "/bikemt/member/updatepwd";
    private static final long serialVersionUID = 1;
    /**
     * All three fields hold plaintext; both passwords are stored decrypted even when they travel
     * encrypted.
     */
    private String clientid;
    private String newpassword;
    private String password;

    /**
     * Fields start null and are filled through the setters before an encode call.
     */
    public postUpdatePwd() {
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    /**
     * Verification runs on the values as sent, before decryption. Example: clientid=c1,
     * password=P, newpassword=N produce clientid=c1&password=P&newpassword=N, whose lowercase hex
     * MD5 must equal sign character for character.
     */
    public postUpdatePwd(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        // When a sign is present, it must match the MD5 of the transmitted parameters
        if (!isEmpty(source.getValue("sign"))) {
            StringBuffer params = new StringBuffer("clientid=");
            params.append(source.getValue("clientid"));
            params.append("&password=").append(source.getValue("password"));
            params.append("&newpassword=").append(source.getValue("newpassword"));
            this.isValid = new String(Hex.encodeHex(DigestUtils.md5(params.toString()))).equals(source.getValue("sign"));
            // A mismatch returns early, so clientid, password and newpassword remain null and
            // isValid stays false.
            if (!this.isValid) {
                return;
            }
        }
        // clientid is taken verbatim; only the two password fields depend on the AES entry of the
        // key map.
        this.clientid = source.getValue("clientid");
        this.password = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("password")) : source.getValue("password");
        this.newpassword = secureKeyMap.get("AES") != null ? secureKeyMap.get("AES").decrypt(source.getValue("newpassword")) : source.getValue("newpassword");
    }

    @Override
    public String encode() {
        // Both the visitor and the keys come from this.context, which must be set before this
        // call.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitobject) {
        return encode(1, 1, visitobject, this.context.getSecureKeys());
    }

    /**
     * The key is stored under its own name, so encryption applies only if that name is AES.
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
     * Signs the same three names in the same order as the constructor, but over values just
     * encrypted here. This keeps a body encoded here verifiable by the VisitSource constructor
     * using the same key.
     */
    private String encode(int depth, int pos, VisitObject visitobject, Map<String, SecureKey> keys) {
        String v_clientid = this.clientid;
        String v_password = keys.get("AES") == null ? this.password : keys.get("AES").encrypt(this.password);
        String v_newpassword = keys.get("AES") == null ? this.newpassword : keys.get("AES").encrypt(this.newpassword);
        // Sign is the MD5 of the (possibly encrypted) parameter values
        StringBuffer params = new StringBuffer("clientid=");
        params.append(v_clientid);
        params.append("&password=").append(v_password);
        params.append("&newpassword=").append(v_newpassword);
        // Assigning the sign before building the output lets the fourth field emit the current
        // value instead of a stale one.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(params.toString())));
        StringBuffer sbuff = new StringBuffer();
        sbuff.append(visitobject.onObjectBegin(depth, pos, "postUpdatePwd", this));
        // Each field callback gets depth 1, its position and the total 4, which counts sign.
        sbuff.append(visitobject.onFieldBegin(1, 1, 4, "clientid", this)).append(visitobject.onFieldValue(1, 1, 4, v_clientid, this)).append(visitobject.onFieldEnd(1, 1, 4, "clientid", this));
        sbuff.append(visitobject.onFieldBegin(1, 2, 4, "password", this)).append(visitobject.onFieldValue(1, 2, 4, v_password, this)).append(visitobject.onFieldEnd(1, 2, 4, "password", this));
        sbuff.append(visitobject.onFieldBegin(1, 3, 4, "newpassword", this)).append(visitobject.onFieldValue(1, 3, 4, v_newpassword, this)).append(visitobject.onFieldEnd(1, 3, 4, "newpassword", this));
        sbuff.append(visitobject.onFieldBegin(1, 4, 4, "sign", this)).append(visitobject.onFieldValue(1, 4, 4, this.sign, this)).append(visitobject.onFieldEnd(1, 4, 4, "sign", this));
        sbuff.append(visitobject.onObjectEnd(depth, pos, "postUpdatePwd", this));
        return sbuff.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is true here, so the context supplies the response body registered for
        // /bikemt/member/updatepwd.
        if (isRequestBody()) {
            return this.context.createResponseBody("/bikemt/member/updatepwd");
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (isRequestBody()) {
            return this.context.createResponseBody("/bikemt/member/updatepwd", mapping);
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

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewpassword() {
        return this.newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    /**
     * Returns true for null, whitespace-only text, or the word null in any letter case after
     * trimming.
     */
    protected boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        String temp_ = value.toString();
        return temp_ == null || temp_.trim().length() == 0 || "null".equalsIgnoreCase(temp_.trim());
    }
}
