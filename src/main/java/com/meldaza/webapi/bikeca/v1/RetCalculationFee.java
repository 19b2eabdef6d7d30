/*
 * Response body for the fee-calculation call, with four string fields: return code, return
 * message, money and free time. An instance is either built empty and filled through setters, or
 * decoded from a VisitSource by field name, with no token check. Each encode overload resolves a
 * visitor and a key map and then calls the four-argument encode. That method reports the four
 * fields in a fixed order as events to the VisitObject and joins what those events return. Because
 * isRequestBody is false, createResponseBody always throws.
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
 * <br>name: RetCalculationFee
 * <br>mapping: /api/bikeca/business/calculationFee
 * <br>appName: bikeca
 * <br>appId: 37
 * <br>[@ResponseBody]<ul>
 *  <li><font color=green>#RetCalculationFee#</font>(java.lang.String:retcode) { desc: 返回码 }
 * <br> &nbsp;(java.lang.String:retmsg) { desc: 返回消息 }
 * <br> &nbsp;(java.lang.String:money) { desc: 费用金额 }
 * <br> &nbsp;(java.lang.String:freeTime) { desc: 免费时长 }
 * </ul>
 */
public class RetCalculationFee extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * Static copies of the app id, app name and mapping. The instance accessors return these
     * values.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/business/calculationFee";

    private String retcode;
    private String retmsg;
    /**
     * money and freeTime are kept as strings, with no parsing here. Any numeric or unit handling
     * is left to the code that reads them.
     */
    private String money;
    private String freeTime;

    /**
     * 空构造方法<br>
     */
    public RetCalculationFee() {}

    /**
     * 响应构造方法，从报文源解码响应报文对象<br>
     */
    public RetCalculationFee(VisitSource introspect, Map<String, SecureKey> acceptedKeys)  {
        // acceptedKeys is never consulted in this constructor, so decoding does not depend on
        // which keys are passed in.
        isEmpty(introspect.getValue("sign"));

        // Field names are looked up by literal string and must match the incoming names exactly,
        // including case, for example freeTime rather than freetime.
        this.retcode = introspect.getValue("retcode");
        this.retmsg = introspect.getValue("retmsg");
        this.money = introspect.getValue("money");
        this.freeTime = introspect.getValue("freeTime");

    }

    /**
     * 对象编码，由编码器进行编码<br>
     */
    @Override
    public String encode() {
        // Takes both the visitor and the key map from the inherited context, with declareNo and
        // depth both 1.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // A fresh map holding only this key, under its own name. A null key throws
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
// Each field is sent as begin, value and end with its position and the total of 4. For example,
// money goes as 3 of 4 and freeTime as 4 of 4. Adding a field means raising all the counts to 5.
final String retcode_v = this.retcode;
final String retmsg_v = this.retmsg;
final String money_v = this.money;
final String freeTime_v = this.freeTime;
final StringBuffer sb = new StringBuffer();
sb.append(visitor.onObjectBegin(declareNo, depth, "RetCalculationFee", this));
sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
sb.append(visitor.onFieldValue(1, 1, 4, retcode_v, this));
sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
sb.append(visitor.onFieldValue(1, 2, 4, retmsg_v, this));
sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
sb.append(visitor.onFieldBegin(1, 3, 4, "money", this));
sb.append(visitor.onFieldValue(1, 3, 4, money_v, this));
sb.append(visitor.onFieldEnd(1, 3, 4, "money", this));
sb.append(visitor.onFieldBegin(1, 4, 4, "freeTime", this));
sb.append(visitor.onFieldValue(1, 4, 4, freeTime_v, this));
sb.append(visitor.onFieldEnd(1, 4, 4, "freeTime", this));
// The closing event repeats the declareNo and depth of the opening event, so the two bracket the
// four field blocks.
sb.append(visitor.onObjectEnd(declareNo, depth, "RetCalculationFee", this));
return sb.toString() ;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()  {
        // isRequestBody returns false here, so this always throws RuntimeException before the
        // context is reached.
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String __rrn)  {
        // Throws for the same reason as the no-argument form, so __rrn is never passed on.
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

    @Override
    public String getRetmsg()    {
        return this.retmsg;
    }
    @Override
    public void setRetmsg(String value)    {
        this.retmsg = value;
    }

    public String getMoney()    {
        return this.money;
    }
    public void setMoney(String value)    {
        this.money = value;
    }

    public String getFreeTime()    {
        return this.freeTime;
    }
    public void setFreeTime(String value)    {
        this.freeTime = value;
    }

    @Override
    public String toString() {
        // The four %s slots line up with the four arguments in field order. Null fields print as
        // the text null, for example {retcode:0,retmsg:null,money:null,freeTime:null}.
        return String.format("{retcode:%s,retmsg:%s,money:%s,freeTime:%s}", this.retcode,this.retmsg,this.money,this.freeTime);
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
        // Constant 3 for this class, the same as PostYearCardInvalid.
        return 3;
    }
}
