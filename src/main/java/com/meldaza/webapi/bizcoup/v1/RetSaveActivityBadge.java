/*
 * Represents the result of saving an activity badge as two strings, retcode and retmsg, which are
 * either set directly or parsed from a VisitSource. Serializing walks a VisitObject through an
 * object-begin, each field's begin/value/end and an object-end. The short encode overloads only
 * pick the visitor and key map, from the inherited context or from the arguments, and hand off at
 * depth 1 and order 1. With isRequestBody false, response creation throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetSaveActivityBadge extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constants reported by appId, appName and mapping; mapping_ also goes to the context in
	 * createResponseBody.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/saveActivityBadge";
	
	/*retcode*/
	private String retcode;
	/*retmsg*/
	private String retmsg;
	
	public RetSaveActivityBadge() {
	}
	
	/**
	 * Checks the "sign" entry through the inherited isEmpty before copying retcode and retmsg from
	 * the source.
	 */
	public RetSaveActivityBadge(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String _sign = visitSource.getValue("sign");
		isEmpty(_sign);
		/*retcode*/
		this.retcode = visitSource.getValue("retcode");
		/*retmsg*/
		this.retmsg = visitSource.getValue("retmsg");
	}

	/**
	 * Takes the visitor and the key map from the inherited context, which has to be present when
	 * this is called.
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
	 * Wraps the key in a new map under its own name; null fails on getName before encoding.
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
	 * Depth and orderId go only to the object callbacks; each field callback gets 1, its position
	 * and a count of 2, e.g. retcode as 1 of 2. The result is all callback strings concatenated in
	 * call order.
	 */
	public String encode(int depth, int orderId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		/*retcode*/
		String _retcode = retcode;
		/*retmsg*/
		String _retmsg = retmsg;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(depth, orderId, "RetSaveActivityBadge", this));
			buf.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
			buf.append(visitor.onFieldValue(1, 1, 2, _retcode, this));
			buf.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
			buf.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
			buf.append(visitor.onFieldValue(1, 2, 2, _retmsg, this));
			buf.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
			buf.append(visitor.onObjectEnd(depth, orderId, "RetSaveActivityBadge", this));
		return buf.toString();
	}

	/**
	 * Because isRequestBody is false in this class, the check throws a RuntimeException instead of
	 * asking the context for a body bound to mapping_.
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
		return 0;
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
	
	/**
	 * Formats the raw values; an unset field prints as null, e.g. {retcode:null,retmsg:null}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
