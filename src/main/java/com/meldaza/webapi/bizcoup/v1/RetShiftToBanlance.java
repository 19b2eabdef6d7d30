package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI Response Body: com.meldaza.webapi.bizcoup.ShiftToBanlance [/api/coupon/redpac/shiftToBanlance]
 * 红包转入商家发放表接口
 */
 public class RetShiftToBanlance extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Must match the path in the class comment. It is the key createResponseBody gives the
	 * context.
	 */
	public final static String mapping_ = "/api/coupon/redpac/shiftToBanlance";
	private String retcode;
	private String retmsg;

	/**
	 * default constructor
	 */
	public RetShiftToBanlance() {
		super();
	}

	/**
	 * constructor with request data
	 */
	public RetShiftToBanlance(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		String sign = source.getValue("sign");
		isEmpty(sign);
		// Read under the names encode writes. Renaming one without the other breaks reading back.
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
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
		// Null fields print as "null". For example, retcode "0" with no message gives
		// {retcode:0,retmsg:null}.
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/**
	 * encode by default-level 1 and default-sn 1 and context-visitor
	 */
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so it must be set
		// first.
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
		// Replaces the context's keys with a map holding only this one, under its own name. A null
		// key throws NullPointerException.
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
		// Fields are read once, so setters called by the visitor during encoding do not change
		// this output.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer buffer = new StringBuffer();
		// level and idx position the whole object; the fields below always use level 1.
		String beginx = visitor.onObjectBegin(level, idx, "RetShiftToBanlance", this);
		buffer.append(beginx);
		// Each field carries (index, total 2). Keep indexes 1..total in this order when adding
		// fields.
		buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		String retcodex = visitor.onFieldValue(1, 1, 2, retcode, this);
		buffer.append(retcodex);
		buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		String retmsgx = visitor.onFieldValue(1, 2, 2, retmsg, this);
		buffer.append(retmsgx);
		buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		String endx = visitor.onObjectEnd(level, idx, "RetShiftToBanlance", this);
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
