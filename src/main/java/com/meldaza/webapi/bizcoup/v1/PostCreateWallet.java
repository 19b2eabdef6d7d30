/*
 * Carries accessToken, userId, cityCode and cardType for opening a wallet and serializes them
 * through a visitor. The VisitSource constructor checks sign, copies the four values, and then
 * validates the token with the authorizeKey entry of the key map. All encode overloads end in the
 * four-argument form, which emits the fields in declaration order between the object begin and end
 * callbacks. createResponseBody obtains the response from the inherited context under mapping_.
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
*【钱包开通接口】请求
*/
public class PostCreateWallet extends AbstractWebAPIBody 
{
	private static final long serialVersionUID 	= 1L;
	public static final String mapping_			= "/api/coupon/wallet/create";
	public static final String appId_ 			= "40";
	public static final String appName_			= "bizcoup";
	private String accessToken;
	private String userId;
	private String cityCode;
	private String cardType;

	public PostCreateWallet()
	{

	}

	/**
	 * sign is checked first. accessTokenIsValid runs last so that accessToken already holds the
	 * source value, and it receives null if there is no authorizeKey entry.
	 */
	public PostCreateWallet(VisitSource source, Map<String,SecureKey> keys)
	{
	   this.isEmpty(source.getValue("sign"));
		
		this.accessToken = source.getValue("accessToken");
		this.userId = source.getValue("userId");
		this.cityCode = source.getValue("cityCode");
		this.cardType = source.getValue("cardType");
		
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
	 * Wraps the key into a one-entry map keyed by its name, and uses the visitor from the
	 * context's visit pair.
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
	 * Four triples use a count of 4 and positions 1 to 4 in the order accessToken, userId,
	 * cityCode, cardType. The caller's level and idx reach only the object callbacks.
	 */
	public String encode(int level, int idx, VisitObject vo,Map<String, SecureKey> keys)
	{
		String accessToken = this.accessToken;
		
		String userId = this.userId;
		
		String cityCode = this.cityCode;
		
		String cardType = this.cardType;
		
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(level, idx, "PostCreateWallet",this));
	    sb.append(vo.onFieldBegin(1, 1, 4, "accessToken", this)).append(vo.onFieldValue(1, 1, 4, accessToken, this)).append(vo.onFieldEnd(1, 1, 4, "accessToken", this));
    
	    sb.append(vo.onFieldBegin(1, 2, 4, "userId", this)).append(vo.onFieldValue(1, 2, 4, userId, this)).append(vo.onFieldEnd(1, 2, 4, "userId", this));
          
	    sb.append(vo.onFieldBegin(1, 3, 4, "cityCode", this)).append(vo.onFieldValue(1, 3, 4, cityCode, this)).append(vo.onFieldEnd(1, 3, 4, "cityCode", this));
    
	    sb.append(vo.onFieldBegin(1, 4, 4, "cardType", this)).append(vo.onFieldValue(1, 4, 4, cardType, this)).append(vo.onFieldEnd(1, 4, 4, "cardType", this));
          
	    sb.append(vo.onObjectEnd(level, idx, "PostCreateWallet",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody returns true here, so this throws only if a subclass overrides it to
		// return false.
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@Override
	public String toString()
	{
		// A null field is shown as null, for example
		// {accessToken:null,userId:7,cityCode:null,cardType:null}.
		return String.format("{accessToken:%s,userId:%s,cityCode:%s,cardType:%s}",this.accessToken,this.userId,this.cityCode,this.cardType);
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
		// Returns 0, the same as the wallet check and QR code requests, and unlike the 3 returned
		// by the pay and list requests.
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
