package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

/**
 * The object written in place of a null nested object: an object begin and end with no fields.
 * Its mapping is "/object", so the visitors write no appId_/appName_/mapping_ for it.
 */
public class WebAPIEmptyBody extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/object";

	public WebAPIEmptyBody() {
	}

	public String encode(int ldeep, int idepth, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		return visitObject.onObjectBegin(ldeep, idepth, "WebAPIEmptyBody", this)
				+ visitObject.onObjectEnd(ldeep, idepth, "WebAPIEmptyBody", this);
	}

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
		return encode(1, 1, context.getVisitPair().getVisitorObject(), new HashMap<String, SecureKey>());
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		return encode(1, 1, visitObject, new HashMap<String, SecureKey>());
	}

	@Override
	public String appId() {
		return null;
	}

	@Override
	public String appName() {
		return null;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
