/*
 * Holds the reply to a charge notification on the bizcoup service, which carries only a return
 * code and a message. The VisitSource constructor reads both by name, and the four-argument
 * encode, reached from every other overload, writes them through a VisitObject between object
 * begin and end fragments. This class reports itself as a response body, so asking it to create a
 * response throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetChargeNotify extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * This path appears again as a literal in both createResponseBody methods and must match it.
	 */
	public static final String mapping_ = "/api/coupon/wallet/chargenotify";

	private String retcode;
	private String retmsg;

	public RetChargeNotify() {
	}

	public RetChargeNotify(VisitSource vs, Map<String, SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		if (isEmpty(sign) == false) {
		}
		retcode = vs.getValue("retcode");
		// Both values are copied as strings with no conversion or checks.
		retmsg = vs.getValue("retmsg");
	}

	public String encode() {
		// The inherited context supplies the visitor and keys and must be set before this call;
		// encoding starts at depth 1, index 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject vo) {
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	public String encode(SecureKey keyobj) {
		// The single key is wrapped in a map under its name; with no nested body here, the map is
		// passed on but never read.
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
	 * Fragments are joined in append order: object begin, retcode (1, 1, 2), retmsg (1, 2, 2),
	 * object end. The middle number is the field's position, and the last is the field count.
	 */
	public String encode(int depth, int index, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(depth, index, "RetChargeNotify", this));
		bf.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		bf.append(vo.onFieldValue(1, 1, 2, retcode, this));
		bf.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		bf.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		bf.append(vo.onFieldValue(1, 2, 2, retmsg, this));
		bf.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));
		bf.append(vo.onObjectEnd(depth, index, "RetChargeNotify", this));
		return bf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so the exception is always the outcome.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/chargenotify");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/chargenotify", mapping);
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

	public String toString() {
		// A null code or message prints as "null".
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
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
		// Returns 3, the same as RetCardWalletPay and RetCardWalletQuery.
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

}
