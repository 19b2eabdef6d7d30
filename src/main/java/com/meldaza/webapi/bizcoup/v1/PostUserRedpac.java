/*
 * Request body for the endpoint at mapping_, carrying three string fields that come either from
 * setters or from a VisitSource. The source constructor copies each value by name and then runs
 * the inherited accessTokenIsValid check with the key map's authorizeKey entry. Every encode
 * overload ends in the four-argument encode. That method asks a VisitObject for begin, value and
 * end fragments of each field in declaration order and joins them, so the visitor decides the
 * output format. createResponseBody asks the inherited context for a response body bound to the
 * same endpoint path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserRedpac extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/userRedpac";

	private String accessToken;
	private String serviceId;
	private String obtainChannel;


	public PostUserRedpac()
	{
	}

	public PostUserRedpac(VisitSource source,Map<String,SecureKey> keys)
	{
		//check sign
					
				isEmpty(source.getValue("sign"));
					

				// Fields are assigned before the token check below, so they hold the source values
				// whatever that check decides.
				this.accessToken = source.getValue("accessToken");
				this.serviceId = source.getValue("serviceId");
				this.obtainChannel = source.getValue("obtainChannel");


				// Receives the key stored under authorizeKey, which is null when the map has no
				// such entry.
				this.accessTokenIsValid(keys.get("authorizeKey"));
			
	}


	public String encode()
	{
		// Takes both the visitor and the key map from the inherited context, so a context must be
		// attached; the output starts at level 1, index 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visiter)
	{
		return encode(1,1,visiter,context.getSecureKeys());
	}

	public String encode(SecureKey key)
	{
		// A one-entry map keyed by the key's own name; a null key throws NullPointerException at
		// getName.
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode(VisitObject visiter,SecureKey key)
	{
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visiter,keys);
	}

	/**
	 * Output is object begin, then begin/value/end for each field, then object end. Only the
	 * object-level calls receive level and index. Each field call passes a fixed 1, the field's
	 * 1-based position and the total 3, so serviceId gets (1,2,3).
	 */
	public String encode(int level,int index, VisitObject visiter,Map<String,SecureKey> keys)
	{
		// Local snapshots make every fragment of this call use the same values.
		final String accessToken = this.accessToken;
		final String serviceId = this.serviceId;
		final String obtainChannel = this.obtainChannel;

		//start encode

		StringBuffer buf = new StringBuffer();
		buf.append(visiter.onObjectBegin(level,index,"PostUserRedpac",this));
		buf.append(visiter.onFieldBegin(1,1,3,"accessToken",this))
				.append(visiter.onFieldValue(1,1,3,accessToken,this))
				.append(visiter.onFieldEnd(1,1,3,"accessToken",this));
		buf.append(visiter.onFieldBegin(1,2,3,"serviceId",this))
				.append(visiter.onFieldValue(1,2,3,serviceId,this))
				.append(visiter.onFieldEnd(1,2,3,"serviceId",this));
		buf.append(visiter.onFieldBegin(1,3,3,"obtainChannel",this))
				.append(visiter.onFieldValue(1,3,3,obtainChannel,this))
				.append(visiter.onFieldEnd(1,3,3,"obtainChannel",this));
		buf.append(visiter.onObjectEnd(level,index,"PostUserRedpac",this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this guard throws only if a subclass
		// overrides it.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/coupon/redpac/userRedpac");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String path)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The extra path goes to the context together with the fixed endpoint path.
		return (T)context.createResponseBody("/api/coupon/redpac/userRedpac",path);
	}
	

	public String getAccessToken(){return this.accessToken;}
	public void setAccessToken(String accessToken){this.accessToken = accessToken;}


	public String getServiceId(){return this.serviceId;}
	public void setServiceId(String serviceId){this.serviceId = serviceId;}


	public String getObtainChannel(){return this.obtainChannel;}
	public void setObtainChannel(String obtainChannel){this.obtainChannel = obtainChannel;}


	
	public String toString()
	{
		// Unquoted debug form: accessToken abc, serviceId 7 and a null obtainChannel give
		// {accessToken:abc,serviceId:7,obtainChannel:null}.
		StringBuffer buf = new StringBuffer("{");
		buf.append("accessToken").append(":").append(accessToken).append(",");
		buf.append("serviceId").append(":").append(serviceId).append(",");
		buf.append("obtainChannel").append(":").append(obtainChannel);

		buf.append("}");
		return buf.toString();
	}

	
	public String appId()
	{
		return appId_;
	}
	
	public String appName()
	{
		return appName_;
	}
	
	public int getServerMode()
	{
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}
	
	public String mapping()
	{
		return mapping_;
	}

	

}
