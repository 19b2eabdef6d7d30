/*
 * Holds the nine-field result body for the /api/bikeca/business/request route of app "bikeca" (id
 * "37"), and turns it to and from text through the webapi visitor framework. The VisitSource
 * constructor fills each field by its wire name. Every encode overload funnels into the
 * four-argument encode, which walks the fields in a fixed order through a VisitObject and joins
 * the fragments it returns. The overloads without a visitor or key map take them from the
 * inherited context, so that context must be set before they run.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRequest extends AbstractWebAPIBody {
   private static final long serialVersionUID = 1L;
   /**
    * The same path is written out again in mapping() and in both createResponseBody calls, which
    * do not read this constant, so a route change must touch all four places.
    */
   public static final String mapping_ = "/api/bikeca/business/request";
   public static final String appName_ = "bikeca";
   public static final String appId_ = "37";
   private String retcode;
   private String retmsg;
   private String bizStatus;
   private String reqStatus;
   private String serviceId;
   private String orderId;
   private String operId;
   private String reqExtra;
   private String iotStatus;

   public RetRequest() {
   }

   /**
    * Builds the body from a parsed source: each field is read with getValue under its own name, so
    * an absent entry leaves that field with whatever getValue returns for it. The sign value is
    * read first and passed to the inherited isEmpty.
    */
   public RetRequest(VisitSource source, Map<String, SecureKey> secureKeyMap) {
      String sign = source.getValue("sign");
      this.isEmpty(sign);
      this.retcode = source.getValue("retcode");
      this.retmsg = source.getValue("retmsg");
      this.bizStatus = source.getValue("bizStatus");
      this.reqStatus = source.getValue("reqStatus");
      this.serviceId = source.getValue("serviceId");
      this.orderId = source.getValue("orderId");
      this.operId = source.getValue("operId");
      this.reqExtra = source.getValue("reqExtra");
      this.iotStatus = source.getValue("iotStatus");
   }

   /**
    * Encodes at top-level positions 1 and 1, using the visitor from the context's visit pair and
    * the context's own key map; a null context fails with NullPointerException.
    */
   public String encode() {
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
   }

   public String encode(VisitObject visitorObject) {
      return this.encode(1, 1, visitorObject, this.context.getSecureKeys());
   }

   /**
    * Wraps the one key in a fresh map under its getName(); a null key fails at getName.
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
    * Emits onObjectBegin with the caller's parentOrder and order, then a begin, value and end call
    * per field, then onObjectEnd. Each field call gets (1, slot, 9), with a leading 1 that ignores
    * parentOrder, the field's 1-based slot and the field count: retmsg is (1, 2, 9) and iotStatus
    * is (1, 9, 9). The value calls use locals read at entry, even if a callback changes this
    * object.
    */
   public String encode(int parentOrder, int order, VisitObject visitorObject, Map<String, SecureKey> secs) {
      String rCode = this.retcode;
      String rMsg = this.retmsg;
      String bizStatus = this.bizStatus;
      String reqStatus = this.reqStatus;
      String serviceId = this.serviceId;
      String orderId = this.orderId;
      String operId = this.operId;
      String reqExtra = this.reqExtra;
      String iotStatus = this.iotStatus;
      // StringBuffer.append adds the text null for any null fragment a visitor returns.
      StringBuffer buffer = new StringBuffer();
      buffer.append(visitorObject.onObjectBegin(parentOrder, order, "RetRequest", this));
      buffer.append(visitorObject.onFieldBegin(1, 1, 9, "retcode", this));
      buffer.append(visitorObject.onFieldValue(1, 1, 9, rCode, this));
      buffer.append(visitorObject.onFieldEnd(1, 1, 9, "retcode", this));
      buffer.append(visitorObject.onFieldBegin(1, 2, 9, "retmsg", this));
      buffer.append(visitorObject.onFieldValue(1, 2, 9, rMsg, this));
      buffer.append(visitorObject.onFieldEnd(1, 2, 9, "retmsg", this));
      buffer.append(visitorObject.onFieldBegin(1, 3, 9, "bizStatus", this));
      buffer.append(visitorObject.onFieldValue(1, 3, 9, bizStatus, this));
      buffer.append(visitorObject.onFieldEnd(1, 3, 9, "bizStatus", this));
      buffer.append(visitorObject.onFieldBegin(1, 4, 9, "reqStatus", this));
      buffer.append(visitorObject.onFieldValue(1, 4, 9, reqStatus, this));
      buffer.append(visitorObject.onFieldEnd(1, 4, 9, "reqStatus", this));
      buffer.append(visitorObject.onFieldBegin(1, 5, 9, "serviceId", this));
      buffer.append(visitorObject.onFieldValue(1, 5, 9, serviceId, this));
      buffer.append(visitorObject.onFieldEnd(1, 5, 9, "serviceId", this));
      buffer.append(visitorObject.onFieldBegin(1, 6, 9, "orderId", this));
      buffer.append(visitorObject.onFieldValue(1, 6, 9, orderId, this));
      buffer.append(visitorObject.onFieldEnd(1, 6, 9, "orderId", this));
      buffer.append(visitorObject.onFieldBegin(1, 7, 9, "operId", this));
      buffer.append(visitorObject.onFieldValue(1, 7, 9, operId, this));
      buffer.append(visitorObject.onFieldEnd(1, 7, 9, "operId", this));
      buffer.append(visitorObject.onFieldBegin(1, 8, 9, "reqExtra", this));
      buffer.append(visitorObject.onFieldValue(1, 8, 9, reqExtra, this));
      buffer.append(visitorObject.onFieldEnd(1, 8, 9, "reqExtra", this));
      // Adding a field means a new slot number here and changing the total 9 in every field call.
      buffer.append(visitorObject.onFieldBegin(1, 9, 9, "iotStatus", this));
      buffer.append(visitorObject.onFieldValue(1, 9, 9, iotStatus, this));
      buffer.append(visitorObject.onFieldEnd(1, 9, 9, "iotStatus", this));
      buffer.append(visitorObject.onObjectEnd(parentOrder, order, "RetRequest", this));
      return buffer.toString();
   }

   /**
    * Guards on isRequestBody, which this class answers with false, so on a RetRequest the call
    * ends in the RuntimeException before reaching the context.
    */
   public <T extends WebAPIBody> T createResponseBody() {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/request");
      }
   }

   public <T extends WebAPIBody> T createResponseBody(String receiverMapping) {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/request", receiverMapping);
      }
   }

   public String getRetcode() {
      return this.retcode;
   }

   /**
    * Setters store values unchecked; encode and toString emit whatever was last set, null
    * included.
    */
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

   public String getReqStatus() {
      return this.reqStatus;
   }

   public void setReqStatus(String reqStatus) {
      this.reqStatus = reqStatus;
   }

   public String getServiceId() {
      return this.serviceId;
   }

   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   public String getOrderId() {
      return this.orderId;
   }

   public void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   public String getOperId() {
      return this.operId;
   }

   public void setOperId(String operId) {
      this.operId = operId;
   }

   public String getReqExtra() {
      return this.reqExtra;
   }

   public void setReqExtra(String reqExtra) {
      this.reqExtra = reqExtra;
   }

   public String getIotStatus() {
      return this.iotStatus;
   }

   public void setIotStatus(String iotStatus) {
      this.iotStatus = iotStatus;
   }

   /**
    * String.format prints null fields as null and inserts values raw, with no quoting or escaping.
    */
   public String toString() {
      return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,serviceId:%s,orderId:%s,operId:%s,reqExtra:%s,iotStatus:%s}", this.retcode, this.retmsg, this.bizStatus, this.reqStatus, this.serviceId, this.orderId, this.operId, this.reqExtra, this.iotStatus);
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
      return "/api/bikeca/business/request";
   }

   /**
    * Returns 0, where RetRestoreinfo and RetServiceinfo return 3.
    */
   public int getServerMode() {
      return 0;
   }
}
