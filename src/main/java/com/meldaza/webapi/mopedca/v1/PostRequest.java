/*
 * Turns a parking-style business request into text and back. The constructor reads named values
 * from a VisitSource. When a sign value is present, it first checks an MD5 signature over nine of
 * the fields. It then decrypts eight of them with the "AES" key, if the key map has one. encode
 * does the reverse: it encrypts the same fields, stores a fresh hex MD5 in the inherited sign
 * field, and passes all twelve fields in a fixed order to a VisitObject. The output is the
 * visitor's concatenated strings.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostRequest extends AbstractWebAPIBody {
	/**
	 * mapping_ is the path handed to context.createResponseBody. appId_ is what appId() returns,
	 * separate from the per-request appId field.
	 */
	public final static String appId_ = "41";
	public final static String appName_ = "mopedca";
	public final static String mapping_ = "/mopedca/business/request";

	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields hold plaintext after decoding. Only serviceId through dateTime are ever
	 * encrypted or decrypted; accessToken, cityCode and bizType always pass through as received.
	 */
	private String accessToken;
	private String serviceId;
	private String appId;
	private String terminalType;
	private String requestType;
	private String siteNum;
	private String parkNum;
	private String deviceId;
	private String dateTime;
	private String cityCode;
	private String bizType;
	
	public PostRequest() {
		super();
	}

	/**
	 * sks must not be null, because it is dereferenced unconditionally. If sign is empty, no check
	 * runs and isValid keeps whatever value the superclass gives it. On a failed check, every
	 * field stays null.
	 */
	public PostRequest(VisitSource input, Map<String, SecureKey> sks) {
		super();

		if(!isEmpty(input.getValue("sign"))) {
			// The digest string is built from the raw received values, which are still ciphertext
			// when a key is in use. So the check must run before decryption. A missing value is
			// appended as the text "null".
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(input.getValue("accessToken"));
			sb.append("&serviceId=").append(input.getValue("serviceId"));
			sb.append("&appId=").append(input.getValue("appId"));
			sb.append("&terminalType=").append(input.getValue("terminalType"));
			sb.append("&requestType=").append(input.getValue("requestType"));
			sb.append("&siteNum=").append(input.getValue("siteNum"));
			sb.append("&parkNum=").append(input.getValue("parkNum"));
			sb.append("&deviceId=").append(input.getValue("deviceId"));
			sb.append("&dateTime=").append(input.getValue("dateTime"));
			 
			// Hex.encodeHex produces lowercase hex and equals is case-sensitive, so an uppercase
			// sign value never matches.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals( input.getValue("sign") );
			if(!isValid) // 如果签名失败，则不继续解析
				return;
		}

		accessToken = input.getValue("accessToken");
		// Each lookup decrypts only when an "AES" entry exists. A map holding keys under other
		// names leaves all values as received.
		serviceId = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("serviceId")) : input.getValue("serviceId");
		appId = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("appId")) : input.getValue("appId");
		terminalType = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("terminalType")) : input.getValue("terminalType");
		requestType = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("requestType")) : input.getValue("requestType");
		siteNum = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("siteNum")) : input.getValue("siteNum");
		parkNum = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("parkNum")) : input.getValue("parkNum");
		deviceId = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("deviceId")) : input.getValue("deviceId");
		dateTime = (sks.get("AES") != null) ? sks.get("AES").decrypt(input.getValue("dateTime")) : input.getValue("dateTime");
		cityCode = input.getValue("cityCode");
		bizType = input.getValue("bizType");
	}

	@Override
	public String encode() {
		// Both the visitor and the keys come from the inherited context.
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}
	
	@Override
	public String encode(VisitObject visitor) {
		Map<String, SecureKey> sks = context.getSecureKeys();
		return encode(1, 1, visitor, sks);
	}
	
	@Override
	public String encode(SecureKey sk) {
		// The one-entry map is keyed by sk.getName(). Values are encrypted only when that name is
		// "AES"; any other key sends them in plain form.
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);  
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);  
		return encode(1, 1, visitor, sks);
	}

	/**
	 * module and sequence reach only the object begin and end callbacks. Every field callback gets
	 * 1 as its first argument, the field's position 1 to 12 as its second, and 12 as its third.
	 */
	private String encode(int module, int sequence, VisitObject visitor, Map<String, SecureKey> sks) {
		// The wire values are kept in locals, so the plaintext fields are never changed by
		// encoding.
		String fileVar1 = accessToken;
		String fileVar2 = (sks.get("AES") == null) ? serviceId : sks.get("AES").encrypt(serviceId);
		String fileVar3 = (sks.get("AES") == null) ? appId : sks.get("AES").encrypt(appId);
		String fileVar4 = (sks.get("AES") == null) ? terminalType : sks.get("AES").encrypt(terminalType);
		String fileVar5 = (sks.get("AES") == null) ? requestType : sks.get("AES").encrypt(requestType);
		String fileVar6 = (sks.get("AES") == null) ? siteNum : sks.get("AES").encrypt(siteNum);
		String fileVar7 = (sks.get("AES") == null) ? parkNum : sks.get("AES").encrypt(parkNum);
		String fileVar8 = (sks.get("AES") == null) ? deviceId : sks.get("AES").encrypt(deviceId);
		String fileVar9 = (sks.get("AES") == null) ? dateTime : sks.get("AES").encrypt(dateTime);
		String fileVar10 = cityCode;
		String fileVar11 = bizType;
		// the signature covers the (possibly encrypted) values, without cityCode and bizType
		StringBuffer sb = new StringBuffer();
		// The keys and their order match the constructor's check exactly. A body encoded here with
		// the same key therefore passes that check when read back.
		sb.append("accessToken=").append(fileVar1);
		sb.append("&serviceId=").append(fileVar2);
		sb.append("&appId=").append(fileVar3);
		sb.append("&terminalType=").append(fileVar4);
		sb.append("&requestType=").append(fileVar5);
		sb.append("&siteNum=").append(fileVar6);
		sb.append("&parkNum=").append(fileVar7);
		sb.append("&deviceId=").append(fileVar8);
		sb.append("&dateTime=").append(fileVar9);
		// sign is overwritten on every encode call, so after a call it holds the digest of the
		// most recent output.
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		
		StringBuffer sbEncoded = new StringBuffer();
		// The output is the object-begin string, then for each field its begin, value and end
		// strings, and then the object-end string.
		sbEncoded.append(visitor.onObjectBegin(module, sequence, "PostRequest", this));
		sbEncoded.append(visitor.onFieldBegin(1, 1, 12, "accessToken", this))
			.append(visitor.onFieldValue(1, 1, 12, fileVar1, this))
			.append(visitor.onFieldEnd(1, 1, 12, "accessToken", this));
		sbEncoded.append(visitor.onFieldBegin(1, 2, 12, "serviceId", this))
			.append(visitor.onFieldValue(1, 2, 12, fileVar2, this))
			.append(visitor.onFieldEnd(1, 2, 12, "serviceId", this));
		sbEncoded.append(visitor.onFieldBegin(1, 3, 12, "appId", this))
			.append(visitor.onFieldValue(1, 3, 12, fileVar3, this))
			.append(visitor.onFieldEnd(1, 3, 12, "appId", this));
		sbEncoded.append(visitor.onFieldBegin(1, 4, 12, "terminalType", this))
			.append(visitor.onFieldValue(1, 4, 12, fileVar4, this))
			.append(visitor.onFieldEnd(1, 4, 12, "terminalType", this));
		sbEncoded.append(visitor.onFieldBegin(1, 5, 12, "requestType", this))
			.append(visitor.onFieldValue(1, 5, 12, fileVar5, this))
			.append(visitor.onFieldEnd(1, 5, 12, "requestType", this));
		sbEncoded.append(visitor.onFieldBegin(1, 6, 12, "siteNum", this))
			.append(visitor.onFieldValue(1, 6, 12, fileVar6, this))
			.append(visitor.onFieldEnd(1, 6, 12, "siteNum", this));
		sbEncoded.append(visitor.onFieldBegin(1, 7, 12, "parkNum", this))
			.append(visitor.onFieldValue(1, 7, 12, fileVar7, this))
			.append(visitor.onFieldEnd(1, 7, 12, "parkNum", this));
		sbEncoded.append(visitor.onFieldBegin(1, 8, 12, "deviceId", this))
			.append(visitor.onFieldValue(1, 8, 12, fileVar8, this))
			.append(visitor.onFieldEnd(1, 8, 12, "deviceId", this));
		sbEncoded.append(visitor.onFieldBegin(1, 9, 12, "dateTime", this))
			.append(visitor.onFieldValue(1, 9, 12, fileVar9, this))
			.append(visitor.onFieldEnd(1, 9, 12, "dateTime", this));
		sbEncoded.append(visitor.onFieldBegin(1, 10, 12, "cityCode", this))
			.append(visitor.onFieldValue(1, 10, 12, fileVar10, this))
			.append(visitor.onFieldEnd(1, 10, 12, "cityCode", this));
		sbEncoded.append(visitor.onFieldBegin(1, 11, 12, "bizType", this))
			.append(visitor.onFieldValue(1, 11, 12, fileVar11, this))
			.append(visitor.onFieldEnd(1, 11, 12, "bizType", this));
		// sign is emitted last, after the eleven data fields, and is not itself covered by the
		// digest.
		sbEncoded.append(visitor.onFieldBegin(1, 12, 12, "sign", this))
			.append(visitor.onFieldValue(1, 12, 12, sign, this))
			.append(visitor.onFieldEnd(1, 12, 12, "sign", this));
		sbEncoded.append(visitor.onObjectEnd(module, sequence, "PostRequest", this)); 
		return sbEncoded.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw is reached only if a subclass
		// overrides it to return false.
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		}
		
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseType) {
		if(isRequestBody()) {
			// Same as the method above, except responseType is passed on to the context along with
			// the mapping.
			return (T)context.createResponseBody(mapping_, responseType);
		}
		
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	/**
	 * This returns the fixed class constant, not getAppId's request value, which may have been
	 * decrypted.
	 */
	@Override
	public String appId() { return appId_; }
	
	@Override
	public String appName() { return appName_; }
	
	@Override
	public int getServerMode() { return 0; }
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() { return mapping_; }
	
	@Override
	public String getAccessToken() { return accessToken; }
	
	@Override
	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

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

	public String getSiteNum() {
		return siteNum;
	}

	public void setSiteNum(String siteNum) {
		this.siteNum = siteNum;
	}

	public String getParkNum() {
		return parkNum;
	}

	public void setParkNum(String parkNum) {
		this.parkNum = parkNum;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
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
	
/**
 * Treats null, blank text, and the word "null" in any case with surrounding spaces as empty. For
 * example, a sign of " NULL " skips the signature check entirely.
 */
protected boolean isEmpty(Object obj) {
    if ( obj == null ) {
        return true;
    }
    String value = obj.toString();
    // trim ignores surrounding whitespace in both tests, so "  " has length 0 after trimming and
    // counts as empty.
    return value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim());
}

}
