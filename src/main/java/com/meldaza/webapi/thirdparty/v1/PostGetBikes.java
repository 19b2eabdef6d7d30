/*
 * Request body for getBikes with six string fields. Only appId, serviceId, coordinate and
 * coordType are AES-protected and covered by the MD5 sign; bikeType and cityId travel in plain
 * form and unsigned. The constructor checks the sign over the transmitted values, returns early on
 * a mismatch, and otherwise stores all six fields, decrypts the four protected ones and checks the
 * access token. encode mirrors this: it encrypts local copies, signs the encrypted values, stores
 * the result in this.sign and emits seven fields to the visitor. Sign, encryption and emission all
 * follow the same field order.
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

 public  class PostGetBikes 
 extends
 AbstractWebAPIBody 
 {
	 
	 private static final long serialVersionUID = 1L;
	 
	 
	 public static final String mapping_ = "/api/thirdparty/business/getBikes";
		 	 
		 	 
	 public static final String appName_ = "thirdparty";
		 
	 public static final String appId_ = "49";
		 
	 /**
	  * http request parameter    
	  *应用id
	  */
	 
	 private java.lang.String appId;
	 	 
	 /**
	  * http request parameter    
	  *业务Id
	  */
	 
	 private java.lang.String serviceId;
	 	 
	 /**
	  * http request parameter    
	  */
	 
	 private java.lang.String coordinate;
	 	 
	 /**
	  * http request parameter    
	  *坐标系
	  */
	 
	 private java.lang.String coordType;
	 	 
	 /**
	  * http request parameter    
	  *车辆类型
	  */
	 
	 private java.lang.String bikeType;
	 	 
	 /**
	  * http request parameter    
	  *城市Id
	  */
	 
	 private java.lang.String cityId;
	 	 
	 
	 public PostGetBikes()
	 {
	
	 }
	
	/**
	 * On a mismatch the constructor returns before any field is set, so every getter returns null
	 * and accessTokenIsValid is not called. An empty sign skips the check entirely.
	 */
	public PostGetBikes(VisitSource p, Map<String, SecureKey> secureKeys) 
	{ 
		
		boolean empty;	
		
		empty = isEmpty (p.getValue("sign"));	

		
		if(!empty)
		{
			
				// The four protected values are joined as key=value pairs with "&", in a fixed
				// order. For example, appId "a", serviceId "s", coordinate "c" and coordType "t"
				// give "appId=a&serviceId=s&coordinate=c&coordType=t". The order and separators
				// must match encode exactly, and a missing value appends "null".
				StringBuffer buf = new StringBuffer();
				
				//sign字段按照原始值与其它字段拼接成字符串
				buf.append("appId=");
				
					buf.append(p.getValue("appId"));
					
											buf.append("&");
											
				buf.append("serviceId=");
				
					buf.append(p.getValue("serviceId"));
					
											buf.append("&");
											
				buf.append("coordinate=");
				
					buf.append(p.getValue("coordinate"));
					
											buf.append("&");
											
				buf.append("coordType=");
				
					buf.append(p.getValue("coordType"));
			
                         // The result is a 32-character lowercase hex MD5 of the UTF-8 bytes,
                         // compared case-sensitively with the received sign.
                         String signd = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
			 
			this.isValid = signd.equals(p.getValue("sign"));
			
			if(!this.isValid)
			{
			return;
			}
		  
	    }
		
		this.appId = p.getValue("appId");
		
		this.serviceId = p.getValue("serviceId");
		
		this.coordinate = p.getValue("coordinate");
		
		this.coordType = p.getValue("coordType");
		
		this.bikeType = p.getValue("bikeType");
		
		this.cityId = p.getValue("cityId");
		 			 
		// Runs only after the sign has passed, because the sign covers the ciphertext. bikeType
		// and cityId are left as received.
		if(secureKeys.get("AES")!=null)
		{
			this.appId = secureKeys.get("AES").decrypt(this.appId);
			this.serviceId = secureKeys.get("AES").decrypt(this.serviceId);
			this.coordinate = secureKeys.get("AES").decrypt(this.coordinate);
			this.coordType = secureKeys.get("AES").decrypt(this.coordType);
		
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
	 
	 
	 /**
	  * The key is found under its getName(), so encryption happens only if that name is "AES"; a
	  * key with any other name produces plaintext fields.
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
	  * Works on local copies so that this object's fields stay plaintext. The "AES" entry is
	  * looked up separately for each protected field, which means all four are encrypted or none
	  * are.
	  */
	 public String encode(int levelIndex,int sequenceId,VisitObject visitObj,java.util.Map<String, com.meldaza.webapi.SecureKey> SecureKeys)
	 {
		 
		 java.lang.String localappId=null;
		 
		 localappId=
		 
		 this.appId;
		 		 
		 if(SecureKeys.get("AES")!=null)
			{
				localappId = SecureKeys.get("AES").encrypt(localappId);
			
			}
		 
		 java.lang.String localserviceId=null;
		 
		 localserviceId=
		 
		 this.serviceId;
		 		 
		 if(SecureKeys.get("AES")!=null)
			{
				localserviceId = SecureKeys.get("AES").encrypt(localserviceId);
			
			}
		 
		 java.lang.String localcoordinate=null;
		 
		 localcoordinate=
		 
		 this.coordinate;
		 		 
		 if(SecureKeys.get("AES")!=null)
			{
				localcoordinate = SecureKeys.get("AES").encrypt(localcoordinate);
			
			}
		 
		 java.lang.String localcoordType=null;
		 
		 localcoordType=
		 
		 this.coordType;
		 		 
		 if(SecureKeys.get("AES")!=null)
			{
				localcoordType = SecureKeys.get("AES").encrypt(localcoordType);
			
			}
		 
		 // These two fields are neither encrypted nor signed.
		 java.lang.String localbikeType=this.bikeType;
		 
		 java.lang.String localcityId=this.cityId;
		 
		 
		 //sign字段按照原始值与其它字段拼接成字符串
					StringBuffer signBuf = new StringBuffer();
					
					 // Builds the same "appId=…&serviceId=…&coordinate=…&coordType=…" text as the
					 // constructor, but from the encrypted locals, so the receiver can verify
					 // before decrypting.
					 signBuf.append("appId=");
					 
					 		signBuf.append(localappId);
					 
					 signBuf.append("&");
					 
					 signBuf.append("serviceId=");
					 
					 		signBuf.append(localserviceId);
					 
					 signBuf.append("&");
					 
					 signBuf.append("coordinate=");
					 
					 		signBuf.append(localcoordinate);
					 
					 signBuf.append("&");
					 
					 signBuf.append("coordType=");
					 
					 		signBuf.append(localcoordType);
			
                                 String signd = new String(Hex.encodeHex(DigestUtils.md5(signBuf.toString())));
								 
								 // Each call replaces the stored sign, so it always matches the
								 // values emitted by this call.
								 this.sign=  signd;
	 
		 StringBuffer buf = new StringBuffer();
		 
		 buf.append(visitObj.onObjectBegin(levelIndex,sequenceId,"PostGetBikes",this));
				 
				 // The third argument, 7, counts the six data fields plus sign, and the second
				 // argument is the 1-based position; a new field needs both updated across every
				 // call.
				 buf.append(visitObj.onFieldBegin(1,1,7,"appId",this));
				 
				 buf.append(visitObj.onFieldValue(1,1,7,localappId,this));
				 
				 buf.append(visitObj.onFieldEnd(1,1,7,"appId",this));
				
				 buf.append(visitObj.onFieldBegin(1,2,7,"serviceId",this));
				 
				 buf.append(visitObj.onFieldValue(1,2,7,localserviceId,this));
				 
				 buf.append(visitObj.onFieldEnd(1,2,7,"serviceId",this));
				
				 buf.append(visitObj.onFieldBegin(1,3,7,"coordinate",this));
				 
				 buf.append(visitObj.onFieldValue(1,3,7,localcoordinate,this));
				 
				 buf.append(visitObj.onFieldEnd(1,3,7,"coordinate",this));
				
				 buf.append(visitObj.onFieldBegin(1,4,7,"coordType",this));
				 
				 buf.append(visitObj.onFieldValue(1,4,7,localcoordType,this));
				 
				 buf.append(visitObj.onFieldEnd(1,4,7,"coordType",this));
				
				 buf.append(visitObj.onFieldBegin(1,5,7,"bikeType",this));
				 
				 buf.append(visitObj.onFieldValue(1,5,7,localbikeType,this));
				 
				 buf.append(visitObj.onFieldEnd(1,5,7,"bikeType",this));
				
				 buf.append(visitObj.onFieldBegin(1,6,7,"cityId",this));
				 
				 buf.append(visitObj.onFieldValue(1,6,7,localcityId,this));
				 
				 buf.append(visitObj.onFieldEnd(1,6,7,"cityId",this));
				
		 // sign is emitted as position 7 of 7, after it has been computed from the encrypted
		 // values above.
		 buf.append(visitObj.onFieldBegin(1,7,7,"sign",this)).append(visitObj.onFieldValue(1,7,7,this.sign,this)).append(visitObj.onFieldEnd(1,7,7,"sign",this));
		 
		 buf.append(visitObj.onObjectEnd(levelIndex,sequenceId,"PostGetBikes",this));		
		 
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
		 
		 
	 public String getAppId()
	 {
	 	 
		 return this.appId;
		 
	 }
	 
	 
	 public void setAppId(String p)
	 {
		this.appId = p;
	 }
	 
	 	 
	 public String getServiceId()
	 {
	 	 
		 return this.serviceId;
		 
	 }
	 
	 
	 public void setServiceId(String p)
	 {
		this.serviceId = p;
	 }
	 
	 	 
	 public String getCoordinate()
	 {
	 	 
		 return this.coordinate;
		 
	 }
	 
	 
	 public void setCoordinate(String p)
	 {
		this.coordinate = p;
	 }
	 
	 	 
	 public String getCoordType()
	 {
	 	 
		 return this.coordType;
		 
	 }
	 
	 
	 public void setCoordType(String p)
	 {
		this.coordType = p;
	 }
	 
	 	 
	 public String getBikeType()
	 {
	 	 
		 return this.bikeType;
		 
	 }
	 
	 
	 public void setBikeType(String p)
	 {
		this.bikeType = p;
	 }
	 
	 	 
	 public String getCityId()
	 {
	 	 
		 return this.cityId;
		 
	 }
	 
	 
	 public void setCityId(String p)
	 {
		this.cityId = p;
	 }
	 
	 	 
	 
	 /**
	  * Shows all six fields decrypted, in declaration order, and omits sign.
	  */
	 public String toString()
	 {
		 
		 StringBuilder buf = new StringBuilder();
		 
		 buf.append("{appId:");
		 
		 buf.append(this.appId);
		 
		 buf.append(",serviceId:");
		 
		 buf.append(this.serviceId);
		 
		 buf.append(",coordinate:");
		 
		 buf.append(this.coordinate);
		 
		 buf.append(",coordType:");
		 
		 buf.append(this.coordType);
		 
		 buf.append(",bikeType:");
		 
		 buf.append(this.bikeType);
		 
		 buf.append(",cityId:");
		 
		 buf.append(this.cityId);
		
		 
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
	 
	 /**
	  * Must match mapping_, which createResponseBody passes to the context.
	  */
	 public String mapping()
	 {
		 return "/api/thirdparty/business/getBikes";
	 }
	 
 }
