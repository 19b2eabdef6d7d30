/*
 * Request body for the cities endpoint carrying only an accessToken, with an MD5 sign over that
 * token and no AES step. The receiving constructor verifies the sign when one is supplied, returns
 * early on a mismatch, then stores the token and checks it with the "authorizeKey" entry. encode
 * hashes the token into this.sign and emits the token followed by sign to the visitor. Because
 * nothing is encrypted, the same plaintext token feeds both the sign and the emitted value.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

 public  class PostGetCities 
 extends
 AbstractWebAPIBody 
 {
	 
	 private static final long serialVersionUID = 1L;
	 
	 
	 public static final String mapping_ = "/api/thirdparty/business/cities";
		 	 
		 	 
	 public static final String appName_ = "thirdparty";
		 
	 public static final String appId_ = "49";
		 
	 /**
	  * http request parameter    
	  *接口访问令牌
	  */
	 
	 private java.lang.String accessToken;
	 	 
	 
	 public PostGetCities()
	 {
	
	 }
	
	/**
	 * An empty sign skips verification. A mismatch leaves accessToken null and skips
	 * accessTokenIsValid, and secureKeys is read only on the success path.
	 */
	public PostGetCities(VisitSource p, Map<String, SecureKey> secureKeys) 
	{ 
		
		boolean empty;	
		
		empty = isEmpty (p.getValue("sign"));	

		
		if(!empty)
		{
			
				StringBuffer buf = new StringBuffer();
				
				//sign字段按照原始值与其它字段拼接成字符串
							buf.append("accessToken=");
							
							buf.append(p.getValue("accessToken"));
			
                         // Hashes "accessToken=" plus the raw token, for example
                         // "accessToken=xyz", into 32 lowercase hex characters; a missing token
                         // hashes "accessToken=null".
                         String signd = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
			 
			this.isValid = signd.equals(p.getValue("sign"));
			
			if(!this.isValid)
			{
			return;
			}
		  
	    }
		
		this.accessToken = p.getValue("accessToken");
		 			 
		//验证接口权限
		accessTokenIsValid(secureKeys.get("authorizeKey"));
		
				 
	 }
	 
	 
	 
	 public String encode()
	 {
	 
		 return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	
	 }
	 public String encode(VisitObject visitObj)
	 {
	 
		 return encode(1,1,visitObj,context.getSecureKeys());
	 
	 }
	 
	 
	 public String encode(com.meldaza.webapi.SecureKey key)
	 {
	 
		 HashMap<String,com.meldaza.webapi.SecureKey> keys = new HashMap<String,com.meldaza.webapi.SecureKey>();
		 
		 keys.put(key.getName(),key);
		 
		 return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
		
	 }
	 public String encode(VisitObject visitObj,com.meldaza.webapi.SecureKey key)
	 {
	 
		 HashMap<String,com.meldaza.webapi.SecureKey> keys = new HashMap<String,com.meldaza.webapi.SecureKey>();
		 
		 keys.put(key.getName(),key);
		 
		 return encode(1,1,visitObj,keys);
	 
	 }
	 
	 
	 
	 /**
	  * Besides returning text, this method overwrites this.sign. The SecureKeys argument is not
	  * read, so every overload produces the same output for the same visitor.
	  */
	 public String encode(int levelIndex,int sequenceId,VisitObject visitObj,java.util.Map<String, com.meldaza.webapi.SecureKey> SecureKeys)
	 {
		 
		 java.lang.String localaccessToken=this.accessToken;
		 
		 
		 //sign字段按照原始值与其它字段拼接成字符串
					StringBuffer signBuf = new StringBuffer();
					
						 signBuf.append("accessToken=");
						 
								signBuf.append(localaccessToken);
			
                                 String signd = new String(Hex.encodeHex(DigestUtils.md5(signBuf.toString())));
								 
								 this.sign=  signd;
	 
		 StringBuffer buf = new StringBuffer();
		 
		 buf.append(visitObj.onObjectBegin(levelIndex,sequenceId,"PostGetCities",this));
				 
				 buf.append(visitObj.onFieldBegin(1,1,2,"accessToken",this));
				 
				 buf.append(visitObj.onFieldValue(1,1,2,localaccessToken,this));
				 
				 buf.append(visitObj.onFieldEnd(1,1,2,"accessToken",this));
				
		 // The count is 2: accessToken first, then sign.
		 buf.append(visitObj.onFieldBegin(1,2,2,"sign",this)).append(visitObj.onFieldValue(1,2,2,this.sign,this)).append(visitObj.onFieldEnd(1,2,2,"sign",this));
		 
		 buf.append(visitObj.onObjectEnd(levelIndex,sequenceId,"PostGetCities",this));		
		 
		 return buf.toString();
		
	 }
	 
	 
	 public <T extends WebAPIBody> T createResponseBody()
	 {
	 
		 if(isRequestBody())
		 {
		 
			 return context.createResponseBody(mapping_);
		
		 }else
		 {
		 
			 throw new RuntimeException("this object is not a WebAPI RequestBody");
		 
		 }
	 
	 }
	 
	 public <T extends WebAPIBody> T createResponseBody(String friendlyName)
	 {
	 
		 if(isRequestBody())
		 {
		 
			 return context.createResponseBody(mapping_,friendlyName);
		
		 }else
		 {
		 
			 throw new RuntimeException("this object is not a WebAPI RequestBody");
		 
		 }
	 
	 }
		 
		 
	 public String getAccessToken()
	 {
	 	 
		 return this.accessToken;
		 
	 }
	 
	 
	 public void setAccessToken(String p)
	 {
		this.accessToken = p;
	 }
	 
	 	 
	 
	 /**
	  * Omits sign, so two objects with the same token print identically whether or not encode has
	  * run.
	  */
	 public String toString()
	 {
		 
		 StringBuilder buf = new StringBuilder();
		 
		 buf.append("{accessToken:");
		 
		 buf.append(this.accessToken);
		
		 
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
		 return 3;
	 }
	 public boolean isRequestBody()
	 {
		 return true;
	 }
	 
	 public String mapping()
	 {
		 return "/api/thirdparty/business/cities";
	 }
	 
 }
