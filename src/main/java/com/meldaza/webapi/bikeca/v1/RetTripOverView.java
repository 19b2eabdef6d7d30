/*
 * Holds four values for the /api/bikeca/business/tripOverView mapping, two of which, tripTotalNum
 * and rideRange, go through a key named "AES" when one is available. Reading from a VisitSource
 * decrypts them and encode encrypts them again, so the fields and getters hold plain values in
 * between. Every encode overload reaches encode(int, int, VisitObject, Map), which fills in the
 * visitor and key map from the inherited context when they are not given.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetTripOverView extends AbstractWebAPIBody {

	public RetTripOverView() {
	}

	/**
	 * securekeys must be non-null, because get("AES") is called on it. With an "AES" entry,
	 * tripTotalNum and rideRange are decrypted from the source; without one they are copied raw.
	 * retcode and retmsg are never decrypted.
	 */
	public RetTripOverView(VisitSource src, Map<String, SecureKey> securekeys) {
		isEmpty(src.getValue("sign"));

		retcode = src.getValue("retcode");
		
		retmsg = src.getValue("retmsg");
		
		tripTotalNum = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(src.getValue("tripTotalNum")) : src.getValue("tripTotalNum");
		
		rideRange = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(src.getValue("rideRange")) : src.getValue("rideRange");
		
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}	

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}
	
	/**
	 * The key is stored under its own getName(), so encryption happens only if that name is
	 * exactly "AES". A key named "DES", for example, leaves both fields in plain form.
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		final Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, map);
	}
	
	/**
	 * Each protected field is encrypted into a local before any callback runs, which leaves
	 * this.tripTotalNum and this.rideRange unchanged, so repeated encode calls start from the same
	 * plain values. The callbacks then follow in order: object begin, four begin/value/end triples
	 * with positions 1 to 4 and total 4, then object end.
	 */
	public String encode(int level, int serial, VisitObject visitor, Map<String, SecureKey> securekey) {
		final String retcode = this.retcode;
		
		final String retmsg = this.retmsg;
		
		final String tripTotalNum = securekey.get("AES") == null ? this.tripTotalNum : securekey.get("AES").encrypt(this.tripTotalNum);
		
		final String rideRange = securekey.get("AES") == null ? this.rideRange : securekey.get("AES").encrypt(this.rideRange);
		
		final StringBuffer _buffer = new StringBuffer()
			.append(visitor.onObjectBegin(level, serial, "RetTripOverView", this))
			
				.append(visitor.onFieldBegin(1, 1, 4, "retcode", this))
				.append(visitor.onFieldValue(1, 1, 4, retcode, this))
				.append(visitor.onFieldEnd(1, 1, 4, "retcode", this))
			
				.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this))
				.append(visitor.onFieldValue(1, 2, 4, retmsg, this))
				.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this))
			
				.append(visitor.onFieldBegin(1, 3, 4, "tripTotalNum", this))
				.append(visitor.onFieldValue(1, 3, 4, tripTotalNum, this))
				.append(visitor.onFieldEnd(1, 3, 4, "tripTotalNum", this))
			
				.append(visitor.onFieldBegin(1, 4, 4, "rideRange", this))
				.append(visitor.onFieldValue(1, 4, 4, rideRange, this))
				.append(visitor.onFieldEnd(1, 4, 4, "rideRange", this))
			
			.append(visitor.onObjectEnd(level, serial, "RetTripOverView", this))
			;

		return _buffer.toString();
	}

	private String retcode;

	private String retmsg;

	private String tripTotalNum;

	private String rideRange;

	/**
	 * isRequestBody is false here, so both createResponseBody overloads always throw
	 * RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if ( !this.isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping());
	}

	public <T extends WebAPIBody> T createResponseBody(String parameters) {
		if ( !this.isRequestBody() )
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return context.createResponseBody(mapping(),parameters);
	}

	public String getRetcode(){
		return retcode;
	}

	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}

	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	public String getTripTotalNum(){
		return tripTotalNum;
	}

	public void setTripTotalNum(String tripTotalNum){
		this.tripTotalNum = tripTotalNum;
	}

	public String getRideRange(){
		return rideRange;
	}

	public void setRideRange(String rideRange){
		this.rideRange = rideRange;
	}

	/**
	 * Prints the stored values, which after reading from a source are the decrypted forms. A null
	 * field shows as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,tripTotalNum:%s,rideRange:%s}", retcode, retmsg, tripTotalNum, rideRange);
	}

	public static final String mapping_ = "/api/bikeca/business/tripOverView";

	public String mapping() {
		return mapping_;
	}
	

	public static final String appName_ = "bikeca";

	public String appName() {
		return appName_;
	}
	
	public static final String appId_ = "37";

	public String appId() {
		return appId_;
	}
	public int getServerMode(){
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

	private static final long serialVersionUID = 1L;
}
