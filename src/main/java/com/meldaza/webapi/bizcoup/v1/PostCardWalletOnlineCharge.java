/*
 * Models an online charge request with two text identifiers and an Integer amount, and renders it
 * through a visitor. The VisitSource constructor reads sign, copies serviceId and cardOutNo,
 * parses money with String2Integer, and then runs the token check on the authorizeKey entry. Every
 * encode overload funnels into the four-argument encode. That method emits object begin, each
 * field as begin, value and end, then object end, and joins the returned strings. The mapping_
 * constant is both the route and the key for creating the matching response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletOnlineCharge extends AbstractWebAPIBody
{

	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/wallet/online_charge";
	
	
	private static final long serialVersionUID = 1L;

	private String serviceId;
	private String cardOutNo;
	private Integer money;
	
	public PostCardWalletOnlineCharge()
	{
	}
	
	/**
	 * The token check is the last step, so it runs only after every field, including the parsed
	 * amount, has been assigned.
	 */
	public PostCardWalletOnlineCharge(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		serviceId = visitSource.getValue("serviceId");
		cardOutNo = visitSource.getValue("cardOutNo");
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
	 * Builds a one-entry map keyed by the key's own name, so the four-argument encode sees exactly
	 * that key and the given visitor.
	 */
	@Override
	public String encode(VisitObject result,SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, result, keys);
	}
	
	/**
	 * Field callbacks pass a fixed 1, the 1-based position and the total 3; money is the third
	 * field, sent as (1, 3, 3).
	 */
	public String encode(int depth, int order, VisitObject result,Map<String, SecureKey> keys)
	{
	
		String ztm_serviceId = serviceId;
		String ztm_cardOutNo = cardOutNo;
		// The amount becomes text through object2String before any callback runs, and the other
		// fields are copied as they are.
		String ztm_money = object2String(money);
	
		StringBuffer sb = new StringBuffer();
		// 开始
		sb.append(result.onObjectBegin(depth, order, "PostCardWalletOnlineCharge", this));
		
		// serviceId
		sb.append(result.onFieldBegin(1, 1, 3, "serviceId", this));
		sb.append(result.onFieldValue(1, 1, 3,  ztm_serviceId, this));
		sb.append(result.onFieldEnd(1, 1, 3, "serviceId", this));
		
		// cardOutNo
		sb.append(result.onFieldBegin(1, 2, 3, "cardOutNo", this));
		sb.append(result.onFieldValue(1, 2, 3,  ztm_cardOutNo, this));
		sb.append(result.onFieldEnd(1, 2, 3, "cardOutNo", this));
		
		// money
		sb.append(result.onFieldBegin(1, 3, 3, "money", this));
		sb.append(result.onFieldValue(1, 3, 3,  ztm_money, this));
		sb.append(result.onFieldEnd(1, 3, 3, "money", this));
		
		// 结束
		sb.append(result.onObjectEnd(depth, order, "PostCardWalletOnlineCharge", this));
		// Concatenates every callback result in the order the calls were made.
		return sb.toString();
	}

	@Override
	public String mapping()
	{
		return PostCardWalletOnlineCharge.mapping_;
	}

	@Override
	public String appName()
	{
		return PostCardWalletOnlineCharge.appName_;
	}

	@Override
	public String appId()
	{
		return PostCardWalletOnlineCharge.appId_;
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
		// Only a subclass that overrides isRequestBody to false can reach the throw below.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(PostCardWalletOnlineCharge.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same mapping_ as the route, plus the caller's suffix, passed to the context; the cast to
		// T is unchecked.
		return (T)context.createResponseBody(PostCardWalletOnlineCharge.mapping_,mappingSuffix);
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCardOutNo() {
		return cardOutNo;
	}

	public void setCardOutNo(String cardOutNo) {
		this.cardOutNo = cardOutNo;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	@Override
	public String toString() {
		// The Integer amount is formatted directly, so an unset amount shows as null.
		return String.format("{serviceId:%s,cardOutNo:%s,money:%s}", serviceId,cardOutNo,money);
	}

	

	
}
