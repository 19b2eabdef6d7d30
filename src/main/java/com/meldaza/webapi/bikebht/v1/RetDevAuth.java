/*
 * Holds the reply to the devAuth call: a return code, a message, a request status and mgrTime, all
 * kept as strings. The decoding constructor fills the fields by name from a VisitSource. The
 * encode overloads, through the four-argument form, hand the fields to a VisitObject visitor in a
 * fixed order and join the visitor's output. The visitor and keys default to those of the shared
 * context, and since no field is encrypted, the keys never change what is written. isRequestBody
 * is fixed to false, which makes both createResponseBody methods throw.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDevAuth extends AbstractWebAPIBody {
	
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/device/devAuth";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String mgrTime;

	public RetDevAuth() {
		super();
	}

	/**
	 * Reads each field by its wire name. mgrTime stays the raw string from the source, with no
	 * parsing or decryption, and the sign value is passed to the inherited isEmpty without being
	 * kept.
	 */
	public RetDevAuth(VisitSource __source, Map<String, SecureKey> __keys) {
		super();
		isEmpty(__source.getValue("sign"));
		this.retcode = __source.getValue("retcode");
		this.retmsg = __source.getValue("retmsg");
		this.reqStatus = __source.getValue("reqStatus");
		this.mgrTime = __source.getValue("mgrTime");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * Uses the given visitor with the context's keys, while the plain encode() takes both from the
	 * context.
	 */
	public String encode(VisitObject __visitobj) {
		return encode(1, 1, __visitobj, context.getSecureKeys());
	}

	public String encode(SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), __securekeys);
	}

	/**
	 * Neither argument comes from the context here. The key is wrapped in a one-entry map under
	 * its own name.
	 */
	public String encode(VisitObject __visitobj, SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, __visitobj, __securekeys);
	}

	/**
	 * Each field call carries a position and a count, 1 to 4 of 4 here; for example, mgrTime is
	 * written as onFieldBegin(1, 4, 4, ...). Adding a field means updating the count in every
	 * call, or the visitor sees the wrong total.
	 */
	public String encode(int _nest, int _index, VisitObject __visitobj, Map<String, SecureKey> __securekeys) {
		String __retcode = this.retcode;
		String __retmsg = this.retmsg;
		String __reqStatus = this.reqStatus;
		String __mgrTime = this.mgrTime;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(__visitobj.onObjectBegin(_nest, _index, RetDevAuth.class.getSimpleName(), this));
		__buffer.append(__visitobj.onFieldBegin(1, 1, 4, "retcode", this));
		__buffer.append(__visitobj.onFieldValue(1, 1, 4, __retcode, this));
		__buffer.append(__visitobj.onFieldEnd(1, 1, 4, "retcode", this));
		__buffer.append(__visitobj.onFieldBegin(1, 2, 4, "retmsg", this));
		__buffer.append(__visitobj.onFieldValue(1, 2, 4, __retmsg, this));
		__buffer.append(__visitobj.onFieldEnd(1, 2, 4, "retmsg", this));
		__buffer.append(__visitobj.onFieldBegin(1, 3, 4, "reqStatus", this));
		__buffer.append(__visitobj.onFieldValue(1, 3, 4, __reqStatus, this));
		__buffer.append(__visitobj.onFieldEnd(1, 3, 4, "reqStatus", this));
		__buffer.append(__visitobj.onFieldBegin(1, 4, 4, "mgrTime", this));
		__buffer.append(__visitobj.onFieldValue(1, 4, 4, __mgrTime, this));
		__buffer.append(__visitobj.onFieldEnd(1, 4, 4, "mgrTime", this));
		__buffer.append(__visitobj.onObjectEnd(_nest, _index, RetDevAuth.class.getSimpleName(), this));
		return __buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Nothing past this check is reached, because isRequestBody always returns false for this
		// class.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String productCode) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), productCode);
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

	public String getMgrTime() {
		return mgrTime;
	}

	public void setMgrTime(String mgrTime) {
		this.mgrTime = mgrTime;
	}

	/**
	 * String.format prints null fields as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,mgrTime:%s}", this.retcode, this.retmsg, this.reqStatus, this.mgrTime);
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

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

}
