/*
 * Holds a reply body for the trustlogin mapping of application "mt" (id "27"), with retcode,
 * retmsg, userid and phoneno. These are filled from a VisitSource by key or through setters.
 * encode streams the four fields, followed by the inherited sign, through a VisitObject in a fixed
 * order. The public overloads only choose the visitor and key map, falling back to the context for
 * whichever one is not supplied. Since isRequestBody returns false, createResponseBody throws
 * instead of producing a body.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retTrustLogin
  extends AbstractWebAPIBody
{
  public static final String appName_ = "mt";
  public static final String appId_ = "27";
  public static final String mapping_ = "/bikemt/security/trustlogin";
  private static final long serialVersionUID = 1L;
  private String retcode;
  private String retmsg;
  private String userid;
  private String phoneno;
  
  public retTrustLogin() {}
  
  /**
   * Reads each field from visitSource under the key equal to its Java name, in declaration order.
   */
  public retTrustLogin(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
    this.userid = visitSource.getValue("userid");
    this.phoneno = visitSource.getValue("phoneno");
  }
  
  public boolean isRequestBody()
  {
    return false;
  }
  
  public String mapping()
  {
    return "/bikemt/security/trustlogin";
  }
  
  public String appId()
  {
    return "27";
  }
  
  public String appName()
  {
    return "mt";
  }
  
  /**
   * Returns the fixed mode 2 for this class, where retSysInfo returns 1.
   */
  public int getServerMode()
  {
    return 2;
  }
  
  /**
   * Takes both the visitor and the key map from the inherited context, which must be set, or the
   * call throws NullPointerException.
   */
  public String encode()
  {
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
  }
  
  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }
  
  /**
   * Builds a one-entry map keyed by the key's name, so only this key travels to the private
   * encode.
   */
  public String encode(SecureKey secureKey)
  {
    Map<String, SecureKey> secureKeys = new HashMap();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
  }
  
  public String encode(VisitObject visitObject, SecureKey secureKey)
  {
    Map<String, SecureKey> secureKeys = new HashMap();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, secureKeys);
  }
  
  /**
   * Four data fields plus sign make the total of 5 passed with every field call. Positions run
   * from 1 to 5 in the order written, so the visitor sees retcode first and sign last. Inserting a
   * field means updating the positions after it and the total in every call.
   */
  private String encode(int majorVersion, int minorVersion, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    String _retcode = this.retcode;
    String _retmsg = this.retmsg;
    String _userid = this.userid;
    String _phoneno = this.phoneno;
    StringBuffer buffer = new StringBuffer();
    buffer.append(visitObject.onObjectBegin(majorVersion, minorVersion, "retTrustLogin", this));
    buffer.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this)).append(visitObject.onFieldValue(1, 1, 5, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
    buffer.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 5, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
    buffer.append(visitObject.onFieldBegin(1, 3, 5, "userid", this)).append(visitObject.onFieldValue(1, 3, 5, _userid, this)).append(visitObject.onFieldEnd(1, 3, 5, "userid", this));
    buffer.append(visitObject.onFieldBegin(1, 4, 5, "phoneno", this)).append(visitObject.onFieldValue(1, 4, 5, _phoneno, this)).append(visitObject.onFieldEnd(1, 4, 5, "phoneno", this));
    buffer.append(visitObject.onFieldBegin(1, 5, 5, "sign", this)).append(visitObject.onFieldValue(1, 5, 5, this.sign, this)).append(visitObject.onFieldEnd(1, 5, 5, "sign", this));
    buffer.append(visitObject.onObjectEnd(majorVersion, minorVersion, "retTrustLogin", this));
    return buffer.toString();
  }
  
  /**
   * isRequestBody returns false here, so this always throws RuntimeException.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/security/trustlogin");
  }
  
  public <T extends WebAPIBody> T createResponseBody(String destURL)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/security/trustlogin", destURL);
  }
  
  public String getRetcode() {
    return this.retcode;
  }
  
  public void setRetcode(String _retcode) {
    this.retcode = _retcode;
  }
  
  public String getRetmsg() {
    return this.retmsg;
  }
  
  public void setRetmsg(String _retmsg) {
    this.retmsg = _retmsg;
  }
  
  public String getUserid() {
    return this.userid;
  }
  
  public void setUserid(String _userid) {
    this.userid = _userid;
  }
  
  public String getPhoneno() {
    return this.phoneno;
  }
  
  public void setPhoneno(String _phoneno) {
    this.phoneno = _phoneno;
  }
  
  /**
   * Returns true for null, for blank text and for "null" in any case once trimmed. For example, "
   * Null" counts as empty, but "nil" does not.
   */
  protected boolean isEmpty(Object o) {
    if (o == null) {
      return true;
    }
    String s = o.toString();
    return (s == null) || (s.trim().length() == 0) || 
      ("null".equalsIgnoreCase(s.trim()));
  }
}
