/*
 * Models the request body for the iotca cp5 file-list path, carrying a device id and a date as
 * plain strings. Values come from the VisitSource constructor or the setters. Every shorter encode
 * overload ends in the four-argument encode, which walks a VisitObject over the two fields in a
 * fixed order. createResponseBody obtains the matching response from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetPicture extends AbstractWebAPIBody {
	/** 
	 * 参数:  constants definition
	 */
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String  appName_  = "iotca" ;
	public static final String  mapping_  = "/api/iotca/cp5/getFileList" ;
	/** 
	 * 参数:  fields definition
	 */
	private String  deviceId ;
	private String  date ;

	/** 
	 * 构造函数
	 */

	public PostGetPicture(){
	}
	
	/**
	 * The sign value is checked first and the "authorizeKey" token check runs last. The date is
	 * stored exactly as given, with no format or range check.
	 */
	public PostGetPicture(VisitSource Visitor,final Map<String, SecureKey> signKey_){
		isEmpty(Visitor.getValue("sign"));
		deviceId = Visitor.getValue("deviceId");
		date = Visitor.getValue("date");

		accessTokenIsValid(signKey_.get("authorizeKey"));
	}
	
	/**
	 * 使用上下文中的访问者及密钥输出对象的字符串
	 */
    public String encode(){
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
	/**
	 * 根据指定的输出对象访问者visitorObj输出对象的字符串
	 */
	public String encode(VisitObject visitorObj){
    	// The caller chooses the visitor, but the keys still come from the context; parentType and
    	// topLevel stay at 1.
    	return encode(1, 1, visitorObj, context.getSecureKeys());
    }
	
	/**
	 * 指定签名SecureKey, 输出对象的字符串
	 * */
	public String encode(SecureKey signKey_){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * 指定签名SecureKey及输出对象访问者visitObj_, 输出对象的字符串
	 */
	public String encode(VisitObject visitObj_, SecureKey signKey_){
		// Builds a one-entry map keyed by the key's getName(), so it replaces the context keys for
		// this call only.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, visitObj_, secureKeys);
	}
	
	/**
	 * 接口方法, 显示属性函数
	 */
    public String encode(int parentType ,int topLevel, VisitObject visitorObj, final Map<String, SecureKey> secureKeys){
    	// With two fields the total passed is 2: deviceId goes out as (1, 1, 2) and date as (1, 2,
    	// 2). The result is the callback outputs joined in call order.
    	StringBuffer sbBuffer = new StringBuffer() ;
		String nameA = "deviceId" ;
		String valueA = deviceId ;
		String nameB = "date" ;
		String valueB = date ;

        sbBuffer.append(visitorObj.onObjectBegin(parentType,topLevel,"PostGetPicture",this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 1, 2, nameA,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 1, 2, valueA,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 1, 2, nameA,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 2, 2, nameB,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 2, 2, valueB,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 2, 2, nameB,this));
		sbBuffer.append(visitorObj.onObjectEnd(parentType,topLevel,"PostGetPicture",this));
		return sbBuffer.toString() ;
    }
	

	/** 
	 * 返回对象请求对应的返回对象。（即响应消息）
	 */

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The cast to T is unchecked, so asking for the wrong body type fails with
		// ClassCastException where the caller assigns the result.
		return (T)context.createResponseBody("/api/iotca/cp5/getFileList");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionKeySpecifer){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/cp5/getFileList", sessionKeySpecifer);
	}

	/** 
	 * set/get 函数: 各个属性字段的 set 和 get 函数
	 */

		/**
		 * 属性 deviceId 的字段Set/Get函数
		 */
		public String getDeviceId(){
			return deviceId ;
		}
		public void setDeviceId(String deviceId){
			this.deviceId = deviceId ;
		}
		

		/**
		 * 属性 date 的字段Set/Get函数
		 */
		public String getDate(){
			return date ;
		}
		public void setDate(String date){
			this.date = date ;
		}
		
	/** 
	 * 给出 toString 的函数
	 */
	public String toString(){
		// For example, deviceId "D1" and date "X" give {deviceId:D1,date:X}, and an unset date
		// prints null.
		String formatSelfStr_ = "{deviceId:%s,date:%s}" ;
		return String.format( formatSelfStr_ , deviceId, date );
	}
	

	/** 
	 * 接口函数: appId, appName, serverMode, mapping
	 */
	@Override
	public String appId(){
		return appId_ ;
	}
	
	public String appName(){
		return appName_ ;
	}
	
	/**
	 * Returns 0, while the other three request classes here return 3.
	 */
	public int getServerMode(){
		return 0 ;
	}
	
	public String mapping(){
		return mapping_ ;
	}
	
	public boolean isRequestBody(){
		return true ;
	}
}
