/*
 * Holds the reply to the membership query at /api/uum/member/isRegister, which is a result code, a
 * message and a registration flag kept as a string. An instance is read field by field from a
 * VisitSource, or built with setters. It is serialised by routing each field through a VisitObject
 * that produces the text. The short encode overloads all lead to the five-argument form, using 1
 * for layer and sequence and taking the visitor and keys from the shared context unless they are
 * passed in.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIsRegister extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * mapping() returns this path, and both createResponseBody overloads repeat it as a literal,
	 * so the two must stay equal.
	 */
	public static final String mapping_ = "/api/uum/member/isRegister";
	
	private String retcode;
	private String retmsg;
	private String isRegister;

	public RetIsRegister(){
	}
	
	/**
	 * The names looked up here are the same names encode writes, so a value written by encode can
	 * be read back by this constructor.
	 */
	public RetIsRegister(VisitSource source, Map<String, SecureKey> secureKeys){
		if(isEmpty(source.getValue("sign"))){
		}
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.isRegister = source.getValue("isRegister");
	}
	
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Replaces the context's key map with a one-entry map holding only the given key, under its
	 * own name.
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
	 * The order is object begin, then a begin, value and end triple per field, then object end,
	 * and the visitor's return values are appended into one string. The field triples pass 1, then
	 * the position, then the total of 3, so isRegister is sent as 3 of 3. The layer and seq
	 * parameters reach only the object-level calls.
	 */
	public String encode(int layer, int seq, VisitObject visitor, Map<String, SecureKey> secureKeys){
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _isRegister = isRegister;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(layer, seq, "RetIsRegister", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "isRegister", this));
		sb.append(visitor.onFieldValue(1, 3, 3, _isRegister, this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "isRegister", this));
		sb.append(visitor.onObjectEnd(layer, seq, "RetIsRegister", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// Because isRequestBody is false here, this check always throws and no response body is
		// created.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/member/isRegister");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sign){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/member/isRegister", sign);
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

	public String getIsRegister(){
		return isRegister;
	}
	
	public void setIsRegister(String isRegister){
		this.isRegister = isRegister;
	}

	/**
	 * Fields appear in the same order encode uses, and unset ones print as null.
	 */
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,isRegister:%s}", retcode, retmsg, isRegister);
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
