/*
 * Carries an IoT trip report for the iotca trip mapping in both directions. The VisitSource
 * constructor decodes and checks an incoming request, and the encode overloads write the twenty
 * data fields plus a sign through a visitor. The sign is a lowercase hex MD5 of coordinate and
 * DataTime as they appear on the wire. When an AES key is present, both directions hash the
 * encrypted text while the object itself holds plaintext. Every encode overload delegates to the
 * four-argument encode, which recomputes the sign from the current field values on each call.
 * createResponseBody asks the inherited context for the response bound to mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
*
*PostIotTrip作为WebAPI方式的请求格式声明
*/
public class PostIotTrip extends AbstractWebAPIBody
{
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * appName_ and appId_ are returned by appName() and appId() and carry the same values as in
	 * the unlock and heartbeat bodies.
	 */
	public static final String appName_ = "iotca";

	public static final String appId_ = "44";

	/**
	 * Path returned by mapping() and passed to the context when the matching response body is
	 * created.
	 */
	public static final String mapping_ = "/api/iotca/business/iottrip";

	private String dataType;

	private String deviceId;

	private String cityCode;

	private String deviceType;

	private String lockStatus;

	/**
	 * Held as plaintext. When an AES key is present, encode encrypts it and the decoding
	 * constructor decrypts it. Its wire form is one of the two values covered by the sign.
	 */
	private String coordinate;

	private String coordType;

	private String bizExtra;

	private String batteryLevel;

	private String deviceStakeId;

	/**
	 * Capitalised to match the wire key DataTime used in decoding, encoding and the sign material.
	 * Like coordinate, it is AES-protected on the wire and covered by the sign.
	 */
	private String DataTime;

	private String nailVersion;

	private String nailBatter;

	private String nailMAC;

	private String nailNum;

	private String liveStatus;

	private String uniqueMessageId;

	private String dataSources;

	private String scanDeviceType;

	/**
	 * Copied in and written out as plain text; it is neither encrypted nor signed.
	 */
	private String passBackParams;

