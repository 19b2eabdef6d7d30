/*
 * Models a request body for the "/api/bikebht/device/getbhtlock" path that carries four plain
 * fields: deviceId, cityCode, deviceType and version. The constructor copies them from a
 * VisitSource, then passes the "authorizeKey" entry to accessTokenIsValid. Unlike the trip body,
 * no decryption is applied and no sign field is written. Every encode overload ends in the
 * four-argument encode, which ignores the key map and emits the four fields in a fixed order
 * through the visitor.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class PostBhtDevBasicInfo extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtlock";
	
	private String deviceId;
	private String cityCode;
	private String deviceType;
	private String version;

	public PostBhtDevBasicInfo()
	{
	}
	/**
	 * Each value is stored exactly as sent, with no decryption even if an "AES" key is present.
	 * The "authorizeKey" entry is passed as null when the map lacks it.
	 */
	public PostBhtDevBasicInfo(VisitSource source,Map<String,SecureKey> secureKeys)
	{
		isEmpty(source.getValue("sign"));
		this.deviceId = source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
		this.deviceType = source.getValue("deviceType");
		this.version = source.getValue("version");
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}	
	@Override
	public String encode()
	{
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitor) 
	{
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey)
	{
		// A one-entry key map is built, but the four-argument encode never reads it, so the output
		// is the same whichever key is given.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);	
	}
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) 
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitor, secureKeys);
	}
	/**
	 * No sign is computed and the inherited sign field is left unchanged. Field callbacks get a
	 * literal depth of 1, a 1-based position and a total of 4, so adding a field means updating
	 * every 4.
	 */
	public String encode(int depth, int index, VisitObject visitor,Map<String,SecureKey> secureKeys) 
	{
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		String deviceType_ = this.deviceType;
		String version_ = this.version;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(depth, index,"PostBhtDevBasicInfo",this));
		buffer.append(visitor.onFieldBegin(1, 1, 4, "deviceId",this)).append(visitor.onFieldValue(1, 1, 4, deviceId_,this)).append(visitor.onFieldEnd(1, 1, 4, "deviceId",this));
		buffer.append(visitor.onFieldBegin(1, 2, 4, "cityCode",this)).append(visitor.onFieldValue(1, 2, 4, cityCode_,this)).append(visitor.onFieldEnd(1, 2, 4, "cityCode",this));
		buffer.append(visitor.onFieldBegin(1, 3, 4, "deviceType",this)).append(visitor.onFieldValue(1, 3, 4, deviceType_,this)).append(visitor.onFieldEnd(1, 3, 4, "deviceType",this));
		buffer.append(visitor.onFieldBegin(1, 4, 4, "version",this)).append(visitor.onFieldValue(1, 4, 4, version_,this)).append(visitor.onFieldEnd(1, 4, 4, "version",this));
		buffer.append(visitor.onObjectEnd(depth, index, "PostBhtDevBasicInfo",this));
		return buffer.toString();
	}
	






	/**
	 * Because isRequestBody returns true here, the exception can only fire if a subclass overrides
	 * it. The unchecked cast means a wrong T surfaces as ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBhtDevBasicInfo.mapping_);
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBhtDevBasicInfo.mapping_,version);
	}

	public String getDeviceId()
	{
		return deviceId;
	}
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
	public String getCityCode()
	{
		return cityCode;
	}
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}
	public String getDeviceType()
	{
		return deviceType;
	}
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
	public String getVersion()
	{
		return version;
	}
	public void setVersion(String version)
	{
		this.version = version;
	}
	/**
	 * Prints the four fields in declaration order; a null field prints as "null".
	 */
	public String toString(){
		return String.format("{deviceId:%s,cityCode:%s,deviceType:%s,version:%s}", deviceId,cityCode,deviceType,version);
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	/**
	 * Returns 3, the same as the lock-info body, while the trip body returns 0.
	 */
	@Override
	public int getServerMode()
	{
		return 3;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}
}
