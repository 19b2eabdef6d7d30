/*
 * Carries one signed request to the errorhdlinfo mapping. The parsing constructor reads thirteen
 * string fields from a VisitSource. When a sign is supplied, it checks an MD5 signature over
 * eleven of those fields, and it decrypts cityName when an "AES" key is present. encode reverses
 * this: it re-encrypts cityName, recomputes the signature into the inherited sign field, and
 * drives a VisitObject through begin, value and end callbacks for every field to build the output
 * text. Both sides must build the signature string in the same field order, with cityName in its
 * encrypted form, or a signature made by one side fails on the other.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostErrorhdlinfo extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Route key for this body. mapping() returns it, and both createResponseBody overloads pass it
	 * to the context so the matching response body can be created.
	 */
	public final static String mapping_ = "/api/bikeca/business/errorhdlinfo";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";
	
	private String userId;
	private String userPhone;
	private String cityCode;
	private String bikeId;
	private String loginType;
	private String errorhdlDeviceId;
	private String errorhdlDeviceName;
	private String errorhdlParkNum;
	private String errorhdlDate;
	private String operId;
	/**
	 * Held as plaintext. It is decrypted on parse and encrypted again only inside encode, so the
	 * getter and toString return the decrypted value whenever an AES key was supplied.
	 */
	private String cityName;
	/**
	 * sitePositionType and hireSitePosition are parsed and encoded but left out of the signature
	 * string, so their values never affect whether a sign matches.
	 */
	private String sitePositionType;
	private String hireSitePosition;
	
	/**
	 * Empty body meant to be filled through setters. No signature or token check runs on this
	 * path.
	 */
	public PostErrorhdlinfo() {
		
	}

	/**
	 * Verification happens only when a non-empty sign is present. Without one, the fields are
	 * filled exactly as sent and isValid keeps whatever value the superclass gave it.
	 */
	public PostErrorhdlinfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String sign = visitSource.getValue("sign");
		if(!isEmpty(sign)) {
			// Signature text is key=value pairs joined by &, in this fixed order. StringBuffer
			// appends an absent value as the text null, e.g. userId=u1&userPhone=null&... .
			// cityName is used as received, still encrypted, which is the same form encode signs.
			StringBuffer signContent = new StringBuffer();
			signContent.append("userId=").append(visitSource.getValue("userId"));
			signContent.append("&userPhone=").append(visitSource.getValue("userPhone"));
			signContent.append("&cityCode=").append(visitSource.getValue("cityCode"));
			signContent.append("&bikeId=").append(visitSource.getValue("bikeId"));
			signContent.append("&loginType=").append(visitSource.getValue("loginType"));
			signContent.append("&errorhdlDeviceId=").append(visitSource.getValue("errorhdlDeviceId"));
			signContent.append("&errorhdlDeviceName=").append(visitSource.getValue("errorhdlDeviceName"));
			signContent.append("&errorhdlParkNum=").append(visitSource.getValue("errorhdlParkNum"));
			signContent.append("&errorhdlDate=").append(visitSource.getValue("errorhdlDate"));
			signContent.append("&operId=").append(visitSource.getValue("operId"));
			signContent.append("&cityName=").append(visitSource.getValue("cityName"));
			// Hex.encodeHex produces lowercase hex and equals is case-sensitive, so a sign sent in
			// uppercase does not match.
			this.isValid = (new String(Hex.encodeHex(DigestUtils.md5(signContent.toString())))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns before any field is assigned. Every field
			// stays null, and the token check is skipped.
			if(!this.isValid) return;
		}
		
		userId = visitSource.getValue("userId");
		userPhone = visitSource.getValue("userPhone");
		cityCode = visitSource.getValue("cityCode");
		bikeId = visitSource.getValue("bikeId");
		loginType = visitSource.getValue("loginType");
		errorhdlDeviceId = visitSource.getValue("errorhdlDeviceId");
		errorhdlDeviceName = visitSource.getValue("errorhdlDeviceName");
		errorhdlParkNum = visitSource.getValue("errorhdlParkNum");
		errorhdlDate = visitSource.getValue("errorhdlDate");
		operId = visitSource.getValue("operId");
		// Decrypts only when the map holds a key named AES; otherwise the received text is kept
		// unchanged.
		cityName = null != secureKeys.get("AES") ? secureKeys.get("AES").decrypt(visitSource.getValue("cityName")) : visitSource.getValue("cityName");
		sitePositionType = visitSource.getValue("sitePositionType");
		hireSitePosition = visitSource.getValue("hireSitePosition");
		
		// Uses the key stored under authorizeKey. Reached only when the signature matched or no
		// sign was sent.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Takes both the visitor and the keys from the inherited context, so context must be set
	 * before this overload is called.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own getName(). It takes part in cityName encryption
		// only if that name is AES.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same single-key wrapping as above, but output goes through the caller's visitor instead
		// of the context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * idx and count give this object's position among its siblings and go unchanged to
	 * onObjectBegin and onObjectEnd. The wrapper overloads always pass 1 of 1.
	 */
	public String encode(int idx, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String userId = this.userId;
		String userPhone = this.userPhone;
		String cityCode = this.cityCode;
		String bikeId = this.bikeId;
		String loginType = this.loginType;
		String errorhdlDeviceId = this.errorhdlDeviceId;
		String errorhdlDeviceName = this.errorhdlDeviceName;
		String errorhdlParkNum = this.errorhdlParkNum;
		String errorhdlDate = this.errorhdlDate;
		String operId = this.operId;
		// Encrypting before signing means the signature below covers the ciphertext, which is the
		// same form the parsing constructor verifies.
		String cityName = null != secureKeys.get("AES") ? secureKeys.get("AES").encrypt(this.cityName) : this.cityName;
		String sitePositionType = this.sitePositionType;
		String hireSitePosition = this.hireSitePosition;
		
		StringBuffer content = new StringBuffer();
		content.append("userId=").append(userId);
		content.append("&userPhone=").append(userPhone);
		content.append("&cityCode=").append(cityCode);
		content.append("&bikeId=").append(bikeId);
		content.append("&loginType=").append(loginType);
		content.append("&errorhdlDeviceId=").append(errorhdlDeviceId);
		content.append("&errorhdlDeviceName=").append(errorhdlDeviceName);
		content.append("&errorhdlParkNum=").append(errorhdlParkNum);
		content.append("&errorhdlDate=").append(errorhdlDate);
		content.append("&operId=").append(operId);
		content.append("&cityName=").append(cityName);
		// Overwrites the inherited sign on every call, so it reflects the field values at the most
		// recent encode. It is emitted as the last of the 14 fields.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(content.toString())));

		StringBuffer builder = new StringBuffer();
		// Each field gets three callbacks with (1, position, 14): position runs 1 to 14 and 14 is
		// the field total. Adding a field means renumbering the positions and raising every 14.
		builder.append(visitor.onObjectBegin(idx, count, "PostErrorhdlinfo", this));
		// == userId
		builder.append(visitor.onFieldBegin(1, 1, 14, "userId", this));
		builder.append(visitor.onFieldValue(1, 1, 14, userId, this));
		builder.append(visitor.onFieldEnd(1, 1, 14, "userId", this));
		// == userPhone
		builder.append(visitor.onFieldBegin(1, 2, 14, "userPhone", this));
		builder.append(visitor.onFieldValue(1, 2, 14, userPhone, this));
		builder.append(visitor.onFieldEnd(1, 2, 14, "userPhone", this));
		// == cityCode
		builder.append(visitor.onFieldBegin(1, 3, 14, "cityCode", this));
		builder.append(visitor.onFieldValue(1, 3, 14, cityCode, this));
		builder.append(visitor.onFieldEnd(1, 3, 14, "cityCode", this));
		// == bikeId
		builder.append(visitor.onFieldBegin(1, 4, 14, "bikeId", this));
		builder.append(visitor.onFieldValue(1, 4, 14, bikeId, this));
		builder.append(visitor.onFieldEnd(1, 4, 14, "bikeId", this));
		// == loginType
		builder.append(visitor.onFieldBegin(1, 5, 14, "loginType", this));
		builder.append(visitor.onFieldValue(1, 5, 14, loginType, this));
		builder.append(visitor.onFieldEnd(1, 5, 14, "loginType", this));
		// == errorhdlDeviceId
		builder.append(visitor.onFieldBegin(1, 6, 14, "errorhdlDeviceId", this));
		builder.append(visitor.onFieldValue(1, 6, 14, errorhdlDeviceId, this));
		builder.append(visitor.onFieldEnd(1, 6, 14, "errorhdlDeviceId", this));
		// == errorhdlDeviceName
		builder.append(visitor.onFieldBegin(1, 7, 14, "errorhdlDeviceName", this));
		builder.append(visitor.onFieldValue(1, 7, 14, errorhdlDeviceName, this));
		builder.append(visitor.onFieldEnd(1, 7, 14, "errorhdlDeviceName", this));
		// == errorhdlParkNum
		builder.append(visitor.onFieldBegin(1, 8, 14, "errorhdlParkNum", this));
		builder.append(visitor.onFieldValue(1, 8, 14, errorhdlParkNum, this));
		builder.append(visitor.onFieldEnd(1, 8, 14, "errorhdlParkNum", this));
		// == errorhdlDate
		builder.append(visitor.onFieldBegin(1, 9, 14, "errorhdlDate", this));
		builder.append(visitor.onFieldValue(1, 9, 14, errorhdlDate, this));
		builder.append(visitor.onFieldEnd(1, 9, 14, "errorhdlDate", this));
		// == operId
		builder.append(visitor.onFieldBegin(1, 10, 14, "operId", this));
		builder.append(visitor.onFieldValue(1, 10, 14, operId, this));
		builder.append(visitor.onFieldEnd(1, 10, 14, "operId", this));
		// == cityName
		builder.append(visitor.onFieldBegin(1, 11, 14, "cityName", this));
		builder.append(visitor.onFieldValue(1, 11, 14, cityName, this));
		builder.append(visitor.onFieldEnd(1, 11, 14, "cityName", this));
		// == sitePositionType
		builder.append(visitor.onFieldBegin(1, 12, 14, "sitePositionType", this));
		builder.append(visitor.onFieldValue(1, 12, 14, sitePositionType, this));
		builder.append(visitor.onFieldEnd(1, 12, 14, "sitePositionType", this));
		// == hireSitePosition
		builder.append(visitor.onFieldBegin(1, 13, 14, "hireSitePosition", this));
		builder.append(visitor.onFieldValue(1, 13, 14, hireSitePosition, this));
		builder.append(visitor.onFieldEnd(1, 13, 14, "hireSitePosition", this));
		// == sign
		builder.append(visitor.onFieldBegin(1, 14, 14, "sign", this));
		builder.append(visitor.onFieldValue(1, 14, 14, sign, this));
		builder.append(visitor.onFieldEnd(1, 14, 14, "sign", this));
		builder.append(visitor.onObjectEnd(idx, count, "PostErrorhdlinfo", this));
		return builder.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns true in this class, so this guard never throws here.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Passes the context both this body's own mapping and the caller's requested mapping.
		return (T)context.createResponseBody(mapping_, mapping);
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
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

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBikeId() {
		return bikeId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public String getErrorhdlDeviceId() {
		return errorhdlDeviceId;
	}

	public void setErrorhdlDeviceId(String errorhdlDeviceId) {
		this.errorhdlDeviceId = errorhdlDeviceId;
	}

	public String getErrorhdlDeviceName() {
		return errorhdlDeviceName;
	}

	public void setErrorhdlDeviceName(String errorhdlDeviceName) {
		this.errorhdlDeviceName = errorhdlDeviceName;
	}

	public String getErrorhdlParkNum() {
		return errorhdlParkNum;
	}

	public void setErrorhdlParkNum(String errorhdlParkNum) {
		this.errorhdlParkNum = errorhdlParkNum;
	}

	public String getErrorhdlDate() {
		return errorhdlDate;
	}

	public void setErrorhdlDate(String errorhdlDate) {
		this.errorhdlDate = errorhdlDate;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getSitePositionType() {
		return sitePositionType;
	}

	public void setSitePositionType(String sitePositionType) {
		this.sitePositionType = sitePositionType;
	}

	public String getHireSitePosition() {
		return hireSitePosition;
	}

	public void setHireSitePosition(String hireSitePosition) {
		this.hireSitePosition = hireSitePosition;
	}
	
	@Override
	public String toString() {
		// Omits sign, and prints cityName as held, which is the decrypted value after parsing with
		// an AES key.
		return String.format("{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,errorhdlDeviceId:%s,errorhdlDeviceName:%s,errorhdlParkNum:%s,errorhdlDate:%s,operId:%s,cityName:%s,sitePositionType:%s,hireSitePosition:%s}", userId,userPhone,cityCode,bikeId,loginType,errorhdlDeviceId,errorhdlDeviceName,errorhdlParkNum,errorhdlDate,operId,cityName,sitePositionType,hireSitePosition);
	}
}
