/*
 * Builds, checks and serialises the request body for the get-ads route of the same app id and
 * name. The constructor that takes a VisitSource checks an MD5 sign over appId and serId when a
 * sign is sent. It then copies all six fields as sent and checks the access token with the
 * "authorizeKey" key. Every encode overload ends in the four-argument encode. That method signs
 * the same two fields in the same order and emits seven fields through VisitObject callbacks. The
 * decode side and the encode side must keep that signed pair and its order in step.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 获取APP活动广告
 * /api/bizom/activity/getAPPAds
 */
public class PostGetAPPAdss extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/bizom/activity/getAPPAds";
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";

    private String appId;
    private String serId;
    private String type;
    private String virStatus;
    private String openChannel;
    private String terminalType;

    /**
     * Leaves every field null; used to build an outgoing body with setters before encoding.
     */
    public PostGetAPPAdss() {
    }

    /**
     * @param source 访问源
     * @param keys   该mapping对应的密钥
     */
    public PostGetAPPAdss(VisitSource source, Map<String, SecureKey> keys) {
        // When isEmpty reports the sign value empty, no check runs and the fields are read anyway.
        if (!isEmpty(source.getValue("sign"))) {
            // The signed text is, for example, appId=23&serId=abc; a null value is appended as the
            // text null.
            StringBuffer signin = new StringBuffer("");
            signin.append("appId=").append(source.getValue("appId"));
            signin.append("&serId=").append(source.getValue("serId"));

            // MD5 digest as 32 lowercase hex characters; the case-sensitive equals rejects an
            // uppercase sign.
            String sign = new String(Hex.encodeHex(DigestUtils.md5(signin.toString())));
            isValid = sign.equals(source.getValue("sign"));
            // A mismatch returns before any field is set, so all getters return null.
            if (!isValid) {
                return;
            }
        }
        // No field is decrypted here, and only appId and serId are covered by the signature.
        appId = source.getValue("appId");
        serId = source.getValue("serId");
        type = source.getValue("type");
        virStatus = source.getValue("virStatus");
        openChannel = source.getValue("openChannel");
        terminalType = source.getValue("terminalType");

        // Reached only when the sign matched or none was sent.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Uses the context's visitor and key map at top level 1, index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secKey) {
        // One-entry map keyed by secKey.getName(); encode reads no key from it.
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secKey.getName(), secKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secKey) {
        Map<String, SecureKey> keys = new HashMap<>();
        keys.put(secKey.getName(), secKey);
        return encode(1, 1, visitor, keys);
    }

    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> keys) {
        // Six data fields plus sign make 7; visitIndex runs from 1 to 7 and advances only in each
        // onFieldEnd.
        final int totalSize = 7;
        int visitIndex = 1;

        // The values are emitted exactly as held; the temporaries only keep the same layout as the
        // other request bodies.
        String tmpAppId = appId;
        String tmpSerId = serId;
        String tmpType = type;
        String tmpVirStatus = virStatus;
        String tmpOpenChannel = openChannel;
        String tmpTerminalType = terminalType;

        //数据签名
        StringBuffer signin = new StringBuffer("");
        // Must match the constructor's order so a body encoded here passes that check.
        signin.append("appId=").append(tmpAppId);
        signin.append("&serId=").append(tmpSerId);

        // Overwrites the inherited sign field on every encode call.
        sign = new String(Hex.encodeHex(DigestUtils.md5(signin.toString())));

        //数据序列化中的访问者，字段层级固定为1
        StringBuffer body = new StringBuffer("");
        body.append(visitor.onObjectBegin(level, index, "PostGetAPPAdss", this));
        // Each field makes begin, value and end callbacks with one index; the post-increment in
        // onFieldEnd moves to the next.
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "appId", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpAppId, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "appId", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "serId", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpSerId, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "serId", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "type", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpType, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "type", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "virStatus", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpVirStatus, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "virStatus", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "openChannel", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpOpenChannel, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "openChannel", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "terminalType", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpTerminalType, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "terminalType", this));
        // sign goes last as field 7.
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "sign", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, sign, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "sign", this));

        body.append(visitor.onObjectEnd(level, index, "PostGetAPPAdss", this));
        return body.toString();
    }


    /**
     * <h3>应答消息</h3>
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody always returns true in this class, so this guard never throws here.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Sends both this body's route and the requested mapping to the context.
        return context.createResponseBody(mapping_, mapping);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVirStatus() {
        return virStatus;
    }

    public void setVirStatus(String virStatus) {
        this.virStatus = virStatus;
    }

    public String getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(String openChannel) {
        this.openChannel = openChannel;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    @Override
    public String toString() {
        // Lists the six fields without sign.
        return String.format("{appId:%s,serId:%s,type:%s,virStatus:%s,openChannel:%s,terminalType:%s}",
                appId, serId, type, virStatus, openChannel, terminalType);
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
    public boolean isRequestBody() {
        //true:请求消息体,false:应答消息体
        return true;
    }

    @Override
    public int getServerMode() {
        // Returns server mode 3, whereas the create-activity body returns 0.
        return 3;
    }
}
