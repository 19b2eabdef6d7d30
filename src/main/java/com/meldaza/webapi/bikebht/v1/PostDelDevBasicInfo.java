/*
 * Carries a two-field request, deviceId and cityCode, that is decoded from a VisitSource by
 * copying values as received. It is encoded by streaming both fields through VisitObject begin,
 * value and end callbacks. Decoding ends with an access-token check using the "authorizeKey" entry
 * of the key map. Encoding applies no encryption and writes no sign field. The encode overloads
 * without an index pick the visitor and keys, from the inherited context or the arguments, then
 * delegate to the four-argument form.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostDelDevBasicInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikebht/device/deletebhtdev";
	public final static String appId_ = "38";
	public final static String appName_ = "bikebht";
	
	private String deviceId;
	private String cityCode;
	
	public PostDelDevBasicInfo() {
	}
	
	/**
	 * Both values are copied without decryption; securekeys must be non-null since the token check
	 * reads "authorizeKey" from it.
	 */
	public PostDelDevBasicInfo(VisitSource src, Map<String,SecureKey> securekeys) {
		if(!isEmpty(src.getValue("sign"))) {
		}
		this.deviceId = src.getValue("deviceId");
		this.cityCode = src.getValue("cityCode");
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Needs the inherited context to be set, since it provides both the visitor and the key
		// map.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject svo) {
		return encode(1,1,svo,this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.SecureKey securekey) {
		// The single key is placed in a new map under its own getName() before delegating.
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
		String deviceId = this.deviceId;
		String cityCode = this.cityCode;
		StringBuffer sb = new StringBuffer();
		// Each field uses a fixed first number, then its position 1 or 2 out of a total of 2;
		// arrCount and arrIndex go only to the object begin and end callbacks.
		sb.append(visitOper.onObjectBegin(arrCount, arrIndex, "PostDelDevBasicInfo", this));
		sb.append(visitOper.onFieldBegin(1,1,2,"deviceId",this));
		sb.append(visitOper.onFieldValue(1,1,2,deviceId,this));
		sb.append(visitOper.onFieldEnd(1,1,2,"deviceId",this));
		sb.append(visitOper.onFieldBegin(1,2,2,"cityCode",this));
		sb.append(visitOper.onFieldValue(1,2,2,cityCode,this));
		sb.append(visitOper.onFieldEnd(1,2,2,"cityCode",this));
		sb.append(visitOper.onObjectEnd(arrCount, arrIndex, "PostDelDevBasicInfo", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is always true here, so the context is always asked for the response body
		// keyed by mapping_.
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
		return 3;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Override
	public String toString() {
		// Lists deviceId then cityCode, matching encode's order, without the visitor framing.
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("deviceId:").append(this.deviceId);
		sb.append(",cityCode:").append(this.cityCode);
		sb.append("}");
		return sb.toString();
	}
}
