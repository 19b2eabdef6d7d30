/*
 * Holds the reply for the register mapping of application "mt" (id "27"): a userid, retcode and
 * retmsg, read from a VisitSource by key or set directly. encode emits them in the order userid,
 * retcode, retmsg, followed by the inherited sign. They go out as visitor callbacks, and the
 * returned strings are joined into the result. The public encode overloads differ only in whether
 * the visitor and key map come from the inherited context or from the caller. Because
 * isRequestBody returns false, createResponseBody throws.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retUserReg
  extends AbstractWebAPIBody
{
  public static final String appName_ = "mt";
  public static final String appId_ = "27";
  public static final String mapping_ = "/bikemt/member/register";
  private static final long serialVersionUID = 1L;
  private String userid;
  private String retcode;
  private String retmsg;
  
  public retUserReg() {}
  
  /**
   * Fields are read by key equal to their Java names, starting with userid.
   */
  public retUserReg(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.userid = visitSource.getValue("userid");
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
  }
  
  public boolean isRequestBody()
  {
    return false;
  }
  
  public String mapping()
  {
    return "/bikemt/member/register";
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
   * Returns the fixed mode 2 for this class, the same as retTrustLogin.
   */
  public int getServerMode()
  {
    return 2;
  }
  
  /**
   * Both the visitor and the key map come from the inherited context, so a null context makes this
   * throw NullPointerException.
   */
  public String encode()
  {
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
  }
  
  public String encode(VisitObject visitObject)
  {
    return encode(1, 1, visitObject, this.context.getSecureKeys());
  }
  
  public String encode(SecureKey secureKey)
  {
    Map<String, SecureKey> secureKeys = new HashMap();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
  }
  
  /**
   * Uses the given visitor and a one-entry map holding just this key under its name.
   */
  public String encode(VisitObject visitObject, SecureKey secureKey)
  {
    Map<String, SecureKey> secureKeys = new HashMap();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, secureKeys);
  }
  
  /**
   * userid is first here, before retcode, so its position is 1 of 4; three data fields plus sign
   * make the total 4. Reordering these lines changes the order the visitor sees, and the positions
   * must be updated to match.
   */
  private String encode(int majorVersion, int minorVersion, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    String _userid = this.userid;
    String _retcode = this.retcode;
    String _retmsg = this.retmsg;
    StringBuffer buffer = new StringBuffer();
    buffer.append(visitObject.onObjectBegin(majorVersion, minorVersion, "retUserReg", this));
    buffer.append(visitObject.onFieldBegin(1, 1, 4, "userid", this)).append(visitObject.onFieldValue(1, 1, 4, _userid, this)).append(visitObject.onFieldEnd(1, 1, 4, "userid", this));
    buffer.append(visitObject.onFieldBegin(1, 2, 4, "retcode", this)).append(visitObject.onFieldValue(1, 2, 4, _retcode, this)).append(visitObject.onFieldEnd(1, 2, 4, "retcode", this));
    buffer.append(visitObject.onFieldBegin(1, 3, 4, "retmsg", this)).append(visitObject.onFieldValue(1, 3, 4, _retmsg, this)).append(visitObject.onFieldEnd(1, 3, 4, "retmsg", this));
    buffer.append(visitObject.onFieldBegin(1, 4, 4, "sign", this)).append(visitObject.onFieldValue(1, 4, 4, this.sign, this)).append(visitObject.onFieldEnd(1, 4, 4, "sign", this));
    buffer.append(visitObject.onObjectEnd(majorVersion, minorVersion, "retUserReg", this));
    return buffer.toString();
  }
  
  /**
   * Always throws RuntimeException, since isRequestBody returns false.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/member/register");
  }
  
  public <T extends WebAPIBody> T createResponseBody(String destURL)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/member/register", destURL);
  }
  
  public String getUserid() {
    return this.userid;
  }
  
  public void setUserid(String _userid) {
    this.userid = _userid;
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
  
  /**
   * Returns true for null, whitespace-only text or "null" in any case after trimming. For example,
   * "\tnull " is empty, but "null1" is not.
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
