/*
 * Holds the eight result fields of the operate-activity-card call and turns them into text through
 * a visitor. An instance is filled either from a VisitSource by the second constructor or field by
 * field through the setters. Every encode overload ends in the four-argument encode, which sends
 * the fields to the visitor in a fixed order and joins what the visitor returns. The constants
 * mapping_, appId_ and appName_ identify the endpoint and app, and isRequestBody returning false
 * makes both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/***
 * api路径 /api/coupon/activity/operateActivityCard
 */
public class RetOperateActivityCard extends AbstractWebAPIBody {

    /**
     * 版本标识号
     */
    private static final long serialVersionUID = 1L;

    /***返回的retcode的字段*/
    private String retcode;

    /***返回的retmsg的字段*/
    private String retmsg;

    /***返回的answerResult的字段*/
    private Boolean answerResult;

    /***返回的rightOption的字段*/
    private String rightOption;

    /***返回的awardType的字段*/
    private String awardType;

    /***返回的dingCoin的字段*/
    private String dingCoin;

    /***返回的coupTitle的字段*/
    private String coupTitle;

    /***返回的coupClass的字段*/
    private String coupClass;

    public RetOperateActivityCard() {
    }

    /**
     * Reads each field by its own name from the source; a key the source lacks leaves that field
     * with whatever getValue returns for it. securiyKeys is accepted but not read here.
     */
    public RetOperateActivityCard(VisitSource context, Map<String, SecureKey> securiyKeys) {
        String sign = context.getValue("sign");
        // the sign is checked but its result is not enforced
        isEmpty(sign);

        retcode = context.getValue("retcode");

        retmsg = context.getValue("retmsg");

        // answerResult is the only non-String field, so its text goes through String2Boolean,
        // while the other seven fields are stored as the raw strings.
        answerResult = String2Boolean(context.getValue("answerResult"));

        rightOption = context.getValue("rightOption");

        awardType = context.getValue("awardType");

        dingCoin = context.getValue("dingCoin");

        coupTitle = context.getValue("coupTitle");

        coupClass = context.getValue("coupClass");

    }

