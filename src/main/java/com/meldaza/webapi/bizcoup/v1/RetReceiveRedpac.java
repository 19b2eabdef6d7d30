/*
 * Models the red-packet receive result as three strings, retcode, retmsg and obtainRedpac, which
 * come either from setters or from a VisitSource in the parsing constructor. Encoding walks a
 * VisitObject over the fields in declaration order. The short encode overloads differ only in
 * where the visitor and key map come from, the inherited context or the arguments, and all end in
 * the four-argument encode at depth 1 and order 1. Since isRequestBody is false, both
 * createResponseBody variants throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetReceiveRedpac extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Identity constants; mapping_ is returned by mapping and passed to the context when creating
	 * a response body.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/receiveRedpac";
	
	/*retcode*/
	private String retcode;
	/*retmsg*/
	private String retmsg;
	/*obtainRedpac*/
	private String obtainRedpac;
	
	public RetReceiveRedpac() {
	}
	
	/**
	 * Looks up "sign" first and passes it to the inherited isEmpty check, then takes each field
	 * from the source entry named like it.
	 */
	public RetReceiveRedpac(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String _sign = visitSource.getValue("sign");
		isEmpty(_sign);
		/*retcode*/
		this.retcode = visitSource.getValue("retcode");
		/*retmsg*/
		this.retmsg = visitSource.getValue("retmsg");
		/*obtainRedpac*/
		this.obtainRedpac = visitSource.getValue("obtainRedpac");
	}

	/**
	 * Both the visitor and the key map are read from the inherited context, which therefore has to
	 * be set before this call.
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
	 * Puts the single key into a fresh map under its own name; a null key throws on getName before
	 * any output.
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
	 * Produces object-begin, then begin/value/end for each field, then object-end, and returns
	 * them joined. Field callbacks get 1, the field position and the count, so obtainRedpac is
	 * reported as position 3 of 3 and retcode as 1 of 3.
	 */
	public String encode(int depth, int orderId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		/*retcode*/
		String _retcode = retcode;
		/*retmsg*/
		String _retmsg = retmsg;
		/*obtainRedpac*/
		String _obtainRedpac = obtainRedpac;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(depth, orderId, "RetReceiveRedpac", this));
			buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
			buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
			buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldBegin(1, 3, 3, "obtainRedpac", this));
			buf.append(visitor.onFieldValue(1, 3, 3, _obtainRedpac, this));
			buf.append(visitor.onFieldEnd(1, 3, 3, "obtainRedpac", this));
			buf.append(visitor.onObjectEnd(depth, orderId, "RetReceiveRedpac", this));
		return buf.toString();
	}

	/**
	 * With isRequestBody returning false here, the check throws a RuntimeException and the context
	 * lookup by mapping_ never runs.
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
	
	/*obtainRedpac*/
	public String getObtainRedpac() {
		return obtainRedpac;
	}
	
	/*obtainRedpac*/
	public void setObtainRedpac(String obtainRedpac) {
		this.obtainRedpac = obtainRedpac;
	}
	
	/**
	 * Formats raw values; an unset obtainRedpac prints as null, e.g.
	 * {retcode:0,retmsg:ok,obtainRedpac:null}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,obtainRedpac:%s}", retcode,retmsg,obtainRedpac);
	}
}
