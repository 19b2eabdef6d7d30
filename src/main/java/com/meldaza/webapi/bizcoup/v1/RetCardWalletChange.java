/*
 * Response body for the endpoint mapped to /api/coupon/wallet/changecard, holding a return code, a
 * return message and a nested WalletApiModel for the new wallet. The VisitSource constructor fills
 * all three fields and hands the nested "newWallet" source, with the same key map, to
 * WalletApiModel's own constructor. Every encode overload funnels into encode(int, int,
 * VisitObject, Map). That method walks the fields in a fixed order and concatenates whatever the
 * visitor returns for each callback. The overloads without a visitor or key-map argument take them
 * from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.bizcoup.v1.model.WalletApiModel;

import java.util.HashMap;
import java.util.Map;

public class RetCardWalletChange extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/wallet/changecard";
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    
    /**
        retcode：返回码
     */
    private String retcode;

    /**
        retmsg：返回消息
     */
    private String retmsg;

    /**
        newWallet：新钱包信息
     */
    private WalletApiModel newWallet = null;


    public RetCardWalletChange() {
		
	}

	/**
	 * retcode and retmsg are kept as raw strings. newWallet is always constructed here from the
	 * nested source, so the null branch in encode is reached only after the no-argument
	 * constructor or setNewWallet(null).
	 */
	public RetCardWalletChange(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        newWallet = new WalletApiModel(source.getNestVisitSource("newWallet"), secureKeys);
	}

	@Override
	public String encode() {
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The single key is wrapped in a fresh map keyed by its own name, so the nested wallet's
	 * encode receives only this key instead of the context's key map.
	 */
	@Override
	public String encode(SecureKey secureKey) {
    	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
    	_secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
    	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
    	_secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, visitObject, _secureKeys);
	}

    /**
     * Output is object begin, then a begin, value and end callback for each field, then object
     * end. The second numeric argument is the field's position (1 to 3) and the third is the field
     * count. beginNo and maxNo reach only the object begin and end calls; the overloads above pass
     * 1 of 1.
     */
    public String encode(int beginNo, int maxNo, VisitObject visitObject, Map<String, SecureKey> secureKeys){
        String _retcode = retcode;
        String _retmsg = retmsg;
        StringBuffer sb = new StringBuffer();
    	      sb.append(visitObject.onObjectBegin(beginNo, maxNo, "RetCardWalletChange", RetCardWalletChange.this));
    	        sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", RetCardWalletChange.this));
                      sb.append(visitObject.onFieldValue(1, 1, 3, _retcode, RetCardWalletChange.this));
    	        sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", RetCardWalletChange.this));
    	        sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", RetCardWalletChange.this));
                      sb.append(visitObject.onFieldValue(1, 2, 3, _retmsg, RetCardWalletChange.this));
    	        sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", RetCardWalletChange.this));
    	        sb.append(visitObject.onFieldBegin(1, 3, 3, "newWallet", RetCardWalletChange.this));
    	        // A null wallet is replaced by an empty body encoded as 1 of 1, so the visitor
    	        // still gets a nested object between the newWallet field markers instead of
    	        // nothing.
    	        if(null != newWallet) {
                  sb.append(newWallet.encode(1, 1, visitObject, secureKeys));
                } else{
                  sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
                }
    	        sb.append(visitObject.onFieldEnd(1, 3, 3, "newWallet", RetCardWalletChange.this));
    	      sb.append(visitObject.onObjectEnd(beginNo, maxNo, "RetCardWalletChange", RetCardWalletChange.this));
    	return sb.toString();		
    }

    /**
     * isRequestBody returns false for this class, so both createResponseBody overloads always
     * throw and the context call with the mapping is never reached.
     */
    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/changecard");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String clientTag) {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/changecard", clientTag);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return "/api/coupon/wallet/changecard";
    }

    @Override
    public String appId() {
        return "40";
    }

    @Override
    public String appName() {
        return "bizcoup";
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

    public WalletApiModel getNewWallet() {
        return newWallet;
    }

    public void setNewWallet(WalletApiModel newWallet) {
        this.newWallet = newWallet;
    }

    
    /**
     * Null fields print as the text null through %s, and newWallet contributes its own toString.
     */
    @Override
    public String toString() {
    	return String.format("{retcode:%s,retmsg:%s,newWallet:%s}", retcode,retmsg,newWallet);
    }

    
}
