/*
 * Request body of the buildDevice call for app "51" (msc), carrying eight string fields about a
 * device. A sender creates it empty, fills it with setters and calls encode, which walks the eight
 * fields in a fixed order through a VisitObject. A receiver gets it through the parse constructor,
 * which reads the same eight names from a VisitSource and passes the authorizeKey entry of the key
 * map to accessTokenIsValid. createResponseBody asks the bound context for the reply body of the
 * same mapping.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBuildDevice extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * 应用号
	 */
	public static final String appId_ = "51";

	/**
	 * 应用名称
	 */
	public static final String appName_ = "msc";

	/**
	 * 映射 or 接口标示
	 */
	public static final String mapping_ = "/api/msc/business/buildDevice";

	// fields
	/**
	 * 设备编码
	 */
	private String deviceId;

	/**
	 * 场站编码
	 */
	private String stationId;

	/**
	 * 所在城市代码
	 */
	private String cityCode;

	/**
	 * 二维码
	 */
	private String qrCode;

	/**
	 * 设备SIM卡iccid编号
	 */
	private String simId;

	/**
	 * 枪口总数
	 */
	private String portTotal;

	/**
	 * 微服务下的用户id(非平台id)
	 */
	private String tenantId;

	/**
	 * 创建这台设备的产品标示
	 */
	private String producKey;

	// defaultConstructor
	/***
	 * 默认构造器
	 */
	public PostBuildDevice(){
	}

	// parseConstructor
	/***
	 * 接收者的构造器
	 */
	public PostBuildDevice(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		// check (result is not used)
		this.isEmpty(visitSource.getValue("sign"));

		// fields
		this.deviceId = visitSource.getValue("deviceId");
		// Each value is stored as getValue returns it; portTotal stays a String and is never
		// parsed, so non-numeric text passes through.
		this.stationId = visitSource.getValue("stationId");
		this.cityCode = visitSource.getValue("cityCode");
		this.qrCode = visitSource.getValue("qrCode");
		this.simId = visitSource.getValue("simId");
		this.portTotal = visitSource.getValue("portTotal");
		this.tenantId = visitSource.getValue("tenantId");
		// The names read here must match the names encode writes, so a body encoded by one side
		// parses back into the same fields on the other. If the key map has no authorizeKey entry,
		// get gives null and accessTokenIsValid receives that null; a null map throws
		// NullPointerException.
		this.producKey = visitSource.getValue("producKey");

		// accesstoken check (result is not used)
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
    public String encode(){
        // Needs a context bound first, as MscWebAPIContext.createBody does through setContext;
        // level and dataType both start at 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
	public String encode(VisitObject visitor){
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey authKey){
        // Puts only the given key, under its own name, into a new map, so the context's keys are
        // neither used nor changed.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(authKey.getName(), authKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey authKey){
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(authKey.getName(), authKey);
        return this.encode(1, 1, visitor, secureKeys);
    }


	// methods
	/***
	 * 将对象序列化
	 */
	public String encode(int level, int dataType, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Unlike the other overloads this one is public, so a caller can nest the object at
		// another level or dataType. Those two values only reach onObjectBegin and onObjectEnd,
		// and every field call passes 1.
		String buDeviceId = this.deviceId;
		String buStationId = this.stationId;
		String buCityCode = this.cityCode;
		String buQrCode = this.qrCode;
		String buSimId = this.simId;
		String buPortTotal = this.portTotal;
		String buTenantId = this.tenantId;
		String buProducKey = this.producKey;

		// Each element is written as begin, value and end with (1, position, 8); simId, for
		// example, goes out as (1, 5, 8). The visitor's strings are appended in that order, and
		// unlike RetRestoreinfo no sign element is written.
		StringBuffer sb = new StringBuffer();
		// object
		sb.append(visitor.onObjectBegin(level, dataType, "PostBuildDevice", this));
		// fields
		// element-1
		sb.append(visitor.onFieldBegin(1, 1, 8, "deviceId", this)).append(visitor.onFieldValue(1, 1, 8, buDeviceId, this)).append(visitor.onFieldEnd(1, 1, 8, "deviceId", this));
		// element-2
		sb.append(visitor.onFieldBegin(1, 2, 8, "stationId", this)).append(visitor.onFieldValue(1, 2, 8, buStationId, this)).append(visitor.onFieldEnd(1, 2, 8, "stationId", this));
		// element-3
		sb.append(visitor.onFieldBegin(1, 3, 8, "cityCode", this)).append(visitor.onFieldValue(1, 3, 8, buCityCode, this)).append(visitor.onFieldEnd(1, 3, 8, "cityCode", this));
		// element-4
		sb.append(visitor.onFieldBegin(1, 4, 8, "qrCode", this)).append(visitor.onFieldValue(1, 4, 8, buQrCode, this)).append(visitor.onFieldEnd(1, 4, 8, "qrCode", this));
		// element-5
		sb.append(visitor.onFieldBegin(1, 5, 8, "simId", this)).append(visitor.onFieldValue(1, 5, 8, buSimId, this)).append(visitor.onFieldEnd(1, 5, 8, "simId", this));
		// element-6
		sb.append(visitor.onFieldBegin(1, 6, 8, "portTotal", this)).append(visitor.onFieldValue(1, 6, 8, buPortTotal, this)).append(visitor.onFieldEnd(1, 6, 8, "portTotal", this));
		// element-7
		sb.append(visitor.onFieldBegin(1, 7, 8, "tenantId", this)).append(visitor.onFieldValue(1, 7, 8, buTenantId, this)).append(visitor.onFieldEnd(1, 7, 8, "tenantId", this));
		// element-8
		sb.append(visitor.onFieldBegin(1, 8, 8, "producKey", this)).append(visitor.onFieldValue(1, 8, 8, buProducKey, this)).append(visitor.onFieldEnd(1, 8, 8, "producKey", this));


		// end
		sb.append(visitor.onObjectEnd(level, dataType, "PostBuildDevice", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is true here, so the check passes and the reply comes from the bound
        // context; setContext must have been called first.
        if (!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T) (this.context.createResponseBody(mapping_));
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String remotePath) {
        // Passes remotePath to the context unchanged, along with this body's mapping.
        if (!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T) (this.context.createResponseBody(mapping_, remotePath));
    }


	// getter&setter
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getSimId() {
		return simId;
	}

	public void setSimId(String simId) {
		this.simId = simId;
	}

	public String getPortTotal() {
		return portTotal;
	}

	public void setPortTotal(String portTotal) {
		this.portTotal = portTotal;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getProducKey() {
		return producKey;
	}

	public void setProducKey(String producKey) {
		this.producKey = producKey;
	}

	@Override
	public String toString() {
		// Null fields print as the text null through %s, so with only deviceId "D1" set the result
		// starts {deviceId:D1,stationId:null,...}; keys and context are not included.
		return String.format("{deviceId:%s,stationId:%s,cityCode:%s,qrCode:%s,simId:%s,portTotal:%s,tenantId:%s,producKey:%s}",this.deviceId,this.stationId,this.cityCode,this.qrCode,this.simId,this.portTotal,this.tenantId,this.producKey);
	}

}
