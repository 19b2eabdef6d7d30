/*
 * Models the reply for the insertMinutes mapping as retcode and retmsg strings and turns it into
 * text by calling a VisitObject. Values arrive through the VisitSource constructor or through
 * setters after the empty constructor. Every encode overload ends in the four-argument encode,
 * which frames the two fields between an object begin and an object end, each field as begin,
 * value, end. The framework identity methods return the constants declared first.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 响应实体 保存会议纪要
 * 
 */
public class RetInsertMinutes extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizom/record/insertMinutes"; // response mapping
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	private String retcode;
	private String retmsg;

	public RetInsertMinutes() {
	}

	/**
	 * Each field is read by its own name from the source; the sign entry is first passed to the
	 * inherited isEmpty.
	 */
	public RetInsertMinutes(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}

	// Normal Encode
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secures);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// A lone SecureKey is placed into a fresh one-entry map under its own name, so the nested
		// encode sees the same map shape as it does for context keys.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secures);
	}

	// Nested Encode
	public String encode(int order, int count, VisitObject visitObject,
			Map<String, SecureKey> secures) {
		String finalString = "";
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		// The order and count from the caller only frame the object; the fields inside are always
		// numbered 1 and 2 of 2.
		finalString = visitObject.onObjectBegin(order, count, "RetInsertMinutes", this) + visitObject.onFieldBegin(1, 1, 2, "retcode", this)
						+ visitObject.onFieldValue(1, 1, 2, retcode, this)
						+ visitObject.onFieldEnd(1, 1, 2, "retcode", this)
						+ visitObject.onFieldBegin(1, 2, 2, "retmsg", this)
						+ visitObject.onFieldValue(1, 2, 2, retmsg, this)
						+ visitObject.onFieldEnd(1, 2, 2, "retmsg", this)
					+ visitObject.onObjectEnd(order, count, "RetInsertMinutes", this);
		return finalString;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) (context.createResponseBody( "/api/bizom/record/insertMinutes"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String nestMapping) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) (context.createResponseBody( "/api/bizom/record/insertMinutes",nestMapping ));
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

	@Override
	public String toString() {
		// Null fields print as the word null, for example {retcode:null,retmsg:null} for a body
		// made with the no-argument constructor.
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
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
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

}
