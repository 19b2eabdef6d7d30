/*
 * Request body for the addLoginSendCoup endpoint, carrying a user id, the user's phone and a
 * service id. Its VisitSource constructor copies the three values and then calls the inherited
 * token check with the authorizeKey entry. No accessToken field or token accessors are declared
 * here. The encode overloads default version and sequence to 1 and delegate to the four-argument
 * form, which visits userId, userPhone and serviceId in that order. createResponseBody returns the
 * context's reply body for mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAddLoginSendCoup extends AbstractWebAPIBody {
	
	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";	
	public static final String mapping_ = "/api/coupon/business/addLoginSendCoup";
	private static final long serialVersionUID = 1L;
	
	private String userId;
	private String userPhone;
	private String serviceId;
	
	public PostAddLoginSendCoup(){		
	}
	
	public PostAddLoginSendCoup(VisitSource vs, Map<String, SecureKey> secureKeys){	
		// sign is passed to isEmpty and then dropped; it is not one of the encoded fields.
		isEmpty(vs.getValue("sign"));
		 
		userId = (vs.getValue("userId"));
		userPhone = (vs.getValue("userPhone"));
		serviceId = (vs.getValue("serviceId"));
 		 
		// Map.get returns null here when secureKeys holds no authorizeKey entry.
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
		// The key map holds exactly the one given key, stored under its getName().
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
	 * Emits begin, value and end for each of the three fields with (1, position, 3), so userPhone
	 * is 2 of 3, all wrapped in onObjectBegin and onObjectEnd.
	 */
	public String encode (int version, int seq, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		
		final String userId_ = userId;
		final String userPhone_ = userPhone;
		final String serviceId_ = serviceId;
		
		return new StringBuffer()		
		.append(visitor.onObjectBegin(version, seq, PostAddLoginSendCoup.class.getSimpleName(), this))		 
		 
		.append(visitor.onFieldBegin(1, 1, 3, "userId", this))
		.append(visitor.onFieldValue(1, 1, 3, userId_, this))
		.append(visitor.onFieldEnd(1, 1, 3, "userId", this))
		
		.append(visitor.onFieldBegin(1, 2, 3, "userPhone", this))
		.append(visitor.onFieldValue(1, 2, 3, userPhone_, this))
		.append(visitor.onFieldEnd(1, 2, 3, "userPhone", this)) 
		
		.append(visitor.onFieldBegin(1, 3, 3, "serviceId", this))
		.append(visitor.onFieldValue(1, 3, 3, serviceId_, this))
		.append(visitor.onFieldEnd(1, 3, 3, "serviceId", this)) 
		
		.append(visitor.onObjectEnd(version, seq, PostAddLoginSendCoup.class.getSimpleName(), this))		
		.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		// Never throws as written, since isRequestBody below returns true; a subclass that
		// overrides it would change that.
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

		
	public String getUserId() {return userId;}
	public void setUserId(String v) {userId = v;}
	public String getUserPhone() {return userPhone;}
	public void setUserPhone(String v) {userPhone = v;}
	public String getServiceId() {return serviceId;}
	public void setServiceId(String v) {serviceId = v;}
	
	@Override
	public String toString() {
		
		// String.format prints any null field as the word null.
		return String.format (
		"{userId:%s,userPhone:%s,serviceId:%s}", 
		userId, userPhone, serviceId);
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
		// Same value as PostActivityProcessHandler; the other three bodies return 0.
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
