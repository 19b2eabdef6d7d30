/*
 * Models the response to the trip call at /api/bikebht/device/bhttrip: a result code and message
 * plus request status, service id, operation time and order id, all held as text. The VisitSource
 * constructor copies each named value in as read. encode writes the six fields back out through
 * VisitObject begin, value and end callbacks, positions 1 to 6 of 6, between onObjectBegin and
 * onObjectEnd. No field goes through a SecureKey in either direction, so the key overloads produce
 * the same output as the plain ones.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBHTTrip extends AbstractWebAPIBody {

    public static final String appId_ = "38";
    public static final String appName_ = "bikebht";
    public static final String mapping_ = "/api/bikebht/device/bhttrip";

    private static final long serialVersionUID = 1L;


    private String retcode;

    private String retmsg;

    private String reqStatus;

    private String serviceId;

    private String operTime;

    private String orderId;

    public RetBHTTrip() {
    }

    /**
     * Reads sign first and passes it to isEmpty, then copies the six named values straight into
     * the fields with no decryption.
     */
    public RetBHTTrip(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String ivs = null;
        ivs = visitSource.getValue("sign");
        isEmpty(ivs);
        ivs = visitSource.getValue("retcode");
        retcode = ivs;
        ivs = visitSource.getValue("retmsg");
        retmsg = ivs;
        ivs = visitSource.getValue("reqStatus");
        reqStatus = ivs;
        ivs = visitSource.getValue("serviceId");
        serviceId = ivs;
        ivs = visitSource.getValue("operTime");
        operTime = ivs;
        ivs = visitSource.getValue("orderId");
        orderId = ivs;
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * Builds a one-entry map from the key's own name; since encode here looks up no key, the
     * output matches encode(), except that a null key throws NullPointerException at getName().
     */
    @Override
    public String encode(SecureKey secureKey) {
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

    /**
     * visidx and vistotal place this object among its siblings when a caller encodes it inside a
     * list, while the plain overloads pass 1 and 1. Each field gets begin, value and end callbacks
     * in this fixed order, and the visitor's returned strings are joined in call order.
     */
    public String encode(int visidx, int vistotal, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        String evretcode = retcode;
        String evretmsg = retmsg;
        String evreqStatus = reqStatus;
        String evserviceId = serviceId;
        String evoperTime = operTime;
        String evorderId = orderId;

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(visidx, vistotal, "RetBHTTrip", this));
        sb.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
        sb.append(visitObject.onFieldValue(1, 1, 6, evretcode, this));
        sb.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
        sb.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
        sb.append(visitObject.onFieldValue(1, 2, 6, evretmsg, this));
        sb.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
        sb.append(visitObject.onFieldBegin(1, 3, 6, "reqStatus", this));
        sb.append(visitObject.onFieldValue(1, 3, 6, evreqStatus, this));
        sb.append(visitObject.onFieldEnd(1, 3, 6, "reqStatus", this));
        sb.append(visitObject.onFieldBegin(1, 4, 6, "serviceId", this));
        sb.append(visitObject.onFieldValue(1, 4, 6, evserviceId, this));
        sb.append(visitObject.onFieldEnd(1, 4, 6, "serviceId", this));
        sb.append(visitObject.onFieldBegin(1, 5, 6, "operTime", this));
        sb.append(visitObject.onFieldValue(1, 5, 6, evoperTime, this));
        sb.append(visitObject.onFieldEnd(1, 5, 6, "operTime", this));
        sb.append(visitObject.onFieldBegin(1, 6, 6, "orderId", this));
        sb.append(visitObject.onFieldValue(1, 6, 6, evorderId, this));
        sb.append(visitObject.onFieldEnd(1, 6, 6, "orderId", this));
        sb.append(visitObject.onObjectEnd(visidx, vistotal, "RetBHTTrip", this));
        return sb.toString();
    }

    /**
     * isRequestBody below returns false, so this throws RuntimeException, and the overload taking
     * serverMode does the same.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody())
            return context.createResponseBody(mapping());
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serverMode) {
        if (isRequestBody())
            return context.createResponseBody(mapping(), serverMode);
        else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public String getRetcode() {
        return retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Prints the stored values in field order, and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,serviceId:%s,operTime:%s,orderId:%s}", retcode, retmsg,
                reqStatus, serviceId, operTime, orderId);
    }

    @Override
    public boolean isRequestBody() {
        return false;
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
     * Returns 0, unlike the device query body in this package, which returns 3.
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
