/*
 * Holds the return code and message of the bizcoup share-chance reply, read from a VisitSource or
 * set directly. A VisitObject renders the reply as text. Every encode overload ends in the
 * four-argument form. That form places two begin/value/end field triples between an object-begin
 * event and an object-end event, and joins the visitor's strings in that order.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserShareChance extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String retcode;
	
	private String retmsg;
	

	public RetUserShareChance() {
		
	}

	@SuppressWarnings("unchecked")
	public RetUserShareChance(final VisitSource ds, final Map<String,SecureKey> secureKeys) {
		final String sign = ds.getValue("sign");
		// the signature is only checked for emptiness; the result is not used
		isEmpty(sign);
		retcode = ds.getValue("retcode");
		retmsg = ds.getValue("retmsg");
	}

	public String encode() {
		// Uses the context's visitor and key map at position 1 of 1, so context has to be set
		// first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject vtor) {
		return encode(1, 1, vtor, context.getSecureKeys());
	}
	
	public String encode(final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		// Builds a one-entry map keyed by the key's name and encodes with the context's visitor.
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(final VisitObject vtor, final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, vtor, secureKeys);
	}

	/**
	 * Each field event gets kind 1, the 1-based position and the total 2, so retcode is sent as
	 * (1, 1, 2) and retmsg as (1, 2, 2); ppth and cpth reach only the object events.
	 */
	public String encode(int ppth, int cpth, VisitObject vtor,
			Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;

		final StringBuffer strs = new StringBuffer();
		strs.append(vtor.onObjectBegin(ppth, cpth, "RetUserShareChance", this));
		strs.append(vtor.onFieldBegin(1, 1, 2, "retcode", this)).
			append(vtor.onFieldValue(1, 1, 2, retcode, this)).
			append(vtor.onFieldEnd(1, 1, 2, "retcode", this)).
			append(vtor.onFieldBegin(1, 2, 2, "retmsg", this)).
			append(vtor.onFieldValue(1, 2, 2, retmsg, this)).
			append(vtor.onFieldEnd(1, 2, 2, "retmsg", this));
		strs.append(vtor.onObjectEnd(ppth, cpth, "RetUserShareChance", this));
		return strs.toString();
	}

	public static final String appId_ = "40";
	
	@Override
	public String appId() {
		return RetUserShareChance.appId_;
	}
	
	public static final String appName_ = "bizcoup";
	
	@Override
	public String appName() {
		return RetUserShareChance.appName_;
	}

	public static final String mapping_ = "/api/coupon/activity/userShareChance";

	@Override
	public String mapping() {
		return RetUserShareChance.mapping_;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so both createResponseBody overloads throw instead of
		// asking the context for a response.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserShareChance>createResponseBody(RetUserShareChance.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String secureName) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserShareChance>createResponseBody(RetUserShareChance.mapping_, secureName);
	}

	@Override
	public boolean isRequestBody() {
		return false;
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

	@Override
	public String toString() {
		// Prints null for a field that was never set.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	@Override
	public int getServerMode() {
		return 0;
	}

}
