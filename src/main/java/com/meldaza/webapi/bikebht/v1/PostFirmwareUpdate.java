/*
 * Holds the request body for the firmware update call and, unlike the two bodies beside it, adds
 * an MD5 signature over the access token. When parsing, a non-empty incoming sign is compared with
 * the lowercase hex MD5 of the text accessToken= followed by the token. A mismatch ends
 * construction before any field is set. When encoding, the same digest is recomputed into the
 * inherited sign field and written as an eighth and final field. The rest of the flow matches the
 * other bodies: visitor callbacks, response creation through the context and fixed app constants.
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

public class PostFirmwareUpdate extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String cityCode;
	private String deviceType;
	private String deviceId;
	private String produceCom;
	private String softVersion;
	private String deviceInfo;

	public final static String appName_ = "bikebht";
	public final static String appId_ = "38";
	public final static String mapping_ = "/api/bikebht/device/firmwareupdate";

	public PostFirmwareUpdate() {
		super();
	}

	public PostFirmwareUpdate(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The signature is checked only when isEmpty reports the sign as non-empty. Without a
		// sign, the fields are loaded and the token check runs with no digest comparison.
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signBuffer = new StringBuffer();
			signBuffer.append("accessToken=").append(source.getValue("accessToken"));
			// Hashes the single pair accessToken=<value>, and Hex.encodeHex gives lowercase hex by
			// default, so the sign must match exactly, including case. If getValue returns null,
			// StringBuffer appends the text null, and the hashed input becomes accessToken=null.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(signBuffer.toString())))
					.equals(source.getValue("sign"));
			if (!isValid) {
				// On a mismatch, isValid stays false, every field stays null and the token check
				// below never runs.
				return;
			}
		}
		// Reached only when the sign is empty or matches the recomputed digest.
		this.accessToken = source.getValue("accessToken");
		this.cityCode = source.getValue("cityCode");
		this.deviceType = source.getValue("deviceType");
		this.deviceId = source.getValue("deviceId");
		this.produceCom = source.getValue("produceCom");
		this.softVersion = source.getValue("softVersion");
		this.deviceInfo = source.getValue("deviceInfo");
		// The key passed is the authorizeKey entry, which is null if the map lacks it.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject objSerializer) {
		return encode(1, 1, objSerializer, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject objSerializer, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, objSerializer, secureKeys);
	}
	
	public String encode(int layer, int seq, VisitObject objSerializer, Map<String, SecureKey> secureKeys) {

		String str_accessToken = this.accessToken;
		String str_cityCode = this.cityCode;
		String str_deviceType = this.deviceType;
		String str_deviceId = this.deviceId;
		String str_produceCom = this.produceCom;
		String str_softVersion = this.softVersion;
		String str_deviceInfo = this.deviceInfo;
		// The sign is derived from the current accessToken on every encode call, so a token
		// changed through setAccessToken is reflected. Any sign assigned earlier is overwritten.
		StringBuffer signBuffer = new StringBuffer();
		signBuffer.append("accessToken=").append(str_accessToken);
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(signBuffer.toString())));

		StringBuffer strbuf = new StringBuffer();
		strbuf.append(objSerializer.onObjectBegin(layer, seq, "PostFirmwareUpdate", this));

		// The count is 8 here: seven data fields plus the sign computed above.
		strbuf.append(objSerializer.onFieldBegin(1, 1, 8, "accessToken", this));
		strbuf.append(objSerializer.onFieldValue(1, 1, 8, str_accessToken, this));
		strbuf.append(objSerializer.onFieldEnd(1, 1, 8, "accessToken", this));

		strbuf.append(objSerializer.onFieldBegin(1, 2, 8, "cityCode", this));
		strbuf.append(objSerializer.onFieldValue(1, 2, 8, str_cityCode, this));
		strbuf.append(objSerializer.onFieldEnd(1, 2, 8, "cityCode", this));

		strbuf.append(objSerializer.onFieldBegin(1, 3, 8, "deviceType", this));
		strbuf.append(objSerializer.onFieldValue(1, 3, 8, str_deviceType, this));
		strbuf.append(objSerializer.onFieldEnd(1, 3, 8, "deviceType", this));

		strbuf.append(objSerializer.onFieldBegin(1, 4, 8, "deviceId", this));
		strbuf.append(objSerializer.onFieldValue(1, 4, 8, str_deviceId, this));
		strbuf.append(objSerializer.onFieldEnd(1, 4, 8, "deviceId", this));

		strbuf.append(objSerializer.onFieldBegin(1, 5, 8, "produceCom", this));
		strbuf.append(objSerializer.onFieldValue(1, 5, 8, str_produceCom, this));
		strbuf.append(objSerializer.onFieldEnd(1, 5, 8, "produceCom", this));

		strbuf.append(objSerializer.onFieldBegin(1, 6, 8, "softVersion", this));
		strbuf.append(objSerializer.onFieldValue(1, 6, 8, str_softVersion, this));
		strbuf.append(objSerializer.onFieldEnd(1, 6, 8, "softVersion", this));

		strbuf.append(objSerializer.onFieldBegin(1, 7, 8, "deviceInfo", this));
		strbuf.append(objSerializer.onFieldValue(1, 7, 8, str_deviceInfo, this));
		strbuf.append(objSerializer.onFieldEnd(1, 7, 8, "deviceInfo", this));

		// The sign comes last, at position 8 of 8, and reads the field assigned a few lines
		// earlier, so the digest must be computed before this block.
		strbuf.append(objSerializer.onFieldBegin(1, 8, 8, "sign", this));
		strbuf.append(objSerializer.onFieldValue(1, 8, 8, sign, this));
		strbuf.append(objSerializer.onFieldEnd(1, 8, 8, "sign", this));
		strbuf.append(objSerializer.onObjectEnd(layer, seq, "PostFirmwareUpdate", this));
		return strbuf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody returns true here, so the guard only matters for subclasses that override
		// it. The cast to T is unchecked.
		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String errorMessage) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping(), errorMessage);
	}
	
	/**
	 * Overrides the inherited accessor. Note that encode hashes this field's value, not whatever a
	 * caller last passed as sign.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String value) {
		this.accessToken = value;
	}

	public String getCityCode() {
		return cityCode;
	}

	
	public void setCityCode(String value) {
		this.cityCode = value;
	}

	public String getDeviceType() {
		return deviceType;
	}

	
	public void setDeviceType(String value) {
		this.deviceType = value;
	}

	public String getDeviceId() {
		return deviceId;
	}

	
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	public String getProduceCom() {
		return produceCom;
	}

	
	public void setProduceCom(String value) {
		this.produceCom = value;
	}

	public String getSoftVersion() {
		return softVersion;
	}

	
	public void setSoftVersion(String value) {
		this.softVersion = value;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	
	public void setDeviceInfo(String value) {
		this.deviceInfo = value;
	}

	@Override
	public String toString() {
		// Prints only the seven data fields; the sign is not included.
		return String.format("{accessToken:%s,cityCode:%s,deviceType:%s,deviceId:%s,produceCom:%s,softVersion:%s,deviceInfo:%s}", accessToken, cityCode, deviceType, deviceId, produceCom, softVersion, deviceInfo);
	}

	@Override
	public boolean isRequestBody() {
		return true;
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
		// Returns 0, where the other two bodies in this package return 3.
		return 0;
	}

}
