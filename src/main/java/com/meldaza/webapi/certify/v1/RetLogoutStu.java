/*
 * Holds the two-field reply (retcode, retmsg) of the certify logoutStu endpoint and converts it to
 * and from text through the visitor types. Encode turns the fields into a begin, field and end
 * event stream for a VisitObject and joins the returned strings, while the VisitSource constructor
 * reads the same field names back. The four convenience encode overloads each fall through to the
 * four-argument encode with sequence 1 of 1, taking the visitor and keys from the inherited
 * context when they are not given.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply-only body: isRequestBody returns false, so both createResponseBody methods throw their
 * RuntimeException.
 */
public class RetLogoutStu extends AbstractWebAPIBody{
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	public final static String mapping_ = "/api/certification/univ/logoutStu";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	public RetLogoutStu(){
	}
	@Override
	public String mapping() {
		return RetLogoutStu.mapping_;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public String appName() {
		return RetLogoutStu.appName_;
	}
	@Override
	public String appId() {
		return RetLogoutStu.appId_;
	}
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public String encode() {
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1,1,visitObject,this.context.getSecureKeys());
	}
	/**
	 * Builds a one-entry map keyed by the key's getName() so that a single key fits the
	 * four-argument signature.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,visitObject,secureKeys);
	}
	/**
	 * Each field call carries kind 1 for a single value, the field's 1-based position and the
	 * total of two fields; the result is onObjectBegin, retcode's three strings, retmsg's three
	 * strings and onObjectEnd, joined in that order.
	 */
	public String encode(int objectSeqNo,int objectSeqCount,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer val = new StringBuffer();
		val.append(visitObject.onObjectBegin(objectSeqNo,objectSeqCount,"RetLogoutStu",this));
		// encode 'retcode' field begin
		val.append(visitObject.onFieldBegin(1,1,2,"retcode",this));
		/// encode 'retcode' field,single value
		val.append(visitObject.onFieldValue(1,1,2,retcode,this));
		// encode 'retcode' field end
		val.append(visitObject.onFieldEnd(1,1,2,"retcode",this));
		// encode 'retmsg' field begin
		val.append(visitObject.onFieldBegin(1,2,2,"retmsg",this));
		/// encode 'retmsg' field,single value
		val.append(visitObject.onFieldValue(1,2,2,retmsg,this));
		// encode 'retmsg' field end
		val.append(visitObject.onFieldEnd(1,2,2,"retmsg",this));
		val.append(visitObject.onObjectEnd(objectSeqNo,objectSeqCount,"RetLogoutStu",this));
			return val.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody())return this.context.createResponseBody(RetLogoutStu.mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(this.isRequestBody())return this.context.createResponseBody(RetLogoutStu.mapping_,version);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	/**
	 * Decoding constructor: each field is read by the same name encode passes to the visitor.
	 */
	public RetLogoutStu(VisitSource src,Map<String,SecureKey> secureKeys){
		this.isEmpty(src.getValue("sign"));
		// decode 'retcode' field
		this.retcode = src.getValue("retcode");
		// decode 'retmsg' field
		this.retmsg = src.getValue("retmsg");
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
	public String toString(){
		// With retcode "0" and retmsg "ok" this gives {retcode:0,retmsg:ok}.
		return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
	}
}