	/**
	 * 默认构造函数
	 */
	public PostIotTrip()
	{
		super();
	}
	/**
	 * 解码InterBody使用的非标准构造函数，请尽量不要直接使用
	 * @param visitor VisitSource参数对象,具体格式参见VisitSource说明
	 * @param secureKeys Map<String,SecureKey>参数对象安全特性集合Map,具体格式参见SecureKey说明
	 */
	public PostIotTrip(VisitSource visitor , Map<String, SecureKey> secureKeys)
	{
		super();
		// Verification runs only when the request carries a sign that isEmpty does not reject. A
		// request without one goes straight to field copying, so the sign is optional on decode.
		if(!isEmpty(visitor.getValue("sign")))
		{
		// Material is built from the raw, still-encrypted wire values in a fixed order, e.g.
		// coordinate=abc&DataTime=xyz. This matches what encode hashes after encrypting, so
		// decrypting before hashing would make every AES-protected request fail the check.
		StringBuffer signMaterial = new StringBuffer();
		signMaterial.append("coordinate=").append(visitor.getValue("coordinate"));
		signMaterial.append("&DataTime=").append(visitor.getValue("DataTime"));
		// DigestUtils.md5 hashes the UTF-8 bytes of the material, and Hex.encodeHex turns the
		// 16-byte digest into 32 lowercase hex characters. The equals comparison is case
		// sensitive.
		String tempSign = new String(Hex.encodeHex(DigestUtils.md5(signMaterial.toString())));
		isValid = tempSign.equals(visitor.getValue("sign"));
		// On mismatch the constructor stops here: every field stays null and accessTokenIsValid is
		// not called. isValid is what tells a rejected request apart from one whose fields were
		// simply absent.
		if(!isValid)return;
		}
		// Fields other than coordinate and DataTime are copied verbatim from the visitor.
		this.dataType =  visitor.getValue("dataType");
		this.deviceId =  visitor.getValue("deviceId");
		this.cityCode =  visitor.getValue("cityCode");
		this.deviceType =  visitor.getValue("deviceType");
		this.lockStatus =  visitor.getValue("lockStatus");
		// When the key map has an entry named AES, the coordinate is decrypted into plaintext;
		// otherwise the wire text is kept as is. secureKeys must be non-null, because get is
		// called on it here.
		this.coordinate =  secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitor.getValue("coordinate")):visitor.getValue("coordinate");
		this.coordType =  visitor.getValue("coordType");
		this.bizExtra =  visitor.getValue("bizExtra");
		this.batteryLevel =  visitor.getValue("batteryLevel");
		this.deviceStakeId =  visitor.getValue("deviceStakeId");
		// DataTime gets the same AES treatment as coordinate, which keeps decoding symmetric with
		// encode.
		this.DataTime =  secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitor.getValue("DataTime")):visitor.getValue("DataTime");
		this.nailVersion =  visitor.getValue("nailVersion");
		this.nailBatter =  visitor.getValue("nailBatter");
		this.nailMAC =  visitor.getValue("nailMAC");
		this.nailNum =  visitor.getValue("nailNum");
		this.liveStatus =  visitor.getValue("liveStatus");
		this.uniqueMessageId =  visitor.getValue("uniqueMessageId");
		this.dataSources =  visitor.getValue("dataSources");
		this.scanDeviceType =  visitor.getValue("scanDeviceType");
		this.passBackParams =  visitor.getValue("passBackParams");
		// The access token check uses the key stored under authorizeKey and runs last. It is only
		// reached after the sign check passed or was skipped.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * 按指定参数编码，其他编码方法均委托到此方法
	 * @param index int类型的参数编号
	 * @param total int类型的参数总数
	 * @param visitor VisitObject参数对象,具体格式参见VisitObject说明
	 * @param secureKeys Map<String,SecureKey>参数对象安全特性集合Map,具体格式参见SecureKey说明
	 */
	public String encode(int index , int total , VisitObject visitor, Map<String,SecureKey> secureKeys)
	{
		// Fields are copied to locals so the encrypted forms of coordinate and DataTime can be
		// written and signed without overwriting the plaintext fields.
		String tempdataType=dataType;
		String tempdeviceId=deviceId;
		String tempcityCode=cityCode;
		String tempdeviceType=deviceType;
		String templockStatus=lockStatus;
		// coordinate is encrypted only when the map has an AES entry. With the single-key
		// overloads, this happens only if that key's getName returns AES.
		String tempcoordinate=secureKeys.get("AES")==null?coordinate:secureKeys.get("AES").encrypt(coordinate);
		String tempcoordType=coordType;
		String tempbizExtra=bizExtra;
		String tempbatteryLevel=batteryLevel;
		String tempdeviceStakeId=deviceStakeId;
		String tempDataTime=secureKeys.get("AES")==null?DataTime:secureKeys.get("AES").encrypt(DataTime);
		String tempnailVersion=nailVersion;
		String tempnailBatter=nailBatter;
		String tempnailMAC=nailMAC;
		String tempnailNum=nailNum;
		String templiveStatus=liveStatus;
		String tempuniqueMessageId=uniqueMessageId;
		String tempdataSources=dataSources;
		String tempscanDeviceType=scanDeviceType;
		String temppassBackParams=passBackParams;
		// The sign is rebuilt on every call from the values actually written, e.g.
		// coordinate=enc1&DataTime=enc2. It is stored in the inherited sign field as a side effect
		// before being emitted as the last field.
		StringBuffer signMaterial = new StringBuffer();
		signMaterial.append("coordinate=").append(tempcoordinate);
		signMaterial.append("&DataTime=").append(tempDataTime);
		sign = new String(Hex.encodeHex(DigestUtils.md5(signMaterial.toString())));
		StringBuffer sb = new StringBuffer();
		// Output is framed by onObjectBegin and onObjectEnd using the caller's index and total.
		// Each field is wrapped as begin, value, end, and the visitor decides the concrete text
		// format.
		sb.append(visitor.onObjectBegin(index, total, "PostIotTrip", this));
		// Each field call passes a constant 1, the field's position and the field count 21. The
		// count covers the twenty data fields plus sign, so adding a field means renumbering
		// positions and raising every 21.
		sb.append(visitor.onFieldBegin(1, 1, 21, "dataType", this)).append(visitor.onFieldValue(1, 1, 21, tempdataType, this)).append(visitor.onFieldEnd(1, 1, 21, "dataType", this));
		sb.append(visitor.onFieldBegin(1, 2, 21, "deviceId", this)).append(visitor.onFieldValue(1, 2, 21, tempdeviceId, this)).append(visitor.onFieldEnd(1, 2, 21, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 3, 21, "cityCode", this)).append(visitor.onFieldValue(1, 3, 21, tempcityCode, this)).append(visitor.onFieldEnd(1, 3, 21, "cityCode", this));
		sb.append(visitor.onFieldBegin(1, 4, 21, "deviceType", this)).append(visitor.onFieldValue(1, 4, 21, tempdeviceType, this)).append(visitor.onFieldEnd(1, 4, 21, "deviceType", this));
		sb.append(visitor.onFieldBegin(1, 5, 21, "lockStatus", this)).append(visitor.onFieldValue(1, 5, 21, templockStatus, this)).append(visitor.onFieldEnd(1, 5, 21, "lockStatus", this));
		sb.append(visitor.onFieldBegin(1, 6, 21, "coordinate", this)).append(visitor.onFieldValue(1, 6, 21, tempcoordinate, this)).append(visitor.onFieldEnd(1, 6, 21, "coordinate", this));
		sb.append(visitor.onFieldBegin(1, 7, 21, "coordType", this)).append(visitor.onFieldValue(1, 7, 21, tempcoordType, this)).append(visitor.onFieldEnd(1, 7, 21, "coordType", this));
		sb.append(visitor.onFieldBegin(1, 8, 21, "bizExtra", this)).append(visitor.onFieldValue(1, 8, 21, tempbizExtra, this)).append(visitor.onFieldEnd(1, 8, 21, "bizExtra", this));
		sb.append(visitor.onFieldBegin(1, 9, 21, "batteryLevel", this)).append(visitor.onFieldValue(1, 9, 21, tempbatteryLevel, this)).append(visitor.onFieldEnd(1, 9, 21, "batteryLevel", this));
		sb.append(visitor.onFieldBegin(1, 10, 21, "deviceStakeId", this)).append(visitor.onFieldValue(1, 10, 21, tempdeviceStakeId, this)).append(visitor.onFieldEnd(1, 10, 21, "deviceStakeId", this));
		sb.append(visitor.onFieldBegin(1, 11, 21, "DataTime", this)).append(visitor.onFieldValue(1, 11, 21, tempDataTime, this)).append(visitor.onFieldEnd(1, 11, 21, "DataTime", this));
		sb.append(visitor.onFieldBegin(1, 12, 21, "nailVersion", this)).append(visitor.onFieldValue(1, 12, 21, tempnailVersion, this)).append(visitor.onFieldEnd(1, 12, 21, "nailVersion", this));
		sb.append(visitor.onFieldBegin(1, 13, 21, "nailBatter", this)).append(visitor.onFieldValue(1, 13, 21, tempnailBatter, this)).append(visitor.onFieldEnd(1, 13, 21, "nailBatter", this));
		sb.append(visitor.onFieldBegin(1, 14, 21, "nailMAC", this)).append(visitor.onFieldValue(1, 14, 21, tempnailMAC, this)).append(visitor.onFieldEnd(1, 14, 21, "nailMAC", this));
		sb.append(visitor.onFieldBegin(1, 15, 21, "nailNum", this)).append(visitor.onFieldValue(1, 15, 21, tempnailNum, this)).append(visitor.onFieldEnd(1, 15, 21, "nailNum", this));
		sb.append(visitor.onFieldBegin(1, 16, 21, "liveStatus", this)).append(visitor.onFieldValue(1, 16, 21, templiveStatus, this)).append(visitor.onFieldEnd(1, 16, 21, "liveStatus", this));
		sb.append(visitor.onFieldBegin(1, 17, 21, "uniqueMessageId", this)).append(visitor.onFieldValue(1, 17, 21, tempuniqueMessageId, this)).append(visitor.onFieldEnd(1, 17, 21, "uniqueMessageId", this));
		sb.append(visitor.onFieldBegin(1, 18, 21, "dataSources", this)).append(visitor.onFieldValue(1, 18, 21, tempdataSources, this)).append(visitor.onFieldEnd(1, 18, 21, "dataSources", this));
		sb.append(visitor.onFieldBegin(1, 19, 21, "scanDeviceType", this)).append(visitor.onFieldValue(1, 19, 21, tempscanDeviceType, this)).append(visitor.onFieldEnd(1, 19, 21, "scanDeviceType", this));
		sb.append(visitor.onFieldBegin(1, 20, 21, "passBackParams", this)).append(visitor.onFieldValue(1, 20, 21, temppassBackParams, this)).append(visitor.onFieldEnd(1, 20, 21, "passBackParams", this));
		// Sign is field 21 of 21, written after all data fields. It is not declared in this class
		// but inherited.
		sb.append(visitor.onFieldBegin(1, 21, 21, "sign", this)).append(visitor.onFieldValue(1, 21, 21, sign, this)).append(visitor.onFieldEnd(1, 21, 21, "sign", this));
		sb.append(visitor.onObjectEnd(index, total, "PostIotTrip", this));
		return sb.toString();
	}
	/**
	 * 使用指定访问对象及上下文中的安全key编码
	 * @param visitor VisitObject参数对象,具体格式参见VisitObject说明
	 */
	@Override
	public String encode(VisitObject visitor)
	{
		// Single-object encoding uses index 1 of total 1 with the keys held by the inherited
		// context. The context must therefore be set before this is called.
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}
	/**
	 * 使用上下文中的访问对象及安全key编码
	 */
	@Override
	public String encode()
	{
		// Both the visitor and the keys come from the context, so this overload needs a context.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	/**
	 * 使用指定访问对象及单个安全key编码
	 * @param visitor VisitObject参数对象,具体格式参见VisitObject说明
	 * @param secureKey 单个安全key对象
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		// A fresh map holds only the given key under its own name, and the context's keys are
		// ignored. coordinate and DataTime are encrypted only if that name is AES.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor,secureKeys);
	}
	/**
	 * 使用上下文中的访问对象及单个安全key编码
	 * @param secureKey 单个安全key对象
	 */
	@Override
	public String encode(SecureKey secureKey)
	{
		// This overload mixes sources: the visitor comes from the context, but the key map holds
		// only the given key.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	/**
	 * createResponseBody() 创建此请求对应的响应实体
	 */
	@Override
	public <T extends WebAPIBody>T createResponseBody()
	{
		// isRequestBody returns true in this class, so the exception is reachable only through a
		// subclass that overrides it. The context resolves the response from mapping_.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping_);
	}
	/**
	 * createResponseBody() 创建此请求对应的响应实体
	 */
	@Override
	public <T extends WebAPIBody>T createResponseBody(String responseClass)
	{
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Same lookup as above, with responseClass passed on to pick the response type.
		return context.<T>createResponseBody(mapping_ , responseClass);
	}
	
	
	/**
	* 获得ParamdataType:业务终端类型
	* 值类型为String
	* @return dataType
	*/
	public String getDataType()
	{
		return this.dataType;
	}	
	/**
	* 设置ParamdataType:业务终端类型
	* 值类型为String
	* @param dataType
	*/
	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}
	/**
	* 获得ParamdeviceId:设备id
	* 值类型为String
	* @return deviceId
	*/
	public String getDeviceId()
	{
		return this.deviceId;
	}	
	/**
	* 设置ParamdeviceId:设备id
	* 值类型为String
	* @param deviceId
	*/
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
	/**
	* 获得ParamcityCode:城市码
	* 值类型为String
	* @return cityCode
	*/
	public String getCityCode()
	{
		return this.cityCode;
	}	
	/**
	* 设置ParamcityCode:城市码
	* 值类型为String
	* @param cityCode
	*/
	public void setCityCode(String cityCode)
	{
		this.cityCode = cityCode;
	}
	/**
	* 获得ParamdeviceType:设备类型
	* 值类型为String
	* @return deviceType
	*/
	public String getDeviceType()
	{
		return this.deviceType;
	}	
	/**
	* 设置ParamdeviceType:设备类型
	* 值类型为String
	* @param deviceType
	*/
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
	/**
	* 获得ParamlockStatus:锁定/开启状态
	* 值类型为String
	* @return lockStatus
	*/
	public String getLockStatus()
	{
		return this.lockStatus;
	}	
	/**
	* 设置ParamlockStatus:锁定/开启状态
	* 值类型为String
	* @param lockStatus
	*/
	public void setLockStatus(String lockStatus)
	{
		this.lockStatus = lockStatus;
	}
	/**
	* 获得Paramcoordinate:坐标，有AES安全key时加密传输
	* 值类型为String
	* @return coordinate
	*/
	public String getCoordinate()
	{
		// Returns the value held in memory, which is the plaintext rather than the encrypted wire
		// form.
		return this.coordinate;
	}	
	/**
	* 设置Paramcoordinate:坐标，有AES安全key时加密传输
	* 值类型为String
	* @param coordinate
	*/
	public void setCoordinate(String coordinate)
	{
		// A new coordinate changes the sign produced by the next encode, because the sign is
		// recomputed on each call.
		this.coordinate = coordinate;
	}
	/**
	* 获得ParamcoordType:坐标系类型
	* 值类型为String
	* @return coordType
	*/
	public String getCoordType()
	{
		return this.coordType;
	}	
	/**
	* 设置ParamcoordType:坐标系类型
	* 值类型为String
	* @param coordType
	*/
	public void setCoordType(String coordType)
	{
		this.coordType = coordType;
	}
	/**
	* 获得ParambizExtra:业务扩展字段
	* 值类型为String
	* @return bizExtra
	*/
	public String getBizExtra()
	{
		return this.bizExtra;
	}	
	/**
	* 设置ParambizExtra:业务扩展字段
	* 值类型为String
	* @param bizExtra
	*/
	public void setBizExtra(String bizExtra)
	{
		this.bizExtra = bizExtra;
	}
	/**
	* 获得ParambatteryLevel:电池电量
	* 值类型为String
	* @return batteryLevel
	*/
	public String getBatteryLevel()
	{
		return this.batteryLevel;
	}	
	/**
	* 设置ParambatteryLevel:电池电量
	* 值类型为String
	* @param batteryLevel
	*/
	public void setBatteryLevel(String batteryLevel)
	{
		this.batteryLevel = batteryLevel;
	}
	/**
	* 获得ParamdeviceStakeId:桩ID
	* 值类型为String
	* @return deviceStakeId
	*/
	public String getDeviceStakeId()
	{
		return this.deviceStakeId;
	}	
	/**
	* 设置ParamdeviceStakeId:桩ID
	* 值类型为String
	* @param deviceStakeId
	*/
	public void setDeviceStakeId(String deviceStakeId)
	{
		this.deviceStakeId = deviceStakeId;
	}
	/**
	* 获得ParamDataTime:数据时间，有AES安全key时加密传输
	* 值类型为String
	* @return DataTime
	*/
	public String getDataTime()
	{
		return this.DataTime;
	}	
	/**
	* 设置ParamDataTime:数据时间，有AES安全key时加密传输
	* 值类型为String
	* @param DataTime
	*/
	public void setDataTime(String DataTime)
	{
		this.DataTime = DataTime;
	}
	/**
	* 获得ParamnailVersion:钉子固件版本
	* 值类型为String
	* @return nailVersion
	*/
	public String getNailVersion()
	{
		return this.nailVersion;
	}	
	/**
	* 设置ParamnailVersion:钉子固件版本
	* 值类型为String
	* @param nailVersion
	*/
	public void setNailVersion(String nailVersion)
	{
		this.nailVersion = nailVersion;
	}
	/**
	* 获得ParamnailBatter:钉子电量
	* 值类型为String
	* @return nailBatter
	*/
	public String getNailBatter()
	{
		return this.nailBatter;
	}	
	/**
	* 设置ParamnailBatter:钉子电量
	* 值类型为String
	* @param nailBatter
	*/
	public void setNailBatter(String nailBatter)
	{
		this.nailBatter = nailBatter;
	}
	/**
	* 获得ParamnailMAC:钉子Mac地址
	* 值类型为String
	* @return nailMAC
	*/
	public String getNailMAC()
	{
		return this.nailMAC;
	}	
	/**
	* 设置ParamnailMAC:钉子Mac地址
	* 值类型为String
	* @param nailMAC
	*/
	public void setNailMAC(String nailMAC)
	{
		this.nailMAC = nailMAC;
	}
	/**
	* 获得ParamnailNum:钉子个数
	* 值类型为String
	* @return nailNum
	*/
	public String getNailNum()
	{
		return this.nailNum;
	}	
	/**
	* 设置ParamnailNum:钉子个数
	* 值类型为String
	* @param nailNum
	*/
	public void setNailNum(String nailNum)
	{
		this.nailNum = nailNum;
	}
	/**
	* 获得ParamliveStatus:是否在线
	* 值类型为String
	* @return liveStatus
	*/
	public String getLiveStatus()
	{
		return this.liveStatus;
	}	
	/**
	* 设置ParamliveStatus:是否在线
	* 值类型为String
	* @param liveStatus
	*/
	public void setLiveStatus(String liveStatus)
	{
		this.liveStatus = liveStatus;
	}
	/**
	* 获得ParamuniqueMessageId:消息ID
	* 值类型为String
	* @return uniqueMessageId
	*/
	public String getUniqueMessageId()
	{
		return this.uniqueMessageId;
	}	
	/**
	* 设置ParamuniqueMessageId:消息ID
	* 值类型为String
	* @param uniqueMessageId
	*/
	public void setUniqueMessageId(String uniqueMessageId)
	{
		this.uniqueMessageId = uniqueMessageId;
	}
	/**
	* 获得ParamdataSources:数据提供方
	* 值类型为String
	* @return dataSources
	*/
	public String getDataSources()
	{
		return this.dataSources;
	}	
	/**
	* 设置ParamdataSources:数据提供方
	* 值类型为String
	* @param dataSources
	*/
	public void setDataSources(String dataSources)
	{
		this.dataSources = dataSources;
	}
	/**
	* 获得ParamscanDeviceType:扫描标签类型
	* 值类型为String
	* @return scanDeviceType
	*/
	public String getScanDeviceType()
	{
		return this.scanDeviceType;
	}	
	/**
	* 设置ParamscanDeviceType:扫描标签类型
	* 值类型为String
	* @param scanDeviceType
	*/
	public void setScanDeviceType(String scanDeviceType)
	{
		this.scanDeviceType = scanDeviceType;
	}
	/**
	* 获得ParampassBackParams:透传参数
	* 值类型为String
	* @return passBackParams
	*/
	public String getPassBackParams()
	{
		return this.passBackParams;
	}	
	/**
	* 设置ParampassBackParams:透传参数
	* 值类型为String
	* @param passBackParams
	*/
	public void setPassBackParams(String passBackParams)
	{
		this.passBackParams = passBackParams;
	}
	

	/**
	 * toString() 方法用于打印
	 */
	@Override
	public String toString()
	{
	// Prints the twenty data fields in declaration order with their in-memory values. coordinate
	// and DataTime therefore appear without AES encryption, and sign is left out.
	String retuBody=String.format("{dataType:%s,deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,coordinate:%s,coordType:%s,bizExtra:%s,batteryLevel:%s,deviceStakeId:%s,DataTime:%s,nailVersion:%s,nailBatter:%s,nailMAC:%s,nailNum:%s,liveStatus:%s,uniqueMessageId:%s,dataSources:%s,scanDeviceType:%s,passBackParams:%s}",dataType,deviceId,cityCode,deviceType,lockStatus,coordinate,coordType,bizExtra,batteryLevel,deviceStakeId,DataTime,nailVersion,nailBatter,nailMAC,nailNum,liveStatus,uniqueMessageId,dataSources,scanDeviceType,passBackParams );
	return retuBody;
	}
	

	/**
	* 获得此API映射的子系统名称
	* 值类型为String
	* @return appName
	*/
	@Override
	public String appName(){ return appName_; }

	/**
	* 获得此API所属的子系统ID
	* 值类型为String
	* @return appId
	*/
	@Override
	public String appId(){ return appId_; }

	/**
	* 获得此API服务器模式
	* 值类型为int
	* @return serverMode 服务器模式，iotca为3
	*/
	@Override
	public int getServerMode() { return 3; }

	/**
	* 判断是否为请求实体
	* 值类型为boolean
	* @return isRequestBody 恒为true
	*/
	@Override
	public boolean isRequestBody(){ return true; }

	/**
	* 获得此API映射URL地址
	* 值类型为String
	* @return mapping
	*/
	@Override
	public String mapping(){ return mapping_; }
}
