/*
 * Holds the reply of the bikebht heartbeat query as fourteen string fields, filled either from a
 * VisitSource keyed by field name or through the setters. encode walks those fields in a fixed
 * order, handing each to a VisitObject as a begin/value/end triple between one object-begin and
 * one object-end call, and concatenates whatever the visitor returns. The four public encode
 * overloads only fill in defaults (position 1 of 1, the inherited context's visitor or keys)
 * before reaching the four-argument encode. Because isRequestBody reports false, the object acts
 * as a response body and its createResponseBody methods end in an exception.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备心跳数据查询接口
 */
public class RetQueryHeartBag extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bikebht"; // Application Name
	public static final String appId_ = "38"; // Application Id
	/**
	 * Returned by mapping() and also passed to context.createResponseBody in both
	 * createResponseBody overloads, so changing it affects both.
	 */
	public static final String mapping_ = "/api/bikebht/manage/queryHeartBag"; // WebAPI mapping path
	
	/*
	 * 传送参数 begin.
	 */
	
	private String retcode; // 返回码
	private String retmsg; // 返回消息
	private String success; // 返回结果
	private String deviceId; // 设备ID
	private String devType; // 设备类型
	private String lockStatus; // 锁状态
	private String lifeCycle; // 工作模式
	private String batteryLevel; // 电量
	private String signLevel; // 信号
	private String macList; // MAC地址
	private String cordinate; // 定位坐标
	private String cordType; // 坐标类型
	private String hardwareVer; // 硬件版本
	private String createTime; // 心跳时间
		
	/*
	 * 传送参数 end.
	 */

	public RetQueryHeartBag() {
	    super();
	}
	
	/**
	 * The string keys given to getValue, not the Java field names, decide what is read, so each
	 * must match the sender's key exactly; for example "cordinate" here must stay spelled as the
	 * incoming data spells it.
	 */
	public RetQueryHeartBag(VisitSource reader, Map<String, SecureKey> securekeys) {
						
		isEmpty(reader.getValue("sign"));
					
		retcode = reader.getValue("retcode"); // 返回码
		retmsg = reader.getValue("retmsg"); // 返回消息
		success = reader.getValue("success"); // 返回结果
		deviceId = reader.getValue("deviceId"); // 设备ID
		devType = reader.getValue("devType"); // 设备类型
		lockStatus = reader.getValue("lockStatus"); // 锁状态
		lifeCycle = reader.getValue("lifeCycle"); // 工作模式
		batteryLevel = reader.getValue("batteryLevel"); // 电量
		signLevel = reader.getValue("signLevel"); // 信号
		macList = reader.getValue("macList"); // MAC地址
		cordinate = reader.getValue("cordinate"); // 定位坐标
		cordType = reader.getValue("cordType"); // 坐标类型
		hardwareVer = reader.getValue("hardwareVer"); // 硬件版本
		createTime = reader.getValue("createTime"); // 心跳时间

	}

	/**
	 * Returning false marks this object as a response body; both createResponseBody methods below
	 * branch on this value.
	 */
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
			// Uses the visitor from the inherited context's visit pair and the context's own key
			// map, encoding this object as item 1 of 1.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a fresh one-entry map under key.getName(), so only that key, in
		// place of the context's keys, reaches the four-argument encode.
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
	 * index and count give this object's place in an enclosing list and go only to onObjectBegin
	 * and onObjectEnd; the field calls use fixed numbers: 1, then the field's 1-based position,
	 * then the total of 14. For example deviceId is sent as (1, 4, 14). Adding or removing a field
	 * means renumbering the positions after it and changing every 14.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {

		// Field values are read once into locals before any visitor call, and these copies are
		// what the visitor receives.
		String retcode_ = retcode; // 返回码
		String retmsg_ = retmsg; // 返回消息
		String success_ = success; // 返回结果
		String deviceId_ = deviceId; // 设备ID
		String devType_ = devType; // 设备类型
		String lockStatus_ = lockStatus; // 锁状态
		String lifeCycle_ = lifeCycle; // 工作模式
		String batteryLevel_ = batteryLevel; // 电量
		String signLevel_ = signLevel; // 信号
		String macList_ = macList; // MAC地址
		String cordinate_ = cordinate; // 定位坐标
		String cordType_ = cordType; // 坐标类型
		String hardwareVer_ = hardwareVer; // 硬件版本
		String createTime_ = createTime; // 心跳时间

		// Collects visitor output in call order; the returned string is the plain concatenation of
		// every piece the visitor returns.
		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(index, count, "RetQueryHeartBag", this));
			
        // Each field gets three calls sharing one position, and the order of these groups fixes
        // the order of fields in the output.
        sb.append(visitor.onFieldBegin(1, 1, 14, "retcode", this));
        sb.append(visitor.onFieldValue(1, 1, 14, retcode_, this));
        sb.append(visitor.onFieldEnd(1, 1, 14, "retcode", this));
					
        sb.append(visitor.onFieldBegin(1, 2, 14, "retmsg", this));
        sb.append(visitor.onFieldValue(1, 2, 14, retmsg_, this));
        sb.append(visitor.onFieldEnd(1, 2, 14, "retmsg", this));
					
        sb.append(visitor.onFieldBegin(1, 3, 14, "success", this));
        sb.append(visitor.onFieldValue(1, 3, 14, success_, this));
        sb.append(visitor.onFieldEnd(1, 3, 14, "success", this));
					
        sb.append(visitor.onFieldBegin(1, 4, 14, "deviceId", this));
        sb.append(visitor.onFieldValue(1, 4, 14, deviceId_, this));
        sb.append(visitor.onFieldEnd(1, 4, 14, "deviceId", this));
					
        sb.append(visitor.onFieldBegin(1, 5, 14, "devType", this));
        sb.append(visitor.onFieldValue(1, 5, 14, devType_, this));
        sb.append(visitor.onFieldEnd(1, 5, 14, "devType", this));
					
        sb.append(visitor.onFieldBegin(1, 6, 14, "lockStatus", this));
        sb.append(visitor.onFieldValue(1, 6, 14, lockStatus_, this));
        sb.append(visitor.onFieldEnd(1, 6, 14, "lockStatus", this));
					
        sb.append(visitor.onFieldBegin(1, 7, 14, "lifeCycle", this));
        sb.append(visitor.onFieldValue(1, 7, 14, lifeCycle_, this));
        sb.append(visitor.onFieldEnd(1, 7, 14, "lifeCycle", this));
					
        sb.append(visitor.onFieldBegin(1, 8, 14, "batteryLevel", this));
        sb.append(visitor.onFieldValue(1, 8, 14, batteryLevel_, this));
        sb.append(visitor.onFieldEnd(1, 8, 14, "batteryLevel", this));
					
        sb.append(visitor.onFieldBegin(1, 9, 14, "signLevel", this));
        sb.append(visitor.onFieldValue(1, 9, 14, signLevel_, this));
        sb.append(visitor.onFieldEnd(1, 9, 14, "signLevel", this));
					
        sb.append(visitor.onFieldBegin(1, 10, 14, "macList", this));
        sb.append(visitor.onFieldValue(1, 10, 14, macList_, this));
        sb.append(visitor.onFieldEnd(1, 10, 14, "macList", this));
					
        sb.append(visitor.onFieldBegin(1, 11, 14, "cordinate", this));
        sb.append(visitor.onFieldValue(1, 11, 14, cordinate_, this));
        sb.append(visitor.onFieldEnd(1, 11, 14, "cordinate", this));
					
        sb.append(visitor.onFieldBegin(1, 12, 14, "cordType", this));
        sb.append(visitor.onFieldValue(1, 12, 14, cordType_, this));
        sb.append(visitor.onFieldEnd(1, 12, 14, "cordType", this));
					
        sb.append(visitor.onFieldBegin(1, 13, 14, "hardwareVer", this));
        sb.append(visitor.onFieldValue(1, 13, 14, hardwareVer_, this));
        sb.append(visitor.onFieldEnd(1, 13, 14, "hardwareVer", this));
					
        // Position 14 equals the total here, the only field where that holds.
        sb.append(visitor.onFieldBegin(1, 14, 14, "createTime", this));
        sb.append(visitor.onFieldValue(1, 14, 14, createTime_, this));
        sb.append(visitor.onFieldEnd(1, 14, 14, "createTime", this));

		sb.append(visitor.onObjectEnd(index, count, "RetQueryHeartBag", this));

		return sb.toString();

	}

	//  RequestBody return a new ResponseBody object instance.
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so unless a subclass overrides it this branch
		// is skipped and the call ends in a RuntimeException; the same holds for the overload
		// below.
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
        // Setters replace a field without checks; a null is accepted and is handed to the visitor
        // as null on the next encode.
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLifeCycle() {
        return lifeCycle;
    }

    public void setLifeCycle(String lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getMacList() {
        return macList;
    }

    public void setMacList(String macList) {
        this.macList = macList;
    }

    public String getCordinate() {
        return cordinate;
    }

    public void setCordinate(String cordinate) {
        this.cordinate = cordinate;
    }

    public String getCordType() {
        return cordType;
    }

    public void setCordType(String cordType) {
        this.cordType = cordType;
    }

    public String getHardwareVer() {
        return hardwareVer;
    }

    public void setHardwareVer(String hardwareVer) {
        this.hardwareVer = hardwareVer;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

	@Override
	public String toString() {
		// Formats all fourteen fields in declaration order; a null field appears as the text null,
		// as %s prints it.
		return String.format("{retcode:%s,retmsg:%s,success:%s,deviceId:%s,devType:%s,lockStatus:%s,lifeCycle:%s,batteryLevel:%s,signLevel:%s,macList:%s,cordinate:%s,cordType:%s,hardwareVer:%s,createTime:%s}",
												retcode,retmsg,success,deviceId,devType,lockStatus,lifeCycle,batteryLevel,signLevel,macList,cordinate,cordType,hardwareVer,createTime);
	}

}
