/*
 * Holds the six-field result body for the /api/bikeca/business/serviceInfo route of app "bikeca"
 * (id "37"), from retcode and retmsg through serviceId, serviceName, openMoney and serviceExtra.
 * The VisitSource constructor fills those fields by wire name, and the four-argument encode writes
 * them back out in the same order through a VisitObject. The other encode overloads only pick the
 * visitor and key map, taking any they are not given from the inherited context, so that context
 * must be set before they run.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetServiceinfo extends AbstractWebAPIBody {
   private static final long serialVersionUID = 1L;
   /**
    * The route uses "serviceInfo", while the class name is spelled Serviceinfo; mapping() and
    * createResponseBody repeat this exact literal.
    */
   public static final String mapping_ = "/api/bikeca/business/serviceInfo";
   public static final String appName_ = "bikeca";
   public static final String appId_ = "37";
   private String retcode;
   private String retmsg;
   private String serviceId;
   private String serviceName;
   /**
    * openMoney is a plain string, carried through without parsing or number checks.
    */
   private String openMoney;
   private String serviceExtra;

   public RetServiceinfo() {
   }

   /**
    * Each field is read from the source under its own name, so an absent entry leaves whatever
    * getValue returns for it; the sign value is read first and passed to the inherited isEmpty.
    */
   public RetServiceinfo(VisitSource source, Map<String, SecureKey> secureKeyMap) {
      String sign = source.getValue("sign");
      this.isEmpty(sign);
      this.retcode = source.getValue("retcode");
      this.retmsg = source.getValue("retmsg");
      this.serviceId = source.getValue("serviceId");
      this.serviceName = source.getValue("serviceName");
      this.openMoney = source.getValue("openMoney");
      this.serviceExtra = source.getValue("serviceExtra");
   }

   /**
    * Encodes at top-level positions 1 and 1 with the visitor from the context's visit pair and the
    * context's key map.
    */
   public String encode() {
      return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
   }

   public String encode(VisitObject visitorObject) {
      return this.encode(1, 1, visitorObject, this.context.getSecureKeys());
   }

   /**
    * Wraps the one key in a new map under its getName(); a null key throws NullPointerException
    * before any encoding.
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
    * Emits onObjectBegin with the caller's positions, a begin, value and end call per field, then
    * onObjectEnd, and joins the results in a StringBuffer, which writes a null fragment as the
    * text null. Field calls pass (1, slot, 6), so serviceId is (1, 3, 6) and serviceExtra (1, 6,
    * 6). A new field needs the next slot and a new total in every field call.
    */
   public String encode(int parentOrder, int order, VisitObject visitorObject, Map<String, SecureKey> secs) {
      String rCode = this.retcode;
      String rMsg = this.retmsg;
      String serviceId = this.serviceId;
      String serviceName = this.serviceName;
      String openMoney = this.openMoney;
      String serviceExtra = this.serviceExtra;
      StringBuffer buffer = new StringBuffer();
      buffer.append(visitorObject.onObjectBegin(parentOrder, order, "RetServiceinfo", this));
      buffer.append(visitorObject.onFieldBegin(1, 1, 6, "retcode", this));
      buffer.append(visitorObject.onFieldValue(1, 1, 6, rCode, this));
      buffer.append(visitorObject.onFieldEnd(1, 1, 6, "retcode", this));
      buffer.append(visitorObject.onFieldBegin(1, 2, 6, "retmsg", this));
      buffer.append(visitorObject.onFieldValue(1, 2, 6, rMsg, this));
      buffer.append(visitorObject.onFieldEnd(1, 2, 6, "retmsg", this));
      buffer.append(visitorObject.onFieldBegin(1, 3, 6, "serviceId", this));
      buffer.append(visitorObject.onFieldValue(1, 3, 6, serviceId, this));
      buffer.append(visitorObject.onFieldEnd(1, 3, 6, "serviceId", this));
      buffer.append(visitorObject.onFieldBegin(1, 4, 6, "serviceName", this));
      buffer.append(visitorObject.onFieldValue(1, 4, 6, serviceName, this));
      buffer.append(visitorObject.onFieldEnd(1, 4, 6, "serviceName", this));
      buffer.append(visitorObject.onFieldBegin(1, 5, 6, "openMoney", this));
      buffer.append(visitorObject.onFieldValue(1, 5, 6, openMoney, this));
      buffer.append(visitorObject.onFieldEnd(1, 5, 6, "openMoney", this));
      // serviceExtra is passed through as one opaque string; any structure inside it is left to
      // the visitor and the receiver.
      buffer.append(visitorObject.onFieldBegin(1, 6, 6, "serviceExtra", this));
      buffer.append(visitorObject.onFieldValue(1, 6, 6, serviceExtra, this));
      buffer.append(visitorObject.onFieldEnd(1, 6, 6, "serviceExtra", this));
      buffer.append(visitorObject.onObjectEnd(parentOrder, order, "RetServiceinfo", this));
      return buffer.toString();
   }

   /**
    * isRequestBody is false for this class, so the call throws the RuntimeException and the
    * context is never asked for a response body.
    */
   public <T extends WebAPIBody> T createResponseBody() {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/serviceInfo");
      }
   }

   public <T extends WebAPIBody> T createResponseBody(String receiverMapping) {
      if (!this.isRequestBody()) {
         throw new RuntimeException("this object is not a WebAPI RequestBody");
      } else {
         return this.context.createResponseBody("/api/bikeca/business/serviceInfo", receiverMapping);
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

   public String getServiceId() {
      return this.serviceId;
   }

   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   public String getServiceName() {
      return this.serviceName;
   }

   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public String getOpenMoney() {
      return this.openMoney;
   }

   /**
    * Setters store values unchecked; encode and toString emit whatever was last set.
    */
   public void setOpenMoney(String openMoney) {
      this.openMoney = openMoney;
   }

   public String getServiceExtra() {
      return this.serviceExtra;
   }

   public void setServiceExtra(String serviceExtra) {
      this.serviceExtra = serviceExtra;
   }

   /**
    * String.format renders null fields as null and inserts the values unescaped.
    */
   public String toString() {
      return String.format("{retcode:%s,retmsg:%s,serviceId:%s,serviceName:%s,openMoney:%s,serviceExtra:%s}", this.retcode, this.retmsg, this.serviceId, this.serviceName, this.openMoney, this.serviceExtra);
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
      return "/api/bikeca/business/serviceInfo";
   }

   /**
    * Returns 3, as RetRestoreinfo does, while the request and revokeRefund bodies return 0.
    */
   public int getServerMode() {
      return 3;
   }
}
