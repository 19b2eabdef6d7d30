/*
 * Carries the three string fields of a request posted to the watch-video coupon path and converts
 * them to and from wire form. The VisitSource constructor fills the fields from named values and
 * then runs the inherited sign and token checks. Every encode overload funnels into the
 * four-argument one, which walks the fields through a VisitObject and joins what it returns.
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

public class PostWatchVideoForDD
    extends AbstractWebAPIBody
{

    /**
     * Takes both the visitor and the key map from the inherited context, starting at depth 1 and
     * sibling index 1.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject objectVisitEncoding) {
        return encode(1, 1, objectVisitEncoding, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map keyed by its own name, so the four-argument encode
     * receives the same shape as the context's key map.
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
     * Appends the visitor's output in a fixed order: object begin, then a begin, value and end
     * call per field, then object end. The ints on field calls are 1, the field's 1-based position
     * and the field count, so serviceId goes out as (1, 2, 3). Values are passed as they are, null
     * included.
     */
    public String encode(int nDeep, int nIdxBrother, VisitObject objectVisitEncoding, Map<String, SecureKey> mapSecureKey) {
        java.lang.String format_accessToken = accessToken;
        java.lang.String format_serviceId = serviceId;
        java.lang.String format_cdKey = cdKey;
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(objectVisitEncoding.onObjectBegin(nDeep, nIdxBrother, PostWatchVideoForDD.class.getSimpleName(), this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 1, 3, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 1, 3, format_accessToken, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 1, 3, "accessToken", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 2, 3, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 2, 3, format_serviceId, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 2, 3, "serviceId", this));
        sbResult.append(objectVisitEncoding.onFieldBegin(1, 3, 3, "cdKey", this));
        sbResult.append(objectVisitEncoding.onFieldValue(1, 3, 3, format_cdKey, this));
        sbResult.append(objectVisitEncoding.onFieldEnd(1, 3, 3, "cdKey", this));
        sbResult.append(objectVisitEncoding.onObjectEnd(nDeep, nIdxBrother, PostWatchVideoForDD.class.getSimpleName(), this));

        return sbResult.toString();
    }


    /**
     * isRequestBody returns true in this class, so the throw is reached only if a subclass
     * overrides it. The cast is unchecked, so a wrong T shows up as a ClassCastException where the
     * caller uses the result.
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
     * Reads sign first and hands it to the inherited isEmpty, then copies each field under a key
     * spelled exactly like the field. The authorizeKey check runs last, after every field is set;
     * a missing entry passes null, and a null map throws NullPointerException.
     */
    public PostWatchVideoForDD (VisitSource sourceVisit, Map<String, SecureKey> mapSignK) {
        String sign = sourceVisit.getValue("sign");
        isEmpty(sign);

        accessToken = sourceVisit.getValue("accessToken");

        serviceId = sourceVisit.getValue("serviceId");

        cdKey = sourceVisit.getValue("cdKey");

        accessTokenIsValid(mapSignK.get("authorizeKey"));
    }



    public PostWatchVideoForDD () {
        
    }




    private static final long serialVersionUID = 1L;


    public static final String mapping_ = "/api/coupon/watchVideo/watchVideoForDD";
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
    
    

    private String serviceId;
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setServiceId(String newValue) {
        serviceId = newValue;
    }
    
    

    private String cdKey;
    
    public String getCdKey() {
        return cdKey;
    }
    
    public void setCdKey(String newValue) {
        cdKey = newValue;
    }
    
    


    /**
     * %s prints a null field as the text null, e.g. {accessToken:null,serviceId:null,cdKey:null}
     * for a body built with the no-argument constructor.
     */
    public String toString() {
        return String.format("{accessToken:%s,serviceId:%s,cdKey:%s}"
            ,accessToken
            ,serviceId
            ,cdKey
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
