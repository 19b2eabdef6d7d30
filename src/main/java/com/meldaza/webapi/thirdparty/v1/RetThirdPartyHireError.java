/*
 * Holds the reply of the hireerror call: a code, a message and two status strings, all kept as
 * strings. The VisitSource constructor copies the four values as received, without decryption. The
 * four-argument encode writes them back in the same order through visitor callbacks, and the
 * shorter overloads only pick the visitor and key map before delegating to it.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetThirdPartyHireError extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/thirdparty/business/hireerror";
	
	public RetThirdPartyHireError() {
		super();
	}

	public RetThirdPartyHireError(VisitSource vs_, Map<String, SecureKey> keySet_) {
		isEmpty(vs_.getValue("sign"));
		// All four values are copied as strings without decryption; keySet_ is not read.
		retcode = vs_.getValue("retcode");
		retmsg = vs_.getValue("retmsg");
		bizStatus = vs_.getValue("bizStatus");
		reqStatus = vs_.getValue("reqStatus");
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject_) {
		return encode(1, 1, visitObject_, this.context.getSecureKeys());
	}

	/**
	 * Wraps the key in a one-entry map. The four-argument encode ignores keys, so this overload
	 * produces the same text as encode().
	 */
	@Override
	public String encode(SecureKey secureKey_) {
		Map<String, SecureKey>	keys = new HashMap<String, SecureKey>();
		keys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject_, SecureKey secureKey_) {
		Map<String, SecureKey>	keys = new HashMap<String, SecureKey>();
		keys.put(secureKey_.getName(), secureKey_);
		return encode(1, 1, visitObject_, keys);
	}
	
	/**
	 * Emits object begin, the four scalar fields numbered 1 to 4 of 4, then object end. The order
	 * of the calls is the order the visitor sees, so adding a field means changing the total in
	 * every call.
	 */
	public String encode(int idx_, int cnt_, VisitObject visitObject_, Map<String, SecureKey>  keySet_) {
		String tmpretcode_ 									= this.retcode;
		String tmpretmsg_ 									= this.retmsg;
		String tmpbizStatus_ 								= this.bizStatus;
		String tmpreqStatus_ 								= this.reqStatus;
		
		StringBuffer obj = new StringBuffer();
		obj.append(visitObject_.onObjectBegin(idx_, cnt_, "RetThirdPartyHireError", this));

		obj.append(visitObject_.onFieldBegin(1, 1, 4, "retcode", this));
		obj.append(visitObject_.onFieldValue(1, 1, 4, tmpretcode_, this));
		obj.append(visitObject_.onFieldEnd(1, 1, 4, "retcode", this));

		obj.append(visitObject_.onFieldBegin(1, 2, 4, "retmsg", this));
		obj.append(visitObject_.onFieldValue(1, 2, 4, tmpretmsg_, this));
		obj.append(visitObject_.onFieldEnd(1, 2, 4, "retmsg", this));

		obj.append(visitObject_.onFieldBegin(1, 3, 4, "bizStatus", this));
		obj.append(visitObject_.onFieldValue(1, 3, 4, tmpbizStatus_, this));
		obj.append(visitObject_.onFieldEnd(1, 3, 4, "bizStatus", this));

		obj.append(visitObject_.onFieldBegin(1, 4, 4, "reqStatus", this));
		obj.append(visitObject_.onFieldValue(1, 4, 4, tmpreqStatus_, this));
		obj.append(visitObject_.onFieldEnd(1, 4, 4, "reqStatus", this));
		obj.append(visitObject_.onObjectEnd(idx_, cnt_, "RetThirdPartyHireError", this));
		
		return obj.toString();
	}

	/**
	 * isRequestBody returns false, so this and the overload below always throw the
	 * RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/hireerror");
		}
		
		throw  new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appVersion) {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/hireerror", appVersion);
		}
		
		throw  new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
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

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String reqStatus;
	
	@Override
	public String toString() {
		// String.format prints unset fields as the text null, for example
		// {retcode:0,retmsg:ok,bizStatus:null,reqStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s}", retcode,retmsg,bizStatus,reqStatus);
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
}
