/*
 * Holds the response of the hirerequest call as nine flat strings: a return code and message, two
 * status values, identifiers for the service, order, bike and operation, and an extra field. The
 * VisitSource constructor copies each value by key. Every encode overload ends in the
 * four-argument encode, which walks the fields through a VisitObject in the order they are
 * declared. There is no nested list, so the output has a single object level. getServerMode
 * returns 0 here, while the other two response classes in this package return 3.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIotHireRequest extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/hirerequest";
	
	
	/**
	 * Every field is a plain String; whatever getValue returns is stored unchanged and later
	 * handed to the visitor as it is.
	 */
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String reqStatus;
	private String serviceId;
	private String orderId;
	private String bikeId;
	private String reqExtra;
	private String operationId;
	
	
	public RetIotHireRequest() {}
	
	/**
	 * Reads the nine keys named like the fields; each read is independent, so their order does not
	 * affect the result.
	 */
	public RetIotHireRequest(VisitSource visitSource, Map<String, SecureKey> secKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.bizStatus = visitSource.getValue("bizStatus");
		this.reqStatus = visitSource.getValue("reqStatus");
		this.serviceId = visitSource.getValue("serviceId");
		this.orderId = visitSource.getValue("orderId");
		this.bikeId = visitSource.getValue("bikeId");
		this.reqExtra = visitSource.getValue("reqExtra");
		this.operationId = visitSource.getValue("operationId");
		
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String encode() {
		// Takes both the visitor and the keys from the inherited context, while the SecureKey
		// overloads below build a one-entry map keyed by the key's own name.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, visitor, map);
	}

	/**
	 * Each field is announced with its position and the total 9; for example bikeId is field 7 of
	 * 9. Inserting a field changes the total in all 27 field calls and shifts the positions of
	 * every field after it.
	 */
	public String encode(int depth, int size, VisitObject visitor, Map<String, SecureKey> secKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		String reqStatus = this.reqStatus;
		String serviceId = this.serviceId;
		String orderId = this.orderId;
		String bikeId = this.bikeId;
		String reqExtra = this.reqExtra;
		String operationId = this.operationId;
		
		StringBuffer builder = new StringBuffer();
		builder.append(visitor.onObjectBegin(depth, size, "RetIotHireRequest", this));
		builder.append(visitor.onFieldBegin(1, 1, 9, "retcode", this))
			.append(visitor.onFieldValue(1, 1, 9, retcode, this))
			.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
		builder.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this))
			.append(visitor.onFieldValue(1, 2, 9, retmsg, this))
			.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
		builder.append(visitor.onFieldBegin(1, 3, 9, "bizStatus", this))
			.append(visitor.onFieldValue(1, 3, 9, bizStatus, this))
			.append(visitor.onFieldEnd(1, 3, 9, "bizStatus", this));
		builder.append(visitor.onFieldBegin(1, 4, 9, "reqStatus", this))
			.append(visitor.onFieldValue(1, 4, 9, reqStatus, this))
			.append(visitor.onFieldEnd(1, 4, 9, "reqStatus", this));
		builder.append(visitor.onFieldBegin(1, 5, 9, "serviceId", this))
			.append(visitor.onFieldValue(1, 5, 9, serviceId, this))
			.append(visitor.onFieldEnd(1, 5, 9, "serviceId", this));
		builder.append(visitor.onFieldBegin(1, 6, 9, "orderId", this))
			.append(visitor.onFieldValue(1, 6, 9, orderId, this))
			.append(visitor.onFieldEnd(1, 6, 9, "orderId", this));
		builder.append(visitor.onFieldBegin(1, 7, 9, "bikeId", this))
			.append(visitor.onFieldValue(1, 7, 9, bikeId, this))
			.append(visitor.onFieldEnd(1, 7, 9, "bikeId", this));
		builder.append(visitor.onFieldBegin(1, 8, 9, "reqExtra", this))
			.append(visitor.onFieldValue(1, 8, 9, reqExtra, this))
			.append(visitor.onFieldEnd(1, 8, 9, "reqExtra", this));
		builder.append(visitor.onFieldBegin(1, 9, 9, "operationId", this))
			.append(visitor.onFieldValue(1, 9, 9, operationId, this))
			.append(visitor.onFieldEnd(1, 9, 9, "operationId", this));
		builder.append(visitor.onObjectEnd(depth, size, "RetIotHireRequest", this));
		return builder.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws, because isRequestBody returns false for this class.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetIotHireRequest.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetIotHireRequest.mapping_, mapping);
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * These override the base accessors, so code that reads the return code through the base type
	 * gets this field.
	 */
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

	public String getBizStatus() {
		return bizStatus;
	}
	
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public String getReqStatus() {
		return reqStatus;
	}
	
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String getServiceId() {
		return serviceId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getOrderId() {
		return orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBikeId() {
		return bikeId;
	}
	
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getReqExtra() {
		return reqExtra;
	}
	
	public void setReqExtra(String reqExtra) {
		this.reqExtra = reqExtra;
	}

	public String getOperationId() {
		return operationId;
	}
	
	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}
	@Override
	public String toString() {
		// Formats all nine values with %s, so a null field prints as the word null.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,reqStatus:%s,serviceId:%s,orderId:%s,bikeId:%s,reqExtra:%s,operationId:%s}",retcode,retmsg,bizStatus,reqStatus,serviceId,orderId,bikeId,reqExtra,operationId);
	}
}
