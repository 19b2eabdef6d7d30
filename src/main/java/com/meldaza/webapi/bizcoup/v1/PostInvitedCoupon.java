/*
 * Request body for the POST call at mapping_ that asks for a coupon for an invited user, carrying
 * the inviter and invitee IDs and phone numbers. An instance is either built empty and filled
 * through the setters, or built from a VisitSource whose named parameters fill the four fields
 * before the inherited access-token check runs. Every encode overload ends in the four-argument
 * encode, which hands each field, in a fixed order, to a VisitObject and joins what it returns.
 * encode(), encode(VisitObject), encode(SecureKey) and both createResponseBody methods read the
 * inherited context, so it has to be in place before they are called.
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
 * <p>接口名： 被邀请得券</p>
 * <p>HTTP方法： POST</p>
 * <p>访问地址： /api/coupon/business/invitedCoupon</p>
 * <p>访问参数：</p>
 * <ul>
 * <li>fromUserId 邀请人ID ，String ,C</li>
 * <li>fromUserPhone 邀请人电话号码 ，String ,C</li>
 * <li>toUserId 被邀请人ID ，String ,M</li>
 * <li>toUserPhone 被邀请人电话号码 ，String ,C</li>
 * </ul>
 * <p>返回值说明：</p>
 * <ul>
 * <li>retStatus 返回状态 ，String 操作结果</li>
 * <li>errMessage 错误信息 ，String
提示用户的错误信息
（非空提示、号码不合法提示、发送短信失败提示等）</li>
 * <li>couponId 优惠券ID ，String ,C
发放成功或被邀请人已领取，//超限制则不返，</li>
 * </ul>
 * 你可通过{@code ZyWebAPI.post(PostInvitedCoupon.mapping_)}方法创建PostInvitedCoupon实例。
 * 
 * 通过{@code ZyWebAPI.post(PostInvitedCoupon.mapping_, "someDemoName")}方法通过JSON demo模板创建PostInvitedCoupon实例 
 */
public class PostInvitedCoupon extends AbstractWebAPIBody
{
    /**  JSON body 序列化对象 */
    private static final long serialVersionUID = 1L;

    /** 接口映射  */
    public final static String mapping_ = "/api/coupon/business/invitedCoupon";

    /** 所属应用编号  */
    public final static String appId_ = "40";

    /** 所属名称ID  */
    public final static String appName_ = "bizcoup";
    
    /**
     * Inviter ID, read from the fromUserId parameter by the source constructor and emitted by
     * encode as field 1 of 4.
     */
    private String fromUserId;

    private String fromUserPhone;

    /**
     * Invitee ID, emitted as field 3 of 4; the source constructor stores whatever the source
     * returns for toUserId without checking it here.
     */
    private String toUserId;

    private String toUserPhone;

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public PostInvitedCoupon(){}
    
    /**
     * Fills the body from incoming parameters in this order: the sign check, then one getValue per
     * field under the field's own name, then the token check.
     */
    public PostInvitedCoupon(VisitSource source,Map<String,SecureKey> keys)
    {
        // The sign value goes to the inherited isEmpty check before any field is read, so whatever
        // that check does happens ahead of the assignments.
        isEmpty(source.getValue("sign"));
        fromUserId = source.getValue("fromUserId");
        fromUserPhone = source.getValue("fromUserPhone");
        toUserId = source.getValue("toUserId");
        toUserPhone = source.getValue("toUserPhone");
        // Runs after the fields are set; Map.get gives null when keys has no authorizeKey entry,
        // and that null is what accessTokenIsValid then receives.
        accessTokenIsValid(keys.get("authorizeKey") );
    }
    
