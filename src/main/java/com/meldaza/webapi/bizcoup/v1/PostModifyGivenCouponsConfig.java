/*
 * Carries the request fields for changing a given-coupons configuration and turns them into text
 * through a visitor. An instance is filled either through setters or through the VisitSource
 * constructor, which reads eleven named keys, converts sendNum to an Integer and then runs the
 * inherited access-token check. Every encode overload ends in the four-argument encode, which
 * visits the eleven fields in a fixed order and joins the visitor's output into one string.
 * createResponseBody asks the shared context for the body tied to the same path as mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改赠送优惠券配置
 *
 */

public class PostModifyGivenCouponsConfig extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;
    /**
     * The app id, app name and path are public static, so they can be read without an instance;
     * appId(), appName() and mapping() return them unchanged.
     */
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/web/modifyGivenCouponsConfig";
    private String accessToken;  //(用户调取其他接口的授权码)

    private String id;  //(ID)

    /**
     * coupIds, serviceIds and terminals are each held as one string; this class neither splits
     * them nor checks their contents.
     */
    private String coupIds;

    private String serviceIds;

    private String terminals;

    private String operator;

    private String sendType;

    /**
     * startTime and endTime are plain strings; no date parsing and no check that one comes before
     * the other happens here.
     */
    private String startTime;

    private String endTime;

    /**
     * sendNum is the only field that is not a String. The constructor fills it through
     * String2Integer, and encode turns it back into text through object2String.
     */
    private Integer sendNum;

    private String qrCodeUrl;


    @Override
    public int getServerMode() {
        return 0;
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
    public String mapping() {
        return mapping_;
    }


    public PostModifyGivenCouponsConfig() {
    }

    /**
     * Reads each field from the source by its own key name. The sign value goes to the inherited
     * isEmpty first, and the token check against the authorizeKey entry runs last, after
     * accessToken and every other field have been assigned. A missing authorizeKey entry makes
     * Map.get return null, and that null is passed on.
     */
    public PostModifyGivenCouponsConfig(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        this.isEmpty(visitSource.getValue("sign"));
        accessToken = visitSource.getValue("accessToken");
        id = visitSource.getValue("id");
        coupIds = visitSource.getValue("coupIds");
        serviceIds = visitSource.getValue("serviceIds");
        terminals = visitSource.getValue("terminals");
        operator = visitSource.getValue("operator");
        sendType = visitSource.getValue("sendType");
        startTime = visitSource.getValue("startTime");
        endTime = visitSource.getValue("endTime");
        // The raw sendNum text goes through the inherited String2Integer before it is stored, so
        // the field holds an Integer rather than the source text.
        sendNum = this.String2Integer(visitSource.getValue("sendNum"));
        qrCodeUrl = visitSource.getValue("qrCodeUrl");
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Takes the visitor and the secure keys from the inherited context, so calling this on an
        // instance whose context is null throws a NullPointerException.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject getter) {
        return this.encode(1, 1, getter, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey signKey) {
        // Wraps the single key in a one-entry map under its own name, giving the map form that the
        // four-argument encode takes.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject getter, SecureKey signKey) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(signKey.getName(), signKey);
        return this.encode(1, 1, getter, keys);
    }

    /**
     * Emits onObjectBegin with the given level and node index, then a begin, value and end call
     * for each field in declaration order, each passing 1, the field's position and the total of
     * 11; qrCodeUrl, the last field, gets (1, 11, 11). onObjectEnd closes with the same level and
     * index. Adding a field means raising 11 in every call and giving the new field the next
     * position.
     */
    public String encode(int level, int nodeIndex, VisitObject getter, Map<String, SecureKey> keys) {
        final String param_accessToken = accessToken;
        final String param_id = id;
        final String param_coupIds = coupIds;
        final String param_serviceIds = serviceIds;
        final String param_terminals = terminals;
        final String param_operator = operator;
        final String param_sendType = sendType;
        final String param_startTime = startTime;
        final String param_endTime = endTime;
        // Every value handed to onFieldValue is a String, so the Integer sendNum is converted
        // first while the other fields are copied as they are.
        final String param_sendNum = object2String(sendNum);
        final String param_qrCodeUrl = qrCodeUrl;

        StringBuffer buffer = new StringBuffer();
        buffer.append(getter.onObjectBegin(level, nodeIndex, "PostModifyGivenCouponsConfig", this));
        buffer.append(getter.onFieldBegin(1, 1, 11, "accessToken", this));
        buffer.append(getter.onFieldValue(1, 1, 11, param_accessToken, this));
        buffer.append(getter.onFieldEnd(1, 1, 11, "accessToken", this));
        buffer.append(getter.onFieldBegin(1, 2, 11, "id", this));
        buffer.append(getter.onFieldValue(1, 2, 11, param_id, this));
        buffer.append(getter.onFieldEnd(1, 2, 11, "id", this));
        buffer.append(getter.onFieldBegin(1, 3, 11, "coupIds", this));
        buffer.append(getter.onFieldValue(1, 3, 11, param_coupIds, this));
        buffer.append(getter.onFieldEnd(1, 3, 11, "coupIds", this));
        buffer.append(getter.onFieldBegin(1, 4, 11, "serviceIds", this));
        buffer.append(getter.onFieldValue(1, 4, 11, param_serviceIds, this));
        buffer.append(getter.onFieldEnd(1, 4, 11, "serviceIds", this));
        buffer.append(getter.onFieldBegin(1, 5, 11, "terminals", this));
        buffer.append(getter.onFieldValue(1, 5, 11, param_terminals, this));
        buffer.append(getter.onFieldEnd(1, 5, 11, "terminals", this));
        buffer.append(getter.onFieldBegin(1, 6, 11, "operator", this));
        buffer.append(getter.onFieldValue(1, 6, 11, param_operator, this));
        buffer.append(getter.onFieldEnd(1, 6, 11, "operator", this));
        buffer.append(getter.onFieldBegin(1, 7, 11, "sendType", this));
        buffer.append(getter.onFieldValue(1, 7, 11, param_sendType, this));
        buffer.append(getter.onFieldEnd(1, 7, 11, "sendType", this));
        buffer.append(getter.onFieldBegin(1, 8, 11, "startTime", this));
        buffer.append(getter.onFieldValue(1, 8, 11, param_startTime, this));
        buffer.append(getter.onFieldEnd(1, 8, 11, "startTime", this));
        buffer.append(getter.onFieldBegin(1, 9, 11, "endTime", this));
        buffer.append(getter.onFieldValue(1, 9, 11, param_endTime, this));
        buffer.append(getter.onFieldEnd(1, 9, 11, "endTime", this));
        // sendNum is position 10 of 11, between endTime and qrCodeUrl; the visitor receives the
        // converted text, not the Integer.
        buffer.append(getter.onFieldBegin(1, 10, 11, "sendNum", this));
        buffer.append(getter.onFieldValue(1, 10, 11, param_sendNum, this));
        buffer.append(getter.onFieldEnd(1, 10, 11, "sendNum", this));
        buffer.append(getter.onFieldBegin(1, 11, 11, "qrCodeUrl", this));
        buffer.append(getter.onFieldValue(1, 11, 11, param_qrCodeUrl, this));
        buffer.append(getter.onFieldEnd(1, 11, 11, "qrCodeUrl", this));
        buffer.append(getter.onObjectEnd(level, nodeIndex, "PostModifyGivenCouponsConfig", this));
        return buffer.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the guard passes and the context builds the
        // response body for the same path literal held in mapping_.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/web/modifyGivenCouponsConfig");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String uniqueName) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody("/api/coupon/web/modifyGivenCouponsConfig", uniqueName);
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }


    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoupIds() {
        return coupIds;
    }

    public void setCoupIds(String coupIds) {
        this.coupIds = coupIds;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public String getTerminals() {
        return terminals;
    }

    public void setTerminals(String terminals) {
        this.terminals = terminals;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null until the field is set, because an Integer field starts as null.
     */
    public Integer getSendNum() {
        return sendNum;
    }

    public void setSendNum(Integer sendNum) {
        this.sendNum = sendNum;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }


    @Override
    public String toString() {
        // Unlike encode, this passes sendNum straight to String.format as an Integer, and any
        // unset field prints as the text null.
        return String.format("{accessToken:%s,id:%s,coupIds:%s,serviceIds:%s,terminals:%s,operator:%s,sendType:%s,startTime:%s,endTime:%s,sendNum:%s,qrCodeUrl:%s}", accessToken, id, coupIds, serviceIds, terminals, operator, sendType, startTime, endTime, sendNum, qrCodeUrl);
    }


}
