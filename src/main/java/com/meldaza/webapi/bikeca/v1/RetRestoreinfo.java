/*
 * Holds the four-field result body for the /api/bikeca/business/restoreinfo route of app "bikeca"
 * (id "37"): retcode, retmsg, bizStatus and orderId. It is read from a VisitSource by field name
 * and written out by the four-argument encode, which every other encode overload calls. The
 * overloads without a visitor or key map pull them from the inherited context, so that context
 * must be set first.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRestoreinfo extends AbstractWebAPIBody {
   private static final long serialVersionUID = 1L;
   /**
    * mapping() and both createResponseBody calls repeat this path as a literal instead of reading
    * it from here.
    */
   public static final String mapping_ = "/api/bikeca/business/restoreinfo";
   public static final String appName_ = "bikeca";
   public static final String appId_ = "37";
   private String retcode;
   private String retmsg;
   private String bizStatus;
   private String orderId;

   public RetRestoreinfo() {
   }

   /**
    * Copies each field from the source under its wire name; the sign value is read first and
    * passed to the inherited isEmpty.
    */
   public RetRestoreinfo(VisitSource source, Map<String, SecureKey> secureKeyMap) {
      String sign = source.getValue("sign");
      this.isEmpty(sign);
      this.retcode = source.getValue("retcode");
      this.retmsg = source.getValue("retmsg");
      this.bizStatus = source.getValue("bizStatus");
      this.orderId = source.getValue("orderId");
   }

   public String encode() {
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
   }

   public String encode(VisitObject visitorObject) {
      return this.encode(1, 1, visitorObject, this.context.getSecureKeys());
   }

   /**
    * Puts the single key into a new one-entry map under its getName(); a null key throws
    * NullPointerException there.
    */
   public String encode(SecureKey secureKey) {
      Map<String, SecureKey> map = new HashMap();
      map.put(secureKey.getName(), secureKey);
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
   }

   public String encode(VisitObject visitorObject, SecureKey secureKey) {
      Map<String, SecureKey> map = new HashMap();
      map.put(secureKey.getName(), secureKey);
      return this.encode(1, 1, visitorObject, map);
   }

   /**
    * Calls onObjectBegin, then a begin, value and end call for each field, then onObjectEnd, and
    * concatenates what the visitor returns. Field calls carry (1, slot, 4), so bizStatus is (1, 3,
    * 4) and orderId is (1, 4, 4). The total 4 must change in every call if a field is added.
    */
   public String encode(int parentOrder, int order, VisitObject visitorObject, Map<String, SecureKey> secs) {
      String rCode = this.retcode;
      String rMsg = this.retmsg;
      String bizStatus = this.bizStatus;
      String orderId = this.orderId;
      StringBuffer buffer = new StringBuffer();
      buffer.append(visitorObject.onObjectBegin(parentOrder, order, "RetRestoreinfo", this));
      buffer.append(visitorObject.onFieldBegin(1, 1, 4, "retcode", this));
      buffer.append(visitorObject.onFieldValue(1, 1, 4, rCode, this));
      buffer.append(visitorObject.onFieldEnd(1, 1, 4, "retcode", this));
      buffer.append(visitorObject.onFieldBegin(1, 2, 4, "retmsg", this));
      buffer.append(visitorObject.onFieldValue(1, 2, 4, rMsg, this));
      buffer.append(visitorObject.onFieldEnd(1, 2, 4, "retmsg", this));
      buffer.append(visitorObject.onFieldBegin(1, 3, 4, "bizStatus", this));
      buffer.append(visitorObject.onFieldValue(1, 3, 4, bizStatus, this));
      buffer.append(visitorObject.onFieldEnd(1, 3, 4, "bizStatus", this));
      buffer.append(visitorObject.onFieldBegin(1, 4, 4, "orderId", this));
      buffer.append(visitorObject.onFieldValue(1, 4, 4, orderId, this));
      buffer.append(visitorObject.onFieldEnd(1, 4, 4, "orderId", this));
      buffer.append(visitorObject.onObjectEnd(parentOrder, order, "RetRestoreinfo", this));
      return buffer.toString();
   }

   /**
    * isRequestBody returns false here, so this throws the RuntimeException instead of asking the
    * context for a response body.
    */
   public <T extends WebAPIBody> T createResponseBody() {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/restoreinfo");
      }
   }

   public <T extends WebAPIBody> T createResponseBody(String receiverMapping) {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/restoreinfo", receiverMapping);
      }
   }

   public String getRetcode() {
      return this.retcode;
   }

   public void setRetcode(String retcode) {
      this.retcode = retcode;
   }

   public String getRetmsg() {
      return this.retmsg;
   }

   public void setRetmsg(String retmsg) {
      this.retmsg = retmsg;
   }

   public String getBizStatus() {
      return this.bizStatus;
   }

   public void setBizStatus(String bizStatus) {
      this.bizStatus = bizStatus;
   }

   public String getOrderId() {
      return this.orderId;
   }

   public void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   /**
    * Null fields print as null through String.format.
    */
   public String toString() {
      return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,orderId:%s}", this.retcode, this.retmsg, this.bizStatus, this.orderId);
   }

   public String appId() {
      return "37";
   }

   public String appName() {
      return "bikeca";
   }

   public boolean isRequestBody() {
      return false;
   }

   public String mapping() {
      return "/api/bikeca/business/restoreinfo";
   }

   /**
    * Returns 3, the same as RetServiceinfo, where RetRequest and RetRevokeRefund return 0.
    */
   public int getServerMode() {
      return 3;
   }
}
