/*
 * Request body for /api/msc/business/getMscBizInfo (app msc, id 51) carrying accessToken, appId,
 * serviceId, version and terminalType as strings. The VisitSource constructor reads these by name
 * between a sign check and the inherited token check against the authorizeKey entry. Encode
 * overloads default the visitor or keys and call the four-argument encode, which emits the five
 * fields through visitor callbacks. Two appId values exist: appId() always returns the constant
 * "51", while getAppId returns the request field read from the source.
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
 * WebAPI RequestBody for /api/msc/business/getMscBizInfo
 */
public class PostMscBizInfo extends AbstractWebAPIBody {
   private final static long serialVersionUID = 1L;
   public static final String appName_ = "msc";
   public static final String appId_ = "51";
   public static final String mapping_ = "/api/msc/business/getMscBizInfo";

   public PostMscBizInfo() {
   }

   /**
    * The field reads sit between isEmpty(sign) and accessTokenIsValid, so accessToken is set
    * before the check. A missing authorizeKey entry yields null, and keys must not be null.
    */
   public PostMscBizInfo(VisitSource visitSource, Map<String, SecureKey> keys) {
      String sign = visitSource.getValue("sign");
      isEmpty(sign);
      accessToken = visitSource.getValue("accessToken");
      appId = visitSource.getValue("appId");
      serviceId = visitSource.getValue("serviceId");
      version = visitSource.getValue("version");
      terminalType = visitSource.getValue("terminalType");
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
      // Top-level encoding at level 1 and index 1 with the context's visitor and keys.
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
      // A single-entry map under privateKey.getName(); a null key fails immediately.
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, visitor, keys);
   }

   /**
    * Inside this method the local appId_ hides the static constant appId_, so the value emitted at
    * index 2 is the request's appId field, not "51". The callbacks use level 1 and count 5 in the
    * order accessToken, appId, serviceId, version, terminalType. Values are captured into locals
    * before any callback runs.
    */
   public String encode(int bodyLevel, int bodyIndex, VisitObject visitor, Map<String, SecureKey> sessionKeys) {
      String accessToken_ = accessToken;
      String appId_ = appId;
      String serviceId_ = serviceId;
      String version_ = version;
      String terminalType_ = terminalType;
      // field callbacks: (level, field index, field count, ...)
      return new StringBuffer()
             .append(visitor.onObjectBegin(bodyLevel, bodyIndex,"PostMscBizInfo", this))
             .append(visitor.onFieldBegin(1, 1 ,5, "accessToken", this))
             .append(visitor.onFieldValue(1, 1,5, accessToken_, this))
             .append(visitor.onFieldEnd(1, 1,5, "accessToken", this))
             .append(visitor.onFieldBegin(1, 2 ,5, "appId", this))
             .append(visitor.onFieldValue(1, 2,5, appId_, this))
             .append(visitor.onFieldEnd(1, 2,5, "appId", this))
             .append(visitor.onFieldBegin(1, 3 ,5, "serviceId", this))
             .append(visitor.onFieldValue(1, 3,5, serviceId_, this))
             .append(visitor.onFieldEnd(1, 3,5, "serviceId", this))
             .append(visitor.onFieldBegin(1, 4 ,5, "version", this))
             .append(visitor.onFieldValue(1, 4,5, version_, this))
             .append(visitor.onFieldEnd(1, 4,5, "version", this))
             .append(visitor.onFieldBegin(1, 5 ,5, "terminalType", this))
             .append(visitor.onFieldValue(1, 5,5, terminalType_, this))
             .append(visitor.onFieldEnd(1, 5,5, "terminalType", this))
             .append(visitor.onObjectEnd(bodyLevel, bodyIndex,"PostMscBizInfo", this))
             .toString();
   }

   /**
    * 获取请求方法的常量值
    */
   @Override
   public int getServerMode() {
      // Returns 0, as PostGetChargeRecord does; no field affects it.
      return 0;
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody() {
      // Reachable only if isRequestBody is overridden to return false.
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping());
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String key) {
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping(), key);
   }

   private String accessToken;
   /**
    * The request's own appId, separate from the constant returned by appId(), so setting it does
    * not change appId() or mapping().
    */
   private String appId;
   private String serviceId;
   private String version;
   private String terminalType;

   /**
    * Overrides the base accessor, so base-typed callers read this request's token.
    */
   @Override
   public String getAccessToken() {
      return accessToken;
   }

   @Override
   public void setAccessToken(String value) {
      this.accessToken = value;
   }

   /**
    * Returns the request field, not the constant that appId() returns.
    */
   public String getAppId() {
      return appId;
   }

   public void setAppId(String value) {
      this.appId = value;
   }

   public String getServiceId() {
      return serviceId;
   }

   public void setServiceId(String value) {
      this.serviceId = value;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String value) {
      this.version = value;
   }

   public String getTerminalType() {
      return terminalType;
   }

   public void setTerminalType(String value) {
      this.terminalType = value;
   }

   /**
    * 获取表单数据的String类型表达
    *
    * @return 表单数据的String类型
    */
   @Override
   public String toString() {
      // Formats the raw fields, including the token, and shows nulls as null.
      return String.format("{accessToken:%s,appId:%s,serviceId:%s,version:%s,terminalType:%s}", accessToken, appId, serviceId, version, terminalType);
   }
}
