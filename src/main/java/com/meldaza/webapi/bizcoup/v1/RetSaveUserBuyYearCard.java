package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI Response Body: com.meldaza.webapi.bizcoup.SaveUserBuyYearCard [/api/coupon/purchase/saveUserBuyYearCard]
 */
 public class RetSaveUserBuyYearCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * All bodies in this package share appId "40" and appName "bizcoup"; only mapping_ differs
	 * between them.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Must match the path in the class comment. createResponseBody hands it to the context as the
	 * lookup key.
	 */
	public final static String mapping_ = "/api/coupon/purchase/saveUserBuyYearCard";
	private String reqStatus;
	private String retcode;
	private String retmsg;

	/**
	 * default constructor
	 */
	public RetSaveUserBuyYearCard() {
		super();
	}

	/**
	 * constructor with request data
	 */
	public RetSaveUserBuyYearCard(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		String sign = source.getValue("sign");
		isEmpty(sign);
		// These keys match the field names written by encode. Rename both together, or values will
		// not read back into the same field.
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
		// A null field prints as "null". For example, with only reqStatus "1" set the result is
		// {reqStatus:1,retcode:null,retmsg:null}.
		return String.format("{reqStatus:%s,retcode:%s,retmsg:%s}", reqStatus, retcode, retmsg);
	}

	/**
	 * encode by default-level 1 and default-sn 1 and context-visitor
	 */
	public String encode() {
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
		// The map holds just this one key under its own name. A null secureKey throws
		// NullPointerException.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * encode by default-level 1 and default-sn 1
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * encode by user-level and user-sn; fields are always visited at level 1
	 */
	public String encode(int level, int idx, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Fields are copied once, so a visitor calling setters during encoding cannot change the
		// output.
		String reqStatus = this.reqStatus;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		// level and idx apply only to the object begin and end markers, not to the fields.
		String beginx = visitor.onObjectBegin(level, idx, "RetSaveUserBuyYearCard", this);
		buffer.append(beginx);
		// Fields are visited at level 1 as (index, total 3) in this order. Adding one means
		// raising every total to 4.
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
		String endx = visitor.onObjectEnd(level, idx, "RetSaveUserBuyYearCard", this);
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
		// isRequestBody is always false, so both createResponseBody overloads always throw
		// RuntimeException.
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
