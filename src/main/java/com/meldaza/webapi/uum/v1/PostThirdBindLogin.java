/*
 * Request body for third-party bind login, carrying member name, avatar URL, bind id, bind type,
 * phone and verification code, plus a signature over the avatar URL. When the body is built from a
 * VisitSource with a non-empty sign, the constructor recomputes that signature and stops early on
 * a mismatch. Otherwise it copies the six values and checks the access token. Encoding recomputes
 * the signature into this.sign and sends it as a seventh field after the six data fields, and the
 * constructor checks that field the same way.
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

/**
 * 第三方绑定登录RequestBody 对应的类 . 用户昵称
 */
public class PostThirdBindLogin extends AbstractWebAPIBody {

	public PostThirdBindLogin() {
		super();
	}

	/**
	 * The signature is only checked when sign is present; an absent or empty sign goes straight to
	 * copying the fields.
	 */
	public PostThirdBindLogin(VisitSource v, Map<String, SecureKey> secureKeyMap) {
		// 签名有效性
		if (!isEmpty(v.getValue("sign"))) {
			StringBuffer signData = new StringBuffer();

			// Only avatarURL is signed: for avatarURL x the digest input is avatarURL=x, so the
			// other five fields can change without affecting sign. If getValue returns null, the
			// text null is appended.
			signData.append("avatarURL").append("=").append(v.getValue("avatarURL"));

			// MD5 of that string, rendered as lowercase hex by Hex.encodeHex, is compared exactly
			// with sign, so letter case matters.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signData.toString())))
					.equals(v.getValue("sign"));
			// On a mismatch the constructor returns with isValid false, leaving all six fields
			// null and skipping accessTokenIsValid.
			if (!this.isValid) {
				return;
			}
		}

		// 用户昵称
		this.memberName = v.getValue("memberName");

		// 头像的URL
		this.avatarURL = v.getValue("avatarURL");

		// 第三方账号的id
		this.bindId = v.getValue("bindId");

		// 第三方的类型
		this.thirdBindType = v.getValue("thirdBindType");

		// 用户手机号
		this.userPhone = v.getValue("userPhone");

		// 验证码
		this.vcode = v.getValue("vcode");

		// Reached only when sign was empty or matched.
		this.accessTokenIsValid(secureKeyMap.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return this.encode(1, 1, visit, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visit, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visit, secureKeyMap);
	}

	/**
	 * sign is built before any callback, so the seventh field always reflects the current
	 * avatarURL; calling encode overwrites whatever this.sign held before.
	 */
	public String encode(int objectLevel, int objectSort, VisitObject visit, Map<String, SecureKey> secureKeyMap) {
		// 用户昵称

		String type0 = this.memberName;
		// 头像的URL

		String type1 = this.avatarURL;
		// 第三方账号的id

		String type2 = this.bindId;
		// 第三方的类型

		String type3 = this.thirdBindType;
		// 用户手机号

		String type4 = this.userPhone;
		// 验证码

		String type5 = this.vcode;

		StringBuffer buffer = new StringBuffer();
		StringBuffer signData = new StringBuffer();

		// Must use the same avatarURL=value form as the constructor, or bodies encoded here will
		// fail the constructor's comparison.
		signData.append("avatarURL").append("=").append(type1);
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(signData.toString())));

		// Field positions run from 1 to 7 of 7, with sign last; adding a data field means
		// renumbering sign and raising every total.
		buffer.append(visit.onObjectBegin(objectLevel, objectSort, "PostThirdBindLogin", this));
		buffer.append(visit.onFieldBegin(1, 1, 7, "memberName", this));
		buffer.append(visit.onFieldValue(1, 1, 7, type0, this));
		buffer.append(visit.onFieldEnd(1, 1, 7, "memberName", this));
		buffer.append(visit.onFieldBegin(1, 2, 7, "avatarURL", this));
		buffer.append(visit.onFieldValue(1, 2, 7, type1, this));
		buffer.append(visit.onFieldEnd(1, 2, 7, "avatarURL", this));
		buffer.append(visit.onFieldBegin(1, 3, 7, "bindId", this));
		buffer.append(visit.onFieldValue(1, 3, 7, type2, this));
		buffer.append(visit.onFieldEnd(1, 3, 7, "bindId", this));
		buffer.append(visit.onFieldBegin(1, 4, 7, "thirdBindType", this));
		buffer.append(visit.onFieldValue(1, 4, 7, type3, this));
		buffer.append(visit.onFieldEnd(1, 4, 7, "thirdBindType", this));
		buffer.append(visit.onFieldBegin(1, 5, 7, "userPhone", this));
		buffer.append(visit.onFieldValue(1, 5, 7, type4, this));
		buffer.append(visit.onFieldEnd(1, 5, 7, "userPhone", this));
		buffer.append(visit.onFieldBegin(1, 6, 7, "vcode", this));
		buffer.append(visit.onFieldValue(1, 6, 7, type5, this));
		buffer.append(visit.onFieldEnd(1, 6, 7, "vcode", this));
		buffer.append(visit.onFieldBegin(1, 7, 7, "sign", this));
		buffer.append(visit.onFieldValue(1, 7, 7, this.sign, this));
		buffer.append(visit.onFieldEnd(1, 7, 7, "sign", this));

