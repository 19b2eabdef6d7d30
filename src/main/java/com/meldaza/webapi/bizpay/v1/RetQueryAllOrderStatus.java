/*
 * Holds the reply on the bizpay queryAllOrderStatus route: retcode, retmsg, and one order's id and
 * status. The constructor copies the four keys from a VisitSource. Encode writes them in that same
 * order, as fields 1 to 4 of 4, through a VisitObject. The public encode overloads only pick the
 * visitor and key map before calling the four-argument form, and they read the inherited context
 * when no visitor is given.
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
 * Reply to PostQuertAllOrderStatus.
 */
public class RetQueryAllOrderStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	/**
	 * Route string returned by mapping(), which the context can use to pick this body type.
	 */
	public static final String mapping_ = "/api/bizpay/payment/queryAllOrderStatus";

	private String retcode;
	private String retmsg;
	private String orderId;
	private String orderStatus;

	public RetQueryAllOrderStatus() {
	}

	/**
	 * Reads only these four keys; any other key in the source is ignored.
	 */
	public RetQueryAllOrderStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		orderId = source.getValue("orderId");
		orderStatus = source.getValue("orderStatus");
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
		// Stores the single key under its own name in a fresh map, so no other keys from the
		// context reach the encoder.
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
	 * Each field goes through begin, value and end calls in declaration order; adding or removing
	 * a field means updating the total 4 on every line.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetQueryAllOrderStatus", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "orderId", this)).append(visitor.onFieldValue(1, 3, 4, orderId, this)).append(visitor.onFieldEnd(1, 3, 4, "orderId", this));
		sb.append(visitor.onFieldBegin(1, 4, 4, "orderStatus", this)).append(visitor.onFieldValue(1, 4, 4, orderStatus, this)).append(visitor.onFieldEnd(1, 4, 4, "orderStatus", this));
		sb.append(visitor.onObjectEnd(index, count, "RetQueryAllOrderStatus", this));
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
		// Marks this as a reply; it has no createResponseBody override of its own.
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

	@Override
	public String toString() {
		// Prints the four fields in the same order encode writes them.
		return String.format("{retcode:%s,retmsg:%s,orderId:%s,orderStatus:%s}", retcode, retmsg, orderId, orderStatus);
	}
}
