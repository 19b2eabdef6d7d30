/*
 * Holds the reply to a device start report, carrying only a return code and a message as strings.
 * An instance is read from a VisitSource or filled through the setters. encode then calls a
 * VisitObject for the object and its two fields in a fixed order and joins the returned strings.
 * The short encode overloads fall back to the context's visitor and keys.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

/**
 * VisitObject.onObjectBegin(int index, int count, String className, WebAPIBody body) -> className = RetStartReport<br>
 * VisitObject.onObjectEnd(int index, int count, String className, WebAPIBody body) -> className = RetStartReport<br>
 * RetStartReport WebApi_ 设备上线上报 定义:<br>
 * -------------------------------------<br>
 * RetStartReport<br>
 * |  属性sign: 
 * |  签名
 *    | 属性retcode: 
 * |  返回码:
 *    | 属性retmsg: 
 * |  返回信息:
 * ------------------------------------------<br>
 *
 */
public class RetStartReport extends AbstractWebAPIBody
{
	//WebAPI绑定的App ID
	static final public String appId_ = "51";
	//WebAPI绑定的App Name
	static final public String appName_ = "msc";
	//WebAPI mapping
	public static final String mapping_ = "/api/msc/business/startReport";
		
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	
	public RetStartReport(){}
	
	/**
	 * Reads retcode and retmsg by name. The sign value is fetched but not kept, so encode and
	 * toString leave it out.
	 */
	public RetStartReport(VisitSource visitSource, Map<String, SecureKey> acceptSecureKeys){
		//签名
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
	}
	
	//Object 编码 as default VisitObject
	public String encode()
	{
		// Encodes as a lone top-level object, index 1 of count 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	//Object 编码 specifing VisitObject
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	//Object 编码 as default VisitObject specifing secureKey to encode.
	public String encode(SecureKey encodeSecureKey)
	{
		// Only the given key, stored under its name in a new map, reaches the four-argument
		// encode.
		Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
		map.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}
	//Object 编码 specifing VisitObject and secureKey
	public String encode(VisitObject visitObject,SecureKey encodeSecureKey)
	{
		Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
		map.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1,1,visitObject,map);
	}
	
	/**
	 * Emits object begin with the caller's index and count, then begin, value and end for retcode
	 * as field 1 of 2 and retmsg as field 2 of 2, both with first number 1, then object end.
	 */
	public String encode(int index, int count, VisitObject encodeVisitObject, Map<String,SecureKey> encodeSecureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer encodeBuffer = new StringBuffer();
		encodeBuffer.append(encodeVisitObject.onObjectBegin(index, count, "RetStartReport", this));
		encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 1, 2, "retcode", this));
		encodeBuffer.append(encodeVisitObject.onFieldValue(1, 1, 2, retcode, this));
		encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 1, 2, "retcode", this));
		encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		encodeBuffer.append(encodeVisitObject.onFieldValue(1, 2, 2, retmsg, this));
		encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		encodeBuffer.append(encodeVisitObject.onObjectEnd(index, count, "RetStartReport", this));
		return encodeBuffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody() here returns false, so this throws unless a subclass overrides it.
		if(this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if(this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody(mapping_,mapping);
	}
	
	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	
	public int getServerMode(){
		// Returns 3, as the station-query reply does; the charge and rent replies return 0.
		return 3;
	}
	
	public boolean isRequestBody(){
		return false;
	}

	public String mapping(){
		return mapping_;
	}
	
	
}
