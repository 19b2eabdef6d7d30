/*
 * Holds the reply for a paged order listing on the bizpay getOrders route: retcode, retmsg, a
 * datacount string and a list of OrderDetail items. The constructor reads the scalar keys, then
 * builds one OrderDetail from each nested source under data, in the order the source gives them.
 * Encode writes the scalars and then calls each item's own four-argument encode inside the data
 * field, so the items nest within the parent's output. OrderDetail repeats RetGetOrder's order
 * fields without retcode and retmsg, and it is encoded in the same flat way. The public encode
 * overloads pick a visitor and a key map and end in the four-argument encode; the ones without a
 * visitor need the inherited context set.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reply to PostGetOrders: one page of orders.
 */
public class RetGetOrders extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	/**
	 * Route string returned by mapping(); the nested OrderDetail reports the same route.
	 */
	public static final String mapping_ = "/api/bizpay/payment/getOrders";

	private String retcode;
	private String retmsg;
	/**
	 * Kept as the string read, and nothing here compares it with the size of data.
	 */
	private String datacount;
	/**
	 * Starts as an empty list so the constructor and addOrderDetail can append at once. setData
	 * replaces the list, and encode and addOrderDetail use it directly, so it must not be null
	 * then.
	 */
	private List<OrderDetail> data = new ArrayList<OrderDetail>();

	public RetGetOrders() {
	}

	/**
	 * Hands the same key map to every OrderDetail constructor. Items keep the order the nested
	 * sources come in, and a data key with no nested sources leaves the list empty.
	 */
	public RetGetOrders(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new OrderDetail(item, secureKeys));
		}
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
	 * The scalars are fields 1 to 3 of 4, with 1 as the first argument. data is field 4, with 2 as
	 * the first argument, and its begin and end wrap the items' output instead of an onFieldValue
	 * call.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetGetOrders", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this)).append(visitor.onFieldValue(1, 3, 4, datacount, this)).append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// no is pre-incremented so items get 1-based positions: with three orders they are encoded
		// as 1 of 3, 2 of 3 and 3 of 3. An empty list leaves only the data begin and end.
		int no = 0;
		for (OrderDetail item : data) {
			// Passes this call's visitor and key map down, so each item is written in the same
			// format as the parent.
			sb.append(item.encode(++no, data.size(), visitor, secureKeys));
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitor.onObjectEnd(index, count, "RetGetOrders", this));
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

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Returns the live list rather than a copy, so changes the caller makes show up in the next
	 * encode.
	 */
	public List<OrderDetail> getData() {
		return data;
	}

	public void setData(List<OrderDetail> data) {
		this.data = data;
	}

	/**
	 * Appends at the end, and the item is encoded at that position.
	 */
	public void addOrderDetail(OrderDetail item) {
		data.add(item);
	}

	@Override
	public String toString() {
		// data prints through the list's toString, which calls each OrderDetail's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * One order.
	 */
	public static class OrderDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		/**
		 * Same app id, name and route as the enclosing reply, so an item reports the getOrders
		 * route from mapping().
		 */
		public static final String appId_ = "26";
		public static final String appName_ = "bizpay";
		public static final String mapping_ = "/api/bizpay/payment/getOrders";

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

		public OrderDetail() {
		}

		/**
		 * Reads the same keys as RetGetOrder except retcode and retmsg, from one nested source
		 * under data.
		 */
		public OrderDetail(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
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
			// Encoding an item on its own makes it item 1 of 1 and takes the visitor and keys from
			// the item's inherited context.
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
		 * Same layout as the parent's scalar fields, with each of the 11 fields numbered out of
		 * 11. When called from the parent's loop, index and count are the item's position and the
		 * list size.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(index, count, "OrderDetail", this));
			sb.append(visitor.onFieldBegin(1, 1, 11, "orderId", this)).append(visitor.onFieldValue(1, 1, 11, orderId, this)).append(visitor.onFieldEnd(1, 1, 11, "orderId", this));
			sb.append(visitor.onFieldBegin(1, 2, 11, "orderStatus", this)).append(visitor.onFieldValue(1, 2, 11, orderStatus, this)).append(visitor.onFieldEnd(1, 2, 11, "orderStatus", this));
			sb.append(visitor.onFieldBegin(1, 3, 11, "orderType", this)).append(visitor.onFieldValue(1, 3, 11, orderType, this)).append(visitor.onFieldEnd(1, 3, 11, "orderType", this));
			sb.append(visitor.onFieldBegin(1, 4, 11, "paidTime", this)).append(visitor.onFieldValue(1, 4, 11, paidTime, this)).append(visitor.onFieldEnd(1, 4, 11, "paidTime", this));
			sb.append(visitor.onFieldBegin(1, 5, 11, "chargeChannel", this)).append(visitor.onFieldValue(1, 5, 11, chargeChannel, this)).append(visitor.onFieldEnd(1, 5, 11, "chargeChannel", this));
			sb.append(visitor.onFieldBegin(1, 6, 11, "couponId", this)).append(visitor.onFieldValue(1, 6, 11, couponId, this)).append(visitor.onFieldEnd(1, 6, 11, "couponId", this));
			sb.append(visitor.onFieldBegin(1, 7, 11, "priId", this)).append(visitor.onFieldValue(1, 7, 11, priId, this)).append(visitor.onFieldEnd(1, 7, 11, "priId", this));
			sb.append(visitor.onFieldBegin(1, 8, 11, "orderMoney", this)).append(visitor.onFieldValue(1, 8, 11, orderMoney, this)).append(visitor.onFieldEnd(1, 8, 11, "orderMoney", this));
			sb.append(visitor.onFieldBegin(1, 9, 11, "subject", this)).append(visitor.onFieldValue(1, 9, 11, subject, this)).append(visitor.onFieldEnd(1, 9, 11, "subject", this));
			sb.append(visitor.onFieldBegin(1, 10, 11, "serviceId", this)).append(visitor.onFieldValue(1, 10, 11, serviceId, this)).append(visitor.onFieldEnd(1, 10, 11, "serviceId", this));
			sb.append(visitor.onFieldBegin(1, 11, 11, "appId", this)).append(visitor.onFieldValue(1, 11, 11, appId, this)).append(visitor.onFieldEnd(1, 11, 11, "appId", this));
			sb.append(visitor.onObjectEnd(index, count, "OrderDetail", this));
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
			// Items are parts of a reply, so they report false like the enclosing body.
			return false;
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

		public String getAppId() {
			return appId;
		}

		public void setAppId(String appId) {
			this.appId = appId;
		}

		@Override
		public String toString() {
			// Same field order as the constructor and encode use.
			return String.format("{orderId:%s,orderStatus:%s,orderType:%s,paidTime:%s,chargeChannel:%s,couponId:%s,priId:%s,orderMoney:%s,subject:%s,serviceId:%s,appId:%s}", orderId, orderStatus, orderType, paidTime, chargeChannel, couponId, priId, orderMoney, subject, serviceId, appId);
		}
	}
}
