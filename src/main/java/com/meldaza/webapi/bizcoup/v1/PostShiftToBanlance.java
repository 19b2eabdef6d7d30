/*
 * Holds a request for the bizcoup shiftToBanlance path with three string fields and renders them
 * through a VisitObject callback. The VisitSource constructor copies accessToken, serviceId and
 * obtainChannel from the request, then passes the authorize key to accessTokenIsValid. All encode
 * overloads end in the four-argument encode at depth 1 and position 1. That method emits the three
 * fields in a fixed order and, unlike the year-card body, writes no sign field. createResponseBody
 * obtains the matching response body from the inherited context using the same path as mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostShiftToBanlance extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/shiftToBanlance";
	
	private String accessToken;
	private String serviceId;
	private String obtainChannel;
	
	public PostShiftToBanlance(){}
	
	/**
	 * Each field takes whatever the request holds, null included, with no comparison against a
	 * sign. accessTokenIsValid then receives the key stored under "authorizeKey", or null if the
	 * map lacks it.
	 */
	public PostShiftToBanlance(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		accessToken = visitSource.getValue("accessToken");
		serviceId = visitSource.getValue("serviceId");
		obtainChannel = visitSource.getValue("obtainChannel");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Draws both visitor and keys from the inherited context, which therefore has to be populated
	 * before this call.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Builds a fresh one-entry map keyed by the key's getName(), so the four-argument encode gets
	 * that key alone.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Values are read into locals and emitted between onObjectBegin and onObjectEnd named
	 * PostShiftToBanlance. Each field call carries level 1, its 1-based position and the count 3,
	 * so adding a field means raising that count in every call.
	 */
	public String encode(int depth, int no, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String fieldValue_1_accessToken = accessToken;
		String fieldValue_1_serviceId = serviceId;
		String fieldValue_1_obtainChannel = obtainChannel;
		
		StringBuffer object = new StringBuffer();
		object.append(visitObject.onObjectBegin(depth, no, "PostShiftToBanlance", this));
			object.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
			object.append(visitObject.onFieldValue(1, 1, 3, fieldValue_1_accessToken, this));
			object.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));
			object.append(visitObject.onFieldBegin(1, 2, 3, "serviceId", this));
			object.append(visitObject.onFieldValue(1, 2, 3, fieldValue_1_serviceId, this));
			object.append(visitObject.onFieldEnd(1, 2, 3, "serviceId", this));
			object.append(visitObject.onFieldBegin(1, 3, 3, "obtainChannel", this));
			object.append(visitObject.onFieldValue(1, 3, 3, fieldValue_1_obtainChannel, this));
			object.append(visitObject.onFieldEnd(1, 3, 3, "obtainChannel", this));
		object.append(visitObject.onObjectEnd(depth, no, "PostShiftToBanlance", this));
		return object.toString();
	}

	/**
	 * isRequestBody is hard-wired to true below, so the exception is reached only through a
	 * subclass override. The unchecked cast leaves type mismatches to show up at the caller.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/redpac/shiftToBanlance");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
	 * Forwards the parameter accessToken, which shadows the field, rather than the token stored in
	 * this object.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if (isRequestBody()) {
			return (T)context.createResponseBody("/api/coupon/redpac/shiftToBanlance", accessToken);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public String getObtainChannel() {
		return obtainChannel;
	}

	public void setObtainChannel(String obtainChannel) {
		this.obtainChannel = obtainChannel;
	}

	/**
	 * String.format prints absent fields as "null", so the output always shows all three keys.
	 */
	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,obtainChannel:%s}", 
				accessToken, serviceId, obtainChannel);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Being true lets both createResponseBody variants proceed to the context.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
}
