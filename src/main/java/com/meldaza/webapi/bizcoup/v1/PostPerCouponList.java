/*
 * Carries the request for the bizcoup coupon-list endpoint as nine string fields and turns it into
 * text through a visitor. The source constructor fills every field from a VisitSource by the
 * field's own name, then calls the inherited access-token check with the "authorizeKey" entry of
 * the key map it is given. Every encode overload funnels into the four-argument encode, which
 * walks the fields in one fixed order and joins whatever the visitor returns for each callback.
 * The shorter encode overloads and both createResponseBody methods read the inherited context
 * field, so it must be set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostPerCouponList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	/**
	 * Path returned by mapping and handed to the context when the matching response body is built.
	 */
	public static final String mapping_ = "/api/coupon/business/percouponlist";

	private String accessToken;
	private String couponClass;	// 优惠券类型
	private String couponType;	// 优惠券分类
	private String cycleType;	// 有效周期
	private String orderType;	// 订单类型
	private String couponChannel;	// 优惠券适配渠道
	private String selectCoupId;	// 已选优惠券id
	/**
	 * Paging values are kept as raw strings; nothing here parses them, so a non-numeric value is
	 * stored and encoded unchanged.
	 */
	private String beginindex;	// 开始索引
	private String retcount;	// 获取个数

	/**
	 * Leaves every field null, so the setters are the only way to populate an instance built this
	 * way.
	 */
	public PostPerCouponList() {
	}

	/**
	 * The access-token check runs last, after all nine fields are assigned. A null secureKeys map
	 * throws a NullPointerException at the get call.
	 */
	public PostPerCouponList(VisitSource source,Map<String,SecureKey> secureKeys) {
		String sign = source.getValue("sign");isEmpty(sign);
		this.accessToken = source.getValue("accessToken");
		this.couponClass = source.getValue("couponClass");
		this.couponType = source.getValue("couponType");
		this.cycleType = source.getValue("cycleType");
		this.orderType = source.getValue("orderType");
		this.couponChannel = source.getValue("couponChannel");
		this.selectCoupId = source.getValue("selectCoupId");
		this.beginindex = source.getValue("beginindex");
		this.retcount = source.getValue("retcount");
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	/**
	 * Uses mode 1 and level 1 with the context's visitor and key map; a null context or visit pair
	 * ends in a NullPointerException.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own getName value, so a lookup by any other name
	 * finds nothing.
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
	 * Emits onObjectBegin, then three calls per field (begin, value, end) carrying the field's
	 * 1-based position and the total, then onObjectEnd, appending each returned string in that
	 * order. For example retcount goes out as position 9 of 9, so adding a field means raising
	 * every total to 10 and giving the new field its own position. StringBuffer.append writes a
	 * null visitor return as the text "null".
	 */
	public String encode(int mode, int level, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		String accessToken_fn = accessToken;
		String couponClass_fn = couponClass;
		String couponType_fn = couponType;
		String cycleType_fn = cycleType;
		String orderType_fn = orderType;
		String couponChannel_fn = couponChannel;
		String selectCoupId_fn = selectCoupId;
		String beginindex_fn = beginindex;
		String retcount_fn = retcount;

		// third argument is the total number of fields
		StringBuffer buff_encode = new StringBuffer();
		String name_encode = "PostPerCouponList";
		// mode and level reach only the object begin and end calls; every field call passes a
		// fixed 1 as its first argument.
		buff_encode.append(visitor.onObjectBegin(mode, level, name_encode, this));
		buff_encode.append(visitor.onFieldBegin(1, 1, 9, "accessToken", this));
		buff_encode.append(visitor.onFieldValue(1, 1, 9, accessToken_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 1, 9, "accessToken", this));
		buff_encode.append(visitor.onFieldBegin(1, 2, 9, "couponClass", this));
		buff_encode.append(visitor.onFieldValue(1, 2, 9, couponClass_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 2, 9, "couponClass", this));
		buff_encode.append(visitor.onFieldBegin(1, 3, 9, "couponType", this));
		buff_encode.append(visitor.onFieldValue(1, 3, 9, couponType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 3, 9, "couponType", this));
		buff_encode.append(visitor.onFieldBegin(1, 4, 9, "cycleType", this));
		buff_encode.append(visitor.onFieldValue(1, 4, 9, cycleType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 4, 9, "cycleType", this));
		buff_encode.append(visitor.onFieldBegin(1, 5, 9, "orderType", this));
		buff_encode.append(visitor.onFieldValue(1, 5, 9, orderType_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 5, 9, "orderType", this));
		buff_encode.append(visitor.onFieldBegin(1, 6, 9, "couponChannel", this));
		buff_encode.append(visitor.onFieldValue(1, 6, 9, couponChannel_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 6, 9, "couponChannel", this));
		buff_encode.append(visitor.onFieldBegin(1, 7, 9, "selectCoupId", this));
		buff_encode.append(visitor.onFieldValue(1, 7, 9, selectCoupId_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 7, 9, "selectCoupId", this));
		buff_encode.append(visitor.onFieldBegin(1, 8, 9, "beginindex", this));
		buff_encode.append(visitor.onFieldValue(1, 8, 9, beginindex_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 8, 9, "beginindex", this));
		buff_encode.append(visitor.onFieldBegin(1, 9, 9, "retcount", this));
		buff_encode.append(visitor.onFieldValue(1, 9, 9, retcount_fn, this));
		buff_encode.append(visitor.onFieldEnd(1, 9, 9, "retcount", this));
		buff_encode.append(visitor.onObjectEnd(mode, level, name_encode, this));

		return buff_encode.toString();
	}

	/**
	 * Fixed per class: this request and both query-activity requests return 0, while PostPickCoup
	 * returns 3.
	 */
	public int getServerMode() {
		return 0;
	}

	/**
	 * isRequestBody is always true in this class, so the exception branch is never reached here. T
	 * is an unchecked type, so a caller that assigns the result to the wrong body type gets a
	 * ClassCastException at that assignment.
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

	/**
	 * Works like the no-argument form but also passes the requested format on to the context.
	 */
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
	 * @return the accessToken
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the couponClass
	 */
	public String getCouponClass() {
		return couponClass;
	}

	/**
	 * @param couponClass the couponClass to set
	 */
	public void setCouponClass(String couponClass) {
		this.couponClass = couponClass;
	}

	/**
	 * @return the couponType
	 */
	public String getCouponType() {
		return couponType;
	}

	/**
	 * @param couponType the couponType to set
	 */
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	/**
	 * @return the cycleType
	 */
	public String getCycleType() {
		return cycleType;
	}

	/**
	 * @param cycleType the cycleType to set
	 */
	public void setCycleType(String cycleType) {
		this.cycleType = cycleType;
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
	 * @return the couponChannel
	 */
	public String getCouponChannel() {
		return couponChannel;
	}

	/**
	 * @param couponChannel the couponChannel to set
	 */
	public void setCouponChannel(String couponChannel) {
		this.couponChannel = couponChannel;
	}

	/**
	 * @return the selectCoupId
	 */
	public String getSelectCoupId() {
		return selectCoupId;
	}

	/**
	 * @param selectCoupId the selectCoupId to set
	 */
	public void setSelectCoupId(String selectCoupId) {
		this.selectCoupId = selectCoupId;
	}

	/**
	 * @return the beginindex
	 */
	public String getBeginindex() {
		return beginindex;
	}

	/**
	 * @param beginindex the beginindex to set
	 */
	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}

	/**
	 * @return the retcount
	 */
	public String getRetcount() {
		return retcount;
	}

	/**
	 * @param retcount the retcount to set
	 */
	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}

	/**
	 * Lists the fields in the same order encode sends them; null fields print as "null".
	 */
	public String toString() {
		return String.format("{accessToken:%s,couponClass:%s,couponType:%s,cycleType:%s,orderType:%s,couponChannel:%s,selectCoupId:%s,beginindex:%s,retcount:%s}", accessToken,couponClass,couponType,cycleType,orderType,couponChannel,selectCoupId,beginindex,retcount);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	/**
	 * The constant true is what lets both createResponseBody methods reach the context instead of
	 * throwing.
	 */
	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

}
