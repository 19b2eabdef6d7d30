/*
 * Request body for the getUserBuyYearCard path that carries one String, orderId. The VisitSource
 * constructor copies orderId as received and then checks the access token using the authorizeKey
 * entry of keyMap. To build a request to send, use the empty constructor plus setOrderId. Encoding
 * produces a single-field visitor sequence, and createResponseBody resolves the reply via the
 * context by the same path as mapping().
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserBuyYearCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * With a single field the sequence is object begin, then orderId begin, value and end at (1,
	 * 1, 1), then object end; a null orderId is handed to onFieldValue as null.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> keyMap)
	{
		String orderId_ = this.orderId;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostGetUserBuyYearCard", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 1, "orderId", this));
		buffer.append(visitObject.onFieldValue(1, 1, 1, orderId_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 1, "orderId", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostGetUserBuyYearCard", this));
		return buffer.toString();
	}

	@Override
	public String encode()
	{
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// A fresh map is made on each call, so the context's own key map is left untouched.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keyMap);
	}

	@Override
	@SuppressWarnings(
		{ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/coupon/purchase/getUserBuyYearCard");
	}

	@Override
	@SuppressWarnings(
		{ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody(String className)
	{
		if (this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// className is passed through to the context unchanged, alongside the fixed path.
		return (T)this.context.createResponseBody("/api/coupon/purchase/getUserBuyYearCard", className);
	}

	public PostGetUserBuyYearCard()
	{
	}

	public PostGetUserBuyYearCard(VisitSource visitSource, Map<String, SecureKey> keyMap)
	{
		// The sign value is passed to isEmpty before anything else is read.
		this.isEmpty(visitSource.getValue("sign"));
		this.orderId = visitSource.getValue("orderId");
		this.accessTokenIsValid(keyMap.get("authorizeKey"));

	}

	private String orderId;

	public String getOrderId()
	{
		return this.orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public String toString()
	{
		// Prints {orderId:null} when no orderId is set.
		return String.format("{orderId:%s}", this.orderId);
	}

	public String appId()
	{
		return "40";
	}

	public String appName()
	{
		return "bizcoup";
	}

	public String mapping()
	{
		return "/api/coupon/purchase/getUserBuyYearCard";
	}

	/**
	 * Must stay equal to what appId(), appName() and mapping() return.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCard";

	public int getServerMode()
	{
		// Returns 3, the same as getInvalidYearCardList.
		return 3;
	}

	public boolean isRequestBody()
	{
		return true;
	}

}
