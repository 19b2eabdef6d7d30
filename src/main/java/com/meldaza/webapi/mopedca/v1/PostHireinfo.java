/*
 * Carries one hire record of eleven string fields to and from the web API at the hireinfo mapping.
 * The VisitSource constructor first checks an MD5 signature over the values as received, then
 * decrypts each one with the AES key if the map holds one. The encode overloads run the reverse
 * path: they encrypt each field, hash the encrypted text into the inherited sign field, and pass
 * every field plus sign to a VisitObject whose returned strings are joined into the output. The
 * constructor and encode must join fields in the same fixed order, or a signature made by one side
 * will not match the other.
 */
package com.meldaza.webapi.mopedca.v1;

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
 * With an AES key, the fields hold decoded plain text, because decryption happens in the
 * constructor and encryption only inside encode. Getters and setters therefore work on readable
 * values, and an outgoing body can be built with the no-argument constructor and setters before
 * calling encode.
 */
public class PostHireinfo
  extends AbstractWebAPIBody
{
  /**
   * These three constants repeat the literals returned by appId(), appName() and mapping() and
   * passed to createResponseBody, so a change to one must be made to all of them.
   */
  public static final String appId_ = "41";
  public static final String appName_ = "mopedca";
  public static final String mapping_ = "/mopedca/business/hireinfo";
  private static final long serialVersionUID = 1L;
  private String bikeId;
  private String cityCode;
  private String cityName;
  private String hireDate;
  private String hireDeviceId;
  private String hireDeviceName;
  private String hireParkNum;
  private String loginType;
  private String operId;
  private String userId;
  private String userPhone;
  
  public PostHireinfo() {}
  
  /**
   * secureKeys must be non-null because it is queried for AES on every field; an empty map makes
   * each field the raw received value. The signature check runs only when sign is non-empty under
   * isEmpty, so a request without a sign skips it and leaves isValid unchanged.
   */
  public PostHireinfo(VisitSource source, Map<String, SecureKey> secureKeys)
  {
    // Check the MD5 signature over the received values before decoding them
    if (!isEmpty(source.getValue("sign")))
    {
      // The order here is fixed and not alphabetical, for example
      // userId=u1&userPhone=p1&cityCode=c1 and so on up to &cityName=n1. If getValue returns null,
      // StringBuffer.append writes the text null, so an absent value still enters the hash as that
      // word.
      Object buffer = new StringBuffer().append("userId=");
      ((StringBuffer)buffer).append(source.getValue("userId"));
      ((StringBuffer)buffer).append("&userPhone=").append(source.getValue("userPhone"));
      ((StringBuffer)buffer).append("&cityCode=").append(source.getValue("cityCode"));
      ((StringBuffer)buffer).append("&bikeId=").append(source.getValue("bikeId"));
      ((StringBuffer)buffer).append("&loginType=").append(source.getValue("loginType"));
      ((StringBuffer)buffer).append("&hireDeviceId=").append(source.getValue("hireDeviceId"));
      ((StringBuffer)buffer).append("&hireDeviceName=").append(source.getValue("hireDeviceName"));
      ((StringBuffer)buffer).append("&hireParkNum=").append(source.getValue("hireParkNum"));
      ((StringBuffer)buffer).append("&hireDate=").append(source.getValue("hireDate"));
      ((StringBuffer)buffer).append("&operId=").append(source.getValue("operId"));
      ((StringBuffer)buffer).append("&cityName=").append(source.getValue("cityName"));
      // The hash is taken over the values exactly as received, still encrypted, which matches
      // encode because encode signs after encrypting. Hex.encodeHex gives 32 lowercase hex
      // characters and equals is case-sensitive, so a sign sent in upper case does not match.
      this.isValid = new String(Hex.encodeHex(DigestUtils.md5(((StringBuffer)buffer).toString()))).equals(source.getValue("sign"));
      // On a mismatch the constructor returns before any field is assigned, so every field stays
      // null and the caller must test isValid before reading it.
      if (!this.isValid) {
        return;
      }
    }
    // A field is decrypted only when the map holds a key stored under exactly the name AES. A key
    // under any other name is ignored, and the value is kept as received.
    this.userId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("userId")) : source.getValue("userId"));
    this.userPhone = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("userPhone")) : source.getValue("userPhone"));
    this.cityCode = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("cityCode")) : source.getValue("cityCode"));
    this.bikeId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("bikeId")) : source.getValue("bikeId"));
    this.loginType = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("loginType")) : source.getValue("loginType"));
    this.hireDeviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDeviceId")) : source.getValue("hireDeviceId"));
    this.hireDeviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDeviceName")) : source.getValue("hireDeviceName"));
    this.hireParkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireParkNum")) : source.getValue("hireParkNum"));
    this.hireDate = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("hireDate")) : source.getValue("hireDate"));
    this.operId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("operId")) : source.getValue("operId"));
    this.cityName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("cityName")) : source.getValue("cityName"));
  }
  
  public String encode()
  {
    // Takes both the visitor and the key map from the inherited context, so the context must be
    // set before this overload is called.
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
  }
  
  public String encode(VisitObject visitor)
  {
    return encode(1, 1, visitor, this.context.getSecureKeys());
  }
  
  /**
   * Wraps the single key in a map under its own getName(). It is used for encryption only if that
   * name is AES; otherwise the fields go out unencrypted but are still signed.
   */
  public String encode(SecureKey key)
  {
    HashMap keys = new HashMap();
    keys.put(key.getName(), key);
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
  }
  
  public String encode(VisitObject visitor, SecureKey key)
  {
    HashMap keys = new HashMap();
    keys.put(key.getName(), key);
    return encode(1, 1, visitor, keys);
  }
  
  /**
   * The steps run in order: encrypt, sign, serialize. The sign must exist before it is emitted as
   * the last field. Each call overwrites this.sign, so a sign read afterwards belongs to the most
   * recent encoding. Every public overload passes 1 for both objectLevel and objectIndex.
   */
  private String encode(int objectLevel, int objectIndex, VisitObject visitor, Map<String, SecureKey> secureKeys)
  {
    // Each encrypted value is computed once and reused for both the hash and the emitted field, so
    // the signed text and the sent text always agree.
    String encodedUserId = secureKeys.get("AES") == null ? this.userId : secureKeys.get("AES").encrypt(this.userId);
    String encodedUserPhone = secureKeys.get("AES") == null ? this.userPhone : secureKeys.get("AES").encrypt(this.userPhone);
    String encodedCityCode = secureKeys.get("AES") == null ? this.cityCode : secureKeys.get("AES").encrypt(this.cityCode);
    String encodedBikeId = secureKeys.get("AES") == null ? this.bikeId : secureKeys.get("AES").encrypt(this.bikeId);
    String encodedLoginType = secureKeys.get("AES") == null ? this.loginType : secureKeys.get("AES").encrypt(this.loginType);
    String encodedHireDeviceId = secureKeys.get("AES") == null ? this.hireDeviceId : secureKeys.get("AES").encrypt(this.hireDeviceId);
    String encodedHireDeviceName = secureKeys.get("AES") == null ? this.hireDeviceName : secureKeys.get("AES").encrypt(this.hireDeviceName);
    String encodedHireParkNum = secureKeys.get("AES") == null ? this.hireParkNum : secureKeys.get("AES").encrypt(this.hireParkNum);
    String encodedHireDate = secureKeys.get("AES") == null ? this.hireDate : secureKeys.get("AES").encrypt(this.hireDate);
    String encodedOperId = secureKeys.get("AES") == null ? this.operId : secureKeys.get("AES").encrypt(this.operId);
    String encodedCityName = secureKeys.get("AES") == null ? this.cityName : secureKeys.get("AES").encrypt(this.cityName);
    // The signature covers the encoded values
    Object buffer = new StringBuffer().append("userId=");
    ((StringBuffer)buffer).append(encodedUserId);
    ((StringBuffer)buffer).append("&userPhone=").append(encodedUserPhone);
    ((StringBuffer)buffer).append("&cityCode=").append(encodedCityCode);
    ((StringBuffer)buffer).append("&bikeId=").append(encodedBikeId);
    ((StringBuffer)buffer).append("&loginType=").append(encodedLoginType);
    ((StringBuffer)buffer).append("&hireDeviceId=").append(encodedHireDeviceId);
    ((StringBuffer)buffer).append("&hireDeviceName=").append(encodedHireDeviceName);
    ((StringBuffer)buffer).append("&hireParkNum=").append(encodedHireParkNum);
    ((StringBuffer)buffer).append("&hireDate=").append(encodedHireDate);
    ((StringBuffer)buffer).append("&operId=").append(encodedOperId);
    ((StringBuffer)buffer).append("&cityName=").append(encodedCityName);
    // The digest is hex-encoded in lowercase, the same form the constructor compares against, so a
    // body encoded here passes the constructor check when its values are received unchanged.
    this.sign = new String(Hex.encodeHex(DigestUtils.md5(((StringBuffer)buffer).toString())));
    // The buffer is reused for the output. It receives the visitor's object-begin text, then
    // begin, value and end text for field positions 1 to 12 in the signing order with sign last,
    // then object-end.
    buffer = new StringBuffer();
    ((StringBuffer)buffer).append(visitor.onObjectBegin(objectLevel, objectIndex, "PostHireinfo", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 1, 12, "userId", this)).append(visitor.onFieldValue(1, 1, 12, encodedUserId, this)).append(visitor.onFieldEnd(1, 1, 12, "userId", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 2, 12, "userPhone", this)).append(visitor.onFieldValue(1, 2, 12, encodedUserPhone, this)).append(visitor.onFieldEnd(1, 2, 12, "userPhone", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 3, 12, "cityCode", this)).append(visitor.onFieldValue(1, 3, 12, encodedCityCode, this)).append(visitor.onFieldEnd(1, 3, 12, "cityCode", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 4, 12, "bikeId", this)).append(visitor.onFieldValue(1, 4, 12, encodedBikeId, this)).append(visitor.onFieldEnd(1, 4, 12, "bikeId", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 5, 12, "loginType", this)).append(visitor.onFieldValue(1, 5, 12, encodedLoginType, this)).append(visitor.onFieldEnd(1, 5, 12, "loginType", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 6, 12, "hireDeviceId", this)).append(visitor.onFieldValue(1, 6, 12, encodedHireDeviceId, this)).append(visitor.onFieldEnd(1, 6, 12, "hireDeviceId", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 7, 12, "hireDeviceName", this)).append(visitor.onFieldValue(1, 7, 12, encodedHireDeviceName, this)).append(visitor.onFieldEnd(1, 7, 12, "hireDeviceName", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 8, 12, "hireParkNum", this)).append(visitor.onFieldValue(1, 8, 12, encodedHireParkNum, this)).append(visitor.onFieldEnd(1, 8, 12, "hireParkNum", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 9, 12, "hireDate", this)).append(visitor.onFieldValue(1, 9, 12, encodedHireDate, this)).append(visitor.onFieldEnd(1, 9, 12, "hireDate", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 10, 12, "operId", this)).append(visitor.onFieldValue(1, 10, 12, encodedOperId, this)).append(visitor.onFieldEnd(1, 10, 12, "operId", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 11, 12, "cityName", this)).append(visitor.onFieldValue(1, 11, 12, encodedCityName, this)).append(visitor.onFieldEnd(1, 11, 12, "cityName", this));
    ((StringBuffer)buffer).append(visitor.onFieldBegin(1, 12, 12, "sign", this)).append(visitor.onFieldValue(1, 12, 12, this.sign, this)).append(visitor.onFieldEnd(1, 12, 12, "sign", this));
    ((StringBuffer)buffer).append(visitor.onObjectEnd(objectLevel, objectIndex, "PostHireinfo", this));
    return ((StringBuffer)buffer).toString();
  }
  
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody in this class always returns true, so this exception is raised only if a
    // subclass overrides it.
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    // Asks the context for the response body registered under this same mapping literal; the
    // generic T is inferred from the caller's assignment.
    return this.context.createResponseBody("/mopedca/business/hireinfo");
  }
  
  public <T extends WebAPIBody> T createResponseBody(String content)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/mopedca/business/hireinfo", content);
  }
  
  public String getBikeId()
  {
    return this.bikeId;
  }
  
  public String getCityCode()
  {
    return this.cityCode;
  }
  
  public String getCityName()
  {
    return this.cityName;
  }
  
  public String getHireDate()
  {
    return this.hireDate;
  }
  
  public String getHireDeviceId()
  {
    return this.hireDeviceId;
  }
  
  public String getHireDeviceName()
  {
    return this.hireDeviceName;
  }
  
  public String getHireParkNum()
  {
    return this.hireParkNum;
  }
  
  public String getLoginType()
  {
    return this.loginType;
  }
  
  public String getOperId()
  {
    return this.operId;
  }
  
  public String getUserId()
  {
    return this.userId;
  }
  
  public String getUserPhone()
  {
    return this.userPhone;
  }
  
  /**
   * After trimming, null, blank text and the word null in any case all count as empty. For
   * example, " NULL " is empty while "0" is not, so a sign sent as the text null skips the check.
   */
  protected boolean isEmpty(Object obj)
  {
    if (obj == null) {
      return true;
    }
    String str = obj.toString();
    return (str == null) || (str.trim().length() == 0) || ("null".equalsIgnoreCase(str.trim()));
  }
  
  public void setBikeId(String bikeId)
  {
    this.bikeId = bikeId;
  }
  
  public void setCityCode(String cityCode)
  {
    this.cityCode = cityCode;
  }
  
  public void setCityName(String cityName)
  {
    this.cityName = cityName;
  }
  
  public void setHireDate(String hireDate)
  {
    this.hireDate = hireDate;
  }
  
  public void setHireDeviceId(String hireDeviceId)
  {
    this.hireDeviceId = hireDeviceId;
  }
  
  public void setHireDeviceName(String hireDeviceName)
  {
    this.hireDeviceName = hireDeviceName;
  }
  
  public void setHireParkNum(String hireParkNum)
  {
    this.hireParkNum = hireParkNum;
  }
  
  public void setLoginType(String loginType)
  {
    this.loginType = loginType;
  }
  
  public void setOperId(String operId)
  {
    this.operId = operId;
  }
  
  public void setUserId(String userId)
  {
    this.userId = userId;
  }
  
  public void setUserPhone(String userPhone)
  {
    this.userPhone = userPhone;
  }
  
  /**
   * The value is fixed and matches the appId_ constant, not any received field.
   */
  public String appId()
  {
    return "41";
  }
  
  public String appName()
  {
    return "mopedca";
  }
  
  public int getServerMode()
  {
    return 3;
  }
  
  public boolean isRequestBody()
  {
    return true;
  }
  
  public String mapping()
  {
    return "/mopedca/business/hireinfo";
  }
}
