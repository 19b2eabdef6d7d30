/*
 * Holds the four string fields of a custom-amount check for a coupon wallet and turns them into
 * text through a visitor. The VisitSource constructor checks sign, copies accessToken, money,
 * serviceId and walletConfigById, and then validates the token against the authorizeKey entry of
 * the key map. Every encode overload ends in the four-argument encode at level 1, index 1, which
 * places the fields in fixed order between the visitor's object begin and end callbacks. encode()
 * and createResponseBody read the inherited context, so that context must be set before either is
 * used.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
*【消费券钱包】用户自定义充值金额校验请求
*/
public class PostCheckCustomMoney extends AbstractWebAPIBody 
{
	private static final long serialVersionUID 	= 1L;
	/**
	 * Path key for this request. mapping() returns it, and both createResponseBody variants pass
	 * it to the context.
	 */
	public static final String mapping_			= "/api/coupon/wallet/checkCustomMoney";
	public static final String appId_ 			= "40";
	public static final String appName_			= "bizcoup";
	private String accessToken;
	private String money;
	private String serviceId;
	private String walletConfigById;

	public PostCheckCustomMoney()
	{

	}

	/**
	 * Order matters here. sign is checked before any field is read, and the token check runs last,
	 * after all four fields are set. keys.get yields null when there is no authorizeKey entry, and
	 * that null is passed to accessTokenIsValid as is.
	 */
	public PostCheckCustomMoney(VisitSource source, Map<String,SecureKey> keys)
	{
	   this.isEmpty(source.getValue("sign"));
		
		this.accessToken = source.getValue("accessToken");
		this.money = source.getValue("money");
		this.serviceId = source.getValue("serviceId");
		this.walletConfigById = source.getValue("walletConfigById");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}   

    @Override
	public String encode()
	{
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo)
	{
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own name, so a key named authorizeKey becomes a
	 * one-entry map with that name. The visitor still comes from the context's visit pair.
	 */
	@Override
	public String encode(SecureKey securekey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject vo,SecureKey securekey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(securekey.getName(),securekey);
		return this.encode(1,1,vo,keys);
	}

	/**
	 * Emits each field as a begin, value, end triple. The numbers passed are a fixed 1, the
	 * field's position from 1 to 4, and the total of 4. Only the object callbacks receive the
	 * caller's level and idx. Adding a field means raising every 4 to 5 and appending a new triple
	 * before onObjectEnd.
	 */
	public String encode(int level, int idx, VisitObject vo,Map<String, SecureKey> keys)
	{
		String accessToken = this.accessToken;
		
		String money = this.money;
		
		String serviceId = this.serviceId;
		
		String walletConfigById = this.walletConfigById;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, idx, "PostCheckCustomMoney",this));
	    sb.append(vo.onFieldBegin(1, 1, 4, "accessToken", this)).append(vo.onFieldValue(1, 1, 4, accessToken, this)).append(vo.onFieldEnd(1, 1, 4, "accessToken", this));
    
	    sb.append(vo.onFieldBegin(1, 2, 4, "money", this)).append(vo.onFieldValue(1, 2, 4, money, this)).append(vo.onFieldEnd(1, 2, 4, "money", this));
          
	    sb.append(vo.onFieldBegin(1, 3, 4, "serviceId", this)).append(vo.onFieldValue(1, 3, 4, serviceId, this)).append(vo.onFieldEnd(1, 3, 4, "serviceId", this));
    
	    sb.append(vo.onFieldBegin(1, 4, 4, "walletConfigById", this)).append(vo.onFieldValue(1, 4, 4, walletConfigById, this)).append(vo.onFieldEnd(1, 4, 4, "walletConfigById", this));
          
	    sb.append(vo.onObjectEnd(level, idx, "PostCheckCustomMoney",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody returns true in this class, so this throws only if a subclass overrides it
		// to return false.
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if( !this.isRequestBody() ) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.<T>createResponseBody(mapping_,mapping);
	}
	

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getWalletConfigById() {
		return walletConfigById;
	}

	public void setWalletConfigById(String walletConfigById) {
		this.walletConfigById = walletConfigById;
	}

	@Override
	public String toString()
	{
		// A null field prints as the text null, for example
		// {accessToken:null,money:10,serviceId:null,walletConfigById:null}.
		return String.format("{accessToken:%s,money:%s,serviceId:%s,walletConfigById:%s}",this.accessToken,this.money,this.serviceId,this.walletConfigById);
	}

    public String appId()
	{
		return appId_;
	}
	
    public String appName()
	{
		return appName_;
	}
	
    public int getServerMode()
	{
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}

	public String mapping()
	{
		return mapping_;
	}
}
