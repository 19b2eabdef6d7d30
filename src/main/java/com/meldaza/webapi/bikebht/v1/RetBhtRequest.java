/*
 * Holds the reply for the request at mapping_ as nine flat string fields, with no nesting and no
 * encryption of any field. The VisitSource constructor reads each field by name. Every encode
 * overload ends in encode(int, int, VisitObject, Map), which writes the fields as 1 to 9 of 9 in a
 * fixed order between the object begin and end callbacks. isRequestBody is false here as well, so
 * both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBhtRequest extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    // WebAPI API mapping string
    public static final String mapping_ = "/api/bikebht/business/bhtrequest";

    // Application ID string
    public static final String appId_ = "38";

    // Application name string
    public static final String appName_ = "bikebht";

    // Response return code
    private String retcode;

    // Response return message
    private String retmsg;

    // Response return bizStatus
    private String bizStatus;

    // Response return reqStatus
    private String reqStatus;

    // Service id
    private String serviceId;

    // Order id
    private String orderId;

    // Operator id
    private String operId;

    // Bike id
    private String bikeId;

    // Extra input
    private String reqExtra;

    /**
     * Leaves all nine fields null; values come from the setters before encoding.
     */
    public RetBhtRequest() {
    }
    
    /**
     * Reads each value from visitSrc under the same name that encode writes it, so decoding and
     * then encoding keeps names and order in step. No value is decrypted on this path.
     */
    public RetBhtRequest(VisitSource visitSrc, Map<String, SecureKey> secureKeys) {
        // Sign is checked but the result is not acted on
        String sign = visitSrc.getValue("sign");
        isEmpty(sign);

        // Return code
        retcode = visitSrc.getValue("retcode");

        // Return message
        retmsg = visitSrc.getValue("retmsg");
        bizStatus = visitSrc.getValue("bizStatus");
        reqStatus = visitSrc.getValue("reqStatus");
        serviceId = visitSrc.getValue("serviceId");
        orderId = visitSrc.getValue("orderId");
        operId = visitSrc.getValue("operId");
        bikeId = visitSrc.getValue("bikeId");
        reqExtra = visitSrc.getValue("reqExtra");
    }

    /**
     * Uses the visitor and key map held by the inherited context and encodes this body as position
     * 1 of 1.
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj) {
        return encode(1, 1, visitObj, context.getSecureKeys());
    }

    /**
     * Builds a one-entry map keyed by the key's own name and encodes with the visitor from
     * context, as position 1 of 1.
     */
    @Override
    public String encode(SecureKey secKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secKey.getName(), secKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secKey.getName(), secKey);
        return encode(1, 1, visitObj, secureKeys);
    }

    /**
     * Emits onObjectBegin with the caller's position, then a begin, value and end triplet for each
     * field numbered 1 to 9 of 9, all with 1 as the first argument, then onObjectEnd. The visitor
     * outputs are joined in that order. Adding a field means raising every total from 9 and
     * keeping the indices contiguous.
     */
    public String encode(int fieldIndex, int fieldCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
        // Every value is copied to a local and passed to the visitor unchanged.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String bizStatus_ = bizStatus;
        String reqStatus_ = reqStatus;
        String serviceId_ = serviceId;
        String orderId_ = orderId;
        String operId_ = operId;
        String bikeId_ = bikeId;
        String reqExtra_ = reqExtra;

        StringBuffer buf = new StringBuffer();

        buf.append(visitObj.onObjectBegin(fieldIndex, fieldCount, "RetBhtRequest", this));

        buf.append(visitObj.onFieldBegin(1, 1, 9, "retcode", this));
        buf.append(visitObj.onFieldValue(1, 1, 9, retcode_, this));
        buf.append(visitObj.onFieldEnd(1, 1, 9, "retcode", this));

        buf.append(visitObj.onFieldBegin(1, 2, 9, "retmsg", this));
        buf.append(visitObj.onFieldValue(1, 2, 9, retmsg_, this));
        buf.append(visitObj.onFieldEnd(1, 2, 9, "retmsg", this));

        buf.append(visitObj.onFieldBegin(1, 3, 9, "bizStatus", this));
        buf.append(visitObj.onFieldValue(1, 3, 9, bizStatus_, this));
        buf.append(visitObj.onFieldEnd(1, 3, 9, "bizStatus", this));

        buf.append(visitObj.onFieldBegin(1, 4, 9, "reqStatus", this));
        buf.append(visitObj.onFieldValue(1, 4, 9, reqStatus_, this));
        buf.append(visitObj.onFieldEnd(1, 4, 9, "reqStatus", this));

        buf.append(visitObj.onFieldBegin(1, 5, 9, "serviceId", this));
        buf.append(visitObj.onFieldValue(1, 5, 9, serviceId_, this));
        buf.append(visitObj.onFieldEnd(1, 5, 9, "serviceId", this));

        buf.append(visitObj.onFieldBegin(1, 6, 9, "orderId", this));
        buf.append(visitObj.onFieldValue(1, 6, 9, orderId_, this));
        buf.append(visitObj.onFieldEnd(1, 6, 9, "orderId", this));

        buf.append(visitObj.onFieldBegin(1, 7, 9, "operId", this));
        buf.append(visitObj.onFieldValue(1, 7, 9, operId_, this));
        buf.append(visitObj.onFieldEnd(1, 7, 9, "operId", this));

        buf.append(visitObj.onFieldBegin(1, 8, 9, "bikeId", this));
        buf.append(visitObj.onFieldValue(1, 8, 9, bikeId_, this));
        buf.append(visitObj.onFieldEnd(1, 8, 9, "bikeId", this));

        buf.append(visitObj.onFieldBegin(1, 9, 9, "reqExtra", this));
        buf.append(visitObj.onFieldValue(1, 9, 9, reqExtra_, this));
        buf.append(visitObj.onFieldEnd(1, 9, 9, "reqExtra", this));

        buf.append(visitObj.onObjectEnd(fieldIndex, fieldCount, "RetBhtRequest", this));

        return buf.toString();
    }

    /**
    * Descriptions: Create a ResponseBody object. 
    * @return Object
    */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false for this class, so this guard throws before context is used.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    /**
    * Descriptions: Create a ResponseBody object with appointed mapping string. 
    * @param mapping - API mapping string.
    * @return Object
    */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        // Same guard as the no-argument overload, so the two-mapping call is not reached for this
        // class.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_, mapping);
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getReqExtra() {
        return reqExtra;
    }

    public void setReqExtra(String reqExtra) {
        this.reqExtra = reqExtra;
    }

    /**
     * Lists the fields in encode order, which eases comparing log lines with encoded output.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,serviceId:%s,orderId:%s,operId:%s,bikeId:%s,reqExtra:%s}",
            retcode, retmsg, bizStatus, reqStatus, serviceId, orderId, operId, bikeId, reqExtra);
    }

    public String appId() {
        return RetBhtRequest.appId_;
    }

    public String appName() {
        return RetBhtRequest.appName_;
    }

    /**
     * Reports 0 as its server mode, unlike the value 3 returned by the lock-info classes in this
     * package.
     */
    public int getServerMode() {
        return 0;
    }

    /**
     * Returning false marks this as a response body, and that is what makes both
     * createResponseBody overloads throw.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String mapping() {
        return RetBhtRequest.mapping_;
    }

} // End of class RetBhtRequest
