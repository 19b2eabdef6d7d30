/*
 * Builds and reads the signed body of the request that changes a device authorisation, at
 * /api/bikebht/device/updateDevAuth. The sign is the lower-case hex MD5 of the text
 * mac=…&deviceId=…&mgrTime=…, made from the three fields. Decoding compares it with the sign
 * received and keeps the fields only when they agree or no sign was sent. Encoding rebuilds the
 * sign first and writes it as the last of four scalar fields.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * Request that changes a device authorisation; the reply is RetUpdateDevAuth.
 */
public class PostUpdateDevAuth extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/updateDevAuth";

	private String mac;
	private String deviceId;
	private String mgrTime;

	public PostUpdateDevAuth() {
	}

	/**
	 * A non-empty sign must match the digest of the received values. On a mismatch isValid becomes
	 * false, the constructor returns early and every field stays null.
	 */
	public PostUpdateDevAuth(VisitSource source, Map<String, SecureKey> secureKeys) {
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signSb = new StringBuffer();
			signSb.append("mac=").append(source.getValue("mac"));
			signSb.append("&deviceId=").append(source.getValue("deviceId"));
			signSb.append("&mgrTime=").append(source.getValue("mgrTime"));
			// Any value missing from the source enters the digest input as the text null. For
			// example, a source with only mac AA gives mac=AA&deviceId=null&mgrTime=null.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString()))).equals(source.getValue("sign"));
			if (!this.isValid) return;
		}
		mac = source.getValue("mac");
		deviceId = source.getValue("deviceId");
		mgrTime = source.getValue("mgrTime");
		// This step is reached only after a passing or absent sign. The token check receives
		// whatever key the map holds under authorizeKey.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Draws both the visitor and the keys from the context set earlier, and writes the body as
		// object 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A one-entry map is made under the key's getName(), so the positional encode sees only
		// this key.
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
		signSb.append("mac=").append(mac);
		signSb.append("&deviceId=").append(deviceId);
		signSb.append("&mgrTime=").append(mgrTime);
		// Computed here rather than in the setters, so the written sign always matches the field
		// values being written beside it.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "PostUpdateDevAuth", this));
		// The fields are written as scalars numbered 1 to 4 of 4. The sign field's value is the
		// digest computed above.
		sb.append(visitor.onFieldBegin(1, 1, 4, "mac", this)).append(visitor.onFieldValue(1, 1, 4, mac, this)).append(visitor.onFieldEnd(1, 1, 4, "mac", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "deviceId", this)).append(visitor.onFieldValue(1, 2, 4, deviceId, this)).append(visitor.onFieldEnd(1, 2, 4, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "mgrTime", this)).append(visitor.onFieldValue(1, 3, 4, mgrTime, this)).append(visitor.onFieldEnd(1, 3, 4, "mgrTime", this));
		sb.append(visitor.onFieldBegin(1, 4, 4, "sign", this)).append(visitor.onFieldValue(1, 4, 4, sign, this)).append(visitor.onFieldEnd(1, 4, 4, "sign", this));
		sb.append(visitor.onObjectEnd(index, count, "PostUpdateDevAuth", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The reply is created by the context for the same mapping path as this request.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data) {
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Always true here, which lets both createResponseBody calls go on to the context.
		return true;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getMgrTime() {
		return mgrTime;
	}

	public void setMgrTime(String mgrTime) {
		this.mgrTime = mgrTime;
	}

	@Override
	public String toString() {
		return String.format("{mac:%s,deviceId:%s,mgrTime:%s}", mac, deviceId, mgrTime);
	}
}
