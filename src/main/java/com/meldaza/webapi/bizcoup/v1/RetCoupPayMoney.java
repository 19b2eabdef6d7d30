/*
 * Holds the four response values of the business payMoney mapping (retcode, retmsg, reqStatus and
 * adjustMoney) and renders them as text through a VisitObject. Either the setters or the
 * VisitSource constructor fill the fields, the constructor looking each one up by its field name.
 * Every encode overload passes into the four-argument version, which walks the fields in
 * declaration order and concatenates what the visitor returns for each callback. Overloads that
 * omit the visitor or key rely on the inherited context, so it must be initialised before they are
 * used.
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
 * Response body: isRequestBody returns false, and getServerMode returns 3 rather than the 0
 * returned by the other bodies here.
 */
public class RetCoupPayMoney extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/coupon/business/payMoney";
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**返回代码
	*/
	private String retcode;
	/**返回数据
	*/
	private String retmsg;
	/**交易状态
	*/
	private String reqStatus;
	/**实际扣减金额
	*/
	private String adjustMoney;
	
	public RetCoupPayMoney() {
	}
	
	/**
	 * Reads all four fields by key; adjustMoney is kept as the string the source returns, with no
	 * numeric parsing.
	 */
	public RetCoupPayMoney(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
		if (isEmpty(visitSource.getValue("sign"))) {
			
		}
		setRetcode(visitSource.getValue("retcode"));
		setRetmsg(visitSource.getValue("retmsg"));
		setReqStatus(visitSource.getValue("reqStatus"));
		setAdjustMoney(visitSource.getValue("adjustMoney"));
	}
	
	public String encode() {
		// Draws the visitor from the context's visit pair and the keys from the context, and
		// passes ds and os as 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
		
	/**
	 * Creates a new map holding only this key, stored under its name, and hands it to the full
	 * encode.
	 */
	public String encode(final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
		
	/**
	 * Uses the caller's visitor and one key, without touching the context.
	 */
	public String encode(final VisitObject visitor, final SecureKey secureKey) {
		final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * With objectId 4, the positions are retcode 1, retmsg 2, reqStatus 3 and adjustMoney 4. Each
	 * field gets begin, value and end callbacks carrying its position, and the object begin and
	 * end calls bracket them. The output therefore lists the fields in this exact order, and a new
	 * field should take position 5 with its own triple.
	 */
	public String encode(final int ds, final int os, final VisitObject visitor, final Map<String, SecureKey> secureKeys) {
		final int objectId = 4;
		final String retcode = getRetcode();
		final String retmsg = getRetmsg();
		final String reqStatus = getReqStatus();
		final String adjustMoney = getAdjustMoney();
		return new StringBuffer()
			.append(visitor.onObjectBegin(ds, os, "RetCoupPayMoney", this))
			.append(visitor.onFieldBegin(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldValue(1, 1, objectId, retcode, this))
			.append(visitor.onFieldEnd(1, 1, objectId, "retcode", this))
			.append(visitor.onFieldBegin(1, 2, objectId, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, objectId, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, objectId, "retmsg", this))
			.append(visitor.onFieldBegin(1, 3, objectId, "reqStatus", this))
			.append(visitor.onFieldValue(1, 3, objectId, reqStatus, this))
			.append(visitor.onFieldEnd(1, 3, objectId, "reqStatus", this))
			.append(visitor.onFieldBegin(1, 4, objectId, "adjustMoney", this))
			.append(visitor.onFieldValue(1, 4, objectId, adjustMoney, this))
			.append(visitor.onFieldEnd(1, 4, objectId, "adjustMoney", this))
			.append(visitor.onObjectEnd(ds, os, "RetCoupPayMoney", this))
			.toString();
	}
	
	public <T extends WebAPIBody> T createResponseBody(){
		// The class is fixed as a response body, so this guard always throws RuntimeException and
		// context.createResponseBody is never reached.
		if (! isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	public <T extends WebAPIBody> T createResponseBody(String title){
		if (! isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, title);
	}
	
	/**返回代码
	*/
	public String getRetcode(){
		return this.retcode;
	}

	/**返回代码
	*/
	public void setRetcode(String v){
		this.retcode = v;
	}

	/**返回数据
	*/
	public String getRetmsg(){
		return this.retmsg;
	}

	/**返回数据
	*/
	public void setRetmsg(String v){
		this.retmsg = v;
	}

	/**交易状态
	*/
	public String getReqStatus(){
		return this.reqStatus;
	}

	/**交易状态
	*/
	public void setReqStatus(String v){
		this.reqStatus = v;
	}

	/**实际扣减金额
	*/
	public String getAdjustMoney(){
		return this.adjustMoney;
	}

	/**实际扣减金额
	*/
	public void setAdjustMoney(String v){
		this.adjustMoney = v;
	}


	@Override
	public String toString() {
		// With values 0, ok, 1 and 100 this prints
		// {retcode:0,retmsg:ok,reqStatus:1,adjustMoney:100}, and any unset field shows as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,adjustMoney:%s}", this.retcode, this.retmsg, this.reqStatus, this.adjustMoney);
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
	public int getServerMode() {		
		// This mode value is returned unconditionally, whatever the field contents are.
		return 3;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
}
