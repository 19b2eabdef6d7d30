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
 * 路径：/api/msc/business/test
 * 鉴权：是
 *
 */
public class PostTest extends AbstractWebAPIBody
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
    public final static String mapping_ = "/api/msc/business/test";

    /**
     * 对象序列化标识<br>
     */
    private static final long serialVersionUID = 1L;


    /**
     * 默认构造函数
     */
    public PostTest()
    {
    }

    /**
     * 从VisitSource构造函数
     *
     * @param obj 待构造对象源
     * @param keys 安全密钥映射
     */
    public PostTest(VisitSource obj, Map<String, SecureKey> keys)
    {
        //检验Sign安全密钥
        isEmpty(obj.getValue("sign"));
        // With no fields to read, the constructor only runs the sign and token checks. The token
        // check receives null when "authorizeKey" is absent.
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
        // Level 1 and index 1 mark this object as the outermost one, with visitor and keys taken
        // from the context.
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
        // A null key fails here with NullPointerException.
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
        // With no fields, the output is only the object begin and end callbacks, with nothing
        // between them.
        return new StringBuffer()
                .append(visitor.onObjectBegin(level, index, "PostTest", this))
                .append(visitor.onObjectEnd(level, index, "PostTest", this))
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
        // isRequestBody always returns true here, so only an overriding subclass reaches this
        // throw.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // This path must stay equal to mapping_ and mapping(). The cast to T is unchecked.
        return (T) context.createResponseBody("/api/msc/business/test");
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
        return (T) context.createResponseBody("/api/msc/business/test", className);
    }

    /**
     * 取得当前对象的字符串表示
     *
     * @return 对象文本
     */
    @Override
    public String toString()
    {
        // With no arguments and no % in the text, this returns "{}". A literal % added here would
        // have to be written as %%.
        return String.format("{" + "}");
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
        return "/api/msc/business/test";
    }
}
