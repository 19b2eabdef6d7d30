/*
 * Carries one bike restore record of sixteen string fields and converts it between the web API's
 * incoming parameters and its outgoing visitor output. The VisitSource constructor can first check
 * an MD5 hex signature. That signature covers the raw incoming values, joined in a fixed
 * userId-to-cityName order. The constructor then fills each field, decrypting it through the map's
 * "AES" key when one is present. All encode overloads lead to one private encode. It re-encrypts
 * the fields under the same key rule, recomputes the signature over the outgoing values in the
 * same order, and passes the sixteen fields plus sign to a VisitObject.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;

import java.util.HashMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Request body type: isRequestBody is true, so createResponseBody can build its reply through the
 * inherited context.
 */
public class PostRestoreinfo extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * The sixteen values are held as plain strings, already decrypted or set through setters;
     * their declaration order is also the signature order and the field index order used by
     * encode.
     */
    private java.lang.String      userId;
    private java.lang.String      userPhone;
    private java.lang.String      cityCode;
    private java.lang.String      bikeId;
    private java.lang.String      loginType;
    private java.lang.String      hireDeviceId;
    private java.lang.String      hireDeviceName;
    private java.lang.String      hireParkNum;
    private java.lang.String      hireDate;
    private java.lang.String      restoreDeviceId;
    private java.lang.String      restoreDeviceName;
    private java.lang.String      restoreParkNum;
    private java.lang.String      restoreDate;
    private java.lang.String      hireFee;
    private java.lang.String      operId;
    private java.lang.String      cityName;

    /**
     * Leaves every field null, so values come only from the setters before encode is called.
     */
    public PostRestoreinfo() {
        // This is a Empty Constructor
    }

    /**
     * Builds the body from incoming parameters. When sign is non-empty, it is verified before
     * anything else; on a mismatch the inherited isValid flag becomes false and the constructor
     * returns with every field still null. When sign is absent or blank, the check is skipped and
     * isValid is not set here.
     */
    public PostRestoreinfo(VisitSource visitSource, java.util.Map<String, SecureKey> secureKeys) {
        String sign = visitSource.getValue("sign");
        if (!isEmpty(sign)) {
            // The signed text is userId=v1&userPhone=v2&…&cityName=v16, built from values as
            // received (still encrypted if sent encrypted); a missing value is written as the text
            // null. Key names and order must match the private encode exactly, or the two
            // signatures never agree.
            StringBuffer buf = new StringBuffer();
            buf.append((("userId=") + visitSource.getValue("userId")));
            buf.append("&userPhone=").append(visitSource.getValue("userPhone"));
            buf.append("&cityCode=").append(visitSource.getValue("cityCode"));
            buf.append("&bikeId=").append(visitSource.getValue("bikeId"));
            buf.append("&loginType=").append(visitSource.getValue("loginType"));
            buf.append("&hireDeviceId=").append(visitSource.getValue("hireDeviceId"));
            buf.append("&hireDeviceName=").append(visitSource.getValue("hireDeviceName"));
            buf.append("&hireParkNum=").append(visitSource.getValue("hireParkNum"));
            buf.append("&hireDate=").append(visitSource.getValue("hireDate"));
            buf.append("&restoreDeviceId=").append(visitSource.getValue("restoreDeviceId"));
            buf.append("&restoreDeviceName=").append(visitSource.getValue("restoreDeviceName"));
            buf.append("&restoreParkNum=").append(visitSource.getValue("restoreParkNum"));
            buf.append("&restoreDate=").append(visitSource.getValue("restoreDate"));
            buf.append("&hireFee=").append(visitSource.getValue("hireFee"));
            buf.append("&operId=").append(visitSource.getValue("operId"));
            buf.append("&cityName=").append(visitSource.getValue("cityName"));
            // MD5 over the joined text; commons-codec encodeHex yields 32 lowercase hex
            // characters, and equals is case-sensitive, so an uppercase hex sign does not match.
            byte[] s = DigestUtils.md5(buf.toString());
            isValid = (new String(Hex.encodeHex(s))).equals(sign);
            if (!isValid)
                return;
        }

        // Decryption runs only after verification, because the signature covers values as sent.
        // Each field is decrypted only when the map holds an entry named AES; otherwise the raw
        // value is stored unchanged.
        userId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("userId")) : visitSource.getValue("userId"));
        userPhone = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("userPhone")) : visitSource.getValue("userPhone"));
        cityCode = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("cityCode")) : visitSource.getValue("cityCode"));
        bikeId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("bikeId")) : visitSource.getValue("bikeId"));
        loginType = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("loginType")) : visitSource.getValue("loginType"));
        hireDeviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("hireDeviceId")) : visitSource.getValue("hireDeviceId"));
        hireDeviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("hireDeviceName")) : visitSource.getValue("hireDeviceName"));
        hireParkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("hireParkNum")) : visitSource.getValue("hireParkNum"));
        hireDate = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("hireDate")) : visitSource.getValue("hireDate"));
        restoreDeviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("restoreDeviceId")) : visitSource.getValue("restoreDeviceId"));
        restoreDeviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("restoreDeviceName")) : visitSource.getValue("restoreDeviceName"));
        restoreParkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("restoreParkNum")) : visitSource.getValue("restoreParkNum"));
        restoreDate = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("restoreDate")) : visitSource.getValue("restoreDate"));
        hireFee = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("hireFee")) : visitSource.getValue("hireFee"));
        operId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("operId")) : visitSource.getValue("operId"));
        cityName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("cityName")) : visitSource.getValue("cityName"));
    }

    /**
     * Uses the visitor and key map held by the inherited context, which must be set before this is
     * called.
     */
    public String encode() {
        return (encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()));
    }

    public String encode(VisitObject vo) {
        return (encode(1, 1, vo, context.getSecureKeys()));
    }

    /**
     * Wraps the single key in a new map under its own name; the private encode looks up only AES,
     * so a key with any other name gives unencrypted output.
     */
    public String encode(SecureKey secureKey) {
        java.util.Map<String, SecureKey> shadowKeys = new HashMap<String, SecureKey>();
        shadowKeys.put(secureKey.getName(), secureKey);
        return (encode(1, 1, context.getVisitPair().getVisitorObject(), shadowKeys));
    }

    /**
     * Like the single-key overload, but with an explicit visitor in place of the context's.
     */
    public String encode(VisitObject vo, SecureKey secureKey) {
        java.util.Map<String, SecureKey> shadowKeys = new HashMap<String, SecureKey>();
        shadowKeys.put(secureKey.getName(), secureKey);
        return (encode(1, 1, vo, shadowKeys));
    }

    /**
     * The locals shadow the fields, so the stored plaintext is left unchanged while encrypted
     * copies are written out. i and j reach only the object begin and end callbacks, while every
     * field callback uses group 1, a position from 1 to 17, and a total of 17.
     */
    private String encode(int i, int j, VisitObject vo, java.util.Map<String, SecureKey> secureKeys) {
        java.lang.String userId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.userId) : this.userId);
        java.lang.String userPhone = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.userPhone) : this.userPhone);
        java.lang.String cityCode = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.cityCode) : this.cityCode);
        java.lang.String bikeId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.bikeId) : this.bikeId);
        java.lang.String loginType = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.loginType) : this.loginType);
        java.lang.String hireDeviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.hireDeviceId) : this.hireDeviceId);
        java.lang.String hireDeviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.hireDeviceName) : this.hireDeviceName);
        java.lang.String hireParkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.hireParkNum) : this.hireParkNum);
        java.lang.String hireDate = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.hireDate) : this.hireDate);
        java.lang.String restoreDeviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.restoreDeviceId) : this.restoreDeviceId);
        java.lang.String restoreDeviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.restoreDeviceName) : this.restoreDeviceName);
        java.lang.String restoreParkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.restoreParkNum) : this.restoreParkNum);
        java.lang.String restoreDate = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.restoreDate) : this.restoreDate);
        java.lang.String hireFee = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.hireFee) : this.hireFee);
        java.lang.String operId = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.operId) : this.operId);
        java.lang.String cityName = (secureKeys.get("AES") != null ? secureKeys.get("AES").encrypt(this.cityName) : this.cityName);

        // Hashes the outgoing (possibly encrypted) values in the same order the constructor
        // checks. For example, with no AES key and only userId set to u1, the text starts
        // userId=u1&userPhone=null&cityCode=null.
        StringBuffer buf = new StringBuffer();
        buf.append((("userId=") + userId));
        buf.append("&userPhone=").append(userPhone);
        buf.append("&cityCode=").append(cityCode);
        buf.append("&bikeId=").append(bikeId);
        buf.append("&loginType=").append(loginType);
        buf.append("&hireDeviceId=").append(hireDeviceId);
        buf.append("&hireDeviceName=").append(hireDeviceName);
        buf.append("&hireParkNum=").append(hireParkNum);
        buf.append("&hireDate=").append(hireDate);
        buf.append("&restoreDeviceId=").append(restoreDeviceId);
        buf.append("&restoreDeviceName=").append(restoreDeviceName);
        buf.append("&restoreParkNum=").append(restoreParkNum);
        buf.append("&restoreDate=").append(restoreDate);
        buf.append("&hireFee=").append(hireFee);
        buf.append("&operId=").append(operId);
        buf.append("&cityName=").append(cityName);

        byte[] s = DigestUtils.md5(buf.toString());
        // Stores the signature in the inherited sign field as a side effect, replacing any earlier
        // value held there.
        sign = new String(Hex.encodeHex(s));

        StringBuffer sb = new StringBuffer();
        // Output is the visitor's object-begin text, then begin, value and end text for each of
        // the 17 entries, then object-end; the visitor alone decides the concrete format.
        sb.append(vo.onObjectBegin(i, j, "PostRestoreinfo", this));
        sb.append(vo.onFieldBegin(1, 1, 17, "userId", this)).append(vo.onFieldValue(1, 1, 17, userId, this)).append(vo.onFieldEnd(1, 1, 17, "userId", this));
        sb.append(vo.onFieldBegin(1, 2, 17, "userPhone", this)).append(vo.onFieldValue(1, 2, 17, userPhone, this)).append(vo.onFieldEnd(1, 2, 17, "userPhone", this));
        sb.append(vo.onFieldBegin(1, 3, 17, "cityCode", this)).append(vo.onFieldValue(1, 3, 17, cityCode, this)).append(vo.onFieldEnd(1, 3, 17, "cityCode", this));
        sb.append(vo.onFieldBegin(1, 4, 17, "bikeId", this)).append(vo.onFieldValue(1, 4, 17, bikeId, this)).append(vo.onFieldEnd(1, 4, 17, "bikeId", this));
        sb.append(vo.onFieldBegin(1, 5, 17, "loginType", this)).append(vo.onFieldValue(1, 5, 17, loginType, this)).append(vo.onFieldEnd(1, 5, 17, "loginType", this));
        sb.append(vo.onFieldBegin(1, 6, 17, "hireDeviceId", this)).append(vo.onFieldValue(1, 6, 17, hireDeviceId, this)).append(vo.onFieldEnd(1, 6, 17, "hireDeviceId", this));
        sb.append(vo.onFieldBegin(1, 7, 17, "hireDeviceName", this)).append(vo.onFieldValue(1, 7, 17, hireDeviceName, this)).append(vo.onFieldEnd(1, 7, 17, "hireDeviceName", this));
        sb.append(vo.onFieldBegin(1, 8, 17, "hireParkNum", this)).append(vo.onFieldValue(1, 8, 17, hireParkNum, this)).append(vo.onFieldEnd(1, 8, 17, "hireParkNum", this));
        sb.append(vo.onFieldBegin(1, 9, 17, "hireDate", this)).append(vo.onFieldValue(1, 9, 17, hireDate, this)).append(vo.onFieldEnd(1, 9, 17, "hireDate", this));
        sb.append(vo.onFieldBegin(1, 10, 17, "restoreDeviceId", this)).append(vo.onFieldValue(1, 10, 17, restoreDeviceId, this)).append(vo.onFieldEnd(1, 10, 17, "restoreDeviceId", this));
        sb.append(vo.onFieldBegin(1, 11, 17, "restoreDeviceName", this)).append(vo.onFieldValue(1, 11, 17, restoreDeviceName, this)).append(vo.onFieldEnd(1, 11, 17, "restoreDeviceName", this));
        sb.append(vo.onFieldBegin(1, 12, 17, "restoreParkNum", this)).append(vo.onFieldValue(1, 12, 17, restoreParkNum, this)).append(vo.onFieldEnd(1, 12, 17, "restoreParkNum", this));
        sb.append(vo.onFieldBegin(1, 13, 17, "restoreDate", this)).append(vo.onFieldValue(1, 13, 17, restoreDate, this)).append(vo.onFieldEnd(1, 13, 17, "restoreDate", this));
        sb.append(vo.onFieldBegin(1, 14, 17, "hireFee", this)).append(vo.onFieldValue(1, 14, 17, hireFee, this)).append(vo.onFieldEnd(1, 14, 17, "hireFee", this));
        sb.append(vo.onFieldBegin(1, 15, 17, "operId", this)).append(vo.onFieldValue(1, 15, 17, operId, this)).append(vo.onFieldEnd(1, 15, 17, "operId", this));
        sb.append(vo.onFieldBegin(1, 16, 17, "cityName", this)).append(vo.onFieldValue(1, 16, 17, cityName, this)).append(vo.onFieldEnd(1, 16, 17, "cityName", this));
        // sign is written last as entry 17 of 17 and is not included in the text it was computed
        // from.
        sb.append(vo.onFieldBegin(1, 17, 17, "sign", this)).append(vo.onFieldValue(1, 17, 17, sign, this)).append(vo.onFieldEnd(1, 17, 17, "sign", this));
        sb.append(vo.onObjectEnd(i, j, "PostRestoreinfo", this));

        return sb.toString();
    }

    /**
     * isRequestBody always returns true in this class, so the guard never throws here; the context
     * builds the reply for the same route string as mapping_.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody("/mopedca/business/restoreinfo"));
    }

    /**
     * Same as the no-argument form, but hands the given appId to the context along with the route.
     */
    @SuppressWarnings("unchecked")
    public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String appId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) (context.createResponseBody("/mopedca/business/restoreinfo", appId));
    }

    /**
     * Fixed routing identity returned by appId(), appName() and mapping().
     */
    public static final String  appId_   = "41";

    public static final String  appName_ = "mopedca";

    public static final String  mapping_ = "/mopedca/business/restoreinfo";

    /**
     * Fixed mode value for this body type; the check-request body returns 0 instead.
     */
    public int getServerMode() {
        return (3);
    }

    public boolean isRequestBody() {
        return (true);
    }

    public String mapping() {
        return (mapping_);
    }

    public String appId() {
        return (appId_);
    }

    public String appName() {
        return (appName_);
    }

    /**
     * 获取用户id
     * 
     * @return 用户id
     */
    public java.lang.String getUserId() {
        return userId;
    }

    /**
     * 设置用户id
     * 
     * @param value 用户id
     */
    public void setUserId(java.lang.String value) {
        // Setters store the value as given, with no trimming or validation; encryption is applied
        // only when encode runs.
        this.userId = value;
    }

    /**
     * 获取客户手机号
     * 
     * @return 客户手机号
     */
    public java.lang.String getUserPhone() {
        return userPhone;
    }

    /**
     * 设置客户手机号
     * 
     * @param value 客户手机号
     */
    public void setUserPhone(java.lang.String value) {
        this.userPhone = value;
    }

    /**
     * 获取城市编码
     * 
     * @return 城市编码
     */
    public java.lang.String getCityCode() {
        return cityCode;
    }

    /**
     * 设置城市编码
     * 
     * @param value 城市编码
     */
    public void setCityCode(java.lang.String value) {
        this.cityCode = value;
    }

    /**
     * 获取车辆编号
     * 
     * @return 车辆编号
     */
    public java.lang.String getBikeId() {
        return bikeId;
    }

    /**
     * 设置车辆编号
     * 
     * @param value 车辆编号
     */
    public void setBikeId(java.lang.String value) {
        this.bikeId = value;
    }

    /**
     * 获取登录方式
     * 
     * @return 登录方式
     */
    public java.lang.String getLoginType() {
        return loginType;
    }

    /**
     * 设置登录方式
     * 
     * @param value 登录方式
     */
    public void setLoginType(java.lang.String value) {
        this.loginType = value;
    }

    /**
     * 获取租车设备ID
     * 
     * @return 租车设备ID
     */
    public java.lang.String getHireDeviceId() {
        return hireDeviceId;
    }

    /**
     * 设置租车设备ID
     * 
     * @param value 租车设备ID
     */
    public void setHireDeviceId(java.lang.String value) {
        this.hireDeviceId = value;
    }

    /**
     * 获取租车设备地址
     * 
     * @return 租车设备地址
     */
    public java.lang.String getHireDeviceName() {
        return hireDeviceName;
    }

    /**
     * 设置租车设备地址
     * 
     * @param value 租车设备地址
     */
    public void setHireDeviceName(java.lang.String value) {
        this.hireDeviceName = value;
    }

    /**
     * 获取租车站点桩位
     * 
     * @return 租车站点桩位
     */
    public java.lang.String getHireParkNum() {
        return hireParkNum;
    }

    /**
     * 设置租车站点桩位
     * 
     * @param value 租车站点桩位
     */
    public void setHireParkNum(java.lang.String value) {
        this.hireParkNum = value;
    }

    /**
     * 获取租车时间
     * 
     * @return 租车时间
     */
    public java.lang.String getHireDate() {
        return hireDate;
    }

    /**
     * 设置租车时间
     * 
     * @param value 租车时间
     */
    public void setHireDate(java.lang.String value) {
        this.hireDate = value;
    }

    /**
     * 获取还车设备ID
     * 
     * @return 还车设备ID
     */
    public java.lang.String getRestoreDeviceId() {
        return restoreDeviceId;
    }

    /**
     * 设置还车设备ID
     * 
     * @param value 还车设备ID
     */
    public void setRestoreDeviceId(java.lang.String value) {
        this.restoreDeviceId = value;
    }

    /**
     * 获取还车设备地址
     * 
     * @return 还车设备地址
     */
    public java.lang.String getRestoreDeviceName() {
        return restoreDeviceName;
    }

    /**
     * 设置还车设备地址
     * 
     * @param value 还车设备地址
     */
    public void setRestoreDeviceName(java.lang.String value) {
        this.restoreDeviceName = value;
    }

    /**
     * 获取还车站点桩位
     * 
     * @return 还车站点桩位
     */
    public java.lang.String getRestoreParkNum() {
        return restoreParkNum;
    }

    /**
     * 设置还车站点桩位
     * 
     * @param value 还车站点桩位
     */
    public void setRestoreParkNum(java.lang.String value) {
        this.restoreParkNum = value;
    }

    /**
     * 获取还车时间
     * 
     * @return 还车时间
     */
    public java.lang.String getRestoreDate() {
        return restoreDate;
    }

    /**
     * 设置还车时间
     * 
     * @param value 还车时间
     */
    public void setRestoreDate(java.lang.String value) {
        this.restoreDate = value;
    }

    /**
     * 获取费用
     * 
     * @return 费用
     */
    public java.lang.String getHireFee() {
        return hireFee;
    }

    /**
     * 设置费用
     * 
     * @param value 费用
     */
    public void setHireFee(java.lang.String value) {
        // The fee stays text; nothing in this class parses it or checks that it is a number.
        this.hireFee = value;
    }

    /**
     * 获取商户工号
     * 
     * @return 商户工号
     */
    public java.lang.String getOperId() {
        return operId;
    }

    /**
     * 设置商户工号
     * 
     * @param value 商户工号
     */
    public void setOperId(java.lang.String value) {
        this.operId = value;
    }

    /**
     * 获取城市名称
     * 
     * @return 城市名称
     */
    public java.lang.String getCityName() {
        return cityName;
    }

    /**
     * 设置城市名称
     * 
     * @param value 城市名称
     */
    public void setCityName(java.lang.String value) {
        this.cityName = value;
    }

    /**
     * Counts null, blank text and the word null in any letter case, surrounded by spaces or not,
     * as empty. For example, "  NULL " trims to NULL and is empty, while "0" is not. Here it
     * decides whether the signature check runs at all.
     */
    protected boolean isEmpty(Object value) {
        if (value == null) {
            return (true);
        }
        String s = value.toString();
        if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) {
            return (true);
        }
        return (false);
    }
}
