/*
 * Request body for the POST call at mapping_ that asks for a member's level, carrying only an
 * access token. It is either built empty and filled with setAccessToken, or built from a
 * VisitSource, which reads the sign, the token parameter and then the authorizeKey key. Each
 * encode overload reaches the four-argument encode, which reports the single field to a
 * VisitObject between the object's begin and end. encode(), encode(VisitObject), encode(SecureKey)
 * and createResponseBody read the inherited context, so it must be set first.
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
 * <p>接口名： 获得会员等级</p>
 * <p>HTTP方法： POST</p>
 * <p>访问地址： /api/coupon/points/getMemberLevel</p>
 * <p>访问参数：</p>
 * <ul>
 * <li>accessToken 用户登录的唯一id ，String ,M</li>
 * </ul>
 * <p>返回值说明：</p>
 * <ul>
 * <li>retStatus 返回状态 ，String 操作结果</li>
 * <li>errMessage 错误信息 ，String 返回错误时的错误描述</li>
 * <li>isMember 是否为会员 ，String true-会员,false-不是会员</li>
 * <li>cardName 会员卡名称 ，String
(用户实体卡即线下卡)</li>
 * <li>memberLevel 会员等级 ，String
（用户实体卡即线下卡）</li>
 * </ul>
 * 你可通过{@code ZyWebAPI.post(PostMemberLevel.mapping_)}方法创建PostMemberLevel实例。
 * 
 * 通过{@code ZyWebAPI.post(PostMemberLevel.mapping_, "someDemoName")}方法通过JSON demo模板创建PostMemberLevel实例 
 */
public class PostMemberLevel extends AbstractWebAPIBody
{
    /**  JSON body 序列化对象 */
    private static final long serialVersionUID = 1L;

    /** 接口映射  */
    public final static String mapping_ = "/api/coupon/points/getMemberLevel";

    /** 所属应用编号  */
    public final static String appId_ = "40";

    /** 所属名称ID  */
    public final static String appName_ = "bizcoup";
    
    /**
     * The only field, sent as field 1 of 1 and printed in full by toString.
     */
    private String accessToken;

    /**
     * Leaves accessToken null, which encode passes to onFieldValue as it is.
     */
    public PostMemberLevel(){}
    
    /**
     * The sign check runs first, then accessToken is read, then the token check is done with the
     * authorizeKey entry.
     */
    public PostMemberLevel(VisitSource source,Map<String,SecureKey> keys)
    {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        // Map.get yields null if keys lacks authorizeKey, and accessTokenIsValid receives that
        // null.
        accessTokenIsValid(keys.get("authorizeKey") );
    }
    
    /**
     * Uses the visitor and the secure-key map from context.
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
     * Only the given key is passed on, in a fresh map under its name; a null key fails at
     * getName().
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
     * Calls onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for accessToken with (1,
     * 1, 1), meaning field 1 of a count of 1, then onObjectEnd. A second field would need position
     * 2 and a count of 2 in all six calls.
     */
    @SuppressWarnings("unused")
    public String encode(int o,int i,VisitObject visitor,Map<String,SecureKey> secures)
    {
        // Read once, so a callback that is given this and changes it does not alter the value
        // already handed to the visitor.
        String accessToken_ = accessToken;


        return new StringBuffer()
                               .append(visitor.onObjectBegin(o, i, "PostMemberLevel", this))
                               
                               .append(visitor.onFieldBegin(1, 1, 1, "accessToken", this))
                               .append(visitor.onFieldValue(1, 1, 1, accessToken_, this))
                               .append(visitor.onFieldEnd(1, 1, 1, "accessToken", this))
                               
                               .append(visitor.onObjectEnd(o, i, "PostMemberLevel", this))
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
        // isRequestBody returns true here, so the exception is reached only through a subclass
        // override.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Unchecked cast to the caller's type, so a mismatch fails at the caller's assignment.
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
    
    /** <p>访问参数，用户登录的唯一id M </p> */
    public String getAccessToken(){ return this.accessToken ; }

    /** <p>设置访问参数，用户登录的唯一id M  </p> */
    public void setAccessToken(String accessToken){ this.accessToken = accessToken ; }
	    
    /**
     * An unset token prints as {accessToken:null}; a token abc prints as {accessToken:abc}.
     */
    public String toString()
    {
        return String.format("{accessToken:%s}",
            accessToken);
    }
    
    /** 返回默认映射 */
    public String mapping(){return mapping_;}

    /** 返回所属应用编号  */
    public String appId(){return appId_;}

    /** 返回所属名称ID */
    public String appName(){ return appName_;}
    
    /** 返回服务器类型 */
    public int getServerMode(){return 0;}
    
    /** 是否为WebAPI请求对象 true-请求对象 false-返回对象  */
    public boolean isRequestBody(){return true;}
}
