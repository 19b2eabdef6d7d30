/*
 * Models the reply of the wallet purchase call at /api/coupon/wallet/userBuyWallet: a return code
 * and message, a request status and an order id, all kept as strings. The VisitSource constructor
 * reads each by name. Every encode overload ends in the four-argument encode, which emits
 * begin/value/end visitor callbacks for the four fields inside one object. isRequestBody is false
 * for every key, so both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包购买入口 /api/coupon/wallet/userBuyWallet
 * 
 */
public class RetUserBuyWallet extends AbstractWebAPIBody
{

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/userBuyWallet";

	@Override
	public String encode() {
		// Standalone encode (position 1 of 1) with the visitor and key map from the inherited
		// context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// The single key goes into a new map keyed by its name, which replaces the context's key
		// map for this call.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * orderIndex and orderTotal are passed unchanged to the object begin and end callbacks, so an
	 * enclosing encoder can place this reply among its siblings; the fragments are joined in call
	 * order.
	 */
	public String encode(int orderIndex, int orderTotal, VisitObject visitObject, Map<String,SecureKey> secureKeys) {
	
		//获取要编码的各个字段的值
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String orderId = this.orderId;
		
		StringBuffer code = new StringBuffer();
		
		code.append(visitObject.onObjectBegin(orderIndex, orderTotal, "RetUserBuyWallet", this));
		
		{
			// Each field call passes (group, position, fieldCount): group 1 for all, positions 1
			// to 4 of 4, in the same order as toString.
			code.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
			code.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
			code.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
			
			code.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
			code.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
			code.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
			
			code.append(visitObject.onFieldBegin(1, 3, 4, "reqStatus", this));
			code.append(visitObject.onFieldValue(1, 3, 4, reqStatus, this));
			code.append(visitObject.onFieldEnd(1, 3, 4, "reqStatus", this));
			
			code.append(visitObject.onFieldBegin(1, 4, 4, "orderId", this));
			code.append(visitObject.onFieldValue(1, 4, 4, orderId, this));
			code.append(visitObject.onFieldEnd(1, 4, 4, "orderId", this));
		}
		
		code.append(visitObject.onObjectEnd(orderIndex, orderTotal, "RetUserBuyWallet", this));
		
		return code.toString();
	}
	
	public RetUserBuyWallet(){
		super();
	}
	
	/**
	 * Fills all four fields by name from the parsed source; a field the source lacks keeps
	 * whatever getValue returns for it.
	 */
	public RetUserBuyWallet(VisitSource visitSource , Map<String,SecureKey> secureKeys) {
	
		if(this.isEmpty(visitSource.getValue("sign")))
		{
			;
		}
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
		this.orderId = visitSource.getValue("orderId");
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false here, this throws before the context is used.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping());
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retToken) {
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping(), retToken);
	}
	private String retcode; //公共异常代码
	
	private String retmsg; //错误提示信息
	
	/**
	 * Kept as the raw string from the reply; no allowed values are checked here.
	 */
	private String reqStatus; //请求状态
	
	private String orderId; //平台订单id
	
	public String getRetcode() {
		return this.retcode;
	}
	
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	public String getRetmsg() {
		return this.retmsg;
	}
	
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String getReqStatus() {
		return this.reqStatus;
	}
	
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	public String getOrderId() {
		return this.orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	@Override
	public String toString() {
		// Prints the four fields in the same order as encode.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}", retcode, retmsg, reqStatus, orderId);
	}
	
	@Override
	public int getServerMode() {
		// Only a default branch exists, so this reply always reports server mode 0.
		switch(appId() + '.' + mapping()) {
			default:
				return 0;
		}
	}
	
	@Override
	public boolean isRequestBody() {
		switch(appId() + '.' + mapping()) {
			default:
				return false;
		}
	}
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
	
	public String mapping() {
		return mapping_;
	}
}
