/*
 * Request body for the currentAmount path, with a single deviceId field. Built empty or from a
 * VisitSource, it encodes through one four-argument method that wraps the field's three visitor
 * events between object-begin and object-end, and it asks the inherited context for the response
 * body bound to mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCurrentAmount extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/currentAmount";

	private static final long serialVersionUID = 1L;

	public PostCurrentAmount() {

	}

	public PostCurrentAmount(final VisitSource visitSource, Map<String, SecureKey> props) {
		// The sign entry is passed to isEmpty and not stored; deviceId is the only field taken
		// from the source.
		isEmpty(visitSource.getValue("sign"));
		deviceId = visitSource.getValue("deviceId");
		// Uses the "authorizeKey" entry of props; a null props map throws NullPointerException
		// before the check.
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
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// A one-entry map keyed by the key's name stands in for the context's keys during this
		// call.
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int objectIndex, int objectCount,
			VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		  final String deviceId = this.deviceId;
		  // With one field all the positions are 1: onFieldBegin, onFieldValue and onFieldEnd each
		  // get (1, 1, 1), and five visitor strings are joined.
		  return new StringBuffer()
          .append(visitObject.onObjectBegin(objectIndex, objectCount, "PostCurrentAmount", this))
          .append(visitObject.onFieldBegin(1, 1, 1, "deviceId", this))
          .append(visitObject.onFieldValue(1, 1, 1, deviceId, this))
          .append(visitObject.onFieldEnd(1, 1, 1, "deviceId", this))
          .append(visitObject.onObjectEnd(objectIndex, objectCount, "PostCurrentAmount", this)).toString();
	}


	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Not reached in this class because isRequestBody returns true; only a subclass that
		// overrides it would hit the throw.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, mapping);
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	private String deviceId;

    @Override
    public String toString(){
        // A null deviceId prints as {deviceId:null}.
        return String.format("{deviceId:%s}", deviceId);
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
