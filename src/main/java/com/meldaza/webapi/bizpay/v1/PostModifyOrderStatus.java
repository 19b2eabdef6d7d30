/*
 * Request body for the bizpay modifyOrderStatus call, carrying userId and orderId as plain
 * strings. The VisitSource constructor copies both by name and then passes the "authorizeKey"
 * entry of the key map to the inherited token check. Each encode overload delegates to the
 * four-argument encode, which emits the two fields through a VisitObject. Response bodies are
 * built by the context from the mapping path.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * <p>Description: 修改当前订单状态
 */
public class PostModifyOrderStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	// 修改当前订单状态
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/modifyOrderStatus";

	private String userId;
	private String orderId;


	
	public PostModifyOrderStatus(){
		super();
	};
	
	public PostModifyOrderStatus(VisitSource vs, Map<String, SecureKey> keys){
		super();
		isEmpty(vs.getValue("sign"));
		
		userId = vs.getValue("userId");
		// Copied as received; the key map is not consulted until the token check below, and it
		// must be non-null.
		orderId = vs.getValue("orderId");
		
		accessTokenIsValid(keys.get("authorizeKey"));

	};
	
	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	};
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}
	

	
	@Override
	public String encode(SecureKey sk){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	


	@Override
	public String encode(com.meldaza.webapi.VisitObject vo, SecureKey sk){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		// The map is keyed by the key's reported name; the four-argument encode ignores it, so the
		// key has no effect.
		return encode(1, 1, vo, keys);
	}
	
	/**
	 * Visitor output is concatenated in this order: object begin, then begin, value and end for
	 * userId as 1 of 2 and orderId as 2 of 2, then object end. A null field value goes to
	 * onFieldValue unchanged.
	 */
	@SuppressWarnings("unused")
	public String encode(int layer, int pos, VisitObject visitTo, Map<String, SecureKey> keys){	
		String userId = this.userId;			
		String orderId = this.orderId;			
			
		StringBuffer result = new StringBuffer();
				
		result.append(visitTo.onObjectBegin(layer, pos, "PostModifyOrderStatus", this));

				 		
		// userId
		result.append(visitTo.onFieldBegin(1, 1, 2, "userId", this));
		result.append(visitTo.onFieldValue(1, 1, 2, userId, this));
		result.append(visitTo.onFieldEnd(1, 1, 2, "userId", this));
				 		
		// orderId
		result.append(visitTo.onFieldBegin(1, 2, 2, "orderId", this));
		result.append(visitTo.onFieldValue(1, 2, 2, orderId, this));
		result.append(visitTo.onFieldEnd(1, 2, 2, "orderId", this));
				 			
		result.append(visitTo.onObjectEnd(layer, pos, "PostModifyOrderStatus", this));
		
		return result.toString();
	}
		
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Never true in this class, since isRequestBody returns true; only a subclass override
		// could reach the throw.
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String className){
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, className);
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

	@Override
	public String toString(){
		// Same field order as encode, and nulls print as null.
		return String.format("{userId:%s,orderId:%s}",
			userId,orderId);
	}

	
	@Override
	public String appId() {
		return appId_;
	}

	
	@Override
	public String appName() {
		return appName_;
	}
	
	
	@Override
	public String mapping() {
		return mapping_;
	};
	
	
	@Override
	
	public int getServerMode() {
		// Fixed value, independent of fields and keys.
		return 3;
	}
	
	   
}
