/*
 * Request body for the citiesNew endpoint, which carries no fields. Its receiving constructor only
 * reads the sign value and checks the access token with the "authorizeKey" entry. encode emits an
 * empty object, so the visitor sees a begin call followed directly by an end call, and no sign is
 * produced.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

 public  class PostGetCitiesNew 
 extends
 AbstractWebAPIBody 
 {
	 
	 private static final long serialVersionUID = 1L;
	 
	 
	 public static final String mapping_ = "/api/thirdparty/business/citiesNew";
		 	 
		 	 
	 public static final String appName_ = "thirdparty";
		 
	 public static final String appId_ = "49";
		 
	 
	 public PostGetCitiesNew()
	 {
	
	 }
	
	/**
	 * No sign check or field copy takes place. secureKeys must be non-null, and a missing
	 * "authorizeKey" entry is passed to accessTokenIsValid as null.
	 */
	public PostGetCitiesNew(VisitSource p, Map<String, SecureKey> secureKeys) 
	{ 
		
		isEmpty (p.getValue("sign"));	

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
	  * No field callbacks are made, and neither the key map nor this.sign is touched, so the
	  * output depends only on the visitor and the two sequence arguments.
	  */
	 public String encode(int levelIndex,int sequenceId,VisitObject visitObj,java.util.Map<String, com.meldaza.webapi.SecureKey> SecureKeys)
	 {
	 
		 StringBuffer buf = new StringBuffer();
		 
		 buf.append(visitObj.onObjectBegin(levelIndex,sequenceId,"PostGetCitiesNew",this));
				 
		 buf.append(visitObj.onObjectEnd(levelIndex,sequenceId,"PostGetCitiesNew",this));		
		 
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
		 
		 
	 
	 /**
	  * Always returns "{}".
	  */
	 public String toString()
	 {
		 
		 StringBuilder buf = new StringBuilder();
		 
		 buf.append("{");
		 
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
		 return "/api/thirdparty/business/citiesNew";
	 }
	 
 }
