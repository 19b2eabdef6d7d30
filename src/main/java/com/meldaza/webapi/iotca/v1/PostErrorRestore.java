/*
 * Carries the supErrorRestore request: a coordinate, its coordinate system, a device ID and a city
 * code. The VisitSource constructor checks an optional MD5 signature over the values as received,
 * then decrypts three fields when an AES key is supplied. Encode does the reverse: it encrypts the
 * same three fields, recomputes the signature over the encrypted text, and streams all five values
 * through a VisitObject. Every encode overload ends in the four-argument form, and response bodies
 * come from the shared context, chosen by this class's mapping.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostErrorRestore extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * appId_, appName_ and mapping_ are what appId(), appName() and mapping() return, and mapping_
	 * also selects the response body in createResponseBody.
	 */
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/supErrorRestore";

	//坐标
	private String coordinate;
	//坐标系
	private String coordType;
	//设备ID
	private String deviceId;
	//区域编码
	private String cityCode;

	public PostErrorRestore() {}

	public PostErrorRestore(VisitSource visitSource,Map<String,SecureKey>keys) {
		// When sign is empty or absent, no digest comparison is made and the constructor goes
		// straight to reading the fields.
		if (!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer testBuffer =  new StringBuffer("");
			testBuffer.append("coordinate=");
			testBuffer.append(visitSource.getValue("coordinate"));
			testBuffer.append("&coordType=");
			testBuffer.append(visitSource.getValue("coordType"));
			testBuffer.append("&deviceId=");
			testBuffer.append(visitSource.getValue("deviceId"));
			// The digest covers the values as received, before any decryption, in the fixed order
			// coordinate, coordType, deviceId; cityCode is left out. For example,
			// coordinate=120.1,30.2, coordType=wgs84 and deviceId=D1 hash the text
			// coordinate=120.1,30.2&coordType=wgs84&deviceId=D1, and the lowercase hex of that MD5
			// must equal sign exactly. A missing value is appended as the text null.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(testBuffer.toString()))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns with every field still null, and the
			// access-token check never runs.
			if (!isValid) {
				return;
			}
		}
		
		// Decryption happens only when the map holds a key under the exact name AES; otherwise the
		// values are kept as sent. cityCode is never encrypted in either direction.
		coordinate = (keys.get("AES") !=null) ? keys.get("AES").decrypt(visitSource.getValue("coordinate")) : visitSource.getValue("coordinate");
		coordType = (keys.get("AES") !=null) ? keys.get("AES").decrypt(visitSource.getValue("coordType")) : visitSource.getValue("coordType");
		deviceId = (keys.get("AES") !=null) ? keys.get("AES").decrypt(visitSource.getValue("deviceId")) : visitSource.getValue("deviceId");
		cityCode = visitSource.getValue("cityCode");
		// Runs last, after the fields are set, and hands the entry named authorizeKey (null if
		// there is none) to the base-class token check.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override @SuppressWarnings("all")
	public int getServerMode() {
		return 3;
	}

	@Override @SuppressWarnings("all")
	public boolean isRequestBody() {
		return true;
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
	public String encode(SecureKey key) {
		// The single key is stored under its own name, so the four-argument encode encrypts only
		// if that name is AES.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * index and count give this object's position among its siblings and go only to onObjectBegin
	 * and onObjectEnd; the shorter overloads pass 1 of 1.
	 */
	public String encode(int index,int count, VisitObject visitor,Map<String,SecureKey>keys) {
		String coordinate_ = (keys.get("AES") !=null) ? keys.get("AES").encrypt(coordinate) : coordinate;
		String coordType_ = (keys.get("AES") !=null) ? keys.get("AES").encrypt(coordType) : coordType;
		String deviceId_ = (keys.get("AES") !=null) ? keys.get("AES").encrypt(deviceId) : deviceId;
		String cityCode_ = cityCode;

		// 执行摘要算法
		StringBuffer buffer =  new StringBuffer("");
		buffer.append("coordinate=");
		buffer.append(coordinate_);
		buffer.append("&coordType=");
		buffer.append(coordType_);
		buffer.append("&deviceId=");
		buffer.append(deviceId_);
		// The signature is built from the encrypted text, which is the same form the constructor
		// checks. It is kept in the inherited sign field and emitted as the fifth value.
		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		StringBuffer result = new StringBuffer("");
		// 方法调用开始
		result.append(visitor.onObjectBegin(index, count,"PostErrorRestore", this));
		// 方法：coordinate调用开始
		result.append(visitor.onFieldBegin(1,1,5,"coordinate", this));
		result.append(visitor.onFieldValue(1,1,5,coordinate_, this));
		result.append(visitor.onFieldEnd(1,1,5,"coordinate", this));
		// 方法：coordType调用开始
		result.append(visitor.onFieldBegin(1,2,5,"coordType", this));
		result.append(visitor.onFieldValue(1,2,5,coordType_, this));
		result.append(visitor.onFieldEnd(1,2,5,"coordType", this));
		// 方法：deviceId调用开始
		result.append(visitor.onFieldBegin(1,3,5,"deviceId", this));
		result.append(visitor.onFieldValue(1,3,5,deviceId_, this));
		result.append(visitor.onFieldEnd(1,3,5,"deviceId", this));
		// 方法：cityCode调用开始
		result.append(visitor.onFieldBegin(1,4,5,"cityCode", this));
		result.append(visitor.onFieldValue(1,4,5,cityCode_, this));
		result.append(visitor.onFieldEnd(1,4,5,"cityCode", this));
		// 方法：sign调用开始
		result.append(visitor.onFieldBegin(1,5,5,"sign", this));
		result.append(visitor.onFieldValue(1,5,5,sign, this));
		result.append(visitor.onFieldEnd(1,5,5,"sign", this));
		result.append(visitor.onObjectEnd(index,count, "PostErrorRestore", this));
		return result.toString();
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard never throws here.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody(String session) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), session);
	}

	/**
	 * 方法 appId 的 get 方法<br>
	 */
	@Override
	public String appId() {
		return PostErrorRestore.appId_;
	}
	/**
	 * 方法 appName 的 get 方法<br>
	 */
	@Override
	public String appName() {
		return PostErrorRestore.appName_;
	}
	/**
	 * 方法 mapping 的 get 方法<br>
	 */
	@Override
	public String mapping() {
		return PostErrorRestore.mapping_;
	}
	/**
	 * 方法 coordinate getter方法，获取coordinate<br>
	 * 坐标
	 */
	public String getCoordinate() {
		return coordinate;
	}
	/**
	 * 方法 coordinate setter方法，设置coordinate<br>
	 * 坐标
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	/**
	 * 方法 coordType getter方法，获取coordType<br>
	 * 坐标系
	 */
	public String getCoordType() {
		return coordType;
	}
	/**
	 * 方法 coordType setter方法，设置coordType<br>
	 * 坐标系
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	/**
	 * 方法 deviceId getter方法，获取deviceId<br>
	 * 设备ID
	 */
	public String getDeviceId() {
		return deviceId;
	}
	/**
	 * 方法 deviceId setter方法，设置deviceId<br>
	 * 设备ID
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * 方法 cityCode getter方法，获取cityCode<br>
	 * 区域编码
	 */
	public String getCityCode() {
		return cityCode;
	}
	/**
	 * 方法 cityCode setter方法，设置cityCode<br>
	 * 区域编码
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	/**
	 * 方法 toString<br>
	 */
	public String toString() {
		StringBuffer result = new StringBuffer("");
		String format = "{coordinate:%s,coordType:%s,deviceId:%s,cityCode:%s}";
		result.append(String.format(format,coordinate,coordType,deviceId,cityCode));
		return result.toString();
	}
}
