/*
 * Carries the reply of the redpacWdraw call as two strings, retcode and retmsg, and renders them
 * as text through a visitor. The VisitSource constructor fills the fields from a decoded message.
 * Each public encode overload picks a visitor and a key map, then ends in
 * encode(int,int,VisitObject,Map), which joins the visitor's begin, value and end output in field
 * order. Being a response, it cannot create a response body.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRedpacWdraw extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/redpac/redpacWdraw";
	
	
	public RetRedpacWdraw()
	{
		
	}
	
	/**
	 * Reads each field from the source by its wire name; sign is passed to the inherited isEmpty
	 * check and is not kept on the object.
	 */
	public RetRedpacWdraw(VisitSource v,Map<String,SecureKey> keys)
	{
		String sign = v.getValue("sign");
		this.isEmpty(sign);
		retcode = v.getValue("retcode");
		retmsg = v.getValue("retmsg");
		
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() 
	{
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() 
	{
		return 0;
	}

	@Override
	public boolean isRequestBody() 
	{
		return false;
	}
	
	
	/**
	 * isRequestBody always returns false, so this always throws the RuntimeException and never
	 * reaches the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String locationCode)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,locationCode);
	}
	/**
	 * Takes both the visitor and the key map from the inherited context, so that context must be
	 * set first; the object is encoded at layer 1, order 1.
	 */
	@Override
	public String encode() {
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1,visitor, context.getSecureKeys());
		
	}
	
	/**
	 * Wraps the one key in a fresh map under its own name, so the encoder sees only this key; a
	 * null key throws NullPointerException at getName.
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1,visitor, keys);
	}
	
	/**
	 * Output joins, in order, onObjectBegin, then begin, value and end for each field, then
	 * onObjectEnd. Layer and order reach only the object hooks; each field hook gets layer 1, its
	 * 1-based position and the field count, so retmsg goes as (1, 2, 2).
	 */
	public String encode(int layer,int order,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		
		StringBuffer encodedBuffer = new StringBuffer();
		
		//fill field
		encodedBuffer.append(visitor.onObjectBegin(layer, order, "RetRedpacWdraw", this));
		
		//retcode
		String retcode_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		{
			retcode_encoded = retcode_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 1, 2, retcode_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		
		
		//retmsg
		String retmsg_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		{
			retmsg_encoded = retmsg_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 2, 2, retmsg_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		
		//full object end
		encodedBuffer.append(visitor.onObjectEnd(layer, order, "RetRedpacWdraw", this));
		
		
		
		
		return encodedBuffer.toString();
	}
	
	private String retcode;
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	private String retmsg;
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	
	
	/**
	 * Unset fields print as null, e.g. retcode "0" with no retmsg gives {retcode:0,retmsg:null}.
	 */
	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
