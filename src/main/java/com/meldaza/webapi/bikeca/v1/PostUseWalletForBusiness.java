/*
 * Request body for the business wallet-use route, carrying seven text values, accessToken first.
 * Instances are filled by the setters or by the VisitSource constructor. encode walks the fields
 * in a fixed order through a VisitObject, and each visitor call returns a fragment that is
 * appended to one buffer. The four public encode overloads only pick a visitor and a key map,
 * taking from the inherited context whatever the caller leaves out. createResponseBody asks that
 * context for the response body registered under this class's mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUseWalletForBusiness extends AbstractWebAPIBody
{
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	
	/**
	 * Route key returned by mapping() and passed to the context by both createResponseBody
	 * methods.
	 */
	public static final String mapping_ = "/api/bikeca/business/useWalletForBusiness";
	
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	
	private String orderId;
	
	private String usedChannel;
	
	private String serviceId;
	
	private String coupUsedId;
	
	private String terminaltype;
	
	private String buyChannel;
	
	public PostUseWalletForBusiness()
	{
		super();
	}
	
	/**
	 * Copies each of the seven values from the source by its exact field name, with no conversion.
	 * The accessTokenIsValid call comes only after all of them are read, and it gets the
	 * "authorizeKey" entry of keys, or null when that entry is absent.
	 */
	public PostUseWalletForBusiness(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		super();
		
		isEmpty(visitSource.getValue("sign"));
		
		accessToken = visitSource.getValue("accessToken");
		
		orderId = visitSource.getValue("orderId");
		
		usedChannel = visitSource.getValue("usedChannel");
		
		serviceId = visitSource.getValue("serviceId");
		
		coupUsedId = visitSource.getValue("coupUsedId");
		
		terminaltype = visitSource.getValue("terminaltype");
		
		buyChannel = visitSource.getValue("buyChannel");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		// Both visitor and keys come from the context, so the context must be set before this is
		// called.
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
		// A single key becomes a one-entry map under its own name, which gives the same shape the
		// context supplies.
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
	 * Fields go out in the order accessToken, orderId, usedChannel, serviceId, coupUsedId,
	 * terminaltype, buyChannel. Their position argument runs from 1 to 7 and the count argument is
	 * 7 for each of them; for example, orderId is sent as (1,2,7) and buyChannel as (1,7,7).
	 * Adding or removing a field means renumbering every later position and every count.
	 */
	public String encode(int rank,int order,VisitObject visitor,Map<String,SecureKey> keys)
	{
		String value_accessToken = this.accessToken;
		
		String value_orderId = this.orderId;
		
		String value_usedChannel = this.usedChannel;
		
		String value_serviceId = this.serviceId;
		
		String value_coupUsedId = this.coupUsedId;
		
		String value_terminaltype = this.terminaltype;
		
		String value_buyChannel = this.buyChannel;
		
		StringBuffer encode = new StringBuffer();
		
		// The object-begin and object-end calls use the caller's rank and order, while the field
		// calls always pass 1 as their first number.
		encode.append(visitor.onObjectBegin(rank, order,"PostUseWalletForBusiness",this));
		
		
		encode.append(visitor.onFieldBegin(1,1,7,"accessToken",this));
		encode.append(visitor.onFieldValue(1,1,7,value_accessToken,this));
		encode.append(visitor.onFieldEnd(1,1,7,"accessToken",this));
		
		
		encode.append(visitor.onFieldBegin(1,2,7,"orderId",this));
		encode.append(visitor.onFieldValue(1,2,7,value_orderId,this));
		encode.append(visitor.onFieldEnd(1,2,7,"orderId",this));
		
		
		encode.append(visitor.onFieldBegin(1,3,7,"usedChannel",this));
		encode.append(visitor.onFieldValue(1,3,7,value_usedChannel,this));
		encode.append(visitor.onFieldEnd(1,3,7,"usedChannel",this));
		
		
		encode.append(visitor.onFieldBegin(1,4,7,"serviceId",this));
		encode.append(visitor.onFieldValue(1,4,7,value_serviceId,this));
		encode.append(visitor.onFieldEnd(1,4,7,"serviceId",this));
		
		
		encode.append(visitor.onFieldBegin(1,5,7,"coupUsedId",this));
		encode.append(visitor.onFieldValue(1,5,7,value_coupUsedId,this));
		encode.append(visitor.onFieldEnd(1,5,7,"coupUsedId",this));
		
		
		encode.append(visitor.onFieldBegin(1,6,7,"terminaltype",this));
		encode.append(visitor.onFieldValue(1,6,7,value_terminaltype,this));
		encode.append(visitor.onFieldEnd(1,6,7,"terminaltype",this));
		
		
		encode.append(visitor.onFieldBegin(1,7,7,"buyChannel",this));
		encode.append(visitor.onFieldValue(1,7,7,value_buyChannel,this));
		encode.append(visitor.onFieldEnd(1,7,7,"buyChannel",this));
		
		encode.append(visitor.onObjectEnd(rank, order,"PostUseWalletForBusiness",this));
		
		return encode.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Can throw only if a subclass makes isRequestBody return false, since this class returns
		// true.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)this.context.createResponseBody(PostUseWalletForBusiness.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		// Passes this body's own route together with the caller's mapping, so the context gets
		// both.
		return (T)this.context.createResponseBody(PostUseWalletForBusiness.mapping_,mapping);
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUsedChannel() {
		return usedChannel;
	}

	public void setUsedChannel(String usedChannel) {
		this.usedChannel = usedChannel;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoupUsedId() {
		return coupUsedId;
	}

	public void setCoupUsedId(String coupUsedId) {
		this.coupUsedId = coupUsedId;
	}

	public String getTerminaltype() {
		return terminaltype;
	}

	public void setTerminaltype(String terminaltype) {
		this.terminaltype = terminaltype;
	}

	public String getBuyChannel() {
		return buyChannel;
	}

	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, and each null one prints as the word null.
		return String.format("{accessToken:%s,orderId:%s,usedChannel:%s,serviceId:%s,coupUsedId:%s,terminaltype:%s,buyChannel:%s}",this.accessToken,this.orderId,this.usedChannel,this.serviceId,this.coupUsedId,this.terminaltype,this.buyChannel);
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
		// Fixed at 0, the same as PostUserBuyCard, PostUserUnbind and PostUserValidCards.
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
