/*
 * Represents a two-field response body, holding only retcode and retmsg, for the path in mapping_.
 * It is filled from a VisitSource or through setters. It is rendered by passing a VisitObject an
 * object begin, two field triples and an object end. The short encode overloads supply position 1
 * of 1 and, where they are not given, the context's visitor and keys before delegating to the
 * four-argument encode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateRedpacWithDraw extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/updateRedpacWithDraw";

	public RetUpdateRedpacWithDraw() {
	}

	/**
	 * Only retcode and retmsg are read; any other keys in visitSource are ignored.
	 */
	public RetUpdateRedpacWithDraw(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
				
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");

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
	 * With two fields, the total passed to every field callback is 2, so retmsg is sent as (1, 2,
	 * 2); no and num go only to the object begin and end callbacks.
	 */
	public String encode(int no, int num, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(no, num,
				"RetUpdateRedpacWithDraw", this));
		sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(visitObject.onObjectEnd(no, num, "RetUpdateRedpacWithDraw",
				this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is false here, so both createResponseBody overloads throw
		// RuntimeException without touching context.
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

	@Override
	public String toString() {
		// Example output: {retcode:0,retmsg:ok}; unset fields show as null.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
