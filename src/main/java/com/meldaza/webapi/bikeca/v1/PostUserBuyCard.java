/*
 * Request body for the card-purchase route, holding seven text values that include a card, a
 * wallet configuration and an amount. It is built through the setters or from a VisitSource, and
 * then serialized field by field through a VisitObject whose returned strings are joined in call
 * order. Each encode overload passes its visitor and keys on to the four-argument form, and the
 * inherited context fills in any that are missing. createResponseBody has the context make a
 * response body for this class's mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyCard extends AbstractWebAPIBody
{
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	
	public static final String mapping_ = "/api/bikeca/card/userBuyCard";
	
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	
	private String cardId;
	
	/**
	 * A value supplied by the request, separate from the appId() method, which always returns the
	 * constant appId_.
	 */
	private String appId;
	
	private String serviceId;
	
	private String walletConfigId;
	
	/**
	 * Kept as text exactly as it is read or set, with no numeric parsing or range check here.
	 */
	private String money;
	
	private String buyChannel;
	
	public PostUserBuyCard()
	{
		super();
	}
	
	/**
	 * Reads the seven values by name, including "appId" into the field rather than the constant.
	 * The accessTokenIsValid call runs after every field is filled, and it gets the "authorizeKey"
	 * entry or null.
	 */
	public PostUserBuyCard(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		super();
		
		isEmpty(visitSource.getValue("sign"));
		
		accessToken = visitSource.getValue("accessToken");
		
		cardId = visitSource.getValue("cardId");
		
		appId = visitSource.getValue("appId");
		
		serviceId = visitSource.getValue("serviceId");
		
		walletConfigId = visitSource.getValue("walletConfigId");
		
		money = visitSource.getValue("money");
		
		buyChannel = visitSource.getValue("buyChannel");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		// Uses the context's visitor and keys, so it works only once the context is set.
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
		// Builds a one-entry map with the key stored under its own name.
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
	 * Emits object begin, seven field triples, then object end. Each triple is begin, value and
	 * end, with the arguments 1, the 1-based position and 7. For example, money is sent as (1,6,7)
	 * and walletConfigId as (1,5,7). Changing the field set means updating every position and the
	 * count.
	 */
	public String encode(int rank,int order,VisitObject visitor,Map<String,SecureKey> keys)
	{
		String value_accessToken = this.accessToken;
		
		String value_cardId = this.cardId;
		
		String value_appId = this.appId;
		
		String value_serviceId = this.serviceId;
		
		String value_walletConfigId = this.walletConfigId;
		
		String value_money = this.money;
		
		String value_buyChannel = this.buyChannel;
		
		StringBuffer encode = new StringBuffer();
		
		// The caller's rank and order are used only for the enclosing object calls.
		encode.append(visitor.onObjectBegin(rank, order,"PostUserBuyCard",this));
		
		
		encode.append(visitor.onFieldBegin(1,1,7,"accessToken",this));
		encode.append(visitor.onFieldValue(1,1,7,value_accessToken,this));
		encode.append(visitor.onFieldEnd(1,1,7,"accessToken",this));
		
		
		encode.append(visitor.onFieldBegin(1,2,7,"cardId",this));
		encode.append(visitor.onFieldValue(1,2,7,value_cardId,this));
		encode.append(visitor.onFieldEnd(1,2,7,"cardId",this));
		
		
		encode.append(visitor.onFieldBegin(1,3,7,"appId",this));
		encode.append(visitor.onFieldValue(1,3,7,value_appId,this));
		encode.append(visitor.onFieldEnd(1,3,7,"appId",this));
		
		
		encode.append(visitor.onFieldBegin(1,4,7,"serviceId",this));
		encode.append(visitor.onFieldValue(1,4,7,value_serviceId,this));
		encode.append(visitor.onFieldEnd(1,4,7,"serviceId",this));
		
		
		encode.append(visitor.onFieldBegin(1,5,7,"walletConfigId",this));
		encode.append(visitor.onFieldValue(1,5,7,value_walletConfigId,this));
		encode.append(visitor.onFieldEnd(1,5,7,"walletConfigId",this));
		
		
		encode.append(visitor.onFieldBegin(1,6,7,"money",this));
		encode.append(visitor.onFieldValue(1,6,7,value_money,this));
		encode.append(visitor.onFieldEnd(1,6,7,"money",this));
		
		
		encode.append(visitor.onFieldBegin(1,7,7,"buyChannel",this));
		encode.append(visitor.onFieldValue(1,7,7,value_buyChannel,this));
		encode.append(visitor.onFieldEnd(1,7,7,"buyChannel",this));
		
		encode.append(visitor.onObjectEnd(rank, order,"PostUserBuyCard",this));
		
		return encode.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Throws only when isRequestBody is overridden to return false, since it returns true
		// here.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)this.context.createResponseBody(PostUserBuyCard.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// Passes both this body's own route and the caller's mapping to the context.
		return (T)this.context.createResponseBody(PostUserBuyCard.mapping_,mapping);
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getWalletConfigId() {
		return walletConfigId;
	}

	public void setWalletConfigId(String walletConfigId) {
		this.walletConfigId = walletConfigId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getBuyChannel() {
		return buyChannel;
	}

	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}

	@Override
	public String toString() {
		// Lists the field appId and not the constant, with each null field shown as the word null.
		return String.format("{accessToken:%s,cardId:%s,appId:%s,serviceId:%s,walletConfigId:%s,money:%s,buyChannel:%s}",this.accessToken,this.cardId,this.appId,this.serviceId,this.walletConfigId,this.money,this.buyChannel);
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
		// Fixed at 0, as in the other bodies except PostUpdateIbikeUserStatus, which returns 3.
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
