/*
 * Carries the insertReletRecord request of app 37 in both directions. The two-argument constructor
 * reads parameters from a VisitSource, checks an optional MD5 sign, decrypts four fields with the
 * AES key when one is present, and then checks the access token. encode does the reverse: it
 * re-encrypts the same four fields, recomputes the sign and emits every field through VisitObject
 * callbacks. The sign is taken over accessToken, tripId, reletPrice, reletHour and bikeType in
 * their encrypted wire form, so both directions hash the same text. Every encode overload ends in
 * the four-argument form at level 1, index 1.
 */
package com.meldaza.webapi.bikeca.v1;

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
 * insertReletRecord WebAPI请求对应类。
 */
public class PostInsertReletRecord extends AbstractWebAPIBody {


    /**
     * 接口应用ID。
     */
    public static final String appId_ = "37";

    /**
     * 接口应用名。
     */
    public static final String appName_ = "bikeca";

    /**
     * 该WebAPI的唯一映射地址。
     */
    public static final String mapping_ = "/api/bikeca/business/insertReletRecord";

    private static final long serialVersionUID = 1L;

    /**
     * 访问授权码
     */
    private String accessToken;
    /**
     * 行程ID(AES加密)
     */
    private String tripId;
    /**
     * 待支付租金(AES加密)
     */
    private String reletPrice;
    /**
     * 续租时长(AES加密)
     */
    private String reletHour;
    /**
     * 车辆类型(AES加密)
     */
    private String bikeType;
    /**
     * 续租开始时间
     */
    private String reletStartTime;
    /**
     * 续租结束时间
     */
    private String reletEndTime;
    /**
     * 续租方式
     */
    private String reletMode;

    /**
     * insertReletRecord WebAPI 构造器(!请不自行调用)。
     */
    public PostInsertReletRecord() {

    }

