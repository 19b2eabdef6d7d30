/*
 * Models a six-field request body that is decoded from a VisitSource and encoded back through a
 * VisitObject. The decoding constructor can check an MD5 sign over accessToken, appId and
 * serviceId, and decrypts appId and serviceId when an "AES" key is present. Encode does the
 * reverse: it encrypts those two values first and hashes the encrypted text, so both directions
 * hash the same values that travel on the wire. The short encode overloads pass into the
 * four-argument encode and take the context's visitor or key map when none is given.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostBizinfo extends AbstractWebAPIBody {
	/**
	 * Must stay equal to the literal returned by mapping(), because createResponseBody passes this
	 * constant to the context; the two change together.
	 */
	public final static String mapping_ = "/api/bikeca/business/bizinfo";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";


	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String appId;
	private String serviceId;
	private String bizType;
	private String terminalType;

	public PostBizinfo() {}
	
	/**
	 * Takes both the visitor and the keys from the inherited context, so the context must be set
	 * before this call; origin mode and layer are fixed at 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Puts the single key into a new map under its own getName(), so encode applies AES encryption
	 * only when that name is exactly "AES"; a null key fails at getName().
	 */
	public String encode(SecureKey authorizeKey) {
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey authorizeKey){
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	public PostBizinfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The do-while(false) lets break skip verification. With no sign, the fields are read
		// without any check; with a sign present, it must match before any field is assigned.
		do{ if(isEmpty(source.getValue("sign"))) break;
		    // The signed text uses the raw received values before decryption, e.g.
		    // "accessToken=t1&appId=X&serviceId=Y"; a null value is appended as "null".
		    StringBuffer buffer = new StringBuffer("accessToken=");
		    buffer.append(source.getValue("accessToken")); 
		    buffer.append("&appId=").append(source.getValue("appId")); 
		    buffer.append("&serviceId=").append(source.getValue("serviceId")); 
			// encodeHex produces 32 lowercase hex digits and equals is case-sensitive, so a sign
			// sent in uppercase does not match.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))).equals(source.getValue("sign")))? true : false;
		// On a mismatch the constructor returns with every field still null, and
		// accessTokenIsValid is not reached.
		if(!isValid) return;
		}while(false);
		accessToken = source.getValue("accessToken"); 
		// Decryption comes after the sign check because the sign covers the encrypted form;
		// without an "AES" key the value is stored as sent.
		appId = (secureKeys.get("AES") != null )? secureKeys.get("AES").decrypt(source.getValue("appId")): source.getValue("appId"); 
		serviceId = (secureKeys.get("AES") != null )? secureKeys.get("AES").decrypt(source.getValue("serviceId")): source.getValue("serviceId"); 
		bizType = source.getValue("bizType"); 
		terminalType = source.getValue("terminalType");
		// Looks up the key under the fixed name "authorizeKey", while the single-key encode
		// overloads store a key under its own name.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	public String encode(int originMode, int originLayer, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _accessToken = accessToken;
		// Encrypts into locals so the fields keep their plaintext, which lets encode run
		// repeatedly without encrypting twice.
		String _appId = (secureKeys.get("AES") == null)? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = (secureKeys.get("AES") == null)? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _bizType = bizType;
		String _terminalType = terminalType;
		StringBuffer buffer = new StringBuffer("accessToken=");
		buffer.append(_accessToken); 
		buffer.append("&appId=").append(_appId); 
		buffer.append("&serviceId=").append(_serviceId); 
		// Stores the sign in the inherited sign field as a side effect. It is computed over the
		// encrypted appId and serviceId, which matches what the decoding constructor hashes.
		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(originMode, originLayer, "PostBizinfo", this));
		// The second argument is the field's 1-based position and the third is the total of 6, so
		// adding or removing a field means renumbering every call.
		result.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this)); 
		result.append(visitor.onFieldValue(1, 1, 6, _accessToken, this)); 
		result.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this)); 
		result.append(visitor.onFieldBegin(1, 2, 6, "appId", this)); 
		result.append(visitor.onFieldValue(1, 2, 6, _appId, this)); 
		result.append(visitor.onFieldEnd(1, 2, 6, "appId", this)); 
		result.append(visitor.onFieldBegin(1, 3, 6, "serviceId", this)); 
		result.append(visitor.onFieldValue(1, 3, 6, _serviceId, this)); 
		result.append(visitor.onFieldEnd(1, 3, 6, "serviceId", this)); 
		result.append(visitor.onFieldBegin(1, 4, 6, "bizType", this)); 
		result.append(visitor.onFieldValue(1, 4, 6, _bizType, this)); 
		result.append(visitor.onFieldEnd(1, 4, 6, "bizType", this)); 
		result.append(visitor.onFieldBegin(1, 5, 6, "terminalType", this)); 
		result.append(visitor.onFieldValue(1, 5, 6, _terminalType, this)); 
		result.append(visitor.onFieldEnd(1, 5, 6, "terminalType", this)); 
		// sign is emitted sixth, after the five data fields, although it is not declared in this
		// class.
		result.append(visitor.onFieldBegin(1, 6, 6, "sign", this)); 
		result.append(visitor.onFieldValue(1, 6, 6, sign, this)); 
		result.append(visitor.onFieldEnd(1, 6, 6, "sign", this));
		result.append(visitor.onObjectEnd(originMode, originLayer, "PostBizinfo", this));
		return result.toString();
	}

	/**
	 * Since isRequestBody here returns true, the call goes to the context with this class's
	 * mapping_; the exception branch is for a body that reports false.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * Leaves out sign and prints appId and serviceId as the fields hold them, which is after
	 * decryption.
	 */
	public String toString() {
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}", accessToken, appId, serviceId, bizType, terminalType);
	}

    public int getServerMode() {
        return 0;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/bikeca/business/bizinfo";
    }

    /**
     * Returns the same "37" as appId_; this is unrelated to the appId field, which getAppId
     * returns.
     */
    public String appId() {
        return "37";
    }

    public String appName() {
        return "bikeca";
    }

}
