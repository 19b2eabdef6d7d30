/*
 * Holds the reply for a single order lookup on the bizpay getOrder route: thirteen string fields,
 * with retcode and retmsg first and the order's own data after them. One constructor fills the
 * fields by reading each key from a VisitSource. Encode walks the fields in a fixed order through
 * a VisitObject, and the visitor produces the text, so reading and writing share the field names
 * but not the code. The four public encode overloads only choose a visitor and a key map, and all
 * of them end in the four-argument encode. The overloads without a visitor argument read it from
 * the inherited context, which must be set first.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to PostGetOrder: one order.
 */
public class RetGetOrder extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId() returns this constant, not the appId field below, which holds whatever the reply
	 * carried.
	 */
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	/**
	 * Route string that mapping() returns; BaseServiceClient passes routes like this to the
	 * context to create request and reply bodies.
	 */
	public static final String mapping_ = "/api/bizpay/payment/getOrder";

	/**
	 * All fields stay the strings as read, and nothing here parses orderMoney or paidTime into
	 * numbers or dates.
	 */
	private String retcode;
	private String retmsg;
	private String orderId;
	private String orderStatus;
	private String orderType;
	private String paidTime;
	private String chargeChannel;
	private String couponId;
	private String priId;
	private String orderMoney;
	private String subject;
	private String serviceId;
	private String appId;

	/**
	 * Empty body, to be filled through the setters before encode.
	 */
	public RetGetOrder() {
	}

	/**
	 * Copies each key of source into the field of the same name, and no value is checked or
	 * converted. A key the source lacks gives whatever getValue returns for it.
	 */
	public RetGetOrder(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		orderId = source.getValue("orderId");
		orderStatus = source.getValue("orderStatus");
		orderType = source.getValue("orderType");
		paidTime = source.getValue("paidTime");
		chargeChannel = source.getValue("chargeChannel");
		couponId = source.getValue("couponId");
		priId = source.getValue("priId");
		orderMoney = source.getValue("orderMoney");
		subject = source.getValue("subject");
		serviceId = source.getValue("serviceId");
		appId = source.getValue("appId");
	}

	@Override
	public String encode() {
		// Uses the visitor and the key map held by the inherited context, so context must be set
		// before this call; the object is encoded as item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh map under its own name, so only that key is passed on.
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
	 * Emits object begin, then a begin, a value and an end call for each field, then object end,
	 * joining the visitor's strings in that order. Each field call carries 1, its 1-based position
	 * and the total 13; for example, retmsg is 2 of 13. Adding a field means changing the total on
	 * every line. index and count give this object's place among its siblings.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetGetOrder", this));
		sb.append(visitor.onFieldBegin(1, 1, 13, "retcode", this)).append(visitor.onFieldValue(1, 1, 13, retcode, this)).append(visitor.onFieldEnd(1, 1, 13, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 13, "retmsg", this)).append(visitor.onFieldValue(1, 2, 13, retmsg, this)).append(visitor.onFieldEnd(1, 2, 13, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 13, "orderId", this)).append(visitor.onFieldValue(1, 3, 13, orderId, this)).append(visitor.onFieldEnd(1, 3, 13, "orderId", this));
		sb.append(visitor.onFieldBegin(1, 4, 13, "orderStatus", this)).append(visitor.onFieldValue(1, 4, 13, orderStatus, this)).append(visitor.onFieldEnd(1, 4, 13, "orderStatus", this));
		sb.append(visitor.onFieldBegin(1, 5, 13, "orderType", this)).append(visitor.onFieldValue(1, 5, 13, orderType, this)).append(visitor.onFieldEnd(1, 5, 13, "orderType", this));
		sb.append(visitor.onFieldBegin(1, 6, 13, "paidTime", this)).append(visitor.onFieldValue(1, 6, 13, paidTime, this)).append(visitor.onFieldEnd(1, 6, 13, "paidTime", this));
		sb.append(visitor.onFieldBegin(1, 7, 13, "chargeChannel", this)).append(visitor.onFieldValue(1, 7, 13, chargeChannel, this)).append(visitor.onFieldEnd(1, 7, 13, "chargeChannel", this));
		sb.append(visitor.onFieldBegin(1, 8, 13, "couponId", this)).append(visitor.onFieldValue(1, 8, 13, couponId, this)).append(visitor.onFieldEnd(1, 8, 13, "couponId", this));
		sb.append(visitor.onFieldBegin(1, 9, 13, "priId", this)).append(visitor.onFieldValue(1, 9, 13, priId, this)).append(visitor.onFieldEnd(1, 9, 13, "priId", this));
		sb.append(visitor.onFieldBegin(1, 10, 13, "orderMoney", this)).append(visitor.onFieldValue(1, 10, 13, orderMoney, this)).append(visitor.onFieldEnd(1, 10, 13, "orderMoney", this));
		sb.append(visitor.onFieldBegin(1, 11, 13, "subject", this)).append(visitor.onFieldValue(1, 11, 13, subject, this)).append(visitor.onFieldEnd(1, 11, 13, "subject", this));
		sb.append(visitor.onFieldBegin(1, 12, 13, "serviceId", this)).append(visitor.onFieldValue(1, 12, 13, serviceId, this)).append(visitor.onFieldEnd(1, 12, 13, "serviceId", this));
		sb.append(visitor.onFieldBegin(1, 13, 13, "appId", this)).append(visitor.onFieldValue(1, 13, 13, appId, this)).append(visitor.onFieldEnd(1, 13, 13, "appId", this));
		// Closes with the same index, count and name that were given to onObjectBegin.
		sb.append(visitor.onObjectEnd(index, count, "RetGetOrder", this));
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
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// false marks this as a reply body; request bodies such as PostCertify return true.
		return false;
	}

	/**
	 * retcode and retmsg override inherited accessors, unlike the order getters below.
	 */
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getPaidTime() {
		return paidTime;
	}

	public void setPaidTime(String paidTime) {
		this.paidTime = paidTime;
	}

	public String getChargeChannel() {
		return chargeChannel;
	}

	public void setChargeChannel(String chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public String getPriId() {
		return priId;
	}

	public void setPriId(String priId) {
		this.priId = priId;
	}

	public String getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Returns the appId read from the reply, which can differ from the constant that appId()
	 * returns.
	 */
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, and a null field shows as null.
		return String.format("{retcode:%s,retmsg:%s,orderId:%s,orderStatus:%s,orderType:%s,paidTime:%s,chargeChannel:%s,couponId:%s,priId:%s,orderMoney:%s,subject:%s,serviceId:%s,appId:%s}", retcode, retmsg, orderId, orderStatus, orderType, paidTime, chargeChannel, couponId, priId, orderMoney, subject, serviceId, appId);
	}
}
