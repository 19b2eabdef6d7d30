/*
 * Holds the reply to the addLoginSendCoup business call: a status code and a message, nothing
 * else. It can be created empty or read from a VisitSource, which copies the two strings
 * unchanged. The two values are encoded as a single object through a VisitObject, and overloads
 * without explicit arguments use the context's visitor and key table. It differs from
 * RetAddAddress only in its mapping and its server mode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAddLoginSendCoup extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/addLoginSendCoup";
	
	public RetAddLoginSendCoup() {
		super();
	}
	
	/**
	 * Reads retcode and retmsg and keeps them exactly as getValue returns them.
	 */
	public RetAddLoginSendCoup(VisitSource visitSource, Map<String, SecureKey> signTable) {
		super();
		
		RetAddLoginSendCoup wr = this;
			
		String tmp;
			
		// the sign is only checked for emptiness, the result is not used
		tmp = visitSource.getValue("sign");
		this.isEmpty(tmp);
		
		tmp = visitSource.getValue("retcode");
		wr.retcode = tmp;
		tmp = visitSource.getValue("retmsg");
		wr.retmsg = tmp;
	}
	
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo) {
		return this.encode(1, 1, vo, this.context.getSecureKeys());
	}
		
	/**
	 * A single key is placed in a new map under its own name and used as the whole key table for
	 * this encode.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject vo, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, vo, secureKeys);
	}
	
	/**
	 * retcode is field 1 of 2 and retmsg field 2 of 2, both kind 1; index and count are passed
	 * only to the object begin and end callbacks.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> signTable) {
		RetAddLoginSendCoup wr = this;
		
		StringBuffer wrBuffer = new StringBuffer();
		
		String str_retcode = wr.retcode;
		String str_retmsg = wr.retmsg;
		wrBuffer.append(vo.onObjectBegin(index, count, "RetAddLoginSendCoup", wr));
		wrBuffer.append(vo.onFieldBegin(1, 1, 2, "retcode", wr)).append(vo.onFieldValue(1, 1, 2, str_retcode, wr)).append(vo.onFieldEnd(1, 1, 2, "retcode", wr));
		wrBuffer.append(vo.onFieldBegin(1, 2, 2, "retmsg", wr)).append(vo.onFieldValue(1, 2, 2, str_retmsg, wr)).append(vo.onFieldEnd(1, 2, 2, "retmsg", wr));wrBuffer.append(vo.onObjectEnd(index, count, "RetAddLoginSendCoup", wr));
		
		return wrBuffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to false, so this guard throws on every call.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnUrl) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(mapping_, returnUrl);
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	/**
	 * Fixed at 3, whereas the other two bodies here return 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
	
	private static final long serialVersionUID = 1L;
	
	
	private String retcode;
	
	private String retmsg;
	
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public String toString() {
		// Debug string with unquoted values; a null field prints as "null".
		return String.format("{"
		+ "retcode:%s,"
		+ "retmsg:%s"
		+ "}",
		retcode,
		retmsg);
	}
	
	
}
