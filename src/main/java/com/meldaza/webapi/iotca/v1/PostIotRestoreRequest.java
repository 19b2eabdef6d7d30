/*
 * Models a request body posted to the restore-request mapping. It is parsed from incoming source
 * values or filled through setters, and written out through a visitor. DataTime is the only field
 * that is signed and the only one that is encrypted. The constructor checks an MD5 of
 * "DataTime=<received value>" against a non-empty sign before decrypting DataTime with an "AES"
 * key. encode encrypts it, re-signs over the encrypted text and stores the result in the inherited
 * sign field, while the other five fields pass through unchanged in both directions.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostIotRestoreRequest extends AbstractWebAPIBody{

    
    
    
    
    public final static String mapping_ = "/api/iotca/business/restorerequest"; 
    
    
    public final static String appId_ = "44"; 
    
    
    public final static String appName_ = "iotca"; 
    
    
    private static final long serialVersionUID = 1L;
    
    public PostIotRestoreRequest(){
        
    }
    
    /**
     * An empty sign skips verification. A sign that is present but wrong returns before any field
     * is set and before accessTokenIsValid runs.
     */
    public PostIotRestoreRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys){
        
        do{
            if(isEmpty(visitSource.getValue("sign"))) break;
            StringBuffer stringBuffer = new StringBuffer();
            // The signed text uses the raw, still-encrypted DataTime, e.g. received "abc" signs
            // exactly "DataTime=abc", and a missing value signs "DataTime=null". Any other field
            // can change without failing the check.
            stringBuffer.append("DataTime").append("=").append(visitSource.getValue("DataTime"));
            // The 16-byte MD5 becomes 32 lowercase hex characters, compared case-sensitively with
            // the sent sign.
            String tempSign = new String(Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
            isValid = tempSign.equals(visitSource.getValue("sign"));
            if(!isValid) return;
        }while(false);
        
        
        // These five are stored exactly as received, never decrypted.
        deviceId = visitSource.getValue("deviceId");
        cityCode = visitSource.getValue("cityCode");
        deviceType = visitSource.getValue("deviceType");
        lockStatus = visitSource.getValue("lockStatus");
        bizExtra = visitSource.getValue("bizExtra");
        // Decrypted only when an "AES" key is present; otherwise the received text is kept.
        DataTime = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("DataTime")) : visitSource.getValue("DataTime");
        
        // Runs only after parsing completes, with the "authorizeKey" entry or null if the map
        // lacks it.
        accessTokenIsValid(secureKeys.get("authorizeKey")); 
    }
    
    @Override
    public boolean isRequestBody(){
        return true;
    }
    
    
    
    
    @Override
    public String mapping(){
        return mapping_;
    }
    
    
    @Override
    public String appId(){
        return appId_;
    }
    
    
    @Override
    public String appName(){
        return appName_;
    }
    
    
    @Override
    public <T extends WebAPIBody> T createResponseBody(){
        // isRequestBody() always returns true here, so this guard never throws.
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }
    
    
    @Override
    public <T extends WebAPIBody> T createResponseBody(String method){
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, method);
    }
    
    
    @Override
    public int getServerMode(){
        // Constant 3 here, unlike 0 in PostIotHireRequest.
        return 3;
    }
    
    
    
    
    private String deviceId;
    
    
    public String getDeviceId(){
        return deviceId;
    }
    
    
    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }    
    

    
    
    private String cityCode;
    
    
    public String getCityCode(){
        return cityCode;
    }
    
    
    public void setCityCode(String cityCode){
        this.cityCode = cityCode;
    }    
    

    
    
    private String deviceType;
    
    
    public String getDeviceType(){
        return deviceType;
    }
    
    
    public void setDeviceType(String deviceType){
        this.deviceType = deviceType;
    }    
    

    
    
    private String lockStatus;
    
    
    public String getLockStatus(){
        return lockStatus;
    }
    
    
    public void setLockStatus(String lockStatus){
        this.lockStatus = lockStatus;
    }    
    

    
    
    private String bizExtra;
    
    
    public String getBizExtra(){
        return bizExtra;
    }
    
    
    public void setBizExtra(String bizExtra){
        this.bizExtra = bizExtra;
    }    
    

    
    
    /**
     * The only protected field: held decrypted, encrypted only in encode's copy, and capitalised
     * to match the wire key "DataTime".
     */
    private String DataTime;
    
    
    public String getDataTime(){
        return DataTime;
    }
    
    
    public void setDataTime(String DataTime){
        this.DataTime = DataTime;
    }    
    

    

    
    /**
     * Shows the decrypted DataTime and omits sign.
     */
    public String toString(){
        return String.format("{deviceId:%s,cityCode:%s,deviceType:%s,lockStatus:%s,bizExtra:%s,DataTime:%s}",deviceId,cityCode,deviceType,lockStatus,bizExtra,DataTime);
    }
    
    @Override
    public String encode(){
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    @Override
    public String encode(VisitObject visitObject){
        return encode(1, 1, visitObject, context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secureKey){
        // The key is mapped under its own getName(), so encryption applies only if that name is
        // "AES".
        Map<String, SecureKey> secureKeys = new HashMap<>(); secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey){
        Map<String, SecureKey> secureKeys = new HashMap<>(); secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }
    
    /**
     * Local copies keep the stored DataTime decrypted. Field callbacks use level 1, a 1-based
     * position and a total of 7 that counts sign, while clevel and cindex apply only to the object
     * begin and end callbacks.
     */
    public String encode(int clevel, int cindex, VisitObject visitObject, Map<String, SecureKey> secureKeys){
        String tempDeviceId = deviceId;
        String tempCityCode = cityCode;
        String tempDeviceType = deviceType;
        String tempLockStatus = lockStatus;
        String tempBizExtra = bizExtra;
        String tempDataTime = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(DataTime) : DataTime;
        
        // Signs the encrypted DataTime, matching what the constructor checks, so a body encoded
        // and parsed with the same "AES" key verifies. Each call overwrites sign.
        do{
            StringBuffer stringBuffer=new StringBuffer();
            stringBuffer.append("DataTime").append("=").append(tempDataTime);
            this.sign= new String(Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
        }while(false);
        
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(visitObject.onObjectBegin(clevel, cindex, "PostIotRestoreRequest", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 1, 7, "deviceId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 1, 7, tempDeviceId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 1, 7, "deviceId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 2, 7, "cityCode", this));
        stringBuffer.append(visitObject.onFieldValue(1, 2, 7, tempCityCode, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 2, 7, "cityCode", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 3, 7, "deviceType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 3, 7, tempDeviceType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 3, 7, "deviceType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 4, 7, "lockStatus", this));
        stringBuffer.append(visitObject.onFieldValue(1, 4, 7, tempLockStatus, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 4, 7, "lockStatus", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 5, 7, "bizExtra", this));
        stringBuffer.append(visitObject.onFieldValue(1, 5, 7, tempBizExtra, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 5, 7, "bizExtra", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 6, 7, "DataTime", this));
        stringBuffer.append(visitObject.onFieldValue(1, 6, 7, tempDataTime, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 6, 7, "DataTime", this));
        // sign goes out last, as field 7 of 7, with the value just computed.
        stringBuffer.append(visitObject.onFieldBegin(1, 7, 7, "sign", this)).append(visitObject.onFieldValue(1, 7, 7, sign, this)).append(visitObject.onFieldEnd(1, 7, 7, "sign", this)); 
        stringBuffer.append(visitObject.onObjectEnd(clevel, cindex, "PostIotRestoreRequest", this));
        return stringBuffer.toString();
    }

}
