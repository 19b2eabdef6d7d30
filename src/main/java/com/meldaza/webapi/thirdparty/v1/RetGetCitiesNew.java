/*
 * Maps the reply of the citiesNew endpoint, which has the same shape as the cities reply: a return
 * code, a message, a count and a list of code/name entries held as inner RetGetCityDetailNew
 * objects. The VisitSource constructor copies each value as read and builds one entry for each
 * nested "data" source. encode replays the fields in a fixed order through a VisitObject's begin,
 * value and end callbacks and joins the strings they return. Both directions accept the secure key
 * map and pass it down to the entries, but no value in this code is decrypted or encrypted with
 * it.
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

public class RetGetCitiesNew extends AbstractWebAPIBody
{
  /**
   * These constants repeat the literals returned by appId(), appName() and mapping(), so an
   * endpoint change must touch both places.
   */
  public static final String appId_ = "49";
  public static final String appName_ = "thirdparty";
  public static final String mapping_ = "/api/thirdparty/business/citiesNew";
  private static final long serialVersionUID = 1L;
  
  public RetGetCitiesNew() {}

  /**
   * Copies retcode, retmsg and datacount straight from the source with no decryption, even when
   * the key map holds an "AES" key.
   */
  public RetGetCitiesNew(VisitSource mainSource, Map<String, SecureKey> secureKeys)
  {
    isEmpty(mainSource.getValue("sign"));
    this.retcode = mainSource.getValue("retcode");
    this.retmsg = mainSource.getValue("retmsg");
    this.datacount = mainSource.getValue("datacount");
    // Each nested "data" source becomes one entry in source order. RetGetCityDetailNew is a
    // non-static inner class, so every entry needs this enclosing instance.
    for (VisitSource visitSource : mainSource.getNestVisitSources("data"))
      this.data.add(new RetGetCityDetailNew(visitSource, secureKeys));
  }
  /**
   * All four short overloads start at depth 1 of count 1 and take any visitor or keys they are not
   * given from the inherited context, which must be set first.
   */
  public String encode(){
    return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
  }
  public String encode(VisitObject visitObject){
    return encode(1,1,visitObject, context.getSecureKeys());
  }
  /**
   * The key is stored under its own getName(). The map only reaches the entries, which ignore it,
   * so the output is the same with or without a key.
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
    // Stored values go out as they are, so the visitor sees exactly what the getters return.
    String _retcode = this.retcode;
    String _retmsg = this.retmsg;
    String _datacount = this.datacount;
    StringBuffer sb = new StringBuffer();
    // The begin and end callbacks carry the caller's depth and count, so this object can itself
    // sit inside a list.
    sb.append(obj.onObjectBegin(nestDepth, nestCount, RetGetCitiesNew.class.getSimpleName(), this));
    // The arguments are a kind value of 1 for scalars and 2 for the list, then the 1-based
    // position, then the total of 4 fields. Keep them in step if fields change.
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
    // The size is read once and given to every entry as its count.
    int _nestCount = this.data.size();
    if (this.data != null) {
      int i = 1;
      for (RetGetCityDetailNew it : this.data)
      {
        // Each entry gets its 1-based index as nestDepth, so two entries are encoded as (1,2) and
        // (2,2) between the begin and end callbacks of the data field.
        sb.append(it.encode(i, _nestCount, obj, secureKeys));
        i++;
      }
      }
    sb.append(obj.onFieldEnd(2, 4, 4, "data", this));

    sb.append(obj.onObjectEnd(nestDepth, nestCount, RetGetCitiesNew.class.getSimpleName(), this));
    return sb.toString();
  }
  /**
   * isRequestBody() returns false here, so both overloads end by throwing RuntimeException.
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

  public void addData(RetGetCityDetailNew _data)
  {
    this.data.add(_data);
  }
  /**
   * Returns the live backing list, so changes made through it show up in later encode and toString
   * output.
   */
  public List<RetGetCityDetailNew> getData() {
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
    return "/api/thirdparty/business/citiesNew";
  }

  public boolean isRequestBody() {
    return false;
  }
  private String retcode;
  private String retmsg;
  private String datacount;
  private List<RetGetCityDetailNew> data = new ArrayList();

  public int getServerMode()
  {
    return 3;
  }

  public class RetGetCityDetailNew extends AbstractWebAPIBody
  {
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";
    public static final String mapping_ = "/api/thirdparty/business/citiesNew";
    private static final long serialVersionUID = 1L;

    public RetGetCityDetailNew()
    {
    }
    /**
     * Copies code and name as read; the key map is accepted but not used.
     */
    public RetGetCityDetailNew(VisitSource mainSource, Map<String, SecureKey> secureKeys) {
      isEmpty(mainSource.getValue("sign"));
      this.code = mainSource.getValue("code");
      this.name = mainSource.getValue("name");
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

    /**
     * Emits code and name as positions 1 and 2 of 2, wrapped in begin and end callbacks that use
     * the index and count passed in by the parent.
     */
    public String encode(int nestDepth, int nestCount, VisitObject obj, Map<String, SecureKey> secureKeys)
    {
      String _code = this.code;
      String _name = this.name;

      StringBuffer sb = new StringBuffer();
      sb.append(obj.onObjectBegin(nestDepth, nestCount, RetGetCityDetailNew.class.getSimpleName(), this));
      sb.append(obj.onFieldBegin(1, 1, 2, "code", this));
      sb.append(obj.onFieldValue(1, 1, 2, _code, this));
      sb.append(obj.onFieldEnd(1, 1, 2, "code", this));
      sb.append(obj.onFieldBegin(1, 2, 2, "name", this));
      sb.append(obj.onFieldValue(1, 2, 2, _name, this));
      sb.append(obj.onFieldEnd(1, 2, 2, "name", this));
      sb.append(obj.onObjectEnd(nestDepth, nestCount, RetGetCityDetailNew.class.getSimpleName(), this));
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
      return "/api/thirdparty/business/citiesNew";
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
