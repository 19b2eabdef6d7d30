/*
 * Holds the bikeca change-user-status result with the fields retcode, retmsg and reqStatus. A
 * constructor reads the three values from a VisitSource. Every encode overload reaches the
 * four-argument encode, which renders the fields through a VisitObject. The overloads without a
 * visitor or key map borrow them from the inherited context, so the context must be ready first.
 * The class is marked as a response body, and its createResponseBody methods throw as a result.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetChangeUserStatus extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public RetChangeUserStatus(){}
	
	/**
	 * Checks the sign value with isEmpty, then stores retcode, retmsg and reqStatus directly from
	 * the source in that order.
	 */
	public RetChangeUserStatus(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.reqStatus = source.getValue("reqStatus");
	}
	
	@Override
    public String encode(){
		// Both the visitor and the keys come from the context, so a missing context or visit pair
		// fails here.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	
	@Override
    public String encode(VisitObject visitObject){
		return  encode(1,1,visitObject,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	/**
	 * The given visitor is kept as passed, and the key is wrapped in a one-entry map under its
	 * name before delegating.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1,1,visitObject,secureKeys);
	}


	/**
	 * Builds the output strictly as object-begin, then retcode, retmsg and reqStatus triples, then
	 * object-end. The second numeric argument runs 1 to 3, and the third stays 3, the count of
	 * fields emitted. The tab and interval parameters reach only the object callbacks, and the
	 * field callbacks use a fixed 1 in their place.
	 */
	public String encode(int tab,int interval,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		
		return new StringBuffer()
		.append(visitObject.onObjectBegin(tab, interval, "RetChangeUserStatus", this))
		.append(visitObject.onFieldBegin(1,1,3,"retcode", this))
		.append(visitObject.onFieldValue(1,1,3,retcode,this))
		.append(visitObject.onFieldEnd(1,1,3,"retcode",this))
		.append(visitObject.onFieldBegin(1,2,3,"retmsg", this))
		.append(visitObject.onFieldValue(1,2,3,retmsg,this))
		.append(visitObject.onFieldEnd(1,2,3,"retmsg",this))
		.append(visitObject.onFieldBegin(1,3,3,"reqStatus", this))
		.append(visitObject.onFieldValue(1,3,3,reqStatus,this))
		.append(visitObject.onFieldEnd(1,3,3,"reqStatus",this))
		.append(visitObject.onObjectEnd(tab, interval, "RetChangeUserStatus", this))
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
    	// Uses %s for each field, so unset values appear as null, for example
    	// {retcode:0,retmsg:null,reqStatus:null}.
    	return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", retcode,retmsg,reqStatus);
    }
    
    private String retcode;
	private String retmsg;
	private String reqStatus;
	

    public String appId() {
        return RetChangeUserStatus.appId_;
    }

    public String appName(){
        return RetChangeUserStatus.appName_;
    }

    public int getServerMode(){
        return 3;
    }

    public boolean isRequestBody(){
        return false;
    }

    public String mapping(){
        return RetChangeUserStatus.mapping_;
    }

    /**
     * The static constants give appId, appName and mapping their values; mapping_ names this
     * class's own route.
     */
    public static final String appName_ = "bikeca";

    public static final String appId_ = "37";

    public static final String mapping_ = "/api/bikeca/business/changeUserStatus";

	
}
