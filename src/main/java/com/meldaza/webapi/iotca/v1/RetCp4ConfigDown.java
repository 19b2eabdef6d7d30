/*
 * Holds the reply to the cp4ConfigDown business call as three strings (a return code, its message
 * and a device ID list) and converts it between wire form and object form. The constructor reads
 * each field by name from a VisitSource. encode walks the fields in a fixed order through a
 * VisitObject and concatenates the text each visitor call returns. Every encode overload ends in
 * the four-argument form, and the shorter ones take the visitor, the keys or both from the
 * inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * The three static constants are what appId, appName and mapping return, and mapping_ is also the
 * path handed to the context when a response is requested.
 */
public class RetCp4ConfigDown extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "44";
  public static final String appName_ = "iotca";
  public static final String mapping_ = "/api/iotca/business/cp4ConfigDown";
	private String retcode;//返回编码
	private String retmsg;//返回描述，返回结果的描述
	private String deviceIds;//车辆ID
	
	
  public RetCp4ConfigDown()
  {
  }
  /**
   * Copies each field from the source under the same name that encode writes it with, so an object
   * that is read and then encoded keeps its keys. No field is decrypted.
   */
  public RetCp4ConfigDown(final VisitSource source,final Map<String, SecureKey> secureKeys)
  {
    isEmpty( source.getValue("sign"));
    		this.retcode = source.getValue("retcode");

    		this.retmsg = source.getValue("retmsg");

    		this.deviceIds = source.getValue("deviceIds");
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
    // Puts the single key into a new map under its own name, so the four-argument encode sees it
    // the same way it would see a key from the context.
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
   * Emits a begin, value and end call for each field, all between one object begin call and one
   * object end call. level and row go only to the object calls. Each field call takes (1,
   * position, total), so deviceIds is sent as 1,3,3, the third of three fields. Adding or
   * reordering a field means changing the position and the total in every call.
   */
  public String encode(final int level,final int row,final VisitObject visitObject,final Map<String,SecureKey> secureKeys)
  {
  	final String retcode = this.retcode;
  	final String retmsg = this.retmsg;
  	final String deviceIds = this.deviceIds;
    final StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(level,row,"RetCp4ConfigDown",this));
    sb.append(visitObject.onFieldBegin(1,1,3,"retcode",this ));
    sb.append(visitObject.onFieldValue(1,1,3,retcode,this));
    sb.append(visitObject.onFieldEnd(1,1,3,"retcode",this));
    sb.append(visitObject.onFieldBegin(1,2,3,"retmsg",this ));
    sb.append(visitObject.onFieldValue(1,2,3,retmsg,this));
    sb.append(visitObject.onFieldEnd(1,2,3,"retmsg",this));
    sb.append(visitObject.onFieldBegin(1,3,3,"deviceIds",this ));
    sb.append(visitObject.onFieldValue(1,3,3,deviceIds,this));
    sb.append(visitObject.onFieldEnd(1,3,3,"deviceIds",this));
    sb.append(visitObject.onObjectEnd(level,row,"RetCp4ConfigDown",this));
    return sb.toString();
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody returns false for this class, so this check always throws before the context
    // is reached.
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
  public String getDeviceIds(){ return this.deviceIds; } 
  public void setDeviceIds(final String deviceIds){ this.deviceIds=deviceIds; } 
  @Override
  public String toString()
  {
    // %s prints a null field as null, so an object with only retcode set to 200 gives
    // {retcode:200,retmsg:null,deviceIds:null}.
    return String.format("{retcode:%s,retmsg:%s,deviceIds:%s}",this.retcode,this.retmsg,this.deviceIds);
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
