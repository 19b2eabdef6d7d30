/*
 * Request body for the confirmTheLock path in mapping_, carrying cityCode and deviceId as strings.
 * It is built empty for the setters or read from a VisitSource. All encode overloads reduce to one
 * four-argument method that walks the two fields through a VisitObject. Response bodies come from
 * the inherited context, looked up by this class's mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostConfirmTheLock extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/confirmTheLock";

	private static final long serialVersionUID = 1L;

	public PostConfirmTheLock() {

	}

	public PostConfirmTheLock(final VisitSource visitSource, Map<String, SecureKey> props) {
		// The sign value is only passed to isEmpty and is not kept, so it never appears in encode
		// or toString output.
		isEmpty(visitSource.getValue("sign"));
		cityCode = visitSource.getValue("cityCode");
		deviceId = visitSource.getValue("deviceId");
		// The token check uses the "authorizeKey" entry of props and comes after both fields are
		// set.
		accessTokenIsValid(props.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey secureKey) {
		// The single key becomes a one-entry map keyed by getName(), which stands in for
		// context.getSecureKeys() in this call only.
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int objectIndex, int objectCount,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		  // Both fields are read once, so the emitted values match the state when encoding
		  // started.
		  final String cityCode = this.cityCode;
		  final String deviceId = this.deviceId;
		  // Order is fixed: object-begin, cityCode at position 1 of 2, deviceId at position 2 of
		  // 2, then object-end. objectIndex and objectCount pass straight to the object callbacks,
		  // and the shorter overloads in this class always send 1 and 1.
		  return new StringBuffer()
          .append(visitObject.onObjectBegin(objectIndex, objectCount, "PostConfirmTheLock", this))
          .append(visitObject.onFieldBegin(1, 1, 2, "cityCode", this))
          .append(visitObject.onFieldValue(1, 1, 2, cityCode, this))
          .append(visitObject.onFieldEnd(1, 1, 2, "cityCode", this))
          .append(visitObject.onFieldBegin(1, 2, 2, "deviceId", this))
          .append(visitObject.onFieldValue(1, 2, 2, deviceId, this))
          .append(visitObject.onFieldEnd(1, 2, 2, "deviceId", this))
          .append(visitObject.onObjectEnd(objectIndex, objectCount, "PostConfirmTheLock", this)).toString();
	}


	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The cast is unchecked: the context decides the concrete type from mapping_, and a wrong
		// T shows up only as ClassCastException where the caller uses the result.
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String value) {
		this.cityCode = value;
	}

	private String cityCode;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	private String deviceId;

    @Override
    public String toString(){
        return String.format("{cityCode:%s,deviceId:%s}", cityCode, deviceId);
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
