/*
 * Carries a four-field request body between an incoming VisitSource and visitor-built text.
 * Construction optionally checks an MD5 hex digest of the raw received values against the "sign"
 * value. It then decrypts each field when an "AES" key is supplied and ends with
 * accessTokenIsValid. Encoding reverses this: the four-argument encode, which every overload
 * calls, encrypts copies of the fields, stores a fresh sign computed over those copies and writes
 * the fields and sign through the visitor callbacks.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetDeviceStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	/**
	 * Used both by mapping() and as the key that createResponseBody hands to the context.
	 */
	public static final String mapping_ = "/api/bikeca/business/getdevicestatus";

	public PostGetDeviceStatus() {
		super();
	}

	public PostGetDeviceStatus(
			VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// With an empty sign the digest check is skipped and the fields load unchecked.
		String specialSign = visitSource.getValue("sign");
		if (!isEmpty(specialSign)) {
			//check sign
			StringBuffer buffer = new StringBuffer();
			// Hashes the values exactly as received, before any decryption, in the order appId,
			// serviceId, deviceId, type, e.g. appId=a&serviceId=b&deviceId=c&type=d.
			buffer.append("appId").append("=").append(visitSource.getValue("appId"));
			buffer.append("&").append("serviceId").append("=").append(visitSource.getValue("serviceId"));
			buffer.append("&").append("deviceId").append("=").append(visitSource.getValue("deviceId"));
			buffer.append("&").append("type").append("=").append(visitSource.getValue("type"));
			String sign1 = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
			// Compares against lowercase hex from Hex.encodeHex, so the match is case-sensitive;
			// on failure the early return leaves all fields null and skips accessTokenIsValid.
			isValid = sign1.equals(visitSource.getValue("sign"));
			if (!isValid) {
				return;
			}
		}
		// This is the request's own appId field, separate from the appId() method, which always
		// returns the class constant.
		this.appId = (secureKeys.get("AES")==null?visitSource.getValue("appId"):secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		this.serviceId = (secureKeys.get("AES")==null?visitSource.getValue("serviceId"):secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.deviceId = (secureKeys.get("AES")==null?visitSource.getValue("deviceId"):secureKeys.get("AES").decrypt(visitSource.getValue("deviceId")));
		this.type = (secureKeys.get("AES")==null?visitSource.getValue("type"):secureKeys.get("AES").decrypt(visitSource.getValue("type")));
		// Gets null when the map has no "authorizeKey" entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(
				1, 
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(
				1, 
				1,
				visitObject,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Only a key whose name is "AES" causes encryption in encode; any other single key is
		// carried but unused there.
		Map<String, SecureKey> secureKeys=new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(
				1, 
				1,
				context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys=new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(
				1, 
				1,
				visitObject,
				secureKeys);
	}

	/**
	 * Works on local copies, so the plain field values survive and repeated calls give the same
	 * output for the same key. The sign covers the encrypted copies, which is what the constructor
	 * hashes on the receiving side.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject obj, Map<String, SecureKey> secureKeys) {
		String appId = this.appId;
		appId = secureKeys.get("AES")==null?appId:secureKeys.get("AES").encrypt(appId);
		String serviceId = this.serviceId;
		serviceId = secureKeys.get("AES")==null?serviceId:secureKeys.get("AES").encrypt(serviceId);
		String deviceId = this.deviceId;
		deviceId = secureKeys.get("AES")==null?deviceId:secureKeys.get("AES").encrypt(deviceId);
		String type = this.type;
		type = secureKeys.get("AES")==null?type:secureKeys.get("AES").encrypt(type);
		{
			//sign
			StringBuffer buffer = new StringBuffer();
			buffer.append("appId").append("=").append(appId);
			buffer.append("&").append("serviceId").append("=").append(serviceId);
			buffer.append("&").append("deviceId").append("=").append(deviceId);
			buffer.append("&").append("type").append("=").append(type);
			// Replaces the inherited sign each call, so it reflects only the values at the last
			// encode.
			sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		}
		StringBuffer buffer=new StringBuffer();
		// Each field is reported at level 1 with its position and a total of 5, with sign counted
		// as the last field.
		buffer.append(obj.onObjectBegin(objectLevel, fieldLevel, "PostGetDeviceStatus", this));
		buffer.append(obj.onFieldBegin(1, 1, 5, "appId", this));
		buffer.append(obj.onFieldValue(1, 1, 5, appId, this));
		buffer.append(obj.onFieldEnd(1, 1, 5, "appId", this));
		buffer.append(obj.onFieldBegin(1, 2, 5, "serviceId", this));
		buffer.append(obj.onFieldValue(1, 2, 5, serviceId, this));
		buffer.append(obj.onFieldEnd(1, 2, 5, "serviceId", this));
		buffer.append(obj.onFieldBegin(1, 3, 5, "deviceId", this));
		buffer.append(obj.onFieldValue(1, 3, 5, deviceId, this));
		buffer.append(obj.onFieldEnd(1, 3, 5, "deviceId", this));
		buffer.append(obj.onFieldBegin(1, 4, 5, "type", this));
		buffer.append(obj.onFieldValue(1, 4, 5, type, this));
		buffer.append(obj.onFieldEnd(1, 4, 5, "type", this));
		buffer.append(obj.onFieldBegin(1, 5, 5, "sign", this));
		buffer.append(obj.onFieldValue(1, 5, 5, sign, this));
		buffer.append(obj.onFieldEnd(1, 5, 5, "sign", this));
		buffer.append(obj.onObjectEnd(objectLevel, fieldLevel, "PostGetDeviceStatus", this));
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Cannot throw here because isRequestBody returns true; it matters only if a subclass
		// overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
		return context.createResponseBody(mapping_, version);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString(){
		// Shows the stored plain values and leaves out sign.
		return String.format("{appId:%s,serviceId:%s,deviceId:%s,type:%s}", this.appId,this.serviceId,this.deviceId,this.type);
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

	private String appId;
	private String serviceId;
	private String deviceId;
	private String type;

}
