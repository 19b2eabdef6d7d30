/*
 * Holds the two-string result (retcode, retmsg) of the member info update call. It is built either
 * field by field through setters or from a VisitSource by key name. It is written out through a
 * VisitObject: each public encode overload supplies defaults from the inherited context and
 * delegates to the four-argument encode.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateMemberInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * These constants repeat the literals returned by appId(), appName() and mapping(); keep each
	 * pair equal.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/updateMemberInfo";

	public RetUpdateMemberInfo() {
	}

	/**
	 * Fills retcode and retmsg under the same key names that encode emits.
	 */
	public RetUpdateMemberInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Puts the one key into a new map under its name, then encodes with the context's visitor at
	 * level 1, ordinate 1.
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
	 * Field calls receive 1, the field's position and the count 2 (retcode is 1 of 2, retmsg 2 of
	 * 2); only the object begin and end calls see the caller's level and ordinate.
	 */
	public String encode(int level, int ordinate, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, ordinate, "RetUpdateMemberInfo", this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onObjectEnd(level, ordinate, "RetUpdateMemberInfo", this));
		return sb.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody fixed to false, this condition is true on every call, so neither
		// createResponseBody overload returns normally.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/member/updateMemberInfo"));
	}

	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/member/updateMemberInfo", appId));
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

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", new Object[] { this.retcode, this.retmsg });
	}

	public String appId() {
		return "20";
	}

	public String appName() {
		return "uum";
	}

	public String mapping() {
		return "/api/uum/member/updateMemberInfo";
	}

	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Returns 0 here, as RetUpdateAvatar and RetUpdatePwd do.
	 */
	public int getServerMode() {
		return 0;
	}

	private String retcode;
	private String retmsg;
}
