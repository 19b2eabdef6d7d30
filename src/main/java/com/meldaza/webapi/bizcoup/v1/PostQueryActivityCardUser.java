/*
 * Carries the bizcoup query-activity-card-user request as four string fields and writes it out
 * through a visitor. The source constructor reads each field from a VisitSource under its own
 * name, then calls the inherited access-token check with the "authorizeKey" entry. Every encode
 * overload ends in the four-argument form, which emits the object begin, three callbacks per field
 * and the object end, joining the results. The shorter overloads and createResponseBody use the
 * inherited context field.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryActivityCardUser extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/queryActivityCardUser";

	private String accessToken;
	private String activityType;
	private String serviceId;
	private String channelType;

	public PostQueryActivityCardUser() {
	}

	/**
	 * Fields are assigned before the token check, so the check runs with all four values in place;
	 * a null secureKeys map throws a NullPointerException at get.
	 */
	public PostQueryActivityCardUser(VisitSource source,Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.activityType = source.getValue("activityType");
		this.serviceId = source.getValue("serviceId");
		this.channelType = source.getValue("channelType");
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	/**
	 * Uses mode 1 and level 1 with the context's visitor and key map; a null context or visit pair
	 * ends in a NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Encodes with a single key placed in a new map under its own getName value, so only that name
	 * resolves.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Positions run 1 to 4 of 4 in the order accessToken, activityType, serviceId, channelType; a
	 * fifth field would need the total raised to 5 in every field call. The joined string holds
	 * the visitor's returns in exactly this call order.
	 */
	public String encode(int mode, int level, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String accessToken_fn = accessToken;
		String activityType_fn = activityType;
		String serviceId_fn = serviceId;
		String channelType_fn = channelType;

		// third argument is the total number of fields
		StringBuffer buff_encode = new StringBuffer();
		String name_encode = "PostQueryActivityCardUser";
		// The caller's mode and level reach only the object begin and end calls.
		buff_encode.append(visitor.onObjectBegin(mode, level, name_encode, this));
		buff_encode.append(visitor.onFieldBegin(1, 1, 4, "accessToken", this));
		buff_encode.append(visitor.onFieldValue(1, 1, 4, accessToken_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 1, 4, "accessToken", this));
		buff_encode.append(visitor.onFieldBegin(1, 2, 4, "activityType", this));
		buff_encode.append(visitor.onFieldValue(1, 2, 4, activityType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 2, 4, "activityType", this));
		buff_encode.append(visitor.onFieldBegin(1, 3, 4, "serviceId", this));
		buff_encode.append(visitor.onFieldValue(1, 3, 4, serviceId_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 3, 4, "serviceId", this));
		buff_encode.append(visitor.onFieldBegin(1, 4, 4, "channelType", this));
		buff_encode.append(visitor.onFieldValue(1, 4, 4, channelType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 4, 4, "channelType", this));
		buff_encode.append(visitor.onObjectEnd(mode, level, name_encode, this));

		return buff_encode.toString();
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * isRequestBody always returns true, so the context is always asked for the body mapped to
	 * mapping_. A wrong T at the call site fails with a ClassCastException there.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String format) {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping(),format);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * @return the accessToken
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the activityType
	 */
	public String getActivityType() {
		return activityType;
	}

	/**
	 * @param activityType the activityType to set
	 */
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * @return the channelType
	 */
	public String getChannelType() {
		return channelType;
	}

	/**
	 * @param channelType the channelType to set
	 */
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Same field order as encode; nulls print as "null".
	 */
	public String toString() {
		return String.format("{accessToken:%s,activityType:%s,serviceId:%s,channelType:%s}", accessToken,activityType,serviceId,channelType);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public boolean isRequestBody() {
		return true;
	}

	/**
	 * Returned path is the key both createResponseBody methods pass to the context.
	 */
	public String mapping() {
		return mapping_;
	}

}
