/*
 * Models a trip request body for the bikebht device API. The body is read from a VisitSource and
 * written back out through a VisitObject. The constructor can check an MD5 signature over five
 * incoming values. It then copies sixteen fields, decrypting serviceId, appId, operId and
 * coordinate when an "AES" key is supplied, and passes the "authorizeKey" entry to
 * accessTokenIsValid. Every encode overload ends in the four-argument encode, which re-encrypts
 * those four fields, recomputes sign over the outgoing values and emits seventeen fields in a
 * fixed order.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public  class PostBHTTrip extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	/**
	 * This constant is what appId() returns; it is separate from the appId field read from the
	 * request, which getAppId returns.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Returned by mapping() and used as the key when createResponseBody asks the context for a
	 * response body.
	 */
	public static final String mapping_ = "/api/bikebht/device/bhttrip";
	
	private String accessToken;
	private String serviceId;
	private String appId;
	private String operId;
	private String dataType;
	private String cityCode;
	private String deviceId;
	private String deviceType;
	private String terminalType;
	private String lockStatus;
	/**
	 * One of the four fields that travel encrypted under an "AES" key, and one of the five values
	 * covered by sign.
	 */
	private String coordinate;
	private String coordType;
	private String bizExtra;
	private String batteryLevel;
	private String deviceStakeId;
	private String version;

	public PostBHTTrip()
	{
	}
	/**
	 * When sign is non-empty it is checked before anything else. A mismatch sets isValid false and
	 * returns at once, leaving every field null and skipping accessTokenIsValid. When sign is
	 * empty the check is skipped and isValid is not touched here.
	 */
	public PostBHTTrip(VisitSource source,Map<String,SecureKey> secureKeys)
	{
		if(!isEmpty(source.getValue("sign"))){
			
			// The signed text uses the raw source values, still in their encrypted wire form, in
			// the fixed order accessToken, serviceId, appId, operId, coordinate. For t, s, a, o, c
			// it is "accessToken=t&serviceId=s&appId=a&operId=o&coordinate=c". A missing value is
			// appended as the text "null".
			StringBuffer buffer = new StringBuffer();
			buffer.append("accessToken=").append(source.getValue("accessToken"));
			buffer.append("&serviceId=").append(source.getValue("serviceId"));
			buffer.append("&appId=").append(source.getValue("appId"));
			buffer.append("&operId=").append(source.getValue("operId"));
			buffer.append("&coordinate=").append(source.getValue("coordinate"));
			// DigestUtils.md5 hashes the UTF-8 bytes, and Hex.encodeHex yields 32 lowercase hex
			// characters. Because the comparison is case-sensitive, a signature sent in uppercase
			// does not match.
			this.isValid =(new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())))).equals(source.getValue("sign"));
			if(!this.isValid)return;		
		}
		this.accessToken = source.getValue("accessToken");
		// Only serviceId, appId, operId and coordinate are decrypted, and only when the map has an
		// entry under the exact key "AES". All other fields are stored as sent.
		this.serviceId = (secureKeys.get("AES")==null) ?source.getValue("serviceId"):secureKeys.get("AES").decrypt(source.getValue("serviceId"));
		this.appId = (secureKeys.get("AES")==null) ?source.getValue("appId"):secureKeys.get("AES").decrypt(source.getValue("appId"));
		this.operId = (secureKeys.get("AES")==null) ?source.getValue("operId"):secureKeys.get("AES").decrypt(source.getValue("operId"));
		this.dataType = source.getValue("dataType");
		this.cityCode = source.getValue("cityCode");
		this.deviceId = source.getValue("deviceId");
		this.deviceType = source.getValue("deviceType");
		this.terminalType = source.getValue("terminalType");
		this.lockStatus = source.getValue("lockStatus");
		this.coordinate = (secureKeys.get("AES")==null) ?source.getValue("coordinate"):secureKeys.get("AES").decrypt(source.getValue("coordinate"));
		this.coordType = source.getValue("coordType");
		this.bizExtra = source.getValue("bizExtra");
		this.batteryLevel = source.getValue("batteryLevel");
		this.deviceStakeId = source.getValue("deviceStakeId");
		this.version = source.getValue("version");
		// Runs after every field is set. The "authorizeKey" entry is passed even when the map
		// lacks it, in which case the argument is null.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}	
	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from the inherited context; the top-level depth
		// and index are both 1.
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
		// The single key is filed under its own getName(). Encryption therefore happens only if
		// that name is exactly "AES"; any other key sends the four fields in plain form.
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
	 * Builds the wire form. Inside this method the local appId_ hides the static constant of the
	 * same name, so appId_ here means the outgoing appId value.
	 */
	public String encode(int depth, int index, VisitObject visitor,Map<String,SecureKey> secureKeys) 
	{
		String accessToken_ = this.accessToken;
		// Mirrors the constructor's decryption for the same four fields. Decoding this output with
		// the same "AES" key gives back the stored values.
		String serviceId_ = (secureKeys.get("AES")==null) ?serviceId:secureKeys.get("AES").encrypt(serviceId);
		String appId_ = (secureKeys.get("AES")==null) ?appId:secureKeys.get("AES").encrypt(appId);
		String operId_ = (secureKeys.get("AES")==null) ?operId:secureKeys.get("AES").encrypt(operId);
		String dataType_ = this.dataType;
		String cityCode_ = this.cityCode;
		String deviceId_ = this.deviceId;
		String deviceType_ = this.deviceType;
		String terminalType_ = this.terminalType;
		String lockStatus_ = this.lockStatus;
		String coordinate_ = (secureKeys.get("AES")==null) ?coordinate:secureKeys.get("AES").encrypt(coordinate);
		String coordType_ = this.coordType;
		String bizExtra_ = this.bizExtra;
		String batteryLevel_ = this.batteryLevel;
		String deviceStakeId_ = this.deviceStakeId;
		String version_ = this.version;
		// Sign is computed over the outgoing, possibly encrypted, values in the same order the
		// constructor checks them. A receiver holding the same key therefore validates it. This
		// step also overwrites the inherited sign field, so calling encode changes the object's
		// state.
		StringBuffer buffer = new StringBuffer();
		buffer.append("accessToken=").append(accessToken_);
		buffer.append("&serviceId=").append(serviceId_);
		buffer.append("&appId=").append(appId_);
		buffer.append("&operId=").append(operId_);
		buffer.append("&coordinate=").append(coordinate_);
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		buffer = new StringBuffer();
		// Object begin and end receive the caller's depth and index. Each field callback gets a
		// literal depth of 1, its 1-based position and a total of 17, which is 16 data fields plus
		// sign. Adding a field means renumbering the positions and raising every 17.
		buffer.append(visitor.onObjectBegin(depth, index,"PostBHTTrip",this));
		buffer.append(visitor.onFieldBegin(1, 1, 17, "accessToken",this)).append(visitor.onFieldValue(1, 1, 17, accessToken_,this)).append(visitor.onFieldEnd(1, 1, 17, "accessToken",this));
		buffer.append(visitor.onFieldBegin(1, 2, 17, "serviceId",this)).append(visitor.onFieldValue(1, 2, 17, serviceId_,this)).append(visitor.onFieldEnd(1, 2, 17, "serviceId",this));
		buffer.append(visitor.onFieldBegin(1, 3, 17, "appId",this)).append(visitor.onFieldValue(1, 3, 17, appId_,this)).append(visitor.onFieldEnd(1, 3, 17, "appId",this));
		buffer.append(visitor.onFieldBegin(1, 4, 17, "operId",this)).append(visitor.onFieldValue(1, 4, 17, operId_,this)).append(visitor.onFieldEnd(1, 4, 17, "operId",this));
		buffer.append(visitor.onFieldBegin(1, 5, 17, "dataType",this)).append(visitor.onFieldValue(1, 5, 17, dataType_,this)).append(visitor.onFieldEnd(1, 5, 17, "dataType",this));
		buffer.append(visitor.onFieldBegin(1, 6, 17, "cityCode",this)).append(visitor.onFieldValue(1, 6, 17, cityCode_,this)).append(visitor.onFieldEnd(1, 6, 17, "cityCode",this));
		buffer.append(visitor.onFieldBegin(1, 7, 17, "deviceId",this)).append(visitor.onFieldValue(1, 7, 17, deviceId_,this)).append(visitor.onFieldEnd(1, 7, 17, "deviceId",this));
		buffer.append(visitor.onFieldBegin(1, 8, 17, "deviceType",this)).append(visitor.onFieldValue(1, 8, 17, deviceType_,this)).append(visitor.onFieldEnd(1, 8, 17, "deviceType",this));
		buffer.append(visitor.onFieldBegin(1, 9, 17, "terminalType",this)).append(visitor.onFieldValue(1, 9, 17, terminalType_,this)).append(visitor.onFieldEnd(1, 9, 17, "terminalType",this));
		buffer.append(visitor.onFieldBegin(1, 10, 17, "lockStatus",this)).append(visitor.onFieldValue(1, 10, 17, lockStatus_,this)).append(visitor.onFieldEnd(1, 10, 17, "lockStatus",this));
		buffer.append(visitor.onFieldBegin(1, 11, 17, "coordinate",this)).append(visitor.onFieldValue(1, 11, 17, coordinate_,this)).append(visitor.onFieldEnd(1, 11, 17, "coordinate",this));
		buffer.append(visitor.onFieldBegin(1, 12, 17, "coordType",this)).append(visitor.onFieldValue(1, 12, 17, coordType_,this)).append(visitor.onFieldEnd(1, 12, 17, "coordType",this));
		buffer.append(visitor.onFieldBegin(1, 13, 17, "bizExtra",this)).append(visitor.onFieldValue(1, 13, 17, bizExtra_,this)).append(visitor.onFieldEnd(1, 13, 17, "bizExtra",this));
		buffer.append(visitor.onFieldBegin(1, 14, 17, "batteryLevel",this)).append(visitor.onFieldValue(1, 14, 17, batteryLevel_,this)).append(visitor.onFieldEnd(1, 14, 17, "batteryLevel",this));
		buffer.append(visitor.onFieldBegin(1, 15, 17, "deviceStakeId",this)).append(visitor.onFieldValue(1, 15, 17, deviceStakeId_,this)).append(visitor.onFieldEnd(1, 15, 17, "deviceStakeId",this));
		buffer.append(visitor.onFieldBegin(1, 16, 17, "version",this)).append(visitor.onFieldValue(1, 16, 17, version_,this)).append(visitor.onFieldEnd(1, 16, 17, "version",this));
		// Sign goes last, carrying the value computed above rather than any value received in the
		// constructor.
		buffer.append(visitor.onFieldBegin(1, 17, 17, "sign",this)).append(visitor.onFieldValue(1, 17, 17, sign,this)).append(visitor.onFieldEnd(1, 17, 17, "sign",this));
		buffer.append(visitor.onObjectEnd(depth, index, "PostBHTTrip",this));
		return buffer.toString();
	}






	/**
	 * Because isRequestBody returns true here, the exception can only fire if a subclass overrides
	 * it. The cast is unchecked, so asking for the wrong T fails with ClassCastException where the
	 * result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBHTTrip.mapping_);
	}


	/**
	 * Same as the no-argument form, but passes version to the context together with mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		if(!this.isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(PostBHTTrip.mapping_,version);
	}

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
	public String getAppId()
	{
		return appId;
	}
	public void setAppId(String appId)
	{
		this.appId = appId;
	}
	public String getOperId()
	{
		return operId;
	}
	public void setOperId(String operId)
	{
		this.operId = operId;
	}
	public String getDataType()
	{
		return dataType;
	}
	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}
	public String getCityCode()
	{
		return cityCode;
	}
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}
	public String getDeviceId()
	{
		return deviceId;
	}
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
	public String getDeviceType()
	{
		return deviceType;
	}
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
	public String getTerminalType()
	{
		return terminalType;
	}
	public void setTerminalType(String terminalType)
	{
		this.terminalType = terminalType;
	}
	public String getLockStatus()
	{
		return lockStatus;
	}
	public void setLockStatus(String lockStatus)
	{
		this.lockStatus = lockStatus;
	}
	public String getCoordinate()
	{
		return coordinate;
	}
	public void setCoordinate(String coordinate)
	{
		this.coordinate = coordinate;
	}
	public String getCoordType()
	{
		return coordType;
	}
	public void setCoordType(String coordType)
	{
		this.coordType = coordType;
	}
	public String getBizExtra()
	{
		return bizExtra;
	}
	public void setBizExtra(String bizExtra)
	{
		this.bizExtra = bizExtra;
	}
	public String getBatteryLevel()
	{
		return batteryLevel;
	}
	public void setBatteryLevel(String batteryLevel)
	{
		this.batteryLevel = batteryLevel;
	}
	public String getDeviceStakeId()
	{
		return deviceStakeId;
	}
	public void setDeviceStakeId(String deviceStakeId)
	{
		this.deviceStakeId = deviceStakeId;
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
	 * Lists the sixteen data fields as currently held, meaning decrypted values when an AES key
	 * was used. Sign is not included.
	 */
	public String toString(){
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,operId:%s,dataType:%s,cityCode:%s,deviceId:%s,deviceType:%s,terminalType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,batteryLevel:%s,deviceStakeId:%s,version:%s}", accessToken,serviceId,appId,operId,dataType,cityCode,deviceId,deviceType,terminalType,lockStatus,coordinate,coordType,bizExtra,batteryLevel,deviceStakeId,version);
	}

	/**
	 * Returns the constant "38", not the appId field taken from the request.
	 */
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
	 * Returns 0, while the device-info and lock-info bodies in this package return 3.
	 */
	@Override
	public int getServerMode()
	{
		return 0;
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
