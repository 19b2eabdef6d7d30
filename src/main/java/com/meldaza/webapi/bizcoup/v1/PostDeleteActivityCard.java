/*
 * Models the request body for the delete-activity-card endpoint, holding an access token and an
 * ids string. The VisitSource constructor fills both fields from incoming values and then passes
 * the authorizeKey entry of the key map to the inherited token check. The encode overloads all end
 * in the four-argument form, which walks the two fields through a VisitObject and joins the
 * callback output into one string. Response bodies come from the inherited context, keyed by
 * mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDeleteActivityCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/activity/deleteActivityCard";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String ids;
	
	public PostDeleteActivityCard() {
	}
	
	public PostDeleteActivityCard(VisitSource vs, Map<String, SecureKey> cookie) {
		// The sign value is only handed to isEmpty and is not stored. Both fields are assigned
		// before accessTokenIsValid runs. Map.get yields null when authorizeKey is absent, but a
		// null map fails here.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.ids = vs.getValue("ids");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	/**
	 * Uses the context's visitor and secure keys, with context and level both fixed at 1.
	 */
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// A fresh one-entry map keyed by the key's own name stands in for the context's key set.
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
	 * Inside this method the int parameter named context hides the inherited context field. Each
	 * field emits begin, value and end callbacks in declaration order. The middle number is the
	 * field's position and the last is the field count (1 of 2, then 2 of 2), so adding a field
	 * means raising every count.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String ids_ = this.ids;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostDeleteActivityCard", this))
			.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 2, "ids", this))
			.append(visitor.onFieldValue(1, 2, 2, ids_, this))
			.append(visitor.onFieldEnd(1, 2, 2, "ids", this))
			.append(visitor.onObjectEnd(context, level, "PostDeleteActivityCard", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// isRequestBody is always true in this class, so the throw is reached only if a subclass
		// overrides it. The cast to T is unchecked.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Same as the no-argument form, but the result text is passed on to the context too.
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

	public String getIds() {
		return this.ids;
	}

	public void setIds(String data) {
		this.ids = data;
	}

	public String toString() {
		// Values print unquoted, and null prints as "null". For example, accessToken "a" and ids
		// "3,4" give {accessToken:a,ids:3,4}.
		return String.format("{accessToken:%s,ids:%s}", accessToken, ids);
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

	public boolean isRequestBody() {
		return true;
	}
	
	public int getServerMode() {
		return 0;
	}
}
