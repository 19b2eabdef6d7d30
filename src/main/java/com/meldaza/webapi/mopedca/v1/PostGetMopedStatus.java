/*
 * Models a request that reads and writes four string fields plus an MD5 sign, using the same
 * route, appId_ and appName_ as PostGetDeviceStatus. Decoding goes from a VisitSource through an
 * optional sign check and per-field AES decryption. Encoding goes from the fields through
 * per-field AES encryption, signing and a fixed sequence of visitor callbacks. Every public encode
 * overload ends in the private encode and differs only in where the visitor and keys come from.
 */
package com.meldaza.webapi.mopedca.v1;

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
 * PostGetMopedStatus class<br>
 * 获取设备状态<br>
 */
public class PostGetMopedStatus extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 用于设置实体访问测路由的关键字，通常根据业务设计成XXX/XXX(例如:movecar/locationquery)<br>
	 */
	public static final String mapping_ = "/mopedca/business/getdevicestatus"; 
	/**
	 * 为实体业务设置的应用ID唯一标识(例如:movecar_locationquery_V1_1)<br>
	 */
	public static final String appId_ = "41";
	/**
	 * 为实体业务设置的应用名称(例如:mmacq)<br>
	 */
	public static final String appName_ = "mopedca";
	
	private String appId;//[String] 应用ID
	
	private String serviceId;//[String] 服务ID
	
	private String deviceId;//[String] 车辆唯一识别码编码
	
	private String type;//[String] 设备类型
	
	/**
	 * 空参数构造方法
	 */
	public PostGetMopedStatus() {

	}

	/**
	 * 带参数的构造方法 用于对象应用从http标准体到java内部对象实体的转换
	 * 
	 * @param source，需要访问的内容。
	 * @param secureKeys，请求参数加密。
	 */
	public PostGetMopedStatus(VisitSource source, Map<String, SecureKey> secureKeys){
		// An empty or missing sign, as judged by isEmpty, skips verification entirely.
		if (!isEmpty(source.getValue("sign"))) {
			StringBuffer signbuffer = new StringBuffer();
			// Concatenates the received values in the fixed order appId, serviceId, deviceId,
			// type. For example, values a, b, c, d give appId=a&serviceId=b&deviceId=c&type=d,
			// whose lowercase hex MD5 must equal sign.
			signbuffer.append("appId=").append(source.getValue("appId"));
			signbuffer.append("&serviceId=").append(source.getValue("serviceId"));
			signbuffer.append("&deviceId=").append(source.getValue("deviceId"));
			signbuffer.append("&type=").append(source.getValue("type"));
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(signbuffer.toString()))).equals(source.getValue("sign")));
			if (!isValid) {
				// The fields remain null when the sign does not match, so callers should check
				// isValid before using them.
				return;
			}
		}
		// Decryption applies only when the map has an entry under the name AES; the values were
		// verified in their transmitted form.
		appId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");

		serviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("serviceId")): source.getValue("serviceId");

		deviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("deviceId")): source.getValue("deviceId");

		type = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("type")): source.getValue("type");

	}

	/**
	 * 将对象编码成http标准体
	 */
	@Override
	public String encode() {
		// Takes the visitor and keys from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 将对象编码成http标准体
	 */
	@Override
	public String encode(VisitObject host) {
		return encode(1, 1, host, context.getSecureKeys());
	}

	/**
	 * 将对象编码成http标准体
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		// The private encode looks up AES by name, so only a key named AES causes encryption.
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	/**
	 * 将对象编码成http标准体
	 */
	@Override
	public String encode(VisitObject host, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, host, secureKeyMap);
	}
	
	// 字段回调参数: (1, 字段序号, 字段总数, ...)
	private String encode(int StandardContext,int JavaContext,VisitObject host,Map<String, SecureKey> secureKeys){
		// Encrypting field by field means each encoded value is what the constructor later
		// decrypts one by one.
		String p0 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(appId) : appId;
		String p1 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(serviceId) : serviceId;
		String p2 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(deviceId) : deviceId;
		String p3 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(type) : type;

		StringBuffer signbuffer = new StringBuffer();
		signbuffer.append("appId=").append(p0);
		signbuffer.append("&serviceId=").append(p1);
		signbuffer.append("&deviceId=").append(p2);
		signbuffer.append("&type=").append(p3);
		// Signing the encrypted values keeps encode and the constructor in agreement, since
		// verification there happens before decryption.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signbuffer.toString())));
		StringBuffer buffer = new StringBuffer();
		
		// Position numbers 1 to 4 follow field order and sign is fifth of five; the visitor
		// receives the callbacks in exactly this order.
		buffer.append(host.onObjectBegin(StandardContext, JavaContext, PostGetMopedStatus.class.getSimpleName(),this));
		buffer.append(host.onFieldBegin(1, 1, 5, "appId", this));
		buffer.append(host.onFieldValue(1, 1, 5, p0, this));
		buffer.append(host.onFieldEnd(1, 1, 5, "appId", this));
		buffer.append(host.onFieldBegin(1, 2, 5, "serviceId", this));
		buffer.append(host.onFieldValue(1, 2, 5, p1, this));
		buffer.append(host.onFieldEnd(1, 2, 5, "serviceId", this));
		buffer.append(host.onFieldBegin(1, 3, 5, "deviceId", this));
		buffer.append(host.onFieldValue(1, 3, 5, p2, this));
		buffer.append(host.onFieldEnd(1, 3, 5, "deviceId", this));
		buffer.append(host.onFieldBegin(1, 4, 5, "type", this));
		buffer.append(host.onFieldValue(1, 4, 5, p3, this));
		buffer.append(host.onFieldEnd(1, 4, 5, "type", this));
		buffer.append(host.onFieldBegin(1, 5, 5, "sign", this));
		buffer.append(host.onFieldValue(1, 5, 5, sign, this));
		buffer.append(host.onFieldEnd(1, 5, 5, "sign", this));
		buffer.append(host.onObjectEnd(StandardContext, JavaContext,PostGetMopedStatus.class.getSimpleName(), this));

		return buffer.toString();
	}

	/**
	 * 创建应答体对象(采用默认应答体样例)
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Cannot throw here, since isRequestBody returns true unless a subclass overrides it.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(PostGetMopedStatus.mapping_);
	}
	
	/**
	 * 创建应答体对象(采用定制应答体样例)
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseBodyCode) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(PostGetMopedStatus.mapping_,responseBodyCode);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * A toString result that is blank, or is the text null ignoring case and surrounding spaces,
	 * counts as empty, as does null itself.
	 */
	protected boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		String s = o.toString();
		if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 服务端服务响应模式
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * 返回当前api的使用证书
	 */
	@Override
	public String appId() {
		return String.valueOf(appId_);
	}

	/**
	 * 返回当前api的名称
	 */
	@Override
	public String appName() {
		return String.valueOf(appName_);
	}

	/**
	 * 返回当前api的访问路径
	 */
	@Override
	public String mapping() {
		return String.valueOf(mapping_);
	}

	/**
	 * 是否是请求体(true表示请求;false表示应答)
	 */
	@Override
	public boolean isRequestBody(){
		return true;
	}
	
}
