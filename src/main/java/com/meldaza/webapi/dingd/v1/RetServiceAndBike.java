/*
 * Holds the reply of the getServiceAndBike call as two strings, retcode and retmsg, and turns them
 * into text through a visitor. The VisitSource constructor copies the fields out of a decoded
 * message. The four public encode overloads only choose a visitor and a key map before delegating
 * to encode(int,int,VisitObject,Map), which emits the object and field hooks in a fixed order. As
 * a response type it refuses to build a response body.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetServiceAndBike extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/coup/getServiceAndBike";
	
	
	public RetServiceAndBike()
	{
		
	}
	
	/**
	 * Fields are copied from the source under their wire names; sign only goes through the
	 * inherited isEmpty check and is not stored.
	 */
	public RetServiceAndBike(VisitSource v,Map<String,SecureKey> keys)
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
	 * Since isRequestBody is hard-wired to false, both createResponseBody methods always throw
	 * before the context is used.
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
	@Override
	public String encode() {
		
		// Both the visitor and the keys come from the inherited context, which therefore must be
		// set; encoding starts at layer 1, order 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1,visitor, context.getSecureKeys());
		
	}
	
	@Override
	public String encode(SecureKey key) {
		// A single-entry map keyed by the key's name limits encoding to this key; passing null
		// fails at getName with NullPointerException.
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
	 * Builds the text from onObjectBegin, then each field's begin, value and end hooks, then
	 * onObjectEnd. Field hooks get layer 1, the field's position and the total of 2, e.g. retcode
	 * is (1, 1, 2), whatever layer was passed in.
	 */
	public String encode(int layer,int order,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		
		StringBuffer encodedBuffer = new StringBuffer();
		
		//fill field
		encodedBuffer.append(visitor.onObjectBegin(layer, order, "RetServiceAndBike", this));
		
		//retcode
		String retcode_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		{
			// The stored string is handed to the visitor as is; no conversion happens here.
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
		encodedBuffer.append(visitor.onObjectEnd(layer, order, "RetServiceAndBike", this));
		
		
		
		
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
	
	
	
	@Override
	public String toString()
	{
		// A field never set prints as null, e.g. {retcode:null,retmsg:ok} when only retmsg is
		// "ok".
		return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
	}
}
