/*
 * Request body for the addAddress endpoint, holding an access token, an activity type, an id, and
 * a contact name, phone and address. The VisitSource constructor copies all six values from
 * incoming data and then invokes the inherited token check using the authorizeKey secure key. Four
 * encode overloads supply defaults and hand off to the four-argument form, which wraps the six
 * fields in object begin and end callbacks from a VisitObject. toString prints all six fields.
 * createResponseBody obtains the matching reply from the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostAddAddress extends AbstractWebAPIBody {
	
	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";	
	public static final String mapping_ = "/api/coupon/business/addAddress";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String activityType;
	/**
	 * Kept as a String both when read from the VisitSource and when visited, so no numeric
	 * conversion applies to it.
	 */
	private String id;
	private String userName;
	private String tel;
	private String address;
	
	public PostAddAddress(){		
	}
	
	public PostAddAddress(VisitSource vs, Map<String, SecureKey> secureKeys){	
		// The sign value is checked with isEmpty only and is not stored in any field.
		isEmpty(vs.getValue("sign"));
		 
		accessToken = (vs.getValue("accessToken"));
		activityType = (vs.getValue("activityType"));
		id = (vs.getValue("id"));
		userName = (vs.getValue("userName"));
		tel = (vs.getValue("tel"));
		address = (vs.getValue("address"));
 		 
		// Called after all six fields are set; a missing authorizeKey entry reaches it as null
		// through Map.get.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode ()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode (VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode (SecureKey signKey)
	{
		// A single key is placed in a fresh HashMap under its own getName(), so a key named S
		// yields {S: key}.
		Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeys);
	}	

	@Override
	public String encode (VisitObject visitor, SecureKey signKey)
	{
		Map<String,SecureKey> signKeys = new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor, signKeys);
	}
	
	/**
	 * Field callbacks receive (1, position, 6), so tel is position 5 of 6; adding a field means
	 * updating the count in every call, not just appending a block.
	 */
	public String encode (int version, int seq, VisitObject visitor, Map<String,SecureKey> signKeys)
	{
		
		final String accessToken_ = accessToken;
		final String activityType_ = activityType;
		final String id_ = id;
		final String userName_ = userName;
		final String tel_ = tel;
		final String address_ = address;
		
		// The visitor's return values are concatenated in call order, so the string mirrors the
		// field sequence: object begin, then accessToken through address, then object end.
		return new StringBuffer()		
		.append(visitor.onObjectBegin(version, seq, PostAddAddress.class.getSimpleName(), this))		 
		 
		.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this))
		.append(visitor.onFieldValue(1, 1, 6, accessToken_, this))
		.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this))
		
		.append(visitor.onFieldBegin(1, 2, 6, "activityType", this))
		.append(visitor.onFieldValue(1, 2, 6, activityType_, this))
		.append(visitor.onFieldEnd(1, 2, 6, "activityType", this)) 
		
		.append(visitor.onFieldBegin(1, 3, 6, "id", this))
		.append(visitor.onFieldValue(1, 3, 6, id_, this))
		.append(visitor.onFieldEnd(1, 3, 6, "id", this)) 
		
		.append(visitor.onFieldBegin(1, 4, 6, "userName", this))
		.append(visitor.onFieldValue(1, 4, 6, userName_, this))
		.append(visitor.onFieldEnd(1, 4, 6, "userName", this)) 
		
		.append(visitor.onFieldBegin(1, 5, 6, "tel", this))
		.append(visitor.onFieldValue(1, 5, 6, tel_, this))
		.append(visitor.onFieldEnd(1, 5, 6, "tel", this)) 
		
		.append(visitor.onFieldBegin(1, 6, 6, "address", this))
		.append(visitor.onFieldValue(1, 6, 6, address_, this))
		.append(visitor.onFieldEnd(1, 6, 6, "address", this)) 
		
		.append(visitor.onObjectEnd(version, seq, PostAddAddress.class.getSimpleName(), this))		
		.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody ()
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping());
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody (final String caller)
	{
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// Same as the no-argument form, but it forwards the caller string to the context along
		// with the mapping path.
		return context.createResponseBody(mapping(), caller);
	}

		
	@Override
	public String getAccessToken() {return accessToken;}
	@Override
	public void setAccessToken(String v) {accessToken = v;}
	public String getActivityType() {return activityType;}
	public void setActivityType(String v) {activityType = v;}
	public String getId() {return id;}
	public void setId(String v) {id = v;}
	public String getUserName() {return userName;}
	public void setUserName(String v) {userName = v;}
	public String getTel() {return tel;}
	public void setTel(String v) {tel = v;}
	public String getAddress() {return address;}
	public void setAddress(String v) {address = v;}
	
	@Override
	public String toString() {
		
		// String.format renders a null field as the text null rather than failing.
		return String.format (
		"{accessToken:%s,activityType:%s,id:%s,userName:%s,tel:%s,address:%s}", 
		accessToken, activityType, id, userName, tel, address);
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
}
