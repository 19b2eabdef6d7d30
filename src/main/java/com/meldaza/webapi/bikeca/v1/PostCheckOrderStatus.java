/*
 * Maps the bikeca checkOrderStatus request body to and from its wire form. The VisitSource
 * constructor optionally verifies an MD5 sign over accessToken, serviceId, appId and orderId,
 * AES-decrypts the last three when an "AES" key exists, copies four coupon and payment fields as
 * received, and then passes the "authorizeKey" entry to the inherited token check. encode encrypts
 * the same three fields, recomputes and stores sign, and has a VisitObject render all nine fields.
 * Every encode overload delegates to the four-argument form.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Request body with eight string fields. Only serviceId, appId and orderId are encrypted.
 * coupUsedId, coupId, finalPayMoney and coupType are never encrypted and are not part of the
 * signature.
 */
public class PostCheckOrderStatus extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	/**
	 * Route key used by mapping() and by createResponseBody to find the matching response body.
	 */
	public static final String mapping_ = "/api/bikeca/business/checkOrderStatus";
	
	private String accessToken;
	private String serviceId;
	private String appId;
	private String orderId;
	private String coupUsedId;
	private String coupId;
	private String finalPayMoney;
	private String coupType;

	
	public PostCheckOrderStatus(){
		super();
	}
	
	/**
	 * Rebuilds the body from received values. The signed string is built from the raw wire values
	 * before any decryption. A missing field contributes the text "null".
	 */
	public PostCheckOrderStatus(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
		super();
		// 当收到的报文没有签名时认为报文合法
		do{
			if(isEmpty(visitSource.getValue("sign"))) break;
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(visitSource.getValue("accessToken"));
			sb.append("&serviceId=").append(visitSource.getValue("serviceId"));
			sb.append("&appId=").append(visitSource.getValue("appId"));
			// The signed string ends at orderId. A sender changing only the coupon or money fields
			// still passes this check.
			sb.append("&orderId=").append(visitSource.getValue("orderId"));
			// Example: accessToken=t&serviceId=s&appId=a&orderId=o hashes to 32 lowercase hex
			// characters. The case-sensitive equals rejects an uppercase sign.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(visitSource.getValue("sign"));
			// Returning here leaves every field null and skips accessTokenIsValid.
			if(!isValid) return;
		}while(false);
		
		// 报文合法则进行报文值处理
		accessToken = visitSource.getValue("accessToken");
		// With no "AES" entry, the value is kept exactly as received. Otherwise the decrypted form
		// is stored.
		serviceId = (secureKeys.get("AES") == null ?visitSource.getValue("serviceId"): secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		appId = (secureKeys.get("AES") == null ?visitSource.getValue("appId"): secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		orderId = (secureKeys.get("AES") == null ?visitSource.getValue("orderId"): secureKeys.get("AES").decrypt(visitSource.getValue("orderId")));
		// The four coupon and payment fields are copied verbatim whether or not an "AES" key is
		// present.
		coupUsedId = visitSource.getValue("coupUsedId");
		coupId = visitSource.getValue("coupId");
		finalPayMoney = visitSource.getValue("finalPayMoney");
		coupType = visitSource.getValue("coupType");
		// Called only after every field has been set.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * Uses the visitor and keys held by the inherited context, so context must already be set.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own name. Fields are encrypted only if that name is
	 * "AES".
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	public String encode(VisitObject visitObject,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}

	/**
	 * depth and index are passed only to the object begin and end callbacks. The fields themselves
	 * are reported at visitDepth 1.
	 */
	public String encode(int depth, int index,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		String _accessToken = accessToken;
		String _serviceId = (secureKeys.get("AES") == null ?serviceId: secureKeys.get("AES").encrypt(serviceId));
		String _appId = (secureKeys.get("AES") == null ?appId: secureKeys.get("AES").encrypt(appId));
		String _orderId = (secureKeys.get("AES") == null ?orderId: secureKeys.get("AES").encrypt(orderId));
		String _coupUsedId = coupUsedId;
		String _coupId = coupId;
		String _finalPayMoney = finalPayMoney;
		String _coupType = coupType;
		StringBuffer sb = new StringBuffer();
		sb.append("accessToken=").append(_accessToken);
		sb.append("&serviceId=").append(_serviceId);
		sb.append("&appId=").append(_appId);
		sb.append("&orderId=").append(_orderId);
		// Signs the encrypted wire values of the four leading fields, mirroring the constructor,
		// and overwrites the inherited sign on every call.
		sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		int visitDepth = 1; // 字段所在层级
		int jdx = 1; // 字段序号，从1开始
		StringBuffer valueOfThis = new StringBuffer();
		valueOfThis.append(visitObject.onObjectBegin(depth,index,"PostCheckOrderStatus",this));
		// 9 is the total field count: eight data fields plus sign. Keep it in step with the calls
		// below.
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"accessToken",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_accessToken,this));
		// jdx++ in the end callback advances the index after each field: accessToken 1, serviceId
		// 2 … coupType 8, sign 9.
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"accessToken",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"serviceId",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_serviceId,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"serviceId",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"appId",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_appId,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"appId",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"orderId",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_orderId,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"orderId",this));
		// From here on the values are emitted unencrypted, exactly as held in memory.
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"coupUsedId",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_coupUsedId,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"coupUsedId",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"coupId",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_coupId,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"coupId",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"finalPayMoney",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_finalPayMoney,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"finalPayMoney",this));
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"coupType",this));
		valueOfThis.append(visitObject.onFieldValue(visitDepth,jdx,9,_coupType,this));
		valueOfThis.append(visitObject.onFieldEnd(visitDepth,jdx++,9,"coupType",this));
		// sign always comes last, at index 9.
		valueOfThis.append(visitObject.onFieldBegin(visitDepth,jdx,9,"sign",this)).append(visitObject.onFieldValue(visitDepth,jdx,9,sign,this)).append(visitObject.onFieldEnd(visitDepth,jdx++,9,"sign",this));
		valueOfThis.append(visitObject.onObjectEnd(depth,index,"PostCheckOrderStatus",this));
		return valueOfThis.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true, so this exception is not reached for this class.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String queryString) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_,queryString);
	}

	public String getAccessToken() {
		return accessToken;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getAppId() {
		return appId;
	}
	public void setAppId(String appId) {
		this.appId = appId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getCoupUsedId() {
		return coupUsedId;
	}
	public void setCoupUsedId(String coupUsedId) {
		this.coupUsedId = coupUsedId;
	}
	public String getCoupId() {
		return coupId;
	}
	public void setCoupId(String coupId) {
		this.coupId = coupId;
	}
	public String getFinalPayMoney() {
		return finalPayMoney;
	}
	public void setFinalPayMoney(String finalPayMoney) {
		this.finalPayMoney = finalPayMoney;
	}
	public String getCoupType() {
		return coupType;
	}
	public void setCoupType(String coupType) {
		this.coupType = coupType;
	}
	
	/**
	 * Prints the decrypted values of all eight fields. sign is not included.
	 */
	public String toString(){
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,orderId:%s,coupUsedId:%s,coupId:%s,finalPayMoney:%s,coupType:%s}",
			accessToken,serviceId,appId,orderId,coupUsedId,coupId,finalPayMoney,coupType
		);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}	
}
