/*
 * Holds the reply to the catchDoll activity on the bizcoup service: four text fields and no nested
 * model. The VisitSource constructor copies each field by name with no conversion. The encode
 * overloads pick a visitor and a key map, then call the four-argument encode, which writes begin,
 * value and end fragments for each field between the object begin and end fragments. The key map
 * is passed through but never read here, because no nested body exists. createResponseBody throws,
 * because this is a response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCatchDoll extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Both createResponseBody methods spell out this path again as a literal, so they must change
	 * along with it.
	 */
	public static final String mapping_ = "/api/coupon/activity/catchDoll";

	private String retcode;
	private String retmsg;
	private String awardType;
	/**
	 * Kept as text: it is neither parsed on read nor converted on write, unlike the Integer amount
	 * in RetCardWalletPay.
	 */
	private String remaindTimes;

	public RetCatchDoll() {
	}

	public RetCatchDoll(VisitSource vs, Map<String, SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		if (isEmpty(sign) == false) {
		}
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		awardType = vs.getValue("awardType");
		// Each field is read straight into a String, so a value missing from the source is stored
		// as whatever getValue returns for it.
		remaindTimes = vs.getValue("remaindTimes");
	}

	public String encode() {
		// Takes the visitor and key map from the inherited context, which must be set first; the
		// object starts at depth 1, index 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject vo) {
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	public String encode(SecureKey keyobj) {
		// The one-key map built here is passed down but not used, since this body has no nested
		// model to encode.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(keyobj.getName(), keyobj);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject vo, SecureKey keyobj) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(keyobj.getName(), keyobj);
		return encode(1, 1, vo, map);
	}

	/**
	 * Each field gets begin, value and end calls with 1, its position and the total of 4, in the
	 * order retcode, retmsg, awardType, remaindTimes; remaindTimes is therefore (1, 4, 4). The
	 * caller's depth and index appear only in onObjectBegin and onObjectEnd, and the joined
	 * fragments are returned.
	 */
	public String encode(int depth, int index, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String awardType = this.awardType;
		String remaindTimes = this.remaindTimes;
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(depth, index, "RetCatchDoll", this));
		bf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		bf.append(vo.onFieldValue(1, 1, 4, retcode, this));
		bf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		bf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		bf.append(vo.onFieldValue(1, 2, 4, retmsg, this));
		bf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		bf.append(vo.onFieldBegin(1, 3, 4, "awardType", this));
		bf.append(vo.onFieldValue(1, 3, 4, awardType, this));
		bf.append(vo.onFieldEnd(1, 3, 4, "awardType", this));
		bf.append(vo.onFieldBegin(1, 4, 4, "remaindTimes", this));
		bf.append(vo.onFieldValue(1, 4, 4, remaindTimes, this));
		bf.append(vo.onFieldEnd(1, 4, 4, "remaindTimes", this));
		bf.append(vo.onObjectEnd(depth, index, "RetCatchDoll", this));
		return bf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false, this throws RuntimeException rather than asking the
		// context for a response.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/activity/catchDoll");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// The same check applies, so the mapping argument is never used.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/activity/catchDoll", mapping);
		}
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getAwardType() {
		return awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	public String getRemaindTimes() {
		return remaindTimes;
	}

	public void setRemaindTimes(String remaindTimes) {
		this.remaindTimes = remaindTimes;
	}

	public String toString() {
		// All four values are strings, and a null prints as "null".
		return String.format("{retcode:%s,retmsg:%s,awardType:%s,remaindTimes:%s}", retcode, retmsg, awardType, remaindTimes);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		// Returns 0, like RetCardWalletRefund; the other reply classes in this package return 3.
		return 0;
	}

	public boolean isRequestBody() {
		// Marks the body as a response, which makes both createResponseBody methods throw.
		return false;
	}

}
