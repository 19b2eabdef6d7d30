/*
 * Models the request body for the bizcoup get-activity-data call, carrying ten string fields. The
 * fields include a start/end time pair and a start/limit pair, all kept as the raw strings read
 * from the request with no parsing or range checks. The constructor copies each field from the
 * request value of the same name. The encode overloads all reach the four-argument encode, which
 * sends the fields to a VisitObject in declaration order and concatenates the pieces it returns.
 * createResponseBody uses the same path constant that mapping() reports.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetActivityData extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetActivityData() {
	}

	/**
	 * Passes the "sign" value to isEmpty first, then assigns all ten fields, and only then hands
	 * the key stored under "authorizeKey" to accessTokenIsValid. If the map has no such entry,
	 * null is passed.
	 */
	public PostGetActivityData(VisitSource context, Map<String,SecureKey> keys) {
		super();
		
		isEmpty(context.getValue("sign"));
		
		this.accessToken = context.getValue("accessToken");
		this.activityType = context.getValue("activityType");
		this.questionName = context.getValue("questionName");
		this.awardType = context.getValue("awardType");
		this.answer = context.getValue("answer");
		this.serviceId = context.getValue("serviceId");
		this.startTime = context.getValue("startTime");
		this.endTime = context.getValue("endTime");
		this.start = context.getValue("start");
		this.limit = context.getValue("limit");
		
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	/**
	 * With no arguments, both the visitor and the key map come from the inherited context, and
	 * encoding starts at layer 1, index 1.
	 */
	@Override
	public String encode()
	{
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject out)
	{
		return encode(1 ,1 ,out, context.getSecureKeys());
	}
	
	/**
	 * A one-entry map keyed by key.getName() replaces the context's keys. A second key with the
	 * same name could not be carried this way.
	 */
	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	/**
	 * Combines a caller-supplied visitor with a one-entry map built from the given key.
	 */
	@Override
	public String encode(VisitObject out, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,out, keys);
	}
	
	/**
	 * Wraps ten begin/value/end triples between one object-begin and one object-end event, so the
	 * visitor is called 32 times. Each triple passes 1, the field's position from 1 to 10 and the
	 * total of 10. For example, answer is field (1, 5, 10). The layer and index arguments reach
	 * only the object events. A field added here needs its position, and the total in all triples,
	 * updated together.
	 */
	public String encode(int layer, int index, VisitObject out, Map<String,SecureKey> keys)
	{
		final String accessToken = this.accessToken;
		final String activityType = this.activityType;
		final String questionName = this.questionName;
		final String awardType = this.awardType;
		final String answer = this.answer;
		final String serviceId = this.serviceId;
		final String startTime = this.startTime;
		final String endTime = this.endTime;
		final String start = this.start;
		final String limit = this.limit;

		return new StringBuffer()
			.append(out.onObjectBegin(layer, index, "PostGetActivityData", this))
			
			.append(out.onFieldBegin(1, 1, 10, "accessToken", this))
			.append(out.onFieldValue(1, 1, 10, accessToken, this))
			.append(out.onFieldEnd(1, 1, 10, "accessToken", this))
			
			.append(out.onFieldBegin(1, 2, 10, "activityType", this))
			.append(out.onFieldValue(1, 2, 10, activityType, this))
			.append(out.onFieldEnd(1, 2, 10, "activityType", this))
			
			.append(out.onFieldBegin(1, 3, 10, "questionName", this))
			.append(out.onFieldValue(1, 3, 10, questionName, this))
			.append(out.onFieldEnd(1, 3, 10, "questionName", this))
			
			.append(out.onFieldBegin(1, 4, 10, "awardType", this))
			.append(out.onFieldValue(1, 4, 10, awardType, this))
			.append(out.onFieldEnd(1, 4, 10, "awardType", this))
			
			.append(out.onFieldBegin(1, 5, 10, "answer", this))
			.append(out.onFieldValue(1, 5, 10, answer, this))
			.append(out.onFieldEnd(1, 5, 10, "answer", this))
			
			.append(out.onFieldBegin(1, 6, 10, "serviceId", this))
			.append(out.onFieldValue(1, 6, 10, serviceId, this))
			.append(out.onFieldEnd(1, 6, 10, "serviceId", this))
			
			.append(out.onFieldBegin(1, 7, 10, "startTime", this))
			.append(out.onFieldValue(1, 7, 10, startTime, this))
			.append(out.onFieldEnd(1, 7, 10, "startTime", this))
			
			.append(out.onFieldBegin(1, 8, 10, "endTime", this))
			.append(out.onFieldValue(1, 8, 10, endTime, this))
			.append(out.onFieldEnd(1, 8, 10, "endTime", this))
			
			.append(out.onFieldBegin(1, 9, 10, "start", this))
			.append(out.onFieldValue(1, 9, 10, start, this))
			.append(out.onFieldEnd(1, 9, 10, "start", this))
			
			.append(out.onFieldBegin(1, 10, 10, "limit", this))
			.append(out.onFieldValue(1, 10, 10, limit, this))
			.append(out.onFieldEnd(1, 10, 10, "limit", this))
			
			.append(out.onObjectEnd(layer, index, "PostGetActivityData", this))
			.toString();
	}
	
	/**
	 * Refuses to build a response unless this is a request body. The cast to the caller's type T
	 * is unchecked, so a mismatch fails only when the result is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
	/**
	 * Same as the no-argument form, but also passes serialNumber to the context along with the
	 * path.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serialNumber)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_, serialNumber);
	}

	private String accessToken;
	
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public void setAccessToken(String value)
	{
		accessToken = value;
	}

	private String activityType;
	
	public String getActivityType()
	{
		return activityType;
	}
	
	public void setActivityType(String value)
	{
		activityType = value;
	}

	private String questionName;
	
	public String getQuestionName()
	{
		return questionName;
	}
	
	public void setQuestionName(String value)
	{
		questionName = value;
	}

	private String awardType;
	
	public String getAwardType()
	{
		return awardType;
	}
	
	public void setAwardType(String value)
	{
		awardType = value;
	}

	private String answer;
	
	public String getAnswer()
	{
		return answer;
	}
	
	public void setAnswer(String value)
	{
		answer = value;
	}

	private String serviceId;
	
	public String getServiceId()
	{
		return serviceId;
	}
	
	public void setServiceId(String value)
	{
		serviceId = value;
	}

	private String startTime;
	
	public String getStartTime()
	{
		return startTime;
	}
	
	public void setStartTime(String value)
	{
		startTime = value;
	}

	private String endTime;
	
	public String getEndTime()
	{
		return endTime;
	}
	
	public void setEndTime(String value)
	{
		endTime = value;
	}

	private String start;
	
	public String getStart()
	{
		return start;
	}
	
	public void setStart(String value)
	{
		start = value;
	}

	private String limit;
	
	public String getLimit()
	{
		return limit;
	}
	
	public void setLimit(String value)
	{
		limit = value;
	}

	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";
	/**
	 * Path returned by mapping() and passed to the context when a response body is created.
	 */
	public static final String mapping_ = "/api/coupon/activity/getActivityData";

	/**
	 * %s renders a null field as the text "null", so fields absent from the request still show up
	 * here.
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,activityType:%s,questionName:%s,awardType:%s,answer:%s,serviceId:%s,startTime:%s,endTime:%s,start:%s,limit:%s}",accessToken,activityType,questionName,awardType,answer,serviceId,startTime,endTime,start,limit);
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
		return 0;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return true;
	}
}
