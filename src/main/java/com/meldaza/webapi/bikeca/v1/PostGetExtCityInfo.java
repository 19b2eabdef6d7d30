/*
 * Carries a request body with an access token and a service id, and no field encryption. The
 * two-argument constructor reads both fields from a VisitSource after an optional check of the
 * sign, which is an MD5 hex digest taken over the access token alone. It then calls
 * accessTokenIsValid with the "authorizeKey" entry. Every encode overload reaches the
 * four-argument encode, which recomputes the inherited sign the same way and emits accessToken,
 * serviceId and sign through the visitor.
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

public class PostGetExtCityInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/inner/service/getExtCityInfo";

	public PostGetExtCityInfo() {
		super();
	}

	public PostGetExtCityInfo(
			VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		String specialSign = visitSource.getValue("sign");
		// The digest check runs only when a sign is given; otherwise the values load unchecked.
		if (!isEmpty(specialSign)) {
			//check sign
			StringBuffer buffer = new StringBuffer();
			// Only the access token enters the digest, e.g. accessToken=abc, so serviceId can
			// change without changing the sign.
			buffer.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
			String sign1 = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
			isValid = sign1.equals(visitSource.getValue("sign"));
			// A mismatch returns early with both fields null and no access token check.
			if (!isValid) {
				return;
			}
		}
		// Values are stored as received; the key map is consulted only for "authorizeKey".
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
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
		// The single key is placed in a map, but this class's encode never reads the map, so the
		// output does not depend on the key.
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
	 * No encryption step here, so the sign is computed over the same plain token that is emitted
	 * and later checked.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject obj, Map<String, SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String serviceId = this.serviceId;
		{
			//sign
			StringBuffer buffer = new StringBuffer();
			buffer.append("accessToken").append("=").append(accessToken);
			// Overwrites the inherited sign on every call, keeping it in step with the current
			// accessToken.
			sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		}
		StringBuffer buffer=new StringBuffer();
		buffer.append(obj.onObjectBegin(objectLevel, fieldLevel, "PostGetExtCityInfo", this));
		// Fields are reported at level 1 with positions 1 to 3 out of a total of 3, with sign
		// last.
		buffer.append(obj.onFieldBegin(1, 1, 3, "accessToken", this));
		buffer.append(obj.onFieldValue(1, 1, 3, accessToken, this));
		buffer.append(obj.onFieldEnd(1, 1, 3, "accessToken", this));
		buffer.append(obj.onFieldBegin(1, 2, 3, "serviceId", this));
		buffer.append(obj.onFieldValue(1, 2, 3, serviceId, this));
		buffer.append(obj.onFieldEnd(1, 2, 3, "serviceId", this));
		buffer.append(obj.onFieldBegin(1, 3, 3, "sign", this));
		buffer.append(obj.onFieldValue(1, 3, 3, sign, this));
		buffer.append(obj.onFieldEnd(1, 3, 3, "sign", this));
		buffer.append(obj.onObjectEnd(objectLevel, fieldLevel, "PostGetExtCityInfo", this));
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true in this class, so this guard throws only under a subclass
		// override.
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

	@Override
	public String toString(){
		// Prints both stored fields and omits sign.
		return String.format("{accessToken:%s,serviceId:%s}", this.accessToken,this.serviceId);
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

	private String accessToken;
	private String serviceId;

}
