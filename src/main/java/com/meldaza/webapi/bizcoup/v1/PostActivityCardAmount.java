/*
 * Models a "bizcoup" request for "/api/coupon/activity/getCardAmount" carrying accessToken and
 * activityType as strings. The VisitSource constructor reads both and then passes the
 * "authorizeKey" entry of the keys map to the inherited access-token check. Every encode overload
 * ends in the four-argument encode, which writes object-begin, the two fields in order, then
 * object-end through the visitor. Since isRequestBody is true, response bodies are built by the
 * shared context under this class's mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostActivityCardAmount
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_	= "40";
	public static final String appName_	= "bizcoup";
	public static final String mapping_	= "/api/coupon/activity/getCardAmount";

	public			PostActivityCardAmount()
	{
		
	}

	public			PostActivityCardAmount(VisitSource visitSource, Map<String, SecureKey> keys)
	{
		// isEmpty receives the "sign" value, which is not stored as a field on this body.
		isEmpty(visitSource.getValue("sign"));
		
		accessToken_ = visitSource.getValue("accessToken");
		activityType_ = visitSource.getValue("activityType");
		// Called once both fields are set; a keys map without "authorizeKey" makes get return
		// null, and that is passed on.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String		encode()
	{
		// Draws the visitor and key map from the inherited context, starting at level 1, sequence
		// 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String		encode(VisitObject zip)
	{
		return encode(1, 1, zip, context.getSecureKeys());
	}

	@Override
	public String		encode(SecureKey key)
	{
		// Turns the single key into a one-entry map under its own name, in place of the context's
		// keys.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String		encode(VisitObject zip, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, zip, keys);
	}

	/**
	 * objLevel and sequence affect only the object begin/end callbacks; field callbacks always use
	 * 1 as their first argument.
	 */
	public String 			encode(int objLevel, int sequence, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String 	class_name_ = "PostActivityCardAmount";
		String 	accessToken = accessToken_;
		String 	activityType = activityType_;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objLevel, sequence, class_name_, this));
		
		// Position then total count: accessToken is 1 of 2 and activityType 2 of 2; adding a field
		// means raising both totals to 3.
		strBuffer.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, accessToken, this)).append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
		strBuffer.append(visitor.onFieldBegin(1, 2, 2, "activityType", this)).append(visitor.onFieldValue(1, 2, 2, activityType, this)).append(visitor.onFieldEnd(1, 2, 2, "activityType", this));

		strBuffer.append(visitor.onObjectEnd(objLevel, sequence, class_name_, this));
		return strBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T	createResponseBody()
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes the check because isRequestBody is true; the unchecked cast means a mismatched T
		// surfaces only at the caller.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Hands the context both this body's mapping_ and the caller's mapping.
		return (T)context.createResponseBody(mapping_, mapping);
	}
	
	// accessToken field

	private String	accessToken_;

	public String 			getAccessToken()
	{
		return accessToken_;
	}
	
	public void 			setAccessToken(String  accessToken)
	{
		accessToken_ = accessToken;
	}
	
	// activityType field

	private String	activityType_;

	public String 			getActivityType()
	{
		return activityType_;
	}
	
	public void 			setActivityType(String  activityType)
	{
		activityType_ = activityType;
	}
	
	public 	String 		toString()
	{
		// Prints both fields, accessToken included; a null field shows as null.
		return String.format("{accessToken:%s,activityType:%s}"
		, accessToken_, activityType_);
	}
	
	//WebAPIBody abstract method implements
	@Override
	public boolean		isRequestBody()			{ return true; }

	@Override
	public String		appId()					{ return appId_; }

	@Override
	public String		appName()				{ return appName_; }

	@Override
	public int			getServerMode()			{ return 0; }

	@Override
	public String		mapping()				{ return mapping_; }

};
