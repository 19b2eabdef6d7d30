/*
 * Request body for the activityPoints endpoint of the bizcoup app, carrying an access token and a
 * place. The VisitSource constructor fills the two fields from incoming values and then runs the
 * inherited token check against the authorizeKey entry. The no-arg constructor leaves both fields
 * null, to be filled through the setters. Every encode overload funnels into the four-argument
 * form, which walks the fields in a fixed order through a VisitObject and joins the callback
 * results into one string. createResponseBody asks the shared context for the reply that matches
 * mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostActivityPoints extends AbstractWebAPIBody {
	
	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";	
	public static final String mapping_ = "/api/coupon/business/activityPoints";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String place;
	
	public PostActivityPoints(){		
	}
	
	public PostActivityPoints(VisitSource vs, Map<String, SecureKey> secureKeys){	
		// The sign value is only passed to isEmpty here; it is not stored, so encode and toString
		// never include it.
		isEmpty(vs.getValue("sign"));
		 
		accessToken = (vs.getValue("accessToken"));
		place = (vs.getValue("place"));
 		 
		// Runs after both fields are filled; Map.get yields null when secureKeys has no
		// authorizeKey entry.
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
		// Wraps the one key in a new map keyed by its own name, so a key named K becomes {K: key},
		// the same Map<String,SecureKey> form that context.getSecureKeys() supplies to the
		// four-argument encode.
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
	 * The output is onObjectBegin, then begin, value and end for each field, then onObjectEnd, all
	 * concatenated in call order; field calls pass (1, position, count), so place arrives as
	 * position 2 of 2.
	 */
	public String encode (int version, int seq, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		
		final String accessToken_ = accessToken;
		final String place_ = place;
		
		return new StringBuffer()		
		.append(visitor.onObjectBegin(version, seq, PostActivityPoints.class.getSimpleName(), this))		 
		 
		.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
		.append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
		.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
		
		.append(visitor.onFieldBegin(1, 2, 2, "place", this))
		.append(visitor.onFieldValue(1, 2, 2, place_, this))
		.append(visitor.onFieldEnd(1, 2, 2, "place", this)) 
		
		.append(visitor.onObjectEnd(version, seq, PostActivityPoints.class.getSimpleName(), this))		
		.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		// isRequestBody returns true in this class, so this throw is reached only if a subclass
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
	public String getPlace() {return place;}
	public void setPlace(String v) {place = v;}
	
	@Override
	public String toString() {
		
		return String.format (
		"{accessToken:%s,place:%s}", 
		accessToken, place);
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
