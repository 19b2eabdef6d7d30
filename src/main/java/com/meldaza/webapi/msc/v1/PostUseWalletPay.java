/*
 * Request body for the wallet payment record endpoint, with seven strings: access token, pending
 * order id, channel code, service id, terminal type, app version and a flag choosing the old or
 * new interface. Unlike its siblings, it overrides the inherited accessToken getter and setter
 * with its own field. The VisitSource constructor fills that field from the request before calling
 * the inherited token check with the authorizeKey entry. Encoding goes through the four-argument
 * encode, which hands each of the seven fields, the token included, to the visitor in declaration
 * order. Its server mode is 0, whereas the station lifecycle and stop report bodies report 3.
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
 * 钱包使用记录上报入口
 *
 * 功能：钱包使用记录上报入口
 * 路径：/api/msc/business/useWalletPay
 * 鉴权：是
 *
 */
public class PostUseWalletPay extends AbstractWebAPIBody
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
    public final static String mapping_ = "/api/msc/business/useWalletPay";

    /**
     * 对象序列化标识<br>
     */
    private static final long serialVersionUID = 1L;

    /**
     *accessToken
     */
    private String accessToken;
    /**
     *当前使用的已生成待支付的订单号OrderID
     */
    private String orderId;
    /**
     *使用渠道 01-微信 02-招商金生宝
     */
    private String usedChannel;
    /**
     *服务商分配的服务id
     */
    private String serviceId;
    /**
     *客户端类型：手机H5/微信小程序：MELDAZA_MSC_MINI_WX 支付宝小程序：MELDAZA_MSC_MINI_ALPAY 云快充：MELDAZA_MSC_KYC 小桔充电：MELDAZA_MSC_DIDI APP：MELDAZA_MSC
     */
    private String terminalType;
    /**
     *APP版本
     */
    private String appversion;
    /**
     *0使用旧接口，1使用新接口
     */
    private String isNew;

    /**
     * 默认构造函数
     */
    public PostUseWalletPay()
    {
    }

    /**
     * 从VisitSource构造函数
     *
     * @param obj 待构造对象源
     * @param keys 安全密钥映射
     */
    public PostUseWalletPay(VisitSource obj, Map<String, SecureKey> keys)
    {
        //检验Sign安全密钥
        isEmpty(obj.getValue("sign"));
        // The token is read first and the token check runs last, so the overridden getAccessToken
        // already returns the request's token while that check runs.
        this.accessToken = obj.getValue("accessToken");
        this.orderId = obj.getValue("orderId");
        // usedChannel is stored as text; codes such as 01 listed on the field are not checked
        // here.
        this.usedChannel = obj.getValue("usedChannel");
        this.serviceId = obj.getValue("serviceId");
        this.terminalType = obj.getValue("terminalType");
        this.appversion = obj.getValue("appversion");
        // isNew stays a string, so any value other than "0" or "1" is stored as given.
        this.isNew = obj.getValue("isNew");
        // Map.get gives null when the map has no authorizeKey entry, and the check then receives
        // null.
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
        // Uses the context's visitor and full key map, starting at level 1, index 1.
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
        // Caller's visitor with the context's keys, at level 1, index 1.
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
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        // The single key is placed in a new map under its own name; a null key throws
        // NullPointerException at getName before encoding.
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
        // Same single-entry map, paired with the caller's visitor.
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
        // The fields are read before any visitor call, so a setter run from a callback cannot
        // change later values in this output.
        final String accessToken = this.accessToken;
        final String orderId = this.orderId;
        final String usedChannel = this.usedChannel;
        final String serviceId = this.serviceId;
        final String terminalType = this.terminalType;
        final String appversion = this.appversion;
        final String isNew = this.isNew;
        final StringBuffer buffer = new StringBuffer();
        buffer.append(visitor.onObjectBegin(level, index, "PostUseWalletPay", this));
        // accessToken is the first field frame (1, 1, 7) and goes through the same callbacks as
        // every other field; isNew is the last at (1, 7, 7). Adding a field means raising the
        // total 7 in every frame.
        buffer.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this));
        buffer.append(visitor.onFieldValue(1, 1, 7, accessToken, this));
        buffer.append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
        buffer.append(visitor.onFieldBegin(1, 2, 7, "orderId", this));
        buffer.append(visitor.onFieldValue(1, 2, 7, orderId, this));
        buffer.append(visitor.onFieldEnd(1, 2, 7, "orderId", this));
        buffer.append(visitor.onFieldBegin(1, 3, 7, "usedChannel", this));
        buffer.append(visitor.onFieldValue(1, 3, 7, usedChannel, this));
        buffer.append(visitor.onFieldEnd(1, 3, 7, "usedChannel", this));
        buffer.append(visitor.onFieldBegin(1, 4, 7, "serviceId", this));
        buffer.append(visitor.onFieldValue(1, 4, 7, serviceId, this));
        buffer.append(visitor.onFieldEnd(1, 4, 7, "serviceId", this));
        buffer.append(visitor.onFieldBegin(1, 5, 7, "terminalType", this));
        buffer.append(visitor.onFieldValue(1, 5, 7, terminalType, this));
        buffer.append(visitor.onFieldEnd(1, 5, 7, "terminalType", this));
        buffer.append(visitor.onFieldBegin(1, 6, 7, "appversion", this));
        buffer.append(visitor.onFieldValue(1, 6, 7, appversion, this));
        buffer.append(visitor.onFieldEnd(1, 6, 7, "appversion", this));
        buffer.append(visitor.onFieldBegin(1, 7, 7, "isNew", this));
        buffer.append(visitor.onFieldValue(1, 7, 7, isNew, this));
        buffer.append(visitor.onFieldEnd(1, 7, 7, "isNew", this));
        // Closes with the same level, index and name as the opening callback, so the visitor can
        // pair them.
        buffer.append(visitor.onObjectEnd(level, index, "PostUseWalletPay", this));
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
        // isRequestBody is fixed to true, so only a subclass that overrides it reaches this throw.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Unchecked cast to the caller's expected type; a mismatch appears as ClassCastException
        // at the assignment.
        return (T) context.createResponseBody("/api/msc/business/useWalletPay");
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
        // className passes through for the context to resolve as a short or fully qualified name.
        return (T) context.createResponseBody("/api/msc/business/useWalletPay", className);
    }

    /**
     * 取得accessToken
     *
     * @return accessToken accessToken
     */
    @Override
    public String getAccessToken()
    {
        // Because this overrides the inherited accessor, any code calling getAccessToken on this
        // object reads this class's field.
        return accessToken;
    }

    /**
     * 设置accessToken
     *
     * @param accessToken accessToken
     */
    @Override
    public void setAccessToken(String accessToken)
    {
        // Replacing the token here also changes what encode emits in the first field frame.
        this.accessToken = accessToken;
    }

    /**
     * 取得当前使用的已生成待支付的订单号OrderID
     *
     * @return orderId 当前使用的已生成待支付的订单号OrderID
     */
    public String getOrderId()
    {
        return orderId;
    }

    /**
     * 设置当前使用的已生成待支付的订单号OrderID
     *
     * @param orderId 当前使用的已生成待支付的订单号OrderID
     */
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * 取得使用渠道 01-微信 02-招商金生宝
     *
     * @return usedChannel 使用渠道 01-微信 02-招商金生宝
     */
    public String getUsedChannel()
    {
        return usedChannel;
    }

    /**
     * 设置使用渠道 01-微信 02-招商金生宝
     *
     * @param usedChannel 使用渠道 01-微信 02-招商金生宝
     */
    public void setUsedChannel(String usedChannel)
    {
        this.usedChannel = usedChannel;
    }

    /**
     * 取得服务商分配的服务id
     *
     * @return serviceId 服务商分配的服务id
     */
    public String getServiceId()
    {
        return serviceId;
    }

    /**
     * 设置服务商分配的服务id
     *
     * @param serviceId 服务商分配的服务id
     */
    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    /**
     * 取得客户端类型：手机H5/微信小程序：MELDAZA_MSC_MINI_WX 支付宝小程序：MELDAZA_MSC_MINI_ALPAY 云快充：MELDAZA_MSC_KYC 小桔充电：MELDAZA_MSC_DIDI APP：MELDAZA_MSC
     *
     * @return terminalType 客户端类型：手机H5/微信小程序：MELDAZA_MSC_MINI_WX 支付宝小程序：MELDAZA_MSC_MINI_ALPAY 云快充：MELDAZA_MSC_KYC 小桔充电：MELDAZA_MSC_DIDI APP：MELDAZA_MSC
     */
    public String getTerminalType()
    {
        return terminalType;
    }

    /**
     * 设置客户端类型：手机H5/微信小程序：MELDAZA_MSC_MINI_WX 支付宝小程序：MELDAZA_MSC_MINI_ALPAY 云快充：MELDAZA_MSC_KYC 小桔充电：MELDAZA_MSC_DIDI APP：MELDAZA_MSC
     *
     * @param terminalType 客户端类型：手机H5/微信小程序：MELDAZA_MSC_MINI_WX 支付宝小程序：MELDAZA_MSC_MINI_ALPAY 云快充：MELDAZA_MSC_KYC 小桔充电：MELDAZA_MSC_DIDI APP：MELDAZA_MSC
     */
    public void setTerminalType(String terminalType)
    {
        this.terminalType = terminalType;
    }

    /**
     * 取得APP版本
     *
     * @return appversion APP版本
     */
    public String getAppversion()
    {
        return appversion;
    }

    /**
     * 设置APP版本
     *
     * @param appversion APP版本
     */
    public void setAppversion(String appversion)
    {
        this.appversion = appversion;
    }

    /**
     * 取得0使用旧接口，1使用新接口
     *
     * @return isNew 0使用旧接口，1使用新接口
     */
    public String getIsNew()
    {
        return isNew;
    }

    /**
     * 设置0使用旧接口，1使用新接口
     *
     * @param isNew 0使用旧接口，1使用新接口
     */
    public void setIsNew(String isNew)
    {
        this.isNew = isNew;
    }

    /**
     * 取得当前对象的字符串表示
     *
     * @return 对象文本
     */
    @Override
    public String toString()
    {
        // %s renders null fields as "null"; with only orderId set to "9" the output begins
        // {accessToken:null,orderId:9 and the remaining fields print null.
        return String.format("{accessToken:%s,orderId:%s,usedChannel:%s,serviceId:%s,terminalType:%s,appversion:%s,isNew:%s}", accessToken, orderId, usedChannel, serviceId, terminalType, appversion, isNew);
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
        // This body reports mode 0, unlike the 3 returned by PostStationLifecycle and
        // PostStopReport.
        return 0;
    }

    /**
     * 判断接口是否为请求接口
     *
     * @return boolean 是否为请求接口
     */
    @Override
    public boolean isRequestBody()
    {
        // Always true, so both createResponseBody guards pass.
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
        // Must stay equal to mapping_ and to the paths passed in both createResponseBody methods.
        return "/api/msc/business/useWalletPay";
    }
}
