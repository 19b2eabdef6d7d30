/*
 * Holds the reply to the citycodeinfo call: a return code, a message, a datacount string and a
 * list of per-region records of the inner RetCityCodeInfo type. Decoding walks the VisitSource,
 * reads the scalar fields and builds one inner record for each nested "data" source. Encoding
 * walks the same structure through a VisitObject, and the outer encode calls each record's encode
 * between the begin and end of the data field. datacount is the only field that passes through a
 * key: when the keys map holds an entry named "AES", it is decrypted on read and encrypted on
 * write, and otherwise it is copied as is.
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

public class RetCitycodeInfo extends AbstractWebAPIBody {
	
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/device/citycodeinfo";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Both constructors create this list empty, so addData and encode can rely on a list even when
	 * no records were received.
	 */
	private List<RetCityCodeInfo> data;

	/**
	 * This is a non-static inner class, so every record is bound to an enclosing RetCitycodeInfo,
	 * and outside code must create one through an outer instance (outer.new RetCityCodeInfo()). It
	 * carries the same appName, appId and mapping as the outer reply.
	 */
	public class RetCityCodeInfo extends AbstractWebAPIBody {
		
		public static final String appName_ = "bikebht";
		public static final String appId_ = "38";
		public static final String mapping_ = "/api/bikebht/device/citycodeinfo";
		private static final long serialVersionUID = 1L;
		private String province;
		private String city;
		private String area;
		private String zoneNum;
		private String orderNum;
		private String cityCode;

		public RetCityCodeInfo() {
			super();
		}

		/**
		 * The outer constructor calls this once for each nested data source and passes the same
		 * keys map. None of the six fields is decrypted, so the keys go unused here.
		 */
		public RetCityCodeInfo(VisitSource __source, Map<String, SecureKey> __keys) {
			super();
			isEmpty(__source.getValue("sign"));
			this.province = __source.getValue("province");
			this.city = __source.getValue("city");
			this.area = __source.getValue("area");
			this.zoneNum = __source.getValue("zoneNum");
			this.orderNum = __source.getValue("orderNum");
			this.cityCode = __source.getValue("cityCode");
		}

		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String encode(VisitObject __visitobj) {
			return encode(1, 1, __visitobj, context.getSecureKeys());
		}

		public String encode(SecureKey __securekey) {
			Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
			__securekeys.put(__securekey.getName(), __securekey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), __securekeys);
		}

		public String encode(VisitObject __visitobj, SecureKey __securekey) {
			Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
			__securekeys.put(__securekey.getName(), __securekey);
			return encode(1, 1, __visitobj, __securekeys);
		}

		/**
		 * Writes six string fields in a fixed order, as positions 1 through 6 of 6. The nest and
		 * index values only reach onObjectBegin and onObjectEnd, which lets the visitor place the
		 * record inside the enclosing list.
		 */
		public String encode(int _nest, int _index, VisitObject __visitobj, Map<String, SecureKey> __securekeys) {
			String __province = this.province;
			String __city = this.city;
			String __area = this.area;
			String __zoneNum = this.zoneNum;
			String __orderNum = this.orderNum;
			String __cityCode = this.cityCode;
			StringBuffer __buffer = new StringBuffer();
			__buffer.append(__visitobj.onObjectBegin(_nest, _index, RetCitycodeInfo.RetCityCodeInfo.class.getSimpleName(), this));
			__buffer.append(__visitobj.onFieldBegin(1, 1, 6, "province", this));
			__buffer.append(__visitobj.onFieldValue(1, 1, 6, __province, this));
			__buffer.append(__visitobj.onFieldEnd(1, 1, 6, "province", this));
			__buffer.append(__visitobj.onFieldBegin(1, 2, 6, "city", this));
			__buffer.append(__visitobj.onFieldValue(1, 2, 6, __city, this));
			__buffer.append(__visitobj.onFieldEnd(1, 2, 6, "city", this));
			__buffer.append(__visitobj.onFieldBegin(1, 3, 6, "area", this));
			__buffer.append(__visitobj.onFieldValue(1, 3, 6, __area, this));
			__buffer.append(__visitobj.onFieldEnd(1, 3, 6, "area", this));
			__buffer.append(__visitobj.onFieldBegin(1, 4, 6, "zoneNum", this));
			__buffer.append(__visitobj.onFieldValue(1, 4, 6, __zoneNum, this));
			__buffer.append(__visitobj.onFieldEnd(1, 4, 6, "zoneNum", this));
			__buffer.append(__visitobj.onFieldBegin(1, 5, 6, "orderNum", this));
			__buffer.append(__visitobj.onFieldValue(1, 5, 6, __orderNum, this));
			__buffer.append(__visitobj.onFieldEnd(1, 5, 6, "orderNum", this));
			__buffer.append(__visitobj.onFieldBegin(1, 6, 6, "cityCode", this));
			__buffer.append(__visitobj.onFieldValue(1, 6, 6, __cityCode, this));
			__buffer.append(__visitobj.onFieldEnd(1, 6, 6, "cityCode", this));
			__buffer.append(__visitobj.onObjectEnd(_nest, _index, RetCitycodeInfo.RetCityCodeInfo.class.getSimpleName(), this));
			return __buffer.toString();
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getZoneNum() {
			return zoneNum;
		}

		public void setZoneNum(String zoneNum) {
			this.zoneNum = zoneNum;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public String getCityCode() {
			return cityCode;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public String toString() {
			return String.format("{province:%s,city:%s,area:%s,zoneNum:%s,orderNum:%s,cityCode:%s}", this.province, this.city, this.area, this.zoneNum, this.orderNum, this.cityCode);
		}

		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public String mapping() {
			return mapping_;
		}

		public int getServerMode() {
			return 3;
		}

		public boolean isRequestBody() {
			return false;
		}

	}

	public RetCitycodeInfo() {
		super();
		this.data = new ArrayList<RetCityCodeInfo>();
	}

	public RetCitycodeInfo(VisitSource __source, Map<String, SecureKey> __keys) {
		super();
		isEmpty(__source.getValue("sign"));
		this.retcode = __source.getValue("retcode");
		this.retmsg = __source.getValue("retmsg");
		// Looks the key up by the exact name "AES". For example, with keys {"AES": k} the stored
		// datacount is k.decrypt(raw), and with an empty map it is the raw text. The other fields
		// are never decrypted.
		this.datacount = ((__keys.get("AES") == null) ? __source.getValue("datacount") : __keys.get("AES").decrypt(__source.getValue("datacount")));
		this.data = new ArrayList<RetCityCodeInfo>();
		// Records keep the order in which the source yields them, and each one receives the same
		// keys map.
		for (VisitSource __subsource : __source.getNestVisitSources("data")) {
			this.data.add(new RetCityCodeInfo(__subsource, __keys));
		}
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject __visitobj) {
		return encode(1, 1, __visitobj, context.getSecureKeys());
	}

	/**
	 * The one-entry map is keyed by the key's own name, so datacount is encrypted only if that
	 * name is "AES". Any other key leaves every field as plain text.
	 */
	public String encode(SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), __securekeys);
	}

	public String encode(VisitObject __visitobj, SecureKey __securekey) {
		Map<String, SecureKey> __securekeys = new HashMap<String, SecureKey>();
		__securekeys.put(__securekey.getName(), __securekey);
		return encode(1, 1, __visitobj, __securekeys);
	}

	public String encode(int _nest, int _index, VisitObject __visitobj, Map<String, SecureKey> __securekeys) {
		String __retcode = this.retcode;
		String __retmsg = this.retmsg;
		// Mirrors the constructor: datacount is encrypted only when an "AES" key is present, so
		// decoding and encoding with the same map pass datacount through the same key.
		String __datacount = (__securekeys.get("AES") == null) ? this.datacount : __securekeys.get("AES").encrypt(this.datacount);
		StringBuffer __buffer = new StringBuffer();
		__buffer.append(__visitobj.onObjectBegin(_nest, _index, RetCitycodeInfo.class.getSimpleName(), this));
		__buffer.append(__visitobj.onFieldBegin(1, 1, 4, "retcode", this));
		__buffer.append(__visitobj.onFieldValue(1, 1, 4, __retcode, this));
		__buffer.append(__visitobj.onFieldEnd(1, 1, 4, "retcode", this));
		__buffer.append(__visitobj.onFieldBegin(1, 2, 4, "retmsg", this));
		__buffer.append(__visitobj.onFieldValue(1, 2, 4, __retmsg, this));
		__buffer.append(__visitobj.onFieldEnd(1, 2, 4, "retmsg", this));
		__buffer.append(__visitobj.onFieldBegin(1, 3, 4, "datacount", this));
		__buffer.append(__visitobj.onFieldValue(1, 3, 4, __datacount, this));
		__buffer.append(__visitobj.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field uses 2 as its first argument where the scalar fields use 1. Its begin and
		// end wrap all the encoded records rather than a single value.
		__buffer.append(__visitobj.onFieldBegin(2, 4, 4, "data", this));
		int __size = this.data.size();
		if ((this.data != null)) {
			// Each record receives a 1-based counter and the list size. With three records, the
			// calls pass (1,3), (2,3) and (3,3) as the record's nest and index arguments.
			int __index = 1;
			for (RetCityCodeInfo __subobj : this.data) {
				__buffer.append(__subobj.encode(__index++, __size, __visitobj, __securekeys));
			}
		}
		__buffer.append(__visitobj.onFieldEnd(2, 4, 4, "data", this));
		__buffer.append(__visitobj.onObjectEnd(_nest, _index, RetCitycodeInfo.class.getSimpleName(), this));
		return __buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// This always throws here, because isRequestBody is fixed to false.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String productCode) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), productCode);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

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
	 * Appends to the same list that getData returns. getData hands out that live list, so changes
	 * made through it show up in encode and toString.
	 */
	public void addData(RetCityCodeInfo data) {
		this.data.add(data);
	}

	public List<RetCityCodeInfo> getData() {
		return data;
	}

	public String toString() {
		// The data list prints through List.toString, which uses each record's own toString, and
		// null fields appear as null.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.data);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

}
