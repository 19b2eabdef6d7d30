/*
 * Holds a six-field result record and writes it out through a VisitObject. Its VisitSource
 * constructor copies each value straight from the source into the matching field. Its private
 * encode emits the stored fields unchanged, with the inherited sign field as the final entry.
 * Routing constants and the response-body guards follow the same pattern as the restore request,
 * but isRequestBody is false here.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;

import java.util.HashMap;

/**
 * Non-request body type: isRequestBody returns false, which governs both createResponseBody
 * overloads below.
 */
public class RetCheckRequest extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    private java.lang.String retcode;
    private java.lang.String retmsg;
    private java.lang.String bizStatus;
    private java.lang.String reqStatus;
    private java.lang.String serviceId;
    private java.lang.String operId;

    public RetCheckRequest() {
        // This is a Empty Constructor
    }

    public RetCheckRequest(VisitSource visitSource, java.util.Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {

        }

        // Fields are read from the source in declaration order with no decryption step, so they
        // hold exactly what was sent.
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        bizStatus = visitSource.getValue("bizStatus");
        reqStatus = visitSource.getValue("reqStatus");
        serviceId = visitSource.getValue("serviceId");
        operId = visitSource.getValue("operId");
    }

    /**
     * All public overloads lead to the private encode with i and j set to 1, choosing either the
     * context's visitor and keys or those passed in.
     */
    public String encode() {
        return (encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()));
    }

    public String encode(VisitObject vo) {
        return (encode(1, 1, vo, context.getSecureKeys()));
    }

    /**
     * Wraps the given key in a new single-entry map keyed by its own name before encoding.
     */
    public String encode(SecureKey secureKey) {
        java.util.Map<String, SecureKey> shadowKeys = new HashMap<String, SecureKey>();
        shadowKeys.put(secureKey.getName(), secureKey);
        return (encode(1, 1, context.getVisitPair().getVisitorObject(), shadowKeys));
    }

    public String encode(VisitObject vo, SecureKey secureKey) {
        java.util.Map<String, SecureKey> shadowKeys = new HashMap<String, SecureKey>();
        shadowKeys.put(secureKey.getName(), secureKey);
        return (encode(1, 1, vo, shadowKeys));
    }

    /**
     * Emits seven entries, positions 1 to 7 of 7, between the object-begin and object-end text; i
     * and j reach only the object callbacks.
     */
    private String encode(int i, int j, VisitObject vo, java.util.Map<String, SecureKey> secureKeys) {
        java.lang.String retcode = this.retcode;
        java.lang.String retmsg = this.retmsg;
        java.lang.String bizStatus = this.bizStatus;
        java.lang.String reqStatus = this.reqStatus;
        java.lang.String serviceId = this.serviceId;
        java.lang.String operId = this.operId;

        StringBuffer sb = new StringBuffer();
        sb.append(vo.onObjectBegin(i, j, "RetCheckRequest", this));
        sb.append(vo.onFieldBegin(1, 1, 7, "retcode", this)).append(vo.onFieldValue(1, 1, 7, retcode, this)).append(vo.onFieldEnd(1, 1, 7, "retcode", this));
        sb.append(vo.onFieldBegin(1, 2, 7, "retmsg", this)).append(vo.onFieldValue(1, 2, 7, retmsg, this)).append(vo.onFieldEnd(1, 2, 7, "retmsg", this));
        sb.append(vo.onFieldBegin(1, 3, 7, "bizStatus", this)).append(vo.onFieldValue(1, 3, 7, bizStatus, this)).append(vo.onFieldEnd(1, 3, 7, "bizStatus", this));
        sb.append(vo.onFieldBegin(1, 4, 7, "reqStatus", this)).append(vo.onFieldValue(1, 4, 7, reqStatus, this)).append(vo.onFieldEnd(1, 4, 7, "reqStatus", this));
        sb.append(vo.onFieldBegin(1, 5, 7, "serviceId", this)).append(vo.onFieldValue(1, 5, 7, serviceId, this)).append(vo.onFieldEnd(1, 5, 7, "serviceId", this));
        sb.append(vo.onFieldBegin(1, 6, 7, "operId", this)).append(vo.onFieldValue(1, 6, 7, operId, this)).append(vo.onFieldEnd(1, 6, 7, "operId", this));
        // sign comes from the inherited field and is written exactly as currently held.
        sb.append(vo.onFieldBegin(1, 7, 7, "sign", this)).append(vo.onFieldValue(1, 7, 7, sign, this)).append(vo.onFieldEnd(1, 7, 7, "sign", this));
        sb.append(vo.onObjectEnd(i, j, "RetCheckRequest", this));

        return sb.toString();
    }

    /**
     * isRequestBody returns false in this class, so this call always throws RuntimeException
     * before the context is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody("/mopedca/business/checkRequest"));
    }

    /**
     * Same guard as above: it always throws, and the appId argument is never reached.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String appId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody("/mopedca/business/checkRequest", appId));
    }

    /**
     * Fixed routing identity returned by appId(), appName() and mapping().
     */
    public static final String  appId_   = "41";

    public static final String  appName_ = "mopedca";

    public static final String  mapping_ = "/mopedca/business/checkRequest";

    /**
     * Fixed mode value for this body type; the restore request returns 3 instead.
     */
    public int getServerMode() {
        return (0);
    }

    public boolean isRequestBody() {
        return (false);
    }

    public String mapping() {
        return (mapping_);
    }

    public String appId() {
        return (appId_);
    }

    public String appName() {
        return (appName_);
    }

    /**
     * 获取响应码
     * 
     * @return 响应码
     */
    public java.lang.String getRetcode() {
        return retcode;
    }

    /**
     * 设置响应码
     * 
     * @param value 响应码
     */
    public void setRetcode(java.lang.String value) {
        this.retcode = value;
    }

    /**
     * 获取响应信息
     * 
     * @return 响应信息
     */
    public java.lang.String getRetmsg() {
        return retmsg;
    }

    /**
     * 设置响应信息
     * 
     * @param value 响应信息
     */
    public void setRetmsg(java.lang.String value) {
        this.retmsg = value;
    }

    /**
     * 获取业务结果状态
     */
    public java.lang.String getBizStatus() {
        return bizStatus;
    }

    /**
     * 设置业务结果状态
     */
    public void setBizStatus(java.lang.String value) {
        this.bizStatus = value;
    }

    /**
     * 获取请求状态
     */
    public java.lang.String getReqStatus() {
        return reqStatus;
    }

    /**
     * 设置请求状态
     */
    public void setReqStatus(java.lang.String value) {
        this.reqStatus = value;
    }

    /**
     * 获取服务ID
     */
    public java.lang.String getServiceId() {
        return serviceId;
    }

    /**
     * 设置服务ID
     */
    public void setServiceId(java.lang.String value) {
        this.serviceId = value;
    }

    /**
     * 获取商户工号
     */
    public java.lang.String getOperId() {
        return operId;
    }

    /**
     * 设置商户工号
     */
    public void setOperId(java.lang.String value) {
        this.operId = value;
    }

    /**
     * Same emptiness rule as the restore request: null, blank text, or the word null in any case
     * after trimming. For example, " Null" counts as empty, while "null1" does not.
     */
    protected boolean isEmpty(Object value) {
        if (value == null) {
            return (true);
        }
        String s = value.toString();
        if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) {
            return (true);
        }
        return (false);
    }
}
