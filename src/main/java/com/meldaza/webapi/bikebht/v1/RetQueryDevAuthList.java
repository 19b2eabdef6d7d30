/*
 * Holds a list reply of device authorisations and turns it to and from the visitor form, with
 * DevAuthInfo as the element type. The VisitSource constructor reads four plain fields, then
 * builds one DevAuthInfo per nested source under "data", passing the same key map down. encode
 * emits the four plain fields, then data as a list field whose content is each element's own
 * encode output, given its 1-based position and the list size. DevAuthInfo follows the same
 * pattern with four plain fields and no nesting.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * Reply to PostQueryDevAuthList: one page of device authorisations.
 */
public class RetQueryDevAuthList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId and appName are the same as in RetFirmwareUpdate; the nested DevAuthInfo repeats all
	 * three constants.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/queryDevAuthList";

	private String retcode;
	private String retmsg;
	private String reqStatus;
	/**
	 * datacount is stored as received and kept apart from data; nothing here keeps it equal to
	 * data.size().
	 */
	private String datacount;
	/**
	 * Starts as an empty list so the constructor and addDevAuthInfo can append at once; it must
	 * stay non-null, since encode iterates it and addDevAuthInfo adds to it without a check.
	 */
	private List<DevAuthInfo> data = new ArrayList<DevAuthInfo>();

	public RetQueryDevAuthList() {
	}

	public RetQueryDevAuthList(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		reqStatus = source.getValue("reqStatus");
		datacount = source.getValue("datacount");
		// Elements are appended in the order the source yields them, and encode later numbers them
		// in that same order.
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new DevAuthInfo(item, secureKeys));
		}
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so context must
		// already hold a visit pair.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh one-entry map keyed by the key's name replaces the context's key map, and the
		// nested elements receive this map too.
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
	 * Plain fields are tagged (1, k, 5), meaning a value at position k of 5; adding a field means
	 * raising the 5 in every call.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetQueryDevAuthList", this));
		sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this)).append(visitor.onFieldValue(1, 1, 5, retcode, this)).append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitor.onFieldValue(1, 2, 5, retmsg, this)).append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 5, "reqStatus", this)).append(visitor.onFieldValue(1, 3, 5, reqStatus, this)).append(visitor.onFieldEnd(1, 3, 5, "reqStatus", this));
		sb.append(visitor.onFieldBegin(1, 4, 5, "datacount", this)).append(visitor.onFieldValue(1, 4, 5, datacount, this)).append(visitor.onFieldEnd(1, 4, 5, "datacount", this));
		// data is tagged 2 instead of 1 and gets no onFieldValue call; its content is the
		// elements' encodings placed between its begin and end, so an empty list yields just that
		// begin and end.
		sb.append(visitor.onFieldBegin(2, 5, 5, "data", this));
		// no is pre-incremented, so positions start at 1: a list of three elements encodes them as
		// (1, 3), (2, 3) and (3, 3).
		int no = 0;
		for (DevAuthInfo item : data) {
			sb.append(item.encode(++no, data.size(), visitor, secureKeys));
		}
		sb.append(visitor.onFieldEnd(2, 5, 5, "data", this));
		sb.append(visitor.onObjectEnd(index, count, "RetQueryDevAuthList", this));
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

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it appear in the next
	 * encode and toString.
	 */
	public List<DevAuthInfo> getData() {
		return data;
	}

	/**
	 * Replaces the list outright; after setData(null), encode and addDevAuthInfo throw
	 * NullPointerException.
	 */
	public void setData(List<DevAuthInfo> data) {
		this.data = data;
	}

	public void addDevAuthInfo(DevAuthInfo item) {
		data.add(item);
	}

	@Override
	public String toString() {
		// data is formatted by List.toString, which calls each element's toString, e.g.
		// data:[{mac:a,deviceId:b,mgrTime:c,createTime:d}].
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}", retcode, retmsg, reqStatus, datacount, data);
	}

	/**
	 * One device authorisation.
	 */
	public static class DevAuthInfo extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		/**
		 * Same values as the outer class, so an element reports the outer reply's mapping as its
		 * own.
		 */
		public static final String appId_ = "38";
		public static final String appName_ = "bikebht";
		public static final String mapping_ = "/api/bikebht/device/queryDevAuthList";

		private String mac;
		private String deviceId;
		private String mgrTime;
		private String createTime;

		public DevAuthInfo() {
		}

		/**
		 * The outer constructor calls this once per nested source under "data"; only the four keys
		 * below are read.
		 */
		public DevAuthInfo(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			mac = source.getValue("mac");
			deviceId = source.getValue("deviceId");
			mgrTime = source.getValue("mgrTime");
			createTime = source.getValue("createTime");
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
		 * index and count come from the outer encode's loop; when called through one of the
		 * shorter overloads, the element is encoded as 1 of 1. Fields are tagged (1, k, 4).
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(index, count, "DevAuthInfo", this));
			sb.append(visitor.onFieldBegin(1, 1, 4, "mac", this)).append(visitor.onFieldValue(1, 1, 4, mac, this)).append(visitor.onFieldEnd(1, 1, 4, "mac", this));
			sb.append(visitor.onFieldBegin(1, 2, 4, "deviceId", this)).append(visitor.onFieldValue(1, 2, 4, deviceId, this)).append(visitor.onFieldEnd(1, 2, 4, "deviceId", this));
			sb.append(visitor.onFieldBegin(1, 3, 4, "mgrTime", this)).append(visitor.onFieldValue(1, 3, 4, mgrTime, this)).append(visitor.onFieldEnd(1, 3, 4, "mgrTime", this));
			sb.append(visitor.onFieldBegin(1, 4, 4, "createTime", this)).append(visitor.onFieldValue(1, 4, 4, createTime, this)).append(visitor.onFieldEnd(1, 4, 4, "createTime", this));
			sb.append(visitor.onObjectEnd(index, count, "DevAuthInfo", this));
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
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		public String getMac() {
			return mac;
		}

		public void setMac(String mac) {
			this.mac = mac;
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getMgrTime() {
			return mgrTime;
		}

		public void setMgrTime(String mgrTime) {
			this.mgrTime = mgrTime;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		@Override
		public String toString() {
			// Null fields print as the text null; the outer toString embeds this text once per
			// element.
			return String.format("{mac:%s,deviceId:%s,mgrTime:%s,createTime:%s}", mac, deviceId, mgrTime, createTime);
		}
	}
}
