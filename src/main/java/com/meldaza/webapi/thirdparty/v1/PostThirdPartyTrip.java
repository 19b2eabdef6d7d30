/*
 * Holds the fifteen string fields of a third-party request posted to the restorerequest route,
 * reads them from a VisitSource and writes them back out through a VisitObject. The source
 * constructor first checks an optional sign, an MD5 digest over the access token, and fills the
 * fields only when that sign is absent or matches; it then hands the authorizeKey entry to
 * accessTokenIsValid. Each encode overload funnels into the four-argument encode. That method
 * recomputes the sign, stores it in the inherited sign field and emits it as a sixteenth field
 * after the fifteen others. isRequestBody returns true, so both createResponseBody calls pass
 * their guard and ask the context for the body bound to the same route.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostThirdPartyTrip extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * These constants are returned by appId, appName and mapping; mapping_ holds the same path
	 * literal that createResponseBody passes to the context.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/restorerequest";
	
	/**
	 * Each field below is a raw string as read from the source, with no parsing or range check
	 * here; the sign is not among them but is derived in encode.
	 */
	private String accessToken;
	private String deviceId;
	private String cityCode;
	private String deviceType;
	private String lockStatus;
	private String coordinate;
	private String coordType;
	private String bizExtra;
	private String electricity;
	private String rentflag;
	private String deviceStakeId;
	private String restoreStationName;
	private String flag;
	private String operId;
	private String forceEnd;
	
	/**
	 * Leaves all fields null so they can be set one by one through the setters before encode.
	 */
	public PostThirdPartyTrip() {
		super();
	}
	
	/**
	 * secures is dereferenced only when the sign check passes or is skipped, and must then be
	 * non-null.
	 */
	public PostThirdPartyTrip(VisitSource source, Map<String, SecureKey> secures) {
		super();
		String s = source.getValue("sign");
		// When a sign is supplied, it must equal the lowercase hex MD5 of the text
		// accessToken=<token>. For a token abc, the digest input is accessToken=abc and the
		// expected sign is that digest's 32-character hex form. If getValue gives null,
		// StringBuffer appends the text null, so the input becomes accessToken=null.
		if (!this.isEmpty(s)) {
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			// String.equals is case-sensitive, so a sign sent in uppercase hex fails even when the
			// digest is right.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
			// On a mismatch, isValid is false and the constructor stops here: every field stays
			// null and accessTokenIsValid is never reached. With no sign at all, isValid keeps
			// whatever the superclass set.
			if (!this.isValid) return;
		}
		accessToken = source.getValue("accessToken");
		deviceId = source.getValue("deviceId");
		cityCode = source.getValue("cityCode");
		deviceType = source.getValue("deviceType");
		lockStatus = source.getValue("lockStatus");
		coordinate = source.getValue("coordinate");
		coordType = source.getValue("coordType");
		bizExtra = source.getValue("bizExtra");
		electricity = source.getValue("electricity");
		rentflag = source.getValue("rentflag");
		deviceStakeId = source.getValue("deviceStakeId");
		restoreStationName = source.getValue("restoreStationName");
		flag = source.getValue("flag");
		operId = source.getValue("operId");
		forceEnd = source.getValue("forceEnd");
		// This runs last so it sees the accessToken just read; if secures has no authorizeKey
		// entry, get passes null on.
		this.accessTokenIsValid(secures.get("authorizeKey"));
	}

	/**
	 * The no-argument and visitor-only overloads take the missing visitor or key map from the
	 * context set on this body, then start at hierarchy 1, sequence 1.
	 */
	@Override
	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map keyed by its getName, so for this call that one key stands
	 * in place of the context's whole key map.
	 */
	@Override
	public String encode(SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,visitor,context);
	}

	/**
	 * Snapshots the fields into locals and recomputes sign from the current accessToken. It then
	 * emits begin-object, a begin/value/end triple per field, and end-object, concatenating every
	 * visitor result in that order. Each field call passes hierarchy 1, its 1-based position and
	 * the total 16, whatever objHierarchy is.
	 */
	public String encode(int objHierarchy, int objSequence, VisitObject visitor, Map<String,SecureKey> context) {
		String Field_accessToken = accessToken;
		String Field_deviceId = deviceId;
		String Field_cityCode = cityCode;
		String Field_deviceType = deviceType;
		String Field_lockStatus = lockStatus;
		String Field_coordinate = coordinate;
		String Field_coordType = coordType;
		String Field_bizExtra = bizExtra;
		String Field_electricity = electricity;
		String Field_rentflag = rentflag;
		String Field_deviceStakeId = deviceStakeId;
		String Field_restoreStationName = restoreStationName;
		String Field_flag = flag;
		String Field_operId = operId;
		String Field_forceEnd = forceEnd;

		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(Field_accessToken);
		// The inherited sign field is overwritten on every encode, so it reflects any
		// setAccessToken made since the last call.
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		String Field_sign = sign;

		StringBuffer encode = new StringBuffer();
		encode.append(visitor.onObjectBegin(objHierarchy, objSequence, "PostThirdPartyTrip", this));
		encode.append(visitor.onFieldBegin(1, 1, 16, "accessToken", this)).append(visitor.onFieldValue(1, 1, 16, Field_accessToken, this)).append(visitor.onFieldEnd(1, 1, 16, "accessToken", this));
		encode.append(visitor.onFieldBegin(1, 2, 16, "deviceId", this)).append(visitor.onFieldValue(1, 2, 16, Field_deviceId, this)).append(visitor.onFieldEnd(1, 2, 16, "deviceId", this));
		encode.append(visitor.onFieldBegin(1, 3, 16, "cityCode", this)).append(visitor.onFieldValue(1, 3, 16, Field_cityCode, this)).append(visitor.onFieldEnd(1, 3, 16, "cityCode", this));
		encode.append(visitor.onFieldBegin(1, 4, 16, "deviceType", this)).append(visitor.onFieldValue(1, 4, 16, Field_deviceType, this)).append(visitor.onFieldEnd(1, 4, 16, "deviceType", this));
		encode.append(visitor.onFieldBegin(1, 5, 16, "lockStatus", this)).append(visitor.onFieldValue(1, 5, 16, Field_lockStatus, this)).append(visitor.onFieldEnd(1, 5, 16, "lockStatus", this));
		encode.append(visitor.onFieldBegin(1, 6, 16, "coordinate", this)).append(visitor.onFieldValue(1, 6, 16, Field_coordinate, this)).append(visitor.onFieldEnd(1, 6, 16, "coordinate", this));
		encode.append(visitor.onFieldBegin(1, 7, 16, "coordType", this)).append(visitor.onFieldValue(1, 7, 16, Field_coordType, this)).append(visitor.onFieldEnd(1, 7, 16, "coordType", this));
		encode.append(visitor.onFieldBegin(1, 8, 16, "bizExtra", this)).append(visitor.onFieldValue(1, 8, 16, Field_bizExtra, this)).append(visitor.onFieldEnd(1, 8, 16, "bizExtra", this));
		encode.append(visitor.onFieldBegin(1, 9, 16, "electricity", this)).append(visitor.onFieldValue(1, 9, 16, Field_electricity, this)).append(visitor.onFieldEnd(1, 9, 16, "electricity", this));
		encode.append(visitor.onFieldBegin(1, 10, 16, "rentflag", this)).append(visitor.onFieldValue(1, 10, 16, Field_rentflag, this)).append(visitor.onFieldEnd(1, 10, 16, "rentflag", this));
		encode.append(visitor.onFieldBegin(1, 11, 16, "deviceStakeId", this)).append(visitor.onFieldValue(1, 11, 16, Field_deviceStakeId, this)).append(visitor.onFieldEnd(1, 11, 16, "deviceStakeId", this));
		encode.append(visitor.onFieldBegin(1, 12, 16, "restoreStationName", this)).append(visitor.onFieldValue(1, 12, 16, Field_restoreStationName, this)).append(visitor.onFieldEnd(1, 12, 16, "restoreStationName", this));
		encode.append(visitor.onFieldBegin(1, 13, 16, "flag", this)).append(visitor.onFieldValue(1, 13, 16, Field_flag, this)).append(visitor.onFieldEnd(1, 13, 16, "flag", this));
		encode.append(visitor.onFieldBegin(1, 14, 16, "operId", this)).append(visitor.onFieldValue(1, 14, 16, Field_operId, this)).append(visitor.onFieldEnd(1, 14, 16, "operId", this));
		encode.append(visitor.onFieldBegin(1, 15, 16, "forceEnd", this)).append(visitor.onFieldValue(1, 15, 16, Field_forceEnd, this)).append(visitor.onFieldEnd(1, 15, 16, "forceEnd", this));
		// sign is emitted last, at position 16 of 16, right after forceEnd at 15.
		encode.append(visitor.onFieldBegin(1, 16, 16, "sign", this)).append(visitor.onFieldValue(1, 16, 16, Field_sign, this)).append(visitor.onFieldEnd(1, 16, 16, "sign", this));

		encode.append(visitor.onObjectEnd(objHierarchy, objSequence, "PostThirdPartyTrip", this));
		return encode.toString();
	}

	/**
	 * The guard passes here because isRequestBody returns true; the path literal matches mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/restorerequest");
	}

	/**
	 * Same as the overload above, with extra passed through to the context unchanged.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String extra) {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/restorerequest",extra);
	}
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getBizExtra() {
		return bizExtra;
	}

	public void setBizExtra(String bizExtra) {
		this.bizExtra = bizExtra;
	}

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	public String getRentflag() {
		return rentflag;
	}

	public void setRentflag(String rentflag) {
		this.rentflag = rentflag;
	}

	public String getDeviceStakeId() {
		return deviceStakeId;
	}

	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}

	public String getRestoreStationName() {
		return restoreStationName;
	}

	public void setRestoreStationName(String restoreStationName) {
		this.restoreStationName = restoreStationName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getForceEnd() {
		return forceEnd;
	}

	public void setForceEnd(String forceEnd) {
		this.forceEnd = forceEnd;
	}

	/**
	 * Lists the fifteen request fields in declaration order; the computed sign is not included.
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,electricity:%s,rentflag:%s,deviceStakeId:%s,restoreStationName:%s,flag:%s,operId:%s,forceEnd:%s}", 
				accessToken,deviceId,cityCode,deviceType,lockStatus,coordinate,coordType,bizExtra,electricity,rentflag,deviceStakeId,restoreStationName,flag,operId,forceEnd);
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
		return 0;
	}

	/**
	 * Returning true marks this as a request body, which is what lets both createResponseBody
	 * methods proceed.
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}

}
