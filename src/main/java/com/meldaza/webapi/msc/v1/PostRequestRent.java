/*
 * Holds the request body for the requestRent endpoint: the same fields as the charge request, plus
 * portId placed between terminalType and formId, for ten in all. Values arrive through setters or
 * through the constructor that reads a VisitSource and then runs the inherited sign and token
 * checks. Every encode overload converges on the four-argument encode, which emits a fixed begin,
 * value and end callback triple per field and concatenates the visitor's results. Response bodies
 * are built by the inherited context from this class's constant mapping path.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRequestRent extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * Only this field's getter and setter are overrides, which lets inherited code get and set the
	 * token through the base type.
	 */
	private String accessToken;
	private String serviceId;
	private String appId;
	private String deviceId;
	private String priceConfigId;
	private String version;
	private String terminalType;
	private String portId;
	private String formId;
	private String openId;

	/**
	 * Every field starts null; encode forwards nulls to the visitor as they are.
	 */
	public PostRequestRent() {
	}

	/**
	 * Fields are looked up by keys identical to their names, so the key strings and the field
	 * names have to change together.
	 */
	public PostRequestRent(VisitSource visitSource,
			Map<String, SecureKey> secures) {
		// The sign value only feeds the inherited isEmpty call and is not kept.
		String sign = visitSource.getValue("sign");
		this.isEmpty(sign);

		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.deviceId = visitSource.getValue("deviceId");
		this.priceConfigId = visitSource.getValue("priceConfigId");
		this.version = visitSource.getValue("version");
		this.terminalType = visitSource.getValue("terminalType");
		this.portId = visitSource.getValue("portId");
		this.formId = visitSource.getValue("formId");
		this.openId = visitSource.getValue("openId");

		// The token check comes last, after all ten fields are set; a map without an authorizeKey
		// entry makes Map.get pass null.
		this.accessTokenIsValid(secures.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Relies on the inherited context for both the visitor and the key map.
		VisitObject visitor = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secures = context.getSecureKeys();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(VisitObject visitor) {
		Map<String, SecureKey> secures = context.getSecureKeys();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(SecureKey secure) {
		// Wraps the one supplied key in a new map under its own name, so the context's keys are
		// not used in this call.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		VisitObject visitor = context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitor, secures);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);
		return this.encode(1, 1, visitor, secures);
	}

	/**
	 * Only the object begin and end callbacks get the caller's level and in. Field callbacks get
	 * level 1, a 1-based position and the total 10; portId is position 8 of 10 and openId is
	 * position 10 of 10. Inserting a field shifts every later position and changes all counts.
	 */
	public String encode(int level, int in, VisitObject visitor,
			Map<String, SecureKey> secures) {
		// Reading each field once means all three callbacks for a field see one consistent value,
		// even if a setter runs while the visitor is working.
		String _accessToken = this.accessToken;
		String _serviceId = this.serviceId;
		String _appId = this.appId;
		String _deviceId = this.deviceId;
		String _priceConfigId = this.priceConfigId;
		String _version = this.version;
		String _terminalType = this.terminalType;
		String _portId = this.portId;
		String _formId = this.formId;
		String _openId = this.openId;

		// The result is the visitor outputs joined in call order, with nothing added between them.
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, in, "PostRequestRent", this));
		// field callbacks always use level 1
		sb.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 1, 10, _accessToken, this));
		sb.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		sb.append(visitor.onFieldBegin(1, 2, 10, "serviceId", this));
		sb.append(visitor.onFieldValue(1, 2, 10, _serviceId, this));
		sb.append(visitor.onFieldEnd(1, 2, 10, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 3, 10, "appId", this));
		sb.append(visitor.onFieldValue(1, 3, 10, _appId, this));
		sb.append(visitor.onFieldEnd(1, 3, 10, "appId", this));
		sb.append(visitor.onFieldBegin(1, 4, 10, "deviceId", this));
		sb.append(visitor.onFieldValue(1, 4, 10, _deviceId, this));
		sb.append(visitor.onFieldEnd(1, 4, 10, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 5, 10, "priceConfigId", this));
		sb.append(visitor.onFieldValue(1, 5, 10, _priceConfigId, this));
		sb.append(visitor.onFieldEnd(1, 5, 10, "priceConfigId", this));
		sb.append(visitor.onFieldBegin(1, 6, 10, "version", this));
		sb.append(visitor.onFieldValue(1, 6, 10, _version, this));
		sb.append(visitor.onFieldEnd(1, 6, 10, "version", this));
		sb.append(visitor.onFieldBegin(1, 7, 10, "terminalType", this));
		sb.append(visitor.onFieldValue(1, 7, 10, _terminalType, this));
		sb.append(visitor.onFieldEnd(1, 7, 10, "terminalType", this));
		sb.append(visitor.onFieldBegin(1, 8, 10, "portId", this));
		sb.append(visitor.onFieldValue(1, 8, 10, _portId, this));
		sb.append(visitor.onFieldEnd(1, 8, 10, "portId", this));
		sb.append(visitor.onFieldBegin(1, 9, 10, "formId", this));
		sb.append(visitor.onFieldValue(1, 9, 10, _formId, this));
		sb.append(visitor.onFieldEnd(1, 9, 10, "formId", this));
		sb.append(visitor.onFieldBegin(1, 10, 10, "openId", this));
		sb.append(visitor.onFieldValue(1, 10, 10, _openId, this));
		sb.append(visitor.onFieldEnd(1, 10, 10, "openId", this));
		sb.append(visitor.onObjectEnd(level, in, "PostRequestRent", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Not reached here, since isRequestBody returns true in this class.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// The context chooses the response type from the mapping path; the unchecked cast defers
		// any type mismatch to the caller's use of the result.
		return (T) context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String prefix) {
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// Like the overload above, with the caller's prefix passed through to the context.
		return (T) context.createResponseBody(mapping(), prefix);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPriceConfigId() {
		return priceConfigId;
	}

	public String getVersion() {
		return version;
	}

	public String getTerminalType() {
		return terminalType;
	}

	/**
	 * portId is the one field this request has beyond the charge request.
	 */
	public String getPortId() {
		return portId;
	}

	public String getFormId() {
		return formId;
	}

	public String getOpenId() {
		return openId;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setPriceConfigId(String priceConfigId) {
		this.priceConfigId = priceConfigId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	@Override
	public String toString() {
		// Field order matches encode; a null field prints as the text null.
		return String
				.format("{accessToken:%s,serviceId:%s,appId:%s,deviceId:%s,priceConfigId:%s,version:%s,terminalType:%s,portId:%s,formId:%s,openId:%s}",
						this.accessToken, this.serviceId, this.appId,
						this.deviceId, this.priceConfigId, this.version,
						this.terminalType, this.portId, this.formId,
						this.openId);
	}

	/**
	 * Same app id and name as the charge request; only the mapping path differs.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/requestRent";

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		// Returns the same constant mode as PostRequestCharge.
		return 0;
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