    /**
     * Uses depth 1 and keep size 1, and takes both the visitor and the key map from the inherited
     * context, so context and its visit pair must be set before this is called.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map keyed by its getName(), so only that key is passed on
     * instead of the context's key map.
     */
    public String encode(SecureKey securityKeyTobeSigned) {
        Map<String, SecureKey> securityKeys = new HashMap<String, SecureKey>();
        securityKeys.put(securityKeyTobeSigned.getName(), securityKeyTobeSigned);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), securityKeys);
    }

    public String encode(VisitObject visitor, SecureKey securityKeyTobeSigned) {
        Map<String, SecureKey> securityKeys = new HashMap<String, SecureKey>();
        securityKeys.put(securityKeyTobeSigned.getName(), securityKeyTobeSigned);
        return encode(1, 1, visitor, securityKeys);
    }

    /**
     * Snapshots the fields into locals first, so each field is read once for its three visitor
     * calls. The output is the concatenation of all visitor results: object begin, then
     * begin/value/end for each field, then object end.
     */
    public String encode(int nDeep, int keepSize, VisitObject visitor, Map<String, SecureKey> securityKeys) {
        String fValue_retcode = retcode;
        String fValue_retmsg = retmsg;
        // answerResult is turned into a String with object2String because onFieldValue is given
        // String values here, like the other seven fields.
        String fValue_answerResult = object2String(answerResult);
        String fValue_rightOption = rightOption;
        String fValue_awardType = awardType;
        String fValue_dingCoin = dingCoin;
        String fValue_coupTitle = coupTitle;
        String fValue_coupClass = coupClass;

        StringBuffer buffer = new StringBuffer();
        // nDeep and keepSize are passed through only to the object begin and end calls. The field
        // calls always use 1 as their first argument.
        buffer.append(visitor.onObjectBegin(nDeep, keepSize, "RetOperateActivityCard", this));

        // retcode String
        buffer.append(visitor.onFieldBegin(1, 1, 8, "retcode", this));
        // In each field call the second argument counts up from 1 to 8 in declaration order, and
        // the third is 8, the number of fields. Reordering, adding or removing a field means
        // renumbering all of these calls and the total.
        buffer.append(visitor.onFieldValue(1, 1, 8, fValue_retcode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 8, "retcode", this));

        // retmsg String
        buffer.append(visitor.onFieldBegin(1, 2, 8, "retmsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 8, fValue_retmsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 8, "retmsg", this));

        // answerResult Boolean
        buffer.append(visitor.onFieldBegin(1, 3, 8, "answerResult", this));
        buffer.append(visitor.onFieldValue(1, 3, 8, fValue_answerResult, this));
        buffer.append(visitor.onFieldEnd(1, 3, 8, "answerResult", this));

        // rightOption String
        buffer.append(visitor.onFieldBegin(1, 4, 8, "rightOption", this));
        buffer.append(visitor.onFieldValue(1, 4, 8, fValue_rightOption, this));
        buffer.append(visitor.onFieldEnd(1, 4, 8, "rightOption", this));

        // awardType String
        buffer.append(visitor.onFieldBegin(1, 5, 8, "awardType", this));
        buffer.append(visitor.onFieldValue(1, 5, 8, fValue_awardType, this));
        buffer.append(visitor.onFieldEnd(1, 5, 8, "awardType", this));

        // dingCoin String
        buffer.append(visitor.onFieldBegin(1, 6, 8, "dingCoin", this));
        buffer.append(visitor.onFieldValue(1, 6, 8, fValue_dingCoin, this));
        buffer.append(visitor.onFieldEnd(1, 6, 8, "dingCoin", this));

        // coupTitle String
        buffer.append(visitor.onFieldBegin(1, 7, 8, "coupTitle", this));
        buffer.append(visitor.onFieldValue(1, 7, 8, fValue_coupTitle, this));
        buffer.append(visitor.onFieldEnd(1, 7, 8, "coupTitle", this));

        // coupClass String
        buffer.append(visitor.onFieldBegin(1, 8, 8, "coupClass", this));
        buffer.append(visitor.onFieldValue(1, 8, 8, fValue_coupClass, this));
        buffer.append(visitor.onFieldEnd(1, 8, 8, "coupClass", this));

        // Must stay after the last field so the visitor's object end closes the output it opened
        // at onObjectBegin.
        buffer.append(visitor.onObjectEnd(nDeep, keepSize, "RetOperateActivityCard", this));
        return buffer.toString();
    }

    /**
     * isRequestBody in this class returns false, so this check throws RuntimeException unless a
     * subclass overrides isRequestBody. The path given to the context equals mapping_.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/coupon/activity/operateActivityCard");
    }

    /**
     * Same guard as the overload above; retBodyName is passed through to the context together with
     * the path.
     */
    public <T extends WebAPIBody> T createResponseBody(String retBodyName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/coupon/activity/operateActivityCard", retBodyName);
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

    public Boolean getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(Boolean answerResult) {
        this.answerResult = answerResult;
    }

    public String getRightOption() {
        return rightOption;
    }

    public void setRightOption(String rightOption) {
        this.rightOption = rightOption;
    }

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public String getDingCoin() {
        return dingCoin;
    }

    public void setDingCoin(String dingCoin) {
        this.dingCoin = dingCoin;
    }

    public String getCoupTitle() {
        return coupTitle;
    }

    public void setCoupTitle(String coupTitle) {
        this.coupTitle = coupTitle;
    }

    public String getCoupClass() {
        return coupClass;
    }

    public void setCoupClass(String coupClass) {
        this.coupClass = coupClass;
    }

    public String toString() {
        String ret = "{retcode:%s,retmsg:%s,answerResult:%s,rightOption:%s,awardType:%s,dingCoin:%s,coupTitle:%s,coupClass:%s}";

        // Fills the eight %s slots in declaration order; String.format prints a null field as
        // "null".
        return String.format(ret, retcode, retmsg, answerResult, rightOption, awardType, dingCoin, coupTitle, coupClass);
    }

    public static final String mapping_ = "/api/coupon/activity/operateActivityCard";

    /**
     * appId() and appName() return these constants, and mapping() returns mapping_.
     */
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";

    /**
     * Always 0 for this body, with no dependence on field values or context.
     */
    public int getServerMode() {

        return 0;
    }

    /**
     * Marks this class as a response body. The createResponseBody overloads rely on this method's
     * result.
     */
    public boolean isRequestBody() {
        return false;
    }

    public String appId() {
        return appId_;
    }

    public String appName() {
        return appName_;
    }

    public String mapping() {
        return mapping_;
    }

}
