/*
 * Models the request body for the newer business scopes mapping, which carries a city code, a bike
 * type and a city id. It neither signs nor encrypts anything. The VisitSource constructor copies
 * the three values verbatim and then passes the authorizeKey entry to accessTokenIsValid. Every
 * encode overload ends in the four-argument encode, so the secure keys they gather have no effect
 * on the output.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostGetScopesNew extends AbstractWebAPIBody{

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";
	
	private static final long serialVersionUID = 1L;
	private String cityCode;
	private String bikeType;
	private String cityId;
	
	public PostGetScopesNew(){}
	
	public PostGetScopesNew(VisitSource source,Map<String,SecureKey> skeys){
		// the sign is not validated for this request
		isEmpty(source.getValue("sign"));
		// Values are stored as received even when the key map holds an AES entry. A caller that
		// sends ciphertext therefore gets ciphertext back from the getters.
		this.cityCode = source.getValue("cityCode");
		this.bikeType = source.getValue("bikeType");
		this.cityId = source.getValue("cityId");
		// No sign check can return early here, so accessTokenIsValid runs on every construction
		// through this constructor.
		this.accessTokenIsValid(skeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo){
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		// Builds a key map in the same way as the other overloads, but the four-argument encode
		// never reads it.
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
	 * skMaps is not read, so no field is encrypted and this.sign is neither computed nor emitted.
	 * The three fields go out as positions 1 to 3 of 3, and level and index only reach the object
	 * begin and end callbacks.
	 */
	public String encode(int level,int index,VisitObject vo,Map<String,SecureKey> skMaps){
		String cityCode =  this.cityCode;
		String bikeType =  this.bikeType;
		String cityId =  this.cityId;
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(level,index,"PostGetScopesNew", this));
		bf.append(vo.onFieldBegin(1,1,3,"cityCode",this));bf.append(vo.onFieldValue(1,1,3,cityCode,this));bf.append(vo.onFieldEnd(1,1,3,"cityCode",this));
		bf.append(vo.onFieldBegin(1,2,3,"bikeType",this));bf.append(vo.onFieldValue(1,2,3,bikeType,this));bf.append(vo.onFieldEnd(1,2,3,"bikeType",this));
		bf.append(vo.onFieldBegin(1,3,3,"cityId",this)).append(vo.onFieldValue(1,3,3,cityId,this)).append(vo.onFieldEnd(1,3,3,"cityId",this));
		bf.append(vo.onObjectEnd(level,index,"PostGetScopesNew", this));
		return bf.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true, so this throw is reached only if a subclass overrides it.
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
	 * cityCode
	 * @return the cityCode
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 *  cityCode
	 * @param cityCode the cityCode to set
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	/**
	 * bikeType
	 * @return the bikeType
	 */
	public String getBikeType() {
		return bikeType;
	}

	/**
	 *  bikeType
	 * @param bikeType the bikeType to set
	 */
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}
	
	/**
	 * cityId 
	 * @return the cityId
	 */
	public String getCityId() {
		return cityId;
	}

	/**
	 *  cityId 
	 * @param cityId  the cityId to set
	 */
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	@Override
	public String toString() {
		StringBuffer bf = new StringBuffer();
		bf.append("{cityCode:").append(this.cityCode).append(",");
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
