/*
 * Request body for looking up a card by its card ID, holding that ID as its only field. For an
 * incoming VisitSource, cardId is filled after the sign value is checked, and then the authorize
 * key check runs. For the outgoing side, every encode overload reaches the four-argument encode,
 * which wraps the cardId field in object begin and end callbacks and returns the concatenated
 * text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCardByCardId extends AbstractWebAPIBody {

    public final static String mapping_ = "/api/bikeca/card/getCardByCardId";
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";

    private final static long serialVersionUID = 1l;

    private String cardId;

    public PostGetCardByCardId() {
    }

    /**
     * No accessToken value is read here, yet the authorize key is still passed to
     * accessTokenIsValid once cardId has been set.
     */
    public PostGetCardByCardId(VisitSource dc, Map<String, SecureKey> secureKeys) {
        isEmpty(dc.getValue("sign"));

        cardId = dc.getValue("cardId");
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return this.encode(1, 1,
                vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(),
                secKeys);
    }

    /**
     * Both the visitor and the key come from the caller; the context is not consulted for either.
     */
    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1, vo, secKeys);
    }

    /**
     * The field ID cardId is the same name the constructor reads from a VisitSource; renaming one
     * without the other splits the inbound and outbound names.
     */
    public String encode(int mode, int format, VisitObject vo, Map<String, SecureKey> secKeys) {
        String vID = "PostGetCardByCardId";
        StringBuffer buff = new StringBuffer();
        buff.append(vo.onObjectBegin(mode, format, vID, this));

        String fValue = cardId;
        String fID = "cardId";
        int ptype = 1;
        int bizType = 1;
        int fType = 1;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        buff.append(vo.onObjectEnd(mode, format, vID, this));
        return buff.toString();
    }

    /**
     * Response creation is keyed on mapping_, the same path mapping() returns.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCardByCardId.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String className) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCardByCardId.mapping_, className);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * No separator is written because only one field exists; for cardId C100 the output is
     * {cardId:C100}.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{");
        buff.append("cardId:").append(cardId);

        buff.append("}");
        return buff.toString();
    }

    @Override
    public String appId() {
        return PostGetCardByCardId.appId_;
    }

    @Override
    public String appName() {
        return PostGetCardByCardId.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    /**
     * Returns 3, where the free card activity and business agreement bodies return 0.
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public String mapping() {
        return PostGetCardByCardId.mapping_;
    }
}
