/*
 * Response body for the business-info call, holding thirteen string fields that run from the
 * return code and message to the open service id. An instance is either built empty and filled
 * through setters, or decoded from a VisitSource that supplies every field by its exact name. All
 * encode overloads choose a visitor and a key map and delegate to the four-argument encode. That
 * method reports the thirteen fields, in declaration order, as begin, value and end events between
 * one object-begin event and one object-end event. The visitor's return strings are joined in that
 * order. Because isRequestBody returns false, both createResponseBody overloads throw instead of
 * reaching the context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * ------------------------------------------------
 * Web API Declare
 * ------------------------------------------------
 * <br>name: RetBizinfo
 * <br>mapping: /api/bikeca/business/bizinfo
 * <br>appName: bikeca
 * <br>appId: 37
 * <br>[@ResponseBody]<ul>
 *  <li><font color=green>#RetBizinfo#</font>(java.lang.String:retcode) { desc: 返回码 }
 * <br> &nbsp;(java.lang.String:retmsg) { desc: 返回消息 }
 * <br> &nbsp;(java.lang.String:sysTime) { desc: 系统时间 }
 * <br> &nbsp;(java.lang.String:userId) { desc: 用户ID }
 * <br> &nbsp;(java.lang.String:phoneNum) { desc: 手机号码 }
 * <br> &nbsp;(java.lang.String:bizStatus) { desc: 业务状态 }
 * <br> &nbsp;(java.lang.String:bizExtra) { desc: 业务标志 }
 * <br> &nbsp;(java.lang.String:bizMoney) { desc: 账户余额 }
 * <br> &nbsp;(java.lang.String:certStatus) { desc: 用户实名状态 }
 * <br> &nbsp;(java.lang.String:openTime) { desc: 开户时间 }
 * <br> &nbsp;(java.lang.String:closeTime) { desc: 销户时间 }
 * <br> &nbsp;(java.lang.String:operId) { desc: 经手人 }
 * <br> &nbsp;(java.lang.String:openServiceId) { desc: 开通平台 }
 * </ul>
 */
