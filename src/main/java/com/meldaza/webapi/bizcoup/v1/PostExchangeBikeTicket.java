/*
 * Models the request body for the bike-ticket exchange endpoint, with an access token, an activity
 * type and a coupon id. Its VisitSource constructor reads the three values, then hands the
 * authorizeKey entry of the key map to the inherited token check. Each encode overload fills in
 * missing visitor or keys from the context and reaches the four-argument form, which serialises
 * the fields through VisitObject callbacks. createResponseBody obtains the reply from the
 * inherited context keyed by mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostExchangeBikeTicket extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/business/exchangeBikeTicket";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String activityType;
	private String coupId;
	
	public PostExchangeBikeTicket() {
	}
	
	public PostExchangeBikeTicket(VisitSource vs, Map<String, SecureKey> cookie) {
		// The sign value is passed to isEmpty and then dropped. All three fields are assigned
		// before accessTokenIsValid is called. That call gets null when the map lacks
		// authorizeKey, and a null map fails on get.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.activityType = vs.getValue("activityType");
		this.coupId = vs.getValue("coupId");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	public String encode() {
		// Everything defaults from the context, and the object is encoded at context 1 and level
		// 1.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// A new map holding only this key, under its own name, is used in place of the context's
		// key set.
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), cookies);
	}

	/**
	 * Same as the SecureKey overload, but with an explicit visitor.
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, visitor, cookies);
	}
	
	/**
	 * Within this method the int parameter context shadows the inherited field. The field values
	 * are copied to locals, then emitted in the order accessToken, activityType, coupId. The
	 * middle argument runs 1 to 3 and the last is always 3, the field count, so adding or
	 * reordering a field means updating these numbers.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String activityType_ = this.activityType;
		String coupId_ = this.coupId;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostExchangeBikeTicket", this))
			.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 3, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 3, "activityType", this))
			.append(visitor.onFieldValue(1, 2, 3, activityType_, this))
			.append(visitor.onFieldEnd(1, 2, 3, "activityType", this))
			.append(visitor.onFieldBegin(1, 3, 3, "coupId", this))
			.append(visitor.onFieldValue(1, 3, 3, coupId_, this))
			.append(visitor.onFieldEnd(1, 3, 3, "coupId", this))
			.append(visitor.onObjectEnd(context, level, "PostExchangeBikeTicket", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// Since isRequestBody returns true here, the throw is reached only through a subclass
		// override. The cast to T is unchecked.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Like the no-argument form, but result is handed to the context as well.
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

	public String getCoupId() {
		return this.coupId;
	}

	public void setCoupId(String data) {
		this.coupId = data;
	}

	public String toString() {
		// For example, accessToken "m", activityType "1" and coupId "55" give
		// {accessToken:m,activityType:1,coupId:55}. Values are unquoted, and null appears as
		// "null".
		return String.format("{accessToken:%s,activityType:%s,coupId:%s}", accessToken, activityType, coupId);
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
	
	/**
	 * Fixed at 0; this class never reads the value.
	 */
	public int getServerMode() {
		return 0;
	}
}
