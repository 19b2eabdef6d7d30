/*
 * Holds a reply body for the sysinfo mapping of application "mt" with id "27". Its ten string
 * fields are read by key from a VisitSource in the constructor or set through setters. The private
 * encode walks those fields, in a fixed order, through a VisitObject to build the output text. The
 * four public encode overloads only choose the visitor and key map; for whichever one is not
 * passed, they take the one held by the inherited context. Because isRequestBody returns false,
 * both createResponseBody methods throw before they touch the context.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retSysInfo
  extends AbstractWebAPIBody
{
  /**
   * These static constants repeat the values that appName, appId and mapping return, so a caller
   * can read them without an instance. Changing one of them needs the same change in the matching
   * method.
   */
  public static final String appName_ = "mt";
  public static final String appId_ = "27";
  public static final String mapping_ = "/bikemt/manager/sysinfo";
  private static final long serialVersionUID = 1L;
  private String retcode;
  private String retmsg;
  private String bizlistver;
  private String appver;
  private String suminfo;
  private String anncId;
  private String title;
  private String content;
  private String createTime;
  private String type;
  
  public retSysInfo() {}
  
  /**
   * Each field is looked up in visitSource under the same key as its Java name. A field therefore
   * holds whatever getValue returns for that key, including when the key is absent.
   */
  public retSysInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(visitSource.getValue("sign"));
    this.retcode = visitSource.getValue("retcode");
    this.retmsg = visitSource.getValue("retmsg");
    this.bizlistver = visitSource.getValue("bizlistver");
    this.appver = visitSource.getValue("appver");
    this.suminfo = visitSource.getValue("suminfo");
    this.anncId = visitSource.getValue("anncId");
    this.title = visitSource.getValue("title");
    this.content = visitSource.getValue("content");
    this.createTime = visitSource.getValue("createTime");
    this.type = visitSource.getValue("type");
  }
  
  public boolean isRequestBody()
  {
    return false;
  }
  
  public String mapping()
  {
    return "/bikemt/manager/sysinfo";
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
   * Returns a fixed per-class mode of 1; the other reply bodies in this package return 2 or 0.
   */
  public int getServerMode()
  {
    return 1;
  }
  
  /**
   * Uses both the visitor and the whole key map held by the inherited context. If context is null,
   * this call fails with NullPointerException.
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
   * Wraps the single key in a new map, keyed by the key's own name. Only that key is handed on, in
   * place of the context's keys.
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
   * Copies each field into a local, then makes one begin, value and end call per field between
   * onObjectBegin and onObjectEnd, and joins the returned strings in call order. Each field call
   * starts with a constant 1, the field's 1-based position and the total field count. Ten data
   * fields plus sign give a total of 11, so retcode is 1 of 11 and sign is 11 of 11. Adding or
   * removing a field means renumbering every later position and every total.
   */
  private String encode(int majorVersion, int minorVersion, VisitObject visitObject, Map<String, SecureKey> secureKeys)
  {
    String _retcode = this.retcode;
    String _retmsg = this.retmsg;
    String _bizlistver = this.bizlistver;
    String _appver = this.appver;
    String _suminfo = this.suminfo;
    String _anncId = this.anncId;
    String _title = this.title;
    String _content = this.content;
    String _createTime = this.createTime;
    String _type = this.type;
    StringBuffer buffer = new StringBuffer();
    buffer.append(visitObject.onObjectBegin(majorVersion, minorVersion, "retSysInfo", this));
    buffer.append(visitObject.onFieldBegin(1, 1, 11, "retcode", this)).append(visitObject.onFieldValue(1, 1, 11, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 11, "retcode", this));
    buffer.append(visitObject.onFieldBegin(1, 2, 11, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 11, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 11, "retmsg", this));
    buffer.append(visitObject.onFieldBegin(1, 3, 11, "bizlistver", this)).append(visitObject.onFieldValue(1, 3, 11, _bizlistver, this)).append(visitObject.onFieldEnd(1, 3, 11, "bizlistver", this));
    buffer.append(visitObject.onFieldBegin(1, 4, 11, "appver", this)).append(visitObject.onFieldValue(1, 4, 11, _appver, this)).append(visitObject.onFieldEnd(1, 4, 11, "appver", this));
    buffer.append(visitObject.onFieldBegin(1, 5, 11, "suminfo", this)).append(visitObject.onFieldValue(1, 5, 11, _suminfo, this)).append(visitObject.onFieldEnd(1, 5, 11, "suminfo", this));
    buffer.append(visitObject.onFieldBegin(1, 6, 11, "anncId", this)).append(visitObject.onFieldValue(1, 6, 11, _anncId, this)).append(visitObject.onFieldEnd(1, 6, 11, "anncId", this));
    buffer.append(visitObject.onFieldBegin(1, 7, 11, "title", this)).append(visitObject.onFieldValue(1, 7, 11, _title, this)).append(visitObject.onFieldEnd(1, 7, 11, "title", this));
    buffer.append(visitObject.onFieldBegin(1, 8, 11, "content", this)).append(visitObject.onFieldValue(1, 8, 11, _content, this)).append(visitObject.onFieldEnd(1, 8, 11, "content", this));
    buffer.append(visitObject.onFieldBegin(1, 9, 11, "createTime", this)).append(visitObject.onFieldValue(1, 9, 11, _createTime, this)).append(visitObject.onFieldEnd(1, 9, 11, "createTime", this));
    buffer.append(visitObject.onFieldBegin(1, 10, 11, "type", this)).append(visitObject.onFieldValue(1, 10, 11, _type, this)).append(visitObject.onFieldEnd(1, 10, 11, "type", this));
    // sign is written last and is read straight from the inherited field rather than from a local
    // copy. Its value is passed on as it is, null included.
    buffer.append(visitObject.onFieldBegin(1, 11, 11, "sign", this)).append(visitObject.onFieldValue(1, 11, 11, this.sign, this)).append(visitObject.onFieldEnd(1, 11, 11, "sign", this));
    buffer.append(visitObject.onObjectEnd(majorVersion, minorVersion, "retSysInfo", this));
    return buffer.toString();
  }
  
  /**
   * isRequestBody is false in this class, so this always throws RuntimeException and the context
   * call is never reached.
   */
  public <T extends WebAPIBody> T createResponseBody()
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/manager/sysinfo");
  }
  
  /**
   * Same guard as the overload above, so passing a destURL still ends in the RuntimeException.
   */
  public <T extends WebAPIBody> T createResponseBody(String destURL)
  {
    if (!isRequestBody()) {
      throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return this.context.createResponseBody("/bikemt/manager/sysinfo", destURL);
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
  
  public String getBizlistver() {
    return this.bizlistver;
  }
  
  public void setBizlistver(String _bizlistver) {
    this.bizlistver = _bizlistver;
  }
  
  public String getAppver() {
    return this.appver;
  }
  
  public void setAppver(String _appver) {
    this.appver = _appver;
  }
  
  public String getSuminfo() {
    return this.suminfo;
  }
  
  public void setSuminfo(String _suminfo) {
    this.suminfo = _suminfo;
  }
  
  public String getAnncId() {
    return this.anncId;
  }
  
  public void setAnncId(String _anncId) {
    this.anncId = _anncId;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public void setTitle(String _title) {
    this.title = _title;
  }
  
  public String getContent() {
    return this.content;
  }
  
  public void setContent(String _content) {
    this.content = _content;
  }
  
  public String getCreateTime() {
    return this.createTime;
  }
  
  public void setCreateTime(String _createTime) {
    this.createTime = _createTime;
  }
  
  public String getType() {
    return this.type;
  }
  
  public void setType(String _type) {
    this.type = _type;
  }
  
  /**
   * Treats null, a string of only whitespace, and the word null in any letter case (after
   * trimming) as empty. For example, "  NULL " and "" both give true, while "0" gives false. The s
   * == null test covers a toString that returns null.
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
