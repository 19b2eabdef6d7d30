/*
 * Holds the reply of the hasQdOrder call: a code, a message and a flag, all kept as strings. The
 * VisitSource constructor copies the three values as received. The four-argument encode writes
 * them back through visitor callbacks in that same order, and the other encode overloads only
 * choose the visitor and key map before delegating to it.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHasQdOrder extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/thirdparty/business/hasQdOrder";
	
	public RetHasQdOrder() {
		super();
	}

	public RetHasQdOrder(VisitSource vs_, Map<String, SecureKey> keySet_) {
		isEmpty(vs_.getValue("sign"));
		// All three values are taken as received. Unlike the station classes, no field is
		// decrypted here, so keySet_ is not read.
		retcode = vs_.getValue("retcode");
		retmsg = vs_.getValue("retmsg");
		flag = vs_.getValue("flag");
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
	 * Wraps the key in a one-entry map. The four-argument encode never reads the keys, so the key
	 * has no effect on the output.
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
	 * Emits object begin, then retcode, retmsg and flag as scalar fields numbered 1 to 3 of 3,
	 * then object end. A null field is handed to onFieldValue as null.
	 */
	public String encode(int idx_, int cnt_, VisitObject visitObject_, Map<String, SecureKey>  keySet_) {
		String tmpretcode_ 									= this.retcode;
		String tmpretmsg_ 									= this.retmsg;
		String tmpflag_ 									= this.flag;
		
		
		StringBuffer obj = new StringBuffer();
		obj.append(visitObject_.onObjectBegin(idx_, cnt_, "RetHasQdOrder", this));

		obj.append(visitObject_.onFieldBegin(1, 1, 3, "retcode", this));
		obj.append(visitObject_.onFieldValue(1, 1, 3, tmpretcode_, this));
		obj.append(visitObject_.onFieldEnd(1, 1, 3, "retcode", this));

		obj.append(visitObject_.onFieldBegin(1, 2, 3, "retmsg", this));
		obj.append(visitObject_.onFieldValue(1, 2, 3, tmpretmsg_, this));
		obj.append(visitObject_.onFieldEnd(1, 2, 3, "retmsg", this));

		obj.append(visitObject_.onFieldBegin(1, 3, 3, "flag", this));
		obj.append(visitObject_.onFieldValue(1, 3, 3, tmpflag_, this));
		obj.append(visitObject_.onFieldEnd(1, 3, 3, "flag", this));
		obj.append(visitObject_.onObjectEnd(idx_, cnt_, "RetHasQdOrder", this));
		
		return obj.toString();
	}

	/**
	 * isRequestBody returns false, so both createResponseBody overloads throw here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/hasQdOrder");
		}
		
		throw  new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appVersion) {
		if(this.isRequestBody()) {
			return (T)context.createResponseBody("/api/thirdparty/business/hasQdOrder", appVersion);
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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	private String retcode;
	private String retmsg;
	private String flag;
	
	@Override
	public String toString() {
		// String.format prints a null field as the text null, for example
		// {retcode:0,retmsg:ok,flag:null}.
		return String.format("{retcode:%s,retmsg:%s,flag:%s}", retcode,retmsg,flag);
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
