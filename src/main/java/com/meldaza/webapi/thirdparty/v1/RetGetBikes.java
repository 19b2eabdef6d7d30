/*
 * Holds a list reply for the getBikes mapping: three scalar fields plus a list of per-bike
 * entries, each an inner RetGetBikesDetail. The outer constructor reads retcode, retmsg and
 * datacount from a VisitSource and builds one detail for each nested source under "data". It
 * passes the same key map down, so each detail decrypts its own fields. Encoding runs the other
 * way: the outer object emits its own field events, then opens the data field and appends each
 * detail's encode output with its index and the list size before closing the field. Only detail
 * fields are encrypted, and datacount is kept as a string that is not checked against the list
 * length.
 */
package com.meldaza.webapi.thirdparty.v1;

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
 * 自行车数据响应包
 */
public class RetGetBikes extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getBikes";

	private String retcode;
	private String retmsg;
	/**
	 * Copied from the source and never recomputed; addData leaves it unchanged, so it matches
	 * data.size() only if it is set to match.
	 */
	private String datacount;
	/**
	 * Starts empty so the constructor and addData can append directly. getData returns this same
	 * list, so changes made through it show up in encode and toString.
	 */
	private List<RetGetBikesDetail> data = new ArrayList<RetGetBikesDetail>();

	public RetGetBikes() {
		super();
	}

	/**
	 * A source whose "data" holds three nested sources yields three details in the same order,
	 * each decoded with the same keys map.
	 */
	public RetGetBikes(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		for (VisitSource data_ : source.getNestVisitSources("data")) {
			data.add(new RetGetBikesDetail(data_, keys));
		}
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * Field events here carry (kind, position, 4). The kind is 1 for the three scalar fields and 2
	 * for the list field data, and 4 is the field count, so adding a field means updating every
	 * count.
	 */
	public String encode(int objIdx, int totalObj, VisitObject visitObject,
			Map<String, SecureKey> keys) {

		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String datacount = this.datacount;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(objIdx, totalObj, "RetGetBikes",
				this));

		sb.append(visitObject
				.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		sb.append(visitObject
				.onFieldEnd(1, 1, 4, "retcode", this));

		sb.append(visitObject
				.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		sb.append(visitObject
				.onFieldEnd(1, 2, 4, "retmsg", this));

		sb.append(visitObject
				.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		sb.append(visitObject
				.onFieldEnd(1, 3, 4, "datacount", this));

		// The data field gets begin and end events but no onFieldValue call; its content is the
		// detail objects encoded between them.
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));

		// Each detail receives its 1-based index and the list size as objIdx and totalObj. With
		// two details the calls use (1, 2) and then (2, 2); an empty list leaves only the field
		// begin and end.
		int totalData = this.data.size();

		if (this.data != null) {
			int dataIdx = 1;
			for (RetGetBikesDetail data : this.data) {
				// The same visitor and key map are passed down, so the details are encrypted only
				// when keys has an "AES" entry.
				sb.append(data.encode(dataIdx++, totalData, visitObject, keys));
			}
		}

		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject
				.onObjectEnd(objIdx, totalObj, "RetGetBikes", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false here, so both createResponseBody variants throw unless a
		// subclass overrides it.
		if (isRequestBody())
			return (T) context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping_) {
		if (isRequestBody())
			return (T) context.createResponseBody(RetGetBikes.mapping_, mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String appId() {
		return RetGetBikes.appId_;
	}

	@Override
	public String appName() {
		return RetGetBikes.appName_;
	}

	@Override
	public String mapping() {
		return RetGetBikes.mapping_;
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
	 * Appends to the list used by encode and toString; datacount is not changed.
	 */
	public void addData(RetGetBikesDetail data) {
		this.data.add(data);
	}

	public List<RetGetBikesDetail> getData() {
		return data;
	}

	// data
	public class RetGetBikesDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		/**
		 * The detail is a non-static inner class, so each instance belongs to an enclosing
		 * RetGetBikes, and its appId, appName and mapping values equal the outer reply's.
		 */
		public static final String appId_ = "49";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/getBikes";

		private String deviceId;
		private String coordinate;
		private String battery;
		private String coordType;
		private String isLocked;
		private String isFaulty;
		private String isEnabled;

		public RetGetBikesDetail() {
			super();
		}

		/**
		 * Decrypts deviceId, coordinate, battery and coordType when keys has an "AES" entry and
		 * copies the three flag fields as they are. Like the outer constructor, it passes sign to
		 * isEmpty and discards the result.
		 */
		public RetGetBikesDetail(VisitSource source, Map<String, SecureKey> keys) {
			super();
			isEmpty(source.getValue("sign"));

			deviceId = keys.get("AES") == null ? source.getValue("deviceId")
					: keys.get("AES").decrypt(source.getValue("deviceId"));

			coordinate = keys.get("AES") == null ? source.getValue("coordinate")
					: keys.get("AES").decrypt(source.getValue("coordinate"));

			battery = keys.get("AES") == null ? source.getValue("battery")
					: keys.get("AES").decrypt(source.getValue("battery"));

			coordType = keys.get("AES") == null ? source.getValue("coordType")
					: keys.get("AES").decrypt(source.getValue("coordType"));

			isLocked = source.getValue("isLocked");

			isFaulty = source.getValue("isFaulty");

			isEnabled = source.getValue("isEnabled");
		}

		@Override
		public String encode() {
			// Called on its own, a detail encodes as object 1 of 1 with the context's visitor and
			// keys. The outer reply instead calls the four-argument form with the detail's real
			// index.
			return encode(1, 1, context.getVisitPair().getVisitorObject(),
					context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// The key is stored under its own name, so encryption happens only when that name is
			// "AES".
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, keys);
		}

		/**
		 * Follows the outer encode's pattern. It makes local encrypted copies, emits field events
		 * (1, position, 7) over seven fields in declaration order, and tags the object events
		 * "RetGetBikesDetail" with the index the caller supplies.
		 */
		public String encode(int objIdx, int totalObj, VisitObject visitObject,
				Map<String, SecureKey> keys) {

			String deviceId = keys.get("AES") == null ? this.deviceId : keys
					.get("AES").encrypt(this.deviceId);

			String coordinate = keys.get("AES") == null ? this.coordinate : keys
					.get("AES").encrypt(this.coordinate);

			String battery = keys.get("AES") == null ? this.battery : keys.get(
					"AES").encrypt(this.battery);

			String coordType = keys.get("AES") == null ? this.coordType : keys
					.get("AES").encrypt(this.coordType);

			String isLocked = this.isLocked;

			String isFaulty = this.isFaulty;

			String isEnabled = this.isEnabled;

			StringBuffer sb = new StringBuffer();

			sb.append(visitObject.onObjectBegin(objIdx, totalObj,
					"RetGetBikesDetail", this));

			sb.append(visitObject
					.onFieldBegin(1, 1, 7, "deviceId", this));
			sb.append(visitObject.onFieldValue(1, 1, 7, deviceId, this));
			sb.append(visitObject
					.onFieldEnd(1, 1, 7, "deviceId", this));

			sb.append(visitObject.onFieldBegin(1, 2, 7, "coordinate", this));
			sb.append(visitObject.onFieldValue(1, 2, 7, coordinate, this));
			sb.append(visitObject.onFieldEnd(1, 2, 7, "coordinate", this));

			sb.append(visitObject.onFieldBegin(1, 3, 7, "battery", this));
			sb.append(visitObject.onFieldValue(1, 3, 7, battery, this));
			sb.append(visitObject.onFieldEnd(1, 3, 7, "battery", this));

			sb.append(visitObject.onFieldBegin(1, 4, 7, "coordType", this));
			sb.append(visitObject.onFieldValue(1, 4, 7, coordType, this));
			sb.append(visitObject.onFieldEnd(1, 4, 7, "coordType", this));

			sb.append(visitObject.onFieldBegin(1, 5, 7, "isLocked", this));
			sb.append(visitObject.onFieldValue(1, 5, 7, isLocked, this));
			sb.append(visitObject.onFieldEnd(1, 5, 7, "isLocked", this));

			sb.append(visitObject.onFieldBegin(1, 6, 7, "isFaulty", this));
			sb.append(visitObject.onFieldValue(1, 6, 7, isFaulty, this));
			sb.append(visitObject.onFieldEnd(1, 6, 7, "isFaulty", this));

			sb.append(visitObject.onFieldBegin(1, 7, 7, "isEnabled", this));
			sb.append(visitObject.onFieldValue(1, 7, 7, isEnabled, this));
			sb.append(visitObject.onFieldEnd(1, 7, 7, "isEnabled", this));

			sb.append(visitObject.onObjectEnd(objIdx, totalObj,
					"RetGetBikesDetail", this));

			return sb.toString();
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public String getBattery() {
			return battery;
		}

		public void setBattery(String battery) {
			this.battery = battery;
		}

		public String getCoordType() {
			return coordType;
		}

		public void setCoordType(String coordType) {
			this.coordType = coordType;
		}

		public String getIsLocked() {
			return isLocked;
		}

		public void setIsLocked(String isLocked) {
			this.isLocked = isLocked;
		}

		public String getIsFaulty() {
			return isFaulty;
		}

		public void setIsFaulty(String isFaulty) {
			this.isFaulty = isFaulty;
		}

		public String getIsEnabled() {
			return isEnabled;
		}

		public void setIsEnabled(String isEnabled) {
			this.isEnabled = isEnabled;
		}

		@Override
		public String appId() {
			return RetGetBikesDetail.appId_;
		}

		@Override
		public String appName() {
			return RetGetBikesDetail.appName_;
		}

		@Override
		public String mapping() {
			return RetGetBikesDetail.mapping_;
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
		public String toString() {
			// The outer toString formats the data list and so calls this method for each element.
			return String
					.format("{deviceId:%s,coordinate:%s,battery:%s,coordType:%s,isLocked:%s,isFaulty:%s,isEnabled:%s}",
							deviceId, coordinate, battery, coordType,
							isLocked, isFaulty, isEnabled);
		}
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
	public String toString() {
		// data is shown through List.toString, for example [{deviceId:...}, {deviceId:...}], with
		// the detail values in decrypted form.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				retcode, retmsg, datacount, data);
	}
}
