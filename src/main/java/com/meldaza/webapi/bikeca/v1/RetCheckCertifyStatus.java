/*
 * Holds the bikeca certify-status check result, with the fields retcode, retmsg and reqStatus.
 * When an "AES" key is in the key map, the constructor decrypts reqStatus and the four-argument
 * encode encrypts a local copy of it. retcode and retmsg pass through unchanged in both
 * directions. The shorter encode overloads fill in the visitor or key map from the inherited
 * context before delegating. Because isRequestBody is false, createResponseBody always throws.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckCertifyStatus extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public RetCheckCertifyStatus(){}
	
	public RetCheckCertifyStatus(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		SecureKey aes_ = null;
		// reqStatus is decrypted only if secureKeys has an "AES" entry, and otherwise the source
		// value is kept. A null key map fails at the get call.
		this.reqStatus = (aes_ = secureKeys.get("AES"))!=null?aes_.decrypt(source.getValue("reqStatus")):source.getValue("reqStatus");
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
	 * The key goes into a one-entry map under its own name, so it takes effect in encode only if
	 * that name is "AES".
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
	 * Encryption writes into a local copy, so this.reqStatus keeps its plain value after encoding
	 * and repeated calls give the same input to the key. Output joins object-begin, the three
	 * field triples numbered 1 to 3 of 3, and object-end. The field callbacks use a fixed 1 where
	 * the object callbacks receive tab and interval.
	 */
	public String encode(int tab,int interval,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		SecureKey aes_ = null;
		String reqStatus = (aes_ = secureKeys.get("AES"))==null?this.reqStatus:aes_.encrypt(this.reqStatus);
		return new StringBuffer()
		.append(visitObject.onObjectBegin(tab, interval, "RetCheckCertifyStatus", this))
		.append(visitObject.onFieldBegin(1,1,3,"retcode", this))
		.append(visitObject.onFieldValue(1,1,3,retcode,this))
		.append(visitObject.onFieldEnd(1,1,3,"retcode",this))
		.append(visitObject.onFieldBegin(1,2,3,"retmsg", this))
		.append(visitObject.onFieldValue(1,2,3,retmsg,this))
		.append(visitObject.onFieldEnd(1,2,3,"retmsg",this))
		.append(visitObject.onFieldBegin(1,3,3,"reqStatus", this))
		.append(visitObject.onFieldValue(1,3,3,reqStatus,this))
		.append(visitObject.onFieldEnd(1,3,3,"reqStatus",this))
		.append(visitObject.onObjectEnd(tab, interval, "RetCheckCertifyStatus", this))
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


	public String getReqStatus() {
		return reqStatus;
	}


	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	
    
	

	@Override
    public String toString(){
    	// Shows reqStatus as stored, which is the decrypted value when an "AES" key was given to
    	// the constructor.
    	return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode,retmsg,reqStatus);
    }
    
    private String retcode;
	private String retmsg;
	private String reqStatus;
	

    public String appId() {
        return RetCheckCertifyStatus.appId_;
    }

    public String appName(){
        return RetCheckCertifyStatus.appName_;
    }

    /**
     * Returns 0, the same as the buy-order check class.
     */
    public int getServerMode(){
        return 0;
    }

    public boolean isRequestBody(){
        return false;
    }

    public String mapping(){
        return RetCheckCertifyStatus.mapping_;
    }

    /**
     * The static constants supply appId, appName and mapping; mapping_ is the route specific to
     * this check.
     */
    public static final String appName_ = "bikeca";

    public static final String appId_ = "37";

    public static final String mapping_ = "/api/bikeca/business/checkCertifyStatus";

	
}
