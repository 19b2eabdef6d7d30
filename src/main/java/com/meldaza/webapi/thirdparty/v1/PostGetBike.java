/*
 * Request body for getBikeInfo carrying a code and a bikeType, with an MD5 sign that covers code
 * only. On receipt, the constructor recomputes the sign from the code as transmitted and returns
 * early if it differs. It then stores the fields, decrypts code when an "AES" key is present, and
 * calls accessTokenIsValid. On sending, encode runs these steps in reverse order: it encrypts
 * code, hashes that encrypted form into this.sign, and emits code, bikeType and sign to the
 * visitor. Both directions hash the transmitted form of code, so sign checks agree only when both
 * sides use the same AES key.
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

 public  class PostGetBike 
 extends
 AbstractWebAPIBody 
 {
	 
	 private static final long serialVersionUID = 1L;
	 
	 
	 public static final String mapping_ = "/api/thirdparty/business/getBikeInfo";
		 	 
		 	 
	 public static final String appName_ = "thirdparty";
		 
	 public static final String appId_ = "49";
		 
	 /**
	  * http request parameter    
	  */
	 
	 private java.lang.String code;
	 	 
	 /**
	  * http request parameter    
	  *车辆类型
	  */
	 
	 private java.lang.String bikeType;
	 	 
	 
	 public PostGetBike()
	 {
	
	 }
	
	/**
	 * On a sign mismatch it returns with isValid false, both fields left null and the access token
	 * unchecked. When sign is empty the comparison is skipped and isValid is not assigned here.
	 */
	public PostGetBike(VisitSource p, Map<String, SecureKey> secureKeys) 
	{ 
		
		boolean empty;	
		
		empty = isEmpty (p.getValue("sign"));	

		
		if(!empty)
		{
			
				StringBuffer buf = new StringBuffer();
				
				//sign字段按照原始值与其它字段拼接成字符串
							buf.append("code=");
							
							buf.append(p.getValue("code"));
			
                         // The signed text is "code=" plus the raw value, for example
                         // "code=ABC123"; a missing code appends "null". DigestUtils.md5 hashes
                         // the UTF-8 bytes and Hex.encodeHex yields 32 lowercase hex characters,
                         // so equals fails on an uppercase sign.
                         String signd = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
			 
			this.isValid = signd.equals(p.getValue("sign"));
			
			if(!this.isValid)
			{
			return;
			}
		  
	    }
		
		this.code =  p.getValue("code");
		
		this.bikeType = p.getValue("bikeType");
		 			 
		// Decryption comes after the sign check, so the sign is compared against the ciphertext.
		// bikeType is never decrypted.
		if(secureKeys.get("AES")!=null)
		{
			this.code = secureKeys.get("AES").decrypt(this.code);
		
		}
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
	 
	 
	 
	 public String encode(int levelIndex,int sequenceId,VisitObject visitObj,java.util.Map<String, com.meldaza.webapi.SecureKey> SecureKeys)
	 {
		 
		 java.lang.String localcode=null;
		 
		 localcode=
		 
		 this.code;
		 		 
		 // Only the local copy is encrypted, so this.code stays plaintext and repeated encode
		 // calls start from the same value.
		 if(SecureKeys.get("AES")!=null)
			{
				localcode = SecureKeys.get("AES").encrypt(localcode);
			
			}
		 
		 java.lang.String localbikeType=this.bikeType;
		 
		 
		 //sign字段按照原始值与其它字段拼接成字符串
					StringBuffer signBuf = new StringBuffer();
					
						 signBuf.append("code=");
						 
								signBuf.append(localcode);
			
                                 // this.sign is overwritten on every call. bikeType is outside the
                                 // signed text, so changing it does not change the sign.
                                 String signd = new String(Hex.encodeHex(DigestUtils.md5(signBuf.toString())));
								 
								 this.sign=  signd;
	 
		 StringBuffer buf = new StringBuffer();
		 
		 buf.append(visitObj.onObjectBegin(levelIndex,sequenceId,"PostGetBike",this));
				 
				 buf.append(visitObj.onFieldBegin(1,1,3,"code",this));
				 
				 buf.append(visitObj.onFieldValue(1,1,3,localcode,this));
				 
				 buf.append(visitObj.onFieldEnd(1,1,3,"code",this));
				
				 buf.append(visitObj.onFieldBegin(1,2,3,"bikeType",this));
				 
				 buf.append(visitObj.onFieldValue(1,2,3,localbikeType,this));
				 
				 buf.append(visitObj.onFieldEnd(1,2,3,"bikeType",this));
				
		 // sign is emitted last, as field 3 of 3, after its value has been computed above.
		 buf.append(visitObj.onFieldBegin(1,3,3,"sign",this)).append(visitObj.onFieldValue(1,3,3,this.sign,this)).append(visitObj.onFieldEnd(1,3,3,"sign",this));
		 
		 buf.append(visitObj.onObjectEnd(levelIndex,sequenceId,"PostGetBike",this));		
		 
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
		 
		 
	 public String getCode()
	 {
	 	 
		 return this.code;
		 
	 }
	 
	 
	 public void setCode(String p)
	 {
		this.code = p;
	 }
	 
	 	 
	 public String getBikeType()
	 {
	 	 
		 return this.bikeType;
		 
	 }
	 
	 
	 public void setBikeType(String p)
	 {
		this.bikeType = p;
	 }
	 
	 	 
	 
	 /**
	  * Omits sign and shows code in its in-memory, decrypted form.
	  */
	 public String toString()
	 {
		 
		 StringBuilder buf = new StringBuilder();
		 
		 buf.append("{code:");
		 
		 buf.append(this.code);
		 
		 buf.append(",bikeType:");
		 
		 buf.append(this.bikeType);
		
		 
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
		 return "/api/thirdparty/business/getBikeInfo";
	 }
	 
 }
