/*
 * Holds the single activityType value for the dingd request at /api/dingd/coup/getTwentyData. A
 * body is created in one of two ways: empty, then filled through the setter, or decoded from a
 * VisitSource. Decoding checks the sign entry first, then reads activityType, and checks the
 * access token against the authorizeKey key last. Every encode overload ends in the four-argument
 * encode, which wraps the field in visitor callbacks and joins their output. createResponseBody
 * asks the shared context for the response body registered under the same mapping.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * [入口字段]activityType
 */
public class PostGetTwentyData extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "53";
	/**
	 * Returned by mapping(), so this path is the key createResponseBody uses to pick the matching
	 * response body.
	 */
	public static final String mapping_ = "/api/dingd/coup/getTwentyData";
	public static final String appName_ = "dingd";
	
	/**
	 *活动类型
	 */
	private String activityType;

		
	
	public PostGetTwentyData()
	{
	}
	
	/**
	 * Keeps the order sign check, field read, token check. A missing authorizeKey entry reaches
	 * accessTokenIsValid as null, because Map.get returns null for an absent key.
	 */
	public PostGetTwentyData(VisitSource in, Map<String,SecureKey> keys)
	{
		isEmpty(in.getValue("sign"));
		activityType = in.getValue("activityType");
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	

	@Override
	public String encode()
	{
		// Uses the visitor and key map that the context holds, starting at layer 1, position 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject in)
	{
		return encode(1,1,in,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visitor, keys);
	}

	/**
	 * The result joins, in call order, onObjectBegin, the field's begin, value and end callbacks,
	 * then onObjectEnd. Field callbacks always pass layer 1 and index 1 of BSIZE 1 whatever
	 * layerNo is given; only the object callbacks use layerNo and position.
	 */
	public String encode(int layerNo, int position, VisitObject visitor, Map<String,SecureKey> keys)
	{
		final int BSIZE = 1;
		final String BNAME = "PostGetTwentyData";
		String value_;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layerNo, position, BNAME, this));
		value_ = activityType;
		buf.append(visitor.onFieldBegin(1, 1, BSIZE, "activityType", this));
		buf.append(visitor.onFieldValue(1, 1, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 1, BSIZE, "activityType", this));
		buf.append(visitor.onObjectEnd(layerNo, position, BNAME, this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this guard does not throw here.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorCode)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping(),errorCode);
	}

	/**
	 *活动类型
	 */
	public String getActivityType()
	{
		return activityType;
	}

	/**
	 *活动类型
	 * @param value 
	 */
	public void setActivityType(String value)
	{
		this.activityType = value;
	}

	@Override
	public String toString()
	{
		// A null activityType prints as the text null, since String.format renders a null %s
		// argument that way.
		return String.format("{activityType:%s}",this.activityType);
	}

	@Override
	public String appName()
	{
		return PostGetTwentyData.appName_;
	}
	
	@Override
	public String appId()
	{
		return PostGetTwentyData.appId_;
	}

	@Override
	public String mapping()
	{
		return PostGetTwentyData.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		// A fixed value for each class: in this package PostNewUserRecCoupon and PostRedpacWdraw
		// return 0, and the other bodies return 3.
		return 3;
	}
	

}
