/*
 * Request body for the bizpay markRefund call, carrying five string fields. The VisitSource
 * constructor copies each field by name from incoming data, then passes the map's "authorizeKey"
 * entry to the inherited token check. Every encode overload ends in the four-argument encode,
 * which walks the fields in a fixed order through a VisitObject and joins what the visitor
 * returns. Response bodies come from the shared context, looked up by this class's mapping path.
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
 * <p>Description: POST标志退款状态
 */
public class PostMarkRefund extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	// POST标志退款状态
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	/**
	 * Returned by mapping() and passed to the context as the lookup key for the matching response
	 * body.
	 */
	public static final String mapping_ = "/api/bizpay/payment/markRefund";

	private String orderId;
	private String refundTime;
	private String remark;
	private String refundMoney;
	private String type;


	
	public PostMarkRefund(){
		super();
	};
	
	public PostMarkRefund(VisitSource vs, Map<String, SecureKey> keys){
		super();
		isEmpty(vs.getValue("sign"));
		
		// Values are copied as received, with no decryption.
		orderId = vs.getValue("orderId");
		refundTime = vs.getValue("refundTime");
		remark = vs.getValue("remark");
		refundMoney = vs.getValue("refundMoney");
		type = vs.getValue("type");
		
		// The key map must be non-null, and a map without "authorizeKey" hands null to the check.
		accessTokenIsValid(keys.get("authorizeKey"));

	};
	
	@Override
	public String encode(){
		// Reads both the visitor and the keys from the inherited context, so context must be set
		// first; layer and position start at 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	};
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject vo){
		return encode(1, 1, vo, context.getSecureKeys());
	}
	

	
	@Override
	public String encode(SecureKey sk){
		// One-entry map keyed by the key's own name; the four-argument encode here never reads it,
		// so the key does not change the output.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	


	@Override
	public String encode(com.meldaza.webapi.VisitObject vo, SecureKey sk){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, vo, keys);
	}
	
	/**
	 * Output is the visitor's object-begin text, then begin, value and end text for each field,
	 * then object-end text. Field callbacks get 1, the 1-based position and the count 5, so
	 * refundMoney is announced as 4 of 5, and adding a field means renumbering all of them. Only
	 * the caller's layer and pos reach the object callbacks.
	 */
	@SuppressWarnings("unused")
	public String encode(int layer, int pos, VisitObject visitTo, Map<String, SecureKey> keys){	
		String orderId = this.orderId;			
		String refundTime = this.refundTime;			
		String remark = this.remark;			
		String refundMoney = this.refundMoney;			
		String type = this.type;			
			
		StringBuffer result = new StringBuffer();
				
		result.append(visitTo.onObjectBegin(layer, pos, "PostMarkRefund", this));

				 		
		// orderId
		result.append(visitTo.onFieldBegin(1, 1, 5, "orderId", this));
		result.append(visitTo.onFieldValue(1, 1, 5, orderId, this));
		result.append(visitTo.onFieldEnd(1, 1, 5, "orderId", this));
				 		
		// refundTime
		result.append(visitTo.onFieldBegin(1, 2, 5, "refundTime", this));
		result.append(visitTo.onFieldValue(1, 2, 5, refundTime, this));
		result.append(visitTo.onFieldEnd(1, 2, 5, "refundTime", this));
				 		
		// remark
		result.append(visitTo.onFieldBegin(1, 3, 5, "remark", this));
		result.append(visitTo.onFieldValue(1, 3, 5, remark, this));
		result.append(visitTo.onFieldEnd(1, 3, 5, "remark", this));
				 		
		// refundMoney
		result.append(visitTo.onFieldBegin(1, 4, 5, "refundMoney", this));
		result.append(visitTo.onFieldValue(1, 4, 5, refundMoney, this));
		result.append(visitTo.onFieldEnd(1, 4, 5, "refundMoney", this));
				 		
		// type
		result.append(visitTo.onFieldBegin(1, 5, 5, "type", this));
		result.append(visitTo.onFieldValue(1, 5, 5, type, this));
		result.append(visitTo.onFieldEnd(1, 5, 5, "type", this));
				 			
		result.append(visitTo.onObjectEnd(layer, pos, "PostMarkRefund", this));
		
		return result.toString();
	}
		
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is true here, so this throws only if a subclass overrides it.
		if (!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The cast is unchecked, so a wrong target type fails with ClassCastException where the
		// caller assigns the result.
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
 	

	
	public String getOrderId() {
		return orderId;
	}

	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRefundTime() {
		return refundTime;
	}

	
	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public String getRemark() {
		return remark;
	}

	
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRefundMoney() {
		return refundMoney;
	}

	
	public void setRefundMoney(String refundMoney) {
		this.refundMoney = refundMoney;
	}

	public String getType() {
		return type;
	}

	
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString(){
		// Fields follow encode's order, and a null field prints as null.
		return String.format("{orderId:%s,refundTime:%s,remark:%s,refundMoney:%s,type:%s}",
			orderId,refundTime,remark,refundMoney,type);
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
		return 3;
	}
	
	   
}
