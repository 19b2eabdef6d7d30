/*
 * Carries the two-value request body, device id and city code, for the location lookup call of the
 * same app. It follows the lifecycle body's pattern with a smaller field set. The parsing
 * constructor fills both fields from a VisitSource before the inherited token check. The
 * four-argument encode drives the visitor over the two fields at positions 1 and 2, with a count
 * of 2.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDevLocInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String deviceId;
	private String cityCode;

	public final static String appName_ = "bikebht";
	public final static String appId_ = "38";
	public final static String mapping_ = "/api/bikebht/device/getbhtloc";

	public PostDevLocInfo() {
		super();
	}

	public PostDevLocInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.deviceId = source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
		// Called after both fields are set, with the key stored under authorizeKey. Unlike the
		// other two bodies, this constructor reads no accessToken value from the source.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject objSerializer) {
		return encode(1, 1, objSerializer, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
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
	 * Uses the same visitor sequence as the lifecycle body: object begin, three calls per field
	 * with positions 1 and 2 and count 2, then object end. Changing the field set means updating
	 * both the positions and the count.
	 */
	public String encode(int layer, int seq, VisitObject objSerializer, Map<String, SecureKey> secureKeys) {

		String str_deviceId = this.deviceId;
		String str_cityCode = this.cityCode;
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(objSerializer.onObjectBegin(layer, seq, "PostDevLocInfo", this));

		strbuf.append(objSerializer.onFieldBegin(1, 1, 2, "deviceId", this));
		strbuf.append(objSerializer.onFieldValue(1, 1, 2, str_deviceId, this));
		strbuf.append(objSerializer.onFieldEnd(1, 1, 2, "deviceId", this));

		strbuf.append(objSerializer.onFieldBegin(1, 2, 2, "cityCode", this));
		strbuf.append(objSerializer.onFieldValue(1, 2, 2, str_cityCode, this));
		strbuf.append(objSerializer.onFieldEnd(1, 2, 2, "cityCode", this));
		strbuf.append(objSerializer.onObjectEnd(layer, seq, "PostDevLocInfo", this));
		return strbuf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The response lookup uses this body's mapping path. The cast to T is unchecked, so a
		// wrong expected type fails where the caller uses the result.
		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorMessage) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping(), errorMessage);
	}
	public String getDeviceId() {
		return deviceId;
	}

	
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	public String getCityCode() {
		return cityCode;
	}

	
	public void setCityCode(String value) {
		this.cityCode = value;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, giving {deviceId:null,cityCode:null} before any
		// setter runs.
		return String.format("{deviceId:%s,cityCode:%s}", deviceId, cityCode);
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
		return 3;
	}

}
