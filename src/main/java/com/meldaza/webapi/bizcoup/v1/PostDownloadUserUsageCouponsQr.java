/*
 * Models the request body for the user-usage coupons QR download endpoint, holding an access token
 * and an activity card id. A constructor fed by a VisitSource copies both values and afterwards
 * hands the authorizeKey entry of the key map to the inherited token check. All encode overloads
 * reach the four-argument form, which drives a VisitObject through begin, field and end callbacks
 * and joins the results. createResponseBody asks the inherited context for the matching response
 * by mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDownloadUserUsageCouponsQr extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/downloadUserUsageCouponsQr";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String activityCardId;
	
	public PostDownloadUserUsageCouponsQr() {
	}
	
	public PostDownloadUserUsageCouponsQr(VisitSource vs, Map<String, SecureKey> cookie) {
		// The sign value goes only to isEmpty. The two fields are populated first, and then
		// accessTokenIsValid gets the authorizeKey entry, or null if that name is absent.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.activityCardId = vs.getValue("activityCardId");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	public String encode() {
		// The default path takes the visitor and key map from the context and fixes context and
		// level at 1.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// Puts the single key into a new map under its own name, in place of the context's keys.
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), cookies);
	}

	/**
	 * Caller-chosen visitor with a one-key map, otherwise identical to the SecureKey overload.
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, visitor, cookies);
	}
	
	/**
	 * The int parameter context hides the inherited context field for the whole method. Fields are
	 * copied first, then written as accessToken followed by activityCardId. The positions are 1
	 * and 2 and the total is 2; a new field needs its own triple and a raised total.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String activityCardId_ = this.activityCardId;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostDownloadUserUsageCouponsQr", this))
			.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 2, "activityCardId", this))
			.append(visitor.onFieldValue(1, 2, 2, activityCardId_, this))
			.append(visitor.onFieldEnd(1, 2, 2, "activityCardId", this))
			.append(visitor.onObjectEnd(context, level, "PostDownloadUserUsageCouponsQr", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// isRequestBody is fixed at true here, so the exception is unreachable unless it is
		// overridden. The cast to T is unchecked.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Identical except that result is also passed to the context.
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

	public String getActivityCardId() {
		return this.activityCardId;
	}

	public void setActivityCardId(String data) {
		this.activityCardId = data;
	}

	public String toString() {
		// For example, accessToken "k" and activityCardId "99" give
		// {accessToken:k,activityCardId:99}, and a null field prints "null".
		return String.format("{accessToken:%s,activityCardId:%s}", accessToken, activityCardId);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}
	
	public String mapping() {
		return mapping_;
	}

	/**
	 * Constant true; both createResponseBody guards depend on it.
	 */
	public boolean isRequestBody() {
		return true;
	}
	
	public int getServerMode() {
		return 0;
	}
}
