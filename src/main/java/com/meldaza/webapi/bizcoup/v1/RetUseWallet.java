/*
 * Models the reply of the wallet redemption call at /api/coupon/wallet/useWallet, holding only a
 * return code and message as strings. The VisitSource constructor fills both from named values.
 * Every encode overload ends in the four-argument encode, which wraps the two fields in object
 * begin/end visitor callbacks. isRequestBody reports false, so createResponseBody throws instead
 * of asking the context for a response.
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
 * 调用钱包核销入口 /api/coupon/wallet/useWallet
 * 
 */
public class RetUseWallet extends AbstractWebAPIBody
{

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/useWallet";

	@Override
	public String encode() {
		// Encodes as a standalone object (position 1 of 1), using the context's visitor and key
		// map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the one key in a new map keyed by its name, so that map holds only this key.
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
	 * There is no nested list here, so secureKeys reaches no further encode call.
	 */
	public String encode(int orderIndex, int orderTotal, VisitObject visitObject, Map<String,SecureKey> secureKeys) {
	
		//获取要编码的各个字段的值
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		
		StringBuffer code = new StringBuffer();
		
		code.append(visitObject.onObjectBegin(orderIndex, orderTotal, "RetUseWallet", this));
		
		{
			// Field calls pass (group, position, fieldCount): both fields are in group 1, at
			// positions 1 and 2 of 2; adding a field means raising the count in every call.
			code.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
			code.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
			code.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
			
			code.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
			code.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
			code.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		}
		
		code.append(visitObject.onObjectEnd(orderIndex, orderTotal, "RetUseWallet", this));
		
		return code.toString();
	}
	
	public RetUseWallet(){
		super();
	}
	
	public RetUseWallet(VisitSource visitSource , Map<String,SecureKey> secureKeys) {
	
		if(this.isEmpty(visitSource.getValue("sign")))
		{
			;
		}
		
		// Values are taken by name as the source returns them, with no conversion.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody is always false in this class, this always throws.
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
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}
	
	@Override
	public int getServerMode() {
		// The switch has only a default branch, so the server mode is 0 for every key.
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
