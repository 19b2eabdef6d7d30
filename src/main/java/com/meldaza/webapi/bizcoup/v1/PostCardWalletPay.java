/*
 * Holds a wallet payment request of six text fields and an Integer payMoney, and renders it
 * through a visitor. Instances come empty for setters, or from a VisitSource that copies each
 * field by parameter name, parses payMoney with String2Integer, and then runs the inherited token
 * check. Every encode overload reaches the four-argument encode. That method emits the object
 * begin, then begin, value and end for each field in declaration order, then the object end. The
 * static mapping_ doubles as the route and as the key for the response body the context creates.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletPay extends AbstractWebAPIBody
{

	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * Returned by mapping() and used in both createResponseBody overloads, so changing it moves
	 * the route and the response lookup together.
	 */
	public static final String mapping_ = "/api/coupon/wallet/pay";
	
	
	private static final long serialVersionUID = 1L;

	private String tripId;
	private String cityCode;
	private String userId;
	private String walletType;
	private Integer payMoney;
	private String bikeType;
	private String orderNo;
	
	public PostCardWalletPay()
	{
	}
	
	/**
	 * Reading order is sign first, then the seven fields, with payMoney parsed from text;
	 * accessTokenIsValid gets the authorizeKey entry last, or null if the map has none.
	 */
	public PostCardWalletPay(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		tripId = visitSource.getValue("tripId");
		cityCode = visitSource.getValue("cityCode");
		userId = visitSource.getValue("userId");
		walletType = visitSource.getValue("walletType");
		payMoney = String2Integer(visitSource.getValue("payMoney"));
		bikeType = visitSource.getValue("bikeType");
		orderNo = visitSource.getValue("orderNo");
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

	/**
	 * Only the given key, stored under its own name, is passed on, while the visitor comes from
	 * the context's visit pair.
	 */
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
	 * Field callbacks pass a fixed 1, the field's 1-based position and the total 7; payMoney is
	 * (1, 5, 7) and orderNo (1, 7, 7), so inserting a field shifts every later position and
	 * changes all totals.
	 */
	public String encode(int depth, int order, VisitObject result,Map<String, SecureKey> keys)
	{
	
		String ztm_tripId = tripId;
		String ztm_cityCode = cityCode;
		String ztm_userId = userId;
		String ztm_walletType = walletType;
		// payMoney is the only non-text field and is converted once here, before any callback can
		// run.
		String ztm_payMoney = object2String(payMoney);
		String ztm_bikeType = bikeType;
		String ztm_orderNo = orderNo;
	
		// Appends in the fixed order tripId, cityCode, userId, walletType, payMoney, bikeType,
		// orderNo, matching the positions given to the visitor.
		StringBuffer sb = new StringBuffer();
		// 开始
		sb.append(result.onObjectBegin(depth, order, "PostCardWalletPay", this));
		
		// tripId
		sb.append(result.onFieldBegin(1, 1, 7, "tripId", this));
		sb.append(result.onFieldValue(1, 1, 7,  ztm_tripId, this));
		sb.append(result.onFieldEnd(1, 1, 7, "tripId", this));
		
		// cityCode
		sb.append(result.onFieldBegin(1, 2, 7, "cityCode", this));
		sb.append(result.onFieldValue(1, 2, 7,  ztm_cityCode, this));
		sb.append(result.onFieldEnd(1, 2, 7, "cityCode", this));
		
		// userId
		sb.append(result.onFieldBegin(1, 3, 7, "userId", this));
		sb.append(result.onFieldValue(1, 3, 7,  ztm_userId, this));
		sb.append(result.onFieldEnd(1, 3, 7, "userId", this));
		
		// walletType
		sb.append(result.onFieldBegin(1, 4, 7, "walletType", this));
		sb.append(result.onFieldValue(1, 4, 7,  ztm_walletType, this));
		sb.append(result.onFieldEnd(1, 4, 7, "walletType", this));
		
		// payMoney
		sb.append(result.onFieldBegin(1, 5, 7, "payMoney", this));
		sb.append(result.onFieldValue(1, 5, 7,  ztm_payMoney, this));
		sb.append(result.onFieldEnd(1, 5, 7, "payMoney", this));
		
		// bikeType
		sb.append(result.onFieldBegin(1, 6, 7, "bikeType", this));
		sb.append(result.onFieldValue(1, 6, 7,  ztm_bikeType, this));
		sb.append(result.onFieldEnd(1, 6, 7, "bikeType", this));
		
		// orderNo
		sb.append(result.onFieldBegin(1, 7, 7, "orderNo", this));
		sb.append(result.onFieldValue(1, 7, 7,  ztm_orderNo, this));
		sb.append(result.onFieldEnd(1, 7, 7, "orderNo", this));
		
		// 结束
		sb.append(result.onObjectEnd(depth, order, "PostCardWalletPay", this));
		// The returned text is every callback's output joined in call order.
		return sb.toString();
	}

	@Override
	public String mapping()
	{
		return PostCardWalletPay.mapping_;
	}

	@Override
	public String appName()
	{
		return PostCardWalletPay.appName_;
	}

	@Override
	public String appId()
	{
		return PostCardWalletPay.appId_;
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
		// isRequestBody always returns true in this class, so the throw needs an overriding
		// subclass.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The context builds the response registered under this mapping, and the unchecked cast
		// leaves any type mismatch to surface at the caller.
		return (T)context.createResponseBody(PostCardWalletPay.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(PostCardWalletPay.mapping_,mappingSuffix);
	}

	@Override
	public int getServerMode()
	{
		// Fixed mode returned for every instance regardless of field values.
		return 3;
	}

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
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

	public String getWalletType() {
		return walletType;
	}

	public void setWalletType(String walletType) {
		this.walletType = walletType;
	}

	public Integer getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Integer payMoney) {
		this.payMoney = payMoney;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String toString() {
		// All seven fields are printed in declaration order, with payMoney taken straight from the
		// Integer, so unset values appear as null.
		return String.format("{tripId:%s,cityCode:%s,userId:%s,walletType:%s,payMoney:%s,bikeType:%s,orderNo:%s}", tripId,cityCode,userId,walletType,payMoney,bikeType,orderNo);
	}

	

	
}
