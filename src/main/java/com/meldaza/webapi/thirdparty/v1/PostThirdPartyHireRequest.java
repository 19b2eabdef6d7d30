/*
 * Builds and reads a web API request carrying hire details for the fixed mapping under application
 * id 49. The VisitSource constructor first checks an optional MD5 sign over the first eight
 * fields. It then copies all fifteen fields, decrypting seven of them when an "AES" key is
 * supplied, and finally passes the "authorizeKey" key to the inherited token check. encode mirrors
 * this: it encrypts the same seven fields, computes sign over the outgoing values and emits
 * sixteen fields through visitor callbacks. The overloads without a visitor or key take them from
 * the inherited context, so context must be set before they are called.
 */
package com.meldaza.webapi.thirdparty.v1;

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
 * 第三方租车请求，携带用户的租车信息。
 */
public class PostThirdPartyHireRequest extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * Wire-level application id returned by appId(); it is separate from the instance field appId,
	 * which carries a request value.
	 */
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/hirerequest";

	/**
	 * The overrides below return the static constants, so appId() reports the constant rather than
	 * the appId field.
	 */
	@Override
    public String appId() { return appId_; }
	@Override
    public String appName() { return appName_; }
	@Override
    public String mapping() { return mapping_; }

    /**
     * 获取服务器模式
     *
     * @return 服务器模式，本请求包固定为0
     */
    @Override
    public int getServerMode() { return 0; }

    /**
     * 是否是请求包
     *
     * @return 始终返回true
     */
    @Override
    public boolean isRequestBody() { return true; }

	/**
	 * Kept as plain text in both directions, never passed through the AES key, but it is the first
	 * term of the signed summary.
	 */
	private String accessToken; //访问密钥，用来验证访客身份是否有效

	private String hireType; //租车类型

	private String serviceId; //服务项编号

	/**
	 * Request payload value, encrypted with the AES key; distinct from appId_ and from what
	 * appId() returns.
	 */
	private String appId;

	private String terminalType; //终端类型

	private String DeviceId; //设备编号

	/**
	 * qR and electricity are the last two fields covered by the signature; everything declared
	 * after them is neither signed nor encrypted.
	 */
	private String qR; //凭证码

	private String electricity; //电量

	/**
	 * From here on the fields are copied and emitted unchanged.
	 */
	private String cityCode; //城市代码

	private String bizType; //业务类型

	private String rentflag; //租车标记

	private String deviceStakeId; //桩号

	private String hireStationName; //租车站点名称

	private String coordinate; //经纬度信息

	private String coordType; //坐标系

	/**
	 * 默认构造函数
	 */
	public PostThirdPartyHireRequest() {
	}

	/**
	 * 构造函数，通过一个VisitSource访问源对象构建PostThirdPartyHireRequest对象
	 *
	 * @param source 访问源对象，用来获取各个属性的值
	 * @param secureKeys 解密密钥列表
	 */
	public PostThirdPartyHireRequest(VisitSource source, Map<String, SecureKey> secureKeys) {
		// The signature is checked only when the source carries a non-empty sign; without one, no
		// integrity check runs here.
		if (!isEmpty(source.getValue("sign"))) {
			// The summary is built from the raw source values before any decryption, which matches
			// encode hashing the already encrypted values. Both sides therefore hash the same text
			// as sent. The key order and "&" separators must match encode exactly.
			StringBuffer summaryBuffer = new StringBuffer();
			summaryBuffer.append("accessToken=");
			// StringBuffer.append writes a null value as the text "null". With only accessToken
			// "t" present, the summary would read
			// "accessToken=t&hireType=null&serviceId=null&...&electricity=null".
			summaryBuffer.append(source.getValue("accessToken"));
			summaryBuffer.append("&hireType=");
			summaryBuffer.append(source.getValue("hireType"));
			summaryBuffer.append("&serviceId=");
			summaryBuffer.append(source.getValue("serviceId"));
			summaryBuffer.append("&appId=");
			summaryBuffer.append(source.getValue("appId"));
			summaryBuffer.append("&terminalType=");
			summaryBuffer.append(source.getValue("terminalType"));
			summaryBuffer.append("&DeviceId=");
			summaryBuffer.append(source.getValue("DeviceId"));
			summaryBuffer.append("&qR=");
			summaryBuffer.append(source.getValue("qR"));
			summaryBuffer.append("&electricity=");
			summaryBuffer.append(source.getValue("electricity"));
			// Hex.encodeHex yields 32 lowercase hex characters for the 16-byte MD5 digest, and
			// equals is case-sensitive. An uppercase sign from the sender therefore fails the
			// comparison.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(summaryBuffer.toString()))).equals(source.getValue("sign"));
			// On a mismatch every field stays null and the token check at the end is never
			// reached.
			if (!isValid) {return;}
		}
		accessToken = source.getValue("accessToken");
		// The AES key is looked up by the exact name "AES". If the map lacks it, values are taken
		// verbatim. A null secureKeys map throws NullPointerException here.
		hireType = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("hireType")) : source.getValue("hireType");
		serviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		appId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		terminalType = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("terminalType")) : source.getValue("terminalType");
		DeviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("DeviceId")) : source.getValue("DeviceId");
		qR = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("qR")) : source.getValue("qR");
		electricity = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("electricity")) : source.getValue("electricity");
		// These seven fields are neither signed nor decrypted.
		cityCode = source.getValue("cityCode");
		bizType = source.getValue("bizType");
		rentflag = source.getValue("rentflag");
		deviceStakeId = source.getValue("deviceStakeId");
		hireStationName = source.getValue("hireStationName");
		coordinate = source.getValue("coordinate");
		coordType = source.getValue("coordType");
		// Runs last, after every field is populated.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * 编码，将所有属性封装成请求数据包字符串，使用上下文中的访客对象和密钥
	 *
	 * @return 符合请求数据包格式的字符串，客户端用它来做为消息发送出去
	 */
	@Override
	public String encode() {
		// Needs context, its visit pair and its visitor object to be present; the nodes start at 1
		// and 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	/**
	 * 编码，将所有属性封装成请求数据包字符串
	 *
	 * @param visitor 访客对象，用于调用各个回调方法，例如：onObjectBegin，onFieldBegin等方法
	 * @return 符合请求数据包格式的字符串，客户端用它来做为消息发送出去
	 */
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	/**
	 * 编码，将所有属性封装成请求数据包字符串，用一个指定的密钥对象
	 *
	 * @param secureKey 安全密钥，用来对敏感数据进行加密和解密，对称加密
	 * @return 符合请求数据包格式的字符串，客户端用它来做为消息发送出去
	 */
	@Override
	@SuppressWarnings("unused")
	public String encode(SecureKey secureKey) {
		// The one-entry map is keyed by the key's own name. Encryption happens only if that name
		// is "AES"; a key with any other name leaves the seven fields in plain text.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * 编码，将所有属性封装成请求数据包字符串，用一个指定的密钥对象
	 *
	 * @param visitor 访客对象，用于调用各个回调方法，例如：onObjectBegin，onFieldBegin等方法
	 * @param secureKey 安全密钥，用来对敏感数据进行加密和解密，对称加密
	 * @return 符合请求数据包格式的字符串，客户端用它来做为消息发送出去
	 */
	@Override
	@SuppressWarnings("unused")
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same single-key wrapping as encode(SecureKey), but with the caller's visitor.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * 编码，将所有属性封装成请求数据包字符串，用一个指定的密钥对象
	 *
	 * @param superNode 父节点编号
	 * @param selfNode 当前对象的节点编号
	 * @param visitor 访客对象，用于调用各个回调方法，例如：onObjectBegin，onFieldBegin等方法
	 * @param secureKeys 安全密钥，用来对敏感数据进行加密和解密，对称加密
	 * @return 符合请求数据包格式的字符串，客户端用它来做为消息发送出去
	 */
	public String encode(int superNode, int selfNode, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// superNode and selfNode reach only onObjectBegin and onObjectEnd. Each field callback
		// gets a first argument of 1, the field's position and the total of 16. For example,
		// hireType is emitted as position 2 of 16.
		StringBuffer bufBody = new StringBuffer();
		// accessToken bypasses encryption, matching the constructor, which reads it without
		// decrypting.
		String value_accessToken = accessToken;
		// Each encrypt call receives the field as stored, so a null field reaches
		// SecureKey.encrypt as null.
		String value_hireType =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(hireType) : hireType;
		String value_serviceId =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(serviceId) : serviceId;
		String value_appId =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(appId) : appId;
		String value_terminalType =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(terminalType) : terminalType;
		String value_DeviceId =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(DeviceId) : DeviceId;
		String value_qR =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(qR) : qR;
		String value_electricity =  (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(electricity) : electricity;
		String value_cityCode = cityCode;
		String value_bizType = bizType;
		String value_rentflag = rentflag;
		String value_deviceStakeId = deviceStakeId;
		String value_hireStationName = hireStationName;
		String value_coordinate = coordinate;
		String value_coordType = coordType;
		// Same eight terms in the same order as the constructor's check. Adding, removing or
		// reordering a term breaks verification of anything encoded before the change.
		StringBuffer summaryBuffer = new StringBuffer();
		summaryBuffer.append("accessToken=");
		summaryBuffer.append(value_accessToken);
		summaryBuffer.append("&hireType=");
		summaryBuffer.append(value_hireType);
		summaryBuffer.append("&serviceId=");
		summaryBuffer.append(value_serviceId);
		summaryBuffer.append("&appId=");
		summaryBuffer.append(value_appId);
		summaryBuffer.append("&terminalType=");
		summaryBuffer.append(value_terminalType);
		summaryBuffer.append("&DeviceId=");
		summaryBuffer.append(value_DeviceId);
		summaryBuffer.append("&qR=");
		summaryBuffer.append(value_qR);
		summaryBuffer.append("&electricity=");
		summaryBuffer.append(value_electricity);
		// Writes the inherited sign as a side effect, so every encode call overwrites it. The
		// constructor never stores the incoming sign, so this value comes only from the latest
		// encode.
		sign = new String(Hex.encodeHex(DigestUtils.md5(summaryBuffer.toString())));
		// The output is the concatenation of the visitor's returned strings in call order: object
		// begin, the fifteen data fields, sign, then object end.
		bufBody.append(visitor.onObjectBegin(superNode, selfNode, "PostThirdPartyHireRequest", this));
		bufBody.append(visitor.onFieldBegin(1, 1, 16, "accessToken", this));
		bufBody.append(visitor.onFieldValue(1, 1, 16, value_accessToken, this));
		bufBody.append(visitor.onFieldEnd(1, 1, 16, "accessToken", this));
		bufBody.append(visitor.onFieldBegin(1, 2, 16, "hireType", this));
		bufBody.append(visitor.onFieldValue(1, 2, 16, value_hireType, this));
		bufBody.append(visitor.onFieldEnd(1, 2, 16, "hireType", this));
		bufBody.append(visitor.onFieldBegin(1, 3, 16, "serviceId", this));
		bufBody.append(visitor.onFieldValue(1, 3, 16, value_serviceId, this));
		bufBody.append(visitor.onFieldEnd(1, 3, 16, "serviceId", this));
		bufBody.append(visitor.onFieldBegin(1, 4, 16, "appId", this));
		bufBody.append(visitor.onFieldValue(1, 4, 16, value_appId, this));
		bufBody.append(visitor.onFieldEnd(1, 4, 16, "appId", this));
		bufBody.append(visitor.onFieldBegin(1, 5, 16, "terminalType", this));
		bufBody.append(visitor.onFieldValue(1, 5, 16, value_terminalType, this));
		bufBody.append(visitor.onFieldEnd(1, 5, 16, "terminalType", this));
		bufBody.append(visitor.onFieldBegin(1, 6, 16, "DeviceId", this));
		bufBody.append(visitor.onFieldValue(1, 6, 16, value_DeviceId, this));
		bufBody.append(visitor.onFieldEnd(1, 6, 16, "DeviceId", this));
		bufBody.append(visitor.onFieldBegin(1, 7, 16, "qR", this));
		bufBody.append(visitor.onFieldValue(1, 7, 16, value_qR, this));
		bufBody.append(visitor.onFieldEnd(1, 7, 16, "qR", this));
		bufBody.append(visitor.onFieldBegin(1, 8, 16, "electricity", this));
		bufBody.append(visitor.onFieldValue(1, 8, 16, value_electricity, this));
		bufBody.append(visitor.onFieldEnd(1, 8, 16, "electricity", this));
		bufBody.append(visitor.onFieldBegin(1, 9, 16, "cityCode", this));
		bufBody.append(visitor.onFieldValue(1, 9, 16, value_cityCode, this));
		bufBody.append(visitor.onFieldEnd(1, 9, 16, "cityCode", this));
		bufBody.append(visitor.onFieldBegin(1, 10, 16, "bizType", this));
		bufBody.append(visitor.onFieldValue(1, 10, 16, value_bizType, this));
		bufBody.append(visitor.onFieldEnd(1, 10, 16, "bizType", this));
		bufBody.append(visitor.onFieldBegin(1, 11, 16, "rentflag", this));
		bufBody.append(visitor.onFieldValue(1, 11, 16, value_rentflag, this));
		bufBody.append(visitor.onFieldEnd(1, 11, 16, "rentflag", this));
		bufBody.append(visitor.onFieldBegin(1, 12, 16, "deviceStakeId", this));
		bufBody.append(visitor.onFieldValue(1, 12, 16, value_deviceStakeId, this));
		bufBody.append(visitor.onFieldEnd(1, 12, 16, "deviceStakeId", this));
		bufBody.append(visitor.onFieldBegin(1, 13, 16, "hireStationName", this));
		bufBody.append(visitor.onFieldValue(1, 13, 16, value_hireStationName, this));
		bufBody.append(visitor.onFieldEnd(1, 13, 16, "hireStationName", this));
		bufBody.append(visitor.onFieldBegin(1, 14, 16, "coordinate", this));
		bufBody.append(visitor.onFieldValue(1, 14, 16, value_coordinate, this));
		bufBody.append(visitor.onFieldEnd(1, 14, 16, "coordinate", this));
		bufBody.append(visitor.onFieldBegin(1, 15, 16, "coordType", this));
		bufBody.append(visitor.onFieldValue(1, 15, 16, value_coordType, this));
		bufBody.append(visitor.onFieldEnd(1, 15, 16, "coordType", this));
		// sign goes last as position 16 and is emitted as computed; it is not part of the summary
		// it signs.
		bufBody.append(visitor.onFieldBegin(1, 16, 16, "sign", this));
		bufBody.append(visitor.onFieldValue(1, 16, 16, sign, this));
		bufBody.append(visitor.onFieldEnd(1, 16, 16, "sign", this));
		bufBody.append(visitor.onObjectEnd(superNode, selfNode, "PostThirdPartyHireRequest", this));
		return bufBody.toString();
	}

	/**
	 * 创建对应的WebAPIBody响应对象
	 *
	 * @return 响应对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this throw is reached only if a subclass
		// overrides it.
		if (!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		// The response type is resolved by the context from this request's mapping path.
		return this.context.createResponseBody(mapping_);
	}

	/**
	 * 创建对应的WebAPIBody响应对象
	 *
	 * @param parentClassName 父类的名称
	 * @return 响应对象
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String parentClassName) {
		if (!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		// Same lookup, with parentClassName passed through to the context.
		return this.context.createResponseBody(mapping_, parentClassName);
	}

	/**
	 * 获取访问密钥
	 *
	 * @return 访问密钥的值
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * 设置访问密钥
	 *
	 * @param accessToken 访问密钥
	 */
	@Override
	public void setAccessToken(String accessToken) {
		// Changing a signed field after encode leaves sign stale until encode runs again. This
		// applies here and to the setters for the other seven signed fields.
		this.accessToken = accessToken;
	}


	/**
	 * 获取租车类型
	 *
	 * @return 租车类型
	 */
	public String getHireType() {
		return this.hireType;
	}

	/**
	 * 设置租车类型
	 *
	 * @param hireType 租车类型
	 */
	@SuppressWarnings("unused")
	public void setHireType(String hireType) {
		this.hireType = hireType;
	}

	/**
	 * 获取服务项编号
	 *
	 * @return 服务项编号
	 */
	public String getServiceId() {
		return this.serviceId;
	}

	/**
	 * 设置服务项编号
	 *
	 * @param serviceId 服务项编号
	 */
	@SuppressWarnings("unused")
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * 获取appId
	 *
	 * @return appId
	 */
	public String getAppId() {
		return this.appId;
	}

	/**
	 * 设置appId
	 *
	 * @param appId appId
	 */
	@SuppressWarnings("unused")
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * 获取终端类型
	 *
	 * @return 终端类型
	 */
	public String getTerminalType() {
		return this.terminalType;
	}

	/**
	 * 设置终端类型
	 *
	 * @param terminalType 终端类型
	 */
	@SuppressWarnings("unused")
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	/**
	 * 获取设备编号
	 *
	 * @return 设备编号
	 */
	public String getDeviceId() {
		// The backing field is named DeviceId with a capital letter, and that spelling is also
		// used for the source key, the summary term and the emitted field name.
		return this.DeviceId;
	}

	/**
	 * 设置设备编号
	 *
	 * @param deviceId 设备编号
	 */
	@SuppressWarnings("unused")
	public void setDeviceId(String deviceId) {
		// Writes the capitalised field DeviceId.
		this.DeviceId = deviceId;
	}

	/**
	 * 获取凭证码
	 *
	 * @return 凭证码
	 */
	public String getQR() {
		return this.qR;
	}

	/**
	 * 设置凭证码
	 *
	 * @param qR 凭证码
	 */
	@SuppressWarnings("unused")
	public void setQR(String qR) {
		this.qR = qR;
	}

	/**
	 * 获取电量
	 *
	 * @return 电量
	 */
	public String getElectricity() {
		return this.electricity;
	}

	/**
	 * 设置电量
	 *
	 * @param electricity 电量
	 */
	@SuppressWarnings("unused")
	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	/**
	 * 获取城市代码
	 *
	 * @return 城市代码
	 */
	public String getCityCode() {
		return this.cityCode;
	}

	/**
	 * 设置城市代码
	 *
	 * @param cityCode 城市代码
	 */
	@SuppressWarnings("unused")
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 获取业务类型
	 *
	 * @return 业务类型
	 */
	public String getBizType() {
		return this.bizType;
	}

	/**
	 * 设置业务类型
	 *
	 * @param bizType 业务类型
	 */
	@SuppressWarnings("unused")
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	/**
	 * 获取租车标记
	 *
	 * @return 租车标记
	 */
	public String getRentflag() {
		return this.rentflag;
	}

	/**
	 * 设置租车标记
	 *
	 * @param rentflag 租车标记
	 */
	@SuppressWarnings("unused")
	public void setRentflag(String rentflag) {
		this.rentflag = rentflag;
	}

	/**
	 * 获取桩号
	 *
	 * @return 桩号
	 */
	public String getDeviceStakeId() {
		return this.deviceStakeId;
	}

	/**
	 * 设置桩号
	 *
	 * @param deviceStakeId 桩号
	 */
	@SuppressWarnings("unused")
	public void setDeviceStakeId(String deviceStakeId) {
		this.deviceStakeId = deviceStakeId;
	}

	/**
	 * 获取租车站点名称
	 *
	 * @return 租车站点名称
	 */
	public String getHireStationName() {
		return this.hireStationName;
	}

	/**
	 * 设置租车站点名称
	 *
	 * @param hireStationName 租车站点名称
	 */
	@SuppressWarnings("unused")
	public void setHireStationName(String hireStationName) {
		this.hireStationName = hireStationName;
	}

	/**
	 * 获取经纬度信息
	 *
	 * @return 经纬度信息
	 */
	public String getCoordinate() {
		return this.coordinate;
	}

	/**
	 * 设置经纬度信息
	 *
	 * @param coordinate 经纬度信息
	 */
	@SuppressWarnings("unused")
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	/**
	 * 获取坐标系
	 *
	 * @return 坐标系
	 */
	public String getCoordType() {
		return this.coordType;
	}

	/**
	 * 设置坐标系
	 *
	 * @param coordType 坐标系
	 */
	@SuppressWarnings("unused")
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}


	@Override
	public String toString() {
		// Prints the fields in their decrypted, in-memory form, including accessToken, and leaves
		// out sign.
		return String.format("{accessToken:%s,hireType:%s,serviceId:%s,appId:%s,terminalType:%s,DeviceId:%s,qR:%s,electricity:%s,cityCode:%s,bizType:%s,rentflag:%s,deviceStakeId:%s,hireStationName:%s,coordinate:%s,coordType:%s}", this.accessToken, this.hireType, this.serviceId, this.appId, this.terminalType, this.DeviceId, this.qR, this.electricity, this.cityCode, this.bizType, this.rentflag, this.deviceStakeId, this.hireStationName, this.coordinate, this.coordType);
	}
}
