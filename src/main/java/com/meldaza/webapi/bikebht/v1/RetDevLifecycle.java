/*
 * Holds the reply to a lifecycle request as three strings: retcode, retmsg and reqStatus. The
 * constructor reads them by name from a VisitSource, and encode writes them back through the
 * visitor. Each public encode overload supplies the visitor or key map it lacks, either from
 * context or by wrapping a single key in a map under its name. It then calls the four-argument
 * encode with the reply as item 1 of 1.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to PostDevLifecycle.
 */
public class RetDevLifecycle extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/devlifecycle";

	private String retcode;
	private String retmsg;
	private String reqStatus;

	public RetDevLifecycle() {
	}

	/**
	 * Reads values under the same three names that encode writes; no nested sources are read.
	 */
	public RetDevLifecycle(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		reqStatus = source.getValue("reqStatus");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The output is the visitor's text joined in call order. The field calls carry positions 1 to
	 * 3 out of a total of 3, which must be kept in step if a field is added.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetDevLifecycle", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)).append(visitor.onFieldValue(1, 1, 3, retcode, this)).append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitor.onFieldValue(1, 2, 3, retmsg, this)).append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", this)).append(visitor.onFieldValue(1, 3, 3, reqStatus, this)).append(visitor.onFieldEnd(1, 3, 3, "reqStatus", this));
		sb.append(visitor.onObjectEnd(index, count, "RetDevLifecycle", this));
		return sb.toString();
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
	public int getServerMode() {
		// Returns 3, unlike the lock-info reply in this package, which returns 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	@Override
	public String toString() {
		// Prints the three fields in the order encode emits them; a null field shows as null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode, retmsg, reqStatus);
	}
}
