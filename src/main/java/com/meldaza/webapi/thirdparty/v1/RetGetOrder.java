/*
 * Maps the reply of the getOrder endpoint as six flat strings: return code, message, order id,
 * status, start time and close time. The VisitSource constructor fills them, and encode emits them
 * in that order through a VisitObject's begin, value and end callbacks, joining the returned
 * strings. When the key map holds a key named "AES", each value is decrypted on read and encrypted
 * on write; otherwise values pass through unchanged. There is no nested list, so encode makes no
 * child calls.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetOrder extends AbstractWebAPIBody
{
  /**
   * These constants repeat the literals returned by appId(), appName() and mapping(), so both must
   * change together.
   */
  public static final String appId_ = "49";
  public static final String appName_ = "thirdparty";
  public static final String mapping_ = "/api/thirdparty/business/getOrder";
  private static final long serialVersionUID = 1L;
  
  public RetGetOrder() {}

  /**
   * Reads all six fields and decrypts each one when the map holds an "AES" key. Keys under any
   * other name are ignored, and the stored values stay in the form they were read.
   */
  public RetGetOrder(VisitSource mainSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(mainSource.getValue("sign"));
    this.retcode = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("retcode")) : mainSource.getValue("retcode"));
    this.retmsg = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("retmsg")) : mainSource.getValue("retmsg"));
    this.id = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("id")) : mainSource.getValue("id"));
    this.status = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("status")) : mainSource.getValue("status"));
    this.startedAt = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("startedAt")) : mainSource.getValue("startedAt"));
    this.closedAt = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("closedAt")) : mainSource.getValue("closedAt"));
  }
  /**
   * The short overloads all start at depth 1 of count 1, taking any visitor or keys they are not
   * given from the inherited context, which must be set first.
   */
  public String encode(){
    return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }
  public String encode(VisitObject visitObject){
    return encode(1,1,visitObject, context.getSecureKeys());
  }
  /**
   * The key goes into a new map under its own getName(), and encode only looks up "AES", so a key
   * with another name leaves the output unencrypted.
   */
  public String encode(SecureKey secureKey){
    Map<String,SecureKey> secureKeys=new HashMap<>();
    secureKeys.put(secureKey.getName(),secureKey);
    return encode(1,1,context.getVisitPair().getVisitorObject(), secureKeys);
  }
  public String encode(VisitObject obj,SecureKey secureKey){
    Map<String,SecureKey> secureKeys=new HashMap<>();
    secureKeys.put(secureKey.getName(),secureKey);
    return encode(1,1,obj,secureKeys);
  }

  public String encode(int nestDepth, int nestCount, VisitObject obj, Map<String, SecureKey> secureKeys)
  {
    // All six values are encrypted before the first callback runs, so the visitor only sees the
    // outgoing form and the stored fields are left unchanged.
    String _retcode = secureKeys.get("AES") == null ? this.retcode : secureKeys.get("AES").encrypt(this.retcode);
    String _retmsg = secureKeys.get("AES") == null ? this.retmsg : secureKeys.get("AES").encrypt(this.retmsg);
    String _id = secureKeys.get("AES") == null ? this.id : secureKeys.get("AES").encrypt(this.id);
    String _status = secureKeys.get("AES") == null ? this.status : secureKeys.get("AES").encrypt(this.status);
    String _startedAt = secureKeys.get("AES") == null ? this.startedAt : secureKeys.get("AES").encrypt(this.startedAt);
    String _closedAt = secureKeys.get("AES") == null ? this.closedAt : secureKeys.get("AES").encrypt(this.closedAt);
    StringBuffer sb = new StringBuffer();
    // The begin and end callbacks carry the caller's depth and count, so this object can also be
    // placed as an item of a list.
    sb.append(obj.onObjectBegin(nestDepth, nestCount, RetGetOrder.class.getSimpleName(), this));
    // Each field callback passes 1 for a scalar field, then its 1-based position and a total of 6.
    // For example, status is (1, 4, 6); adding a field means renumbering every total.
    sb.append(obj.onFieldBegin(1, 1, 6, "retcode", this));
    sb.append(obj.onFieldValue(1, 1, 6, _retcode, this));
    sb.append(obj.onFieldEnd(1, 1, 6, "retcode", this));
    sb.append(obj.onFieldBegin(1, 2, 6, "retmsg", this));
    sb.append(obj.onFieldValue(1, 2, 6, _retmsg, this));
    sb.append(obj.onFieldEnd(1, 2, 6, "retmsg", this));
    sb.append(obj.onFieldBegin(1, 3, 6, "id", this));
    sb.append(obj.onFieldValue(1, 3, 6, _id, this));
    sb.append(obj.onFieldEnd(1, 3, 6, "id", this));
    sb.append(obj.onFieldBegin(1, 4, 6, "status", this));
    sb.append(obj.onFieldValue(1, 4, 6, _status, this));
    sb.append(obj.onFieldEnd(1, 4, 6, "status", this));
    sb.append(obj.onFieldBegin(1, 5, 6, "startedAt", this));
    sb.append(obj.onFieldValue(1, 5, 6, _startedAt, this));
    sb.append(obj.onFieldEnd(1, 5, 6, "startedAt", this));
    sb.append(obj.onFieldBegin(1, 6, 6, "closedAt", this));
    sb.append(obj.onFieldValue(1, 6, 6, _closedAt, this));
    sb.append(obj.onFieldEnd(1, 6, 6, "closedAt", this));

    sb.append(obj.onObjectEnd(nestDepth, nestCount, RetGetOrder.class.getSimpleName(), this));
    return sb.toString();
  }
  /**
   * isRequestBody() returns false for this class, so both overloads throw RuntimeException instead
   * of asking the context for a response body.
   */
  public <T extends WebAPIBody> T createResponseBody() {
    if (isRequestBody())
      return (T) context.createResponseBody(mapping());
    throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  public <T extends WebAPIBody> T createResponseBody(String version) {
    if (isRequestBody())
      return (T) context.createResponseBody(mapping(), version);
    throw new RuntimeException("this object is not a WebAPI RequestBody");
  }
  public String getRetcode() {
    return this.retcode;
  }

  public void setRetcode(String retcode) {
    this.retcode = retcode;
  }

  public String getRetmsg() {
    return this.retmsg;
  }

  public void setRetmsg(String retmsg) {
    this.retmsg = retmsg;
  }

  public String getId()
  {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStartedAt() {
    return this.startedAt;
  }

  public void setStartedAt(String startedAt) {
    this.startedAt = startedAt;
  }

  public String getClosedAt() {
    return this.closedAt;
  }

  public void setClosedAt(String closedAt) {
    this.closedAt = closedAt;
  }

  /**
   * Formats the stored values, not the encrypted ones, with the fields in the same order encode
   * uses.
   */
  public String toString() {
    return String.format("{retcode:%s,retmsg:%s,id:%s,status:%s,startedAt:%s,closedAt:%s}", new Object[] { this.retcode, this.retmsg, this.id, this.status, this.startedAt, this.closedAt });
  }


  public String appId() {
    return "49";
  }

  public String appName() {
    return "thirdparty";
  }

  public String mapping() {
    return "/api/thirdparty/business/getOrder";
  }

  public boolean isRequestBody() {
    return false;
  }
  private String retcode;
  private String retmsg;
  private String id;
  private String status;
  private String startedAt;
  private String closedAt;

  /**
   * Returns 0, while the two cities replies in this package return 3.
   */
  public int getServerMode()
  {
    return 0;
  }
}
