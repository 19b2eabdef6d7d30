/*
 * Models the bikeca borrow request: fourteen string fields covering the caller, the device, the
 * parking point, location and mini-program details. A received request is rebuilt through the
 * parameter constructor, and an outgoing one is serialized through encode. The two sides agree on
 * a signature: an MD5 hex digest over the first seven fields in a fixed order, taken from their
 * transmitted form. Six of those seven are AES-encrypted when a key named AES is present, while
 * accessToken is signed but sent plain. The last seven fields are neither signed nor encrypted.
 * Every encode overload ends in the four-argument encode, which encrypts, signs, stores sign and
 * emits fifteen field slots.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

/**
*@introduction WebAPI调用体对象，包名：com.meldaza.webapi.bikeca.v1，应用名：bikeca.<br>
*
*/
public class PostRequest extends AbstractWebAPIBody
{
	/**
	 * 本类的强制类型所关联的AppId.
	 */
	public static final String appId_ = "37";
	/**
	 * 本类的强制类型对应的应用名.
	 */
	public static final String appName_ = "bikeca";
	/**
	 * 本类的强制类型对应的WebAPI映射名.
	 */
	public static final String mapping_ = "/api/bikeca/business/request";


	/**
	 * 验证oauth2.0的参数
	 */
	private String accessToken;
	/**
	 * 第三方为访问车辆服务而提供被访问方的唯一标识
	 */
	private String serviceId;
	/**
	 * 平台提供给第三方的AppId
	 */
	private String appId;
	/**
	 * 有两类，mobile和h5
	 */
	private String terminalType;
	/**
	 * 有两类，scan和request
	 */
	private String requestType;
	/**
	 * 扫码为车辆身上的二维码内容（不包含链接前缀）非扫码取为DeviceId
	 */
	private String DeviceId;
	/**
	 * 该停车点的标识
	 */
	private String parkNum;
	/**
	 * 城市编码
	 */
	private String cityCode;
	/**
	 * 有两类，小程序为miniprogram，H5为h5，扫码需要把二维码内容投放到前端
	 */
	private String bizType;
	/**
	 * 支付宝&城市通块骑生成二维码的AlipayId
	 */
	private String alipayId;
	/**
	 * 车辆编号
	 */
	private String bikeId;
	/**
	 * 是借车请求  相对定位
	 */
	private String phoneLocation;
	/**
	 * 小程序注册用户-openId
	 */
	private String openId;
	/**
	 * 用户在小程序中提交的表单的formID
	 */
	private String formId;

	/**
	 * 默认构造函数WebAPI框架实现。普通WebAPI用户不要使用此方法构造本类对象。
	 */
	public PostRequest()
	{
		// Leaves all fourteen fields null; callers set them through the setters before encode.
		super();
	}

