/*
 * Carries the lock-password response: retcode, retmsg, openPwd and closePwd, all plain strings.
 * The decoding constructor fills them from a VisitSource by key. The four-argument encode turns
 * them back into text by calling a VisitObject for the object start, each field's begin/value/end
 * and the object end, in that order. The shorter encode overloads take the visitor and key map
 * from the inherited context, or build a one-key map, then delegate with depth 1 and capacity 1.
 * The static mapping, app id and app name tie the body to its endpoint.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetLockPwd extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String mapping_ = "/api/iotca/business/getLockPwd";
	public static final String appId_ = "44", appName_ = "iotca";
	
	private String retcode;
	private String retmsg;
	/**
	 * Both password fields are stored and encoded as received, with no transformation in this
	 * class.
	 */
	private String openPwd;
	private String closePwd;
	
	public RetGetLockPwd() {
					
	}

	/**
	 * The source is read by the same key names that encode writes, so a round trip keeps field
	 * names unchanged; the key map argument is unused here.
	 */
	public RetGetLockPwd(VisitSource visitSource, Map<String, SecureKey> securityMap) {
		
		String tempValue = visitSource.getValue("sign");
		isEmpty(tempValue);
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.openPwd = visitSource.getValue("openPwd");
		this.closePwd = visitSource.getValue("closePwd");
	}
	
	@Override
	public String encode() {
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget) {
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	/**
	 * The key map built here holds exactly one entry, named by sk.getName(); the context's key map
	 * is not merged in.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget, SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	/**
	 * The order of the calls below fixes the output order: retcode, retmsg, openPwd, closePwd.
	 * Each field call carries 1, its position from 1 to 4 and the count 4, so openPwd is (1, 3,
	 * 4). A new field needs every count raised to 5.
	 */
	public String encode(int depth, int capacity, VisitObject visitTarget, Map<String, SecureKey> securityMap) {
		
		String tempVAR1 = this.retcode;
		String tempVAR2 = this.retmsg;
		String tempVAR3 = this.openPwd;
		String tempVAR4 = this.closePwd;
		
		// third argument is the total number of fields
		final StringBuffer buf = new StringBuffer();
		buf.append(visitTarget.onObjectBegin(depth, capacity, "RetGetLockPwd", this));
		buf.append(visitTarget.onFieldBegin(1, 1, 4, "retcode", this));
		buf.append(visitTarget.onFieldValue(1, 1, 4, tempVAR1, this));
		buf.append(visitTarget.onFieldEnd(1, 1, 4, "retcode", this));
		buf.append(visitTarget.onFieldBegin(1, 2, 4, "retmsg", this));
		buf.append(visitTarget.onFieldValue(1, 2, 4, tempVAR2, this));
		buf.append(visitTarget.onFieldEnd(1, 2, 4, "retmsg", this));
		buf.append(visitTarget.onFieldBegin(1, 3, 4, "openPwd", this));
		buf.append(visitTarget.onFieldValue(1, 3, 4, tempVAR3, this));
		buf.append(visitTarget.onFieldEnd(1, 3, 4, "openPwd", this));
		buf.append(visitTarget.onFieldBegin(1, 4, 4, "closePwd", this));
		buf.append(visitTarget.onFieldValue(1, 4, 4, tempVAR4, this));
		buf.append(visitTarget.onFieldEnd(1, 4, 4, "closePwd", this));
		buf.append(visitTarget.onObjectEnd(depth, capacity, "RetGetLockPwd", this));
		return buf.toString();	
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody below returns false, this check always throws on this class.
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String resBodyClassName) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_, resBodyClassName);
	}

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

	public String getOpenPwd() {
		return openPwd;
	}

	public void setOpenPwd(String openPwd) {
		this.openPwd = openPwd;
	}

	public String getClosePwd() {
		return closePwd;
	}

	public void setClosePwd(String closePwd) {
		this.closePwd = closePwd;
	}
	
	@Override
	public String toString() {
		// The printed form includes both password values as plain text.
		return String.format("{retcode:%s,retmsg:%s,openPwd:%s,closePwd:%s}", retcode, retmsg, openPwd, closePwd);
	}

	@Override
	public int getServerMode() {
		return 3;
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

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
