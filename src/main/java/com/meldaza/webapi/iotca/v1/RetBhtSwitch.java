/*
 * Holds the three string fields of the bhtSwitch reply, including the reqStatus value, and turns
 * them into text through a VisitObject. The VisitSource constructor fills the fields by lowercase
 * or camel-case keys that match the field names exactly. Each short encode overload fills in the
 * context's visitor or secure keys, or wraps one SecureKey in a map, and then calls the
 * four-argument encode. That method emits the callbacks in field order.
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
 *	BHT开关.
 */
public class RetBhtSwitch extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	/**
	 * Returned by mapping() and handed to context.createResponseBody.
	 */
	public final static String mapping_ = "/api/iotca/business/bhtSwitch";

	private String retcode;
	private String retmsg;
	private String reqStatus;

	public RetBhtSwitch() {
	}

	/**
	 * Keys are read with the exact spelling shown: "retcode" and "retmsg" in lowercase,
	 * "reqStatus" with a capital S.
	 */
	public RetBhtSwitch(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
	}

	/**
	 * Uses the context's visitor and secure keys, starting at depth 1, breadth 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's getName() so the four-argument encode gets a
		// map as usual.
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
	 * Joins onObjectBegin, onFieldBegin, onFieldValue and onFieldEnd per field, and onObjectEnd,
	 * in call order. reqStatus is the last field, sent as breadth 3 of 3. Adding a field means
	 * changing every total of 3 as well as adding its three calls.
	 */
	public String encode(int depth, int breadth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// Locals snapshot the fields, so a setter called inside a callback does not change what
		// this call emits.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(depth, breadth, "RetBhtSwitch", this));
		// fields are always visited at depth 1, out of 3 fields in total
		int fieldDepth = 1;
		int fieldBreadth = 1;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 3, "retcode", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 3, retcode, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 3, "retcode", this));
		fieldBreadth = 2;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 3, "retmsg", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 3, retmsg, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 3, "retmsg", this));
		fieldBreadth = 3;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 3, "reqStatus", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 3, reqStatus, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 3, "reqStatus", this));
		buffer.append(visitObject.onObjectEnd(depth, breadth, "RetBhtSwitch", this));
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

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String toString() {
		// Unset fields print as null, e.g. {retcode:0,retmsg:null,reqStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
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
