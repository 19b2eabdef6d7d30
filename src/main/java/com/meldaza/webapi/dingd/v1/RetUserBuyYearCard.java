/*
 * Holds the reply of the userBuyYearCard call as four strings, retcode, retmsg, reqStatus and
 * orderId, and renders them as text through a visitor. The VisitSource constructor copies them out
 * of a decoded message. The public encode overloads differ only in where the visitor and keys come
 * from; all delegate to encode(int,int,VisitObject,Map), which walks the four fields in a fixed
 * order between the object begin and end hooks. As a response it cannot produce a response body.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserBuyYearCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/purchase/userBuyYearCard";
	
	
	public RetUserBuyYearCard()
	{
		
	}
	
	/**
	 * All four fields are read from the source by their wire names; sign goes only to the
	 * inherited isEmpty check and is not kept.
	 */
	public RetUserBuyYearCard(VisitSource v,Map<String,SecureKey> keys)
	{
		String sign = v.getValue("sign");
		this.isEmpty(sign);
		retcode = v.getValue("retcode");
		retmsg = v.getValue("retmsg");
		reqStatus = v.getValue("reqStatus");
		orderId = v.getValue("orderId");
		
	}
	
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() 
	{
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() 
	{
		return 0;
	}

	@Override
	public boolean isRequestBody() 
	{
		return false;
	}
	
	
	/**
	 * With isRequestBody fixed at false, this and the locationCode overload always throw before
	 * calling the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String locationCode)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,locationCode);
	}
	/**
	 * The inherited context supplies the visitor and the key map here, so it must be set first;
	 * encoding starts at layer 1, order 1.
	 */
	@Override
	public String encode() {
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1,visitor, context.getSecureKeys());
		
	}
	
	@Override
	public String encode(SecureKey key) {
		// Builds a one-entry map keyed by the key's name, so only this key reaches the encoder; a
		// null key throws NullPointerException at getName.
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keys=new HashMap<>();
		keys.put(key.getName(), key);
		return encode(1, 1,visitor, keys);
	}
	
	/**
	 * Joins onObjectBegin, then begin, value and end output for retcode, retmsg, reqStatus and
	 * orderId, then onObjectEnd. The layer and order passed in go only to the object hooks; every
	 * field hook gets layer 1, the field's position and the total 4.
	 */
	public String encode(int layer,int order,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String reqStatus_ = reqStatus;
		String orderId_ = orderId;
		
		StringBuffer encodedBuffer = new StringBuffer();
		
		//fill field
		encodedBuffer.append(visitor.onObjectBegin(layer, order, "RetUserBuyYearCard", this));
		
		//retcode
		String retcode_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		{
			// Values go to the visitor exactly as stored; nothing is converted in this method.
			retcode_encoded = retcode_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 1, 4, retcode_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		
		
		//retmsg
		String retmsg_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		{
			retmsg_encoded = retmsg_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 2, 4, retmsg_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		
		
		//reqStatus
		String reqStatus_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 3, 4, "reqStatus", this));
		{
			reqStatus_encoded = reqStatus_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 3, 4, reqStatus_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 3, 4, "reqStatus", this));
		
		
		//orderId
		String orderId_encoded;
		// orderId is the last of four fields, so its hooks get (1, 4, 4); a new field would need
		// the count raised in every hook call above as well.
		encodedBuffer.append(visitor.onFieldBegin(1, 4, 4, "orderId", this));
		{
			orderId_encoded = orderId_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 4, 4, orderId_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 4, 4, "orderId", this));
		
		//full object end
		encodedBuffer.append(visitor.onObjectEnd(layer, order, "RetUserBuyYearCard", this));
		
		
		
		
		return encodedBuffer.toString();
	}
	
	private String retcode;
	
	@Override
	public String getRetcode() {
		return retcode;
	}
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	private String retmsg;
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	private String reqStatus;
	
	public String getReqStatus() {
		return reqStatus;
	}
	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}
	
	private String orderId;
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	@Override
	public String toString()
	{
		// Unset fields print as null, e.g. retcode "0", retmsg "ok", reqStatus "1" and no orderId
		// give {retcode:0,retmsg:ok,reqStatus:1,orderId:null}.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}", retcode,retmsg,reqStatus,orderId);
	}
}
