/*
 * Carries a bizcoup card-awards query made of an access token plus three string filters, and
 * renders it through a visitor. As with the other bodies here, a VisitSource supplies each field
 * by name, and the token is then checked with the "authorizeKey" key. Every encode overload
 * delegates to the four-argument encode, which walks the fields in declaration order. The path in
 * mapping_ is also the one used when asking the context for a response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserCardAwards extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	
	public static final String appName_ = "bizcoup";

	public static final String appId_ = "40";

	/**
	 * Must match the literal path in both createResponseBody methods below.
	 */
	public static final String mapping_ = "/api/coupon/activity/getUserCardAwards";

	
	private String accessToken;
	
	private String activityType;
	
	private String awardType;
	
	private String obtainChannel;
	

	public PostUserCardAwards() {

	}


	/**
	 * Reads "sign" first, then activityType, awardType and obtainChannel along with the token, and
	 * validates the token last.
	 */
	public PostUserCardAwards(VisitSource visitSource,
			Map<String, SecureKey> userSecureKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		this.accessToken = visitSource.getValue("accessToken");
		this.activityType = visitSource.getValue("activityType");
		this.awardType = visitSource.getValue("awardType");
		this.obtainChannel = visitSource.getValue("obtainChannel");
		

		// Called only once all four fields are assigned. If the map has no "authorizeKey" entry,
		// null is passed.
		accessTokenIsValid(userSecureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Uses the context's visitor and key map, with both levels set to 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's getName() in place of the context's key map.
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
	 * Each field produces a begin, value and end event carrying (1, position, 4); for example,
	 * awardType is (1, 3, 4). The object begin and end events carry the levels passed in, and all
	 * returned strings are concatenated in call order.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject visitor,
			Map<String, SecureKey> userSecureKeys) {
		String accessToken = this.accessToken;
		String activityType = this.activityType;
		String awardType = this.awardType;
		String obtainChannel = this.obtainChannel;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objectLevel,fieldLevel, "PostUserCardAwards", this));
		strBuffer.append(visitor.onFieldBegin(1,	1, 4, "accessToken", this));
		strBuffer.append(visitor.onFieldValue(1,	1, 4, accessToken, this));
		strBuffer.append(visitor.onFieldEnd(1,1, 4, "accessToken", this));
		strBuffer.append(visitor.onFieldBegin(1,	2, 4, "activityType", this));
		strBuffer.append(visitor.onFieldValue(1,	2, 4, activityType, this));
		strBuffer.append(visitor.onFieldEnd(1,2, 4, "activityType", this));
		strBuffer.append(visitor.onFieldBegin(1,	3, 4, "awardType", this));
		strBuffer.append(visitor.onFieldValue(1,	3, 4, awardType, this));
		strBuffer.append(visitor.onFieldEnd(1,3, 4, "awardType", this));
		// This is field 4 of 4. A new field needs the total changed in every call above.
		strBuffer.append(visitor.onFieldBegin(1,	4, 4, "obtainChannel", this));
		strBuffer.append(visitor.onFieldValue(1,	4, 4, obtainChannel, this));
		strBuffer.append(visitor.onFieldEnd(1,4, 4, "obtainChannel", this));
		
		strBuffer.append(visitor.onObjectEnd(objectLevel,fieldLevel, "PostUserCardAwards", this));
		return strBuffer.toString();
	}

	/**
	 * Cannot throw here, because isRequestBody is fixed to true unless a subclass changes it.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/activity/getUserCardAwards");
	}
	
	/**
	 * Passes the requested version along with this body's path.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/activity/getUserCardAwards", version);
	}
	
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	
	public String getActivityType() {
		return this.activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	
	public String getAwardType() {
		return this.awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	
	public String getObtainChannel() {
		return this.obtainChannel;
	}

	public void setObtainChannel(String obtainChannel) {
		this.obtainChannel = obtainChannel;
	}

	
	/**
	 * Shows the token and the three filters in declaration order, with null for any field that was
	 * never set.
	 */
	@Override
	public String toString() {
		return String.format(
				"{accessToken:%s,activityType:%s,awardType:%s,obtainChannel:%s}",
				this.accessToken,this.activityType,this.awardType,this.obtainChannel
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
