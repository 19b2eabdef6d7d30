/*
 * Builds, checks and serialises the request body for the create-activity route. The constructor
 * that takes a VisitSource checks an MD5 sign over six wire values when a sign is sent. It then
 * reads the fields, decrypts five of them with the "AES" key when one is present, and checks the
 * access token with the "authorizeKey" key. Every encode overload ends in the four-argument
 * encode. That method encrypts the same five fields, recomputes the sign over the encrypted values
 * in the same order, and emits fourteen fields through VisitObject callbacks. The decode side and
 * the encode side must keep the same signed field list and order, or bodies made by one side will
 * fail the other's check.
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
 * 创建活动
 * /api/bizom/activity/createActivity
 */
public class PostCreateAcitvity extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * Route string handed to context.createResponseBody to pair this request with its response
     * body; mapping() also returns it.
     */
    public static final String mapping_ = "/api/bizom/activity/createActivity";
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";

    private String accessToken;
    private String type;
    private String appId;
    private String serId;
    private String title;
    private String content;
    private String lonLat;
    private String faultPart;
    private String faultDetail;
    private String bikeType;
    private String media1;
    private String media2;
    private String media3;

    /**
     * Leaves every field null; used to build an outgoing body with setters before calling encode.
     */
    public PostCreateAcitvity() {
    }

    /**
     * When isEmpty reports the sign value empty, no signature check runs and this constructor does
     * not touch isValid; the fields are read anyway.
     */
    public PostCreateAcitvity(VisitSource source, Map<String, SecureKey> keys) {
        if (!isEmpty(source.getValue("sign"))) {
            // The signed text joins the raw wire values in a fixed order, e.g.
            // accessToken=t&type=1&appId=23&serId=s&title=x&content=y; a null value is appended as
            // the text null, so the sender must sign it the same way.
            StringBuffer signin = new StringBuffer("");
            signin.append("accessToken=").append(source.getValue("accessToken"));
            signin.append("&type=").append(source.getValue("type"));
            signin.append("&appId=").append(source.getValue("appId"));
            signin.append("&serId=").append(source.getValue("serId"));
            signin.append("&title=").append(source.getValue("title"));
            signin.append("&content=").append(source.getValue("content"));

            // encodeHex yields 32 lowercase hex characters for the 16-byte MD5 digest, and equals
            // is case-sensitive, so a sign sent in uppercase does not match.
            String sign = new String(Hex.encodeHex(DigestUtils.md5(signin.toString())));
            isValid = sign.equals(source.getValue("sign"));
            // Returning here leaves every field null, so getters on a rejected body return null.
            if (!isValid) {
                return;
            }
        }
        // accessToken is kept exactly as sent; it is signed but never encrypted.
        accessToken = source.getValue("accessToken");
        // The sign was checked on the encrypted wire form before this decryption, mirroring
        // encode, which signs after encrypting; without an "AES" key the value is kept as sent.
        type = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("type")) : source.getValue("type");
        appId = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
        serId = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("serId")) : source.getValue("serId");
        title = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("title")) : source.getValue("title");
        content = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("content")) : source.getValue("content");
        // lonLat through media3 are read as sent; they take part in neither the signature nor
        // decryption.
        lonLat = source.getValue("lonLat");
        faultPart = source.getValue("faultPart");
        faultDetail = source.getValue("faultDetail");
        bikeType = source.getValue("bikeType");
        media1 = source.getValue("media1");
        media2 = source.getValue("media2");
        media3 = source.getValue("media3");

        // The token check runs only when the sign matched or no sign was sent, because a mismatch
        // returns earlier.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Uses the visitor and key map held by the context; level 1 and index 1 mark this body as
        // the top-level object.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secKey) {
        // The map holds one entry under secKey.getName(), so fields are encrypted only when that
        // name is "AES"; any other key sends them unencrypted.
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
        // Thirteen data fields plus sign make 14; this must change with the field list. visitIndex
        // runs from 1 to 14, advancing only in each onFieldEnd call.
        final int totalSize = 14;
        int visitIndex = 1;

        //数据加密
        String tmpType = keys.get("AES") != null ? keys.get("AES").encrypt(type) : type;
        String tmpAppId = keys.get("AES") != null ? keys.get("AES").encrypt(appId) : appId;
        String tmpSerId = keys.get("AES") != null ? keys.get("AES").encrypt(serId) : serId;
        String tmpTitle = keys.get("AES") != null ? keys.get("AES").encrypt(title) : title;
        String tmpContent = keys.get("AES") != null ? keys.get("AES").encrypt(content) : content;

        //数据签名
        StringBuffer signin = new StringBuffer("");
        // Same order and names as the constructor's check, so the receiving constructor recomputes
        // an identical string from the wire values.
        signin.append("accessToken=").append(accessToken);
        signin.append("&type=").append(tmpType);
        signin.append("&appId=").append(tmpAppId);
        signin.append("&serId=").append(tmpSerId);
        signin.append("&title=").append(tmpTitle);
        signin.append("&content=").append(tmpContent);

        // Stores the result in the inherited sign field as a side effect; each encode call
        // overwrites it.
        sign = new String(Hex.encodeHex(DigestUtils.md5(signin.toString())));

        //数据序列化中的访问者，字段层级固定为1
        StringBuffer body = new StringBuffer("");
        // level and index reach only the object begin and end callbacks; every field is reported
        // at level 1.
        body.append(visitor.onObjectBegin(level, index, "PostCreateAcitvity", this));
        // Each field makes three callbacks with the same index: begin with the name, value, and
        // end with the name, where the post-increment advances the index for the next field.
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "accessToken", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, accessToken, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "accessToken", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "type", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpType, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "type", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "appId", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpAppId, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "appId", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "serId", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpSerId, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "serId", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "title", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpTitle, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "title", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "content", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, tmpContent, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "content", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "lonLat", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, lonLat, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "lonLat", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "faultPart", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, faultPart, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "faultPart", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "faultDetail", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, faultDetail, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "faultDetail", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "bikeType", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, bikeType, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "bikeType", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "media1", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, media1, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "media1", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "media2", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, media2, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "media2", this));
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "media3", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, media3, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "media3", this));
        // sign is emitted last as field 14, after every signed value is already fixed.
        body.append(visitor.onFieldBegin(1, visitIndex, totalSize, "sign", this))
                .append(visitor.onFieldValue(1, visitIndex, totalSize, sign, this))
                .append(visitor.onFieldEnd(1, visitIndex++, totalSize, "sign", this));

        body.append(visitor.onObjectEnd(level, index, "PostCreateAcitvity", this));
        return body.toString();
    }


    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns true, so this guard does not throw here.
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
        // Passes this body's own route together with the requested mapping to the context.
        return context.createResponseBody(mapping_, mapping);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public String getFaultPart() {
        return faultPart;
    }

    public void setFaultPart(String faultPart) {
        this.faultPart = faultPart;
    }

    public String getFaultDetail() {
        return faultDetail;
    }

    public void setFaultDetail(String faultDetail) {
        this.faultDetail = faultDetail;
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getMedia1() {
        return media1;
    }

    public void setMedia1(String media1) {
        this.media1 = media1;
    }

    public String getMedia2() {
        return media2;
    }

    public void setMedia2(String media2) {
        this.media2 = media2;
    }

    public String getMedia3() {
        return media3;
    }

    public void setMedia3(String media3) {
        this.media3 = media3;
    }

    @Override
    public String toString() {
        // Prints the fields as held in memory, so these are decrypted values after decoding; sign
        // is not included.
        return String.format("{accessToken:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,lonLat:%s,faultPart:%s,faultDetail:%s,bikeType:%s,media1:%s,media2:%s,media3:%s}",
                accessToken, type, appId, serId, title, content, lonLat, faultPart, faultDetail, bikeType, media1, media2, media3);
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

    /**
     * Returning true lets both createResponseBody methods pass their guard.
     */
    @Override
    public boolean isRequestBody() {
        //true:请求消息体,false:应答消息体
        return true;
    }

    @Override
    public int getServerMode() {
        // Returns server mode 0, whereas the get-ads body returns 3.
        return 0;
    }
}
