/*
 * Request body for updating a certify user's status, carrying an access token and a channel type.
 * The two-argument constructor checks the sign parameter, copies accessToken and channelType from
 * the VisitSource, then runs the inherited token check with the "authorizeKey" entry. The encode
 * overloads differ only in where the visitor and keys come from. All of them delegate to the
 * four-argument form, which emits object begin, two field triples and object end through the
 * visitor. createResponseBody returns the context's response body for the same path.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * api
 * 更新认证用户状态
 * /api/certification/user/updateCertifyUserStatus
 */
public class PostUpdateCertifyUserStatus extends AbstractWebAPIBody
{
    /** 服务ID常量 */
    public static final String appId_ = "42";
    /** 服务名称常量  */
    public static final String appName_ = "certify"; 
    /** 发布的映射路径 */
    public static final String mapping_ = "/api/certification/user/updateCertifyUserStatus";
    
    /** UID */
    private static final long serialVersionUID = 1L;

    /* 属性 - Attribute */
    /** 认证令牌 */
    private String accessToken;
    /** 渠道类型 */
    private String channelType;

    /**
     * 构造函数
     */
    public PostUpdateCertifyUserStatus()
    {
        // For bodies built in code: both fields stay null until set.
        super();
    }

    /**
     * 构造函数
     * @param source HTTP访客提供的实体类对象(请求参数)
     * @param authorizeKeys 授权认证密钥容器
     */
    public PostUpdateCertifyUserStatus(VisitSource source, Map<String, SecureKey> authorizeKeys)
    {
        super();
        /* 验证签名是否存在 */
        isEmpty(source.getValue("sign"));
        /* 从HTTP请求中提取对象参数 */
        this.accessToken = source.getValue("accessToken");
        // channelType is read under the parameter name channelType, not channel as in the
        // real-name query body.
        this.channelType = source.getValue("channelType");
        
        /* 验证[accessToken]有效性 */
        accessTokenIsValid(authorizeKeys.get("authorizeKey"));
    }
    
    @Override
    public String encode()
    {
        // Defaults both the visitor and the keys to those stored on context, with group 1 and
        // position 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor)
    {
        // Only the visitor is supplied by the caller; keys still come from context.
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secureKey)
    {
        // The new map has exactly one entry, keyed by secureKey.getName(); a null secureKey fails
        // here with NullPointerException.
        Map<String, SecureKey> keyMap = new HashMap<>();
        keyMap.put(secureKey.getName(),secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keyMap);
    }
    
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String, SecureKey> keyMap = new HashMap<>();
        keyMap.put(secureKey.getName(),secureKey);
        return this.encode(1, 1, visitor, keyMap);
    }
    
    /**
     * 编码方法
     * @param objectCount 本编码实体（对象）是全部编码实体（对象）中的第几组的常量
     * @param objectSort 本对象在全部用户实体（对象）中的第几个的常量
     * @param visitor 访客
     * @param secureKeys 密钥数据 
     * @return 返回编码结果
     */
    public String encode(int objectCount, int objectSort, VisitObject visitor, Map<String, SecureKey> secureKeys)
    {
         /* 本参数v0 - [accessToken] - 属性值 */
         String accessTokenValue_ = this.accessToken; 
        
         /* 本参数v1 - [channelType] - 属性值 */
         String channelTypeValue_ = this.channelType; 
        
        StringBuffer buffer = new StringBuffer();        

        
        // The type name is passed as a literal, so renaming the class does not change the encoded
        // output.
        buffer.append(visitor.onObjectBegin(objectCount, objectSort, "PostUpdateCertifyUserStatus",this)); 
        
        /* 本参数v0 - [accessToken] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
        // accessToken is field 1 of 2 in group 1; its begin, value and end calls carry the same
        // numbers.
        buffer.append(visitor.onFieldValue(1, 1, 2, accessTokenValue_, this)); // v0 - [accessToken] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
        
        /* 本参数v1 - [channelType] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 2, 2, "channelType", this));
        // channelType is field 2 of 2 and the last field before the object end tag.
        buffer.append(visitor.onFieldValue(1, 2, 2, channelTypeValue_, this)); // v1 - [channelType] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 2, 2, "channelType", this));
            
        /* 本需编码结构的终结tag（其中objectCount和objectSort是输入进来的） */            
        buffer.append(visitor.onObjectEnd(objectCount, objectSort, "PostUpdateCertifyUserStatus",this)); 
        // Nothing is trimmed or escaped here; each string the visitor returned is joined as is.
        return buffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // Guards against use as a response body; with isRequestBody fixed at true, it never fires
        // in this class.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/certification/user/updateCertifyUserStatus");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Like the no-argument form, but appId is also forwarded to the context.
        return this.context.createResponseBody("/api/certification/user/updateCertifyUserStatus", appId);
    }

    @Override
    public String getAccessToken()
    {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }
              
    /**
     * 返回属性[channelType]
     * @return the channelType
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * 设置 属性 [channelType]
     * @param channelType the channelType to set
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @Override
    public String toString()
    {
        // Output has the form {accessToken:t,channelType:c}, with a null shown as null.
        return String.format("{accessToken:%s,channelType:%s}", this.accessToken, this.channelType);
    }

    @Override
    public String appId()
    {
        return appId_;
    }
    
    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        // Server mode 0, shared with the other token-carrying bodies here; the white-status update
        // returns 3.
        return 0;
    }

    @Override
    public boolean isRequestBody()
    {
        return true;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }

}
