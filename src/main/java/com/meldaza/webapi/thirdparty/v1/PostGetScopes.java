/*
 * Models the request body for the business scopes mapping, which carries an access token and a
 * city code. The VisitSource constructor checks an MD5 sign over the received values, stores them
 * and passes the authorizeKey entry to accessTokenIsValid. Every encode overload ends in the
 * four-argument encode, which signs and emits accessToken, cityCode and sign through the
 * VisitObject callbacks. Only the city code is ever encrypted or decrypted; the access token
 * always travels as it is.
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

public class PostGetScopes extends AbstractWebAPIBody{

	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/businessScopes";
	
	private static final long serialVersionUID = 1L;
	private String accessToken;
	private String cityCode;
	
	public PostGetScopes(){}
	
	public PostGetScopes(VisitSource source,Map<String,SecureKey> skeys){
		// The check runs only for a non-empty sign. The signed text is built from the received
		// values, for example accessToken=t1&cityCode=0571, hashed to lowercase hex MD5. An absent
		// value appears as the text null.
		if(!isEmpty(source.getValue("sign"))){
			// validate sign data
			StringBuffer origin = new StringBuffer();
			origin.append("accessToken=").append(source.getValue("accessToken"));
			origin.append("&cityCode=").append(source.getValue("cityCode"));
			String digest = new String(Hex.encodeHex(DigestUtils.md5(origin.toString())));
			// On mismatch the constructor stops here. Both fields stay null and accessTokenIsValid
			// is not called.
			isValid = digest.equals(source.getValue("sign"));
			if(!isValid){
				return;
			}
		}
		this.accessToken = source.getValue("accessToken");
		// The city code is decrypted only when the key map has an AES entry. The digest above was
		// taken on its received form.
		this.cityCode = skeys.get("AES") != null ? skeys.get("AES").decrypt(source.getValue("cityCode")) : source.getValue("cityCode");
		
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
		// The key is stored under its own name, so the city code is encrypted only if that name is
		// AES.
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
	 * The signed text uses the plain token and the possibly encrypted city code, which matches
	 * what the constructor checks. The result replaces this.sign on each call. Fields go out as
	 * positions 1 to 3 of 3, whatever level and index are.
	 */
	public String encode(int level,int index,VisitObject vo,Map<String,SecureKey> skMaps){
		String accessToken =  this.accessToken;
		String cityCode =  skMaps.get("AES") == null ? this.cityCode : skMaps.get("AES").encrypt(this.cityCode);
		StringBuffer origin = new StringBuffer();
		origin.append("accessToken=").append(accessToken);
		origin.append("&cityCode=").append(cityCode);
		
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(origin.toString())));
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(level,index,"PostGetScopes", this));
		bf.append(vo.onFieldBegin(1,1,3,"accessToken",this));bf.append(vo.onFieldValue(1,1,3,accessToken,this));bf.append(vo.onFieldEnd(1,1,3,"accessToken",this));
		bf.append(vo.onFieldBegin(1,2,3,"cityCode",this));bf.append(vo.onFieldValue(1,2,3,cityCode,this));bf.append(vo.onFieldEnd(1,2,3,"cityCode",this));
		
		bf.append(vo.onFieldBegin(1,3,3,"sign",this)).append(vo.onFieldValue(1,3,3,this.sign,this)).append(vo.onFieldEnd(1,3,3,"sign",this));
		bf.append(vo.onObjectEnd(level,index,"PostGetScopes", this));
		return bf.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Because isRequestBody returns true, this exception can occur only through a subclass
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
	 * @return accessToken
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * @param accessToken
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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

	@Override
	public String toString() {
		StringBuffer bf = new StringBuffer();
		bf.append("{accessToken:").append(this.accessToken).append(",");
		bf.append("cityCode:").append(this.cityCode);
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
