package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI Response Body: com.meldaza.webapi.bizcoup.SaveUserCoupUse [/api/coupon/business/saveUserCoupUse]
 * 用户优惠券使用记录
 */
 public class RetSaveUserCoupUse extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Must equal the path in the class comment. It is the lookup key createResponseBody passes to
	 * the context.
	 */
	public final static String mapping_ = "/api/coupon/business/saveUserCoupUse";
	private String retcode;
	private String retmsg;

	/**
	 * default constructor
	 */
	public RetSaveUserCoupUse() {
		super();
	}

	/**
	 * constructor with request data
	 */
	public RetSaveUserCoupUse(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		String sign = source.getValue("sign");
		isEmpty(sign);
		// Read under the same names encode writes, so the two must be renamed together.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}

	/**
	 * 返回用户优惠券使用记录保存状态
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 设置用户优惠券使用记录保存状态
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
		// {retcode:null,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
		// Keeps the context's key map. Only the SecureKey overloads replace it with a single-entry
		// map.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * encode by default-level 1 and default-sn 1 and secure-key
	 */
	public String encode(SecureKey secureKey) {
		// Keyed by getName(), so the encoder sees exactly one key. A null secureKey throws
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
		// A snapshot of the fields, so visitor callbacks that call setters do not affect this
		// pass.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		String beginx = visitor.onObjectBegin(level, idx, "RetSaveUserCoupUse", this);
		buffer.append(beginx);
		// Fields use (level 1, index, total 2) regardless of the level passed in. Keep indexes
		// contiguous from 1.
		buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		String retcodex = visitor.onFieldValue(1, 1, 2, retcode, this);
		buffer.append(retcodex);
		buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		String retmsgx = visitor.onFieldValue(1, 2, 2, retmsg, this);
		buffer.append(retmsgx);
		buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		String endx = visitor.onObjectEnd(level, idx, "RetSaveUserCoupUse", this);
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
		// Always throws, because isRequestBody is fixed to false for this response body.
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
