/*
 * Models the faultreturnbike request: trip and location strings plus two lists of Bluetooth scan
 * results, one for nail piles and one for sites. Each list entry is an inner body holding a device
 * name, MAC and signal strength. Reading and writing mirror each other. The VisitSource
 * constructor copies the scalar values and builds one entry per nested source. The four-argument
 * encode emits the five scalars, then lets each entry encode itself, passing the entry's position
 * and the list size. No field in this class is encrypted or signed, and the entry classes report
 * isRequestBody false, so only the outer object acts as a request body.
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

public class PostFaultReturnBike extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String appName_ = "iotca";
	public static final String mapping_ = "/api/iotca/business/faultreturnbike";

	//令牌
	private String accessToken;
	//纬度
	private String lat;
	//经度
	private String lng;
	//坐标类型
	private String coordinateType;
	//行程ID
	private String tripId;
	//钉子仓
	private List<BleScanNail> nailPileList;
	//站点信息
	private List<BleScanSite> siteList;

	/**
	 * Both lists start empty, so addNailPileList, addSiteList and encode can use them on a
	 * default-built object without a null check.
	 */
	public PostFaultReturnBike() {
		nailPileList = new ArrayList<BleScanNail>();
		siteList = new ArrayList<BleScanSite>();
	}

	public PostFaultReturnBike(VisitSource visitSource,Map<String,SecureKey>keys) {
		isEmpty(visitSource.getValue("sign"));
		
		// Scalar values are copied as received; keys is never used to decrypt anything in this
		// class.
		accessToken = visitSource.getValue("accessToken");
		lat = visitSource.getValue("lat");
		lng = visitSource.getValue("lng");
		coordinateType = visitSource.getValue("coordinateType");
		tripId = visitSource.getValue("tripId");
		// The lists are allocated here because this constructor does not chain to the no-argument
		// one.
		nailPileList = new ArrayList<BleScanNail>();
		// Each nested source under nailPileList becomes one BleScanNail, kept in the order the
		// source returns them. Because BleScanNail is an inner class, each entry is bound to this
		// outer instance.
		for (VisitSource visitSource_ : visitSource.getNestVisitSources("nailPileList") ) {
			nailPileList.add(new BleScanNail(visitSource_,keys));
		}
		siteList = new ArrayList<BleScanSite>();
		// Sites are built the same way from the siteList nested sources, and keys is passed on
		// even though the entries do not read it.
		for (VisitSource visitSource_ : visitSource.getNestVisitSources("siteList") ) {
			siteList.add(new BleScanSite(visitSource_,keys));
		}
		// The token check runs only after both lists are built, using whatever key is stored under
		// authorizeKey.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override @SuppressWarnings("all")
	public int getServerMode() {
		return 0;
	}

	@Override @SuppressWarnings("all")
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String encode() {
		// Takes both the visitor and the keys from the inherited context, so context must be set
		// before this overload is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		// The one-entry map is forwarded down to every list entry, but nothing in this class reads
		// it.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	public String encode(int index,int count, VisitObject visitor,Map<String,SecureKey>keys) {
		// These locals are the stored values unchanged; keys is passed through untouched to each
		// list entry.
		String accessToken_ = accessToken;
		String lat_ = lat;
		String lng_ = lng;
		String coordinateType_ = coordinateType;
		String tripId_ = tripId;

		StringBuffer result = new StringBuffer("");
		// 方法调用开始
		result.append(visitor.onObjectBegin(index, count,"PostFaultReturnBike", this));
		// 方法：accessToken调用开始
		result.append(visitor.onFieldBegin(1,1,7,"accessToken", this));
		result.append(visitor.onFieldValue(1,1,7,accessToken_, this));
		result.append(visitor.onFieldEnd(1,1,7,"accessToken", this));
		// 方法：lat调用开始
		result.append(visitor.onFieldBegin(1,2,7,"lat", this));
		result.append(visitor.onFieldValue(1,2,7,lat_, this));
		result.append(visitor.onFieldEnd(1,2,7,"lat", this));
		// 方法：lng调用开始
		result.append(visitor.onFieldBegin(1,3,7,"lng", this));
		result.append(visitor.onFieldValue(1,3,7,lng_, this));
		result.append(visitor.onFieldEnd(1,3,7,"lng", this));
		// 方法：coordinateType调用开始
		result.append(visitor.onFieldBegin(1,4,7,"coordinateType", this));
		result.append(visitor.onFieldValue(1,4,7,coordinateType_, this));
		result.append(visitor.onFieldEnd(1,4,7,"coordinateType", this));
		// 方法：tripId调用开始
		result.append(visitor.onFieldBegin(1,5,7,"tripId", this));
		result.append(visitor.onFieldValue(1,5,7,tripId_, this));
		result.append(visitor.onFieldEnd(1,5,7,"tripId", this));
		// 方法：nailPileList调用开始
		result.append(visitor.onFieldBegin(2,6,7,"nailPileList", this));
		int countforNailPileList = nailPileList.size();
		if (nailPileList != null) {
			int counter = 1;
			for (BleScanNail item : nailPileList) {
				// Each entry receives its 1-based position and the list size. With three nails,
				// the second is encoded as index 2, count 3, and those numbers reach its
				// onObjectBegin.
				result.append(item.encode(counter, countforNailPileList, visitor, keys));
				counter++;
			}
		}
		result.append(visitor.onFieldEnd(2,6,7,"nailPileList", this));
		// 方法：siteList调用开始
		result.append(visitor.onFieldBegin(2,7,7,"siteList", this));
		int countforSiteList = siteList.size();
		if (siteList != null) {
			int counter = 1;
			for (BleScanSite item : siteList) {
				// Sites follow the same scheme, numbered within siteList independently of the nail
				// list.
				result.append(item.encode(counter, countforSiteList, visitor, keys));
				counter++;
			}
		}
		result.append(visitor.onFieldEnd(2,7,7,"siteList", this));
		// index and count come from the caller; the short overloads pass 1 and 1.
		result.append(visitor.onObjectEnd(index,count, "PostFaultReturnBike", this));
		return result.toString();
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so the exception is never raised here.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@Override @SuppressWarnings("all")
	public <T extends WebAPIBody> T createResponseBody(String session) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The session string is handed with the mapping to the context, which builds the matching
		// response body.
		return (T) context.createResponseBody(mapping(), session);
	}

	/**
	 * 方法 appId 的 get 方法<br>
	 */
	@Override
	public String appId() {
		return PostFaultReturnBike.appId_;
	}
	/**
	 * 方法 appName 的 get 方法<br>
	 */
	@Override
	public String appName() {
		return PostFaultReturnBike.appName_;
	}
	/**
	 * 方法 mapping 的 get 方法<br>
	 */
	@Override
	public String mapping() {
		return PostFaultReturnBike.mapping_;
	}
	/**
	 * 方法 accessToken getter方法，获取accessToken<br>
	 * 令牌
	 */
	@Override
	public String getAccessToken() {
		// This getter overrides the base-class accessor, so a call through the base type reads
		// this class's own accessToken field.
		return accessToken;
	}
	/**
	 * 方法 accessToken setter方法，设置accessToken<br>
	 * 令牌
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	/**
	 * 方法 lat getter方法，获取lat<br>
	 * 纬度
	 */
	public String getLat() {
		return lat;
	}
	/**
	 * 方法 lat setter方法，设置lat<br>
	 * 纬度
	 */
	public void setLat(String lat) {
		this.lat = lat;
	}
	/**
	 * 方法 lng getter方法，获取lng<br>
	 * 经度
	 */
	public String getLng() {
		return lng;
	}
	/**
	 * 方法 lng setter方法，设置lng<br>
	 * 经度
	 */
	public void setLng(String lng) {
		this.lng = lng;
	}
	/**
	 * 方法 coordinateType getter方法，获取coordinateType<br>
	 * 坐标类型
	 */
	public String getCoordinateType() {
		return coordinateType;
	}
	/**
	 * 方法 coordinateType setter方法，设置coordinateType<br>
	 * 坐标类型
	 */
	public void setCoordinateType(String coordinateType) {
		this.coordinateType = coordinateType;
	}
	/**
	 * 方法 tripId getter方法，获取tripId<br>
	 * 行程ID
	 */
	public String getTripId() {
		return tripId;
	}
	/**
	 * 方法 tripId setter方法，设置tripId<br>
	 * 行程ID
	 */
	public void setTripId(String tripId) {
		this.tripId = tripId;
	}
	/**
	 * 方法 nailPileList 添加<br>
	 * 钉子仓
	 */
	public void addNailPileList(BleScanNail nailPileList_) {
		// Appends to the live list. getNailPileList returns that same list object, so callers can
		// also change it directly.
		nailPileList.add(nailPileList_);
	}
	/**
	 * 方法 nailPileList getter方法，获取nailPileList<br>
	 * 钉子仓
	 */
	public List<BleScanNail> getNailPileList() {
		return nailPileList;
	}
	/**
	 * 方法 siteList 添加<br>
	 * 站点信息
	 */
	public void addSiteList(BleScanSite siteList_) {
		// Same as addNailPileList: it appends to the list that getSiteList hands out.
		siteList.add(siteList_);
	}
	/**
	 * 方法 siteList getter方法，获取siteList<br>
	 * 站点信息
	 */
	public List<BleScanSite> getSiteList() {
		return siteList;
	}
	/**
	 * 方法 toString<br>
	 */
	public String toString() {
		StringBuffer result = new StringBuffer("");
		String format = "{accessToken:%s,lat:%s,lng:%s,coordinateType:%s,tripId:%s,nailPileList:%s,siteList:%s}";
		// The lists are formatted through their own toString, which calls each entry's toString,
		// giving nested text such as nailPileList:[{deviceName:a,MAC:b,RSSI:c}].
		result.append(String.format(format,accessToken,lat,lng,coordinateType,tripId,nailPileList,siteList));
		return result.toString();
	}
	/**
	 * This is an inner, non-static class, so each instance needs an enclosing PostFaultReturnBike;
	 * the outer constructor supplies it implicitly. It holds one scanned nail pile, and its appId,
	 * appName and mapping repeat the outer values.
	 */
	@SuppressWarnings("all")
	public class BleScanNail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "44";
		public static final String appName_ = "iotca";
		public static final String mapping_ = "/api/iotca/business/faultreturnbike";

		//蓝牙名称
		private String deviceName;
		//MAC
		private String MAC;
		//信号强度
		private String RSSI;

		public BleScanNail() {}

		/**
		 * keys is accepted to match the common constructor shape but is not read; the three values
		 * are copied exactly as sent.
		 */
		public BleScanNail(VisitSource visitSource,Map<String,SecureKey>keys) {
			isEmpty(visitSource.getValue("sign"));
			
			deviceName = visitSource.getValue("deviceName");
			MAC = visitSource.getValue("MAC");
			RSSI = visitSource.getValue("RSSI");
		}

		@Override @SuppressWarnings("all")
		public int getServerMode() {
			return 0;
		}

		@Override @SuppressWarnings("all")
		public boolean isRequestBody() {
			// Returning false marks entries as nested parts rather than request bodies; their
			// output is driven by the outer encode.
			return false;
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
		public String encode(SecureKey key) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitor,SecureKey key) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, visitor, keys);
		}

		/**
		 * Emits one object with three single-value fields, each marked as position n of 3, while
		 * index and count give the entry's place in its parent list.
		 */
		public String encode(int index,int count, VisitObject visitor,Map<String,SecureKey>keys) {
			String deviceName_ = deviceName;
			String MAC_ = MAC;
			String RSSI_ = RSSI;

			StringBuffer result = new StringBuffer("");
			// 方法调用开始
			result.append(visitor.onObjectBegin(index, count,"BleScanNail", this));
			// 方法：deviceName调用开始
			result.append(visitor.onFieldBegin(1,1,3,"deviceName", this));
			result.append(visitor.onFieldValue(1,1,3,deviceName_, this));
			result.append(visitor.onFieldEnd(1,1,3,"deviceName", this));
			// 方法：MAC调用开始
			result.append(visitor.onFieldBegin(1,2,3,"MAC", this));
			result.append(visitor.onFieldValue(1,2,3,MAC_, this));
			result.append(visitor.onFieldEnd(1,2,3,"MAC", this));
			// 方法：RSSI调用开始
			result.append(visitor.onFieldBegin(1,3,3,"RSSI", this));
			result.append(visitor.onFieldValue(1,3,3,RSSI_, this));
			result.append(visitor.onFieldEnd(1,3,3,"RSSI", this));
			result.append(visitor.onObjectEnd(index,count, "BleScanNail", this));
			return result.toString();
		}

		/**
		 * 方法 appId 的 get 方法<br>
		 */
		@Override
		public String appId() {
			return BleScanNail.appId_;
		}
		/**
		 * 方法 appName 的 get 方法<br>
		 */
		@Override
		public String appName() {
			return BleScanNail.appName_;
		}
		/**
		 * 方法 mapping 的 get 方法<br>
		 */
		@Override
		public String mapping() {
			return BleScanNail.mapping_;
		}
		/**
		 * 方法 deviceName getter方法，获取deviceName<br>
		 * 蓝牙名称
		 */
		public String getDeviceName() {
			return deviceName;
		}
		/**
		 * 方法 deviceName setter方法，设置deviceName<br>
		 * 蓝牙名称
		 */
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
		/**
		 * 方法 MAC getter方法，获取MAC<br>
		 * MAC
		 */
		public String getMAC() {
			return MAC;
		}
		/**
		 * 方法 MAC setter方法，设置MAC<br>
		 * MAC
		 */
		public void setMAC(String MAC) {
			this.MAC = MAC;
		}
		/**
		 * 方法 RSSI getter方法，获取RSSI<br>
		 * 信号强度
		 */
		public String getRSSI() {
			return RSSI;
		}
		/**
		 * 方法 RSSI setter方法，设置RSSI<br>
		 * 信号强度
		 */
		public void setRSSI(String RSSI) {
			this.RSSI = RSSI;
		}
		/**
		 * 方法 toString<br>
		 */
		public String toString() {
			StringBuffer result = new StringBuffer("");
			String format = "{deviceName:%s,MAC:%s,RSSI:%s}";
			result.append(String.format(format,deviceName,MAC,RSSI));
			return result.toString();
		}
	}
	/**
	 * Same layout and encoding as BleScanNail, but it reports the name BleScanSite in its visitor
	 * callbacks, so the two lists can be told apart in the output.
	 */
	@SuppressWarnings("all")
	public class BleScanSite extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "44";
		public static final String appName_ = "iotca";
		public static final String mapping_ = "/api/iotca/business/faultreturnbike";

		//蓝牙名称
		private String deviceName;
		//MAC
		private String MAC;
		//信号强度
		private String RSSI;

		public BleScanSite() {}

		public BleScanSite(VisitSource visitSource,Map<String,SecureKey>keys) {
			isEmpty(visitSource.getValue("sign"));
			
			deviceName = visitSource.getValue("deviceName");
			MAC = visitSource.getValue("MAC");
			RSSI = visitSource.getValue("RSSI");
		}

		@Override @SuppressWarnings("all")
		public int getServerMode() {
			return 0;
		}

		@Override @SuppressWarnings("all")
		public boolean isRequestBody() {
			// Like the nail entry, a site is never treated as a request body on its own.
			return false;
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
		public String encode(SecureKey key) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitor,SecureKey key) {
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, visitor, keys);
		}

		/**
		 * The object name passed to onObjectBegin and onObjectEnd is the only difference from the
		 * nail entry's output.
		 */
		public String encode(int index,int count, VisitObject visitor,Map<String,SecureKey>keys) {
			String deviceName_ = deviceName;
			String MAC_ = MAC;
			String RSSI_ = RSSI;

			StringBuffer result = new StringBuffer("");
			// 方法调用开始
			result.append(visitor.onObjectBegin(index, count,"BleScanSite", this));
			// 方法：deviceName调用开始
			result.append(visitor.onFieldBegin(1,1,3,"deviceName", this));
			result.append(visitor.onFieldValue(1,1,3,deviceName_, this));
			result.append(visitor.onFieldEnd(1,1,3,"deviceName", this));
			// 方法：MAC调用开始
			result.append(visitor.onFieldBegin(1,2,3,"MAC", this));
			result.append(visitor.onFieldValue(1,2,3,MAC_, this));
			result.append(visitor.onFieldEnd(1,2,3,"MAC", this));
			// 方法：RSSI调用开始
			result.append(visitor.onFieldBegin(1,3,3,"RSSI", this));
			result.append(visitor.onFieldValue(1,3,3,RSSI_, this));
			result.append(visitor.onFieldEnd(1,3,3,"RSSI", this));
			result.append(visitor.onObjectEnd(index,count, "BleScanSite", this));
			return result.toString();
		}

		/**
		 * 方法 appId 的 get 方法<br>
		 */
		@Override
		public String appId() {
			return BleScanSite.appId_;
		}
		/**
		 * 方法 appName 的 get 方法<br>
		 */
		@Override
		public String appName() {
			return BleScanSite.appName_;
		}
		/**
		 * 方法 mapping 的 get 方法<br>
		 */
		@Override
		public String mapping() {
			return BleScanSite.mapping_;
		}
		/**
		 * 方法 deviceName getter方法，获取deviceName<br>
		 * 蓝牙名称
		 */
		public String getDeviceName() {
			return deviceName;
		}
		/**
		 * 方法 deviceName setter方法，设置deviceName<br>
		 * 蓝牙名称
		 */
		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}
		/**
		 * 方法 MAC getter方法，获取MAC<br>
		 * MAC
		 */
		public String getMAC() {
			return MAC;
		}
		/**
		 * 方法 MAC setter方法，设置MAC<br>
		 * MAC
		 */
		public void setMAC(String MAC) {
			this.MAC = MAC;
		}
		/**
		 * 方法 RSSI getter方法，获取RSSI<br>
		 * 信号强度
		 */
		public String getRSSI() {
			return RSSI;
		}
		/**
		 * 方法 RSSI setter方法，设置RSSI<br>
		 * 信号强度
		 */
		public void setRSSI(String RSSI) {
			this.RSSI = RSSI;
		}
		/**
		 * 方法 toString<br>
		 */
		public String toString() {
			StringBuffer result = new StringBuffer("");
			String format = "{deviceName:%s,MAC:%s,RSSI:%s}";
			result.append(String.format(format,deviceName,MAC,RSSI));
			return result.toString();
		}
	}
}
