/*
 * Holds the reply for the getUserDrawtime coupon-activity path as five flat string fields: a
 * return code, a message, time, sharedTimes and cyclingTimes. None of these values is parsed into
 * a number. The VisitSource constructor copies each field from its same-named key. Every encode
 * overload ends in the four-argument form, which passes the fields in declaration order through a
 * VisitObject and joins the returned text.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserDrawtime extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/getUserDrawtime";
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String time;
	private String sharedTimes;
	private String cyclingTimes;

	public RetUserDrawtime() {
	}

	/**
	 * Each field holds exactly what the source returns for its key. The count-like fields stay
	 * strings, so no numeric check happens here, and keys is not read.
	 */
	public RetUserDrawtime(VisitSource vs, Map<String, SecureKey> keys) {
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.time = vs.getValue("time");
		this.sharedTimes = vs.getValue("sharedTimes");
		this.cyclingTimes = vs.getValue("cyclingTimes");
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return false;
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * Uses the context's visitor and key map, so the context must be set before calling. The
	 * object is encoded as a lone item, position 1 of 1.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject onMux) {
		return this.encode(1, 1, onMux, this.context.getSecureKeys());
	}

	/**
	 * Builds a one-entry key map under the key's own name and encodes with only that key.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject onMux, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, onMux, keys);
	}

	/**
	 * from and len place this object among its siblings when a caller encodes it inside a list.
	 * The overloads above always pass 1 and 1.
	 */
	public String encode(int from, int len, VisitObject onMux, Map<String, SecureKey> keys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String time = this.time;
		final String sharedTimes = this.sharedTimes;
		final String cyclingTimes = this.cyclingTimes;
		final StringBuffer b = new StringBuffer();
		b.append(onMux.onObjectBegin(from, len, "RetUserDrawtime", this));
		// After the leading 1, the numbers give the field's place and the field total, 1 to 5 of
		// 5. Both must be updated in every call if a field is added or removed.
		b.append(onMux.onFieldBegin(1, 1, 5, "retcode", this));
		b.append(onMux.onFieldValue(1, 1, 5, retcode, this));
		b.append(onMux.onFieldEnd(1, 1, 5, "retcode", this));
		b.append(onMux.onFieldBegin(1, 2, 5, "retmsg", this));
		b.append(onMux.onFieldValue(1, 2, 5, retmsg, this));
		b.append(onMux.onFieldEnd(1, 2, 5, "retmsg", this));
		b.append(onMux.onFieldBegin(1, 3, 5, "time", this));
		b.append(onMux.onFieldValue(1, 3, 5, time, this));
		b.append(onMux.onFieldEnd(1, 3, 5, "time", this));
		b.append(onMux.onFieldBegin(1, 4, 5, "sharedTimes", this));
		b.append(onMux.onFieldValue(1, 4, 5, sharedTimes, this));
		b.append(onMux.onFieldEnd(1, 4, 5, "sharedTimes", this));
		b.append(onMux.onFieldBegin(1, 5, 5, "cyclingTimes", this));
		b.append(onMux.onFieldValue(1, 5, 5, cyclingTimes, this));
		b.append(onMux.onFieldEnd(1, 5, 5, "cyclingTimes", this));
		b.append(onMux.onObjectEnd(from, len, "RetUserDrawtime", this));
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so both createResponseBody overloads throw before
		// reaching the context.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String v) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, v);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String v) {
		this.retcode = v;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String v) {
		this.retmsg = v;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String v) {
		this.time = v;
	}

	public String getSharedTimes() {
		return sharedTimes;
	}

	public void setSharedTimes(String v) {
		this.sharedTimes = v;
	}

	public String getCyclingTimes() {
		return cyclingTimes;
	}

	public void setCyclingTimes(String v) {
		this.cyclingTimes = v;
	}

	/**
	 * Prints the raw string values, so a field the source lacked shows as whatever it holds, such
	 * as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,time:%s,sharedTimes:%s,cyclingTimes:%s}", retcode, retmsg, time,
				sharedTimes, cyclingTimes);
	}
}
