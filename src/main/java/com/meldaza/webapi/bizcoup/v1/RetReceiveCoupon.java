/*
 * Holds the outcome of the coupon-receive call as three strings, filled by setters or by the
 * parsing constructor from a VisitSource, and turned back into text by walking a VisitObject over
 * them. The four short encode overloads only choose the visitor and key map, from the inherited
 * context or from their arguments, and pass on to the four-argument encode at depth 1 and order 1.
 * Because isRequestBody reports false, both createResponseBody methods throw here.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetReceiveCoupon extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Routing identity of this body; mapping_ is also the key createResponseBody hands to the
	 * context.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/receivecoupon";
	
	/*retcode*/
	private String retcode;
	/*retmsg*/
	private String retmsg;
	/*reqStatus*/
	private String reqStatus;
	
	public RetReceiveCoupon() {
	}
	
	/**
	 * Reads the "sign" entry first and passes it to the inherited isEmpty check, then copies each
	 * field from the source entry of the same name.
	 */
	public RetReceiveCoupon(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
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
	 * Takes both the visitor and the key map from the inherited context, so that context must be
	 * in place before this is called.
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
	 * Wraps the single key in a new map under its own name; a null key fails on getName before any
	 * text is produced.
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
	 * Appends, in fixed order, the object-begin text, then each field's begin, value and end
	 * texts, then the object-end text. Field calls carry 1, the field's position and the field
	 * count, so retmsg goes out as position 2 of 3.
	 */
	public String encode(int depth, int orderId, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		/*retcode*/
		String _retcode = retcode;
		/*retmsg*/
		String _retmsg = retmsg;
		/*reqStatus*/
		String _reqStatus = reqStatus;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(depth, orderId, "RetReceiveCoupon", this));
			buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
			buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
			buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
			buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
			buf.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this));
			buf.append(visitor.onFieldValue(1, 3, 3, _reqStatus, this));
			buf.append(visitor.onFieldEnd(1, 3, 3, "reqStatus", this));
			buf.append(visitor.onObjectEnd(depth, orderId, "RetReceiveCoupon", this));
		return buf.toString();
	}

	/**
	 * As isRequestBody returns false in this class, this throws a RuntimeException before the
	 * context is asked for a body bound to mapping_.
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
	
	/*reqStatus*/
	public String getReqStatus() {
		return reqStatus;
	}
	
	/*reqStatus*/
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	/**
	 * Prints the raw fields, so an unset one shows as null, e.g.
	 * {retcode:0,retmsg:ok,reqStatus:null}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode,retmsg,reqStatus);
	}
}
