/*
 * Carries a two-field reply, retcode and retmsg, for the mapping_ path and turns it into text by
 * calling a VisitObject visitor for the object and for each field. Values arrive through the
 * VisitSource constructor or the setters. All encode overloads pass fieldIndent 1 and
 * lastFieldIndex 1 to the four-argument encode. Both createResponseBody methods throw, since
 * isRequestBody returns false.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDevlifecycle extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/devLifecycle";
	private String retcode;
	private String retmsg;
	public RetDevlifecycle() {
	}
	/**
	 * Takes each field from the source value stored under the same name.
	 */
	public RetDevlifecycle(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}
	@Override
	public String encode() {
		// The visitor and the key map both come from the inherited context.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject o) {
		return encode(1,1,o,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey sk) {
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),skm);
	}
	@Override
	public String encode(VisitObject o, SecureKey sk) {
		// Builds a map holding only sk, keyed by its name; a null sk throws NullPointerException.
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,o,skm);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody()){
			return context.createResponseBody(mapping());
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * Builds object-begin, then the begin, value and end strings for retcode (1, 1, 2) and retmsg
	 * (1, 2, 2), then object-end. The second number is the field's position and the third is the
	 * total, so a new field means count 3 in every call.
	 */
	public String encode(int fieldIndent, int lastFieldIndex, VisitObject o, Map<String, SecureKey> skm) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(o.onObjectBegin(fieldIndent, lastFieldIndex, "RetDevlifecycle", this))
			.append(o.onFieldBegin(1, 1, 2, "retcode", this)).append(o.onFieldValue(1, 1, 2, retcode, this)).append(o.onFieldEnd(1, 1, 2, "retcode", this))
			.append(o.onFieldBegin(1, 2, 2, "retmsg", this)).append(o.onFieldValue(1, 2, 2, retmsg, this)).append(o.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(o.onObjectEnd(fieldIndent, lastFieldIndex, "RetDevlifecycle", this));
		return sb.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		// False in this class, so the throw below is the only outcome.
		if(isRequestBody()){
			return context.createResponseBody(mapping(),appId);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public String getRetcode() {
		return retcode;
	}
	@SuppressWarnings("unchecked")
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
		// Null fields print as the text null through %s.
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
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
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public int getServerMode() {
		return 3;
	}
}
