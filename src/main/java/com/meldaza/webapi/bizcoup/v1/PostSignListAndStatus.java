/*
 * Holds a request for the bizcoup getSignListAndStatus path with two fields, accessToken and
 * signId, and renders them through a VisitObject callback. The VisitSource constructor copies both
 * values from the request, then passes the authorize key to accessTokenIsValid. Each encode
 * overload delegates to the four-argument encode at depth 1 and position 1, which writes the two
 * fields and no sign. createResponseBody obtains the matching response body from the inherited
 * context for the path in mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostSignListAndStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/sign/getSignListAndStatus";
	
	private String accessToken;
	private String signId;
	
	public PostSignListAndStatus(){}
	
	/**
	 * Both fields are assigned whatever the request supplies, null included, and no sign is
	 * compared. accessTokenIsValid then gets the entry under "authorizeKey", or null if it is
	 * missing.
	 */
	public PostSignListAndStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		accessToken = visitSource.getValue("accessToken");
		signId = visitSource.getValue("signId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Requires the inherited context to be set, since both the visitor and the key map are read
	 * from it.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the given key in a one-entry map keyed by getName() so the four-argument encode sees
	 * only it.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Writes accessToken as position 1 and signId as position 2 of a count of 2, at level 1,
	 * between onObjectBegin and onObjectEnd named PostSignListAndStatus.
	 */
	public String encode(int depth, int no, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String fieldValue_1_accessToken = accessToken;
		String fieldValue_1_signId = signId;
		
		StringBuffer object = new StringBuffer();
		object.append(visitObject.onObjectBegin(depth, no, "PostSignListAndStatus", this));
			object.append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this));
			object.append(visitObject.onFieldValue(1, 1, 2, fieldValue_1_accessToken, this));
			object.append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this));
			object.append(visitObject.onFieldBegin(1, 2, 2, "signId", this));
			object.append(visitObject.onFieldValue(1, 2, 2, fieldValue_1_signId, this));
			object.append(visitObject.onFieldEnd(1, 2, 2, "signId", this));
		object.append(visitObject.onObjectEnd(depth, no, "PostSignListAndStatus", this));
		return object.toString();
	}

	/**
	 * Throws only if a subclass overrides isRequestBody to return false. The unchecked cast defers
	 * any type mismatch to the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/sign/getSignListAndStatus");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
	 * Passes on the parameter accessToken, not the field it shadows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/sign/getSignListAndStatus", accessToken);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getSignId() {
		return signId;
	}

	public void setSignId(String signId) {
		this.signId = signId;
	}

	/**
	 * Absent values are printed as "null" by String.format.
	 */
	public String toString() {
		return String.format("{accessToken:%s,signId:%s}", 
				accessToken, signId);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Always true for this class, which keeps createResponseBody on its non-throwing branch.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
}
