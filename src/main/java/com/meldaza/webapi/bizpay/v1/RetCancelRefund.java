/*
 * Reply body for the bizpay cancelRefund endpoint with two string fields, retcode and retmsg.
 * Construction from a VisitSource passes the "sign" value to isEmpty, then copies both fields as
 * plain text. Encoding goes through the four-argument encode, which writes each field as visitor
 * begin, value and end fragments inside an object frame. Because isRequestBody returns false,
 * neither createResponseBody overload can produce a body.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCancelRefund extends AbstractWebAPIBody {

  public static final String appId_="26";
  public static final String appName_="bizpay";
  public static final String mapping_="/api/bizpay/payment/cancelRefund";
  private static final long serialVersionUID = 1L;
private String retcode;private String retmsg;

  public RetCancelRefund() {
  }

  /**
   * Reads retcode and retmsg unchanged. The key map is ignored, so a map without an "AES" or
   * "authorizeKey" entry is handled the same as any other.
   */
  public RetCancelRefund(VisitSource visitSource, Map<String,SecureKey> secureSetting) {
  isEmpty(visitSource.getValue("sign"));

  retcode=visitSource.getValue("retcode");

  retmsg=visitSource.getValue("retmsg");



  }

  @Override
  public String encode() {
    // Defaults the parent index and sequence to 1 and takes the visitor and keys from the
    // inherited context.
    return encode(1, 1, context.getVisitPair().getVisitorObject(),
            context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitObject) {
    return encode(1, 1, visitObject, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
  }

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    // Builds a one-entry key map from the given key's name. That map is passed on but has no
    // effect on this body's output.
    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, secureKeys);
  }


  /**
   * Field positions are 1 and 2 with a total of 2. The order of calls is object begin, then
   * retcode, then retmsg, then object end, and reordering them changes the emitted text.
   */
  public String encode(int parentIndex, int sequence, VisitObject visitObject,
      Map<String, SecureKey> secureKeys) {
			String fld_retcode=this.retcode;
			String fld_retmsg=this.retmsg;

    StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(parentIndex, sequence,
            "RetCancelRefund", this));

        sb.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
    sb.append(visitObject.onFieldValue(1, 1, 2, fld_retcode, this));
    sb.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));

        sb.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
    sb.append(visitObject.onFieldValue(1, 2, 2, fld_retmsg, this));
    sb.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));


    sb.append(visitObject.onObjectEnd(parentIndex, sequence,
            "RetCancelRefund", this));
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()  {
    // The check always fails for this reply body, so a RuntimeException is thrown every time.
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/cancelRefund");
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(String syncPostfixName)  {
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/cancelRefund", syncPostfixName);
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

  public String toString() {
        // Prints the two stored values in {retcode:...,retmsg:...} form.
        return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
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
    return 3;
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
