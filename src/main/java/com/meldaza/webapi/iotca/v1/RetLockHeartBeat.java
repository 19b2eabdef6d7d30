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

/**
 * Heartbeat result body. It holds three scalar fields followed by a list of detail records,
 * encoded as four fields in that order.
 */
public class RetLockHeartBeat extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	private String retcode;			//1 retcode  100. 请求成功 3100.token 失效，请重新登陆 4001.数据不合法 4042.无此业务权限 100500 .系统发生异常，请稍后再试。100501 .数据库操作异常
	private String retmsg;			//2 retmsg  说明
	private String datacount;			//3 datacount  心跳数据长度
	/**
	 * The list starts empty rather than null, so addData, getData and encode all work on a freshly
	 * created body.
	 */
	private List<RetLockHeartBeatDetail> data = new ArrayList<RetLockHeartBeatDetail>();		//4 data 

	public RetLockHeartBeat(){
	}

	public RetLockHeartBeat(VisitSource visitSource, Map<String, SecureKey> map) {
		isEmpty(visitSource.getValue("sign"));
		retcode =  visitSource.getValue("retcode");
		retmsg =  visitSource.getValue("retmsg");
		// datacount is kept as received and is not checked against the number of detail records
		// read below.
		datacount =  visitSource.getValue("datacount");
		// Each nested source under data becomes one detail record, in source order. The same key
		// map is handed down to every detail. With no nested sources the list stays empty.
		for( VisitSource vsource : visitSource.getNestVisitSources("data")){
			data.add(new RetLockHeartBeatDetail(vsource,map));
		}
	}

	/**
	 * 使用默认的 SecureKey 对本Body进行加密
	 * 
	 * @return 执行加密结果
	 */
	@Override
	public String encode() {
		// The 1 and 1 arguments encode this body as the single top-level object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys() );
	}
	
	/**
	 * 使用指定的 VisitorObject 对本Body进行加密
	 * 
	 * @param visitorObject 加密数据的按顺序输出者
	 * @return 执行加密结果
	 */
	@Override
	public String encode(VisitObject visitorObject) {
		return encode(1, 1, visitorObject ,context.getSecureKeys() );
	}

	/**
	 * 使用指定的 SecureKey 对本Body进行加密
	 * 
	 * @param secureKey   加密授权钥匙 
	 * @return 执行加密结果
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The one key goes into a new map under its own name. That map is passed on unchanged to
		// every detail record.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),map );
	}

	/**
	 * 使用指定的 VisitorObject ,SecureKey 对本Body进行加密
	 * 
	 * @param visitorObject 加密数据的按顺序输出者
	 * @param secureKey     加密授权钥匙
	 * @return 执行加密结果
	 */
	@Override
	public String encode(VisitObject visitorObject, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitorObject ,map);
	}

	/**
	 * 使用本body的数据填写visitorObject对象
	 * 
	 * @param idx			被加密对象在同一批次中的排列位置
	 * @param totalSize		表明本对象是本批次加密的数量
	 * @param visitorObject	加密数据的按顺序输出者
	 * @param secureKeys	加密数据使用的key的集合
	 * @return 加密结果输出
	 */
    public String encode(int idx , int totalSize , VisitObject visitorObject , Map<String,SecureKey> secureKeys ){
		String fieldRetcode  = this.retcode;
		String fieldRetmsg  = this.retmsg;
		// datacount is written exactly as stored, never computed from data.size(). When details
		// are added in code, set it to match.
		String fieldDatacount  = this.datacount;
		StringBuffer sb = new StringBuffer();
		// Visitor output is appended in call order, so the scalar fields always come before the
		// data list in the result.
		sb.append(visitorObject.onObjectBegin(idx,totalSize, "RetLockHeartBeat",this));
		// Scalar fields pass (1, position, total) with positions 1 to 3 of 4. The total counts the
		// data list too, so a new field changes the total in all four field calls.
		sb.append(visitorObject.onFieldBegin(1, 1, 4, "retcode",this));
		sb.append(visitorObject.onFieldValue(1, 1, 4,fieldRetcode,this));
		sb.append(visitorObject.onFieldEnd(1, 1, 4, "retcode",this));

		sb.append(visitorObject.onFieldBegin(1, 2, 4, "retmsg",this));
		sb.append(visitorObject.onFieldValue(1, 2, 4,fieldRetmsg,this));
		sb.append(visitorObject.onFieldEnd(1, 2, 4, "retmsg",this));

		sb.append(visitorObject.onFieldBegin(1, 3, 4, "datacount",this));
		sb.append(visitorObject.onFieldValue(1, 3, 4,fieldDatacount,this));
		sb.append(visitorObject.onFieldEnd(1, 3, 4, "datacount",this));

		// The list field uses 2 as its first argument instead of 1. The detail objects are nested
		// between this begin call and the matching end call.
		sb.append(visitorObject.onFieldBegin(2, 4, 4, "data",this));
		// Detail positions are 1-based. For example, three details are encoded as (1,3), (2,3) and
		// (3,3). With an empty list, only the begin and end of the field are written.
		int detailTotal = data.size();
		int detailIndex = 1;
		if( data != null ){
			for( RetLockHeartBeatDetail detail : data ){
				// The same visitor and key map are passed down, so details are encoded in the same
				// pass and with the same keys as the parent.
				sb.append(detail.encode(detailIndex,detailTotal,visitorObject,secureKeys) );
				detailIndex += 1;
			}
		}
		sb.append(visitorObject.onFieldEnd(2, 4, 4, "data",this));

        sb.append(visitorObject.onObjectEnd(idx, totalSize, "RetLockHeartBeat",this));
        return sb.toString();
    }
	
	/**
	 * 构造 API Response Body 对象
	 */
	@Override
	public <T extends WebAPIBody>  T createResponseBody() {
		// isRequestBody always returns false here, so this always throws.
		if( isRequestBody() == false ) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}
	
	/**
	 * 根据请求参数构造 API Response Body 对象
	 * 
	 */
	@Override
	public <T extends WebAPIBody > T createResponseBody(String mapping) {
		// The same check applies here, so this overload always throws too.
		if( isRequestBody() == false ) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), mapping);
	}
	

	/**
     * 返回1 retcode  100. 请求成功 3100.token 失效，请重新登陆 4001.数据不合法 4042.无此业务权限 100500 .系统发生异常，请稍后再试。100501 .数据库操作异常
     */
    @Override
    public String getRetcode() {
        return retcode;
    }
 
    /**
     * 设置1 retcode  100. 请求成功 3100.token 失效，请重新登陆 4001.数据不合法 4042.无此业务权限 100500 .系统发生异常，请稍后再试。100501 .数据库操作异常
     */
	@Override
	public void setRetcode(String retcode) {
	    this.retcode = retcode;
    }

	/**
     * 返回2 retmsg  说明
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }
 
    /**
     * 设置2 retmsg  说明
     */
	@Override
	public void setRetmsg(String retmsg) {
	    this.retmsg = retmsg;
    }

	/**
     * 返回3 datacount  心跳数据长度
     */
    public String getDatacount() {
        return datacount;
    }
 
    /**
     * 设置3 datacount  心跳数据长度
     */
	public void setDatacount(String datacount) {
	    this.datacount = datacount;
    }

	/**
     * 添加4 data 
     */
	public void addData(RetLockHeartBeatDetail data ) {
		// Entries are appended without any duplicate or null check. datacount is not updated.
		this.data.add(data);
	}

    /**
     * Returns the live list, not a copy. Changes made through it show up in the next encode and
     * toString.
     */
    public List<RetLockHeartBeatDetail> getData() {
		return this.data;
	}
 

	@Override
	public String toString() {
		// The data list prints through each detail's own toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}
	
	public static final String mapping_ = "/api/iotca/business/lockHeartBeat";
	/**
	 * 得到该消息的请求映射路径
	 * 
	 * @return 消息映射路径
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	public static final String appId_ = "44";
	/**
	 * 得到APPID
	 * 
	 * @return APPID
	 */
    @Override
    public String appId() {
        return appId_;
    }

	public static final String appName_ = "iotca";
	/**
	 * 得到APP应用缩写名称
	 * 
	 * @return APP应用缩写名称
	 */
    @Override
    public String appName() {
        return appName_;
    }

	/**
	 * 该方法返回值说明自身是一个客户端消息还是一个服务器接收的消息。
	 * <ul>
	 * <li>1 服务器发送给客户端的响应消息</li>
	 * <li>2 客户端发送给服务器的请求消息</li>
	 * <li>3 以上皆是</li>
	 * </ul> 
	 * 
	 * @return 使用范围
	 * @see WebAPIBody#SERVER_SEND
	 * @see WebAPIBody#CLIENT_SEND
	 * @see WebAPIBody#SERVER_CLIENT_SEND
	 */
    @Override
    public int getServerMode() {
        // 3 marks the heartbeat body as usable in both directions.
        return 3;
    }

	/**
	 * 该方法通知本对象是一个来自客户端的请求消息说明对象
	 * 
	 * @return true 客户端发送的请求消息说明对象
	 */
    @Override
    public boolean isRequestBody() {
        return false;
    }

	/**
	 * Non-static inner class, so each detail needs an enclosing RetLockHeartBeat instance. The
	 * parent constructor supplies one when it builds details from the source.
	 */
	public class RetLockHeartBeatDetail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;

		private String deviceId;			//1 deviceId  设备id
		private String deviceType;			//2 deviceType  设备认证号  3=锁
		private String lon;			//3 lon 
		private String lat;			//4 lat 
		private String battery;			//5 battery  电量
		private String versionNum;			//6 versionNum  锁版本
		private String lockStatus;			//7 lockStatus  1=锁开  0=锁闭
		private String updateTime;			//8 updateTime  上报时间yyyy-MM-dd HH:mm:ss

		public RetLockHeartBeatDetail(){
		}

		/**
		 * All eight fields are copied as strings. lon, lat, battery, lockStatus and updateTime are
		 * not parsed or range-checked here.
		 */
		public RetLockHeartBeatDetail(VisitSource visitSource, Map<String, SecureKey> map) {
			isEmpty(visitSource.getValue("sign"));
			deviceId =  visitSource.getValue("deviceId");
			deviceType =  visitSource.getValue("deviceType");
			lon =  visitSource.getValue("lon");
			lat =  visitSource.getValue("lat");
			battery =  visitSource.getValue("battery");
			versionNum =  visitSource.getValue("versionNum");
			lockStatus =  visitSource.getValue("lockStatus");
			updateTime =  visitSource.getValue("updateTime");
		}

		/**
		 * 使用默认的 SecureKey 对本Body进行加密
		 * 
		 * @return 执行加密结果
		 */
		@Override
		public String encode() {
			// Used on its own, a detail encodes as the single object of its batch. Inside the
			// parent it gets its list position instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys() );
		}
		
		/**
		 * 使用指定的 VisitorObject 对本Body进行加密
		 * 
		 * @param visitorObject 加密数据的按顺序输出者
		 * @return 执行加密结果
		 */
		@Override
		public String encode(VisitObject visitorObject) {
			return encode(1, 1, visitorObject ,context.getSecureKeys() );
		}

		/**
		 * 使用指定的 SecureKey 对本Body进行加密
		 * 
		 * @param secureKey   加密授权钥匙 
		 * @return 执行加密结果
		 */
		@Override
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> map = new HashMap<String,SecureKey>();
			map.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(),map );
		}

		/**
		 * 使用指定的 VisitorObject ,SecureKey 对本Body进行加密
		 * 
		 * @param visitorObject 加密数据的按顺序输出者
		 * @param secureKey     加密授权钥匙
		 * @return 执行加密结果
		 */
		@Override
		public String encode(VisitObject visitorObject, SecureKey secureKey) {
			Map<String,SecureKey> map = new HashMap<String,SecureKey>();
			map.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitorObject ,map);
		}

		/**
		 * 使用本body的数据填写visitorObject对象
		 * 
		 * @param idx			被加密对象在同一批次中的排列位置
		 * @param totalSize		表明本对象是本批次加密的数量
		 * @param visitorObject	加密数据的按顺序输出者
		 * @param secureKeys	加密数据使用的key的集合
		 * @return 加密结果输出
		 */
	    public String encode(int idx , int totalSize , VisitObject visitorObject , Map<String,SecureKey> secureKeys ){
			String fieldDeviceId  = this.deviceId;
			String fieldDeviceType  = this.deviceType;
			String fieldLon  = this.lon;
			String fieldLat  = this.lat;
			String fieldBattery  = this.battery;
			String fieldVersionNum  = this.versionNum;
			String fieldLockStatus  = this.lockStatus;
			String fieldUpdateTime  = this.updateTime;
			StringBuffer sb = new StringBuffer();
			// idx and totalSize come from the parent's loop and mark this record's place in the
			// data list.
			sb.append(visitorObject.onObjectBegin(idx,totalSize, "RetLockHeartBeatDetail",this));
			// Fields are numbered 1 to 8 of 8. Adding one means changing the total in every call
			// below.
			sb.append(visitorObject.onFieldBegin(1, 1, 8, "deviceId",this));
			sb.append(visitorObject.onFieldValue(1, 1, 8,fieldDeviceId,this));
			sb.append(visitorObject.onFieldEnd(1, 1, 8, "deviceId",this));

			sb.append(visitorObject.onFieldBegin(1, 2, 8, "deviceType",this));
			sb.append(visitorObject.onFieldValue(1, 2, 8,fieldDeviceType,this));
			sb.append(visitorObject.onFieldEnd(1, 2, 8, "deviceType",this));

			sb.append(visitorObject.onFieldBegin(1, 3, 8, "lon",this));
			sb.append(visitorObject.onFieldValue(1, 3, 8,fieldLon,this));
			sb.append(visitorObject.onFieldEnd(1, 3, 8, "lon",this));

			sb.append(visitorObject.onFieldBegin(1, 4, 8, "lat",this));
			sb.append(visitorObject.onFieldValue(1, 4, 8,fieldLat,this));
			sb.append(visitorObject.onFieldEnd(1, 4, 8, "lat",this));

			sb.append(visitorObject.onFieldBegin(1, 5, 8, "battery",this));
			sb.append(visitorObject.onFieldValue(1, 5, 8,fieldBattery,this));
			sb.append(visitorObject.onFieldEnd(1, 5, 8, "battery",this));

			sb.append(visitorObject.onFieldBegin(1, 6, 8, "versionNum",this));
			sb.append(visitorObject.onFieldValue(1, 6, 8,fieldVersionNum,this));
			sb.append(visitorObject.onFieldEnd(1, 6, 8, "versionNum",this));

			sb.append(visitorObject.onFieldBegin(1, 7, 8, "lockStatus",this));
			sb.append(visitorObject.onFieldValue(1, 7, 8,fieldLockStatus,this));
			sb.append(visitorObject.onFieldEnd(1, 7, 8, "lockStatus",this));

			sb.append(visitorObject.onFieldBegin(1, 8, 8, "updateTime",this));
			sb.append(visitorObject.onFieldValue(1, 8, 8,fieldUpdateTime,this));
			sb.append(visitorObject.onFieldEnd(1, 8, 8, "updateTime",this));

	        sb.append(visitorObject.onObjectEnd(idx, totalSize, "RetLockHeartBeatDetail",this));
	        return sb.toString();
	    }
		

		/**
	     * 返回1 deviceId  设备id
	     */
	    public String getDeviceId() {
	        return deviceId;
	    }
	 
	    /**
	     * 设置1 deviceId  设备id
	     */
		public void setDeviceId(String deviceId) {
		    this.deviceId = deviceId;
	    }

		/**
	     * 返回2 deviceType  设备认证号  3=锁
	     */
	    public String getDeviceType() {
	        return deviceType;
	    }
	 
	    /**
	     * 设置2 deviceType  设备认证号  3=锁
	     */
		public void setDeviceType(String deviceType) {
		    this.deviceType = deviceType;
	    }

		/**
	     * 返回3 lon 
	     */
	    public String getLon() {
	        return lon;
	    }
	 
	    /**
	     * 设置3 lon 
	     */
		public void setLon(String lon) {
		    this.lon = lon;
	    }

		/**
	     * 返回4 lat 
	     */
	    public String getLat() {
	        return lat;
	    }
	 
	    /**
	     * 设置4 lat 
	     */
		public void setLat(String lat) {
		    this.lat = lat;
	    }

		/**
	     * 返回5 battery  电量
	     */
	    public String getBattery() {
	        return battery;
	    }
	 
	    /**
	     * 设置5 battery  电量
	     */
		public void setBattery(String battery) {
		    this.battery = battery;
	    }

		/**
	     * 返回6 versionNum  锁版本
	     */
	    public String getVersionNum() {
	        return versionNum;
	    }
	 
	    /**
	     * 设置6 versionNum  锁版本
	     */
		public void setVersionNum(String versionNum) {
		    this.versionNum = versionNum;
	    }

		/**
	     * 返回7 lockStatus  1=锁开  0=锁闭
	     */
	    public String getLockStatus() {
	        return lockStatus;
	    }
	 
	    /**
	     * 设置7 lockStatus  1=锁开  0=锁闭
	     */
		public void setLockStatus(String lockStatus) {
		    this.lockStatus = lockStatus;
	    }

		/**
	     * 返回8 updateTime  上报时间yyyy-MM-dd HH:mm:ss
	     */
	    public String getUpdateTime() {
	        return updateTime;
	    }
	 
	    /**
	     * 设置8 updateTime  上报时间yyyy-MM-dd HH:mm:ss
	     */
		public void setUpdateTime(String updateTime) {
		    this.updateTime = updateTime;
	    }

		@Override
		public String toString() {
			// Null fields print as the text null.
			return String.format("{deviceId:%s,deviceType:%s,lon:%s,lat:%s,battery:%s,versionNum:%s,lockStatus:%s,updateTime:%s}", deviceId,deviceType,lon,lat,battery,versionNum,lockStatus,updateTime);
		}
		
		/**
		 * Uses the same path string as the parent heartbeat body.
		 */
		public static final String mapping_ = "/api/iotca/business/lockHeartBeat";
		/**
		 * 得到该消息的请求映射路径
		 * 
		 * @return 消息映射路径
		 */
		@Override
		public String mapping() {
			return mapping_;
		}

		public static final String appId_ = "44";
		/**
		 * 得到APPID
		 * 
		 * @return APPID
		 */
	    @Override
	    public String appId() {
	        return appId_;
	    }

		public static final String appName_ = "iotca";
		/**
		 * 得到APP应用缩写名称
		 * 
		 * @return APP应用缩写名称
		 */
	    @Override
	    public String appName() {
	        return appName_;
	    }

		/**
		 * 该方法返回值说明自身是一个客户端消息还是一个服务器接收的消息。
		 * <ul>
		 * <li>1 服务器发送给客户端的响应消息</li>
		 * <li>2 客户端发送给服务器的请求消息</li>
		 * <li>3 以上皆是</li>
		 * </ul> 
		 * 
		 * @return 使用范围
		 * @see WebAPIBody#SERVER_SEND
		 * @see WebAPIBody#CLIENT_SEND
		 * @see WebAPIBody#SERVER_CLIENT_SEND
		 */
	    @Override
	    public int getServerMode() {
	        // 3 marks each detail as usable in both directions, like its parent.
	        return 3;
	    }

		/**
		 * 该方法通知本对象是一个来自客户端的请求消息说明对象
		 * 
		 * @return true 客户端发送的请求消息说明对象
		 */
	    @Override
	    public boolean isRequestBody() {
	        return false;
	    }
	}
}
