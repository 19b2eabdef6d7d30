/*
 * Holds the bikeca callback result with the fields retcode, retmsg and bizStatus. The
 * source-reading constructor fills those fields from a VisitSource. Every encode overload ends in
 * the four-argument encode, which has a VisitObject render the fields in a fixed order. Overloads
 * that lack a visitor or a key map take them from the inherited context, so that context must be
 * set before they run. isRequestBody returns false, so both createResponseBody methods end in an
 * exception.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCall extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public RetCall(){}
	
	/**
	 * Passes the sign value to isEmpty before reading anything else, then copies the three fields
	 * exactly as the source holds them.
	 */
	public RetCall(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
	}
	
	@Override
    public String encode(){
		// Visitor and key map both come from the inherited context, so this fails if the context
		// or its visit pair is not set.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	
	@Override
    public String encode(VisitObject visitObject){
		return  encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * Wraps the one key in a new map stored under the key's own name, so the map passed down has
	 * exactly one entry, while the visitor still comes from the context.
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,visitObject,secureKeys);
	}


	/**
	 * Result is the object-begin text, then a begin/value/end triple for each field, then the
	 * object-end text, joined in that order. The second numeric field argument runs 1, 2, 3, and
	 * the third stays 3, which is the number of fields written. Only the object callbacks receive
	 * tab and interval; every field callback gets a fixed 1 as its first argument.
	 */
	public String encode(int tab,int interval,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		
		return new StringBuffer()
		.append(visitObject.onObjectBegin(tab, interval, "RetCall", this))
		.append(visitObject.onFieldBegin(1,1,3,"retcode", this))
		.append(visitObject.onFieldValue(1,1,3,retcode,this))
		.append(visitObject.onFieldEnd(1,1,3,"retcode",this))
		.append(visitObject.onFieldBegin(1,2,3,"retmsg", this))
		.append(visitObject.onFieldValue(1,2,3,retmsg,this))
		.append(visitObject.onFieldEnd(1,2,3,"retmsg",this))
		.append(visitObject.onFieldBegin(1,3,3,"bizStatus", this))
		.append(visitObject.onFieldValue(1,3,3,bizStatus,this))
		.append(visitObject.onFieldEnd(1,3,3,"bizStatus",this))
		.append(visitObject.onObjectEnd(tab, interval, "RetCall", this))
		.toString();
	}

    @Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()){
			return (T)(this.context.createResponseBody(mapping()));
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String code){
		if(this.isRequestBody()){
			return (T)(this.context.createResponseBody(mapping(),code));
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}


	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}


	public String getBizStatus() {
		return bizStatus;
	}


	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	
	
    
	

	@Override
    public String toString(){
    	// A null field prints as the text null, so a body with only retcode "0" set gives
    	// {retcode:0,retmsg:null,bizStatus:null}.
    	return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode,retmsg,bizStatus);
    }
    
    private String retcode;
	private String retmsg;
	private String bizStatus;
	

    public String appId() {
        return RetCall.appId_;
    }

    public String appName(){
        return RetCall.appName_;
    }

    /**
     * Fixed mode value; the two check-status classes return 0 instead.
     */
    public int getServerMode(){
        return 3;
    }

    public boolean isRequestBody(){
        return false;
    }

    public String mapping(){
        return RetCall.mapping_;
    }

    /**
     * These static constants back the appId, appName and mapping accessors, so the values can be
     * read without an instance.
     */
    public static final String appName_ = "bikeca";

    public static final String appId_ = "37";

    public static final String mapping_ = "/api/bikeca/external/callback";

	
}
