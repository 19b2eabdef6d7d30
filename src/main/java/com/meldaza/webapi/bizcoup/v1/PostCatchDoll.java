/*
 * Models the catchDoll activity request body, with four string fields including an access token
 * taken straight from the request. Construction from a VisitSource reads the fields and runs the
 * inherited sign and token checks. Serialization goes through a VisitObject: each public encode
 * overload supplies a visitor and key map, from the caller or from the inherited context, and
 * calls the positional encode with level 1, step 1. createResponseBody returns the matching
 * response body from the context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCatchDoll extends AbstractWebAPIBody {

	/**
	 * These constants back appId(), appName() and mapping(). The path literal in
	 * createResponseBody must be kept equal to mapping_ by hand.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/activity/catchDoll";
	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the wallet bodies, accessToken is an ordinary field here: it is read from the
	 * request, serialized first and printed by toString.
	 */
	private String accessToken;
	private String drawChannel;
	private String activityType;
	private String serviceId;

	public PostCatchDoll() {
	}

	/**
	 * All four fields, accessToken included, are assigned before accessTokenIsValid receives the
	 * "authorizeKey" entry. A map without that entry passes null under the usual Map contract. The
	 * "sign" value is passed to isEmpty before anything else is read.
	 */
	public PostCatchDoll(VisitSource request, Map<String, SecureKey> secureKeys) {
		super();
		String sign = request.getValue("sign");
		isEmpty(sign);
		accessToken = request.getValue("accessToken"); 
		drawChannel = request.getValue("drawChannel"); 
		activityType = request.getValue("activityType"); 
		serviceId = request.getValue("serviceId"); 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	@Override
	public String encode() {
		// Both the visitor and the keys come from this.context, which must therefore be non-null.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map from the key's own name to the key, so the positional encode sees
		// the same map type as with context keys.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}
	/**
	 * Emits object begin, then begin, value and end text for accessToken, drawChannel,
	 * activityType and serviceId in that order, then object end, and joins the pieces. The second
	 * and third arguments are position and total, so serviceId is sent as (1, 4, 4). Adding a
	 * field means raising every total to 5.
	 */
	public String encode(int level, int step, VisitObject visitObject, Map<String, SecureKey> keys) {
		java.lang.String accessToken = this.accessToken; 
		java.lang.String drawChannel = this.drawChannel; 
		java.lang.String activityType = this.activityType; 
		java.lang.String serviceId = this.serviceId; 
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(level, step, "PostCatchDoll", this));
		buf.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
		buf.append(visitObject.onFieldValue(1, 1, 4, accessToken, this));
		buf.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));
		buf.append(visitObject.onFieldBegin(1, 2, 4, "drawChannel", this));
		buf.append(visitObject.onFieldValue(1, 2, 4, drawChannel, this));
		buf.append(visitObject.onFieldEnd(1, 2, 4, "drawChannel", this));
		buf.append(visitObject.onFieldBegin(1, 3, 4, "activityType", this));
		buf.append(visitObject.onFieldValue(1, 3, 4, activityType, this));
		buf.append(visitObject.onFieldEnd(1, 3, 4, "activityType", this));
		buf.append(visitObject.onFieldBegin(1, 4, 4, "serviceId", this));
		buf.append(visitObject.onFieldValue(1, 4, 4, serviceId, this));
		buf.append(visitObject.onFieldEnd(1, 4, 4, "serviceId", this));
		buf.append(visitObject.onObjectEnd(level, step, "PostCatchDoll", this));
		return buf.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to true below, so this branch throws only if a subclass
		// changes that. The generic T is whatever type the caller assigns to.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/activity/catchDoll");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/activity/catchDoll", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getAccessToken() {
		return this.accessToken;
	}

	public void setAccessToken(String val) {
		this.accessToken = val;
	}

	public String getDrawChannel() {
		return this.drawChannel;
	}

	public void setDrawChannel(String val) {
		this.drawChannel = val;
	}

	public String getActivityType() {
		return this.activityType;
	}

	public void setActivityType(String val) {
		this.activityType = val;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String val) {
		this.serviceId = val;
	}

	@Override
	public String toString() {
		// Nulls print as "null", for example
		// {accessToken:null,drawChannel:null,activityType:a,serviceId:null}.
		return String.format("{accessToken:%s,drawChannel:%s,activityType:%s,serviceId:%s}",this.accessToken,this.drawChannel,this.activityType,this.serviceId);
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
		// Returns 0, the same as PostCardWalletRefund and PostCheckCard, while the two other
		// bodies here return 3.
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
