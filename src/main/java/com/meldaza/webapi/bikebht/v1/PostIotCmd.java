/*
 * Holds the seven string parameters of the iotCmd request, which names a device by MAC address and
 * id together with a command type, and encodes them through a visitor. An instance comes either
 * from the no-argument constructor plus setters, or from a VisitSource, where each field is read
 * under its own name before the access token is checked with the "authorizeKey" key. All encode
 * overloads end in the four-argument encode, which emits the fields in a fixed order and joins the
 * visitor's strings. Response bodies are produced by the shared context from the mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIotCmd extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Path returned by mapping() and passed to the context when a response body is created.
	 */
	public static final String mapping_ = "/api/bikebht/manage/iotCmd";

	private String accessToken;
	private String serviceId;
	/**
	 * Request-supplied value, kept apart from the appId_ constant that appId() returns.
	 */
	private String appId;
	private String terminalType;
	private String macAddr;
	private String deviceId;
	private String cmdType;

	/**
	 * Empty body to be filled through the setters, for example when building a request to send.
	 */
	public PostIotCmd() {
		super();
	}

	/**
	 * Copies every field from the source value of the same name; the field names double as the
	 * request's parameter keys.
	 */
	public PostIotCmd(VisitSource source, Map<String, SecureKey> secureKeys) {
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
		cmdType = source.getValue("cmdType");
		// The check comes after all seven fields are filled; a key map without "authorizeKey"
		// passes null here.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Relies on the inherited context for the visitor and keys, so it fails if no context has
		// been set.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's own name, standing in for the context's full key map.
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
	 * Appends, in order, the object-begin result, a begin/value/end triple for each field and the
	 * object-end result. The caller's level and order go only to the object calls; each field call
	 * carries 1, its 1-based position and the total 7, so macAddr is (1, 5, 7) and cmdType is (1,
	 * 7, 7). Changing the field list requires updating every position and the total.
	 */
	public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Local copies keep the values stable for the whole encoding even if a setter runs
		// meanwhile.
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String macAddr = this.macAddr;
		String deviceId = this.deviceId;
		String cmdType = this.cmdType;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(level, order, "PostIotCmd", this));
		buf.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 7, accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 7, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 2, 7, serviceId, this));
		buf.append(visitor.onFieldEnd(1, 2, 7, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 3, 7, "appId", this));
		buf.append(visitor.onFieldValue(1, 3, 7, appId, this));
		buf.append(visitor.onFieldEnd(1, 3, 7, "appId", this));
		buf.append(visitor.onFieldBegin(1, 4, 7, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 7, terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 7, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 7, "macAddr", this));
		buf.append(visitor.onFieldValue(1, 5, 7, macAddr, this));
		buf.append(visitor.onFieldEnd(1, 5, 7, "macAddr", this));
		buf.append(visitor.onFieldBegin(1, 6, 7, "deviceId", this));
		buf.append(visitor.onFieldValue(1, 6, 7, deviceId, this));
		buf.append(visitor.onFieldEnd(1, 6, 7, "deviceId", this));
		buf.append(visitor.onFieldBegin(1, 7, 7, "cmdType", this));
		buf.append(visitor.onFieldValue(1, 7, 7, cmdType, this));
		buf.append(visitor.onFieldEnd(1, 7, 7, "cmdType", this));
		buf.append(visitor.onObjectEnd(level, order, "PostIotCmd", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is hard-wired to true here, so the exception is only reachable through
		// an override.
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

	public String getCmdType() {
		return cmdType;
	}

	public void setCmdType(String cmdType) {
		this.cmdType = cmdType;
	}

	@Override
	public String toString() {
		// Unset fields appear as null in this text, for example cmdType:null.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,cmdType:%s}",
				accessToken, serviceId, appId, terminalType, macAddr, deviceId, cmdType);
	}

	@Override
	public String appId() {
		// Always the class constant, independent of the appId field taken from the request.
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Same fixed value for every instance.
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
