/*
 * Models the request body for the free card activity endpoint and turns it into text. A body is
 * filled through setters after the no-argument constructor, or from an incoming VisitSource whose
 * named values are copied into the four fields before the authorize key check. Every encode
 * overload ends in the four-argument encode, which hands the fields in a fixed order to a
 * VisitObject and concatenates what its callbacks return. Response bodies come from the shared
 * context under the same mapping path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostFreeCardActivity extends AbstractWebAPIBody {

    /**
     * Endpoint path returned by mapping() and handed to the context when a response body is
     * created.
     */
    public final static String mapping_ = "/api/bikeca/card/freeCardActivity";
    public final static String appId_ = "37";
    public final static String appName_ = "bikeca";

    private final static long serialVersionUID = 1l;

    private String accessToken;
    private String buyChannel;
    private String serviceId;
    private String remark;

    public PostFreeCardActivity() {
    }

    /**
     * The sign value is checked first, then each field is read under the name encode uses as its
     * field ID, and the token check runs last, after the fields are set.
     */
    public PostFreeCardActivity(VisitSource dc, Map<String, SecureKey> secureKeys) {
        isEmpty(dc.getValue("sign"));

        accessToken = dc.getValue("accessToken");
        buyChannel = dc.getValue("buyChannel");
        serviceId = dc.getValue("serviceId");
        remark = dc.getValue("remark");
        // Map.get yields null when no entry is named authorizeKey, and that null is what gets
        // passed on.
        accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    /**
     * Mode and format are fixed at 1, and both the visitor and the keys come from the shared
     * context; the other three overloads differ only in which of these two the caller supplies.
     */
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

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> secKeys = new HashMap<String, SecureKey>();
        secKeys.put(sk.getName(), sk);
        return this.encode(1, 1, vo, secKeys);
    }

    /**
     * Output order is object begin, then begin, value and end for each field, then object end;
     * reordering the blocks reorders the encoded text.
     */
    public String encode(int mode, int format, VisitObject vo, Map<String, SecureKey> secKeys) {
        String vID = "PostFreeCardActivity";
        StringBuffer buff = new StringBuffer();
        buff.append(vo.onObjectBegin(mode, format, vID, this));

        String fValue = accessToken;
        String fID = "accessToken";
        // ptype and fType stay the same for every field here, while bizType counts up from 1 in
        // emit order, so a field appended after remark would take bizType 5.
        int ptype = 1;
        int bizType = 1;
        int fType = 4;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = buyChannel;
        fID = "buyChannel";
        ptype = 1;
        bizType = 2;
        fType = 4;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = serviceId;
        fID = "serviceId";
        ptype = 1;
        bizType = 3;
        fType = 4;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        fValue = remark;
        fID = "remark";
        ptype = 1;
        bizType = 4;
        fType = 4;

        buff.append(vo.onFieldBegin(ptype, bizType, fType, fID, this));
        buff.append(vo.onFieldValue(ptype, bizType, fType, fValue, this));
        buff.append(vo.onFieldEnd(ptype, bizType, fType, fID, this));

        buff.append(vo.onObjectEnd(mode, format, vID, this));
        return buff.toString();
    }

    /**
     * isRequestBody always returns true in this class, so the exception is reached only if a
     * subclass overrides it to return false.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostFreeCardActivity.mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String className) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return context.createResponseBody(PostFreeCardActivity.mapping_, className);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getBuyChannel() {
        return buyChannel;
    }

    public void setBuyChannel(String buyChannel) {
        this.buyChannel = buyChannel;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes unquoted key:value pairs; with buyChannel app and the rest null, the text is
     * {accessToken:null,buyChannel:app,serviceId:null,remark:null}, because StringBuffer appends a
     * null String as the text null.
     */
    @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append("{");
        buff.append("accessToken:").append(accessToken);
        buff.append(",");

        buff.append("buyChannel:").append(buyChannel);
        buff.append(",");

        buff.append("serviceId:").append(serviceId);
        buff.append(",");

        buff.append("remark:").append(remark);

        buff.append("}");
        return buff.toString();
    }

    @Override
    public String appId() {
        return PostFreeCardActivity.appId_;
    }

    @Override
    public String appName() {
        return PostFreeCardActivity.appName_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String mapping() {
        return PostFreeCardActivity.mapping_;
    }
}
