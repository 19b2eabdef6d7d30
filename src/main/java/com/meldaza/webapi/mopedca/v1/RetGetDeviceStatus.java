/*
 * Carries the getdevicestatus reply: a return code and message plus eleven device fields such as
 * identifier, name, coordinates, address, status and counts, all held as strings. Data enters
 * through the setters or through the constructor, which reads named values from a VisitSource and
 * decrypts the eleven device fields when the key map has an "AES" entry. encode reverses this by
 * encrypting those same fields into local copies. It then drives a VisitObject through an object
 * begin, fourteen field triples ending with the inherited sign, and an object end, joining the
 * returned strings. retcode and retmsg are neither encrypted nor decrypted here.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetDeviceStatus extends AbstractWebAPIBody
{
	public static final String appId_ 			= "41";					// 应用号
	public static final String appName_ 			= "mopedca";				// 应用名
	public static final String mapping_ 			= "/mopedca/business/getdevicestatus";		// 服务映射

	private static final long serialVersionUID 	= 1L;
	private String retcode;			// 返回码	
	private String retmsg;			// 返回错误信息	
	/**
	 * Counts and times such as totalcount and updatetime are kept as strings, so no numeric or
	 * date parsing happens here and encryption treats them like any other text.
	 */
	private String deviceId;
	private String deviceName;
	private String coordinate;
	private String coordType;
	private String address;
	private String status;
	private String updatetime;
	private String totalcount;
	private String rentcount;
	private String restorecount;
	private String posinfos;

	public RetGetDeviceStatus(){
		super();
	}
	
	/**
	 * Reads the fields from the source, decrypting them with the AES key when one is given.
	 **/
	public RetGetDeviceStatus(VisitSource source, Map<String, SecureKey> secureKeys) {
		super();
		// the result of the sign check is not used
		isEmpty( source.getValue("sign") );
		
		// secureKeys must be non-null, since get is called on it for every device field. The key
		// is looked up by the exact name "AES", so a key stored under another name leaves the
		// values as read. retcode and retmsg are read without decryption, so they are expected in
		// plain text.
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// A device field is decrypted whenever the AES entry exists, whether or not the source
		// supplied a value for that name.
		this.deviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("deviceId") ) : source.getValue("deviceId");
		this.deviceName = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("deviceName") ) : source.getValue("deviceName");
		this.coordinate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("coordinate") ) : source.getValue("coordinate");
		this.coordType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("coordType") ) : source.getValue("coordType");
		this.address = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("address") ) : source.getValue("address");
		this.status = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("status") ) : source.getValue("status");
		this.updatetime = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("updatetime") ) : source.getValue("updatetime");
		this.totalcount = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("totalcount") ) : source.getValue("totalcount");
		this.rentcount = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("rentcount") ) : source.getValue("rentcount");
		this.restorecount = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("restorecount") ) : source.getValue("restorecount");
		this.posinfos = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt( source.getValue("posinfos") ) : source.getValue("posinfos");
		
	}	
	
	/**
	 * Takes the visitor and key map from the inherited context, so the context must be set before
	 * the call; an "AES" entry in that map makes the device fields go out encrypted.
	 */
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	/**
	 * Builds a fresh one-entry map keyed by the key's own name, which replaces the context's keys
	 * for this call only. Only a key whose getName returns "AES" causes encryption; any other key
	 * yields plaintext output.
	 */
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
		
	/**
	 * Serializes every field, followed by the sign, through the visitor,
	 * encrypting the device fields with the AES key when one is given.
	 **/		
	private String encode( int level, int row, VisitObject visitObject , Map<String, SecureKey> secureKeys ) {
		
		// Encryption goes into locals rather than the fields, so the object keeps plaintext and
		// calling encode twice does not encrypt twice; retcode and retmsg are copied unencrypted.
		String oVal_retcode = this.retcode;
		String oVal_retmsg = this.retmsg;
		String oVal_deviceId = secureKeys.get("AES") == null ? this.deviceId : secureKeys.get("AES").encrypt(this.deviceId);
		String oVal_deviceName = secureKeys.get("AES") == null ? this.deviceName : secureKeys.get("AES").encrypt(this.deviceName);
		String oVal_coordinate = secureKeys.get("AES") == null ? this.coordinate : secureKeys.get("AES").encrypt(this.coordinate);
		String oVal_coordType = secureKeys.get("AES") == null ? this.coordType : secureKeys.get("AES").encrypt(this.coordType);
		String oVal_address = secureKeys.get("AES") == null ? this.address : secureKeys.get("AES").encrypt(this.address);
		String oVal_status = secureKeys.get("AES") == null ? this.status : secureKeys.get("AES").encrypt(this.status);
		String oVal_updatetime = secureKeys.get("AES") == null ? this.updatetime : secureKeys.get("AES").encrypt(this.updatetime);
		String oVal_totalcount = secureKeys.get("AES") == null ? this.totalcount : secureKeys.get("AES").encrypt(this.totalcount);
		String oVal_rentcount = secureKeys.get("AES") == null ? this.rentcount : secureKeys.get("AES").encrypt(this.rentcount);
		String oVal_restorecount = secureKeys.get("AES") == null ? this.restorecount : secureKeys.get("AES").encrypt(this.restorecount);
		String oVal_posinfos = secureKeys.get("AES") == null ? this.posinfos : secureKeys.get("AES").encrypt(this.posinfos);
		StringBuffer reqBuf1 = new StringBuffer();
		
		reqBuf1.append(visitObject.onObjectBegin(level, row, "RetGetDeviceStatus", this));
		
		// Each triple passes the field's position counting from 1 and the total of 14 entries,
		// thirteen data fields plus the sign. Inserting a field means shifting later positions and
		// raising every total. Field calls always use level 1, independent of the level passed in.
		reqBuf1.append(visitObject.onFieldBegin(1, 1, 14, "retcode", this))
		 .append(visitObject.onFieldValue(1, 1, 14, oVal_retcode, this))
		 .append(visitObject.onFieldEnd(1, 1, 14, "retcode", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 2, 14, "retmsg", this))
		 .append(visitObject.onFieldValue(1, 2, 14, oVal_retmsg, this))
		 .append(visitObject.onFieldEnd(1, 2, 14, "retmsg", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 3, 14, "deviceId", this))
		 .append(visitObject.onFieldValue(1, 3, 14, oVal_deviceId, this))
		 .append(visitObject.onFieldEnd(1, 3, 14, "deviceId", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 4, 14, "deviceName", this))
		 .append(visitObject.onFieldValue(1, 4, 14, oVal_deviceName, this))
		 .append(visitObject.onFieldEnd(1, 4, 14, "deviceName", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 5, 14, "coordinate", this))
		 .append(visitObject.onFieldValue(1, 5, 14, oVal_coordinate, this))
		 .append(visitObject.onFieldEnd(1, 5, 14, "coordinate", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 6, 14, "coordType", this))
		 .append(visitObject.onFieldValue(1, 6, 14, oVal_coordType, this))
		 .append(visitObject.onFieldEnd(1, 6, 14, "coordType", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 7, 14, "address", this))
		 .append(visitObject.onFieldValue(1, 7, 14, oVal_address, this))
		 .append(visitObject.onFieldEnd(1, 7, 14, "address", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 8, 14, "status", this))
		 .append(visitObject.onFieldValue(1, 8, 14, oVal_status, this))
		 .append(visitObject.onFieldEnd(1, 8, 14, "status", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 9, 14, "updatetime", this))
		 .append(visitObject.onFieldValue(1, 9, 14, oVal_updatetime, this))
		 .append(visitObject.onFieldEnd(1, 9, 14, "updatetime", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 10, 14, "totalcount", this))
		 .append(visitObject.onFieldValue(1, 10, 14, oVal_totalcount, this))
		 .append(visitObject.onFieldEnd(1, 10, 14, "totalcount", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 11, 14, "rentcount", this))
		 .append(visitObject.onFieldValue(1, 11, 14, oVal_rentcount, this))
		 .append(visitObject.onFieldEnd(1, 11, 14, "rentcount", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 12, 14, "restorecount", this))
		 .append(visitObject.onFieldValue(1, 12, 14, oVal_restorecount, this))
		 .append(visitObject.onFieldEnd(1, 12, 14, "restorecount", this));		
		reqBuf1.append(visitObject.onFieldBegin(1, 13, 14, "posinfos", this))
		 .append(visitObject.onFieldValue(1, 13, 14, oVal_posinfos, this))
		 .append(visitObject.onFieldEnd(1, 13, 14, "posinfos", this));		
		
		// The inherited sign goes last and is emitted as the base class holds it, without
		// encryption.
		reqBuf1.append(visitObject.onFieldBegin(1, 14, 14, "sign", this))
		 .append(visitObject.onFieldValue(1, 14, 14, sign, this))
		 .append(visitObject.onFieldEnd(1, 14, 14, "sign", this));
		 
		 reqBuf1.append(visitObject.onObjectEnd(level, row, "RetGetDeviceStatus", this));
		 
		return reqBuf1.toString();
	}
	
	/**
	 * Because isRequestBody in this class returns false, this guard always trips, so both
	 * createResponseBody overloads throw RuntimeException without calling the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/mopedca/business/getdevicestatus");
	}
	
	public <T extends WebAPIBody> T createResponseBody(String nameSpace) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/mopedca/business/getdevicestatus", nameSpace);
	}
	
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
		
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
		
	/**
	 * Getters return the plaintext held in the fields, whether decrypted by the constructor or
	 * given to a setter; setters store values unchanged, and encryption happens only later in
	 * encode.
	 */
	public String getDeviceId() {
		return this.deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
		
	public String getDeviceName() {
		return this.deviceName;
	}
	
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
		
	public String getCoordinate() {
		return this.coordinate;
	}
	
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
		
	public String getCoordType() {
		return this.coordType;
	}
	
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
		
	public String getAddress() {
		return this.address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
		
	public String getStatus() {
		return this.status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
		
	public String getUpdatetime() {
		return this.updatetime;
	}
	
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
		
	public String getTotalcount() {
		return this.totalcount;
	}
	
	public void setTotalcount(String totalcount) {
		this.totalcount = totalcount;
	}
		
	public String getRentcount() {
		return this.rentcount;
	}
	
	public void setRentcount(String rentcount) {
		this.rentcount = rentcount;
	}
		
	public String getRestorecount() {
		return this.restorecount;
	}
	
	public void setRestorecount(String restorecount) {
		this.restorecount = restorecount;
	}
		
	public String getPosinfos() {
		return this.posinfos;
	}
	
	public void setPosinfos(String posinfos) {
		this.posinfos = posinfos;
	}

	/**
	 * Counts null, blank text and the word null in any case after trimming as empty, so "" and "
	 * NULL " give true while "0" gives false; here it is applied only to the incoming sign value.
	 */
	protected boolean isEmpty(Object obj) {
		boolean isempty = true;
		if (obj == null)
			return isempty;
		String s = obj.toString();
		if (s == null || s.trim().length() == 0
				|| "null".equalsIgnoreCase(s.trim())) {
			return isempty;
		}
		isempty = false;
		return isempty;
	}


	/**
	 * appId, appName and mapping return the static constants, which can also be read from the
	 * class without an instance; mapping equals the path passed to createResponseBody.
	 */
	public String appId() {
		return appId_;
	}

	
	public String appName() {
		return appName_;
	}


	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}


	public String mapping() {
		return mapping_;
	}
}
