/*
 * Carries the seven string parameters of the bikebht getVhclsMgr management call and renders them
 * as text through a visitor. Values arrive either from a VisitSource, copied in between a check on
 * the "sign" value and a token check against the "authorizeKey" key, or from the no-argument
 * constructor plus setters. Every encode overload ends in the four-argument encode, which walks
 * the fields in a fixed order and joins what the visitor returns. The static route constant is
 * what createResponseBody hands to the shared context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostManageGetVhcls extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String serviceId;

    private String appId;

    private String cityCode;

    private String terminalType;

    /**
    * 设备MAC地址
    */
    private String macAddr;

    private String bizType;

    /**
     * Leaves every field null and skips both the sign and the token checks, so values must come
     * from the setters before encoding.
     */
    public PostManageGetVhcls(){

    }

    /**
     * Each field is read under a key spelled exactly like the field, so renaming a field also
     * means changing its key string. The token check runs last, after all seven fields are
     * assigned, and gets only the "authorizeKey" entry, or null if the map lacks it.
     */
    public PostManageGetVhcls(VisitSource visitSource, Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        serviceId = visitSource.getValue("serviceId");
        appId = visitSource.getValue("appId");
        cityCode = visitSource.getValue("cityCode");
        terminalType = visitSource.getValue("terminalType");
        macAddr = visitSource.getValue("macAddr");
        bizType = visitSource.getValue("bizType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));

    }

    @Override
    public String encode() {
        // Visitor and key map both come from the inherited context, which must be set before this
        // call; depth 1 and order 1 mark a top-level object.
        return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1,1,visitObject , this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Wraps the single key in a fresh one-entry map keyed by the key's own name, to fit the
        // four-argument encode; the context's keys take no part in this call.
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
     * Output is the object-begin text, then the begin, value and end texts for each field, then
     * the object-end text. Field calls pass depth 1, the 1-based position and the total 7, so
     * macAddr goes as (1,6,7); adding a field means renumbering every call and its total.
     */
    public String encode(int depth,int order,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
        // Copies the fields to locals first, so the values sent to the visitor stay fixed even if
        // a callback, which receives this, changes a field.
        String tmp_accessToken = this.accessToken;
        String tmp_serviceId = this.serviceId;
        String tmp_appId = this.appId;
        String tmp_cityCode = this.cityCode;
        String tmp_terminalType = this.terminalType;
        String tmp_macAddr = this.macAddr;
        String tmp_bizType = this.bizType;
        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(depth,order,"PostManageGetVhcls",this));
        sb.append(visitObject.onFieldBegin(1,1,7,"accessToken", this)).append(visitObject.onFieldValue(1,1,7,tmp_accessToken, this)).append(visitObject.onFieldEnd(1,1,7,"accessToken", this));
        sb.append(visitObject.onFieldBegin(1,2,7,"serviceId", this)).append(visitObject.onFieldValue(1,2,7,tmp_serviceId, this)).append(visitObject.onFieldEnd(1,2,7,"serviceId", this));
        sb.append(visitObject.onFieldBegin(1,3,7,"appId", this)).append(visitObject.onFieldValue(1,3,7,tmp_appId, this)).append(visitObject.onFieldEnd(1,3,7,"appId", this));
        sb.append(visitObject.onFieldBegin(1,4,7,"cityCode", this)).append(visitObject.onFieldValue(1,4,7,tmp_cityCode, this)).append(visitObject.onFieldEnd(1,4,7,"cityCode", this));
        sb.append(visitObject.onFieldBegin(1,5,7,"terminalType", this)).append(visitObject.onFieldValue(1,5,7,tmp_terminalType, this)).append(visitObject.onFieldEnd(1,5,7,"terminalType", this));
        sb.append(visitObject.onFieldBegin(1,6,7,"macAddr", this)).append(visitObject.onFieldValue(1,6,7,tmp_macAddr, this)).append(visitObject.onFieldEnd(1,6,7,"macAddr", this));
        sb.append(visitObject.onFieldBegin(1,7,7,"bizType", this)).append(visitObject.onFieldValue(1,7,7,tmp_bizType, this)).append(visitObject.onFieldEnd(1,7,7,"bizType", this));
        sb.append(visitObject.onObjectEnd(depth,order,"PostManageGetVhcls",this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the exception below is reached only through
        // a subclass that overrides it; the context gets the class route, not a value from the
        // instance.
        if(isRequestBody()){
            return this.context.createResponseBody(PostManageGetVhcls.mapping_);
        }else{
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(
        String mapping) {
        if(isRequestBody()){
            return this.context.createResponseBody(PostManageGetVhcls.mapping_,mapping);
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    @Override
    public String toString() {
        // A null field prints as null, so with only serviceId set to s1 the result starts
        // {accessToken:null,serviceId:s1,appId:null.
        return String.format("{accessToken:%s,serviceId:%s,appId:%s,cityCode:%s,terminalType:%s,macAddr:%s,bizType:%s}",accessToken,serviceId,appId,cityCode,terminalType,macAddr,bizType);
    }

    public static final String mapping_ = "/api/bikebht/manage/getVhclsMgr";
    @Override
    public String mapping() {
        return PostManageGetVhcls.mapping_;
    }

    public static final String appId_ = "38";
    @Override
    public String appId() {
        return PostManageGetVhcls.appId_;
    }

    public static final String appName_ = "bikebht";
    @Override
    public String appName() {
        return PostManageGetVhcls.appName_;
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
