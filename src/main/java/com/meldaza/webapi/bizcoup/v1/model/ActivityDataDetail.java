/*
 * Models one activity data detail record of eight text fields, from cardName through awardInfo, as
 * a web API body under the generic "/api/object" mapping. The VisitSource constructor copies each
 * field from the key of the same name with no type conversion. The four-argument encode emits the
 * fields through the visitor in that same order. Encode overloads that omit the visitor or keys
 * take them from the inherited context, and all of them start the object at level 1, sequence 1.
 * The class reports itself as not a request body, so both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class ActivityDataDetail extends AbstractWebAPIBody {
    public static final String appId_ = "40";

    public static final String appName_ = "bizcoup";
    public static final String mapping_ = "/api/object";

    private static final long serialVersionUID = 1L;

    private java.lang.String cardName;

    private java.lang.String answerOfUser;

    private java.lang.String createTime;

    private java.lang.String drawChannl;

    private java.lang.String userPhone;

    private java.lang.String serviceId;

    private java.lang.String userId;

    private java.lang.String awardInfo;

    /**
     * Leaves all eight fields null; values then come only from the setters.
     */
    public ActivityDataDetail() {
    }

    public ActivityDataDetail(VisitSource source, Map<String, SecureKey> secureKeys) {
        String sign = source.getValue("sign");
        // The sign is passed to the inherited isEmpty check and not stored.
        super.isEmpty(sign);

        this.cardName = source.getValue("cardName");
        this.answerOfUser = source.getValue("answerOfUser");
        this.createTime = source.getValue("createTime");
        // The key is "drawChannl", spelled as the field is, so incoming data must use that exact
        // name.
        this.drawChannl = source.getValue("drawChannl");
        this.userPhone = source.getValue("userPhone");
        this.serviceId = source.getValue("serviceId");
        this.userId = source.getValue("userId");
        this.awardInfo = source.getValue("awardInfo");
    }

    @Override
    public String encode() {
        // Default path: the context's visitor and all its secure keys, at level 1, sequence 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        // The one key is wrapped in a new map under its own name, so only it reaches the map-based
        // encode.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, secureKeys);
    }


    public String encode(int level, int sequence, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
        // Every field is already a String, so the locals are direct copies with no conversion.
        java.lang.String rlt_1 = cardName;
        java.lang.String rlt_2 = answerOfUser;
        java.lang.String rlt_3 = createTime;
        java.lang.String rlt_4 = drawChannl;
        java.lang.String rlt_5 = userPhone;
        java.lang.String rlt_6 = serviceId;
        java.lang.String rlt_7 = userId;
        java.lang.String rlt_8 = awardInfo;

        StringBuffer sb = new StringBuffer();
        sb.append(visitObject.onObjectBegin(level, sequence, "ActivityDataDetail", this));
        // Each field contributes begin, value and end callbacks tagged with its position out of
        // eight; userPhone, for instance, is 5 of 8 and awardInfo 8 of 8. Reordering fields means
        // renumbering these calls and the locals above.
        sb.append(visitObject.onFieldBegin(1, 1, 8, "cardName", this));
        sb.append(visitObject.onFieldValue(1, 1, 8, rlt_1, this));
        sb.append(visitObject.onFieldEnd(1, 1, 8, "cardName", this));

        sb.append(visitObject.onFieldBegin(1, 2, 8, "answerOfUser", this));
        sb.append(visitObject.onFieldValue(1, 2, 8, rlt_2, this));
        sb.append(visitObject.onFieldEnd(1, 2, 8, "answerOfUser", this));

        sb.append(visitObject.onFieldBegin(1, 3, 8, "createTime", this));
        sb.append(visitObject.onFieldValue(1, 3, 8, rlt_3, this));
        sb.append(visitObject.onFieldEnd(1, 3, 8, "createTime", this));

        sb.append(visitObject.onFieldBegin(1, 4, 8, "drawChannl", this));
        sb.append(visitObject.onFieldValue(1, 4, 8, rlt_4, this));
        sb.append(visitObject.onFieldEnd(1, 4, 8, "drawChannl", this));

        sb.append(visitObject.onFieldBegin(1, 5, 8, "userPhone", this));
        sb.append(visitObject.onFieldValue(1, 5, 8, rlt_5, this));
        sb.append(visitObject.onFieldEnd(1, 5, 8, "userPhone", this));

        sb.append(visitObject.onFieldBegin(1, 6, 8, "serviceId", this));
        sb.append(visitObject.onFieldValue(1, 6, 8, rlt_6, this));
        sb.append(visitObject.onFieldEnd(1, 6, 8, "serviceId", this));

        sb.append(visitObject.onFieldBegin(1, 7, 8, "userId", this));
        sb.append(visitObject.onFieldValue(1, 7, 8, rlt_7, this));
        sb.append(visitObject.onFieldEnd(1, 7, 8, "userId", this));

        sb.append(visitObject.onFieldBegin(1, 8, 8, "awardInfo", this));
        sb.append(visitObject.onFieldValue(1, 8, 8, rlt_8, this));
        sb.append(visitObject.onFieldEnd(1, 8, 8, "awardInfo", this));

        // The closing callback repeats the caller's level and sequence so it pairs with the
        // opening one.
        sb.append(visitObject.onObjectEnd(level, sequence, "ActivityDataDetail", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() is fixed to false, so this line always throws RuntimeException before
        // the context is consulted.
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/object");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String subURI) {
        if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody("/api/object", subURI);
    }

    public java.lang.String getCardName() {
        return cardName;
    }

    public void setCardName(java.lang.String cardName) {
        this.cardName = cardName;
    }

    public java.lang.String getAnswerOfUser() {
        return answerOfUser;
    }

    public void setAnswerOfUser(java.lang.String answerOfUser) {
        this.answerOfUser = answerOfUser;
    }

    public java.lang.String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.lang.String createTime) {
        this.createTime = createTime;
    }

    public java.lang.String getDrawChannl() {
        return drawChannl;
    }

    public void setDrawChannl(java.lang.String drawChannl) {
        this.drawChannl = drawChannl;
    }

    public java.lang.String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(java.lang.String userPhone) {
        this.userPhone = userPhone;
    }

    public java.lang.String getServiceId() {
        return serviceId;
    }

    public void setServiceId(java.lang.String serviceId) {
        this.serviceId = serviceId;
    }

    public java.lang.String getUserId() {
        return userId;
    }

    public void setUserId(java.lang.String userId) {
        this.userId = userId;
    }

    public java.lang.String getAwardInfo() {
        return awardInfo;
    }

    public void setAwardInfo(java.lang.String awardInfo) {
        this.awardInfo = awardInfo;
    }

    @Override
    public String toString() {
        // Any null field appears as "null" in the output; a freshly constructed instance starts
        // with cardName:null.
        return String.format("{cardName:%s,answerOfUser:%s,createTime:%s,drawChannl:%s,userPhone:%s,serviceId:%s,userId:%s,awardInfo:%s}", this.cardName, this.answerOfUser, this.createTime, this.drawChannl, this.userPhone, this.serviceId, this.userId, this.awardInfo);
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
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        // Returning false here is what makes both createResponseBody overloads throw.
        return false;
    }

    @Override
    public String mapping() {
        // Returns the shared "/api/object" path, the same one ActivityCardData uses.
        return mapping_;
    }
}
