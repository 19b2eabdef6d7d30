/*
 * Request body for the getInvalidYearCardList path, carrying two Integer paging values. Incoming
 * requests are read by the VisitSource constructor, which converts both values to Integer and then
 * checks the access token against the authorizeKey entry. Outgoing ones are built with the empty
 * constructor and setters. Every encode overload funnels into the four-argument encode, and
 * createResponseBody asks the shared context for the body registered under the same path that
 * mapping() returns.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetInvalidYearCardList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Builds the text by calling the visitor in a fixed order: object begin, then begin, value and
	 * end for each field, then object end. Field calls always carry level 1, the field's 1-based
	 * position and the field count, so pageSize goes out as (1, 2, 2) whatever level the object
	 * itself has.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> keyMap)
	{
		// Both Integer fields are turned into strings through object2String before any callback
		// runs.
		String pageNum_ = this.object2String(this.pageNum);
		String pageSize_ = this.object2String(this.pageSize);

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostGetInvalidYearCardList", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 2, "pageNum", this));
		buffer.append(visitObject.onFieldValue(1, 1, 2, pageNum_, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 2, "pageNum", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 2, "pageSize", this));
		buffer.append(visitObject.onFieldValue(1, 2, 2, pageSize_, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 2, "pageSize", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostGetInvalidYearCardList", this));
		return buffer.toString();
	}

	@Override
	public String encode()
	{
		// Uses the visitor and keys held by the inherited context, and encodes this as the
		// top-level object at level 1, index 1.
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
		// Wraps the one key in a new map under its own name; a null key throws
		// NullPointerException here.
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
		// The cast is unchecked, so a wrong T shows up as ClassCastException only where the caller
		// stores the result.
		return (T)this.context.createResponseBody("/api/coupon/purchase/getInvalidYearCardList");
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
		return (T)this.context.createResponseBody("/api/coupon/purchase/getInvalidYearCardList", className);
	}

	public PostGetInvalidYearCardList()
	{
	}

	public PostGetInvalidYearCardList(VisitSource visitSource, Map<String, SecureKey> keyMap)
	{
		this.isEmpty(visitSource.getValue("sign"));
		this.pageNum = this.String2Integer(visitSource.getValue("pageNum"));
		this.pageSize = this.String2Integer(visitSource.getValue("pageSize"));
		// Runs after both fields are set; if keyMap has no authorizeKey entry, it receives null.
		this.accessTokenIsValid(keyMap.get("authorizeKey"));

	}

	private Integer pageNum;
	private Integer pageSize;

	public Integer getPageNum()
	{
		return this.pageNum;
	}

	public void setPageNum(Integer pageNum)
	{
		this.pageNum = pageNum;
	}

	public Integer getPageSize()
	{
		return this.pageSize;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public String toString()
	{
		return String.format("{pageNum:%s,pageSize:%s}", this.pageNum, this.pageSize);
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
		return "/api/coupon/purchase/getInvalidYearCardList";
	}

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";

	public int getServerMode()
	{
		return 3;
	}

	public boolean isRequestBody()
	{
		return true;
	}

}
