/*
 * Request body for the getUserCardNum endpoint, carrying an access token, an activity type and a
 * card number. It is built either empty for the setters or from a VisitSource. The VisitSource
 * constructor copies the three values and then runs the inherited token check with the
 * authorizeKey entry. The encode overloads fill in defaults (version 1, sequence 1, the context's
 * visitor or keys) and delegate to the four-argument form, which emits the three fields in a fixed
 * order. The response body is obtained from the shared context using the mapping path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostActivityUserCard extends AbstractWebAPIBody {
	
	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";	
	/**
	 * Unlike the business paths of the neighbouring bodies, this one sits under
	 * /api/coupon/activity, and mapping() returns it verbatim.
	 */
	public static final String mapping_ = "/api/coupon/activity/getUserCardNum";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String activityType;
	private String cardNo;
	
	public PostActivityUserCard(){		
	}
	
	public PostActivityUserCard(VisitSource vs, Map<String, SecureKey> secureKeys){	
		// Only passes sign to isEmpty; the value is not kept, so it never reaches encode or
		// toString.
		isEmpty(vs.getValue("sign"));
		 
		accessToken = (vs.getValue("accessToken"));
		activityType = (vs.getValue("activityType"));
		cardNo = (vs.getValue("cardNo"));
 		 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode ()
	{
		// With no arguments, both the visitor and the key map come from context, so context must
		// be set before this overload is called.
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
		Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor, signKeys);
	}
	
	/**
	 * Emits onObjectBegin, then begin, value and end for accessToken, activityType and cardNo as
	 * positions 1, 2 and 3 of 3, then onObjectEnd, all concatenated in that order.
	 */
	public String encode (int version, int seq, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		
		final String accessToken_ = accessToken;
		final String activityType_ = activityType;
		final String cardNo_ = cardNo;
		
		return new StringBuffer()		
		.append(visitor.onObjectBegin(version, seq, PostActivityUserCard.class.getSimpleName(), this))		 
		 
		.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this))
		.append(visitor.onFieldValue(1, 1, 3, accessToken_, this))
		.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this))
		
		.append(visitor.onFieldBegin(1, 2, 3, "activityType", this))
		.append(visitor.onFieldValue(1, 2, 3, activityType_, this))
		.append(visitor.onFieldEnd(1, 2, 3, "activityType", this)) 
		
		.append(visitor.onFieldBegin(1, 3, 3, "cardNo", this))
		.append(visitor.onFieldValue(1, 3, 3, cardNo_, this))
		.append(visitor.onFieldEnd(1, 3, 3, "cardNo", this)) 
		
		.append(visitor.onObjectEnd(version, seq, PostActivityUserCard.class.getSimpleName(), this))		
		.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		// isRequestBody is hard-wired to true below, so this exception fires only when a subclass
		// overrides it.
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

		
	@Override
	public String getAccessToken() {return accessToken;}
	@Override
	public void setAccessToken(String v) {accessToken = v;}
	public String getActivityType() {return activityType;}
	public void setActivityType(String v) {activityType = v;}
	public String getCardNo() {return cardNo;}
	public void setCardNo(String v) {cardNo = v;}
	
	@Override
	public String toString() {
		
		return String.format (
		"{accessToken:%s,activityType:%s,cardNo:%s}", 
		accessToken, activityType, cardNo);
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
