/*
 * Request body for /api/msc/business/devLifecycle (app msc, id 51) carrying deviceId, stationId
 * and cityCode as strings. The VisitSource constructor reads those values by name between a sign
 * check and the inherited token check against the authorizeKey entry. The encode overloads
 * converge on the four-argument version, which turns the three fields into a string through
 * visitor callbacks in fixed order. Response bodies come from the context by this mapping.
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
 * WebAPI RequestBody for /api/msc/business/devLifecycle
 */
public class PostDevlifecycle extends AbstractWebAPIBody {
   private final static long serialVersionUID = 1L;
   public static final String appName_ = "msc";
   public static final String appId_ = "51";
   public static final String mapping_ = "/api/msc/business/devLifecycle";

   public PostDevlifecycle() {
   }

   /**
    * Order is sign check, then the three field reads, then the token check with
    * keys.get("authorizeKey"), which is null when that entry is missing; keys itself must not be
    * null.
    */
   public PostDevlifecycle(VisitSource visitSource, Map<String, SecureKey> keys) {
      String sign = visitSource.getValue("sign");
      isEmpty(sign);
      deviceId = visitSource.getValue("deviceId");
      stationId = visitSource.getValue("stationId");
      cityCode = visitSource.getValue("cityCode");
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
      // Default entry point: level 1, index 1, with the visitor and keys taken from the context.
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
      // Builds a fresh map holding only privateKey under its own name, so privateKey must not be
      // null.
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, visitor, keys);
   }

   /**
    * The object name handed to the visitor is the class name as spelled, PostDevlifecycle, not the
    * path segment devLifecycle. Each field yields three callbacks with level 1, its index from 1
    * to 3 and a count of 3. For example, cityCode "c" gives onFieldBegin(1,3,3,"cityCode"),
    * onFieldValue(1,3,3,"c") and onFieldEnd(1,3,3,"cityCode"). The object begin and end callbacks
    * bracket the field callbacks.
    */
   public String encode(int bodyLevel, int bodyIndex, VisitObject visitor, Map<String, SecureKey> sessionKeys) {
      String deviceId_ = deviceId;
      String stationId_ = stationId;
      String cityCode_ = cityCode;
      // field callbacks: (level, field index, field count, ...)
      return new StringBuffer()
             .append(visitor.onObjectBegin(bodyLevel, bodyIndex,"PostDevlifecycle", this))
             .append(visitor.onFieldBegin(1, 1 ,3, "deviceId", this))
             .append(visitor.onFieldValue(1, 1,3, deviceId_, this))
             .append(visitor.onFieldEnd(1, 1,3, "deviceId", this))
             .append(visitor.onFieldBegin(1, 2 ,3, "stationId", this))
             .append(visitor.onFieldValue(1, 2,3, stationId_, this))
             .append(visitor.onFieldEnd(1, 2,3, "stationId", this))
             .append(visitor.onFieldBegin(1, 3 ,3, "cityCode", this))
             .append(visitor.onFieldValue(1, 3,3, cityCode_, this))
             .append(visitor.onFieldEnd(1, 3,3, "cityCode", this))
             .append(visitor.onObjectEnd(bodyLevel, bodyIndex,"PostDevlifecycle", this))
             .toString();
   }

   /**
    * 获取请求方法的常量值
    */
   @Override
   public int getServerMode() {
      // Constant 3, independent of any field.
      return 3;
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody() {
      // The guard is only reachable if a subclass overrides isRequestBody to return false.
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping());
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String key) {
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping(), key);
   }

   /**
    * The constructor, encode and toString all list these three fields in the same order.
    */
   private String deviceId;
   private String stationId;
   private String cityCode;

   public String getDeviceId() {
      return deviceId;
   }

   public void setDeviceId(String value) {
      this.deviceId = value;
   }

   public String getStationId() {
      return stationId;
   }

   public void setStationId(String value) {
      this.stationId = value;
   }

   public String getCityCode() {
      return cityCode;
   }

   public void setCityCode(String value) {
      this.cityCode = value;
   }

   /**
    * 获取表单数据的String类型表达
    *
    * @return 表单数据的String类型
    */
   @Override
   public String toString() {
      // Formats the raw fields directly, so null values show as null.
      return String.format("{deviceId:%s,stationId:%s,cityCode:%s}", deviceId, stationId, cityCode);
   }
}
