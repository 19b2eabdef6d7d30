/*
 * Holds the bikeca buy-order status check result, with the fields retcode, retmsg and orderStatus.
 * Only orderStatus passes through an AES key when a key map holds one: the constructor decrypts it
 * and the four-argument encode encrypts a local copy. All other encode overloads delegate to that
 * method, supplying the visitor or key map from the inherited context when missing. isRequestBody
 * is false, so the createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCheckBuyOrderStatus extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public RetCheckBuyOrderStatus(){}
	
	public RetCheckBuyOrderStatus(VisitSource source,Map<String,SecureKey> secureKeys){
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		SecureKey aes_ = null;
		// When the map holds a key under "AES", orderStatus is decrypted with it; otherwise the
		// raw source value is stored. The key map is read directly, so a null map throws here.
		this.orderStatus = (aes_ = secureKeys.get("AES"))!=null?aes_.decrypt(source.getValue("orderStatus")):source.getValue("orderStatus");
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
	 * Because the lone key is stored under its own name, orderStatus is encrypted only when that
	 * name is exactly "AES". A key with any other name leaves the field as stored.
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
	 * Retcode and retmsg are copied into locals unchanged, while orderStatus is encrypted into a
	 * local copy when an "AES" key is present. The stored field therefore keeps its plain value
	 * after encoding. The three fields are then written in order, with the second numeric argument
	 * running 1 to 3 and the third staying 3.
	 */
	public String encode(int tab,int interval,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		SecureKey aes_ = null;
		String orderStatus = (aes_ = secureKeys.get("AES"))==null?this.orderStatus:aes_.encrypt(this.orderStatus);
		return new StringBuffer()
		.append(visitObject.onObjectBegin(tab, interval, "RetCheckBuyOrderStatus", this))
		.append(visitObject.onFieldBegin(1,1,3,"retcode", this))
		.append(visitObject.onFieldValue(1,1,3,retcode,this))
		.append(visitObject.onFieldEnd(1,1,3,"retcode",this))
		.append(visitObject.onFieldBegin(1,2,3,"retmsg", this))
		.append(visitObject.onFieldValue(1,2,3,retmsg,this))
		.append(visitObject.onFieldEnd(1,2,3,"retmsg",this))
		.append(visitObject.onFieldBegin(1,3,3,"orderStatus", this))
		.append(visitObject.onFieldValue(1,3,3,orderStatus,this))
		.append(visitObject.onFieldEnd(1,3,3,"orderStatus",this))
		.append(visitObject.onObjectEnd(tab, interval, "RetCheckBuyOrderStatus", this))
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


	public String getOrderStatus() {
		return orderStatus;
	}


	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	
    
	

	@Override
    public String toString(){
    	// Prints the stored orderStatus, which is the decrypted form when the constructor had an
    	// "AES" key.
    	return String.format("{retcode:%s,retmsg:%s,orderStatus:%s}", retcode,retmsg,orderStatus);
    }
    
    private String retcode;
	private String retmsg;
	private String orderStatus;
	

    public String appId() {
        return RetCheckBuyOrderStatus.appId_;
    }

    public String appName(){
        return RetCheckBuyOrderStatus.appName_;
    }

    /**
     * Returns 0, while the callback and change classes return 3.
     */
    public int getServerMode(){
        return 0;
    }

    public boolean isRequestBody(){
        return false;
    }

    public String mapping(){
        return RetCheckBuyOrderStatus.mapping_;
    }

    /**
     * These constants back appId, appName and mapping; appName_ and appId_ are the same across the
     * bikeca classes.
     */
    public static final String appName_ = "bikeca";

    public static final String appId_ = "37";

    public static final String mapping_ = "/api/bikeca/business/checkBuyOrderStatus";

	
}
