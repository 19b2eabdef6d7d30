/*
 * Models the request body for the bizcoup get-cd-key call, which carries only an access token and
 * a service id. The constructor reads both from the request. The encode overloads funnel into one
 * method that emits them, in that order, as begin/value/end events to a VisitObject. The shared
 * path constant is both the value of mapping() and the path given to the context when a response
 * body is created.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCdKey extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetCdKey() {
	}

	/**
	 * isEmpty sees the "sign" value before either field is set. The "authorizeKey" entry, or null
	 * if the map lacks it, reaches accessTokenIsValid last, once both fields hold their request
	 * values.
	 */
	public PostGetCdKey(VisitSource context, Map<String,SecureKey> keys) {
		super();
		
		isEmpty(context.getValue("sign"));
		
		this.accessToken = context.getValue("accessToken");
		this.serviceId = context.getValue("serviceId");
		
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject out)
	{
		return encode(1 ,1 ,out, context.getSecureKeys());
	}
	
	/**
	 * Builds a map holding just this key under its own name, rather than using the context's keys.
	 */
	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject out, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1 ,1 ,out, keys);
	}
	
	/**
	 * Field events pass 1, the position and the total of 2, so serviceId goes out as (1, 2, 2).
	 * Each piece the visitor returns is appended in order between the object-begin and object-end
	 * results.
	 */
	public String encode(int layer, int index, VisitObject out, Map<String,SecureKey> keys)
	{
		final String accessToken = this.accessToken;
		final String serviceId = this.serviceId;

		return new StringBuffer()
			.append(out.onObjectBegin(layer, index, "PostGetCdKey", this))
			
			.append(out.onFieldBegin(1, 1, 2, "accessToken", this))
			.append(out.onFieldValue(1, 1, 2, accessToken, this))
			.append(out.onFieldEnd(1, 1, 2, "accessToken", this))
			
			.append(out.onFieldBegin(1, 2, 2, "serviceId", this))
			.append(out.onFieldValue(1, 2, 2, serviceId, this))
			.append(out.onFieldEnd(1, 2, 2, "serviceId", this))
			
			.append(out.onObjectEnd(layer, index, "PostGetCdKey", this))
			.toString();
	}
	
	/**
	 * This class always reports itself as a request body, so the exception is reachable only
	 * through an override. The generic cast is unchecked and fails at the caller's use site if the
	 * type is wrong.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serialNumber)
	{
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_, serialNumber);
	}

	private String accessToken;
	
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public void setAccessToken(String value)
	{
		accessToken = value;
	}

	private String serviceId;
	
	public String getServiceId()
	{
		return serviceId;
	}
	
	public void setServiceId(String value)
	{
		serviceId = value;
	}

	public static final String appId_ = "40";	
	public static final String appName_ = "bizcoup";
	/**
	 * Path shared by mapping() and both createResponseBody methods.
	 */
	public static final String mapping_ = "/api/coupon/watchVideo/getCdKey";

	@Override
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s}",accessToken,serviceId);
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return true;
	}
}
