package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Response body for the getdevicestatus mapping. Eleven device fields pass through the key named
 * "AES" when one is present. retcode, retmsg, parentchildRentCount and parentchildRent never do.
 */
public class RetGetDeviceStatus extends AbstractWebAPIBody {
	/** the serialVersionUID **/
	private static final long serialVersionUID = 1L;
	/** the appId_ **/
	public final static String appId_ = "37" ;
	/** the appName_ **/
	public final static String appName_ = "bikeca" ;
	/** the mapping_ **/
	public final static String mapping_ = "/api/bikeca/business/getdevicestatus" ;
	//public constructor
	/** the empty constructor **/
	public RetGetDeviceStatus(){
	}
	//value constructor
	/**
	 * the value constructor
	 * @param visitSource - the visitSource object
	 * @param secorekeys - the secorekeys object
	 */
	public RetGetDeviceStatus(VisitSource visitSource,Map<String,SecureKey> secorekeys){
		// Each protected field is decrypted when the map holds a key named "AES"; otherwise the
		// raw value is stored. The map itself must not be null, because get is called on it
		// directly. The fields decrypted here must be the same fields encode encrypts. If they
		// differ, a decode followed by an encode leaves ciphertext in a field or sends a plain
		// value that the reader then tries to decrypt.
		String sign = null ;
		sign = visitSource.getValue("sign") ;
		isEmpty(sign) ;
		retcode = visitSource.getValue("retcode") ;
		retmsg = visitSource.getValue("retmsg") ;
		// The key is looked up again for each field, and it is the same key every time. The stored
		// value is plain text whenever the key was present.
		deviceId= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("deviceId")):visitSource.getValue("deviceId") ;
		deviceName= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("deviceName")):visitSource.getValue("deviceName") ;
		coordinate= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("coordinate")):visitSource.getValue("coordinate") ;
		coordType= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("coordType")):visitSource.getValue("coordType") ;
		address= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("address")):visitSource.getValue("address") ;
		status= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("status")):visitSource.getValue("status") ;
		updatetime= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("updatetime")):visitSource.getValue("updatetime") ;
		totalcount= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("totalcount")):visitSource.getValue("totalcount") ;
		rentcount= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("rentcount")):visitSource.getValue("rentcount") ;
		restorecount= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("restorecount")):visitSource.getValue("restorecount") ;
		posinfos= secorekeys.get("AES")!= null?secorekeys.get("AES").decrypt(visitSource.getValue("posinfos")):visitSource.getValue("posinfos") ;
		// These two are read as received even when an "AES" key exists. This matches encode, which
		// also sends them unencrypted.
		parentchildRentCount = visitSource.getValue("parentchildRentCount") ;
		parentchildRent = visitSource.getValue("parentchildRent") ;
	}
	//methods
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 */
	@Override
	public String encode() {
		// Uses the context's visitor and full key map, so encryption follows whatever key the
		// context holds under "AES".
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		}
	
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,this.context.getSecureKeys());
	}
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The key is filed under its own name. Encryption in encode therefore happens only if that
		// name is "AES"; under any other name all fields go out in the clear.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	/**
	 * the encode method
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject,com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;
		return encode(1,1,visitObject,secureKeys);
	}
	/**
	 * the multilevel method
	 */
	public String encode(int curLevel, int curOrder,VisitObject visitObject,Map<String, SecureKey> secureKeys) {
		String val_retcode = retcode ;
		String val_retmsg = retmsg ;
		// Fields hold plain text between decode and encode. They are encrypted only here, with the
		// key found under "AES", and sent unchanged when no such key exists.
		String val_deviceId=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(deviceId):deviceId ;
		String val_deviceName=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(deviceName):deviceName ;
		String val_coordinate=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(coordinate):coordinate ;
		String val_coordType=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(coordType):coordType ;
		String val_address=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(address):address ;
		String val_status=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(status):status ;
		String val_updatetime=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(updatetime):updatetime ;
		String val_totalcount=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(totalcount):totalcount ;
		String val_rentcount=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(rentcount):rentcount ;
		String val_restorecount=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(restorecount):restorecount ;
		String val_posinfos=secureKeys.get("AES")!=null ? secureKeys.get("AES").encrypt(posinfos):posinfos ;
		// These two are sent unencrypted in every case. Keep them in step with the constructor.
		String val_parentchildRentCount = parentchildRentCount ;
		String val_parentchildRent = parentchildRent ;
		StringBuffer stringbuffer = new StringBuffer() ;
		// Fifteen fields in a fixed order, each call passing the field's position and the total
		// 15. For example, address is 7 of 15 and parentchildRent is 15 of 15. Adding a field
		// means a new position and raising 15 in every call, both here and in the encrypted value
		// list above.
		stringbuffer.append(visitObject.onObjectBegin(curLevel,curOrder,"RetGetDeviceStatus",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,1, 15, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,1,15,val_retcode,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,1, 15, "retcode",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,2, 15, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,2,15,val_retmsg,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,2, 15, "retmsg",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,3, 15, "deviceId",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,3,15,val_deviceId,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,3, 15, "deviceId",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,4, 15, "deviceName",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,4,15,val_deviceName,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,4, 15, "deviceName",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,5, 15, "coordinate",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,5,15,val_coordinate,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,5, 15, "coordinate",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,6, 15, "coordType",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,6,15,val_coordType,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,6, 15, "coordType",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,7, 15, "address",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,7,15,val_address,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,7, 15, "address",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,8, 15, "status",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,8,15,val_status,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,8, 15, "status",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,9, 15, "updatetime",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,9,15,val_updatetime,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,9, 15, "updatetime",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,10, 15, "totalcount",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,10,15,val_totalcount,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,10, 15, "totalcount",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,11, 15, "rentcount",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,11,15,val_rentcount,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,11, 15, "rentcount",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,12, 15, "restorecount",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,12,15,val_restorecount,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,12, 15, "restorecount",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,13, 15, "posinfos",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,13,15,val_posinfos,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,13, 15, "posinfos",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,14, 15, "parentchildRentCount",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,14,15,val_parentchildRentCount,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,14, 15, "parentchildRentCount",this)) ;
		stringbuffer.append(visitObject.onFieldBegin(1,15, 15, "parentchildRent",this)) ;
		stringbuffer.append(visitObject.onFieldValue(1,15,15,val_parentchildRent,this)) ;
		stringbuffer.append(visitObject.onFieldEnd(1,15, 15, "parentchildRent",this)) ;
		stringbuffer.append(visitObject.onObjectEnd(curLevel,curOrder,"RetGetDeviceStatus",this)) ;
		return stringbuffer.toString();
	}
	/**
	 * the createResponseBody method
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody()
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false for this class, so this check always throws.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		}
		return context.createResponseBody("/api/bikeca/business/getdevicestatus");
	}
	
	/**
	 * the createResponseBody method
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody(java.lang.String)
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(
			String responseName) {
		
		// This always throws, for the same reason as the no-argument overload.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		}
		return context.createResponseBody("/api/bikeca/business/getdevicestatus",responseName);
	}
	
	/** the retcode **/
	private String retcode;
	/** the retmsg **/
	private String retmsg;
	/** the deviceId **/
	private String deviceId;
	/** the deviceName **/
	private String deviceName;
	/** the coordinate **/
	private String coordinate;
	/** the coordType **/
	private String coordType;
	/** the address **/
	private String address;
	/** the status **/
	private String status;
	/** the updatetime **/
	private String updatetime;
	/** the totalcount **/
	private String totalcount;
	/** the rentcount **/
	private String rentcount;
	/** the restorecount **/
	private String restorecount;
	/** the posinfos **/
	private String posinfos;
	/** the parentchildRentCount **/
	private String parentchildRentCount;
	/** the parentchildRent **/
	private String parentchildRent;
	
	// setter methods
	 /**
	  * set the retcode value with string
	  * @param the retcode value
	  * @see com.meldaza.webapi.WebAPIBody#setRetcode(java.lang.String) 
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	 /**
	  * set the retmsg value with string
	  * @param the retmsg value
	  * @see com.meldaza.webapi.WebAPIBody#setRetmsg(java.lang.String) 
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	 /**
	  * set the deviceId value with string
	  * @param the deviceId value
	 */
	public void setDeviceId(String deviceId) {
		// Setters store plain text. encode applies the "AES" key, so a value set here must not
		// already be encrypted.
		this.deviceId = deviceId;
	}
	 /**
	  * set the deviceName value with string
	  * @param the deviceName value
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	 /**
	  * set the coordinate value with string
	  * @param the coordinate value
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	 /**
	  * set the coordType value with string
	  * @param the coordType value
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	 /**
	  * set the address value with string
	  * @param the address value
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	 /**
	  * set the status value with string
	  * @param the status value
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	 /**
	  * set the updatetime value with string
	  * @param the updatetime value
	 */
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	 /**
	  * set the totalcount value with string
	  * @param the totalcount value
	 */
	public void setTotalcount(String totalcount) {
		this.totalcount = totalcount;
	}
	 /**
	  * set the rentcount value with string
	  * @param the rentcount value
	 */
	public void setRentcount(String rentcount) {
		this.rentcount = rentcount;
	}
	 /**
	  * set the restorecount value with string
	  * @param the restorecount value
	 */
	public void setRestorecount(String restorecount) {
		this.restorecount = restorecount;
	}
	 /**
	  * set the posinfos value with string
	  * @param the posinfos value
	 */
	public void setPosinfos(String posinfos) {
		this.posinfos = posinfos;
	}
	 /**
	  * set the parentchildRentCount value with string
	  * @param the parentchildRentCount value
	 */
	public void setParentchildRentCount(String parentchildRentCount) {
		this.parentchildRentCount = parentchildRentCount;
	}
	 /**
	  * set the parentchildRent value with string
	  * @param the parentchildRent value
	 */
	public void setParentchildRent(String parentchildRent) {
		this.parentchildRent = parentchildRent;
	}
	// getter methods
	 /**
	  * get the retcode value with string
	  * @return the retcode value
	  * @see com.meldaza.webapi.WebAPIBody#getRetcode() 
	 */
	@Override
	public String getRetcode(){
		return this.retcode;
	}
	 /**
	  * get the retmsg value with string
	  * @return the retmsg value
	  * @see com.meldaza.webapi.WebAPIBody#getRetmsg() 
	 */
	@Override
	public String getRetmsg(){
		return this.retmsg;
	}
	 /**
	  * get the deviceId value with string
	  * @return the deviceId value
	 */
	public String getDeviceId(){
		return this.deviceId;
	}
	 /**
	  * get the deviceName value with string
	  * @return the deviceName value
	 */
	public String getDeviceName(){
		return this.deviceName;
	}
	 /**
	  * get the coordinate value with string
	  * @return the coordinate value
	 */
	public String getCoordinate(){
		return this.coordinate;
	}
	 /**
	  * get the coordType value with string
	  * @return the coordType value
	 */
	public String getCoordType(){
		return this.coordType;
	}
	 /**
	  * get the address value with string
	  * @return the address value
	 */
	public String getAddress(){
		return this.address;
	}
	 /**
	  * get the status value with string
	  * @return the status value
	 */
	public String getStatus(){
		return this.status;
	}
	 /**
	  * get the updatetime value with string
	  * @return the updatetime value
	 */
	public String getUpdatetime(){
		return this.updatetime;
	}
	 /**
	  * get the totalcount value with string
	  * @return the totalcount value
	 */
	public String getTotalcount(){
		return this.totalcount;
	}
	 /**
	  * get the rentcount value with string
	  * @return the rentcount value
	 */
	public String getRentcount(){
		return this.rentcount;
	}
	 /**
	  * get the restorecount value with string
	  * @return the restorecount value
	 */
	public String getRestorecount(){
		return this.restorecount;
	}
	 /**
	  * get the posinfos value with string
	  * @return the posinfos value
	 */
	public String getPosinfos(){
		return this.posinfos;
	}
	 /**
	  * get the parentchildRentCount value with string
	  * @return the parentchildRentCount value
	 */
	public String getParentchildRentCount(){
		return this.parentchildRentCount;
	}
	 /**
	  * get the parentchildRent value with string
	  * @return the parentchildRent value
	 */
	public String getParentchildRent(){
		return this.parentchildRent;
	}
	
	/** the to string **/
	@Override
	public String toString() {
		// Prints the fields as held. Values decrypted by the constructor therefore appear in plain
		// text.
		return String.format("{retcode:%s,retmsg:%s,deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,posinfos:%s,parentchildRentCount:%s,parentchildRent:%s}", retcode, retmsg,deviceId,deviceName,coordinate,coordType,address,status,updatetime,totalcount,rentcount,restorecount,posinfos,parentchildRentCount,parentchildRent);
	}
	
	/**
	 * The appId.
	 * @return the appId
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	
	/**
	 * The appName.
	 * @return the appName
	 */
	@Override
	public String appName() {
		return appName_;
	}
	/**
	 * The getServerMode.
	 * @return the getServerMode
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
	/**
	 * The isRequestBody.
	 * @return the isRequestBody
	 */
	@Override
	public boolean isRequestBody() {
		// Marks this as a response body. Both createResponseBody overloads test this flag.
		return false;
	}

	/**
	 * The mapping.
	 * @return the mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
}
