/*
 * Holds the eight string parameters of the generateDeviceId request and turns them into text
 * through a pluggable visitor. A body is either created empty and filled through setters, or
 * decoded from a VisitSource: each field is read under its own name, then the access token is
 * checked with the "authorizeKey" entry of the given key map. Every encode overload funnels into
 * the four-argument encode, which walks the fields in a fixed order and joins the visitor's
 * results. A response body is obtained from the shared context using the mapping path.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGenerateDeviceId extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Path returned by mapping() and handed to the context by both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/bikebht/manage/generateDeviceId";

	private String accessToken;
	private String serviceId;
	/**
	 * Value taken from the request; separate from the appId_ constant that appId() returns.
	 */
	private String appId;
	private String terminalType;
	private String devType;
	private String length;
	private String cityCode;
	private String params;

	/**
	 * Empty body for callers that set the fields through the setters before encoding.
	 */
	public PostGenerateDeviceId() {
		super();
	}

	/**
	 * Decodes an incoming request: every field takes the source value stored under the same key as
	 * the field's name.
	 */
	public PostGenerateDeviceId(VisitSource source, Map<String, SecureKey> secureKeys) {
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
		devType = source.getValue("devType");
		length = source.getValue("length");
		cityCode = source.getValue("cityCode");
		params = source.getValue("params");
		// The token check runs last, after all eight fields have been read; the key map needs an
		// "authorizeKey" entry, otherwise null is passed here.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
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
	 * Builds the text as an object-begin call, then a begin, value and end call per field, then an
	 * object-end call, appending each visitor result in that order. level and order reach only the
	 * object calls; field calls pass 1, the field's 1-based position and the total 8, so serviceId
	 * is (1, 2, 8) and params is (1, 8, 8). Adding or removing a field means renumbering positions
	 * and the total in every call.
	 */
	public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Fields are copied to locals first, so all calls below see one fixed set of values for
		// the whole encoding.
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		String appId = this.appId;
		String terminalType = this.terminalType;
		String devType = this.devType;
		String length = this.length;
		String cityCode = this.cityCode;
		String params = this.params;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(level, order, "PostGenerateDeviceId", this));
		buf.append(visitor.onFieldBegin(1, 1, 8, "accessToken", this));
		buf.append(visitor.onFieldValue(1, 1, 8, accessToken, this));
		buf.append(visitor.onFieldEnd(1, 1, 8, "accessToken", this));
		buf.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 2, 8, serviceId, this));
		buf.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 3, 8, "appId", this));
		buf.append(visitor.onFieldValue(1, 3, 8, appId, this));
		buf.append(visitor.onFieldEnd(1, 3, 8, "appId", this));
		buf.append(visitor.onFieldBegin(1, 4, 8, "terminalType", this));
		buf.append(visitor.onFieldValue(1, 4, 8, terminalType, this));
		buf.append(visitor.onFieldEnd(1, 4, 8, "terminalType", this));
		buf.append(visitor.onFieldBegin(1, 5, 8, "devType", this));
		buf.append(visitor.onFieldValue(1, 5, 8, devType, this));
		buf.append(visitor.onFieldEnd(1, 5, 8, "devType", this));
		buf.append(visitor.onFieldBegin(1, 6, 8, "length", this));
		buf.append(visitor.onFieldValue(1, 6, 8, length, this));
		buf.append(visitor.onFieldEnd(1, 6, 8, "length", this));
		buf.append(visitor.onFieldBegin(1, 7, 8, "cityCode", this));
		buf.append(visitor.onFieldValue(1, 7, 8, cityCode, this));
		buf.append(visitor.onFieldEnd(1, 7, 8, "cityCode", this));
		buf.append(visitor.onFieldBegin(1, 8, 8, "params", this));
		buf.append(visitor.onFieldValue(1, 8, 8, params, this));
		buf.append(visitor.onFieldEnd(1, 8, 8, "params", this));
		buf.append(visitor.onObjectEnd(level, order, "PostGenerateDeviceId", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns true in this class, so this branch fires only if a
		// subclass overrides it.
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

	public String getDevType() {
		return devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		// %s prints an unset field as the word null, for example devType:null.
		return String.format(
				"{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,devType:%s,length:%s,cityCode:%s,params:%s}",
				accessToken, serviceId, appId, terminalType, devType, length, cityCode, params);
	}

	@Override
	public String appId() {
		// Returns the class constant, not the appId field read from the request.
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Fixed value returned for every instance.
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
