/*
 * Describes a card configuration request with two text fields, cityCode and cardType, and renders
 * it through a visitor. The VisitSource constructor copies both fields by parameter name between
 * reading sign and running the token check. Each encode overload forwards to the four-argument
 * encode with depth and order 1, and the one-key overloads first wrap the key in a single-entry
 * map. The static mapping_ serves as the route and as the key for the response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletConfig extends AbstractWebAPIBody
{

	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/wallet/cardconfig";
	
	
	private static final long serialVersionUID = 1L;

	private String cityCode;
	private String cardType;
	
	public PostCardWalletConfig()
	{
	}
	
	/**
	 * Fields are copied after sign is read and before accessTokenIsValid receives the authorizeKey
	 * entry, which is null when the map lacks it.
	 */
	public PostCardWalletConfig(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		cityCode = visitSource.getValue("cityCode");
		cardType = visitSource.getValue("cardType");
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitTarget)
	{
		return encode(1, 1, visitTarget, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject result,SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, result, keys);
	}
	
	/**
	 * With two fields the callbacks use totals of 2: cityCode is (1, 1, 2) and cardType is (1, 2,
	 * 2).
	 */
	public String encode(int depth, int order, VisitObject result,Map<String, SecureKey> keys)
	{
	
		// Copied into locals up front so callbacks that touch this cannot change the emitted
		// values.
		String ztm_cityCode = cityCode;
		String ztm_cardType = cardType;
	
		StringBuffer sb = new StringBuffer();
		// 开始
		sb.append(result.onObjectBegin(depth, order, "PostCardWalletConfig", this));
		
		// cityCode
		sb.append(result.onFieldBegin(1, 1, 2, "cityCode", this));
		sb.append(result.onFieldValue(1, 1, 2,  ztm_cityCode, this));
		sb.append(result.onFieldEnd(1, 1, 2, "cityCode", this));
		
		// cardType
		sb.append(result.onFieldBegin(1, 2, 2, "cardType", this));
		sb.append(result.onFieldValue(1, 2, 2,  ztm_cardType, this));
		sb.append(result.onFieldEnd(1, 2, 2, "cardType", this));
		
		// 结束
		sb.append(result.onObjectEnd(depth, order, "PostCardWalletConfig", this));
		return sb.toString();
	}

	@Override
	public String mapping()
	{
		return PostCardWalletConfig.mapping_;
	}

	@Override
	public String appName()
	{
		return PostCardWalletConfig.appName_;
	}

	@Override
	public String appId()
	{
		return PostCardWalletConfig.appId_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Cannot fire while isRequestBody stays true; only a subclass overriding it would throw.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(PostCardWalletConfig.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The suffix is passed alongside mapping_ so the context can pick a variant of the
		// response for the same route.
		return (T)context.createResponseBody(PostCardWalletConfig.mapping_,mappingSuffix);
	}

	@Override
	public int getServerMode()
	{
		// Constant for all instances; no field affects it.
		return 3;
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
	public String toString() {
		// Missing values print as null.
		return String.format("{cityCode:%s,cardType:%s}", cityCode,cardType);
	}

	

	
}
