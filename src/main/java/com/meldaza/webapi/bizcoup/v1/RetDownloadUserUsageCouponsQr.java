/*
 * Represents the response of /api/coupon/downloadUserUsageCouponsQr as two strings, retcode and
 * retmsg, and converts it into text with a VisitObject. The constructor pulls both values by name
 * from a VisitSource; setters can overwrite them afterwards. Four convenience encode overloads
 * fill in defaults and call the four-argument encode, which walks the fields in a fixed order
 * through object, field and value callbacks. createResponseBody cannot succeed here because the
 * class declares itself a response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDownloadUserUsageCouponsQr extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/downloadUserUsageCouponsQr";
    public RetDownloadUserUsageCouponsQr() {}

    /**
     * Pulls each field by the same name encode emits, so encoded output can be read back into a
     * new instance.
     */
    public RetDownloadUserUsageCouponsQr(VisitSource visitSource, Map<String, SecureKey> keys) {
	isEmpty(visitSource.getValue("sign"));

	retcode = visitSource.getValue("retcode");

	retmsg = visitSource.getValue("retmsg");
	}

    public String encode() {
	// Relies on the inherited context for both the visitor and the key map; level and order start
	// at 1.
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
	return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * Lets a caller choose both the visitor and one key; the key is put in a fresh map under its
     * name.
     */
    public String encode(VisitObject visitor, SecureKey secureKey) {
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Output is only the concatenation of what the visitor returns; an empty string from every
     * callback gives an empty result.
     */
    public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	
	String l_retcode = retcode;
	String l_retmsg = retmsg;
	StringBuffer sb = new StringBuffer();
	sb.append(visitor.onObjectBegin(level, order, "RetDownloadUserUsageCouponsQr", this));
	// Fields are numbered from 1 with a total of 2 and fixed level 1, independent of the level
	// argument, which only reaches the object calls.
	sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldValue(1, 1, 2, l_retcode, this));
	sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
	sb.append(visitor.onFieldValue(1, 2, 2, l_retmsg, this));
	sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
	sb.append(visitor.onObjectEnd(level, order, "RetDownloadUserUsageCouponsQr", this));
	return sb.toString();
    }

   
    public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to false, so this branch is always taken and the method
		// always throws.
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
	// Gives a compact view with null fields shown as "null", e.g. {retcode:0,retmsg:null}.
	return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
    }
}
