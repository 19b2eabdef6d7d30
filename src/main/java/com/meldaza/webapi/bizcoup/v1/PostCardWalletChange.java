/*
 * Holds the five text fields of a card-change request and renders them through a visitor. An
 * instance is either built empty and filled by setters, or built from a VisitSource, which copies
 * each field by its parameter name and then runs the inherited token check. Every encode overload
 * ends in the four-argument encode. That method walks the fields in declaration order and
 * concatenates whatever the VisitObject returns. The static constants name the endpoint, and
 * mapping_ also selects the response body that the shared context creates.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletChange extends AbstractWebAPIBody
{

	
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * Returned by mapping() and also handed to the context as the lookup key for the response
	 * body, so editing it moves both the route and the response type.
	 */
	public static final String mapping_ = "/api/coupon/wallet/changecard";
	
	
	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String cityCode;
	private String oldCardNo;
	private String newCardNo;
	private String newCardType;
	
	public PostCardWalletChange()
	{
	}
	
	/**
	 * The sign value is read first and the token check runs last, after all fields are set; a key
	 * map without an authorizeKey entry gives that check null.
	 */
	public PostCardWalletChange(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		isEmpty(visitSource.getValue("sign"));
		accessToken = visitSource.getValue("accessToken");
		cityCode = visitSource.getValue("cityCode");
		oldCardNo = visitSource.getValue("oldCardNo");
		newCardNo = visitSource.getValue("newCardNo");
		newCardType = visitSource.getValue("newCardType");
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
	 * Wraps the one key in a fresh map keyed by its own name, so the four-argument encode sees
	 * only that key while the visitor still comes from the context.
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
	 * Field callbacks get a fixed 1, the field's 1-based position and the total 5, so cityCode is
	 * sent as (1, 2, 5); adding a field means renumbering later positions and changing the total
	 * everywhere.
	 */
	public String encode(int depth, int order, VisitObject result,Map<String, SecureKey> keys)
	{
	
		// Locals are taken before any callback runs, so a visitor that changes a field through the
		// passed this cannot alter what this call emits.
		String ztm_accessToken = accessToken;
		String ztm_cityCode = cityCode;
		String ztm_oldCardNo = oldCardNo;
		String ztm_newCardNo = newCardNo;
		String ztm_newCardType = newCardType;
	
		StringBuffer sb = new StringBuffer();
		// 开始
		sb.append(result.onObjectBegin(depth, order, "PostCardWalletChange", this));
		
		// accessToken
		sb.append(result.onFieldBegin(1, 1, 5, "accessToken", this));
		sb.append(result.onFieldValue(1, 1, 5,  ztm_accessToken, this));
		sb.append(result.onFieldEnd(1, 1, 5, "accessToken", this));
		
		// cityCode
		sb.append(result.onFieldBegin(1, 2, 5, "cityCode", this));
		sb.append(result.onFieldValue(1, 2, 5,  ztm_cityCode, this));
		sb.append(result.onFieldEnd(1, 2, 5, "cityCode", this));
		
		// oldCardNo
		sb.append(result.onFieldBegin(1, 3, 5, "oldCardNo", this));
		sb.append(result.onFieldValue(1, 3, 5,  ztm_oldCardNo, this));
		sb.append(result.onFieldEnd(1, 3, 5, "oldCardNo", this));
		
		// newCardNo
		sb.append(result.onFieldBegin(1, 4, 5, "newCardNo", this));
		sb.append(result.onFieldValue(1, 4, 5,  ztm_newCardNo, this));
		sb.append(result.onFieldEnd(1, 4, 5, "newCardNo", this));
		
		// newCardType
		sb.append(result.onFieldBegin(1, 5, 5, "newCardType", this));
		sb.append(result.onFieldValue(1, 5, 5,  ztm_newCardType, this));
		sb.append(result.onFieldEnd(1, 5, 5, "newCardType", this));
		
		// 结束
		sb.append(result.onObjectEnd(depth, order, "PostCardWalletChange", this));
		// The result joins every callback's return value in call order, from object begin to
		// object end.
		return sb.toString();
	}

	@Override
	public String mapping()
	{
		return PostCardWalletChange.mapping_;
	}

	@Override
	public String appName()
	{
		return PostCardWalletChange.appName_;
	}

	@Override
	public String appId()
	{
		return PostCardWalletChange.appId_;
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
		// isRequestBody is fixed to true here, so this guard can only throw in a subclass that
		// overrides it.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The unchecked cast trusts the caller's T; a mismatched type fails with
		// ClassCastException at the caller's assignment.
		return (T)context.createResponseBody(PostCardWalletChange.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingSuffix)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(PostCardWalletChange.mapping_,mappingSuffix);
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

	public String getOldCardNo() {
		return oldCardNo;
	}

	public void setOldCardNo(String oldCardNo) {
		this.oldCardNo = oldCardNo;
	}

	public String getNewCardNo() {
		return newCardNo;
	}

	public void setNewCardNo(String newCardNo) {
		this.newCardNo = newCardNo;
	}

	public String getNewCardType() {
		return newCardType;
	}

	public void setNewCardType(String newCardType) {
		this.newCardType = newCardType;
	}

	@Override
	public String toString() {
		// Null fields print as null, and the access token is printed as it is.
		return String.format("{accessToken:%s,cityCode:%s,oldCardNo:%s,newCardNo:%s,newCardType:%s}", accessToken,cityCode,oldCardNo,newCardNo,newCardType);
	}

	

	
}
