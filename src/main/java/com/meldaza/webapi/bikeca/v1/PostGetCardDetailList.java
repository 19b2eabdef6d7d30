/*
 * Request body for listing card details, carrying appId, serviceId, grade, cardType and
 * terminalType as strings. The VisitSource constructor checks the sign value, copies those five
 * named values, then runs the authorize key check. The no-argument constructor plus setters serve
 * the outgoing side. All encode overloads funnel into the four-argument encode, which passes the
 * five fields in declaration order to a VisitObject between object begin and end callbacks and
 * joins the returned text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetCardDetailList extends AbstractWebAPIBody {

    public final static String mapping_ = "/api/bikeca/card/getCardDetailList";
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";

    private final static long serialVersionUID = 1l;

    /**
     * This request field is separate from the appId() method, which returns the appId_ constant;
     * getAppId and setAppId touch only this field.
     */
    private String appId;
    private String serviceId;
    private String grade;
    private String cardType;
    private String terminalType;

    public PostGetCardDetailList() {
    }

    /**
     * Five values are read under the same names encode uses as field IDs, and the key check comes
     * after all of them.
     */
    public PostGetCardDetailList(VisitSource dc, Map<String, SecureKey> secureKeys) {
        isEmpty(dc.getValue("sign"));

        appId = dc.getValue("appId");
        serviceId = dc.getValue("serviceId");
        grade = dc.getValue("grade");
        cardType = dc.getValue("cardType");
        terminalType = dc.getValue("terminalType");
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

    /**
     * Replaces the context's key map with a map holding only sk under its own name, while still
     * taking the visitor from the context.
     */
    @Override
    public String encode(SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1,
                context.getVisitPair().getVisitorObject(),
                secKeys);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1, vo, secKeys);
    }

    /**
     * fType is 5 for every field, and bizType runs 1 to 5 in emit order: appId 1, serviceId 2,
     * grade 3, cardType 4, terminalType 5. Inserting a field in the middle shifts the bizType of
     * each field after it if the numbering is kept sequential.
     */
    public String encode(int mode, int format, VisitObject vo, Map<String, SecureKey> secKeys) {
        String vID = "PostGetCardDetailList";
        StringBuffer buff = new StringBuffer();
        buff.append(vo.onObjectBegin(mode, format, vID, this));

        String fValue = appId;
        String fID = "appId";
        int ptype = 1;
        int bizType = 1;
        int fType = 5;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = serviceId;
        fID = "serviceId";
        ptype = 1;
        bizType = 2;
        fType = 5;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = grade;
        fID = "grade";
        ptype = 1;
        bizType = 3;
        fType = 5;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = cardType;
        fID = "cardType";
        ptype = 1;
        bizType = 4;
        fType = 5;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = terminalType;
        fID = "terminalType";
        ptype = 1;
        bizType = 5;
        fType = 5;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        // The closing callback gets the same mode, format and vID as the opening one, so the
        // visitor sees a matched pair.
        buff.append(vo.onObjectEnd(mode, format, vID, this));
        return buff.toString();
    }

    /**
     * Throws only when isRequestBody is false, which this class never returns; otherwise the
     * context builds the response from mapping_.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCardDetailList.mapping_);
    }

    /**
     * The className variant passes a caller-chosen class name along with the same mapping path to
     * the context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String className) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostGetCardDetailList.mapping_, className);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Fields appear in the same order as in encode, comma-separated and unquoted; with grade A and
     * the rest null, the text is
     * {appId:null,serviceId:null,grade:A,cardType:null,terminalType:null}.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{");
        buff.append("appId:").append(appId);
        buff.append(",");

        buff.append("serviceId:").append(serviceId);
        buff.append(",");

        buff.append("grade:").append(grade);
        buff.append(",");

        buff.append("cardType:").append(cardType);
        buff.append(",");

        buff.append("terminalType:").append(terminalType);

        buff.append("}");
        return buff.toString();
    }

    @Override
    public String appId() {
        return PostGetCardDetailList.appId_;
    }

    @Override
    public String appName() {
        return PostGetCardDetailList.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    /**
     * Returns 3, like the card-by-ID and common config bodies.
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public String mapping() {
        return PostGetCardDetailList.mapping_;
    }
}
