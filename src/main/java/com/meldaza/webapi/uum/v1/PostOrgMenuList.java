/*
 * Request body for the organization menu list call, carrying one access token. A body is either
 * built empty and filled through setAccessToken, or built from a VisitSource. In that case the
 * accessToken value is copied before accessTokenIsValid checks it against the authorizeKey entry
 * of the given map. Every encode overload funnels into the four-argument encode, which passes the
 * single field through the visitor callbacks and joins their strings. createResponseBody asks the
 * shared context for the body paired with the same mapping path.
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
 * 获得组织机构列表RequestBody 对应的类 . 用户登录token
 */
public class PostOrgMenuList extends AbstractWebAPIBody {

	public PostOrgMenuList() {
		super();
	}

	/**
	 * Reads the sign value first, then accessToken, and only then runs the token check, so the
	 * field is already set when accessTokenIsValid runs; a map with no authorizeKey entry hands it
	 * null.
	 */
	public PostOrgMenuList(VisitSource v, Map<String, SecureKey> secureKeyMap) {
		// 签名有效性
		isEmpty(v.getValue("sign"));

		// 用户登录token
		this.accessToken = v.getValue("accessToken");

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

	/**
	 * Wraps the one key in a fresh map keyed by its own name, so the four-argument encode receives
	 * exactly one entry instead of the context's key set.
	 */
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
	 * The output is the visitor's strings concatenated in call order: object begin, field begin,
	 * value, field end, object end. The arguments 1, 1, 1 mark field one of one.
	 */
	public String encode(int objectLevel, int objectSort, VisitObject visit, Map<String, SecureKey> secureKeyMap) {
		// 用户登录token

		String type0 = this.accessToken;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visit.onObjectBegin(objectLevel, objectSort, "PostOrgMenuList", this));
		buffer.append(visit.onFieldBegin(1, 1, 1, "accessToken", this));
		buffer.append(visit.onFieldValue(1, 1, 1, type0, this));
		buffer.append(visit.onFieldEnd(1, 1, 1, "accessToken", this));

		buffer.append(visit.onObjectEnd(objectLevel, objectSort, "PostOrgMenuList", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// This path literal repeats mapping_, so both must change together.
		return this.context.createResponseBody("/api/uum/security/getOrgMenuList");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/getOrgMenuList", key);
	}

	/**
	 * 用户登录token accessToken
	 */
	private java.lang.String accessToken;

	/**
	 * 用户登录token accessToken
	 *
	 * @return java.lang.String
	 */
	@Override
	public java.lang.String getAccessToken() {
		return accessToken;
	}

	/**
	 * 用户登录token accessToken
	 *
	 * @param accessToken 用户登录token
	 */
	@Override
	public void setAccessToken(java.lang.String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("{");
		// Prints {accessToken:t}; a null token prints as {accessToken:null}, because string
		// concatenation turns null into that text.
		buf.append("accessToken:" + this.accessToken);
		buf.append("}");

		return buf.toString();
	}

	@Override
	public int getServerMode() {
		return 0x0000;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public final static String appId_ = "20";

	public final static String appName_ = "uum";

	public final static String mapping_ = "/api/uum/security/getOrgMenuList";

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
