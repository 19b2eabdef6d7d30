/*
 * Models one activity card record with nine fields as a web API body under the generic
 * "/api/object" mapping; eight are text and awardType is an Integer. The VisitSource constructor
 * fills every field from the same-named key, converting awardType from text with String2Integer.
 * The four-argument encode turns awardType back to text with object2String and then emits all nine
 * fields in declaration order through the visitor. The shorter encode overloads only supply
 * defaults from the inherited context before delegating. The class is marked as not a request
 * body, so its createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class ActivityCardData extends AbstractWebAPIBody {
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/object";

    private static final long serialVersionUID = 1L;

    private java.lang.String id;

    private java.lang.String activityType;

    private java.lang.String cardName;

    /**
     * awardType is the only non-String field, so it alone needs conversion: String2Integer when
     * decoding and object2String when encoding.
     */
    private java.lang.Integer awardType;

    private java.lang.String awardRule;

    private java.lang.String awardRuleDetail;

    private java.lang.String answer;

    private java.lang.String options;

    private java.lang.String cardStatus;

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public ActivityCardData() {
    }

    public ActivityCardData(VisitSource source, Map<String, SecureKey> secureKeys) {
        String sign = source.getValue("sign");
        // The sign is handed to the inherited isEmpty check and not kept.
        super.isEmpty(sign);

        this.id = source.getValue("id");
        this.activityType = source.getValue("activityType");
        this.cardName = source.getValue("cardName");
        // Unlike the other keys, awardType passes through String2Integer, so its stored value is
        // an Integer built from the source text.
        this.awardType = String2Integer(source.getValue("awardType"));
        this.awardRule = source.getValue("awardRule");
        this.awardRuleDetail = source.getValue("awardRuleDetail");
        this.answer = source.getValue("answer");
        this.options = source.getValue("options");
        this.cardStatus = source.getValue("cardStatus");
    }

    @Override
    public String encode() {
        // Uses the context's current visitor and its full key map, so it needs the inherited
        // context and its visit pair to be available.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Only the given key is passed on, in a fresh map keyed by its name; the context's other
        // keys are left out.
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
        // All fields are first read into text locals, awardType via object2String, so the callback
        // sequence below deals only in strings.
        java.lang.String rlt_1 = id;
        java.lang.String rlt_2 = activityType;
        java.lang.String rlt_3 = cardName;
        java.lang.String rlt_4 = object2String(awardType);
        java.lang.String rlt_5 = awardRule;
        java.lang.String rlt_6 = awardRuleDetail;
        java.lang.String rlt_7 = answer;
        java.lang.String rlt_8 = options;
        java.lang.String rlt_9 = cardStatus;

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(level, sequence, "ActivityCardData", this));
        // Each field emits begin, value and end callbacks with its position and the total of nine.
        // For example, cardName is 3 of 9 and cardStatus 9 of 9, so inserting a field means
        // renumbering the later ones and raising every total.
        sb.append(visitObject.onFieldBegin(1, 1, 9, "id", this));
        sb.append(visitObject.onFieldValue(1, 1, 9, rlt_1, this));
        sb.append(visitObject.onFieldEnd(1, 1, 9, "id", this));

        sb.append(visitObject.onFieldBegin(1, 2, 9, "activityType", this));
        sb.append(visitObject.onFieldValue(1, 2, 9, rlt_2, this));
        sb.append(visitObject.onFieldEnd(1, 2, 9, "activityType", this));

        sb.append(visitObject.onFieldBegin(1, 3, 9, "cardName", this));
        sb.append(visitObject.onFieldValue(1, 3, 9, rlt_3, this));
        sb.append(visitObject.onFieldEnd(1, 3, 9, "cardName", this));

        sb.append(visitObject.onFieldBegin(1, 4, 9, "awardType", this));
        sb.append(visitObject.onFieldValue(1, 4, 9, rlt_4, this));
        sb.append(visitObject.onFieldEnd(1, 4, 9, "awardType", this));

        sb.append(visitObject.onFieldBegin(1, 5, 9, "awardRule", this));
        sb.append(visitObject.onFieldValue(1, 5, 9, rlt_5, this));
        sb.append(visitObject.onFieldEnd(1, 5, 9, "awardRule", this));

        sb.append(visitObject.onFieldBegin(1, 6, 9, "awardRuleDetail", this));
        sb.append(visitObject.onFieldValue(1, 6, 9, rlt_6, this));
        sb.append(visitObject.onFieldEnd(1, 6, 9, "awardRuleDetail", this));

        sb.append(visitObject.onFieldBegin(1, 7, 9, "answer", this));
        sb.append(visitObject.onFieldValue(1, 7, 9, rlt_7, this));
        sb.append(visitObject.onFieldEnd(1, 7, 9, "answer", this));

        sb.append(visitObject.onFieldBegin(1, 8, 9, "options", this));
        sb.append(visitObject.onFieldValue(1, 8, 9, rlt_8, this));
        sb.append(visitObject.onFieldEnd(1, 8, 9, "options", this));

        sb.append(visitObject.onFieldBegin(1, 9, 9, "cardStatus", this));
        sb.append(visitObject.onFieldValue(1, 9, 9, rlt_9, this));
        sb.append(visitObject.onFieldEnd(1, 9, 9, "cardStatus", this));

        // The closing callback reuses the caller's level and sequence, matching the opening one.
        sb.append(visitObject.onObjectEnd(level, sequence, "ActivityCardData", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // With isRequestBody() fixed to false, this check always throws, and "/api/object" is
        // never requested.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/object");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String subURI) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/object", subURI);
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public java.lang.String getActivityType() {
        return activityType;
    }

    public void setActivityType(java.lang.String activityType) {
        this.activityType = activityType;
    }

    public java.lang.String getCardName() {
        return cardName;
    }

    public void setCardName(java.lang.String cardName) {
        this.cardName = cardName;
    }

    /**
     * Returns the Integer form, which is null on an instance made by the no-argument constructor
     * until setAwardType is called.
     */
    public java.lang.Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(java.lang.Integer awardType) {
        this.awardType = awardType;
    }

    public java.lang.String getAwardRule() {
        return awardRule;
    }

    public void setAwardRule(java.lang.String awardRule) {
        this.awardRule = awardRule;
    }

    public java.lang.String getAwardRuleDetail() {
        return awardRuleDetail;
    }

    public void setAwardRuleDetail(java.lang.String awardRuleDetail) {
        this.awardRuleDetail = awardRuleDetail;
    }

    public java.lang.String getAnswer() {
        return answer;
    }

    public void setAnswer(java.lang.String answer) {
        this.answer = answer;
    }

    public java.lang.String getOptions() {
        return options;
    }

    public void setOptions(java.lang.String options) {
        this.options = options;
    }

    public java.lang.String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(java.lang.String cardStatus) {
        this.cardStatus = cardStatus;
    }

    @Override
    public String toString() {
        // awardType prints through %s as its Integer value, and any unset field prints as "null".
        return String.format("{id:%s,activityType:%s,cardName:%s,awardType:%s,awardRule:%s,awardRuleDetail:%s,answer:%s,options:%s,cardStatus:%s}", this.id, this.activityType, this.cardName, this.awardType, this.awardRule, this.awardRuleDetail, this.answer, this.options, this.cardStatus);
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
        // Fixed server mode value of 0, the same as ActivityDataDetail.
        return 0;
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
