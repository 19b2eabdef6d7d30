/*
 * Holds the reply to a coupon-giving configuration change, which is just a return code and
 * message, and converts it to and from a visitor-driven text form. The VisitSource constructor
 * copies retCode and retMsg by name. Every encode overload ends in the four-argument encode, which
 * wraps the two fields between object begin and end callbacks and joins the visitor's output.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetModifyGivenCouponsConfig extends AbstractWebAPIBody{

	public static final String appId_="40";
	public static final String appName_="bizcoup";
	/**
	 * The endpoint path returned by mapping and passed as the key to context.createResponseBody.
	 */
	public static final String mapping_="/api/coupon/web/modifyGivenCouponsConfig";
	private static final long serialVersionUID = 1L;
	/**
	 * 返回代码
	 */
	private String retCode;
	/**
	 * 错误内容
	 */
	private String retMsg;


	@Override
	public String encode() {
		// Encodes as position 1 of 1, using the visitor and the key map held by the inherited
		// context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a fresh map keyed by its name before delegating, so callers need
		// not build a map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, vo, secureKeys);
	}

	/**
	 * Emits retCode at position 1 and retMsg at position 2 of 2, each as a begin, value and end
	 * call of kind 1; index and count reach only the object begin and end calls, and the key map
	 * is not read.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String _retCode = retCode;
		String _retMsg = retMsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, count, "RetModifyGivenCouponsConfig", this));
		/*成员：retCode*/
		sb.append(vo.onFieldBegin(1, 1, 2, "retCode", this));
		sb.append(vo.onFieldValue(1, 1, 2, _retCode, this));
		sb.append(vo.onFieldEnd(1, 1, 2, "retCode", this));
		/*成员：retMsg*/
		sb.append(vo.onFieldBegin(1, 2, 2, "retMsg", this));
		sb.append(vo.onFieldValue(1, 2, 2, _retMsg, this));
		sb.append(vo.onFieldEnd(1, 2, 2, "retMsg", this));
		sb.append(vo.onObjectEnd(index, count, "RetModifyGivenCouponsConfig", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns false, this throws a RuntimeException instead of creating a
		// body.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}


	/** 
	 * getRetCode
	 * @return retCode
	 */
	public String getRetCode() {
		return retCode;
	}


	/**
	 * setRetCode
	 * @param value to retCode
	 */
	public void setRetCode(String value) {
		this.retCode = value;
	}


	/** 
	 * getRetMsg
	 * @return retMsg
	 */
	public String getRetMsg() {
		return retMsg;
	}


	/**
	 * setRetMsg
	 * @param value to retMsg
	 */
	public void setRetMsg(String value) {
		this.retMsg = value;
	}


	@Override
	public String toString(){
		return String.format("{retCode:%s,retMsg:%s}",retCode,retMsg);
	}


	public RetModifyGivenCouponsConfig(){
	}

	/**
	 * Reads each field from the source value of the same name, using the capitalised spellings
	 * retCode and retMsg that encode also writes.
	 */
	public RetModifyGivenCouponsConfig(VisitSource vs, Map<String, SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		/*成员：retCode*/
		retCode = vs.getValue("retCode");
		/*成员：retMsg*/
		retMsg = vs.getValue("retMsg");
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

}
