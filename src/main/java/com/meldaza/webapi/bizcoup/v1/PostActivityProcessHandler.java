/*
 * Request body for the activityProcessHandler endpoint, holding an integer time plus user, channel
 * and activity identifiers. The VisitSource constructor parses time with the inherited
 * String2Integer and copies the other three strings. It then calls the inherited token check with
 * the authorizeKey entry. No accessToken field or token accessors are declared here. All encode
 * overloads reach the four-argument form with version 1 and sequence 1, which turns time back into
 * text before visiting the four fields in declaration order.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostActivityProcessHandler extends AbstractWebAPIBody {
	
	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";	
	public static final String mapping_ = "/api/coupon/business/activityProcessHandler";
	private static final long serialVersionUID = 1L;
	
	/**
	 * The only non-String field: it is converted from text on input and back to text in encode, so
	 * both conversions must change together if its type changes.
	 */
	private Integer time;
	private String userId;
	private String channelType;
	private String activityType;
	
	public PostActivityProcessHandler(){		
	}
	
	public PostActivityProcessHandler(VisitSource vs, Map<String, SecureKey> secureKeys){	
		isEmpty(vs.getValue("sign"));
		 
		// Parsed before the strings are read; the inherited String2Integer decides what a missing
		// or non-numeric time becomes.
		time = (String2Integer(vs.getValue("time")));
		userId = (vs.getValue("userId"));
		channelType = (vs.getValue("channelType"));
		activityType = (vs.getValue("activityType"));
 		 
		// The lookup yields null when secureKeys lacks an authorizeKey entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode ()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode (VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode (SecureKey signKey)
	{
		Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeys);
	}	

	@Override
	public String encode (VisitObject visitor, SecureKey signKey)
	{
		// Same single-key wrapping as the SecureKey-only overload, but with the caller's visitor
		// instead of the context's.
		Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor, signKeys);
	}
	
	public String encode (int version, int seq, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		
		// object2String gives the visitor text for time, since onFieldValue receives String locals
		// here just as it does for the other three fields.
		final String time_ = object2String(time);
		final String userId_ = userId;
		final String channelType_ = channelType;
		final String activityType_ = activityType;
		
		// Each field is announced with (1, position, 4), so channelType is position 3 of 4;
		// reordering these blocks changes both the output order and the positions that must be
		// passed.
		return new StringBuffer()		
		.append(visitor.onObjectBegin(version, seq, PostActivityProcessHandler.class.getSimpleName(), this))		 
		 
		.append(visitor.onFieldBegin(1, 1, 4, "time", this))
		.append(visitor.onFieldValue(1, 1, 4, time_, this))
		.append(visitor.onFieldEnd(1, 1, 4, "time", this))
		
		.append(visitor.onFieldBegin(1, 2, 4, "userId", this))
		.append(visitor.onFieldValue(1, 2, 4, userId_, this))
		.append(visitor.onFieldEnd(1, 2, 4, "userId", this)) 
		
		.append(visitor.onFieldBegin(1, 3, 4, "channelType", this))
		.append(visitor.onFieldValue(1, 3, 4, channelType_, this))
		.append(visitor.onFieldEnd(1, 3, 4, "channelType", this)) 
		
		.append(visitor.onFieldBegin(1, 4, 4, "activityType", this))
		.append(visitor.onFieldValue(1, 4, 4, activityType_, this))
		.append(visitor.onFieldEnd(1, 4, 4, "activityType", this)) 
		
		.append(visitor.onObjectEnd(version, seq, PostActivityProcessHandler.class.getSimpleName(), this))		
		.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody (final String caller)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping(), caller);
	}

		
	public Integer getTime() {return time;}
	public void setTime(Integer v) {time = v;}
	public String getUserId() {return userId;}
	public void setUserId(String v) {userId = v;}
	public String getChannelType() {return channelType;}
	public void setChannelType(String v) {channelType = v;}
	public String getActivityType() {return activityType;}
	public void setActivityType(String v) {activityType = v;}
	
	@Override
	public String toString() {
		
		return String.format (
		"{time:%s,userId:%s,channelType:%s,activityType:%s}", 
		time, userId, channelType, activityType);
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
		// Fixed at 3, the same as PostAddLoginSendCoup and unlike PostActivityPoints,
		// PostActivityUserCard and PostAddAddress, which return 0.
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
