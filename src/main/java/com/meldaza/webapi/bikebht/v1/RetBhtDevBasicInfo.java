/*
 * Holds the reply that describes one lock at /api/bikebht/device/getbhtlock. It carries a return
 * code, a message, a request status and seventeen device properties, all kept as strings. A
 * VisitSource fills each field by its wire name. The positional encode writes the twenty fields
 * back as scalar fields numbered 1 to 20 inside a single RetBhtDevBasicInfo object. No sign is
 * computed or written for this body, and isRequestBody reports false.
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
 * Reply to PostBhtDevBasicInfo: the basic information of one lock.
 */
public class RetBhtDevBasicInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtlock";

	/**
	 * Wire field 1. It is also exposed through the WebAPIBody getRetcode accessor, so generic code
	 * can read it.
	 */
	private String retcode;
	/**
	 * Wire field 2, exposed through getRetmsg.
	 */
	private String retmsg;
	/**
	 * Wire field 3. It comes before the device properties on the wire.
	 */
	private String reqStatus;
	/**
	 * Fields 4 to 20 follow the declaration order from deviceId to updateTime. Keep the
	 * declarations, constructor reads, encode lines and toString in the same order when adding a
	 * field.
	 */
	private String deviceId;
	private String devName;
	private String devType;
	private String qrCode;
	private String cityCode;
	private String productSn;
	private String devSpec;
	private String devStatus;
	private String lifecycle;
	private String produceCom;
	private String hardVer;
	private String softVer;
	private String devMac;
	/**
	 * Kept as the text received, with no numeric parsing.
	 */
	private String batteryCap;
	private String createor;
	private String createTime;
	private String updateTime;

	public RetBhtDevBasicInfo() {
	}

	/**
	 * Each field takes exactly what the source returns for its name, with nothing checked or
	 * decrypted. The key map is not consulted.
	 */
	public RetBhtDevBasicInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		reqStatus = source.getValue("reqStatus");
		deviceId = source.getValue("deviceId");
		devName = source.getValue("devName");
		devType = source.getValue("devType");
		qrCode = source.getValue("qrCode");
		cityCode = source.getValue("cityCode");
		productSn = source.getValue("productSn");
		devSpec = source.getValue("devSpec");
		devStatus = source.getValue("devStatus");
		lifecycle = source.getValue("lifecycle");
		produceCom = source.getValue("produceCom");
		hardVer = source.getValue("hardVer");
		softVer = source.getValue("softVer");
		devMac = source.getValue("devMac");
		batteryCap = source.getValue("batteryCap");
		createor = source.getValue("createor");
		createTime = source.getValue("createTime");
		updateTime = source.getValue("updateTime");
	}

	@Override
	public String encode() {
		// Relies on the context given through setContext for both the visitor and the key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map under its own name before delegating.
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
	 * index and count place this object among its siblings and are passed only to the object begin
	 * and end calls. The field numbers inside stay fixed: as the second of three objects it opens
	 * with onObjectBegin(2, 3, ...), while retcode is still field 1 of 20.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetBhtDevBasicInfo", this));
		// Each field emits begin, value and end in that order. A null field is passed to the
		// visitor as null, and the visitor decides how to render it.
		sb.append(visitor.onFieldBegin(1, 1, 20, "retcode", this)).append(visitor.onFieldValue(1, 1, 20, retcode, this)).append(visitor.onFieldEnd(1, 1, 20, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 20, "retmsg", this)).append(visitor.onFieldValue(1, 2, 20, retmsg, this)).append(visitor.onFieldEnd(1, 2, 20, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 20, "reqStatus", this)).append(visitor.onFieldValue(1, 3, 20, reqStatus, this)).append(visitor.onFieldEnd(1, 3, 20, "reqStatus", this));
		// deviceId is field 4 here but field 1 of 17 in RetBhtLockInfo.RetBhtInfo, because
		// numbering is per class.
		sb.append(visitor.onFieldBegin(1, 4, 20, "deviceId", this)).append(visitor.onFieldValue(1, 4, 20, deviceId, this)).append(visitor.onFieldEnd(1, 4, 20, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 5, 20, "devName", this)).append(visitor.onFieldValue(1, 5, 20, devName, this)).append(visitor.onFieldEnd(1, 5, 20, "devName", this));
		sb.append(visitor.onFieldBegin(1, 6, 20, "devType", this)).append(visitor.onFieldValue(1, 6, 20, devType, this)).append(visitor.onFieldEnd(1, 6, 20, "devType", this));
		sb.append(visitor.onFieldBegin(1, 7, 20, "qrCode", this)).append(visitor.onFieldValue(1, 7, 20, qrCode, this)).append(visitor.onFieldEnd(1, 7, 20, "qrCode", this));
		sb.append(visitor.onFieldBegin(1, 8, 20, "cityCode", this)).append(visitor.onFieldValue(1, 8, 20, cityCode, this)).append(visitor.onFieldEnd(1, 8, 20, "cityCode", this));
		sb.append(visitor.onFieldBegin(1, 9, 20, "productSn", this)).append(visitor.onFieldValue(1, 9, 20, productSn, this)).append(visitor.onFieldEnd(1, 9, 20, "productSn", this));
		sb.append(visitor.onFieldBegin(1, 10, 20, "devSpec", this)).append(visitor.onFieldValue(1, 10, 20, devSpec, this)).append(visitor.onFieldEnd(1, 10, 20, "devSpec", this));
		sb.append(visitor.onFieldBegin(1, 11, 20, "devStatus", this)).append(visitor.onFieldValue(1, 11, 20, devStatus, this)).append(visitor.onFieldEnd(1, 11, 20, "devStatus", this));
		sb.append(visitor.onFieldBegin(1, 12, 20, "lifecycle", this)).append(visitor.onFieldValue(1, 12, 20, lifecycle, this)).append(visitor.onFieldEnd(1, 12, 20, "lifecycle", this));
		sb.append(visitor.onFieldBegin(1, 13, 20, "produceCom", this)).append(visitor.onFieldValue(1, 13, 20, produceCom, this)).append(visitor.onFieldEnd(1, 13, 20, "produceCom", this));
		sb.append(visitor.onFieldBegin(1, 14, 20, "hardVer", this)).append(visitor.onFieldValue(1, 14, 20, hardVer, this)).append(visitor.onFieldEnd(1, 14, 20, "hardVer", this));
		sb.append(visitor.onFieldBegin(1, 15, 20, "softVer", this)).append(visitor.onFieldValue(1, 15, 20, softVer, this)).append(visitor.onFieldEnd(1, 15, 20, "softVer", this));
		sb.append(visitor.onFieldBegin(1, 16, 20, "devMac", this)).append(visitor.onFieldValue(1, 16, 20, devMac, this)).append(visitor.onFieldEnd(1, 16, 20, "devMac", this));
		sb.append(visitor.onFieldBegin(1, 17, 20, "batteryCap", this)).append(visitor.onFieldValue(1, 17, 20, batteryCap, this)).append(visitor.onFieldEnd(1, 17, 20, "batteryCap", this));
		sb.append(visitor.onFieldBegin(1, 18, 20, "createor", this)).append(visitor.onFieldValue(1, 18, 20, createor, this)).append(visitor.onFieldEnd(1, 18, 20, "createor", this));
		sb.append(visitor.onFieldBegin(1, 19, 20, "createTime", this)).append(visitor.onFieldValue(1, 19, 20, createTime, this)).append(visitor.onFieldEnd(1, 19, 20, "createTime", this));
		// updateTime closes the run at 20 of 20, which lets a visitor spot the last field.
		// Changing the field count means updating the 20 on every line.
		sb.append(visitor.onFieldBegin(1, 20, 20, "updateTime", this)).append(visitor.onFieldValue(1, 20, 20, updateTime, this)).append(visitor.onFieldEnd(1, 20, 20, "updateTime", this));
		// The object name matches the one given to onObjectBegin, so a visitor can pair the two
		// calls.
		sb.append(visitor.onObjectEnd(index, count, "RetBhtDevBasicInfo", this));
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
		// Fixed at 3, the same value the request and list bodies of this API report.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this body as a reply rather than a request.
		return false;
	}

	@Override
	public String getRetcode() {
		// Returns the value decoded from the retcode entry, or the last value given to setRetcode.
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		// Changes only the value held in memory; the next encode writes the new value.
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
	 * This and the following accessors read or replace a single string field, with no conversion
	 * or checks.
	 */
	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	public String getDevType() {
		return devType;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getProductSn() {
		return productSn;
	}

	public void setProductSn(String productSn) {
		this.productSn = productSn;
	}

	public String getDevSpec() {
		return devSpec;
	}

	public void setDevSpec(String devSpec) {
		this.devSpec = devSpec;
	}

	public String getDevStatus() {
		return devStatus;
	}

	public void setDevStatus(String devStatus) {
		this.devStatus = devStatus;
	}

	public String getLifecycle() {
		return lifecycle;
	}

	public void setLifecycle(String lifecycle) {
		this.lifecycle = lifecycle;
	}

	public String getProduceCom() {
		return produceCom;
	}

	public void setProduceCom(String produceCom) {
		this.produceCom = produceCom;
	}

	public String getHardVer() {
		return hardVer;
	}

	public void setHardVer(String hardVer) {
		this.hardVer = hardVer;
	}

	public String getSoftVer() {
		return softVer;
	}

	public void setSoftVer(String softVer) {
		this.softVer = softVer;
	}

	public String getDevMac() {
		// Holds the value of the devMac entry, which is separate from any mac field of the request
		// bodies.
		return devMac;
	}

	public void setDevMac(String devMac) {
		this.devMac = devMac;
	}

	public String getBatteryCap() {
		return batteryCap;
	}

	public void setBatteryCap(String batteryCap) {
		this.batteryCap = batteryCap;
	}

	public String getCreateor() {
		return createor;
	}

	public void setCreateor(String createor) {
		this.createor = createor;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		// Prints all twenty fields in wire order; null fields print as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,createTime:%s,updateTime:%s}", retcode, retmsg, reqStatus, deviceId, devName, devType, qrCode, cityCode, productSn, devSpec, devStatus, lifecycle, produceCom, hardVer, softVer, devMac, batteryCap, createor, createTime, updateTime);
	}
}
