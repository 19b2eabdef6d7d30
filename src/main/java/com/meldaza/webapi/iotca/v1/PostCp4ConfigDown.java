/*
 * Request body for the cp4ConfigDown path, carrying four string fields: deviceIds, scanCount,
 * isUnlock and rssi. None is parsed or converted here, so counts and flags stay text from the
 * VisitSource or setters all the way to the visitor. Every encode overload funnels into one method
 * that emits object and field events through a VisitObject. The inherited context yields the
 * visitor, the keys and the matching response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCp4ConfigDown extends AbstractWebAPIBody {

	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/cp4ConfigDown";

	private static final long serialVersionUID = 1L;

	public PostCp4ConfigDown() {

	}

	public PostCp4ConfigDown(final VisitSource visitSource, Map<String, SecureKey> props) {
		// The sign value is passed to isEmpty and then dropped; only the four named fields are
		// stored.
		isEmpty(visitSource.getValue("sign"));
		deviceIds = visitSource.getValue("deviceIds");
		scanCount = visitSource.getValue("scanCount");
		isUnlock = visitSource.getValue("isUnlock");
		rssi = visitSource.getValue("rssi");
		// Reads "authorizeKey" from props after the fields are set; props must not be null.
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
		// Builds a new map holding just this key under its own name, used in place of the
		// context's keys for this one encoding.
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
		  // Local snapshots of all four fields, so each field is read once per encode.
		  final String deviceIds = this.deviceIds;
		  final String scanCount = this.scanCount;
		  final String isUnlock = this.isUnlock;
		  final String rssi = this.rssi;
		  // Fourteen appends: object-begin, three callbacks per field with positions 1 to 4 out of
		  // 4, then object-end. For example, rssi comes last and is sent as (1, 4, 4). Adding a
		  // field means raising every count to 5 and adding its three callbacks before object-end.
		  return new StringBuffer()
          .append(visitObject.onObjectBegin(objectIndex, objectCount, "PostCp4ConfigDown", this))
          .append(visitObject.onFieldBegin(1, 1, 4, "deviceIds", this))
          .append(visitObject.onFieldValue(1, 1, 4, deviceIds, this))
          .append(visitObject.onFieldEnd(1, 1, 4, "deviceIds", this))
          .append(visitObject.onFieldBegin(1, 2, 4, "scanCount", this))
          .append(visitObject.onFieldValue(1, 2, 4, scanCount, this))
          .append(visitObject.onFieldEnd(1, 2, 4, "scanCount", this))
          .append(visitObject.onFieldBegin(1, 3, 4, "isUnlock", this))
          .append(visitObject.onFieldValue(1, 3, 4, isUnlock, this))
          .append(visitObject.onFieldEnd(1, 3, 4, "isUnlock", this))
          .append(visitObject.onFieldBegin(1, 4, 4, "rssi", this))
          .append(visitObject.onFieldValue(1, 4, 4, rssi, this))
          .append(visitObject.onFieldEnd(1, 4, 4, "rssi", this))
          .append(visitObject.onObjectEnd(objectIndex, objectCount, "PostCp4ConfigDown", this)).toString();
	}


	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Reached only if a subclass makes isRequestBody return false, since it returns true here.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Both this class's mapping_ and the caller's mapping go to the context, which picks the
		// response body.
		return (T)context.createResponseBody(mapping_, mapping);
	}

	public String getDeviceIds() {
		return deviceIds;
	}

	public void setDeviceIds(String value) {
		this.deviceIds = value;
	}

	private String deviceIds;

	public String getScanCount() {
		return scanCount;
	}

	public void setScanCount(String value) {
		this.scanCount = value;
	}

	private String scanCount;

	public String getIsUnlock() {
		return isUnlock;
	}

	public void setIsUnlock(String value) {
		this.isUnlock = value;
	}

	private String isUnlock;

	public String getRssi() {
		return rssi;
	}

	public void setRssi(String value) {
		this.rssi = value;
	}

	private String rssi;

    @Override
    public String toString(){
        // Values are inserted unquoted, and a null field prints as null.
        return String.format("{deviceIds:%s,scanCount:%s,isUnlock:%s,rssi:%s}", deviceIds, scanCount, isUnlock, rssi);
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
