/*
 * Carries a retcode and retmsg pair as a response-side web API body for the bizcoup app and
 * renders them through a visitor. Values come from the setters or from the VisitSource
 * constructor, which reads the "retcode" and "retmsg" keys. Each encode overload reaches the
 * four-argument encode at level 1, sequence 1, taking the visitor and keys from the inherited
 * context when they are not given. Unlike the other shown bodies, its accessors override
 * base-class methods, and getServerMode returns 3 rather than 0.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetyearCardStatusInvalid extends AbstractWebAPIBody {
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/purchase/yearCardStatusInvalid";

    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;

    private java.lang.String retmsg;

    public RetyearCardStatusInvalid() {
    }

    public RetyearCardStatusInvalid(VisitSource source, Map<String, SecureKey> secureKeys) {
        String sign = source.getValue("sign");
        // The sign is read only to pass it to the inherited isEmpty check; neither constructor
        // keeps it.
        super.isEmpty(sign);

        this.retcode = source.getValue("retcode");
        this.retmsg = source.getValue("retmsg");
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
        // Wrapping the single key in a fresh map keyed by getName() means only that key is handed
        // on, not the context's keys.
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
        java.lang.String rlt_1 = retcode;
        java.lang.String rlt_2 = retmsg;

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(level, sequence, "RetyearCardStatusInvalid", this));
        // Field callbacks carry the field's position and the field count: retcode is 1 of 2 and
        // retmsg 2 of 2. Adding a field means raising the count in every call.
        sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 2, rlt_1, this));
        sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));

        sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 2, rlt_2, this));
        sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));

        sb.append(visitObject.onObjectEnd(level, sequence, "RetyearCardStatusInvalid", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns false here, so this guard always throws RuntimeException and the
        // context call below is not reached.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/coupon/purchase/yearCardStatusInvalid");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String subURI) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/coupon/purchase/yearCardStatusInvalid", subURI);
    }

    @Override
    public java.lang.String getRetcode() {
        return retcode;
    }

    @Override
    public void setRetcode(java.lang.String retcode) {
        this.retcode = retcode;
    }

    @Override
    public java.lang.String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetmsg(java.lang.String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        // A null field prints as "null", so retcode "0" with no retmsg gives
        // {retcode:0,retmsg:null}.
        return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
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
        // Fixed server mode; this body reports 3 while the other shown bodies report 0.
        return 3;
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
