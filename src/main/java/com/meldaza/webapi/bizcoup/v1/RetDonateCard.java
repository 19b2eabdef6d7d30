/*
 * Carries the retcode and retmsg pair returned by /api/coupon/activity/donateCard and serializes
 * it through visitor callbacks. A VisitSource fills the fields by name, or the setters do. Every
 * encode overload ends in the four-argument version, which asks the visitor for object-begin text,
 * then begin, value and end text for each field in order, then object-end text. Because
 * isRequestBody is false, asking this object for a response body always fails.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDonateCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/activity/donateCard";
    public RetDonateCard() {}

    /**
     * Reads retcode and retmsg under the same names encode later writes, so renaming one side
     * breaks round trips.
     */
    public RetDonateCard(VisitSource visitSource, Map<String, SecureKey> keys) {
	isEmpty(visitSource.getValue("sign"));

	retcode = visitSource.getValue("retcode");

	retmsg = visitSource.getValue("retmsg");
	}

    public String encode() {
	// Default entry point: level 1, order 1, visitor and keys both taken from the shared context.
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
	return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
	// Wraps the single key in a new map under its getName value; a second key with the same name
	// would not fit here.
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Each visitor result is appended to a StringBuffer in a fixed order; reordering these calls
     * changes the output field order.
     */
    public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	
	String l_retcode = retcode;
	String l_retmsg = retmsg;
	StringBuffer sb = new StringBuffer();
	sb.append(visitor.onObjectBegin(level, order, "RetDonateCard", this));
	// Arguments are (1, index, count): retmsg at index 2 of count 2 is the last field, which a
	// visitor can use to place separators.
	sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldValue(1, 1, 2, l_retcode, this));
	sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
	sb.append(visitor.onFieldValue(1, 2, 2, l_retmsg, this));
	sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
	// Uses the same level, order and name as the opening call so the visitor gets a matching pair.
	sb.append(visitor.onObjectEnd(level, order, "RetDonateCard", this));
	return sb.toString();
    }

   
    public <T extends WebAPIBody> T createResponseBody() {
		// Always throws for this class, since isRequestBody below returns false.
		if (!this.isRequestBody()) {
	    	throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
    }

    public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (!this.isRequestBody()) {
	    	throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,appName);
    }

    public String appId() {
		return appId_;
    }

    public String appName() {
		return appName_;
    }

    public int getServerMode() {
		return 0;
    }

    public String mapping() {
		return mapping_;
    }

    public boolean isRequestBody() {
		return false;
    }


    private String retcode;

    public String getRetcode() {
		return retcode;
    }

    public void setRetcode(String var) {
		retcode = var;
    }

    private String retmsg;

    public String getRetmsg() {
		return retmsg;
    }

    public void setRetmsg(String var) {
		retmsg = var;
    }


    public String toString() {
	// Null fields print as "null" through %s, e.g. retcode "1", retmsg "ok" gives
	// {retcode:1,retmsg:ok}.
	return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
    }
}
