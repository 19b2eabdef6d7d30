/*
 * Holds a request for the returnBikeQuery path of the iotca app, with a token, device, coordinate
 * type, latitude, longitude and city. The VisitSource constructor reads each named value, turning
 * lat and lng from text into Double with String2Double, then passes the "authorizeKey" key to
 * accessTokenIsValid. Encoding turns the two numbers back into text with object2String and feeds
 * six fields in a fixed order to a VisitObject, joining the callback results. createResponseBody
 * gets the response body bound to the same path from the context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReturnBikeLocReq extends AbstractWebAPIBody {

	 private static final long serialVersionUID = 1L;
	 public static final String appId_ = "44";
	 public static final String appName_ = "iotca";
	 /**
	  * The path ends in returnBikeQuery, and both createResponseBody overloads repeat the same
	  * literal.
	  */
	 public static final String mapping_ = "/api/iotca/business/returnBikeQuery";
	/**
	 * 输入值accessToken
	 */
	private String accessToken;
	/**
	 * 输入值deviceId
	 */
	private String deviceId;
	/**
	 * 输入值coordinateType
	 */
	private String coordinateType;
	/**
	 * 输入值lat
	 */
	private Double lat;
	/**
	 * 输入值lng
	 */
	private Double lng;
	/**
	 * 输入值cityCode
	 */
	private String cityCode;
	
	public PostReturnBikeLocReq() {			
	}
	
	public PostReturnBikeLocReq(VisitSource vs, Map<String,SecureKey> secureKeys) {
		isEmpty(vs.getValue("sign"));
		this.accessToken = vs.getValue("accessToken");
		this.deviceId = vs.getValue("deviceId");
		this.coordinateType = vs.getValue("coordinateType");
		// Only lat and lng are converted when read; the other four stay as the received strings.
		this.lat = String2Double(vs.getValue("lat"));
		this.lng = String2Double(vs.getValue("lng"));
		this.cityCode = vs.getValue("cityCode");
		// Called after all six fields, including accessToken, are assigned.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	public String encode(SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	/**
	 * Both the visitor and the key come from the caller; the key is placed alone in a new map
	 * under its own name.
	 */
	public String encode(VisitObject vo,SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,vo,secureKeys);
	}	
	
	/**
	 * Writes onObjectBegin, then begin, value and end for each field, then onObjectEnd, all into
	 * one buffer. Field calls carry depth 1, a 1-based position and the total 6; for example, lat
	 * is (1,4,6) and cityCode is (1,6,6).
	 */
	public String encode(int deepth,int width,VisitObject vo,Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String deviceId = this.deviceId;
		String coordinateType = this.coordinateType;
		// The numbers are made into text before the visitor sees them, so onFieldValue receives a
		// string for all six fields.
		String lat = object2String(this.lat);
		String lng = object2String(this.lng);
		String cityCode = this.cityCode;
		StringBuffer sb = new StringBuffer();		
		sb.append(vo.onObjectBegin(deepth, width, "PostReturnBikeLocReq", this));
		sb.append(vo.onFieldBegin(1,1,6,"accessToken",this));
		sb.append(vo.onFieldValue(1,1,6,accessToken,this));
		sb.append(vo.onFieldEnd(1,1,6,"accessToken",this));
		sb.append(vo.onFieldBegin(1,2,6,"deviceId",this));
		sb.append(vo.onFieldValue(1,2,6,deviceId,this));
		sb.append(vo.onFieldEnd(1,2,6,"deviceId",this));
		sb.append(vo.onFieldBegin(1,3,6,"coordinateType",this));
		sb.append(vo.onFieldValue(1,3,6,coordinateType,this));
		sb.append(vo.onFieldEnd(1,3,6,"coordinateType",this));
		sb.append(vo.onFieldBegin(1,4,6,"lat",this));
		sb.append(vo.onFieldValue(1,4,6,lat,this));
		sb.append(vo.onFieldEnd(1,4,6,"lat",this));
		sb.append(vo.onFieldBegin(1,5,6,"lng",this));
		sb.append(vo.onFieldValue(1,5,6,lng,this));
		sb.append(vo.onFieldEnd(1,5,6,"lng",this));
		sb.append(vo.onFieldBegin(1,6,6,"cityCode",this));
		sb.append(vo.onFieldValue(1,6,6,cityCode,this));
		sb.append(vo.onFieldEnd(1,6,6,"cityCode",this));
		sb.append(vo.onObjectEnd(deepth, width, "PostReturnBikeLocReq", this));
		return sb.toString();
	}	
	
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this check never throws here.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/returnBikeQuery");
	}
		
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/returnBikeQuery",accessToken);
	}	

	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}

	/**
	 * Returns 0, the same as PostRentBikeFault.
	 */
	public  int getServerMode() {
		return 0;
	}
	
	public  boolean isRequestBody() {
		return true;
	}	

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 获取deviceId
	 * @return deviceId
	 */
	public String getDeviceId() {
		return this.deviceId;
	}
	
	/**
	 * 设置deviceId
	 * @param deviceId
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	/**
	 * 获取coordinateType
	 * @return coordinateType
	 */
	public String getCoordinateType() {
		return this.coordinateType;
	}
	
	/**
	 * 设置coordinateType
	 * @param coordinateType
	 */
	public void setCoordinateType(String coordinateType) {
		this.coordinateType = coordinateType;
	}
	
	/**
	 * 获取lat
	 * @return lat
	 */
	public Double getLat() {
		return this.lat;
	}
	
	/**
	 * 设置lat
	 * @param lat
	 */
	public void setLat(Double lat) {
		this.lat = lat;
	}
	
	/**
	 * 获取lng
	 * @return lng
	 */
	public Double getLng() {
		return this.lng;
	}
	
	/**
	 * 设置lng
	 * @param lng
	 */
	public void setLng(Double lng) {
		this.lng = lng;
	}
	
	/**
	 * 获取cityCode
	 * @return cityCode
	 */
	public String getCityCode() {
		return this.cityCode;
	}
	
	/**
	 * 设置cityCode
	 * @param cityCode
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String toString() {
		// %s prints a Double in its toString form, and prints an unset field as null.
		return String.format("{accessToken:%s,deviceId:%s,coordinateType:%s,lat:%s,lng:%s,cityCode:%s}",accessToken,deviceId,coordinateType,lat,lng,cityCode);
	}	
}
