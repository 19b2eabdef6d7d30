/*
 * Carries the fields of a year-card status save request for the bizcoup app and renders them as
 * text through a VisitObject callback. The VisitSource constructor reads the request values and,
 * when a sign is present, compares it with an MD5 digest of the access token. It then hands the
 * authorize key to accessTokenIsValid. Every encode overload funnels into the four-argument encode
 * at depth 1 and position 1. That method recomputes the sign and emits the seven data fields
 * followed by sign as field 8 of 8. createResponseBody asks the inherited context for a response
 * body under the same path that mapping_ holds.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostSaveYearCardStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/saveUserYearCardStatus";
	
	private String accessToken;
	private String id;
	private String userId;
	private String userPhone;
	private String yearCardStartTime;
	private String yearCardEndTime;
	private String yearCardStatus;
	
	public PostSaveYearCardStatus(){}
	
	public PostSaveYearCardStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign check runs only when isEmpty reports the incoming sign as non-empty; with no
		// sign the constructor goes straight to copying fields and does not assign isValid here.
		if (!isEmpty(visitSource.getValue("sign"))){
			StringBuffer text = new StringBuffer();
			// StringBuffer.append writes a null token as the text "null", so a missing access
			// token is hashed as "accessToken=null" rather than failing here.
			text.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
			// The expected sign is the lowercase hex MD5 of "accessToken=" plus the token, so a
			// token abc is hashed as "accessToken=abc" and yields 32 hex characters. equals is
			// case-sensitive, so a sign sent in uppercase hex does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(text.toString()))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns before any field is assigned, so every field
			// stays null and accessTokenIsValid is never called.
			if (!isValid)
				return;
		}
		accessToken = visitSource.getValue("accessToken");
		id = visitSource.getValue("id");
		userId = visitSource.getValue("userId");
		userPhone = visitSource.getValue("userPhone");
		yearCardStartTime = visitSource.getValue("yearCardStartTime");
		yearCardEndTime = visitSource.getValue("yearCardEndTime");
		yearCardStatus = visitSource.getValue("yearCardStatus");
		// Looks up the key stored under "authorizeKey"; when the map holds no such entry,
		// accessTokenIsValid receives null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Takes both the visitor and the key map from the inherited context, so context must be set
	 * before this overload is called.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new one-entry map keyed by its getName() value, so the
	 * four-argument encode receives only that key.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Each field callback passes level 1, the field's 1-based position and the total count 8, and
	 * the fields sit between onObjectBegin and onObjectEnd named PostSaveYearCardStatus.
	 */
	public String encode(int depth, int no, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String fieldValue_1_accessToken = accessToken;
		String fieldValue_1_id = id;
		String fieldValue_1_userId = userId;
		String fieldValue_1_userPhone = userPhone;
		String fieldValue_1_yearCardStartTime = yearCardStartTime;
		String fieldValue_1_yearCardEndTime = yearCardEndTime;
		String fieldValue_1_yearCardStatus = yearCardStatus;
		StringBuffer text = new StringBuffer();
		text.append("accessToken").append("=").append(accessToken);
		// The sign is rebuilt on every encode from the current accessToken with the same digest
		// input the constructor checks. It is stored in the inherited sign field, so encoding
		// changes this object as a side effect.
		sign = new String(Hex.encodeHex(DigestUtils.md5(text.toString())));
		
		StringBuffer object = new StringBuffer();
		object.append(visitObject.onObjectBegin(depth, no, "PostSaveYearCardStatus", this));
			object.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this));
			object.append(visitObject.onFieldValue(1, 1, 8, fieldValue_1_accessToken, this));
			object.append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));
			object.append(visitObject.onFieldBegin(1, 2, 8, "id", this));
			object.append(visitObject.onFieldValue(1, 2, 8, fieldValue_1_id, this));
			object.append(visitObject.onFieldEnd(1, 2, 8, "id", this));
			object.append(visitObject.onFieldBegin(1, 3, 8, "userId", this));
			object.append(visitObject.onFieldValue(1, 3, 8, fieldValue_1_userId, this));
			object.append(visitObject.onFieldEnd(1, 3, 8, "userId", this));
			object.append(visitObject.onFieldBegin(1, 4, 8, "userPhone", this));
			object.append(visitObject.onFieldValue(1, 4, 8, fieldValue_1_userPhone, this));
			object.append(visitObject.onFieldEnd(1, 4, 8, "userPhone", this));
			object.append(visitObject.onFieldBegin(1, 5, 8, "yearCardStartTime", this));
			object.append(visitObject.onFieldValue(1, 5, 8, fieldValue_1_yearCardStartTime, this));
			object.append(visitObject.onFieldEnd(1, 5, 8, "yearCardStartTime", this));
			object.append(visitObject.onFieldBegin(1, 6, 8, "yearCardEndTime", this));
			object.append(visitObject.onFieldValue(1, 6, 8, fieldValue_1_yearCardEndTime, this));
			object.append(visitObject.onFieldEnd(1, 6, 8, "yearCardEndTime", this));
			object.append(visitObject.onFieldBegin(1, 7, 8, "yearCardStatus", this));
			object.append(visitObject.onFieldValue(1, 7, 8, fieldValue_1_yearCardStatus, this));
			object.append(visitObject.onFieldEnd(1, 7, 8, "yearCardStatus", this));
			// sign is emitted last as position 8. Adding a data field means renumbering it and
			// raising the count 8 in every field call.
			object.append(visitObject.onFieldBegin(1, 8, 8, "sign", this));
			object.append(visitObject.onFieldValue(1, 8, 8, sign, this));
			object.append(visitObject.onFieldEnd(1, 8, 8, "sign", this));
		object.append(visitObject.onObjectEnd(depth, no, "PostSaveYearCardStatus", this));
		return object.toString();
	}

	/**
	 * isRequestBody returns true in this class, so the throw is reached only if a subclass
	 * overrides it. The cast to T is unchecked, so a mismatched target type surfaces as a
	 * ClassCastException where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/purchase/saveUserYearCardStatus");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
	 * The accessToken parameter shadows the field, and it is the parameter, not the stored token,
	 * that goes to the context.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/purchase/saveUserYearCardStatus", accessToken);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	
	public String getYearCardStartTime() {
		return yearCardStartTime;
	}

	public void setYearCardStartTime(String yearCardStartTime) {
		this.yearCardStartTime = yearCardStartTime;
	}
	
	public String getYearCardEndTime() {
		return yearCardEndTime;
	}

	public void setYearCardEndTime(String yearCardEndTime) {
		this.yearCardEndTime = yearCardEndTime;
	}
	
	public String getYearCardStatus() {
		return yearCardStatus;
	}

	public void setYearCardStatus(String yearCardStatus) {
		this.yearCardStatus = yearCardStatus;
	}

	/**
	 * Leaves out sign, which is only set once encode has run.
	 */
	public String toString() {
		return String.format("{accessToken:%s,id:%s,userId:%s,userPhone:%s,yearCardStartTime:%s,yearCardEndTime:%s,yearCardStatus:%s}", 
				accessToken, id, userId, userPhone, yearCardStartTime, yearCardEndTime, yearCardStatus);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Returning true here is what lets both createResponseBody methods reach the context instead
	 * of throwing.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
}
