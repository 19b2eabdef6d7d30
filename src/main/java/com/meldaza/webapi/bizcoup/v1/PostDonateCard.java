/*
 * Models the request body for the donate-card endpoint, with an access token and a card id. Its
 * VisitSource constructor reads both values and then passes the authorizeKey entry of the supplied
 * key map to the inherited token check. The encode overloads default the visitor, the keys or both
 * from the context before delegating to one method that streams the fields through VisitObject
 * callbacks. Response bodies are created by the context from mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDonateCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/activity/donateCard";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	private String accessToken;
	private String cardId;
	
	public PostDonateCard() {
	}
	
	public PostDonateCard(VisitSource vs, Map<String, SecureKey> cookie) {
		// Reads sign only to give it to isEmpty. The field assignments come before
		// accessTokenIsValid, which receives null when authorizeKey is missing from the map.
		this.isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.cardId = vs.getValue("cardId");
		this.accessTokenIsValid(cookie.get("authorizeKey"));
	}
	
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
	 * Keeps the context's keys but renders through the caller's visitor, at context 1 and level 1.
	 */
	public String encode(VisitObject vs) {
		return this.encode(1, 1, vs, context.getSecureKeys());
	}	
	
	public String encode(SecureKey key) {
		// Wraps the key in its own new map, keyed by getName, so that only this key is passed on.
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
	 * Here context names the int argument, not the inherited field. For each of the two fields the
	 * visitor is called for begin, value and end, in field order. Positions run 1 and 2 against a
	 * total of 2, and the StringBuffer keeps the callback outputs in that order.
	 */
	public String encode(int context, int level, VisitObject visitor, Map<String, SecureKey> cookies) {
		String accessToken_ = this.accessToken;
		String cardId_ = this.cardId;
		
		return new StringBuffer().append(visitor.onObjectBegin(context, level, "PostDonateCard", this))
			.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
			.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
			.append(visitor.onFieldBegin(1, 2, 2, "cardId", this))
			.append(visitor.onFieldValue(1, 2, 2, cardId_, this))
			.append(visitor.onFieldEnd(1, 2, 2, "cardId", this))
			.append(visitor.onObjectEnd(context, level, "PostDonateCard", this))
			.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody() {
		// Because isRequestBody returns true, the throw only fires for a subclass that overrides
		// it. The result is cast unchecked to the caller's T.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T  createResponseBody(String result) {
		// Same path as the no-argument version, with result forwarded to the context.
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

	public String getCardId() {
		return this.cardId;
	}

	public void setCardId(String data) {
		this.cardId = data;
	}

	public String toString() {
		// Values are not quoted. For example, accessToken "x" and cardId "12" give
		// {accessToken:x,cardId:12}.
		return String.format("{accessToken:%s,cardId:%s}", accessToken, cardId);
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
		// Always returns 0; nothing in this class reads it.
		return 0;
	}
}
