/*
 * Models the request body for the station lookup mapping, which carries an app id, service id,
 * coordinate, coordinate type, scope, bike type and city id. Only the first four take part in
 * signing and encryption. The VisitSource constructor checks an MD5 sign over their received
 * values and decrypts them when an AES key is given. Scope, bike type and city id are copied as
 * they are. Encoding mirrors this: it encrypts and signs the same four values, then emits all
 * seven plus the sign through the VisitObject callbacks. After a passing or absent sign, the
 * authorizeKey entry goes to accessTokenIsValid.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetStations extends AbstractWebAPIBody{

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getStations";
	
	private static final long serialVersionUID = 1L;
	/**
	 * This is a request parameter read from the source. It is separate from appId(), which returns
	 * the fixed appId_ constant.
	 */
	private String appId;
	private String serviceId;
	private String coordinate;
	private String coordType;
	private String scope;
	private String bikeType;
	private String cityId;
	
	public PostGetStations(){}
	
	public PostGetStations(VisitSource source,Map<String,SecureKey> skeys){
		// The check runs only for a non-empty sign. The signed text lists the four fields in a
		// fixed order, for example appId=a&serviceId=s&coordinate=c&coordType=t, and encode must
		// build it in the same order or no sign will match. A missing value is appended as the
		// text null.
		if(!isEmpty(source.getValue("sign"))){
			// validate sign data
			StringBuffer origin = new StringBuffer();
			origin.append("appId=").append(source.getValue("appId"));
			origin.append("&serviceId=").append(source.getValue("serviceId"));
			origin.append("&coordinate=").append(source.getValue("coordinate"));
			origin.append("&coordType=").append(source.getValue("coordType"));
			String digest = new String(Hex.encodeHex(DigestUtils.md5(origin.toString())));
			// On mismatch all seven fields stay null and the access token check is skipped.
			isValid = digest.equals(source.getValue("sign"));
			if(!isValid){
				return;
			}
		}
		// Each of the four signed fields is decrypted separately when an AES entry exists. The
		// digest above was taken before this step, on the received form.
		this.appId = skeys.get("AES") != null ? skeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = skeys.get("AES") != null ? skeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.coordinate = skeys.get("AES") != null ? skeys.get("AES").decrypt(source.getValue("coordinate")) : source.getValue("coordinate");
		this.coordType = skeys.get("AES") != null ? skeys.get("AES").decrypt(source.getValue("coordType")) : source.getValue("coordType");
		// These three values are copied without decryption and are not part of the signed text.
		// Changing them in transit therefore leaves the sign valid.
		this.scope = source.getValue("scope");
		this.bikeType = source.getValue("bikeType");
		this.cityId = source.getValue("cityId");
		
		this.accessTokenIsValid(skeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		// Takes both the visitor and the key map from this.context.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo){
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		// The key is stored under its own name, so the four signed fields are encrypted only if
		// that name is AES.
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(key.getName(), key);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),skeys);
	}
	
	@Override
	public String encode(VisitObject vo,SecureKey key){
		Map<String,SecureKey> skeys = new HashMap<String,SecureKey>();
		skeys.put(key.getName(), key);
		return this.encode(1,1,vo,skeys);
	}
	
	/**
	 * Encrypts the four signed fields when an AES entry exists and leaves the other three
	 * untouched. The signed text is then built from the encrypted values, which is the form the
	 * constructor hashes on receipt.
	 */
	public String encode(int level,int index,VisitObject vo,Map<String,SecureKey> skMaps){
		String appId =  skMaps.get("AES") == null ? this.appId : skMaps.get("AES").encrypt(this.appId);
		String serviceId =  skMaps.get("AES") == null ? this.serviceId : skMaps.get("AES").encrypt(this.serviceId);
		String coordinate =  skMaps.get("AES") == null ? this.coordinate : skMaps.get("AES").encrypt(this.coordinate);
		String coordType =  skMaps.get("AES") == null ? this.coordType : skMaps.get("AES").encrypt(this.coordType);
		String scope = this.scope;
		String bikeType = this.bikeType;
		String cityId = this.cityId;
		StringBuffer origin = new StringBuffer();
		origin.append("appId=").append(appId);
		origin.append("&serviceId=").append(serviceId);
		origin.append("&coordinate=").append(coordinate);
		origin.append("&coordType=").append(coordType);
		// Replaces this.sign on every call.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(origin.toString())));
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(level,index,"PostGetStations", this));
		// Fields are numbered 1 to 8 of 8, with the sign as the eighth. Adding a field means
		// raising the total in every one of these calls.
		bf.append(vo.onFieldBegin(1,1,8,"appId",this));bf.append(vo.onFieldValue(1,1,8,appId,this));bf.append(vo.onFieldEnd(1,1,8,"appId",this));
		bf.append(vo.onFieldBegin(1,2,8,"serviceId",this));bf.append(vo.onFieldValue(1,2,8,serviceId,this));bf.append(vo.onFieldEnd(1,2,8,"serviceId",this));
		bf.append(vo.onFieldBegin(1,3,8,"coordinate",this));bf.append(vo.onFieldValue(1,3,8,coordinate,this));bf.append(vo.onFieldEnd(1,3,8,"coordinate",this));
		bf.append(vo.onFieldBegin(1,4,8,"coordType",this));bf.append(vo.onFieldValue(1,4,8,coordType,this));bf.append(vo.onFieldEnd(1,4,8,"coordType",this));
		bf.append(vo.onFieldBegin(1,5,8,"scope",this));bf.append(vo.onFieldValue(1,5,8,scope,this));bf.append(vo.onFieldEnd(1,5,8,"scope",this));
		bf.append(vo.onFieldBegin(1,6,8,"bikeType",this));bf.append(vo.onFieldValue(1,6,8,bikeType,this));bf.append(vo.onFieldEnd(1,6,8,"bikeType",this));
		bf.append(vo.onFieldBegin(1,7,8,"cityId",this));bf.append(vo.onFieldValue(1,7,8,cityId,this));bf.append(vo.onFieldEnd(1,7,8,"cityId",this));

		bf.append(vo.onFieldBegin(1,8,8,"sign",this)).append(vo.onFieldValue(1,8,8,this.sign,this)).append(vo.onFieldEnd(1,8,8,"sign",this));
		bf.append(vo.onObjectEnd(level,index,"PostGetStations", this));
		return bf.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true, so this exception can occur only through a subclass
		// override.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String contentType){
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_,contentType);
	}
	
	/**
	 * @return appId
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * @param appId
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	/**
	 * serviceId
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 *  serviceId
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 * coordinate
	 * @return the coordinate
	 */
	public String getCoordinate() {
		return coordinate;
	}

	/**
	 *  coordinate
	 * @param coordinate the coordinate to set
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	
	/**
	 * coordType
	 * @return the coordType
	 */
	public String getCoordType() {
		return coordType;
	}

	/**
	 *  coordType
	 * @param coordType the coordType to set
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	
	/**
	 * scope
	 * @return the scope
	 */
	public String getScope() {
		return scope;
	}

	/**
	 *  scope
	 * @param scope the scope to set
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * @return bikeType
	 */
	public String getBikeType() {
		return bikeType;
	}

	/**
	 * @param bikeType
	 */
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}
	
	/**
	 * @return cityId
	 */
	public String getCityId() {
		return cityId;
	}

	/**
	 * @param cityId
	 */
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	@Override
	public String toString() {
		StringBuffer bf = new StringBuffer();
		// Prints the decrypted values held in the fields, not the encrypted form that encode
		// emits.
		bf.append("{appId:").append(this.appId).append(",");
		bf.append("serviceId:").append(this.serviceId).append(",");
		bf.append("coordinate:").append(this.coordinate).append(",");
		bf.append("coordType:").append(this.coordType).append(",");
		bf.append("scope:").append(this.scope).append(",");
		bf.append("bikeType:").append(this.bikeType).append(",");
		bf.append("cityId:").append(this.cityId);
		bf.append("}");
		return bf.toString();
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
	public int getServerMode(){
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
