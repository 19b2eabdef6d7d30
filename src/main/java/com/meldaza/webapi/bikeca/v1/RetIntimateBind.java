/*
 * Holds the reply of the intimate-contact binding endpoint: a return code and message plus request
 * status, the old and new contact phone, bind status and three validity-period values. Every field
 * is a plain string, copied as is from a VisitSource by one constructor and written back out by
 * the four-argument encode, which drives a VisitObject through nine fields in a fixed order. The
 * other encode overloads only pick the visitor and key map, from the caller or the inherited
 * context. The body is marked as a response, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**app_id:[37]
 * 亲密联系人绑定接口的返回数据：
 * {
 * "sign": "签名",
 * "retcode": "返回值",
 * "retmsg": "返回消息",
 * "reqStatus": "请求状态",
 * "oldIntimatePhone": "原亲密联系人的电话号码",
 * "newIntimatePhone": "更换后亲密联系人的电话号码",
 * "intimateBindStatus": "亲密联系人绑定状态",
 * "exprBeginTime": "有效期的开始时间",
 * "exprEndTime": "有效期的结束时间",
 * "exprRemain": "有效期的剩余时间"
 * }
 */
public class RetIntimateBind extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constants returned by appId, appName and mapping; mapping_ is also the key passed to
	 * context.createResponseBody.
	 */
	public final static String appId_   = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/extra/intimateBind";
	
	/**
	 * All nine fields start as null and stay null when built with the default constructor, until a
	 * setter or the VisitSource constructor assigns them.
	 */
	private String retcode = null;
	private String retmsg = null;
	private String reqStatus = null;
	private String oldIntimatePhone = null;
	private String newIntimatePhone = null;
	private String intimateBindStatus = null;
	private String exprBeginTime = null;
	private String exprEndTime = null;
	private String exprRemain = null;
	
	public RetIntimateBind() {
		super();
	}
	
	/**
	 * Each value is read by the same name that encode later writes, so a missing key leaves
	 * whatever getValue returns for it. sign is only passed to isEmpty and is not stored, and
	 * keyMap is unused because no field is a nested body.
	 */
	public RetIntimateBind(VisitSource source, Map<String, SecureKey> keyMap) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
		this.oldIntimatePhone = source.getValue("oldIntimatePhone");
		this.newIntimatePhone = source.getValue("newIntimatePhone");
		this.intimateBindStatus = source.getValue("intimateBindStatus");
		// The three validity values are kept as strings; no parsing or range check happens here,
		// so their format is whatever the source supplied.
		this.exprBeginTime = source.getValue("exprBeginTime");
		this.exprEndTime = source.getValue("exprEndTime");
		this.exprRemain = source.getValue("exprRemain");
	}
	
	@Override
	public String encode() {
		// Takes visitor and secure keys from the inherited context, which must be set first.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the given key in a one-entry map under its own name and delegates to the
		// four-argument encode.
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
	 * Copies the fields into locals, then emits object begin, nine fields and object end,
	 * concatenating what each callback returns. Each field call passes 1, its position and the
	 * total 9, in the same order as the fields are declared. For example, oldIntimatePhone is
	 * position 4 of 9. Adding a field means changing the count in every call, not only in the new
	 * one.
	 */
	public String encode(int index, int deep, VisitObject visitor, Map<String, SecureKey> keyMap) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;
		String oldIntimatePhone = this.oldIntimatePhone;
		String newIntimatePhone = this.newIntimatePhone;
		String intimateBindStatus = this.intimateBindStatus;
		String exprBeginTime = this.exprBeginTime;
		String exprEndTime = this.exprEndTime;
		String exprRemain = this.exprRemain;
		StringBuffer temp = new StringBuffer();
		 temp.append(visitor.onObjectBegin(index, deep, "RetIntimateBind", this));
		 
		 // retcode is first, so it is called with position 1 and count 9.
		 temp.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
		 temp.append(visitor.onFieldValue(1, 1, 9, retcode, this));
		 temp.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
		 
		 temp.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
		 temp.append(visitor.onFieldValue(1, 2, 9, retmsg, this));
		 temp.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
		 
		 temp.append(visitor.onFieldBegin(1, 3, 9, "reqStatus", this));
		 temp.append(visitor.onFieldValue(1, 3, 9, reqStatus, this));
		 temp.append(visitor.onFieldEnd(1, 3, 9, "reqStatus", this));
		 
		 temp.append(visitor.onFieldBegin(1, 4, 9, "oldIntimatePhone", this));
		 temp.append(visitor.onFieldValue(1, 4, 9, oldIntimatePhone, this));
		 temp.append(visitor.onFieldEnd(1, 4, 9, "oldIntimatePhone", this));
		 
		 temp.append(visitor.onFieldBegin(1, 5, 9, "newIntimatePhone", this));
		 temp.append(visitor.onFieldValue(1, 5, 9, newIntimatePhone, this));
		 temp.append(visitor.onFieldEnd(1, 5, 9, "newIntimatePhone", this));
		 
		 temp.append(visitor.onFieldBegin(1, 6, 9, "intimateBindStatus", this));
		 temp.append(visitor.onFieldValue(1, 6, 9, intimateBindStatus, this));
		 temp.append(visitor.onFieldEnd(1, 6, 9, "intimateBindStatus", this));
		 
		 temp.append(visitor.onFieldBegin(1, 7, 9, "exprBeginTime", this));
		 temp.append(visitor.onFieldValue(1, 7, 9, exprBeginTime, this));
		 temp.append(visitor.onFieldEnd(1, 7, 9, "exprBeginTime", this));
		 
		 temp.append(visitor.onFieldBegin(1, 8, 9, "exprEndTime", this));
		 temp.append(visitor.onFieldValue(1, 8, 9, exprEndTime, this));
		 temp.append(visitor.onFieldEnd(1, 8, 9, "exprEndTime", this));
		 
		 // exprRemain is last, so its position equals the count, 9 of 9.
		 temp.append(visitor.onFieldBegin(1, 9, 9, "exprRemain", this));
		 temp.append(visitor.onFieldValue(1, 9, 9, exprRemain, this));
		 temp.append(visitor.onFieldEnd(1, 9, 9, "exprRemain", this));
		 
		 // The object end callback uses the caller's index and deep, unlike the field calls, which
		 // use the literal 1.
		 temp.append(visitor.onObjectEnd(index, deep, "RetIntimateBind", this));
		return temp.toString();
	}
	
	/**生成应答体
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false, this throws RuntimeException on each call and never
		// reaches the context.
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
	
	
	public String getReqStatus () {
		return this.reqStatus;
	}
	
	public void setReqStatus (String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	
	public String getOldIntimatePhone () {
		return this.oldIntimatePhone;
	}
	
	public void setOldIntimatePhone (String oldIntimatePhone) {
		this.oldIntimatePhone = oldIntimatePhone;
	}
	
	
	public String getNewIntimatePhone () {
		return this.newIntimatePhone;
	}
	
	public void setNewIntimatePhone (String newIntimatePhone) {
		this.newIntimatePhone = newIntimatePhone;
	}
	
	
	public String getIntimateBindStatus () {
		return this.intimateBindStatus;
	}
	
	public void setIntimateBindStatus (String intimateBindStatus) {
		this.intimateBindStatus = intimateBindStatus;
	}
	
	
	public String getExprBeginTime () {
		return this.exprBeginTime;
	}
	
	public void setExprBeginTime (String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}
	
	
	public String getExprEndTime () {
		return this.exprEndTime;
	}
	
	public void setExprEndTime (String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}
	
	
	public String getExprRemain () {
		return this.exprRemain;
	}
	
	public void setExprRemain (String exprRemain) {
		this.exprRemain = exprRemain;
	}
	
	
	@Override
	public String toString() {
		// The nine placeholders map one-to-one, in order, onto the arguments below, so adding a
		// field means adding both a placeholder and an argument. Nulls print as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,oldIntimatePhone:%s,newIntimatePhone:%s,intimateBindStatus:%s,exprBeginTime:%s,exprEndTime:%s,exprRemain:%s}",
			this.retcode,
			this.retmsg,
			this.reqStatus,
			this.oldIntimatePhone,
			this.newIntimatePhone,
			this.intimateBindStatus,
			this.exprBeginTime,
			this.exprEndTime,
			this.exprRemain
);
	}
	
	/**业务id：[37]
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	/**业务名称：[bikeca]
	 */
	@Override
	public String appName() {
		return appName_;
	}
	
	/**接口地址：[/api/bikeca/extra/intimateBind]
	 */
	@Override
	public String mapping() {
		// Returns the binding endpoint path also stored in mapping_.
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		// Returns 0, unlike RetHireTrip and RetHireinfo, which return 3.
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}

}
