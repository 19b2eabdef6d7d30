/*
 * Carries the progress query request, which holds only accessToken. The VisitSource constructor
 * stores the token as received, with no decryption or signature, then checks it against the
 * authorizeKey entry. Encoding streams that one field through the VisitObject callbacks without
 * signing or encrypting, so the four-argument encode reads nothing from its key map.
 * createResponseBody asks the context for the response matching the mapping path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
* 查询进度
*/
public class PostQueryProgress extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bikeca/business/queryProgress";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	///
	//-----------------------------------------------
	//	输入字段
	//-----------------------------------------------
	/** 个人用户认证信息*/
	private String accessToken;
	///
	//-----------------------------------------------
	//	构造函数
	//-----------------------------------------------
	///	
	public PostQueryProgress()
	{
	}
	/**
	 * The token must be assigned before the access token check at the end, because that check
	 * works on the value just stored; keys may lack authorizeKey.
	 */
	public PostQueryProgress(VisitSource source,Map<String,SecureKey> keys)
	{
		isEmpty(source.getValue("sign"));
		
		//接收字段入栈
		this.accessToken = source.getValue("accessToken");
		///
		//默认应用需要权限认证
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	///
	//-----------------------------------------------
	//	组装函数
	//-----------------------------------------------
	///	
	@Override public String encode()
	{
		// Every overload delegates to the four-argument encode with 1,1 as the object position.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override public String encode(VisitObject port)
	{
		return encode(1,1,port,context.getSecureKeys());
	}
	@Override public String encode(SecureKey key)
	{
		// The key is wrapped in a map under its own name only to fit the shared signature;
		// encoding here uses no key.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	@Override public String encode(VisitObject port,SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,port,keys);
	}
	
	public String encode(int x1,int y1,VisitObject port,Map<String,SecureKey> keys)
	{
		///
		//编码时的字段赋值
		String accessToken = this.accessToken;
		
		StringBuffer _returnObject = new StringBuffer();
		_returnObject.append(port.onObjectBegin(x1,y1,"PostQueryProgress",this));
		///
		//字段及值
		_returnObject.append(port.onFieldBegin(1,1,1,"accessToken",this) );
		// Field 1 of 1 total in the surrounding calls; update both numbers in every callback if
		// fields are added.
		_returnObject.append(port.onFieldValue( 1,1,1,accessToken,this) );
		_returnObject.append(port.onFieldEnd(1,1,1,"accessToken",this) );
		
		_returnObject.append(port.onObjectEnd(x1,y1,"PostQueryProgress",this));
		return _returnObject.toString();
	}
	
	/**
	* 自动创建对应的响应body
	*/
	@SuppressWarnings("unchecked")
	@Override public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so the exception is reachable only through an override.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	@SuppressWarnings("unchecked")
	@Override public <T extends WebAPIBody> T createResponseBody(String protocol)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),protocol);
	}
	///
	//-----------------------------------------------
	//	根据字段名获取字段
	//-----------------------------------------------
	///	
	/**
	* 个人用户认证信息
	*/
	@Override public String getAccessToken()
	{
		return accessToken;
	}
	/**
	 * Overrides the base accessors, so they read and write this class's own accessToken field.
	 */
	@Override public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	
	/**
	 * The output includes the raw token.
	 */
	@Override public String toString()
	{
		return String.format("{accessToken:%s}",
			accessToken);
	}
	
	@Override public String appId()
	{
		return appId_;
	}
	
	@Override public String appName()
	{
		return appName_;
	}
	
	@Override public String mapping()
	{
		return mapping_;
	}
	
	@Override public int getServerMode()
	{
		return 0;
	}

	@Override public boolean isRequestBody()
	{
		return true;
	}
	
}
