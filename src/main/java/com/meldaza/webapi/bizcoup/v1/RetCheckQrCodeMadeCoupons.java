/*
 * Carries retcode, retmsg and awardContent for the response of the checkQrCodeMadeCoupons mapping,
 * and serializes them through a VisitObject. Data arrives through the setters or through the
 * VisitSource constructor, which looks up each field under its own name. All encode overloads
 * delegate to the four-argument form, which emits the three fields in a fixed order between object
 * begin and end callbacks and joins the visitor's output. The overloads without an explicit
 * visitor or key read them from the inherited context, which must already be set.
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
 * Response body for this mapping: isRequestBody is false, and the appId, appName and mapping
 * overrides return the static constants.
 */
public class RetCheckQrCodeMadeCoupons extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/checkQrCodeMadeCoupons";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**状态码
	*/
	private String retcode;
	private String retmsg;
	/**奖品数据
	*/
	private String awardContent;
	
	public RetCheckQrCodeMadeCoupons() {
	}
	
	/**
	 * Copies all three values from the source, using the same key strings that encode passes as
	 * field names, so a rename has to be made in both places.
	 */
	public RetCheckQrCodeMadeCoupons(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		if (isEmpty(visitSource.getValue("sign"))) {
			
		}
		setRetcode(visitSource.getValue("retcode"));
		setRetmsg(visitSource.getValue("retmsg"));
		setAwardContent(visitSource.getValue("awardContent"));
	}
	
	public String encode() {
		// Uses the context's visitor object and secure key map, and starts at ds 1 and os 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
		
	/**
	 * Puts the one given key into a new map under its name, so that map replaces the context's
	 * keys for this call.
	 */
	public String encode(final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
		
	/**
	 * Combines an explicit visitor with a single key, and uses nothing from the context.
	 */
	public String encode(final VisitObject visitor, final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * The objectId here is 3, and positions run retcode 1, retmsg 2, awardContent 3. Each field
	 * produces a begin, value and end call with its position, the object callbacks wrap the whole
	 * sequence, and the visitor's strings are concatenated in that order. awardContent is passed
	 * to onFieldValue as the raw stored string.
	 */
	public String encode(final int ds, final int os, final VisitObject visitor, final Map<String, SecureKey> secureKeys) {
		final int objectId = 3;
		final String retcode = getRetcode();
		final String retmsg = getRetmsg();
		final String awardContent = getAwardContent();
		return new StringBuffer()
			.append(visitor.onObjectBegin(ds, os, "RetCheckQrCodeMadeCoupons", this))
			.append(visitor.onFieldBegin(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldValue(1, 1, objectId, retcode, this))
			.append(visitor.onFieldEnd(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldBegin(1, 2, objectId, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, objectId, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, objectId, "retmsg", this))
			.append(visitor.onFieldBegin(1, 3, objectId, "awardContent", this))
			.append(visitor.onFieldValue(1, 3, objectId, awardContent, this))
			.append(visitor.onFieldEnd(1, 3, objectId, "awardContent", this))
			.append(visitor.onObjectEnd(ds, os, "RetCheckQrCodeMadeCoupons", this))
			.toString();
	}
	
	public <T extends WebAPIBody> T createResponseBody(){
		// Fails with RuntimeException whenever this instance is not a request body, and this class
		// always reports false.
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
	
	/**状态码
	*/
	public String getRetcode(){
		return this.retcode;
	}

	/**状态码
	*/
	public void setRetcode(String v){
		this.retcode = v;
	}

	public String getRetmsg(){
		return this.retmsg;
	}

	public void setRetmsg(String v){
		this.retmsg = v;
	}

	/**奖品数据
	*/
	public String getAwardContent(){
		return this.awardContent;
	}

	/**奖品数据
	*/
	public void setAwardContent(String v){
		this.awardContent = v;
	}


	@Override
	public String toString() {
		// With retcode "0", retmsg "ok" and an unset awardContent this yields
		// {retcode:0,retmsg:ok,awardContent:null}.
		return String.format("{retcode:%s,retmsg:%s,awardContent:%s}", this.retcode, this.retmsg, this.awardContent);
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
