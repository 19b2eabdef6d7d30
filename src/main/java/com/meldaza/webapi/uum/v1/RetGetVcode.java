/*
 * Holds the reply to the verification-code request at /api/uum/security/getVcode, which is a
 * result code and a message. A reply is either read from a VisitSource by the two-argument
 * constructor or filled through its setters. It is written out by the five-argument encode. The
 * four shorter overloads fix layer and sequence at 1, and take the visitor and keys from the
 * shared context or wrap a single key in a new map. The visitor chooses the output format, while
 * this class fixes only the field names and their order.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// get return message when receiving get verification code request 

public class RetGetVcode extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;

	/**
	 * These constants are what appId, appName and mapping return. The createResponseBody overloads
	 * repeat mapping_ as a literal, so a path change has to be made in both places.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getVcode";
	
	private String retcode;
	private String retmsg;

	public RetGetVcode(){
	}
	
	/**
	 * Each field is filled by looking up its own name in the source, so the names used here must
	 * match the ones written by encode.
	 */
	public RetGetVcode(VisitSource source, Map<String, SecureKey> secureKeys){
		if(isEmpty(source.getValue("sign"))){
		}
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}
	
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Builds a new one-entry map keyed by the key's own name, so this call uses that key alone
	 * instead of the context's keys.
	 */
	public String encode(SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Fields are copied to locals first. The visitor is then called in a fixed order: object
	 * begin, then begin, value and end for each field, then object end, and the returned fragments
	 * are joined. In the field calls the second argument is the field's position from 1 and the
	 * third is the field count, so retmsg goes out as 2 of 2. Adding a field means raising every
	 * count and adding its three calls before onObjectEnd.
	 */
	public String encode(int layer, int seq, VisitObject visitor, Map<String, SecureKey> secureKeys){
		String _retcode = retcode;
		String _retmsg = retmsg;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(layer, seq, "RetGetVcode", this));
		sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 2, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 2, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitor.onObjectEnd(layer, seq, "RetGetVcode", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false in this class, so this check always throws and the context
		// call below is never reached.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/security/getVcode");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sign){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/security/getVcode", sign);
	}

	public String getRetcode(){
		return retcode;
	}
	
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}
	
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	/**
	 * String.format prints null fields as the text null, so a new instance gives
	 * {retcode:null,retmsg:null}.
	 */
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}
	
	public String mapping(){
		return mapping_;
	}
	
	public int getServerMode(){
		return 3;
	}
	
	public boolean isRequestBody(){
		return false;
	}
	
	
}
