/*
 * Represents an avatar-update request to /api/uum/member/updateAvatar that carries an access token
 * and an avatar URL, guarded by an MD5 sign over the URL. On receipt, the constructor recomputes
 * the digest of "avatarURL=" plus the URL, compares it with the sent sign, and stops early on a
 * mismatch; otherwise it copies both fields and runs the inherited access-token check. On sending,
 * encode computes the same digest into the inherited sign field and emits it as a third field
 * after accessToken and avatarURL. Both directions must therefore build the digest text
 * identically.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostUpdateAvatar extends AbstractWebAPIBody {

    public static final String appName_ = "uum";
    public static final String mapping_ = "/api/uum/member/updateAvatar";
    public static final String appId_ = "20";
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private String avatarURL;

    public PostUpdateAvatar() {
    }

    public PostUpdateAvatar(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        // Verification runs only when isEmpty reports the sign as present; otherwise the fields
        // are read without any digest check.
        if (!isEmpty(vs.getValue("sign"))) {
            StringBuffer _sb = new StringBuffer();
            _sb.append("avatarURL=").append(vs.getValue("avatarURL"));
            // Hex.encodeHex gives 32 lowercase hex characters for the 16-byte MD5, and equals is
            // case-sensitive, so an uppercase sign does not match. For avatarURL a.png the
            // digested text is avatarURL=a.png; a null value would be appended as the text null.
            isValid = (new String(Hex.encodeHex(DigestUtils.md5(_sb.toString())))).equals(vs.getValue("sign"));
            // On a mismatch the constructor returns before copying any field, so accessToken and
            // avatarURL stay null and accessTokenIsValid is not called; isValid is what tells this
            // case apart.
            if (!isValid) {
                return;
            }
        }
        accessToken = vs.getValue("accessToken");
        avatarURL = vs.getValue("avatarURL");
        SecureKey sk = secureKeyMap.get("authorizeKey");
        accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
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

    public String encode(int id, int index, VisitObject vo, Map<String, SecureKey> secureKeyMap) {
        String accessToken = this.accessToken;
        String avatarURL = this.avatarURL;
        StringBuffer sb = new StringBuffer();
        StringBuffer _sb = new StringBuffer();
        // Builds the same text the constructor verifies; changing one side alone would make signs
        // produced here fail that check.
        _sb.append("avatarURL=").append(avatarURL);
        // Stored in the inherited sign field. It covers only avatarURL, so accessToken does not
        // affect it.
        sign = new String(Hex.encodeHex(DigestUtils.md5(_sb.toString())));
        sb.append(vo.onObjectBegin(id, index, "PostUpdateAvatar", this));
        int i = 0;
        // The field count is 3 because sign is written after the two data fields.
        sb.append(vo.onFieldBegin(1, ++i, 3, "accessToken", this)).append(vo.onFieldValue(1, i, 3, accessToken, this)).append(vo.onFieldEnd(1, i, 3, "accessToken", this));
        sb.append(vo.onFieldBegin(1, ++i, 3, "avatarURL", this)).append(vo.onFieldValue(1, i, 3, avatarURL, this)).append(vo.onFieldEnd(1, i, 3, "avatarURL", this));
        sb.append(vo.onFieldBegin(1, ++i, 3, "sign", this)).append(vo.onFieldValue(1, i, 3, sign, this)).append(vo.onFieldEnd(1, i, 3, "sign", this));
        sb.append(vo.onObjectEnd(id, index, "PostUpdateAvatar", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Unreachable unless a subclass makes isRequestBody return false.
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
        return context.createResponseBody(mapping_, mapping);
    }

    /**
     * Overrides the inherited accessor, so calls through the base type return this class's own
     * field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    @Override
    public String toString() {
        // sign is left out of this text even though encode writes it.
        return String.format("{accessToken:%s,avatarURL:%s}", accessToken, avatarURL);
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
        return 0;
    }
}
