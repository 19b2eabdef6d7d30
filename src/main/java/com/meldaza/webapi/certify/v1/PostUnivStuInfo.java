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
 * 高校学生信息提交
 * /api/certification/univ/postStuInfo
 */
public class PostUnivStuInfo extends AbstractWebAPIBody
{
    /** 服务ID常量 */
    public static final String appId_ = "42";
    /** 服务名称常量  */
    public static final String appName_ = "certify"; 
    /** 发布的映射路径 */
    public static final String mapping_ = "/api/certification/univ/postStuInfo";
    
    /** UID */
    private static final long serialVersionUID = 1L;

    /* 属性 - Attribute */
    /** 认证令牌 */
    private String accessToken;
    /** 学号 */
    private String stuId;
    /** 姓名 */
    private String name;
    /** 学校 */
    private String univ;
    /** 证件照 */
    private String idPhoto;
    /** 入学日期 */
    private String entranceDate;

    /**
     * 构造函数
     */
    public PostUnivStuInfo()
    {
        super();
    }

    /**
     * 构造函数
     * @param source HTTP访客提供的实体类对象(请求参数)
     * @param authorizeKeys 授权认证密钥容器
     */
    public PostUnivStuInfo(VisitSource source, Map<String, SecureKey> authorizeKeys)
    {
        // The constructor keeps a fixed order: the signature check first, then all six values are
        // copied from the request, then the token check last. The key is looked up under
        // "authorizeKey", and a null source or authorizeKeys throws NullPointerException.
        super();
        /* 验证签名是否存在 */
        isEmpty(source.getValue("sign"));
        /* 从HTTP请求中提取对象参数 */
        this.accessToken = source.getValue("accessToken");
        // Every value is kept as the raw request string; entranceDate and idPhoto get no parsing
        // or format check in this class.
        this.stuId = source.getValue("stuId");
        this.name = source.getValue("name");
        this.univ = source.getValue("univ");
        this.idPhoto = source.getValue("idPhoto");
        this.entranceDate = source.getValue("entranceDate");
        
        /* 验证[accessToken]有效性 */
        accessTokenIsValid(authorizeKeys.get("authorizeKey"));
    }
    
    @Override
    public String encode()
    {
        // Takes the visitor and the key set from the inherited context and encodes this body as
        // group 1, item 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor)
    {
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secureKey)
    {
        // The single key goes into a fresh map under its own name, so only that key reaches the
        // four-argument encode. A null secureKey throws NullPointerException here.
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
        
         /* 本参数v1 - [stuId] - 属性值 */
         String stuIdValue_ = this.stuId; 
        
         /* 本参数v2 - [name] - 属性值 */
         String nameValue_ = this.name; 
        
         /* 本参数v3 - [univ] - 属性值 */
         String univValue_ = this.univ; 
        
         /* 本参数v4 - [idPhoto] - 属性值 */
         String idPhotoValue_ = this.idPhoto; 
        
         /* 本参数v5 - [entranceDate] - 属性值 */
         String entranceDateValue_ = this.entranceDate; 
        
        // The output order is fixed as object begin, the six fields in declaration order, then
        // object end.
        StringBuffer buffer = new StringBuffer();        

        
        // Each field call passes (1, position, total): accessToken is 1 of 6 and entranceDate is 6
        // of 6. Inserting a field in the middle shifts the position of every later field, and the
        // total of 6 must change in all eighteen field calls.
        buffer.append(visitor.onObjectBegin(objectCount, objectSort, "PostUnivStuInfo",this)); 
        
        /* 本参数v0 - [accessToken] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 1, 6, "accessToken", this));
        buffer.append(visitor.onFieldValue(1, 1, 6, accessTokenValue_, this)); // v0 - [accessToken] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 1, 6, "accessToken", this));
        
        /* 本参数v1 - [stuId] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 2, 6, "stuId", this));
        buffer.append(visitor.onFieldValue(1, 2, 6, stuIdValue_, this)); // v1 - [stuId] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 2, 6, "stuId", this));
        
        /* 本参数v2 - [name] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 3, 6, "name", this));
        buffer.append(visitor.onFieldValue(1, 3, 6, nameValue_, this)); // v2 - [name] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 3, 6, "name", this));
        
        /* 本参数v3 - [univ] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 4, 6, "univ", this));
        buffer.append(visitor.onFieldValue(1, 4, 6, univValue_, this)); // v3 - [univ] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 4, 6, "univ", this));
        
        /* 本参数v4 - [idPhoto] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 5, 6, "idPhoto", this));
        buffer.append(visitor.onFieldValue(1, 5, 6, idPhotoValue_, this)); // v4 - [idPhoto] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 5, 6, "idPhoto", this));
        
        /* 本参数v5 - [entranceDate] - 属性字段编码 */
        buffer.append(visitor.onFieldBegin(1, 6, 6, "entranceDate", this));
        buffer.append(visitor.onFieldValue(1, 6, 6, entranceDateValue_, this)); // v5 - [entranceDate] - 属性字段值编码
        buffer.append(visitor.onFieldEnd(1, 6, 6, "entranceDate", this));
            
        /* 本需编码结构的终结tag（其中objectCount和objectSort是输入进来的） */            
        buffer.append(visitor.onObjectEnd(objectCount, objectSort, "PostUnivStuInfo",this)); 
        return buffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody always returns true in this class, so this exception is reached only from
        // a subclass that overrides it.
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // This path repeats mapping_ and has to change together with it.
        return this.context.createResponseBody("/api/certification/univ/postStuInfo");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId)
    {
        if (!isRequestBody())
        {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/certification/univ/postStuInfo", appId);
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
     * 返回属性[stuId]
     * @return the stuId
     */
    public String getStuId() {
        return stuId;
    }

    /**
     * 设置 属性 [stuId]
     * @param stuId the stuId to set
     */
    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
              
    /**
     * 返回属性[name]
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * 设置 属性 [name]
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
              
    /**
     * 返回属性[univ]
     * @return the univ
     */
    public String getUniv() {
        return univ;
    }

    /**
     * 设置 属性 [univ]
     * @param univ the univ to set
     */
    public void setUniv(String univ) {
        this.univ = univ;
    }
              
    /**
     * 返回属性[idPhoto]
     * @return the idPhoto
     */
    public String getIdPhoto() {
        return idPhoto;
    }

    /**
     * 设置 属性 [idPhoto]
     * @param idPhoto the idPhoto to set
     */
    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }
              
    /**
     * 返回属性[entranceDate]
     * @return the entranceDate
     */
    public String getEntranceDate() {
        return entranceDate;
    }

    /**
     * 设置 属性 [entranceDate]
     * @param entranceDate the entranceDate to set
     */
    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    @Override
    public String toString()
    {
        // All six values are printed, including name, stuId and idPhoto, and any null field prints
        // as "null".
        return String.format("{accessToken:%s,stuId:%s,name:%s,univ:%s,idPhoto:%s,entranceDate:%s}", this.accessToken, this.stuId, this.name, this.univ, this.idPhoto, this.entranceDate);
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
        // Most bodies in this package return 0, while PostUpdateWhiteStatus returns 3.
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
