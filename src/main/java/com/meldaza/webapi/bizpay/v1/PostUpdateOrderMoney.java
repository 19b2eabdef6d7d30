/*
 * Request body for the bizpay updateOrderMoney endpoint that carries an order id and an order
 * amount, both kept as strings. The VisitSource constructor reads the two values, passes the
 * "sign" value to isEmpty, and passes the "authorizeKey" entry of the key map to
 * accessTokenIsValid. The encode overloads supply defaults and end in the four-argument encode.
 * That method emits an object-begin fragment, three visitor fragments per field, and an object-end
 * fragment, and joins them in order. createResponseBody builds the matching reply through the
 * inherited context.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateOrderMoney extends AbstractWebAPIBody {

  public static final String appId_="26";
  public static final String appName_="bizpay";
  public static final String mapping_="/api/bizpay/payment/updateOrderMoney";
  private static final long serialVersionUID = 1L;
private String orderId;private String orderMoney;

  public PostUpdateOrderMoney() {
  }

  /**
   * orderMoney is taken as the raw string from the source and is never parsed, so no numeric range
   * or format is checked here. The "authorizeKey" lookup runs last, after both fields are set.
   */
  public PostUpdateOrderMoney(VisitSource visitSource, Map<String,SecureKey> secureSetting) {
  isEmpty(visitSource.getValue("sign"));

  orderId=visitSource.getValue("orderId");

  orderMoney=visitSource.getValue("orderMoney");


    accessTokenIsValid(secureSetting.get("authorizeKey"));

  }

  @Override
  public String encode() {
    // The parent index and the sequence both default to 1. The visitor and the keys come from the
    // inherited context, which must be present.
    return encode(1, 1, context.getVisitPair().getVisitorObject(),
            context.getSecureKeys());
  }

  @Override
  public String encode(VisitObject visitObject) {
    return encode(1, 1, visitObject, context.getSecureKeys());
  }

  @Override
  public String encode(SecureKey secureKey) {
    // The single key goes into a fresh map under its own name. No field here is encrypted, so the
    // map only satisfies the shared signature.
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
   * Field positions follow declaration order: orderId is 1 and orderMoney is 2, each with a count
   * of 2. If a field is added, every position and count in this method must be renumbered to
   * match.
   */
  public String encode(int parentIndex, int sequence, VisitObject visitObject,
      Map<String, SecureKey> secureKeys) {
			String fld_orderId=this.orderId;
			String fld_orderMoney=this.orderMoney;

    StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(parentIndex, sequence,
            "PostUpdateOrderMoney", this));

        sb.append(visitObject.onFieldBegin(1, 1, 2, "orderId", this));
    sb.append(visitObject.onFieldValue(1, 1, 2, fld_orderId, this));
    sb.append(visitObject.onFieldEnd(1, 1, 2, "orderId", this));

        sb.append(visitObject.onFieldBegin(1, 2, 2, "orderMoney", this));
    sb.append(visitObject.onFieldValue(1, 2, 2, fld_orderMoney, this));
    sb.append(visitObject.onFieldEnd(1, 2, 2, "orderMoney", this));


    sb.append(visitObject.onObjectEnd(parentIndex, sequence,
            "PostUpdateOrderMoney", this));
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()  {
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    // This is reached on every call, because isRequestBody is fixed at true. The literal path must
    // stay equal to mapping_.
    return (T)context.createResponseBody("/api/bizpay/payment/updateOrderMoney");
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(String syncPostfixName)  {
    if(!isRequestBody()){
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizpay/payment/updateOrderMoney", syncPostfixName);
  }


  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId=orderId;
  }

  public String getOrderMoney() {
    return orderMoney;
  }

  public void setOrderMoney(String orderMoney) {
    this.orderMoney=orderMoney;
  }

  public String toString() {
        return String.format("{orderId:%s,orderMoney:%s}",orderId,orderMoney);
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
    // Returns a fixed 3, where the updateOrderCTime body returns 0.
    return 3;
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
