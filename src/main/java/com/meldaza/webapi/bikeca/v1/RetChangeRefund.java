/*
 * Holds the bikeca change-refund result, which has only the fields retcode and retmsg. The
 * source-reading constructor copies both fields from a VisitSource. The encode overloads fill in a
 * visitor or a key map from the inherited context when none is given, then delegate to the
 * four-argument encode. That method writes the two fields in order through the VisitObject
 * callbacks. Because isRequestBody is false, asking this object for a response body throws.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetChangeRefund extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public RetChangeRefund(){}
	
	/**
	 * The sign value goes to isEmpty first, then retcode and retmsg are stored as read, with no
	 * transformation.
	 */
	public RetChangeRefund(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}
	
	@Override
    public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	
	@Override
    public String encode(VisitObject visitObject){
		return  encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * The single key is placed in a fresh map under its own name, so the delegated call sees
	 * exactly one entry.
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
	 * Output joins the begin text, two begin/value/end triples and the end text in that order. The
	 * second numeric argument counts 1 then 2, and the third stays 2, matching the two fields
	 * written. A change to the field list must update all three numbers on every line.
	 */
	public String encode(int tab,int interval,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		
		return new StringBuffer()
		.append(visitObject.onObjectBegin(tab, interval, "RetChangeRefund", this))
		.append(visitObject.onFieldBegin(1,1,2,"retcode", this))
		.append(visitObject.onFieldValue(1,1,2,retcode,this))
		.append(visitObject.onFieldEnd(1,1,2,"retcode",this))
		.append(visitObject.onFieldBegin(1,2,2,"retmsg", this))
		.append(visitObject.onFieldValue(1,2,2,retmsg,this))
		.append(visitObject.onFieldEnd(1,2,2,"retmsg",this))
		.append(visitObject.onObjectEnd(tab, interval, "RetChangeRefund", this))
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


	@Override
    public String toString(){
    	// Null fields show as null, for example {retcode:null,retmsg:null} on an object built with
    	// the empty constructor.
    	return String.format("{retcode:%s,retmsg:%s}", retcode,retmsg);
    }
    
    private String retcode;
	private String retmsg;
	

    public String appId() {
        return RetChangeRefund.appId_;
    }

    public String appName(){
        return RetChangeRefund.appName_;
    }

    /**
     * Same fixed mode value as the callback and change-user-status classes.
     */
    public int getServerMode(){
        return 3;
    }

    public boolean isRequestBody(){
        return false;
    }

    public String mapping(){
        return RetChangeRefund.mapping_;
    }

    /**
     * appName_ and appId_ match the other bikeca classes; only mapping_ differs between them.
     */
    public static final String appName_ = "bikeca";

    public static final String appId_ = "37";

    public static final String mapping_ = "/api/bikeca/business/changeRefund";

	
}
