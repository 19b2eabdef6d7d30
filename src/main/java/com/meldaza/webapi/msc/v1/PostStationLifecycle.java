/*
 * Request body for the station lifecycle endpoint, holding four strings: a device serial, a device
 * name, a site address and a coordinate pair. An instance is either built empty and filled through
 * setters, or built from a VisitSource, which copies the named values into the fields and then
 * passes the authorizeKey entry of the key map to the inherited token check. Every public encode
 * overload ends in the four-argument encode at level 1, index 1. That method walks the fields in a
 * fixed order through the visitor's callbacks and joins what they return.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求设备入口
 *
 * 功能：请求设备入口
 * 路径：/api/msc/business/stationLifecycle
 * 鉴权：是
 *
 */
public class PostStationLifecycle extends AbstractWebAPIBody
{

	/**
     * 应用id
     */
    public final static String appId_ = "51";
    /**
     * 应用名称
     */
    public final static String appName_ = "msc";
    /**
     * 接口缺省映射路径
     */
    public final static String mapping_ = "/api/msc/business/stationLifecycle";

    /**
     * 对象序列化标识<br>
     */
    private static final long serialVersionUID = 1L;

    /**
     *充电桩序列号
     */
    private String deviceId;
    /**
     *充电桩名称
     */
    private String deviceName;
    /**
     *站点地址
     */
    private String address;
    /**
     *经纬度
     */
    private String cordinate;

    /**
     * 默认构造函数
     */
    public PostStationLifecycle()
    {
    }

