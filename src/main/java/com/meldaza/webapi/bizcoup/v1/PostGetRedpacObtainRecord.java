/*
 * Request body for the getRedpacObtainRecord path, holding four plain String fields: accessToken,
 * beginindex, retcount and obtainChannel. Unlike the paging request in this package, no value is
 * converted: the VisitSource constructor copies each raw string, and the four-argument encode
 * passes each one to the visitor unchanged. The convenience encode overloads only choose a visitor
 * and key map before delegating. createResponseBody resolves the reply through the context by the
 * path that mapping() also returns.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetRedpacObtainRecord extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Field callbacks are numbered 1 to 4 out of 4 in declaration order, so obtainChannel is
	 * reported as (1, 4, 4). Reordering or adding a field means updating every position and the
	 * count together.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> keyMap)
	{
		String accessToken_ = this.accessToken;
		String beginindex_ = this.beginindex;
		String retcount_ = this.retcount;
		String obtainChannel_ = this.obtainChannel;

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostGetRedpacObtainRecord", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, accessToken_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "beginindex", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, beginindex_, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "beginindex", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "retcount", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, retcount_, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "retcount", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 4, "obtainChannel", this));
		buffer.append(visitObject.onFieldValue(1, 4, 4, obtainChannel_, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "obtainChannel", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostGetRedpacObtainRecord", this));
		return buffer.toString();
	}

	@Override
	public String encode()
	{
		// Both the visitor and the key map come from the inherited context.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		// The caller picks the visitor; the keys still come from the context.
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
		// Builds a single-entry map keyed by secureKey.getName(); the visitor from the argument
		// replaces the context's one.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, keyMap);
	}

	@Override
	@SuppressWarnings(
		{ "unchecked" })
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns true in this class, so this branch only fires in a subclass
		// that overrides it.
		if (this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/coupon/redpac/getRedpacObtainRecord");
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
		return (T)this.context.createResponseBody("/api/coupon/redpac/getRedpacObtainRecord", className);
	}

	public PostGetRedpacObtainRecord()
	{
	}

	public PostGetRedpacObtainRecord(VisitSource visitSource, Map<String, SecureKey> keyMap)
	{
		// Values are stored as received, with no trimming or type conversion, before the token
		// check runs with the authorizeKey entry.
		this.isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.beginindex = visitSource.getValue("beginindex");
		this.retcount = visitSource.getValue("retcount");
		this.obtainChannel = visitSource.getValue("obtainChannel");
		this.accessTokenIsValid(keyMap.get("authorizeKey"));

	}

	private String accessToken;
	private String beginindex;
	private String retcount;
	private String obtainChannel;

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

	public String getObtainChannel()
	{
		return this.obtainChannel;
	}

	public void setObtainChannel(String obtainChannel)
	{
		this.obtainChannel = obtainChannel;
	}

	public String toString()
	{
		// Formats all four fields in declaration order; a null field prints as the text null.
		return String.format("{accessToken:%s,beginindex:%s,retcount:%s,obtainChannel:%s}", this.accessToken, this.beginindex, this.retcount, this.obtainChannel);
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
		return "/api/coupon/redpac/getRedpacObtainRecord";
	}

	/**
	 * Static mirrors of appId(), appName() and mapping() for use without an instance; keep them
	 * equal.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";

	public int getServerMode()
	{
		// Returns 0, unlike the getInvalidYearCardList and getUserBuyYearCard requests, which
		// return 3.
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}

}
