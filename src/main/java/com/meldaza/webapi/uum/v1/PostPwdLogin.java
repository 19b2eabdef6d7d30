/*
 * Request body for password login, carrying a login name, a password and a user token. A body
 * comes either from the no-argument constructor plus setters, or from a VisitSource. In that case
 * the loginName, password and userToken values are copied before accessTokenIsValid runs with the
 * authorizeKey entry. All four encode overrides pass level 1, sort 1 and a visitor to the
 * four-argument encode, which emits the three fields in a fixed order. createResponseBody then
 * obtains the matching response from the shared context.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录RequestBody 对应的类 . 用户登录名
 */
public class PostPwdLogin extends AbstractWebAPIBody {

	public PostPwdLogin() {
		super();
	}

	/**
	 * Each named value is copied as-is. The token check uses the authorizeKey entry of the
	 * caller's map, not the context's keys, and gets null if that entry is absent.
	 */
	public PostPwdLogin(VisitSource v, Map<String, SecureKey> secureKeyMap) {
		// 签名有效性
		isEmpty(v.getValue("sign"));

		// 用户登录名
		this.loginName = v.getValue("loginName");

		// 密码
		this.password = v.getValue("password");

		// 用户TOKEN
		this.userToken = v.getValue("userToken");

		this.accessTokenIsValid(secureKeyMap.get("authorizeKey"));
	}

	/**
	 * Relies on this.context being set, since both the visitor and the key set come from it.
	 */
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
	 * Fields go out in the order loginName, password, userToken, each tagged with its 1-based
	 * position and the total 3; for example, password uses onFieldBegin(1, 2, 3, ...). Adding a
	 * field means raising every total to 4 and appending it at position 4.
	 */
	public String encode(int objectLevel, int objectSort, VisitObject visit, Map<String, SecureKey> secureKeyMap) {
		// 用户登录名

		String type0 = this.loginName;
		// 密码

		String type1 = this.password;
		// 用户TOKEN

		String type2 = this.userToken;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visit.onObjectBegin(objectLevel, objectSort, "PostPwdLogin", this));
		buffer.append(visit.onFieldBegin(1, 1, 3, "loginName", this));
		buffer.append(visit.onFieldValue(1, 1, 3, type0, this));
		buffer.append(visit.onFieldEnd(1, 1, 3, "loginName", this));
		buffer.append(visit.onFieldBegin(1, 2, 3, "password", this));
		buffer.append(visit.onFieldValue(1, 2, 3, type1, this));
		buffer.append(visit.onFieldEnd(1, 2, 3, "password", this));
		buffer.append(visit.onFieldBegin(1, 3, 3, "userToken", this));
		buffer.append(visit.onFieldValue(1, 3, 3, type2, this));
		buffer.append(visit.onFieldEnd(1, 3, 3, "userToken", this));

		buffer.append(visit.onObjectEnd(objectLevel, objectSort, "PostPwdLogin", this));

		return buffer.toString();
	}

	/**
	 * isRequestBody returns true in this class, so the guard only throws if a subclass overrides
	 * it to return false.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/pwdLogin");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/pwdLogin", key);
	}

	/**
	 * 用户登录名 loginName
	 */
	private java.lang.String loginName;

	/**
	 * 密码 password
	 */
	private java.lang.String password;

	/**
	 * 用户TOKEN userToken
	 */
	private java.lang.String userToken;

	/**
	 * 用户登录名 loginName
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getLoginName() {
		return loginName;
	}

	/**
	 * 用户登录名 loginName
	 *
	 * @param loginName 用户登录名
	 */
	public void setLoginName(java.lang.String loginName) {
		this.loginName = loginName;
	}

	/**
	 * 密码 password
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getPassword() {
		return password;
	}

	/**
	 * 密码 password
	 *
	 * @param password 密码
	 */
	public void setPassword(java.lang.String password) {
		this.password = password;
	}

	/**
	 * 用户TOKEN userToken
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getUserToken() {
		return userToken;
	}

	/**
	 * 用户TOKEN userToken
	 *
	 * @param userToken 用户TOKEN
	 */
	public void setUserToken(java.lang.String userToken) {
		this.userToken = userToken;
	}

	/**
	 * Produces {loginName:a,password:b,userToken:c} with no quoting or escaping; a null field
	 * prints as the text null.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("{");
		buf.append("loginName:" + this.loginName).append(",");
		buf.append("password:" + this.password).append(",");
		buf.append("userToken:" + this.userToken);
		buf.append("}");

		return buf.toString();
	}

	/**
	 * Constant handed back to the framework; the login and code bodies here return 3, while the
	 * two list bodies return 0.
	 */
	@Override
	public int getServerMode() {
		return 0x0003;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public final static String appId_ = "20";

	public final static String appName_ = "uum";

	public final static String mapping_ = "/api/uum/security/pwdLogin";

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
