/*
 * Models a "bizcoup" request for "/api/coupon/activity/acceptRequestCard" with three string
 * fields: accessToken, cardId and userId. The VisitSource constructor copies them by key, then
 * hands the "authorizeKey" entry of the supplied keys map to the inherited accessTokenIsValid.
 * Each encode overload feeds the four-argument encode, which runs the visitor over the fields in
 * declaration order between object-begin and object-end. Because isRequestBody is true,
 * createResponseBody delegates to the shared context instead of throwing.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAcceptRequestCard
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_	= "40";
	public static final String appName_	= "bizcoup";
	public static final String mapping_	= "/api/coupon/activity/acceptRequestCard";

	public			PostAcceptRequestCard()
	{
		
	}

	public			PostAcceptRequestCard(VisitSource visitSource, Map<String, SecureKey> keys)
	{
		// "sign" is passed to isEmpty but, unlike the fields below, is not kept on this body.
		isEmpty(visitSource.getValue("sign"));
		
		accessToken_ = visitSource.getValue("accessToken");
		cardId_ = visitSource.getValue("cardId");
		userId_ = visitSource.getValue("userId");
		// Runs after accessToken has been copied into its field; a map lacking "authorizeKey"
		// yields null from get, and that null is what gets passed.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String		encode()
	{
		// Defaults to the context's visitor and key map, at object level 1, sequence 1.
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
		// Builds a fresh single-entry map keyed by the key's own name, so only this key reaches
		// the encoding.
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
	 * Only the object begin/end callbacks see objLevel and sequence; every field callback is given
	 * 1 first.
	 */
	public String 			encode(int objLevel, int sequence, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String 	class_name_ = "PostAcceptRequestCard";
		// Locals hold a snapshot of the fields, so the callbacks all see the same values.
		String 	accessToken = accessToken_;
		String 	cardId = cardId_;
		String 	userId = userId_;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objLevel, sequence, class_name_, this));
		
		// The numbers are position then total: accessToken is 1 of 3, cardId 2 of 3, userId 3 of
		// 3.
		strBuffer.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this)).append(visitor.onFieldValue(1, 1, 3, accessToken, this)).append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
		strBuffer.append(visitor.onFieldBegin(1, 2, 3, "cardId", this)).append(visitor.onFieldValue(1, 2, 3, cardId, this)).append(visitor.onFieldEnd(1, 2, 3, "cardId", this));
		strBuffer.append(visitor.onFieldBegin(1, 3, 3, "userId", this)).append(visitor.onFieldValue(1, 3, 3, userId, this)).append(visitor.onFieldEnd(1, 3, 3, "userId", this));

		strBuffer.append(visitor.onObjectEnd(objLevel, sequence, class_name_, this));
		return strBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T	createResponseBody()
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody is true, so this returns the context's response for mapping_, cast
		// unchecked to the caller's T.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes this body's mapping_ together with the caller-chosen mapping to the context.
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
	
	// cardId field

	private String	cardId_;

	public String 			getCardId()
	{
		return cardId_;
	}
	
	public void 			setCardId(String  cardId)
	{
		cardId_ = cardId;
	}
	
	// userId field

	private String	userId_;

	public String 			getUserId()
	{
		return userId_;
	}
	
	public void 			setUserId(String  userId)
	{
		userId_ = userId;
	}
	
	public 	String 		toString()
	{
		// Includes accessToken in the printed text; null fields appear as null.
		return String.format("{accessToken:%s,cardId:%s,userId:%s}"
		, accessToken_, cardId_, userId_);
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
