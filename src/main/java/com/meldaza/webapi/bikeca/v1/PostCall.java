/*
 * Models a request body of five string fields (phone number, order id, amount, state and type)
 * that is read from a VisitSource and written through a VisitObject. The constructor copies the
 * source values as they are and then checks the access token with the key named "authorizeKey".
 * Encode emits the five fields in declaration order between the object begin and end events, with
 * no encryption or sign. Its mapping sits under the external path, not the business path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostCall extends AbstractWebAPIBody {
	/**
	 * Must stay equal to mapping(), because createResponseBody resolves the response through this
	 * constant.
	 */
	public final static String mapping_ = "/api/bikeca/external/callback";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";


	private static final long serialVersionUID = 1L;
	private String phoneNumber;
	private String orderId;
	/**
	 * Held as a string, so the amount keeps whatever format the source sends; nothing parses it
	 * here.
	 */
	private String orderAmount;
	private String orderState;
	private String type;

	public PostCall() {}
	
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Puts the key into a new map under its getName(); a null key throws at that call.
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
	 * The map must be non-null because "authorizeKey" is looked up in it; accessTokenIsValid runs
	 * after all five fields are set.
	 */
	public PostCall(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		phoneNumber = source.getValue("phoneNumber"); 
		orderId = source.getValue("orderId"); 
		orderAmount = source.getValue("orderAmount"); 
		orderState = source.getValue("orderState"); 
		type = source.getValue("type");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * Emits each field with its 1-based position and the total of 5. secureKeys is not read, so
	 * every overload gives the same text for the same visitor and fields.
	 */
	public String encode(int originMode, int originLayer, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _phoneNumber = phoneNumber;
		String _orderId = orderId;
		String _orderAmount = orderAmount;
		String _orderState = orderState;
		String _type = type;
		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(originMode, originLayer, "PostCall", this));
		result.append(visitor.onFieldBegin(1, 1, 5, "phoneNumber", this)); 
		result.append(visitor.onFieldValue(1, 1, 5, _phoneNumber, this)); 
		result.append(visitor.onFieldEnd(1, 1, 5, "phoneNumber", this)); 
		result.append(visitor.onFieldBegin(1, 2, 5, "orderId", this)); 
		result.append(visitor.onFieldValue(1, 2, 5, _orderId, this)); 
		result.append(visitor.onFieldEnd(1, 2, 5, "orderId", this)); 
		result.append(visitor.onFieldBegin(1, 3, 5, "orderAmount", this)); 
		result.append(visitor.onFieldValue(1, 3, 5, _orderAmount, this)); 
		result.append(visitor.onFieldEnd(1, 3, 5, "orderAmount", this)); 
		result.append(visitor.onFieldBegin(1, 4, 5, "orderState", this)); 
		result.append(visitor.onFieldValue(1, 4, 5, _orderState, this)); 
		result.append(visitor.onFieldEnd(1, 4, 5, "orderState", this)); 
		// type is last of 5, so a field added after it would take position 6, and every total
		// would become 6.
		result.append(visitor.onFieldBegin(1, 5, 5, "type", this)); 
		result.append(visitor.onFieldValue(1, 5, 5, _type, this)); 
		result.append(visitor.onFieldEnd(1, 5, 5, "type", this));
		result.append(visitor.onObjectEnd(originMode, originLayer, "PostCall", this));
		return result.toString();
	}

	/**
	 * isRequestBody here returns true, so the call reaches the context with mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Hands the context both mapping_ and the caller's mapping.
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints the same five fields, in encode order.
	 */
	public String toString() {
		return String.format("{phoneNumber:%s,orderId:%s,orderAmount:%s,orderState:%s,type:%s}", phoneNumber, orderId, orderAmount, orderState, type);
	}

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/bikeca/external/callback";
    }

    /**
     * Returns the same "37" as appId_; this body has no appId field.
     */
    public String appId() {
        return "37";
    }

    public String appName() {
        return "bikeca";
    }

}
