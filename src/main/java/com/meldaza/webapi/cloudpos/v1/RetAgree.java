/*
 * Holds the reply fields of the cloudpos agree call (return code, message, status and extra) and
 * turns them into text through a VisitObject. The parsing constructor fills the four fields from a
 * VisitSource. Every encode overload ends in the four-argument encode, which wraps the field
 * events between an object begin and an object end. The short overloads take the visitor and keys
 * from the attached context, so setContext must have run before they are called. Because
 * isRequestBody is false here, both createResponseBody methods throw instead of building a reply.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAgree extends AbstractWebAPIBody
{
   /**
    * Returned unchanged by appId() and appName() further down.
    */
   public static final String appId_ = "49";
   public static final String appName_ = "cloudpos";

   /**
    * Path returned by mapping() and handed to the context by both createResponseBody methods.
    */
   public static final String mapping_ = "/api/cloudpos/business/agree";

   private static final long serialVersionUID = 1L;

   /****************************************************************************************************************
    * field defines
    ****************************************************************************************************************/
   /*
   * 返回码
   */
   private String retcode;

   /*
   * 返回说明
   */
   private String retmsg;

   /*
   * 响应状态
   */
   private String bizStatus;

   /*
   * 扩展
   */
   private String bizExtra;

   /****************************************************************************************************************
    * Function defines
    ****************************************************************************************************************/
   public RetAgree()
   {
   }

   /**
    * Builds the body from parsed input. The sign value is first passed to the inherited isEmpty,
    * then each field is read under its own wire name, so renaming a field here changes which input
    * key it takes.
    */
   public RetAgree(VisitSource visitSource, Map<String, SecureKey> secureKeys)
   {
      isEmpty(visitSource.getValue("sign"));

      retcode = visitSource.getValue("retcode");
      retmsg = visitSource.getValue("retmsg");
      bizStatus = visitSource.getValue("bizStatus");
      bizExtra = visitSource.getValue("bizExtra");
   }

   /****************************************************************************************************************
    * 	encode
    ****************************************************************************************************************/
   @Override
   public String encode()
   {
      // Level 1, position 1 marks a top-level object; the visitor and full key map come from the
      // attached context.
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
      // A one-entry map keyed by the key's own name replaces the context's keys for this call
      // only; the context's map itself is not touched.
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
    * Appends, in order, the object begin event, then a begin, value and end event for each field,
    * then the object end event. level and pos are used only for the object events. Each field
    * event is fixed at level 1 with its 1-based position and a total of 4, so bizStatus goes out
    * as (1, 3, 4). Adding or removing a field means renumbering the positions and changing every
    * total.
    */
   public String encode(int level, int pos, VisitObject visitObject, Map<String, SecureKey> secureKeys)
   {
      String retcode = this.retcode;
      String retmsg = this.retmsg;
      String bizStatus = this.bizStatus;
      String bizExtra = this.bizExtra;

      {
         return new StringBuffer()
            .append(visitObject.onObjectBegin(level, pos, "RetAgree", this))
            .append(visitObject.onFieldBegin(1, 1, 4, "retcode", this))
            .append(visitObject.onFieldValue(1, 1, 4, retcode, this))
            .append(visitObject.onFieldEnd(1, 1, 4, "retcode", this))
            .append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this))
            .append(visitObject.onFieldValue(1, 2, 4, retmsg, this))
            .append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this))
            .append(visitObject.onFieldBegin(1, 3, 4, "bizStatus", this))
            .append(visitObject.onFieldValue(1, 3, 4, bizStatus, this))
            .append(visitObject.onFieldEnd(1, 3, 4, "bizStatus", this))
            .append(visitObject.onFieldBegin(1, 4, 4, "bizExtra", this))
            .append(visitObject.onFieldValue(1, 4, 4, bizExtra, this))
            .append(visitObject.onFieldEnd(1, 4, 4, "bizExtra", this))
            .append(visitObject.onObjectEnd(level, pos, "RetAgree", this))
            .toString();
      }
   }

   /****************************************************************************************************************
    * 	Common functions
    ****************************************************************************************************************/
   @Override
   public <T extends WebAPIBody> T createResponseBody()
   {
      // isRequestBody in this class returns false, so on a RetAgree this throws before the context
      // is reached.
      if (!isRequestBody())
         throw new RuntimeException("this object is not a WebAPI RequestBody");

      return context.createResponseBody(mapping_);
   }

   @Override
   public <T extends WebAPIBody> T createResponseBody(String bizExtra)
   {
      if (!isRequestBody())
         throw new RuntimeException("this object is not a WebAPI RequestBody");

      return context.createResponseBody(mapping_, bizExtra);
   }

   @Override
   public String getRetcode()
   {
      return retcode;
   }
   @Override
   public void setRetcode(String retcode)
   {
      this.retcode = retcode;
   }

   @Override
   public String getRetmsg()
   {
      return retmsg;
   }
   @Override
   public void setRetmsg(String retmsg)
   {
      this.retmsg = retmsg;
   }

   public String getBizStatus()
   {
      return bizStatus;
   }
   public void setBizStatus(String bizStatus)
   {
      this.bizStatus = bizStatus;
   }

   public String getBizExtra()
   {
      return bizExtra;
   }
   public void setBizExtra(String bizExtra)
   {
      this.bizExtra = bizExtra;
   }

   @Override
   public String toString()
   {
      // A null field prints as the text null through %s, so this output shows unset fields but is
      // separate from encode.
      return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s}", retcode,retmsg,bizStatus,bizExtra);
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
      // Marks this as a reply body; this is the value both createResponseBody guards test.
      return false;
   }
}
