/*
 * Holds the six string fields of a red-packet reply for the bizcoup app. The fields are filled
 * through setters or from a VisitSource, and a VisitObject turns them back into text. Every encode
 * overload ends in the four-argument encode, which takes the visitor and the key map from the
 * inherited context when they are not passed in. That method emits an object-begin event, then a
 * begin/value/end triple for each field in a fixed order, then an object-end event, and joins the
 * strings the visitor returns. The class reports itself as a response body, so its
 * createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserRedpac extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String retcode;
	
	private String retmsg;
	
	private String redpacMoney;
	
	private String obtainedCash;
	
	private String withdrawRedpac;
	
	private String lockStatus;
	

	public RetUserRedpac() {
		
	}

	@SuppressWarnings("unchecked")
	public RetUserRedpac(final VisitSource ds, final Map<String,SecureKey> secureKeys) {
		final String sign = ds.getValue("sign");
		// the signature is only checked for emptiness; the result is not used
		isEmpty(sign);
		retcode = ds.getValue("retcode");
		retmsg = ds.getValue("retmsg");
		redpacMoney = ds.getValue("redpacMoney");
		obtainedCash = ds.getValue("obtainedCash");
		withdrawRedpac = ds.getValue("withdrawRedpac");
		lockStatus = ds.getValue("lockStatus");
	}

	public String encode() {
		// Takes the visitor and the key map from the inherited context, so context must be set
		// before this call; position 1 of 1 is passed for a top-level object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject vtor) {
		return encode(1, 1, vtor, context.getSecureKeys());
	}
	
	public String encode(final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		// Wraps the single key in a new map under the key's own name, so the general encode gets
		// the same kind of map that the context supplies.
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(final VisitObject vtor, final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, vtor, secureKeys);
	}

	/**
	 * ppth and cpth go unchanged to the object-begin and object-end events. Each field event gets
	 * kind 1 for a plain field, the field's 1-based position and the field count 6, so lockStatus
	 * is sent as (1, 6, 6).
	 */
	public String encode(int ppth, int cpth, VisitObject vtor,
			Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String redpacMoney = this.redpacMoney;
		final String obtainedCash = this.obtainedCash;
		final String withdrawRedpac = this.withdrawRedpac;
		final String lockStatus = this.lockStatus;

		// The visitor's output is appended in call order, so the field order here is the order the
		// fields appear in the returned string.
		final StringBuffer strs = new StringBuffer();
		strs.append(vtor.onObjectBegin(ppth, cpth, "RetUserRedpac", this));
		strs.append(vtor.onFieldBegin(1, 1, 6, "retcode", this)).
			append(vtor.onFieldValue(1, 1, 6, retcode, this)).
			append(vtor.onFieldEnd(1, 1, 6, "retcode", this)).
			append(vtor.onFieldBegin(1, 2, 6, "retmsg", this)).
			append(vtor.onFieldValue(1, 2, 6, retmsg, this)).
			append(vtor.onFieldEnd(1, 2, 6, "retmsg", this)).
			append(vtor.onFieldBegin(1, 3, 6, "redpacMoney", this)).
			append(vtor.onFieldValue(1, 3, 6, redpacMoney, this)).
			append(vtor.onFieldEnd(1, 3, 6, "redpacMoney", this)).
			append(vtor.onFieldBegin(1, 4, 6, "obtainedCash", this)).
			append(vtor.onFieldValue(1, 4, 6, obtainedCash, this)).
			append(vtor.onFieldEnd(1, 4, 6, "obtainedCash", this)).
			append(vtor.onFieldBegin(1, 5, 6, "withdrawRedpac", this)).
			append(vtor.onFieldValue(1, 5, 6, withdrawRedpac, this)).
			append(vtor.onFieldEnd(1, 5, 6, "withdrawRedpac", this)).
			append(vtor.onFieldBegin(1, 6, 6, "lockStatus", this)).
			append(vtor.onFieldValue(1, 6, 6, lockStatus, this)).
			append(vtor.onFieldEnd(1, 6, 6, "lockStatus", this));
		strs.append(vtor.onObjectEnd(ppth, cpth, "RetUserRedpac", this));
		return strs.toString();
	}

	/**
	 * The static constant lets callers read the app id without an instance, and the appId override
	 * returns the same value.
	 */
	public static final String appId_ = "40";
	
	@Override
	public String appId() {
		return RetUserRedpac.appId_;
	}
	
	public static final String appName_ = "bizcoup";
	
	@Override
	public String appName() {
		return RetUserRedpac.appName_;
	}

	/**
	 * Request path this body is bound to; it is also the key handed to the context when a response
	 * body is created.
	 */
	public static final String mapping_ = "/api/coupon/redpac/userRedpac";

	@Override
	public String mapping() {
		return RetUserRedpac.mapping_;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this check throws before the context is
		// reached.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserRedpac>createResponseBody(RetUserRedpac.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String secureName) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserRedpac>createResponseBody(RetUserRedpac.mapping_, secureName);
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

	public String getRedpacMoney() {
		return redpacMoney;
	}

	public void setRedpacMoney(String redpacMoney) {
		this.redpacMoney = redpacMoney;
	}

	public String getObtainedCash() {
		return obtainedCash;
	}

	public void setObtainedCash(String obtainedCash) {
		this.obtainedCash = obtainedCash;
	}

	public String getWithdrawRedpac() {
		return withdrawRedpac;
	}

	public void setWithdrawRedpac(String withdrawRedpac) {
		this.withdrawRedpac = withdrawRedpac;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order as encode; String.format prints null for any field
		// that is unset.
		return String
				.format("{retcode:%s,retmsg:%s,redpacMoney:%s,obtainedCash:%s,withdrawRedpac:%s,lockStatus:%s}", retcode,
						retmsg, redpacMoney, obtainedCash, withdrawRedpac, lockStatus);
	}

	@Override
	public int getServerMode() {
		return 0;
	}

}
