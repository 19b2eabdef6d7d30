/*
 * Represents the bikeca getUserBuyCardList request, which sends an access token plus paging and
 * filter values, and converts it between received values and an encoded string. All five values
 * are held as strings, and nothing parses or range-checks beginindex or retcount. There is no sign
 * check and no encryption, so values move verbatim between the VisitSource, the fields and the
 * VisitObject output. Unlike the business requests beside it, this one maps to a card path, which
 * createResponseBody also uses.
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
 * 用户已购卡列表
 *
 */
@SuppressWarnings("all")
public class PostGetUserBuyCardList extends AbstractWebAPIBody {
    
    private static final long serialVersionUID = 1L;

    public PostGetUserBuyCardList() {

    }

    /**
     * The isEmpty result on sign is discarded and no digest is checked. The five values are copied
     * exactly as received, with no decryption. accessTokenIsValid receives the authorizeKey entry,
     * which is null if the map lacks it.
     */
    public PostGetUserBuyCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

        isEmpty(visitSource.getValue("sign"));

        this.accessToken = visitSource.getValue("accessToken");
        this.beginindex = visitSource.getValue("beginindex");
        this.retcount = visitSource.getValue("retcount");
        this.cardType = visitSource.getValue("cardType");
        this.grade = visitSource.getValue("grade");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * The key is stored under its own name, but the four-argument encode ignores secureKeys, so
     * passing a key does not change the output.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Emits the object begin, then accessToken, beginindex, retcount, cardType and grade in that
     * order, then the object end. Field callbacks always pass 1, the 1-based position and the
     * count 5; for example, cardType is sent as position 4 of 5. Changing the field list means
     * updating every position and the count together.
     */
    public String encode(int objLevel, int objIndex, VisitObject visitor,
            Map<String, SecureKey> secureKeys) {
        String __accessToken = accessToken;
        String __beginindex = beginindex;
        String __retcount = retcount;
        String __cardType = cardType;
        String __grade = grade;

        // Each visitor call's return value is appended in call order, so the output string follows
        // the callback order exactly.
        StringBuffer __sb = new StringBuffer("");
        __sb.append(visitor.onObjectBegin(objLevel, objIndex,"PostGetUserBuyCardList", this));
        __sb.append(visitor.onFieldBegin(1, 1, 5, "accessToken", this));
        __sb.append(visitor.onFieldValue(1, 1, 5, __accessToken, this));
        __sb.append(visitor.onFieldEnd(1, 1, 5, "accessToken", this));
        __sb.append(visitor.onFieldBegin(1, 2, 5, "beginindex", this));
        __sb.append(visitor.onFieldValue(1, 2, 5, __beginindex, this));
        __sb.append(visitor.onFieldEnd(1, 2, 5, "beginindex", this));
        __sb.append(visitor.onFieldBegin(1, 3, 5, "retcount", this));
        __sb.append(visitor.onFieldValue(1, 3, 5, __retcount, this));
        __sb.append(visitor.onFieldEnd(1, 3, 5, "retcount", this));
        __sb.append(visitor.onFieldBegin(1, 4, 5, "cardType", this));
        __sb.append(visitor.onFieldValue(1, 4, 5, __cardType, this));
        __sb.append(visitor.onFieldEnd(1, 4, 5, "cardType", this));
        __sb.append(visitor.onFieldBegin(1, 5, 5, "grade", this));
        __sb.append(visitor.onFieldValue(1, 5, 5, __grade, this));
        __sb.append(visitor.onFieldEnd(1, 5, 5, "grade", this));
        __sb.append(visitor.onObjectEnd(objLevel, objIndex,"PostGetUserBuyCardList", this));

        return __sb.toString();
    }
    
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so only an overriding subclass can reach this throw.
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/card/getUserBuyCardList");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String webapiName) {
        if (isRequestBody() == false)
            throw new RuntimeException(
                    "this object is not a WebAPI RequestBody");
        return context.createResponseBody(
                "/api/bikeca/card/getUserBuyCardList", webapiName);
    }
    
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    /**
     * beginindex and retcount stay as text; a non-numeric value passes through this class
     * unchanged.
     */
    public String getBeginindex() {
        return beginindex;
    }

    public void setBeginindex(String beginindex) {
        this.beginindex = beginindex;
    }
    public String getRetcount() {
        return retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public String toString() {
        // The five values are formatted in the same order encode uses.
        return String
                .format("{accessToken:%s,beginindex:%s,retcount:%s,cardType:%s,grade:%s}", accessToken , beginindex , retcount , cardType , grade);
    }

    @Override
    public String appId() {
        return "37";
    }

    @Override
    public String appName() {
        return "bikeca";
    }

    @Override
    public int getServerMode() {
        // Returns 0, like the other token-only requests here; the signed requests return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return "/api/bikeca/card/getUserBuyCardList";
    }

    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/card/getUserBuyCardList";
    
	private String accessToken;
	private String beginindex;
	private String retcount;
	private String cardType;
	private String grade;
}
