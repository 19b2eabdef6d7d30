/*
 * Request body for the getWalletBuyRecord path, with the same three String fields as the year-card
 * list request: accessToken, beginindex and retcount. A received request is filled by the
 * VisitSource constructor, which stores the raw values and then runs the token check with the
 * authorizeKey key. A request to send is filled through setters. The four-argument encode
 * serialises the fields through VisitObject callbacks, and createResponseBody asks the context for
 * the reply body under the path that mapping() returns.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetWalletBuyRecord extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * The result is the concatenation of each callback's returned text, in call order, so the
	 * visitor decides the actual format. beginindex, for example, is reported at (1, 2, 3).
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> keyMap)
	{
		String accessToken_ = this.accessToken;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostGetWalletBuyRecord", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 3, accessToken_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 3, "beginindex", this));
		buffer.append(visitObject.onFieldValue(1, 2, 3, beginindex_, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 3, "beginindex", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 3, "retcount", this));
		buffer.append(visitObject.onFieldValue(1, 3, 3, retcount_, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 3, "retcount", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostGetWalletBuyRecord", this));
		return buffer.toString();
	}

	@Override
	public String encode()
	{
		// Needs a context that supplies both a visit pair and secure keys.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		// The given visitor overrides the context's one; the keys still come from the context.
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
		// Each call makes its own map holding only this key.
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
		// The concrete type of the returned object is decided by the context; the generic T is
		// only an unchecked cast.
		return (T)this.context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord");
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
		return (T)this.context.createResponseBody("/api/coupon/wallet/getWalletBuyRecord", className);
	}

	public PostGetWalletBuyRecord()
	{
	}

	public PostGetWalletBuyRecord(VisitSource visitSource, Map<String, SecureKey> keyMap)
	{
		// sign is read first and passed to isEmpty; beginindex and retcount are then kept as text,
		// with no numeric conversion.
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
		// Null fields print as null, e.g. {accessToken:null,beginindex:0,retcount:20}.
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
		return "/api/coupon/wallet/getWalletBuyRecord";
	}

	/**
	 * Static counterparts of appId(), appName() and mapping(); changing one side without the other
	 * makes them disagree.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/getWalletBuyRecord";

	public int getServerMode()
	{
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}

}
