/*
 * Holds the reply to the supplementTrip call, a return code and a message, and can be built from a
 * VisitSource or turned into text through a VisitObject visitor. Every encode overload ends in the
 * four-argument encode, which takes the visitor and keys from the shared context when the caller
 * leaves them out. Neither field ever goes through a key, so the keys do not change what is
 * written. Because isRequestBody is fixed to false, both createResponseBody methods throw whenever
 * they are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtSupplementTrip extends AbstractWebAPIBody {
	
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/manage/supplementTrip";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;

	public RetBhtSupplementTrip() {
		super();
	}

	/**
	 * Reads each field by its wire name and never looks at the keys map, since neither field is
	 * encrypted. The sign value is only passed to the inherited isEmpty and is not stored.
	 */
	public RetBhtSupplementTrip(VisitSource __source, Map<String, SecureKey> __keys) {
		super();
		isEmpty(__source.getValue("sign"));
		this.retcode = __source.getValue("retcode");
		this.retmsg = __source.getValue("retmsg");
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject __visitobj) {
		return encode(1, 1, __visitobj, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a one-entry map under its own name, so the four-argument encode sees
	 * exactly that key, paired with the visitor from the context.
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
	 * Emits object-begin, then a begin/value/end triple for each field, then object-end, and joins
	 * whatever text the visitor returns in call order. The second and third field arguments are
	 * the 1-based position and the field count; for example, retmsg goes out as position 2 of 2.
	 */
	public String encode(int _nest, int _index, VisitObject __visitobj, Map<String, SecureKey> __securekeys) {
		String __retcode = this.retcode;
		String __retmsg = this.retmsg;
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(__visitobj.onObjectBegin(_nest, _index, RetBhtSupplementTrip.class.getSimpleName(), this));
		__buffer.append(__visitobj.onFieldBegin(1, 1, 2, "retcode", this));
		__buffer.append(__visitobj.onFieldValue(1, 1, 2, __retcode, this));
		__buffer.append(__visitobj.onFieldEnd(1, 1, 2, "retcode", this));
		__buffer.append(__visitobj.onFieldBegin(1, 2, 2, "retmsg", this));
		__buffer.append(__visitobj.onFieldValue(1, 2, 2, __retmsg, this));
		__buffer.append(__visitobj.onFieldEnd(1, 2, 2, "retmsg", this));
		__buffer.append(__visitobj.onObjectEnd(_nest, _index, RetBhtSupplementTrip.class.getSimpleName(), this));
		return __buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this always throws before the context is
		// reached.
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

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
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
