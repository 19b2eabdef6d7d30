/*
 * Request body for the bikeca inner mapping that updates a business status through a service
 * order. It carries accessToken, depositType, serviceId, bizType, bizStatus, appId and
 * terminalType. The decoding constructor verifies an MD5 sign over depositType, serviceId, bizType
 * and bizStatus as received, then decrypts those four plus appId with the "AES" key when present.
 * It copies accessToken and terminalType unchanged and calls accessTokenIsValid. The four-argument
 * encode, reached from every overload, does the mirror steps: it encrypts the same five fields,
 * signs the same four encrypted values in the same order, stores sign, and passes all seven fields
 * plus sign to the visitor. appId is encrypted but does not enter the digest.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 通过服务单更新业务状态
 * 
 */
public class PostUpdateBizStatus extends AbstractWebAPIBody {
    //appId: 接入外部系统后的应用编号
    //appName: 应用系统名称，如merchant
    //mapping: 请求接口映射URL
	private static final long serialVersionUID = 1L;

    public static final String appId_ = "37";

    public static final String appName_ = "bikeca";

    public static final String mapping_ = "/api/bikeca/inner/updateBizStatusByService";

	/**
	 * 用户身份登陆令牌
	 */
    private String accessToken;
    
	/**
	 * 服务单类型
	 */
    private String depositType;
    
	/**
	 * 服务ID号
	 */
    private String serviceId;
    
	/**
	 * 业务代码
	 */
    private String bizType;
    
	/**
	 * 业务状态
	 */
    private String bizStatus;
    
	/**
	 * 应用编号
	 */
    private String appId;
    
	/**
	 * 客户机终端类型
	 */
    private String terminalType;
    
	/**
	 * 默认创建一个实例的构造函数，如required域非初始化值，则有可能在编码时出现异常
	 */
    public PostUpdateBizStatus() {
	}

