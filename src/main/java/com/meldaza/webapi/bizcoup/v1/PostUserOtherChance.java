/*
 * Carries a bizcoup "other chance" request made of an access token, a channl value and an
 * activityType, and renders it through a visitor. Fields come either from setters or from a
 * VisitSource keyed by each field's name. After reading them, the VisitSource constructor checks
 * the token with the "authorizeKey" secure key. All encode overloads end in the four-argument
 * encode, and createResponseBody asks the context for the reply body of the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserOtherChance extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	
	public static final String appName_ = "bizcoup";

	public static final String appId_ = "40";

	/**
	 * The same path appears as a literal in both createResponseBody methods.
	 */
	public static final String mapping_ = "/api/coupon/activity/userOtherChance";

	
	private String accessToken;
	
	/**
	 * Read and written under the exact key "channl", both in the constructor and in encode.
	 */
	private String channl;
	
	private String activityType;
	

	public PostUserOtherChance() {

	}


	/**
	 * Checks "sign", copies accessToken, channl and activityType by name, and finally validates
	 * the token.
	 */
	public PostUserOtherChance(VisitSource visitSource,
			Map<String, SecureKey> userSecureKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		this.accessToken = visitSource.getValue("accessToken");
		this.channl = visitSource.getValue("channl");
		this.activityType = visitSource.getValue("activityType");
		

		// Runs after all three fields are set. The key named "authorizeKey" is passed, or null if
		// the map lacks it.
		accessTokenIsValid(userSecureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is placed in a new map under its getName() and used instead of the context's
	 * keys.
	 */
	@Override
	public String encode(SecureKey userSecureKey) {
		Map<String, SecureKey> userSecureKeys = new HashMap<String, SecureKey>();
		userSecureKeys.put(userSecureKey.getName(), userSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), userSecureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey userSecureKey) {
		Map<String, SecureKey> userSecureKeys = new HashMap<String, SecureKey>();
		userSecureKeys.put(userSecureKey.getName(), userSecureKey);
		return encode(1, 1, visitor, userSecureKeys);
	}

	/**
	 * Each field yields a begin, value and end event with (1, position, 3), so channl is (1, 2,
	 * 3). The object events frame them with the given levels, and the visitor's strings are joined
	 * in call order.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject visitor,
			Map<String, SecureKey> userSecureKeys) {
		String accessToken = this.accessToken;
		String channl = this.channl;
		String activityType = this.activityType;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objectLevel,fieldLevel, "PostUserOtherChance", this));
		strBuffer.append(visitor.onFieldBegin(1,	1, 3, "accessToken", this));
		strBuffer.append(visitor.onFieldValue(1,	1, 3, accessToken, this));
		strBuffer.append(visitor.onFieldEnd(1,1, 3, "accessToken", this));
		strBuffer.append(visitor.onFieldBegin(1,	2, 3, "channl", this));
		strBuffer.append(visitor.onFieldValue(1,	2, 3, channl, this));
		strBuffer.append(visitor.onFieldEnd(1,2, 3, "channl", this));
		strBuffer.append(visitor.onFieldBegin(1,	3, 3, "activityType", this));
		strBuffer.append(visitor.onFieldValue(1,	3, 3, activityType, this));
		strBuffer.append(visitor.onFieldEnd(1,3, 3, "activityType", this));
		
		strBuffer.append(visitor.onObjectEnd(objectLevel,fieldLevel, "PostUserOtherChance", this));
		return strBuffer.toString();
	}

	/**
	 * isRequestBody returns true here, so the exception is only reached through a subclass
	 * override.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/activity/userOtherChance");
	}
	
	/**
	 * Passes the version as well as the path to the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/activity/userOtherChance", version);
	}
	
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	
	public String getChannl() {
		return this.channl;
	}

	public void setChannl(String channl) {
		this.channl = channl;
	}

	
	public String getActivityType() {
		return this.activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	
	/**
	 * Prints the token, channl and activityType in declaration order, with null for any field that
	 * was never set.
	 */
	@Override
	public String toString() {
		return String.format(
				"{accessToken:%s,channl:%s,activityType:%s}",
				this.accessToken,this.channl,this.activityType
		);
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
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
}
