/*
 * Carries the token, redirect and service id of a request posted to the points URL path and
 * converts them to and from wire form. The VisitSource constructor fills the fields from named
 * values and then runs the inherited sign and token checks. Each encode overload ends in the
 * four-argument one, which walks the fields through a VisitObject. createResponseBody asks the
 * inherited context for the response bound to this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostYueshiGetURLRecord
    extends AbstractWebAPIBody
{

    /**
     * Uses the visitor and key map from the inherited context, starting at depth 1 and sibling
     * index 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject objectVisitEncoding) {
        return encode(1, 1, objectVisitEncoding, context.getSecureKeys());
    }

    public String encode(SecureKey skV) {
        java.util.Map<String, SecureKey> mapSecureKey = new HashMap<String, SecureKey>();
        mapSecureKey.put(skV.getName(), skV);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), mapSecureKey);
    }

    public String encode(VisitObject objectVisitEncoding, SecureKey skV) {
        java.util.Map<String, SecureKey> mapSecureKey = new HashMap<String, SecureKey>();
        mapSecureKey.put(skV.getName(), skV);
        return encode(1, 1, objectVisitEncoding, mapSecureKey);
    }


    /**
     * Appends the visitor's output for object begin, a begin, value and end triple per field, then
     * object end. Field calls carry 1, the 1-based position and the total of 3, so redirect is
     * sent as (1, 2, 3). The visitor receives values as they are, null included.
     */
    public String encode(int nDeep, int nIdxBrother, VisitObject objectVisitEncoding, Map<String, SecureKey> mapSecureKey) {
        java.lang.String format_accessToken = accessToken;
        java.lang.String format_redirect = redirect;
        java.lang.String format_serviceId = serviceId;
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(objectVisitEncoding.onObjectBegin(nDeep, nIdxBrother, PostYueshiGetURLRecord.class.getSimpleName(), this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 1, 3, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 1, 3, format_accessToken, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 1, 3, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 2, 3, "redirect", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 2, 3, format_redirect, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 2, 3, "redirect", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 3, 3, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 3, 3, format_serviceId, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 3, 3, "serviceId", this));
        sbResult.append(objectVisitEncoding.onObjectEnd(nDeep, nIdxBrother, PostYueshiGetURLRecord.class.getSimpleName(), this));

        return sbResult.toString();
    }


    /**
     * The guard throws only if isRequestBody is false, which this class returns only through a
     * subclass override. The unchecked cast means a wrong T fails at the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody( mapping() );
    }

    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String searchKey) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody( mapping(), searchKey );
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    /**
     * sign is read and passed to the inherited isEmpty first, then each field is copied under its
     * exact name. The authorizeKey check runs last; a missing entry passes null, and a null map
     * throws NullPointerException.
     */
    public PostYueshiGetURLRecord (VisitSource sourceVisit, Map<String, SecureKey> mapSignK) {
        String sign = sourceVisit.getValue("sign");
        isEmpty(sign);

        accessToken = sourceVisit.getValue("accessToken");

        redirect = sourceVisit.getValue("redirect");

        serviceId = sourceVisit.getValue("serviceId");

        accessTokenIsValid(mapSignK.get("authorizeKey"));
    }



    public PostYueshiGetURLRecord () {
        
    }




    private static final long serialVersionUID = 1L;


    /**
     * Static, so the path can be read without an instance; mapping() returns it and
     * createResponseBody uses it.
     */
    public static final String mapping_ = "/api/coupon/points/yueshi/getURL";
    @Override
    public String mapping() {
        return mapping_;
    }


    private String accessToken;
    
    @Override
    public String getAccessToken() {
    	return accessToken;
    }
    
    @Override
    public void setAccessToken(String accessToken) {
    	this.accessToken = accessToken;
    }
    
    

    private String redirect;
    
    public String getRedirect() {
        return redirect;
    }
    
    public void setRedirect(String newValue) {
        redirect = newValue;
    }
    
    

    private String serviceId;
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setServiceId(String newValue) {
        serviceId = newValue;
    }
    
    


    /**
     * A null field prints as the text null, e.g. {accessToken:null,redirect:null,serviceId:null}
     * for a body built with the no-argument constructor.
     */
    public String toString() {
        return String.format("{accessToken:%s,redirect:%s,serviceId:%s}"
            ,accessToken
            ,redirect
            ,serviceId
        );
    }


    public static final String appName_ = "bizcoup";
    @Override
    public String appName() {
        return appName_;
    }


    /**
     * Returned by appId(); static, so it can be read without building a body.
     */
    public static final String appId_ = "40";
    @Override
    public String appId() {
        return appId_;
    }

}
