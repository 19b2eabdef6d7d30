/*
 * Request body for the thirdparty finishQdOrder endpoint, holding an accessToken and a priId. The
 * receiving constructor copies both values from a VisitSource and then calls accessTokenIsValid
 * with the "authorizeKey" entry. The encode overloads all lead to one method that walks both
 * fields through a VisitObject to produce the outgoing text. Unlike its sibling request classes,
 * this one neither builds nor emits a sign value and applies no AES step to any field. The path,
 * app name and app id are fixed constants returned by mapping(), appName() and appId().
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

 public  class PostFinishQdOrder 
 extends
 AbstractWebAPIBody 
 {
	 
	 private static final long serialVersionUID = 1L;
	 
	 
	 public static final String mapping_ = "/api/thirdparty/business/finishQdOrder";
		 	 
		 	 
	 public static final String appName_ = "thirdparty";
		 
	 public static final String appId_ = "49";
		 
	 /**
	  * http request parameter    
	  *接口访问令牌
	  */
	 
	 private java.lang.String accessToken;
	 	 
	 /**
	  * http request parameter    
	  */
	 
	 private java.lang.String priId;
	 	 
	 
	 public PostFinishQdOrder()
	 {
	
	 }
	
	/**
	 * Fields are copied as received, with no decryption. secureKeys must be non-null because get
	 * is called on it, and a missing "authorizeKey" entry is passed on as null.
	 */
	public PostFinishQdOrder(VisitSource p, Map<String, SecureKey> secureKeys) 
	{ 
		
		isEmpty (p.getValue("sign"));	

			
		this.accessToken = p.getValue("accessToken");
		
		this.priId = p.getValue("priId");
		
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
	 
	 
	 /**
	  * Wraps the single key in a new map under its own getName() and encodes with the context's
	  * visitor.
	  */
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
	  * Emits object-begin, then begin/value/end for each field, then object-end, and joins
	  * whatever strings the visitor returns. In the field calls the second argument is the 1-based
	  * position and the third is the field count, 2. Field calls always pass level 1, whatever
	  * levelIndex is, and the SecureKeys map is not read here.
	  */
	 public String encode(int levelIndex,int sequenceId,VisitObject visitObj,java.util.Map<String, com.meldaza.webapi.SecureKey> SecureKeys)
	 {
		 
		 java.lang.String localaccessToken=this.accessToken;
		 
		 java.lang.String localpriId=this.priId;
	 
		 StringBuffer buf = new StringBuffer();
		 
		 buf.append(visitObj.onObjectBegin(levelIndex,sequenceId,"PostFinishQdOrder",this));
				 
				 buf.append(visitObj.onFieldBegin(1,1,2,"accessToken",this));
				 
				 buf.append(visitObj.onFieldValue(1,1,2,localaccessToken,this));
				 
				 buf.append(visitObj.onFieldEnd(1,1,2,"accessToken",this));
				
				 buf.append(visitObj.onFieldBegin(1,2,2,"priId",this));
				 
				 buf.append(visitObj.onFieldValue(1,2,2,localpriId,this));
				 
				 buf.append(visitObj.onFieldEnd(1,2,2,"priId",this));
		 
		 buf.append(visitObj.onObjectEnd(levelIndex,sequenceId,"PostFinishQdOrder",this));		
		 
		 return buf.toString();
		
	 }
	 
	 
	 public <T extends WebAPIBody> T createResponseBody()
	 {
	 
		 // isRequestBody returns true in this class, so the exception branch runs only if a
		 // subclass overrides it.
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
	 
	 	 
	 public String getPriId()
	 {
	 	 
		 return this.priId;
		 
	 }
	 
	 
	 public void setPriId(String p)
	 {
		this.priId = p;
	 }
	 
	 	 
	 
	 /**
	  * Prints both fields in declaration order; a null field prints as "null".
	  */
	 public String toString()
	 {
		 
		 StringBuilder buf = new StringBuilder();
		 
		 buf.append("{accessToken:");
		 
		 buf.append(this.accessToken);
		 
		 buf.append(",priId:");
		 
		 buf.append(this.priId);
		
		 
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
	 
	 /**
	  * Must stay equal to mapping_, which is the value createResponseBody passes to the context.
	  */
	 public String mapping()
	 {
		 return "/api/thirdparty/business/finishQdOrder";
	 }
	 
 }
