/*
 * Carries the iotForwardConfig request, whose only payload is a city code. The VisitSource
 * constructor copies cityCode as received, then passes the authorizeKey entry to the base-class
 * token check. Encode writes that one value between the object begin and end callbacks, with no
 * encryption or signature. All encode overloads end in the four-argument form, and the response
 * body is taken from the shared context by this class's mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostForwardConfig extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/iotForwardConfig";

	//城市编码
	private String cityCode;

	public PostForwardConfig() {}

	public PostForwardConfig(VisitSource visitSource,Map<String,SecureKey>keys) {
		isEmpty(visitSource.getValue("sign"));
	
		// No decryption is applied, even when keys holds an AES entry.
		cityCode = visitSource.getValue("cityCode");
		// The token check runs after cityCode is set and receives null if no authorizeKey entry
		// exists.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override @SuppressWarnings("all")
	public int getServerMode() {
		return 3;
	}

	@Override @SuppressWarnings("all")
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The key is wrapped in a map only to fit the four-argument signature; encoding in this
		// class never reads it.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * Writes a single field, marked as position 1 of 1; index and count place the object itself
	 * among siblings and are 1 and 1 from the short overloads.
	 */
	public String encode(int index,int count, VisitObject visitor,Map<String,SecureKey>keys) {
		String cityCode_ = cityCode;

		StringBuffer result = new StringBuffer("");
		// 方法调用开始
		result.append(visitor.onObjectBegin(index, count,"PostForwardConfig", this));
		// 方法：cityCode调用开始
		result.append(visitor.onFieldBegin(1,1,1,"cityCode", this));
		result.append(visitor.onFieldValue(1,1,1,cityCode_, this));
		result.append(visitor.onFieldEnd(1,1,1,"cityCode", this));
		result.append(visitor.onObjectEnd(index,count, "PostForwardConfig", this));
		return result.toString();
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard never throws here.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody(String session) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), session);
	}

	/**
	 * 方法 appId 的 get 方法<br>
	 */
	@Override
	public String appId() {
		return PostForwardConfig.appId_;
	}
	/**
	 * 方法 appName 的 get 方法<br>
	 */
	@Override
	public String appName() {
		return PostForwardConfig.appName_;
	}
	/**
	 * 方法 mapping 的 get 方法<br>
	 */
	@Override
	public String mapping() {
		return PostForwardConfig.mapping_;
	}
	/**
	 * 方法 cityCode getter方法，获取cityCode<br>
	 * 城市编码
	 */
	public String getCityCode() {
		return cityCode;
	}
	/**
	 * 方法 cityCode setter方法，设置cityCode<br>
	 * 城市编码
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	/**
	 * 方法 toString<br>
	 */
	public String toString() {
		StringBuffer result = new StringBuffer("");
		String format = "{cityCode:%s}";
		result.append(String.format(format,cityCode));
		return result.toString();
	}
}
