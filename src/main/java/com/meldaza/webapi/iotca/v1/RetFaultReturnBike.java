/*
 * Holds the reply to the faultreturnbike business call: a return code and message, a check status,
 * and the suggested parking site given by its ID, name and longitude/latitude. All six values are
 * plain strings. The constructor reads each one by name from a VisitSource, and encode sends them
 * in a fixed order through a VisitObject and joins the text the visitor returns. The encode
 * overloads all end in the four-argument form, using the inherited context for any visitor or key
 * map that is not passed in. None of the fields is encrypted in either direction.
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
 * Unlike its neighbours in this package, this class returns 0 from getServerMode; the other
 * constants are reported unchanged by appId, appName and mapping.
 */
public class RetFaultReturnBike extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "44";
  public static final String appName_ = "iotca";
  public static final String mapping_ = "/api/iotca/business/faultreturnbike";
	private String retcode;//返回编码
	private String retmsg;//返回描述，返回结果的描述
	private String checkStatus;//校验状态
	private String siteId;//归还最优停车点
	private String siteName;
	/**
	 * lngLat is a single string, so the longitude and latitude are never split or parsed here.
	 */
	private String lngLat;//经纬度
	
	
  public RetFaultReturnBike()
  {
  }
  /**
   * Reads the six fields under the same names that encode writes them with, and none is decrypted.
   * A site field that is absent in the source is left with whatever getValue gives for that name.
   */
  public RetFaultReturnBike(final VisitSource source,final Map<String, SecureKey> secureKeys)
  {
    isEmpty( source.getValue("sign"));
    		this.retcode = source.getValue("retcode");

    		this.retmsg = source.getValue("retmsg");

    		this.checkStatus = source.getValue("checkStatus");

    		this.siteId = source.getValue("siteId");

    		this.siteName = source.getValue("siteName");

    		this.lngLat = source.getValue("lngLat");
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
    // Puts the key into a new map under its own name so it takes the same form as a key map from
    // the context.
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
   * Emits one object begin call and one object end call, carrying the caller's level and row, and
   * between them a begin, value and end call for each field with (1, position, 6).
   */
  public String encode(final int level,final int row,final VisitObject visitObject,final Map<String,SecureKey> secureKeys)
  {
  	final String retcode = this.retcode;
  	final String retmsg = this.retmsg;
  	final String checkStatus = this.checkStatus;
  	final String siteId = this.siteId;
  	final String siteName = this.siteName;
  	final String lngLat = this.lngLat;
    final StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(level,row,"RetFaultReturnBike",this));
    // Positions run from 1 to 6 in declaration order. A visitor that relies on position equal to
    // total to detect the last field sees it only at lngLat.
    sb.append(visitObject.onFieldBegin(1,1,6,"retcode",this ));
    sb.append(visitObject.onFieldValue(1,1,6,retcode,this));
    sb.append(visitObject.onFieldEnd(1,1,6,"retcode",this));
    sb.append(visitObject.onFieldBegin(1,2,6,"retmsg",this ));
    sb.append(visitObject.onFieldValue(1,2,6,retmsg,this));
    sb.append(visitObject.onFieldEnd(1,2,6,"retmsg",this));
    sb.append(visitObject.onFieldBegin(1,3,6,"checkStatus",this ));
    sb.append(visitObject.onFieldValue(1,3,6,checkStatus,this));
    sb.append(visitObject.onFieldEnd(1,3,6,"checkStatus",this));
    sb.append(visitObject.onFieldBegin(1,4,6,"siteId",this ));
    sb.append(visitObject.onFieldValue(1,4,6,siteId,this));
    sb.append(visitObject.onFieldEnd(1,4,6,"siteId",this));
    sb.append(visitObject.onFieldBegin(1,5,6,"siteName",this ));
    sb.append(visitObject.onFieldValue(1,5,6,siteName,this));
    sb.append(visitObject.onFieldEnd(1,5,6,"siteName",this));
    // Adding a field after lngLat means raising the total from 6 in every field call, not just
    // adding a new triple.
    sb.append(visitObject.onFieldBegin(1,6,6,"lngLat",this ));
    sb.append(visitObject.onFieldValue(1,6,6,lngLat,this));
    sb.append(visitObject.onFieldEnd(1,6,6,"lngLat",this));
    sb.append(visitObject.onObjectEnd(level,row,"RetFaultReturnBike",this));
    return sb.toString();
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody is false here, so this always throws and no response is created from a
    // response body.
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
  public String getCheckStatus(){ return this.checkStatus; } 
  public void setCheckStatus(final String checkStatus){ this.checkStatus=checkStatus; } 
  public String getSiteId(){ return this.siteId; } 
  public void setSiteId(final String siteId){ this.siteId=siteId; } 
  public String getSiteName(){ return this.siteName; } 
  public void setSiteName(final String siteName){ this.siteName=siteName; } 
  public String getLngLat(){ return this.lngLat; } 
  public void setLngLat(final String lngLat){ this.lngLat=lngLat; } 
  @Override
  public String toString()
  {
    // Lists all six fields in declaration order, and %s prints null for any field that is not set.
    return String.format("{retcode:%s,retmsg:%s,checkStatus:%s,siteId:%s,siteName:%s,lngLat:%s}",this.retcode,this.retmsg,this.checkStatus,this.siteId,this.siteName,this.lngLat);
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
  public int getServerMode(){ return 0; } 
}
