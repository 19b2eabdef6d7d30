/*
 * Holds retcode, retmsg and bizStatus for the /api/bikeca/inner/updateIbikeUserStatus mapping and
 * reports 3 from getServerMode. Fields come from a VisitSource or from setters. All encode
 * overloads end in encode(int, int, VisitObject, Map), which emits visitor callbacks and uses the
 * inherited context for any visitor or key map not passed in.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateIbikeUserStatus extends AbstractWebAPIBody {

	public RetUpdateIbikeUserStatus() {
	}

	/**
	 * No value is decrypted: retcode, retmsg and bizStatus are stored exactly as the source
	 * returns them, and securekeys is not read. The sign value goes to isEmpty first.
	 */
	public RetUpdateIbikeUserStatus(VisitSource src, Map<String, SecureKey> securekeys) {
		isEmpty(src.getValue("sign"));

		retcode = src.getValue("retcode");
		
		retmsg = src.getValue("retmsg");
		
		bizStatus = src.getValue("bizStatus");
		
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}	

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * The key is wrapped in a new map under secureKey.getName() so it can be passed to the core
	 * method, which takes a map; the context still supplies the visitor.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, map);
	}
	
	/**
	 * The string is built from visitor output in order: object begin with the caller's level and
	 * serial, then retcode, retmsg and bizStatus, each as begin, value and end with positions 1, 2
	 * and 3 out of 3, then object end. The key map is accepted, but no field passes through it.
	 */
	public String encode(int level, int serial, VisitObject visitor, Map<String, SecureKey> securekey) {
		final String retcode = this.retcode;
		
		final String retmsg = this.retmsg;
		
		final String bizStatus = this.bizStatus;
		
		final StringBuffer _buffer = new StringBuffer()
			.append(visitor.onObjectBegin(level, serial, "RetUpdateIbikeUserStatus", this))
			
				.append(visitor.onFieldBegin(1, 1, 3, "retcode", this))
				.append(visitor.onFieldValue(1, 1, 3, retcode, this))
				.append(visitor.onFieldEnd(1, 1, 3, "retcode", this))
			
				.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this))
				.append(visitor.onFieldValue(1, 2, 3, retmsg, this))
				.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this))
			
				.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this))
				.append(visitor.onFieldValue(1, 3, 3, bizStatus, this))
				.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this))
			
			.append(visitor.onObjectEnd(level, serial, "RetUpdateIbikeUserStatus", this))
			;

		return _buffer.toString();
	}

	private String retcode;

	private String retmsg;

	private String bizStatus;

	/**
	 * isRequestBody returns false, so this overload and the one taking parameters always throw
	 * RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if ( !this.isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping());
	}

	public <T extends WebAPIBody> T createResponseBody(String parameters) {
		if ( !this.isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping(),parameters);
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

	public String getBizStatus(){
		return bizStatus;
	}

	public void setBizStatus(String bizStatus){
		this.bizStatus = bizStatus;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode, retmsg, bizStatus);
	}

	public static final String mapping_ = "/api/bikeca/inner/updateIbikeUserStatus";

	public String mapping() {
		return mapping_;
	}
	

	public static final String appName_ = "bikeca";

	public String appName() {
		return appName_;
	}
	
	public static final String appId_ = "37";

	public String appId() {
		return appId_;
	}
	/**
	 * A constant 3, independent of any field or context state.
	 */
	public int getServerMode(){
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	private static final long serialVersionUID = 1L;
}
