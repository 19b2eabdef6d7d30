/*
 * Holds the two string fields of the audioUpgrade reply and turns them into text through a
 * VisitObject. The VisitSource constructor fills the fields. Each short encode overload supplies a
 * default visitor and secure keys from the inherited context, or a one-entry map built from a
 * single SecureKey, and then calls the four-argument encode. That method emits the object and
 * field callbacks in a fixed order.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *	IOTCA 音频升级.
 */
public class RetAudioUpgrade extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	/**
	 * Returned by mapping() and handed to context.createResponseBody.
	 */
	public final static String mapping_ = "/api/iotca/business/audioUpgrade";

	private String retcode;
	private String retmsg;

	public RetAudioUpgrade() {
	}

	/**
	 * This class uses all-lowercase keys "retcode" and "retmsg", unlike the camel-case "retCode"
	 * in RetAudioConfig, so the source must use this spelling.
	 */
	public RetAudioUpgrade(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}

	/**
	 * Uses the context's visitor and keys, starting at depth 1, breadth 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's getName().
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Joins onObjectBegin, three calls per field and onObjectEnd in that order. retcode goes out
	 * as breadth 1 of 2 and retmsg as 2 of 2.
	 */
	public String encode(int depth, int breadth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// Locals hold the field values from the start of the call, so a setter called inside a
		// callback does not change this output.
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(depth, breadth, "RetAudioUpgrade", this));
		// fields are always visited at depth 1, out of 2 fields in total
		int fieldDepth = 1;
		int fieldBreadth = 1;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 2, "retcode", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 2, retcode, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 2, "retcode", this));
		fieldBreadth = 2;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 2, "retmsg", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 2, retmsg, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 2, "retmsg", this));
		buffer.append(visitObject.onObjectEnd(depth, breadth, "RetAudioUpgrade", this));
		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody())
			return (T) context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sign) {
		if (isRequestBody())
			return (T) context.createResponseBody(mapping_, sign);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String toString() {
		// Unset fields print as null, e.g. {retcode:0,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
}
