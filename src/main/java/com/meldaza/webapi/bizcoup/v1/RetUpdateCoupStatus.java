/*
 * Represents a three-field response body (retcode, retmsg, reqStatus) for the path in mapping_,
 * and renders it by driving a VisitObject through begin, value and end callbacks. It is filled
 * either from a VisitSource by key or through its setters. The four short encode overloads fill in
 * defaults and delegate to encode(no, num, visitObject, secureKeys), taking the visitor and key
 * map from the inherited context when none is passed, so context must be set for those. The body
 * reports itself as a response, not a request.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateCoupStatus extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/updateCoupStatus";

	public RetUpdateCoupStatus() {
	}

	/**
	 * Copies each field from visitSource under the key of the same name; reqStatus stays a plain
	 * string.
	 */
	public RetUpdateCoupStatus(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
				
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		reqStatus = visitSource.getValue("reqStatus");

	}

	@Override
	public String encode() {
		// Encodes as item 1 of 1 using the context's visitor and key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the one key in a new map keyed by its name so it fits the general encode
		// signature.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * The no and num arguments place this body in an enclosing list and reach only the object
	 * begin and end callbacks. Each field is sent as begin, value, end, tagged with kind 1, its
	 * index and the total 3, so reqStatus goes out as (1, 3, 3). The callback results are joined
	 * in order, so the visitor alone decides the output format.
	 */
	public String encode(int no, int num, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(no, num, "RetUpdateCoupStatus",
				this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, reqStatus, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(visitObject.onObjectEnd(no, num, "RetUpdateCoupStatus", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so this overload and the next one both
		// throw here.
		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextMapping) {

		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping(), nextMapping);
	}

	private String retcode;
	private String retmsg;
	private String reqStatus;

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
		// String.format prints an unset field as null, e.g.
		// {retcode:0,retmsg:null,reqStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode,
				retmsg, reqStatus);
	}

	private static final long serialVersionUID = 1L;

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
