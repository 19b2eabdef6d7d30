/*
 * Request body for querying a verification code by phone number and code type. It is filled either
 * by setters or from a VisitSource that supplies phoneNum and type, after which accessTokenIsValid
 * runs against the authorizeKey entry of the given map. The encode overloads default the object
 * level and sort to 1 and choose the visitor and key map. The four-argument encode then emits the
 * two fields through the visitor. createResponseBody uses the queryVcode path to get the paired
 * response body from the context.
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
 * 查询验证码RequestBody 对应的类 . 手机号码
 */
public class PostQueryVcode extends AbstractWebAPIBody {

	public PostQueryVcode() {
		super();
	}

	/**
	 * Reads phoneNum, then type, then runs the check. The check only sees the key map passed in,
	 * and a map lacking authorizeKey gives it null.
	 */
	public PostQueryVcode(VisitSource v, Map<String, SecureKey> secureKeyMap) {
		// 签名有效性
		isEmpty(v.getValue("sign"));

		// 手机号码
		this.phoneNum = v.getValue("phoneNum");

		// 验证码类型
		this.type = v.getValue("type");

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

	/**
	 * Builds a one-entry map from the given key, so callers can encode with a single key without
	 * touching the context's key set. The visitor is the one passed in.
	 */
	@Override
	public String encode(VisitObject visit, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visit, secureKeyMap);
	}

	/**
	 * Two fields go out as positions 1 and 2 of 2. The visitor decides the format; this method
	 * only fixes the order and concatenates the returned strings, so a callback returning null
	 * adds the text null.
	 */
	public String encode(int objectLevel, int objectSort, VisitObject visit, Map<String, SecureKey> secureKeyMap) {
		// 手机号码

		String type0 = this.phoneNum;
		// 验证码类型

		String type1 = this.type;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visit.onObjectBegin(objectLevel, objectSort, "PostQueryVcode", this));
		buffer.append(visit.onFieldBegin(1, 1, 2, "phoneNum", this));
		buffer.append(visit.onFieldValue(1, 1, 2, type0, this));
		buffer.append(visit.onFieldEnd(1, 1, 2, "phoneNum", this));
		buffer.append(visit.onFieldBegin(1, 2, 2, "type", this));
		buffer.append(visit.onFieldValue(1, 2, 2, type1, this));
		buffer.append(visit.onFieldEnd(1, 2, 2, "type", this));

		buffer.append(visit.onObjectEnd(objectLevel, objectSort, "PostQueryVcode", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/queryVcode");
	}

	/**
	 * Same as the key-less version, but forwards the key to the context along with the path.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody("/api/uum/security/queryVcode", key);
	}

	/**
	 * 手机号码 phoneNum
	 */
	private java.lang.String phoneNum;

	/**
	 * 验证码类型 type
	 */
	private java.lang.String type;

	/**
	 * 手机号码 phoneNum
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getPhoneNum() {
		return phoneNum;
	}

	/**
	 * 手机号码 phoneNum
	 *
	 * @param phoneNum 手机号码
	 */
	public void setPhoneNum(java.lang.String phoneNum) {
		this.phoneNum = phoneNum;
	}

	/**
	 * 验证码类型 type
	 *
	 * @return java.lang.String
	 */
	public java.lang.String getType() {
		return type;
	}

	/**
	 * 验证码类型 type
	 *
	 * @param type 验证码类型
	 */
	public void setType(java.lang.String type) {
		this.type = type;
	}

	/**
	 * Gives {phoneNum:x,type:y}; the fields are comma-joined and nothing is escaped.
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("{");
		buf.append("phoneNum:" + this.phoneNum).append(",");
		buf.append("type:" + this.type);
		buf.append("}");

		return buf.toString();
	}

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

	/**
	 * Matches the literal in both createResponseBody methods; keep them equal.
	 */
	public final static String mapping_ = "/api/uum/security/queryVcode";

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
