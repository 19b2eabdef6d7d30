/*
 * Carries the reply of the activity creation call: a return code, a message and the new activity
 * id. The activity id is the only field that passes through a key. When a key named "AES" is
 * supplied, the id is decrypted while decoding from a VisitSource and encrypted while encoding;
 * otherwise it is copied as is. All encode overloads end in the four-argument encode, which sends
 * the three fields in order to a VisitObject and concatenates its output.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCreateAcitvity extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/api/bizom/activity/createActivity";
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
	
	/*
	 *  创建活动id
	 */
	private String actId;
	

	public RetCreateAcitvity() {
	}
	
	/**
	 * retcode and retmsg are taken verbatim, and actId is decrypted with the map's "AES" entry
	 * only when that entry exists. A map without that name, or an empty map, leaves actId exactly
	 * as received, and decKeys itself must not be null.
	 */
	public RetCreateAcitvity(VisitSource src, Map<String, SecureKey> decKeys) {
		
		// 检验签名
		String sign = src.getValue("sign");
		isEmpty(sign);

		// 返回码
		retcode = src.getValue("retcode");

		// 返回消息
		retmsg = src.getValue("retmsg");
		
		// 创建活动id
		actId = decKeys.get("AES") != null ? decKeys.get("AES").decrypt(src.getValue("actId")) : src.getValue("actId");
	}
	
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}
	
	/**
	 * The key lands in the map under key.getName(); actId is encrypted only when that name is
	 * exactly "AES", because the encoder looks the key up by that name.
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
	 * actId is encrypted into a local copy, so the stored field keeps its plain value and repeated
	 * encodes start from the same input. The other two fields go out unchanged, and secureKeys
	 * must not be null because it is always queried.
	 */
	public String encode(int objIndex, int objCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		
		// 返回码
		String encodeRetcode = retcode;
		
		// 返回消息
		String encodeRetmsg = retmsg;
		
		// 创建活动id
		String encodeActId = secureKeys.get("AES") == null ? actId : secureKeys.get("AES").encrypt(actId);
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(visitObj.onObjectBegin(objIndex, objCount, "RetCreateAcitvity", this));
		
		buf.append(visitObj.onFieldBegin(1, 1, 3, "retcode", this)).
			append(visitObj.onFieldValue(1, 1, 3, encodeRetcode, this)).
			append(visitObj.onFieldEnd(1, 1, 3, "retcode", this));
		
		buf.append(visitObj.onFieldBegin(1, 2, 3, "retmsg", this)).
			append(visitObj.onFieldValue(1, 2, 3, encodeRetmsg, this)).
			append(visitObj.onFieldEnd(1, 2, 3, "retmsg", this));
		
		// actId is field 3 of 3 and carries the possibly encrypted value.
		buf.append(visitObj.onFieldBegin(1, 3, 3, "actId", this)).
			append(visitObj.onFieldValue(1, 3, 3, encodeActId, this)).
			append(visitObj.onFieldEnd(1, 3, 3, "actId", this));
		
		buf.append(visitObj.onObjectEnd(objIndex, objCount, "RetCreateAcitvity", this));
		
		return buf.toString();
	}

	/**
	 * Throws as written, since isRequestBody() returns false.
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
	
	public String getActId() {
		return actId;
	}

	public void setActId(String act) {
		actId = act;
	}


	/**
	 * Prints the stored actId, which is already decrypted after decoding if an "AES" key was
	 * given.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,actId:%s}", retcode, retmsg, actId);
	}

}
