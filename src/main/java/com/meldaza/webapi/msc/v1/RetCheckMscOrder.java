/*
 * Holds a three-field reply body, retcode, retmsg and orderStatus, for the mapping_ path and
 * writes it out through a VisitObject visitor. Fields are set by the VisitSource constructor or by
 * the setters. Every short encode overload delegates to the four-argument encode with fieldIndent
 * and lastFieldIndex both 1. Because isRequestBody returns false, createResponseBody throws
 * RuntimeException whether or not an appId is given.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckMscOrder extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/checkMscOrder";
	private String retcode;
	private String retmsg;
	private String orderStatus;
	public RetCheckMscOrder() {
	}
	/**
	 * Reads retcode, retmsg and orderStatus from the source under keys equal to the field names.
	 */
	public RetCheckMscOrder(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		orderStatus = source.getValue("orderStatus");
	}
	@Override
	public String encode() {
		// Both the visitor and the keys come from the inherited context, so it must hold a visit
		// pair before this call.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject o) {
		return encode(1,1,o,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey sk) {
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),skm);
	}
	@Override
	public String encode(VisitObject o, SecureKey sk) {
		// Builds a one-entry map keyed by sk.getName(), so the four-argument encode sees only this
		// key.
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,o,skm);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always false in this class, so control falls through to the throw.
		if(isRequestBody()){
			return context.createResponseBody(mapping());
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * Each field gets begin, value and end calls carrying its 1-based position and the count 3:
	 * retcode (1, 1, 3), retmsg (1, 2, 3), orderStatus (1, 3, 3). The visitor's strings are joined
	 * in that order between object-begin and object-end.
	 */
	public String encode(int fieldIndent, int lastFieldIndex, VisitObject o, Map<String, SecureKey> skm) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String orderStatus = this.orderStatus;
		StringBuffer sb = new StringBuffer();
		sb.append(o.onObjectBegin(fieldIndent, lastFieldIndex, "RetCheckMscOrder", this))
			.append(o.onFieldBegin(1, 1, 3, "retcode", this)).append(o.onFieldValue(1, 1, 3, retcode, this)).append(o.onFieldEnd(1, 1, 3, "retcode", this))
			.append(o.onFieldBegin(1, 2, 3, "retmsg", this)).append(o.onFieldValue(1, 2, 3, retmsg, this)).append(o.onFieldEnd(1, 2, 3, "retmsg", this))
			.append(o.onFieldBegin(1, 3, 3, "orderStatus", this)).append(o.onFieldValue(1, 3, 3, orderStatus, this)).append(o.onFieldEnd(1, 3, 3, "orderStatus", this));
		sb.append(o.onObjectEnd(fieldIndent, lastFieldIndex, "RetCheckMscOrder", this));
		return sb.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if(isRequestBody()){
			return context.createResponseBody(mapping(),appId);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public String getRetcode() {
		return retcode;
	}
	@SuppressWarnings("unchecked")
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String toString() {
		// Null values print as the text null through %s, in field order.
		return String.format("{retcode:%s,retmsg:%s,orderStatus:%s}",retcode,retmsg,orderStatus);
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public int getServerMode() {
		// Returns 0, while RetBuildDevice, RetControlDevice, RetDeviceHeartbeat and
		// RetDevlifecycle return 3.
		return 0;
	}
}
