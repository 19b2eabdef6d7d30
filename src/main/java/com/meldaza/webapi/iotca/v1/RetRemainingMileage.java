/*
 * Holds the remainingMileage result: a return code, a message and two count values held as
 * strings. The VisitSource constructor copies each field by name as received. The four-argument
 * encode replays the four fields through the visitor in a fixed order. The shorter encode
 * overloads use position 1 of 1 and take the visitor or keys from the inherited context. No field
 * goes through an AES step.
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
 * API返回对象: 剩余电池数及可行驶里程数
 * 
 */
public class RetRemainingMileage extends AbstractWebAPIBody {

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
    public static final String mapping_ = "/api/iotca/business/remainingMileage";
    private static final long serialVersionUID = 1;

    private String retcode;
    private String retmsg;
    private String remainingBatteryNum;
    private String remainingMileageNum;

    /**
     * API返回对象: 剩余电池数及可行驶里程数 默认构造函数
     */
    public RetRemainingMileage() {
        
    }
    /**
     * Copies the four values by name with no decryption, after the inherited isEmpty check on the
     * sign value.
     */
    public RetRemainingMileage(final VisitSource visitSource, final Map<String, SecureKey> secureKeys) {
        
        super.isEmpty(visitSource.getValue("sign"));
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.remainingBatteryNum = visitSource.getValue("remainingBatteryNum");
        this.remainingMileageNum = visitSource.getValue("remainingMileageNum");
    }
    
    /**
     * Encodes as a top-level object, position 1 of 1, using the context's visitor and keys; the
     * context must be set first.
     */
    @Override
    public String encode() {
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(final VisitObject visitObject) {
        
        return encode(1, 1, visitObject, context.getSecureKeys());
    }
    /**
     * Builds a one-entry key map the same way as the other result classes. Field values here are
     * emitted as held, whatever key is passed.
     */
    @Override
    public String encode(final SecureKey secureKey) {
        
        final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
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
        final String remainingBatteryNum = this.remainingBatteryNum;
        final String remainingMileageNum = this.remainingMileageNum;
        final StringBuffer sb = new StringBuffer();
        // Each of the four fields produces begin, value and end callbacks with its 1-based
        // sequence number and total 4. The returned string is all callback results joined in call
        // order.
        sb.append(visitObject.onObjectBegin(deepLevel, deepLevelIndex, "RetRemainingMileage", this));
        	// 参数: 字段类别, 字段序号, 字段总数
        	sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
        		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
        	sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
        	sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
        		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
        	sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
        	sb.append(visitObject.onFieldBegin(1, 3, 4, "remainingBatteryNum", this));
        		sb.append(visitObject.onFieldValue(1, 3, 4, remainingBatteryNum, this));
        	sb.append(visitObject.onFieldEnd(1, 3, 4, "remainingBatteryNum", this));
        	sb.append(visitObject.onFieldBegin(1, 4, 4, "remainingMileageNum", this));
        		sb.append(visitObject.onFieldValue(1, 4, 4, remainingMileageNum, this));
        	sb.append(visitObject.onFieldEnd(1, 4, 4, "remainingMileageNum", this));
        sb.append(visitObject.onObjectEnd(deepLevel, deepLevelIndex, "RetRemainingMileage", this));
        
        return sb.toString();
    }    
    
    
    
    /**
     * For instances of this class isRequestBody returns false, so this throws before the context
     * is consulted.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetRemainingMileage.mapping_);
    }
    
    /**
     * Same guard as the no-argument form. A caller-supplied mapping is passed on only if the guard
     * passes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody(RetRemainingMileage.mapping_, mapping);
    }
    

    /**
     * Return code and message accessors override inherited ones, so code holding only the base
     * type can read the outcome.
     */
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
    
    public String getRemainingBatteryNum() {
        return remainingBatteryNum;
    }
    public void setRemainingBatteryNum(final String remainingBatteryNum) {
        this.remainingBatteryNum = remainingBatteryNum;
    }
    
    public String getRemainingMileageNum() {
        return remainingMileageNum;
    }
    public void setRemainingMileageNum(final String remainingMileageNum) {
        this.remainingMileageNum = remainingMileageNum;
    }
    
    
    /**
     * Produces unquoted text such as
     * {retcode:R,retmsg:M,remainingBatteryNum:B,remainingMileageNum:N}. Unset fields print as
     * null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{")
        .append("retcode").append(":").append(retcode).append(",")
        .append("retmsg").append(":").append(retmsg).append(",")
        .append("remainingBatteryNum").append(":").append(remainingBatteryNum).append(",")
        .append("remainingMileageNum").append(":").append(remainingMileageNum)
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
        // Returns the same fixed mode value as RetQuerySupDevices.
        return 3;
    }
    
    /**
     * 本对象是否请求对象
     * @return 是请求对象返回true
     */
    public boolean isRequestBody() {
        // For instances of this class this returns false, which makes both createResponseBody
        // overloads throw.
        return false;
    }
    
    /**
     * 获取服务器的业务映射地址
     */
    public String mapping() {
        return mapping_;
    }
}
