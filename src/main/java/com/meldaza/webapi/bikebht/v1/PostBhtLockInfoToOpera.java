/*
 * Holds the five string values of a request (qrCode, deviceId, cityCode, beginindex, retcount) and
 * either writes them into a request string or fills them from an incoming request. A caller that
 * sends it uses the no-argument constructor and the setters, then any encode overload. All
 * overloads reach the four-argument encode with level 1 and index 1, which reports each field in
 * fixed order to a VisitObject and joins the returned pieces. The VisitSource constructor instead
 * copies the same five names from the source and then calls accessTokenIsValid. createResponseBody
 * passes mapping_ to the shared context to obtain the matching response entity.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBhtLockInfoToOpera extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	/**
	 * Returned by mapping() and used as the lookup value in both createResponseBody methods, so
	 * this string ties the request to its response entity.
	 */
	public static final String mapping_ = "/api/bikebht/device/getbhtlockinfotoopera";

	/**
	 * 无参数构造函数，主要用于WebAPI发送的实体，需要调用set方法来设置各个成员变量。
	 */
	public PostBhtLockInfoToOpera() {
	}
	/**
	 * 安全和签名传入的构造函数，用于WebAPI接收到的实体，可以直接调用get方法来获取各个成员变量。
	 *
	 * @param source		来源对象，该对象包含客户端访问的所有信息。
	 * @param secureConfigs	安全配置文件。
	 */
	public PostBhtLockInfoToOpera(VisitSource source, Map<String,SecureKey> secureConfigs) {
		// Runs on the sign value before the five fields are read from the source.
		isEmpty(source.getValue("sign"));
		qrCode = source.getValue("qrCode");
		deviceId = source.getValue("deviceId");
		cityCode = source.getValue("cityCode");
		// Paging values are kept as raw strings; nothing in this class parses them or checks their
		// range.
		beginindex = source.getValue("beginindex");
		retcount = source.getValue("retcount");

		// Called even though this class has no accessToken field; if secureConfigs has no
		// authorizeKey entry, Map.get returns null and that null is passed on.
		accessTokenIsValid(secureConfigs.get("authorizeKey"));
	}

	/**
	 * 用于在本地创建测试实例或者远程调用，该实体用于需要RequestBody的WebAPI方法，将实体和当前的安全上下文进行签名。该方法生成http请求使用的字节流
	 * @return 签名后的WebAPI实体字节流。
	 */
	public String encode() {
		// Uses the visitor and keys from the shared context, so the context must be set first.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	/**
	 * 将实体和指定的访问基础以及当前的安全上下文进行签名。该方法生成http请求使用的字节流
	 * @param visitObj        安全校验访问基础。
	 * @return        签名后的WebAPI实体字节流。
	 */
	public String encode(VisitObject visitObj) {
		return encode(1,1,visitObj,context.getSecureKeys());
	}
	/**
	 * 将实体和指定的安全密钥以及当前的安全上下文进行签名。该方法生成http请求使用的字节流
	 * @param key        安全密钥。
	 * @return        签名后的WebAPI实体字节流。
	 */
	public String encode(SecureKey key) {
		// Puts the one key in a new map keyed by its name; a null key throws NullPointerException
		// at getName.
		Map<String,SecureKey> map = new HashMap<>();
		map.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(), map);
	}
	/**
	 * 将实体和指定的安全密钥以及当前的安全上下文进行签名。该方法生成http请求使用的字节流
	 * @param visitObj        安全校验访问基础。
	 * @param key        安全密钥。
	 * @return        签名后的WebAPI实体字节流。
	 */
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String,SecureKey> map = new HashMap<>();
		map.put(key.getName(), key);
		return encode(1,1,visitObj, map);
	}
	
	/**
	 * 将实体和指定的安全密钥以及当前的安全上下文进行签名。该函数多用于递归调用。
	 * @param level			成员所在该数据结构的级别。
	 * @param index			成员所在该实体内的顺序。
	 * @param visitObj		安全校验访问基础。
	 * @param secureConfigs	安全密钥。
	 */
	public String encode(int level, int index, VisitObject visitObj, Map<String,SecureKey> secureConfigs) {
		// Each field is read once into a local before any callback, so the visitor sees the values
		// as they stood when encoding began.
		String qrCodeX = qrCode;
		String deviceIdX = deviceId;
		String cityCodeX = cityCode;
		String beginindexX = beginindex;
		String retcountX = retcount;
	StringBuffer sb = new StringBuffer();
		sb.append(visitObj.onObjectBegin(level, index, "PostBhtLockInfoToOpera", this));
		// Field events pass level 1 and a position out of a total of 5, whatever object level and
		// index were given; cityCode, for example, is reported as 1, 3, 5. The order of these
		// blocks is the field order in the output string.
		sb.append(visitObj.onFieldBegin(1, 1, 5, "qrCode", this));
		sb.append(visitObj.onFieldValue(1, 1, 5, qrCodeX, this));
		sb.append(visitObj.onFieldEnd(1, 1, 5, "qrCode", this));
		sb.append(visitObj.onFieldBegin(1, 2, 5, "deviceId", this));
		sb.append(visitObj.onFieldValue(1, 2, 5, deviceIdX, this));
		sb.append(visitObj.onFieldEnd(1, 2, 5, "deviceId", this));
		sb.append(visitObj.onFieldBegin(1, 3, 5, "cityCode", this));
		sb.append(visitObj.onFieldValue(1, 3, 5, cityCodeX, this));
		sb.append(visitObj.onFieldEnd(1, 3, 5, "cityCode", this));
		sb.append(visitObj.onFieldBegin(1, 4, 5, "beginindex", this));
		sb.append(visitObj.onFieldValue(1, 4, 5, beginindexX, this));
		sb.append(visitObj.onFieldEnd(1, 4, 5, "beginindex", this));
		sb.append(visitObj.onFieldBegin(1, 5, 5, "retcount", this));
		sb.append(visitObj.onFieldValue(1, 5, 5, retcountX, this));
		sb.append(visitObj.onFieldEnd(1, 5, 5, "retcount", this));
		sb.append(visitObj.onObjectEnd(level, index, "PostBhtLockInfoToOpera", this));
		return sb.toString();
	}
	/**
	 * 创建对应的ResponseBody实体。
	 * @return  返回新创建的实体。
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this branch is taken only if a subclass
		// overrides it to return false.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	/**
	 * 创建对应的ResponseBody实体。
	 * @param response 自定义响应实体名称，指需要使用的响应名称，而不是模板里面配置的响应名称。
	 * @return  返回新创建的实体。
	 */
	public <T extends WebAPIBody> T createResponseBody(String response) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, response);
	}
	private String qrCode;	///< 二维码
	private String deviceId;	///< 设备号
	private String cityCode;	///< 分公司编号
	private String beginindex;	///< 起始索引
	private String retcount;	///< 返回条数

	/**
	 * 二维码的get方法。
	 */
	public String getQrCode() {
		return qrCode;
	}
	/**
	 * 二维码的set方法。
	 */
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
	/**
	 * 设备号的get方法。
	 */
	public String getDeviceId() {
		return deviceId;
	}
	/**
	 * 设备号的set方法。
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * 分公司编号的get方法。
	 */
	public String getCityCode() {
		return cityCode;
	}
	/**
	 * 分公司编号的set方法。
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	/**
	 * 起始索引的get方法。
	 */
	public String getBeginindex() {
		return beginindex;
	}
	/**
	 * 起始索引的set方法。
	 */
	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}
	/**
	 * 返回条数的get方法。
	 */
	public String getRetcount() {
		return retcount;
	}
	/**
	 * 返回条数的set方法。
	 */
	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}
	@Override
	public boolean isRequestBody(){
		return true;
	}
	@Override
	public int getServerMode(){
		// Returns a fixed 3, the same value as the list request PostBhtLockInfoList.
		return 3;
	}
	@Override
	public String toString() {
		// Unset fields print as null; a fresh instance gives
		// {qrCode:null,deviceId:null,cityCode:null,beginindex:null,retcount:null}.
		return String.format("{qrCode:%s,deviceId:%s,cityCode:%s,beginindex:%s,retcount:%s}", qrCode,deviceId,cityCode,beginindex,retcount);
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
}
