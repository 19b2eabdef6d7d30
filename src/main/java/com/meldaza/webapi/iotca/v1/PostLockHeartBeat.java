/*
 * Carries a lock heartbeat of deviceId and cityCode for the iotca lockHeartBeat mapping. It is
 * protected by a sign that is a lowercase hex MD5 of deviceId alone. The decoding constructor
 * verifies that sign when one is sent, copies both fields and then runs the access token check.
 * encode recomputes the sign from the current deviceId and emits it after the two data fields. No
 * AES key is used, so cityCode is neither encrypted nor covered by the sign.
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
*PostLockHeartBeat作为WebAPI方式的请求格式声明
*/
public class PostLockHeartBeat extends AbstractWebAPIBody
{
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "iotca";

	public static final String appId_ = "44";

	/**
	 * Path returned by mapping() and passed to the context when the matching response body is
	 * created.
	 */
	public static final String mapping_ = "/api/iotca/business/lockHeartBeat";

	private String deviceId;

	private String cityCode;

	/**
	 * 默认构造函数
	 */
	public PostLockHeartBeat()
	{
		super();
	}
	/**
	 * 解码InterBody使用的非标准构造函数，请尽量不要直接使用
	 * @param visitor VisitSource参数对象,具体格式参见VisitSource说明
	 * @param secureKeys Map<String,SecureKey>参数对象安全特性集合Map,具体格式参见SecureKey说明
	 */
	public PostLockHeartBeat(VisitSource visitor , Map<String, SecureKey> secureKeys)
	{
		super();
		// Verification runs only when the request carries a sign that isEmpty does not reject;
		// otherwise decoding goes straight to copying the fields.
		if(!isEmpty(visitor.getValue("sign")))
		{
		StringBuffer signMaterial = new StringBuffer();
		// Material is deviceId= followed by the value, e.g. deviceId=D1. It is hashed to 32
		// lowercase hex characters, exactly as encode builds it, so both sides must agree on this
		// exact text.
		signMaterial.append("deviceId=").append(visitor.getValue("deviceId"));
		String tempSign = new String(Hex.encodeHex(DigestUtils.md5(signMaterial.toString())));
		isValid = tempSign.equals(visitor.getValue("sign"));
		// On mismatch both fields stay null and the access token check is skipped.
		if(!isValid)return;
		}
		this.deviceId =  visitor.getValue("deviceId");
		this.cityCode =  visitor.getValue("cityCode");
		// Runs only after the sign passed or was absent, using the key stored under authorizeKey.
		// secureKeys must be non-null.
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
		String tempdeviceId=deviceId;
		String tempcityCode=cityCode;
		// The sign is recomputed on every call from the current deviceId and stored in the
		// inherited sign field. A change made through setDeviceId is therefore reflected in the
		// next encode.
		StringBuffer signMaterial = new StringBuffer();
		signMaterial.append("deviceId=").append(tempdeviceId);
		sign = new String(Hex.encodeHex(DigestUtils.md5(signMaterial.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, total, "PostLockHeartBeat", this));
		// Positions run 1 to 3 of 3, where the third slot is sign, so adding a field means
		// renumbering sign and raising every 3.
		sb.append(visitor.onFieldBegin(1, 1, 3, "deviceId", this)).append(visitor.onFieldValue(1, 1, 3, tempdeviceId, this)).append(visitor.onFieldEnd(1, 1, 3, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "cityCode", this)).append(visitor.onFieldValue(1, 2, 3, tempcityCode, this)).append(visitor.onFieldEnd(1, 2, 3, "cityCode", this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "sign", this)).append(visitor.onFieldValue(1, 3, 3, sign, this)).append(visitor.onFieldEnd(1, 3, 3, "sign", this));
		sb.append(visitor.onObjectEnd(index, total, "PostLockHeartBeat", this));
		return sb.toString();
	}
	/**
	 * 使用指定访问对象及上下文中的安全key编码
	 * @param visitor VisitObject参数对象,具体格式参见VisitObject说明
	 */
	@Override
	public String encode(VisitObject visitor)
	{
		// Encodes as index 1 of total 1 with the context's keys, so the context must be set first.
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}
	/**
	 * 使用上下文中的访问对象及安全key编码
	 */
	@Override
	public String encode()
	{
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
		// The single key is wrapped in a map only to reach the four-argument encode, which never
		// reads secureKeys.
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
		// isRequestBody returns true in this class, so the context builds the response from
		// mapping_ unless a subclass overrides that check.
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
		return context.<T>createResponseBody(mapping_ , responseClass);
	}
	
	
	/**
	* 获得ParamdeviceId:硬件ID
	* 值类型为String
	* @return deviceId
	*/
	public String getDeviceId()
	{
		return this.deviceId;
	}	
	/**
	* 设置ParamdeviceId:硬件ID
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
	 * toString() 方法用于打印
	 */
	@Override
	public String toString()
	{
	// Prints the two data fields with their in-memory values; sign is not included.
	String retuBody=String.format("{deviceId:%s,cityCode:%s}",deviceId,cityCode );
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
