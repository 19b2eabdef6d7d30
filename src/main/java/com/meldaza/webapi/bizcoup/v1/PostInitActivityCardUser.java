/*
 * Holds four string fields of a bizcoup request on the initActivityCardUser path and writes them
 * out through a VisitObject. Construction from a VisitSource copies accessToken, activityType,
 * serviceId and channelType by name, calling the inherited isEmpty before and accessTokenIsValid
 * after those copies. Each encode overload supplies default pid, fid, visitor or keys and
 * delegates to the four-argument form, which concatenates the visitor's object-begin fragment, a
 * begin, value and end fragment per field in a fixed order, and the object-end fragment. Both
 * createResponseBody forms obtain the reply from the shared context using this class's mapping
 * path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInitActivityCardUser extends AbstractWebAPIBody {
    public static final String appId_="40";
    public static final String appName_="bizcoup";
    public static final String mapping_="/api/coupon/business/initActivityCardUser";
    private static final long serialVersionUID=1L;

    public PostInitActivityCardUser(){ }

    /**
     * sign is passed to isEmpty before any field is read; accessTokenIsValid runs last, after all
     * four fields including accessToken are set, and receives null if authorizeKey is not in the
     * map.
     */
    public PostInitActivityCardUser(VisitSource visitSource,Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        this.accessToken=visitSource.getValue("accessToken");
        this.activityType=visitSource.getValue("activityType");
        this.serviceId=visitSource.getValue("serviceId");
        this.channelType=visitSource.getValue("channelType");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     * Starts the object at pid 1, fid 1, with the visitor and key map held by context.
     */
    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    public String encode(SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
    }

    /**
     * The caller's visitor is used, and a single-entry map keyed by the key's own name replaces
     * the context keys.
     */
    public String encode(VisitObject visitObject,SecureKey onlyOneKey){
        Map<String,SecureKey> secureKeys=new HashMap<>();
        secureKeys.put(onlyOneKey.getName(),onlyOneKey);
        return encode(1,1,visitObject,secureKeys);
    }

    /**
     * Each field call passes 1, its position and the total 4, so activityType goes out as (1,2,4)
     * and channelType as (1,4,4). Only the object begin and end calls see pid and fid; adding a
     * field means renumbering and raising every total.
     */
    public String encode(int pid,int fid,VisitObject visitObject,Map<String,SecureKey> encryptionKeys){
        String accessTokenString=accessToken;
        String activityTypeString=activityType;
        String serviceIdString=serviceId;
        String channelTypeString=channelType;
        StringBuffer sb=new StringBuffer();
        sb.append(visitObject.onObjectBegin(pid,fid,"PostInitActivityCardUser",this));
        sb.append(visitObject.onFieldBegin(1,1,4,"accessToken",this));
        sb.append(visitObject.onFieldValue(1,1,4,accessTokenString,this));
        sb.append(visitObject.onFieldEnd(1,1,4,"accessToken",this));

        sb.append(visitObject.onFieldBegin(1,2,4,"activityType",this));
        sb.append(visitObject.onFieldValue(1,2,4,activityTypeString,this));
        sb.append(visitObject.onFieldEnd(1,2,4,"activityType",this));

        sb.append(visitObject.onFieldBegin(1,3,4,"serviceId",this));
        sb.append(visitObject.onFieldValue(1,3,4,serviceIdString,this));
        sb.append(visitObject.onFieldEnd(1,3,4,"serviceId",this));

        sb.append(visitObject.onFieldBegin(1,4,4,"channelType",this));
        sb.append(visitObject.onFieldValue(1,4,4,channelTypeString,this));
        sb.append(visitObject.onFieldEnd(1,4,4,"channelType",this));

        sb.append(visitObject.onObjectEnd(pid,fid,"PostInitActivityCardUser",this));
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
     * Like the no-argument form, but appBridge is forwarded to the context with the mapping path.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String appBridge){
        if(isRequestBody()) {
            return context.createResponseBody(mapping(), appBridge);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    private String accessToken;
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    private String activityType;
    public String getActivityType() {
        return activityType;
    }
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
    private String serviceId;
    public String getServiceId() {
        return serviceId;
    }
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    private String channelType;
    public String getChannelType() {
        return channelType;
    }
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
    @Override
    public String toString() {
        // Fields print in declaration order, with null shown for any unset one, e.g.
        // {accessToken:t,activityType:null,serviceId:s,channelType:c}.
        return String.format("{accessToken:%s,activityType:%s,serviceId:%s,channelType:%s}",accessToken,activityType,serviceId,channelType);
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
     * Returns 0, unlike the two year-card requests, which return 3.
     */
    @Override
    public int getServerMode() {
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
