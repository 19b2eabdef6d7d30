/*
 * Request body for the stop-charging report endpoint. It carries nine strings: device serial, plug
 * number, stop reason, output energy at stop, the amount deducted after stopping, the longest
 * charge time the wallet balance allows, the order serial, the data time and a dash-joined device
 * id list. The VisitSource constructor copies each named value and then hands the authorizeKey
 * entry to the inherited token check; the no-argument constructor leaves every field null until a
 * setter runs. All public encode overloads reach the four-argument encode, which emits one object
 * frame and nine field frames through the visitor in declaration order. No field is parsed or
 * converted, so numbers and times stay as the text they arrived as.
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
 * 停止充电上报入口
 *
 * 功能：停止充电上报入口
 * 路径：/api/msc/business/stopReport
 * 鉴权：是
 *
 */
public class PostStopReport extends AbstractWebAPIBody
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
    public final static String mapping_ = "/api/msc/business/stopReport";

    /**
     * 对象序列化标识<br>
     */
    private static final long serialVersionUID = 1L;

    /**
     *充电桩序列号
     */
    private String deviceId;
    /**
     *充电枪口号
     */
    private String plugId;
    /**
     *停止充电原因
     */
    private String stopReason;
    /**
     *充电桩停止充电输出电量
     */
    private String stopPower;
    /**
     *平台扣款金额（停止后计算的结果）
     */
    private String remain;
    /**
     *最多可充时长（按照钱包余额）
     */
    private String remainTime;
    /**
     *订单流水号
     */
    private String operId;
    /**
     *数据时间
     */
    private String dataTime;
    /**
     *由多个电桩设备id按照"-"分割组成
     */
    private String mainDevIdAndPlugId;

    /**
     * 默认构造函数
     */
    public PostStopReport()
    {
    }

    /**
     * 从VisitSource构造函数
     *
     * @param obj 待构造对象源
     * @param keys 安全密钥映射
     */
    public PostStopReport(VisitSource obj, Map<String, SecureKey> keys)
    {
        //检验Sign安全密钥
        isEmpty(obj.getValue("sign"));
        // Source keys match the field names later passed to onFieldBegin in encode; renaming a
        // field means changing both strings and the toString format.
        this.deviceId = obj.getValue("deviceId");
        this.plugId = obj.getValue("plugId");
        this.stopReason = obj.getValue("stopReason");
        this.stopPower = obj.getValue("stopPower");
        this.remain = obj.getValue("remain");
        this.remainTime = obj.getValue("remainTime");
        this.operId = obj.getValue("operId");
        this.dataTime = obj.getValue("dataTime");
        // mainDevIdAndPlugId is stored whole, and nothing in this class splits it on "-".
        this.mainDevIdAndPlugId = obj.getValue("mainDevIdAndPlugId");
        // Runs only after every field is set; Map.get yields null when the map has no authorizeKey
        // entry, and the check then receives null.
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
        // Uses the visitor of the context's visit pair and the context's full key map, starting at
        // level 1, index 1.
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
        // Same as above but with the caller's visitor; the keys still come from the context.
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
        // Builds a one-entry map under the key's own name so the four-argument encode sees the
        // usual map shape; a null key throws NullPointerException at getName.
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
        // Same single-entry map as above, combined with the caller's visitor instead of the
        // context's.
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
        // All nine fields are read before the first visitor call, so a callback that calls a
        // setter cannot alter values later in the same output.
        final String deviceId = this.deviceId;
        final String plugId = this.plugId;
        final String stopReason = this.stopReason;
        final String stopPower = this.stopPower;
        final String remain = this.remain;
        final String remainTime = this.remainTime;
        final String operId = this.operId;
        final String dataTime = this.dataTime;
        final String mainDevIdAndPlugId = this.mainDevIdAndPlugId;
        // Each append is its own statement, so the visitor is called strictly in this order and
        // its results are joined in that order; a visitor that keeps state between calls relies on
        // this sequence.
        final StringBuffer buffer = new StringBuffer();
        buffer.append(visitor.onObjectBegin(level, index, "PostStopReport", this));
        // Field frames carry 1, the position and the total 9: deviceId is (1, 1, 9), dataTime (1,
        // 8, 9) and mainDevIdAndPlugId (1, 9, 9). Adding a field means raising the total in every
        // frame.
        buffer.append(visitor.onFieldBegin(1, 1, 9, "deviceId", this));
        buffer.append(visitor.onFieldValue(1, 1, 9, deviceId, this));
        buffer.append(visitor.onFieldEnd(1, 1, 9, "deviceId", this));
        buffer.append(visitor.onFieldBegin(1, 2, 9, "plugId", this));
        buffer.append(visitor.onFieldValue(1, 2, 9, plugId, this));
        buffer.append(visitor.onFieldEnd(1, 2, 9, "plugId", this));
        buffer.append(visitor.onFieldBegin(1, 3, 9, "stopReason", this));
        buffer.append(visitor.onFieldValue(1, 3, 9, stopReason, this));
        buffer.append(visitor.onFieldEnd(1, 3, 9, "stopReason", this));
        buffer.append(visitor.onFieldBegin(1, 4, 9, "stopPower", this));
        buffer.append(visitor.onFieldValue(1, 4, 9, stopPower, this));
        buffer.append(visitor.onFieldEnd(1, 4, 9, "stopPower", this));
        buffer.append(visitor.onFieldBegin(1, 5, 9, "remain", this));
        buffer.append(visitor.onFieldValue(1, 5, 9, remain, this));
        buffer.append(visitor.onFieldEnd(1, 5, 9, "remain", this));
        buffer.append(visitor.onFieldBegin(1, 6, 9, "remainTime", this));
        buffer.append(visitor.onFieldValue(1, 6, 9, remainTime, this));
        buffer.append(visitor.onFieldEnd(1, 6, 9, "remainTime", this));
        buffer.append(visitor.onFieldBegin(1, 7, 9, "operId", this));
        buffer.append(visitor.onFieldValue(1, 7, 9, operId, this));
        buffer.append(visitor.onFieldEnd(1, 7, 9, "operId", this));
        buffer.append(visitor.onFieldBegin(1, 8, 9, "dataTime", this));
        buffer.append(visitor.onFieldValue(1, 8, 9, dataTime, this));
        buffer.append(visitor.onFieldEnd(1, 8, 9, "dataTime", this));
        buffer.append(visitor.onFieldBegin(1, 9, 9, "mainDevIdAndPlugId", this));
        buffer.append(visitor.onFieldValue(1, 9, 9, mainDevIdAndPlugId, this));
        buffer.append(visitor.onFieldEnd(1, 9, 9, "mainDevIdAndPlugId", this));
        // The closing callback gets the same level, index and name as the opening one, so a
        // visitor can pair the two.
        buffer.append(visitor.onObjectEnd(level, index, "PostStopReport", this));
        return buffer.toString();
    }

    /**
     * 创建相关响应
     * @return WebAPIBody 响应对象
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody always returns true here, so only a subclass overriding it can reach this
        // throw.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Unchecked cast: T is taken from the caller's target type, and a different response type
        // shows up as ClassCastException at the caller's assignment.
        return (T) context.createResponseBody("/api/msc/business/stopReport");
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
        // className goes to the context unchanged, as a short name or a fully qualified class
        // name.
        return (T) context.createResponseBody("/api/msc/business/stopReport", className);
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
     * 取得充电枪口号
     *
     * @return plugId 充电枪口号
     */
    public String getPlugId()
    {
        return plugId;
    }

    /**
     * 设置充电枪口号
     *
     * @param plugId 充电枪口号
     */
    public void setPlugId(String plugId)
    {
        this.plugId = plugId;
    }

    /**
     * 取得停止充电原因
     *
     * @return stopReason 停止充电原因
     */
    public String getStopReason()
    {
        return stopReason;
    }

    /**
     * 设置停止充电原因
     *
     * @param stopReason 停止充电原因
     */
    public void setStopReason(String stopReason)
    {
        this.stopReason = stopReason;
    }

    /**
     * 取得充电桩停止充电输出电量
     *
     * @return stopPower 充电桩停止充电输出电量
     */
    public String getStopPower()
    {
        return stopPower;
    }

    /**
     * 设置充电桩停止充电输出电量
     *
     * @param stopPower 充电桩停止充电输出电量
     */
    public void setStopPower(String stopPower)
    {
        this.stopPower = stopPower;
    }

    /**
     * 取得平台扣款金额（停止后计算的结果）
     *
     * @return remain 平台扣款金额（停止后计算的结果）
     */
    public String getRemain()
    {
        return remain;
    }

    /**
     * 设置平台扣款金额（停止后计算的结果）
     *
     * @param remain 平台扣款金额（停止后计算的结果）
     */
    public void setRemain(String remain)
    {
        this.remain = remain;
    }

    /**
     * 取得最多可充时长（按照钱包余额）
     *
     * @return remainTime 最多可充时长（按照钱包余额）
     */
    public String getRemainTime()
    {
        return remainTime;
    }

    /**
     * 设置最多可充时长（按照钱包余额）
     *
     * @param remainTime 最多可充时长（按照钱包余额）
     */
    public void setRemainTime(String remainTime)
    {
        this.remainTime = remainTime;
    }

    /**
     * 取得订单流水号
     *
     * @return operId 订单流水号
     */
    public String getOperId()
    {
        return operId;
    }

    /**
     * 设置订单流水号
     *
     * @param operId 订单流水号
     */
    public void setOperId(String operId)
    {
        this.operId = operId;
    }

    /**
     * 取得数据时间
     *
     * @return dataTime 数据时间
     */
    public String getDataTime()
    {
        return dataTime;
    }

    /**
     * 设置数据时间
     *
     * @param dataTime 数据时间
     */
    public void setDataTime(String dataTime)
    {
        this.dataTime = dataTime;
    }

    /**
     * 取得由多个电桩设备id按照"-"分割组成
     *
     * @return mainDevIdAndPlugId 由多个电桩设备id按照"-"分割组成
     */
    public String getMainDevIdAndPlugId()
    {
        // Returns the dash-joined text exactly as stored, not a list.
        return mainDevIdAndPlugId;
    }

    /**
     * 设置由多个电桩设备id按照"-"分割组成
     *
     * @param mainDevIdAndPlugId 由多个电桩设备id按照"-"分割组成
     */
    public void setMainDevIdAndPlugId(String mainDevIdAndPlugId)
    {
        this.mainDevIdAndPlugId = mainDevIdAndPlugId;
    }

    /**
     * 取得当前对象的字符串表示
     *
     * @return 对象文本
     */
    @Override
    public String toString()
    {
        // %s renders null fields as "null"; with only plugId set to "2" the output starts
        // {deviceId:null,plugId:2,stopReason:null and continues with null for the rest.
        return String.format("{deviceId:%s,plugId:%s,stopReason:%s,stopPower:%s,remain:%s,remainTime:%s,operId:%s,dataTime:%s,mainDevIdAndPlugId:%s}", deviceId, plugId, stopReason, stopPower, remain, remainTime, operId, dataTime, mainDevIdAndPlugId);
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
        // Same fixed mode as PostStationLifecycle; PostUseWalletPay reports 0.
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
        // Always true, which is what lets both createResponseBody methods go past their guard.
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
        // Must stay equal to mapping_ and to the paths used in both createResponseBody methods.
        return "/api/msc/business/stopReport";
    }
}
