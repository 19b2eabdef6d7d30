/*
 * Carries one userPhone value for the dingd request at /api/dingd/business/IbikeLogOff. A body is
 * either built empty and filled by setUserPhone, or decoded from a VisitSource. Decoding checks
 * sign, reads userPhone, then checks the access token with the authorizeKey key. All encode
 * overloads meet in the four-argument encode, which emits visitor callbacks around the field.
 * Response bodies come from the context, looked up by this class's mapping.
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
 * [入口字段]userPhone
 */
public class PostIbikeLogOff extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "53";
	public static final String mapping_ = "/api/dingd/business/IbikeLogOff";
	public static final String appName_ = "dingd";
	
	private String userPhone;

		
	
	public PostIbikeLogOff()
	{
	}
	
	/**
	 * Reads userPhone by its own entry name; the token check runs only after the field is set.
	 */
	public PostIbikeLogOff(VisitSource in, Map<String,SecureKey> keys)
	{
		isEmpty(in.getValue("sign"));
		userPhone = in.getValue("userPhone");
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	

	@Override
	public String encode()
	{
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
		// Wraps the single key in a fresh map keyed by its own name, so a lookup by that name in
		// the four-argument encode finds it.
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
	 * Emits object begin, then begin, value and end for userPhone as field 1 of 1, then object
	 * end, and joins the strings. layerNo and position reach only the two object callbacks.
	 */
	public String encode(int layerNo, int position, VisitObject visitor, Map<String,SecureKey> keys)
	{
		final int BSIZE = 1;
		final String BNAME = "PostIbikeLogOff";
		String value_;
		
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layerNo, position, BNAME, this));
		value_ = userPhone;
		buf.append(visitor.onFieldBegin(1, 1, BSIZE, "userPhone", this));
		buf.append(visitor.onFieldValue(1, 1, BSIZE, value_, this));
		buf.append(visitor.onFieldEnd(1, 1, BSIZE, "userPhone", this));
		buf.append(visitor.onObjectEnd(layerNo, position, BNAME, this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Always passes here, because isRequestBody returns true.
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

	public String getUserPhone()
	{
		return userPhone;
	}

	public void setUserPhone(String value)
	{
		this.userPhone = value;
	}

	@Override
	public String toString()
	{
		// Produces, for example, {userPhone:null} on a body built with the no-argument
		// constructor.
		return String.format("{userPhone:%s}",this.userPhone);
	}

	@Override
	public String appName()
	{
		return PostIbikeLogOff.appName_;
	}
	
	@Override
	public String appId()
	{
		return PostIbikeLogOff.appId_;
	}

	@Override
	public String mapping()
	{
		return PostIbikeLogOff.mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public int getServerMode()
	{
		// Same fixed value as PostGetTwentyData and PostNewUserVcodeLogin.
		return 3;
	}
	

}
