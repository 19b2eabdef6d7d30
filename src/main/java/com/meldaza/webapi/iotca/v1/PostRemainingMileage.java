/*
 * Holds a request for the iotca remainingMileage mapping carrying a single deviceId. The
 * VisitSource constructor copies deviceId as received, then runs the inherited access-token check
 * with the authorizeKey entry of the key map. Every encode overload leads to the four-argument
 * encode, which wraps that one field in visitor object and field events with no encryption or
 * sign. createResponseBody gets the paired response body from the context by mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRemainingMileage extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	public final static String mapping_ = "/api/iotca/business/remainingMileage";
	
	private String deviceId;
	
	public PostRemainingMileage() {
	}

	/**
	 * deviceId is stored without decryption, then the token check runs.
	 */
	public PostRemainingMileage(VisitSource source, Map<String, SecureKey> keys) {

		// ---------------------------------------------
		// SIGN Field (not verified for this body)
		// ---------------------------------------------

		isEmpty(source.getValue("sign"));

		// ---------------------------------------------
		// TEXT-STRING Field: 序列号(IMEI)
		// ---------------------------------------------

		deviceId = source.getValue("deviceId");
			
		// ---------------------------------------------
		// END Fields
		// ---------------------------------------------
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Takes the visitor and key map from the context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a new map keyed by its name to reach the four-argument encode.
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}
	
	/**
	 * Output is object-begin, the three deviceId events, then object-end; idLevel and idIndex go
	 * only to the object events.
	 */
	public String encode(int idLevel, int idIndex, VisitObject visitor, Map<String, SecureKey> keys) {
		StringBuffer buffer = new StringBuffer();
		String deviceId_ = deviceId;
		
		buffer.append(visitor.onObjectBegin(idLevel, idIndex, "PostRemainingMileage", this));

		// -----------------------------------------------
		// WebAPI Fields
		// -----------------------------------------------

		buffer.append(visitor.onFieldBegin(1, 1, 1, "deviceId", this));//FIELD_BEGIN;
		// Position 1 of a total of 1; adding a field means raising the total in each call.
		buffer.append(visitor.onFieldValue(1, 1, 1, deviceId_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 1, 1, "deviceId", this));//FIELD_END;
		// -----------------------------------------------
		// END Fields
		// -----------------------------------------------

		buffer.append(visitor.onObjectEnd(idLevel, idIndex, "PostRemainingMileage", this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is true, so this reaches the context lookup by mapping_, with an
		// unchecked cast to T.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String charset) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, charset);
	}
	
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		// A null deviceId prints as the text null.
		return String.format("{deviceId:%s}",
				deviceId);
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

}
