/*
 * Models a "bizcoup" request for "/api/coupon/points/yueshi/overloadPoint" that carries only uid
 * and sign as strings. The VisitSource constructor reads both values and then passes the
 * "authorizeKey" entry of the keys map to the inherited access-token check. The encode overloads
 * all reach the four-argument encode, which emits uid and then sign through the visitor between
 * object-begin and object-end. Response bodies come from the shared context, because isRequestBody
 * is true.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class GetYueshiOverloadPoint
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_	= "40";
	public static final String appName_	= "bizcoup";
	public static final String mapping_	= "/api/coupon/points/yueshi/overloadPoint";

	public			GetYueshiOverloadPoint()
	{
		
	}

	public			GetYueshiOverloadPoint(VisitSource visitSource, Map<String, SecureKey> keys)
	{
		// "sign" goes to isEmpty before the two fields are copied.
		isEmpty(visitSource.getValue("sign"));
		
		uid_ = visitSource.getValue("uid");
		sign_ = visitSource.getValue("sign");
		// Called after both fields are set. A keys map without "authorizeKey" gives get a null
		// result, which is passed on unchanged.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String		encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String		encode(VisitObject zip)
	{
		return encode(1, 1, zip, context.getSecureKeys());
	}

	@Override
	public String		encode(SecureKey key)
	{
		// Makes a one-entry map from the given key, named by getName, instead of using the
		// context's key map.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String		encode(VisitObject zip, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, zip, keys);
	}

	/**
	 * objLevel and sequence are used only for the object begin/end text; field callbacks always
	 * start with 1.
	 */
	public String 			encode(int objLevel, int sequence, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String 	class_name_ = "GetYueshiOverloadPoint";
		String 	uid = uid_;
		String 	sign = sign_;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objLevel, sequence, class_name_, this));
		
		// Position then total: uid is 1 of 2 and sign is 2 of 2, and both numbers must change
		// together if a field is added.
		strBuffer.append(visitor.onFieldBegin(1, 1, 2, "uid", this)).append(visitor.onFieldValue(1, 1, 2, uid, this)).append(visitor.onFieldEnd(1, 1, 2, "uid", this));
		strBuffer.append(visitor.onFieldBegin(1, 2, 2, "sign", this)).append(visitor.onFieldValue(1, 2, 2, sign, this)).append(visitor.onFieldEnd(1, 2, 2, "sign", this));

		strBuffer.append(visitor.onObjectEnd(objLevel, sequence, class_name_, this));
		return strBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T	createResponseBody()
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Reached only because isRequestBody returns true; the unchecked cast to T defers any type
		// mismatch to the caller.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Forwards this body's mapping_ together with the caller's mapping to the context.
		return (T)context.createResponseBody(mapping_, mapping);
	}
	
	// uid field

	private String	uid_;

	public String 			getUid()
	{
		return uid_;
	}
	
	public void 			setUid(String  uid)
	{
		uid_ = uid;
	}
	
	// sign field

	private String	sign_;

	public String 			getSign()
	{
		return sign_;
	}
	
	public void 			setSign(String  sign)
	{
		sign_ = sign;
	}
	
	public 	String 		toString()
	{
		// Null values print as null through %s.
		return String.format("{uid:%s,sign:%s}"
		, uid_, sign_);
	}
	
	//WebAPIBody abstract method implements
	@Override
	public boolean		isRequestBody()			{ return true; }

	@Override
	public String		appId()					{ return appId_; }

	@Override
	public String		appName()				{ return appName_; }

	@Override
	public int			getServerMode()			{ return 0; }

	@Override
	public String		mapping()				{ return mapping_; }

};
