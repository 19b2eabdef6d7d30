/*
 * Carries the three string results of the no-token coupon-receive call, either set directly or
 * read field by field from a VisitSource, and serializes them by driving a VisitObject through a
 * fixed sequence of callbacks. Each short encode overload only settles which visitor and which key
 * map to use and then defers to the four-argument encode with depth 1 and order 1. This body
 * answers false to isRequestBody, so asking it for a response body throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetReceiveCouponNotoken extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constants exposed through appId, appName and mapping; mapping_ also selects the response
	 * body in createResponseBody.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/receivecouponnotoken";
	
	/*retcode*/
	private String retcode;
	/*retmsg*/
	private String retmsg;
	/*reqStatus*/
	private String reqStatus;
	
	public RetReceiveCouponNotoken() {
	}
	
	/**
	 * Fetches "sign" and hands it to the inherited isEmpty check before reading retcode, retmsg
	 * and reqStatus by their own names.
	 */
	public RetReceiveCouponNotoken(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String _sign = visitSource.getValue("sign");
		isEmpty(_sign);
		/*retcode*/
		this.retcode = visitSource.getValue("retcode");
		/*retmsg*/
		this.retmsg = visitSource.getValue("retmsg");
		/*reqStatus*/
		this.reqStatus = visitSource.getValue("reqStatus");
	}

	/**
	 * Relies on the inherited context for both the visitor and the key map, so the context has to
	 * be set first.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's name; passing null fails on getName before
	 * encoding begins.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeyMap);
	}
	
	/**
	 * The object callbacks receive the caller's depth and orderId, while every field callback
	 * receives 1, the field's position and the total of 3. For example, reqStatus is sent as 3 of
	 * 3, just before the object-end text; the returned string is all callback results joined in
	 * that order.
	 */
	public String encode(int depth, int orderId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		/*retcode*/
		String _retcode = retcode;
		/*retmsg*/
		String _retmsg = retmsg;
		/*reqStatus*/
		String _reqStatus = reqStatus;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(depth, orderId, "RetReceiveCouponNotoken", this));
			buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
			buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
			buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this));
			buf.append(visitor.onFieldValue(1, 3, 3, _reqStatus, this));
			buf.append(visitor.onFieldEnd(1, 3, 3, "reqStatus", this));
			buf.append(visitor.onObjectEnd(depth, orderId, "RetReceiveCouponNotoken", this));
		return buf.toString();
	}

	/**
	 * Throws a RuntimeException here, since isRequestBody returns false in this class, so the
	 * context lookup by mapping_ is not reached.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T) this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String uniKey) {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return (T) this.context.createResponseBody(mapping_, uniKey);
	}

	public boolean isRequestBody() {
		return false;
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 3;
	}

	public String mapping() {
		return mapping_;
	}

	/*retcode*/
	public String getRetcode() {
		return retcode;
	}
	
	/*retcode*/
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/*retmsg*/
	public String getRetmsg() {
		return retmsg;
	}
	
	/*retmsg*/
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/*reqStatus*/
	public String getReqStatus() {
		return reqStatus;
	}
	
	/*reqStatus*/
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	/**
	 * Uses the raw field values; an unset field appears as null, e.g.
	 * {retcode:1,retmsg:err,reqStatus:null}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode,retmsg,reqStatus);
	}
}
