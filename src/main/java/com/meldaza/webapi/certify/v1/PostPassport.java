/*
 * Carries a request that issues a user passport, with an access token, four encrypted string
 * fields and a signature over all five. When decoding, the constructor rebuilds the signed text
 * from the raw received values and compares its hex MD5 with "sign". Only on a match does it keep
 * the token and decrypt the four fields with the "AES" key, if one is present. When encoding, the
 * same four fields are encrypted first, the signature is taken over the encrypted text, and the
 * visitor writes six fields with sign last. The key order in the signed text must be the same in
 * both directions, or signatures will not match.
 */
package com.meldaza.webapi.certify.v1;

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
 * 生成用户通行证(WebAPIMethod.POST)(应用层接口)
 */
public class PostPassport	extends AbstractWebAPIBody {
	public static final String appName_ = "certify";
	public static final String appId_ = "42";
	public static final String mapping_ = "/api/certification/user/passport";

	/**
	 * 构造函数
	 */
	public PostPassport() {
		super();
	}

	/**
	 * 构造函数
	 * @param		obj						数据内容
	 * @param		keys					关联安全数据
	 */
	public PostPassport(VisitSource	obj,
			Map<String, SecureKey>		keys) {
		super();

		// The signature is checked only when a non-empty sign arrives; without one, the fields are
		// read with no check here.
		if (!this.isEmpty(obj.getValue("sign"))) {				//签名
			StringBuffer 		buffer = new StringBuffer();
			// The text is built from the values as they arrived, before decryption, which matches
			// encode signing after encryption. For token t, appId a, serviceId s, userId u and
			// passport p, the text is accessToken=t&appId=a&serviceId=s&userId=u&passport=p.
			buffer.append("accessToken").append("=").append(obj.getValue("accessToken")).append("&");
			buffer.append("appId").append("=").append(obj.getValue("appId")).append("&");
			buffer.append("serviceId").append("=").append(obj.getValue("serviceId")).append("&");
			buffer.append("userId").append("=").append(obj.getValue("userId")).append("&");
			buffer.append("passport").append("=").append(obj.getValue("passport"));

			// Hex.encodeHex produces lowercase hex and equals is case-sensitive, so a sign value
			// sent in uppercase hex does not match.
			this.isValid = (new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())))).equals(obj.getValue("sign"));
			if (!this.isValid) {
				// On a mismatch the constructor returns with every field still null and the token
				// check not run, so callers must read isValid before they use the body.
				return;
			}
		}

		this.accessToken = obj.getValue("accessToken");					//授权码(字符串)


		// Each field looks up "AES" on its own; if the map has no such key, the values are kept
		// exactly as sent.
		this.appId = (keys.get("AES") != null ? keys.get("AES").decrypt(obj.getValue("appId")) : obj.getValue("appId"));					//应用编号(字符串)
		this.serviceId = (keys.get("AES") != null ? keys.get("AES").decrypt(obj.getValue("serviceId")) : obj.getValue("serviceId"));					//服务编号(字符串)
		this.userId = (keys.get("AES") != null ? keys.get("AES").decrypt(obj.getValue("userId")) : obj.getValue("userId"));					//用户编号(字符串)
		this.passport = (keys.get("AES") != null ? keys.get("AES").decrypt(obj.getValue("passport")) : obj.getValue("passport"));					//通行证(字符串)

		// This is reached only when the signature matched or no signature was sent.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject		o) {
		return this.encode(1, 1, o, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey		key) {
		Map<String, SecureKey> 	keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject		o,
							SecureKey			key) {
		Map<String, SecureKey> 	keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);

		return this.encode(1, 1, o, keys);
	}

	/**
	 * 编码成字符串
	 * @param		deepth					深度
	 * @param		orderVisited			已遍历的次序值
	 * @param		o						编码方式的访问者对象
	 * @param		keys					关联安全数据
	 * @return								返回连接串
	 */
	public String encode(int deepth, int orderVisited, VisitObject		o,
							Map<String, SecureKey>	keys) {
		String			U_accessToken = this.accessToken;				//授权码(字符串)


		// Encryption comes before signing so that the receiving constructor, which hashes the text
		// as received, gets the same digest.
		String			U_appId = (keys.get("AES") != null ? keys.get("AES").encrypt(this.appId) : this.appId);	//应用编号(字符串)
		String			U_serviceId = (keys.get("AES") != null ? keys.get("AES").encrypt(this.serviceId) : this.serviceId);	//服务编号(字符串)
		String			U_userId = (keys.get("AES") != null ? keys.get("AES").encrypt(this.userId) : this.userId);	//用户编号(字符串)
		String			U_passport = (keys.get("AES") != null ? keys.get("AES").encrypt(this.passport) : this.passport);	//通行证(字符串)

		StringBuffer	U_builder = new StringBuffer();
		U_builder.append("accessToken").append("=").append(U_accessToken).append("&");
		U_builder.append("appId").append("=").append(U_appId).append("&");
		U_builder.append("serviceId").append("=").append(U_serviceId).append("&");
		U_builder.append("userId").append("=").append(U_userId).append("&");
		U_builder.append("passport").append("=").append(U_passport);

		// The digest is stored in the inherited sign field, so every encode call overwrites it
		// with the digest of the current values. A null field enters the text as null, because
		// that is how StringBuffer appends a null String.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(U_builder.toString())));
		StringBuffer			buffer = new StringBuffer();

		buffer.append(o.onObjectBegin(deepth, orderVisited, "PostPassport", this));
		buffer.append(o.onFieldBegin(1, 1, 6, "accessToken", this)).append(o.onFieldValue(1, 1, 6, U_accessToken, this)).append(o.onFieldEnd(1, 1, 6, "accessToken", this));
		buffer.append(o.onFieldBegin(1, 2, 6, "appId", this)).append(o.onFieldValue(1, 2, 6, U_appId, this)).append(o.onFieldEnd(1, 2, 6, "appId", this));
		buffer.append(o.onFieldBegin(1, 3, 6, "serviceId", this)).append(o.onFieldValue(1, 3, 6, U_serviceId, this)).append(o.onFieldEnd(1, 3, 6, "serviceId", this));
		buffer.append(o.onFieldBegin(1, 4, 6, "userId", this)).append(o.onFieldValue(1, 4, 6, U_userId, this)).append(o.onFieldEnd(1, 4, 6, "userId", this));
		buffer.append(o.onFieldBegin(1, 5, 6, "passport", this)).append(o.onFieldValue(1, 5, 6, U_passport, this)).append(o.onFieldEnd(1, 5, 6, "passport", this));
		// sign is written last, as field 6 of 6, after all the fields it covers.
		buffer.append(o.onFieldBegin(1, 6, 6, "sign", this)).append(o.onFieldValue(1, 6, 6, this.sign, this)).append(o.onFieldEnd(1, 6, 6, "sign", this));
		buffer.append(o.onObjectEnd(deepth, orderVisited, "PostPassport", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// This literal must stay equal to mapping_.
		return (T)(this.context.createResponseBody("/api/certification/user/passport"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)(this.context.createResponseBody("/api/certification/user/passport", key));
	}

	private static final long serialVersionUID = 1L;

	private String 			accessToken;				//授权码(字符串)
	/**
	 * Holds plain text; the encrypted form exists only inside encode and in the raw values the
	 * constructor receives.
	 */
	private String 			appId;				//应用编号(字符串)
	private String 			serviceId;				//服务编号(字符串)
	private String 			userId;				//用户编号(字符串)
	private String 			passport;				//通行证(字符串)


	/**
	 * 获取授权码(字符串)
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * 设置授权码(字符串)
	 * @param			accessToken							授权码(字符串)
	 */
	@Override
	public void setAccessToken(String	accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 获取应用编号(字符串)
	 */
	public String getAppId() {
		return this.appId;
	}

	/**
	 * 设置应用编号(字符串)
	 * @param			appId							应用编号(字符串)
	 */
	public void setAppId(String	appId) {
		this.appId = appId;
	}

	/**
	 * 获取服务编号(字符串)
	 */
	public String getServiceId() {
		return this.serviceId;
	}

	/**
	 * 设置服务编号(字符串)
	 * @param			serviceId							服务编号(字符串)
	 */
	public void setServiceId(String	serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * 获取用户编号(字符串)
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * 设置用户编号(字符串)
	 * @param			userId							用户编号(字符串)
	 */
	public void setUserId(String	userId) {
		this.userId = userId;
	}

	/**
	 * 获取通行证(字符串)
	 */
	public String getPassport() {
		return this.passport;
	}

	/**
	 * 设置通行证(字符串)
	 * @param			passport							通行证(字符串)
	 */
	public void setPassport(String	passport) {
		this.passport = passport;
	}


	@Override
	public String toString() {
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,userId:%s,passport:%s}", this.accessToken,
													this.appId,
													this.serviceId,
													this.userId,
													this.passport);
	}

	/**
	 * Returns the fixed call id "42", not the appId request field; getAppId returns that field.
	 */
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
