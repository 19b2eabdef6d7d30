/*
 * Holds one bike's status reply for the getBikeInfo mapping and converts it to and from the
 * framework's visitor form. The constructor reads each field by name from a VisitSource and
 * decrypts code, longitude, latitude and battery when the key map has an "AES" entry. The
 * four-argument encode reverses this: it encrypts the same four fields, emits object and field
 * events through a VisitObject, and joins the strings they return. The shorter encode overloads
 * only choose a visitor and a key map, taking any they lack from the inherited context, and then
 * delegate. Encryption depends on the map given at each call, so a value decoded with one map and
 * encoded with another that has no "AES" entry leaves those four fields in plain form.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 自行车数据响应包
 */
public class RetGetBike extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these constants, and mapping_ is also the key passed
	 * to context.createResponseBody.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getBikeInfo";

	/**
	 * Only code, longitude, latitude and battery are encrypted in transit; the other six fields
	 * are always read and sent as plain text.
	 */
	private String retcode;
	private String retmsg;
	private String code;
	private String longitude;
	private String latitude;
	private String battery;
	private String isLocked;
	private String isFaulty;
	private String isEnabled;
	private String enduranceMile;

	/**
	 * Leaves every field null, so a reply can be built through the setters before encode is
	 * called.
	 */
	public RetGetBike() {
		super();
	}

	/**
	 * A missing "AES" entry in keys means no decryption. For example, with keys holding an entry
	 * named "AES", the raw battery string is replaced by keys.get("AES").decrypt(raw), while
	 * isLocked is copied unchanged.
	 */
	public RetGetBike(VisitSource source, Map<String, SecureKey> keys) {
		super();
		// The sign value is passed to the inherited isEmpty check and the result is not kept; no
		// field is read from it.
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		code = keys.get("AES") == null ? source.getValue("code") : keys.get(
				"AES").decrypt(source.getValue("code"));
		longitude = keys.get("AES") == null ? source.getValue("longitude")
				: keys.get("AES").decrypt(source.getValue("longitude"));
		latitude = keys.get("AES") == null ? source.getValue("latitude")
				: keys.get("AES").decrypt(source.getValue("latitude"));
		battery = keys.get("AES") == null ? source.getValue("battery") : keys
				.get("AES").decrypt(source.getValue("battery"));
		isLocked = source.getValue("isLocked");
		isFaulty = source.getValue("isFaulty");
		isEnabled = source.getValue("isEnabled");
		enduranceMile = source.getValue("enduranceMile");
	}

	@Override
	public String encode() {
		// Uses the visitor and the full key map held by the inherited context, and encodes this
		// reply as a single top-level object, index 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name, so it triggers encryption only when
		// getName() returns "AES"; a key with any other name leaves all fields in plain text.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * objIdx and totalObj give this object's place among its siblings and go only to the object
	 * begin and end events. Field events carry (1, position, 10), where position runs 1 to 10 in
	 * declaration order and 10 is the field count, so adding or removing a field means updating
	 * every count and renumbering the later positions.
	 */
	public String encode(int objIdx, int totalObj, VisitObject visitObject,
			Map<String, SecureKey> keys) {

		String retcode = this.retcode;

		String retmsg = this.retmsg;

		// Only local copies are encrypted and the instance fields keep their plain values, so
		// encode can be called repeatedly without encrypting twice.
		String code = keys.get("AES") == null ? this.code : keys.get("AES")
				.encrypt(this.code);

		String longitude = keys.get("AES") == null ? this.longitude : keys.get(
				"AES").encrypt(this.longitude);

		String latitude = keys.get("AES") == null ? this.latitude : keys.get(
				"AES").encrypt(this.latitude);

		String battery = keys.get("AES") == null ? this.battery : keys.get(
				"AES").encrypt(this.battery);

		String isLocked = this.isLocked;

		String isFaulty = this.isFaulty;

		String isEnabled = this.isEnabled;

		String enduranceMile = this.enduranceMile;

		// The result is the concatenation, in order, of the strings returned by the callbacks:
		// object begin, then begin, value and end for each field, then object end.
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(objIdx, totalObj, "RetGetBike",
				this));

		sb.append(visitObject
				.onFieldBegin(1, 1, 10, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 10, retcode, this));
		sb.append(visitObject
				.onFieldEnd(1, 1, 10, "retcode", this));

		sb.append(visitObject.onFieldBegin(1, 2, 10, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 10, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 10, "retmsg", this));

		sb.append(visitObject.onFieldBegin(1, 3, 10, "code", this));
		sb.append(visitObject.onFieldValue(1, 3, 10, code, this));
		sb.append(visitObject.onFieldEnd(1, 3, 10, "code", this));

		sb.append(visitObject.onFieldBegin(1, 4, 10, "longitude", this));
		sb.append(visitObject.onFieldValue(1, 4, 10, longitude, this));
		sb.append(visitObject.onFieldEnd(1, 4, 10, "longitude", this));

		sb.append(visitObject.onFieldBegin(1, 5, 10, "latitude", this));
		sb.append(visitObject.onFieldValue(1, 5, 10, latitude, this));
		sb.append(visitObject.onFieldEnd(1, 5, 10, "latitude", this));

		sb.append(visitObject.onFieldBegin(1, 6, 10, "battery", this));
		sb.append(visitObject.onFieldValue(1, 6, 10, battery, this));
		sb.append(visitObject.onFieldEnd(1, 6, 10, "battery", this));

		sb.append(visitObject.onFieldBegin(1, 7, 10, "isLocked", this));
		sb.append(visitObject.onFieldValue(1, 7, 10, isLocked, this));
		sb.append(visitObject.onFieldEnd(1, 7, 10, "isLocked", this));

		sb.append(visitObject.onFieldBegin(1, 8, 10, "isFaulty", this));
		sb.append(visitObject.onFieldValue(1, 8, 10, isFaulty, this));
		sb.append(visitObject.onFieldEnd(1, 8, 10, "isFaulty", this));

		sb.append(visitObject.onFieldBegin(1, 9, 10, "isEnabled", this));
		sb.append(visitObject.onFieldValue(1, 9, 10, isEnabled, this));
		sb.append(visitObject.onFieldEnd(1, 9, 10, "isEnabled", this));

		sb.append(visitObject.onFieldBegin(1, 10, 10, "enduranceMile", this));
		sb.append(visitObject.onFieldValue(1, 10, 10, enduranceMile, this));
		sb.append(visitObject.onFieldEnd(1, 10, 10, "enduranceMile", this));

		sb.append(visitObject.onObjectEnd(objIdx, totalObj, "RetGetBike", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so both createResponseBody variants reach
		// the throw unless a subclass overrides it.
		if (isRequestBody())
			return (T) context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping_) {
		// The class constant has to be qualified because the parameter mapping_ shadows it; the
		// parameter is passed as the second argument.
		if (isRequestBody())
			return (T) context.createResponseBody(RetGetBike.mapping_, mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String appId() {
		return RetGetBike.appId_;
	}

	@Override
	public String appName() {
		return RetGetBike.appName_;
	}

	@Override
	public String mapping() {
		return RetGetBike.mapping_;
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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getBattery() {
		return battery;
	}

	public void setBattery(String battery) {
		this.battery = battery;
	}

	public String getIsLocked() {
		return isLocked;
	}

	public void setIsLocked(String isLocked) {
		this.isLocked = isLocked;
	}

	public String getIsFaulty() {
		return isFaulty;
	}

	public void setIsFaulty(String isFaulty) {
		this.isFaulty = isFaulty;
	}

	public String getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(String isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getEnduranceMile() {
		return enduranceMile;
	}

	public void setEnduranceMile(String enduranceMile) {
		this.enduranceMile = enduranceMile;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public String toString() {
		// Shows all ten fields in their in-memory, decrypted form; String.format prints a null
		// field as "null".
		return String
				.format("{retcode:%s,retmsg:%s,code:%s,longitude:%s,latitude:%s,battery:%s,isLocked:%s,isFaulty:%s,isEnabled:%s,enduranceMile:%s}",
						retcode, retmsg, code, longitude, latitude, battery,
						isLocked, isFaulty, isEnabled, enduranceMile);
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
