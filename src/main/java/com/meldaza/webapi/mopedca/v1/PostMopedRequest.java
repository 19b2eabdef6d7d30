/*
 * Carries a moped business request of eleven string fields for the web API at the request mapping.
 * The VisitSource constructor checks an MD5 signature over the received values and then assigns
 * the fields, decrypting eight of them with the AES key when one is present. accessToken, cityCode
 * and bizType are always taken and sent as plain text. The encode overloads mirror this: they
 * encrypt the same eight fields, store the hash in the inherited sign field, and pass all fields
 * plus sign to a VisitObject to build the output string.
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
 * Three fields are never encrypted. accessToken is signed but kept in plain, and cityCode and
 * bizType are neither signed nor encrypted, so they can be read or changed without affecting the
 * signature.
 */
public class PostMopedRequest
  extends AbstractWebAPIBody
{
  public static final String appId_ = "41";
  public static final String appName_ = "mopedca";
  public static final String mapping_ = "/mopedca/business/request";
  private static final long serialVersionUID = 1L;
  private String accessToken;
  private String appId;
  private String bizType;
  private String cityCode;
  private String dateTime;
  private String deviceId;
  private String parkNum;
  private String requestType;
  private String serviceId;
  private String siteNum;
  private String terminalType;
  
  public PostMopedRequest() {}
  
  /**
   * secureKeys must be non-null, since it is queried for AES on each encrypted field. When sign is
   * empty under isEmpty the check is skipped, and all fields are assigned with isValid left
   * unchanged.
   */
  public PostMopedRequest(VisitSource source, Map<String, SecureKey> secureKeys)
  {
    // Check the MD5 signature over the received values; cityCode and bizType are not signed
    if (!isEmpty(source.getValue("sign")))
    {
      // The fixed order is
      // accessToken=t1&serviceId=s1&appId=a1&terminalType=x&requestType=r&siteNum=n&parkNum=p&deviceId=d&dateTime=t.
      // If getValue returns null, the text null is appended in its place.
      Object buffer = new StringBuffer().append("accessToken=");
      ((StringBuffer)buffer).append(source.getValue("accessToken"));
      ((StringBuffer)buffer).append("&serviceId=").append(source.getValue("serviceId"));
      ((StringBuffer)buffer).append("&appId=").append(source.getValue("appId"));
      ((StringBuffer)buffer).append("&terminalType=").append(source.getValue("terminalType"));
      ((StringBuffer)buffer).append("&requestType=").append(source.getValue("requestType"));
      ((StringBuffer)buffer).append("&siteNum=").append(source.getValue("siteNum"));
      ((StringBuffer)buffer).append("&parkNum=").append(source.getValue("parkNum"));
      ((StringBuffer)buffer).append("&deviceId=").append(source.getValue("deviceId"));
      ((StringBuffer)buffer).append("&dateTime=").append(source.getValue("dateTime"));
      // The received values are hashed before decryption, matching encode, which hashes after
      // encryption. The comparison is case-sensitive against lowercase hex.
      this.isValid = new String(Hex.encodeHex(DigestUtils.md5(((StringBuffer)buffer).toString()))).equals(source.getValue("sign"));
      // Returning here leaves every field null, including the three that are read without
      // decryption.
      if (!this.isValid) {
        return;
      }
    }
    // accessToken is stored exactly as received even when an AES key is present, because encode
    // also sends it without encrypting.
    this.accessToken = source.getValue("accessToken");
    // A field is decrypted only for a key stored under the exact name AES; any other key name
    // leaves the value as received.
    this.serviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId"));
    
    this.appId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId"));
    
    this.terminalType = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("terminalType")) : source.getValue("terminalType"));
    
    this.requestType = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("requestType")) : source.getValue("requestType"));
    
    this.siteNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("siteNum")) : source.getValue("siteNum"));
    
    this.parkNum = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("parkNum")) : source.getValue("parkNum"));
    
    this.deviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("deviceId")) : source.getValue("deviceId"));
    
    this.dateTime = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("dateTime")) : source.getValue("dateTime"));
    
    // These two are read raw regardless of the key map and are not part of the signed text.
    this.cityCode = source.getValue("cityCode");
    this.bizType = source.getValue("bizType");
  }
  
  public String encode()
  {
    // Takes the visitor and the key map from the inherited context, which must already be set.
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
  }
  
  public String encode(VisitObject visitor)
  {
    return encode(1, 1, visitor, this.context.getSecureKeys());
  }
  
  public String encode(SecureKey key)
  {
    // The single key is stored under its own name, so encryption applies only if getName() returns
    // AES.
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
  
  private String encode(int objectLevel, int objectIndex, VisitObject visitor, Map<String, SecureKey> secureKeys)
  {
    // accessToken, cityCode and bizType are copied unencrypted so that the emitted values match
    // what the constructor reads raw.
    String accessTokenValue = this.accessToken;
    String encodedServiceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);
    String encodedAppId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
    String encodedTerminalType = secureKeys.get("AES") == null ? this.terminalType : secureKeys.get("AES").encrypt(this.terminalType);
    String encodedRequestType = secureKeys.get("AES") == null ? this.requestType : secureKeys.get("AES").encrypt(this.requestType);
    String encodedSiteNum = secureKeys.get("AES") == null ? this.siteNum : secureKeys.get("AES").encrypt(this.siteNum);
    String encodedParkNum = secureKeys.get("AES") == null ? this.parkNum : secureKeys.get("AES").encrypt(this.parkNum);
    String encodedDeviceId = secureKeys.get("AES") == null ? this.deviceId : secureKeys.get("AES").encrypt(this.deviceId);
    String encodedDateTime = secureKeys.get("AES") == null ? this.dateTime : secureKeys.get("AES").encrypt(this.dateTime);
    String cityCodeValue = this.cityCode;
    String bizTypeValue = this.bizType;
    // The signature covers the encoded values except cityCode and bizType
    StringBuffer buffer = new StringBuffer().append("accessToken=");
    buffer.append(accessTokenValue);
    buffer.append("&serviceId=").append(encodedServiceId);
    buffer.append("&appId=").append(encodedAppId);
    buffer.append("&terminalType=").append(encodedTerminalType);
    buffer.append("&requestType=").append(encodedRequestType);
    buffer.append("&siteNum=").append(encodedSiteNum);
    buffer.append("&parkNum=").append(encodedParkNum);
    buffer.append("&deviceId=").append(encodedDeviceId);
    buffer.append("&dateTime=").append(encodedDateTime);
    // Each call overwrites the inherited sign with a 32-character lowercase hex digest of the text
    // above.
    this.sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
    // The output order differs from the signed order only by adding cityCode at position 10,
    // bizType at 11 and sign at 12.
    buffer = new StringBuffer();
    buffer.append(visitor.onObjectBegin(objectLevel, objectIndex, "PostMopedRequest", this));
    buffer.append(visitor.onFieldBegin(1, 1, 12, "accessToken", this)).append(visitor.onFieldValue(1, 1, 12, accessTokenValue, this)).append(visitor.onFieldEnd(1, 1, 12, "accessToken", this));
    buffer.append(visitor.onFieldBegin(1, 2, 12, "serviceId", this)).append(visitor.onFieldValue(1, 2, 12, encodedServiceId, this)).append(visitor.onFieldEnd(1, 2, 12, "serviceId", this));
    buffer.append(visitor.onFieldBegin(1, 3, 12, "appId", this)).append(visitor.onFieldValue(1, 3, 12, encodedAppId, this)).append(visitor.onFieldEnd(1, 3, 12, "appId", this));
    buffer.append(visitor.onFieldBegin(1, 4, 12, "terminalType", this)).append(visitor.onFieldValue(1, 4, 12, encodedTerminalType, this)).append(visitor.onFieldEnd(1, 4, 12, "terminalType", this));
    buffer.append(visitor.onFieldBegin(1, 5, 12, "requestType", this)).append(visitor.onFieldValue(1, 5, 12, encodedRequestType, this)).append(visitor.onFieldEnd(1, 5, 12, "requestType", this));
    buffer.append(visitor.onFieldBegin(1, 6, 12, "siteNum", this)).append(visitor.onFieldValue(1, 6, 12, encodedSiteNum, this)).append(visitor.onFieldEnd(1, 6, 12, "siteNum", this));
    buffer.append(visitor.onFieldBegin(1, 7, 12, "parkNum", this)).append(visitor.onFieldValue(1, 7, 12, encodedParkNum, this)).append(visitor.onFieldEnd(1, 7, 12, "parkNum", this));
    buffer.append(visitor.onFieldBegin(1, 8, 12, "deviceId", this)).append(visitor.onFieldValue(1, 8, 12, encodedDeviceId, this)).append(visitor.onFieldEnd(1, 8, 12, "deviceId", this));
    buffer.append(visitor.onFieldBegin(1, 9, 12, "dateTime", this)).append(visitor.onFieldValue(1, 9, 12, encodedDateTime, this)).append(visitor.onFieldEnd(1, 9, 12, "dateTime", this));
    buffer.append(visitor.onFieldBegin(1, 10, 12, "cityCode", this)).append(visitor.onFieldValue(1, 10, 12, cityCodeValue, this)).append(visitor.onFieldEnd(1, 10, 12, "cityCode", this));
    buffer.append(visitor.onFieldBegin(1, 11, 12, "bizType", this)).append(visitor.onFieldValue(1, 11, 12, bizTypeValue, this)).append(visitor.onFieldEnd(1, 11, 12, "bizType", this));
    buffer.append(visitor.onFieldBegin(1, 12, 12, "sign", this)).append(visitor.onFieldValue(1, 12, 12, this.sign, this)).append(visitor.onFieldEnd(1, 12, 12, "sign", this));
    buffer.append(visitor.onObjectEnd(objectLevel, objectIndex, "PostMopedRequest", this));
    return buffer.toString();
  }
  
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    // isRequestBody always returns true here, so the check above fails only in an overriding
    // subclass. The literal must stay equal to mapping_.
    return this.context.createResponseBody("/mopedca/business/request");
  }
  
  public <T extends WebAPIBody> T createResponseBody(String content)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/mopedca/business/request", content);
  }
  
  public String getAccessToken()
  {
    return this.accessToken;
  }
  
  /**
   * Returns the decoded appId value from the request body. This is separate from appId(), which
   * always returns the constant 41.
   */
  public String getAppId()
  {
    return this.appId;
  }
  
  public String getBizType()
  {
    return this.bizType;
  }
  
  public String getCityCode()
  {
    return this.cityCode;
  }
  
  public String getDateTime()
  {
    return this.dateTime;
  }
  
  public String getDeviceId()
  {
    return this.deviceId;
  }
  
  public String getParkNum()
  {
    return this.parkNum;
  }
  
  public String getRequestType()
  {
    return this.requestType;
  }
  
  public String getServiceId()
  {
    return this.serviceId;
  }
  
  public String getSiteNum()
  {
    return this.siteNum;
  }
  
  public String getTerminalType()
  {
    return this.terminalType;
  }
  
  /**
   * Trimmed null, blank text, or the word null in any case counts as empty, so " null " makes the
   * constructor skip the signature check.
   */
  protected boolean isEmpty(Object obj)
  {
    if (obj == null) {
      return true;
    }
    String str = obj.toString();
    return (str == null) || (str.trim().length() == 0) || ("null".equalsIgnoreCase(str.trim()));
  }
  
  public void setAccessToken(String accessToken)
  {
    this.accessToken = accessToken;
  }
  
  public void setAppId(String appId)
  {
    this.appId = appId;
  }
  
  public void setBizType(String bizType)
  {
    this.bizType = bizType;
  }
  
  public void setCityCode(String cityCode)
  {
    this.cityCode = cityCode;
  }
  
  public void setDateTime(String dateTime)
  {
    this.dateTime = dateTime;
  }
  
  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }
  
  public void setParkNum(String parkNum)
  {
    this.parkNum = parkNum;
  }
  
  public void setRequestType(String requestType)
  {
    this.requestType = requestType;
  }
  
  public void setServiceId(String serviceId)
  {
    this.serviceId = serviceId;
  }
  
  public void setSiteNum(String siteNum)
  {
    this.siteNum = siteNum;
  }
  
  public void setTerminalType(String terminalType)
  {
    this.terminalType = terminalType;
  }
  
  /**
   * This constant describes the API, not the appId field set by the constructor or by setAppId.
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
    return 0;
  }
  
  public boolean isRequestBody()
  {
    return true;
  }
  
  public String mapping()
  {
    return "/mopedca/business/request";
  }
}
