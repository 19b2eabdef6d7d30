/*
 * Holds the reply of the WinterActivity call as five strings, retcode, retmsg, cardNo, cardName
 * and remaindTimes, and renders them as text through a visitor. A decoded message fills them
 * through the VisitSource constructor. Each public encode overload fixes a visitor and a key map,
 * then calls encode(int,int,VisitObject,Map), which emits the object hooks around one begin, value
 * and end triple for each of the five fields in order. Being a response, it throws when asked to
 * create a response body.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetWinterActivity extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "53";
	public static final String appName_ = "dingd";
	public static final String mapping_ = "/api/dingd/coup/WinterActivity";
	
	
	public RetWinterActivity()
	{
		
	}
	
	/**
	 * Each of the five fields is read by its wire name; sign is only passed to the inherited
	 * isEmpty check and is not stored on the object.
	 */
	public RetWinterActivity(VisitSource v,Map<String,SecureKey> keys)
	{
		String sign = v.getValue("sign");
		this.isEmpty(sign);
		retcode = v.getValue("retcode");
		retmsg = v.getValue("retmsg");
		cardNo = v.getValue("cardNo");
		cardName = v.getValue("cardName");
		remaindTimes = v.getValue("remaindTimes");
		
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
	 * isRequestBody always returns false, so both createResponseBody methods always throw and the
	 * context is never consulted.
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
	 * Draws both visitor and key map from the inherited context, which must be set beforehand; the
	 * object is placed at layer 1, order 1.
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
		// Only the given key is placed in a new map under its own name; a null key fails at
		// getName with NullPointerException.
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
	 * Output is onObjectBegin, then begin, value and end for retcode, retmsg, cardNo, cardName and
	 * remaindTimes in that order, then onObjectEnd. Layer and order reach only the object hooks;
	 * field hooks get layer 1, their 1-based position and the count 5, e.g. cardNo is (1, 3, 5).
	 */
	public String encode(int layer,int order,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String cardNo_ = cardNo;
		String cardName_ = cardName;
		String remaindTimes_ = remaindTimes;
		
		StringBuffer encodedBuffer = new StringBuffer();
		
		//fill field
		encodedBuffer.append(visitor.onObjectBegin(layer, order, "RetWinterActivity", this));
		
		//retcode
		String retcode_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		{
			// The stored string goes to the visitor unchanged; no formatting or conversion is done
			// here.
			retcode_encoded = retcode_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 1, 5, retcode_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		
		
		//retmsg
		String retmsg_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		{
			retmsg_encoded = retmsg_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 2, 5, retmsg_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		
		
		//cardNo
		String cardNo_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 3, 5, "cardNo", this));
		{
			cardNo_encoded = cardNo_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 3, 5, cardNo_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 3, 5, "cardNo", this));
		
		
		//cardName
		String cardName_encoded;
		encodedBuffer.append(visitor.onFieldBegin(1, 4, 5, "cardName", this));
		{
			cardName_encoded = cardName_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 4, 5, cardName_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 4, 5, "cardName", this));
		
		
		//remaindTimes
		String remaindTimes_encoded;
		// remaindTimes is the fifth of five fields, so its hooks get (1, 5, 5); adding a field
		// means raising the count to 6 in every field hook of this method.
		encodedBuffer.append(visitor.onFieldBegin(1, 5, 5, "remaindTimes", this));
		{
			remaindTimes_encoded = remaindTimes_;
			
		}
		encodedBuffer.append(visitor.onFieldValue(1, 5, 5, remaindTimes_encoded,this));
		encodedBuffer.append(visitor.onFieldEnd(1, 5, 5, "remaindTimes", this));
		
		//full object end
		encodedBuffer.append(visitor.onObjectEnd(layer, order, "RetWinterActivity", this));
		
		
		
		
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
	
	private String cardNo;
	
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	private String cardName;
	
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	
	/**
	 * Kept as a string like every other field; it is copied from the source and sent to the
	 * visitor as text.
	 */
	private String remaindTimes;
	
	public String getRemaindTimes() {
		return remaindTimes;
	}
	public void setRemaindTimes(String remaindTimes) {
		this.remaindTimes = remaindTimes;
	}
	
	@Override
	public String toString()
	{
		// Each field is formatted with %s, so an unset one prints as null, e.g. only cardNo "A1"
		// set gives {retcode:null,retmsg:null,cardNo:A1,cardName:null,remaindTimes:null}.
		return String.format("{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,remaindTimes:%s}", retcode,retmsg,cardNo,cardName,remaindTimes);
	}
}
