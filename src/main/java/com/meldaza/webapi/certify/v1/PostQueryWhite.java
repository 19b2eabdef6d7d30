/*
 * Builds the request body for a phone number lookup, which has a single phone field. The
 * constructor copies phone from the VisitSource and then calls the inherited token check with the
 * "authorizeKey" entry. encode writes phone as field 1 of 1 through the visitor, taking the
 * visitor and keys from the context when they are not passed in. createResponseBody builds the
 * reply for the same path through the context.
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
 * 查询电话号码接口(WebAPIMethod.POST)
 */
public class PostQueryWhite	extends AbstractWebAPIBody {
	public static final String appName_ = "certify";
	public static final String appId_ = "42";
	public static final String mapping_ = "/api/certification/white/queryWhite";

	/**
	 * 构造函数
	 */
	public PostQueryWhite() {
		super();
	}

	/**
	 * 构造函数
	 * @param		obj						数据内容
	 * @param		keys					关联安全数据
	 */
	public PostQueryWhite(VisitSource	obj,
			Map<String, SecureKey>		keys) {
		super();

		if (!this.isEmpty(obj.getValue("sign"))) {				//签名

		}

		// phone is the only value read from the source, and it is stored exactly as received.
		this.phone = obj.getValue("phone");					//电话号码(字符串)


		// The key is looked up by name, so if the map has no "authorizeKey" entry, null is passed.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// this.context must be set before this overload is called.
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
		String		U_phone = this.phone;

		StringBuffer			buffer = new StringBuffer();

		buffer.append(o.onObjectBegin(deepth, orderVisited, "PostQueryWhite", this));
		// 1, 1, 1 marks position 1 of 1; adding a field means changing the count in every call.
		buffer.append(o.onFieldBegin(1, 1, 1, "phone", this)).append(o.onFieldValue(1, 1, 1, U_phone, this)).append(o.onFieldEnd(1, 1, 1, "phone", this));
		buffer.append(o.onObjectEnd(deepth, orderVisited, "PostQueryWhite", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// This literal must stay equal to mapping_.
		return (T)(this.context.createResponseBody("/api/certification/white/queryWhite"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)(this.context.createResponseBody("/api/certification/white/queryWhite", key));
	}

	private static final long serialVersionUID = 1L;

	private String 			phone;				//电话号码(字符串)


	/**
	 * 获取电话号码(字符串)
	 */
	public String getPhone() {
		return this.phone;
	}

	/**
	 * 设置电话号码(字符串)
	 * @param			phone							电话号码(字符串)
	 */
	public void setPhone(String	phone) {
		this.phone = phone;
	}


	@Override
	public String toString() {
		// A null phone prints as the text null.
		return String.format("{phone:%s}", this.phone);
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
		// Returns 3, unlike the 0 returned by the other request bodies in this package; the value
		// is passed on as it is.
		return 3;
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
