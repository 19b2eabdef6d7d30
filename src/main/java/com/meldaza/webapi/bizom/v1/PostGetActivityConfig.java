/*
 * Models the request body for the activity-config endpoint, which carries only appId. When a sign
 * is present, the reading constructor checks it against the MD5 of "appId=<value>". encode
 * computes that signature again, stores it in the inherited sign field, and emits appId and then
 * sign through the visitor. No value is encrypted or decrypted here. The keys map is used only to
 * fetch the authorize key while reading.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetActivityConfig extends AbstractWebAPIBody {
	public static final String mapping_ = "/api/bizom/activity/getActivityConfig";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	private static final long serialVersionUID = 1L;

	public PostGetActivityConfig() {

	}

	public PostGetActivityConfig(VisitSource src, Map<String, SecureKey> keys) {
		if (!isEmpty(src.getValue("sign"))) {
			// 验证签名

			StringBuffer signbuf = new StringBuffer();
			// The signed string is just "appId=" plus the raw value. For appId 7 that is the MD5
			// of "appId=7", compared case-sensitively as 32 lowercase hex characters.
			signbuf.append("appId=").append(src.getValue("appId"));
			String sign_ = new String(Hex.encodeHex(DigestUtils.md5(signbuf.toString())));
			isValid = sign_.equals(src.getValue("sign"));
			// A mismatch returns before appId is set and before the access-token check runs.
			if (!isValid)
				return;
		}
		// Kept as sent, with no AES decryption even if such a key is supplied.
		this.appId = src.getValue("appId");

		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The key is wrapped only to fit the shared overload; the four-argument encode never reads
		// keys.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * level and numberInLevel reach only the object begin/end callbacks. Each call overwrites
	 * this.sign.
	 */
	public String encode(int level, int numberInLevel, VisitObject visitor, Map<String, SecureKey> keys) {
		String appId = this.appId;
		// 构造签名
		StringBuffer buf = new StringBuffer();
		buf.append("appId=").append(appId);
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));

		// 对象开始
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(level, numberInLevel, "PostGetActivityConfig", this));
		// The 2 passed to every field callback equals the number of fields emitted, appId and
		// sign.
		int idx = 0;

		// appId字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 2, "appId", this));
		buffer.append(visitor.onFieldValue(1, idx, 2, appId, this));
		buffer.append(visitor.onFieldEnd(1, idx, 2, "appId", this));

		// sign字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 2, "sign", this))
				.append(visitor.onFieldValue(1, idx, 2, this.sign, this))
				.append(visitor.onFieldEnd(1, idx, 2, "sign", this));
		// 对象结束
		return buffer.append(visitor.onObjectEnd(level, numberInLevel, "PostGetActivityConfig", this))
				.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns true, so the guard throws only if a subclass
		// overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String ids) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_, ids);
	}

	/** 租户ID 第三方在为商家向系统申请时所填写的ID */
	private String appId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public String toString() {
		// Prints only appId and leaves out sign.
		return String.format("{appId:%s}", appId);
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

}
