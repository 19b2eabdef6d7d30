/*
 * Holds the isCertified reply: retcode, retmsg and reqStatus, converted both ways. The VisitSource
 * constructor fills the fields by key. Every encode overload reaches encode(int, int, VisitObject,
 * Map), which sends the three fields in declared order through the visitor's callbacks and
 * concatenates the fragments. No field is encrypted, so the key map is carried but never read
 * here.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIsCertified extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/isCertified";
	
	private String retcode; // String
	private String retmsg; // String
	private String reqStatus; // String

	public RetIsCertified() {

	}
	
	/**
	 * Reads sign and the three fields from the parsed source by key; keys is not used because
	 * nothing in this reply is encrypted.
	 */
	public RetIsCertified(VisitSource src, Map<String, SecureKey> keys) {
		String sign = src.getValue("sign");
		isEmpty(sign);
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		this.reqStatus = src.getValue("reqStatus");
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
	 * Puts the one key into a fresh map under its getName(), the form the four-argument encode
	 * takes; the visitor is still the one held by the inherited context.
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
	 * Field calls carry a leading 1, the field's position and the total 3; for example, reqStatus
	 * is (1, 3, 3). index and count locate this object in an enclosing sequence, and the shorter
	 * overloads pass 1, 1. Changing the field order changes both the positions and the output
	 * order.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> inSecureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetIsCertified", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, reqStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetIsCertified", this));
		return sb.toString();
	}

	
	
	/**
	 * Only a request body may build a reply. This class's isRequestBody returns false, so the call
	 * throws unless a subclass overrides that check.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetIsCertified.mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping_PostFix) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetIsCertified.mapping_, mapping_PostFix);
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
	
	/**
	 * Set by the constructor from the "reqStatus" key and emitted as the third and last field by
	 * encode.
	 */
	public String getReqStatus() {
		return this.reqStatus;
	}
	
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
	}

	@Override
	public String appId() {
		return RetIsCertified.appId_;
	}

	@Override
	public String appName() {
		return RetIsCertified.appName_ ;
	}

	@Override
	public String mapping() {
		return RetIsCertified.mapping_ ; 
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
