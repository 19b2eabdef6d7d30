/*
 * Represents a three-field response body (retcode, retmsg, newType) for the path in mapping_. It
 * is rendered by feeding a VisitObject begin, value and end callbacks for each field in a fixed
 * order. Values arrive either from a VisitSource by key or through setters. Each short encode
 * overload fills in position 1 of 1 and, when they are not passed, the visitor and key map from
 * the inherited context, then delegates to the four-argument encode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateOrSaveActManager extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/updateOrSaveActManager";

	public RetUpdateOrSaveActManager() {
	}

	/**
	 * Reads retcode, retmsg and newType from visitSource by their own names.
	 */
	public RetUpdateOrSaveActManager(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
				
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		newType = visitSource.getValue("newType");

	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A single key becomes a one-entry map keyed by getName(), matching what the general
		// encode expects.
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
	 * Emits object begin, three field triples, then object end; each field carries kind 1, its
	 * index and the total 3, e.g. newType is (1, 3, 3). The no and num arguments only reach the
	 * object begin and end calls, where they mark this body's place in an enclosing list.
	 */
	public String encode(int no, int num, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String newType = this.newType;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(no, num,
				"RetUpdateOrSaveActManager", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "newType", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, newType, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "newType", this));
		sb.append(visitObject.onObjectEnd(no, num, "RetUpdateOrSaveActManager",
				this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This always throws because isRequestBody() is false for this body; the same holds for
		// the overload taking nextMapping.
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
	private String newType;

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

	public String getNewType() {
		return newType;
	}

	public void setNewType(String newType) {
		this.newType = newType;
	}

	@Override
	public String toString() {
		// An unset newType prints as null through String.format.
		return String.format("{retcode:%s,retmsg:%s,newType:%s}", retcode,
				retmsg, newType);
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

	/**
	 * Returns 0, where RetUpdateCoupStatus, RetUpdateRedpacWithDraw, RetUseCoup and RetUseCoups
	 * return 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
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
