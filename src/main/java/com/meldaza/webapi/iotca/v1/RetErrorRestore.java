/*
 * Holds the reply to the supErrorRestore business call: a return code, its message and a result
 * string. Of these, only result is encrypted on the wire when the key map holds an entry named
 * AES. The constructor decrypts it while reading from a VisitSource, and encode encrypts a copy of
 * it before passing the fields in order through a VisitObject. The object keeps result as plain
 * text, so encrypting and decrypting happen only at the edges. The encode overloads reach the
 * four-argument form, taking any missing visitor or keys from the inherited context.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorRestore extends AbstractWebAPIBody
{
  private static final long serialVersionUID = 1L;
  public static final String appId_ = "44";
  public static final String appName_ = "iotca";
  public static final String mapping_ = "/api/iotca/business/supErrorRestore";
	private String retcode;//返回编码
	private String retmsg;//返回描述，返回结果的描述
	private String result;//任务是否成功
	
	
  public RetErrorRestore()
  {
  }
  public RetErrorRestore(final VisitSource source,final Map<String, SecureKey> secureKeys)
  {
    isEmpty( source.getValue("sign"));
    		this.retcode = source.getValue("retcode");

    		this.retmsg = source.getValue("retmsg");

    		// If the map has an AES key, the incoming result is decrypted with it; otherwise the
    		// raw value is kept. retcode and retmsg are never decrypted. Decoding with a key map
    		// that differs from the one the sender used leaves result in the wrong form.
    		this.result = (secureKeys.get("AES") != null)?secureKeys.get("AES").decrypt(source.getValue("result")):source.getValue("result");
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
    // The key is stored under its own getName value, so it encrypts result only when that name is
    // AES. A key with any other name leaves result in plain text.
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
   * Field calls take (1, position, 3), so result is sent as 1,3,3. level and row are used only for
   * the object begin and end calls.
   */
  public String encode(final int level,final int row,final VisitObject visitObject,final Map<String,SecureKey> secureKeys)
  {
  	final String retcode = this.retcode;
  	final String retmsg = this.retmsg;
  	// Encrypts into a local copy, so this.result stays plain text and encoding twice does not
  	// encrypt it twice.
  	final String result = (secureKeys.get("AES") == null)?this.result:secureKeys.get("AES").encrypt(this.result);
    final StringBuffer sb = new StringBuffer();
    sb.append(visitObject.onObjectBegin(level,row,"RetErrorRestore",this));
    sb.append(visitObject.onFieldBegin(1,1,3,"retcode",this ));
    sb.append(visitObject.onFieldValue(1,1,3,retcode,this));
    sb.append(visitObject.onFieldEnd(1,1,3,"retcode",this));
    sb.append(visitObject.onFieldBegin(1,2,3,"retmsg",this ));
    sb.append(visitObject.onFieldValue(1,2,3,retmsg,this));
    sb.append(visitObject.onFieldEnd(1,2,3,"retmsg",this));
    sb.append(visitObject.onFieldBegin(1,3,3,"result",this ));
    sb.append(visitObject.onFieldValue(1,3,3,result,this));
    sb.append(visitObject.onFieldEnd(1,3,3,"result",this));
    sb.append(visitObject.onObjectEnd(level,row,"RetErrorRestore",this));
    return sb.toString();
  }
  @SuppressWarnings("unchecked")
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody returns false for this class, so both createResponseBody forms always throw.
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
  public String getResult(){ return this.result; } 
  public void setResult(final String result){ this.result=result; } 
  @Override
  public String toString()
  {
    // Prints the plain-text result held in the object, not the encrypted form that encode sends.
    return String.format("{retcode:%s,retmsg:%s,result:%s}",this.retcode,this.retmsg,this.result);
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
