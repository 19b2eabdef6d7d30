/*
 * Holds the reply for the userOtherChance coupon-activity path, which carries only a return code
 * and a message. The VisitSource constructor reads both values by key. Every encode overload ends
 * in the four-argument form, which emits the object's begin, then each field's begin, value and
 * end, then the object's end, all through the given VisitObject.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserOtherChance extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/userOtherChance";
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetUserOtherChance() {
	}

	/**
	 * Only retcode and retmsg are read from the source; the keys map is not used.
	 */
	public RetUserOtherChance(VisitSource vs, Map<String, SecureKey> keys) {
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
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
	 * Uses the context's visitor and key map, so the context must be set first. The object is
	 * encoded as item 1 of 1.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject onMux) {
		return this.encode(1, 1, onMux, this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map named after it and encodes with only that key.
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
	 * from and len are passed untouched to the object begin and end callbacks, so they describe
	 * this object's place in any enclosing list.
	 */
	public String encode(int from, int len, VisitObject onMux, Map<String, SecureKey> keys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final StringBuffer b = new StringBuffer();
		b.append(onMux.onObjectBegin(from, len, "RetUserOtherChance", this));
		// The field numbering runs 1 to 2 of 2. A new field needs its own triple of calls and a
		// new total in all of them.
		b.append(onMux.onFieldBegin(1, 1, 2, "retcode", this));
		b.append(onMux.onFieldValue(1, 1, 2, retcode, this));
		b.append(onMux.onFieldEnd(1, 1, 2, "retcode", this));
		b.append(onMux.onFieldBegin(1, 2, 2, "retmsg", this));
		b.append(onMux.onFieldValue(1, 2, 2, retmsg, this));
		b.append(onMux.onFieldEnd(1, 2, 2, "retmsg", this));
		b.append(onMux.onObjectEnd(from, len, "RetUserOtherChance", this));
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this overload and the next throw before the context is
		// used.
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

	/**
	 * Prints both fields raw, so an unset value appears as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}
}
