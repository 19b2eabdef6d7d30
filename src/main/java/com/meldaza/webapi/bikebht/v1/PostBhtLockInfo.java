/*
 * Models a request body for the lock-info path with six plain fields, including accessToken,
 * serviceId and qrCode. The constructor copies each value from a VisitSource as sent, then passes
 * the "authorizeKey" entry to accessTokenIsValid. It does no decryption, and the body writes no
 * sign field. Every encode overload ends in the four-argument encode, which ignores the key map
 * and emits the six fields in a fixed order through the visitor. Response bodies come from the
 * inherited context, looked up by mapping_.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public  class PostBhtLockInfo extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfo";
	
	private String accessToken;
	private String serviceId;
	private String qrCode;
	private String deviceId;
	private String cityCode;
	private String version;

	public PostBhtLockInfo()
	{
	}
	/**
	 * ServiceId is stored unchanged here, whereas the trip body decrypts it under an "AES" key. A
	 * client that encrypts it for this path would leave ciphertext in the field. When the map has
	 * no "authorizeKey" entry, accessTokenIsValid receives null.
	 */
	public PostBhtLockInfo(VisitSource source,Map<String,SecureKey> secureKeys)
	{
		isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.serviceId = source.getValue("serviceId");
		this.qrCode = source.getValue("qrCode");
		this.deviceId = source.getValue("deviceId");
		this.cityCode = source.getValue("cityCode");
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
		// The key map built here is never read by the four-argument encode, so the output does not
		// depend on which key is passed.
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
	 * The values go out exactly as stored, and no sign is computed or emitted. Field callbacks get
	 * a literal depth of 1, a 1-based position and a total of 6. Adding a field means renumbering
	 * the positions and raising every 6.
	 */
	public String encode(int depth, int index, VisitObject visitor,Map<String,SecureKey> secureKeys) 
	{
		String accessToken_ = this.accessToken;
		String serviceId_ = this.serviceId;
		String qrCode_ = this.qrCode;
		String deviceId_ = this.deviceId;
		String cityCode_ = this.cityCode;
		String version_ = this.version;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(depth, index,"PostBhtLockInfo",this));
		buffer.append(visitor.onFieldBegin(1, 1, 6, "accessToken",this)).append(visitor.onFieldValue(1, 1, 6, accessToken_,this)).append(visitor.onFieldEnd(1, 1, 6, "accessToken",this));
		buffer.append(visitor.onFieldBegin(1, 2, 6, "serviceId",this)).append(visitor.onFieldValue(1, 2, 6, serviceId_,this)).append(visitor.onFieldEnd(1, 2, 6, "serviceId",this));
		buffer.append(visitor.onFieldBegin(1, 3, 6, "qrCode",this)).append(visitor.onFieldValue(1, 3, 6, qrCode_,this)).append(visitor.onFieldEnd(1, 3, 6, "qrCode",this));
		buffer.append(visitor.onFieldBegin(1, 4, 6, "deviceId",this)).append(visitor.onFieldValue(1, 4, 6, deviceId_,this)).append(visitor.onFieldEnd(1, 4, 6, "deviceId",this));
		buffer.append(visitor.onFieldBegin(1, 5, 6, "cityCode",this)).append(visitor.onFieldValue(1, 5, 6, cityCode_,this)).append(visitor.onFieldEnd(1, 5, 6, "cityCode",this));
		buffer.append(visitor.onFieldBegin(1, 6, 6, "version",this)).append(visitor.onFieldValue(1, 6, 6, version_,this)).append(visitor.onFieldEnd(1, 6, 6, "version",this));
		buffer.append(visitor.onObjectEnd(depth, index, "PostBhtLockInfo",this));
		return buffer.toString();
	}






	/**
	 * Because isRequestBody returns true here, the exception can only fire if a subclass overrides
	 * it. The cast is unchecked, so the caller must request the type the context builds for this
	 * mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBhtLockInfo.mapping_);
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBhtLockInfo.mapping_,version);
	}

	/**
	 * Overrides the inherited accessor, so any code calling getAccessToken on this body gets the
	 * field declared here.
	 */
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}
	@Override
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}
	public String getServiceId()
	{
		return serviceId;
	}
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}
	public String getQrCode()
	{
		return qrCode;
	}
	public void setQrCode(String qrCode)
	{
		this.qrCode = qrCode;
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
	public String getVersion()
	{
		return version;
	}
	public void setVersion(String version)
	{
		this.version = version;
	}
	/**
	 * Prints the six fields in declaration order, with accessToken included as held.
	 */
	public String toString(){
		return String.format("{accessToken:%s,serviceId:%s,qrCode:%s,deviceId:%s,cityCode:%s,version:%s}", accessToken,serviceId,qrCode,deviceId,cityCode,version);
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
	 * Returns 3, matching the device-info body, while the trip body returns 0.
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
