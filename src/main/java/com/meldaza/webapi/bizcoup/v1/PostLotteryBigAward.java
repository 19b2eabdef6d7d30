/*
 * Request body for the POST call at mapping_ tied to a lottery award; it carries no parameters.
 * The source constructor only runs the sign and access-token checks, and encode emits just the
 * object's begin and end, with nothing in between. The same four encode overloads and two
 * createResponseBody methods as in the other request bodies rely on the inherited context being
 * set.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>接口名： 抽奖下大奖</p>
 * <p>HTTP方法： POST</p>
 * <p>访问地址： /api/coupon/activity/lotteryBigAward</p>
 * <p>访问参数：</p>
 * <ul>
 * </ul>
 * <p>返回值说明：</p>
 * <ul>
 * <li>retStatus 返回状态 ，String 操作结果</li>
 * <li>errMessage 错误信息 ，String </li>
 * </ul>
 * 你可通过{@code ZyWebAPI.post(PostLotteryBigAward.mapping_)}方法创建PostLotteryBigAward实例。
 * 
 * 通过{@code ZyWebAPI.post(PostLotteryBigAward.mapping_, "someDemoName")}方法通过JSON demo模板创建PostLotteryBigAward实例 
 */
public class PostLotteryBigAward extends AbstractWebAPIBody
{
    /**  JSON body 序列化对象 */
    private static final long serialVersionUID = 1L;

    /** 接口映射  */
    public final static String mapping_ = "/api/coupon/activity/lotteryBigAward";

    /** 所属应用编号  */
    public final static String appId_ = "40";

    /** 所属名称ID  */
    public final static String appName_ = "bizcoup";
    

    /**
     * With no fields there is nothing to fill; the body is ready to encode as soon as context is
     * set.
     */
    public PostLotteryBigAward(){}
    
    /**
     * The source is read only for sign; the token check then uses the key stored under
     * authorizeKey, or null when there is none.
     */
    public PostLotteryBigAward(VisitSource source,Map<String,SecureKey> keys)
    {
        isEmpty(source.getValue("sign"));
        accessTokenIsValid(keys.get("authorizeKey") );
    }
    
    /**
     * Uses the visitor and all secure keys from context, at position 1,1.
     */
    @Override
    public String encode()
    {
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
    @Override
    public String encode(VisitObject visitor)
    {
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    /**
     * Builds a one-entry map keyed by the key's own name; a null key fails at getName().
     */
    @Override
    public String encode(SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }
    
    @Override
    public String encode(VisitObject visitor,SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,visitor,keys);
    }
    
    /**
     * Joins only onObjectBegin and onObjectEnd with o and i, so the output is whatever the visitor
     * produces for an object with no fields.
     */
    @SuppressWarnings("unused")
    public String encode(int o,int i,VisitObject visitor,Map<String,SecureKey> secures)
    {

        return new StringBuffer()
                               .append(visitor.onObjectBegin(o, i, "PostLotteryBigAward", this))
                               
                               .append(visitor.onObjectEnd(o, i, "PostLotteryBigAward", this))
                               .toString();
    }

    /** 
     * <p>创建访问接口的默认处理对象</p>
     * <p>默认的处理对象见{@code <RequestMapping.xml>}配置文件中的fields属性</p>
     * @see com.meldaza.webapi.AbstractWebAPIBody#createResponseBody()
     * @throws RuntimeException 如果该对象不是一个WebAPI访问对象（请求对象），产生{@code RuntimeException}异常。
     */
    @Override
    public <T  extends WebAPIBody> T createResponseBody()
    {
        // Throws only if a subclass makes isRequestBody return false, since it returns true here.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The cast is unchecked, so a type mismatch surfaces as a ClassCastException where the
        // caller assigns the result.
        return (T)context.createResponseBody(mapping());
    }

    /**
     * <p>根据自定义名称创建访问接口的处理对象</p>
     * <p>默认的处理对象见{@code <RequestMapping.xml>}配置文件中的name属性</p>
     * @param demoName 自定义的返回字段
     * @see com.meldaza.webapi.AbstractWebAPIBody#createResponseBody(String)
     * @throws RuntimeException 如果该对象不是一个WebAPI访问对象（请求对象），产生{@code RuntimeException}异常。
     */
    @Override
    public <T  extends WebAPIBody> T createResponseBody(String demoName)
    {
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T)context.createResponseBody(mapping(),demoName);
    }
    
    /**
     * A format string with no specifiers is returned as is, so this always yields {}.
     */
    public String toString()
    {
        return String.format("{}");
    }
    
    
    /** 返回默认映射 */
    public String mapping(){return mapping_;}

    /** 返回所属应用编号  */
    public String appId(){return appId_;}

    /** 返回所属名称ID */
    public String appName(){ return appName_;}
    
    /** 返回服务器类型 */
    public int getServerMode(){return 3;}
    
    /** 是否为WebAPI请求对象 true-请求对象 false-返回对象  */
    public boolean isRequestBody(){return true;}
}
