/*
 * Holds the retcode and retmsg values of the response body for the coupon activity checkCard
 * mapping, and turns them into text through a VisitObject. Values come in either through the
 * setters or through the VisitSource constructor, which reads each field by the same key string
 * that encode later uses as its field name. Every encode overload ends in the four-argument form,
 * which calls the visitor's callbacks in a fixed order and joins their return values. The short
 * overloads take the visitor or the key map from the inherited context, so that context must be
 * set before they are called.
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
 * Declared as a response body: isRequestBody returns false, and appId, appName and mapping return
 * the static constants below.
 */
public class RetCheckCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/activity/checkCard";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**返回代码
	*/
	private String retcode;
	/**返回文本
	*/
	private String retmsg;
	
	public RetCheckCard() {
	}
	
	/**
	 * Fills retcode and retmsg from the source by key, so whatever getValue returns for an absent
	 * key is stored as is.
	 */
	public RetCheckCard(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		if (isEmpty(visitSource.getValue("sign"))) {
			
		}
		setRetcode(visitSource.getValue("retcode"));
		setRetmsg(visitSource.getValue("retmsg"));
	}
	
	public String encode() {
		// Takes both the visitor and the key map from the context, and passes 1 and 1 as the ds
		// and os values that reach onObjectBegin and onObjectEnd.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
		
	/**
	 * Wraps the single key in a new map keyed by its own name, so the full encode gets a one-entry
	 * map in place of the context's keys.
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
	 * Reads each field once through its getter. It then wraps begin, value and end callbacks for
	 * retcode at position 1 and retmsg at position 2 between the object's begin and end callbacks,
	 * so the output order is exactly this call order. A new field needs its own triple with the
	 * next position number.
	 */
	public String encode(final int ds, final int os, final VisitObject visitor, final Map<String, SecureKey> secureKeys) {
		final int objectId = 2;
		final String retcode = getRetcode();
		final String retmsg = getRetmsg();
		return new StringBuffer()
			.append(visitor.onObjectBegin(ds, os, "RetCheckCard", this))
			.append(visitor.onFieldBegin(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldValue(1, 1, objectId, retcode, this))
			.append(visitor.onFieldEnd(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldBegin(1, 2, objectId, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, objectId, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, objectId, "retmsg", this))
			.append(visitor.onObjectEnd(ds, os, "RetCheckCard", this))
			.toString();
	}
	
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is fixed to false in this class, so this check throws RuntimeException
		// before the context is reached.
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
	
	/**返回代码
	*/
	public String getRetcode(){
		return this.retcode;
	}

	/**返回代码
	*/
	public void setRetcode(String v){
		this.retcode = v;
	}

	/**返回文本
	*/
	public String getRetmsg(){
		return this.retmsg;
	}

	/**返回文本
	*/
	public void setRetmsg(String v){
		this.retmsg = v;
	}


	@Override
	public String toString() {
		// With retcode "0" and retmsg "ok" this gives {retcode:0,retmsg:ok}, and an unset field
		// prints as null.
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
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
