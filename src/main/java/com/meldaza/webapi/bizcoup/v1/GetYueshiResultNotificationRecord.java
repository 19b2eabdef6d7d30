/*
 * Holds a bizcoup result-notification request as five string fields and an MD5 sign built over
 * them. The VisitSource constructor verifies a non-empty sign before reading the fields, then
 * passes the "authorizeKey" entry to accessTokenIsValid. The encode overloads all delegate to the
 * four-argument encode. That method recomputes sign from the fields as they are now and writes six
 * fields through the VisitObject callbacks. Since sign is derived during encode, a caller sets
 * only the five data fields.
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
 * Request of the yueshi result notification; the reply is RetYueshiResultNotificationRecord.
 */
public class GetYueshiResultNotificationRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/points/yueshi/resultNotification";

	private String uid;
	private String orderNum;
	private String success;
	private String errorMessage;
	private String timestamp;

	public GetYueshiResultNotificationRecord() {
	}

	/**
	 * If sign is empty the string is neither built nor compared. If it is present and differs,
	 * isValid stays false and no field is read, which leaves all five at null.
	 */
	public GetYueshiResultNotificationRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signSb = new StringBuffer();
			// The sequence is uid, orderNum, success, errorMessage, timestamp, the same as in
			// encode. Changing it on one side only makes every sign fail. A missing value
			// contributes the text "null".
			signSb.append("uid=").append(source.getValue("uid"));
			signSb.append("&orderNum=").append(source.getValue("orderNum"));
			signSb.append("&success=").append(source.getValue("success"));
			signSb.append("&errorMessage=").append(source.getValue("errorMessage"));
			signSb.append("&timestamp=").append(source.getValue("timestamp"));
			// With uid=7, orderNum=A1, success=true, errorMessage empty and timestamp=100, the
			// hashed text is "uid=7&orderNum=A1&success=true&errorMessage=&timestamp=100". The
			// computed hex is lowercase and the comparison is case-sensitive.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString()))).equals(source.getValue("sign"));
			if (!this.isValid) return;
		}
		uid = source.getValue("uid");
		orderNum = source.getValue("orderNum");
		success = source.getValue("success");
		errorMessage = source.getValue("errorMessage");
		timestamp = source.getValue("timestamp");
		// This is called after the fields are copied, whether or not a sign was checked. It
		// receives null when secureKeys has no "authorizeKey" entry.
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
		// The lone key is placed in a fresh map keyed by its name before delegating.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The index and count arguments describe only the object wrapper; each field is reported as
	 * (1, position, 6). success is passed as text, just as it was received.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer signSb = new StringBuffer();
		signSb.append("uid=").append(uid);
		signSb.append("&orderNum=").append(orderNum);
		signSb.append("&success=").append(success);
		signSb.append("&errorMessage=").append(errorMessage);
		signSb.append("&timestamp=").append(timestamp);
		// Sets the inherited sign field every time this runs. Encoding twice with unchanged fields
		// gives the same value.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "GetYueshiResultNotificationRecord", this));
		sb.append(visitor.onFieldBegin(1, 1, 6, "uid", this)).append(visitor.onFieldValue(1, 1, 6, uid, this)).append(visitor.onFieldEnd(1, 1, 6, "uid", this));
		sb.append(visitor.onFieldBegin(1, 2, 6, "orderNum", this)).append(visitor.onFieldValue(1, 2, 6, orderNum, this)).append(visitor.onFieldEnd(1, 2, 6, "orderNum", this));
		sb.append(visitor.onFieldBegin(1, 3, 6, "success", this)).append(visitor.onFieldValue(1, 3, 6, success, this)).append(visitor.onFieldEnd(1, 3, 6, "success", this));
		sb.append(visitor.onFieldBegin(1, 4, 6, "errorMessage", this)).append(visitor.onFieldValue(1, 4, 6, errorMessage, this)).append(visitor.onFieldEnd(1, 4, 6, "errorMessage", this));
		sb.append(visitor.onFieldBegin(1, 5, 6, "timestamp", this)).append(visitor.onFieldValue(1, 5, 6, timestamp, this)).append(visitor.onFieldEnd(1, 5, 6, "timestamp", this));
		// sign comes last at position 6 of 6, after the five values it was computed from.
		sb.append(visitor.onFieldBegin(1, 6, 6, "sign", this)).append(visitor.onFieldValue(1, 6, 6, sign, this)).append(visitor.onFieldEnd(1, 6, 6, "sign", this));
		sb.append(visitor.onObjectEnd(index, count, "GetYueshiResultNotificationRecord", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data) {
		// Because isRequestBody is fixed at true, this always reaches the context and asks for the
		// reply bound to mapping_ with the given data.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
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

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		// sign is left out; only the five data fields are printed.
		return String.format("{uid:%s,orderNum:%s,success:%s,errorMessage:%s,timestamp:%s}", uid, orderNum, success, errorMessage, timestamp);
	}
}
