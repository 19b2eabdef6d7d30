/*
 * Holds the reply to a cloudpos QR-code request: the common return code, message, status and extra
 * fields plus result and a QR-code string. The parsing constructor copies all six values from a
 * VisitSource. Every encode overload ends in the four-argument encode, which feeds the fields to a
 * VisitObject between an object begin and an object end. The short overloads read the visitor and
 * keys from the attached context. Because isRequestBody returns false, the createResponseBody
 * methods throw instead of building a reply.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQRCodeRequest extends AbstractWebAPIBody
{
   /**
    * Returned by appId() and appName(); these match the values in RetAgree, which belongs to the
    * same cloudpos package.
    */
   public static final String appId_ = "49";
   public static final String appName_ = "cloudpos";

   /**
    * Path returned by mapping() and passed to the context by the createResponseBody methods.
    */
   public static final String mapping_ = "/api/cloudpos/business/qrcoderequest";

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

   /**
    * Read from the input key result and sent as field 5 of 6; no comment in the code says what it
    * holds.
    */
   private String result;

   /*
   * 二维码字符串
   */
   private String QRCodeStr;

   /****************************************************************************************************************
    * Function defines
    ****************************************************************************************************************/
   public RetQRCodeRequest()
   {
   }

   /**
    * The sign value goes to the inherited isEmpty first, and then each of the six fields is read
    * under its field name. The input key for the QR string is QRCodeStr, with an upper-case start,
    * so a source that spells it differently leaves the field at whatever getValue returns for a
    * missing key.
    */
   public RetQRCodeRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys)
   {
      isEmpty(visitSource.getValue("sign"));

      retcode = visitSource.getValue("retcode");
      retmsg = visitSource.getValue("retmsg");
      bizStatus = visitSource.getValue("bizStatus");
      bizExtra = visitSource.getValue("bizExtra");
      result = visitSource.getValue("result");
      QRCodeStr = visitSource.getValue("QRCodeStr");
   }

   /****************************************************************************************************************
    * 	encode
    ****************************************************************************************************************/
   @Override
   public String encode()
   {
      // Top-level encode at level 1, position 1, using the visitor and the full key map from the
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
      // Builds a single-entry map keyed by secureKey.getName(), so only this key is available to
      // this call; the context's keys are neither added to nor changed.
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
    * Emits the object begin event, then begin, value and end events for each field in declaration
    * order, then the object end event, appended to one buffer. level and pos affect only the
    * object events. Each field is fixed at level 1 with its position out of a total of 6, so
    * QRCodeStr is sent as (1, 6, 6).
    */
   public String encode(int level, int pos, VisitObject visitObject, Map<String, SecureKey> secureKeys)
   {
      String retcode = this.retcode;
      String retmsg = this.retmsg;
      String bizStatus = this.bizStatus;
      String bizExtra = this.bizExtra;
      String result = this.result;
      String QRCodeStr = this.QRCodeStr;

      {
         StringBuffer buffer = new StringBuffer();

         // The name passed to the object events is the class name, which a visitor can use as the
         // object's label.
         buffer.append(visitObject.onObjectBegin(level, pos, "RetQRCodeRequest", this));
         buffer.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
         buffer.append(visitObject.onFieldValue(1, 1, 6, retcode, this));
         buffer.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
         buffer.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
         buffer.append(visitObject.onFieldValue(1, 2, 6, retmsg, this));
         buffer.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
         buffer.append(visitObject.onFieldBegin(1, 3, 6, "bizStatus", this));
         buffer.append(visitObject.onFieldValue(1, 3, 6, bizStatus, this));
         buffer.append(visitObject.onFieldEnd(1, 3, 6, "bizStatus", this));
         buffer.append(visitObject.onFieldBegin(1, 4, 6, "bizExtra", this));
         buffer.append(visitObject.onFieldValue(1, 4, 6, bizExtra, this));
         buffer.append(visitObject.onFieldEnd(1, 4, 6, "bizExtra", this));
         // result and QRCodeStr come after the four common fields, so the common fields keep
         // positions 1 to 4 just as in RetAgree, and only the total changes from 4 to 6.
         buffer.append(visitObject.onFieldBegin(1, 5, 6, "result", this));
         buffer.append(visitObject.onFieldValue(1, 5, 6, result, this));
         buffer.append(visitObject.onFieldEnd(1, 5, 6, "result", this));
         buffer.append(visitObject.onFieldBegin(1, 6, 6, "QRCodeStr", this));
         buffer.append(visitObject.onFieldValue(1, 6, 6, QRCodeStr, this));
         buffer.append(visitObject.onFieldEnd(1, 6, 6, "QRCodeStr", this));
         buffer.append(visitObject.onObjectEnd(level, pos, "RetQRCodeRequest", this));

         return buffer.toString();
      }
   }

   /****************************************************************************************************************
    * 	Common functions
    ****************************************************************************************************************/
   @Override
   public <T extends WebAPIBody> T createResponseBody()
   {
      // isRequestBody here returns false, so calling this on a RetQRCodeRequest throws before the
      // context is reached.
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

   public String getResult()
   {
      return result;
   }
   public void setResult(String result)
   {
      this.result = result;
   }

   public String getQRCodeStr()
   {
      return QRCodeStr;
   }
   /**
    * The parameter is named like the field, so the this. prefix is needed to assign the field.
    */
   public void setQRCodeStr(String QRCodeStr)
   {
      this.QRCodeStr = QRCodeStr;
   }

   @Override
   public String toString()
   {
      // Lists all six fields, and any null prints as null; this output is separate from encode.
      return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s,result:%s,QRCodeStr:%s}", retcode,retmsg,bizStatus,bizExtra,result,QRCodeStr);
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
      // Marks this as a reply body, which makes both createResponseBody guards throw.
      return false;
   }
}
