/*
 * Holds one reply from the /api/coupon/activity/queryUserStepNum route as four text values:
 * retcode, retmsg, finallyStep and lockStatus. The VisitSource constructor fills them by key, and
 * the setters can replace them. Every encode overload ends in the four-argument encode, which
 * feeds the fields to a VisitObject in a fixed order and joins the returned strings. The class
 * reports itself as a response, so asking it to create a response body throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserStepNum extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/queryUserStepNum";
	private String retcode;
	private String retmsg;
	private String finallyStep;
	private String lockStatus;
	
	public RetQueryUserStepNum() {
	}
	
	/**
	 * Reads each field under a key spelled exactly like the field. The values are stored as
	 * received text, with no parsing.
	 */
	public RetQueryUserStepNum(VisitSource vs, Map<String, SecureKey> keys) {
		super();
		String sigbytes = vs.getValue("sign");
		isEmpty(sigbytes);
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		finallyStep = vs.getValue("finallyStep");
		lockStatus = vs.getValue("lockStatus");
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new map under its getName(), then encodes with the visitor from
	 * context, using count and index 1.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),m);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, visitor,m);
	}

	/**
	 * Calls onObjectBegin, then the onFieldBegin, onFieldValue and onFieldEnd calls for field n of
	 * 4 with (1, n, 4), then onObjectEnd, and joins the strings in that order. For example,
	 * lockStatus is sent as field 4 of 4. All values are read into locals first, so one encode
	 * uses a single set of values.
	 */
	public String encode(int count, int index, VisitObject visitor, Map<String,SecureKey> keys) {
		String retcodeCopy = retcode;
		String retmsgCopy = retmsg;
		String finallyStepCopy = finallyStep;
		String lockStatusCopy = lockStatus;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(count, index, "RetQueryUserStepNum", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 4,retcodeCopy, this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 4,retmsgCopy, this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "finallyStep", this));
		sb.append(visitor.onFieldValue(1, 3, 4,finallyStepCopy, this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "finallyStep", this));
		sb.append(visitor.onFieldBegin(1, 4, 4, "lockStatus", this));
		sb.append(visitor.onFieldValue(1, 4, 4,lockStatusCopy, this));
		sb.append(visitor.onFieldEnd(1, 4, 4, "lockStatus", this));
		sb.append(visitor.onObjectEnd(count, index, "RetQueryUserStepNum", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false in this class, so this throws a RuntimeException and does not
	 * reach context.createResponseBody.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_,appId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}


	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getFinallyStep() {
		return finallyStep;
	}

	public void setFinallyStep(String finallyStep) {
		this.finallyStep = finallyStep;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	/**
	 * Gives a form such as {retcode:A,retmsg:B,finallyStep:7,lockStatus:C}, showing null for any
	 * field never set.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,finallyStep:%s,lockStatus:%s}", retcode,retmsg,finallyStep,lockStatus);
	}

}
