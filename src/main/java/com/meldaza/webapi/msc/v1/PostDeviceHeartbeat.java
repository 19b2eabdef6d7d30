/*
 * Holds a request body for the fixed path /api/msc/business/deviceHeartbeat (app msc, id 51) with
 * three strings: deviceId, onlineStatus and deviceStatus. The VisitSource constructor copies those
 * values by name, after handing sign to isEmpty, and then passes the authorizeKey entry to the
 * inherited token check. Each encode overload supplies defaults and calls the four-argument
 * encode, which emits begin, value and end callbacks for each field in turn. createResponseBody
 * resolves a response body from the context by this mapping.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * WebAPI RequestBody for /api/msc/business/deviceHeartbeat
 */
public class PostDeviceHeartbeat extends AbstractWebAPIBody {
   private final static long serialVersionUID = 1L;
   public static final String appName_ = "msc";
   public static final String appId_ = "51";
   public static final String mapping_ = "/api/msc/business/deviceHeartbeat";

   public PostDeviceHeartbeat() {
   }

   /**
    * The fields are assigned between the sign check and the token check; keys must be non-null,
    * and a missing authorizeKey entry gives the check null.
    */
   public PostDeviceHeartbeat(VisitSource visitSource, Map<String, SecureKey> keys) {
      String sign = visitSource.getValue("sign");
      isEmpty(sign);
      deviceId = visitSource.getValue("deviceId");
      onlineStatus = visitSource.getValue("onlineStatus");
      deviceStatus = visitSource.getValue("deviceStatus");
      SecureKey secureKey = keys.get("authorizeKey");
      accessTokenIsValid(secureKey);

   }

   @Override
   public String appName() {
      return appName_;
   }

   @Override
   public String appId() {
      return appId_;
   }

   @Override
   public String mapping() {
      return mapping_;
   }

   @Override
   public boolean isRequestBody() {
      return true;
   }

   @Override
   public String encode() {
      // Top-level encoding at level 1 and index 1, taking both the visitor and the key map from
      // the inherited context.
      return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
   }

   @Override
   public String encode(VisitObject visitor) {
      return encode(1, 1, visitor, context.getSecureKeys());
   }

   @Override
   public String encode(SecureKey privateKey) {
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
   }

   @Override
   public String encode(VisitObject visitor, SecureKey privateKey) {
      // A one-entry map keyed by privateKey.getName(), so a null privateKey fails here before
      // anything is encoded.
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, visitor, keys);
   }

   /**
    * The field count passed to every field callback is 3, and indexes run 1 to 3 in the order
    * deviceId, onlineStatus, deviceStatus. Reordering the append calls or changing a count changes
    * what the visitor produces. Values are snapshotted into locals first, and field callbacks use
    * level 1 regardless of bodyLevel.
    */
   public String encode(int bodyLevel, int bodyIndex, VisitObject visitor, Map<String, SecureKey> sessionKeys) {
      String deviceId_ = deviceId;
      String onlineStatus_ = onlineStatus;
      String deviceStatus_ = deviceStatus;
      // field callbacks: (level, field index, field count, ...)
      return new StringBuffer()
             .append(visitor.onObjectBegin(bodyLevel, bodyIndex,"PostDeviceHeartbeat", this))
             .append(visitor.onFieldBegin(1, 1 ,3, "deviceId", this))
             .append(visitor.onFieldValue(1, 1,3, deviceId_, this))
             .append(visitor.onFieldEnd(1, 1,3, "deviceId", this))
             .append(visitor.onFieldBegin(1, 2 ,3, "onlineStatus", this))
             .append(visitor.onFieldValue(1, 2,3, onlineStatus_, this))
             .append(visitor.onFieldEnd(1, 2,3, "onlineStatus", this))
             .append(visitor.onFieldBegin(1, 3 ,3, "deviceStatus", this))
             .append(visitor.onFieldValue(1, 3,3, deviceStatus_, this))
             .append(visitor.onFieldEnd(1, 3,3, "deviceStatus", this))
             .append(visitor.onObjectEnd(bodyLevel, bodyIndex,"PostDeviceHeartbeat", this))
             .toString();
   }

   /**
    * 获取请求方法的常量值
    */
   @Override
   public int getServerMode() {
      // A constant 3 that the fields do not affect.
      return 3;
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody() {
      // Cannot throw while isRequestBody stays hard-wired to true.
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping());
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String key) {
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping(), key);
   }

   /**
    * These three fields are everything the constructor reads, encode emits and toString prints;
    * adding one means touching all three places and the field count in encode.
    */
   private String deviceId;
   private String onlineStatus;
   private String deviceStatus;

   public String getDeviceId() {
      return deviceId;
   }

   public void setDeviceId(String value) {
      this.deviceId = value;
   }

   public String getOnlineStatus() {
      return onlineStatus;
   }

   public void setOnlineStatus(String value) {
      this.onlineStatus = value;
   }

   public String getDeviceStatus() {
      return deviceStatus;
   }

   public void setDeviceStatus(String value) {
      this.deviceStatus = value;
   }

   /**
    * 获取表单数据的String类型表达
    *
    * @return 表单数据的String类型
    */
   @Override
   public String toString() {
      // Plain %s formatting of the raw fields, with nulls shown as null.
      return String.format("{deviceId:%s,onlineStatus:%s,deviceStatus:%s}", deviceId, onlineStatus, deviceStatus);
   }
}
