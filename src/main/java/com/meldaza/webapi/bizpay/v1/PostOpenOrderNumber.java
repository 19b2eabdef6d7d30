/*
 * Request body for the bizpay openOrderNumberOfCity call, carrying accessToken, serviceId,
 * orderType and orderStats. It keeps accessToken in its own field, and its overridden
 * getAccessToken and setAccessToken read and write that field. The VisitSource constructor copies
 * all four values by name and then hands the "authorizeKey" entry to the inherited token check.
 * Every encode overload reaches the four-argument encode, which sends the fields through a
 * VisitObject in declaration order.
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
 * <p>Description: 查询城市及订单状态下的订单量
 */
public class PostOpenOrderNumber extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	// 查询城市及订单状态下的订单量
	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/order/openOrderNumberOfCity";

	/**
	 * Encoded as field 1 of 4, in plain text like the others.
	 */
	private String accessToken;
	private String serviceId;
	private String orderType;
	private String orderStats;


	
	public PostOpenOrderNumber(){
		super();
	};
	
	public PostOpenOrderNumber(VisitSource vs, Map<String, SecureKey> keys){
		super();
		isEmpty(vs.getValue("sign"));
		
		accessToken = vs.getValue("accessToken");
		serviceId = vs.getValue("serviceId");
		orderType = vs.getValue("orderType");
		orderStats = vs.getValue("orderStats");
		
		// The key map must be non-null, and a map with no "authorizeKey" entry passes null.
		accessTokenIsValid(keys.get("authorizeKey"));

	};
	
	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	};
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject vo){
		// Takes keys from the context, but the four-argument encode here never reads them, so any
		// key map gives the same text.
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
		return encode(1, 1, vo, keys);
	}
	
	/**
	 * Builds the text as object begin, then begin, value and end for each field with arguments 1,
	 * position and count 4, then object end. For example, orderType is position 3 of 4, so
	 * positions and the count must stay in step if fields change.
	 */
	@SuppressWarnings("unused")
	public String encode(int layer, int pos, VisitObject visitTo, Map<String, SecureKey> keys){	
		String accessToken = this.accessToken;			
		String serviceId = this.serviceId;			
		String orderType = this.orderType;			
		String orderStats = this.orderStats;			
			
		StringBuffer result = new StringBuffer();
				
		result.append(visitTo.onObjectBegin(layer, pos, "PostOpenOrderNumber", this));

				 		
		// accessToken
		result.append(visitTo.onFieldBegin(1, 1, 4, "accessToken", this));
		result.append(visitTo.onFieldValue(1, 1, 4, accessToken, this));
		result.append(visitTo.onFieldEnd(1, 1, 4, "accessToken", this));
				 		
		// serviceId
		result.append(visitTo.onFieldBegin(1, 2, 4, "serviceId", this));
		result.append(visitTo.onFieldValue(1, 2, 4, serviceId, this));
		result.append(visitTo.onFieldEnd(1, 2, 4, "serviceId", this));
				 		
		// orderType
		result.append(visitTo.onFieldBegin(1, 3, 4, "orderType", this));
		result.append(visitTo.onFieldValue(1, 3, 4, orderType, this));
		result.append(visitTo.onFieldEnd(1, 3, 4, "orderType", this));
				 		
		// orderStats
		result.append(visitTo.onFieldBegin(1, 4, 4, "orderStats", this));
		result.append(visitTo.onFieldValue(1, 4, 4, orderStats, this));
		result.append(visitTo.onFieldEnd(1, 4, 4, "orderStats", this));
				 			
		result.append(visitTo.onObjectEnd(layer, pos, "PostOpenOrderNumber", this));
		
		return result.toString();
	}
		
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is fixed at true, so the throw is reachable only through a subclass
		// override.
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
 	

	
	/**
	 * Overrides the base accessor so it returns the field declared in this class.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getOrderType() {
		return orderType;
	}

	
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderStats() {
		return orderStats;
	}

	
	public void setOrderStats(String orderStats) {
		this.orderStats = orderStats;
	}

	@Override
	public String toString(){
		// Lists fields in encode's order, and nulls print as null.
		return String.format("{accessToken:%s,serviceId:%s,orderType:%s,orderStats:%s}",
			accessToken,serviceId,orderType,orderStats);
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
		// Fixed value; no field or key affects it.
		return 0;
	}
	
	   
}
