/*
 * Holds retmsg and retcode for the response of the wallet checkCustomMoney mapping, and renders
 * them through a VisitObject. The VisitSource constructor fills both fields by key, or the setters
 * can be used instead. Each encode overload funnels into the four-argument version, which emits
 * the fields in declaration order through the visitor's begin, value and end callbacks. The
 * overloads that take no visitor or no key use the inherited context, so that context has to be
 * present when they run.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response-side body: isRequestBody answers false, which blocks both createResponseBody methods.
 */
public class RetCheckCustomMoney extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/wallet/checkCustomMoney";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String retmsg;
	private String retcode;
	
	public RetCheckCustomMoney() {
	}
	
	/**
	 * Reads retmsg before retcode, matching the field order that encode and toString use.
	 */
	public RetCheckCustomMoney(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		if (isEmpty(visitSource.getValue("sign"))) {
			
		}
		setRetmsg(visitSource.getValue("retmsg"));
		setRetcode(visitSource.getValue("retcode"));
	}
	
	public String encode() {
		// Defaults both the visitor and the key map to the ones held by the context, with ds and
		// os both 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
		
	/**
	 * Builds a fresh one-entry map keyed by the key's name, so only that key travels to the full
	 * encode.
	 */
	public String encode(final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
		
	public String encode(final VisitObject visitor, final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * retmsg takes position 1 and retcode position 2, which is the reverse of RetCheckCard. Each
	 * field's begin, value and end calls share the same position and the objectId, and every
	 * visitor return value is appended in sequence to one buffer.
	 */
	public String encode(final int ds, final int os, final VisitObject visitor, final Map<String, SecureKey> secureKeys) {
		final int objectId = 2;
		final String retmsg = getRetmsg();
		final String retcode = getRetcode();
		return new StringBuffer()
			.append(visitor.onObjectBegin(ds, os, "RetCheckCustomMoney", this))
			.append(visitor.onFieldBegin(1, 1, objectId, "retmsg", this))
			.append(visitor.onFieldValue(1, 1, objectId, retmsg, this))
			.append(visitor.onFieldEnd(1, 1, objectId, "retmsg", this))
			.append(visitor.onFieldBegin(1, 2, objectId, "retcode", this))
			.append(visitor.onFieldValue(1, 2, objectId, retcode, this))
			.append(visitor.onFieldEnd(1, 2, objectId, "retcode", this))
			.append(visitor.onObjectEnd(ds, os, "RetCheckCustomMoney", this))
			.toString();
	}
	
	public <T extends WebAPIBody> T createResponseBody(){
		// Because isRequestBody returns false here, this always throws RuntimeException.
		if (! isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	public <T extends WebAPIBody> T createResponseBody(String title){
		if (! isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, title);
	}
	
	public String getRetmsg(){
		return this.retmsg;
	}

	public void setRetmsg(String v){
		this.retmsg = v;
	}

	public String getRetcode(){
		return this.retcode;
	}

	public void setRetcode(String v){
		this.retcode = v;
	}


	@Override
	public String toString() {
		// For example, retmsg "ok" with retcode "0" prints {retmsg:ok,retcode:0}.
		return String.format("{retmsg:%s,retcode:%s}", this.retmsg, this.retcode);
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
	public int getServerMode() {		
		return 0;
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
