/*
 * Holds the reply of the year card detail call: fourteen string fields read from a VisitSource by
 * name and written back out through a visitor. The decoding constructor copies retcode, retmsg and
 * twelve card fields one by one; unlike the wallet record reply, there is no nested list. Every
 * encode overload ends in encode(index, size, visitor, keys), which emits the object markers and
 * one begin, value and end triplet per field in a fixed order. mapping(), appName() and appId()
 * return the class constants, and getServerMode returns 3.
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
 * Response body only: isRequestBody is false, so createResponseBody throws for this class.
 */
public class RetGetYearCardDetail extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Route key for mapping(); both createResponseBody overloads repeat this path as a literal, so
     * they must change together.
     */
    public static final String mapping_ = "/api/coupon/purchase/getYearCardDetail";

    public static final String appName_ = "bizcoup";

    /**
     * Class-level app id constant, separate from the appId field below, which holds a value read
     * from the reply.
     */
    public static final String appId_ = "40";

    private String retcode;

    private String retmsg;

    private String reqStatus;

    private String id;

    /**
     * Value decoded from the reply's appId key; appId() still returns the constant appId_, not
     * this field.
     */
    private String appId;

    private String yearCardName;

    private String yearCardRentPrice;

    private String yearCardDiscount;

    private String returnCurrency;

    private String depositTime;

    private String depositTimeWithDay;

    private String remark;

    private String terminalType;

    private String timeLimit;

    public RetGetYearCardDetail() {
    }

    /**
     * Reads the sign value first and passes it to the inherited isEmpty check, then copies
     * fourteen values by key. These key strings match the field names used in encode, so a decoded
     * value is written back under the same name.
     */
    public RetGetYearCardDetail(VisitSource rootVisitSource, Map<String, SecureKey> secureKeys) {
        String sign = rootVisitSource.getValue("sign");
        this.isEmpty(sign);
        this.retcode = rootVisitSource.getValue("retcode");
        this.retmsg = rootVisitSource.getValue("retmsg");
        this.reqStatus = rootVisitSource.getValue("reqStatus");
        this.id = rootVisitSource.getValue("id");
        this.appId = rootVisitSource.getValue("appId");
        this.yearCardName = rootVisitSource.getValue("yearCardName");
        this.yearCardRentPrice = rootVisitSource.getValue("yearCardRentPrice");
        this.yearCardDiscount = rootVisitSource.getValue("yearCardDiscount");
        this.returnCurrency = rootVisitSource.getValue("returnCurrency");
        this.depositTime = rootVisitSource.getValue("depositTime");
        this.depositTimeWithDay = rootVisitSource.getValue("depositTimeWithDay");
        this.remark = rootVisitSource.getValue("remark");
        this.terminalType = rootVisitSource.getValue("terminalType");
        this.timeLimit = rootVisitSource.getValue("timeLimit");
    }

    /**
     * Top-level encode as item 1 of 1, with the visitor and keys taken from the context.
     */
    @Override
    public String encode() {
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return this.encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    /**
     * Builds a one-entry key map from the given key, named by getName(), in place of the context's
     * keys; the visitor still comes from the context.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    /**
     * The caller supplies both the visitor and the key, so the context is not used.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitObject, secureKeys);
    }

    /**
     * index and size go only to onObjectBegin and onObjectEnd; a standalone encode passes (1, 1).
     * Each field call carries (1, position, 14), with positions 1 to 14 in declaration order.
     */
    public String encode(int index, int size, VisitObject visitObjectReal, Map<String, SecureKey> secureKeys) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String reqStatus = this.reqStatus;
        String id = this.id;
        String appId = this.appId;
        String yearCardName = this.yearCardName;
        String yearCardRentPrice = this.yearCardRentPrice;
        String yearCardDiscount = this.yearCardDiscount;
        String returnCurrency = this.returnCurrency;
        String depositTime = this.depositTime;
        String depositTimeWithDay = this.depositTimeWithDay;
        String remark = this.remark;
        String terminalType = this.terminalType;
        String timeLimit = this.timeLimit;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(visitObjectReal.onObjectBegin(index, size, "RetGetYearCardDetail", this));
        // Adding a field means a new triplet with the next position, plus raising the total 14 in
        // every field call of this method.
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 1, 14, "retcode", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 1, 14, retcode, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 1, 14, "retcode", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 2, 14, "retmsg", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 2, 14, retmsg, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 2, 14, "retmsg", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 3, 14, "reqStatus", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 3, 14, reqStatus, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 3, 14, "reqStatus", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 4, 14, "id", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 4, 14, id, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 4, 14, "id", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 5, 14, "appId", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 5, 14, appId, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 5, 14, "appId", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 6, 14, "yearCardName", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 6, 14, yearCardName, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 6, 14, "yearCardName", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 7, 14, "yearCardRentPrice", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 7, 14, yearCardRentPrice, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 7, 14, "yearCardRentPrice", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 8, 14, "yearCardDiscount", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 8, 14, yearCardDiscount, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 8, 14, "yearCardDiscount", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 9, 14, "returnCurrency", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 9, 14, returnCurrency, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 9, 14, "returnCurrency", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 10, 14, "depositTime", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 10, 14, depositTime, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 10, 14, "depositTime", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 11, 14, "depositTimeWithDay", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 11, 14, depositTimeWithDay, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 11, 14, "depositTimeWithDay", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 12, 14, "remark", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 12, 14, remark, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 12, 14, "remark", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 13, 14, "terminalType", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 13, 14, terminalType, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 13, 14, "terminalType", this));
        stringBuffer.append(visitObjectReal.onFieldBegin(1, 14, 14, "timeLimit", this));
        stringBuffer.append(visitObjectReal.onFieldValue(1, 14, 14, timeLimit, this));
        stringBuffer.append(visitObjectReal.onFieldEnd(1, 14, 14, "timeLimit", this));
        // Closes the object with the same index, size and name passed to onObjectBegin.
        stringBuffer.append(visitObjectReal.onObjectEnd(index, size, "RetGetYearCardDetail", this));
        return stringBuffer.toString();
    }

    /**
     * Because isRequestBody returns false here, this throws RuntimeException and never calls the
     * context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/coupon/purchase/getYearCardDetail");
    }

    /**
     * Same guard as the no-argument form; appSign is forwarded only if the check passes.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String appSign) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/coupon/purchase/getYearCardDetail", appSign);
    }

    /**
     * Overrides the inherited status accessors, so code reading retcode through the base type sees
     * this field.
     */
    @Override
    public String getRetcode() {
        return this.retcode;
    }

    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    @Override
    public String getRetmsg() {
        return this.retmsg;
    }

    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getReqStatus() {
        return this.reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the decoded field, unlike appId(), which returns the fixed constant.
     */
    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getYearCardName() {
        return this.yearCardName;
    }

    public void setYearCardName(String yearCardName) {
        this.yearCardName = yearCardName;
    }

    public String getYearCardRentPrice() {
        return this.yearCardRentPrice;
    }

    public void setYearCardRentPrice(String yearCardRentPrice) {
        this.yearCardRentPrice = yearCardRentPrice;
    }

    public String getYearCardDiscount() {
        return this.yearCardDiscount;
    }

    public void setYearCardDiscount(String yearCardDiscount) {
        this.yearCardDiscount = yearCardDiscount;
    }

    public String getReturnCurrency() {
        return this.returnCurrency;
    }

    public void setReturnCurrency(String returnCurrency) {
        this.returnCurrency = returnCurrency;
    }

    public String getDepositTime() {
        return this.depositTime;
    }

    public void setDepositTime(String depositTime) {
        this.depositTime = depositTime;
    }

    public String getDepositTimeWithDay() {
        return this.depositTimeWithDay;
    }

    public void setDepositTimeWithDay(String depositTimeWithDay) {
        this.depositTimeWithDay = depositTimeWithDay;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTerminalType() {
        return this.terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Lists the fields in the same order as encode; a null field prints as null through
     * String.format.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,id:%s,appId:%s,yearCardName:%s,yearCardRentPrice:%s,yearCardDiscount:%s,returnCurrency:%s,depositTime:%s,depositTimeWithDay:%s,remark:%s,terminalType:%s,timeLimit:%s}",
                retcode, retmsg, reqStatus, id, appId, yearCardName, yearCardRentPrice, yearCardDiscount, returnCurrency, depositTime, depositTimeWithDay, remark, terminalType, timeLimit);
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String appId() {
        return appId_;
    }

    /**
     * Returns 3, whereas the wallet buy-record body returns 0.
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }
}
