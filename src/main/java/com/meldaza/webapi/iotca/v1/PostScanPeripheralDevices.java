/*
 * Carries the two parameters of a scanPeripheralDevices request and renders them through a
 * visitor. The constructor reads deviceIds as text and parses scanTime to Integer, and then runs
 * the inherited token check with the authorizeKey entry. Each encode overload ends in the
 * four-argument encode at level 1, index 1, which emits deviceIds and then scanTime. The
 * response-body factories pass mapping_ to the shared context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostScanPeripheralDevices extends AbstractWebAPIBody {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/iotca/business/scanPeripheralDevices";
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";

	/**
	 * Kept as one string; a comma-separated list is neither split nor checked here, and it is
	 * encoded as received.
	 */
	private String deviceIds;
	private Integer scanTime;
		

	public PostScanPeripheralDevices(){
	}
		
	public PostScanPeripheralDevices(VisitSource visited, Map<String, SecureKey> secureKeys) {
		String sign = visited.getValue("sign");
		if (isEmpty(sign) == true) {
			// check reserved field
		}
		this.deviceIds = visited.getValue("deviceIds");
		// scanTime is the only parameter parsed on the way in, and encode turns it back into text
		// with object2String.
		this.scanTime = String2Integer(visited.getValue("scanTime"));

		// The check runs after both fields are set; a missing authorizeKey entry makes Map.get
		// pass null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh one-entry map keyed by getName() replaces the context's key map for this call
		// only.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
		@param visitObject - encode in target level
	*/
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * The field calls use (1, 1, 2) for deviceIds and (1, 2, 2) for scanTime. The last int is the
	 * field total, so adding a field means raising it on every call.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String deviceIds = this.deviceIds;
		String scanTime = object2String(this.scanTime);
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(level, index, "PostScanPeripheralDevices", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 2, "deviceIds", this));
		buffer.append(visitObject.onFieldValue(1, 1, 2, deviceIds, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 2, "deviceIds", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 2, "scanTime", this));
		buffer.append(visitObject.onFieldValue(1, 2, 2, scanTime, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 2, "scanTime", this));
		buffer.append(visitObject.onObjectEnd(level, index, "PostScanPeripheralDevices", this));
		return buffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The unchecked cast lets the caller pick T; a wrong choice fails as ClassCastException at
		// the assignment.
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, mapping);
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
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	设备deviceId列表字符串，用”,"隔开
	
	*/
	public String getDeviceIds() {
		return this.deviceIds;
	}

	public void setDeviceIds(String deviceIds) {
		this.deviceIds = deviceIds;
	}

	/**
	超时时间
	
	*/
	public Integer getScanTime() {
		return this.scanTime;
	}

	public void setScanTime(Integer scanTime) {
		this.scanTime = scanTime;
	}

	@Override
	public String toString() {
		// An Integer scanTime of 30 prints as scanTime:30, and an unset one prints as
		// scanTime:null.
		return String.format("{deviceIds:%s,scanTime:%s}",deviceIds,scanTime);
	}
}
