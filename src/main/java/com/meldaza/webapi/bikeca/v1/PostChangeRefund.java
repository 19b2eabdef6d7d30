/*
 * Models a two-field request body, user id and order id, that is decoded from a VisitSource and
 * encoded through a VisitObject. The constructor copies both values unchanged and then checks the
 * access token with the "authorizeKey" entry. Encode emits the two values as positions 1 and 2 of
 * 2, with no encryption or sign, and the short overloads delegate to it with origin mode and layer
 * 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostChangeRefund extends AbstractWebAPIBody {
	/**
	 * Must stay equal to mapping(), so that the response created by createResponseBody matches
	 * this path.
	 */
	public final static String mapping_ = "/api/bikeca/business/changeRefund";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";


	private static final long serialVersionUID = 1L;
	private String userId;
	private String orderId;

	public PostChangeRefund() {}
	
	/**
	 * Relies on the inherited context for both the visitor and the keys, so the context must be
	 * set first.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Puts the key into a one-entry map under its own getName(); a null key throws there.
	 */
	public String encode(SecureKey authorizeKey) {
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey authorizeKey){
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * secureKeys must be non-null, since "authorizeKey" is read from it after both fields are set.
	 */
	public PostChangeRefund(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		userId = source.getValue("userId"); 
		orderId = source.getValue("orderId");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * secureKeys is not used, so the output depends only on the visitor and the two fields.
	 */
	public String encode(int originMode, int originLayer, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _userId = userId;
		String _orderId = orderId;
		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(originMode, originLayer, "PostChangeRefund", this));
		result.append(visitor.onFieldBegin(1, 1, 2, "userId", this)); 
		result.append(visitor.onFieldValue(1, 1, 2, _userId, this)); 
		result.append(visitor.onFieldEnd(1, 1, 2, "userId", this)); 
		// orderId is position 2 of 2; adding a field means raising both totals to 3.
		result.append(visitor.onFieldBegin(1, 2, 2, "orderId", this)); 
		result.append(visitor.onFieldValue(1, 2, 2, _orderId, this)); 
		result.append(visitor.onFieldEnd(1, 2, 2, "orderId", this));
		result.append(visitor.onObjectEnd(originMode, originLayer, "PostChangeRefund", this));
		return result.toString();
	}

	/**
	 * Because isRequestBody returns true here, the call goes to the context with mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Passes both mapping_ and the caller's mapping to the context.
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Prints both fields in encode order.
	 */
	public String toString() {
		return String.format("{userId:%s,orderId:%s}", userId, orderId);
	}

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/bikeca/business/changeRefund";
    }

    /**
     * Matches appId_; this body has no appId field.
     */
    public String appId() {
        return "37";
    }

    public String appName() {
        return "bikeca";
    }

}
