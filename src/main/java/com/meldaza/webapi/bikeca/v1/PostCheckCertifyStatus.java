/*
 * Carries a certification status check request with four fields. A digest over all four protects
 * them, and three of them are encrypted with the key named AES when one is present. The
 * constructor verifies the MD5 digest over the values as received, then decrypts serviceId, appId
 * and channelType, then runs the inherited access-token check. The four-argument encode, which
 * every other overload reaches, encrypts those three fields, signs the results together with
 * accessToken, stores the digest in sign and emits five visitor fields with sign last. Because
 * both sides sign the encrypted values, a sender and receiver using the same key produce equal
 * digests.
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

public class PostCheckCertifyStatus extends AbstractWebAPIBody {

	/**
	 * The mapping path also appears as a literal in both createResponseBody methods, so keep the
	 * three in step.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkCertifyStatus";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields hold plain values. accessToken is signed but never encrypted.
	 */
	private String accessToken;
	private String serviceId;
	private String appId;
	private String channelType;
	
	public PostCheckCertifyStatus() {
		super();
	}
	
	public PostCheckCertifyStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// An empty sign skips verification, and isValid is then not assigned here.
		String sign = visitSource.getValue("sign");
		
		if (!isEmpty(sign)) {
			
			StringBuffer stringBuffer = new StringBuffer();
			
			// The digest input joins four fields in a fixed order, still encrypted as sent. For
			// example, accessToken t, serviceId s, appId a and channelType c give
			// accessToken=t&serviceId=s&appId=a&channelType=c. A null value appears as the text
			// null.
			stringBuffer.append("accessToken=");
			stringBuffer.append(visitSource.getValue("accessToken"));
			stringBuffer.append("&serviceId=").append(visitSource.getValue("serviceId"));
			stringBuffer.append("&appId=").append(visitSource.getValue("appId"));
			stringBuffer.append("&channelType=").append(visitSource.getValue("channelType"));
			
			// The computed hex is 32 lowercase characters and the comparison is case-sensitive, so
			// an uppercase sign does not match.
			isValid = sign
				.equals(
					new String(
						Hex.encodeHex(DigestUtils.md5(stringBuffer.toString()))
					)
				)
			;
			
			// Returning early leaves every field null and skips the access-token check.
			if (!isValid) return;
		}
		
		this.accessToken = visitSource.getValue("accessToken");
		// Decryption happens after verification, so the digest is over the ciphertext. Without an
		// AES key, the values are taken as sent.
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
		this.channelType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("channelType")) : visitSource.getValue("channelType");
		
		// Passes null when the map has no authorizeKey entry.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Context has to be set, because it supplies the visitor and keys.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The key is stored under its own name, so it encrypts anything only when that name is
		// AES.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, 
				this.context
					.getVisitPair()
					.getVisitorObject(), 
				secureKeys
			);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken;
		String serviceId;
		String appId;
		String channelType;
		
		accessToken = this.accessToken;
		// Encrypts into locals each call and leaves the fields plain, so repeated encodes produce
		// ciphertext of the same plain values.
		serviceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);
		appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
		channelType = secureKeys.get("AES") == null ? this.channelType : secureKeys.get("AES").encrypt(this.channelType);

		StringBuffer stringBuffer = new StringBuffer();
		
		// Must match the constructor's names and order exactly; changing either side alone breaks
		// every received sign.
		stringBuffer.append("accessToken=");
		stringBuffer.append(accessToken);
		stringBuffer.append("&serviceId=").append(serviceId);
		stringBuffer.append("&appId=").append(appId);
		stringBuffer.append("&channelType=").append(channelType);
		
		// Overwrites the inherited sign on every encode. Calling a setter afterwards leaves sign
		// stale until the next encode.
		this.sign = new String (Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
		
		stringBuffer = new StringBuffer();
		
		// Positions run from 1 to 5 out of a total of 5, with sign fifth. Adding a field means
		// changing every total.
		stringBuffer
			.append(visitObject.onObjectBegin(level, index, "PostCheckCertifyStatus", this))
				.append(visitObject.onFieldBegin(1, 1, 5, "accessToken", this))
				.append(visitObject.onFieldValue(1, 1, 5, accessToken, this))
				.append(visitObject.onFieldEnd(1, 1, 5, "accessToken", this))
				.append(visitObject.onFieldBegin(1, 2, 5, "serviceId", this))
				.append(visitObject.onFieldValue(1, 2, 5, serviceId, this))
				.append(visitObject.onFieldEnd(1, 2, 5, "serviceId", this))
				.append(visitObject.onFieldBegin(1, 3, 5, "appId", this))
				.append(visitObject.onFieldValue(1, 3, 5, appId, this))
				.append(visitObject.onFieldEnd(1, 3, 5, "appId", this))
				.append(visitObject.onFieldBegin(1, 4, 5, "channelType", this))
				.append(visitObject.onFieldValue(1, 4, 5, channelType, this))
				.append(visitObject.onFieldEnd(1, 4, 5, "channelType", this))
				.append(visitObject.onFieldBegin(1, 5, 5, "sign", this))
				.append(visitObject.onFieldValue(1, 5, 5, this.sign, this))
				.append(visitObject.onFieldEnd(1, 5, 5, "sign", this))
			.append(visitObject.onObjectEnd(level, index, "PostCheckCertifyStatus", this))
		;
		
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Delegates to the context with this request's path, and refuses to run on an object that
		// is not a request body.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/checkCertifyStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/checkCertifyStatus", responseName);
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

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}
	
	@Override
	public String toString() {
		// Prints the decrypted values and leaves out sign.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,channelType:%s}",
				this.accessToken, this.serviceId, this.appId, this.channelType);
	}
}
