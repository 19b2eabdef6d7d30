/*
 * Request body for the route that queries a user's valid cards, carrying accessToken and cardType.
 * Values arrive through the setters or the VisitSource constructor. encode sends the two fields to
 * a VisitObject in a fixed order and joins the strings it returns. The encode overloads choose a
 * visitor and a key map, taking from the inherited context whatever the caller does not give. The
 * context also builds the response body under mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserValidCards extends AbstractWebAPIBody
{
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	
	public static final String mapping_ = "/api/bikeca/card/queryUserValidCards";
	
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	
	private String cardType;

	public PostUserValidCards()
	{
		super();
	}
	
	/**
	 * Reads accessToken and cardType by name, then runs accessTokenIsValid last with the
	 * "authorizeKey" entry. Map.get yields null if that entry is missing.
	 */
	public PostUserValidCards(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		super();
		
		isEmpty(visitSource.getValue("sign"));
		
		accessToken = visitSource.getValue("accessToken");
		
		cardType = visitSource.getValue("cardType");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		// Requires the inherited context, which supplies both the visitor and the keys.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return this.encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key)
	{
		// The single key is wrapped in a one-entry map under its own name.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1,1, this.context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1,1, visitor,keys);
	}
	
	/**
	 * Output is object begin, then the accessToken triple at (1,1,2), then the cardType triple at
	 * (1,2,2), then object end. The middle number is the 1-based position and the last is the
	 * field count, so adding a third field would turn both 2s into 3s.
	 */
	public String encode(int rank,int order,VisitObject visitor,Map<String,SecureKey> keys)
	{
		String value_accessToken = this.accessToken;
		
		String value_cardType = this.cardType;
		
		StringBuffer encode = new StringBuffer();
		
		// Only these enclosing calls use the caller's rank and order, while the field calls pass
		// 1.
		encode.append(visitor.onObjectBegin(rank, order,"PostUserValidCards",this));
		
		
		encode.append(visitor.onFieldBegin(1,1,2,"accessToken",this));
		encode.append(visitor.onFieldValue(1,1,2,value_accessToken,this));
		encode.append(visitor.onFieldEnd(1,1,2,"accessToken",this));
		
		
		encode.append(visitor.onFieldBegin(1,2,2,"cardType",this));
		encode.append(visitor.onFieldValue(1,2,2,value_cardType,this));
		encode.append(visitor.onFieldEnd(1,2,2,"cardType",this));
		
		encode.append(visitor.onObjectEnd(rank, order,"PostUserValidCards",this));
		
		return encode.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Since isRequestBody returns true here, this throws only under a subclass that returns
		// false.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)this.context.createResponseBody(PostUserValidCards.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// Hands the context this body's own route together with the caller's mapping.
		return (T)this.context.createResponseBody(PostUserValidCards.mapping_,mapping);
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@Override
	public String toString() {
		// Null fields show as the word null, for example {accessToken:null,cardType:null} for an
		// empty body.
		return String.format("{accessToken:%s,cardType:%s}",this.accessToken,this.cardType);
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
	public int getServerMode()
	{
		// Fixed at 0, as in PostUserBuyCard, while PostUpdateIbikeUserStatus returns 3.
		return 0;
	}
	
	public boolean isRequestBody() {
		return true;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
}
