/*
 * Carries the six string fields of a draw request posted to the winter-user activity path and
 * converts them to and from wire form. The VisitSource constructor fills the fields from named
 * values and then runs the inherited sign and token checks. Each encode overload ends in the
 * four-argument one, which walks the fields through a VisitObject and joins its output.
 * createResponseBody asks the inherited context for the response bound to this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostWinterUserDraw
    extends AbstractWebAPIBody
{

    /**
     * Uses the visitor and key map held by the inherited context, starting at depth 1 and sibling
     * index 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject objectVisitEncoding) {
        return encode(1, 1, objectVisitEncoding, context.getSecureKeys());
    }

    /**
     * Puts the one key into a new map under its own name, so the four-argument encode always gets
     * a map; the context visitor is used.
     */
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
     * Appends the visitor's output for object begin, then a begin, value and end triple per field,
     * then object end. The ints on field calls are 1, the field's 1-based position and the total
     * of 6, so checkCity, the last field, is sent as (1, 6, 6). The field keys passed here must
     * match the ones the constructor reads, or a round trip loses values. Nulls are passed to the
     * visitor unchanged.
     */
    public String encode(int nDeep, int nIdxBrother, VisitObject objectVisitEncoding, Map<String, SecureKey> mapSecureKey) {
        java.lang.String format_accessToken = accessToken;
        java.lang.String format_drawChannl = drawChannl;
        java.lang.String format_activityType = activityType;
        java.lang.String format_serviceId = serviceId;
        java.lang.String format_checkUser = checkUser;
        java.lang.String format_checkCity = checkCity;
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(objectVisitEncoding.onObjectBegin(nDeep, nIdxBrother, PostWinterUserDraw.class.getSimpleName(), this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 1, 6, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 1, 6, format_accessToken, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 1, 6, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 2, 6, "drawChannl", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 2, 6, format_drawChannl, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 2, 6, "drawChannl", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 3, 6, "activityType", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 3, 6, format_activityType, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 3, 6, "activityType", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 4, 6, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 4, 6, format_serviceId, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 4, 6, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 5, 6, "checkUser", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 5, 6, format_checkUser, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 5, 6, "checkUser", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 6, 6, "checkCity", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 6, 6, format_checkCity, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 6, 6, "checkCity", this));
        sbResult.append(objectVisitEncoding.onObjectEnd(nDeep, nIdxBrother, PostWinterUserDraw.class.getSimpleName(), this));

        return sbResult.toString();
    }


    /**
     * The guard throws only when isRequestBody is false, which this class never returns unless a
     * subclass overrides it. The generic cast is unchecked, so a mismatched T fails where the
     * caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody( mapping() );
    }

    /**
     * Same lookup as the no-argument form, with searchKey also passed to the context next to this
     * class's mapping path.
     */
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
     * sign is read and checked through the inherited isEmpty before any field is copied. Each
     * field is then read under its exact name, drawChannl included. The authorizeKey check comes
     * last; a map without that entry passes null, and a null map throws NullPointerException.
     */
    public PostWinterUserDraw (VisitSource sourceVisit, Map<String, SecureKey> mapSignK) {
        String sign = sourceVisit.getValue("sign");
        isEmpty(sign);

        accessToken = sourceVisit.getValue("accessToken");

        drawChannl = sourceVisit.getValue("drawChannl");

        activityType = sourceVisit.getValue("activityType");

        serviceId = sourceVisit.getValue("serviceId");

        checkUser = sourceVisit.getValue("checkUser");

        checkCity = sourceVisit.getValue("checkCity");

        accessTokenIsValid(mapSignK.get("authorizeKey"));
    }



    /**
     * Leaves all six fields null, for callers that set them through the setters before encoding.
     */
    public PostWinterUserDraw () {
        
    }




    private static final long serialVersionUID = 1L;


    /**
     * Public and static so the path can be read without an instance; mapping() returns it and
     * createResponseBody uses it for the response lookup.
     */
    public static final String mapping_ = "/api/coupon/activity/winterUserDraw";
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
    
    

    private String drawChannl;
    
    public String getDrawChannl() {
        return drawChannl;
    }
    
    public void setDrawChannl(String newValue) {
        drawChannl = newValue;
    }
    
    

    private String activityType;
    
    public String getActivityType() {
        return activityType;
    }
    
    public void setActivityType(String newValue) {
        activityType = newValue;
    }
    
    

    private String serviceId;
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setServiceId(String newValue) {
        serviceId = newValue;
    }
    
    

    private String checkUser;
    
    public String getCheckUser() {
        return checkUser;
    }
    
    public void setCheckUser(String newValue) {
        checkUser = newValue;
    }
    
    

    private String checkCity;
    
    public String getCheckCity() {
        return checkCity;
    }
    
    public void setCheckCity(String newValue) {
        checkCity = newValue;
    }
    
    


    /**
     * Lists fields in the same order as encode; a null field appears as the text null.
     */
    public String toString() {
        return String.format("{accessToken:%s,drawChannl:%s,activityType:%s,serviceId:%s,checkUser:%s,checkCity:%s}"
            ,accessToken
            ,drawChannl
            ,activityType
            ,serviceId
            ,checkUser
            ,checkCity
        );
    }


    public static final String appName_ = "bizcoup";
    @Override
    public String appName() {
        return appName_;
    }


    public static final String appId_ = "40";
    @Override
    public String appId() {
        return appId_;
    }

}
