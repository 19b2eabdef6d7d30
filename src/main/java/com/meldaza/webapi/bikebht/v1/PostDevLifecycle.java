/*
 * Holds the request body for the device lifecycle call of the bikebht app and converts it in both
 * directions between wire form and fields. The two-argument constructor reads nineteen string
 * values by name from a VisitSource and then passes the authorizeKey entry to the inherited token
 * check. The no-argument constructor leaves every field null, for callers to fill through setters.
 * Each encode overload leads into the four-argument encode, which drives a VisitObject through
 * begin, value and end callbacks for every field in a fixed order and joins what it returns.
 * Response bodies are created through the shared context from this body's mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevLifecycle extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String cityCode;
	private String deviceId;
	private String mgrType;
	private String devType;
	private String devName;
	private String lockStatus;
	private String productSn;
	private String devMac;
	private String qrCode;
	private String hardVer;
	private String softVer;
	private String produceCom;
	private String coordinate;
	private String coordType;
	private String batteryCap;
	private String batteryLevel;
	private String createor;
	private String extInfo;

	/**
	 * These constants feed appName, appId and mapping below. appName and appId hold the same
	 * values in the other two bodies of this package, while the mapping path differs for each.
	 */
	public final static String appName_ = "bikebht";
	public final static String appId_ = "38";
	public final static String mapping_ = "/api/bikebht/device/devlifecycle";

	/**
	 * Leaves all fields null, so a body built here is filled through the setters before encode.
	 */
	public PostDevLifecycle() {
		super();
	}

	public PostDevLifecycle(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		// Each field takes the source value stored under a key with the same name. Renaming a key
		// means changing both this line and the matching block in encode, or parsing and encoding
		// stop matching.
		this.accessToken = source.getValue("accessToken");
		this.cityCode = source.getValue("cityCode");
		this.deviceId = source.getValue("deviceId");
		this.mgrType = source.getValue("mgrType");
		this.devType = source.getValue("devType");
		this.devName = source.getValue("devName");
		this.lockStatus = source.getValue("lockStatus");
		this.productSn = source.getValue("productSn");
		this.devMac = source.getValue("devMac");
		this.qrCode = source.getValue("qrCode");
		this.hardVer = source.getValue("hardVer");
		this.softVer = source.getValue("softVer");
		this.produceCom = source.getValue("produceCom");
		this.coordinate = source.getValue("coordinate");
		this.coordType = source.getValue("coordType");
		this.batteryCap = source.getValue("batteryCap");
		this.batteryLevel = source.getValue("batteryLevel");
		this.createor = source.getValue("createor");
		this.extInfo = source.getValue("extInfo");
		// Runs last, after every field has been assigned. The key is looked up under authorizeKey,
		// and Map.get gives null when the map has no such entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Starts at the top level (layer 1, sequence 1) with the visitor and key map held by the
		// inherited context. If context is null, this throws a NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject objSerializer) {
		return encode(1, 1, objSerializer, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its own name, so the four-argument encode
		// receives the same map shape that context.getSecureKeys() would give. A null key fails at
		// getName.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject objSerializer, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, objSerializer, secureKeys);
	}
	
	/**
	 * Builds the wire text by calling the visitor once to open the object, three times per field,
	 * and once to close it, appending each returned string in order. Each field block passes layer
	 * 1, the field's one-based position and the total count 19, so a visitor can spot the last
	 * field when position equals count (extInfo at 19 of 19). Adding or removing a field means
	 * renumbering positions and changing the count in every block. The layer and seq arguments
	 * reach only the object begin and end calls.
	 */
	public String encode(int layer, int seq, VisitObject objSerializer, Map<String, SecureKey> secureKeys) {

		// Field values are copied into locals before any visitor call, and null values pass
		// unchanged to onFieldValue.
		String str_accessToken = this.accessToken;
		String str_cityCode = this.cityCode;
		String str_deviceId = this.deviceId;
		String str_mgrType = this.mgrType;
		String str_devType = this.devType;
		String str_devName = this.devName;
		String str_lockStatus = this.lockStatus;
		String str_productSn = this.productSn;
		String str_devMac = this.devMac;
		String str_qrCode = this.qrCode;
		String str_hardVer = this.hardVer;
		String str_softVer = this.softVer;
		String str_produceCom = this.produceCom;
		String str_coordinate = this.coordinate;
		String str_coordType = this.coordType;
		String str_batteryCap = this.batteryCap;
		String str_batteryLevel = this.batteryLevel;
		String str_createor = this.createor;
		String str_extInfo = this.extInfo;
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(objSerializer.onObjectBegin(layer, seq, "PostDevLifecycle", this));

		// Position 1 of 19, so accessToken is always the first field emitted.
		strbuf.append(objSerializer.onFieldBegin(1, 1, 19, "accessToken", this));
		strbuf.append(objSerializer.onFieldValue(1, 1, 19, str_accessToken, this));
		strbuf.append(objSerializer.onFieldEnd(1, 1, 19, "accessToken", this));

		strbuf.append(objSerializer.onFieldBegin(1, 2, 19, "cityCode", this));
		strbuf.append(objSerializer.onFieldValue(1, 2, 19, str_cityCode, this));
		strbuf.append(objSerializer.onFieldEnd(1, 2, 19, "cityCode", this));

		strbuf.append(objSerializer.onFieldBegin(1, 3, 19, "deviceId", this));
		strbuf.append(objSerializer.onFieldValue(1, 3, 19, str_deviceId, this));
		strbuf.append(objSerializer.onFieldEnd(1, 3, 19, "deviceId", this));

		strbuf.append(objSerializer.onFieldBegin(1, 4, 19, "mgrType", this));
		strbuf.append(objSerializer.onFieldValue(1, 4, 19, str_mgrType, this));
		strbuf.append(objSerializer.onFieldEnd(1, 4, 19, "mgrType", this));

		strbuf.append(objSerializer.onFieldBegin(1, 5, 19, "devType", this));
		strbuf.append(objSerializer.onFieldValue(1, 5, 19, str_devType, this));
		strbuf.append(objSerializer.onFieldEnd(1, 5, 19, "devType", this));

		strbuf.append(objSerializer.onFieldBegin(1, 6, 19, "devName", this));
		strbuf.append(objSerializer.onFieldValue(1, 6, 19, str_devName, this));
		strbuf.append(objSerializer.onFieldEnd(1, 6, 19, "devName", this));

		strbuf.append(objSerializer.onFieldBegin(1, 7, 19, "lockStatus", this));
		strbuf.append(objSerializer.onFieldValue(1, 7, 19, str_lockStatus, this));
		strbuf.append(objSerializer.onFieldEnd(1, 7, 19, "lockStatus", this));

		strbuf.append(objSerializer.onFieldBegin(1, 8, 19, "productSn", this));
		strbuf.append(objSerializer.onFieldValue(1, 8, 19, str_productSn, this));
		strbuf.append(objSerializer.onFieldEnd(1, 8, 19, "productSn", this));

		strbuf.append(objSerializer.onFieldBegin(1, 9, 19, "devMac", this));
		strbuf.append(objSerializer.onFieldValue(1, 9, 19, str_devMac, this));
		strbuf.append(objSerializer.onFieldEnd(1, 9, 19, "devMac", this));

		strbuf.append(objSerializer.onFieldBegin(1, 10, 19, "qrCode", this));
		strbuf.append(objSerializer.onFieldValue(1, 10, 19, str_qrCode, this));
		strbuf.append(objSerializer.onFieldEnd(1, 10, 19, "qrCode", this));

		strbuf.append(objSerializer.onFieldBegin(1, 11, 19, "hardVer", this));
		strbuf.append(objSerializer.onFieldValue(1, 11, 19, str_hardVer, this));
		strbuf.append(objSerializer.onFieldEnd(1, 11, 19, "hardVer", this));

		strbuf.append(objSerializer.onFieldBegin(1, 12, 19, "softVer", this));
		strbuf.append(objSerializer.onFieldValue(1, 12, 19, str_softVer, this));
		strbuf.append(objSerializer.onFieldEnd(1, 12, 19, "softVer", this));

		strbuf.append(objSerializer.onFieldBegin(1, 13, 19, "produceCom", this));
		strbuf.append(objSerializer.onFieldValue(1, 13, 19, str_produceCom, this));
		strbuf.append(objSerializer.onFieldEnd(1, 13, 19, "produceCom", this));

		strbuf.append(objSerializer.onFieldBegin(1, 14, 19, "coordinate", this));
		strbuf.append(objSerializer.onFieldValue(1, 14, 19, str_coordinate, this));
		strbuf.append(objSerializer.onFieldEnd(1, 14, 19, "coordinate", this));

		strbuf.append(objSerializer.onFieldBegin(1, 15, 19, "coordType", this));
		strbuf.append(objSerializer.onFieldValue(1, 15, 19, str_coordType, this));
		strbuf.append(objSerializer.onFieldEnd(1, 15, 19, "coordType", this));

		strbuf.append(objSerializer.onFieldBegin(1, 16, 19, "batteryCap", this));
		strbuf.append(objSerializer.onFieldValue(1, 16, 19, str_batteryCap, this));
		strbuf.append(objSerializer.onFieldEnd(1, 16, 19, "batteryCap", this));

		strbuf.append(objSerializer.onFieldBegin(1, 17, 19, "batteryLevel", this));
		strbuf.append(objSerializer.onFieldValue(1, 17, 19, str_batteryLevel, this));
		strbuf.append(objSerializer.onFieldEnd(1, 17, 19, "batteryLevel", this));

		strbuf.append(objSerializer.onFieldBegin(1, 18, 19, "createor", this));
		strbuf.append(objSerializer.onFieldValue(1, 18, 19, str_createor, this));
		strbuf.append(objSerializer.onFieldEnd(1, 18, 19, "createor", this));

		// Position 19 equals the count, which marks the final field before onObjectEnd.
		strbuf.append(objSerializer.onFieldBegin(1, 19, 19, "extInfo", this));
		strbuf.append(objSerializer.onFieldValue(1, 19, 19, str_extInfo, this));
		strbuf.append(objSerializer.onFieldEnd(1, 19, 19, "extInfo", this));
		strbuf.append(objSerializer.onObjectEnd(layer, seq, "PostDevLifecycle", this));
		return strbuf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard can fire only if a subclass
		// overrides it. The response is looked up through the context by this body's mapping path.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The cast to T is unchecked, so a caller expecting the wrong body type gets a
		// ClassCastException where it uses the result.
		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorMessage) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same lookup as above, with the error message also passed to the context.
		return (T) context.createResponseBody(mapping(), errorMessage);
	}
	
	/**
	 * Overrides the inherited accessor, so code that reads the token through the base type gets
	 * this field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String value) {
		this.accessToken = value;
	}

	public String getCityCode() {
		return cityCode;
	}

	
	public void setCityCode(String value) {
		this.cityCode = value;
	}

	public String getDeviceId() {
		return deviceId;
	}

	
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	public String getMgrType() {
		return mgrType;
	}

	
	public void setMgrType(String value) {
		this.mgrType = value;
	}

	public String getDevType() {
		return devType;
	}

	
	public void setDevType(String value) {
		this.devType = value;
	}

	public String getDevName() {
		return devName;
	}

	
	public void setDevName(String value) {
		this.devName = value;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	
	public void setLockStatus(String value) {
		this.lockStatus = value;
	}

	public String getProductSn() {
		return productSn;
	}

	
	public void setProductSn(String value) {
		this.productSn = value;
	}

	public String getDevMac() {
		return devMac;
	}

	
	public void setDevMac(String value) {
		this.devMac = value;
	}

	public String getQrCode() {
		return qrCode;
	}

	
	public void setQrCode(String value) {
		this.qrCode = value;
	}

	public String getHardVer() {
		return hardVer;
	}

	
	public void setHardVer(String value) {
		this.hardVer = value;
	}

	public String getSoftVer() {
		return softVer;
	}

	
	public void setSoftVer(String value) {
		this.softVer = value;
	}

	public String getProduceCom() {
		return produceCom;
	}

	
	public void setProduceCom(String value) {
		this.produceCom = value;
	}

	public String getCoordinate() {
		return coordinate;
	}

	
	public void setCoordinate(String value) {
		this.coordinate = value;
	}

	public String getCoordType() {
		return coordType;
	}

	
	public void setCoordType(String value) {
		this.coordType = value;
	}

	public String getBatteryCap() {
		return batteryCap;
	}

	
	public void setBatteryCap(String value) {
		this.batteryCap = value;
	}

	public String getBatteryLevel() {
		return batteryLevel;
	}

	
	public void setBatteryLevel(String value) {
		this.batteryLevel = value;
	}

	public String getCreateor() {
		return createor;
	}

	
	public void setCreateor(String value) {
		this.createor = value;
	}

	public String getExtInfo() {
		return extInfo;
	}

	
	public void setExtInfo(String value) {
		this.extInfo = value;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order as encode. String.format prints null fields as the
		// text null; for example, a body from the no-argument constructor starts with
		// {accessToken:null,cityCode:null.
		return String.format(
				"{accessToken:%s,cityCode:%s,deviceId:%s,mgrType:%s,devType:%s,devName:%s,lockStatus:%s,productSn:%s,devMac:%s,qrCode:%s,hardVer:%s,softVer:%s,produceCom:%s,coordinate:%s,coordType:%s,batteryCap:%s,batteryLevel:%s,createor:%s,extInfo:%s}",
				accessToken, cityCode, deviceId, mgrType, devType, devName, lockStatus, productSn, devMac, qrCode, hardVer, softVer, produceCom,
				coordinate, coordType, batteryCap, batteryLevel, createor, extInfo);
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
		// This constant is 3 here and in PostDevLocInfo, and 0 in PostFirmwareUpdate.
		return 3;
	}

}
