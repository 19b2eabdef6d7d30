/*
 * Carries a fault-handling request: photo references, a list of nested BleDevice entries, a
 * latitude and longitude, and a trip id. The parsing constructor reads the flat fields, builds one
 * BleDevice per nested source under bleList, converts lat and lng to Double, and then checks the
 * access token. Unlike the signed body in the same package, it neither computes nor verifies a
 * signature. encode walks a VisitObject through each field in order and delegates each list
 * element to BleDevice.encode with its position. As a result, the visitor sees the nested objects
 * between the bleList begin and end callbacks.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bikeca.v1.model.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostFaultHandle extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikeca/business/returnfaulthandle";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";

	private String accessToken;
	/**
	 * These NotNull constraints are Bean Validation metadata and apply only where a validator is
	 * run on this object. Neither constructor checks them, so parsed fields can still be null.
	 */
	@NotNull(message = "appId can not be null!")
	private String appId;
	@NotNull(message = "serviceId can not be null!")
	private String serviceId;
	@NotNull(message = "terminalType can not be null!")
	private String terminalType;
	@NotNull(message = "bikeFrameImg can not be null!")
	private String bikeFrameImg;
	@NotNull(message = "bikeLockImg can not be null!")
	private String bikeLockImg;
	/**
	 * Both constructors create this list empty, and no setter replaces it. Entries are added
	 * through addBleList or through the list returned by getBleList.
	 */
	private List<BleDevice> bleList;
	@NotNull(message = "lat can not be null!")
	private Double lat;
	@NotNull(message = "lng can not be null!")
	private Double lng;
	@NotNull(message = "tripId can not be null!")
	private String tripId;
	
	public PostFaultHandle() {
		bleList = new ArrayList<BleDevice>();
	}
	
	/**
	 * Every nested BleDevice receives the same secureKeys map given to this constructor.
	 */
	public PostFaultHandle(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		bleList = new ArrayList<BleDevice>();
		isEmpty(visitSource.getValue("sign"));
		
		accessToken = visitSource.getValue("accessToken");
		appId = visitSource.getValue("appId");
		serviceId = visitSource.getValue("serviceId");
		terminalType = visitSource.getValue("terminalType");
		bikeFrameImg = visitSource.getValue("bikeFrameImg");
		bikeLockImg = visitSource.getValue("bikeLockImg");
		// Each nested source under bleList becomes one element, in the order the VisitSource
		// returns them.
		for(VisitSource value : visitSource.getNestVisitSources("bleList")) {
			bleList.add(new BleDevice(value, secureKeys));	
		}
		// Parsed from text by the inherited String2Double; encode turns them back into text with
		// object2String.
		lat = String2Double(visitSource.getValue("lat"));
		lng = String2Double(visitSource.getValue("lng"));
		tripId = visitSource.getValue("tripId");
		
		// Runs on every parse, because this body has no signature step that could end the
		// constructor early.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * No sign is computed here. Every field callback passes 10 as the field total, with
	 * accessToken at position 1 and tripId at 10.
	 */
	public String encode(int idx, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String appId = this.appId;
		String serviceId = this.serviceId;
		String terminalType = this.terminalType;
		String bikeFrameImg = this.bikeFrameImg;
		String bikeLockImg = this.bikeLockImg;
		String lat = object2String(this.lat);
		String lng = object2String(this.lng);
		String tripId = this.tripId;
		
		StringBuffer builder = new StringBuffer();
		builder.append(visitor.onObjectBegin(idx, count, "PostFaultHandle", this));
		// == accessToken
		builder.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this));
		builder.append(visitor.onFieldValue(1, 1, 10, accessToken, this));
		builder.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		// == appId
		builder.append(visitor.onFieldBegin(1, 2, 10, "appId", this));
		builder.append(visitor.onFieldValue(1, 2, 10, appId, this));
		builder.append(visitor.onFieldEnd(1, 2, 10, "appId", this));
		// == serviceId
		builder.append(visitor.onFieldBegin(1, 3, 10, "serviceId", this));
		builder.append(visitor.onFieldValue(1, 3, 10, serviceId, this));
		builder.append(visitor.onFieldEnd(1, 3, 10, "serviceId", this));
		// == terminalType
		builder.append(visitor.onFieldBegin(1, 4, 10, "terminalType", this));
		builder.append(visitor.onFieldValue(1, 4, 10, terminalType, this));
		builder.append(visitor.onFieldEnd(1, 4, 10, "terminalType", this));
		// == bikeFrameImg
		builder.append(visitor.onFieldBegin(1, 5, 10, "bikeFrameImg", this));
		builder.append(visitor.onFieldValue(1, 5, 10, bikeFrameImg, this));
		builder.append(visitor.onFieldEnd(1, 5, 10, "bikeFrameImg", this));
		// == bikeLockImg
		builder.append(visitor.onFieldBegin(1, 6, 10, "bikeLockImg", this));
		builder.append(visitor.onFieldValue(1, 6, 10, bikeLockImg, this));
		builder.append(visitor.onFieldEnd(1, 6, 10, "bikeLockImg", this));
		// == bleList
		builder.append(visitor.onFieldBegin(2, 7, 10, "bleList", this));
		int size = bleList.size();
		// Elements are numbered from 1, with the list size as count. For example, three devices
		// get (1,3), (2,3) and (3,3), while an empty list yields only the begin and end callbacks.
		int idx_ = 1;
		if(null != bleList) {
			for(BleDevice value : bleList) {
				builder.append(value.encode(idx_++, size, visitor, secureKeys));
			}
		}
		builder.append(visitor.onFieldEnd(2, 7, 10, "bleList", this));
		// == lat
		builder.append(visitor.onFieldBegin(1, 8, 10, "lat", this));
		builder.append(visitor.onFieldValue(1, 8, 10, lat, this));
		builder.append(visitor.onFieldEnd(1, 8, 10, "lat", this));
		// == lng
		builder.append(visitor.onFieldBegin(1, 9, 10, "lng", this));
		builder.append(visitor.onFieldValue(1, 9, 10, lng, this));
		builder.append(visitor.onFieldEnd(1, 9, 10, "lng", this));
		// == tripId
		builder.append(visitor.onFieldBegin(1, 10, 10, "tripId", this));
		builder.append(visitor.onFieldValue(1, 10, 10, tripId, this));
		builder.append(visitor.onFieldEnd(1, 10, 10, "tripId", this));
		builder.append(visitor.onObjectEnd(idx, count, "PostFaultHandle", this));
		return builder.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	};
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	};
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;	
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getBikeFrameImg() {
		return bikeFrameImg;
	}

	public void setBikeFrameImg(String bikeFrameImg) {
		this.bikeFrameImg = bikeFrameImg;
	}

	public String getBikeLockImg() {
		return bikeLockImg;
	}

	public void setBikeLockImg(String bikeLockImg) {
		this.bikeLockImg = bikeLockImg;
	}

	/**
	 * Appends to the live list, so the new device appears in the next encode output at the end of
	 * the sequence.
	 */
	public void addBleList(BleDevice value) {
		this.bleList.add(value);
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made by a caller show up in later
	 * encode and toString output.
	 */
	public List<BleDevice> getBleList() {
		return bleList;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public Double getLng() {
		return lng;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}
	
	@Override
	public String toString() {
		// bleList is printed through the list's own toString, which formats each BleDevice by its
		// own toString.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,terminalType:%s,bikeFrameImg:%s,bikeLockImg:%s,bleList:%s,lat:%s,lng:%s,tripId:%s}", accessToken,appId,serviceId,terminalType,bikeFrameImg,bikeLockImg,bleList,lat,lng,tripId);
	}
}
