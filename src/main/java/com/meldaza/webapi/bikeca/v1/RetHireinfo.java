/*
 * Holds the reply of the hire-info endpoint: a return code, a message and a business status, all
 * kept as strings. It is built empty or from a VisitSource, and the four-argument encode turns it
 * into text by feeding its three fields, in order, to a VisitObject. The shorter encode overloads
 * only choose the visitor and key map, taking missing ones from the inherited context. Because the
 * object is marked as a response body, asking it for a response body always fails.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**app_id:37
 *租车信息的返回数据：
 *"sign":"签名"
 *"retcode":"返回值"
 *"retmsg":"返回消息"
 *"bizStatus":"业务状态"
 */
public class RetHireinfo extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constants behind appId, appName and mapping; mapping_ is also the lookup key handed to
	 * context.createResponseBody.
	 */
	public final static String appId_   = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/hireinfo";
	
	private String retcode = null;
	private String retmsg = null;
	private String bizStatus = null;
	
	public RetHireinfo() {
		super();
	}
	
	/**
	 * keyMap is accepted for a uniform constructor shape but is not read, since no field here is
	 * nested; sign goes only to isEmpty and is not kept.
	 */
	public RetHireinfo(VisitSource source, Map<String, SecureKey> keyMap) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
	}
	
	@Override
	public String encode() {
		// Relies on the inherited context for both visitor and keys, so it needs context to be
		// set.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A single key becomes a one-entry map under key.getName(); with no nested body here, the
		// map is just passed along.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, visitor, keyMap);
	}
	
	/**
	 * Emits object begin, then retcode, retmsg and bizStatus as positions 1, 2 and 3 of a count of
	 * 3, then object end. The visitor decides the output format; this method only concatenates
	 * what each callback returns, in this order.
	 */
	public String encode(int index, int deep, VisitObject visitor, Map<String, SecureKey> keyMap) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		StringBuffer temp = new StringBuffer();
		 temp.append(visitor.onObjectBegin(index, deep, "RetHireinfo", this));
		 
		 temp.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		 temp.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		 temp.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		 
		 temp.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		 temp.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		 temp.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		 
		 // bizStatus is the last field, so its position equals the count, 3 of 3.
		 temp.append(visitor.onFieldBegin(1, 3, 3, "bizStatus", this));
		 temp.append(visitor.onFieldValue(1, 3, 3, bizStatus, this));
		 temp.append(visitor.onFieldEnd(1, 3, 3, "bizStatus", this));
		 
		 temp.append(visitor.onObjectEnd(index, deep, "RetHireinfo", this));
		return temp.toString();
	}
	
	/**生成应答体
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody fixed to false, this throws RuntimeException on every call.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retClassName) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retClassName);
	}
	
	//get /set method--------------------------------------------------------------------------------------
	@Override
	public String getRetcode () {
		return this.retcode;
	}
	
	@Override
	public void setRetcode (String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg () {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg (String retmsg) {
		this.retmsg = retmsg;
	}
	
	
	public String getBizStatus () {
		return this.bizStatus;
	}
	
	public void setBizStatus (String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	
	@Override
	public String toString() {
		// The three %s placeholders match the three arguments in order; a null field prints as
		// null.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}",
			this.retcode,
			this.retmsg,
			this.bizStatus
);
	}
	
	/**业务id：37
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	/**业务名称：bikeca
	 */
	@Override
	public String appName() {
		return appName_;
	}
	
	/**接口地址：/api/bikeca/business/hireinfo
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}

}
