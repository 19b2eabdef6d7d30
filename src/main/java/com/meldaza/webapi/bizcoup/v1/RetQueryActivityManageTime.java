/*
 * Holds the reply of the activity manage time query: a return code, a message, a Boolean data flag
 * and a time string. The VisitSource constructor reads these by name and converts data from text
 * with String2Boolean. encode turns data back into text with object2String, then passes all four
 * fields to a VisitObject as plain values. The class reports that it is not a request body, so
 * createResponseBody throws.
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
 * 返回信息
 */
public class RetQueryActivityManageTime extends AbstractWebAPIBody {
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/coupon/business/queryActivityManageTime";
    private static final long serialVersionUID = 1;
    private String retcode;                          // 返回码
    private String retmsg;                           // 返回信息
    /**
     * Kept as a Boolean object rather than a primitive, so it can stay null when unset; it is
     * converted from text in the constructor and back to text in encode.
     */
    private Boolean data;
    private String time;

    public RetQueryActivityManageTime() {
    }

    /**
     * Reads sign, retcode, retmsg, data and time by name; only data goes through String2Boolean,
     * and the rest are stored as read.
     */
    public RetQueryActivityManageTime(VisitSource visitSource, Map<String, SecureKey> keys) {
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        this.retcode = visitSource.getValue("retcode");
        this.retmsg = visitSource.getValue("retmsg");
        this.data = String2Boolean(visitSource.getValue("data"));
        this.time = visitSource.getValue("time");

    }

    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Puts the single key in a new map under its own name and encodes with the context's visitor
     * as a top-level object, index 1 of 1.
     */
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, keys);
    }


    /**
     * Emits object begin, then begin, value and end for each of the four fields numbered 1 to 4 of
     * 4, then object end; because data is converted first, the visitor receives only strings.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> keys) {
        String fd_retcode = this.retcode;
        String fd_retmsg = this.retmsg;
        String fd_data = object2String(this.data);
        String fd_time = this.time;
        StringBuffer buff = new StringBuffer();
        buff.append(visitor.onObjectBegin(index, count, "RetQueryActivityManageTime", this));
        buff.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, fd_retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
        buff.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, fd_retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
        buff.append(visitor.onFieldBegin(1, 3, 4, "data", this)).append(visitor.onFieldValue(1, 3, 4, fd_data, this)).append(visitor.onFieldEnd(1, 3, 4, "data", this));
        buff.append(visitor.onFieldBegin(1, 4, 4, "time", this)).append(visitor.onFieldValue(1, 4, 4, fd_time, this)).append(visitor.onFieldEnd(1, 4, 4, "time", this));
        buff.append(visitor.onObjectEnd(index, count, "RetQueryActivityManageTime", this));
        return buff.toString();
    }


    /**
     * This class's isRequestBody returns false, so this throws a RuntimeException unless a
     * subclass overrides isRequestBody.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping());
    }


    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping(), mapping);
    }

    /** 返回码 */
    public String getRetcode() {
        return this.retcode;
    }

    /** 返回码 */
    public void setRetcode(String value) {
        this.retcode = value;
    }

    /** 返回信息 */
    public String getRetmsg() {
        return this.retmsg;
    }

    /** 返回信息 */
    public void setRetmsg(String value) {
        this.retmsg = value;
    }

    public Boolean getData() {
        return this.data;
    }

    public void setData(Boolean value) {
        this.data = value;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String value) {
        this.time = value;
    }

    /**
     * data prints as true, false or null through the %s conversion, and time as its stored string.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,data:%s,time:%s}", this.retcode, this.retmsg, this.data, this.time);
    }

    public String appId() {

        return appId_;
    }


    public String appName() {

        return appName_;
    }


    public int getServerMode() {

        return 0;
    }

    public boolean isRequestBody() {
        return false;
    }


    /**
     * 返回mapping
     */
    public String mapping() {
        return mapping_;
    }

}
