/*
 * Models the request body for the bizcoup get-donate-card call. It carries five string fields: an
 * access token, a card id, a user id and two check values. The constructor copies them from
 * request values of the same names. Every encode overload reaches the four-argument encode, which
 * walks the fields in declaration order through a VisitObject and joins the returned pieces into
 * one string. The class constant path is what mapping() returns and what both createResponseBody
 * methods give the context, so a response is always tied to this request's path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetDonateCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetDonateCard() {
	}

	/**
	 * The "sign" value is passed to isEmpty before anything is assigned. The key under
	 * "authorizeKey" goes to accessTokenIsValid after all five fields are set. A missing entry
	 * arrives there as null.
	 */
	public PostGetDonateCard(VisitSource context, Map<String,SecureKey> keys) {
		super();
		
		isEmpty(context.getValue("sign"));
		
		this.accessToken = context.getValue("accessToken");
		this.cardId = context.getValue("cardId");
		this.userId = context.getValue("userId");
		this.checkUser = context.getValue("checkUser");
		this.checkCity = context.getValue("checkCity");
		
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	/**
	 * Takes both the visitor and the keys from the inherited context and starts at layer 1, index
	 * 1.
	 */
	@Override
	public String encode()
	{
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject out)
	{
		return encode(1 ,1 ,out, context.getSecureKeys());
	}
	
	/**
	 * Replaces the context's keys with a fresh map that holds only this key, stored under the name
	 * the key reports.
	 */
	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	/**
	 * Uses the caller's visitor together with the single-key map built the same way.
	 */
	@Override
	public String encode(VisitObject out, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,out, keys);
	}
	
	/**
	 * Between the object-begin and object-end events, each field gets three visitor calls carrying
	 * 1, its position and the total of 5. For example, checkCity is sent as (1, 5, 5). Only the
	 * object events use the layer and index arguments. Changing the field set requires updating
	 * every position and total here, and the matching format in toString.
	 */
	public String encode(int layer, int index, VisitObject out, Map<String,SecureKey> keys)
	{
		final String accessToken = this.accessToken;
		final String cardId = this.cardId;
		final String userId = this.userId;
		final String checkUser = this.checkUser;
		final String checkCity = this.checkCity;

		return new StringBuffer()
			.append(out.onObjectBegin(layer, index, "PostGetDonateCard", this))
			
			.append(out.onFieldBegin(1, 1, 5, "accessToken", this))
			.append(out.onFieldValue(1, 1, 5, accessToken, this))
			.append(out.onFieldEnd(1, 1, 5, "accessToken", this))
			
			.append(out.onFieldBegin(1, 2, 5, "cardId", this))
			.append(out.onFieldValue(1, 2, 5, cardId, this))
			.append(out.onFieldEnd(1, 2, 5, "cardId", this))
			
			.append(out.onFieldBegin(1, 3, 5, "userId", this))
			.append(out.onFieldValue(1, 3, 5, userId, this))
			.append(out.onFieldEnd(1, 3, 5, "userId", this))
			
			.append(out.onFieldBegin(1, 4, 5, "checkUser", this))
			.append(out.onFieldValue(1, 4, 5, checkUser, this))
			.append(out.onFieldEnd(1, 4, 5, "checkUser", this))
			
			.append(out.onFieldBegin(1, 5, 5, "checkCity", this))
			.append(out.onFieldValue(1, 5, 5, checkCity, this))
			.append(out.onFieldEnd(1, 5, 5, "checkCity", this))
			
			.append(out.onObjectEnd(layer, index, "PostGetDonateCard", this))
			.toString();
	}
	
	/**
	 * The guard passes whenever isRequestBody is not overridden, because it returns true here. The
	 * unchecked cast means the context's result is not checked against T until the caller uses it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
	/**
	 * Adds the caller's serialNumber to the path when asking the context for the response body.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serialNumber)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_, serialNumber);
	}

	private String accessToken;
	
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public void setAccessToken(String value)
	{
		accessToken = value;
	}

	private String cardId;
	
	public String getCardId()
	{
		return cardId;
	}
	
	public void setCardId(String value)
	{
		cardId = value;
	}

	private String userId;
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setUserId(String value)
	{
		userId = value;
	}

	private String checkUser;
	
	public String getCheckUser()
	{
		return checkUser;
	}
	
	public void setCheckUser(String value)
	{
		checkUser = value;
	}

	private String checkCity;
	
	public String getCheckCity()
	{
		return checkCity;
	}
	
	public void setCheckCity(String value)
	{
		checkCity = value;
	}

	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";
	/**
	 * Path returned by mapping() and used to create the matching response body.
	 */
	public static final String mapping_ = "/api/coupon/activity/getDonateCard";

	/**
	 * Lists the fields in the same order encode emits them, with nulls printed as "null".
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,cardId:%s,userId:%s,checkUser:%s,checkCity:%s}",accessToken,cardId,userId,checkUser,checkCity);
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return true;
	}
}
