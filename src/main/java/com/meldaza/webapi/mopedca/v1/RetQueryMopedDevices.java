/*
 * Carries a reply made of a return code, a message, an item count and a list of records, and
 * converts it between a VisitSource and the text a VisitObject produces. The outer constructor
 * reads the top-level values and builds one nested record for each entry under "data". The encode
 * methods walk the same fields in a fixed order, hand each piece to a VisitObject and join what it
 * returns. A key map is passed through both directions: when it holds an entry under "AES",
 * datacount and ten of the eleven record fields are decrypted on read and encrypted on write,
 * while retcode, retmsg and type stay plain. Records are inner classes, not static ones, so each
 * record belongs to an outer instance.
 */
package com.meldaza.webapi.mopedca.v1;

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
 * EXFIELD(retcode, retmsg=null, datacount=null, data={({deviceId=null, deviceName=null, coordinate=null, coordType=null, address=null, status=null, updatetime=null, totalcount=null, rentcount=null, restorecount=null, type=null, sign=null})} sign=null)
 */
public class RetQueryMopedDevices extends AbstractWebAPIBody {
	
	/**
	 * 应用ID
	 */
	public static final String appId_ = "41";
	/**
	 * 应用名
	 */
	public static final String appName_ = "mopedca";
	/**
	 * Mapping
	 */
	public static final String mapping_ = "/mopedca/business/querydevices";

	/**
	 * 序列化版本 UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * FieldDefine(id=null, name="retcode", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String retcode;
	
	/**
	 * FieldDefine(id=null, name="retmsg", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String retmsg;
	
	/**
	 * FieldDefine(id=null, name="datacount", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private String datacount;
	
	/**
	 * FieldDefine(id=null, name="data", type="TABLE", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
	 */
	private java.util.List<RetQueryMopedDevices.RetQueryDevicesDetail> data;
	
	/**
	 * 默认不带参的构造函数
	 */
	public RetQueryMopedDevices() {
		// Starts with an empty list so that addRetQueryDevicesDetail and encode work on a newly
		// built object without a null check.
		data = new ArrayList<RetQueryMopedDevices.RetQueryDevicesDetail>();
	}
	
	
	/**
	 * Decodes a received body by looking up each value under its wire name in vSource. The map
	 * decides whether datacount is decrypted, and the same map is passed to every record, so all
	 * records use one key set.
	 */
	public RetQueryMopedDevices(VisitSource vSource, Map<String, SecureKey> map) {
		String signValue = vSource.getValue("sign");
		isEmpty_2(signValue);
		
		List<VisitSource> nestVisitSources;
		
		retcode = vSource.getValue("retcode");
		
		retmsg = vSource.getValue("retmsg");
		
		// Only datacount among the top-level values goes through the key. The key is found by the
		// exact name "AES", so a key stored under any other name leaves the value as received.
		datacount = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("datacount")) : vSource.getValue("datacount");
		
