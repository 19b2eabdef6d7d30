/*
 * Carries the inviteExpr request of app 37. The two-argument constructor checks an optional MD5
 * sign, reads five parameters, decrypts oppositePhone and inviteCode with the AES key when one is
 * present, and checks the access token. encode does the inverse: it re-encrypts those two fields,
 * recomputes the sign and emits six fields, sign last, through VisitObject callbacks. The sign
 * covers accessToken alone, so the digest is the same whatever the other fields hold. Every encode
 * overload ends in the four-argument form at level 1, index 1.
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
 * inviteExpr WebAPI请求对应类。
 */
public class PostInviteExpr extends AbstractWebAPIBody {


    /**
     * 接口应用ID。
     */
    public static final String appId_ = "37";

    /**
     * 接口应用名。
     */
    public static final String appName_ = "bikeca";

    /**
     * 该WebAPI的唯一映射地址。
     */
    public static final String mapping_ = "/api/bikeca/extra/inviteExpr";

    private static final long serialVersionUID = 1L;

    /**
     * 操作标记,accessToken
     */
    private String accessToken;
    /**
     * 邀请方式
     */
    private String inviteType;
    /**
     * 验证码
     */
    private String vCode;
    /**
     * 对方手机号(AES加密)
     */
    private String oppositePhone;
    /**
     * 邀请码(AES加密)
     */
    private String inviteCode;

    /**
     * inviteExpr WebAPI 构造器(!请不自行调用)。
     */
    public PostInviteExpr() {

    }

