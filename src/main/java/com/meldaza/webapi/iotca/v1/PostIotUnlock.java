/*
 * Carries an unlock command made of deviceId, cityCode and cmdTime for the iotca unlock mapping.
 * Decoding copies the three values straight from the VisitSource and then runs the access token
 * check. No field is encrypted, and no sign is computed or emitted in either direction. The encode
 * overloads delegate to the four-argument encode, which writes the three fields through the
 * visitor. createResponseBody resolves the response through the inherited context from mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
*
*PostIotUnlock作为WebAPI方式的请求格式声明
*/
public class PostIotUnlock extends AbstractWebAPIBody
{
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "iotca";

	public static final String appId_ = "44";

	/**
	 * Path returned by mapping() and passed to the context when the matching response body is
	 * created.
	 */
	public static final String mapping_ = "/api/iotca/business/unlock";

	private String deviceId;

	private String cityCode;

	private String cmdTime;

	/**
	 * 默认构造函数
	 */
	public PostIotUnlock()
	{
		super();
	}
	/**
	 * 解码InterBody使用的非标准构造函数，请尽量不要直接使用
	 * @param visitor VisitSource参数对象,具体格式参见VisitSource说明
	 * @param secureKeys Map<String,SecureKey>参数对象安全特性集合Map,具体格式参见SecureKey说明
	 */
	public PostIotUnlock(VisitSource visitor , Map<String, SecureKey> secureKeys)
	{
		super();
		// 此接口不校验签名
		isEmpty(visitor.getValue("sign"));
		// Values are copied verbatim without consulting any AES entry in secureKeys, so cmdTime
		// travels as sent.
		this.deviceId =  visitor.getValue("deviceId");
		this.cityCode =  visitor.getValue("cityCode");
		this.cmdTime =  visitor.getValue("cmdTime");
		// The access token is the only check on decode, using the key stored under authorizeKey.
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
		// secureKeys is accepted to match the shared encode signature, but no key is read from it
		// while encoding.
		String tempdeviceId=deviceId;
		String tempcityCode=cityCode;
		String tempcmdTime=cmdTime;
		StringBuffer sb = new StringBuffer();
		// The object is framed with the caller's index and total, and the visitor decides the
		// concrete text format.
		sb.append(visitor.onObjectBegin(index, total, "PostIotUnlock", this));
		// Fields are numbered 1 to 3 of 3 with no trailing sign field, so adding a field means
		// changing every total from 3.
		sb.append(visitor.onFieldBegin(1, 1, 3, "deviceId", this)).append(visitor.onFieldValue(1, 1, 3, tempdeviceId, this)).append(visitor.onFieldEnd(1, 1, 3, "deviceId", this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "cityCode", this)).append(visitor.onFieldValue(1, 2, 3, tempcityCode, this)).append(visitor.onFieldEnd(1, 2, 3, "cityCode", this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "cmdTime", this)).append(visitor.onFieldValue(1, 3, 3, tempcmdTime, this)).append(visitor.onFieldEnd(1, 3, 3, "cmdTime", this));
		sb.append(visitor.onObjectEnd(index, total, "PostIotUnlock", this));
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
		// The single key is wrapped in a map only to reach the four-argument encode, which does
		// not read it.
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
	* 获得ParamcmdTime:指令时间
	* 值类型为String
	* @return cmdTime
	*/
	public String getCmdTime()
	{
		return this.cmdTime;
	}	
	/**
	* 设置ParamcmdTime:指令时间
	* 值类型为String
	* @param cmdTime
	*/
	public void setCmdTime(String cmdTime)
	{
		this.cmdTime = cmdTime;
	}
	

	/**
	 * toString() 方法用于打印
	 */
	@Override
	public String toString()
	{
	// Prints all three fields with their in-memory values.
	String retuBody=String.format("{deviceId:%s,cityCode:%s,cmdTime:%s}",deviceId,cityCode,cmdTime );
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