    /**
     * Takes the visitor and the whole secure-key map from context, and places the object at
     * position 1,1.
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
     * Wraps the single key in a new map under its own name, so only that key reaches the
     * four-argument encode; a null key fails at key.getName().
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
     * Builds the text from visitor callbacks: onObjectBegin with o and i, then begin, value and
     * end calls for each field carrying 1, the field's position and the field count, then
     * onObjectEnd. For example, toUserId is reported as (1, 3, 4). Adding a field means
     * renumbering the positions and raising the count in every call.
     */
    @SuppressWarnings("unused")
    public String encode(int o,int i,VisitObject visitor,Map<String,SecureKey> secures)
    {
        // The fields are copied once, so the visitor gets the values read at the start of the call
        // even if a callback, which is handed this, changes the object.
        String fromUserId_ = fromUserId;

        String fromUserPhone_ = fromUserPhone;

        String toUserId_ = toUserId;

        String toUserPhone_ = toUserPhone;


        return new StringBuffer()
                               .append(visitor.onObjectBegin(o, i, "PostInvitedCoupon", this))
                               
                               .append(visitor.onFieldBegin(1, 1, 4, "fromUserId", this))
                               .append(visitor.onFieldValue(1, 1, 4, fromUserId_, this))
                               .append(visitor.onFieldEnd(1, 1, 4, "fromUserId", this))
                               
                               .append(visitor.onFieldBegin(1, 2, 4, "fromUserPhone", this))
                               .append(visitor.onFieldValue(1, 2, 4, fromUserPhone_, this))
                               .append(visitor.onFieldEnd(1, 2, 4, "fromUserPhone", this))
                               
                               .append(visitor.onFieldBegin(1, 3, 4, "toUserId", this))
                               .append(visitor.onFieldValue(1, 3, 4, toUserId_, this))
                               .append(visitor.onFieldEnd(1, 3, 4, "toUserId", this))
                               
                               .append(visitor.onFieldBegin(1, 4, 4, "toUserPhone", this))
                               .append(visitor.onFieldValue(1, 4, 4, toUserPhone_, this))
                               .append(visitor.onFieldEnd(1, 4, 4, "toUserPhone", this))
                               
                               .append(visitor.onObjectEnd(o, i, "PostInvitedCoupon", this))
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
        // isRequestBody in this class returns true, so this guard throws only if a subclass
        // overrides it to return false.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // The cast to T is unchecked; if the context returns some other type, a ClassCastException
        // appears where the caller assigns the result.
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
    
    /** <p>访问参数，邀请人ID  C </p> */
    public String getFromUserId(){ return this.fromUserId ; }

    /** <p>设置访问参数，邀请人ID  C  </p> */
    public void setFromUserId(String fromUserId){ this.fromUserId = fromUserId ; }
	    
    /** <p>访问参数，邀请人电话号码 C </p> */
    public String getFromUserPhone(){ return this.fromUserPhone ; }

    /** <p>设置访问参数，邀请人电话号码 C  </p> */
    public void setFromUserPhone(String fromUserPhone){ this.fromUserPhone = fromUserPhone ; }
	    
    /** <p>访问参数，被邀请人ID  M </p> */
    public String getToUserId(){ return this.toUserId ; }

    /** <p>设置访问参数，被邀请人ID  M  </p> */
    public void setToUserId(String toUserId){ this.toUserId = toUserId ; }
	    
    /** <p>访问参数，被邀请人电话号码 C </p> */
    public String getToUserPhone(){ return this.toUserPhone ; }

    /** <p>设置访问参数，被邀请人电话号码 C  </p> */
    public void setToUserPhone(String toUserPhone){ this.toUserPhone = toUserPhone ; }
	    
    /**
     * With only toUserId set to u1, this gives
     * {fromUserId:null,fromUserPhone:null,toUserId:u1,toUserPhone:null}, because %s prints null
     * for a null field.
     */
    public String toString()
    {
        return String.format("{fromUserId:%s,fromUserPhone:%s,toUserId:%s,toUserPhone:%s}",
            fromUserId,fromUserPhone,toUserId,toUserPhone);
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
