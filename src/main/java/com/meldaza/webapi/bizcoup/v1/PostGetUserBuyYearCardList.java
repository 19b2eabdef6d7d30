/*
 * Request body for the getUserBuyYearCardList path with three String fields: accessToken,
 * beginindex and retcount. Values stay strings throughout: the VisitSource constructor copies
 * them, the setters replace them, and encode reports them to the visitor in declaration order.
 * Every encode overload delegates to the four-argument form, differing only in where the visitor
 * and key map come from. createResponseBody obtains the matching reply body from the context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetUserBuyYearCardList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Object-level callbacks receive the caller's level and index, but each field callback uses
	 * level 1 with its position out of 3, e.g. retcount is (1, 3, 3). Nested use therefore changes
	 * only the object markers.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> keyMap)
	{
		// Fields are read once into locals before any callback runs.
		String accessToken_ = this.accessToken;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostGetUserBuyYearCardList", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 3, accessToken_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 3, "beginindex", this));
		buffer.append(visitObject.onFieldValue(1, 2, 3, beginindex_, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 3, "beginindex", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 3, "retcount", this));
		buffer.append(visitObject.onFieldValue(1, 3, 3, retcount_, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 3, "retcount", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostGetUserBuyYearCardList", this));
		return buffer.toString();
	}

	@Override
	public String encode()
	{
		// Top-level encoding at level 1, index 1, with the context's visitor and secure keys.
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
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		// Builds a one-entry map from the given key, keyed by its name, in place of the context's
		// keys.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keyMap);
	}

	@Override
	@SuppressWarnings(
		{ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so the exception is reached only if a subclass
		// overrides it.
		if (this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Uses the same path string as mapping() and mapping_.
		return (T)this.context.createResponseBody("/api/coupon/purchase/getUserBuyYearCardList");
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
		return (T)this.context.createResponseBody("/api/coupon/purchase/getUserBuyYearCardList", className);
	}

	public PostGetUserBuyYearCardList()
	{
	}

	public PostGetUserBuyYearCardList(VisitSource visitSource, Map<String, SecureKey> keyMap)
	{
		// The token check comes last, after accessToken, beginindex and retcount are stored; it
		// gets whatever keyMap holds under authorizeKey, or null.
		this.isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.beginindex = visitSource.getValue("beginindex");
		this.retcount = visitSource.getValue("retcount");
		this.accessTokenIsValid(keyMap.get("authorizeKey"));

	}

	private String accessToken;
	private String beginindex;
	private String retcount;

	public String getAccessToken()
	{
		return this.accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getBeginindex()
	{
		return this.beginindex;
	}

	public void setBeginindex(String beginindex)
	{
		this.beginindex = beginindex;
	}

	public String getRetcount()
	{
		return this.retcount;
	}

	public void setRetcount(String retcount)
	{
		this.retcount = retcount;
	}

	public String toString()
	{
		// Example: accessToken abc, beginindex 0 and retcount 10 give
		// {accessToken:abc,beginindex:0,retcount:10}.
		return String.format("{accessToken:%s,beginindex:%s,retcount:%s}", this.accessToken, this.beginindex, this.retcount);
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
		return "/api/coupon/purchase/getUserBuyYearCardList";
	}

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";

	public int getServerMode()
	{
		// Returns 0, as getRedpacObtainRecord and getWalletBuyRecord do.
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}

}
