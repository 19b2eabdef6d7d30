/*
 * Models the request body for the draw-lottery endpoint, holding an access token and an activity
 * type. The VisitSource constructor copies both values, then passes the authorizeKey entry of the
 * given key map to the inherited token check. The encode overloads supply default visitor and keys
 * from the context and delegate to a single method that emits VisitObject callbacks for each
 * field. Responses are built by the context using mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDrawLottery extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/business/drawLottery";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String activityType;
	
	public PostDrawLottery() {
	}
	
	public PostDrawLottery(VisitSource vs, Map<String, SecureKey> cookie) {
		// sign is read for isEmpty only and never kept. accessTokenIsValid runs last, with the
		// authorizeKey entry or null. A null map itself throws on get.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.activityType = vs.getValue("activityType");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
	 * The visitor comes from the caller, while the key map still comes from the context.
	 */
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// The context's key set is replaced by a fresh map holding just this key under its name.
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), cookies);
	}

	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, visitor, cookies);
	}
	
	/**
	 * Inside this body, context is the int argument rather than the inherited field. The visitor
	 * sees object begin, then accessToken and activityType, each as begin, value and end, then
	 * object end. The field numbers are position 1 or 2 of total 2.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String activityType_ = this.activityType;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostDrawLottery", this))
			.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 2, "activityType", this))
			.append(visitor.onFieldValue(1, 2, 2, activityType_, this))
			.append(visitor.onFieldEnd(1, 2, 2, "activityType", this))
			.append(visitor.onObjectEnd(context, level, "PostDrawLottery", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// The check cannot fail in this class since isRequestBody returns true. The generic cast
		// is unchecked.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Forwards result along with the mapping path to the context's two-argument factory.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, result);
    }
	
	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(String data) {
		this.accessToken = data;
	}

	public String getActivityType() {
		return this.activityType;
	}

	public void setActivityType(String data) {
		this.activityType = data;
	}

	public String toString() {
		// For example, accessToken "q" and activityType "2" give {accessToken:q,activityType:2}.
		return String.format("{accessToken:%s,activityType:%s}", accessToken, activityType);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}
	
	/**
	 * Same constant used as the key in both createResponseBody calls.
	 */
	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return true;
	}
	
	public int getServerMode() {
		return 0;
	}
}