		data = new ArrayList<RetQueryMopedDevices.RetQueryDevicesDetail>();
		// Each nested source under "data" becomes one record, kept in source order.
		nestVisitSources = vSource.getNestVisitSources("data");
		for(VisitSource vS : nestVisitSources) {
			// Because RetQueryDevicesDetail is an inner class, this call binds each record to the
			// current outer object; callers outside this class would need an outer instance to
			// create one.
			RetQueryMopedDevices.RetQueryDevicesDetail detail = new RetQueryMopedDevices.RetQueryDevicesDetail(vS, map);
			data.add(detail);
		}
	}
	
	/**
	 * Takes both the visitor and the keys from the inherited context, so that context must be set
	 * before calling. The object is encoded as item 1 of 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a map under its own name. Encryption then happens only if that name
	 * is "AES"; under any other name, fields are written in plain form.
	 */
	public String encode(SecureKey securityKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(securityKey.getName(), securityKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	
	public String encode(VisitObject visitObject, SecureKey securityKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(securityKey.getName(), securityKey);
		return encode(1, 1, visitObject, map);
	}
	
	/**
	 * Builds the output by calling the visitor hooks in a fixed order: object begin, then begin,
	 * value and end for each of five fields numbered 1 to 5 out of 5, then object end. index and
	 * count give this object's position among its siblings; the public overloads pass 1 and 1.
	 */
	private String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> map) {
		
		String retcode_ = retcode;
		
		String retmsg_ = retmsg;
		
		// Encrypts only the outgoing copy and leaves the stored datacount plain, so encoding twice
		// starts from the same input each time.
		String datacount_ = map.get("AES") == null ? datacount : map.get("AES").encrypt(datacount);
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(index, count, "RetQueryMopedDevices", this));
		buffer.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this)).append(visitObject.onFieldValue(1, 1, 5, retcode_, this)).append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
		buffer.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 5, retmsg_, this)).append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
		buffer.append(visitObject.onFieldBegin(1, 3, 5, "datacount", this)).append(visitObject.onFieldValue(1, 3, 5, datacount_, this)).append(visitObject.onFieldEnd(1, 3, 5, "datacount", this));
		// The data field is opened with 2 as its first argument, where the text fields use 1, and
		// it has no value call. Its records are emitted between its begin and its end.
		buffer.append(visitObject.onFieldBegin(2, 4, 5, "data", this));
		// Each record gets its 1-based position and the list size. For example, three records are
		// encoded as 1 of 3, 2 of 3 and 3 of 3; an empty list yields only the data field's begin
		// and end.
		int count_ = data.size();
		int c = 1;
		for(RetQueryMopedDevices.RetQueryDevicesDetail subAbstractWebAPI : data) {
			buffer.append(subAbstractWebAPI.encode(c, count_, visitObject, map));
			c++;
		}
		buffer.append(visitObject.onFieldEnd(2, 4, 5, "data", this));
		// sign is the inherited field and is written as stored: it is neither encrypted nor
		// computed here.
		buffer.append(visitObject.onFieldBegin(1, 5, 5, "sign", this)).append(visitObject.onFieldValue(1, 5, 5, sign, this)).append(visitObject.onFieldEnd(1, 5, 5, "sign", this));
		buffer.append(visitObject.onObjectEnd(index, count, "RetQueryMopedDevices", this));
		return buffer.toString();
	}
	
	@SuppressWarnings(value = "unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() in this class returns false, so this call ends in the RuntimeException.
		if(isRequestBody()) {
			return context.<T>createResponseBody("/mopedca/business/querydevices");
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings(value  =  "unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(isRequestBody()) {
			return context.<T>createResponseBody("/mopedca/business/querydevices", version);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
	 * Returns the same literal as appId_; appName() and mapping() likewise repeat appName_ and
	 * mapping_, so a change to one should be made to both.
	 */
	public String appId() {
		return "41";
	}
	
	public String appName() {
		return "mopedca";
	}
	
	public int getServerMode() {
		return 3;
	}
	
	public boolean isRequestBody() {
		return false;
	}
	
	public String mapping() {
		return "/mopedca/business/querydevices";
	}
	
	/**
	 * 返回字段retcode对应的getter
	 */
	public String getRetcode() {
		return retcode;
	}
	
	/**
	 * 返回字段retcode对应的setter
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/**
	 * 返回字段retmsg对应的getter
	 */
	public String getRetmsg() {
		return retmsg;
	}
	
	/**
	 * 返回字段retmsg对应的setter
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * 返回字段datacount对应的getter
	 */
	public String getDatacount() {
		return datacount;
	}
	
	/**
	 * 返回字段datacount对应的setter
	 */
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	/**
	 * Appends to the live list, so records added here are encoded after those already present.
	 */
	public void addRetQueryDevicesDetail(RetQueryMopedDevices.RetQueryDevicesDetail retQueryDevicesDetail) {
		data.add(retQueryDevicesDetail);
	}
	
	/**
	 * Returns the list itself, not a copy, so changes the caller makes show up in the next encode.
	 */
	public java.util.List<RetQueryMopedDevices.RetQueryDevicesDetail> getRetQueryDevicesDetail() {
		return data;
	}
	
	/**
	 * Treats a value as empty when it is null, blank after trimming, or the text "null" in any
	 * letter case. For example, " Null " returns true and "0" returns false.
	 */
	private boolean isEmpty_2(Object obj) {
		if(obj == null) {
			return true;
		}
		String objStr = obj.toString();
		if(objStr != null && objStr.trim().length() != 0 && !"null".equalsIgnoreCase(objStr.trim())) {
			return false;
		}
		return true;
	}
	
	/**
	 * EXFIELD(deviceId, deviceName=null, coordinate=null, coordType=null, address=null, status=null, updatetime=null, totalcount=null, rentcount=null, restorecount=null, type=null, sign=null)
	 */
	public class RetQueryDevicesDetail extends AbstractWebAPIBody {
		
		/**
		 * 应用ID
		 */
		public static final String appId_ = "41";
		/**
		 * 应用名
		 */
		public static final String appName_ = "mopedca";
		/**
		 * Mapping
		 */
		public static final String mapping_ = "/mopedca/business/querydevices";
	
		/**
		 * 序列化版本 UID
		 */
		private static final long serialVersionUID = 1L;
		
		/**
		 * FieldDefine(id=null, name="deviceId", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String deviceId;
		
		/**
		 * FieldDefine(id=null, name="deviceName", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String deviceName;
		
		/**
		 * FieldDefine(id=null, name="coordinate", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String coordinate;
		
		/**
		 * FieldDefine(id=null, name="coordType", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String coordType;
		
		/**
		 * FieldDefine(id=null, name="address", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String address;
		
		/**
		 * FieldDefine(id=null, name="status", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String status;
		
		/**
		 * FieldDefine(id=null, name="updatetime", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String updatetime;
		
		/**
		 * FieldDefine(id=null, name="totalcount", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String totalcount;
		
		/**
		 * FieldDefine(id=null, name="rentcount", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String rentcount;
		
		/**
		 * FieldDefine(id=null, name="restorecount", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String restorecount;
		
		/**
		 * FieldDefine(id=null, name="type", type="TEXT", mayBeNull=null, length=null, decimals=null, restrict=null, description=null)
		 */
		private String type;
		
		/**
		 * 默认不带参的构造函数
		 */
		public RetQueryDevicesDetail() {
		}
		
		
		/**
		 * Decodes one record. With an "AES" key in the map, ten fields are decrypted, while type
		 * is always stored as received. Each lookup uses the exact wire name, so renaming a field
		 * means changing it here and in encode together.
		 */
		public RetQueryDevicesDetail(VisitSource vSource, Map<String, SecureKey> map) {
			String signValue = vSource.getValue("sign");
			isEmpty_2(signValue);
			deviceId = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("deviceId")) : vSource.getValue("deviceId");
			
			deviceName = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("deviceName")) : vSource.getValue("deviceName");
			
			coordinate = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("coordinate")) : vSource.getValue("coordinate");
			
			coordType = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("coordType")) : vSource.getValue("coordType");
			
			address = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("address")) : vSource.getValue("address");
			
			status = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("status")) : vSource.getValue("status");
			
			updatetime = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("updatetime")) : vSource.getValue("updatetime");
			
			totalcount = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("totalcount")) : vSource.getValue("totalcount");
			
			rentcount = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("rentcount")) : vSource.getValue("rentcount");
			
			restorecount = map.get("AES") != null ? map.get("AES").decrypt(vSource.getValue("restorecount")) : vSource.getValue("restorecount");
			
			// type is the one record field that never passes through the key, neither here nor in
			// encode.
			type = vSource.getValue("type");
		}
		
		/**
		 * When a record is encoded on its own, it is position 1 of 1. When the outer encode calls
		 * the private overload, the record receives its real position in the list instead.
		 */
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
		
		public String encode(SecureKey securityKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(securityKey.getName(), securityKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
		}
		
		public String encode(VisitObject visitObject, SecureKey securityKey) {
			Map<String, SecureKey> map = new HashMap<String, SecureKey>();
			map.put(securityKey.getName(), securityKey);
			return encode(1, 1, visitObject, map);
		}
		
		/**
		 * Follows the same call order as the outer encode, with twelve fields numbered 1 to 12 out
		 * of 12. Adding a field means raising the total 12 on every line and renumbering the
		 * positions.
		 */
		private String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> map) {
			
			String deviceId_ = map.get("AES") == null ? deviceId : map.get("AES").encrypt(deviceId);
			
			String deviceName_ = map.get("AES") == null ? deviceName : map.get("AES").encrypt(deviceName);
			
			String coordinate_ = map.get("AES") == null ? coordinate : map.get("AES").encrypt(coordinate);
			
			String coordType_ = map.get("AES") == null ? coordType : map.get("AES").encrypt(coordType);
			
			String address_ = map.get("AES") == null ? address : map.get("AES").encrypt(address);
			
			String status_ = map.get("AES") == null ? status : map.get("AES").encrypt(status);
			
			String updatetime_ = map.get("AES") == null ? updatetime : map.get("AES").encrypt(updatetime);
			
			String totalcount_ = map.get("AES") == null ? totalcount : map.get("AES").encrypt(totalcount);
			
			String rentcount_ = map.get("AES") == null ? rentcount : map.get("AES").encrypt(rentcount);
			
			String restorecount_ = map.get("AES") == null ? restorecount : map.get("AES").encrypt(restorecount);
			
			// Copied without encryption to match the decoding constructor, so type round-trips as
			// plain text.
			String type_ = type;
			
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject.onObjectBegin(index, count, "RetQueryDevicesDetail", this));
			buffer.append(visitObject.onFieldBegin(1, 1, 12, "deviceId", this)).append(visitObject.onFieldValue(1, 1, 12, deviceId_, this)).append(visitObject.onFieldEnd(1, 1, 12, "deviceId", this));
			buffer.append(visitObject.onFieldBegin(1, 2, 12, "deviceName", this)).append(visitObject.onFieldValue(1, 2, 12, deviceName_, this)).append(visitObject.onFieldEnd(1, 2, 12, "deviceName", this));
			buffer.append(visitObject.onFieldBegin(1, 3, 12, "coordinate", this)).append(visitObject.onFieldValue(1, 3, 12, coordinate_, this)).append(visitObject.onFieldEnd(1, 3, 12, "coordinate", this));
			buffer.append(visitObject.onFieldBegin(1, 4, 12, "coordType", this)).append(visitObject.onFieldValue(1, 4, 12, coordType_, this)).append(visitObject.onFieldEnd(1, 4, 12, "coordType", this));
			buffer.append(visitObject.onFieldBegin(1, 5, 12, "address", this)).append(visitObject.onFieldValue(1, 5, 12, address_, this)).append(visitObject.onFieldEnd(1, 5, 12, "address", this));
			buffer.append(visitObject.onFieldBegin(1, 6, 12, "status", this)).append(visitObject.onFieldValue(1, 6, 12, status_, this)).append(visitObject.onFieldEnd(1, 6, 12, "status", this));
			buffer.append(visitObject.onFieldBegin(1, 7, 12, "updatetime", this)).append(visitObject.onFieldValue(1, 7, 12, updatetime_, this)).append(visitObject.onFieldEnd(1, 7, 12, "updatetime", this));
			buffer.append(visitObject.onFieldBegin(1, 8, 12, "totalcount", this)).append(visitObject.onFieldValue(1, 8, 12, totalcount_, this)).append(visitObject.onFieldEnd(1, 8, 12, "totalcount", this));
			buffer.append(visitObject.onFieldBegin(1, 9, 12, "rentcount", this)).append(visitObject.onFieldValue(1, 9, 12, rentcount_, this)).append(visitObject.onFieldEnd(1, 9, 12, "rentcount", this));
			buffer.append(visitObject.onFieldBegin(1, 10, 12, "restorecount", this)).append(visitObject.onFieldValue(1, 10, 12, restorecount_, this)).append(visitObject.onFieldEnd(1, 10, 12, "restorecount", this));
			buffer.append(visitObject.onFieldBegin(1, 11, 12, "type", this)).append(visitObject.onFieldValue(1, 11, 12, type_, this)).append(visitObject.onFieldEnd(1, 11, 12, "type", this));
			// This sign is the record's own inherited field, separate from the outer object's
			// sign.
			buffer.append(visitObject.onFieldBegin(1, 12, 12, "sign", this)).append(visitObject.onFieldValue(1, 12, 12, sign, this)).append(visitObject.onFieldEnd(1, 12, 12, "sign", this));
			buffer.append(visitObject.onObjectEnd(index, count, "RetQueryDevicesDetail", this));
			return buffer.toString();
		}
		
		public String appId() {
			return "41";
		}
		
		public String appName() {
			return "mopedca";
		}
		
		/**
		 * Returns 3, the same mode the outer class reports.
		 */
		public int getServerMode() {
			return 3;
		}
		
		public boolean isRequestBody() {
			return false;
		}
		
		public String mapping() {
			return "/mopedca/business/querydevices";
		}
		
		/**
		 * 返回字段deviceId对应的getter
		 */
		public String getDeviceId() {
			return deviceId;
		}
		
		/**
		 * 返回字段deviceId对应的setter
		 */
		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}
		
		/**
		 * 返回字段deviceName对应的getter
		 */
		public String getDeviceName() {
			return deviceName;
		}
		
		/**
		 * 返回字段deviceName对应的setter
		 */
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
		
		/**
		 * 返回字段coordinate对应的getter
		 */
		public String getCoordinate() {
			return coordinate;
		}
		
		/**
		 * 返回字段coordinate对应的setter
		 */
		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}
		
		/**
		 * 返回字段coordType对应的getter
		 */
		public String getCoordType() {
			return coordType;
		}
		
		/**
		 * 返回字段coordType对应的setter
		 */
		public void setCoordType(String coordType) {
			this.coordType = coordType;
		}
		
		/**
		 * 返回字段address对应的getter
		 */
		public String getAddress() {
			return address;
		}
		
		/**
		 * 返回字段address对应的setter
		 */
		public void setAddress(String address) {
			this.address = address;
		}
		
		/**
		 * 返回字段status对应的getter
		 */
		public String getStatus() {
			return status;
		}
		
		/**
		 * 返回字段status对应的setter
		 */
		public void setStatus(String status) {
			this.status = status;
		}
		
		/**
		 * 返回字段updatetime对应的getter
		 */
		public String getUpdatetime() {
			return updatetime;
		}
		
		/**
		 * 返回字段updatetime对应的setter
		 */
		public void setUpdatetime(String updatetime) {
			this.updatetime = updatetime;
		}
		
		/**
		 * 返回字段totalcount对应的getter
		 */
		public String getTotalcount() {
			return totalcount;
		}
		
		/**
		 * 返回字段totalcount对应的setter
		 */
		public void setTotalcount(String totalcount) {
			this.totalcount = totalcount;
		}
		
		/**
		 * 返回字段rentcount对应的getter
		 */
		public String getRentcount() {
			return rentcount;
		}
		
		/**
		 * 返回字段rentcount对应的setter
		 */
		public void setRentcount(String rentcount) {
			this.rentcount = rentcount;
		}
		
		/**
		 * 返回字段restorecount对应的getter
		 */
		public String getRestorecount() {
			return restorecount;
		}
		
		/**
		 * 返回字段restorecount对应的setter
		 */
		public void setRestorecount(String restorecount) {
			this.restorecount = restorecount;
		}
		
		/**
		 * 返回字段type对应的getter
		 */
		public String getType() {
			return type;
		}
		
		/**
		 * 返回字段type对应的setter
		 */
		public void setType(String type) {
			this.type = type;
		}
		
		/**
		 * Applies the same emptiness rule as the outer class's isEmpty_2, as a separate copy
		 * inside the record.
		 */
		private boolean isEmpty_2(Object obj) {
			if(obj == null) {
				return true;
			}
			String objStr = obj.toString();
			if(objStr != null && objStr.trim().length() != 0 && !"null".equalsIgnoreCase(objStr.trim())) {
				return false;
			}
			return true;
		}
	}
}