    /**
     * inviteExpr WebAPI 构造器(!请不自行调用)。
     *
     * @param vs          the visit source
     * @param secureKeyDs secure keys
     */
    public PostInviteExpr(VisitSource vs, Map<String, SecureKey> secureKeyDs) {

        // rk is assigned only when a sign parameter is present.
        String rk;
        // Without a non-empty sign the digest comparison is skipped and parsing goes on.
        if (!isEmpty(vs.getValue("sign"))) {
            // The hashed text is just accessToken=<token>, e.g. accessToken=abc; a missing token
            // appends the text null, giving accessToken=null.
            final StringBuffer signBuffer = new StringBuffer();
            signBuffer.append("accessToken=").append(vs.getValue("accessToken"));
            byte[] signBuff = DigestUtils.md5(signBuffer.toString());
            // The 16-byte MD5 result becomes 32 lower-case hex characters, which must match the
            // sign parameter exactly.
            rk = new String(Hex.encodeHex(signBuff));
            isValid = rk.equals(vs.getValue("sign"));
            // A mismatch returns before any field is set or the token is checked, so isValid must
            // be tested before the object is used.
            if (!isValid) {
                return;
            }
        }
        // Fields are read only after the sign has passed or was absent.
        accessToken = vs.getValue("accessToken");
        inviteType = vs.getValue("inviteType");
        vCode = vs.getValue("vCode");
        // Only oppositePhone and inviteCode are decrypted with the AES entry, and inviteType and
        // vCode stay as received; without an AES key, both of those fields keep their wire form.
        oppositePhone = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("oppositePhone")) : vs.getValue("oppositePhone");
        inviteCode = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("inviteCode")) : vs.getValue("inviteCode");
        // A map with no authorizeKey entry passes null to the check.
        accessTokenIsValid(secureKeyDs.get("authorizeKey"));
    }

    @Override
    public String encode() {

        // Relies on context for both the visitor and the key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey useSecureKey) {

        // The AES fields are encrypted only if this key's name is AES; any other name leaves them
        // plain.
        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), mdr);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey useSecureKey) {

        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, visitObject, mdr);
    }

    /**
     * Encode this object with visitObject and secure key. 输出必要的内容给访问对象。
     *
     * @param level        1 表示顶级对象。
     * @param indexInLevel 如果是 n 级对象，表示在该级是第几个对象。
     * @param visitObject  the visit object
     * @param secureKeyDs  secure keys
     * @return string
     */
    public String encode(int level, int indexInLevel, VisitObject visitObject, Map<String, SecureKey> secureKeyDs) {

        // These locals hold the wire forms, so the stored decrypted values are not changed.
        String accessToken = this.accessToken;
        String inviteType = this.inviteType;
        String vCode = this.vCode;
        // Encryption applies to the same two fields the constructor decrypts, which keeps the
        // round trip symmetric.
        String oppositePhone = (secureKeyDs.get("AES") == null) ? this.oppositePhone : secureKeyDs.get("AES").encrypt(this.oppositePhone);
        String inviteCode = (secureKeyDs.get("AES") == null) ? this.inviteCode : secureKeyDs.get("AES").encrypt(this.inviteCode);

        // As in the constructor, only the token is hashed, so calls with the same token give the
        // same sign.
        final StringBuffer signBuffer = new StringBuffer();
        signBuffer.append("accessToken=").append(accessToken);
        byte[] signBuff = DigestUtils.md5(signBuffer.toString());

        // The digest is also kept in the inherited sign field and is replaced on each encode.
        this.sign = new String(Hex.encodeHex(signBuff));
        String sign = this.sign;

        final StringBuffer encodeBuffer = new StringBuffer();

        // The output joins the begin callback, a begin/value/end triple for each field, and the
        // end callback; the visitor decides the actual text format.
        encodeBuffer.append(visitObject.onObjectBegin(level, indexInLevel, "PostInviteExpr", this));

        // Field callbacks pass 1 first, then the field's position and the total of six fields.
        encodeBuffer.append(visitObject.onFieldBegin(1, 1, 6, "accessToken", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 1, 6, accessToken, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 2, 6, "inviteType", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 2, 6, inviteType, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 2, 6, "inviteType", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 3, 6, "vCode", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 3, 6, vCode, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 3, 6, "vCode", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 4, 6, "oppositePhone", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 4, 6, oppositePhone, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 4, 6, "oppositePhone", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 5, 6, "inviteCode", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 5, 6, inviteCode, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 5, 6, "inviteCode", this));

        // sign is written last, as field six of six.
        encodeBuffer.append(visitObject.onFieldBegin(1, 6, 6, "sign", this))
                .append(visitObject.onFieldValue(1, 6, 6, sign, this))
                .append(visitObject.onFieldEnd(1, 6, 6, "sign", this));

        encodeBuffer.append(visitObject.onObjectEnd(level, indexInLevel, "PostInviteExpr", this));
        return encodeBuffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

        // isRequestBody returns true here, so the exception needs a subclass override to be
        // thrown.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response is created for this request's mapping path through the shared context.
        return context.createResponseBody("/api/bikeca/extra/inviteExpr");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String content) {

        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/bikeca/extra/inviteExpr", content);
    }

    /**
     * Gets AccessToken.操作标记,accessToken
     *
     * @return the AccessToken
     */
    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Sets AccessToken.操作标记,accessToken
     *
     * @param accessToken the AccessToken for set
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Gets InviteType.邀请方式
     *
     * @return the InviteType
     */
    public String getInviteType() {
        return this.inviteType;
    }

    /**
     * Sets InviteType.邀请方式
     *
     * @param inviteType the InviteType for set
     */
    public void setInviteType(String inviteType) {
        this.inviteType = inviteType;
    }

    /**
     * Gets VCode.验证码
     *
     * @return the VCode
     */
    public String getVCode() {
        return this.vCode;
    }

    /**
     * Sets VCode.验证码
     *
     * @param vCode the VCode for set
     */
    public void setVCode(String vCode) {
        this.vCode = vCode;
    }

    /**
     * Gets OppositePhone.对方手机号(AES加密)
     *
     * @return the OppositePhone
     */
    public String getOppositePhone() {
        // Holds the decrypted phone after parsing; encode re-encrypts it, so the plain form should
        // be set here.
        return this.oppositePhone;
    }

    /**
     * Sets OppositePhone.对方手机号(AES加密)
     *
     * @param oppositePhone the OppositePhone for set
     */
    public void setOppositePhone(String oppositePhone) {
        this.oppositePhone = oppositePhone;
    }

    /**
     * Gets InviteCode.邀请码(AES加密)
     *
     * @return the InviteCode
     */
    public String getInviteCode() {
        return this.inviteCode;
    }

    /**
     * Sets InviteCode.邀请码(AES加密)
     *
     * @param inviteCode the InviteCode for set
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public String toString() {

        // Shows the stored plain values; the sign is left out.
        return String.format("{accessToken:%s,inviteType:%s,vCode:%s,oppositePhone:%s,"
                + "inviteCode:%s}", this.accessToken, this.inviteType, this.vCode, this.oppositePhone,
                this.inviteCode);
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

        return 0;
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
