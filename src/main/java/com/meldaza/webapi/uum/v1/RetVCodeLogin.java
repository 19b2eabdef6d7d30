/*
 * Holds the eight-string result of the verification-code login call: status (retcode, retmsg),
 * user identity (userId, phoneNO, avatarURL) and three token values. The VisitSource constructor
 * copies each value under its key. The four-argument encode replays the fields through VisitObject
 * callbacks in declaration order. The shorter encode overloads fill in level 1, ordinate 1 and a
 * visitor or key map from the inherited context, or build a one-entry map from a single key.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetVCodeLogin extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these same literals; a change must touch both.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/vcodeLogin";

	public RetVCodeLogin() {
	}

	/**
	 * Each of the eight keys matches the field name encode emits, so the two lists must stay in
	 * step when fields are renamed or added.
	 */
	public RetVCodeLogin(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.userId = source.getValue("userId");
		this.phoneNO = source.getValue("phoneNO");
		this.avatarURL = source.getValue("avatarURL");
		this.userToken = source.getValue("userToken");
		this.exchangeKey = source.getValue("exchangeKey");
		this.accessToken = source.getValue("accessToken");
	}

	/**
	 * Requires the inherited context to hold a visit pair and secure keys, since both are looked
	 * up here.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own name in a fresh map, which then replaces the
	 * context's key map for this call.
	 */
	public String encode(SecureKey secureKey) {
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * The fields are emitted in declaration order. Each gets begin, value and end calls with 1,
	 * its position and the total 8, e.g. phoneNO is 4 of 8 and accessToken 8 of 8. The caller's
	 * level and ordinate go only to the object begin and end calls. Adding a field means raising
	 * all eight totals to 9 and placing it in the sequence.
	 */
	public String encode(int level, int ordinate, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String userId = this.userId;
		String phoneNO = this.phoneNO;
		String avatarURL = this.avatarURL;
		String userToken = this.userToken;
		String exchangeKey = this.exchangeKey;
		String accessToken = this.accessToken;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, ordinate, "RetVCodeLogin", this));
		sb.append(visitObject.onFieldBegin(1, 1, 8, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 8, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 8, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 8, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 8, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 8, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 8, "userId", this));
		sb.append(visitObject.onFieldValue(1, 3, 8, userId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 8, "userId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 8, "phoneNO", this));
		sb.append(visitObject.onFieldValue(1, 4, 8, phoneNO, this));
		sb.append(visitObject.onFieldEnd(1, 4, 8, "phoneNO", this));
		sb.append(visitObject.onFieldBegin(1, 5, 8, "avatarURL", this));
		sb.append(visitObject.onFieldValue(1, 5, 8, avatarURL, this));
		sb.append(visitObject.onFieldEnd(1, 5, 8, "avatarURL", this));
		sb.append(visitObject.onFieldBegin(1, 6, 8, "userToken", this));
		sb.append(visitObject.onFieldValue(1, 6, 8, userToken, this));
		sb.append(visitObject.onFieldEnd(1, 6, 8, "userToken", this));
		sb.append(visitObject.onFieldBegin(1, 7, 8, "exchangeKey", this));
		sb.append(visitObject.onFieldValue(1, 7, 8, exchangeKey, this));
		sb.append(visitObject.onFieldEnd(1, 7, 8, "exchangeKey", this));
		sb.append(visitObject.onFieldBegin(1, 8, 8, "accessToken", this));
		sb.append(visitObject.onFieldValue(1, 8, 8, accessToken, this));
		sb.append(visitObject.onFieldEnd(1, 8, 8, "accessToken", this));
		sb.append(visitObject.onObjectEnd(level, ordinate, "RetVCodeLogin", this));
		return sb.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false in this class, this branch is always taken and the
		// exception is raised.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/security/vcodeLogin"));
	}

	public <T extends WebAPIBody> T createResponseBody(String appId) {
		// Same guard as the no-argument overload, so the appId argument never reaches context
		// here.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/security/vcodeLogin",
				appId));
	}

	public String getRetcode() {
		return this.retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPhoneNO() {
		return this.phoneNO;
	}

	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}

	public String getAvatarURL() {
		return this.avatarURL;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public String getUserToken() {
		return this.userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public String getExchangeKey() {
		return this.exchangeKey;
	}

	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Fields appear in the same order as in encode; a null value prints as "null".
	 */
	public String toString() {
		return String
				.format("{retcode:%s,retmsg:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}",
						new Object[] { this.retcode, this.retmsg, this.userId,
								this.phoneNO, this.avatarURL, this.userToken,
								this.exchangeKey, this.accessToken });
	}

	public String appId() {
		return "20";
	}

	public String appName() {
		return "uum";
	}

	public String mapping() {
		return "/api/uum/security/vcodeLogin";
	}

	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Returns 3, matching RetUserCount; the three update results return 0.
	 */
	public int getServerMode() {
		return 3;
	}

	private String retcode;
	private String retmsg;
	private String userId;
	private String phoneNO;
	private String avatarURL;
	private String userToken;
	private String exchangeKey;
	private String accessToken;
}
