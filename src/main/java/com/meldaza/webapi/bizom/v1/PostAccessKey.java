/*
 * Request body for the OSS access-key path that signs and checks its three fields with a lowercase
 * hex MD5 digest. The decoding constructor rebuilds the "accessToken=…&appId=…&serId=…" text from
 * the received values, compares its digest with the sent sign, and only on a match, or when no
 * sign was sent, decrypts appId and serId with the "AES" key if there is one. encode works the
 * other way round: it encrypts appId and serId, signs the encrypted text, stores the result in
 * sign and sends it as the last field. Because both sides sign the encrypted values, a body
 * encoded with a given AES key passes the check when decoded with the same key.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostAccessKey extends AbstractWebAPIBody {
	public final static String appId_ = "23";
	public final static String appName_ = "bizom";
	public final static String mapping_ = "/api/bizom/oss/getOssAccessKey";
	private final static long serialVersionUID = 1L;
	private String accessToken;
	private String appId;
	private String serId;
		
	public PostAccessKey() {
		super();
	}
	
	public PostAccessKey(VisitSource visitSource, Map<String,SecureKey> secureKeys) {
		
		// The digest is checked only when isEmpty reports a sign; without one, the fields are read
		// with no check and isValid keeps whatever value it already had.
		if (!this.isEmpty(visitSource.getValue("sign"))) {
			StringBuffer rawData = new StringBuffer();
			
			rawData.append("accessToken=");
			
			rawData.append(visitSource.getValue("accessToken"));
			
			rawData.append("&").append("appId=");
			
			rawData.append(visitSource.getValue("appId"));
			
			rawData.append("&").append("serId=");
			
			rawData.append(visitSource.getValue("serId"));
			
			// The digest covers the values as received, still encrypted, in the fixed order
			// accessToken, appId, serId.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(rawData.toString()))).equals(visitSource.getValue("sign"));
			
			// On a mismatch the constructor returns early, so accessToken, appId and serId stay
			// null.
			if(!this.isValid){
				return;
			}
		}
		
		this.accessToken = visitSource.getValue("accessToken");
		
		this.appId = (null == secureKeys.get("AES")) ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId"));
		
		this.serId = (null == secureKeys.get("AES")) ? visitSource.getValue("serId") : secureKeys.get("AES").decrypt(visitSource.getValue("serId"));
		
		// The key named "authorizeKey" is passed as found, which is null when the map holds no
		// such key.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode()  {
		return this.encode(
				1
				, 1
				, this.context.getVisitPair().getVisitorObject()
				, this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
		
	/**
	 * The one-entry map is keyed by the key's name, so appId and serId are encrypted only when
	 * that key is named "AES".
	 */
	@Override
	public String encode(SecureKey secureKey) {		
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);	
		
		return this.encode(
				1
				, 1
				, this.context.getVisitPair().getVisitorObject()
				, secureKeys);
	}
		
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
	
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);	
		
		return this.encode(
				1
				, 1
				, visitObject
				, secureKeys);
	}

	public String encode(int depth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		
		String accessToken_  = this.accessToken;
		
		// Only appId and serId are encrypted; accessToken always goes out as it is.
		String appId_  = (null == secureKeys.get("AES")) ? this.appId : secureKeys.get("AES").encrypt(this.appId);
		
		String serId_  = (null == secureKeys.get("AES")) ? this.serId : secureKeys.get("AES").encrypt(this.serId);
		
		// For accessToken "t", appId "a" and serId "s" with no AES key, the signed text is
		// "accessToken=t&appId=a&serId=s"; a null field appears as the text "null".
		StringBuffer rawData = new StringBuffer();
		
		rawData.append("accessToken=");
		
		rawData.append(accessToken_);
		
		rawData.append("&").append("appId=");
		
		rawData.append(appId_);
		
		rawData.append("&").append("serId=");
		
		rawData.append(serId_);
				
		// The sign has to be computed before any output is built, because it is sent as the fourth
		// field; storing it in this.sign means every encode call overwrites it.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(rawData.toString())));
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitObject.onObjectBegin(depth, index, "PostAccessKey", this));

		// The field calls always pass depth 1 and position n of 4, whatever depth and index this
		// object was given.
		buffer.append(visitObject.onFieldBegin(1, 1, 4, "accessToken", this));
		
		buffer.append(visitObject.onFieldValue(1, 1, 4, accessToken_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "accessToken", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 4, "appId", this));
		
		buffer.append(visitObject.onFieldValue(1, 2, 4, appId_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "appId", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 4, "serId", this));
		
		buffer.append(visitObject.onFieldValue(1, 3, 4, serId_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "serId", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 4, "sign", this));
		
		buffer.append(visitObject.onFieldValue(1, 4, 4, this.sign, this));
		
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "sign", this));

		buffer.append(visitObject.onObjectEnd(depth, index, "PostAccessKey", this));
		
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()) {
			// This is a request body, so the call is handed to the context with this class's path,
			// which BizomWebAPIContext maps to a RetAccessKey.
			return this.context.<T>createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String applicationPath) {
		if (this.isRequestBody()) {
			return this.context.<T>createResponseBody(mapping_, applicationPath);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	public String getSerId() {
		return serId;
	}
	
	public void setSerId(String serId) {
		this.serId = serId;
	}
	
	@Override
	public String toString() {
		// The text shows the decrypted appId and serId and leaves out the sign.
		return String.format("{accessToken:%s,appId:%s,serId:%s}",
				this.accessToken
				,this.appId
				,this.serId
		);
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
		// Returning true is what lets both createResponseBody overloads proceed instead of
		// throwing.
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		return 0;
	}
}
