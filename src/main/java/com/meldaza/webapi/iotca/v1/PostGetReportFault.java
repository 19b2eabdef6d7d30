/*
 * Models the request body for the iotca report-fault path as eight plain strings, among them
 * device, time-window and paging values. A VisitSource constructor or the setters fill them. Each
 * shorter encode overload passes parentType 1 and topLevel 1 to the four-argument encode, which
 * emits the eight fields through a VisitObject in declaration order. The two createResponseBody
 * methods get the matching response from the inherited context, optionally with a session key
 * specifier.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetReportFault extends AbstractWebAPIBody {
	/** 
	 * 参数:  constants definition
	 */
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String  appName_  = "iotca" ;
	public static final String  mapping_  = "/api/iotca/business/getReportFault" ;
	/** 
	 * 参数:  fields definition
	 */
	private String  cityCode ;
	private String  exceptionInfo ;
	private String  timeLimit ;
	private String  deviceId ;
	private String  startTime ;
	private String  endTime ;
	private String  start ;
	private String  limit ;

	/** 
	 * 构造函数
	 */

	public PostGetReportFault(){
	}
	
	/**
	 * Reads the eight values by their exact key names after the sign check and before the
	 * "authorizeKey" token check. startTime, endTime, start and limit stay text here; nothing
	 * parses them as times or numbers.
	 */
	public PostGetReportFault(VisitSource Visitor,final Map<String, SecureKey> signKey_){
		isEmpty(Visitor.getValue("sign"));
		cityCode = Visitor.getValue("cityCode");
		exceptionInfo = Visitor.getValue("exceptionInfo");
		timeLimit = Visitor.getValue("timeLimit");
		deviceId = Visitor.getValue("deviceId");
		startTime = Visitor.getValue("startTime");
		endTime = Visitor.getValue("endTime");
		start = Visitor.getValue("start");
		limit = Visitor.getValue("limit");

		accessTokenIsValid(signKey_.get("authorizeKey"));
	}
	
	/**
	 * 使用上下文中的访问者及密钥输出对象的字符串
	 */
    public String encode(){
    	// Takes both the visitor and the key map from the inherited context, so the context must
    	// already hold a visit pair.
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
		// The new map holds only the given key under its getName(); the context keys are not
		// consulted on this path.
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
    	// The fields go out in the order cityCode, exceptionInfo, timeLimit, deviceId, startTime,
    	// endTime, start, limit, each with a 1-based index and the total 8. For example, endTime
    	// is sent as (1, 6, 8). Inserting a field shifts the later indexes, and every total must
    	// change to 9.
    	StringBuffer sbBuffer = new StringBuffer() ;
		String nameA = "cityCode" ;
		String valueA = cityCode ;
		String nameB = "exceptionInfo" ;
		String valueB = exceptionInfo ;
		String nameC = "timeLimit" ;
		String valueC = timeLimit ;
		String nameD = "deviceId" ;
		String valueD = deviceId ;
		String nameE = "startTime" ;
		String valueE = startTime ;
		String nameF = "endTime" ;
		String valueF = endTime ;
		String nameG = "start" ;
		String valueG = start ;
		String nameH = "limit" ;
		String valueH = limit ;

        // The object-begin callback gets the caller's parentType and topLevel, while each field
        // call uses 1 as its first argument.
        sbBuffer.append(visitorObj.onObjectBegin(parentType,topLevel,"PostGetReportFault",this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 1, 8, nameA,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 1, 8, valueA,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 1, 8, nameA,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 2, 8, nameB,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 2, 8, valueB,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 2, 8, nameB,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 3, 8, nameC,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 3, 8, valueC,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 3, 8, nameC,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 4, 8, nameD,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 4, 8, valueD,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 4, 8, nameD,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 5, 8, nameE,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 5, 8, valueE,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 5, 8, nameE,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 6, 8, nameF,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 6, 8, valueF,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 6, 8, nameF,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 7, 8, nameG,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 7, 8, valueG,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 7, 8, nameG,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 8, 8, nameH,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 8, 8, valueH,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 8, 8, nameH,this));
		sbBuffer.append(visitorObj.onObjectEnd(parentType,topLevel,"PostGetReportFault",this));
		return sbBuffer.toString() ;
    }
	

	/** 
	 * 返回对象请求对应的返回对象。（即响应消息）
	 */

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// This class's isRequestBody returns true, so only a subclass override reaches the
		// exception. The literal path must match mapping_.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/getReportFault");
	}
	
	/**
	 * Same as the no-argument version, but the sessionKeySpecifer is passed through unchanged
	 * along with the path.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionKeySpecifer){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/getReportFault", sessionKeySpecifer);
	}

	/** 
	 * set/get 函数: 各个属性字段的 set 和 get 函数
	 */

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
		 * 属性 exceptionInfo 的字段Set/Get函数
		 */
		public String getExceptionInfo(){
			return exceptionInfo ;
		}
		public void setExceptionInfo(String exceptionInfo){
			this.exceptionInfo = exceptionInfo ;
		}
		

		/**
		 * 属性 timeLimit 的字段Set/Get函数
		 */
		public String getTimeLimit(){
			return timeLimit ;
		}
		public void setTimeLimit(String timeLimit){
			this.timeLimit = timeLimit ;
		}
		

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
		 * 属性 startTime 的字段Set/Get函数
		 */
		public String getStartTime(){
			return startTime ;
		}
		public void setStartTime(String startTime){
			this.startTime = startTime ;
		}
		

		/**
		 * 属性 endTime 的字段Set/Get函数
		 */
		public String getEndTime(){
			return endTime ;
		}
		public void setEndTime(String endTime){
			this.endTime = endTime ;
		}
		

		/**
		 * 属性 start 的字段Set/Get函数
		 */
		public String getStart(){
			return start ;
		}
		/**
		 * start and limit are kept as given, so an empty or non-numeric value reaches encode and
		 * toString unchanged.
		 */
		public void setStart(String start){
			this.start = start ;
		}
		

		/**
		 * 属性 limit 的字段Set/Get函数
		 */
		public String getLimit(){
			return limit ;
		}
		public void setLimit(String limit){
			this.limit = limit ;
		}
		
	/** 
	 * 给出 toString 的函数
	 */
	public String toString(){
		// Prints the fields in the same order as encode, and unset ones as null, e.g.
		// {cityCode:C1,exceptionInfo:null,…,limit:10}.
		String formatSelfStr_ = "{cityCode:%s,exceptionInfo:%s,timeLimit:%s,deviceId:%s,startTime:%s,endTime:%s,start:%s,limit:%s}" ;
		return String.format( formatSelfStr_ , cityCode, exceptionInfo, timeLimit, deviceId, startTime, endTime, start, limit );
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
	 * Fixed at 3, the same as the lock-password and hardware-version classes.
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
