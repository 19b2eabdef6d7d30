/*
 * Holds the eight parameters of a request to the returnDispathBikeQuery endpoint and renders them
 * as text through a visitor. The two-argument constructor fills every field from a VisitSource,
 * parsing lat and lng as Double, and then runs the inherited token check with the authorizeKey
 * entry. Every encode overload ends in the four-argument encode at level 1, index 1. That method
 * emits the object and its fields in a fixed order through the VisitObject callbacks and joins the
 * fragments. The mapping_ constant is also the key this body hands to the shared context when a
 * response body is requested.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostReturnDispathBikeQuery extends AbstractWebAPIBody {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	/**
	 * Returned by mapping(), and passed as the first argument to context.createResponseBody in
	 * both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/iotca/business/returnDispathBikeQuery";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	private String accessToken;
	private String deviceId;
	private String coordinateType;
	/**
	 * Kept as Double here, unlike PostRideAreaJudged below, which keeps its coordinates as raw
	 * String.
	 */
	private Double lat;
	private Double lng;
	private String appId;
	private String serviceId;
	private String cityCode;
		

	/**
	 * The no-argument form leaves every field null until the setters run.
	 */
	public PostReturnDispathBikeQuery(){
	}
		
	/**
	 * Fields are read first and the token check runs last, so this object already holds every
	 * request value when the check is made.
	 */
	public PostReturnDispathBikeQuery(VisitSource visited, Map<String, SecureKey> secureKeys) {
		String sign = visited.getValue("sign");
		if (isEmpty(sign) == true) {
			// check reserved field
		}
		this.accessToken = visited.getValue("accessToken");
		this.deviceId = visited.getValue("deviceId");
		this.coordinateType = visited.getValue("coordinateType");
		// Only lat and lng are converted on the way in; encode turns them back into text with
		// object2String.
		this.lat = String2Double(visited.getValue("lat"));
		this.lng = String2Double(visited.getValue("lng"));
		this.appId = visited.getValue("appId");
		this.serviceId = visited.getValue("serviceId");
		this.cityCode = visited.getValue("cityCode");

		// The key is looked up under the name authorizeKey. If the map has no such entry, Map.get
		// yields null, and null is what the check receives.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Dereferences the inherited context for both the visitor and the key map, so context must
		// be non-null before this overload is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh one-entry map keyed by getName(). A null secureKey
		// throws NullPointerException at getName().
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * The output is onObjectBegin, then begin, value and end for each field, then onObjectEnd, in
	 * exactly this order. The three ints given to each field call are 1, the field's 1-based
	 * position and the field count; cityCode, for example, goes out as (1, 8, 8). Adding a field
	 * means raising every count to the new total and numbering the new field in its place. Only
	 * the caller's level and index reach the object begin and end calls.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String deviceId = this.deviceId;
		String coordinateType = this.coordinateType;
		// A null lat or lng reaches object2String as null, and the resulting text is whatever that
		// helper returns for it.
		String lat = object2String(this.lat);
		String lng = object2String(this.lng);
		String appId = this.appId;
		String serviceId = this.serviceId;
		String cityCode = this.cityCode;
		// StringBuffer.append of a null String adds the literal text null, so a callback that
		// returns null shows up in the output.
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostReturnDispathBikeQuery", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 8, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 8, accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 8, "accessToken", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 8, "deviceId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 8, deviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 8, "deviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 8, "coordinateType", this));
		buffer.append(visitObject.onFieldValue(1, 3, 8, coordinateType, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 8, "coordinateType", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 8, "lat", this));
		buffer.append(visitObject.onFieldValue(1, 4, 8, lat, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 8, "lat", this));
		buffer.append(visitObject.onFieldBegin(1, 5, 8, "lng", this));
		buffer.append(visitObject.onFieldValue(1, 5, 8, lng, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 8, "lng", this));
		buffer.append(visitObject.onFieldBegin(1, 6, 8, "appId", this));
		buffer.append(visitObject.onFieldValue(1, 6, 8, appId, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 8, "appId", this));
		buffer.append(visitObject.onFieldBegin(1, 7, 8, "serviceId", this));
		buffer.append(visitObject.onFieldValue(1, 7, 8, serviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 8, "serviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 8, 8, "cityCode", this));
		buffer.append(visitObject.onFieldValue(1, 8, 8, cityCode, this));
		buffer.append(visitObject.onFieldEnd(1, 8, 8, "cityCode", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostReturnDispathBikeQuery", this));
		return buffer.toString();
	}
	
	/**
	 * The cast to T is unchecked: the caller chooses T, and a mismatch surfaces as
	 * ClassCastException where the result is assigned, not here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This class answers isRequestBody with true, so the branch can throw only in a subclass
		// that overrides it.
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Sends this body's own mapping_ together with the caller's mapping, in that order.
		return (T)context.createResponseBody(mapping_, mapping);
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		// This class reports 0, while the other request classes below report 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
	设备的名称(就是10位数字)
	
	*/
	public String getDeviceId() {
		return this.deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	/**
	wgs84国际化地图 gcj02中国地图 bd09百度地图
	
	*/
	public String getCoordinateType() {
		return this.coordinateType;
	}

	public void setCoordinateType(String coordinateType) {
		this.coordinateType = coordinateType;
	}

	/**
	纬度
	
	*/
	public Double getLat() {
		return this.lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	/**
	经度
	
	*/
	public Double getLng() {
		return this.lng;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	/**
	这个是还车点的appid iotca 在cloudportal中 的appid
	
	*/
	public String getAppId() {
		return this.appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	这个是还车点的serviceid iotca 44
	
	*/
	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	这个是定位城市的cityCode如：连云港 0518
	
	*/
	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Override
	public String toString() {
		// %s prints null fields as null and the Double coordinates through Double.toString; for
		// example, lat 34.6 appears as lat:34.6.
		return String.format("{accessToken:%s,deviceId:%s,coordinateType:%s,lat:%s,lng:%s,appId:%s,serviceId:%s,cityCode:%s}",accessToken,deviceId,coordinateType,lat,lng,appId,serviceId,cityCode);
	}
}