		buffer.append(visit.onObjectEnd(objectLevel, objectSort, "PostThirdBindLogin", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// isRequestBody is fixed to true here, so the guard does not throw for this class itself.
		return this.context.createResponseBody("/api/uum/security/thirdBindLogin");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/thirdBindLogin", key);
	}

	/**
	 * 用户昵称 memberName
	 */
	private java.lang.String memberName;

	/**
	 * 头像的URL avatarURL
	 */
	private java.lang.String avatarURL;

	/**
	 * 第三方账号的id bindId
	 */
	private java.lang.String bindId;

	/**
	 * 第三方的类型 thirdBindType
	 */
	private java.lang.String thirdBindType;

	/**
	 * 用户手机号 userPhone
	 */
	private java.lang.String userPhone;

	/**
	 * 验证码 vcode
	 */
	private java.lang.String vcode;

	/**
	 * 用户昵称 memberName
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getMemberName() {
		return memberName;
	}

	/**
	 * 用户昵称 memberName
	 *
	 * @param memberName 用户昵称
	 */
	public void setMemberName(java.lang.String memberName) {
		this.memberName = memberName;
	}

	/**
	 * 头像的URL avatarURL
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getAvatarURL() {
		return avatarURL;
	}

	/**
	 * 头像的URL avatarURL
	 *
	 * @param avatarURL 头像的URL
	 */
	public void setAvatarURL(java.lang.String avatarURL) {
		this.avatarURL = avatarURL;
	}

	/**
	 * 第三方账号的id bindId
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getBindId() {
		return bindId;
	}

	/**
	 * 第三方账号的id bindId
	 *
	 * @param bindId 第三方账号的id
	 */
	public void setBindId(java.lang.String bindId) {
		this.bindId = bindId;
	}

	/**
	 * 第三方的类型 thirdBindType
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getThirdBindType() {
		return thirdBindType;
	}

	/**
	 * 第三方的类型 thirdBindType
	 *
	 * @param thirdBindType 第三方的类型
	 */
	public void setThirdBindType(java.lang.String thirdBindType) {
		this.thirdBindType = thirdBindType;
	}

	/**
	 * 用户手机号 userPhone
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getUserPhone() {
		return userPhone;
	}

	/**
	 * 用户手机号 userPhone
	 *
	 * @param userPhone 用户手机号
	 */
	public void setUserPhone(java.lang.String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * 验证码 vcode
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getVcode() {
		return vcode;
	}

	/**
	 * 验证码 vcode
	 *
	 * @param vcode 验证码
	 */
	public void setVcode(java.lang.String vcode) {
		this.vcode = vcode;
	}

	/**
	 * Lists the six data fields as {memberName:a,...,vcode:f}; sign is not included.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("{");
		buf.append("memberName:" + this.memberName).append(",");
		buf.append("avatarURL:" + this.avatarURL).append(",");
		buf.append("bindId:" + this.bindId).append(",");
		buf.append("thirdBindType:" + this.thirdBindType).append(",");
		buf.append("userPhone:" + this.userPhone).append(",");
		buf.append("vcode:" + this.vcode);
		buf.append("}");

		return buf.toString();
	}

	@Override
	public int getServerMode() {
		// The same constant 3 as the password login and code query bodies.
		return 0x0003;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public final static String appId_ = "20";

	public final static String appName_ = "uum";

	/**
	 * Also written as literals in both createResponseBody methods; keep all three equal.
	 */
	public final static String mapping_ = "/api/uum/security/thirdBindLogin";

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	private final static long serialVersionUID = 1L;
}
