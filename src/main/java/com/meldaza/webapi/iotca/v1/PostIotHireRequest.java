/*
 * Models a request body posted to the hire-request mapping. It is either parsed from incoming
 * source values or filled through setters, and it is written back out through a caller-supplied
 * visitor. The parsing constructor first checks an MD5 signature over seven fields in their
 * received form. It then stores all sixteen fields, decrypting six of the signed ones when an
 * "AES" key is supplied, and finally passes the "authorizeKey" entry to the inherited token check.
 * encode runs the reverse path: it encrypts those same six fields, recomputes the signature over
 * the encrypted text, stores it in the inherited sign field and emits each field through the
 * visitor's begin, value and end callbacks.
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

public class PostIotHireRequest extends AbstractWebAPIBody{

    
    
    
    
    /**
     * Route returned by mapping() and also the key used to ask the context for the matching
     * response body in both createResponseBody overloads.
     */
    public final static String mapping_ = "/api/iotca/business/hirerequest"; 
    
    
    /**
     * Returned by appId(); this constant is separate from the instance field appId, which carries
     * the per-request value.
     */
    public final static String appId_ = "44"; 
    
    
    public final static String appName_ = "iotca"; 
    
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves every field null; callers fill it through setters before calling encode, which then
     * signs whatever is set.
     */
    public PostIotHireRequest(){
        
    }
    
    /**
     * visitSource is dereferenced at once, so it must be non-null; secureKeys is read only once
     * verification has passed or been skipped. A sign that is present but wrong stops construction
     * before any field is set.
     */
    public PostIotHireRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys){
        
        // The do/while(false) lets an empty sign break straight to field parsing, which skips
        // verification and leaves isValid as the inherited class set it.
        do{
            if(isEmpty(visitSource.getValue("sign"))) break;
            // The signed text uses the raw received values, before any decryption, in this fixed
            // order joined by '&', e.g.
            // accessToken=t1&serviceId=s1&appId=a1&terminalType=x&requestType=y&DeviceId=d&parkNum=p.
            // A missing value appends the text null. Changing the order or a key's spelling breaks
            // agreement with encode and with any sender.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("accessToken").append("=").append(visitSource.getValue("accessToken"));
            stringBuffer.append("&serviceId").append("=").append(visitSource.getValue("serviceId"));
            stringBuffer.append("&appId").append("=").append(visitSource.getValue("appId"));
            stringBuffer.append("&terminalType").append("=").append(visitSource.getValue("terminalType"));
            stringBuffer.append("&requestType").append("=").append(visitSource.getValue("requestType"));
            stringBuffer.append("&DeviceId").append("=").append(visitSource.getValue("DeviceId"));
            stringBuffer.append("&parkNum").append("=").append(visitSource.getValue("parkNum"));
            // MD5 yields 16 bytes, which Hex.encodeHex turns into 32 lowercase hex characters. The
            // equals check is case-sensitive, so the same digest sent in upper case does not
            // match.
            String tempSign = new String(Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
            isValid = tempSign.equals(visitSource.getValue("sign"));
            // On a mismatch every field stays null and accessTokenIsValid is never called.
            if(!isValid) return;
        }while(false);
        
        
        accessToken = visitSource.getValue("accessToken");
        // Each of the six protected fields (serviceId, appId, terminalType, requestType, DeviceId,
        // parkNum) is decrypted with the same "AES" key when one is present. Without that key the
        // received text is stored unchanged. accessToken is signed but never decrypted.
        serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
        appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
        terminalType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("terminalType")) : visitSource.getValue("terminalType");
        requestType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("requestType")) : visitSource.getValue("requestType");
        DeviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("DeviceId")) : visitSource.getValue("DeviceId");
        // cityCode and every field from bizType through formId are neither signed nor decrypted,
        // so a sender can change them without failing verification.
        cityCode = visitSource.getValue("cityCode");
        parkNum = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("parkNum")) : visitSource.getValue("parkNum");
        bizType = visitSource.getValue("bizType");
        deviceStakeId = visitSource.getValue("deviceStakeId");
        coordinate = visitSource.getValue("coordinate");
        coordType = visitSource.getValue("coordType");
        version = visitSource.getValue("version");
        deviceType = visitSource.getValue("deviceType");
        openId = visitSource.getValue("openId");
        formId = visitSource.getValue("formId");
        
        // Runs last, after all fields are set, with the "authorizeKey" entry, which is null when
        // the map has no such key.
        accessTokenIsValid(secureKeys.get("authorizeKey")); 
    }
    
    /**
     * Always true here, so the guards in both createResponseBody overloads never throw for this
     * class.
     */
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
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }
    
    
    @Override
    public <T extends WebAPIBody> T createResponseBody(String method){
        if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_, method);
    }
    
    
    /**
     * Constant 0 for this request; the restore request in the same package returns 3.
     */
    @Override
    public int getServerMode(){
        return 0;
    }
    
    
    
    
    /**
     * Signed but carried in plain form; it never passes through the "AES" key in either direction.
     */
    private String accessToken;
    
    
    public String getAccessToken(){
        return accessToken;
    }
    
    
    public void setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }    
    

    
    
    /**
     * Held decrypted; it is encrypted only in encode's local copy, and the same holds for appId,
     * terminalType, requestType, DeviceId and parkNum.
     */
    private String serviceId;
    
    
    public String getServiceId(){
        return serviceId;
    }
    
    
    public void setServiceId(String serviceId){
        this.serviceId = serviceId;
    }    
    

    
    
    private String appId;
    
    
    public String getAppId(){
        return appId;
    }
    
    
    public void setAppId(String appId){
        this.appId = appId;
    }    
    

    
    
    private String terminalType;
    
    
    public String getTerminalType(){
        return terminalType;
    }
    
    
    public void setTerminalType(String terminalType){
        this.terminalType = terminalType;
    }    
    

    
    
    private String requestType;
    
    
    public String getRequestType(){
        return requestType;
    }
    
    
    public void setRequestType(String requestType){
        this.requestType = requestType;
    }    
    

    
    
    /**
     * The capitalised name matches the wire key "DeviceId" used in signing and encoding; renaming
     * the field alone leaves that key unchanged.
     */
    private String DeviceId;
    
    
    public String getDeviceId(){
        return DeviceId;
    }
    
    
    public void setDeviceId(String DeviceId){
        this.DeviceId = DeviceId;
    }    
    

    
    
    /**
     * Neither signed nor encrypted, the same as bizType through formId.
     */
    private String cityCode;
    
    
    public String getCityCode(){
        return cityCode;
    }
    
    
    public void setCityCode(String cityCode){
        this.cityCode = cityCode;
    }    
    

    
    
    /**
     * Last field in the signed string and encrypted like serviceId; it is encoded as field 8,
     * after cityCode, so signing order and output order differ.
     */
    private String parkNum;
    
    
    public String getParkNum(){
        return parkNum;
    }
    
    
    public void setParkNum(String parkNum){
        this.parkNum = parkNum;
    }    
    

    
    
    private String bizType;
    
    
    public String getBizType(){
        return bizType;
    }
    
    
    public void setBizType(String bizType){
        this.bizType = bizType;
    }    
    

    
    
    private String deviceStakeId;
    
    
    public String getDeviceStakeId(){
        return deviceStakeId;
    }
    
    
    public void setDeviceStakeId(String deviceStakeId){
        this.deviceStakeId = deviceStakeId;
    }    
    

    
    
    private String coordinate;
    
    
    public String getCoordinate(){
        return coordinate;
    }
    
    
    public void setCoordinate(String coordinate){
        this.coordinate = coordinate;
    }    
    

    
    
    private String coordType;
    
    
    public String getCoordType(){
        return coordType;
    }
    
    
    public void setCoordType(String coordType){
        this.coordType = coordType;
    }    
    

    
    
    private String version;
    
    
    public String getVersion(){
        return version;
    }
    
    
    public void setVersion(String version){
        this.version = version;
    }    
    

    
    
    private String deviceType;
    
    
    public String getDeviceType(){
        return deviceType;
    }
    
    
    public void setDeviceType(String deviceType){
        this.deviceType = deviceType;
    }    
    

    
    
    private String openId;
    
    
    public String getOpenId(){
        return openId;
    }
    
    
    public void setOpenId(String openId){
        this.openId = openId;
    }    
    

    
    
    private String formId;
    
    
    public String getFormId(){
        return formId;
    }
    
    
    public void setFormId(String formId){
        this.formId = formId;
    }    
    

    

    
    /**
     * Prints the held, decrypted values; the encrypted wire form and the sign do not appear.
     */
    public String toString(){
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,requestType:%s,DeviceId:%s,cityCode:%s,parkNum:%s,bizType:%s,deviceStakeId:%s,coordinate:%s,coordType:%s,version:%s,deviceType:%s,openId:%s,formId:%s}",accessToken,serviceId,appId,terminalType,requestType,DeviceId,cityCode,parkNum,bizType,deviceStakeId,coordinate,coordType,version,deviceType,openId,formId);
    }
    
    /**
     * The four short overloads all start at level 1, index 1. This one and the VisitObject
     * overload take the visitor and/or keys from context, so context must be set.
     */
    @Override
    public String encode(){
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    
    @Override
    public String encode(VisitObject visitObject){
        return encode(1, 1, visitObject, context.getSecureKeys());
    }
    
    /**
     * The single key is stored under its own getName(), so AES encryption happens only when that
     * name is "AES". No "authorizeKey" lookup is made anywhere in encode.
     */
    @Override
    public String encode(SecureKey secureKey){
        Map<String, SecureKey> secureKeys = new HashMap<>(); secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey){
        Map<String, SecureKey> secureKeys = new HashMap<>(); secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }
    
    /**
     * Works on local copies, so the stored fields stay decrypted and encode can be called
     * repeatedly with the same result. clevel and cindex position only the object begin and end
     * callbacks. Each field callback instead uses level 1, its 1-based position and the total of
     * 17, which counts sign.
     */
    public String encode(int clevel, int cindex, VisitObject visitObject, Map<String, SecureKey> secureKeys){
        String tempAccessToken = accessToken;
        String tempServiceId = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(serviceId) : serviceId;
        String tempAppId = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(appId) : appId;
        String tempTerminalType = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(terminalType) : terminalType;
        String tempRequestType = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(requestType) : requestType;
        String tempDeviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(DeviceId) : DeviceId;
        String tempCityCode = cityCode;
        String tempParkNum = secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(parkNum) : parkNum;
        String tempBizType = bizType;
        String tempDeviceStakeId = deviceStakeId;
        String tempCoordinate = coordinate;
        String tempCoordType = coordType;
        String tempVersion = version;
        String tempDeviceType = deviceType;
        String tempOpenId = openId;
        String tempFormId = formId;
        
        // Signs the encrypted copies in the constructor's order, so a body encoded with "AES" key
        // K verifies when parsed with K. Each call overwrites the inherited sign.
        do{
            StringBuffer stringBuffer=new StringBuffer();
            stringBuffer.append("accessToken").append("=").append(tempAccessToken);
            stringBuffer.append("&serviceId").append("=").append(tempServiceId);
            stringBuffer.append("&appId").append("=").append(tempAppId);
            stringBuffer.append("&terminalType").append("=").append(tempTerminalType);
            stringBuffer.append("&requestType").append("=").append(tempRequestType);
            stringBuffer.append("&DeviceId").append("=").append(tempDeviceId);
            stringBuffer.append("&parkNum").append("=").append(tempParkNum);
            this.sign= new String(Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
        }while(false);
        
        // The result is just the concatenation of the strings the visitor returns; the visitor
        // decides the actual format.
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(visitObject.onObjectBegin(clevel, cindex, "PostIotHireRequest", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 1, 17, "accessToken", this));
        stringBuffer.append(visitObject.onFieldValue(1, 1, 17, tempAccessToken, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 1, 17, "accessToken", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 2, 17, "serviceId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 2, 17, tempServiceId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 2, 17, "serviceId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 3, 17, "appId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 3, 17, tempAppId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 3, 17, "appId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 4, 17, "terminalType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 4, 17, tempTerminalType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 4, 17, "terminalType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 5, 17, "requestType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 5, 17, tempRequestType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 5, 17, "requestType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 6, 17, "DeviceId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 6, 17, tempDeviceId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 6, 17, "DeviceId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 7, 17, "cityCode", this));
        stringBuffer.append(visitObject.onFieldValue(1, 7, 17, tempCityCode, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 7, 17, "cityCode", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 8, 17, "parkNum", this));
        stringBuffer.append(visitObject.onFieldValue(1, 8, 17, tempParkNum, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 8, 17, "parkNum", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 9, 17, "bizType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 9, 17, tempBizType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 9, 17, "bizType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 10, 17, "deviceStakeId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 10, 17, tempDeviceStakeId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 10, 17, "deviceStakeId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 11, 17, "coordinate", this));
        stringBuffer.append(visitObject.onFieldValue(1, 11, 17, tempCoordinate, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 11, 17, "coordinate", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 12, 17, "coordType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 12, 17, tempCoordType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 12, 17, "coordType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 13, 17, "version", this));
        stringBuffer.append(visitObject.onFieldValue(1, 13, 17, tempVersion, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 13, 17, "version", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 14, 17, "deviceType", this));
        stringBuffer.append(visitObject.onFieldValue(1, 14, 17, tempDeviceType, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 14, 17, "deviceType", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 15, 17, "openId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 15, 17, tempOpenId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 15, 17, "openId", this));
        stringBuffer.append(visitObject.onFieldBegin(1, 16, 17, "formId", this));
        stringBuffer.append(visitObject.onFieldValue(1, 16, 17, tempFormId, this));
        stringBuffer.append(visitObject.onFieldEnd(1, 16, 17, "formId", this));
        // sign is emitted last, as field 17 of 17, using the value computed just above in this
        // same call.
        stringBuffer.append(visitObject.onFieldBegin(1, 17, 17, "sign", this)).append(visitObject.onFieldValue(1, 17, 17, sign, this)).append(visitObject.onFieldEnd(1, 17, 17, "sign", this)); 
        stringBuffer.append(visitObject.onObjectEnd(clevel, cindex, "PostIotHireRequest", this));
        return stringBuffer.toString();
    }

}
