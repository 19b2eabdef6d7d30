/*
 * Holds the nine string parameters of the bikebht requestMgr management call, including deviceId
 * and parkNum, and turns them into text by driving a visitor. Instances are filled from a
 * VisitSource, where each value is read by its field name after the "sign" value is checked and
 * before the token check with the "authorizeKey" key, or built empty and filled through setters.
 * The four encode overloads resolve a visitor and key map and then share one four-argument encode,
 * whose field order is the declaration order. The route constant identifies the endpoint to the
 * shared context when a response body is created.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostManageRequest extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String serviceId;

    private String appId;

    private String terminalType;

    private String macAddr;

    private String deviceId;

    private String parkNum;

    private String cityCode;

    private String bizType;

    /**
     * Creates an empty request with all nine fields null; neither the sign check nor the token
     * check runs on this path.
     */
    public PostManageRequest(){

    }

    /**
     * The sign value is checked before any field is read and the token check runs after all nine
     * are read, so a field read placed after the final call would still be null while that check
     * runs. Only the "authorizeKey" entry of the map is looked up here.
     */
    public PostManageRequest(VisitSource visitSource, Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        serviceId = visitSource.getValue("serviceId");
        appId = visitSource.getValue("appId");
        terminalType = visitSource.getValue("terminalType");
        macAddr = visitSource.getValue("macAddr");
        deviceId = visitSource.getValue("deviceId");
        parkNum = visitSource.getValue("parkNum");
        cityCode = visitSource.getValue("cityCode");
        bizType = visitSource.getValue("bizType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));

    }

    @Override
    public String encode() {
        // Pulls both visitor and keys from the inherited context, which must exist before this
        // call; depth 1 and order 1 mark a top-level object.
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        // Uses the caller's visitor but keeps the context's keys, so the context must still be
        // set.
        return this.encode(1,1,visitObject , this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key goes into a new map under its own name; because the map is fresh, keys
        // held by the context take no part in this call.
        Map<String,SecureKey> secureKeysMap = new HashMap<String , SecureKey>();
        secureKeysMap.put(secureKey.getName(),secureKey);
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeysMap);
    }

    @Override
    public String encode(VisitObject visitObject,SecureKey secureKey) {
        Map<String,SecureKey> secureKeysMap = new HashMap<String , SecureKey>();
        secureKeysMap.put(secureKey.getName(),secureKey);
        return this.encode(1,1,visitObject,secureKeysMap);
    }

    /**
     * Emits one begin/value/end triple per field between the object-begin and object-end texts, in
     * the order accessToken through bizType. Each field call carries depth 1, its position and the
     * total 9, so parkNum is sent as (1,7,9) and bizType as (1,9,9); the outer depth and order
     * reach only the object begin and end calls.
     */
    public String encode(int depth,int order,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
        // Fields are snapshotted into locals so a visitor that changes this object through the
        // reference it receives cannot alter the values mid-encoding.
        String tmp_accessToken = this.accessToken;
        String tmp_serviceId = this.serviceId;
        String tmp_appId = this.appId;
        String tmp_terminalType = this.terminalType;
        String tmp_macAddr = this.macAddr;
        String tmp_deviceId = this.deviceId;
        String tmp_parkNum = this.parkNum;
        String tmp_cityCode = this.cityCode;
        String tmp_bizType = this.bizType;
        StringBuffer sb = new StringBuffer();
        // The type name passed here is a literal, so it stays the same even for a subclass
        // instance.
        sb.append(visitObject.onObjectBegin(depth,order,"PostManageRequest",this));
        sb.append(visitObject.onFieldBegin(1,1,9,"accessToken", this)).append(visitObject.onFieldValue(1,1,9,tmp_accessToken, this)).append(visitObject.onFieldEnd(1,1,9,"accessToken", this));
        sb.append(visitObject.onFieldBegin(1,2,9,"serviceId", this)).append(visitObject.onFieldValue(1,2,9,tmp_serviceId, this)).append(visitObject.onFieldEnd(1,2,9,"serviceId", this));
        sb.append(visitObject.onFieldBegin(1,3,9,"appId", this)).append(visitObject.onFieldValue(1,3,9,tmp_appId, this)).append(visitObject.onFieldEnd(1,3,9,"appId", this));
        sb.append(visitObject.onFieldBegin(1,4,9,"terminalType", this)).append(visitObject.onFieldValue(1,4,9,tmp_terminalType, this)).append(visitObject.onFieldEnd(1,4,9,"terminalType", this));
        sb.append(visitObject.onFieldBegin(1,5,9,"macAddr", this)).append(visitObject.onFieldValue(1,5,9,tmp_macAddr, this)).append(visitObject.onFieldEnd(1,5,9,"macAddr", this));
        sb.append(visitObject.onFieldBegin(1,6,9,"deviceId", this)).append(visitObject.onFieldValue(1,6,9,tmp_deviceId, this)).append(visitObject.onFieldEnd(1,6,9,"deviceId", this));
        sb.append(visitObject.onFieldBegin(1,7,9,"parkNum", this)).append(visitObject.onFieldValue(1,7,9,tmp_parkNum, this)).append(visitObject.onFieldEnd(1,7,9,"parkNum", this));
        sb.append(visitObject.onFieldBegin(1,8,9,"cityCode", this)).append(visitObject.onFieldValue(1,8,9,tmp_cityCode, this)).append(visitObject.onFieldEnd(1,8,9,"cityCode", this));
        sb.append(visitObject.onFieldBegin(1,9,9,"bizType", this)).append(visitObject.onFieldValue(1,9,9,tmp_bizType, this)).append(visitObject.onFieldEnd(1,9,9,"bizType", this));
        sb.append(visitObject.onObjectEnd(depth,order,"PostManageRequest",this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // With isRequestBody fixed to true here, the exception fires only for a subclass that
        // overrides it; the context always receives this class's route, whatever the runtime type.
        if(isRequestBody()){
            return this.context.createResponseBody(PostManageRequest.mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(
        String mapping) {
        // The caller's mapping is passed alongside the route constant, not in place of it.
        if(isRequestBody()){
            return this.context.createResponseBody(PostManageRequest.mapping_,mapping);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order with null shown as null, so with only deviceId
        // set to d7 the middle reads macAddr:null,deviceId:d7,parkNum:null.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,parkNum:%s,cityCode:%s,bizType:%s}",accessToken,serviceId,appId,terminalType,macAddr,deviceId,parkNum,cityCode,bizType);
    }

    /**
     * Static and shared by every instance; mapping() returns it unchanged, and both response
     * methods use the constant directly rather than calling mapping().
     */
    public static final String mapping_ = "/api/bikebht/manage/requestMgr";
    @Override
    public String mapping() {
        return PostManageRequest.mapping_;
    }

    public static final String appId_ = "38";
    @Override
    public String appId() {
        return PostManageRequest.appId_;
    }

    public static final String appName_ = "bikebht";
    @Override
    public String appName() {
        return PostManageRequest.appName_;
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
