/*
 * Holds the two-string result (retcode, retmsg) for the path /api/coupon/wallet/destroy and turns
 * it into text through a VisitObject. Values arrive through the setters or through the
 * constructor, which reads them by name from a VisitSource. The short encode overloads only choose
 * a visitor and a key map, then pass to the four-argument encode. That encode emits an
 * object-begin call, a begin/value/end triple per field and an object-end call. The class reports
 * itself as a response, so its createResponseBody methods refuse to run.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDestroyWallet extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/wallet/destroy";
    public RetDestroyWallet() {}

    /**
     * Fills both fields by looking up their wire names in the source; these names must stay equal
     * to the ones encode writes.
     */
    public RetDestroyWallet(VisitSource visitSource, Map<String, SecureKey> keys) {
	isEmpty(visitSource.getValue("sign"));

	retcode = visitSource.getValue("retcode");

	retmsg = visitSource.getValue("retmsg");
	}

    public String encode() {
	// Starts at level 1, order 1, with the visitor from the context's visit pair and the context's
	// key map, so context has to be set first.
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
	return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
	// A one-entry map keyed by the key's own name replaces the context's keys for this call only.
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
     * The visitor decides the text format; this method fixes only the call sequence and numbering
     * and joins the returned pieces.
     */
    public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	
	String l_retcode = retcode;
	String l_retmsg = retmsg;
	StringBuffer sb = new StringBuffer();
	sb.append(visitor.onObjectBegin(level, order, "RetDestroyWallet", this));
	// Field calls pass (1, position, total): retcode is field 1 of 2 and retmsg field 2 of 2, so a
	// new field means changing the total in every call.
	sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldValue(1, 1, 2, l_retcode, this));
	sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
	sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
	sb.append(visitor.onFieldValue(1, 2, 2, l_retmsg, this));
	sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
	sb.append(visitor.onObjectEnd(level, order, "RetDestroyWallet", this));
	return sb.toString();
    }

   
    public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check always throws and the context
		// is never asked for a body.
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
	// %s writes null fields as "null", e.g. retcode "0" with no retmsg gives
	// {retcode:0,retmsg:null}.
	return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
    }
}
