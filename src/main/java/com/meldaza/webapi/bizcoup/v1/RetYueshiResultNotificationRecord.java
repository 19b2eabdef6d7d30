/*
 * Holds a single returnMsg text value as a response-side web API body for the bizcoup app, and
 * turns it into text through a caller-supplied visitor. It is filled either through the setter or
 * by the VisitSource constructor, which reads the "returnMsg" key. Every encode overload funnels
 * into the four-argument encode with level 1 and sequence 1, taking the visitor and keys from the
 * inherited context when they are not passed. The class reports itself as not a request body, so
 * neither createResponseBody overload gets past its guard.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueshiResultNotificationRecord extends AbstractWebAPIBody {
    /**
     * appId_, appName_ and mapping_ are returned unchanged by appId(), appName() and mapping().
     */
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/points/yueshi/resultNotification";

    private static final long serialVersionUID = 1L;

    private java.lang.String returnMsg;

    public RetYueshiResultNotificationRecord() {
    }

    public RetYueshiResultNotificationRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
        String sign = source.getValue("sign");
        // The sign value goes to the inherited isEmpty check and is not stored on this object.
        super.isEmpty(sign);

        this.returnMsg = source.getValue("returnMsg");
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // A one-entry map keyed by the key's own name lets a single key travel through the
        // map-based encode.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }


    public String encode(int level, int sequence, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        java.lang.String rlt_1 = returnMsg;

        StringBuffer sb = new StringBuffer();
        // Output is the visitor's strings joined in call order: object begin, then begin, value
        // and end for returnMsg as field 1 of 1, then object end.
        sb.append(visitObject.onObjectBegin(level, sequence, "RetYueshiResultNotificationRecord", this));
        sb.append(visitObject.onFieldBegin(1, 1, 1, "returnMsg", this));
        sb.append(visitObject.onFieldValue(1, 1, 1, rlt_1, this));
        sb.append(visitObject.onFieldEnd(1, 1, 1, "returnMsg", this));


        sb.append(visitObject.onObjectEnd(level, sequence, "RetYueshiResultNotificationRecord", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/coupon/points/yueshi/resultNotification");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String subURI) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/coupon/points/yueshi/resultNotification", subURI);
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    @Override
    public String toString() {
        // String.format prints a null field as "null", so an unset instance gives
        // {returnMsg:null}.
        return String.format("{returnMsg:%s}", this.returnMsg);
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
