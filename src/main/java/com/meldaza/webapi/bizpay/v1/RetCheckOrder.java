/*
 * Reply body for the bizpay checkOrder endpoint, with twelve string fields describing an order and
 * its result code. When the key map holds an "AES" entry, four fields go through that key:
 * orderStatus, orderType, paidTime and chargeChannel. They are decrypted on construction and
 * encrypted on encode, and the other eight fields pass through unchanged. The VisitSource
 * constructor passes the "sign" value to isEmpty but makes no "authorizeKey" check. The encode
 * overloads supply defaults and build the key map, then end in the four-argument encode, which
 * writes all twelve fields in declaration order. isRequestBody is false, so createResponseBody
 * always throws.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckOrder extends AbstractWebAPIBody {

  public static final String appId_="26";
  public static final String appName_="bizpay";
  public static final String mapping_="/api/bizpay/payment/checkOrder";
  private static final long serialVersionUID = 1L;
/**
 * After construction, the four AES-handled fields hold decrypted values, so the getters, setters
 * and toString all work with plain text.
 */
private String retcode;private String retmsg;private String orderStatus;private String orderType;private String paidTime;private String chargeChannel;private String couponId;private String priId;private String orderMoney;private String subject;private String serviceId;private String appId;

  public RetCheckOrder() {
  }

  /**
   * Each of the four protected fields checks secureSetting for an "AES" entry on its own. With the
   * entry, the raw source value is passed to its decrypt. Without it, the raw value is stored
   * directly. For example, a map without "AES" stores the incoming orderStatus string unchanged.
   */
  public RetCheckOrder(VisitSource visitSource, Map<String,SecureKey> secureSetting) {
  isEmpty(visitSource.getValue("sign"));

  retcode=visitSource.getValue("retcode");

  retmsg=visitSource.getValue("retmsg");

  // A null map would throw here, because get is called on secureSetting. Other fields never touch
  // the map.
  orderStatus=secureSetting.get("AES")!=null?secureSetting.get("AES").decrypt(visitSource.getValue("orderStatus")):visitSource.getValue("orderStatus");

  orderType=secureSetting.get("AES")!=null?secureSetting.get("AES").decrypt(visitSource.getValue("orderType")):visitSource.getValue("orderType");

  paidTime=secureSetting.get("AES")!=null?secureSetting.get("AES").decrypt(visitSource.getValue("paidTime")):visitSource.getValue("paidTime");

  chargeChannel=secureSetting.get("AES")!=null?secureSetting.get("AES").decrypt(visitSource.getValue("chargeChannel")):visitSource.getValue("chargeChannel");

  // couponId through appId are taken as sent, with no decryption, even when an "AES" key is
  // present.
  couponId=visitSource.getValue("couponId");

  priId=visitSource.getValue("priId");

  orderMoney=visitSource.getValue("orderMoney");

  subject=visitSource.getValue("subject");

  serviceId=visitSource.getValue("serviceId");

  // This stores the appId value from the source in the field. That field is separate from the
  // appId() method, which always returns the constant appId_.
  appId=visitSource.getValue("appId");



  }

  @Override
  public String encode() {
    // Uses the context's visitor and key map. If that map holds an "AES" key, the four protected
    // fields are encrypted in the output.
    return encode(1, 1, context.getVisitPair().getVisitorObject(),
            context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitObject) {
    return encode(1, 1, visitObject, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    // The key is filed under its own getName(). Encryption happens only when that name is exactly
    // "AES". For example, a key named "AES" leads to orderStatus being encrypted, while a key with
    // any other name leaves every field plain.
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, secureKeys);
  }


  /**
   * First resolves all twelve output values, encrypting the four protected ones when secureKeys
   * has an "AES" entry. Then it emits each field at positions 1 through 12 with a count of 12. The
   * stored fields are not modified, so encoding twice gives the same input to the visitor.
   */
  public String encode(int parentIndex, int sequence, VisitObject visitObject,
      Map<String, SecureKey> secureKeys) {
			String fld_retcode=this.retcode;
			String fld_retmsg=this.retmsg;
			// secureKeys must not be null, because get is called on it directly. The encrypted
			// text is kept in a local and never written back to the field.
			String fld_orderStatus=secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(this.orderStatus):this.orderStatus;
			String fld_orderType=secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(this.orderType):this.orderType;
			String fld_paidTime=secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(this.paidTime):this.paidTime;
			String fld_chargeChannel=secureKeys.get("AES")!=null?secureKeys.get("AES").encrypt(this.chargeChannel):this.chargeChannel;
			String fld_couponId=this.couponId;
			String fld_priId=this.priId;
			String fld_orderMoney=this.orderMoney;
			String fld_subject=this.subject;
			String fld_serviceId=this.serviceId;
			String fld_appId=this.appId;

    StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(parentIndex, sequence,
            "RetCheckOrder", this));

        // Every field call passes 12 as the total. Adding or removing a field requires updating
        // this count in all thirty-six field calls, along with the positions.
        sb.append(visitObject.onFieldBegin(1, 1, 12, "retcode", this));
    sb.append(visitObject.onFieldValue(1, 1, 12, fld_retcode, this));
    sb.append(visitObject.onFieldEnd(1, 1, 12, "retcode", this));

        sb.append(visitObject.onFieldBegin(1, 2, 12, "retmsg", this));
    sb.append(visitObject.onFieldValue(1, 2, 12, fld_retmsg, this));
    sb.append(visitObject.onFieldEnd(1, 2, 12, "retmsg", this));

        sb.append(visitObject.onFieldBegin(1, 3, 12, "orderStatus", this));
    sb.append(visitObject.onFieldValue(1, 3, 12, fld_orderStatus, this));
    sb.append(visitObject.onFieldEnd(1, 3, 12, "orderStatus", this));

        sb.append(visitObject.onFieldBegin(1, 4, 12, "orderType", this));
    sb.append(visitObject.onFieldValue(1, 4, 12, fld_orderType, this));
    sb.append(visitObject.onFieldEnd(1, 4, 12, "orderType", this));

        sb.append(visitObject.onFieldBegin(1, 5, 12, "paidTime", this));
    sb.append(visitObject.onFieldValue(1, 5, 12, fld_paidTime, this));
    sb.append(visitObject.onFieldEnd(1, 5, 12, "paidTime", this));

        sb.append(visitObject.onFieldBegin(1, 6, 12, "chargeChannel", this));
    sb.append(visitObject.onFieldValue(1, 6, 12, fld_chargeChannel, this));
    sb.append(visitObject.onFieldEnd(1, 6, 12, "chargeChannel", this));

        sb.append(visitObject.onFieldBegin(1, 7, 12, "couponId", this));
    sb.append(visitObject.onFieldValue(1, 7, 12, fld_couponId, this));
    sb.append(visitObject.onFieldEnd(1, 7, 12, "couponId", this));

        sb.append(visitObject.onFieldBegin(1, 8, 12, "priId", this));
    sb.append(visitObject.onFieldValue(1, 8, 12, fld_priId, this));
    sb.append(visitObject.onFieldEnd(1, 8, 12, "priId", this));

        sb.append(visitObject.onFieldBegin(1, 9, 12, "orderMoney", this));
    sb.append(visitObject.onFieldValue(1, 9, 12, fld_orderMoney, this));
    sb.append(visitObject.onFieldEnd(1, 9, 12, "orderMoney", this));

        sb.append(visitObject.onFieldBegin(1, 10, 12, "subject", this));
    sb.append(visitObject.onFieldValue(1, 10, 12, fld_subject, this));
    sb.append(visitObject.onFieldEnd(1, 10, 12, "subject", this));

        sb.append(visitObject.onFieldBegin(1, 11, 12, "serviceId", this));
    sb.append(visitObject.onFieldValue(1, 11, 12, fld_serviceId, this));
    sb.append(visitObject.onFieldEnd(1, 11, 12, "serviceId", this));

        sb.append(visitObject.onFieldBegin(1, 12, 12, "appId", this));
    sb.append(visitObject.onFieldValue(1, 12, 12, fld_appId, this));
    sb.append(visitObject.onFieldEnd(1, 12, 12, "appId", this));


    sb.append(visitObject.onObjectEnd(parentIndex, sequence,
            "RetCheckOrder", this));
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()  {
    // isRequestBody returns false for this class, so this always throws.
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/checkOrder");
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(String syncPostfixName)  {
    // Fails before syncPostfixName is used, just as the no-argument form does.
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/checkOrder", syncPostfixName);
  }


  public String getRetcode() {
    return retcode;
  }

  public void setRetcode(String retcode) {
    this.retcode=retcode;
  }

  public String getRetmsg() {
    return retmsg;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg=retmsg;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus=orderStatus;
  }

  public String getOrderType() {
    return orderType;
  }

  public void setOrderType(String orderType) {
    this.orderType=orderType;
  }

  public String getPaidTime() {
    return paidTime;
  }

  public void setPaidTime(String paidTime) {
    this.paidTime=paidTime;
  }

  public String getChargeChannel() {
    return chargeChannel;
  }

  public void setChargeChannel(String chargeChannel) {
    this.chargeChannel=chargeChannel;
  }

  public String getCouponId() {
    return couponId;
  }

  public void setCouponId(String couponId) {
    this.couponId=couponId;
  }

  public String getPriId() {
    return priId;
  }

  public void setPriId(String priId) {
    this.priId=priId;
  }

  public String getOrderMoney() {
    return orderMoney;
  }

  public void setOrderMoney(String orderMoney) {
    this.orderMoney=orderMoney;
  }

  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject=subject;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId=serviceId;
  }

  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId=appId;
  }

  public String toString() {
        // Prints all twelve fields in declaration order using their stored values, which for the
        // four AES-handled fields are the decrypted forms.
        return String.format("{retcode:%s,retmsg:%s,orderStatus:%s,orderType:%s,paidTime:%s,chargeChannel:%s,couponId:%s,priId:%s,orderMoney:%s,subject:%s,serviceId:%s,appId:%s}",retcode,retmsg,orderStatus,orderType,paidTime,chargeChannel,couponId,priId,orderMoney,subject,serviceId,appId);
  }


  @Override
  public String appId() {
    // Returns the constant appId_, not the appId field read from the reply.
    return appId_;
  }
  @Override
  public String appName() {
    return appName_;
  }
  @Override
  public int getServerMode() {
    // Returns a fixed 0.
    return 0;
  }
  @Override
  public boolean isRequestBody() {
    return false;
  }
  @Override
  public String mapping() {
    return mapping_;
  }



}
