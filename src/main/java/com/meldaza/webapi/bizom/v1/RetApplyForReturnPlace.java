/*
 * Carries the reply of the return-place application call, which is just a return code and a
 * message. The data-source constructor copies both values unchanged. Every encode overload reaches
 * the four-argument encode, which emits the object and its two fields through a VisitObject and
 * joins the visitor's strings. No key is applied to either field.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetApplyForReturnPlace extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Route, application name and id reported by mapping(), appName() and appId().
	 */
	public static final String mapping_ = "/api/bizom/activity/applyForReturnPlace";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	/*
	 *  返回码
	 */
	private String retcode;
	
	/*
	 *  返回消息
	 */
	private String retmsg;
	

	public RetApplyForReturnPlace() {
	}
	
	/**
	 * Decoding constructor: retcode and retmsg are read by key without decryption, so decKeys has
	 * no effect on the result.
	 */
	public RetApplyForReturnPlace(VisitSource src, Map<String, SecureKey> decKeys) {
		
		// 检验签名
		String sign = src.getValue("sign");
		isEmpty(sign);

		// 返回码
		retcode = src.getValue("retcode");

		// 返回消息
		retmsg = src.getValue("retmsg");
	}
	
	/**
	 * Uses the visitor and keys from the inherited context, so the context must be set; the object
	 * is encoded as index 1 of 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}
	
	/**
	 * Stores the single key under its own name in a new map before delegating.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObj, secureKeys);
	}
	
	/**
	 * Builds the output as object begin, retcode as field 1 of 2, retmsg as field 2 of 2, then
	 * object end; the result is whatever the visitor returns for each call, concatenated in that
	 * order.
	 */
	public String encode(int objIndex, int objCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		
		// 返回码
		String encodeRetcode = retcode;
		
		// 返回消息
		String encodeRetmsg = retmsg;
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(visitObj.onObjectBegin(objIndex, objCount, "RetApplyForReturnPlace", this));
		
		buf.append(visitObj.onFieldBegin(1, 1, 2, "retcode", this)).
			append(visitObj.onFieldValue(1, 1, 2, encodeRetcode, this)).
			append(visitObj.onFieldEnd(1, 1, 2, "retcode", this));
		
		buf.append(visitObj.onFieldBegin(1, 2, 2, "retmsg", this)).
			append(visitObj.onFieldValue(1, 2, 2, encodeRetmsg, this)).
			append(visitObj.onFieldEnd(1, 2, 2, "retmsg", this));
		
		buf.append(visitObj.onObjectEnd(objIndex, objCount, "RetApplyForReturnPlace", this));
		
		return buf.toString();
	}

	/**
	 * Throws as written, because isRequestBody() returns false here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T> createResponseBody(mapping());
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverLocator) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T> createResponseBody(mapping(), serverLocator);
		}
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public void setRetcode(String arg) {
		retcode = arg;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String arg) {
		retmsg = arg;
	}

	/**
	 * Example output: {retcode:0,retmsg:ok}; a null field prints as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

}
