/*
 * Carries a reply of seven text values plus the inherited sign. The reply is built either through
 * setters or from a received VisitSource, and it is turned back into text by handing each field to
 * a VisitObject in a fixed order. Unlike RetQueryMopedDevices, no field is encrypted or decrypted:
 * the constructor and encode accept the key map but never consult it. createResponseBody always
 * throws, because isRequestBody returns false.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * EXFIELD(retcode, retmsg=null, bizStatus=null, reqStatus=null, serviceId=null, orderId=null, reqExtra=null, sign=null)
 */
public class RetRequest extends AbstractWebAPIBody {
	
	/**
	 * 应用ID
	 */
	public static final String appId_ = "41";
	/**
	 * 应用名
	 */
	public static final String appName_ = "mopedca";
	/**
	 * Mapping
	 */
	public static final String mapping_ = "/mopedca/business/request";

	/**
	 * 序列化版本 UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * FieldDefine(id=null, name="retcode", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String retcode;
	
	/**
	 * FieldDefine(id=null, name="retmsg", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String retmsg;
	
	/**
	 * FieldDefine(id=null, name="bizStatus", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String bizStatus;
	
	/**
	 * FieldDefine(id=null, name="reqStatus", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String reqStatus;
	
	/**
	 * FieldDefine(id=null, name="serviceId", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String serviceId;
	
	/**
	 * FieldDefine(id=null, name="orderId", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String orderId;
	
	/**
	 * FieldDefine(id=null, name="reqExtra", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String reqExtra;
	
	/**
	 * 默认不带参的构造函数
	 */
	public RetRequest() {
	}
	
	
	/**
	 * Reads each field by its exact wire name. The map is not used, so values are stored as
	 * received even when an "AES" key is present.
	 */
	public RetRequest(VisitSource vSource, Map<String, SecureKey> map) {
		String signValue = vSource.getValue("sign");
		isEmpty_2(signValue);
		
		retcode = vSource.getValue("retcode");
		
		retmsg = vSource.getValue("retmsg");
		
		bizStatus = vSource.getValue("bizStatus");
		
		reqStatus = vSource.getValue("reqStatus");
		
		serviceId = vSource.getValue("serviceId");
		
		orderId = vSource.getValue("orderId");
		
		reqExtra = vSource.getValue("reqExtra");
	}
	
	/**
	 * Takes both the visitor and the keys from the inherited context, so that context must be set
	 * first; the keys do not affect the output.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * Wraps the key under its own name to fit the shared private encode signature; no field here
	 * uses it.
	 */
	public String encode(SecureKey securityKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(securityKey.getName(), securityKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	
	public String encode(VisitObject visitObject, SecureKey securityKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(securityKey.getName(), securityKey);
		return encode(1, 1, visitObject, map);
	}
	
	/**
	 * Emits object begin, then begin, value and end for eight fields numbered 1 to 8 out of 8, the
	 * last being the inherited sign, then object end. Adding a field means changing the total 8 on
	 * every line and renumbering the positions.
	 */
	private String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> map) {
		
		String retcode_ = retcode;
		
		String retmsg_ = retmsg;
		
		String bizStatus_ = bizStatus;
		
		String reqStatus_ = reqStatus;
		
		String serviceId_ = serviceId;
		
		String orderId_ = orderId;
		
		String reqExtra_ = reqExtra;
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(index, count, "RetRequest", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 8, "retcode", this)).append(visitObject.onFieldValue(1, 1, 8, retcode_, this)).append(visitObject.onFieldEnd(1, 1, 8, "retcode", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 8, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 8, retmsg_, this)).append(visitObject.onFieldEnd(1, 2, 8, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 8, "bizStatus", this)).append(visitObject.onFieldValue(1, 3, 8, bizStatus_, this)).append(visitObject.onFieldEnd(1, 3, 8, "bizStatus", this));
		buffer.append(visitObject.onFieldBegin(1, 4, 8, "reqStatus", this)).append(visitObject.onFieldValue(1, 4, 8, reqStatus_, this)).append(visitObject.onFieldEnd(1, 4, 8, "reqStatus", this));
		buffer.append(visitObject.onFieldBegin(1, 5, 8, "serviceId", this)).append(visitObject.onFieldValue(1, 5, 8, serviceId_, this)).append(visitObject.onFieldEnd(1, 5, 8, "serviceId", this));
		buffer.append(visitObject.onFieldBegin(1, 6, 8, "orderId", this)).append(visitObject.onFieldValue(1, 6, 8, orderId_, this)).append(visitObject.onFieldEnd(1, 6, 8, "orderId", this));
		buffer.append(visitObject.onFieldBegin(1, 7, 8, "reqExtra", this)).append(visitObject.onFieldValue(1, 7, 8, reqExtra_, this)).append(visitObject.onFieldEnd(1, 7, 8, "reqExtra", this));
		// sign is written as stored; this method does not compute it.
		buffer.append(visitObject.onFieldBegin(1, 8, 8, "sign", this)).append(visitObject.onFieldValue(1, 8, 8, sign, this)).append(visitObject.onFieldEnd(1, 8, 8, "sign", this));
		buffer.append(visitObject.onObjectEnd(index, count, "RetRequest", this));
		return buffer.toString();
	}
	
	@SuppressWarnings(value  =  "unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false, so this call always reaches the throw.
		if(isRequestBody()) {
			return context.<T>createResponseBody("/mopedca/business/request");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings(value  =  "unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(isRequestBody()) {
			return context.<T>createResponseBody("/mopedca/business/request", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	public String appId() {
		return "41";
	}
	
	public String appName() {
		return "mopedca";
	}
	
	/**
	 * Returns 0, while RetQueryMopedDevices returns 3.
	 */
	public int getServerMode() {
		return 0;
	}
	
	public boolean isRequestBody() {
		return false;
	}
	
	public String mapping() {
		return "/mopedca/business/request";
	}
	
	/**
	 * 返回字段retcode对应的getter
	 */
	public String getRetcode() {
		return retcode;
	}
	
	/**
	 * 返回字段retcode对应的setter
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/**
	 * 返回字段retmsg对应的getter
	 */
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * 返回字段retmsg对应的setter
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * 返回字段bizStatus对应的getter
	 */
	public String getBizStatus() {
		return bizStatus;
	}
	
	/**
	 * 返回字段bizStatus对应的setter
	 */
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	/**
	 * 返回字段reqStatus对应的getter
	 */
	public String getReqStatus() {
		return reqStatus;
	}
	
	/**
	 * 返回字段reqStatus对应的setter
	 */
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	/**
	 * 返回字段serviceId对应的getter
	 */
	public String getServiceId() {
		return serviceId;
	}
	
	/**
	 * 返回字段serviceId对应的setter
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 * 返回字段orderId对应的getter
	 */
	public String getOrderId() {
		return orderId;
	}
	
	/**
	 * 返回字段orderId对应的setter
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	/**
	 * 返回字段reqExtra对应的getter
	 */
	public String getReqExtra() {
		return reqExtra;
	}
	
	/**
	 * 返回字段reqExtra对应的setter
	 */
	public void setReqExtra(String reqExtra) {
		this.reqExtra = reqExtra;
	}
	
	/**
	 * Returns true for null, for text that is blank after trimming, and for "null" in any letter
	 * case. For example, "NULL" gives true and "ok" gives false.
	 */
	private boolean isEmpty_2(Object obj) {
		if(obj == null) {
			return true;
		}
		String objStr = obj.toString();
		if(objStr != null && objStr.trim().length() != 0 && !"null".equalsIgnoreCase(objStr.trim())) {
			return false;
		}
		return true;
	}
}
