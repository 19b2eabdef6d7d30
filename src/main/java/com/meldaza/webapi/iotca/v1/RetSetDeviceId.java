/*
 * Holds the three results of the setDeviceId call (retcode, retmsg and result) and renders them
 * through a visitor. The VisitSource constructor reads each by its lower-case key. The encode
 * overloads choose a visitor and key map from context or the caller, and all of them delegate to
 * the four-argument encode. Being a response body, it throws from createResponseBody. The retcode
 * and retmsg accessors override supertype methods, while result's are its own.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSetDeviceId extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/setDeviceId";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetSetDeviceId(){}
	/**
	 * Reads retcode, retmsg and result under the same keys encode emits as field names. The sign
	 * value is fetched and given to the inherited isEmpty check before those copies.
	 */
	public RetSetDeviceId(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.result = visitSource.getValue("result");
	}
	/**
	 * Both the visitor (from the visit pair) and the keys come from the inherited context, which
	 * therefore must be set.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * The caller's visitor replaces the context one; keys still come from context.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Puts the lone key in a new map under its own name, so nothing from context is passed on.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Needs no context, since both inputs are supplied directly.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Writes onObjectBegin, three begin, value and end triples, then onObjectEnd, in that order.
	 * index rises 1, 2, 3 against max 3, so result is reported as index 3 of 3. Every field uses
	 * type 1. Keep max equal to the field count when fields change.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 3;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetSetDeviceId", this));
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
		String result = this.result;
		name = "result";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, result, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetSetDeviceId", this));
		return stringBuffer.toString();
	}
	/**
	 * isRequestBody is false here, so a RuntimeException is thrown on every call and no response
	 * body is created.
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
	 * Same guard; urlParams are not used when it throws.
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
	 * Read by the createResponseBody guards; false marks this as a response.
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
	private String result;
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
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * Null values print as the text null, e.g. {retcode:0,retmsg:null,result:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,result:%s}", retcode,retmsg,result);
	}
}
