/*
 * Carries a wallet charge request of three text fields and an Integer amount, and renders it
 * through a visitor. A VisitSource constructor fills the fields by parameter name, parsing the
 * amount with String2Integer, and then runs the inherited token check. All encode overloads reach
 * the four-argument encode, which emits object begin, then begin, value and end for each field in
 * order, then object end. The mapping_ constant both names the route and keys the response body
 * the context builds.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletCharge extends AbstractWebAPIBody
{

	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/wallet/charge";
	
	
	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String cityCode;
	private String userId;
	private Integer money;
	
	public PostCardWalletCharge()
	{
	}
	
	/**
	 * Order matters: sign is read first, money is parsed from text, and the token check on the
	 * authorizeKey entry comes only after every field is set.
	 */
	public PostCardWalletCharge(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		accessToken = visitSource.getValue("accessToken");
		cityCode = visitSource.getValue("cityCode");
		userId = visitSource.getValue("userId");
		money = String2Integer(visitSource.getValue("money"));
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

	/**
	 * Only the given key, stored under its own name, reaches the four-argument encode; the visitor
	 * is the one passed in.
	 */
	@Override
	public String encode(VisitObject result,SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, result, keys);
	}
	
	/**
	 * Each field call passes a fixed 1, its position and the total 4, so money goes out as (1, 4,
	 * 4); a new field needs a new position and the total updated in all calls.
	 */
	public String encode(int depth, int order, VisitObject result,Map<String, SecureKey> keys)
	{
	
		String ztm_accessToken = accessToken;
		String ztm_cityCode = cityCode;
		String ztm_userId = userId;
		// The Integer amount is turned into text once, before any callback, so every visitor
		// receives the same string form.
		String ztm_money = object2String(money);
	
		StringBuffer sb = new StringBuffer();
		// 开始
		sb.append(result.onObjectBegin(depth, order, "PostCardWalletCharge", this));
		
		// accessToken
		sb.append(result.onFieldBegin(1, 1, 4, "accessToken", this));
		sb.append(result.onFieldValue(1, 1, 4,  ztm_accessToken, this));
		sb.append(result.onFieldEnd(1, 1, 4, "accessToken", this));
		
		// cityCode
		sb.append(result.onFieldBegin(1, 2, 4, "cityCode", this));
		sb.append(result.onFieldValue(1, 2, 4,  ztm_cityCode, this));
		sb.append(result.onFieldEnd(1, 2, 4, "cityCode", this));
		
		// userId
		sb.append(result.onFieldBegin(1, 3, 4, "userId", this));
		sb.append(result.onFieldValue(1, 3, 4,  ztm_userId, this));
		sb.append(result.onFieldEnd(1, 3, 4, "userId", this));
		
		// money
		sb.append(result.onFieldBegin(1, 4, 4, "money", this));
		sb.append(result.onFieldValue(1, 4, 4,  ztm_money, this));
		sb.append(result.onFieldEnd(1, 4, 4, "money", this));
		
		// 结束
		sb.append(result.onObjectEnd(depth, order, "PostCardWalletCharge", this));
		return sb.toString();
	}

	@Override
	public String mapping()
	{
		return PostCardWalletCharge.mapping_;
	}

	@Override
	public String appName()
	{
		return PostCardWalletCharge.appName_;
	}

	@Override
	public String appId()
	{
		return PostCardWalletCharge.appId_;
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
		// Never true here since isRequestBody returns true; only an overriding subclass can reach
		// the throw.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The response body is looked up by this class's mapping and cast unchecked to whatever T
		// the caller expects.
		return (T)context.createResponseBody(PostCardWalletCharge.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(PostCardWalletCharge.mapping_,mappingSuffix);
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	@Override
	public String toString() {
		// The amount prints straight from the Integer, so an unset amount shows as null.
		return String.format("{accessToken:%s,cityCode:%s,userId:%s,money:%s}", accessToken,cityCode,userId,money);
	}

	

	
}
