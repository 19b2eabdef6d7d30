/*
 * Carries three string fields of a bizcoup request bound to the getYearCardDetail path and turns
 * them into text through a VisitObject. An instance is either built empty and filled by setters,
 * or built from a VisitSource, which copies each named value and calls the inherited isEmpty and
 * accessTokenIsValid. Every encode overload ends in the four-argument form, which joins the
 * visitor's fragments in a fixed order. The overloads without a visitor, and both
 * createResponseBody forms, dereference the inherited context, so it must be non-null when they
 * run.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetYearCardDetail extends AbstractWebAPIBody {
    /**
     * appId_ is what appId() returns; it is separate from the appId field, which holds whatever
     * value the request carried.
     */
    public static final String appId_="40";
    public static final String appName_="bizcoup";
    public static final String mapping_="/api/coupon/purchase/getYearCardDetail";
    private static final long serialVersionUID=1L;

    public PostGetYearCardDetail(){ }

    /**
     * Passes sign to isEmpty before any field is read, then copies the three fields, and calls
     * accessTokenIsValid last; a key map with no authorizeKey entry hands it null.
     */
    public PostGetYearCardDetail(VisitSource visitSource,Map<String,SecureKey> secureKeys){
        isEmpty(visitSource.getValue("sign"));
        this.appId=visitSource.getValue("appId");
        this.serviceId=visitSource.getValue("serviceId");
        this.id=visitSource.getValue("id");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    public String encode(){
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject visitObject){
        return encode(1,1,visitObject,context.getSecureKeys());
    }

    public String encode(SecureKey onlyOneKey){
        // A fresh map holding only this key, under its own name, stands in for the context's keys
        // in this call.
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
     * pid and fid reach only the object begin and end calls; each field call passes 1, the field's
     * 1-based position and the field total 3, so serviceId goes out as (1,2,3).
     */
    public String encode(int pid,int fid,VisitObject visitObject,Map<String,SecureKey> encryptionKeys){
        String appIdString=appId;
        String serviceIdString=serviceId;
        String idString=id;
        StringBuffer sb=new StringBuffer();
        sb.append(visitObject.onObjectBegin(pid,fid,"PostGetYearCardDetail",this));
        sb.append(visitObject.onFieldBegin(1,1,3,"appId",this));
        sb.append(visitObject.onFieldValue(1,1,3,appIdString,this));
        sb.append(visitObject.onFieldEnd(1,1,3,"appId",this));

        sb.append(visitObject.onFieldBegin(1,2,3,"serviceId",this));
        sb.append(visitObject.onFieldValue(1,2,3,serviceIdString,this));
        sb.append(visitObject.onFieldEnd(1,2,3,"serviceId",this));

        sb.append(visitObject.onFieldBegin(1,3,3,"id",this));
        sb.append(visitObject.onFieldValue(1,3,3,idString,this));
        sb.append(visitObject.onFieldEnd(1,3,3,"id",this));

        sb.append(visitObject.onObjectEnd(pid,fid,"PostGetYearCardDetail",this));
        return sb.toString();
    }

    /**
     * isRequestBody returns true here, so the exception is reached only if a subclass overrides
     * it.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(){
        if(isRequestBody()) {
            return context.createResponseBody(mapping());
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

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
    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    @Override
    public String toString() {
        // Unset fields print as null: appId a, serviceId s and no id give
        // {appId:a,serviceId:s,id:null}.
        return String.format("{appId:%s,serviceId:%s,id:%s}",appId,serviceId,id);
    }
    @Override
    public String appId() {
        return appId_;
    }
    @Override
    public String appName() {
        return appName_;
    }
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
