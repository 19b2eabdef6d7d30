/*
 * Holds a fourteen-field trip reply and turns it to and from the visitor form. The VisitSource
 * constructor copies each field by its key, and the setters allow filling it by hand. encode walks
 * the fields in the same order as the constructor, handing each to the visitor with its position
 * out of 14, and every public encode overload ends in the four-argument form as element 1 of 1.
 * Its fields after retmsg begin with the same ten, in the same order, as
 * RetPerTripRecords.PerTripRecord, followed by orderId and hLockType.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to PostGetTripInfo: one trip. Times are epoch milliseconds, money is in cents.
 */
public class RetGetTripInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId and appName are shared with the other bikeca reply classes in this package; only
	 * mapping differs between them.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getTripInfo";

	private String retcode;
	private String retmsg;
	/**
	 * All fields are stored as the raw strings from the source; hireTime, restoreTime and money
	 * are not parsed or checked here.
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
	private String orderId;
	private String hLockType;

	public RetGetTripInfo() {
	}

	/**
	 * The keys read here are the same strings encode gives the visitor as field names, so renaming
	 * a field means changing both places.
	 */
	public RetGetTripInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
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
		orderId = source.getValue("orderId");
		hLockType = source.getValue("hLockType");
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so context must
		// already hold a visit pair.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a fresh one-entry map keyed by the key's own name, so this path never consults
		// the context's key map.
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
	 * Appends each visitor callback's output in a fixed order: object begin, then begin, value and
	 * end for each field, then object end.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetGetTripInfo", this));
		// Each field is tagged (1, k, 14), a plain value at position k of 14; hireTime, for
		// example, is (1, 9, 14). Adding a field means raising 14 in every call and giving the new
		// field the next position.
		sb.append(visitor.onFieldBegin(1, 1, 14, "retcode", this)).append(visitor.onFieldValue(1, 1, 14, retcode, this)).append(visitor.onFieldEnd(1, 1, 14, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 14, "retmsg", this)).append(visitor.onFieldValue(1, 2, 14, retmsg, this)).append(visitor.onFieldEnd(1, 2, 14, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 14, "tripId", this)).append(visitor.onFieldValue(1, 3, 14, tripId, this)).append(visitor.onFieldEnd(1, 3, 14, "tripId", this));
		sb.append(visitor.onFieldBegin(1, 4, 14, "bikeId", this)).append(visitor.onFieldValue(1, 4, 14, bikeId, this)).append(visitor.onFieldEnd(1, 4, 14, "bikeId", this));
		sb.append(visitor.onFieldBegin(1, 5, 14, "hireStatus", this)).append(visitor.onFieldValue(1, 5, 14, hireStatus, this)).append(visitor.onFieldEnd(1, 5, 14, "hireStatus", this));
		sb.append(visitor.onFieldBegin(1, 6, 14, "money", this)).append(visitor.onFieldValue(1, 6, 14, money, this)).append(visitor.onFieldEnd(1, 6, 14, "money", this));
		sb.append(visitor.onFieldBegin(1, 7, 14, "hireCoord", this)).append(visitor.onFieldValue(1, 7, 14, hireCoord, this)).append(visitor.onFieldEnd(1, 7, 14, "hireCoord", this));
		sb.append(visitor.onFieldBegin(1, 8, 14, "restoreCoord", this)).append(visitor.onFieldValue(1, 8, 14, restoreCoord, this)).append(visitor.onFieldEnd(1, 8, 14, "restoreCoord", this));
		sb.append(visitor.onFieldBegin(1, 9, 14, "hireTime", this)).append(visitor.onFieldValue(1, 9, 14, hireTime, this)).append(visitor.onFieldEnd(1, 9, 14, "hireTime", this));
		sb.append(visitor.onFieldBegin(1, 10, 14, "restoreTime", this)).append(visitor.onFieldValue(1, 10, 14, restoreTime, this)).append(visitor.onFieldEnd(1, 10, 14, "restoreTime", this));
		sb.append(visitor.onFieldBegin(1, 11, 14, "hireStationName", this)).append(visitor.onFieldValue(1, 11, 14, hireStationName, this)).append(visitor.onFieldEnd(1, 11, 14, "hireStationName", this));
		sb.append(visitor.onFieldBegin(1, 12, 14, "restoreStationName", this)).append(visitor.onFieldValue(1, 12, 14, restoreStationName, this)).append(visitor.onFieldEnd(1, 12, 14, "restoreStationName", this));
		// orderId and hLockType take the last two positions, so the first ten trip fields keep the
		// same positions (3 to 12 here) as positions 1 to 10 in PerTripRecord.
		sb.append(visitor.onFieldBegin(1, 13, 14, "orderId", this)).append(visitor.onFieldValue(1, 13, 14, orderId, this)).append(visitor.onFieldEnd(1, 13, 14, "orderId", this));
		sb.append(visitor.onFieldBegin(1, 14, 14, "hLockType", this)).append(visitor.onFieldValue(1, 14, 14, hLockType, this)).append(visitor.onFieldEnd(1, 14, 14, "hLockType", this));
		// index and count are passed unchanged to both object begin and object end, so a visitor
		// sees matching values at each end.
		sb.append(visitor.onObjectEnd(index, count, "RetGetTripInfo", this));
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

	/**
	 * These override accessors declared in the superclass, so code holding the base type can read
	 * and set the result code and message.
	 */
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

	/**
	 * Plain accessors with no checks; a null or empty value is stored as given and later passed to
	 * the visitor as is.
	 */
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The accessor pair for hLockType is spelled getHLockType and setHLockType.
	 */
	public String getHLockType() {
		return hLockType;
	}

	public void setHLockType(String hLockType) {
		this.hLockType = hLockType;
	}

	@Override
	public String toString() {
		// Values appear in encode's order, and a null field prints as the text null.
		return String.format("{retcode:%s,retmsg:%s,tripId:%s,bikeId:%s,hireStatus:%s,money:%s,hireCoord:%s,restoreCoord:%s,hireTime:%s,restoreTime:%s,hireStationName:%s,restoreStationName:%s,orderId:%s,hLockType:%s}", retcode, retmsg, tripId, bikeId, hireStatus, money, hireCoord, restoreCoord, hireTime, restoreTime, hireStationName, restoreStationName, orderId, hLockType);
	}
}
