/*
 * Holds one record of fifteen text fields and converts it to and from the web API's wire form. The
 * VisitSource constructor reads each field under a key spelled like the field, and encode passes
 * the fields in a fixed order to a VisitObject, concatenating the text each callback returns. The
 * four short encode overloads take the visitor or key map from the inherited context and then call
 * the full encode with level and fieldLevel 1. Because isRequestBody returns false, both
 * createResponseBody methods throw instead of building a response.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserUseCoupDetail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * appId, appName and mapping return these constants, and mapping_ is also the key passed to
	 * context.createResponseBody.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";	
	
	public static final String mapping_ = "/api/object";

	//fields
	private String id;
	/**
	 * Every field is a plain String copied to and from the wire without conversion, so the time
	 * and date fields keep whatever text the source supplied.
	 */
	private String userId;
	private String coupId;
	private String receiveTime;
	private String useStatus;
	private String coupStatus;
	private String usedTime;
	private String orderId;
	private String coupType;
	private String validStartDate;
	private String validEndDate;
	private String coupClass;
	private String qrCode;
	private String couponChannel;
	private String extra;
	

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public RetUserUseCoupDetail() {
		super();
	}

	/**
	 * Each value is read under a key spelled exactly like its field, so renaming a field without
	 * changing its key string changes what gets read. The sign value is passed to isEmpty before
	 * any field is read.
	 */
	public RetUserUseCoupDetail(VisitSource source, Map<String,SecureKey>  keys) {
		super();
		isEmpty(source.getValue("sign"));
		this.id = source.getValue("id") ;
		this.userId = source.getValue("userId") ;
		this.coupId = source.getValue("coupId") ;
		this.receiveTime = source.getValue("receiveTime") ;
		this.useStatus = source.getValue("useStatus") ;
		this.coupStatus = source.getValue("coupStatus") ;
		this.usedTime = source.getValue("usedTime") ;
		this.orderId = source.getValue("orderId") ;
		this.coupType = source.getValue("coupType") ;
		this.validStartDate = source.getValue("validStartDate") ;
		this.validEndDate = source.getValue("validEndDate") ;
		this.coupClass = source.getValue("coupClass") ;
		this.qrCode = source.getValue("qrCode") ;
		this.couponChannel = source.getValue("couponChannel") ;
		this.extra = source.getValue("extra") ;
	}
	
	/**
	 * Depends on the inherited context for both the visitor and the keys, so that context must be
	 * set before this is called.
	 */
	public String encode() {	
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map keyed by sk.getName(), so encode sees only that key. A
	 * null sk fails at getName with a NullPointerException.
	 */
	public String encode(SecureKey sk) {
		Map<String,SecureKey> lkeys = new HashMap<>();
		lkeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(), lkeys);
	}
	
	/**
	 * Works like the single-key overload but uses the caller's visitor instead of the context's.
	 */
	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String,SecureKey> lkeys = new HashMap<>();
		lkeys.put(sk.getName(), sk);
		return encode(1,1,visitObject,lkeys);
	}	
	
	/**
	 * Emits onObjectBegin, then a begin, value and end callback for each field, then onObjectEnd,
	 * and appends each returned string in call order. level and fieldLevel reach only the object
	 * begin and end calls. Each field callback gets 1, the field's position from 1 to 15, and the
	 * total 15. For example, receiveTime is reported as position 4 of 15. Adding or removing a
	 * field means renumbering every later triple and changing every total.
	 */
	public  String encode(int level,int fieldLevel, VisitObject visitorObject, Map<String,SecureKey> keys) {	
		// The fields are copied into locals before any callback runs, so a visitor that calls
		// setters through this cannot change the values emitted in this call.
		String _id = this.id ;
		String _userId = this.userId ;
		String _coupId = this.coupId ;
		String _receiveTime = this.receiveTime ;
		String _useStatus = this.useStatus ;
		String _coupStatus = this.coupStatus ;
		String _usedTime = this.usedTime ;
		String _orderId = this.orderId ;
		String _coupType = this.coupType ;
		String _validStartDate = this.validStartDate ;
		String _validEndDate = this.validEndDate ;
		String _coupClass = this.coupClass ;
		String _qrCode = this.qrCode ;
		String _couponChannel = this.couponChannel ;
		String _extra = this.extra ;
		StringBuffer sb = new StringBuffer();
		//do encode 
		sb.append(visitorObject.onObjectBegin(level,fieldLevel, "RetUserUseCoupDetail",this));
		sb.append(visitorObject.onFieldBegin(1,1,15, "id",this));
		sb.append(visitorObject.onFieldValue(1,1,15, _id,this));
		sb.append(visitorObject.onFieldEnd(1,1,15, "id",this)) ;
		sb.append(visitorObject.onFieldBegin(1,2,15, "userId",this));
		sb.append(visitorObject.onFieldValue(1,2,15, _userId,this));
		sb.append(visitorObject.onFieldEnd(1,2,15, "userId",this)) ;
		sb.append(visitorObject.onFieldBegin(1,3,15, "coupId",this));
		sb.append(visitorObject.onFieldValue(1,3,15, _coupId,this));
		sb.append(visitorObject.onFieldEnd(1,3,15, "coupId",this)) ;
		sb.append(visitorObject.onFieldBegin(1,4,15, "receiveTime",this));
		sb.append(visitorObject.onFieldValue(1,4,15, _receiveTime,this));
		sb.append(visitorObject.onFieldEnd(1,4,15, "receiveTime",this)) ;
		sb.append(visitorObject.onFieldBegin(1,5,15, "useStatus",this));
		sb.append(visitorObject.onFieldValue(1,5,15, _useStatus,this));
		sb.append(visitorObject.onFieldEnd(1,5,15, "useStatus",this)) ;
		sb.append(visitorObject.onFieldBegin(1,6,15, "coupStatus",this));
		sb.append(visitorObject.onFieldValue(1,6,15, _coupStatus,this));
		sb.append(visitorObject.onFieldEnd(1,6,15, "coupStatus",this)) ;
		sb.append(visitorObject.onFieldBegin(1,7,15, "usedTime",this));
		sb.append(visitorObject.onFieldValue(1,7,15, _usedTime,this));
		sb.append(visitorObject.onFieldEnd(1,7,15, "usedTime",this)) ;
		sb.append(visitorObject.onFieldBegin(1,8,15, "orderId",this));
		sb.append(visitorObject.onFieldValue(1,8,15, _orderId,this));
		sb.append(visitorObject.onFieldEnd(1,8,15, "orderId",this)) ;
		sb.append(visitorObject.onFieldBegin(1,9,15, "coupType",this));
		sb.append(visitorObject.onFieldValue(1,9,15, _coupType,this));
		sb.append(visitorObject.onFieldEnd(1,9,15, "coupType",this)) ;
		sb.append(visitorObject.onFieldBegin(1,10,15, "validStartDate",this));
		sb.append(visitorObject.onFieldValue(1,10,15, _validStartDate,this));
		sb.append(visitorObject.onFieldEnd(1,10,15, "validStartDate",this)) ;
		sb.append(visitorObject.onFieldBegin(1,11,15, "validEndDate",this));
		sb.append(visitorObject.onFieldValue(1,11,15, _validEndDate,this));
		sb.append(visitorObject.onFieldEnd(1,11,15, "validEndDate",this)) ;
		sb.append(visitorObject.onFieldBegin(1,12,15, "coupClass",this));
		sb.append(visitorObject.onFieldValue(1,12,15, _coupClass,this));
		sb.append(visitorObject.onFieldEnd(1,12,15, "coupClass",this)) ;
		sb.append(visitorObject.onFieldBegin(1,13,15, "qrCode",this));
		sb.append(visitorObject.onFieldValue(1,13,15, _qrCode,this));
		sb.append(visitorObject.onFieldEnd(1,13,15, "qrCode",this)) ;
		sb.append(visitorObject.onFieldBegin(1,14,15, "couponChannel",this));
		sb.append(visitorObject.onFieldValue(1,14,15, _couponChannel,this));
		sb.append(visitorObject.onFieldEnd(1,14,15, "couponChannel",this)) ;
		// extra is the last field, so its position equals the total of 15. The order of these
		// triples is the order of the fields in the output.
		sb.append(visitorObject.onFieldBegin(1,15,15, "extra",this));
		sb.append(visitorObject.onFieldValue(1,15,15, _extra,this));
		sb.append(visitorObject.onFieldEnd(1,15,15, "extra",this)) ;
		sb.append(visitorObject.onObjectEnd(level,fieldLevel,"RetUserUseCoupDetail",this));

		return  sb.toString();
	}

	/**
	 * isRequestBody returns false for this class, so this always throws a RuntimeException and
	 * never reaches context.createResponseBody.
	 */
	@SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
		if ( isRequestBody() ) {
			return (T)context.createResponseBody(mapping_);
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * Uses the same check as the no-argument version, so it also always throws here. instance is
	 * passed on only when isRequestBody is true.
	 */
	@SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String instance) {
		if ( isRequestBody() ) {
			return (T)context.createResponseBody(mapping_,instance);
		}
		else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	public String getId() {
		return id;
	}

	/**
	 * The setters store values without checks, and a new value shows up only on the next encode or
	 * toString call.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getCoupId() {
		return coupId;
	}

	public void setCoupId(String coupId) {
		this.coupId = coupId;
	}
	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}
	public String getUseStatus() {
		return useStatus;
	}

	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}
	public String getCoupStatus() {
		return coupStatus;
	}

	public void setCoupStatus(String coupStatus) {
		this.coupStatus = coupStatus;
	}
	public String getUsedTime() {
		return usedTime;
	}

	public void setUsedTime(String usedTime) {
		this.usedTime = usedTime;
	}
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getCoupType() {
		return coupType;
	}

	public void setCoupType(String coupType) {
		this.coupType = coupType;
	}
	public String getValidStartDate() {
		return validStartDate;
	}

	public void setValidStartDate(String validStartDate) {
		this.validStartDate = validStartDate;
	}
	public String getValidEndDate() {
		return validEndDate;
	}

	public void setValidEndDate(String validEndDate) {
		this.validEndDate = validEndDate;
	}
	public String getCoupClass() {
		return coupClass;
	}

	public void setCoupClass(String coupClass) {
		this.coupClass = coupClass;
	}
	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
	public String getCouponChannel() {
		return couponChannel;
	}

	public void setCouponChannel(String couponChannel) {
		this.couponChannel = couponChannel;
	}
	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	/**
	 * Lists the fields in the same order as encode. String.format prints any null field as the
	 * text null.
	 */
	public String toString(){
		return String.format("{id:%s,userId:%s,coupId:%s,receiveTime:%s,useStatus:%s,coupStatus:%s,usedTime:%s,orderId:%s,coupType:%s,validStartDate:%s,validEndDate:%s,coupClass:%s,qrCode:%s,couponChannel:%s,extra:%s}",
			this.id,
			this.userId,
			this.coupId,
			this.receiveTime,
			this.useStatus,
			this.coupStatus,
			this.usedTime,
			this.orderId,
			this.coupType,
			this.validStartDate,
			this.validEndDate,
			this.coupClass,
			this.qrCode,
			this.couponChannel,
			this.extra
		);
	}	

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	/**
	 * Returning false here is what makes both createResponseBody methods throw.
	 */
	public boolean isRequestBody() {
		return false;
	}

	
	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 0;
	}
}
