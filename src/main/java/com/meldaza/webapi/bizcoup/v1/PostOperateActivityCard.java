/*
 * Carries the six request parameters of the operate activity card call and renders them as text
 * through a visitor. The VisitSource constructor reads each parameter by its field name and, once
 * all are set, hands the authorizeKey entry to accessTokenIsValid. A body built with the empty
 * constructor is filled through the setters instead. Every encode overload chooses a composer and
 * a key map and delegates to the four-argument form, which walks the six fields in declaration
 * order and joins what the composer returns. mapping_ names the endpoint and selects the matching
 * response body from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostOperateActivityCard extends AbstractWebAPIBody
{
	/**
	 * Changing this value makes serialized instances written under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/operateActivityCard";

	private String accessToken;
	private String activityType;
	private String serviceId;
	private String cardId;
	private String answer;
	private String channel;

	public PostOperateActivityCard()
	{
	}
	
	public PostOperateActivityCard(VisitSource vs, Map<String, SecureKey> secureKeys)
	{
		// The sign parameter is passed to isEmpty before any field is read, and it is not kept
		// afterwards.
		isEmpty(vs.getValue("sign"));
		accessToken = vs.getValue("accessToken");
		activityType = vs.getValue("activityType");
		serviceId = vs.getValue("serviceId");
		cardId = vs.getValue("cardId");
		answer = vs.getValue("answer");
		channel = vs.getValue("channel");
		// Placed after all six assignments, so the token read above is already in the field when
		// the check is called.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		// Both the composer and the key map come from the inherited context, which therefore has
		// to be set before encode is called.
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
		// Turns one key into a one-entry map keyed by its own name, matching the map shape that
		// context.getSecureKeys() provides.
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
		String activityType_ = activityType;
		String serviceId_ = serviceId;
		String cardId_ = cardId;
		String answer_ = answer;
		String channel_ = channel;
		StringBuffer sb = new StringBuffer();
		// Only the object-level callbacks see groupId and minFieldId; each field triple passes
		// group 1, its position from 1 to 6 and the total 6. The output joins 1 + 6×3 + 1 = 20
		// composer fragments in call order.
		sb.append(composer.onObjectBegin(groupId, minFieldId, "PostOperateActivityCard", this));
		// field 1 of 6
		sb.append(composer.onFieldBegin(1, 1, 6, "accessToken", this));
		sb.append(composer.onFieldValue(1, 1, 6, accessToken_, this));
		sb.append(composer.onFieldEnd(1, 1, 6, "accessToken", this));
		// field 2 of 6
		sb.append(composer.onFieldBegin(1, 2, 6, "activityType", this));
		sb.append(composer.onFieldValue(1, 2, 6, activityType_, this));
		sb.append(composer.onFieldEnd(1, 2, 6, "activityType", this));
		// field 3 of 6
		sb.append(composer.onFieldBegin(1, 3, 6, "serviceId", this));
		sb.append(composer.onFieldValue(1, 3, 6, serviceId_, this));
		sb.append(composer.onFieldEnd(1, 3, 6, "serviceId", this));
		// field 4 of 6
		sb.append(composer.onFieldBegin(1, 4, 6, "cardId", this));
		sb.append(composer.onFieldValue(1, 4, 6, cardId_, this));
		sb.append(composer.onFieldEnd(1, 4, 6, "cardId", this));
		// field 5 of 6
		sb.append(composer.onFieldBegin(1, 5, 6, "answer", this));
		sb.append(composer.onFieldValue(1, 5, 6, answer_, this));
		sb.append(composer.onFieldEnd(1, 5, 6, "answer", this));
		// field 6 of 6
		sb.append(composer.onFieldBegin(1, 6, 6, "channel", this));
		sb.append(composer.onFieldValue(1, 6, 6, channel_, this));
		sb.append(composer.onFieldEnd(1, 6, 6, "channel", this));
		sb.append(composer.onObjectEnd(groupId, minFieldId, "PostOperateActivityCard", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is fixed to true in this class, so the guard throws only if a subclass
		// overrides it.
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
		// The method's serviceId argument shadows the field, so the caller's value, not the stored
		// one, goes with mapping_.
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

	public String getCardId()
	{
		return cardId;
	}

	public void setCardId(String cardId)
	{
		this.cardId = cardId;
	}

	public String getAnswer()
	{
		return answer;
	}

	public void setAnswer(String answer)
	{
		this.answer = answer;
	}

	public String getChannel()
	{
		return channel;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}


	@Override
	public String toString()
	{
		// Fields appear in encode order, and String.format renders any unset field as null.
		return String.format("{accessToken:%s,activityType:%s,serviceId:%s,cardId:%s,answer:%s,channel:%s}", accessToken, activityType, serviceId, cardId, answer, channel);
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
