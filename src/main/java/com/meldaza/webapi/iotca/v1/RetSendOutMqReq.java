/*
 * Carries the two lower-case-keyed results of the sendOutMqReq call (retcode and retmsg) and
 * writes them out through a visitor. The VisitSource constructor reads both by key. The four
 * encode overloads differ only in where the visitor and key map come from, and each ends in the
 * four-argument encode. As a response body it rejects createResponseBody. Its accessors override
 * supertype methods.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSendOutMqReq extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/sendOutMqReq";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetSendOutMqReq(){}
	/**
	 * Keys are all lower case here ("retcode", "retmsg") and match the names encode emits. The
	 * sign value is read and passed to the inherited isEmpty check before the copy.
	 */
	public RetSendOutMqReq(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	/**
	 * Relies on the inherited context for both the visitor and the key map, so context must be
	 * present.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Only the visitor is supplied; keys come from context.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * The single key is placed in a fresh map under its getName() value, giving a one-entry map.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Touches no context state, so it can run on a detached body.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Calls onObjectBegin, then begin, value and end for retcode at index 1 and retmsg at index 2
	 * of max 2, then onObjectEnd, concatenating the results in that order. A new field needs its
	 * own triple and a larger max.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 2;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetSendOutMqReq", this));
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
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetSendOutMqReq", this));
		return stringBuffer.toString();
	}
	/**
	 * With isRequestBody fixed to false, this always throws a RuntimeException and the context
	 * call below is not reached.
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
	 * Same guard, so urlParams go unused whenever it throws.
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
	 * The createResponseBody guards read this value; false marks a response.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * Null until the constructor or a setter fills them.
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
	 * A null field appears as the text null, e.g. {retcode:0,retmsg:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
