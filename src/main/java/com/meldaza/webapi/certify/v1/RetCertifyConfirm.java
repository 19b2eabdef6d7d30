/*
 * Holds the two-field reply (retcode, retmsg) of the certifyConfirm mapping and converts it both
 * ways. The VisitSource constructor fills the fields from parsed input. Every encode overload ends
 * in encode(int, int, VisitObject, Map), which walks the fields through the visitor's begin, value
 * and end callbacks and joins the fragments it returns. No field is encrypted, so the key map
 * passed along is never read by this class.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCertifyConfirm extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/certifyConfirm";
	
	private String retcode; // String
	private String retmsg; // String

	public RetCertifyConfirm() {

	}
	
	/**
	 * Reads sign, retcode and retmsg from the parsed source by key name; keys is not consulted
	 * because no field of this reply is encrypted.
	 */
	public RetCertifyConfirm(VisitSource src, Map<String, SecureKey> keys) {
		String sign = src.getValue("sign");
		isEmpty(sign);
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own getName(), so a lookup by name in the
	 * four-argument encode can find it; the visitor still comes from the inherited context.
	 */
	@Override
	public String encode(SecureKey inSecureKey) {
		Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
		inSecureKeys.put(inSecureKey.getName(), inSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), inSecureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey inSecureKey) {
		Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
		inSecureKeys.put(inSecureKey.getName(), inSecureKey);
		return encode(1, 1, visitObject, inSecureKeys);
	}
	
	/**
	 * Emits onObjectBegin, then begin, value and end for each field in declared order, then
	 * onObjectEnd. The three leading numbers of a field call are the same for its begin, value and
	 * end: a leading 1, the field's position and the field total, so retmsg is (1, 2, 2). index
	 * and count place this object in an enclosing sequence, and the one-argument overloads pass 1,
	 * 1.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> inSecureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetCertifyConfirm", this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetCertifyConfirm", this));
		return sb.toString();
	}

	
	
	/**
	 * Only a request body may build a reply. isRequestBody in this class returns false, so this
	 * throws unless a subclass overrides that check.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetCertifyConfirm.mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping_PostFix) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetCertifyConfirm.mapping_, mapping_PostFix);
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	@Override
	public String appId() {
		return RetCertifyConfirm.appId_;
	}

	@Override
	public String appName() {
		return RetCertifyConfirm.appName_ ;
	}

	@Override
	public String mapping() {
		return RetCertifyConfirm.mapping_ ; 
	}

	@Override
	public int getServerMode() {
		return 0;
	}


	@Override
	public boolean isRequestBody() {
		return false;
	}
}
