/*
 * Models a request under the "bizcoup" app for
 * "/api/coupon/points/yueshi/distributingVirtualGoods", carrying eight string fields from appKey
 * to description. The VisitSource constructor copies all eight by key and then hands the
 * "authorizeKey" entry of the keys map to the inherited accessTokenIsValid check. Every encode
 * overload ends in the four-argument encode, which walks the fields in a fixed order through the
 * visitor's begin/value/end callbacks between object-begin and object-end. Since isRequestBody is
 * true, createResponseBody passes its check and delegates to the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class GetYueShiDistributingVirtualGoods
extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_	= "40";
	public static final String appName_	= "bizcoup";
	public static final String mapping_	= "/api/coupon/points/yueshi/distributingVirtualGoods";

	public			GetYueShiDistributingVirtualGoods()
	{
		
	}

	public			GetYueShiDistributingVirtualGoods(VisitSource visitSource, Map<String, SecureKey> keys)
	{
		// The "sign" value goes to isEmpty here, before any field is copied.
		isEmpty(visitSource.getValue("sign"));
		
		appKey_ = visitSource.getValue("appKey");
		orderNum_ = visitSource.getValue("orderNum");
		devBizId_ = visitSource.getValue("devBizId");
		uid_ = visitSource.getValue("uid");
		params_ = visitSource.getValue("params");
		timestamp_ = visitSource.getValue("timestamp");
		// "sign" is read a second time to keep it as a field, so encode and toString send it back
		// out.
		sign_ = visitSource.getValue("sign");
		description_ = visitSource.getValue("description");
		// Runs only after all eight fields are set. If the map has no "authorizeKey" entry, get
		// returns null and that null is what the check receives.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String		encode()
	{
		// Uses the visitor and key map from the inherited context, at object level 1 and sequence
		// 1.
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
		// Puts the single key into a new map under its own name, replacing the context's keys for
		// this call only.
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
	 * objLevel and sequence go only to the object begin/end callbacks; every field callback is
	 * given 1 as its first argument.
	 */
	public String 			encode(int objLevel, int sequence, VisitObject visitor, Map<String, SecureKey> keys)
	{
		String 	class_name_ = "GetYueShiDistributingVirtualGoods";
		// Snapshots the fields into locals, so all callbacks see one consistent set of values.
		String 	appKey = appKey_;
		String 	orderNum = orderNum_;
		String 	devBizId = devBizId_;
		String 	uid = uid_;
		String 	params = params_;
		String 	timestamp = timestamp_;
		String 	sign = sign_;
		String 	description = description_;
		
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(visitor.onObjectBegin(objLevel, sequence, class_name_, this));
		
		// Field callbacks get position, then total: appKey is 1 of 8, and description at the end
		// is 8 of 8. Inserting a field means renumbering the later positions and raising every
		// total to 9.
		strBuffer.append(visitor.onFieldBegin(1, 1, 8, "appKey", this)).append(visitor.onFieldValue(1, 1, 8, appKey, this)).append(visitor.onFieldEnd(1, 1, 8, "appKey", this));
		strBuffer.append(visitor.onFieldBegin(1, 2, 8, "orderNum", this)).append(visitor.onFieldValue(1, 2, 8, orderNum, this)).append(visitor.onFieldEnd(1, 2, 8, "orderNum", this));
		strBuffer.append(visitor.onFieldBegin(1, 3, 8, "devBizId", this)).append(visitor.onFieldValue(1, 3, 8, devBizId, this)).append(visitor.onFieldEnd(1, 3, 8, "devBizId", this));
		strBuffer.append(visitor.onFieldBegin(1, 4, 8, "uid", this)).append(visitor.onFieldValue(1, 4, 8, uid, this)).append(visitor.onFieldEnd(1, 4, 8, "uid", this));
		strBuffer.append(visitor.onFieldBegin(1, 5, 8, "params", this)).append(visitor.onFieldValue(1, 5, 8, params, this)).append(visitor.onFieldEnd(1, 5, 8, "params", this));
		strBuffer.append(visitor.onFieldBegin(1, 6, 8, "timestamp", this)).append(visitor.onFieldValue(1, 6, 8, timestamp, this)).append(visitor.onFieldEnd(1, 6, 8, "timestamp", this));
		// sign is emitted at position 7, after timestamp and before description, so a visitor that
		// relies on position sees it there.
		strBuffer.append(visitor.onFieldBegin(1, 7, 8, "sign", this)).append(visitor.onFieldValue(1, 7, 8, sign, this)).append(visitor.onFieldEnd(1, 7, 8, "sign", this));
		strBuffer.append(visitor.onFieldBegin(1, 8, 8, "description", this)).append(visitor.onFieldValue(1, 8, 8, description, this)).append(visitor.onFieldEnd(1, 8, 8, "description", this));

		strBuffer.append(visitor.onObjectEnd(objLevel, sequence, class_name_, this));
		return strBuffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T	createResponseBody()
	{
		// isRequestBody is true here, so this branch is only taken if that override changes.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The context builds the response keyed by this body's mapping_; the unchecked cast means
		// a wrong T fails at the caller's assignment.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Supplies both this body's mapping_ and the caller's mapping, leaving the context to
		// decide how they combine.
		return (T)context.createResponseBody(mapping_, mapping);
	}
	
	// appKey field

	private String	appKey_;

	public String 			getAppKey()
	{
		return appKey_;
	}
	
	public void 			setAppKey(String  appKey)
	{
		appKey_ = appKey;
	}
	
	// orderNum field

	private String	orderNum_;

	public String 			getOrderNum()
	{
		return orderNum_;
	}
	
	public void 			setOrderNum(String  orderNum)
	{
		orderNum_ = orderNum;
	}
	
	// devBizId field

	private String	devBizId_;

	public String 			getDevBizId()
	{
		return devBizId_;
	}
	
	public void 			setDevBizId(String  devBizId)
	{
		devBizId_ = devBizId;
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
	
	// params field

	private String	params_;

	public String 			getParams()
	{
		return params_;
	}
	
	public void 			setParams(String  params)
	{
		params_ = params;
	}
	
	// timestamp field

	private String	timestamp_;

	public String 			getTimestamp()
	{
		return timestamp_;
	}
	
	public void 			setTimestamp(String  timestamp)
	{
		timestamp_ = timestamp;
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
	
	// description field

	private String	description_;

	public String 			getDescription()
	{
		return description_;
	}
	
	public void 			setDescription(String  description)
	{
		description_ = description;
	}
	
	public 	String 		toString()
	{
		// Prints all eight fields, sign included; any null field shows as null.
		return String.format("{appKey:%s,orderNum:%s,devBizId:%s,uid:%s,params:%s,timestamp:%s,sign:%s,description:%s}"
		, appKey_, orderNum_, devBizId_, uid_, params_, timestamp_, sign_, description_);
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
