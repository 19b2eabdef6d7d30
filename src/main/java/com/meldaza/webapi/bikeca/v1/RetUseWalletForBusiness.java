/*
 * Holds retcode and retmsg for the /api/bikeca/business/useWalletForBusiness mapping and turns
 * them into text through a VisitObject. An instance is filled by the VisitSource constructor or by
 * setters, then encoded through any overload. Each overload calls encode(int, int, VisitObject,
 * Map), substituting the context's visitor or keys where the caller leaves them out.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUseWalletForBusiness extends AbstractWebAPIBody {

	public RetUseWalletForBusiness() {
	}

	/**
	 * retcode and retmsg are read as plain values with no decryption, and the securekeys map is
	 * not read. isEmpty is handed the sign value before that.
	 */
	public RetUseWalletForBusiness(VisitSource src, Map<String, SecureKey> securekeys) {
		isEmpty(src.getValue("sign"));

		retcode = src.getValue("retcode");
		
		retmsg = src.getValue("retmsg");
		
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}	

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	
	/**
	 * Both the visitor and the key come from the caller; the key goes into a new single-entry map
	 * under its getName().
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, map);
	}
	
	/**
	 * Callbacks run left to right: onObjectBegin(level, serial), then begin, value and end for
	 * retcode at position 1 of 2 and for retmsg at position 2 of 2, then onObjectEnd. Their
	 * returned strings are joined unchanged.
	 */
	public String encode(int level, int serial, VisitObject visitor, Map<String, SecureKey> securekey) {
		final String retcode = this.retcode;
		
		final String retmsg = this.retmsg;
		
		final StringBuffer _buffer = new StringBuffer()
			.append(visitor.onObjectBegin(level, serial, "RetUseWalletForBusiness", this))
			
				.append(visitor.onFieldBegin(1, 1, 2, "retcode", this))
				.append(visitor.onFieldValue(1, 1, 2, retcode, this))
				.append(visitor.onFieldEnd(1, 1, 2, "retcode", this))
			
				.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this))
				.append(visitor.onFieldValue(1, 2, 2, retmsg, this))
				.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this))
			
			.append(visitor.onObjectEnd(level, serial, "RetUseWalletForBusiness", this))
			;

		return _buffer.toString();
	}

	private String retcode;

	private String retmsg;

	/**
	 * Both createResponseBody overloads always throw RuntimeException, because isRequestBody
	 * returns false for this class.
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

	/**
	 * Null fields show as null inside the braces.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	public static final String mapping_ = "/api/bikeca/business/useWalletForBusiness";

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
	public int getServerMode(){
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

	private static final long serialVersionUID = 1L;
}
