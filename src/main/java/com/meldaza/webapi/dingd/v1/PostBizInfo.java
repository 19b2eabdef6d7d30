/*
 * Holds a dingd business-info request: an access token and the app, service, business-type and
 * terminal-type values. The parsing constructor reads the five fields from a VisitSource and then
 * passes the key stored as authorizeKey to the inherited accessTokenIsValid. Every encode overload
 * ends in the four-argument encode, which feeds the fields to a VisitObject in declaration order.
 * Because isRequestBody is true, createResponseBody asks the context for the reply body of the
 * same mapping, which DingdWebAPIContext.createBody maps to RetBizInfo.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostBizInfo extends AbstractWebAPIBody
{
   /**
    * Returned by appId(). It is the string form of DingdWebAPIContext.APP_ID and is separate from
    * the appId field below.
    */
   public static final String appId_ = "53";
   public static final String appName_ = "dingd";

   /**
    * Path used as a case label in DingdWebAPIContext.createBody, so changing it changes how that
    * factory routes this path.
    */
   public static final String mapping_ = "/api/dingd/business/bizinfo";

   private static final long serialVersionUID = 1L;

   /****************************************************************************************************************
    * field defines
    ****************************************************************************************************************/
   /*
   * 授权码
   */
   private String accessToken;

   /**
    * Request field read from the input key appId; getAppId returns this field, while appId()
    * returns the constant appId_.
    */
   private String appId;

   private String serviceId;

   private String bizType;

   private String terminalType;

   /****************************************************************************************************************
    * Function defines
    ****************************************************************************************************************/
   public PostBizInfo()
   {
   }

   /**
    * The sign value goes to the inherited isEmpty first, and then each field is read under its own
    * name.
    */
   public PostBizInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys)
   {
      isEmpty(visitSource.getValue("sign"));

      accessToken = visitSource.getValue("accessToken");
      appId = visitSource.getValue("appId");
      serviceId = visitSource.getValue("serviceId");
      bizType = visitSource.getValue("bizType");
      terminalType = visitSource.getValue("terminalType");
      // Runs after all five fields are assigned. It gets the key stored under authorizeKey, or
      // null when the map has no such entry, and a null map itself throws here.
      accessTokenIsValid(secureKeys.get("authorizeKey"));
   }

   /****************************************************************************************************************
    * 	encode
    ****************************************************************************************************************/
   @Override
   public String encode()
   {
      // Top-level encode at level 1, position 1, using the attached context's visitor and full key
      // map.
      return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
   }

   @Override
   public String encode(VisitObject visitObject)
   {
      return encode(1,  1,  visitObject, context.getSecureKeys());
   }

   @Override
   public String encode(SecureKey secureKey)
   {
      // Builds a single-entry map named after the key, so only that key is available to this call;
      // the context's keys are left unchanged.
      Map<String, SecureKey> secureKeys = new HashMap<>();
      secureKeys.put(secureKey.getName(), secureKey);
      return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
   }

   @Override
   public String encode(VisitObject visitObject, SecureKey secureKey)
   {
      Map<String, SecureKey> secureKeys = new HashMap<>();
      secureKeys.put(secureKey.getName(), secureKey);
      return encode(1, 1,  visitObject, secureKeys);
   }

   /**
    * Appends the object begin event, then begin, value and end events for each field, then the
    * object end event. Each field is fixed at level 1 with its position out of 5, so bizType is
    * sent as (1, 4, 5); only the object events use level and pos. accessToken goes out as field 1
    * like any other value.
    */
   public String encode(int level, int pos, VisitObject visitObject, Map<String, SecureKey> secureKeys)
   {
      String accessToken = this.accessToken;
      String appId = this.appId;
      String serviceId = this.serviceId;
      String bizType = this.bizType;
      String terminalType = this.terminalType;

      {
         return new StringBuffer()
            .append(visitObject.onObjectBegin(level, pos, "PostBizInfo", this))
            .append(visitObject.onFieldBegin(1, 1, 5, "accessToken", this))
            .append(visitObject.onFieldValue(1, 1, 5, accessToken, this))
            .append(visitObject.onFieldEnd(1, 1, 5, "accessToken", this))
            .append(visitObject.onFieldBegin(1, 2, 5, "appId", this))
            .append(visitObject.onFieldValue(1, 2, 5, appId, this))
            .append(visitObject.onFieldEnd(1, 2, 5, "appId", this))
            .append(visitObject.onFieldBegin(1, 3, 5, "serviceId", this))
            .append(visitObject.onFieldValue(1, 3, 5, serviceId, this))
            .append(visitObject.onFieldEnd(1, 3, 5, "serviceId", this))
            .append(visitObject.onFieldBegin(1, 4, 5, "bizType", this))
            .append(visitObject.onFieldValue(1, 4, 5, bizType, this))
            .append(visitObject.onFieldEnd(1, 4, 5, "bizType", this))
            .append(visitObject.onFieldBegin(1, 5, 5, "terminalType", this))
            .append(visitObject.onFieldValue(1, 5, 5, terminalType, this))
            .append(visitObject.onFieldEnd(1, 5, 5, "terminalType", this))
            .append(visitObject.onObjectEnd(level, pos, "PostBizInfo", this))
            .toString();
      }
   }

   /****************************************************************************************************************
    * 	Common functions
    ****************************************************************************************************************/
   @Override
   public <T extends WebAPIBody> T createResponseBody()
   {
      // isRequestBody returns true here, so this guard passes and the context builds the reply
      // under mapping_.
      if (!isRequestBody())
         throw new RuntimeException("this object is not a WebAPI RequestBody");

      return context.createResponseBody(mapping_);
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String bizExtra)
   {
      if (!isRequestBody())
         throw new RuntimeException("this object is not a WebAPI RequestBody");

      // bizExtra is passed through to the context together with the mapping; how it is used is
      // decided by the context.
      return context.createResponseBody(mapping_, bizExtra);
   }

   @Override
   public String getAccessToken()
   {
      return accessToken;
   }
   @Override
   public void setAccessToken(String accessToken)
   {
      this.accessToken = accessToken;
   }

   /**
    * Returns the request field, not the application id; use appId() for the constant.
    */
   public String getAppId()
   {
      return appId;
   }
   public void setAppId(String appId)
   {
      this.appId = appId;
   }

   public String getServiceId()
   {
      return serviceId;
   }
   public void setServiceId(String serviceId)
   {
      this.serviceId = serviceId;
   }

   public String getBizType()
   {
      return bizType;
   }
   public void setBizType(String bizType)
   {
      this.bizType = bizType;
   }

   public String getTerminalType()
   {
      return terminalType;
   }
   public void setTerminalType(String terminalType)
   {
      this.terminalType = terminalType;
   }

   @Override
   public String toString()
   {
      // Prints the access token in plain text along with the other fields, and any null field
      // shows as null.
      return String.format("{accessToken:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}", accessToken,appId,serviceId,bizType,terminalType);
   }

   @Override
   public int getServerMode()
   {
      // Fixed at 0 for this body; no field changes it.
      return 0;
   }
   @Override
   public String mapping()
   {
      return mapping_;
   }
   @Override
   public String appId()
   {
      return appId_;
   }
   @Override
   public String appName()
   {
      return appName_;
   }

   @Override
   public boolean isRequestBody()
   {
      // True makes this a request body, which is what lets the createResponseBody guards above
      // pass.
      return true;
   }
}
