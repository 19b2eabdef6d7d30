/*
 * Models the request body for the wallet-destroy endpoint, carrying an access token, a user id and
 * a city code. A VisitSource constructor copies these three values and then hands the authorizeKey
 * entry of the key map to the inherited token check. Every encode overload funnels into the
 * four-argument form, which emits object and field callbacks through a VisitObject and
 * concatenates their strings. The two createResponseBody methods ask the inherited context for a
 * response tied to mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDestroyWallet extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/wallet/destroy";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String userId;
	private String cityCode;
	
	public PostDestroyWallet() {
	}
	
	public PostDestroyWallet(VisitSource vs, Map<String, SecureKey> cookie) {
		// sign is read only so isEmpty can see it; it is never stored on this object.
		// accessTokenIsValid is called after all three fields are set. It gets null if the map has
		// no authorizeKey entry, while a null map fails on get.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.userId = vs.getValue("userId");
		this.cityCode = vs.getValue("cityCode");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	public String encode() {
		// Takes both the visitor and the keys from the context, starting at context 1 and level 1.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// Builds a new single-entry map so that the one key, stored under its own name, replaces
		// the context's keys.
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), cookies);
	}

	/**
	 * Like the SecureKey overload, but the caller supplies the visitor instead of the context.
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> cookies = new HashMap<String, SecureKey>();
		cookies.put(key.getName(), key);
		return this.encode(1, 1, visitor, cookies);
	}
	
	/**
	 * The int parameter context shadows the inherited field of that name within this body. Fields
	 * are copied to locals and then emitted in the order accessToken, userId, cityCode. The second
	 * callback argument counts 1 to 3 and the third stays 3, the number of fields.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String userId_ = this.userId;
		String cityCode_ = this.cityCode;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostDestroyWallet", this))
			.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 3, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 3, "userId", this))
			.append(visitor.onFieldValue(1, 2, 3, userId_, this))
			.append(visitor.onFieldEnd(1, 2, 3, "userId", this))
			.append(visitor.onFieldBegin(1, 3, 3, "cityCode", this))
			.append(visitor.onFieldValue(1, 3, 3, cityCode_, this))
			.append(visitor.onFieldEnd(1, 3, 3, "cityCode", this))
			.append(visitor.onObjectEnd(context, level, "PostDestroyWallet", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// The guard is dead in this class because isRequestBody returns true. The unchecked cast
		// moves any type mismatch to the caller's assignment.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Passes result text through to the context along with the mapping path.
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

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String data) {
		this.userId = data;
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String data) {
		this.cityCode = data;
	}

	public String toString() {
		// For example, accessToken "t", userId "7" and a null cityCode give
		// {accessToken:t,userId:7,cityCode:null}.
		return String.format("{accessToken:%s,userId:%s,cityCode:%s}", accessToken, userId, cityCode);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}
	
	/**
	 * Returns the same path constant that createResponseBody hands to the context.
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
