/*
 * Response body for the newUserGtVcode endpoint that carries a result code and message. It is
 * filled through setters or from a parsed VisitSource. encode turns it back into text by walking
 * both fields through a VisitObject, so the same calls yield XML or JSON depending on the visitor.
 * appId, appName and mapping feed the visitor's object header, and because isRequestBody returns
 * false, both createResponseBody overloads always throw.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetnewUserGtVcode extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "53";
	public final static String appName_ = "dingd";
	public final static String mapping_ = "/api/dingd/coup/newUserGtVcode";
	
	private String retcode;
	private String retmsg;
	
	public RetnewUserGtVcode(){
		super();
	}
	
	/**
	 * Reads sign first and hands it to the inherited isEmpty, then copies retcode and retmsg; with
	 * the XML and JSON sources in this package a missing key comes back as an empty string, not
	 * null.
	 */
	public RetnewUserGtVcode(VisitSource vs,Map<String,SecureKey> secureKeys){
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}
	
	public String encode(){
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	public String encode(VisitObject v){
		return encode(1,1,v,this.context.getSecureKeys());
	}
	
	/**
	 * Wraps the one key in a one-entry map keyed by its getName(), so the context's own keys are
	 * not passed on.
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}
	
	/**
	 * Fields pass rpcType 1 (not a list), curr 1 or 2 and count 2, so JSON puts a comma after
	 * retcode only; url and t go to the object calls, and url equal to t means no comma after the
	 * closing brace. Example in JSON with retcode "0" and retmsg "ok":
	 * {"appId_":"53","appName_":"dingd","mapping_":"/api/dingd/coup/newUserGtVcode","retcode":"0","retmsg":"ok"}.
	 */
	public String encode(int url,int t,VisitObject v,Map<String,SecureKey> secureKeys){
		String retcode = this.retcode ;
		String retmsg = this.retmsg ;
		StringBuffer bf = new StringBuffer();
		bf.append(v.onObjectBegin(url,t,"RetnewUserGtVcode",this));

		bf.append(v.onFieldBegin(1,1,2,"retcode",this));
		bf.append(v.onFieldValue(1,1,2,retcode,this));
		bf.append(v.onFieldEnd(1,1, 2,"retcode",this));
		bf.append(v.onFieldBegin(1,2,2,"retmsg",this));
		bf.append(v.onFieldValue(1,2,2,retmsg,this));
		bf.append(v.onFieldEnd(1,2, 2,"retmsg",this));
		bf.append(v.onObjectEnd(url,t,"RetnewUserGtVcode",this));
		return bf.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()){
				return (T)this.context.createResponseBody("/api/dingd/coup/newUserGtVcode");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encodeRet) {
		if(this.isRequestBody()){
			return (T)this.context.createResponseBody("/api/dingd/coup/newUserGtVcode",encodeRet);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
    public String getRetcode(){
    	return this.retcode;
    }
    
    public void setRetcode(String retcode){
    	this.retcode = retcode;
    }
			
    public boolean isRequestBody(){
    	return false;
    }


    public String mapping(){
    	return mapping_;
    }

    public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}
	
	public int getServerMode(){
		return 3;
	}
	
	
								    public String getRetmsg(){
    	return this.retmsg;
    }
    
    public void setRetmsg(String retmsg){
    	this.retmsg = retmsg;
    }
						public String toString(){
		return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
	}
					}
