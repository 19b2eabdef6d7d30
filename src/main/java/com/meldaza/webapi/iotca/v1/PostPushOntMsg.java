/*
 * Holds a request for the iotca pushOntMsg mapping with four text fields: deviceId, bikeCount,
 * macList and time. The VisitSource constructor copies each field as received, then passes the
 * map's authorizeKey entry to the inherited access-token check. Every encode overload ends in the
 * four-argument encode. That method drives a VisitObject through object-begin, three events per
 * field and object-end, joining the strings the visitor returns. createResponseBody asks the
 * shared context for the response body registered under the same mapping, so the request and its
 * response are paired by that path.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPushOntMsg extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

	public final static String appId_ = "44";
	public final static String appName_ = "iotca";
	/**
	 * Returned by mapping() and used as the lookup key in createResponseBody, so changing it
	 * changes which response body type is created.
	 */
	public final static String mapping_ = "/api/iotca/business/pushOntMsg";
	
	private String deviceId;
	private String bikeCount;
	private String macList;
	private String time;
	
	public PostPushOntMsg() {
	}

	/**
	 * No field is decrypted here, even when the map holds an AES key; the token check runs last,
	 * after all four fields are set, whatever their values.
	 */
	public PostPushOntMsg(VisitSource source, Map<String, SecureKey> keys) {

		// ---------------------------------------------
		// SIGN Field (not verified for this body)
		// ---------------------------------------------

		isEmpty(source.getValue("sign"));

		// ---------------------------------------------
		// TEXT-STRING Fields
		// ---------------------------------------------

		deviceId = source.getValue("deviceId");
		bikeCount = source.getValue("bikeCount");
		macList = source.getValue("macList");
		time = source.getValue("time");

		// ---------------------------------------------
		// END Fields
		// ---------------------------------------------
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// With no arguments, both the visitor and the key map come from the context, so the
		// context must be set before encoding.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// A lone key is wrapped in a new map under its own name, giving the same map shape the
		// context supplies.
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
	 * Values are written exactly as stored, with no encryption and no sign field, in the order
	 * deviceId, bikeCount, macList, time; idLevel and idIndex reach only the object begin and end
	 * events.
	 */
	public String encode(int idLevel, int idIndex, VisitObject visitor, Map<String, SecureKey> keys) {
		StringBuffer buffer = new StringBuffer();
		String deviceId_ = deviceId;
		String bikeCount_ = bikeCount;
		String macList_ = macList;
		String time_ = time;
		
		buffer.append(visitor.onObjectBegin(idLevel, idIndex, "PostPushOntMsg", this));

		// -----------------------------------------------
		// WebAPI Fields
		// -----------------------------------------------

		buffer.append(visitor.onFieldBegin(1, 1, 4, "deviceId", this));//FIELD_BEGIN;
		// The second argument is the field's 1-based position and the third is the total of 4, so
		// adding a field means raising the total in every call.
		buffer.append(visitor.onFieldValue(1, 1, 4, deviceId_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 1, 4, "deviceId", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 2, 4, "bikeCount", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 2, 4, bikeCount_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 2, 4, "bikeCount", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 3, 4, "macList", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 3, 4, macList_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 3, 4, "macList", this));//FIELD_END;
		
		buffer.append(visitor.onFieldBegin(1, 4, 4, "time", this));//FIELD_BEGIN;
		buffer.append(visitor.onFieldValue(1, 4, 4, time_, this));//FIELD_VALUE;
		buffer.append(visitor.onFieldEnd(1, 4, 4, "time", this));//FIELD_END;
		// -----------------------------------------------
		// END Fields
		// -----------------------------------------------

		buffer.append(visitor.onObjectEnd(idLevel, idIndex, "PostPushOntMsg", this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() is true for this class, so the call reaches the context; the cast to T
		// is unchecked, so asking for the wrong type fails with ClassCastException where the
		// result is assigned.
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

	public String getBikeCount() {
		return bikeCount;
	}

	public void setBikeCount(String bikeCount) {
		this.bikeCount = bikeCount;
	}

	public String getMacList() {
		return macList;
	}

	public void setMacList(String macList) {
		this.macList = macList;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// String.format prints null fields as the text null.
		return String.format("{deviceId:%s,bikeCount:%s,macList:%s,time:%s}",
				deviceId, bikeCount, macList, time);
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
