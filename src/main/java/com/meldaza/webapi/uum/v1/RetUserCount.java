/*
 * Wraps a single string value, userCount, returned by the user count statistics call. It is read
 * from a VisitSource by key and written through VisitObject callbacks by the four-argument encode,
 * which every other encode overload calls.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserCount extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * Duplicated in appId(), appName() and mapping(); edit both forms together.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/stats/getUserCount";

	public RetUserCount() {
	}

	/**
	 * userCount is kept as the raw string from the source; no numeric parsing happens here.
	 */
	public RetUserCount(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.userCount = source.getValue("userCount");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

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
	 * With one field, the field calls carry position 1 of total 1, wrapped by the object begin and
	 * end text at the caller's level and ordinate.
	 */
	public String encode(int level, int ordinate, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String userCount = this.userCount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, ordinate, "RetUserCount", this));
		sb.append(visitObject.onFieldBegin(1, 1, 1, "userCount", this));
		sb.append(visitObject.onFieldValue(1, 1, 1, userCount, this));
		sb.append(visitObject.onFieldEnd(1, 1, 1, "userCount", this));
		sb.append(visitObject.onObjectEnd(level, ordinate, "RetUserCount", this));
		return sb.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this check always throws.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/stats/getUserCount"));
	}

	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/stats/getUserCount", appId));
	}

	public String getUserCount() {
		return this.userCount;
	}

	public void setUserCount(String userCount) {
		this.userCount = userCount;
	}

	public String toString() {
		return String.format("{userCount:%s}", new Object[] { this.userCount });
	}

	public String appId() {
		return "20";
	}

	public String appName() {
		return "uum";
	}

	public String mapping() {
		return "/api/uum/stats/getUserCount";
	}

	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Returns 3, unlike the 0 in RetUpdateAvatar, RetUpdateMemberInfo and RetUpdatePwd.
	 */
	public int getServerMode() {
		return 3;
	}

	private String userCount;
}
