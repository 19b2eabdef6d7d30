/*
 * Carries the bizcoup query-activity-card request as six string fields and writes it out through a
 * visitor. The source constructor reads each field from a VisitSource under its own name and then
 * calls the inherited access-token check with the "authorizeKey" entry of the supplied map. All
 * encode overloads delegate to the four-argument form, which emits one object begin, three
 * callbacks per field in declaration order and one object end. The shorter overloads and
 * createResponseBody read the inherited context, which must be set first.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryActivityCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/queryActivityCard";

	/**
	 * Every field, including start and limit, is kept as a raw string, so range or numeric checks
	 * do not happen here.
	 */
	private String accessToken;
	private String id;
	private String questionName;
	private String awardType;
	private String start;
	private String limit;

	public PostQueryActivityCard() {
	}

	/**
	 * The token check runs only after all six fields are assigned; a null secureKeys map throws a
	 * NullPointerException at get.
	 */
	public PostQueryActivityCard(VisitSource source,Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.id = source.getValue("id");
		this.questionName = source.getValue("questionName");
		this.awardType = source.getValue("awardType");
		this.start = source.getValue("start");
		this.limit = source.getValue("limit");
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	/**
	 * Defaults to mode 1 and level 1 with the context's visitor and keys; a null context or visit
	 * pair ends in a NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The fresh map holds only this key, filed under its getName value; a null key throws at
	 * getName.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Fields go out at positions 1 to 6 of 6, in the order accessToken, id, questionName,
	 * awardType, start, limit, each as begin, value and end calls. Adding a field means raising
	 * the total to 7 everywhere and giving it position 7. The returned strings are joined in call
	 * order, and a null return is appended as "null".
	 */
	public String encode(int mode, int level, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String accessToken_fn = accessToken;
		String id_fn = id;
		String questionName_fn = questionName;
		String awardType_fn = awardType;
		String start_fn = start;
		String limit_fn = limit;

		// third argument is the total number of fields
		StringBuffer buff_encode = new StringBuffer();
		String name_encode = "PostQueryActivityCard";
		// Only the object begin and end calls carry the caller's mode and level; field calls
		// always pass 1.
		buff_encode.append(visitor.onObjectBegin(mode, level, name_encode, this));
		buff_encode.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
		buff_encode.append(visitor.onFieldValue(1, 1, 6, accessToken_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
		buff_encode.append(visitor.onFieldBegin(1, 2, 6, "id", this));
		buff_encode.append(visitor.onFieldValue(1, 2, 6, id_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 2, 6, "id", this));
		buff_encode.append(visitor.onFieldBegin(1, 3, 6, "questionName", this));
		buff_encode.append(visitor.onFieldValue(1, 3, 6, questionName_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 3, 6, "questionName", this));
		buff_encode.append(visitor.onFieldBegin(1, 4, 6, "awardType", this));
		buff_encode.append(visitor.onFieldValue(1, 4, 6, awardType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 4, 6, "awardType", this));
		buff_encode.append(visitor.onFieldBegin(1, 5, 6, "start", this));
		buff_encode.append(visitor.onFieldValue(1, 5, 6, start_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 5, 6, "start", this));
		buff_encode.append(visitor.onFieldBegin(1, 6, 6, "limit", this));
		buff_encode.append(visitor.onFieldValue(1, 6, 6, limit_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 6, 6, "limit", this));
		buff_encode.append(visitor.onObjectEnd(mode, level, name_encode, this));

		return buff_encode.toString();
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * Since isRequestBody returns true, this always asks the context for the body mapped to
	 * mapping_. The unchecked T means a mismatched target type surfaces as a ClassCastException at
	 * the caller.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String format) {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping(),format);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * @return the accessToken
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the questionName
	 */
	public String getQuestionName() {
		return questionName;
	}

	/**
	 * @param questionName the questionName to set
	 */
	public void setQuestionName(String questionName) {
		this.questionName = questionName;
	}

	/**
	 * @return the awardType
	 */
	public String getAwardType() {
		return awardType;
	}

	/**
	 * @param awardType the awardType to set
	 */
	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	/**
	 * @return the start
	 */
	public String getStart() {
		return start;
	}

	/**
	 * @param start the start to set
	 */
	public void setStart(String start) {
		this.start = start;
	}

	/**
	 * @return the limit
	 */
	public String getLimit() {
		return limit;
	}

	/**
	 * @param limit the limit to set
	 */
	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * Uses the same field order as encode; null values print as "null".
	 */
	public String toString() {
		return String.format("{accessToken:%s,id:%s,questionName:%s,awardType:%s,start:%s,limit:%s}", accessToken,id,questionName,awardType,start,limit);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

}
