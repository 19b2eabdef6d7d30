/*
 * Holds the reply of the postUnivStuInfo call as three strings, retcode, retmsg and bizStatus, and
 * renders them as text through a visitor. A decoded message fills the fields through the
 * VisitSource constructor. Every public encode overload settles the visitor and key map and then
 * calls encode(int,int,VisitObject,Map), which writes the object hooks around one begin, value and
 * end triple per field. It is a response, so asking it for a response body throws.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUnivStuCertifyInfo extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/certify/postUnivStuInfo";
	
	
	public RetUnivStuCertifyInfo()
	{
		
	}
	
	/**
	 * Each field, bizStatus included, is read by its wire name; sign is only checked through the
	 * inherited isEmpty and is not stored.
	 */
	public RetUnivStuCertifyInfo(VisitSource v,Map<String,SecureKey> keys)
	{
		String sign = v.getValue("sign");
		this.isEmpty(sign);
		retcode = v.getValue("retcode");
		retmsg = v.getValue("retmsg");
		bizStatus = v.getValue("bizStatus");
		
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
	 * isRequestBody returns false, so this always throws the RuntimeException and the context is
	 * never asked for a body.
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
	 * Relies on the inherited context for both the visitor and the keys, so the context must be
	 * set before calling; the object sits at layer 1, order 1.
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
	
	@Override
	public String encode(SecureKey key) {
		// Puts only the given key into a new map under its own name; a null key throws
		// NullPointerException at getName.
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
	 * Output is onObjectBegin, then begin, value and end for retcode, retmsg and bizStatus in that
	 * order, then onObjectEnd. The field hooks always get layer 1, the 1-based position and the
	 * count 3; adding a field means raising that count in every hook call here.
	 */
	public String encode(int layer,int order,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String bizStatus_ = bizStatus;
		
		StringBuffer encodedBuffer = new StringBuffer();
		
		//fill field
		encodedBuffer.append(visitor.onObjectBegin(layer, order, "RetUnivStuCertifyInfo", this));
		
		//retcode
		String retcode_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		{
			retcode_encoded = retcode_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 1, 3, retcode_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		
		
		//retmsg
		String retmsg_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		{
			retmsg_encoded = retmsg_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 2, 3, retmsg_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		
		
		//bizStatus
		String bizStatus_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
		{
			// bizStatus is the third of three fields, so its hooks get (1, 3, 3), and its string
			// is sent unchanged.
			bizStatus_encoded = bizStatus_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 3, 3, bizStatus_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
		
		//full object end
		encodedBuffer.append(visitor.onObjectEnd(layer, order, "RetUnivStuCertifyInfo", this));
		
		
		
		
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
	
	private String bizStatus;
	
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	@Override
	public String toString()
	{
		// Null fields show as null, e.g. retcode "0", retmsg "ok" and no bizStatus give
		// {retcode:0,retmsg:ok,bizStatus:null}.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode,retmsg,bizStatus);
	}
}
