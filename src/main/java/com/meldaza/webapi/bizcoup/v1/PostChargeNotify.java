/*
 * Represents the charge notification request body: an order id, user id and user phone read from a
 * VisitSource and written out through a VisitObject. The constructor runs the inherited sign and
 * token checks around the field reads. Each encode overload resolves a visitor and key map, from
 * its arguments or from this.context, and delegates to the positional encode at level 1, step 1.
 * createResponseBody fetches the response body for the chargenotify path from the context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostChargeNotify extends AbstractWebAPIBody {

	/**
	 * appId(), appName() and mapping() expose these values. createResponseBody hard-codes the same
	 * path, so the two must change together.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/wallet/chargenotify";
	private static final long serialVersionUID = 1L;
	private String orderId;
	private String userId;
	private String userPhone;

	public PostChargeNotify() {
	}

	/**
	 * isEmpty sees the "sign" value before the three fields are read. accessTokenIsValid then gets
	 * the "authorizeKey" entry, which is null when the map has no such key.
	 */
	public PostChargeNotify(VisitSource request, Map<String, SecureKey> secureKeys) {
		super();
		String sign = request.getValue("sign");
		isEmpty(sign);
		orderId = request.getValue("orderId"); 
		userId = request.getValue("userId"); 
		userPhone = request.getValue("userPhone"); 
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	@Override
	public String encode() {
		// Only usable once this.context is set, because the visitor and key map are both taken
		// from it.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The lone key is stored under its own name in a new map, used in place of the context's
		// keys.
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
	 * The result is object begin, then begin, value and end text for orderId, userId and userPhone
	 * in turn, then object end. userPhone, for instance, is reported as (1, 3, 3), the third of
	 * three. Level and step reach only the object begin and end calls.
	 */
	public String encode(int level, int step, VisitObject visitObject, Map<String, SecureKey> keys) {
		java.lang.String orderId = this.orderId; 
		java.lang.String userId = this.userId; 
		java.lang.String userPhone = this.userPhone; 
		StringBuffer buf = new StringBuffer();
		buf.append(visitObject.onObjectBegin(level, step, "PostChargeNotify", this));
		buf.append(visitObject.onFieldBegin(1, 1, 3, "orderId", this));
		buf.append(visitObject.onFieldValue(1, 1, 3, orderId, this));
		buf.append(visitObject.onFieldEnd(1, 1, 3, "orderId", this));
		buf.append(visitObject.onFieldBegin(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldValue(1, 2, 3, userId, this));
		buf.append(visitObject.onFieldEnd(1, 2, 3, "userId", this));
		buf.append(visitObject.onFieldBegin(1, 3, 3, "userPhone", this));
		buf.append(visitObject.onFieldValue(1, 3, 3, userPhone, this));
		buf.append(visitObject.onFieldEnd(1, 3, 3, "userPhone", this));
		buf.append(visitObject.onObjectEnd(level, step, "PostChargeNotify", this));
		return buf.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// The condition is true unless a subclass overrides isRequestBody. The context is asked
		// for a body by path, and T follows the caller's target type.
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/chargenotify");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.createResponseBody("/api/coupon/wallet/chargenotify", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String val) {
		this.orderId = val;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String val) {
		this.userId = val;
	}

	public String getUserPhone() {
		return this.userPhone;
	}

	public void setUserPhone(String val) {
		this.userPhone = val;
	}

	@Override
	public String toString() {
		// Each field prints via %s, so a body with only orderId set gives
		// {orderId:o1,userId:null,userPhone:null}.
		return String.format("{orderId:%s,userId:%s,userPhone:%s}",this.orderId,this.userId,this.userPhone);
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
		// Returns 3, matching PostCardWalletQuery.
		return 3;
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
