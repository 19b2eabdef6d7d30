/*
 * Holds one record of ten fields (a Long, three Integers, two Dates and four Strings) and converts
 * it to and from the web API's text-based wire form. The VisitSource constructor reads each field
 * under its own name and converts the non-text values with the inherited String2Long,
 * String2Integer and String2Date helpers. encode turns them back into text with object2String and
 * passes the ten fields in a fixed order to a VisitObject. The shorter encode overloads take the
 * visitor or keys from the inherited context and then call the full encode with level and
 * fieldLevel 1. isRequestBody returns false, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WalletApiModel extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * appId, appName and mapping return these constants, and mapping_ is the key that
	 * createResponseBody would pass to the context.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";	
	
	public static final String mapping_ = "/api/object";

	//fields
	private Long id;
	/**
	 * The Long, Integer and Date fields are boxed types, so each of them can be null. toString
	 * then prints that field as null.
	 */
	private String userId;
	private String userPhone;
	private Integer intMoney;
	private Integer type;
	private Integer intGiveMoney;
	private Date createTime;
	private Date updateTime;
	private String serviceId;
	private String lockStatus;
	

	public WalletApiModel() {
		super();
	}

	/**
	 * Text fields are stored as read. id, intMoney, type, intGiveMoney, createTime and updateTime
	 * go through the String2 helpers, so how empty or malformed text turns out depends on those
	 * helpers. Each key string must stay equal to its field name.
	 */
	public WalletApiModel(VisitSource source, Map<String,SecureKey>  keys) {
		super();
		isEmpty(source.getValue("sign"));
		this.id = String2Long(source.getValue("id"));
		this.userId = source.getValue("userId") ;
		this.userPhone = source.getValue("userPhone") ;
		this.intMoney = String2Integer(source.getValue("intMoney"));
		this.type = String2Integer(source.getValue("type"));
		this.intGiveMoney = String2Integer(source.getValue("intGiveMoney"));
		this.createTime = String2Date(source.getValue("createTime"));
		this.updateTime = String2Date(source.getValue("updateTime"));
		this.serviceId = source.getValue("serviceId") ;
		this.lockStatus = source.getValue("lockStatus") ;
	}
	
	/**
	 * Needs the inherited context to supply both the visitor and the keys before it is called.
	 */
	public String encode() {	
		return encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map keyed by sk.getName(). A null sk fails at getName with a
	 * NullPointerException.
	 */
	public String encode(SecureKey sk) {
		Map<String,SecureKey> lkeys = new HashMap<>();
		lkeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(), lkeys);
	}
	
	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String,SecureKey> lkeys = new HashMap<>();
		lkeys.put(sk.getName(), sk);
		return encode(1,1,visitObject,lkeys);
	}	
	
	/**
	 * Converts the six non-text fields to text with object2String before any callback runs. It
	 * then emits the object begin, one begin, value and end triple per field numbered 1 to 10 with
	 * a total of 10, and the object end. For example, createTime is reported as position 7 of 10.
	 * Adding a field means updating every total and renumbering the triples after it.
	 */
	public  String encode(int level,int fieldLevel, VisitObject visitorObject, Map<String,SecureKey> keys) {	
		String _id = object2String(this.id);
		String _userId = this.userId ;
		String _userPhone = this.userPhone ;
		String _intMoney = object2String(this.intMoney);
		String _type = object2String(this.type);
		String _intGiveMoney = object2String(this.intGiveMoney);
		String _createTime = object2String(this.createTime);
		String _updateTime = object2String(this.updateTime);
		String _serviceId = this.serviceId ;
		String _lockStatus = this.lockStatus ;
		StringBuffer sb = new StringBuffer();
		//do encode 
		sb.append(visitorObject.onObjectBegin(level,fieldLevel, "WalletApiModel",this));
		sb.append(visitorObject.onFieldBegin(1,1,10, "id",this));
		sb.append(visitorObject.onFieldValue(1,1,10, _id,this));
		sb.append(visitorObject.onFieldEnd(1,1,10, "id",this)) ;
		sb.append(visitorObject.onFieldBegin(1,2,10, "userId",this));
		sb.append(visitorObject.onFieldValue(1,2,10, _userId,this));
		sb.append(visitorObject.onFieldEnd(1,2,10, "userId",this)) ;
		sb.append(visitorObject.onFieldBegin(1,3,10, "userPhone",this));
		sb.append(visitorObject.onFieldValue(1,3,10, _userPhone,this));
		sb.append(visitorObject.onFieldEnd(1,3,10, "userPhone",this)) ;
		sb.append(visitorObject.onFieldBegin(1,4,10, "intMoney",this));
		sb.append(visitorObject.onFieldValue(1,4,10, _intMoney,this));
		sb.append(visitorObject.onFieldEnd(1,4,10, "intMoney",this)) ;
		sb.append(visitorObject.onFieldBegin(1,5,10, "type",this));
		sb.append(visitorObject.onFieldValue(1,5,10, _type,this));
		sb.append(visitorObject.onFieldEnd(1,5,10, "type",this)) ;
		sb.append(visitorObject.onFieldBegin(1,6,10, "intGiveMoney",this));
		sb.append(visitorObject.onFieldValue(1,6,10, _intGiveMoney,this));
		sb.append(visitorObject.onFieldEnd(1,6,10, "intGiveMoney",this)) ;
		sb.append(visitorObject.onFieldBegin(1,7,10, "createTime",this));
		sb.append(visitorObject.onFieldValue(1,7,10, _createTime,this));
		sb.append(visitorObject.onFieldEnd(1,7,10, "createTime",this)) ;
		sb.append(visitorObject.onFieldBegin(1,8,10, "updateTime",this));
		sb.append(visitorObject.onFieldValue(1,8,10, _updateTime,this));
		sb.append(visitorObject.onFieldEnd(1,8,10, "updateTime",this)) ;
		sb.append(visitorObject.onFieldBegin(1,9,10, "serviceId",this));
		sb.append(visitorObject.onFieldValue(1,9,10, _serviceId,this));
		sb.append(visitorObject.onFieldEnd(1,9,10, "serviceId",this)) ;
		// lockStatus is last, so its position equals the total of 10.
		sb.append(visitorObject.onFieldBegin(1,10,10, "lockStatus",this));
		sb.append(visitorObject.onFieldValue(1,10,10, _lockStatus,this));
		sb.append(visitorObject.onFieldEnd(1,10,10, "lockStatus",this)) ;
		sb.append(visitorObject.onObjectEnd(level,fieldLevel,"WalletApiModel",this));

		return  sb.toString();
	}

	/**
	 * isRequestBody returns false here, so this always throws a RuntimeException.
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
	 * Has the same guard as the no-argument version and always throws for this class.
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
	public Integer getIntMoney() {
		return intMoney;
	}

	public void setIntMoney(Integer intMoney) {
		this.intMoney = intMoney;
	}
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getIntGiveMoney() {
		return intGiveMoney;
	}

	public void setIntGiveMoney(Integer intGiveMoney) {
		this.intGiveMoney = intGiveMoney;
	}
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * The Date is stored by reference, so changing that Date object later also changes what encode
	 * and toString produce.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getLockStatus() {
		return lockStatus;
	}

	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	
	/**
	 * Formats each typed value with %s, which uses its own toString, so the dates appear in
	 * Date.toString form rather than through object2String as in encode.
	 */
	public String toString(){
		return String.format("{id:%s,userId:%s,userPhone:%s,intMoney:%s,type:%s,intGiveMoney:%s,createTime:%s,updateTime:%s,serviceId:%s,lockStatus:%s}",
			this.id,
			this.userId,
			this.userPhone,
			this.intMoney,
			this.type,
			this.intGiveMoney,
			this.createTime,
			this.updateTime,
			this.serviceId,
			this.lockStatus
		);
	}	

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	/**
	 * Returning false makes both createResponseBody methods throw.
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
