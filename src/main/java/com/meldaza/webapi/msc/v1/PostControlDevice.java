/*
 * Holds the four string fields of a request body, deviceId, ip, port and topic, for the fixed path
 * /api/msc/business/controlDevice under app name msc and id 51. The VisitSource constructor fills
 * the fields from named values. It also reads sign and passes the authorizeKey entry to the
 * inherited access-token check, while setters fill the fields in other cases. Every short encode
 * overload ends in the four-argument encode, which walks the fields in a fixed order through a
 * VisitObject and joins what each callback returns. createResponseBody asks the inherited context
 * for a response body keyed by this mapping.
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
 * WebAPI RequestBody for /api/msc/business/controlDevice
 */
public class PostControlDevice extends AbstractWebAPIBody {
   private final static long serialVersionUID = 1L;
   public static final String appName_ = "msc";
   public static final String appId_ = "51";
   /**
    * mapping() returns this path, and both createResponseBody methods pass it to the context, so
    * changing it changes which response body is looked up.
    */
   public static final String mapping_ = "/api/msc/business/controlDevice";

   public PostControlDevice() {
   }

   /**
    * sign is read first and given to the inherited isEmpty, then each field is read by its own
    * name. Last, the key named authorizeKey is looked up: keys must not be null, and if it has no
    * such entry the check receives null.
    */
   public PostControlDevice(VisitSource visitSource, Map<String, SecureKey> keys) {
      String sign = visitSource.getValue("sign");
      isEmpty(sign);
      deviceId = visitSource.getValue("deviceId");
      ip = visitSource.getValue("ip");
      port = visitSource.getValue("port");
      topic = visitSource.getValue("topic");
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
      // Uses the context's visitor and its full key map, at level 1 and index 1 as a top-level
      // body.
      return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
   }

   @Override
   public String encode(VisitObject visitor) {
      return encode(1, 1, visitor, context.getSecureKeys());
   }

   @Override
   public String encode(SecureKey privateKey) {
      // Wraps the single key in a map keyed by its own name, so privateKey must not be null; the
      // visitor still comes from the context.
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
   }

   @Override
   public String encode(VisitObject visitor, SecureKey privateKey) {
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, visitor, keys);
   }

   /**
    * Fields are copied to locals before the chain, so a callback that calls a setter on this
    * object cannot change the values emitted afterwards. Field callbacks use level 1 whatever
    * bodyLevel is; only the object begin and end callbacks get bodyLevel and bodyIndex. With
    * deviceId "d1", output is onObjectBegin, then onFieldBegin(1,1,4,"deviceId"),
    * onFieldValue(1,1,4,"d1") and onFieldEnd, then ip, port and topic at indexes 2 to 4, then
    * onObjectEnd.
    */
   public String encode(int bodyLevel, int bodyIndex, VisitObject visitor, Map<String, SecureKey> sessionKeys) {
      String deviceId_ = deviceId;
      String ip_ = ip;
      String port_ = port;
      String topic_ = topic;
      // field callbacks: (level, field index, field count, ...)
      return new StringBuffer()
             .append(visitor.onObjectBegin(bodyLevel, bodyIndex,"PostControlDevice", this))
             .append(visitor.onFieldBegin(1, 1 ,4, "deviceId", this))
             .append(visitor.onFieldValue(1, 1,4, deviceId_, this))
             .append(visitor.onFieldEnd(1, 1,4, "deviceId", this))
             .append(visitor.onFieldBegin(1, 2 ,4, "ip", this))
             .append(visitor.onFieldValue(1, 2,4, ip_, this))
             .append(visitor.onFieldEnd(1, 2,4, "ip", this))
             .append(visitor.onFieldBegin(1, 3 ,4, "port", this))
             .append(visitor.onFieldValue(1, 3,4, port_, this))
             .append(visitor.onFieldEnd(1, 3,4, "port", this))
             .append(visitor.onFieldBegin(1, 4 ,4, "topic", this))
             .append(visitor.onFieldValue(1, 4,4, topic_, this))
             .append(visitor.onFieldEnd(1, 4,4, "topic", this))
             .append(visitor.onObjectEnd(bodyLevel, bodyIndex,"PostControlDevice", this))
             .toString();
   }

   /**
    * 获取请求方法的常量值
    */
   @Override
   public int getServerMode() {
      // A fixed value that no field affects; the heartbeat and lifecycle bodies return 3 as well,
      // while the two query bodies return 0.
      return 3;
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody() {
      // isRequestBody returns true here, so this throw can only happen if a subclass overrides it
      // to return false.
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping());
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String key) {
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      // Same as the no-argument form, but forwards key to the context together with the mapping.
      return (T)context.createResponseBody(mapping(), key);
   }

   private String deviceId;  //设备ID
   private String ip;        //IP
   private String port;      //端口

    /**
     * 获取设备ID
     *
     * @return  deviceId - 设备ID
     */
   public String getDeviceId() {
      return deviceId;
   }

    /**
     * 设置设备ID
     *
     * @param value 设备ID
     */
   public void setDeviceId(String value) {
      this.deviceId = value;
   }

    /**
     * 获取IP
     *
     * @return  ip - IP
     */
   public String getIp() {
      return ip;
   }

    /**
     * 设置IP
     *
     * @param value IP
     */
   public void setIp(String value) {
      this.ip = value;
   }

    /**
     * 获取端口
     *
     * @return  port - 端口
     */
   public String getPort() {
      return port;
   }

    /**
     * 设置端口
     *
     * @param value 端口
     */
   public void setPort(String value) {
      this.port = value;
   }

   /**
    * Declared apart from the other fields, but read, encoded fourth and printed by toString like
    * them.
    */
   private String topic;

   public String getTopic() {
      return topic;
   }

   public void setTopic(String value) {
      this.topic = value;
   }

   /**
    * 获取表单数据的String类型表达
    *
    * @return 表单数据的String类型
    */
   @Override
   public String toString() {
      // Formats raw values with %s, so a null field prints as null; this text does not go through
      // the visitor.
      return String.format("{deviceId:%s,ip:%s,port:%s,topic:%s}", deviceId, ip, port, topic);
   }
}
