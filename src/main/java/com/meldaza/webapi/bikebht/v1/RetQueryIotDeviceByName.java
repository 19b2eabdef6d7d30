/*
 * Holds the reply of the bikebht device-by-name query: three string status fields plus a list of
 * device records, each an IotDeviceInfo with six string fields. The reading constructor fills the
 * status fields by key and builds one IotDeviceInfo per nested source under "data", in the order
 * the reader returns them. encode sends the status fields to a VisitObject, then opens a "data"
 * field, encodes each device with its 1-based position and the list size, and closes the field,
 * concatenating all visitor output. The public encode overloads on both classes only fill in
 * defaults before reaching the four-argument encode.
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
 * 根据设备名称查询设备接口信息
 */
public class RetQueryIotDeviceByName extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bikebht"; // Application Name
	public static final String appId_ = "38"; // Application Id
	public static final String mapping_ = "/api/bikebht/manage/queryIotDeviceByName"; // WebAPI mapping path
	
	/*
	 * 传送参数 begin.
	 */
	
	private String retcode; // 返回码
	private String retmsg; // 返回消息
	private String success; // 成功标识
	/**
	 * Starts as an empty ArrayList and is never reassigned in this class, so the reading
	 * constructor and addData append to the same list; getData hands out this same list.
	 */
	private List<IotDeviceInfo> data = new ArrayList<>(); // 设备信息列表

	/**
	 * An inner (non-static) class, so every instance is tied to an enclosing
	 * RetQueryIotDeviceByName; the outer constructor creates them bound to this, and code outside
	 * needs outer.new IotDeviceInfo(). Its constants equal the outer class's, so appName, appId
	 * and mapping answer the same for a device record as for the whole reply.
	 */
	public class IotDeviceInfo extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appName_ = "bikebht"; // Application Name
		public static final String appId_ = "38"; // Application Id
		public static final String mapping_ = "/api/bikebht/manage/queryIotDeviceByName"; // WebAPI mapping path
		
		/*
		 * 传送参数 begin.
		 */
		
		private String deviceId; // 设备ID
		private String deviceName; // 设备名称
		private String deviceSecret; // 设备秘钥
		private String productKey; // 产品KEY
		private String GmtCreate; // 创建时间
		private String GmtModified; // 更新时间
			
		/*
		 * 传送参数 end.
		 */
		
		public IotDeviceInfo() {
		}

		/**
		 * Called once per element of the outer "data" list with that element's own reader, so each
		 * key is read within one device entry.
		 */
		public IotDeviceInfo(VisitSource reader, Map<String, SecureKey> securekeys) {
							
			isEmpty(reader.getValue("sign"));
						
			deviceId = reader.getValue("deviceId"); // 设备ID
			deviceName = reader.getValue("deviceName"); // 设备名称
			deviceSecret = reader.getValue("deviceSecret"); // 设备秘钥
			productKey = reader.getValue("productKey"); // 产品KEY
			GmtCreate = reader.getValue("GmtCreate"); // 创建时间
			GmtModified = reader.getValue("GmtModified"); // 更新时间
	
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public int getServerMode() {
			return 3;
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
		public String encode() {
				return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}
		
		@Override
		public String encode(VisitObject visitor, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, visitor, keys);
		}
		
		/**
		 * Positions run 1 to 6 with a total of 6; index and count come from the outer list, e.g.
		 * the second of three devices is wrapped in onObjectBegin(2, 3, "IotDeviceInfo", this) and
		 * onObjectEnd with the same numbers.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {
	
			String deviceId_ = deviceId; // 设备ID
			String deviceName_ = deviceName; // 设备名称
			String deviceSecret_ = deviceSecret; // 设备秘钥
			String productKey_ = productKey; // 产品KEY
			String GmtCreate_ = GmtCreate; // 创建时间
			String GmtModified_ = GmtModified; // 更新时间
	
			StringBuffer sb = new StringBuffer();
	
			sb.append(visitor.onObjectBegin(index, count, "IotDeviceInfo", this));
				
            sb.append(visitor.onFieldBegin(1, 1, 6, "deviceId", this));
            sb.append(visitor.onFieldValue(1, 1, 6, deviceId_, this));
            sb.append(visitor.onFieldEnd(1, 1, 6, "deviceId", this));
						
            sb.append(visitor.onFieldBegin(1, 2, 6, "deviceName", this));
            sb.append(visitor.onFieldValue(1, 2, 6, deviceName_, this));
            sb.append(visitor.onFieldEnd(1, 2, 6, "deviceName", this));
						
            sb.append(visitor.onFieldBegin(1, 3, 6, "deviceSecret", this));
            sb.append(visitor.onFieldValue(1, 3, 6, deviceSecret_, this));
            sb.append(visitor.onFieldEnd(1, 3, 6, "deviceSecret", this));
						
            sb.append(visitor.onFieldBegin(1, 4, 6, "productKey", this));
            sb.append(visitor.onFieldValue(1, 4, 6, productKey_, this));
            sb.append(visitor.onFieldEnd(1, 4, 6, "productKey", this));
						
            sb.append(visitor.onFieldBegin(1, 5, 6, "GmtCreate", this));
            sb.append(visitor.onFieldValue(1, 5, 6, GmtCreate_, this));
            sb.append(visitor.onFieldEnd(1, 5, 6, "GmtCreate", this));
						
            sb.append(visitor.onFieldBegin(1, 6, 6, "GmtModified", this));
            sb.append(visitor.onFieldValue(1, 6, 6, GmtModified_, this));
            sb.append(visitor.onFieldEnd(1, 6, 6, "GmtModified", this));
	
			sb.append(visitor.onObjectEnd(index, count, "IotDeviceInfo", this));
	
			return sb.toString();
	
		}

	    public String getDeviceId() {
	        return deviceId;
	    }

	    public void setDeviceId(String deviceId) {
	        this.deviceId = deviceId;
	    }

	    public String getDeviceName() {
	        return deviceName;
	    }

	    public void setDeviceName(String deviceName) {
	        this.deviceName = deviceName;
	    }

	    public String getDeviceSecret() {
	        return deviceSecret;
	    }

	    public void setDeviceSecret(String deviceSecret) {
	        this.deviceSecret = deviceSecret;
	    }

	    public String getProductKey() {
	        return productKey;
	    }

	    public void setProductKey(String productKey) {
	        this.productKey = productKey;
	    }

	    public String getGmtCreate() {
	        return GmtCreate;
	    }

	    public void setGmtCreate(String GmtCreate) {
	        this.GmtCreate = GmtCreate;
	    }

	    public String getGmtModified() {
	        return GmtModified;
	    }

	    public void setGmtModified(String GmtModified) {
	        this.GmtModified = GmtModified;
	    }

		@Override
		public String toString() {
			// Produces one brace-wrapped entry; the outer toString embeds these through the list's
			// own toString.
			return String.format("{deviceId:%s,deviceName:%s,deviceSecret:%s,productKey:%s,GmtCreate:%s,GmtModified:%s}",
													deviceId,deviceName,deviceSecret,productKey,GmtCreate,GmtModified);
		}

	}

	public RetQueryIotDeviceByName() {
	    super();
	}
	
	/**
	 * The field initializer has already created the empty list, so after this constructor data
	 * holds exactly the nested entries in reader order, each built with the same securekeys map.
	 */
	public RetQueryIotDeviceByName(VisitSource reader, Map<String, SecureKey> securekeys) {
						
		isEmpty(reader.getValue("sign"));
					
		retcode = reader.getValue("retcode"); // 返回码
		retmsg = reader.getValue("retmsg"); // 返回消息
		success = reader.getValue("success"); // 成功标识

		List<VisitSource> dataReaders = reader.getNestVisitSources("data"); // 设备信息列表
            // An empty nested list leaves data empty, and encode then emits only the begin and end
            // calls of the data field.
            for (VisitSource nestReader : dataReaders) {
                data.add(new IotDeviceInfo(nestReader, securekeys));
            }
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 3;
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
	public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// The one-entry map built here, not the context's keys, is passed down to every
		// IotDeviceInfo in data as well.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}
	
	/**
	 * Status fields take positions 1 to 3 of 4; the list field takes position 4 with a first
	 * argument of 2 where the plain fields use 1, and its items are encoded between its
	 * onFieldBegin and onFieldEnd without an onFieldValue call.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {

		String retcode_ = retcode; // 返回码
		String retmsg_ = retmsg; // 返回消息
		String success_ = success; // 成功标识

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(index, count, "RetQueryIotDeviceByName", this));
			
        sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 4, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
					
        sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 4, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
					
        sb.append(visitor.onFieldBegin(1, 3, 4, "success", this));
        sb.append(visitor.onFieldValue(1, 3, 4, success_, this));
        sb.append(visitor.onFieldEnd(1, 3, 4, "success", this));

		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		int listCount = data.size();
		if(data != null) {
			int listIdx = 1;
			// Each item receives its 1-based index and the list size along with the same visitor
			// and keys; a list of three gives item calls with (1, 3), (2, 3) and (3, 3).
			for(IotDeviceInfo item : data) {
				sb.append(item.encode(listIdx, listCount, visitor, keys));
				listIdx ++;
			}
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));

		sb.append(visitor.onObjectEnd(index, count, "RetQueryIotDeviceByName", this));

		return sb.toString();

	}

	//  RequestBody return a new ResponseBody object instance.
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Reached only if isRequestBody returns true; with the false it returns in this class,
		// both overloads end by throwing RuntimeException.
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	//  RequestBody return a new ResponseBody object instance.
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String code) {
		if(isRequestBody()) {
			return (T)context.createResponseBody(mapping_, code);
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/*
	 * getters and setters of return parameters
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

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Appends to the list that encode walks, so an added item is encoded last, with an index equal
     * to the new list size.
     */
    public void addData(IotDeviceInfo item) {
        this.data.add(item);
    }

    /**
     * Returns the field itself, not a copy, so callers can add or remove entries and encode and
     * toString then see the change.
     */
    public List<IotDeviceInfo> getData() {
        return this.data;
    }

	@Override
	public String toString() {
		// data is formatted through ArrayList's toString, which prints a bracketed,
		// comma-separated list of each item's own toString output.
		return String.format("{retcode:%s,retmsg:%s,success:%s,data:%s}",
												retcode,retmsg,success,data);
	}

}
