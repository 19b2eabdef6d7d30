/*
 * Holds a request body for the endpoint path in mapping_: it reads the body from a VisitSource and
 * writes it back through a VisitObject. The reading constructor checks an MD5 signature over
 * accessToken, serviceId, appId, bizType and bizLevel. It then decrypts the last four of those
 * with the "AES" key when the key map holds one. encode encrypts the same four fields, recomputes
 * sign over the encrypted forms, and emits eight fields ending with sign. sign, isValid and
 * context come from the superclass, and context supplies the visitor and keys to the short encode
 * overloads and createResponseBody.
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

public class PostEnableTrade extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/enabletrade";
    /**
     * After construction, serviceId, appId, bizType and bizLevel hold plaintext and are encrypted
     * only in encode's output; accessToken, certMode and certParams are never encrypted.
     */
    private String accessToken;
    private String serviceId;
    private String appId;
    private String bizType;
    private String bizLevel;
    private String certMode;
    private String certParams;


    public PostEnableTrade(){
    }

    public PostEnableTrade(VisitSource visitSource, Map<String,SecureKey> secureKeys){
        // Verification happens only when a non-empty sign is supplied; without one, the values are
        // accepted unchecked.
        if(!this.isEmpty(visitSource.getValue("sign"))){
            // The hashed text uses the raw received values before decryption. For example,
            // accessToken t, serviceId s, appId a, bizType b and bizLevel l give
            // accessToken=t&serviceId=s&appId=a&bizType=b&bizLevel=l, and an absent value appears
            // as the text null.
            StringBuffer sbuffer=new StringBuffer("accessToken=");
            sbuffer.append(visitSource.getValue("accessToken"));
            sbuffer.append("&serviceId=").append(visitSource.getValue("serviceId"));
            sbuffer.append("&appId=").append(visitSource.getValue("appId"));
            sbuffer.append("&bizType=").append(visitSource.getValue("bizType"));
            sbuffer.append("&bizLevel=").append(visitSource.getValue("bizLevel"));
            // The computed digest is 32 lowercase hex characters, and equals is case-sensitive, so
            // an uppercase sign is rejected. certMode and certParams are not covered by the
            // signature.
            this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sbuffer.toString()))).equals(visitSource.getValue("sign"));
            // A failed check returns before any assignment, so all fields remain null.
            if (!this.isValid) return;
        }
        this.accessToken = visitSource.getValue("accessToken");
        // Each of the four encrypted fields is decrypted only when the "AES" key is present;
        // otherwise it is stored exactly as received.
        this.serviceId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")):visitSource.getValue("serviceId");
        this.appId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("appId")):visitSource.getValue("appId");
        this.bizType = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("bizType")):visitSource.getValue("bizType");
        this.bizLevel = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("bizLevel")):visitSource.getValue("bizLevel");
        this.certMode = visitSource.getValue("certMode");
        this.certParams = visitSource.getValue("certParams");
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1,1,visitObject,this.context.getSecureKeys());
    }

    /**
     * The key goes into a map under its own name, so encryption happens only when that name is
     * "AES".
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
        secureKeys.put(secureKey.getName(),secureKey);
        return this.encode(1,1,visitObject,secureKeys);
    }

    /**
     * Emits this body at nLevel and seqNo, while the field calls pass 1 as their first argument.
     * Each call also overwrites this.sign with a freshly computed value.
     */
    public String encode(int nLevel, int seqNo, VisitObject visitor, Map<String,SecureKey> secureKeys) {
        String strAccessToken = this.accessToken;
        // Encryption writes to local strings only and leaves the fields in plaintext, so calling
        // encode again does not encrypt twice.
        String strServiceId = (secureKeys.get("AES")==null?this.serviceId:secureKeys.get("AES").encrypt(this.serviceId));
        String strAppId = (secureKeys.get("AES")==null?this.appId:secureKeys.get("AES").encrypt(this.appId));
        String strBizType = (secureKeys.get("AES")==null?this.bizType:secureKeys.get("AES").encrypt(this.bizType));
        String strBizLevel = (secureKeys.get("AES")==null?this.bizLevel:secureKeys.get("AES").encrypt(this.bizLevel));
        String strCertMode = this.certMode;
        String strCertParams = this.certParams;

        StringBuffer sbuffer=new StringBuffer("accessToken=");
        sbuffer.append(strAccessToken);
        sbuffer.append("&serviceId=").append(strServiceId);
        sbuffer.append("&appId=").append(strAppId);
        sbuffer.append("&bizType=").append(strBizType);
        sbuffer.append("&bizLevel=").append(strBizLevel);
        // The hash covers the encrypted wire forms of the five fields, which matches what the
        // reading constructor hashes before decrypting.
        this.sign = new String(Hex.encodeHex(DigestUtils.md5(sbuffer.toString())));

        StringBuffer buf  = new StringBuffer();
        // Fields are numbered from 1 in emit order, accessToken 1 through certParams 7 and sign 8.
        // The constant 8 on each field call equals that count of written fields.
        int nLeafIndex=1;
        buf.append(visitor.onObjectBegin(nLevel,seqNo,PostEnableTrade.class.getSimpleName(),this));
        
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "accessToken", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strAccessToken, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "accessToken", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "serviceId", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strServiceId, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "serviceId", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "appId", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strAppId, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "appId", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "bizType", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strBizType, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "bizType", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "bizLevel", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strBizLevel, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "bizLevel", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "certMode", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strCertMode, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "certMode", this));
        nLeafIndex++;
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "certParams", this));
        buf.append(visitor.onFieldValue(1, nLeafIndex, 8, strCertParams, this));
        buf.append(visitor.onFieldEnd(1, nLeafIndex, 8, "certParams", this));
        nLeafIndex++;
        // sign is written last and uses the value hashed above, so these calls must stay after the
        // encryption and hashing steps.
        buf.append(visitor.onFieldBegin(1, nLeafIndex, 8, "sign", this))
        .append(visitor.onFieldValue(1, nLeafIndex, 8, this.sign, this))
        .append(visitor.onFieldEnd(1, nLeafIndex, 8, "sign", this));
        buf.append(visitor.onObjectEnd(nLevel,seqNo,PostEnableTrade.class.getSimpleName(),this));
        return buf.toString();
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody(){
        return true;
    }

    @Override
    public String mapping(){
        return mapping_;
    }

    /**
     * isRequestBody returns true in this class, so the exception is thrown only if a subclass
     * overrides it. The unchecked cast means a wrong T shows up only where the result is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        if(!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(mapping_);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String strClassType){
        if(!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)this.context.createResponseBody(mapping_,strClassType);
    }

    @Override
    public String appName(){
        return appName_;
    }

    @Override
    public String appId(){
        return appId_;
    }

    @Override
    public String getAccessToken(){
        return this.accessToken;
    }

    @Override
    public void setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }

    public String getServiceId(){
        return this.serviceId;
    }

    public void setServiceId(String serviceId){
        this.serviceId = serviceId;
    }

    public String getAppId(){
        return this.appId;
    }

    public void setAppId(String appId){
        this.appId = appId;
    }

    public String getBizType(){
        return this.bizType;
    }

    public void setBizType(String bizType){
        this.bizType = bizType;
    }

    public String getBizLevel(){
        return this.bizLevel;
    }

    public void setBizLevel(String bizLevel){
        this.bizLevel = bizLevel;
    }

    public String getCertMode(){
        return this.certMode;
    }

    public void setCertMode(String certMode){
        this.certMode = certMode;
    }

    public String getCertParams(){
        return this.certParams;
    }

    public void setCertParams(String certParams){
        this.certParams = certParams;
    }

    @Override
    public String toString(){
        return String.format("{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", 
        "accessToken",this.accessToken,
        "serviceId",this.serviceId,
        "appId",this.appId,
        "bizType",this.bizType,
        "bizLevel",this.bizLevel,
        "certMode",this.certMode,
        "certParams",this.certParams);
    }
}
