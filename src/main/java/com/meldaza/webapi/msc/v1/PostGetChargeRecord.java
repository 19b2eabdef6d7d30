/*
 * Request body for /api/msc/business/getChargeRecord (app msc, id 51) holding five strings:
 * accessToken, limit, start, version and terminalType. The VisitSource constructor reads them by
 * name after passing sign to isEmpty, then calls the inherited token check with the authorizeKey
 * entry. All encode overloads reach the four-argument encode, which emits each field through
 * visitor callbacks in declaration order. Unlike the device bodies, getServerMode returns 0 and
 * the accessToken accessors override the base class.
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
 * WebAPI RequestBody for /api/msc/business/getChargeRecord
 *
 * 获取充电流水记录
 */
public class PostGetChargeRecord extends AbstractWebAPIBody {
   private final static long serialVersionUID = 1L;
   public static final String appName_ = "msc";
   public static final String appId_ = "51";
   public static final String mapping_ = "/api/msc/business/getChargeRecord";

   public PostGetChargeRecord() {
   }

   /**
    * accessToken is assigned before accessTokenIsValid runs, so the token value from the source is
    * already in place when the check is called. keys must be non-null, and a missing authorizeKey
    * entry gives the check null.
    */
   public PostGetChargeRecord(VisitSource visitSource, Map<String, SecureKey> keys) {
      String sign = visitSource.getValue("sign");
      isEmpty(sign);
      accessToken = visitSource.getValue("accessToken");
      limit = visitSource.getValue("limit");
      start = visitSource.getValue("start");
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
      // Uses level 1 and index 1 with the context's visitor and key map.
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
      // privateKey is stored under its own name in a new map; a null privateKey fails on getName.
      Map<String, SecureKey> keys = new HashMap<>();
      keys.put(privateKey.getName(), privateKey);
      return encode(1, 1, visitor, keys);
   }

   /**
    * Five fields give fifteen field callbacks, each with level 1 and count 5. The indexes follow
    * declaration order: accessToken 1, limit 2, start 3, version 4, terminalType 5. limit and
    * start stay strings here, with no parsing or range check, so "abc" is emitted unchanged.
    * Fields are read into locals once before the chain, and only the object begin and end
    * callbacks carry bodyLevel.
    */
   public String encode(int bodyLevel, int bodyIndex, VisitObject visitor, Map<String, SecureKey> sessionKeys) {
      String accessToken_ = accessToken;
      String limit_ = limit;
      String start_ = start;
      String version_ = version;
      String terminalType_ = terminalType;
      // field callbacks: (level, field index, field count, ...)
      return new StringBuffer()
             .append(visitor.onObjectBegin(bodyLevel, bodyIndex,"PostGetChargeRecord", this))
             .append(visitor.onFieldBegin(1, 1 ,5, "accessToken", this))
             .append(visitor.onFieldValue(1, 1,5, accessToken_, this))
             .append(visitor.onFieldEnd(1, 1,5, "accessToken", this))
             .append(visitor.onFieldBegin(1, 2 ,5, "limit", this))
             .append(visitor.onFieldValue(1, 2,5, limit_, this))
             .append(visitor.onFieldEnd(1, 2,5, "limit", this))
             .append(visitor.onFieldBegin(1, 3 ,5, "start", this))
             .append(visitor.onFieldValue(1, 3,5, start_, this))
             .append(visitor.onFieldEnd(1, 3,5, "start", this))
             .append(visitor.onFieldBegin(1, 4 ,5, "version", this))
             .append(visitor.onFieldValue(1, 4,5, version_, this))
             .append(visitor.onFieldEnd(1, 4,5, "version", this))
             .append(visitor.onFieldBegin(1, 5 ,5, "terminalType", this))
             .append(visitor.onFieldValue(1, 5,5, terminalType_, this))
             .append(visitor.onFieldEnd(1, 5,5, "terminalType", this))
             .append(visitor.onObjectEnd(bodyLevel, bodyIndex,"PostGetChargeRecord", this))
             .toString();
   }

   /**
    * 获取请求方法的常量值
    */
   @Override
   public int getServerMode() {
      // Returns 0, matching PostMscBizInfo and differing from the three device bodies, which
      // return 3; no field changes it.
      return 0;
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody() {
      // Never throws while isRequestBody returns true.
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping());
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String key) {
      if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
      return (T)context.createResponseBody(mapping(), key);
   }

   private String accessToken;
   private String limit;
   private String start;
   private String version;
   private String terminalType;

   /**
    * Overrides a base-class accessor, so code holding this object as its base type reads this
    * request's token field through it.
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
    * Returned exactly as read or set, with no conversion to a number.
    */
   public String getLimit() {
      return limit;
   }

   public void setLimit(String value) {
      this.limit = value;
   }

   public String getStart() {
      return start;
   }

   public void setStart(String value) {
      this.start = value;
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
      // Prints the token in plain text with the other fields, and nulls as null.
      return String.format("{accessToken:%s,limit:%s,start:%s,version:%s,terminalType:%s}", accessToken, limit, start, version, terminalType);
   }
}
