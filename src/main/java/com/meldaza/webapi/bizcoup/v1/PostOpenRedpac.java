/*
 * Holds the five request parameters of the open red packet call and renders them through a
 * visitor. The VisitSource constructor reads accessToken, cardId, obtainChnnel, serviceId and
 * activityType by key and then passes the authorizeKey entry to accessTokenIsValid. The empty
 * constructor leaves every field null until the setters run. All encode overloads reach the
 * four-argument form, which feeds the fields to a VisitObject as begin, value and end triples
 * wrapped in object begin and end calls, and concatenates the returned strings. mapping_
 * identifies the endpoint and also selects the response body built by the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOpenRedpac extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/openRedpac";

	private String accessToken;
	private String cardId;
	private String obtainChnnel;
	private String serviceId;
	private String activityType;

	public PostOpenRedpac()
	{
	}
	
	public PostOpenRedpac(VisitSource vs, Map<String, SecureKey> secureKeys)
	{
		// isEmpty receives the sign parameter before any other value is read; sign is not stored.
		isEmpty(vs.getValue("sign"));
		accessToken = vs.getValue("accessToken");
		cardId = vs.getValue("cardId");
		// The key obtainChnnel is spelled exactly as encode writes the field name, so the two must
		// be changed together.
		obtainChnnel = vs.getValue("obtainChnnel");
		serviceId = vs.getValue("serviceId");
		activityType = vs.getValue("activityType");
		// Comes last so that all five fields, the token included, are assigned before the check is
		// called.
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
		// The composer comes from the caller, while the key map still comes from the inherited
		// context.
		return encode(1, 1, composer, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey)
	{
		// Puts the single key into a one-entry map under getName(), so the general overload sees
		// the same map shape whether one key or the context's keys are used.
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
		// Each field is read once into a local copy, and the composer receives only these copies.
		String accessToken_ = accessToken;
		String cardId_ = cardId;
		String obtainChnnel_ = obtainChnnel;
		String serviceId_ = serviceId;
		String activityType_ = activityType;
		StringBuffer sb = new StringBuffer();
		// groupId and minFieldId reach only onObjectBegin and onObjectEnd; each field triple uses
		// group 1, its position and the total 5, giving 1 + 5×3 + 1 = 17 joined fragments.
		sb.append(composer.onObjectBegin(groupId, minFieldId, "PostOpenRedpac", this));
		// field 1 of 5
		sb.append(composer.onFieldBegin(1, 1, 5, "accessToken", this));
		sb.append(composer.onFieldValue(1, 1, 5, accessToken_, this));
		sb.append(composer.onFieldEnd(1, 1, 5, "accessToken", this));
		// field 2 of 5
		sb.append(composer.onFieldBegin(1, 2, 5, "cardId", this));
		sb.append(composer.onFieldValue(1, 2, 5, cardId_, this));
		sb.append(composer.onFieldEnd(1, 2, 5, "cardId", this));
		// field 3 of 5
		sb.append(composer.onFieldBegin(1, 3, 5, "obtainChnnel", this));
		sb.append(composer.onFieldValue(1, 3, 5, obtainChnnel_, this));
		sb.append(composer.onFieldEnd(1, 3, 5, "obtainChnnel", this));
		// field 4 of 5
		sb.append(composer.onFieldBegin(1, 4, 5, "serviceId", this));
		sb.append(composer.onFieldValue(1, 4, 5, serviceId_, this));
		sb.append(composer.onFieldEnd(1, 4, 5, "serviceId", this));
		// field 5 of 5
		sb.append(composer.onFieldBegin(1, 5, 5, "activityType", this));
		sb.append(composer.onFieldValue(1, 5, 5, activityType_, this));
		sb.append(composer.onFieldEnd(1, 5, 5, "activityType", this));
		sb.append(composer.onObjectEnd(groupId, minFieldId, "PostOpenRedpac", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody returns true here, the exception is reachable only through a
		// subclass that overrides it.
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
		// The serviceId argument shadows the field of the same name; only the argument is passed
		// on with mapping_.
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

	public String getCardId()
	{
		return cardId;
	}

	public void setCardId(String cardId)
	{
		this.cardId = cardId;
	}

	public String getObtainChnnel()
	{
		return obtainChnnel;
	}

	public void setObtainChnnel(String obtainChnnel)
	{
		this.obtainChnnel = obtainChnnel;
	}

	public String getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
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
		// The field order follows encode, and any field never set appears as null.
		return String.format("{accessToken:%s,cardId:%s,obtainChnnel:%s,serviceId:%s,activityType:%s}", accessToken, cardId, obtainChnnel, serviceId, activityType);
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
