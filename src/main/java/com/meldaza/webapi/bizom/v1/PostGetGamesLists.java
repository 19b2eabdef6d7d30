/*
 * Carries the parameters of a request to the games-list endpoint of app "23" ("bizom") and turns
 * them into wire text. The VisitSource constructor copies five string parameters from the incoming
 * request as they arrive and then hands the "authorizeKey" entry of the key map to the inherited
 * accessTokenIsValid. All encode overloads lead into the four-argument encode, which walks the
 * fields through a VisitObject. No signature is computed or emitted for this body.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetGamesLists extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Static identity of the endpoint: appId(), appName() and mapping() return these, and
	 * createResponseBody repeats the mapping path as a literal, so a change to mapping_ has to be
	 * made there too.
	 */
	public final static String appId_ = "23";
	public final static String appName_ = "bizom";
	public final static String mapping_ = "/api/bizom/games/getGamesLists";

    private String type;

    private String appId;

    private String serId;

    private String start;

    private String limit;

	/**
	 * Leaves every field null; the setters fill them before encode.
	 */
	public PostGetGamesLists() {
		super();
	}

	/**
	 * Copies each parameter verbatim, with no decryption; keys must not be null, since get is
	 * called on it.
	 */
	public PostGetGamesLists(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
		this.type = source.getValue("type");
		this.appId = source.getValue("appId");
		this.serId = source.getValue("serId");
		this.start = source.getValue("start");
		this.limit = source.getValue("limit");
		SecureKey secureKey = keys.get("authorizeKey");
		accessTokenIsValid(secureKey);
	}

	/**
	 * Uses both the visitor and the key map held by the inherited context; the other overloads
	 * replace one or both of them.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a fresh map keyed by the key's own name, so the four-argument encode
	 * finds it only under that name.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Appends object-begin, then a begin/value/end triple per field, then object-end,
	 * concatenating whatever strings the visitor returns in that order. In every field call the
	 * first argument is fixed at 1, the second is the 1-based position and the third, 5, equals
	 * the number of fields emitted. Adding or removing a field means changing that count and
	 * keeping the pre-increment on every field line after the first.
	 */
	public String encode(int index, int level, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		String type = this.type;
		String appId = this.appId;
		String serId = this.serId;
		String start = this.start;
		String limit = this.limit;
		StringBuffer sb = new StringBuffer();
		int filedIndex = 1;
		sb.append(visitor.onObjectBegin(index, level, "PostGetGamesLists", this));
        // type takes position 1; the pre-increments on the following lines give appId 2 up to
        // limit 5.
        sb.append(visitor.onFieldBegin(1,filedIndex,5,"type",this)).append(visitor.onFieldValue(1,filedIndex,5,type,this)).append(visitor.onFieldEnd(1,filedIndex,5,"type",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,5,"appId",this)).append(visitor.onFieldValue(1,filedIndex,5,appId,this)).append(visitor.onFieldEnd(1,filedIndex,5,"appId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,5,"serId",this)).append(visitor.onFieldValue(1,filedIndex,5,serId,this)).append(visitor.onFieldEnd(1,filedIndex,5,"serId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,5,"start",this)).append(visitor.onFieldValue(1,filedIndex,5,start,this)).append(visitor.onFieldEnd(1,filedIndex,5,"start",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,5,"limit",this)).append(visitor.onFieldValue(1,filedIndex,5,limit,this)).append(visitor.onFieldEnd(1,filedIndex,5,"limit",this));;
		sb.append(visitor.onObjectEnd(index, level, "PostGetGamesLists", this));
		return sb.toString();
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
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody is constant true in this class, so the check never throws. The cast to T is
	 * unchecked, so a mismatched target type fails only where the caller uses the result.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/games/getGamesLists");
	}

	/**
	 * Passes both this endpoint's path and the caller's mapping to the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/games/getGamesLists", mapping);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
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

	/**
	 * Prints the five parameters in field order; null fields print as null.
	 */
	@Override
	public String toString() {
		return String.format("{type:%s,appId:%s,serId:%s,start:%s,limit:%s}",
			type,appId,serId,start,limit);
	}
}
