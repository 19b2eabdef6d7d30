/*
 * Holds the retcode, retmsg and result values of the timeCorrect call and renders them through a
 * visitor. The VisitSource constructor fills all three from matching lower-case keys. Each encode
 * overload finds a visitor and key map and passes them to the four-argument encode, which walks
 * the fields in order. The body declares itself a response, so createResponseBody throws. Only
 * result's accessors are free of supertype overrides.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTimeCorrect extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/timeCorrect";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetTimeCorrect(){}
	/**
	 * The three keys read here are the same names encode writes out, so they must change together.
	 * sign is fetched and handed to the inherited isEmpty check before the copies.
	 */
	public RetTimeCorrect(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.result = visitSource.getValue("result");
	}
	/**
	 * Pulls the visitor from the context's visit pair and keys from the context, so the inherited
	 * context must be set first.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * The visitor comes from the caller and the keys from context.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * The key goes into a new one-entry map under its own name, replacing the context key map.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Neither input comes from context, so no context is required.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Produces onObjectBegin, then a begin, value and end triple for retcode, retmsg and result at
	 * indexes 1, 2 and 3 of max 3, then onObjectEnd, all joined in call order. type stays 1
	 * throughout, and level and sec reach only the object begin and end calls.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 3;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetTimeCorrect", this));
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
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetTimeCorrect", this));
		return stringBuffer.toString();
	}
	/**
	 * isRequestBody is false, so this throws a RuntimeException every time and the context is not
	 * consulted.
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
	 * Same guard as above; urlParams are unused once it throws.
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
	 * The createResponseBody guards depend on this false value marking a response.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * Each stays null until the constructor or a setter assigns it.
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
	 * A null field shows as the text null, e.g. {retcode:0,retmsg:null,result:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,result:%s}", retcode,retmsg,result);
	}
}