	/**
	 * 构造函数创建接口体实例
	 * @param src 解码来源
	 * @param secureKeys 密钥Map
	 */
    public PostUpdateBizStatus(final VisitSource src, final Map<String, SecureKey> secureKeys) {
    	// Verification runs only when a sign is supplied; an empty sign skips it and leaves
    	// isValid untouched here.
    	if(!isEmpty(src.getValue("sign"))) {
    		// Four keys in a fixed order; for example, without AES, depositType "d", serviceId
    		// "s", bizType "b" and bizStatus "1" give
    		// "depositType=d&serviceId=s&bizType=b&bizStatus=1". accessToken, appId and
    		// terminalType are not included, and a null value is appended as "null".
    		StringBuffer signSource = new StringBuffer("depositType=");
            signSource.append(src.getValue("depositType"));
            signSource.append("&serviceId=");
            signSource.append(src.getValue("serviceId"));
            signSource.append("&bizType=");
            signSource.append(src.getValue("bizType"));
            signSource.append("&bizStatus=");
            signSource.append(src.getValue("bizStatus"));
	    	// The MD5 is hex-encoded to 32 lowercase characters and compared case-sensitively with
	    	// the received sign.
	    	isValid = (new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())))).equals(src.getValue("sign"));
	    	// On mismatch no field is set and accessTokenIsValid is not called.
	    	if(!isValid) return;
    	}
        
        // The token is copied verbatim and is never encrypted or decrypted here.
        this.accessToken = src.getValue("accessToken");
        
        // Each of the five AES fields looks up "AES" separately, and when that key is missing the
        // raw value is kept. The map must be non-null.
        this.depositType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("depositType")) : src.getValue("depositType");
        
        this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("serviceId")) : src.getValue("serviceId");
        
        this.bizType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("bizType")) : src.getValue("bizType");
        
        this.bizStatus = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("bizStatus")) : src.getValue("bizStatus");
        
        this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(src.getValue("appId")) : src.getValue("appId");
        
        // terminalType stays plain in both directions.
        this.terminalType = src.getValue("terminalType");

        // Called once all seven fields are set, with the key stored as "authorizeKey", which may
        // be null.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }
    
	/**
	 * 将接口体内容编码为JSON字符串，JSON的键名必需要和编解码过程对应的使用同名
	 * @return 返回编码完毕的JSON字符串
	 */
	@Override
	public String encode() {
		// Starts at object id 1, level 1, using the context's visitor and keys.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
	/**
	 * 将接口体内容编码为JSON字符串，JSON的键名必需要和编解码过程对应的使用同名
	 * @param visitor 指定的编码访问者
	 * @return 返回编码完毕的JSON字符串
	 */
	@Override
	public String encode(final VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * 将接口体内容编码为JSON字符串，JSON的键名必需要和编解码过程对应的使用同名
	 * @param secureKey 指定的编码密钥
	 * @return 返回编码完毕的JSON字符串
	 */
	@Override
	public String encode(final SecureKey secureKey) {
    	// A new map holding only the given key under its name, so encryption happens only if that
    	// name is "AES".
    	Map<String, SecureKey> lisecureKeys = new HashMap<String, SecureKey>();
    	lisecureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),lisecureKeys);
    }
    
	/**
	 * 将接口体内容编码为JSON字符串，JSON的键名必需要和编解码过程对应的使用同名
	 * @param visitor 指定的编码访问者
	 * @param secureKey 指定的编码密钥
	 * @return 返回编码完毕的JSON字符串
	 */
	@Override
	public String encode(final VisitObject visitor,final SecureKey secureKey) {
    	Map<String, SecureKey> lisecureKeys = new HashMap<String, SecureKey>();
    	lisecureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,lisecureKeys);
	}
	
	/**
	 * 接口体参与编码的接口方法
	 * @param oid 顺序ID
	 * @param lev 顺序嵌套层数
	 * @param visitor 访问者
	 * @param secureKeys 密钥Map
	 * @return 返回编码完毕的文本
     * 1|1|8|accessToken|accessToken||Object{}
     * 1|2|8|depositType|depositType||Object{#,>,<,$}
     * 1|3|8|serviceId|serviceId||Object{!#,$,>,<}
     * 1|4|8|bizType|bizType||Object{#,>,<,$}
     * 1|5|8|bizStatus|bizStatus||Object{$,!,#,$,>,<}
     * 1|6|8|appId|appId||Object{$,#,>,<,$}
     * 1|7|8|terminalType|terminalType||Object{!,>,<}
	 */
	public String encode(final int oid,final int lev,final VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// The locals hold what goes on the wire; the instance fields keep their plain values and
		// are not changed.
		String accessToken = this.accessToken;

		// The same five fields the constructor decrypts are encrypted here, which keeps the two
		// directions symmetric.
		String depositType = secureKeys.get("AES") == null ? this.depositType : secureKeys.get("AES").encrypt(this.depositType);

		String serviceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);

		String bizType = secureKeys.get("AES") == null ? this.bizType : secureKeys.get("AES").encrypt(this.bizType);

		String bizStatus = secureKeys.get("AES") == null ? this.bizStatus : secureKeys.get("AES").encrypt(this.bizStatus);

		String appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);

		String terminalType = this.terminalType;

    	// Signs the encrypted forms of the four fields in the constructor's order, so the sign a
    	// receiver checks matches the transmitted text.
    	StringBuffer signSource = new StringBuffer("depositType=");
        signSource.append(depositType);
        signSource.append("&serviceId=");
        signSource.append(serviceId);
        signSource.append("&bizType=");
        signSource.append(bizType);
        signSource.append("&bizStatus=");
        signSource.append(bizStatus);
    	// Overwrites the inherited sign field each time encode runs.
    	sign = new String(Hex.encodeHex(DigestUtils.md5(signSource.toString())));
        
		StringBuffer inabcd = new StringBuffer();
		inabcd.append(visitor.onObjectBegin(oid,lev,"PostUpdateBizStatus",this));
		// Callbacks carry (1, position, 8): positions 1 to 7 are the data fields and 8 is sign, so
		// inserting a field means renumbering positions and raising every total.
		inabcd.append(visitor.onFieldBegin(1,1,8,"accessToken",this));
		inabcd.append(visitor.onFieldValue(1,1,8,accessToken,this));
		inabcd.append(visitor.onFieldEnd(1,1,8,"accessToken",this));
		inabcd.append(visitor.onFieldBegin(1,2,8,"depositType",this));
		inabcd.append(visitor.onFieldValue(1,2,8,depositType,this));
		inabcd.append(visitor.onFieldEnd(1,2,8,"depositType",this));
		inabcd.append(visitor.onFieldBegin(1,3,8,"serviceId",this));
		inabcd.append(visitor.onFieldValue(1,3,8,serviceId,this));
		inabcd.append(visitor.onFieldEnd(1,3,8,"serviceId",this));
		inabcd.append(visitor.onFieldBegin(1,4,8,"bizType",this));
		inabcd.append(visitor.onFieldValue(1,4,8,bizType,this));
		inabcd.append(visitor.onFieldEnd(1,4,8,"bizType",this));
		inabcd.append(visitor.onFieldBegin(1,5,8,"bizStatus",this));
		inabcd.append(visitor.onFieldValue(1,5,8,bizStatus,this));
		inabcd.append(visitor.onFieldEnd(1,5,8,"bizStatus",this));
		inabcd.append(visitor.onFieldBegin(1,6,8,"appId",this));
		inabcd.append(visitor.onFieldValue(1,6,8,appId,this));
		inabcd.append(visitor.onFieldEnd(1,6,8,"appId",this));
		inabcd.append(visitor.onFieldBegin(1,7,8,"terminalType",this));
		inabcd.append(visitor.onFieldValue(1,7,8,terminalType,this));
		inabcd.append(visitor.onFieldEnd(1,7,8,"terminalType",this));
		// sign is written last.
		inabcd.append(visitor.onFieldBegin(1,8,8,"sign",this)).append(visitor.onFieldValue(1,8,8,sign,this)).append(visitor.onFieldEnd(1,8,8,"sign",this));
		inabcd.append(visitor.onObjectEnd(oid,lev,"PostUpdateBizStatus",this));
		
		return inabcd.toString();
    }
    
    /**
	 * 创建对应的响应接口体
	 */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true here, so this throw can only be reached through a
        // subclass override.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Unchecked cast to the caller's type; a mismatch raises ClassCastException at the caller.
        return (T) context.createResponseBody(mapping_);
    }
    
    /**
	 * 创建对应的响应接口体
     * @param channel 渠道编码
	 */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(final String channel) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Forwards the channel code together with the mapping.
        return (T) context.createResponseBody(mapping_, channel);
    }

    /**
     * Overrides the superclass accessor; the value lives in this class's field.
     */
    @Override
    public String getAccessToken() {
    	return accessToken;
    }
	
	@Override
	public void setAccessToken(final String value) { 
    	this.accessToken = value;
	}

    public String getDepositType() {
    	return depositType;
    }
	
	public void setDepositType(final String value) { 
    	this.depositType = value;
	}

    public String getServiceId() {
    	return serviceId;
    }
	
	public void setServiceId(final String value) { 
    	this.serviceId = value;
	}

    public String getBizType() {
    	return bizType;
    }
	
	public void setBizType(final String value) { 
    	this.bizType = value;
	}

    public String getBizStatus() {
    	return bizStatus;
    }
	
	public void setBizStatus(final String value) { 
    	this.bizStatus = value;
	}

    public String getAppId() {
    	return appId;
    }
	
	public void setAppId(final String value) { 
    	this.appId = value;
	}

    public String getTerminalType() {
    	return terminalType;
    }
	
	public void setTerminalType(final String value) { 
    	this.terminalType = value;
	}

    @Override
    public String toString() {
    	// Prints all seven fields as held, which are the decrypted values after decoding,
    	// including the token; sign is left out.
    	return String.format("{accessToken:%s,depositType:%s,serviceId:%s,bizType:%s,bizStatus:%s,appId:%s,terminalType:%s}",accessToken,depositType,serviceId,bizType,bizStatus,appId,terminalType);
    }

    @Override
    public String appId() {
	    // The class constant rather than the appId field from getAppId.
	    return appId_;
    }

    @Override
    public String appName() {
    	return appName_;
    }

    @Override
    public int getServerMode() {
        // Constant for this class; PostServiceinfo is the only body here that returns 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
       return mapping_;
    }
}
