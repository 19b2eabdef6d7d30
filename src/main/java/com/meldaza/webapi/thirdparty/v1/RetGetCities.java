/*
 * Maps the reply of the cities endpoint: a return code, a message, a count and a list of city
 * entries, each holding a code and a name. The VisitSource constructor builds one inner
 * RetGetCityDetail for each nested "data" source. encode walks the same fields in a fixed order
 * through a VisitObject's begin, value and end callbacks and joins the strings they return. Both
 * directions look in the key map for a key named "AES": when it is there, each scalar string is
 * decrypted on read and encrypted on write, and otherwise values pass through unchanged.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetCities extends AbstractWebAPIBody
{
  /**
   * These constants repeat the literals returned by appId(), appName() and mapping() below, so
   * changing the endpoint means changing both places.
   */
  public static final String appId_ = "49";
  public static final String appName_ = "thirdparty";
  public static final String mapping_ = "/api/thirdparty/business/cities";
  private static final long serialVersionUID = 1L;
  
  public RetGetCities() {}

  /**
   * Reads retcode, retmsg and datacount and decrypts each one when the map holds a key under
   * "AES". Keys stored under any other name have no effect here.
   */
  public RetGetCities(VisitSource mainSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(mainSource.getValue("sign"));
    this.retcode = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("retcode")) : mainSource.getValue("retcode"));
    this.retmsg = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("retmsg")) : mainSource.getValue("retmsg"));
    this.datacount = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("datacount")) : mainSource.getValue("datacount"));
    // Each nested "data" source becomes one entry, kept in source order, and the same key map is
    // passed down to it. RetGetCityDetail is a non-static inner class, so each entry is bound to
    // this outer instance.
    for (VisitSource visitSource : mainSource.getNestVisitSources("data"))
      this.data.add(new RetGetCityDetail(visitSource, secureKeys));
  }
  /**
   * All four short overloads start at depth 1 of count 1. Where a visitor or keys are not passed,
   * they come from the inherited context, which must therefore be set before these overloads are
   * called.
   */
  public String encode(){
    return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }
  public String encode(VisitObject visitObject){
    return encode(1,1,visitObject, context.getSecureKeys());
  }
  /**
   * The single key is stored under its own getName(), but encode only looks up "AES", so a key
   * with any other name produces unencrypted output.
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
    String _retcode = secureKeys.get("AES") == null ? this.retcode : secureKeys.get("AES").encrypt(this.retcode);
    String _retmsg = secureKeys.get("AES") == null ? this.retmsg : secureKeys.get("AES").encrypt(this.retmsg);
    String _datacount = secureKeys.get("AES") == null ? this.datacount : secureKeys.get("AES").encrypt(this.datacount);
    StringBuffer sb = new StringBuffer();
    // The object begin and end callbacks frame the fields and get the caller's nestDepth and
    // nestCount unchanged, so a parent can place this object within a list.
    sb.append(obj.onObjectBegin(nestDepth, nestCount, RetGetCities.class.getSimpleName(), this));
    // The first argument of a field callback is 1 for scalar fields and 2 for the list field; the
    // second is the 1-based field position and the third is the total of 4 fields. Keep these
    // numbers in step if a field is added or moved.
    sb.append(obj.onFieldBegin(1, 1, 4, "retcode", this));
    sb.append(obj.onFieldValue(1, 1, 4, _retcode, this));
    sb.append(obj.onFieldEnd(1, 1, 4, "retcode", this));
    sb.append(obj.onFieldBegin(1, 2, 4, "retmsg", this));
    sb.append(obj.onFieldValue(1, 2, 4, _retmsg, this));
    sb.append(obj.onFieldEnd(1, 2, 4, "retmsg", this));
    sb.append(obj.onFieldBegin(1, 3, 4, "datacount", this));
    sb.append(obj.onFieldValue(1, 3, 4, _datacount, this));
    sb.append(obj.onFieldEnd(1, 3, 4, "datacount", this));
    sb.append(obj.onFieldBegin(2, 4, 4, "data", this));
    // The entry count is read once and passed to every child as its nestCount.
    int _nestCount = this.data.size();
    if (this.data != null) {
      int i = 1;
      for (RetGetCityDetail it : this.data)
      {
        // Each child gets its 1-based index as nestDepth, so three entries are encoded as (1,3),
        // (2,3) and (3,3). Their output lands between the begin and end callbacks of the data
        // field.
        sb.append(it.encode(i, _nestCount, obj, secureKeys));
        i++;
      }
      }
    sb.append(obj.onFieldEnd(2, 4, 4, "data", this));

    sb.append(obj.onObjectEnd(nestDepth, nestCount, RetGetCities.class.getSimpleName(), this));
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

  public String getDatacount() {
    return this.datacount;
  }

  public void setDatacount(String datacount) {
    this.datacount = datacount;
  }

  public void addData(RetGetCityDetail _data)
  {
    this.data.add(_data);
  }
  public List<RetGetCityDetail> getData() {
    // Returns the backing list itself, so entries added or removed through it change what encode
    // and toString produce.
    return this.data;
  }

  public String toString() {
    return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", new Object[] { this.retcode, this.retmsg, this.datacount, this.data });
  }

  public String appId() {
    return "49";
  }

  public String appName() {
    return "thirdparty";
  }

  public String mapping() {
    return "/api/thirdparty/business/cities";
  }

  public boolean isRequestBody() {
    return false;
  }
  private String retcode;
  private String retmsg;
  private String datacount;
  private List<RetGetCityDetail> data = new ArrayList();

  public int getServerMode()
  {
    return 3;
  }

  public class RetGetCityDetail extends AbstractWebAPIBody
  {
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";
    public static final String mapping_ = "/api/thirdparty/business/cities";
    private static final long serialVersionUID = 1L;

    public RetGetCityDetail()
    {
    }
    /**
     * Reads code and name the same way the outer constructor reads its scalars, decrypting them
     * when an "AES" key is present.
     */
    public RetGetCityDetail(VisitSource mainSource, Map<String, SecureKey> secureKeys) {
      isEmpty(mainSource.getValue("sign"));
      this.code = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("code")) : mainSource.getValue("code"));
      this.name = ((secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(mainSource.getValue("name")) : mainSource.getValue("name"));
    }
    public String encode(){
      return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    public String encode(VisitObject visitObject){
      return encode(1,1,visitObject, context.getSecureKeys());
    }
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
      // Encrypts both fields up front when an "AES" key is present. It then emits them as
      // positions 1 and 2 of 2, inside begin and end callbacks that carry the index and count
      // given by the parent.
      String _code = secureKeys.get("AES") == null ? this.code : secureKeys.get("AES").encrypt(this.code);
      String _name = secureKeys.get("AES") == null ? this.name : secureKeys.get("AES").encrypt(this.name);

      StringBuffer sb = new StringBuffer();
      sb.append(obj.onObjectBegin(nestDepth, nestCount, RetGetCityDetail.class.getSimpleName(), this));
      sb.append(obj.onFieldBegin(1, 1, 2, "code", this));
      sb.append(obj.onFieldValue(1, 1, 2, _code, this));
      sb.append(obj.onFieldEnd(1, 1, 2, "code", this));
      sb.append(obj.onFieldBegin(1, 2, 2, "name", this));
      sb.append(obj.onFieldValue(1, 2, 2, _name, this));
      sb.append(obj.onFieldEnd(1, 2, 2, "name", this));
      sb.append(obj.onObjectEnd(nestDepth, nestCount, RetGetCityDetail.class.getSimpleName(), this));
      return sb.toString();
    }


    public String getCode()
    {
      return this.code;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String toString() {
      return String.format("{code:%s,name:%s}", new Object[] { this.code, this.name });
    }

    public String appId() {
      return "49";
    }

    public String appName() {
      return "thirdparty";
    }

    public String mapping()
    {
      return "/api/thirdparty/business/cities";
    }

    public boolean isRequestBody() {
      return false;
    }
    private String code;
    private String name;

    public int getServerMode()
    {
      return 3;
    }
  }
}
