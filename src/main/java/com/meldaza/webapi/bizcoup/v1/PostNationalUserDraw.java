/*
 * Holds the three request parameters of the national user draw call and renders them as text
 * through a visitor. A body comes into being in one of two ways: the VisitSource constructor reads
 * each parameter by key and then checks the access token, or the empty constructor is used and the
 * fields are filled through setters. Every encode overload ends in the four-argument form, which
 * passes the fields in a fixed order to a VisitObject and joins the fragments it returns. The
 * static appId_, appName_ and mapping_ values identify the endpoint, and mapping_ also selects the
 * response body that the inherited context creates.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostNationalUserDraw extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/nationalUserDraw";

	private String accessToken;
	private String drawChannl;
	private String activityType;

	public PostNationalUserDraw()
	{
	}
	
	public PostNationalUserDraw(VisitSource vs, Map<String, SecureKey> secureKeys)
	{
		// isEmpty is applied to the sign parameter before any field is assigned; sign itself is
		// not stored in this body.
		isEmpty(vs.getValue("sign"));
		accessToken = vs.getValue("accessToken");
		// The lookup key drawChannl is the same string that encode writes as the field name, so
		// changing one without the other makes the names read and written differ.
		drawChannl = vs.getValue("drawChannl");
		activityType = vs.getValue("activityType");
		// Runs only after all three fields are assigned, and receives whatever the supplied map
		// holds under authorizeKey.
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
		// Wraps the single key in a one-entry map keyed by its own name, so it reaches the general
		// overload in the same shape that context.getSecureKeys() supplies.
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
		// Each field is read once into a local, and those snapshots are what the composer
		// receives.
		String accessToken_ = accessToken;
		String drawChannl_ = drawChannl;
		String activityType_ = activityType;
		StringBuffer sb = new StringBuffer();
		// Only onObjectBegin and onObjectEnd receive groupId and minFieldId; each field callback
		// passes group 1, its position and the total 3. The result joins 1 + 3×3 + 1 = 11 composer
		// fragments in call order.
		sb.append(composer.onObjectBegin(groupId, minFieldId, "PostNationalUserDraw", this));
		// field 1 of 3
		sb.append(composer.onFieldBegin(1, 1, 3, "accessToken", this));
		sb.append(composer.onFieldValue(1, 1, 3, accessToken_, this));
		sb.append(composer.onFieldEnd(1, 1, 3, "accessToken", this));
		// field 2 of 3
		sb.append(composer.onFieldBegin(1, 2, 3, "drawChannl", this));
		sb.append(composer.onFieldValue(1, 2, 3, drawChannl_, this));
		sb.append(composer.onFieldEnd(1, 2, 3, "drawChannl", this));
		// field 3 of 3
		sb.append(composer.onFieldBegin(1, 3, 3, "activityType", this));
		sb.append(composer.onFieldValue(1, 3, 3, activityType_, this));
		sb.append(composer.onFieldEnd(1, 3, 3, "activityType", this));
		sb.append(composer.onObjectEnd(groupId, minFieldId, "PostNationalUserDraw", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this guard throws only if a subclass
		// overrides it to return false.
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

	public String getDrawChannl()
	{
		return drawChannl;
	}

	public void setDrawChannl(String drawChannl)
	{
		this.drawChannl = drawChannl;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}


	@Override
	public String toString()
	{
		// String.format prints a null field as the text null, so a body built with the empty
		// constructor shows all three as null.
		return String.format("{accessToken:%s,drawChannl:%s,activityType:%s}", accessToken, drawChannl, activityType);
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
