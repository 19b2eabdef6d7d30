/*
 * Holds the six string fields of the findAudioConfig reply and turns them into text through a
 * VisitObject. The VisitSource constructor fills each field from the source value whose key
 * matches its name, and the getters and setters then read or change them. The short encode
 * overloads take the visitor from the inherited context's visit pair and the secure keys from the
 * context, or wrap one SecureKey in a map, and then call the four-argument encode. That method
 * concatenates the visitor's callback output in a fixed field order.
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
 *	IOTCA 声音信息.
 */
public class RetAudioConfig extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	/**
	 * Returned by mapping() and passed to context.createResponseBody by both createResponseBody
	 * overloads.
	 */
	public final static String mapping_ = "/api/iotca/business/findAudioConfig";

	private String retCode;
	private String retMsg;
	private String exceptionCode;
	private String fileName;
	private String status;
	private String description;

	public RetAudioConfig() {
	}

	/**
	 * Keys are read with the exact spelling used here, e.g. "retCode" with a capital C, so a
	 * source must use these names for the fields to be filled.
	 */
	public RetAudioConfig(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retCode = visitSource.getValue("retCode");
		this.retMsg = visitSource.getValue("retMsg");
		this.exceptionCode = visitSource.getValue("exceptionCode");
		this.fileName = visitSource.getValue("fileName");
		this.status = visitSource.getValue("status");
		this.description = visitSource.getValue("description");
	}

	public String encode() {
		// Starts at depth 1, breadth 1, as a top-level object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map keyed by its getName(), giving the
		// four-argument encode the same map shape as the context's keys.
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
	 * Output is onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
	 * onObjectEnd, joined in call order. Each field call passes its 1-based position and the total
	 * 6, so fileName goes out as breadth 4 of 6. The depth and breadth arguments reach only the
	 * object begin and end calls.
	 */
	public String encode(int depth, int breadth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// Copying the fields to locals first means the emitted values are those at the start of
		// the call, even if a visitor callback calls a setter.
		String retCode = this.retCode;
		String retMsg = this.retMsg;
		String exceptionCode = this.exceptionCode;
		String fileName = this.fileName;
		String status = this.status;
		String description = this.description;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(depth, breadth, "RetAudioConfig", this));
		// fields are always visited at depth 1, out of 6 fields in total
		int fieldDepth = 1;
		int fieldBreadth = 1;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "retCode", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, retCode, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "retCode", this));
		fieldBreadth = 2;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "retMsg", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, retMsg, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "retMsg", this));
		fieldBreadth = 3;
		buffer.append(
				visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "exceptionCode", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, exceptionCode, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "exceptionCode", this));
		fieldBreadth = 4;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "fileName", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, fileName, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "fileName", this));
		fieldBreadth = 5;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "status", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, status, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "status", this));
		fieldBreadth = 6;
		buffer.append(visitObject.onFieldBegin(fieldDepth, fieldBreadth, 6, "description", this));
		buffer.append(visitObject.onFieldValue(fieldDepth, fieldBreadth, 6, description, this));
		buffer.append(visitObject.onFieldEnd(fieldDepth, fieldBreadth, 6, "description", this));
		buffer.append(visitObject.onObjectEnd(depth, breadth, "RetAudioConfig", this));
		return buffer.toString();
	}

	/**
	 * isRequestBody returns false in this class, so this throws RuntimeException unless a subclass
	 * overrides isRequestBody to return true.
	 */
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

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public String getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Each field is formatted with %s, so an unset field prints as null. For example, retCode "0"
	 * with the rest unset gives
	 * {retCode:0,retMsg:null,exceptionCode:null,fileName:null,status:null,description:null}.
	 */
	public String toString() {
		return String.format(
				"{retCode:%s,retMsg:%s,exceptionCode:%s,fileName:%s,status:%s,description:%s}", retCode,
				retMsg, exceptionCode, fileName, status, description);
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