    /**
     * insertReletRecord WebAPI 构造器(!请不自行调用)。
     *
     * @param vs          the visit source
     * @param secureKeyDs secure keys
     */
    public PostInsertReletRecord(VisitSource vs, Map<String, SecureKey> secureKeyDs) {

        // rk holds the locally computed digest and is assigned only when a sign parameter is
        // present.
        String rk;
        // The sign check runs only when isEmpty reports the incoming sign as non-empty; without a
        // sign, fields are read and the token is checked with no digest comparison.
        if (!isEmpty(vs.getValue("sign"))) {
            // The hashed text is name=value pairs joined by & in this fixed order, with values
            // exactly as received and still AES-encrypted, e.g.
            // accessToken=t&tripId=x&reletPrice=y&reletHour=z&bikeType=w; a missing value is
            // appended as the text null.
            final StringBuffer signBuffer = new StringBuffer();
            signBuffer.append("accessToken=").append(vs.getValue("accessToken"));
            signBuffer.append("&tripId=").append(vs.getValue("tripId"));
            signBuffer.append("&reletPrice=").append(vs.getValue("reletPrice"));
            signBuffer.append("&reletHour=").append(vs.getValue("reletHour"));
            signBuffer.append("&bikeType=").append(vs.getValue("bikeType"));
            // MD5 yields 16 bytes, and Hex.encodeHex turns them into 32 lower-case hex characters
            // that must equal the sign parameter exactly, including case.
            byte[] signBuff = DigestUtils.md5(signBuffer.toString());
            rk = new String(Hex.encodeHex(signBuff));
            isValid = rk.equals(vs.getValue("sign"));
            // On a mismatch the constructor returns early, leaving every field unset and skipping
            // the access-token check, so callers must test isValid before using the object.
            if (!isValid) {
                return;
            }
        }
        // Fields are filled only after the sign has passed or was absent.
        accessToken = vs.getValue("accessToken");
        // tripId, reletPrice, reletHour and bikeType are decrypted with the key stored under AES
        // when there is one, and otherwise kept as received.
        tripId = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("tripId")) : vs.getValue("tripId");
        reletPrice = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("reletPrice")) : vs.getValue("reletPrice");
        reletHour = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("reletHour")) : vs.getValue("reletHour");
        bikeType = (secureKeyDs.get("AES") != null) ? secureKeyDs.get("AES").decrypt(vs.getValue("bikeType")) : vs.getValue("bikeType");
        // The start time, end time and mode are always stored as plain text and are not part of
        // the signed text.
        reletStartTime = vs.getValue("reletStartTime");
        reletEndTime = vs.getValue("reletEndTime");
        reletMode = vs.getValue("reletMode");
        // The token is checked with the key stored under authorizeKey; a map without that entry
        // passes null.
        accessTokenIsValid(secureKeyDs.get("authorizeKey"));
    }

    @Override
    public String encode() {

        // Takes both the visitor and the full key map from context, so context must be set before
        // this is called.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey useSecureKey) {

        // Builds a one-entry map keyed by the key's own name, so the AES fields are encrypted only
        // when that name is AES; with any other name they are written in plain form.
        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), mdr);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey useSecureKey) {

        // Same single-key map as above, but with a visitor chosen by the caller.
        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, visitObject, mdr);
    }

    /**
     * Encode this object with visitObject and secure key. 输出必要的内容给访问对象。
     *
     * @param level        1 表示顶级对象。
     * @param indexInLevel 如果是 n 级对象，表示在该级是第几个对象。
     * @param visitObject  the visit object
     * @param secureKeyDs  secure keys
     * @return string
     */
    public String encode(int level, int indexInLevel, VisitObject visitObject, Map<String, SecureKey> secureKeyDs) {

        // These locals shadow the fields, so the encrypted forms are written out without altering
        // the stored plain values.
        String accessToken = this.accessToken;
        // With no AES key the plain value is used, which mirrors the decryption choice in the
        // constructor.
        String tripId = (secureKeyDs.get("AES") == null) ? this.tripId : secureKeyDs.get("AES").encrypt(this.tripId);
        String reletPrice = (secureKeyDs.get("AES") == null) ? this.reletPrice : secureKeyDs.get("AES").encrypt(this.reletPrice);
        String reletHour = (secureKeyDs.get("AES") == null) ? this.reletHour : secureKeyDs.get("AES").encrypt(this.reletHour);
        String bikeType = (secureKeyDs.get("AES") == null) ? this.bikeType : secureKeyDs.get("AES").encrypt(this.bikeType);
        String reletStartTime = this.reletStartTime;
        String reletEndTime = this.reletEndTime;
        String reletMode = this.reletMode;

        // The sign is built from the same five values, in the same order and the same encrypted
        // form that the constructor verifies, so a body produced here passes that check when both
        // sides use the same AES key.
        final StringBuffer signBuffer = new StringBuffer();
        signBuffer.append("accessToken=").append(accessToken);
        signBuffer.append("&tripId=").append(tripId);
        signBuffer.append("&reletPrice=").append(reletPrice);
        signBuffer.append("&reletHour=").append(reletHour);
        signBuffer.append("&bikeType=").append(bikeType);
        byte[] signBuff = DigestUtils.md5(signBuffer.toString());

        // The digest is also stored in the inherited sign field, so each encode call overwrites
        // it.
        this.sign = new String(Hex.encodeHex(signBuff));
        String sign = this.sign;

        final StringBuffer encodeBuffer = new StringBuffer();

        // The output joins the begin callback, a begin/value/end triple for each field, and the
        // end callback; the visitor decides the actual text format.
        encodeBuffer.append(visitObject.onObjectBegin(level, indexInLevel, "PostInsertReletRecord", this));

        // Field callbacks take 1 as their first argument whatever level is passed, followed by the
        // field's position and the total of nine fields.
        encodeBuffer.append(visitObject.onFieldBegin(1, 1, 9, "accessToken", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 1, 9, accessToken, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 2, 9, "tripId", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 2, 9, tripId, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 2, 9, "tripId", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 3, 9, "reletPrice", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 3, 9, reletPrice, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 3, 9, "reletPrice", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 4, 9, "reletHour", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 4, 9, reletHour, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 4, 9, "reletHour", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 5, 9, "bikeType", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 5, 9, bikeType, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 5, 9, "bikeType", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 6, 9, "reletStartTime", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 6, 9, reletStartTime, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 6, 9, "reletStartTime", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 7, 9, "reletEndTime", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 7, 9, reletEndTime, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 7, 9, "reletEndTime", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 8, 9, "reletMode", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 8, 9, reletMode, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 8, 9, "reletMode", this));

        // sign is emitted last, as field nine of nine.
        encodeBuffer.append(visitObject.onFieldBegin(1, 9, 9, "sign", this))
                .append(visitObject.onFieldValue(1, 9, 9, sign, this))
                .append(visitObject.onFieldEnd(1, 9, 9, "sign", this));

        encodeBuffer.append(visitObject.onObjectEnd(level, indexInLevel, "PostInsertReletRecord", this));
        return encodeBuffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

        // isRequestBody returns true in this class, so the exception is thrown only if a subclass
        // overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response is created by the shared context for this request's mapping path.
        return context.createResponseBody("/api/bikeca/business/insertReletRecord");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String content) {

        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Same as above, but the context is given the content to build the response from.
        return context.createResponseBody("/api/bikeca/business/insertReletRecord", content);
    }

    /**
     * Gets AccessToken.访问授权码
     *
     * @return the AccessToken
     */
    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Sets AccessToken.访问授权码
     *
     * @param accessToken the AccessToken for set
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Gets TripId.行程ID
     *
     * @return the TripId
     */
    public String getTripId() {
        // Holds the decrypted value after parsing; encode re-encrypts it, so the plain form should
        // be set here.
        return this.tripId;
    }

    /**
     * Sets TripId.行程ID
     *
     * @param tripId the TripId for set
     */
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * Gets ReletPrice.待支付租金(AES加密)
     *
     * @return the ReletPrice
     */
    public String getReletPrice() {
        return this.reletPrice;
    }

    /**
     * Sets ReletPrice.待支付租金(AES加密)
     *
     * @param reletPrice the ReletPrice for set
     */
    public void setReletPrice(String reletPrice) {
        this.reletPrice = reletPrice;
    }

    /**
     * Gets ReletHour.续租时长(AES加密)
     *
     * @return the ReletHour
     */
    public String getReletHour() {
        return this.reletHour;
    }

    /**
     * Sets ReletHour.续租时长(AES加密)
     *
     * @param reletHour the ReletHour for set
     */
    public void setReletHour(String reletHour) {
        this.reletHour = reletHour;
    }

    /**
     * Gets BikeType.车辆类型(AES加密)
     *
     * @return the BikeType
     */
    public String getBikeType() {
        return this.bikeType;
    }

    /**
     * Sets BikeType.车辆类型(AES加密)
     *
     * @param bikeType the BikeType for set
     */
    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    /**
     * Gets ReletStartTime.续租开始时间
     *
     * @return the ReletStartTime
     */
    public String getReletStartTime() {
        return this.reletStartTime;
    }

    /**
     * Sets ReletStartTime.续租开始时间
     *
     * @param reletStartTime the ReletStartTime for set
     */
    public void setReletStartTime(String reletStartTime) {
        this.reletStartTime = reletStartTime;
    }

    /**
     * Gets ReletEndTime.续租结束时间
     *
     * @return the ReletEndTime
     */
    public String getReletEndTime() {
        return this.reletEndTime;
    }

    /**
     * Sets ReletEndTime.续租结束时间
     *
     * @param reletEndTime the ReletEndTime for set
     */
    public void setReletEndTime(String reletEndTime) {
        this.reletEndTime = reletEndTime;
    }

    /**
     * Gets ReletMode.续租方式
     *
     * @return the ReletMode
     */
    public String getReletMode() {
        return this.reletMode;
    }

    /**
     * Sets ReletMode.续租方式
     *
     * @param reletMode the ReletMode for set
     */
    public void setReletMode(String reletMode) {
        this.reletMode = reletMode;
    }

    @Override
    public String toString() {

        // Prints the stored plain values; the sign is not included.
        return String.format("{accessToken:%s,tripId:%s,reletPrice:%s,reletHour:%s,bikeType:%s,"
                        + "reletStartTime:%s,reletEndTime:%s,reletMode:%s}", this.accessToken, this.tripId,
                this.reletPrice, this.reletHour, this.bikeType, this.reletStartTime, this.reletEndTime,
                this.reletMode);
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

        return true;
    }

    @Override
    public String mapping() {

        return mapping_;
    }
}
