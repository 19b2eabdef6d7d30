package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI Response Body: com.meldaza.webapi.bizcoup.SaveOrUpdateActivityCard [/api/coupon/activity/saveOrUpdateActivityCard]
 * 优惠卡保存或对应的活动绑定关系
 */
 public class RetSaveOrUpdateActivityCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Must match the path in the class comment. It is the key passed to the context in
	 * createResponseBody.
	 */
	public final static String mapping_ = "/api/coupon/activity/saveOrUpdateActivityCard";
	private String retcode;
	private String retmsg;

	/**
	 * default constructor
	 */
	public RetSaveOrUpdateActivityCard() {
		super();
	}

	/**
	 * constructor with request data
	 */
	public RetSaveOrUpdateActivityCard(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		String sign = source.getValue("sign");
		isEmpty(sign);
		// These keys match the field names written by encode, so renaming only one side breaks the
		// round trip.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}

	/**
	 * 返回优惠卡保存或对应的活动绑定关系
	 */
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 设置优惠卡保存或对应的活动绑定关系
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 返回请求结果描述
	 */
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 设置请求结果描述
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * String toString
	 */
	@Override
	public String toString() {
		// String.format prints null as "null". For example, retcode "0" with no retmsg gives
		// {retcode:0,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * encode by default-level 1 and default-sn 1 and context-visitor
	 */
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, which must be set
		// before calling.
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
		// A one-entry map keyed by the key's own name. A null secureKey throws
		// NullPointerException here.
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
		// Each field is read once, so setters called by the visitor mid-encode do not alter what
		// is written.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		String beginx = visitor.onObjectBegin(level, idx, "RetSaveOrUpdateActivityCard", this);
		buffer.append(beginx);
		// Each field is visited at level 1 as (index, total 2). Adding or reordering a field means
		// renumbering all calls.
		buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		String retcodex = visitor.onFieldValue(1, 1, 2, retcode, this);
		buffer.append(retcodex);
		buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		String retmsgx = visitor.onFieldValue(1, 2, 2, retmsg, this);
		buffer.append(retmsgx);
		buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		String endx = visitor.onObjectEnd(level, idx, "RetSaveOrUpdateActivityCard", this);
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
		// isRequestBody always returns false, so this and the keyed overload always throw before
		// reaching the context.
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
