/*
 * Carries the four parameters of a rideAreaJudged request and renders them through a visitor. The
 * constructor copies each value from a VisitSource as plain text, with no conversion, and then
 * runs the inherited token check with the authorizeKey entry. Each encode overload ends in the
 * four-argument encode at level 1, index 1, which walks the fields in a fixed order. The
 * response-body factories pass this class's mapping_ to the shared context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRideAreaJudged extends AbstractWebAPIBody {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/rideAreaJudged";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	private String deviceId;
	/**
	 * Longitude and latitude stay as the raw request text and are encoded unchanged, so no numeric
	 * validation happens in this class.
	 */
	private String longitude;
	private String latitude;
	private String coordinateSource;
		

	public PostRideAreaJudged(){
	}
		
	/**
	 * All four fields are assigned before the token check, which runs last.
	 */
	public PostRideAreaJudged(VisitSource visited, Map<String, SecureKey> secureKeys) {
		String sign = visited.getValue("sign");
		if (isEmpty(sign) == true) {
			// check reserved field
		}
		this.deviceId = visited.getValue("deviceId");
		this.longitude = visited.getValue("longitude");
		this.latitude = visited.getValue("latitude");
		this.coordinateSource = visited.getValue("coordinateSource");

		// If the map has no authorizeKey entry, Map.get yields null, and that null is passed on.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Reads both the visitor and the key map from the inherited context, which must therefore
		// be non-null.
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
		// Builds a one-entry map keyed by the key's own name; a null secureKey fails at getName().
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
	 * Each field call carries 1, its 1-based position and the count 4; latitude, for example, is
	 * (1, 3, 4). Reordering fields means renumbering them, and adding one means raising every
	 * count.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String deviceId = this.deviceId;
		String longitude = this.longitude;
		String latitude = this.latitude;
		String coordinateSource = this.coordinateSource;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostRideAreaJudged", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "deviceId", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, deviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "deviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 4, "longitude", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, longitude, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "longitude", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 4, "latitude", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, latitude, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "latitude", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 4, "coordinateSource", this));
		buffer.append(visitObject.onFieldValue(1, 4, 4, coordinateSource, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "coordinateSource", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostRideAreaJudged", this));
		return buffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The generic return type is an unchecked cast, so a wrong T fails at the caller's
		// assignment.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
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
		// Reports 3, whereas PostReturnDispathBikeQuery above reports 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
	经度
	
	*/
	public String getLongitude() {
		return this.longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	纬度
	
	*/
	public String getLatitude() {
		return this.latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	坐标来源 TENCENT 腾讯 BAIDU 百度
	
	*/
	public String getCoordinateSource() {
		return this.coordinateSource;
	}

	public void setCoordinateSource(String coordinateSource) {
		this.coordinateSource = coordinateSource;
	}

	@Override
	public String toString() {
		// Null fields print as null; for example, an empty body gives
		// {deviceId:null,longitude:null,latitude:null,coordinateSource:null}.
		return String.format("{deviceId:%s,longitude:%s,latitude:%s,coordinateSource:%s}",deviceId,longitude,latitude,coordinateSource);
	}
}
