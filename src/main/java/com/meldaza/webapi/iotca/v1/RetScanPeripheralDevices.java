/*
 * Carries the two string results of the scanPeripheralDevices call (retCode and retMsg) and
 * renders them through a visitor. The VisitSource constructor copies both values by key. Every
 * encode overload settles on a visitor and a key map and then calls the four-argument encode,
 * which walks the fields in order. isRequestBody is false, so the createResponseBody methods
 * throw.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetScanPeripheralDevices extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/scanPeripheralDevices";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetScanPeripheralDevices(){}
	/**
	 * Each field is read under the key encode later uses as its name, so the two must stay in
	 * step. The sign value is fetched and handed to the inherited isEmpty check before the fields
	 * are copied.
	 */
	public RetScanPeripheralDevices(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retCode = visitSource.getValue("retCode");
		this.retMsg = visitSource.getValue("retMsg");
	}
	/**
	 * Needs the inherited context to be set, because both the visitor (via the visit pair) and the
	 * key map come from it.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Caller picks the visitor; keys are still taken from context.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Builds a one-entry map keyed by the key's own name, so only that key reaches the
	 * four-argument encode.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Uses no context state at all, so it is the overload to call when no context is attached.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Emits onObjectBegin, then begin, value and end for retCode (index 1 of 2) and retMsg (index
	 * 2 of 2), then onObjectEnd, joining all returned strings. max is fixed at 2 and must track
	 * the number of fields; level and sec go only to the object begin and end calls.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 2;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetScanPeripheralDevices", this));
		String retCode = this.retCode;
		name = "retCode";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, retCode, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		String retMsg = this.retMsg;
		name = "retMsg";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, retMsg, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetScanPeripheralDevices", this));
		return stringBuffer.toString();
	}
	/**
	 * isRequestBody returns false for this class, so this throws a RuntimeException on every call
	 * before context is touched.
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
	 * Same guard as the no-argument form, so urlParams are not used once it throws.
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
	 * Identifies the body as a response, which is what the createResponseBody guards check.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * Both are null until the constructor or a setter assigns them.
	 */
	private String retCode;
	private String retMsg;
	public String getRetCode() {
		return retCode;
	}
	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}
	public String getRetMsg() {
		return retMsg;
	}
	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}
	/**
	 * Null fields print as the text null, e.g. {retCode:0,retMsg:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retCode:%s,retMsg:%s}", retCode,retMsg);
	}
}
