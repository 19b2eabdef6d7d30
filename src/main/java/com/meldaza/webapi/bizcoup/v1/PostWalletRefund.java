/*
 * Request body for the wallet refund endpoint at mapping_, carrying an access token and an order
 * id as strings. The source constructor copies both by name and then runs the inherited
 * access-token check with the key map's authorizeKey entry. Every encode overload reaches the
 * four-argument encode, which emits visitor fragments for the two fields in order.
 * createResponseBody has the inherited context build the response body for the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostWalletRefund extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/walletRefund";

	private String accessToken;
	private String orderId;


	public PostWalletRefund()
	{
	}

	public PostWalletRefund(VisitSource source,Map<String,SecureKey> keys)
	{
		//check sign
					
				isEmpty(source.getValue("sign"));
					

				// orderId is stored as received, with no format or presence check.
				this.accessToken = source.getValue("accessToken");
				this.orderId = source.getValue("orderId");


				// Runs after both fields are assigned; a key map lacking authorizeKey passes null.
				this.accessTokenIsValid(keys.get("authorizeKey"));
			
	}


	public String encode()
	{
		// Requires an attached context for visitor and keys; output starts at level 1, index 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visiter)
	{
		return encode(1,1,visiter,context.getSecureKeys());
	}

	public String encode(SecureKey key)
	{
		// Single key filed under its own name; a null key throws NullPointerException at getName.
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode(VisitObject visiter,SecureKey key)
	{
		HashMap<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visiter,keys);
	}

	/**
	 * Object begin, two begin/value/end triples, object end. Field calls pass a fixed 1, the
	 * 1-based position and total 2, so orderId is (1,2,2). Level and index reach only the
	 * object-level calls.
	 */
	public String encode(int level,int index, VisitObject visiter,Map<String,SecureKey> keys)
	{
		final String accessToken = this.accessToken;
		final String orderId = this.orderId;

		//start encode

		StringBuffer buf = new StringBuffer();
		buf.append(visiter.onObjectBegin(level,index,"PostWalletRefund",this));
		buf.append(visiter.onFieldBegin(1,1,2,"accessToken",this))
				.append(visiter.onFieldValue(1,1,2,accessToken,this))
				.append(visiter.onFieldEnd(1,1,2,"accessToken",this));
		buf.append(visiter.onFieldBegin(1,2,2,"orderId",this))
				.append(visiter.onFieldValue(1,2,2,orderId,this))
				.append(visiter.onFieldEnd(1,2,2,"orderId",this));
		buf.append(visiter.onObjectEnd(level,index,"PostWalletRefund",this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// isRequestBody returns true here, so only a subclass override makes this throw.
		return (T)context.createResponseBody("/api/coupon/wallet/walletRefund");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String path)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/coupon/wallet/walletRefund",path);
	}
	

	public String getAccessToken(){return this.accessToken;}
	public void setAccessToken(String accessToken){this.accessToken = accessToken;}


	public String getOrderId(){return this.orderId;}
	public void setOrderId(String orderId){this.orderId = orderId;}


	
	public String toString()
	{
		// Unquoted debug form such as {accessToken:t,orderId:A1}, with nulls printed as null.
		StringBuffer buf = new StringBuffer("{");
		buf.append("accessToken").append(":").append(accessToken).append(",");
		buf.append("orderId").append(":").append(orderId);

		buf.append("}");
		return buf.toString();
	}

	
	public String appId()
	{
		return appId_;
	}
	
	public String appName()
	{
		return appName_;
	}
	
	public int getServerMode()
	{
		return 0;
	}

	public boolean isRequestBody()
	{
		return true;
	}
	
	public String mapping()
	{
		return mapping_;
	}

	

}