    /**
     * 从VisitSource构造函数
     *
     * @param obj 待构造对象源
     * @param keys 安全密钥映射
     */
    public PostStationLifecycle(VisitSource obj, Map<String, SecureKey> keys)
    {
        //检验Sign安全密钥
        isEmpty(obj.getValue("sign"));
        // Each source key matches the name that encode later passes to onFieldBegin for the same
        // field, so renaming a field means changing both strings and the toString format.
        this.deviceId = obj.getValue("deviceId");
        this.deviceName = obj.getValue("deviceName");
        this.address = obj.getValue("address");
        this.cordinate = obj.getValue("cordinate");
        // The token check runs only after all fields are copied, and Map.get yields null when the
        // map has no authorizeKey entry, so in that case the check receives null.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * 编码当前对象为当前上下文指定文本
     *
     * @return 编码文本
     */
    @Override
    public String encode()
    {
        // Uses the visitor of the context's visit pair and the context's whole key map, starting
        // at the top level with index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 编码当前对象为指定文本
     *
     * @param visitor 指定访问对象
     * @return 编码文本
     */
    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * 编码当前对象为当前上下文指定文本
     *
     * @param key 指定安全密钥
     * @return 编码文本
     */
    @Override
    public String encode(SecureKey key)
    {
        // Wraps the single key in a fresh map under its own name, so the four-argument encode gets
        // the same shape as the context map; a null key fails with NullPointerException at getName
        // before any output is built.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * 编码当前对象为指定文本
     *
     * @param visitor 指定访问对象
     * @param key 指定安全密钥
     * @return 编码文本
     */
    @Override
    public String encode(VisitObject visitor, SecureKey key)
    {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, visitor, keys);
    }

    /**
     * 编码当前对象为指定文本
     *
     * @param level 查询深度(从1开始)
     * @param index 层序号(从1开始)
     * @param visitor 访问对象
     * @param keys 安全密钥映射
     * @return 编码文本
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> keys)
    {
        // The fields are read into locals before the first visitor call, so a callback that calls
        // a setter cannot change values later in the same output.
        final String deviceId = this.deviceId;
        final String deviceName = this.deviceName;
        final String address = this.address;
        final String cordinate = this.cordinate;
        // Callbacks run and append in the order written: object begin, then begin, value and end
        // for each field, then object end. Field callbacks get 1, the field's position and the
        // total 4, so address is (1, 3, 4). Only the object callbacks receive the caller's level
        // and index.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, index, "PostStationLifecycle", this))
                .append(visitor.onFieldBegin(1, 1, 4, "deviceId", this))
                .append(visitor.onFieldValue(1, 1, 4, deviceId, this))
                .append(visitor.onFieldEnd(1, 1, 4, "deviceId", this))
                .append(visitor.onFieldBegin(1, 2, 4, "deviceName", this))
                .append(visitor.onFieldValue(1, 2, 4, deviceName, this))
                .append(visitor.onFieldEnd(1, 2, 4, "deviceName", this))
                .append(visitor.onFieldBegin(1, 3, 4, "address", this))
                .append(visitor.onFieldValue(1, 3, 4, address, this))
                .append(visitor.onFieldEnd(1, 3, 4, "address", this))
                .append(visitor.onFieldBegin(1, 4, 4, "cordinate", this))
                .append(visitor.onFieldValue(1, 4, 4, cordinate, this))
                .append(visitor.onFieldEnd(1, 4, 4, "cordinate", this))
                .append(visitor.onObjectEnd(level, index, "PostStationLifecycle", this))
                .toString();
    }

    /**
     * 创建相关响应
     * @return WebAPIBody 响应对象
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody is fixed to true in this class, so this throw is reached only through a
        // subclass that overrides it.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The cast is unchecked: the caller's expected type decides T, and a response of another
        // type surfaces as a ClassCastException where the result is assigned.
        return (T) context.createResponseBody("/api/msc/business/stationLifecycle");
    }

    /**
     * 创建相关响应
     * @param className 对象名称或绝对类名
     * @return WebAPIBody 响应对象
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String className)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Same path as above, with className passed on so the context can pick the response class
        // by short or fully qualified name.
        return (T) context.createResponseBody("/api/msc/business/stationLifecycle", className);
    }

    /**
     * 取得充电桩序列号
     *
     * @return deviceId 充电桩序列号
     */
    public String getDeviceId()
    {
        return deviceId;
    }

    /**
     * 设置充电桩序列号
     *
     * @param deviceId 充电桩序列号
     */
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    /**
     * 取得充电桩名称
     *
     * @return deviceName 充电桩名称
     */
    public String getDeviceName()
    {
        return deviceName;
    }

    /**
     * 设置充电桩名称
     *
     * @param deviceName 充电桩名称
     */
    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    /**
     * 取得站点地址
     *
     * @return address 站点地址
     */
    public String getAddress()
    {
        return address;
    }

    /**
     * 设置站点地址
     *
     * @param address 站点地址
     */
    public void setAddress(String address)
    {
        this.address = address;
    }

    /**
     * 取得经纬度
     *
     * @return cordinate 经纬度
     */
    public String getCordinate()
    {
        return cordinate;
    }

    /**
     * 设置经纬度
     *
     * @param cordinate 经纬度
     */
    public void setCordinate(String cordinate)
    {
        this.cordinate = cordinate;
    }

    /**
     * 取得当前对象的字符串表示
     *
     * @return 对象文本
     */
    @Override
    public String toString()
    {
        // %s prints null fields as "null"; with only deviceId set to "A1" the result is
        // {deviceId:A1,deviceName:null,address:null,cordinate:null}.
        return String.format("{deviceId:%s,deviceName:%s,address:%s,cordinate:%s}", deviceId, deviceName, address, cordinate);
    }

    /**
     * 取得接口关联的应用id
     * @return 应用id
     */
    @Override
    public String appId()
    {
        return appId_;
    }

    /**
     * 取得接口关联的应用名称
     *
     * @return 应用名称
     */
    @Override
    public String appName()
    {
        return appName_;
    }

    /**
     * 取得接口服务模式<br>
     *
     * @return 服务模式
     */
    @Override
    public int getServerMode()
    {
        // Fixed mode value; this class and PostStopReport report 3, while PostUseWalletPay reports
        // 0.
        return 3;
    }

    /**
     * 判断接口是否为请求接口
     *
     * @return boolean 是否为请求接口
     */
    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    /**
     * 取得接口信息映射路径<br>
     *
     * @return 映射路径
     */
    @Override
    public String mapping()
    {
        // The literal equals mapping_ and the paths given to both createResponseBody methods, so a
        // path change has to touch all three.
        return "/api/msc/business/stationLifecycle";
    }
}
