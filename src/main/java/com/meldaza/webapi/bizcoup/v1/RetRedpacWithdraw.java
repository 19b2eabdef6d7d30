/*
 * Keeps the result of the red-packet withdraw call as two strings, retcode and retmsg, set by hand
 * or read from a VisitSource, and renders them through a VisitObject. The short encode overloads
 * choose a visitor and a key map from the inherited context or their arguments and all defer to
 * the four-argument encode at depth 1 and order 1. The body reports itself as not a request, so
 * createResponseBody throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRedpacWithdraw extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * mapping_ serves both as this body's route and as the key createResponseBody uses with the
	 * context.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/redpacWithdraw";
	
	/*retcode*/
	private String retcode;
	/*retmsg*/
	private String retmsg;
	
	public RetRedpacWithdraw() {
	}
	
	/**
	 * Reads "sign" and passes it to the inherited isEmpty check, then fills retcode and retmsg
	 * from entries of the same names.
	 */
	public RetRedpacWithdraw(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String _sign = visitSource.getValue("sign");
		isEmpty(_sign);
		/*retcode*/
		this.retcode = visitSource.getValue("retcode");
		/*retmsg*/
		this.retmsg = visitSource.getValue("retmsg");
	}

	/**
	 * Needs the inherited context, as both the visitor and the key map are taken from it.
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
	 * A one-entry map is built under the key's name, so a null key fails on getName first.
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
	 * Emits the object-begin text, begin/value/end for each of the two fields, then the object-end
	 * text, joined in that order. Field calls pass 1, the position and a count of 2, so retmsg
	 * goes out as 2 of 2.
	 */
	public String encode(int depth, int orderId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		/*retcode*/
		String _retcode = retcode;
		/*retmsg*/
		String _retmsg = retmsg;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(depth, orderId, "RetRedpacWithdraw", this));
			buf.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
			buf.append(visitor.onFieldValue(1, 1, 2, _retcode, this));
			buf.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
			buf.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
			buf.append(visitor.onFieldValue(1, 2, 2, _retmsg, this));
			buf.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
			buf.append(visitor.onObjectEnd(depth, orderId, "RetRedpacWithdraw", this));
		return buf.toString();
	}

	/**
	 * Throws a RuntimeException because isRequestBody returns false here, before mapping_ reaches
	 * the context.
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
	 * Prints raw fields; an unset retmsg shows as null, e.g. {retcode:0,retmsg:null}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
