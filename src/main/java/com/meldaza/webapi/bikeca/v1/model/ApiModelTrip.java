/*
 * Holds one trip record of ten string fields and turns it into text by walking a VisitObject
 * through those fields in a fixed order. The VisitSource constructor copies each field by its key.
 * Every encode overload funnels into encode(int, int, VisitObject, Map), and when no visitor or
 * key is given it takes them from the shared context. Because isRequestBody returns false, the
 * object serves as part of a reply rather than as a request.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * The trip nested in RetHireTrip.
 */
public class ApiModelTrip extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId, appName and mapping return these constants unchanged.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/object";

	/**
	 * All ten values are kept as raw strings with no parsing, so amounts, coordinates and times
	 * keep whatever text the source delivered.
	 */
	private String tripId;
	private String bikeId;
	private String hireStatus;
	private String money;
	private String hireCoord;
	private String restoreCoord;
	private String hireTime;
	private String restoreTime;
	private String hireStationName;
	private String restoreStationName;

	public ApiModelTrip() {
	}

	/**
	 * Reads each field from the source under a key equal to the field name. The secureKeys map is
	 * not consulted, and the constructor compares no signature.
	 */
	public ApiModelTrip(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		tripId = source.getValue("tripId");
		bikeId = source.getValue("bikeId");
		hireStatus = source.getValue("hireStatus");
		money = source.getValue("money");
		hireCoord = source.getValue("hireCoord");
		restoreCoord = source.getValue("restoreCoord");
		hireTime = source.getValue("hireTime");
		restoreTime = source.getValue("restoreTime");
		hireStationName = source.getValue("hireStationName");
		restoreStationName = source.getValue("restoreStationName");
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the context, so the context must be set
		// before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new one-entry map keyed by the key's own name.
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
	 * The result is the concatenation of the visitor's returned strings: object begin, then begin,
	 * value and end for each field, then object end. index and count go straight to the object
	 * callbacks. In each field call the second number is the field's position from 1 to 10 and the
	 * third is the total of 10, so adding a field means renumbering every line.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		// The type name passed to the visitor is the literal ApiModelTrip, so renaming the class
		// does not change the encoded name.
		sb.append(visitor.onObjectBegin(index, count, "ApiModelTrip", this));
		sb.append(visitor.onFieldBegin(1, 1, 10, "tripId", this)).append(visitor.onFieldValue(1, 1, 10, tripId, this)).append(visitor.onFieldEnd(1, 1, 10, "tripId", this));
		sb.append(visitor.onFieldBegin(1, 2, 10, "bikeId", this)).append(visitor.onFieldValue(1, 2, 10, bikeId, this)).append(visitor.onFieldEnd(1, 2, 10, "bikeId", this));
		sb.append(visitor.onFieldBegin(1, 3, 10, "hireStatus", this)).append(visitor.onFieldValue(1, 3, 10, hireStatus, this)).append(visitor.onFieldEnd(1, 3, 10, "hireStatus", this));
		sb.append(visitor.onFieldBegin(1, 4, 10, "money", this)).append(visitor.onFieldValue(1, 4, 10, money, this)).append(visitor.onFieldEnd(1, 4, 10, "money", this));
		sb.append(visitor.onFieldBegin(1, 5, 10, "hireCoord", this)).append(visitor.onFieldValue(1, 5, 10, hireCoord, this)).append(visitor.onFieldEnd(1, 5, 10, "hireCoord", this));
		sb.append(visitor.onFieldBegin(1, 6, 10, "restoreCoord", this)).append(visitor.onFieldValue(1, 6, 10, restoreCoord, this)).append(visitor.onFieldEnd(1, 6, 10, "restoreCoord", this));
		sb.append(visitor.onFieldBegin(1, 7, 10, "hireTime", this)).append(visitor.onFieldValue(1, 7, 10, hireTime, this)).append(visitor.onFieldEnd(1, 7, 10, "hireTime", this));
		sb.append(visitor.onFieldBegin(1, 8, 10, "restoreTime", this)).append(visitor.onFieldValue(1, 8, 10, restoreTime, this)).append(visitor.onFieldEnd(1, 8, 10, "restoreTime", this));
		sb.append(visitor.onFieldBegin(1, 9, 10, "hireStationName", this)).append(visitor.onFieldValue(1, 9, 10, hireStationName, this)).append(visitor.onFieldEnd(1, 9, 10, "hireStationName", this));
		sb.append(visitor.onFieldBegin(1, 10, 10, "restoreStationName", this)).append(visitor.onFieldValue(1, 10, 10, restoreStationName, this)).append(visitor.onFieldEnd(1, 10, 10, "restoreStationName", this));
		sb.append(visitor.onObjectEnd(index, count, "ApiModelTrip", this));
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	public String getBikeId() {
		return bikeId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getHireStatus() {
		return hireStatus;
	}

	public void setHireStatus(String hireStatus) {
		this.hireStatus = hireStatus;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getHireCoord() {
		return hireCoord;
	}

	public void setHireCoord(String hireCoord) {
		this.hireCoord = hireCoord;
	}

	public String getRestoreCoord() {
		return restoreCoord;
	}

	public void setRestoreCoord(String restoreCoord) {
		this.restoreCoord = restoreCoord;
	}

	public String getHireTime() {
		return hireTime;
	}

	public void setHireTime(String hireTime) {
		this.hireTime = hireTime;
	}

	public String getRestoreTime() {
		return restoreTime;
	}

	public void setRestoreTime(String restoreTime) {
		this.restoreTime = restoreTime;
	}

	public String getHireStationName() {
		return hireStationName;
	}

	public void setHireStationName(String hireStationName) {
		this.hireStationName = hireStationName;
	}

	public String getRestoreStationName() {
		return restoreStationName;
	}

	public void setRestoreStationName(String restoreStationName) {
		this.restoreStationName = restoreStationName;
	}

	@Override
	public String toString() {
		// Null fields print as null, e.g. {tripId:T1,bikeId:null,...}.
		return String.format("{tripId:%s,bikeId:%s,hireStatus:%s,money:%s,hireCoord:%s,restoreCoord:%s,hireTime:%s,restoreTime:%s,hireStationName:%s,restoreStationName:%s}", tripId, bikeId, hireStatus, money, hireCoord, restoreCoord, hireTime, restoreTime, hireStationName, restoreStationName);
	}
}
