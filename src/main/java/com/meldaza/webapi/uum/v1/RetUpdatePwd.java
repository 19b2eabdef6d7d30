/*
 * Represents the result of the password update call as three strings: retStuts, retcode and
 * retmsg. Values arrive either through setters or from a VisitSource read by key. They leave
 * through encode, whose overloads all delegate to the four-argument form. That form emits the
 * object and each field through VisitObject callbacks in declaration order and concatenates the
 * results.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdatePwd extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * Must stay equal to the literals returned by appId(), appName() and mapping().
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/updatePassword";

	public RetUpdatePwd() {
	}

	/**
	 * Keys are read with the exact spelling "retStuts"; encode writes the same name, so both must
	 * change together.
	 */
	public RetUpdatePwd(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retStuts = source.getValue("retStuts");
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Uses the given visitor but still takes the key map from the inherited context.
	 */
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	/**
	 * Neither context lookup is needed here: the visitor comes from the caller and the key is
	 * wrapped in a map under its name.
	 */
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * retStuts is emitted first, as position 1 of 3, then retcode 2 of 3 and retmsg 3 of 3.
	 * Inserting a field means renumbering the positions after it and raising all totals to 4.
	 */
	public String encode(int level, int ordinate, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retStuts = this.retStuts;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, ordinate, "RetUpdatePwd", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retStuts", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retStuts, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retStuts", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "retmsg", this));
		sb.append(visitObject.onObjectEnd(level, ordinate, "RetUpdatePwd", this));
		return sb.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns false, this throws on every call.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/security/updatePassword"));
	}

	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/security/updatePassword", appId));
	}

	public String getRetStuts() {
		return this.retStuts;
	}

	public void setRetStuts(String retStuts) {
		this.retStuts = retStuts;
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
		// Lists the fields in the same order that encode emits them.
		return String.format("{retStuts:%s,retcode:%s,retmsg:%s}", new Object[] { this.retStuts, this.retcode,
				this.retmsg });
	}

	public String appId() {
		return "20";
	}

	public String appName() {
		return "uum";
	}

	public String mapping() {
		return "/api/uum/security/updatePassword";
	}

	public boolean isRequestBody() {
		return false;
	}

	public int getServerMode() {
		return 0;
	}

	private String retStuts;
	private String retcode;
	private String retmsg;
}
