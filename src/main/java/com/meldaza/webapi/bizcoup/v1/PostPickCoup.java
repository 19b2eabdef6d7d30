/*
 * Carries the bizcoup pick-coupon request: three string fields and an Integer order amount, read
 * from a VisitSource and written out through a visitor. The source constructor converts
 * orderAmount from its string form with the inherited String2Integer helper before running the
 * access-token check against the "authorizeKey" entry. encode turns the amount back into a string
 * with object2String, so it is the only field that changes type on the way in and out. Every
 * encode overload ends in the four-argument form, and the shorter overloads and createResponseBody
 * depend on the inherited context field.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPickCoup extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/pickCoup";

	private String userId;
	private String orderType;	// 订单类型
	private String payeeId;
	/**
	 * The only non-string field; setOrderAmount stores whatever Integer it is given, including
	 * null.
	 */
	private Integer orderAmount;

	public PostPickCoup() {
	}

	/**
	 * The access-token check runs after all four fields are set; a null secureKeys map throws a
	 * NullPointerException at the get call.
	 */
	public PostPickCoup(VisitSource source,Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");isEmpty(sign);
		this.userId = source.getValue("userId");
		this.orderType = source.getValue("orderType");
		this.payeeId = source.getValue("payeeId");
		this.orderAmount = String2Integer(source.getValue("orderAmount"));
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's own getName value and encodes with the context's
	 * visitor.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Four fields go out at positions 1 to 4 of 4, so adding one means raising the total in all
	 * twelve field calls. orderAmount is converted to a string before any visitor call is made.
	 */
	public String encode(int mode, int level, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String userId_fn = userId;
		String orderType_fn = orderType;
		String payeeId_fn = payeeId;
		String orderAmount_fn = object2String(orderAmount);

		// third argument is the total number of fields
		StringBuffer buff_encode = new StringBuffer();
		String name_encode = "PostPickCoup";
		buff_encode.append(visitor.onObjectBegin(mode, level, name_encode, this));
		buff_encode.append(visitor.onFieldBegin(1, 1, 4, "userId", this));
		buff_encode.append(visitor.onFieldValue(1, 1, 4, userId_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 1, 4, "userId", this));
		buff_encode.append(visitor.onFieldBegin(1, 2, 4, "orderType", this));
		buff_encode.append(visitor.onFieldValue(1, 2, 4, orderType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 2, 4, "orderType", this));
		buff_encode.append(visitor.onFieldBegin(1, 3, 4, "payeeId", this));
		buff_encode.append(visitor.onFieldValue(1, 3, 4, payeeId_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 3, 4, "payeeId", this));
		buff_encode.append(visitor.onFieldBegin(1, 4, 4, "orderAmount", this));
		buff_encode.append(visitor.onFieldValue(1, 4, 4, orderAmount_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 4, 4, "orderAmount", this));
		buff_encode.append(visitor.onObjectEnd(mode, level, name_encode, this));

		return buff_encode.toString();
	}

	/**
	 * Returns 3 here, unlike the 0 returned by the other three request classes.
	 */
	public int getServerMode() {
		return 3;
	}

	/**
	 * isRequestBody always returns true here, so the exception branch is never reached, and the
	 * unchecked T fails only at the caller's assignment if the body type differs.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String format) {
		if (this.isRequestBody() == true) {
			return context.createResponseBody(mapping(),format);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		return orderType;
	}

	/**
	 * @param orderType the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * @return the payeeId
	 */
	public String getPayeeId() {
		return payeeId;
	}

	/**
	 * @param payeeId the payeeId to set
	 */
	public void setPayeeId(String payeeId) {
		this.payeeId = payeeId;
	}

	/**
	 * @return the orderAmount
	 */
	public Integer getOrderAmount() {
		return orderAmount;
	}

	/**
	 * @param orderAmount the orderAmount to set
	 */
	public void setOrderAmount(Integer orderAmount) {
		this.orderAmount = orderAmount;
	}

	/**
	 * orderAmount is formatted with %s straight from the Integer, not through object2String as
	 * encode does.
	 */
	public String toString() {
		return String.format("{userId:%s,orderType:%s,payeeId:%s,orderAmount:%s}", userId,orderType,payeeId,orderAmount);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

}
