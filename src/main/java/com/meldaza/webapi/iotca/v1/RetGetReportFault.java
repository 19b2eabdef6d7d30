/*
 * Holds the response of the getReportFault call: three status strings plus a list of fault-report
 * devices, each an AlarmDevice. The VisitSource constructor reads the top-level values by key and
 * turns every nested "data" entry into an AlarmDevice that gets the same key map. Every encode
 * overload ends in the four-argument encode. That method drives a VisitObject through begin, value
 * and end callbacks for each field in a fixed order. Each AlarmDevice emits its own object between
 * the begin and end callbacks of the list field. Both classes return the same fixed app name, app
 * id and mapping, which tie them to one endpoint.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetReportFault extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Identity constants returned by appName, appId and mapping; createResponseBody also names
	 * this mapping when it calls the context.
	 */
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/getReportFault";
	
	
	private String countdata;
	private String retcode;
	private String retmsg;
	
	/**
	 * Starts empty and is filled by the parsing constructor or by addData. getData hands out this
	 * same list, so changes made through it show up in later encode and toString output.
	 */
	private List<AlarmDevice> data = new ArrayList<AlarmDevice>();
	
	
	public RetGetReportFault() {}
	
	/**
	 * Reads each value by its key from the source. A nested source under "data" becomes one
	 * AlarmDevice per entry, in the order the source yields them, and each entry is built with the
	 * same secKeys map.
	 */
	public RetGetReportFault(VisitSource visitSource, Map<String, SecureKey> secKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.countdata = visitSource.getValue("countdata");
		
		for(VisitSource v : visitSource.getNestVisitSources("data")) {
			data.add(new AlarmDevice(v, secKeys));
		}
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String encode() {
		// Takes both the visitor and the keys from the inherited context, so the context must be
		// set before this is called; the object is encoded as a single top-level object with depth
		// 1 and size 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		// Wraps the one key in a fresh map keyed by its own name, so that key is the only one the
		// nested AlarmDevice encoders receive.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, visitor, map);
	}

	/**
	 * Calls onObjectBegin, then begin/value/end for each field, then onObjectEnd, and concatenates
	 * whatever strings the visitor returns. The second and third numbers are the field's position
	 * and the total field count, 4 here. The first number is 1 for the plain strings and 2 for the
	 * list. Adding a field means changing the total and the positions in every call.
	 */
	public String encode(int depth, int size, VisitObject visitor, Map<String, SecureKey> secKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String countdata = this.countdata;
		
		StringBuffer builder = new StringBuffer();
		builder.append(visitor.onObjectBegin(depth, size, "RetGetReportFault", this));
		builder.append(visitor.onFieldBegin(1, 1, 4, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 4, retcode, this))
			.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		builder.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 4, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		builder.append(visitor.onFieldBegin(1, 3, 4, "countdata", this))
			.append(visitor.onFieldValue(1, 3, 4, countdata, this))
			.append(visitor.onFieldEnd(1, 3, 4, "countdata", this));
		// Each device gets its 1-based position and the list length as its depth and size
		// arguments. With three devices the calls are encode(1,3,...), encode(2,3,...) and
		// encode(3,3,...), all placed between the begin and end callbacks of "data".
		int data_size = this.data.size();
		List<AlarmDevice> listRef = this.data;
		builder.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		if (listRef != null) {
			int data_index = 1;
			for(AlarmDevice ele : listRef) {
				builder.append(ele.encode(data_index, data_size, visitor, secKeys));
				data_index++;
			}
		}
		builder.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		builder.append(visitor.onObjectEnd(depth, size, "RetGetReportFault", this));
		return builder.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to false in this class, so both createResponseBody variants
		// always throw before they reach the context.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetGetReportFault.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetGetReportFault.mapping_, mapping);
	}

	@Override
	public int getServerMode() {
		return 3;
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

	public String getCountdata() {
		return countdata;
	}
	
	public void setCountdata(String countdata) {
		this.countdata = countdata;
	}

	public void addData(AlarmDevice data) {
		this.data.add(data);	
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<AlarmDevice> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The data part uses List.toString, which calls AlarmDevice.toString on each element.
		return String.format("{retcode:%s,retmsg:%s,countdata:%s,data:%s}", retcode,retmsg,countdata,data);
	}
	
	/**
	 * Non-static inner class, so each AlarmDevice holds a reference to an enclosing
	 * RetGetReportFault. Code outside the class must create one through an instance, as in
	 * report.new AlarmDevice(). It carries the same app name, id and mapping as the outer class
	 * and encodes seven plain string fields.
	 */
	public class AlarmDevice extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;
		
		public static final String appName_ = "iotca";
		public static final String appId_ = "44";
		public static final String mapping_ = "/api/iotca/business/getReportFault";
		
		private String deviceId;
		private String cityCode;
		private String devType;
		private String exceptionInfo;
		private String lonLat;
		private String lockStatus;
		private String createTime;
		
		public AlarmDevice() {
			super();
		}
		
		/**
		 * Copies the seven values by key, each into the field of the same name.
		 */
		public AlarmDevice(VisitSource visitSource, Map<String, SecureKey> secKeys) {
			isEmpty(visitSource.getValue("sign"));
			
			this.deviceId = visitSource.getValue("deviceId");
			this.cityCode = visitSource.getValue("cityCode");
			this.devType = visitSource.getValue("devType");
			this.exceptionInfo = visitSource.getValue("exceptionInfo");
			this.lonLat = visitSource.getValue("lonLat");
			this.lockStatus = visitSource.getValue("lockStatus");
			this.createTime = visitSource.getValue("createTime");
		}
		
		@Override
		public String appName() {
			return appName_;
		}

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String encode() {
			// As in the outer class, the no-argument and visitor-only forms take the missing parts
			// from the inherited context, while the SecureKey forms build a one-entry map.
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secKey.getName(), secKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey secKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(secKey.getName(), secKey);
			return encode(1, 1, visitor, map);
		}

		/**
		 * Follows the same pattern as the outer encode with a field count of 7. Depth and size
		 * come from the caller, which passes the device's position in the list and the list
		 * length; a device encoded on its own gets 1 and 1.
		 */
		public String encode(int depth, int size, VisitObject visitor, Map<String, SecureKey> secKeys) {
			String deviceId = this.deviceId;
			String cityCode = this.cityCode;
			String devType = this.devType;
			String exceptionInfo = this.exceptionInfo;
			String lonLat = this.lonLat;
			String lockStatus = this.lockStatus;
			String createTime = this.createTime;
			
			StringBuffer builder = new StringBuffer();
			builder.append(visitor.onObjectBegin(depth, size, "AlarmDevice", this));
			builder.append(visitor.onFieldBegin(1, 1, 7, "deviceId", this))
				.append(visitor.onFieldValue(1, 1, 7, deviceId, this))
				.append(visitor.onFieldEnd(1, 1, 7, "deviceId", this));
			builder.append(visitor.onFieldBegin(1, 2, 7, "cityCode", this))
				.append(visitor.onFieldValue(1, 2, 7, cityCode, this))
				.append(visitor.onFieldEnd(1, 2, 7, "cityCode", this));
			builder.append(visitor.onFieldBegin(1, 3, 7, "devType", this))
				.append(visitor.onFieldValue(1, 3, 7, devType, this))
				.append(visitor.onFieldEnd(1, 3, 7, "devType", this));
			builder.append(visitor.onFieldBegin(1, 4, 7, "exceptionInfo", this))
				.append(visitor.onFieldValue(1, 4, 7, exceptionInfo, this))
				.append(visitor.onFieldEnd(1, 4, 7, "exceptionInfo", this));
			builder.append(visitor.onFieldBegin(1, 5, 7, "lonLat", this))
				.append(visitor.onFieldValue(1, 5, 7, lonLat, this))
				.append(visitor.onFieldEnd(1, 5, 7, "lonLat", this));
			builder.append(visitor.onFieldBegin(1, 6, 7, "lockStatus", this))
				.append(visitor.onFieldValue(1, 6, 7, lockStatus, this))
				.append(visitor.onFieldEnd(1, 6, 7, "lockStatus", this));
			builder.append(visitor.onFieldBegin(1, 7, 7, "createTime", this))
				.append(visitor.onFieldValue(1, 7, 7, createTime, this))
				.append(visitor.onFieldEnd(1, 7, 7, "createTime", this));
			builder.append(visitor.onObjectEnd(depth, size, "AlarmDevice", this));
			return builder.toString();
		}

		@Override
		public int getServerMode() {
			return 3;
		}

		public String getDeviceId() {
			return deviceId;
		}
		
		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getCityCode() {
			return cityCode;
		}
		
		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public String getDevType() {
			return devType;
		}
		
		public void setDevType(String devType) {
			this.devType = devType;
		}

		public String getExceptionInfo() {
			return exceptionInfo;
		}
		
		public void setExceptionInfo(String exceptionInfo) {
			this.exceptionInfo = exceptionInfo;
		}

		public String getLonLat() {
			return lonLat;
		}
		
		public void setLonLat(String lonLat) {
			this.lonLat = lonLat;
		}

		public String getLockStatus() {
			return lockStatus;
		}
		
		public void setLockStatus(String lockStatus) {
			this.lockStatus = lockStatus;
		}

		public String getCreateTime() {
			return createTime;
		}
		
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		@Override
		public String toString() {
			// Formats all seven values with %s, so a null field prints as the word null.
			return String.format("{deviceId:%s,cityCode:%s,devType:%s,exceptionInfo:%s,lonLat:%s,lockStatus:%s,createTime:%s}",deviceId,cityCode,devType,exceptionInfo,lonLat,lockStatus,createTime);
		}
		
	}
}
