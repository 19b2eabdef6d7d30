/*
 * Models the request body for the bizcoup friends-help-share call. A constructor fills four string
 * fields from request values of the same names, and the encode methods replay those fields in a
 * fixed order as begin/value/end events to a VisitObject, joining what it returns into one string.
 * Every encode overload ends in the four-argument form at layer 1, index 1. The path constant is
 * shared by mapping() and both createResponseBody methods, so a response is built for the same
 * path this request reports.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostFriendsHelpShare extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostFriendsHelpShare() {
	}

	/**
	 * The "sign" value goes to isEmpty before any field is read. The "authorizeKey" entry goes to
	 * accessTokenIsValid only after all four fields are assigned. Map.get gives null when that
	 * entry is absent.
	 */
	public PostFriendsHelpShare(VisitSource context, Map<String,SecureKey> keys) {
		super();
		
		isEmpty(context.getValue("sign"));
		
		this.accessToken = context.getValue("accessToken");
		this.activityType = context.getValue("activityType");
		this.serviceId = context.getValue("serviceId");
		this.channel = context.getValue("channel");
		
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
	 * Uses the caller's visitor but still takes the keys from the context, unlike the SecureKey
	 * overloads below.
	 */
	@Override
	public String encode(VisitObject out)
	{
		return encode(1 ,1 ,out, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map under its own name, so the four-argument form gets exactly
	 * one entry instead of the context's key set.
	 */
	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject out, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,out, keys);
	}
	
	/**
	 * Each field event passes 1, the field's 1-based position and the total of 4. For example,
	 * channel is sent as (1, 4, 4, "channel"). Adding, removing or reordering a field means
	 * changing the position and the total in every call here.
	 */
	public String encode(int layer, int index, VisitObject out, Map<String,SecureKey> keys)
	{
		final String accessToken = this.accessToken;
		final String activityType = this.activityType;
		final String serviceId = this.serviceId;
		final String channel = this.channel;

		return new StringBuffer()
			.append(out.onObjectBegin(layer, index, "PostFriendsHelpShare", this))
			
			.append(out.onFieldBegin(1, 1, 4, "accessToken", this))
			.append(out.onFieldValue(1, 1, 4, accessToken, this))
			.append(out.onFieldEnd(1, 1, 4, "accessToken", this))
			
			.append(out.onFieldBegin(1, 2, 4, "activityType", this))
			.append(out.onFieldValue(1, 2, 4, activityType, this))
			.append(out.onFieldEnd(1, 2, 4, "activityType", this))
			
			.append(out.onFieldBegin(1, 3, 4, "serviceId", this))
			.append(out.onFieldValue(1, 3, 4, serviceId, this))
			.append(out.onFieldEnd(1, 3, 4, "serviceId", this))
			
			.append(out.onFieldBegin(1, 4, 4, "channel", this))
			.append(out.onFieldValue(1, 4, 4, channel, this))
			.append(out.onFieldEnd(1, 4, 4, "channel", this))
			
			.append(out.onObjectEnd(layer, index, "PostFriendsHelpShare", this))
			.toString();
	}
	
	/**
	 * The check can fail only in a subclass that overrides isRequestBody, since this class returns
	 * true. The cast to T is unchecked, so a wrong target type surfaces as a ClassCastException
	 * where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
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

	private String serviceId;
	
	public String getServiceId()
	{
		return serviceId;
	}
	
	public void setServiceId(String value)
	{
		serviceId = value;
	}

	private String channel;
	
	public String getChannel()
	{
		return channel;
	}
	
	public void setChannel(String value)
	{
		channel = value;
	}

	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";
	/**
	 * Request path returned by mapping() and handed to the context when a response body is
	 * created.
	 */
	public static final String mapping_ = "/api/coupon/activity/friendsHelpShare";

	@Override
	public String toString() {
		return String.format("{accessToken:%s,activityType:%s,serviceId:%s,channel:%s}",accessToken,activityType,serviceId,channel);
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
