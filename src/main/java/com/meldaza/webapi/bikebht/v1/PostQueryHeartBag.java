/*
 * Carries the seven string parameters of the bikebht queryHeartBag call and renders them as text
 * through a visitor. A VisitSource supplies deviceId, deviceType and the other values by field
 * name, after a check on the "sign" value and before a token check with the "authorizeKey" key;
 * the no-argument constructor and setters are the other way in. Each encode overload picks a
 * visitor and key map and delegates to the four-argument encode, which concatenates the visitor's
 * output in declaration order. createResponseBody passes this class's route constant to the shared
 * context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryHeartBag extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String serviceId;

    private String appId;

    private String terminalType;

    private String macAddr;

    private String deviceId;

    private String deviceType;

    /**
     * No checks run here, and all seven fields stay null until setters assign them.
     */
    public PostQueryHeartBag(){

    }

    /**
     * Every field is assigned before the token check, which receives only the "authorizeKey"
     * entry, or null when the map has none; moving a read below that call would leave the field
     * null while the check runs.
     */
    public PostQueryHeartBag(VisitSource visitSource, Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        serviceId = visitSource.getValue("serviceId");
        appId = visitSource.getValue("appId");
        terminalType = visitSource.getValue("terminalType");
        macAddr = visitSource.getValue("macAddr");
        deviceId = visitSource.getValue("deviceId");
        deviceType = visitSource.getValue("deviceType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));

    }

    @Override
    public String encode() {
        // Needs the inherited context for both visitor and keys; depth 1 and order 1 mark a
        // top-level object.
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        // Replaces only the visitor; the keys still come from the context.
        return this.encode(1,1,visitObject , this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A fresh one-entry map, keyed by the key's own name, stands in for the context's keys in
        // this call.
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
     * Builds the object-begin text, seven begin/value/end triples, then the object-end text. Each
     * field call passes depth 1, its position and the total 7, so deviceId goes as (1,6,7). The
     * outer depth and order go only to the object calls, so nesting this body deeper does not
     * change its field calls.
     */
    public String encode(int depth,int order,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
        // Local copies keep the emitted values fixed even if a visitor callback, given this,
        // changes a field.
        String tmp_accessToken = this.accessToken;
        String tmp_serviceId = this.serviceId;
        String tmp_appId = this.appId;
        String tmp_terminalType = this.terminalType;
        String tmp_macAddr = this.macAddr;
        String tmp_deviceId = this.deviceId;
        String tmp_deviceType = this.deviceType;
        StringBuffer sb = new StringBuffer();
        // The type name is a literal, so a subclass still encodes under PostQueryHeartBag.
        sb.append(visitObject.onObjectBegin(depth,order,"PostQueryHeartBag",this));
        sb.append(visitObject.onFieldBegin(1,1,7,"accessToken", this)).append(visitObject.onFieldValue(1,1,7,tmp_accessToken, this)).append(visitObject.onFieldEnd(1,1,7,"accessToken", this));
        sb.append(visitObject.onFieldBegin(1,2,7,"serviceId", this)).append(visitObject.onFieldValue(1,2,7,tmp_serviceId, this)).append(visitObject.onFieldEnd(1,2,7,"serviceId", this));
        sb.append(visitObject.onFieldBegin(1,3,7,"appId", this)).append(visitObject.onFieldValue(1,3,7,tmp_appId, this)).append(visitObject.onFieldEnd(1,3,7,"appId", this));
        sb.append(visitObject.onFieldBegin(1,4,7,"terminalType", this)).append(visitObject.onFieldValue(1,4,7,tmp_terminalType, this)).append(visitObject.onFieldEnd(1,4,7,"terminalType", this));
        sb.append(visitObject.onFieldBegin(1,5,7,"macAddr", this)).append(visitObject.onFieldValue(1,5,7,tmp_macAddr, this)).append(visitObject.onFieldEnd(1,5,7,"macAddr", this));
        sb.append(visitObject.onFieldBegin(1,6,7,"deviceId", this)).append(visitObject.onFieldValue(1,6,7,tmp_deviceId, this)).append(visitObject.onFieldEnd(1,6,7,"deviceId", this));
        sb.append(visitObject.onFieldBegin(1,7,7,"deviceType", this)).append(visitObject.onFieldValue(1,7,7,tmp_deviceType, this)).append(visitObject.onFieldEnd(1,7,7,"deviceType", this));
        sb.append(visitObject.onObjectEnd(depth,order,"PostQueryHeartBag",this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            // Since isRequestBody is true in this class, the throw is reached only through a
            // subclass override.
            return this.context.createResponseBody(PostQueryHeartBag.mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(
        String mapping) {
        if(isRequestBody()){
            // The caller's mapping goes to the context together with the route constant, not in
            // its place.
            return this.context.createResponseBody(PostQueryHeartBag.mapping_,mapping);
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        // Null fields print as null, so with only deviceType set to t1 the result ends
        // deviceId:null,deviceType:t1}.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s,deviceType:%s}",accessToken,serviceId,appId,terminalType,macAddr,deviceId,deviceType);
    }

    /**
     * Shared static route; mapping() and both createResponseBody methods use this same value.
     */
    public static final String mapping_ = "/api/bikebht/manage/queryHeartBag";
    @Override
    public String mapping() {
        return PostQueryHeartBag.mapping_;
    }

    public static final String appId_ = "38";
    @Override
    public String appId() {
        return PostQueryHeartBag.appId_;
    }

    public static final String appName_ = "bikebht";
    @Override
    public String appName() {
        return PostQueryHeartBag.appName_;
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
