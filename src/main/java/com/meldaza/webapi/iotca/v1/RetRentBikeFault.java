/*
 * Holds the rentBikeFault result, which carries only a return code and a message. The VisitSource
 * constructor copies both by name, with no decryption. The four-argument encode emits them through
 * the visitor as two plain fields. The shorter encode forms use position 1 of 1 and take the
 * visitor or keys from the inherited context. Unlike the other two result classes, getServerMode
 * returns 0.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * API返回对象: rentBikeFault 结果
 * 
 */
public class RetRentBikeFault extends AbstractWebAPIBody {

    /**
     * APPID
     */
    public static final String appId_ = "44";
    /**
     * APPNAME
     */
    public static final String appName_ = "iotca";
    /**
     *  API MAPPING 地址
     */
    public static final String mapping_ = "/api/iotca/business/rentBikeFault";
    private static final long serialVersionUID = 1;

    private String retcode;
    private String retmsg;

    /**
     * 默认构造函数
     */
    public RetRentBikeFault() {
        
    }
    /**
     * Reads retcode and retmsg as received, after the inherited isEmpty check on the sign value;
     * neither value passes through a key.
     */
    public RetRentBikeFault(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
        
        super.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
    }
    
    /**
     * Top-level encode using the context's visitor and key map, so the context must be set before
     * this is called.
     */
    @Override
    public String encode() {
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(final VisitObject visitObject) {
        
        return encode(1, 1, visitObject, context.getSecureKeys());
    }
    @Override
    public String encode(final SecureKey secureKey) {
        
        final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
    /**
     * Builds a one-key map under the key's name. The two fields are emitted as held, whatever key
     * is given.
     */
    @Override
    public String encode(final VisitObject visitObject, final SecureKey secureKey) {
        
        final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
        return encode(1, 1, visitObject, secureKeys);
    }
    
    /**
     * 对象内部编码
     * 
     * @param deepLevel     在所属列表中的序号，从1开始递增
     * @param deepLevelIndex
     *      所属列表中的对象总数
     * @param visitObject 编码打包对象
     * @param secureKeys 安全密钥集合
     * @return  编码后的数据，详细参考{@link VisitObject}
     */
    public String encode(final int deepLevel, final int deepLevelIndex, final VisitObject visitObject, final Map<String, SecureKey> secureKeys) {
        
        final String retcode = this.retcode;
        final String retmsg = this.retmsg;
        final StringBuffer sb = new StringBuffer();
        // The output is object begin, then begin, value and end for retcode (1 of 2) and for
        // retmsg (2 of 2), then object end, all joined in call order.
        sb.append(visitObject.onObjectBegin(deepLevel, deepLevelIndex, "RetRentBikeFault", this));
        	// 参数: 字段类别, 字段序号, 字段总数
        	sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        		sb.append(visitObject.onFieldValue(1, 1, 2, retcode, this));
        	sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
        	sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        		sb.append(visitObject.onFieldValue(1, 2, 2, retmsg, this));
        	sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
        sb.append(visitObject.onObjectEnd(deepLevel, deepLevelIndex, "RetRentBikeFault", this));
        
        return sb.toString();
    }    
    
    
    
    /**
     * For instances of this class isRequestBody returns false, so this throws before the context
     * is asked for a body.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetRentBikeFault.mapping_);
    }
    
    /**
     * Same guard as the no-argument form, so the caller's mapping never reaches the context for
     * instances of this class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetRentBikeFault.mapping_, mapping);
    }
    

    @Override
    public String getRetcode() {
        return retcode;
    }
    @Override
    public void setRetcode(final String retcode) {
        this.retcode = retcode;
    }
    
    @Override
    public String getRetmsg() {
        return retmsg;
    }
    @Override
    public void setRetmsg(final String retmsg) {
        this.retmsg = retmsg;
    }
    
    
    /**
     * Prints {retcode:R,retmsg:M} without quoting; unset fields show as null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{")
        .append("retcode").append(":").append(retcode).append(",")
        .append("retmsg").append(":").append(retmsg)
        .append("}");
        return sb.toString();
    }

    
    public String appId() {
        
        return appId_;
    }
    
    public String appName() {
        
        return appName_;
    }
    
    /**
     * 获取服务器模式
     */
    @Override
    public int getServerMode() {
        // Returns 0, where RetQuerySupDevices and RetRemainingMileage return 3.
        return 0;
    }
    
    /**
     * 本对象是否请求对象
     * @return 是请求对象返回true
     */
    public boolean isRequestBody() {
        // Returns false, so both createResponseBody overloads throw for instances of this class.
        return false;
    }
    
    /**
     * 获取服务器的业务映射地址
     */
    public String mapping() {
        return mapping_;
    }
}
