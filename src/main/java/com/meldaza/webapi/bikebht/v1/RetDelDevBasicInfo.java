/*
 * Holds the reply to the deletebhtdev call: a return code, a message and a request status. It can
 * be built from a VisitSource or turned into text through a VisitObject visitor. All encode
 * overloads end in the four-argument encode, which fills in the visitor and keys from the shared
 * context when the caller omits them. None of the three fields is encrypted, so the keys are
 * collected but never applied. isRequestBody is fixed to false, so createResponseBody cannot
 * succeed on this type.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDelDevBasicInfo extends AbstractWebAPIBody {
	
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/device/deletebhtdev";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String reqStatus;

	public RetDelDevBasicInfo() {
		super();
	}

	/**
	 * Copies the three fields under their wire names and ignores the keys map. The sign value is
	 * handed to the inherited isEmpty and is not kept.
	 */
	public RetDelDevBasicInfo(VisitSource __source, Map<String, SecureKey> __keys) {
		super();
		isEmpty(__source.getValue("sign"));
		this.retcode = __source.getValue("retcode");
		this.retmsg = __source.getValue("retmsg");
		this.reqStatus = __source.getValue("reqStatus");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject __visitobj) {
		return encode(1, 1, __visitobj, context.getSecureKeys());
	}

	/**
	 * Builds a map holding only this key, under its own name, and pairs it with the visitor from
	 * the context.
	 */
	public String encode(SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), __securekeys);
	}

	public String encode(VisitObject __visitobj, SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, __visitobj, __securekeys);
	}

	/**
	 * Reads the fields into locals first, then writes them as begin/value/end triples at positions
	 * 1 to 3 of 3. For example, reqStatus goes out as onFieldBegin(1, 3, 3, "reqStatus", this).
	 * The result is every string the visitor returns, joined in call order.
	 */
	public String encode(int _nest, int _index, VisitObject __visitobj, Map<String, SecureKey> __securekeys) {
		String __retcode = this.retcode;
		String __retmsg = this.retmsg;
		String __reqStatus = this.reqStatus;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(__visitobj.onObjectBegin(_nest, _index, RetDelDevBasicInfo.class.getSimpleName(), this));
		__buffer.append(__visitobj.onFieldBegin(1, 1, 3, "retcode", this));
		__buffer.append(__visitobj.onFieldValue(1, 1, 3, __retcode, this));
		__buffer.append(__visitobj.onFieldEnd(1, 1, 3, "retcode", this));
		__buffer.append(__visitobj.onFieldBegin(1, 2, 3, "retmsg", this));
		__buffer.append(__visitobj.onFieldValue(1, 2, 3, __retmsg, this));
		__buffer.append(__visitobj.onFieldEnd(1, 2, 3, "retmsg", this));
		__buffer.append(__visitobj.onFieldBegin(1, 3, 3, "reqStatus", this));
		__buffer.append(__visitobj.onFieldValue(1, 3, 3, __reqStatus, this));
		__buffer.append(__visitobj.onFieldEnd(1, 3, 3, "reqStatus", this));
		__buffer.append(__visitobj.onObjectEnd(_nest, _index, RetDelDevBasicInfo.class.getSimpleName(), this));
		return __buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this check always throws for this response type.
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

	/**
	 * Uses %s, so unset fields print as null instead of failing.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", this.retcode, this.retmsg, this.reqStatus);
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
