/*
 * Holds the reply to the currencyPush business call, which carries only a return code and its
 * message, and converts it between wire form and object form. The constructor reads both fields by
 * name from a VisitSource. encode sends them in order through a VisitObject and joins the returned
 * text. Each encode overload delegates to the four-argument form, filling in whatever it lacks
 * from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCurrencyPush extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "44";
  public static final String appName_ = "iotca";
  public static final String mapping_ = "/api/iotca/business/currencyPush";
	private String retcode;//返回编码
	private String retmsg;//返回描述，返回结果的描述
  public RetCurrencyPush()
  {
  }
  /**
   * Reads retcode and retmsg under the same names that encode writes, and neither value is
   * decrypted.
   */
  public RetCurrencyPush(final VisitSource source,final Map<String, SecureKey> secureKeys)
  {
    isEmpty( source.getValue("sign"));
    		this.retcode = source.getValue("retcode");

    		this.retmsg = source.getValue("retmsg");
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
    // A lone key goes into a new map under its own name, which matches the shape of the context's
    // key map.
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
   * Each field gets begin, value and end calls with (1, position, 2), so retmsg goes out as 1,2,2,
   * the second of two. The caller's level and row appear only in the object begin and end calls. A
   * new field would need its own triple, and the total in every call would change from 2.
   */
  public String encode(final int level,final int row,final VisitObject visitObject,final Map<String,SecureKey> secureKeys)
  {
  	final String retcode = this.retcode;
  	final String retmsg = this.retmsg;
    final StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(level,row,"RetCurrencyPush",this));
    sb.append(visitObject.onFieldBegin(1,1,2,"retcode",this ));
    sb.append(visitObject.onFieldValue(1,1,2,retcode,this));
    sb.append(visitObject.onFieldEnd(1,1,2,"retcode",this));
    sb.append(visitObject.onFieldBegin(1,2,2,"retmsg",this ));
    sb.append(visitObject.onFieldValue(1,2,2,retmsg,this));
    sb.append(visitObject.onFieldEnd(1,2,2,"retmsg",this));
    sb.append(visitObject.onObjectEnd(level,row,"RetCurrencyPush",this));
    return sb.toString();
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // Because isRequestBody is false here, both createResponseBody forms always throw.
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
  @Override
  public String toString()
  {
    // A missing field prints as null, for example {retcode:null,retmsg:null} for a newly
    // constructed object.
    return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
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
