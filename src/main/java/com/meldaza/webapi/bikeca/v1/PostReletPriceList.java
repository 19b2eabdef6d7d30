/*
 * Models the bikeca relet price list request: it carries appId, serviceId, bikeType and userId,
 * rebuilds them from received parameters and serializes them back out. Both directions share one
 * signing rule, an MD5 hex digest of "appId=..&serviceId=..&bikeType=..", built from the values as
 * they travel, that is, after AES encryption when a key named AES is present. The receiving
 * constructor first checks that digest, then decrypts the fields and calls the access token check.
 * Every encode overload funnels into the four-argument encode, which encrypts, signs, stores sign
 * and drives the VisitObject callbacks in a fixed field order.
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
public class PostReletPriceList extends AbstractWebAPIBody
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
	public static final String mapping_ = "/api/bikeca/business/reletPriceList";


	/**
	 * 平台提供给第三方的AppId
	 */
	private String appId;
	/**
	 * 第三方为访问车辆服务而提供被访问方的唯一标识
	 */
	private String serviceId;
	/**
	 * 车型编号
	 */
	private String bikeType;
	/**
	 * 用户号
	 */
	private String userId;

	/**
	 * 默认构造函数WebAPI框架实现。普通WebAPI用户不要使用此方法构造本类对象。
	 */
	public PostReletPriceList()
	{
		// Leaves all four fields null, so callers fill them through the setters before calling
		// encode.
		super();
	}

	/**
	 * 接收参数构造WebAPI调用体函数，这是WebAPI服务端提供给WebAPI框架解析HTTP参数实例化本类的实现。普通WebAPI用户不要使用此方法构造本类对象。
	 */
	public PostReletPriceList(VisitSource vs, Map<String, SecureKey> keys)
	{
		super();
		//生成签名检查信息。
		if(!this.isEmpty(vs.getValue("sign")))
		{
			// The signed text uses the raw received values, which are still encrypted when AES is
			// in use, so it matches what encode signs after encrypting; userId is outside the
			// signature. For example, appId a, serviceId b and bikeType c give
			// appId=a&serviceId=b&bikeType=c, and a missing value is appended as the text null.
			StringBuffer signMD5 = new StringBuffer();
			signMD5.append("appId");
			signMD5.append("=");
			signMD5.append(vs.getValue("appId"));
			signMD5.append("&serviceId");
			signMD5.append("=");
			signMD5.append(vs.getValue("serviceId"));
			signMD5.append("&bikeType");
			signMD5.append("=");
			signMD5.append(vs.getValue("bikeType"));
			// MD5 gives 16 bytes, which encodeHex turns into 32 lowercase hex characters; equals
			// compares case-sensitively, so a sign sent in uppercase does not match.
			this.isValid = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5( signMD5.toString()))).equals(vs.getValue("sign"));
			if(!this.isValid)
			{
				// On a mismatch the constructor returns before any field is set, leaving all four
				// null and skipping the access token check.
				return;
			}
		}

		// When an AES key is supplied, each signed field is decrypted; otherwise the received text
		// is stored as is. userId is never decrypted.
		this.appId = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("appId")) : vs.getValue("appId");
		this.serviceId = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("serviceId")) : vs.getValue("serviceId");
		this.bikeType = keys.get("AES") != null ? keys.get("AES").decrypt(vs.getValue("bikeType")) : vs.getValue("bikeType");
		this.userId = vs.getValue("userId");

		// Reached only when the signature matched or no sign was sent. The key is looked up under
		// authorizeKey and is null if the map has no such entry.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	/**
	 * 序列化本消息定义的对象值。
	 */
	public String encode()
	{
		// Takes both the visitor and the key map from the context; the other overloads differ only
		// in which of these two they replace.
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
		// The one-entry map is keyed by the key's own name, so the fields are encrypted only if
		// that name is AES; under any other name they go out plain but are still signed.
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
		// Encryption comes before signing so the digest covers exactly the text written below;
		// signing the plain values would fail the receiving constructor's check whenever AES is
		// used.
		String appId_e = secureKeys.get("AES") ==null ? this.appId :secureKeys.get("AES").encrypt(this.appId);
		String serviceId_e = secureKeys.get("AES") ==null ? this.serviceId :secureKeys.get("AES").encrypt(this.serviceId);
		String bikeType_e = secureKeys.get("AES") ==null ? this.bikeType :secureKeys.get("AES").encrypt(this.bikeType);
		String userId_e = this.userId;

		//生成签名URL并计算MD5。
		StringBuffer signMD5 = new StringBuffer();
		signMD5.append("appId");
		signMD5.append("=");
		signMD5.append(appId_e);
		signMD5.append("&serviceId");
		signMD5.append("=");
		signMD5.append(serviceId_e);
		signMD5.append("&bikeType");
		signMD5.append("=");
		signMD5.append(bikeType_e);
		// The digest is stored on the object as a side effect, so sign always reflects the most
		// recent encode call.
		this.sign =  new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(signMD5.toString())));

		StringBuffer ret = new StringBuffer();
		// The visitor receives the fields in a fixed order, numbered 1 to 5 out of 5, with sign
		// last; adding a field means changing every count and index.
		ret.append(vs.onObjectBegin(level, seriNum, "PostReletPriceList", this));

		ret.append(vs.onFieldBegin(1, 1, 5, "appId", this));
		ret.append(vs.onFieldValue(1, 1, 5, appId_e, this));
		ret.append(vs.onFieldEnd(1, 1, 5, "appId", this));

		ret.append(vs.onFieldBegin(1, 2, 5, "serviceId", this));
		ret.append(vs.onFieldValue(1, 2, 5, serviceId_e, this));
		ret.append(vs.onFieldEnd(1, 2, 5, "serviceId", this));

		ret.append(vs.onFieldBegin(1, 3, 5, "bikeType", this));
		ret.append(vs.onFieldValue(1, 3, 5, bikeType_e, this));
		ret.append(vs.onFieldEnd(1, 3, 5, "bikeType", this));

		ret.append(vs.onFieldBegin(1, 4, 5, "userId", this));
		ret.append(vs.onFieldValue(1, 4, 5, userId_e, this));
		ret.append(vs.onFieldEnd(1, 4, 5, "userId", this));

		ret.append(vs.onFieldBegin(1, 5, 5, "sign", this));
		ret.append(vs.onFieldValue(1, 5, 5, sign, this));
		ret.append(vs.onFieldEnd(1, 5, 5, "sign", this));

		ret.append(vs.onObjectEnd(level, seriNum, "PostReletPriceList", this));
		return ret.toString();
	}

	/**
	 * 返回本对象所属服务的应用编码。
	 *
	 * @return 本对象所属服务的应用编码。
	 */
	public String appId()
	{
		return PostReletPriceList.appId_;
	}

	/**
	 * 返回本对象所属服务的应用名。
	 *
	 * @return 本对象所属服务的应用名。
	 */
	public String appName()
	{
		return PostReletPriceList.appName_;
	}

	/**
	 * 服务的应用WebAPI调用方式。
	 * @return 本对象所属WebAPI请求方式。
	 */
	public int getServerMode()
	{
		return 3;
	}

	/**
	 * 生成WebAPI请求参数对象对应的WebAPI响应消息对象。
	 *
	 * @return WebAPI响应对象。
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this exception can only be reached through
		// an override.
		if(!this.isRequestBody())
		{
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody"); 
		}
		return (T) context.createResponseBody(PostReletPriceList.mapping_);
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
		return (T) context.createResponseBody(PostReletPriceList.mapping_, secureKey);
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
	 * 车型编号
	 * @return bikeType。
	 */
	public String getBikeType()
	{
	return bikeType;
	}
	/**
	 * 车型编号
	 * @param bikeType
	*/
	public void setBikeType(String bikeType)
	{
		this.bikeType=bikeType;
	}
	/**
	 * 用户号
	 * @return userId。
	 */
	public String getUserId()
	{
	return userId;
	}
	/**
	 * 用户号
	 * @param userId
	*/
	public void setUserId(String userId)
	{
		this.userId=userId;
	}
	/**
	 * 重写toString，对象适合在日志中打印。
	 *
	 * @return 打印字符串。
	 */
	public String toString()
	{
		// Prints the values as they are held, which are the decrypted ones when the object was
		// built from a request with an AES key.
		return String.format("{appId:%s,serviceId:%s,bikeType:%s,userId:%s}",this.appId,this.serviceId,this.bikeType,this.userId);
	}
	private static final long serialVersionUID = 1L;
}
