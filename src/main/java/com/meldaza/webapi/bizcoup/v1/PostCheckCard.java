/*
 * Represents the checkCard activity request body: four string fields read from a VisitSource and
 * serialized through a VisitObject. The constructor runs the inherited sign check, reads the
 * fields, then runs the token check. Public encode overloads differ only in whether the visitor
 * and keys come from arguments or from this.context, and all delegate to the positional encode at
 * level 1, step 1. createResponseBody retrieves the response body for the checkCard path from the
 * context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCheckCard extends AbstractWebAPIBody {

	/**
	 * Returned by appId(), appName() and mapping(). The checkCard path also appears as a literal
	 * in both createResponseBody methods and must match.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/activity/checkCard";
	private static final long serialVersionUID = 1L;
	/**
	 * accessToken is read from the request like the other three fields and takes the first
	 * position when encoded.
	 */
	private String accessToken;
	private String checkUser;
	private String cardId;
	private String checkCity;

	public PostCheckCard() {
	}

	/**
	 * After isEmpty receives the "sign" value, all four fields are read by name. Only then is the
	 * "authorizeKey" key from secureKeys passed to accessTokenIsValid, as null if it is absent
	 * under the usual Map contract.
	 */
	public PostCheckCard(VisitSource request, Map<String, SecureKey> secureKeys) {
		super();
		String sign = request.getValue("sign");
		isEmpty(sign);
		accessToken = request.getValue("accessToken"); 
		checkUser = request.getValue("checkUser"); 
		cardId = request.getValue("cardId"); 
		checkCity = request.getValue("checkCity"); 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	@Override
	public String encode() {
		// this.context must be attached first, since it supplies both the visitor and the key map.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a single-entry map from the key's name to the key, in the form the positional
		// encode takes.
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
	 * Joins object begin, then begin, value and end text for accessToken, checkUser, cardId and
	 * checkCity, then object end. Each field call carries its position and the total of 4, so
	 * cardId is sent as (1, 3, 4). Reordering fields means renumbering these positions.
	 */
	public String encode(int level, int step, VisitObject visitObject, Map<String, SecureKey> keys) {
		java.lang.String accessToken = this.accessToken; 
		java.lang.String checkUser = this.checkUser; 
		java.lang.String cardId = this.cardId; 
		java.lang.String checkCity = this.checkCity; 
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(level, step, "PostCheckCard", this));
		buf.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
		buf.append(visitObject.onFieldValue(1, 1, 4, accessToken, this));
		buf.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
		buf.append(visitObject.onFieldBegin(1, 2, 4, "checkUser", this));
		buf.append(visitObject.onFieldValue(1, 2, 4, checkUser, this));
		buf.append(visitObject.onFieldEnd(1, 2, 4, "checkUser", this));
		buf.append(visitObject.onFieldBegin(1, 3, 4, "cardId", this));
		buf.append(visitObject.onFieldValue(1, 3, 4, cardId, this));
		buf.append(visitObject.onFieldEnd(1, 3, 4, "cardId", this));
		buf.append(visitObject.onFieldBegin(1, 4, 4, "checkCity", this));
		buf.append(visitObject.onFieldValue(1, 4, 4, checkCity, this));
		buf.append(visitObject.onFieldEnd(1, 4, 4, "checkCity", this));
		buf.append(visitObject.onObjectEnd(level, step, "PostCheckCard", this));
		return buf.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns true here, the exception is thrown only when a subclass
		// overrides it. T is inferred from the caller.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/activity/checkCard");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		// Forwards the version string unchanged, together with the checkCard path.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/activity/checkCard", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(String val) {
		this.accessToken = val;
	}

	public String getCheckUser() {
		return this.checkUser;
	}

	public void setCheckUser(String val) {
		this.checkUser = val;
	}

	public String getCardId() {
		return this.cardId;
	}

	public void setCardId(String val) {
		this.cardId = val;
	}

	public String getCheckCity() {
		return this.checkCity;
	}

	public void setCheckCity(String val) {
		this.checkCity = val;
	}

	@Override
	public String toString() {
		// A missing field shows as "null", for example
		// {accessToken:null,checkUser:c1,cardId:null,checkCity:null}.
		return String.format("{accessToken:%s,checkUser:%s,cardId:%s,checkCity:%s}",this.accessToken,this.checkUser,this.cardId,this.checkCity);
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
		// Returns 0, like PostCatchDoll, the other activity body.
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
}
