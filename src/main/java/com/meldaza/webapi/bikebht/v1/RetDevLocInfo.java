/*
 * Holds the reply that carries a device's location as strings: return code and message, the device
 * id, a coordinate string, its coordinate type and a creation time. The constructor reads each
 * value by name from a VisitSource, and encode walks the same six names in the same order through
 * the visitor. The public encode overloads only supply a missing visitor or key map, from context
 * or by wrapping one key in a map under its name. They always encode the whole reply as item 1 of
 * 1.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to PostDevLocInfo: the last location of a device.
 */
public class RetDevLocInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtloc";

	private String retcode;
	private String retmsg;
	private String deviceId;
	/**
	 * Kept as one string with no parsing or range check here; cordType is carried separately
	 * beside it.
	 */
	private String cordinate;
	private String cordType;
	private String createTime;

	public RetDevLocInfo() {
	}

	/**
	 * Reads the six values under the names encode writes; no nested sources are read.
	 */
	public RetDevLocInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		deviceId = source.getValue("deviceId");
		cordinate = source.getValue("cordinate");
		cordType = source.getValue("cordType");
		createTime = source.getValue("createTime");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Positions run 1 to 6 out of 6 in declaration order, and the first argument is 1 for every
	 * field since none is a list. Adding a field means updating every call's total as well as
	 * inserting its own triple.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetDevLocInfo", this));
		sb.append(visitor.onFieldBegin(1, 1, 6, "retcode", this)).append(visitor.onFieldValue(1, 1, 6, retcode, this)).append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this)).append(visitor.onFieldValue(1, 2, 6, retmsg, this)).append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 6, "deviceId", this)).append(visitor.onFieldValue(1, 3, 6, deviceId, this)).append(visitor.onFieldEnd(1, 3, 6, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 4, 6, "cordinate", this)).append(visitor.onFieldValue(1, 4, 6, cordinate, this)).append(visitor.onFieldEnd(1, 4, 6, "cordinate", this));
		sb.append(visitor.onFieldBegin(1, 5, 6, "cordType", this)).append(visitor.onFieldValue(1, 5, 6, cordType, this)).append(visitor.onFieldEnd(1, 5, 6, "cordType", this));
		sb.append(visitor.onFieldBegin(1, 6, 6, "createTime", this)).append(visitor.onFieldValue(1, 6, 6, createTime, this)).append(visitor.onFieldEnd(1, 6, 6, "createTime", this));
		sb.append(visitor.onObjectEnd(index, count, "RetDevLocInfo", this));
		return sb.toString();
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
		// Returns 3, the same as the lifecycle reply and unlike the lock-info reply, which returns
		// 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCordinate() {
		return cordinate;
	}

	public void setCordinate(String cordinate) {
		this.cordinate = cordinate;
	}

	public String getCordType() {
		return cordType;
	}

	public void setCordType(String cordType) {
		this.cordType = cordType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		// Prints the six fields in the order encode emits them; a null field shows as null through
		// String.format.
		return String.format("{retcode:%s,retmsg:%s,deviceId:%s,cordinate:%s,cordType:%s,createTime:%s}", retcode, retmsg, deviceId, cordinate, cordType, createTime);
	}
}
