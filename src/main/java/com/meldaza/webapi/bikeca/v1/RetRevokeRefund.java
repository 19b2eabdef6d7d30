/*
 * Holds the four-field result body for the /api/bikeca/business/revokeRefund route of app "bikeca"
 * (id "37"), with bizMoney and cancelTime ahead of retcode and retmsg. The VisitSource constructor
 * fills the fields by name, and every encode overload lands in the four-argument encode, which
 * drives a VisitObject field by field and joins its output. The shorter overloads read the visitor
 * or keys from the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRevokeRefund extends AbstractWebAPIBody {
   private static final long serialVersionUID = 1L;
   public static final String mapping_ = "/api/bikeca/business/revokeRefund";
   public static final String appName_ = "bikeca";
   public static final String appId_ = "37";
   /**
    * bizMoney and cancelTime are kept as strings and pass through unparsed, so their format is
    * whatever the source supplied.
    */
   private String bizMoney;
   private String cancelTime;
   private String retcode;
   private String retmsg;

   public RetRevokeRefund() {
   }

   /**
    * Reads each field from the source by its wire name; the sign value is read first and passed to
    * the inherited isEmpty.
    */
   public RetRevokeRefund(VisitSource source, Map<String, SecureKey> secureKeyMap) {
      String sign = source.getValue("sign");
      this.isEmpty(sign);
      this.bizMoney = source.getValue("bizMoney");
      this.cancelTime = source.getValue("cancelTime");
      this.retcode = source.getValue("retcode");
      this.retmsg = source.getValue("retmsg");
   }

   /**
    * Encodes at positions 1 and 1 with the context's visitor and keys; a null context throws
    * NullPointerException.
    */
   public String encode() {
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
   }

   public String encode(VisitObject visitorObject) {
      return this.encode(1, 1, visitorObject, this.context.getSecureKeys());
   }

   /**
    * Wraps the key in a one-entry map keyed by getName(); a null key throws NullPointerException.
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
    * The wire order here is bizMoney, cancelTime, retcode, retmsg, unlike the sibling bodies,
    * which put retcode first. Each field call passes (1, slot, 4): bizMoney is (1, 1, 4) and
    * retmsg (1, 4, 4). The values handed to onFieldValue are the locals read at entry.
    */
   public String encode(int parentOrder, int order, VisitObject visitorObject, Map<String, SecureKey> secs) {
      String bizMoney = this.bizMoney;
      String cancelTime = this.cancelTime;
      String retcode = this.retcode;
      String retmsg = this.retmsg;
      StringBuffer buffer = new StringBuffer();
      // parentOrder and order reach only the object begin and end calls; the field calls always
      // start with 1.
      buffer.append(visitorObject.onObjectBegin(parentOrder, order, "RetRevokeRefund", this));
      buffer.append(visitorObject.onFieldBegin(1, 1, 4, "bizMoney", this));
      buffer.append(visitorObject.onFieldValue(1, 1, 4, bizMoney, this));
      buffer.append(visitorObject.onFieldEnd(1, 1, 4, "bizMoney", this));
      buffer.append(visitorObject.onFieldBegin(1, 2, 4, "cancelTime", this));
      buffer.append(visitorObject.onFieldValue(1, 2, 4, cancelTime, this));
      buffer.append(visitorObject.onFieldEnd(1, 2, 4, "cancelTime", this));
      buffer.append(visitorObject.onFieldBegin(1, 3, 4, "retcode", this));
      buffer.append(visitorObject.onFieldValue(1, 3, 4, retcode, this));
      buffer.append(visitorObject.onFieldEnd(1, 3, 4, "retcode", this));
      buffer.append(visitorObject.onFieldBegin(1, 4, 4, "retmsg", this));
      buffer.append(visitorObject.onFieldValue(1, 4, 4, retmsg, this));
      buffer.append(visitorObject.onFieldEnd(1, 4, 4, "retmsg", this));
      buffer.append(visitorObject.onObjectEnd(parentOrder, order, "RetRevokeRefund", this));
      return buffer.toString();
   }

   /**
    * Since isRequestBody returns false, this throws the RuntimeException on a RetRevokeRefund.
    */
   public <T extends WebAPIBody> T createResponseBody() {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/revokeRefund");
      }
   }

   public <T extends WebAPIBody> T createResponseBody(String receiverMapping) {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/revokeRefund", receiverMapping);
      }
   }

   public String getBizMoney() {
      return this.bizMoney;
   }

   /**
    * No check is made on the amount string; encode and toString emit it as stored.
    */
   public void setBizMoney(String bizMoney) {
      this.bizMoney = bizMoney;
   }

   public String getCancelTime() {
      return this.cancelTime;
   }

   public void setCancelTime(String cancelTime) {
      this.cancelTime = cancelTime;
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

   /**
    * String.format shows null fields as null and applies no escaping.
    */
   public String toString() {
      return String.format("{bizMoney:%s,cancelTime:%s,retcode:%s,retmsg:%s}", this.bizMoney, this.cancelTime, this.retcode, this.retmsg);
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
      return "/api/bikeca/business/revokeRefund";
   }

   /**
    * Returns 0, as RetRequest does; the restoreinfo and serviceInfo bodies return 3.
    */
   public int getServerMode() {
      return 0;
   }
}
