/*
 * Holds a seven-field request for the returnBikeReq path of the iotca app: device, city, user,
 * device type, lon, lat and checkMessId, all kept as strings. The VisitSource constructor copies
 * each named inbound value unchanged, then passes the "authorizeKey" key to accessTokenIsValid.
 * Unlike PostReturnBikeLocReq, the coordinates here are not converted, so lon and lat pass through
 * as the received text. Every encode overload reaches the four-argument form, which gives the
 * fields to a VisitObject in declaration order and joins the callback results. createResponseBody
 * fetches the response body for the same path from the shared context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReturnBikeReq extends AbstractWebAPIBody {

	 private static final long serialVersionUID = 1L;
	 public static final String appId_ = "44";
	 public static final String appName_ = "iotca";
	 /**
	  * mapping() returns this path, and the createResponseBody overloads pass the same text as
	  * their own literal.
	  */
	 public static final String mapping_ = "/api/iotca/business/returnBikeReq";
	/**
	 * 输入值deviceId
	 */
	private String deviceId;
	/**
	 * 输入值cityCode
	 */
	private String cityCode;
	/**
	 * 输入值userId
	 */
	private String userId;
	/**
	 * 输入值deviceType
	 */
	private String deviceType;
	/**
	 * 输入值lon
	 */
	private String lon;
	/**
	 * 输入值lat
	 */
	private String lat;
	/**
	 * 输入值checkMessId
	 */
	private String checkMessId;
	
	public PostReturnBikeReq() {			
	}
	
	public PostReturnBikeReq(VisitSource vs, Map<String,SecureKey> secureKeys) {
		// sign goes to isEmpty before any field is read and is not kept.
		isEmpty(vs.getValue("sign"));
		this.deviceId = vs.getValue("deviceId");
		this.cityCode = vs.getValue("cityCode");
		this.userId = vs.getValue("userId");
		this.deviceType = vs.getValue("deviceType");
		this.lon = vs.getValue("lon");
		this.lat = vs.getValue("lat");
		this.checkMessId = vs.getValue("checkMessId");
		// Runs after all seven fields are assigned. This class declares no accessToken field.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	/**
	 * The given key alone makes up a new key map under sk.getName(), while the visitor still comes
	 * from the context.
	 */
	public String encode(SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	public String encode(VisitObject vo,SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,vo,secureKeys);
	}	
	
	/**
	 * Copies the fields to locals, then appends onObjectBegin, three calls per field and
	 * onObjectEnd to one buffer. Each field call passes depth 1, its 1-based position and the
	 * total 7; for example, userId is (1,3,7) and checkMessId is (1,7,7). A new field needs a new
	 * position and a raised total in every call.
	 */
	public String encode(int deepth,int width,VisitObject vo,Map<String,SecureKey> secureKeys) {
		String deviceId = this.deviceId;
		String cityCode = this.cityCode;
		String userId = this.userId;
		String deviceType = this.deviceType;
		String lon = this.lon;
		String lat = this.lat;
		String checkMessId = this.checkMessId;
		StringBuffer sb = new StringBuffer();		
		// The visitor receives the object name as a literal, independent of the class's real name.
		sb.append(vo.onObjectBegin(deepth, width, "PostReturnBikeReq", this));
		sb.append(vo.onFieldBegin(1,1,7,"deviceId",this));
		sb.append(vo.onFieldValue(1,1,7,deviceId,this));
		sb.append(vo.onFieldEnd(1,1,7,"deviceId",this));
		sb.append(vo.onFieldBegin(1,2,7,"cityCode",this));
		sb.append(vo.onFieldValue(1,2,7,cityCode,this));
		sb.append(vo.onFieldEnd(1,2,7,"cityCode",this));
		sb.append(vo.onFieldBegin(1,3,7,"userId",this));
		sb.append(vo.onFieldValue(1,3,7,userId,this));
		sb.append(vo.onFieldEnd(1,3,7,"userId",this));
		sb.append(vo.onFieldBegin(1,4,7,"deviceType",this));
		sb.append(vo.onFieldValue(1,4,7,deviceType,this));
		sb.append(vo.onFieldEnd(1,4,7,"deviceType",this));
		sb.append(vo.onFieldBegin(1,5,7,"lon",this));
		sb.append(vo.onFieldValue(1,5,7,lon,this));
		sb.append(vo.onFieldEnd(1,5,7,"lon",this));
		sb.append(vo.onFieldBegin(1,6,7,"lat",this));
		sb.append(vo.onFieldValue(1,6,7,lat,this));
		sb.append(vo.onFieldEnd(1,6,7,"lat",this));
		sb.append(vo.onFieldBegin(1,7,7,"checkMessId",this));
		sb.append(vo.onFieldValue(1,7,7,checkMessId,this));
		sb.append(vo.onFieldEnd(1,7,7,"checkMessId",this));
		sb.append(vo.onObjectEnd(deepth, width, "PostReturnBikeReq", this));
		return sb.toString();
	}	
	
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true, so the path goes straight to the context.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/returnBikeReq");
	}
		
	/**
	 * Also passes the given token to the context along with the path.
	 */
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/returnBikeReq",accessToken);
	}	

	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}

	/**
	 * Returns 3, the same as PostRepayBikeLocReq.
	 */
	public  int getServerMode() {
		return 3;
	}
	
	public  boolean isRequestBody() {
		return true;
	}	

	@Override
	public String mapping() {
		return mapping_;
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
	
	/**
	 * 获取userId
	 * @return userId
	 */
	public String getUserId() {
		return this.userId;
	}
	
	/**
	 * 设置userId
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * 获取deviceType
	 * @return deviceType
	 */
	public String getDeviceType() {
		return this.deviceType;
	}
	
	/**
	 * 设置deviceType
	 * @param deviceType
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	
	/**
	 * 获取lon
	 * @return lon
	 */
	public String getLon() {
		return this.lon;
	}
	
	/**
	 * 设置lon
	 * @param lon
	 */
	public void setLon(String lon) {
		this.lon = lon;
	}
	
	/**
	 * 获取lat
	 * @return lat
	 */
	public String getLat() {
		return this.lat;
	}
	
	/**
	 * 设置lat
	 * @param lat
	 */
	public void setLat(String lat) {
		this.lat = lat;
	}
	
	/**
	 * 获取checkMessId
	 * @return checkMessId
	 */
	public String getCheckMessId() {
		return this.checkMessId;
	}
	
	/**
	 * 设置checkMessId
	 * @param checkMessId
	 */
	public void setCheckMessId(String checkMessId) {
		this.checkMessId = checkMessId;
	}

	public String toString() {
		// The order matches encode, and %s writes an unset field as null.
		return String.format("{deviceId:%s,cityCode:%s,userId:%s,deviceType:%s,lon:%s,lat:%s,checkMessId:%s}",deviceId,cityCode,userId,deviceType,lon,lat,checkMessId);
	}	
}
