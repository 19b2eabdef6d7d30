/*
 * Carries a request with ten string fields, checking an MD5 signature and optionally
 * AES-decrypting fields when built from a VisitSource, and doing the reverse when encoded. The
 * decoding constructor hashes seven fields in their received form and compares the digest with the
 * incoming sign value. It then decrypts six of them with the key stored under "AES" and checks the
 * access token with the "authorizeKey" key. The four-argument encode encrypts the same six fields,
 * recomputes and stores sign over the same seven values in the same order, and streams every field
 * through the VisitObject callbacks; the other encode overloads only choose the visitor and key
 * map before delegating to it.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostBhtRequest extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Passed to the context whenever a response body is created, and returned by mapping().
	 */
	public final static String mapping_ = "/api/bikebht/business/bhtrequest";
	public final static String appId_ = "38";
	public final static String appName_ = "bikebht";
	
	private String accessToken;
	private String serviceId;
	private String appId;
	private String terminalType;
	private String requestType;
	/**
	 * The request key, the signed string and the encoded field name all spell this "DeviceId" with
	 * a capital D; those string literals, not this field's name, set the spelling on the wire.
	 */
	private String DeviceId;
	private String parkNum;
	private String cityCode;
	private String bizType;
	private String version;
	
	/**
	 * Leaves every field null; encode() and createResponseBody() read the inherited context field,
	 * which must be set before they are called or they throw NullPointerException.
	 */
	public PostBhtRequest() {
	}
	
	public PostBhtRequest(VisitSource src, Map<String,SecureKey> securekeys) {
		// The signature is checked only when a non-empty sign value arrives; without one, decoding
		// goes straight to copying fields and isValid is not assigned here.
		if(!isEmpty(src.getValue("sign"))) {
			//验证sign
			StringBuffer sb = new StringBuffer();
			// Values are taken exactly as received, before any AES decryption, in the same order
			// encode uses, e.g.
			// accessToken=t1&serviceId=X&appId=Y&terminalType=...&DeviceId=...&parkNum=P;
			// cityCode, bizType and version are not part of the signed string, and a null value
			// appends the text "null".
			sb.append("accessToken=").append(src.getValue("accessToken"));
			sb.append("&serviceId=").append(src.getValue("serviceId"));
			sb.append("&appId=").append(src.getValue("appId"));
			sb.append("&terminalType=").append(src.getValue("terminalType"));
			sb.append("&requestType=").append(src.getValue("requestType"));
			sb.append("&DeviceId=").append(src.getValue("DeviceId"));
			sb.append("&parkNum=").append(src.getValue("parkNum"));
			// The digest is the 32-character lowercase hex form of the 16-byte MD5 of that string,
			// and equals is case-sensitive, so a sign sent in uppercase hex does not match.
			isValid = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString()))).equals(src.getValue("sign"));
			// A mismatch stops here: every field stays null and the access-token check below never
			// runs.
			if(!isValid) return;
		}
		this.accessToken = src.getValue("accessToken");
		// Six fields are decrypted only if securekeys holds a key under "AES", otherwise copied as
		// received; accessToken, cityCode, bizType and version are never decrypted. securekeys
		// itself must be non-null.
		this.serviceId = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("serviceId")) : src.getValue("serviceId");
		this.appId = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("appId")) : src.getValue("appId");
		this.terminalType = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("terminalType")) : src.getValue("terminalType");
		this.requestType = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("requestType")) : src.getValue("requestType");
		this.DeviceId = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("DeviceId")) : src.getValue("DeviceId");
		this.parkNum = securekeys.get("AES")!=null ? securekeys.get("AES").decrypt(src.getValue("parkNum")) : src.getValue("parkNum");
		this.cityCode = src.getValue("cityCode");
		this.bizType = src.getValue("bizType");
		this.version = src.getValue("version");
		// Runs only after all fields are set, using the key stored under "authorizeKey", which is
		// null if the map has no such entry.
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Uses the visitor and key map held by the context and encodes a single object at position
		// 1 of 1.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject svo) {
		return encode(1,1,svo,this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.SecureKey securekey) {
		// The lone key is filed under its own getName(), so fields are encrypted only when that
		// name is exactly "AES"; a key with any other name leaves them plain.
		Map<String,com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),securekeys);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject svo, com.meldaza.webapi.SecureKey securekey) {
		Map<String,com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1,1,svo,securekeys);
	}

	public String encode(int arrCount, int arrIndex, VisitObject visitOper, Map<String, SecureKey> securekeys) {
		String accessToken = this.accessToken;
		// Mirrors the decoding constructor: the same six fields are encrypted with the "AES" key
		// when present, while the other four go out as stored.
		String serviceId = securekeys.get("AES")==null ? this.serviceId : securekeys.get("AES").encrypt(this.serviceId);
		String appId = securekeys.get("AES")==null ? this.appId : securekeys.get("AES").encrypt(this.appId);
		String terminalType = securekeys.get("AES")==null ? this.terminalType : securekeys.get("AES").encrypt(this.terminalType);
		String requestType = securekeys.get("AES")==null ? this.requestType : securekeys.get("AES").encrypt(this.requestType);
		String DeviceId = securekeys.get("AES")==null ? this.DeviceId : securekeys.get("AES").encrypt(this.DeviceId);
		String parkNum = securekeys.get("AES")==null ? this.parkNum : securekeys.get("AES").encrypt(this.parkNum);
		String cityCode = this.cityCode;
		String bizType = this.bizType;
		String version = this.version;
		// The signed string is built from the outgoing, possibly encrypted values in the
		// constructor's order, so a receiver hashing what it receives reproduces the same digest.
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(accessToken);
		sb.append("&serviceId=").append(serviceId);
		sb.append("&appId=").append(appId);
		sb.append("&terminalType=").append(terminalType);
		sb.append("&requestType=").append(requestType);
		sb.append("&DeviceId=").append(DeviceId);
		sb.append("&parkNum=").append(parkNum);
		// sign is overwritten on every encode, so it always matches the key map used by the latest
		// call.
		this.sign = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString())));
		sb = new StringBuffer();
		// Each field gets begin, value and end callbacks; the second number counts its position
		// from 1 to 11 against a fixed total of 11, and all of them must change together if a
		// field is added or removed.
		sb.append(visitOper.onObjectBegin(arrCount, arrIndex, "PostBhtRequest", this));
		sb.append(visitOper.onFieldBegin(1,1,11,"accessToken",this));
		sb.append(visitOper.onFieldValue(1,1,11,accessToken,this));
		sb.append(visitOper.onFieldEnd(1,1,11,"accessToken",this));
		sb.append(visitOper.onFieldBegin(1,2,11,"serviceId",this));
		sb.append(visitOper.onFieldValue(1,2,11,serviceId,this));
		sb.append(visitOper.onFieldEnd(1,2,11,"serviceId",this));
		sb.append(visitOper.onFieldBegin(1,3,11,"appId",this));
		sb.append(visitOper.onFieldValue(1,3,11,appId,this));
		sb.append(visitOper.onFieldEnd(1,3,11,"appId",this));
		sb.append(visitOper.onFieldBegin(1,4,11,"terminalType",this));
		sb.append(visitOper.onFieldValue(1,4,11,terminalType,this));
		sb.append(visitOper.onFieldEnd(1,4,11,"terminalType",this));
		sb.append(visitOper.onFieldBegin(1,5,11,"requestType",this));
		sb.append(visitOper.onFieldValue(1,5,11,requestType,this));
		sb.append(visitOper.onFieldEnd(1,5,11,"requestType",this));
		sb.append(visitOper.onFieldBegin(1,6,11,"DeviceId",this));
		sb.append(visitOper.onFieldValue(1,6,11,DeviceId,this));
		sb.append(visitOper.onFieldEnd(1,6,11,"DeviceId",this));
		sb.append(visitOper.onFieldBegin(1,7,11,"parkNum",this));
		sb.append(visitOper.onFieldValue(1,7,11,parkNum,this));
		sb.append(visitOper.onFieldEnd(1,7,11,"parkNum",this));
		sb.append(visitOper.onFieldBegin(1,8,11,"cityCode",this));
		sb.append(visitOper.onFieldValue(1,8,11,cityCode,this));
		sb.append(visitOper.onFieldEnd(1,8,11,"cityCode",this));
		sb.append(visitOper.onFieldBegin(1,9,11,"bizType",this));
		sb.append(visitOper.onFieldValue(1,9,11,bizType,this));
		sb.append(visitOper.onFieldEnd(1,9,11,"bizType",this));
		sb.append(visitOper.onFieldBegin(1,10,11,"version",this));
		sb.append(visitOper.onFieldValue(1,10,11,version,this));
		sb.append(visitOper.onFieldEnd(1,10,11,"version",this));
		// sign goes last because it is only known after the hash above; it is the eleventh of
		// eleven fields.
		sb.append(visitOper.onFieldBegin(1,11,11,"sign",this));
		sb.append(visitOper.onFieldValue(1,11,11,this.sign,this));
		sb.append(visitOper.onFieldEnd(1,11,11,"sign",this));
		sb.append(visitOper.onObjectEnd(arrCount, arrIndex, "PostBhtRequest", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this always asks the context for the
		// response body keyed by mapping_.
		if(isRequestBody()) return this.context.<T>createResponseBody(mapping_);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseClassName) {
		if(isRequestBody()) return this.context.<T>createResponseBody(mapping_, responseClassName);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getDeviceId() {
		return DeviceId;
	}

	/**
	 * Assigns the capitalised DeviceId field; the lower-case parameter name keeps the two apart
	 * without needing this.
	 */
	public void setDeviceId(String deviceId) {
		DeviceId = deviceId;
	}

	public String getParkNum() {
		return parkNum;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Prints the fields as held in memory, which after decoding are the decrypted values; sign
		// is left out.
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("accessToken:").append(this.accessToken);
		sb.append(",serviceId:").append(this.serviceId);
		sb.append(",appId:").append(this.appId);
		sb.append(",terminalType:").append(this.terminalType);
		sb.append(",requestType:").append(this.requestType);
		sb.append(",DeviceId:").append(this.DeviceId);
		sb.append(",parkNum:").append(this.parkNum);
		sb.append(",cityCode:").append(this.cityCode);
		sb.append(",bizType:").append(this.bizType);
		sb.append(",version:").append(this.version);
		sb.append("}");
		return sb.toString();
	}
}
