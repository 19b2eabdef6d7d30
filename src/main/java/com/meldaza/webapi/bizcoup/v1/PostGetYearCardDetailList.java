/*
 * Models a bizcoup request for the getYearCardDetailList path with three string fields, appId,
 * serviceId and terminalType, and renders them through a VisitObject. Values arrive either through
 * setters or through the VisitSource constructor, which also runs the inherited isEmpty and
 * accessTokenIsValid calls. Each encode overload fills in defaults and delegates to the
 * four-argument form, which emits an object-begin fragment, then a begin, value and end fragment
 * per field, then an object-end fragment, and concatenates them. The response body is obtained
 * from the shared context by this class's mapping path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetYearCardDetailList extends AbstractWebAPIBody {
    public static final String appId_="40";
    public static final String appName_="bizcoup";
    public static final String mapping_="/api/coupon/purchase/getYearCardDetailList";
    private static final long serialVersionUID=1L;

    public PostGetYearCardDetailList(){ }

    /**
     * The sign value is handed to isEmpty first; accessTokenIsValid runs only after appId,
     * serviceId and terminalType have been assigned from the source.
     */
    public PostGetYearCardDetailList(VisitSource visitSource,Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        this.appId=visitSource.getValue("appId");
        this.serviceId=visitSource.getValue("serviceId");
        this.terminalType=visitSource.getValue("terminalType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     * Uses pid and fid of 1 and takes both the visitor and the key map from context.
     */
    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    /**
     * Only the given key is offered, stored under its own name, instead of the context's full key
     * map.
     */
    public String encode(SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
    }

    public String encode(VisitObject visitObject,SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,visitObject,secureKeys);
    }

    /**
     * Field order is fixed at appId, serviceId, terminalType; each triple is (1, position, 3), so
     * terminalType is sent as (1,3,3). Adding a field means a new triple and raising the total in
     * every call.
     */
    public String encode(int pid,int fid,VisitObject visitObject,Map<String,SecureKey> encryptionKeys){
        String appIdString=appId;
        String serviceIdString=serviceId;
        String terminalTypeString=terminalType;
        StringBuffer sb=new StringBuffer();
        sb.append(visitObject.onObjectBegin(pid,fid,"PostGetYearCardDetailList",this));
        sb.append(visitObject.onFieldBegin(1,1,3,"appId",this));
        sb.append(visitObject.onFieldValue(1,1,3,appIdString,this));
        sb.append(visitObject.onFieldEnd(1,1,3,"appId",this));

        sb.append(visitObject.onFieldBegin(1,2,3,"serviceId",this));
        sb.append(visitObject.onFieldValue(1,2,3,serviceIdString,this));
        sb.append(visitObject.onFieldEnd(1,2,3,"serviceId",this));

        sb.append(visitObject.onFieldBegin(1,3,3,"terminalType",this));
        sb.append(visitObject.onFieldValue(1,3,3,terminalTypeString,this));
        sb.append(visitObject.onFieldEnd(1,3,3,"terminalType",this));

        sb.append(visitObject.onObjectEnd(pid,fid,"PostGetYearCardDetailList",this));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        if(isRequestBody()) {
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * Same lookup as the no-argument form, with appBridge also passed to the context.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String appBridge){
        if(isRequestBody()) {
            return context.createResponseBody(mapping(), appBridge);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    private String appId;
    public String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    private String serviceId;
    public String getServiceId() {
        return serviceId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    private String terminalType;
    public String getTerminalType() {
        return terminalType;
    }
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
    @Override
    public String toString() {
        // A missing terminalType shows as terminalType:null, because %s prints null for a null
        // argument.
        return String.format("{appId:%s,serviceId:%s,terminalType:%s}",appId,serviceId,terminalType);
    }
    @Override
    public String appId() {
        return appId_;
    }
    @Override
    public String appName() {
        return appName_;
    }
    /**
     * Returns 3, as the detail request does, while the other three requests return 0.
     */
    @Override
    public int getServerMode() {
        return 3;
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