public class RetBizinfo extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * Static copies of the app id, app name and mapping. The instance accessors appId, appName and
     * mapping return these.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/bizinfo";

    /**
     * All thirteen fields are strings, including the money, time and status values. No parsing or
     * range check is done anywhere in this class, so the values are stored and encoded as
     * received.
     */
    private String retcode;
    private String retmsg;
    private String sysTime;
    private String userId;
    private String phoneNum;
    private String bizStatus;
    private String bizExtra;
    private String bizMoney;
    private String certStatus;
    private String openTime;
    private String closeTime;
    private String operId;
    private String openServiceId;

    /**
     * 空构造方法<br>
     */
    public RetBizinfo() {}

    /**
     * 响应构造方法，从报文源解码响应报文对象<br>
     */
    public RetBizinfo(VisitSource introspect, Map<String, SecureKey> acceptedKeys)  {
        // Unlike the request classes, this constructor never reads acceptedKeys. No token check
        // runs when a response is decoded.
        isEmpty(introspect.getValue("sign"));

        // Each field is read by a literal name that must match the sender's field name exactly. A
        // name that differs yields whatever getValue returns for an absent key.
        this.retcode = introspect.getValue("retcode");
        this.retmsg = introspect.getValue("retmsg");
        this.sysTime = introspect.getValue("sysTime");
        this.userId = introspect.getValue("userId");
        this.phoneNum = introspect.getValue("phoneNum");
        this.bizStatus = introspect.getValue("bizStatus");
        this.bizExtra = introspect.getValue("bizExtra");
        this.bizMoney = introspect.getValue("bizMoney");
        this.certStatus = introspect.getValue("certStatus");
        this.openTime = introspect.getValue("openTime");
        this.closeTime = introspect.getValue("closeTime");
        this.operId = introspect.getValue("operId");
        this.openServiceId = introspect.getValue("openServiceId");

    }

    /**
     * 对象编码，由编码器进行编码<br>
     */
    @Override
    public String encode() {
        // Both the visitor and the key map come from the inherited context, with declareNo and
        // depth both 1.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Builds a one-entry map keyed by the key's own name. A null key throws
        // NullPointerException at getName.
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitor, secureKeys);
    }

    // arguments after the position are (field index, field count)
    public String encode(int declareNo, int depth, VisitObject visitor, Map<String, SecureKey> secureKeys) {
// The fields are copied into locals first. The event calls below then read these locals rather
// than the fields.
final String retcode_v = this.retcode;
final String retmsg_v = this.retmsg;
final String sysTime_v = this.sysTime;
final String userId_v = this.userId;
final String phoneNum_v = this.phoneNum;
final String bizStatus_v = this.bizStatus;
final String bizExtra_v = this.bizExtra;
final String bizMoney_v = this.bizMoney;
final String certStatus_v = this.certStatus;
final String openTime_v = this.openTime;
final String closeTime_v = this.closeTime;
final String operId_v = this.operId;
final String openServiceId_v = this.openServiceId;
final StringBuffer sb = new StringBuffer();
// Every field sends three events carrying its 1-based position and the total of 13. For example,
// phoneNum is 5 of 13, bizMoney is 8 of 13 and openServiceId is 13 of 13. Adding or removing a
// field means changing all thirteen counts and renumbering the positions after it.
sb.append(visitor.onObjectBegin(declareNo, depth, "RetBizinfo", this));
// The field blocks run from retcode to openServiceId in declaration order. The visitor output
// follows this call order, not the order of the getValue calls in the constructor.
sb.append(visitor.onFieldBegin(1, 1, 13, "retcode", this));
sb.append(visitor.onFieldValue(1, 1, 13, retcode_v, this));
sb.append(visitor.onFieldEnd(1, 1, 13, "retcode", this));
sb.append(visitor.onFieldBegin(1, 2, 13, "retmsg", this));
sb.append(visitor.onFieldValue(1, 2, 13, retmsg_v, this));
sb.append(visitor.onFieldEnd(1, 2, 13, "retmsg", this));
sb.append(visitor.onFieldBegin(1, 3, 13, "sysTime", this));
sb.append(visitor.onFieldValue(1, 3, 13, sysTime_v, this));
sb.append(visitor.onFieldEnd(1, 3, 13, "sysTime", this));
sb.append(visitor.onFieldBegin(1, 4, 13, "userId", this));
sb.append(visitor.onFieldValue(1, 4, 13, userId_v, this));
sb.append(visitor.onFieldEnd(1, 4, 13, "userId", this));
sb.append(visitor.onFieldBegin(1, 5, 13, "phoneNum", this));
sb.append(visitor.onFieldValue(1, 5, 13, phoneNum_v, this));
sb.append(visitor.onFieldEnd(1, 5, 13, "phoneNum", this));
sb.append(visitor.onFieldBegin(1, 6, 13, "bizStatus", this));
sb.append(visitor.onFieldValue(1, 6, 13, bizStatus_v, this));
sb.append(visitor.onFieldEnd(1, 6, 13, "bizStatus", this));
sb.append(visitor.onFieldBegin(1, 7, 13, "bizExtra", this));
sb.append(visitor.onFieldValue(1, 7, 13, bizExtra_v, this));
sb.append(visitor.onFieldEnd(1, 7, 13, "bizExtra", this));
sb.append(visitor.onFieldBegin(1, 8, 13, "bizMoney", this));
sb.append(visitor.onFieldValue(1, 8, 13, bizMoney_v, this));
sb.append(visitor.onFieldEnd(1, 8, 13, "bizMoney", this));
sb.append(visitor.onFieldBegin(1, 9, 13, "certStatus", this));
sb.append(visitor.onFieldValue(1, 9, 13, certStatus_v, this));
sb.append(visitor.onFieldEnd(1, 9, 13, "certStatus", this));
sb.append(visitor.onFieldBegin(1, 10, 13, "openTime", this));
sb.append(visitor.onFieldValue(1, 10, 13, openTime_v, this));
sb.append(visitor.onFieldEnd(1, 10, 13, "openTime", this));
sb.append(visitor.onFieldBegin(1, 11, 13, "closeTime", this));
sb.append(visitor.onFieldValue(1, 11, 13, closeTime_v, this));
sb.append(visitor.onFieldEnd(1, 11, 13, "closeTime", this));
sb.append(visitor.onFieldBegin(1, 12, 13, "operId", this));
sb.append(visitor.onFieldValue(1, 12, 13, operId_v, this));
sb.append(visitor.onFieldEnd(1, 12, 13, "operId", this));
sb.append(visitor.onFieldBegin(1, 13, 13, "openServiceId", this));
sb.append(visitor.onFieldValue(1, 13, 13, openServiceId_v, this));
sb.append(visitor.onFieldEnd(1, 13, 13, "openServiceId", this));
// The object-end event carries the same declareNo and depth as the object-begin event, so a
// visitor can pair the two.
sb.append(visitor.onObjectEnd(declareNo, depth, "RetBizinfo", this));
return sb.toString() ;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()  {
        // isRequestBody returns false for this class, so this check always throws RuntimeException
        // and the context is never asked.
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String __rrn)  {
        // Same as the no-argument form: the guard always throws here, so __rrn is never used.
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_, __rrn);
    }

    // getter/setter methods

    @Override
    public String getRetcode()    {
        return this.retcode;
    }
    @Override
    public void setRetcode(String value)    {
        this.retcode = value;
    }

    /**
     * Overrides the inherited accessor as retcode does. The rest of the accessors below are plain
     * field access declared only on this class.
     */
    @Override
    public String getRetmsg()    {
        return this.retmsg;
    }
    @Override
    public void setRetmsg(String value)    {
        this.retmsg = value;
    }

    public String getSysTime()    {
        return this.sysTime;
    }
    public void setSysTime(String value)    {
        this.sysTime = value;
    }

    public String getUserId()    {
        return this.userId;
    }
    public void setUserId(String value)    {
        this.userId = value;
    }

    public String getPhoneNum()    {
        return this.phoneNum;
    }
    public void setPhoneNum(String value)    {
        this.phoneNum = value;
    }

    public String getBizStatus()    {
        return this.bizStatus;
    }
    public void setBizStatus(String value)    {
        this.bizStatus = value;
    }

    public String getBizExtra()    {
        return this.bizExtra;
    }
    public void setBizExtra(String value)    {
        this.bizExtra = value;
    }

    public String getBizMoney()    {
        return this.bizMoney;
    }
    public void setBizMoney(String value)    {
        this.bizMoney = value;
    }

    public String getCertStatus()    {
        return this.certStatus;
    }
    public void setCertStatus(String value)    {
        this.certStatus = value;
    }

    public String getOpenTime()    {
        return this.openTime;
    }
    public void setOpenTime(String value)    {
        this.openTime = value;
    }

    public String getCloseTime()    {
        return this.closeTime;
    }
    public void setCloseTime(String value)    {
        this.closeTime = value;
    }

    public String getOperId()    {
        return this.operId;
    }
    public void setOperId(String value)    {
        this.operId = value;
    }

    public String getOpenServiceId()    {
        return this.openServiceId;
    }
    public void setOpenServiceId(String value)    {
        this.openServiceId = value;
    }

    @Override
    public String toString() {
        // The thirteen %s slots match the thirteen arguments in order. Adding a field needs both a
        // new slot and a new argument, or the format call will misalign or fail. Null fields print
        // as the text null.
        return String.format("{retcode:%s,retmsg:%s,sysTime:%s,userId:%s,phoneNum:%s,bizStatus:%s,bizExtra:%s,bizMoney:%s,certStatus:%s,openTime:%s,closeTime:%s,operId:%s,openServiceId:%s}", this.retcode,this.retmsg,this.sysTime,this.userId,this.phoneNum,this.bizStatus,this.bizExtra,this.bizMoney,this.certStatus,this.openTime,this.closeTime,this.operId,this.openServiceId);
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

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        // Constant 0 for this class, the same as PostYearCardPlaceAnOrder.
        return 0;
    }
}
