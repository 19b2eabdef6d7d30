/*
 * Holds the deviceId, cmdType and extraCmd strings of a lock-command request bound to the path in
 * mapping_. Instances are filled through the setters or from a VisitSource plus a key map. Every
 * encode overload ends in the four-argument encode, which collects text from a VisitObject at each
 * object and field boundary. The inherited context supplies the default visitor, the secure keys
 * and the response bodies.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCmdLock extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/cmdLock";

	private static final long serialVersionUID = 1L;

	public PostCmdLock() {

	}

	public PostCmdLock(final VisitSource visitSource, Map<String, SecureKey> props) {
		// The "sign" entry goes only to the inherited isEmpty and is not stored in any field, so
		// encode never emits it.
		isEmpty(visitSource.getValue("sign"));
		deviceId = visitSource.getValue("deviceId");
		cmdType = visitSource.getValue("cmdType");
		extraCmd = visitSource.getValue("extraCmd");
		// Runs after the fields are read, using the "authorizeKey" entry of props; a null props
		// throws NullPointerException here, and a missing key passes null.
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
		// Wraps the given key in a fresh one-entry map keyed by its name, which is used instead of
		// the context's key set for this call only.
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
		  final String deviceId = this.deviceId;
		  final String cmdType = this.cmdType;
		  final String extraCmd = this.extraCmd;
		  // Callbacks run as object-begin, then begin, value and end for each field, then
		  // object-end; the ints are a constant 1, the field's 1-based position and the count 3,
		  // so extraCmd goes out as (1, 3, 3). The returned strings are joined in that order.
		  return new StringBuffer()
          .append(visitObject.onObjectBegin(objectIndex, objectCount, "PostCmdLock", this))
          .append(visitObject.onFieldBegin(1, 1, 3, "deviceId", this))
          .append(visitObject.onFieldValue(1, 1, 3, deviceId, this))
          .append(visitObject.onFieldEnd(1, 1, 3, "deviceId", this))
          .append(visitObject.onFieldBegin(1, 2, 3, "cmdType", this))
          .append(visitObject.onFieldValue(1, 2, 3, cmdType, this))
          .append(visitObject.onFieldEnd(1, 2, 3, "cmdType", this))
          .append(visitObject.onFieldBegin(1, 3, 3, "extraCmd", this))
          .append(visitObject.onFieldValue(1, 3, 3, extraCmd, this))
          .append(visitObject.onFieldEnd(1, 3, 3, "extraCmd", this))
          .append(visitObject.onObjectEnd(objectIndex, objectCount, "PostCmdLock", this)).toString();
	}


	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so this throw is reached only through a subclass that
		// overrides it.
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

	public String getCmdType() {
		return cmdType;
	}

	public void setCmdType(String value) {
		this.cmdType = value;
	}

	private String cmdType;

	public String getExtraCmd() {
		return extraCmd;
	}

	public void setExtraCmd(String value) {
		this.extraCmd = value;
	}

	private String extraCmd;

    @Override
    public String toString(){
        return String.format("{deviceId:%s,cmdType:%s,extraCmd:%s}", deviceId, cmdType, extraCmd);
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
