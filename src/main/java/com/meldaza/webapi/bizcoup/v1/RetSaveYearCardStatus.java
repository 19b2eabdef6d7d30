package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI Response Body: com.meldaza.webapi.bizcoup.SaveYearCardStatus [/api/coupon/purchase/saveUserYearCardStatus]
 */
 public class RetSaveYearCardStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * Same appId "40" and appName "bizcoup" as the other bodies in this package; mapping_ is what
	 * tells them apart.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Must match the path in the class comment. createResponseBody passes it to the context as the
	 * lookup key.
	 */
	public final static String mapping_ = "/api/coupon/purchase/saveUserYearCardStatus";
	private String reqStatus;
	private String retcode;
	private String retmsg;

	/**
	 * default constructor
	 */
	public RetSaveYearCardStatus() {
		super();
	}

	/**
	 * constructor with request data
	 */
	public RetSaveYearCardStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		String sign = source.getValue("sign");
		isEmpty(sign);
		// Names must match those encode writes, or a value will not come back in the same field.
		reqStatus = source.getValue("reqStatus");
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}

	/**
	 * 返回请求状态
	 */
	public String getReqStatus() {
		return reqStatus;
	}

	/**
	 * 设置请求状态
	 */
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * 返回状态码
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 设置状态码
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 返回返回描述
	 */
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 设置返回描述
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * String toString
	 */
	@Override
	public String toString() {
		// A null field prints as "null", so a default-constructed body gives
		// {reqStatus:null,retcode:null,retmsg:null}.
		return String.format("{reqStatus:%s,retcode:%s,retmsg:%s}", reqStatus, retcode, retmsg);
	}

	/**
	 * encode by default-level 1 and default-sn 1 and context-visitor
	 */
	public String encode() {
		// Needs the inherited context to be set, since both the visitor and the key map come from
		// it.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * encode by default-level 1 and default-sn 1
	 */
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * encode by default-level 1 and default-sn 1 and secure-key
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * encode by default-level 1 and default-sn 1
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// A single-entry map keyed by the key's name. A null secureKey throws NullPointerException
		// here.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * encode by user-level and user-sn; fields are always visited at level 1
	 */
	public String encode(int level, int idx, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Copied once, so setters called by the visitor mid-encode leave the output unchanged.
		String reqStatus = this.reqStatus;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		String beginx = visitor.onObjectBegin(level, idx, "RetSaveYearCardStatus", this);
		buffer.append(beginx);
		// Field calls carry (level 1, index, total 3). The index runs 1..3 in this order, and the
		// total must change if a field is added or removed.
		buffer.append(visitor.onFieldBegin(1, 1, 3, "reqStatus", this));
		String reqStatusx = visitor.onFieldValue(1, 1, 3, reqStatus, this);
		buffer.append(reqStatusx);
		buffer.append(visitor.onFieldEnd(1, 1, 3, "reqStatus", this));
		buffer.append(visitor.onFieldBegin(1, 2, 3, "retcode", this));
		String retcodex = visitor.onFieldValue(1, 2, 3, retcode, this);
		buffer.append(retcodex);
		buffer.append(visitor.onFieldEnd(1, 2, 3, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 3, 3, "retmsg", this));
		String retmsgx = visitor.onFieldValue(1, 3, 3, retmsg, this);
		buffer.append(retmsgx);
		buffer.append(visitor.onFieldEnd(1, 3, 3, "retmsg", this));
		String endx = visitor.onObjectEnd(level, idx, "RetSaveYearCardStatus", this);
		buffer.append(endx);
		return buffer.toString();
	}

	/**
	 * this object is a WebAPI RequestBody ? 
	 */
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * specify the APP ID of the WebAPI response body
	 */
	public String appId() {
		return appId_;
	}
	
	/**
	 * specify the APP Name of the WebAPI response body
	 */
	public String appName() {
		return appName_;
	}
	
	/**
	 * specify the mapping of the WebAPI response body
	 */
	public String mapping() {
		return mapping_;
	}
	
	/**
	 * create the instance of this response body immediately
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false, so both overloads always throw RuntimeException.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	/**
	 * create the instance of this response body immediately
	 */
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, key);
	}
	
	/**
	 * get the server-mode of this response body
	 */
	public int getServerMode() {
		return 0;
	}
	
}
