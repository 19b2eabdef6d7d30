/*
 * Request body for the bikeca queryhiretrip call, carrying cityCode, serviceId and bikeId. The
 * VisitSource constructor copies the three fields from named request values and then checks the
 * access token with the key map's authorizeKey entry. The four short encode overloads fill in the
 * missing visitor or key map from the context, and each calls encode(int, int, VisitObject, Map),
 * which emits the fields through the visitor. createResponseBody asks the context for the response
 * type registered under this class's mapping.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostHireTrip extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/queryhiretrip";
	
	private static final long serialVersionUID = 1L;
	
	private String cityCode;

	private String serviceId;

    /**
     * The annotation takes effect only when a bean validator is run on the object; the VisitSource
     * constructor copies bikeId without checking it.
     */
    @NotNull(message = "bikeId can not be null!")
	private String bikeId;

	public PostHireTrip() { 

	}

	/**
	 * Fields are read as plain text, with no decryption and no signature comparison; Map.get
	 * returns null when there is no authorizeKey entry, and that null goes to accessTokenIsValid.
	 */
	public PostHireTrip(VisitSource src, Map<String, SecureKey> keys) {
		isEmpty(src.getValue("sign"));
		
		this.cityCode = src.getValue("cityCode");
		this.serviceId = src.getValue("serviceId");
		this.bikeId = src.getValue("bikeId");

		SecureKey ak = keys.get("authorizeKey");
		this.accessTokenIsValid(ak);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject v) {
		return encode(1, 1, v, context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own getName(), so encode can find it only by that name.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject v, SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, v, keys);
	}

	/**
	 * Emits begin, value and end events for cityCode, serviceId and bikeId in that order and
	 * concatenates whatever text the visitor returns. The second number is the field's position (1
	 * to 3) and the third is the total (3), so bikeId is reported as 3 of 3. Values are sent
	 * exactly as stored.
	 */
	public String encode(int deep, int width, VisitObject v, Map<String, SecureKey> keys) {
		String cityCode = this.cityCode;

		String serviceId = this.serviceId;

		String bikeId = this.bikeId;

		StringBuffer sb = new StringBuffer();
		sb.append(v.onObjectBegin(deep, width, "PostHireTrip", this));
		sb.append(v.onFieldBegin(1,1,3,"cityCode", this));
		sb.append(v.onFieldValue(1,1,3,cityCode, this));
		sb.append(v.onFieldEnd(1,1,3,"cityCode", this));
		sb.append(v.onFieldBegin(1,2,3,"serviceId", this));
		sb.append(v.onFieldValue(1,2,3,serviceId, this));
		sb.append(v.onFieldEnd(1,2,3,"serviceId", this));
		sb.append(v.onFieldBegin(1,3,3,"bikeId", this));
		sb.append(v.onFieldValue(1,3,3,bikeId, this));
		sb.append(v.onFieldEnd(1,3,3,"bikeId", this));
		sb.append(v.onObjectEnd(deep, width, "PostHireTrip", this));
		return sb.toString();
	}

	/**
	 * Resolves through the constant mapping_, so the context looks up the response for
	 * /api/bikeca/business/queryhiretrip.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String fileName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping_, fileName);
	}
	public String getCityCode() {
		return cityCode;
	}
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getBikeId() {
		return bikeId;
	}
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}
	@Override
	public String toString() {
	    return String.format("{cityCode:%s,serviceId:%s,bikeId:%s}", cityCode, serviceId, bikeId);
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
	public int getServerMode() {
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
