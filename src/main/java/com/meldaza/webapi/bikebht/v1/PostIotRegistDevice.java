/*
 * Holds the six string parameters of the iotRegistDevice request, a device's MAC address and id
 * plus the common token, service, app and terminal fields, and encodes them through a visitor.
 * Bodies are made empty and filled by setters, or decoded from a VisitSource, where each field is
 * read under its own name and the access token is then checked against the "authorizeKey" key. The
 * encode overloads all delegate to the four-argument form, which visits the fields in a fixed
 * order and concatenates the results. The context builds the matching response body from the
 * mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotRegistDevice extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Path returned by mapping() and handed to the context by both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/bikebht/manage/iotRegistDevice";

	private String accessToken;
	private String serviceId;
	/**
	 * Comes from the request and is distinct from the appId_ constant returned by appId().
	 */
	private String appId;
	private String terminalType;
	private String macAddr;
	private String deviceId;

	/**
	 * No-argument form for building a body field by field through the setters.
	 */
	public PostIotRegistDevice() {
		super();
	}

	/**
	 * Each field takes the source value stored under the field's own name.
	 */
	public PostIotRegistDevice(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		{
			// check Signature
			String sign = source.getValue("sign");
			isEmpty(sign);
		}
		accessToken = source.getValue("accessToken");
		serviceId = source.getValue("serviceId");
		appId = source.getValue("appId");
		terminalType = source.getValue("terminalType");
		macAddr = source.getValue("macAddr");
		deviceId = source.getValue("deviceId");
		// Runs after all six fields are read; without an "authorizeKey" entry in the map, null is
		// passed here.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Visitor and keys both come from the inherited context, which has to be set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The map holds just the given key, under its own name.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Produces object-begin, then begin, value and end for each field, then object-end, appending
	 * every visitor result. level and order apply only to the object calls; field calls pass 1,
	 * the 1-based position and the total 6, so accessToken is (1, 1, 6) and deviceId is (1, 6, 6).
	 * Any change to the field list means updating each position and the total.
	 */
	public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Snapshot of the fields so one consistent set of values is encoded.
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(level, order, "PostIotRegistDevice", this));
		buf.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 6, accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 6, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 2, 6, serviceId, this));
		buf.append(visitor.onFieldEnd(1, 2, 6, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 3, 6, "appId", this));
		buf.append(visitor.onFieldValue(1, 3, 6, appId, this));
		buf.append(visitor.onFieldEnd(1, 3, 6, "appId", this));
		buf.append(visitor.onFieldBegin(1, 4, 6, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 6, terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 6, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 6, "macAddr", this));
		buf.append(visitor.onFieldValue(1, 5, 6, macAddr, this));
		buf.append(visitor.onFieldEnd(1, 5, 6, "macAddr", this));
		buf.append(visitor.onFieldBegin(1, 6, 6, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 6, 6, deviceId, this));
		buf.append(visitor.onFieldEnd(1, 6, 6, "deviceId", this));
		buf.append(visitor.onObjectEnd(level, order, "PostIotRegistDevice", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Unreachable here, since isRequestBody() returns true unless a subclass overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String fullUrl) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, fullUrl);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getMacAddr() {
		return macAddr;
	}

	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		// Missing fields show as null, for example macAddr:null.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s}",
				accessToken, serviceId, appId, terminalType, macAddr, deviceId);
	}

	@Override
	public String appId() {
		// Returns the class constant rather than the request's appId field.
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Fixed value for every instance.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
