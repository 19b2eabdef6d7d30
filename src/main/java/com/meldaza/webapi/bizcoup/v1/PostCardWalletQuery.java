/*
 * Holds the three string fields of a wallet query request body and turns them into text through a
 * VisitObject. The VisitSource constructor fills the fields and runs the inherited sign and token
 * checks. Every encode overload funnels into the four-argument encode at level 1, step 1, and
 * takes the visitor and keys either from the caller or from the inherited context.
 * createResponseBody asks that same context for the response body that matches this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletQuery extends AbstractWebAPIBody {

	/**
	 * appId(), appName() and mapping() return these constants. createResponseBody repeats the path
	 * as a literal, so a path change must be made in both places.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/wallet/query";
	private static final long serialVersionUID = 1L;
	private String cityCode;
	private String userId;
	private String walletType;

	public PostCardWalletQuery() {
	}

	/**
	 * Passes the "sign" value to isEmpty before the fields are copied. It then hands the map's
	 * "authorizeKey" entry to accessTokenIsValid; under the usual Map contract a missing entry
	 * arrives there as null.
	 */
	public PostCardWalletQuery(VisitSource request, Map<String, SecureKey> secureKeys) {
		super();
		String sign = request.getValue("sign");
		isEmpty(sign);
		cityCode = request.getValue("cityCode"); 
		userId = request.getValue("userId"); 
		walletType = request.getValue("walletType"); 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	@Override
	public String encode() {
		// Needs this.context to be set, since both the visitor and the key map are read from it.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a one-entry map keyed by its own name, so it has the same shape
		// as the context's key map.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}
	/**
	 * Concatenates the visitor's object-begin text, then the begin, value and end text for each
	 * field in declaration order, then the object-end text. Each field carries its position and
	 * the field count, so userId goes out as (1, 2, 3), meaning second of three. The first
	 * argument for fields is 1 whatever level the object itself received.
	 */
	public String encode(int level, int step, VisitObject visitObject, Map<String, SecureKey> keys) {
		java.lang.String cityCode = this.cityCode; 
		java.lang.String userId = this.userId; 
		java.lang.String walletType = this.walletType; 
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(level, step, "PostCardWalletQuery", this));
		buf.append(visitObject.onFieldBegin(1, 1, 3, "cityCode", this));
		buf.append(visitObject.onFieldValue(1, 1, 3, cityCode, this));
		buf.append(visitObject.onFieldEnd(1, 1, 3, "cityCode", this));
		buf.append(visitObject.onFieldBegin(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldValue(1, 2, 3, userId, this));
		buf.append(visitObject.onFieldEnd(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldBegin(1, 3, 3, "walletType", this));
		buf.append(visitObject.onFieldValue(1, 3, 3, walletType, this));
		buf.append(visitObject.onFieldEnd(1, 3, 3, "walletType", this));
		buf.append(visitObject.onObjectEnd(level, step, "PostCardWalletQuery", this));
		return buf.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw is reached only through a
		// subclass override. T is fixed by the caller's assignment.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/query");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/query", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String val) {
		this.cityCode = val;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String val) {
		this.userId = val;
	}

	public String getWalletType() {
		return this.walletType;
	}

	public void setWalletType(String val) {
		this.walletType = val;
	}

	@Override
	public String toString() {
		// %s prints a null field as "null", so a body with only userId set gives
		// {cityCode:null,userId:u1,walletType:null}.
		return String.format("{cityCode:%s,userId:%s,walletType:%s}",this.cityCode,this.userId,this.walletType);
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
		// Returns 3 here; PostCardWalletRefund carries the same fields but returns 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
