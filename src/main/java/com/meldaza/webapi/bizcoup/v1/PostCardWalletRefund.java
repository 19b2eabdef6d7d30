/*
 * Carries the wallet refund request body, with the same three fields as the wallet query body, and
 * renders them through VisitObject callbacks. A VisitSource constructor loads the fields and runs
 * the inherited checks. The four encode overloads all delegate to the positional encode with level
 * 1 and step 1, differing only in where the visitor and key map come from. The createResponseBody
 * methods resolve a response body for the refund path through the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostCardWalletRefund extends AbstractWebAPIBody {

	/**
	 * mapping() returns mapping_, but createResponseBody uses its own copy of the path string, so
	 * both must stay equal.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/wallet/refund";
	private static final long serialVersionUID = 1L;
	private String cityCode;
	private String userId;
	private String walletType;

	public PostCardWalletRefund() {
	}

	/**
	 * The "sign" value goes through isEmpty first. The three fields are then read by name, and the
	 * "authorizeKey" entry of secureKeys is passed to accessTokenIsValid, as null when the map
	 * lacks it.
	 */
	public PostCardWalletRefund(VisitSource request, Map<String, SecureKey> secureKeys) {
		super();
		String sign = request.getValue("sign");
		isEmpty(sign);
		cityCode = request.getValue("cityCode"); 
		userId = request.getValue("userId"); 
		walletType = request.getValue("walletType"); 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	@Override
	public String encode() {
		// Dereferences this.context, so calling this before a context is attached fails with a
		// NullPointerException.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh map holds just this key under getName(), replacing the context's key map for
		// this one call.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}
	/**
	 * The output order is object begin, then cityCode, userId and walletType (each as begin,
	 * value, end), then object end. For example, walletType is reported as position 3 of 3. Field
	 * calls always pass 1 as their first argument, while the object calls pass on level and step.
	 */
	public String encode(int level, int step, VisitObject visitObject, Map<String, SecureKey> keys) {
		java.lang.String cityCode = this.cityCode; 
		java.lang.String userId = this.userId; 
		java.lang.String walletType = this.walletType; 
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(level, step, "PostCardWalletRefund", this));
		buf.append(visitObject.onFieldBegin(1, 1, 3, "cityCode", this));
		buf.append(visitObject.onFieldValue(1, 1, 3, cityCode, this));
		buf.append(visitObject.onFieldEnd(1, 1, 3, "cityCode", this));
		buf.append(visitObject.onFieldBegin(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldValue(1, 2, 3, userId, this));
		buf.append(visitObject.onFieldEnd(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldBegin(1, 3, 3, "walletType", this));
		buf.append(visitObject.onFieldValue(1, 3, 3, walletType, this));
		buf.append(visitObject.onFieldEnd(1, 3, 3, "walletType", this));
		buf.append(visitObject.onObjectEnd(level, step, "PostCardWalletRefund", this));
		return buf.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Always true in this class unless a subclass overrides isRequestBody, so in practice the
		// context lookup runs.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/refund");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		// The version string is passed straight to the context along with the refund path.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/refund", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public void setCityCode(String val) {
		this.cityCode = val;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String val) {
		this.userId = val;
	}

	public String getWalletType() {
		return this.walletType;
	}

	public void setWalletType(String val) {
		this.walletType = val;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order, and any unset field prints as null.
		return String.format("{cityCode:%s,userId:%s,walletType:%s}",this.cityCode,this.userId,this.walletType);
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
	public int getServerMode() {
		// Returns 0, unlike the 3 that PostCardWalletQuery returns for the same three fields.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
