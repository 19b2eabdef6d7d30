/*
 * Holds the string results of the rideAreaJudged call (retCode, retMsg and status) and turns them
 * into text through a visitor. The VisitSource constructor fills the fields by key. The encode
 * overloads each choose a visitor and a key map, and all of them end in the four-argument encode.
 * The class reports itself as a response body, so both createResponseBody methods throw instead of
 * building a reply.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRideAreaJudged extends AbstractWebAPIBody{
	public final static String mapping_ = "/api/iotca/business/rideAreaJudged";
	public final static String appName_ = "iotca";
	public final static String appId_ = "44";
	private final static long serialVersionUID = 1L;
	public RetRideAreaJudged(){}
	/**
	 * Reads each field under the same key that encode emits as its name, so a renamed field must
	 * change in both places. The sign value is read first and handed to the inherited isEmpty
	 * check before any field is copied.
	 */
	public RetRideAreaJudged(VisitSource visitSource, Map<String, SecureKey> sks){
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retCode = visitSource.getValue("retCode");
		this.retMsg = visitSource.getValue("retMsg");
		this.status = visitSource.getValue("status");
	}
	/**
	 * Takes the visitor from the inherited context's visit pair and the key map from the same
	 * context, so context must be set before this is called; nesting starts at level 1, sec 1.
	 */
	@Override
	public String encode() {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Same as encode() but with a caller-given visitor; the key map still comes from context.
	 */
	@Override
	public String encode(VisitObject vo) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, vor, sks);
	}
	/**
	 * Wraps the one key in a new map under its own name, so a key named k becomes the single entry
	 * k to sk and no context keys are passed on.
	 */
	@Override
	public String encode(SecureKey sk) {
		VisitObject vor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Both visitor and key come from the caller and context is not read, so this overload works
	 * even when no context has been set.
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		VisitObject vor = vo;
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vor, sks);
	}
	/**
	 * Appends onObjectBegin, then a begin, value and end triple per field in declaration order,
	 * then onObjectEnd, keeping each returned string in that order. type is 1 for every field and
	 * index counts 1 to max, so status is seen as index 3 of max 3. max must equal the number of
	 * fields emitted, so adding a field means raising it.
	 */
	public String encode(int level, int sec, VisitObject vor, Map<String, SecureKey> sks) {
		int type = 1;
		int index = 0;
		int max = 3;
		String name;
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(vor.onObjectBegin(level, sec, "RetRideAreaJudged", this));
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
		String status = this.status;
		name = "status";
		index++;
		stringBuffer.append(vor.onFieldBegin(type, index, max, name, this));
		stringBuffer.append(vor.onFieldValue(type, index, max, status, this));
		stringBuffer.append(vor.onFieldEnd(type, index, max, name, this));
		stringBuffer.append(vor.onObjectEnd(level, sec, "RetRideAreaJudged", this));
		return stringBuffer.toString();
	}
	/**
	 * Because isRequestBody returns false here, this guard throws a RuntimeException on every call
	 * and context.createResponseBody is never reached.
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
	 * Same guard as above; the urlParams would only be passed on with the mapping path if the
	 * guard let the call through.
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
	 * Marks this body as a response; both createResponseBody guards test this value.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * The values the constructor fills and encode writes out; each stays null until the
	 * constructor or a setter assigns it.
	 */
	private String retCode;
	private String retMsg;
	private String status;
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * String.format prints a null field as the text null, so a body with only retCode 0 set shows
	 * {retCode:0,retMsg:null,status:null}.
	 */
	@Override
	public String toString() {
		return String.format("{retCode:%s,retMsg:%s,status:%s}", retCode,retMsg,status);
	}
}
