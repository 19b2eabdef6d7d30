/*
 * Holds the reply to changing or disabling a coupon-giving configuration, a retcode and retmsg
 * pair, and converts it to and from a visitor-driven text form. Decoding copies both values from a
 * VisitSource by name. The encode overloads all reach the four-argument encode, which brackets the
 * two fields with object begin and end callbacks. The field names here are lower case, and the
 * accessors override inherited ones.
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
 * 设置赠券配置修改或失效
 *
 */
public class RetModifyGivenCouponsConfigStatus extends AbstractWebAPIBody{

	public static final String appId_="40";
	public static final String appName_="bizcoup";
	/**
	 * The endpoint path reported by mapping and used as the key for context.createResponseBody.
	 */
	public static final String mapping_="/api/coupon/modifyGivenCouponsConfigStatus";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;


	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A single key becomes a one-entry map under its own name, matching what the four-argument
		// encode expects.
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
	 * Emits retcode at position 1 and retmsg at position 2 of 2, each as begin, value and end
	 * calls of kind 1, between object begin and end calls that carry the given index and count.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String _retcode = retcode;
		String _retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, count, "RetModifyGivenCouponsConfigStatus", this));
		/*成员：retcode*/
		sb.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 2, _retcode, this));
		sb.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		/*成员：retmsg*/
		sb.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 2, _retmsg, this));
		sb.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(vo.onObjectEnd(index, count, "RetModifyGivenCouponsConfigStatus", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false here, so this always throws a RuntimeException.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}


	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}


	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}


	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}


	public RetModifyGivenCouponsConfigStatus(){
	}

	/**
	 * Fills retcode and retmsg from the same-named source values; the lower-case keys must match
	 * those that encode writes.
	 */
	public RetModifyGivenCouponsConfigStatus(VisitSource vs, Map<String, SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		/*成员：retcode*/
		retcode = vs.getValue("retcode");
		/*成员：retmsg*/
		retmsg = vs.getValue("retmsg");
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
