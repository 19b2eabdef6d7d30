/*
 * Builds and checks a signed request carrying a user id, a credit amount, an order number, a
 * description and a timestamp. When decoding, the VisitSource constructor recomputes an MD5
 * signature over those five values and keeps the fields only if it matches the supplied sign. When
 * encoding, encode recomputes the same signature from the current fields and emits it as a sixth
 * field. Because isRequestBody returns true, createResponseBody asks the shared context for the
 * reply body registered under this mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Request of the yueshi points addition; the reply is RetYueShiAddPoint.
 */
public class GetYueShiAddPoint extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/points/yueshi/addPoint";

	/**
	 * These five fields are the exact inputs of the signature, in this order. Changing any of them
	 * after decoding changes the sign that the next encode produces.
	 */
	private String uid;
	private String credits;
	private String orderNum;
	private String description;
	private String timestamp;

	public GetYueShiAddPoint() {
	}

	public GetYueShiAddPoint(VisitSource source, Map<String, SecureKey> secureKeys) {
		// Verification runs only when isEmpty reports the sign as not empty. Otherwise the fields
		// are copied with no check.
		if (!isEmpty(source.getValue("sign"))) {
			// The signed text is the five values joined as key=value pairs with &, in a fixed
			// order, e.g. uid=7&credits=10&orderNum=A1&description=x&timestamp=100. A null value
			// is appended as the text null.
			StringBuffer signSb = new StringBuffer();
			signSb.append("uid=").append(source.getValue("uid"));
			signSb.append("&credits=").append(source.getValue("credits"));
			signSb.append("&orderNum=").append(source.getValue("orderNum"));
			signSb.append("&description=").append(source.getValue("description"));
			signSb.append("&timestamp=").append(source.getValue("timestamp"));
			// Hex.encodeHex yields 32 lowercase hex digits of the MD5 digest, and equals compares
			// case-sensitively, so a sign written in uppercase fails the check.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString()))).equals(source.getValue("sign"));
			// On a mismatch the constructor returns before copying any field or checking the
			// access token, so all five fields stay null.
			if (!this.isValid) return;
		}
		uid = source.getValue("uid");
		credits = source.getValue("credits");
		orderNum = source.getValue("orderNum");
		description = source.getValue("description");
		timestamp = source.getValue("timestamp");
		// The token check uses the key named authorizeKey from the given map. It runs after the
		// fields are set, for both signed and unsigned input.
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
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer signSb = new StringBuffer();
		signSb.append("uid=").append(uid);
		signSb.append("&credits=").append(credits);
		signSb.append("&orderNum=").append(orderNum);
		signSb.append("&description=").append(description);
		signSb.append("&timestamp=").append(timestamp);
		// The sign is rebuilt here from the current fields with the same recipe the constructor
		// uses. It is stored in the inherited sign field and then written as field 6 of 6.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "GetYueShiAddPoint", this));
		sb.append(visitor.onFieldBegin(1, 1, 6, "uid", this)).append(visitor.onFieldValue(1, 1, 6, uid, this)).append(visitor.onFieldEnd(1, 1, 6, "uid", this));
		sb.append(visitor.onFieldBegin(1, 2, 6, "credits", this)).append(visitor.onFieldValue(1, 2, 6, credits, this)).append(visitor.onFieldEnd(1, 2, 6, "credits", this));
		sb.append(visitor.onFieldBegin(1, 3, 6, "orderNum", this)).append(visitor.onFieldValue(1, 3, 6, orderNum, this)).append(visitor.onFieldEnd(1, 3, 6, "orderNum", this));
		sb.append(visitor.onFieldBegin(1, 4, 6, "description", this)).append(visitor.onFieldValue(1, 4, 6, description, this)).append(visitor.onFieldEnd(1, 4, 6, "description", this));
		sb.append(visitor.onFieldBegin(1, 5, 6, "timestamp", this)).append(visitor.onFieldValue(1, 5, 6, timestamp, this)).append(visitor.onFieldEnd(1, 5, 6, "timestamp", this));
		sb.append(visitor.onFieldBegin(1, 6, 6, "sign", this)).append(visitor.onFieldValue(1, 6, 6, sign, this)).append(visitor.onFieldEnd(1, 6, 6, "sign", this));
		sb.append(visitor.onObjectEnd(index, count, "GetYueShiAddPoint", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Guards against use on a reply body. Since isRequestBody here returns true, the check
		// passes.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The context picks the reply type from this class's mapping.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same lookup as above, with data handed on to the context for the reply.
		return context.createResponseBody(mapping_, data);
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCredits() {
		return credits;
	}

	public void setCredits(String credits) {
		this.credits = credits;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		// The computed sign is left out of this string.
		return String.format("{uid:%s,credits:%s,orderNum:%s,description:%s,timestamp:%s}", uid, credits, orderNum, description, timestamp);
	}
}
