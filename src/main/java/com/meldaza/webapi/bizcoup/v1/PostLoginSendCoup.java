/*
 * Request body for the POST call at mapping_ that asks for coupons on login, carrying an access
 * token, a service ID, a login type and a send type. It is filled either through the setters or
 * from a VisitSource, and the source constructor reads the sign, the four parameters and the
 * authorizeKey key, in that order. All encode overloads funnel into the four-argument encode,
 * which walks the four fields through a VisitObject and joins the results. encode(),
 * encode(VisitObject), encode(SecureKey) and both createResponseBody methods depend on the
 * inherited context being set.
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
 * <p>接口名： 登录发券</p>
 * <p>HTTP方法： POST</p>
 * <p>访问地址： /api/coupon/activity/loginSendCoup</p>
 * <p>访问参数：</p>
 * <ul>
 * <li>accessToken 登录成功后客户端返回的访问TOKEN ，String ,M</li>
 * <li>serviceId 服务ID ，String ,M</li>
 * <li>loginType 登录类型 ，String ,C
0-默认值, 1-微信登录, 2-支付宝登录,3-百度登录, 4-QQ登录,5-融e联登录,6-手机注册,7-邮箱注册2</li>
 * <li>sendType 发送方式 ，String ,M
1-新人专享 登录就赠送此类优惠券，2-限定注册时间，期内注册用户赠送，3-不限时间，限定几周年即周年发放</li>
 * </ul>
 * <p>返回值说明：</p>
 * <ul>
 * <li>retStatus 返回状态 ，String 操作结果</li>
 * <li>errMessage 错误信息 ，String </li>
 * </ul>
 * 你可通过{@code ZyWebAPI.post(PostLoginSendCoup.mapping_)}方法创建PostLoginSendCoup实例。
 * 
 * 通过{@code ZyWebAPI.post(PostLoginSendCoup.mapping_, "someDemoName")}方法通过JSON demo模板创建PostLoginSendCoup实例 
 */
public class PostLoginSendCoup extends AbstractWebAPIBody
{
    /**  JSON body 序列化对象 */
    private static final long serialVersionUID = 1L;

    /** 接口映射  */
    public final static String mapping_ = "/api/coupon/activity/loginSendCoup";

    /** 所属应用编号  */
    public final static String appId_ = "40";

    /** 所属名称ID  */
    public final static String appName_ = "bizcoup";
    
    /**
     * Token sent as a request parameter; emitted first of four and also printed in full by
     * toString.
     */
    private String accessToken;

    private String serviceId;

    private String loginType;

    /**
     * Send type kept as the raw string; no value is checked here, and encode emits it last as
     * field 4 of 4.
     */
    private String sendType;

    /**
     * All fields stay null until set, and encode then passes those nulls to onFieldValue.
     */
    public PostLoginSendCoup(){}
    
    /**
     * Reads each field from the source parameter of the same name; the sign check comes before the
     * reads and the token check after them.
     */
    public PostLoginSendCoup(VisitSource source,Map<String,SecureKey> keys)
    {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        serviceId = source.getValue("serviceId");
        loginType = source.getValue("loginType");
        sendType = source.getValue("sendType");
        // keys.get gives null when there is no authorizeKey entry, and that null is passed on to
        // accessTokenIsValid.
        accessTokenIsValid(keys.get("authorizeKey") );
    }
    
    /**
     * Delegates with position 1,1, the visitor held by context and every key context holds.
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
     * Only the given key, stored under key.getName(), reaches the four-argument encode; any keys
     * held by context are not passed.
     */
    @Override
    public String encode(SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
    }
    
    /**
     * Neither the visitor nor the keys come from context in this overload.
     */
    @Override
    public String encode(VisitObject visitor,SecureKey key)
    {
        Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
        keys.put(key.getName(),key);
        return encode(1,1,visitor,keys);
    }
    
    /**
     * Calls onObjectBegin, then the begin, value and end triple for accessToken (1,1,4), serviceId
     * (1,2,4), loginType (1,3,4) and sendType (1,4,4), then onObjectEnd. The middle number must
     * match each field's place, and the last must equal the field count.
     */
    @SuppressWarnings("unused")
    public String encode(int o,int i,VisitObject visitor,Map<String,SecureKey> secures)
    {
        // Copies taken once, so a callback that changes this object cannot change the values
        // already handed on.
        String accessToken_ = accessToken;

        String serviceId_ = serviceId;

        String loginType_ = loginType;

        String sendType_ = sendType;


        // StringBuffer.append adds the text null for a null callback result.
        return new StringBuffer()
                               .append(visitor.onObjectBegin(o, i, "PostLoginSendCoup", this))
                               
                               .append(visitor.onFieldBegin(1, 1, 4, "accessToken", this))
                               .append(visitor.onFieldValue(1, 1, 4, accessToken_, this))
                               .append(visitor.onFieldEnd(1, 1, 4, "accessToken", this))
                               
                               .append(visitor.onFieldBegin(1, 2, 4, "serviceId", this))
                               .append(visitor.onFieldValue(1, 2, 4, serviceId_, this))
                               .append(visitor.onFieldEnd(1, 2, 4, "serviceId", this))
                               
                               .append(visitor.onFieldBegin(1, 3, 4, "loginType", this))
                               .append(visitor.onFieldValue(1, 3, 4, loginType_, this))
                               .append(visitor.onFieldEnd(1, 3, 4, "loginType", this))
                               
                               .append(visitor.onFieldBegin(1, 4, 4, "sendType", this))
                               .append(visitor.onFieldValue(1, 4, 4, sendType_, this))
                               .append(visitor.onFieldEnd(1, 4, 4, "sendType", this))
                               
                               .append(visitor.onObjectEnd(o, i, "PostLoginSendCoup", this))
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
        // Passes here, because isRequestBody returns true in this class.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // Unchecked cast: the caller's target type decides T, and a mismatch shows up as a
        // ClassCastException at the caller.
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
        // Same lookup as createResponseBody() with demoName added.
        return (T)context.createResponseBody(mapping(),demoName);
    }
    
    /** <p>访问参数，登录成功后客户端返回的访问TOKEN M </p> */
    public String getAccessToken(){ return this.accessToken ; }

    /** <p>设置访问参数，登录成功后客户端返回的访问TOKEN M  </p> */
    public void setAccessToken(String accessToken){ this.accessToken = accessToken ; }
	    
    /** <p>访问参数，服务ID M </p> */
    public String getServiceId(){ return this.serviceId ; }

    /** <p>设置访问参数，服务ID M  </p> */
    public void setServiceId(String serviceId){ this.serviceId = serviceId ; }
	    
    /** <p>访问参数，登录类型 C </p> */
    public String getLoginType(){ return this.loginType ; }

    /** <p>设置访问参数，登录类型 C  </p> */
    public void setLoginType(String loginType){ this.loginType = loginType ; }
	    
    /** <p>访问参数，发送方式 M </p> */
    public String getSendType(){ return this.sendType ; }

    /** <p>设置访问参数，发送方式 M  </p> */
    public void setSendType(String sendType){ this.sendType = sendType ; }
	    
    /**
     * With accessToken t and sendType 1 set and the rest null, this gives
     * {accessToken:t,serviceId:null,loginType:null,sendType:1}.
     */
    public String toString()
    {
        return String.format("{accessToken:%s,serviceId:%s,loginType:%s,sendType:%s}",
            accessToken,serviceId,loginType,sendType);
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
