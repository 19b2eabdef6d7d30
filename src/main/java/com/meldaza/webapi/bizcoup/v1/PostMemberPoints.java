/*
 * Request body for the POST call at mapping_ that asks for a member's points, carrying an access
 * token and a terminal type. It is filled either through the setters or from a VisitSource, whose
 * constructor checks the sign, reads both parameters and then checks the token against the
 * authorizeKey key. Every encode overload reaches the four-argument encode, which emits the two
 * fields in order through a VisitObject. encode(), encode(VisitObject), encode(SecureKey) and
 * createResponseBody read the inherited context, so that must be set before they are called.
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
 * <p>接口名： 获取用户积分</p>
 * <p>HTTP方法： POST</p>
 * <p>访问地址： /api/coupon/points/getMemberPoints</p>
 * <p>访问参数：</p>
 * <ul>
 * <li>accessToken 用户登录的唯一id ，String ,M</li>
 * <li>terminalType 终端类型 ，String ,C 
1-H,2-A,3-J,4-W,5-Wid , 6-S, 7-App, 8-dx</li>
 * </ul>
 * <p>返回值说明：</p>
 * <ul>
 * <li>retStatus 返回状态 ，String 操作结果</li>
 * <li>errMessage 错误信息 ，String 错误信息描述</li>
 * <li>points 积分 ，String 用户的积分</li>
 * </ul>
 * 你可通过{@code ZyWebAPI.post(PostMemberPoints.mapping_)}方法创建PostMemberPoints实例。
 * 
 * 通过{@code ZyWebAPI.post(PostMemberPoints.mapping_, "someDemoName")}方法通过JSON demo模板创建PostMemberPoints实例 
 */
public class PostMemberPoints extends AbstractWebAPIBody
{
    /**  JSON body 序列化对象 */
    private static final long serialVersionUID = 1L;

    /** 接口映射  */
    public final static String mapping_ = "/api/coupon/points/getMemberPoints";

    /** 所属应用编号  */
    public final static String appId_ = "40";

    /** 所属名称ID  */
    public final static String appName_ = "bizcoup";
    
    /**
     * Token, emitted as field 1 of 2.
     */
    private String accessToken;

    /**
     * Terminal type kept as the raw string from the request; nothing here checks it against the
     * listed codes, and encode emits it as field 2 of 2.
     */
    private String terminalType;

    /**
     * Both fields stay null until the setters run.
     */
    public PostMemberPoints(){}
    
    /**
     * Reads the sign first, then accessToken and terminalType under their own names, and only then
     * checks the token.
     */
    public PostMemberPoints(VisitSource source,Map<String,SecureKey> keys)
    {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        terminalType = source.getValue("terminalType");
        // A keys map without authorizeKey makes Map.get return null, which is what
        // accessTokenIsValid then gets.
        accessTokenIsValid(keys.get("authorizeKey") );
    }
    
    /**
     * Position 1,1, with the visitor and all keys taken from context.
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
     * Only the supplied key, in a new map under key.getName(), is passed on; a null key fails at
     * getName().
     */
    @Override
    public String encode(SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }
    
    /**
     * Takes nothing from context: both the visitor and the key come from the caller.
     */
    @Override
    public String encode(VisitObject visitor,SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,visitor,keys);
    }
    
    /**
     * Produces onObjectBegin, then begin, value and end for accessToken with (1, 1, 2) and for
     * terminalType with (1, 2, 2), then onObjectEnd. The second number is the field's place and
     * the third is the total, so adding a field changes the third number in every call.
     */
    @SuppressWarnings("unused")
    public String encode(int o,int i,VisitObject visitor,Map<String,SecureKey> secures)
    {
        // Both fields are read once up front, so the visitor sees one consistent pair even if a
        // callback changes this object.
        String accessToken_ = accessToken;

        String terminalType_ = terminalType;


        // append writes the text null for any callback that returns null.
        return new StringBuffer()
                               .append(visitor.onObjectBegin(o, i, "PostMemberPoints", this))
                               
                               .append(visitor.onFieldBegin(1, 1, 2, "accessToken", this))
                               .append(visitor.onFieldValue(1, 1, 2, accessToken_, this))
                               .append(visitor.onFieldEnd(1, 1, 2, "accessToken", this))
                               
                               .append(visitor.onFieldBegin(1, 2, 2, "terminalType", this))
                               .append(visitor.onFieldValue(1, 2, 2, terminalType_, this))
                               .append(visitor.onFieldEnd(1, 2, 2, "terminalType", this))
                               
                               .append(visitor.onObjectEnd(o, i, "PostMemberPoints", this))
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
        // isRequestBody returns true in this class, so only a subclass override can make this
        // throw.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The unchecked cast means a wrong target type fails at the caller's assignment with
        // ClassCastException.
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
        // Adds demoName to the lookup made by createResponseBody().
        return (T)context.createResponseBody(mapping(),demoName);
    }
    
    /** <p>访问参数，用户登录的唯一id M </p> */
    public String getAccessToken(){ return this.accessToken ; }

    /** <p>设置访问参数，用户登录的唯一id M  </p> */
    public void setAccessToken(String accessToken){ this.accessToken = accessToken ; }
	    
    /** <p>访问参数，终端类型 C </p> */
    public String getTerminalType(){ return this.terminalType ; }

    /** <p>设置访问参数，终端类型 C  </p> */
    public void setTerminalType(String terminalType){ this.terminalType = terminalType ; }
	    
    /**
     * With accessToken abc and no terminal type, this gives {accessToken:abc,terminalType:null}.
     */
    public String toString()
    {
        return String.format("{accessToken:%s,terminalType:%s}",
            accessToken,terminalType);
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
