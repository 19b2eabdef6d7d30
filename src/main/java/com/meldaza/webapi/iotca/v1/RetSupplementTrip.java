/*
 * Carries the retcode and retmsg results of the supplementTrip call and writes them out via a
 * visitor. The VisitSource constructor reads both by their lower-case keys. The four encode
 * overloads gather a visitor and key map, from context or from the caller, and then call the
 * four-argument encode. isRequestBody is false, so createResponseBody throws. The accessors
 * override supertype methods.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSupplementTrip extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/supplementTrip";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetSupplementTrip(){}
	/**
	 * Field keys match the names encode emits, both lower case. sign is read and passed to the
	 * inherited isEmpty check before the fields are copied.
	 */
	public RetSupplementTrip(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	/**
	 * Depends on the inherited context for the visitor and the key map.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Uses the given visitor with context keys.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Wraps the key in a fresh single-entry map keyed by its name.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Reads nothing from context, so it works on a body with no context.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Appends onObjectBegin, then for retcode (index 1) and retmsg (index 2) a begin, value and
	 * end call each with max 2 and type 1, then onObjectEnd. The output order follows these calls
	 * exactly; adding a field needs another triple and a higher max.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 2;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetSupplementTrip", this));
		String retcode = this.retcode;
		name = "retcode";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, retcode, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		String retmsg = this.retmsg;
		name = "retmsg";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, retmsg, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetSupplementTrip", this));
		return stringBuffer.toString();
	}
	/**
	 * Because isRequestBody returns false, this throws a RuntimeException on every call before
	 * reaching context.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	/**
	 * Same guard, so urlParams are never forwarded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String urlParams) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_,urlParams);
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
	public int getServerMode() {
		return 3;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	/**
	 * Marks this as a response; the createResponseBody guards branch on it.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * Null until set by the constructor or a setter.
	 */
	private String retcode;
	private String retmsg;
	@Override
	public String getRetcode() {
		return retcode;
	}
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**
	 * Null fields print as the text null, e.g. {retcode:0,retmsg:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
