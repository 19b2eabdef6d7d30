/*
 * Holds the reply for the /api/iotca/business/notifyUpgrade mapping: a return code, a return
 * message and the upgrade request status. The fields are filled from a VisitSource by name or
 * through the setters. Every encode overload chooses a visitor and a secure-key map, taken from
 * the inherited context or from the arguments, and delegates to the four-argument encode. That
 * encode walks the three fields in a fixed order. isRequestBody returns false, so asking this body
 * to create a response throws.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *  Response
 *  
 */
public class RetNotifyUpgrade extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/notifyUpgrade";

	// 云服务下发的服务器返回码。
	private String retcode;

	// 云服务下发的服务器返回描述。
	private String retmsg;

	// 升级请求状态。
	private String reqStatus;

	public RetNotifyUpgrade() {
	}

	/**
	 * Copies retcode, retmsg and reqStatus out of the source under those exact names, after the
	 * sign value goes through the inherited isEmpty check.
	 */
	public RetNotifyUpgrade(VisitSource source, final Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));

		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
	}

	@Override
	public String encode() {
		// Uses the context's full secure-key map together with its visitor.
		Map<String, SecureKey> emptySecureKeys = context.getSecureKeys();
		VisitObject objPrint = context.getVisitPair().getVisitorObject();
		return encode(1, 1, objPrint, emptySecureKeys);
	}

	@Override
	public String encode(VisitObject objPrint) {
		Map<String, SecureKey> emptySecureKeys = context.getSecureKeys();
		return encode(1, 1, objPrint, emptySecureKeys);
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map from the given key, named by getName, in place of the context's
		// map. A null key throws NullPointerException.
		Map<String, SecureKey> useSecureKeys = new HashMap<String, SecureKey>();
		useSecureKeys.put(secureKey.getName(), secureKey);
		VisitObject objPrint = context.getVisitPair().getVisitorObject();
		return encode(1, 1, objPrint, useSecureKeys);
	}

	@Override
	public String encode(VisitObject objPrint, SecureKey secureKey) {
		Map<String, SecureKey> useSecureKeys = new HashMap<String, SecureKey>();
		useSecureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, objPrint, useSecureKeys);
	}

	/**
	 * Renders the object as onObjectBegin, then one begin/value/end triple per field, then
	 * onObjectEnd, joining the visitor's returned strings in that order.
	 */
	public String encode(int layer, int index, final VisitObject objPrint, final Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		StringBuffer sb = new StringBuffer();
		sb.append(objPrint.onObjectBegin(layer, index, "RetNotifyUpgrade", this));
		// Each field call carries 1, its position and the total of 3: retcode is (1, 1, 3), retmsg
		// is (1, 2, 3) and reqStatus is (1, 3, 3).
		sb.append(objPrint.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(objPrint.onFieldValue(1, 1, 3, retcode, this));
		sb.append(objPrint.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(objPrint.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(objPrint.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(objPrint.onFieldEnd(1, 2, 3, "retmsg", this));
		// reqStatus is third, so it is emitted after retmsg, and its position must stay equal to
		// the count.
		sb.append(objPrint.onFieldBegin(1, 3, 3, "reqStatus", this));
		sb.append(objPrint.onFieldValue(1, 3, 3, reqStatus, this));
		sb.append(objPrint.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(objPrint.onObjectEnd(layer, index, "RetNotifyUpgrade", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Never true for this class, so the RuntimeException below is always thrown.
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String reqId) {
		// Takes the same path as the no-argument overload, so reqId is never forwarded.
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, reqId);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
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

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	@Override
	public String toString() {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		// Null fields appear as null, e.g. {retcode:0,retmsg:ok,reqStatus:null} when no status was
		// set.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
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
		// Returns the constant 3.
		return 3;
	}
}
