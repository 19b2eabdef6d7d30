/*
 * Request body for the inner user-status update route, carrying one text value, userPhone. It is
 * filled by the setters or by the VisitSource constructor, then written out by passing its field
 * to a VisitObject between object-begin and object-end callbacks. Every encode overload ends in
 * the four-argument form. When no visitor or keys are given, they come from the inherited context.
 * Response bodies are made by that context from mapping_.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateIbikeUserStatus extends AbstractWebAPIBody
{
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	
	public static final String mapping_ = "/api/bikeca/inner/updateIbikeUserStatus";
	
	private static final long serialVersionUID = 1L;
	
	private String userPhone;

	public PostUpdateIbikeUserStatus()
	{
		super();
	}
	
	/**
	 * Reads userPhone from the source by name, then runs accessTokenIsValid last with the
	 * "authorizeKey" entry. If the map has no such entry, Map.get hands it null.
	 */
	public PostUpdateIbikeUserStatus(VisitSource visitSource,Map<String,SecureKey> keys)
	{
		super();
		
		isEmpty(visitSource.getValue("sign"));
		
		userPhone = visitSource.getValue("userPhone");
		
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		// Needs the inherited context to be set, because both the visitor and the key map are
		// taken from it.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return this.encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key)
	{
		// Wraps the single key in a one-entry map keyed by the key's own name.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1,1, this.context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1,1, visitor,keys);
	}
	
	/**
	 * The result is the visitor's strings joined in call order: object begin, then field begin,
	 * value and end, then object end. Each field call's three leading numbers are a constant 1,
	 * the field's 1-based position and the field count, here 1 of 1.
	 */
	public String encode(int rank,int order,VisitObject visitor,Map<String,SecureKey> keys)
	{
		String value_userPhone = this.userPhone;
		
		StringBuffer encode = new StringBuffer();
		
		encode.append(visitor.onObjectBegin(rank, order,"PostUpdateIbikeUserStatus",this));
		
		
		encode.append(visitor.onFieldBegin(1,1,1,"userPhone",this));
		encode.append(visitor.onFieldValue(1,1,1,value_userPhone,this));
		encode.append(visitor.onFieldEnd(1,1,1,"userPhone",this));
		
		encode.append(visitor.onObjectEnd(rank, order,"PostUpdateIbikeUserStatus",this));
		
		return encode.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this throws only if a subclass overrides it
		// to return false.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)this.context.createResponseBody(PostUpdateIbikeUserStatus.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)this.context.createResponseBody(PostUpdateIbikeUserStatus.mapping_,mapping);
	}
	
	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	@Override
	public String toString() {
		// A null userPhone prints as {userPhone:null}, because %s formats null as the word null.
		return String.format("{userPhone:%s}",this.userPhone);
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public int getServerMode()
	{
		// Fixed at 3, while the other four bodies in this package return 0.
		return 3;
	}
	
	public boolean isRequestBody() {
		return true;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
}
