/*
 * Holds the four string fields for the bizom endpoint in mapping_, including an access token that
 * is kept as an ordinary field and sent like the others. An instance is filled by setters or read
 * from a VisitSource between a call on the "sign" value and a token check with the "authorizeKey"
 * key. All encode overloads reach the four-argument encode, which joins the visitor's callback
 * output for the object and each field. Visitor-less overloads and createResponseBody both depend
 * on the inherited context.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostListRankUser extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/games/listRankUser";

	private String accessToken;
	private String gameId;
	private String start;
	private String limit;

	public PostListRankUser() {
	}

	/**
	 * accessToken is read from source like the other fields and is already set when
	 * accessTokenIsValid runs with the "authorizeKey" entry, which is null if the map lacks that
	 * name.
	 */
	public PostListRankUser(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		accessToken = source.getValue("accessToken");
		gameId = source.getValue("gameId");
		start = source.getValue("start");
		limit = source.getValue("limit");
		accessTokenIsValid(secureKeyMap.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key goes into a fresh map under its getName, so only it reaches the four-argument
	 * encode.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeyMap);
	}

	/**
	 * start and limit stay strings and are passed to the visitor as given, with no parsing here,
	 * so a value such as "abc" is emitted unchanged; numbering is by position out of 4, e.g.
	 * gameId is (1, 2, 4).
	 */
	public String encode(int layer, int order, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {
		String aAccessToken = accessToken;
		String aGameId = gameId;
		String aStart = start;
		String aLimit = limit;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layer, order, "PostListRankUser", this));
		buf.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 4, aAccessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 4, "gameId", this));
		buf.append(visitor.onFieldValue(1, 2, 4, aGameId, this));
		buf.append(visitor.onFieldEnd(1, 2, 4, "gameId", this));
		buf.append(visitor.onFieldBegin(1, 3, 4, "start", this));
		buf.append(visitor.onFieldValue(1, 3, 4, aStart, this));
		buf.append(visitor.onFieldEnd(1, 3, 4, "start", this));
		buf.append(visitor.onFieldBegin(1, 4, 4, "limit", this));
		buf.append(visitor.onFieldValue(1, 4, 4, aLimit, this));
		buf.append(visitor.onFieldEnd(1, 4, 4, "limit", this));
		buf.append(visitor.onObjectEnd(layer, order, "PostListRankUser", this));
		return buf.toString();
	}

	/**
	 * Uses mapping_ to fetch the response body from the context; the exception cannot occur while
	 * isRequestBody keeps returning true.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnType) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, returnType);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * Overrides the base class accessor, so any base-class code calling getAccessToken or
	 * setAccessToken on this type works with this class's own accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String toString() {
		// Prints the access token as stored, with null fields shown as the text null.
		return String.format("{accessToken:%s,gameId:%s,start:%s,limit:%s}", accessToken, gameId, start, limit);
	}

}
