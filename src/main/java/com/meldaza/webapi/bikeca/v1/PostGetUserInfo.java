/*
 * Represents the bikeca getUserInfo request, which carries a phone and a userId, and converts it
 * between received values and an encoded string. The decoding constructor checks an MD5 sign over
 * the values as received and then decrypts them when an AES key is given. encode encrypts first
 * and then signs the encrypted text, so both directions hash identical input. Output is the joined
 * result of a VisitObject callback sequence, and the sign is written as its third field.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 用户基本信息
 *
 */
@SuppressWarnings("all")
public class PostGetUserInfo extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    public PostGetUserInfo() {

    }

    /**
     * When isEmpty reports a non-empty sign, the text phone=<phone>&userId=<userId> is built from
     * the raw received values, which are still encrypted if AES is in use. It is then MD5-hashed,
     * hex-encoded to 32 lowercase characters and compared with sign. For example, phone p1 and
     * userId u2 give the text phone=p1&userId=u2, and a missing value is appended as the text
     * null.
     */
    public PostGetUserInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

        if (isEmpty(visitSource.getValue("sign")) == false) {
            StringBuffer __signToken = new StringBuffer("");
            __signToken.append("phone=");
            __signToken.append(visitSource.getValue("phone"));
            __signToken.append("&userId=");
            __signToken.append(visitSource.getValue("userId"));

            // A failed comparison returns early, leaving phone and userId null and skipping
            // accessTokenIsValid.
            isValid = (new String(Hex.encodeHex(
                    DigestUtils.md5(__signToken.toString())))
                            .equals(visitSource.getValue("sign")));

            if (isValid == false)
                return;
        }

        // Values are decrypted only when secureKeys has an entry named AES; otherwise the received
        // text is stored as is.
        this.phone = (secureKeys.get("AES") != null
                ? secureKeys.get("AES").decrypt(visitSource.getValue("phone"))
                : visitSource.getValue("phone"));
        this.userId = (secureKeys.get("AES") != null
                ? secureKeys.get("AES").decrypt(visitSource.getValue("userId"))
                : visitSource.getValue("userId"));
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Only a key whose name is AES triggers encryption below; a key under any other name leaves
     * phone and userId in plain text.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Encrypts phone and userId when an AES key is present, then signs the encrypted forms with
     * the text layout that the constructor checks. It then emits the object begin, phone, userId
     * and sign, and the object end. Field callbacks always pass 1, the 1-based position and the
     * count 3.
     */
    public String encode(int objLevel, int objIndex, VisitObject visitor,
            Map<String, SecureKey> secureKeys) {
        String __phone = (secureKeys.get("AES") == null ? phone : secureKeys
                .get("AES").encrypt(phone));
        String __userId = (secureKeys.get("AES") == null ? userId
                : secureKeys.get("AES").encrypt(userId));

        StringBuffer __signToken = new StringBuffer("");
        __signToken.append("phone=");
        __signToken.append(__phone);
        __signToken.append("&userId=");
        __signToken.append(__userId);
        // sign is assigned before the visitor calls, because the third field reads it; each encode
        // call overwrites the stored sign.
        sign =  new String(Hex.encodeHex(DigestUtils.md5(__signToken.toString())));

        StringBuffer __sb = new StringBuffer("");
        __sb.append(visitor.onObjectBegin(objLevel, objIndex,"PostGetUserInfo", this));
        __sb.append(visitor.onFieldBegin(1, 1, 3, "phone", this));
        __sb.append(visitor.onFieldValue(1, 1, 3, __phone, this));
        __sb.append(visitor.onFieldEnd(1, 1, 3, "phone", this));
        __sb.append(visitor.onFieldBegin(1, 2, 3, "userId", this));
        __sb.append(visitor.onFieldValue(1, 2, 3, __userId, this));
        __sb.append(visitor.onFieldEnd(1, 2, 3, "userId", this));
        __sb.append(visitor.onFieldBegin(1, 3, 3, "sign", this));
        __sb.append(visitor.onFieldValue(1, 3, 3, sign, this));
        __sb.append(visitor.onFieldEnd(1, 3, 3, "sign", this));
        __sb.append(visitor.onObjectEnd(objLevel, objIndex,"PostGetUserInfo", this));

        return __sb.toString();
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so only an overriding subclass can reach this throw.
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getUserInfo");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String webapiName) {
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/business/getUserInfo", webapiName);
    }
    
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The sign is left out of this text.
        return String
                .format("{phone:%s,userId:%s}", phone , userId);
    }

    @Override
    public String appId() {
        return "37";
    }

    @Override
    public String appName() {
        return "bikeca";
    }

    @Override
    public int getServerMode() {
        // Returns 3, as PostGetPriceList does; the token-only requests return 0.
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return "/api/bikeca/business/getUserInfo";
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/getUserInfo";
    
	private String phone;
	private String userId;
}
