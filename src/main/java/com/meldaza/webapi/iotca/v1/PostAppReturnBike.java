/*
 * Carries a bike-return request for the iotca application, built either empty and filled through
 * setters or from a VisitSource whose string values are read into seven fields, with latitude,
 * longitude and lock angle parsed into Double. encode walks the fields in a fixed order through a
 * VisitObject. It wraps them between object begin and end callbacks and concatenates the text each
 * callback returns. The shorter encode overloads take the visitor and the key map from the
 * inherited context, so they need that context to hold a visit pair. createResponseBody asks the
 * same context for the response body tied to this class's mapping path.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * [Web API Visitor Template]<br/>
 * <br/>
 * public static final String appId_="44";<br/>
 * public static final String appName_="iotca";<br/>
 * public static final String mapping_="/api/iotca/business/appReturnBike";<br/>
 * <br/>
 * @see <pre>还车请求</pre>
 */
public class PostAppReturnBike extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_="44";
	public static final String appName_="iotca";
	/**
	 * Besides being returned by mapping(), this exact path is what createResponseBody passes to
	 * the context, so changing it changes which response body is created.
	 */
	public static final String mapping_="/api/iotca/business/appReturnBike";
	
	public String appId(){return appId_;}
	public String appName(){return appName_;}
	//消息体作用模式:0=应用程序模式
	public int getServerMode(){return 0;}
	/**
	 * Returning true is what lets createResponseBody get past its guard and reach the context.
	 */
	public boolean isRequestBody(){return true;}
	public String mapping(){return mapping_;}
	
	/**
	 *还车认证信息
	 */
	private String accessToken;
	
	/**
	 *坐标
	 */
	private Double lat;
	
	/**
	 *坐标
	 */
	private Double lng;
	
	/**
	 *坐标类型
	 */
	private String coordinateType;
	
	/**
	 *车编号
	 */
	private String bikeId;
	
	/**
	 *车锁编号
	 */
	private String operationId;
	
	/**
	 *车锁角度
	 */
	private Double angle;
	
	/**
	 *构造函数 
	 */
	public PostAppReturnBike(){
		
	}
	
	/**
	 *构造函数 
	 */
	public PostAppReturnBike(VisitSource visitSource,Map<String,SecureKey> keys){
		// The result of isEmpty is discarded, so construction goes on whether or not a sign value
		// is present; only the later accessTokenIsValid call uses a key.
		isEmpty(visitSource.getValue("sign"));
		//还车认证信息
		accessToken=visitSource.getValue("accessToken");
		//纬度
		lat=String2Double(visitSource.getValue("lat"));
		//经度
		lng=String2Double(visitSource.getValue("lng"));
		//Wgs84(GPS),bd09(百度),gcj02(高德)
		coordinateType=visitSource.getValue("coordinateType");
		//车编号
		bikeId=visitSource.getValue("bikeId");
		//车锁编号
		operationId=visitSource.getValue("operationId");
		//车锁角度
		angle=String2Double(visitSource.getValue("angle"));
		
		//还车认证信息
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(){
		// Starts the walk at visit state 1 and count 1, with both the visitor and the keys taken
		// from the context.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(VisitObject visitObject){
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 *从安全键编码,并返回编码结果
	 */
	public String encode(SecureKey secureKey){
		// Wraps the single key in a fresh map under its own name so it fits the map form of
		// encode; the context's key map is not merged in.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	/**
	 *从可视对象和安全键编码,并返回编码结果
	 */
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * visitState and visitCount reach only the object begin and end callbacks, while every field
	 * callback gets depth 1, its 1-based position and the total 7. Inserting a field therefore
	 * means renumbering each later position and raising every total.
	 */
	public String encode(int visitState,int visitCount,VisitObject visitObject,Map<String,SecureKey> keys){
		/*[编码准备#1]*/
		String accessToken=this.accessToken;
		// The Double fields are turned back into strings with object2String, so each value handed
		// to onFieldValue is a String like the others.
		String lat=object2String(this.lat);
		String lng=object2String(this.lng);
		String coordinateType=this.coordinateType;
		String bikeId=this.bikeId;
		String operationId=this.operationId;
		String angle=object2String(this.angle);
		
		/*[编码准备#2]*/
		StringBuffer encode=new StringBuffer();
		
		/*[编码]*/
		encode.append(visitObject.onObjectBegin(visitState,visitCount,"PostAppReturnBike",this));
		/*-[编码:还车认证信息]-*/
		{
			// Each field emits begin, value and end in that order, and the returned text is
			// appended unchanged; accessToken is position 1 of 7.
			encode.append(visitObject.onFieldBegin(1,1,7,"accessToken",this));
			encode.append(visitObject.onFieldValue(1,1,7,accessToken,this));
			encode.append(visitObject.onFieldEnd(1,1,7,"accessToken",this));
		}
		/*-[编码:纬度]-*/
		{
			encode.append(visitObject.onFieldBegin(1,2,7,"lat",this));
			encode.append(visitObject.onFieldValue(1,2,7,lat,this));
			encode.append(visitObject.onFieldEnd(1,2,7,"lat",this));
		}
		/*-[编码:经度]-*/
		{
			encode.append(visitObject.onFieldBegin(1,3,7,"lng",this));
			encode.append(visitObject.onFieldValue(1,3,7,lng,this));
			encode.append(visitObject.onFieldEnd(1,3,7,"lng",this));
		}
		/*-[编码:Wgs84(GPS),bd09(百度),gcj02(高德)]-*/
		{
			encode.append(visitObject.onFieldBegin(1,4,7,"coordinateType",this));
			encode.append(visitObject.onFieldValue(1,4,7,coordinateType,this));
			encode.append(visitObject.onFieldEnd(1,4,7,"coordinateType",this));
		}
		/*-[编码:车编号]-*/
		{
			encode.append(visitObject.onFieldBegin(1,5,7,"bikeId",this));
			encode.append(visitObject.onFieldValue(1,5,7,bikeId,this));
			encode.append(visitObject.onFieldEnd(1,5,7,"bikeId",this));
		}
		/*-[编码:车锁编号]-*/
		{
			encode.append(visitObject.onFieldBegin(1,6,7,"operationId",this));
			encode.append(visitObject.onFieldValue(1,6,7,operationId,this));
			encode.append(visitObject.onFieldEnd(1,6,7,"operationId",this));
		}
		/*-[编码:车锁角度]-*/
		{
			encode.append(visitObject.onFieldBegin(1,7,7,"angle",this));
			encode.append(visitObject.onFieldValue(1,7,7,angle,this));
			encode.append(visitObject.onFieldEnd(1,7,7,"angle",this));
		}
		// Mirrors the arguments given to onObjectBegin, closing the object opened at the top.
		encode.append(visitObject.onObjectEnd(visitState,visitCount,"PostAppReturnBike",this));
		return encode.toString();
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true in this class, so the call always goes on to the context. The
		// unchecked cast means a wrong T chosen by the caller fails only where the result is used.
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String comment){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,comment);
	}
	
	/**
	 *获取还车认证信息
	 */
	public String getAccessToken(){
		return accessToken;
	}
	
	/**
	 *设置还车认证信息
	 */
	public void setAccessToken(String accessToken){
		this.accessToken=accessToken;
	}
	
	/**
	 *获取纬度
	 */
	public Double getLat(){
		return lat;
	}
	
	/**
	 *设置纬度
	 */
	public void setLat(Double lat){
		this.lat=lat;
	}
	
	/**
	 *获取经度
	 */
	public Double getLng(){
		return lng;
	}
	
	/**
	 *设置经度
	 */
	public void setLng(Double lng){
		this.lng=lng;
	}
	
	/**
	 *获取Wgs84(GPS),bd09(百度),gcj02(高德)
	 */
	public String getCoordinateType(){
		return coordinateType;
	}
	
	/**
	 *设置Wgs84(GPS),bd09(百度),gcj02(高德)
	 */
	public void setCoordinateType(String coordinateType){
		this.coordinateType=coordinateType;
	}
	
	/**
	 *获取车编号
	 */
	public String getBikeId(){
		return bikeId;
	}
	
	/**
	 *设置车编号
	 */
	public void setBikeId(String bikeId){
		this.bikeId=bikeId;
	}
	
	/**
	 *获取车锁编号
	 */
	public String getOperationId(){
		return operationId;
	}
	
	/**
	 *设置车锁编号
	 */
	public void setOperationId(String operationId){
		this.operationId=operationId;
	}
	
	/**
	 *获取车锁角度
	 */
	public Double getAngle(){
		return angle;
	}
	
	/**
	 *设置车锁角度
	 */
	public void setAngle(Double angle){
		this.angle=angle;
	}
	/**
	 * Prints the raw fields, with unset ones shown as null and doubles in Java's default form; for
	 * example, lat 31.2 with nothing else set gives {accessToken:null,lat:31.2,lng:null,...}.
	 */
	public String toString(){
		return String.format(
			"{accessToken:%s,lat:%s,lng:%s,coordinateType:%s,bikeId:%s,operationId:%s,angle:%s}",
			accessToken,lat,lng,coordinateType,bikeId,operationId,angle);
	}
}