	/**
	 * 接收参数构造WebAPI调用体函数，这是WebAPI服务端提供给WebAPI框架解析HTTP参数实例化本类的实现。普通WebAPI用户不要使用此方法构造本类对象。
	 */
	public PostRequest(VisitSource vs, Map<String, SecureKey> keys)
	{
		super();
		//生成签名检查信息。
		if(!this.isEmpty(vs.getValue("sign")))
		{
			// Builds
			// accessToken=..&serviceId=..&appId=..&terminalType=..&requestType=..&DeviceId=..&parkNum=..
			// from the raw, still encrypted values, matching what encode signs after encryption.
			// For example, accessToken t and all other six values x give
			// accessToken=t&serviceId=x&appId=x&terminalType=x&requestType=x&DeviceId=x&parkNum=x.
			// A missing parameter appears as the text null. The seven later fields can change
			// without affecting the digest.
			StringBuffer signMD5 = new StringBuffer();
			signMD5.append("accessToken");
			signMD5.append("=");
			signMD5.append(vs.getValue("accessToken"));
			signMD5.append("&serviceId");
			signMD5.append("=");
			signMD5.append(vs.getValue("serviceId"));
			signMD5.append("&appId");
			signMD5.append("=");
			signMD5.append(vs.getValue("appId"));
			signMD5.append("&terminalType");
			signMD5.append("=");
			signMD5.append(vs.getValue("terminalType"));
			signMD5.append("&requestType");
			signMD5.append("=");
			signMD5.append(vs.getValue("requestType"));
			signMD5.append("&DeviceId");
			signMD5.append("=");
			signMD5.append(vs.getValue("DeviceId"));
			signMD5.append("&parkNum");
			signMD5.append("=");
			signMD5.append(vs.getValue("parkNum"));
			// The lowercase 32-character hex digest must equal the received sign exactly, so a
			// difference in case alone fails the check.
			this.isValid = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5( signMD5.toString()))).equals(vs.getValue("sign"));
			if(!this.isValid)
			{
				// Returning here leaves every field null and skips the access token check, so only
				// isValid records the failure.
				return;
			}
		}

		// accessToken is covered by the signature but is never decrypted, mirroring encode, which
		// never encrypts it.
		this.accessToken = vs.getValue("accessToken");
		// The six fields decrypted here are exactly the six encode encrypts; changing one list
		// without the other breaks the round trip.
		this.serviceId = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("serviceId")) : vs.getValue("serviceId");
		this.appId = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("appId")) : vs.getValue("appId");
		this.terminalType = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("terminalType")) : vs.getValue("terminalType");
		this.requestType = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("requestType")) : vs.getValue("requestType");
		this.DeviceId = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("DeviceId")) : vs.getValue("DeviceId");
		this.parkNum = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("parkNum")) : vs.getValue("parkNum");
		// These seven values are copied as received, outside both the signature and encryption.
		this.cityCode = vs.getValue("cityCode");
		this.bizType = vs.getValue("bizType");
		this.alipayId = vs.getValue("alipayId");
		this.bikeId = vs.getValue("bikeId");
		this.phoneLocation = vs.getValue("phoneLocation");
		this.openId = vs.getValue("openId");
		this.formId = vs.getValue("formId");

		// Runs only after the signature matched or none was sent, with whatever key is mapped to
		// authorizeKey, which is null if absent.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	/**
	 * 序列化本消息定义的对象值。
	 */
	public String encode()
	{
		// Uses the visitor and key map held by the context; the other overloads replace one or
		// both of them.
		return this.encode(1, 1,  context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 序列化本消息定义的对象值。
	 *
	 * @param vp 消息的序列化输出设备。
	 */
	public String encode(VisitObject vp)
	{
		return this.encode(1, 1,  vp, context.getSecureKeys());
	}

	/**
	 * 序列化本消息定义的对象值。
	 *
	 * @param secureKey 消息的加密密钥。
	 */
	public String encode(SecureKey secureKey)
	{
		// Keyed by the key's own name, so the six fields are encrypted only when that name is AES;
		// under another name they are sent plain but still signed.
		java.util.Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,  context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * 序列化本消息定义的对象值。
	 *
	 * @param vp 消息的序列化输出设备。
	 * @param secureKey 消息的加密密钥。
	 */
	public String encode(VisitObject vp, SecureKey secureKey)
	{
		java.util.Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,  vp, secureKeys);
	}

	/**
	 * 序列化消息体函数。
	 *
	 * @param level 消息在应用消息体中的层级。
	 * @param seriNum 消息对象在本层级的序号。
	 * @param vs 消息的序列化输出设备。
	 * @param secureKeys 消息的加密密钥。
	 */
	public String encode(int level, int seriNum, VisitObject vs, Map<String, SecureKey> secureKeys)
	{
		// accessToken passes through unchanged, as the receiving constructor expects.
		String accessToken_e = this.accessToken;
		// Encrypting these six before building the signed text is what lets the receiver verify
		// the digest against the values it actually receives.
		String serviceId_e = secureKeys.get("AES") ==null ? this.serviceId :secureKeys.get("AES").encrypt(this.serviceId);
		String appId_e = secureKeys.get("AES") ==null ? this.appId :secureKeys.get("AES").encrypt(this.appId);
		String terminalType_e = secureKeys.get("AES") ==null ? this.terminalType :secureKeys.get("AES").encrypt(this.terminalType);
		String requestType_e = secureKeys.get("AES") ==null ? this.requestType :secureKeys.get("AES").encrypt(this.requestType);
		String DeviceId_e = secureKeys.get("AES") ==null ? this.DeviceId :secureKeys.get("AES").encrypt(this.DeviceId);
		String parkNum_e = secureKeys.get("AES") ==null ? this.parkNum :secureKeys.get("AES").encrypt(this.parkNum);
		// These seven go out exactly as held, with no encryption and no part in the digest.
		String cityCode_e = this.cityCode;
		String bizType_e = this.bizType;
		String alipayId_e = this.alipayId;
		String bikeId_e = this.bikeId;
		String phoneLocation_e = this.phoneLocation;
		String openId_e = this.openId;
		String formId_e = this.formId;

		//生成签名URL并计算MD5。
		StringBuffer signMD5 = new StringBuffer();
		// The key names and their order must match the receiving constructor character for
		// character, including the capital D in DeviceId, or every signed request fails
		// verification.
		signMD5.append("accessToken");
		signMD5.append("=");
		signMD5.append(accessToken_e);
		signMD5.append("&serviceId");
		signMD5.append("=");
		signMD5.append(serviceId_e);
		signMD5.append("&appId");
		signMD5.append("=");
		signMD5.append(appId_e);
		signMD5.append("&terminalType");
		signMD5.append("=");
		signMD5.append(terminalType_e);
		signMD5.append("&requestType");
		signMD5.append("=");
		signMD5.append(requestType_e);
		signMD5.append("&DeviceId");
		signMD5.append("=");
		signMD5.append(DeviceId_e);
		signMD5.append("&parkNum");
		signMD5.append("=");
		signMD5.append(parkNum_e);
		// The digest is kept in sign, so it changes on every encode call and describes the most
		// recently encoded state.
		this.sign =  new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(signMD5.toString())));

		StringBuffer ret = new StringBuffer();
		// The visitor receives fifteen slots, numbered 1 to 15 out of 15, in field declaration
		// order, with sign appended after the fourteen data fields.
		ret.append(vs.onObjectBegin(level, seriNum, "PostRequest", this));

		ret.append(vs.onFieldBegin(1, 1, 15, "accessToken", this));
		ret.append(vs.onFieldValue(1, 1, 15, accessToken_e, this));
		ret.append(vs.onFieldEnd(1, 1, 15, "accessToken", this));

		ret.append(vs.onFieldBegin(1, 2, 15, "serviceId", this));
		ret.append(vs.onFieldValue(1, 2, 15, serviceId_e, this));
		ret.append(vs.onFieldEnd(1, 2, 15, "serviceId", this));

		ret.append(vs.onFieldBegin(1, 3, 15, "appId", this));
		ret.append(vs.onFieldValue(1, 3, 15, appId_e, this));
		ret.append(vs.onFieldEnd(1, 3, 15, "appId", this));

		ret.append(vs.onFieldBegin(1, 4, 15, "terminalType", this));
		ret.append(vs.onFieldValue(1, 4, 15, terminalType_e, this));
		ret.append(vs.onFieldEnd(1, 4, 15, "terminalType", this));

		ret.append(vs.onFieldBegin(1, 5, 15, "requestType", this));
		ret.append(vs.onFieldValue(1, 5, 15, requestType_e, this));
		ret.append(vs.onFieldEnd(1, 5, 15, "requestType", this));

		ret.append(vs.onFieldBegin(1, 6, 15, "DeviceId", this));
		ret.append(vs.onFieldValue(1, 6, 15, DeviceId_e, this));
		ret.append(vs.onFieldEnd(1, 6, 15, "DeviceId", this));

		ret.append(vs.onFieldBegin(1, 7, 15, "parkNum", this));
		ret.append(vs.onFieldValue(1, 7, 15, parkNum_e, this));
		ret.append(vs.onFieldEnd(1, 7, 15, "parkNum", this));

		ret.append(vs.onFieldBegin(1, 8, 15, "cityCode", this));
		ret.append(vs.onFieldValue(1, 8, 15, cityCode_e, this));
		ret.append(vs.onFieldEnd(1, 8, 15, "cityCode", this));

		ret.append(vs.onFieldBegin(1, 9, 15, "bizType", this));
		ret.append(vs.onFieldValue(1, 9, 15, bizType_e, this));
		ret.append(vs.onFieldEnd(1, 9, 15, "bizType", this));

		ret.append(vs.onFieldBegin(1, 10, 15, "alipayId", this));
		ret.append(vs.onFieldValue(1, 10, 15, alipayId_e, this));
		ret.append(vs.onFieldEnd(1, 10, 15, "alipayId", this));

		ret.append(vs.onFieldBegin(1, 11, 15, "bikeId", this));
		ret.append(vs.onFieldValue(1, 11, 15, bikeId_e, this));
		ret.append(vs.onFieldEnd(1, 11, 15, "bikeId", this));

		ret.append(vs.onFieldBegin(1, 12, 15, "phoneLocation", this));
		ret.append(vs.onFieldValue(1, 12, 15, phoneLocation_e, this));
		ret.append(vs.onFieldEnd(1, 12, 15, "phoneLocation", this));

		ret.append(vs.onFieldBegin(1, 13, 15, "openId", this));
		ret.append(vs.onFieldValue(1, 13, 15, openId_e, this));
		ret.append(vs.onFieldEnd(1, 13, 15, "openId", this));

		ret.append(vs.onFieldBegin(1, 14, 15, "formId", this));
		ret.append(vs.onFieldValue(1, 14, 15, formId_e, this));
		ret.append(vs.onFieldEnd(1, 14, 15, "formId", this));

		// sign is written last, after the digest has been computed above, so the value emitted
		// always matches this call's fields.
		ret.append(vs.onFieldBegin(1, 15, 15, "sign", this));
		ret.append(vs.onFieldValue(1, 15, 15, sign, this));
		ret.append(vs.onFieldEnd(1, 15, 15, "sign", this));

		ret.append(vs.onObjectEnd(level, seriNum, "PostRequest", this));
		return ret.toString();
	}

	/**
	 * 返回本对象所属服务的应用编码。
	 *
	 * @return 本对象所属服务的应用编码。
	 */
	public String appId()
	{
		return PostRequest.appId_;
	}

	/**
	 * 返回本对象所属服务的应用名。
	 *
	 * @return 本对象所属服务的应用名。
	 */
	public String appName()
	{
		return PostRequest.appName_;
	}

	/**
	 * 服务的应用WebAPI调用方式。
	 * @return 本对象所属WebAPI请求方式。
	 */
	public int getServerMode()
	{
		return 0;
	}

	/**
	 * 生成WebAPI请求参数对象对应的WebAPI响应消息对象。
	 *
	 * @return WebAPI响应对象。
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns true in this class, so this exception can only occur
		// through an override.
		if(!this.isRequestBody())
		{
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody"); 
		}
		return (T) context.createResponseBody(PostRequest.mapping_);
	}

	/**
	 * 生成WebAPI请求参数对象对应的WebAPI响应消息对象。
	 *
	 * @param secureKey 响应消息使用的密钥名称。
	 * @return WebAPI响应对象。
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String secureKey)
	{
		if(!this.isRequestBody())
		{
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody"); 
		}
		// Passes this class's mapping and the given key name to the context, which builds the
		// matching response.
		return (T) context.createResponseBody(PostRequest.mapping_, secureKey);
	}

	/**
	 * 本类对象是否WebAPI请求类型。true:WebAPI请求类型。false:WebAPI响应类型。
	 *
	 * @return true:WebAPI请求类型。false:WebAPI响应类型。
	 */
	public boolean isRequestBody()
	{
		return true;
	}

	/**
	 * 相对于应用名的Url映射.
	 * @return Url映射字符串。
	 */
	public String mapping()
	{
		return mapping_;
	}

	/**
	 * 验证oauth2.0的参数
	 * @return accessToken。
	 */
	public String getAccessToken()
	{
	return accessToken;
	}
	/**
	 * 验证oauth2.0的参数
	 * @param accessToken
	*/
	public void setAccessToken(String accessToken)
	{
		this.accessToken=accessToken;
	}
	/**
	 * 第三方为访问车辆服务而提供被访问方的唯一标识
	 * @return serviceId。
	 */
	public String getServiceId()
	{
	return serviceId;
	}
	/**
	 * 第三方为访问车辆服务而提供被访问方的唯一标识
	 * @param serviceId
	*/
	public void setServiceId(String serviceId)
	{
		this.serviceId=serviceId;
	}
	/**
	 * 平台提供给第三方的AppId
	 * @return appId。
	 */
	public String getAppId()
	{
	return appId;
	}
	/**
	 * 平台提供给第三方的AppId
	 * @param appId
	*/
	public void setAppId(String appId)
	{
		this.appId=appId;
	}
	/**
	 * 有两类，mobile和h5
	 * @return terminalType。
	 */
	public String getTerminalType()
	{
	return terminalType;
	}
	/**
	 * 有两类，mobile和h5
	 * @param terminalType
	*/
	public void setTerminalType(String terminalType)
	{
		this.terminalType=terminalType;
	}
	/**
	 * 有两类，scan和request
	 * @return requestType。
	 */
	public String getRequestType()
	{
	return requestType;
	}
	/**
	 * 有两类，scan和request
	 * @param requestType
	*/
	public void setRequestType(String requestType)
	{
		this.requestType=requestType;
	}
	/**
	 * 扫码为车辆身上的二维码内容（不包含链接前缀）非扫码取为DeviceId
	 * @return DeviceId。
	 */
	public String getDeviceId()
	{
	return DeviceId;
	}
	/**
	 * 扫码为车辆身上的二维码内容（不包含链接前缀）非扫码取为DeviceId
	 * @param DeviceId
	*/
	public void setDeviceId(String DeviceId)
	{
		this.DeviceId=DeviceId;
	}
	/**
	 * 该停车点的标识
	 * @return parkNum。
	 */
	public String getParkNum()
	{
	return parkNum;
	}
	/**
	 * 该停车点的标识
	 * @param parkNum
	*/
	public void setParkNum(String parkNum)
	{
		this.parkNum=parkNum;
	}
	/**
	 * 城市编码
	 * @return cityCode。
	 */
	public String getCityCode()
	{
	return cityCode;
	}
	/**
	 * 城市编码
	 * @param cityCode
	*/
	public void setCityCode(String cityCode)
	{
		this.cityCode=cityCode;
	}
	/**
	 * 有两类，小程序为miniprogram，H5为h5，扫码需要把二维码内容投放到前端
	 * @return bizType。
	 */
	public String getBizType()
	{
	return bizType;
	}
	/**
	 * 有两类，小程序为miniprogram，H5为h5，扫码需要把二维码内容投放到前端
	 * @param bizType
	*/
	public void setBizType(String bizType)
	{
		this.bizType=bizType;
	}
	/**
	 * 支付宝&城市通块骑生成二维码的AlipayId
	 * @return alipayId。
	 */
	public String getAlipayId()
	{
	return alipayId;
	}
	/**
	 * 支付宝&城市通块骑生成二维码的AlipayId
	 * @param alipayId
	*/
	public void setAlipayId(String alipayId)
	{
		this.alipayId=alipayId;
	}
	/**
	 * 车辆编号
	 * @return bikeId。
	 */
	public String getBikeId()
	{
	return bikeId;
	}
	/**
	 * 车辆编号
	 * @param bikeId
	*/
	public void setBikeId(String bikeId)
	{
		this.bikeId=bikeId;
	}
	/**
	 * 是借车请求  相对定位
	 * @return phoneLocation。
	 */
	public String getPhoneLocation()
	{
	return phoneLocation;
	}
	/**
	 * 是借车请求  相对定位
	 * @param phoneLocation
	*/
	public void setPhoneLocation(String phoneLocation)
	{
		this.phoneLocation=phoneLocation;
	}
	/**
	 * 小程序注册用户-openId
	 * @return openId。
	 */
	public String getOpenId()
	{
	return openId;
	}
	/**
	 * 小程序注册用户-openId
	 * @param openId
	*/
	public void setOpenId(String openId)
	{
		this.openId=openId;
	}
	/**
	 * 用户在小程序中提交的表单的formID
	 * @return formId。
	 */
	public String getFormId()
	{
	return formId;
	}
	/**
	 * 用户在小程序中提交的表单的formID
	 * @param formId
	*/
	public void setFormId(String formId)
	{
		this.formId=formId;
	}
	/**
	 * 重写toString，对象适合在日志中打印。
	 *
	 * @return 打印字符串。
	 */
	public String toString()
	{
		// accessToken is masked as six asterisks whenever it is non-null, and printed as null
		// otherwise; every other field is printed as held.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,requestType:%s,DeviceId:%s,parkNum:%s,cityCode:%s,bizType:%s,alipayId:%s,bikeId:%s,phoneLocation:%s,openId:%s,formId:%s}",this.accessToken == null ? null : "******",this.serviceId,this.appId,this.terminalType,this.requestType,this.DeviceId,this.parkNum,this.cityCode,this.bizType,this.alipayId,this.bikeId,this.phoneLocation,this.openId,this.formId);
	}
	private static final long serialVersionUID = 1L;
}
