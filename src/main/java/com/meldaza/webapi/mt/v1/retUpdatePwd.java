/*
 * Holds the reply for the updatepwd mapping of application "mt" (id "27"), carrying only a retcode
 * and a retmsg besides the inherited sign. The constructor pulls both values from a VisitSource by
 * name. encode writes them, then sign, through a VisitObject between the object begin and end
 * calls. It uses the context's visitor or key map unless one is passed in. createResponseBody
 * throws, since isRequestBody is false.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retUpdatePwd
  extends AbstractWebAPIBody
{
  public static final String appName_ = "mt";
  public static final String appId_ = "27";
  public static final String mapping_ = "/bikemt/member/updatepwd";
  private static final long serialVersionUID = 1L;
  private String retcode;
  private String retmsg;
  
  public retUpdatePwd() {}
  
  /**
   * Both values are read from visitSource under keys matching the field names.
   */
  public retUpdatePwd(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
  }
  
  public boolean isRequestBody()
  {
    return false;
  }
  
  public String mapping()
  {
    return "/bikemt/member/updatepwd";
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
   * Returns the fixed mode 0 for this class.
   */
  public int getServerMode()
  {
    return 0;
  }
  
  /**
   * Relies on the inherited context for both the visitor and the key map; with a null context this
   * throws NullPointerException.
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
   * Puts the single key into a fresh map under its own name, replacing the context's key map for
   * this call.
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
   * Two data fields plus sign give a field total of 3, so the calls are numbered 1 of 3, 2 of 3
   * and 3 of 3. The strings the visitor returns are joined in that order. The first argument of
   * each field call stays at 1.
   */
  private String encode(int majorVersion, int minorVersion, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    String _retcode = this.retcode;
    String _retmsg = this.retmsg;
    StringBuffer buffer = new StringBuffer();
    buffer.append(visitObject.onObjectBegin(majorVersion, minorVersion, "retUpdatePwd", this));
    buffer.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this)).append(visitObject.onFieldValue(1, 1, 3, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
    buffer.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 3, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
    buffer.append(visitObject.onFieldBegin(1, 3, 3, "sign", this)).append(visitObject.onFieldValue(1, 3, 3, this.sign, this)).append(visitObject.onFieldEnd(1, 3, 3, "sign", this));
    buffer.append(visitObject.onObjectEnd(majorVersion, minorVersion, "retUpdatePwd", this));
    return buffer.toString();
  }
  
  /**
   * Always throws RuntimeException, because isRequestBody returns false.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/member/updatepwd");
  }
  
  public <T extends WebAPIBody> T createResponseBody(String destURL)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/member/updatepwd", destURL);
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
   * Gives true for null, for empty or whitespace-only text, and for "null" in any case after
   * trimming. For example, " NULL " gives true and "x" gives false.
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
