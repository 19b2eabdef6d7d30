/*
 * Response body for the endpoint mapped to /api/coupon/wallet/online_charge, carrying three plain
 * string fields: return code, return message and payment order id. It has no nested object, so
 * decoding is three direct reads from the VisitSource. Encoding emits three begin, value and end
 * triples between one object begin and end. The four short encode overloads differ only in where
 * the visitor and the key map come from: the inherited context, or a single SecureKey wrapped in a
 * new map. The response-body factory methods always throw, because isRequestBody is fixed to
 * false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络充值返回支付订单号
 */
public class RetCardWalletOnlineCharge extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/wallet/online_charge";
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
        orderId：支付订单号
     */
    private String orderId;


    public RetCardWalletOnlineCharge() {
		
	}

	/**
	 * Every field is copied verbatim as a string, with no conversion or default applied here;
	 * whatever getValue returns for a missing key is stored as-is.
	 */
	public RetCardWalletOnlineCharge(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        orderId = source.getValue("orderId");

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
	 * The given key becomes the only entry of a new map, keyed by its name, in place of the
	 * context's keys.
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
     * Field positions run 1 to 3 of 3 in declaration order, and the visitor receives the count as
     * the third argument. The numbering must stay consistent if a field is added. The caller's
     * beginNo and maxNo apply only to this body's object begin and end.
     */
    public String encode(int beginNo, int maxNo, VisitObject visitObject, Map<String, SecureKey> secureKeys){
        String _retcode = retcode;
        String _retmsg = retmsg;
        String _orderId = orderId;
        StringBuffer sb = new StringBuffer();
    	      sb.append(visitObject.onObjectBegin(beginNo, maxNo, "RetCardWalletOnlineCharge", RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", RetCardWalletOnlineCharge.this));
                      sb.append(visitObject.onFieldValue(1, 1, 3, _retcode, RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", RetCardWalletOnlineCharge.this));
                      sb.append(visitObject.onFieldValue(1, 2, 3, _retmsg, RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldBegin(1, 3, 3, "orderId", RetCardWalletOnlineCharge.this));
                      sb.append(visitObject.onFieldValue(1, 3, 3, _orderId, RetCardWalletOnlineCharge.this));
    	        sb.append(visitObject.onFieldEnd(1, 3, 3, "orderId", RetCardWalletOnlineCharge.this));
    	      sb.append(visitObject.onObjectEnd(beginNo, maxNo, "RetCardWalletOnlineCharge", RetCardWalletOnlineCharge.this));
    	return sb.toString();		
    }

    /**
     * Since this body reports itself as not a request body, both overloads always throw a
     * RuntimeException and never reach the context.
     */
    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/online_charge");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String clientTag) {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/online_charge", clientTag);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return "/api/coupon/wallet/online_charge";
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

    public String getOrderId() {
    	return orderId;
    }

    public void setOrderId(String orderId) {
    	this.orderId = orderId;
    }

    
    /**
     * Null fields are printed as the text null through %s.
     */
    @Override
    public String toString() {
    	return String.format("{retcode:%s,retmsg:%s,orderId:%s}", retcode,retmsg,orderId);
    }

    
}
