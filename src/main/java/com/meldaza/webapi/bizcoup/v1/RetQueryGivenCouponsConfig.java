/*
 * Holds the reply for querying coupon give-away settings: a status code, a message, a count and a
 * list of GivenCouponsConfig items. The VisitSource constructor copies the three scalar fields and
 * builds one item per nested source under "data". encode writes the scalars, then wraps the items
 * in a "data" field, calling each item's own encode with its position in the list. No sign is
 * built or checked here. Items carry the outer appId, appName and mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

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
 * Reply to PostQueryGivenCouponsConfig: one page of coupon give-away settings.
 */
public class RetQueryGivenCouponsConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/web/queryGivenCouponsConfig";

	private String retcode;
	private String retmsg;
	/**
	 * Kept as text exactly as received. It is stored apart from data and is neither set nor
	 * checked against the list's size.
	 */
	private String datacount;
	/**
	 * Starts as an empty list, so a new instance can take addGivenCouponsConfig calls and encode
	 * without first calling setData.
	 */
	private List<GivenCouponsConfig> data = new ArrayList<GivenCouponsConfig>();

	public RetQueryGivenCouponsConfig() {
	}

	/**
	 * Scalars are copied as they stand. Items are added in the order the source yields them, and
	 * each item receives the same secureKeys map.
	 */
	public RetQueryGivenCouponsConfig(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		// With no nested entries, data stays empty and encode writes only the begin and end
		// markers of the data field.
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new GivenCouponsConfig(item, secureKeys));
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
		// The single key is put in a new map under its own name. That map is then handed down
		// unchanged to every item's encode.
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
	 * The three scalar fields use (1, position, 4). The list field uses kind 2 at position 4, and
	 * the item objects are nested between its begin and end calls.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetQueryGivenCouponsConfig", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this)).append(visitor.onFieldValue(1, 3, 4, datacount, this)).append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// The counter is pre-incremented, so items are numbered from 1. With three items the calls
		// receive (1, 3), (2, 3) and (3, 3) as index and count.
		int no = 0;
		for (GivenCouponsConfig item : data) {
			// Each item is passed the same visitor and keys as this reply, so nested output shares
			// one format.
			sb.append(item.encode(++no, data.size(), visitor, secureKeys));
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitor.onObjectEnd(index, count, "RetQueryGivenCouponsConfig", this));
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
		// false marks this body as a reply, not a request.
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
	 * This returns the stored list itself, so changes a caller makes to it show up in later encode
	 * and toString output.
	 */
	public List<GivenCouponsConfig> getData() {
		return data;
	}

	/**
	 * Replaces the list reference. Later addGivenCouponsConfig calls append to whatever list was
	 * passed in here.
	 */
	public void setData(List<GivenCouponsConfig> data) {
		this.data = data;
	}

	public void addGivenCouponsConfig(GivenCouponsConfig item) {
		data.add(item);
	}

	@Override
	public String toString() {
		// data is rendered through the list's toString, which calls each item's toString in turn.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * One coupon give-away setting.
	 */
	public static class GivenCouponsConfig extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		/**
		 * These match the outer reply's values, so an item reports the same app and endpoint as
		 * the list that contains it.
		 */
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/web/queryGivenCouponsConfig";

		/**
		 * All ten values are kept as strings, including the times, counts and the URL, and none is
		 * parsed.
		 */
		private String id;
		private String coupIds;
		private String serviceIds;
		private String terminals;
		private String operator;
		private String sendType;
		private String startTime;
		private String endTime;
		private String sendNum;
		private String qrCodeUrl;

		public GivenCouponsConfig() {
		}

		/**
		 * Each field is copied straight from the source with no validation. A key the source lacks
		 * leaves that field as whatever getValue returns for it.
		 */
		public GivenCouponsConfig(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			id = source.getValue("id");
			coupIds = source.getValue("coupIds");
			serviceIds = source.getValue("serviceIds");
			terminals = source.getValue("terminals");
			operator = source.getValue("operator");
			sendType = source.getValue("sendType");
			startTime = source.getValue("startTime");
			endTime = source.getValue("endTime");
			sendNum = source.getValue("sendNum");
			qrCodeUrl = source.getValue("qrCodeUrl");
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
			// Wraps the lone key in a fresh map under its own name before delegating.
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
		 * When called from the outer loop, index and count give this item's place in the list.
		 * When called alone, both are 1. Fields are reported as (1, position, 10).
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(index, count, "GivenCouponsConfig", this));
			sb.append(visitor.onFieldBegin(1, 1, 10, "id", this)).append(visitor.onFieldValue(1, 1, 10, id, this)).append(visitor.onFieldEnd(1, 1, 10, "id", this));
			sb.append(visitor.onFieldBegin(1, 2, 10, "coupIds", this)).append(visitor.onFieldValue(1, 2, 10, coupIds, this)).append(visitor.onFieldEnd(1, 2, 10, "coupIds", this));
			sb.append(visitor.onFieldBegin(1, 3, 10, "serviceIds", this)).append(visitor.onFieldValue(1, 3, 10, serviceIds, this)).append(visitor.onFieldEnd(1, 3, 10, "serviceIds", this));
			sb.append(visitor.onFieldBegin(1, 4, 10, "terminals", this)).append(visitor.onFieldValue(1, 4, 10, terminals, this)).append(visitor.onFieldEnd(1, 4, 10, "terminals", this));
			sb.append(visitor.onFieldBegin(1, 5, 10, "operator", this)).append(visitor.onFieldValue(1, 5, 10, operator, this)).append(visitor.onFieldEnd(1, 5, 10, "operator", this));
			sb.append(visitor.onFieldBegin(1, 6, 10, "sendType", this)).append(visitor.onFieldValue(1, 6, 10, sendType, this)).append(visitor.onFieldEnd(1, 6, 10, "sendType", this));
			sb.append(visitor.onFieldBegin(1, 7, 10, "startTime", this)).append(visitor.onFieldValue(1, 7, 10, startTime, this)).append(visitor.onFieldEnd(1, 7, 10, "startTime", this));
			sb.append(visitor.onFieldBegin(1, 8, 10, "endTime", this)).append(visitor.onFieldValue(1, 8, 10, endTime, this)).append(visitor.onFieldEnd(1, 8, 10, "endTime", this));
			sb.append(visitor.onFieldBegin(1, 9, 10, "sendNum", this)).append(visitor.onFieldValue(1, 9, 10, sendNum, this)).append(visitor.onFieldEnd(1, 9, 10, "sendNum", this));
			// qrCodeUrl is the tenth and last field, so its position equals the total of 10.
			sb.append(visitor.onFieldBegin(1, 10, 10, "qrCodeUrl", this)).append(visitor.onFieldValue(1, 10, 10, qrCodeUrl, this)).append(visitor.onFieldEnd(1, 10, 10, "qrCodeUrl", this));
			sb.append(visitor.onObjectEnd(index, count, "GivenCouponsConfig", this));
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
			// false marks the item as part of a reply body.
			return false;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCoupIds() {
			return coupIds;
		}

		public void setCoupIds(String coupIds) {
			this.coupIds = coupIds;
		}

		public String getServiceIds() {
			return serviceIds;
		}

		public void setServiceIds(String serviceIds) {
			this.serviceIds = serviceIds;
		}

		public String getTerminals() {
			return terminals;
		}

		public void setTerminals(String terminals) {
			this.terminals = terminals;
		}

		public String getOperator() {
			return operator;
		}

		public void setOperator(String operator) {
			this.operator = operator;
		}

		public String getSendType() {
			return sendType;
		}

		public void setSendType(String sendType) {
			this.sendType = sendType;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getSendNum() {
			return sendNum;
		}

		public void setSendNum(String sendNum) {
			this.sendNum = sendNum;
		}

		public String getQrCodeUrl() {
			return qrCodeUrl;
		}

		public void setQrCodeUrl(String qrCodeUrl) {
			this.qrCodeUrl = qrCodeUrl;
		}

		@Override
		public String toString() {
			// Prints all ten fields in the same order that encode writes them.
			return String.format("{id:%s,coupIds:%s,serviceIds:%s,terminals:%s,operator:%s,sendType:%s,startTime:%s,endTime:%s,sendNum:%s,qrCodeUrl:%s}", id, coupIds, serviceIds, terminals, operator, sendType, startTime, endTime, sendNum, qrCodeUrl);
		}
	}
}
