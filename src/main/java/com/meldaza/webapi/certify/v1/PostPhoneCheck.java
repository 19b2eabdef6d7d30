/*
 * Builds the request body for a campus check call, which carries an access token and a university
 * code as plain strings. The constructor copies both values from the VisitSource and then runs the
 * inherited token check with the "authorizeKey" entry. The encode overloads take the visitor and
 * keys from the context when they are not passed in, and write the two fields in order as
 * positions 1 and 2 of 2. createResponseBody builds the reply for the same path through the
 * context.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 校园图谱穿透检测请求(WebAPIMethod.POST)
 */
public class PostPhoneCheck	extends AbstractWebAPIBody {
	public static final String appName_ = "certify";
	public static final String appId_ = "42";
	public static final String mapping_ = "/api/certification/univ/phoneCheck";

	/**
	 * 构造函数
	 */
	public PostPhoneCheck() {
		super();
	}

	/**
	 * 构造函数
	 * @param		obj						数据内容
	 * @param		keys					关联安全数据
	 */
	public PostPhoneCheck(VisitSource	obj,
			Map<String, SecureKey>		keys) {
		super();

		if (!this.isEmpty(obj.getValue("sign"))) {				//签名

		}

		this.accessToken = obj.getValue("accessToken");					//授权码(字符串)
		// Copied as received, with no decryption or type conversion.
		this.univ = obj.getValue("univ");					//高校编号(字符串)

		// The check runs last, after both fields are set.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// this.context is used without a null check, so it must be set before this overload is
		// called.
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
		// The map holds only the key that was passed, under its own name, so lookups by any other
		// name find nothing.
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
		String		U_accessToken = this.accessToken;

		String		U_univ = this.univ;

		StringBuffer			buffer = new StringBuffer();

		buffer.append(o.onObjectBegin(deepth, orderVisited, "PostPhoneCheck", this));
		// The second number is the field's position and the third is the field count, 2; both
		// change if a field is added.
		buffer.append(o.onFieldBegin(1, 1, 2, "accessToken", this)).append(o.onFieldValue(1, 1, 2, U_accessToken, this)).append(o.onFieldEnd(1, 1, 2, "accessToken", this));
		buffer.append(o.onFieldBegin(1, 2, 2, "univ", this)).append(o.onFieldValue(1, 2, 2, U_univ, this)).append(o.onFieldEnd(1, 2, 2, "univ", this));
		buffer.append(o.onObjectEnd(deepth, orderVisited, "PostPhoneCheck", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// This literal must stay equal to mapping_.
		return (T)(this.context.createResponseBody("/api/certification/univ/phoneCheck"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)(this.context.createResponseBody("/api/certification/univ/phoneCheck", key));
	}

	private static final long serialVersionUID = 1L;

	private String 			accessToken;				//授权码(字符串)

	private String 			univ;				//高校编号(字符串)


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
	 * 获取高校编号(字符串)
	 */
	public String getUniv() {
		return this.univ;
	}

	/**
	 * 设置高校编号(字符串)
	 * @param			univ							高校编号(字符串)
	 */
	public void setUniv(String	univ) {
		this.univ = univ;
	}


	@Override
	public String toString() {
		// Null fields print as the text null, so both names always appear.
		return String.format("{accessToken:%s,univ:%s}", this.accessToken,
													this.univ);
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
