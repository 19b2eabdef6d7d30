/*
 * Carries a single userIds string for a request posted to the year-card status path and converts
 * it to and from wire form. The VisitSource constructor reads sign and userIds, then runs the
 * inherited sign and token checks. Each encode overload ends in the four-argument one, which
 * passes the field through a VisitObject. createResponseBody asks the inherited context for the
 * response bound to this path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostyearCardStatusInvalid
    extends AbstractWebAPIBody
{

    /**
     * Takes the visitor and key map from the inherited context, starting at depth 1 and sibling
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
     * Appends object begin, one begin, value and end triple, then object end. With a single field,
     * the field calls all carry (1, 1, 1): depth 1, position 1 of 1. userIds goes out as one
     * string, null included.
     */
    public String encode(int nDeep, int nIdxBrother, VisitObject objectVisitEncoding, Map<String, SecureKey> mapSecureKey) {
        java.lang.String format_userIds = userIds;
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(objectVisitEncoding.onObjectBegin(nDeep, nIdxBrother, PostyearCardStatusInvalid.class.getSimpleName(), this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 1, 1, "userIds", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 1, 1, format_userIds, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 1, 1, "userIds", this));
        sbResult.append(objectVisitEncoding.onObjectEnd(nDeep, nIdxBrother, PostyearCardStatusInvalid.class.getSimpleName(), this));

        return sbResult.toString();
    }


    /**
     * isRequestBody returns true here, so only a subclass override reaches the throw; the
     * unchecked cast fails at the caller if T is wrong.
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
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    /**
     * Reads sign and checks it through the inherited isEmpty, then reads userIds, the only field
     * this body holds. The authorizeKey check still runs last; a missing entry passes null, and a
     * null map throws NullPointerException.
     */
    public PostyearCardStatusInvalid (VisitSource sourceVisit, Map<String, SecureKey> mapSignK) {
        String sign = sourceVisit.getValue("sign");
        isEmpty(sign);

        userIds = sourceVisit.getValue("userIds");

        accessTokenIsValid(mapSignK.get("authorizeKey"));
    }



    public PostyearCardStatusInvalid () {
        
    }




    private static final long serialVersionUID = 1L;


    public static final String mapping_ = "/api/coupon/purchase/yearCardStatusInvalid";
    @Override
    public String mapping() {
        return mapping_;
    }


    private String userIds;
    
    public String getUserIds() {
        return userIds;
    }
    
    public void setUserIds(String newValue) {
        userIds = newValue;
    }
    
    


    /**
     * A null userIds prints as {userIds:null}.
     */
    public String toString() {
        return String.format("{userIds:%s}"
            ,userIds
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
