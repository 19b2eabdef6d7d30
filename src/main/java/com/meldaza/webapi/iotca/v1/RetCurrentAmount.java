/*
 * Holds the reply to the currentAmount business call: a return code, its message and a data count,
 * all kept as strings. The constructor reads the fields by name from a VisitSource, and encode
 * replays them in a fixed order through a VisitObject and joins the text it returns. The encode
 * overloads all reach the four-argument form, using the inherited context for any visitor or key
 * map the caller does not supply. The count is never parsed, so whatever text arrives is passed
 * through unchanged.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCurrentAmount extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "44";
  public static final String appName_ = "iotca";
  public static final String mapping_ = "/api/iotca/business/currentAmount";
	private String retcode;//返回编码
	private String retmsg;//返回描述，返回结果的描述
	private String datacount;//查询总数据量。
	
	
  public RetCurrentAmount()
  {
  }
  /**
   * Each field is read under the name that encode writes it with. datacount is stored as raw text,
   * so a non-numeric value is kept without any error.
   */
  public RetCurrentAmount(final VisitSource source,final Map<String, SecureKey> secureKeys)
  {
    isEmpty( source.getValue("sign"));
    		this.retcode = source.getValue("retcode");

    		this.retmsg = source.getValue("retmsg");

    		this.datacount = source.getValue("datacount");
  }
  @Override
  public String encode()
  {
    return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
  }
  @Override
  public String encode(final VisitObject visitObject)
  {
    return encode(1,1,visitObject,context.getSecureKeys());
  }
  @Override
  public String encode(final SecureKey secureKey)
  {
    // Wraps the one key in a new map keyed by its name so that it reaches the four-argument encode
    // in the same form as the context's keys.
    final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
  }
  @Override
  public String encode(final VisitObject visitObject,final SecureKey secureKey)
  {
    final Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
    secureKeys.put(secureKey.getName(), secureKey);
    return encode(1,1,visitObject,secureKeys);
  }
  /**
   * Emits one object begin call, then begin, value and end calls for each field with (1, position,
   * 3), then one object end call. datacount is therefore sent as 1,3,3. Only the object calls use
   * the caller's level and row. Changing the field list means updating both the position and the
   * total of 3 in every call.
   */
  public String encode(final int level,final int row,final VisitObject visitObject,final Map<String,SecureKey> secureKeys)
  {
  	final String retcode = this.retcode;
  	final String retmsg = this.retmsg;
  	final String datacount = this.datacount;
    final StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(level,row,"RetCurrentAmount",this));
    sb.append(visitObject.onFieldBegin(1,1,3,"retcode",this ));
    sb.append(visitObject.onFieldValue(1,1,3,retcode,this));
    sb.append(visitObject.onFieldEnd(1,1,3,"retcode",this));
    sb.append(visitObject.onFieldBegin(1,2,3,"retmsg",this ));
    sb.append(visitObject.onFieldValue(1,2,3,retmsg,this));
    sb.append(visitObject.onFieldEnd(1,2,3,"retmsg",this));
    sb.append(visitObject.onFieldBegin(1,3,3,"datacount",this ));
    sb.append(visitObject.onFieldValue(1,3,3,datacount,this));
    sb.append(visitObject.onFieldEnd(1,3,3,"datacount",this));
    sb.append(visitObject.onObjectEnd(level,row,"RetCurrentAmount",this));
    return sb.toString();
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody always returns false here, so this guard always throws and the context is
    // never asked for a response.
    if( !isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T)context.createResponseBody(mapping_);
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody(final String domain)
  {
    if( !isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
    return (T)context.createResponseBody(mapping_,domain);
  }
  @Override
  public String getRetcode(){ return this.retcode; } 
  @Override
  public void setRetcode(final String retcode){ this.retcode=retcode; } 
  @Override
  public String getRetmsg(){ return this.retmsg; } 
  @Override
  public void setRetmsg(final String retmsg){ this.retmsg=retmsg; } 
  public String getDatacount(){ return this.datacount; } 
  public void setDatacount(final String datacount){ this.datacount=datacount; } 
  @Override
  public String toString()
  {
    // %s renders null as null, so a reply with only datacount set to 5 prints as
    // {retcode:null,retmsg:null,datacount:5}.
    return String.format("{retcode:%s,retmsg:%s,datacount:%s}",this.retcode,this.retmsg,this.datacount);
  }
  @Override
  public String appId(){ return appId_; } 
  @Override
  public String appName(){ return appName_; } 
  @Override
  public String mapping(){ return mapping_; } 
  @Override
  public boolean isRequestBody(){ return false; } 
  @Override
  public int getServerMode(){ return 3; } 
}
