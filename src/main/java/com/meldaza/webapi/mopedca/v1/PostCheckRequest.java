/*
 * Carries the fields of the check request call, both as parsed from an incoming message and as
 * encoded for an outgoing one. The parsing constructor first checks an MD5 signature over
 * accessToken, serviceId, appId, siteNum and parkNum, then decrypts four of them with an "AES" key
 * if one is supplied. encode does the reverse: it encrypts the same four, recomputes the signature
 * over the encrypted values and writes seven fields through a VisitObject. Both sides therefore
 * hash the wire form, not plaintext. Encoding and createResponseBody need the context set by
 * MopedcaWebAPIContext.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostCheckRequest extends AbstractWebAPIBody{

   /**
    * Fixed identity reported by appId(), appName() and mapping(); mapping_ equals the case in
    * MopedcaWebAPIContext that builds this class.
    */
   public final static String appId_ =  "41";
   public final static String appName_ =  "mopedca";
   public final static String mapping_ =  "/mopedca/business/checkRequest";

   private String accessToken;
   private String serviceId;
   private String appId;
   private String siteNum;
   private String parkNum;
   private String bizType;
	private static final long serialVersionUID = 1L;

   public PostCheckRequest() {
   }
   
   /**
    * A sign that is present but does not match leaves every field null and returns early. When
    * sign is absent or blank, no check is made here, isValid is left untouched, and the fields are
    * read as given. secureKeys must not be null.
    */
   public PostCheckRequest(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// Example: accessToken "t", serviceId "s", appId "41", siteNum "n" and parkNum "p" give
		// the hashed text "accessToken=t&serviceId=s&appId=41&siteNum=n&parkNum=p". bizType is not
		// part of it, and a missing value is appended as the text "null".
		if(!isEmpty_2(visitSource.getValue("sign"))){
				StringBuffer sign_ = new StringBuffer("accessToken=");
				sign_.append(visitSource.getValue("accessToken"));
				sign_.append("&serviceId=").append(visitSource.getValue("serviceId"));
				sign_.append("&appId=").append(visitSource.getValue("appId"));
				sign_.append("&siteNum=").append(visitSource.getValue("siteNum"));
				sign_.append("&parkNum=").append(visitSource.getValue("parkNum"));
				isValid = (new String(Hex.encodeHex(DigestUtils.md5(sign_.toString())))).equals(visitSource.getValue("sign"));
				if(!isValid) return;
		}
		this.accessToken = visitSource.getValue("accessToken");
		// Decryption runs after the check, so the signature is verified over the values as
		// received; accessToken and bizType are never decrypted.
		this.serviceId = (secureKeys.get("AES") == null ? visitSource.getValue("serviceId") : secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")));
		this.appId = (secureKeys.get("AES") == null ? visitSource.getValue("appId") : secureKeys.get("AES").decrypt(visitSource.getValue("appId")));
		this.siteNum = (secureKeys.get("AES") == null ? visitSource.getValue("siteNum") : secureKeys.get("AES").decrypt(visitSource.getValue("siteNum")));
		this.parkNum = (secureKeys.get("AES") == null ? visitSource.getValue("parkNum") : secureKeys.get("AES").decrypt(visitSource.getValue("parkNum")));
		this.bizType = visitSource.getValue("bizType");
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public String encode() {
		// Uses the context's visit pair and keys, so the context must be set first, as createBody
		// does; a body built with the no-arg constructor alone has none.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Only the given key is used; if its name is not "AES", the fields are written
		// unencrypted.
		Map<String, SecureKey> newSecureKeys = new HashMap<String, SecureKey>();
		newSecureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(), newSecureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> newSecureKeys = new HashMap<String, SecureKey>();
		newSecureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject, newSecureKeys);
	}

	/**
	 * Also overwrites the inherited sign field, so encoding again after a setter yields a new
	 * signature.
	 */
	private String encode(int level, int seq, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

			String accessToken_2 = this.accessToken;
			String serviceId_2 = (secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId));
			String appId_2 = (secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId));
			String siteNum_2 = (secureKeys.get("AES") == null ? this.siteNum : secureKeys.get("AES").encrypt(this.siteNum));
			String parkNum_2 = (secureKeys.get("AES") == null ? this.parkNum : secureKeys.get("AES").encrypt(this.parkNum));
			String bizType_2 = this.bizType;

				// Hashed over the encrypted values, matching what the parsing constructor checks
				// before it decrypts.
				StringBuffer sign_ = new StringBuffer("accessToken=");
				sign_.append(accessToken_2);
				sign_.append("&serviceId=").append(serviceId_2);
				sign_.append("&appId=").append(appId_2);
				sign_.append("&siteNum=").append(siteNum_2);
				sign_.append("&parkNum=").append(parkNum_2);
				this.sign = new String(Hex.encodeHex(DigestUtils.md5(sign_.toString())));

		/**
		 * 生成简单对象类型编码
		 */
		StringBuffer json = new StringBuffer();
		json.append(visitObject.onObjectBegin(level, seq, "PostCheckRequest", this));
				// Each field is reported with level 1, its position from 1 to 7 and the total 7;
				// adding a field means renumbering these calls and raising the total.
				json.append(visitObject.onFieldBegin( 1, 1, 7, "accessToken", this))
					.append(visitObject.onFieldValue(1, 1, 7, accessToken_2, this))
						.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this));
				json.append(visitObject.onFieldBegin( 1, 2, 7, "serviceId", this))
					.append(visitObject.onFieldValue(1, 2, 7, serviceId_2, this))
						.append(visitObject.onFieldEnd(1, 2, 7, "serviceId", this));
				json.append(visitObject.onFieldBegin( 1, 3, 7, "appId", this))
					.append(visitObject.onFieldValue(1, 3, 7, appId_2, this))
						.append(visitObject.onFieldEnd(1, 3, 7, "appId", this));
				json.append(visitObject.onFieldBegin( 1, 4, 7, "siteNum", this))
					.append(visitObject.onFieldValue(1, 4, 7, siteNum_2, this))
						.append(visitObject.onFieldEnd(1, 4, 7, "siteNum", this));
				json.append(visitObject.onFieldBegin( 1, 5, 7, "parkNum", this))
					.append(visitObject.onFieldValue(1, 5, 7, parkNum_2, this))
						.append(visitObject.onFieldEnd(1, 5, 7, "parkNum", this));
				json.append(visitObject.onFieldBegin( 1, 6, 7, "bizType", this))
					.append(visitObject.onFieldValue(1, 6, 7, bizType_2, this))
						.append(visitObject.onFieldEnd(1, 6, 7, "bizType", this));
				json.append(visitObject.onFieldBegin( 1, 7, 7, "sign", this))
					.append(visitObject.onFieldValue(1, 7, 7, this.sign, this))
						.append(visitObject.onFieldEnd(1, 7, 7, "sign", this));
		json.append(visitObject.onObjectEnd(level, seq, "PostCheckRequest", this));
		return json.toString();

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this check does not throw here.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// The context maps this path to RetCheckRequest for responses.
		return (T) this.context.createResponseBody("/mopedca/business/checkRequest");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String content) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T) this.context.createResponseBody("/mopedca/business/checkRequest", content);
	}
   
	public String getAccessToken(){
		return accessToken;
	}
   
	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}
   
	public String getServiceId(){
		return serviceId;
	}
   
	public void setServiceId(String serviceId){
		this.serviceId = serviceId;
	}
   
	public String getAppId(){
		return appId;
	}
   
	public void setAppId(String appId){
		this.appId = appId;
	}
   
	public String getSiteNum(){
		return siteNum;
	}
   
	public void setSiteNum(String siteNum){
		this.siteNum = siteNum;
	}
   
	public String getParkNum(){
		return parkNum;
	}
   
	public void setParkNum(String parkNum){
		this.parkNum = parkNum;
	}
   
	public String getBizType(){
		return bizType;
	}
   
	public void setBizType(String bizType){
		this.bizType = bizType;
	}
   
    /**
     * Treats null, whitespace-only text and the literal "null" in any case as empty. For example "
     * NULL " counts as empty, so such a sign skips verification.
     */
    private boolean isEmpty_2(Object obj){
    	if(obj == null) return true;
    	String tmp = obj.toString();
    	return tmp == null || tmp.trim().length() == 0 || "null".equalsIgnoreCase(tmp.trim());
    }
    
	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
 }
