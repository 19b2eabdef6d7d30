/*
 * Represents the device-status request body as four string fields and converts it in both
 * directions. The two-argument constructor reads the fields from a query source. It first checks
 * an optional MD5 sign over the raw values, then decrypts each value when an AES key is supplied.
 * The private encode reverses this: it encrypts each field, signs the encrypted values and streams
 * everything through the visitor callbacks. The public encode overloads only choose the visitor
 * and key map, from the inherited context or the caller. The fields are shared state, set by the
 * constructor or setters and read by encode.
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
 * PostGetDeviceStatus class 获取设备状态请求类
 */
public class PostGetDeviceStatus extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    /**
     * 用于设置实体访问路由的关键字，通常根据业务设计成XXX/XXX(例如:movecar/locationquery)<br>
     */
    public static final String mapping_ = "/mopedca/business/getdevicestatus";
    /**
     * 为实体业务设置的应用ID唯一标识(例如:movecar_locationquery_V1_1)<br>
     */
    public static final String appId_ = "41";
    /**
     * 为实体业务设置的唯一业务名称，通常为接口的某个业务名称(例如:mmacq)<br>
     */
    public static final String appName_ = "mopedca";

    /**
     * Holds plaintext: the constructor stores decrypted values and encode encrypts them again, so
     * setters should be given unencrypted values.
     */
    private String appId;//[String] 应用ID

    private String serviceId;//[String] 服务ID

    private String deviceId;//[String] 车辆唯一识别码编码

    private String type;//[String] 设备类型

    /**
     * 空参数构造方法
     */
    public PostGetDeviceStatus() {

    }

    /**
     * 带参数的构造方法 主要用于对象应用从http标准体到java内部对象实体的转换
     *
     * @param queryStringSource http queryString字符串对象
     * @param secureKeys        加密算法对象(按算法名称索引)
     */
    public PostGetDeviceStatus(VisitSource queryStringSource, Map<String, SecureKey> secureKeys) {
        // The sign check runs only when a non-empty sign is present; without one the fields are
        // read unverified and isValid is left as inherited.
        if (!isEmpty(queryStringSource.getValue("sign"))) {
            StringBuffer signbuffer = new StringBuffer();
            // The digest covers the values exactly as received, before decryption, matching
            // encode, which signs the already-encrypted values. The four pairs must keep this
            // order and spelling. A missing value appends the text null, e.g.
            // appId=null&serviceId=...
            signbuffer.append("appId=").append(queryStringSource.getValue("appId"));
            signbuffer.append("&serviceId=").append(queryStringSource.getValue("serviceId"));
            signbuffer.append("&deviceId=").append(queryStringSource.getValue("deviceId"));
            signbuffer.append("&type=").append(queryStringSource.getValue("type"));
            // encodeHex yields lowercase hex and equals is case-sensitive, so a sign sent in
            // uppercase fails this comparison.
            isValid = (new String(Hex.encodeHex(DigestUtils.md5(signbuffer.toString()))).equals(queryStringSource.getValue("sign")));
            if (!isValid) {
                // On a mismatch the constructor stops here, leaving all four fields null.
                return;
            }
        }

        // Decryption happens only when the map holds a key named exactly AES; otherwise the raw
        // value is kept as is.
        appId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(queryStringSource.getValue("appId")) : queryStringSource.getValue("appId");

        serviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(queryStringSource.getValue("serviceId")) : queryStringSource.getValue("serviceId");

        deviceId = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(queryStringSource.getValue("deviceId")) : queryStringSource.getValue("deviceId");

        type = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(queryStringSource.getValue("type")) : queryStringSource.getValue("type");

    }

    /**
     * 将对象编码成http标准体
     */
    @Override
    public String encode() {
        // Uses both the visitor and the key map from the inherited context.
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
        // The key is stored under its own name and the private encode looks up only AES, so a key
        // with any other name sends the fields unencrypted.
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
    private String encode(int StandardContext, int JavaContext, VisitObject host, Map<String, SecureKey> secureKeys) {
        // Each field is encrypted separately with the same AES key; a null field with no key stays
        // null and is later written as the text null in the sign input.
        String p0 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(appId) : appId;
        String p1 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(serviceId) : serviceId;
        String p2 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(deviceId) : deviceId;
        String p3 = (secureKeys.get("AES") != null) ? secureKeys.get("AES").encrypt(type) : type;

        StringBuffer signbuffer = new StringBuffer();
        signbuffer.append("appId=").append(p0);
        signbuffer.append("&serviceId=").append(p1);
        signbuffer.append("&deviceId=").append(p2);
        signbuffer.append("&type=").append(p3);
        // sign is computed over the encrypted values, so the receiving constructor can verify it
        // before decrypting.
        sign = new String(Hex.encodeHex(DigestUtils.md5(signbuffer.toString())));
        StringBuffer buffer = new StringBuffer();

        // Callbacks frame the object, then each field as begin, value, end. The numbers after the
        // leading 1 are the field's position and the total, 5, which counts sign as the last
        // field. Adding a field means renumbering and raising the total in every call.
        buffer.append(host.onObjectBegin(StandardContext, JavaContext, PostGetDeviceStatus.class.getSimpleName(), this));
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
        buffer.append(host.onObjectEnd(StandardContext, JavaContext, PostGetDeviceStatus.class.getSimpleName(), this));

        return buffer.toString();
    }


    /**
     * 创建应答体对象(采用默认应答体样例)
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so this guard only throws if a subclass
        // overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response body is looked up by this request's mapping.
        return context.createResponseBody(PostGetDeviceStatus.mapping_);
    }

    /**
     * 创建应答体对象(采用定制应答体样例)
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String responseBodyCode) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(PostGetDeviceStatus.mapping_, responseBodyCode);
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
     * Treats null, blank text and the word null in any case with surrounding spaces as empty. For
     * example, " NULL " returns true, so a sign sent as that text skips verification.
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
     * 返回服务端服务响应模式
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    /**
     * 返回当前WebAPI的使用证书
     */
    @Override
    public String appId() {
        return String.valueOf(appId_);
    }

    /**
     * 返回当前WebAPI的名称
     */
    @Override
    public String appName() {
        return String.valueOf(appName_);
    }

    /**
     * 返回当前WebAPI的访问路径
     */
    @Override
    public String mapping() {
        return String.valueOf(mapping_);
    }

    /**
     * 是否是请求体(true表示请求;false表示应答)
     */
    @Override
    public boolean isRequestBody() {
        return true;
    }

}
