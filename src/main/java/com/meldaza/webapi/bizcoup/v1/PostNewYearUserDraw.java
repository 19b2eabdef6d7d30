/*
 * Carries the four request parameters of the new year user draw call and renders them as text
 * through a visitor. The VisitSource constructor reads accessToken, drawChannel, activityType and
 * serviceId by key and then checks the token with the authorizeKey entry; the empty constructor
 * leaves everything to the setters. Each encode overload resolves a composer and a key map, either
 * from the inherited context or from its arguments, and hands them to the four-argument form. That
 * form emits the fields in declaration order between an object begin and an object end, and
 * mapping_ both names the endpoint and selects the response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostNewYearUserDraw extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/newYearUserDraw";

	private String accessToken;
	private String drawChannel;
	private String activityType;
	private String serviceId;

	public PostNewYearUserDraw()
	{
	}
	
	public PostNewYearUserDraw(VisitSource vs, Map<String, SecureKey> secureKeys)
	{
		// The sign parameter goes through isEmpty first; its value is not kept in any field.
		isEmpty(vs.getValue("sign"));
		accessToken = vs.getValue("accessToken");
		drawChannel = vs.getValue("drawChannel");
		activityType = vs.getValue("activityType");
		// serviceId is read into a field here, and it is distinct from the serviceId argument that
		// createResponseBody(String) accepts.
		serviceId = vs.getValue("serviceId");
		// Called after every field is set, so the access token from the request is already
		// assigned when the check runs.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject composer)
	{
		return encode(1, 1, composer, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey)
	{
		// A lone key becomes a one-entry map under its own name, giving the same argument shape as
		// context.getSecureKeys().
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject composer, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, composer, secureKeys);	
	}
	
	public String encode(int groupId, int minFieldId, VisitObject composer, Map<String, SecureKey> secureKeys)
	{
		// Fields are read once into locals, and only these copies go to onFieldValue.
		String accessToken_ = accessToken;
		String drawChannel_ = drawChannel;
		String activityType_ = activityType;
		String serviceId_ = serviceId;
		StringBuffer sb = new StringBuffer();
		// The field callbacks always pass group 1 with positions 1 to 4 out of 4, whatever groupId
		// is; the output is 1 + 4×3 + 1 = 14 composer fragments joined in order.
		sb.append(composer.onObjectBegin(groupId, minFieldId, "PostNewYearUserDraw", this));
		// field 1 of 4
		sb.append(composer.onFieldBegin(1, 1, 4, "accessToken", this));
		sb.append(composer.onFieldValue(1, 1, 4, accessToken_, this));
		sb.append(composer.onFieldEnd(1, 1, 4, "accessToken", this));
		// field 2 of 4
		sb.append(composer.onFieldBegin(1, 2, 4, "drawChannel", this));
		sb.append(composer.onFieldValue(1, 2, 4, drawChannel_, this));
		sb.append(composer.onFieldEnd(1, 2, 4, "drawChannel", this));
		// field 3 of 4
		sb.append(composer.onFieldBegin(1, 3, 4, "activityType", this));
		sb.append(composer.onFieldValue(1, 3, 4, activityType_, this));
		sb.append(composer.onFieldEnd(1, 3, 4, "activityType", this));
		// field 4 of 4
		sb.append(composer.onFieldBegin(1, 4, 4, "serviceId", this));
		sb.append(composer.onFieldValue(1, 4, 4, serviceId_, this));
		sb.append(composer.onFieldEnd(1, 4, 4, "serviceId", this));
		sb.append(composer.onObjectEnd(groupId, minFieldId, "PostNewYearUserDraw", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serviceId)
	{
		if(this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The serviceId passed here is the method argument, which shadows the field, so the field
		// value does not reach context.createResponseBody.
		return (T)context.createResponseBody(mapping_, serviceId);
	}
	
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getDrawChannel()
	{
		return drawChannel;
	}

	public void setDrawChannel(String drawChannel)
	{
		this.drawChannel = drawChannel;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public String getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}


	@Override
	public String toString()
	{
		// Lists the fields in the same order that encode emits them, and String.format shows any
		// unset field as null.
		return String.format("{accessToken:%s,drawChannel:%s,activityType:%s,serviceId:%s}", accessToken, drawChannel, activityType, serviceId);
	}
	
	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}
}
