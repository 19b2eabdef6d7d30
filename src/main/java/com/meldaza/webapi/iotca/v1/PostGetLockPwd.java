/*
 * Models the request body for the iotca lock-password path as three plain strings: deviceId,
 * devType and cityCode. The strings are filled either by the VisitSource constructor or by the
 * setters. Every shorter encode overload calls the four-argument encode, which drives a
 * VisitObject through begin, per-field and end callbacks. createResponseBody asks the inherited
 * context for the response bound to the same path as mapping_, so that context must be set before
 * either method is called.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetLockPwd extends AbstractWebAPIBody {
	/** 
	 * 参数:  constants definition
	 */
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String  appName_  = "iotca" ;
	public static final String  mapping_  = "/api/iotca/business/getLockPwd" ;
	/** 
	 * 参数:  fields definition
	 */
	private String  deviceId ;
	private String  devType ;
	private String  cityCode ;

	/** 
	 * 构造函数
	 */

	public PostGetLockPwd(){
	}
	
	/**
	 * The sign value goes through the inherited isEmpty check before any field is read. The token
	 * check on the "authorizeKey" entry runs only after all three fields are copied, and a map
	 * without that entry hands null to it.
	 */
	public PostGetLockPwd(VisitSource Visitor,final Map<String, SecureKey> signKey_){
		isEmpty(Visitor.getValue("sign"));
		deviceId = Visitor.getValue("deviceId");
		devType = Visitor.getValue("devType");
		cityCode = Visitor.getValue("cityCode");

		accessTokenIsValid(signKey_.get("authorizeKey"));
	}
	
	/**
	 * 使用上下文中的访问者及密钥输出对象的字符串
	 */
    public String encode(){
    	// Both visitor and key map come from the inherited context, with parentType and topLevel
    	// fixed at 1, as in every convenience overload.
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
	/**
	 * 根据指定的输出对象访问者visitorObj输出对象的字符串
	 */
	public String encode(VisitObject visitorObj){
    	return encode(1, 1, visitorObj, context.getSecureKeys());
    }
	
	/**
	 * 指定签名SecureKey, 输出对象的字符串
	 * */
	public String encode(SecureKey signKey_){
		// Wraps the single key in a fresh map keyed by its own getName(), so the four-argument
		// encode sees exactly one entry; a null key fails here on getName().
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * 指定签名SecureKey及输出对象访问者visitObj_, 输出对象的字符串
	 */
	public String encode(VisitObject visitObj_, SecureKey signKey_){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, visitObj_, secureKeys);
	}
	
	/**
	 * 接口方法, 显示属性函数
	 */
    public String encode(int parentType ,int topLevel, VisitObject visitorObj, final Map<String, SecureKey> secureKeys){
    	// Each field callback gets a 1-based index and the field total, so devType is sent as (1,
    	// 2, 3), the second of three fields. Adding a field means changing every count here. A
    	// callback that returns null adds the text "null" to the buffer.
    	StringBuffer sbBuffer = new StringBuffer() ;
		String nameA = "deviceId" ;
		String valueA = deviceId ;
		String nameB = "devType" ;
		String valueB = devType ;
		String nameC = "cityCode" ;
		String valueC = cityCode ;

        sbBuffer.append(visitorObj.onObjectBegin(parentType,topLevel,"PostGetLockPwd",this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 1, 3, nameA,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 1, 3, valueA,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 1, 3, nameA,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 2, 3, nameB,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 2, 3, valueB,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 2, 3, nameB,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 3, 3, nameC,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 3, 3, valueC,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 3, 3, nameC,this));
		sbBuffer.append(visitorObj.onObjectEnd(parentType,topLevel,"PostGetLockPwd",this));
		return sbBuffer.toString() ;
    }
	

	/** 
	 * 返回对象请求对应的返回对象。（即响应消息）
	 */

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true in this class, so this exception is reached only through a
		// subclass override. The literal path must stay equal to mapping_.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/getLockPwd");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionKeySpecifer){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/getLockPwd", sessionKeySpecifer);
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
		 * 属性 devType 的字段Set/Get函数
		 */
		public String getDevType(){
			return devType ;
		}
		public void setDevType(String devType){
			this.devType = devType ;
		}
		

		/**
		 * 属性 cityCode 的字段Set/Get函数
		 */
		public String getCityCode(){
			return cityCode ;
		}
		public void setCityCode(String cityCode){
			this.cityCode = cityCode ;
		}
		
	/** 
	 * 给出 toString 的函数
	 */
	public String toString(){
		// Null fields print as null, e.g. with only deviceId "D1" set:
		// {deviceId:D1,devType:null,cityCode:null}.
		String formatSelfStr_ = "{deviceId:%s,devType:%s,cityCode:%s}" ;
		return String.format( formatSelfStr_ , deviceId, devType, cityCode );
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
	 * Fixed at 3, like the report-fault and hardware-version classes; the picture class returns 0.
	 */
	public int getServerMode(){
		return 3 ;
	}
	
	public String mapping(){
		return mapping_ ;
	}
	
	public boolean isRequestBody(){
		return true ;
	}
}
