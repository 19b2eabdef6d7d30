/*
 * Request body for the bizpay updateOrderCTime endpoint that carries an access token and an order
 * id. The VisitSource constructor fills both fields. It passes the "sign" value to isEmpty and the
 * "authorizeKey" entry of the key map to accessTokenIsValid. Every public encode overload ends in
 * the four-argument encode, which lets a VisitObject render the body as an object-begin fragment,
 * begin/value/end fragments for each field, and an object-end fragment. createResponseBody asks
 * the inherited context for the reply body registered under the same path as mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateOrderCTime extends AbstractWebAPIBody {

  public static final String appId_="26";
  public static final String appName_="bizpay";
  public static final String mapping_="/api/bizpay/payment/updateOrderCTime";
  private static final long serialVersionUID = 1L;
private String accessToken;private String orderId;

  public PostUpdateOrderCTime() {
  }

  /**
   * Both fields are read as plain values, with no decryption. The "authorizeKey" check runs only
   * after accessToken and orderId are assigned. A missing "authorizeKey" entry makes
   * secureSetting.get hand null to accessTokenIsValid.
   */
  public PostUpdateOrderCTime(VisitSource visitSource, Map<String,SecureKey> secureSetting) {
  isEmpty(visitSource.getValue("sign"));

  accessToken=visitSource.getValue("accessToken");

  orderId=visitSource.getValue("orderId");


    accessTokenIsValid(secureSetting.get("authorizeKey"));

  }

  @Override
  public String encode() {
    // Starts at parent index 1 and sequence 1 and uses the visitor and keys held by the inherited
    // context, so the context must be set before this is called.
    return encode(1, 1, context.getVisitPair().getVisitorObject(),
            context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitObject) {
    return encode(1, 1, visitObject, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    // Wraps the single key in a one-entry map keyed by its getName(). This class encrypts no
    // field, so the key has no effect on the fields written.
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
   * Writes accessToken at position 1 and orderId at position 2, each with a field count of 2. The
   * key map is never read here, so the values go out exactly as stored. The returned string is the
   * visitor fragments joined in call order.
   */
  public String encode(int parentIndex, int sequence, VisitObject visitObject,
      Map<String, SecureKey> secureKeys) {
			String fld_accessToken=this.accessToken;
			String fld_orderId=this.orderId;

    StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(parentIndex, sequence,
            "PostUpdateOrderCTime", this));

        sb.append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this));
    sb.append(visitObject.onFieldValue(1, 1, 2, fld_accessToken, this));
    sb.append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this));

        sb.append(visitObject.onFieldBegin(1, 2, 2, "orderId", this));
    sb.append(visitObject.onFieldValue(1, 2, 2, fld_orderId, this));
    sb.append(visitObject.onFieldEnd(1, 2, 2, "orderId", this));


    sb.append(visitObject.onObjectEnd(parentIndex, sequence,
            "PostUpdateOrderCTime", this));
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()  {
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    // This always runs, because isRequestBody returns true. The path literal repeats mapping_, so
    // a change to one must be made to the other.
    return (T)context.createResponseBody("/api/bizpay/payment/updateOrderCTime");
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(String syncPostfixName)  {
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/updateOrderCTime", syncPostfixName);
  }


  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken=accessToken;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId=orderId;
  }

  public String toString() {
        // Prints the raw access token and order id in {name:value} form. A null field prints as
        // the text null.
        return String.format("{accessToken:%s,orderId:%s}",accessToken,orderId);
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
