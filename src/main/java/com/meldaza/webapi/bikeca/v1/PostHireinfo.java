/*
 * Request body for the bikeca hireinfo call, a record of thirteen hire fields that is MD5-signed
 * and optionally AES-encrypted. The VisitSource constructor first checks a signature over eleven
 * of the fields as received, then decrypts those eleven with the AES key when one is present and
 * checks the access token. encode(int, int, VisitObject, Map) runs the reverse path: it encrypts
 * the same eleven fields, computes sign over the encrypted text, and emits all thirteen fields
 * plus sign through the visitor. Both sides must join the fields in the same order with the same
 * separators. sitePositionType and hireSitePosition are neither signed nor encrypted.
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

public class PostHireinfo extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/hireinfo";
	
	private static final long serialVersionUID = 1L;
	
	private String userId;
	
	private String userPhone;
	
	private String cityCode;
	
	private String bikeId;
	
	private String loginType;

	private String hireDeviceId;
	
	private String hireDeviceName;

	private String hireParkNum;
	
	private String hireDate;

	private String operId;

	private String cityName;
	
	/**
	 * Like hireSitePosition, this field is left out of the signature string and out of AES
	 * handling in both directions.
	 */
	private String sitePositionType;

	private String hireSitePosition;

	public PostHireinfo() { 

	}

	/**
	 * An empty or missing sign skips verification and leaves isValid untouched here. A present
	 * sign sets isValid; on a mismatch the constructor returns before any field is assigned or the
	 * token is checked, so every field stays null.
	 */
	public PostHireinfo(VisitSource src, Map<String, SecureKey> keys) {
		boolean needValidate = !isEmpty(src.getValue("sign"));

		if (needValidate) {
			// The string is built from the raw request values, so when the sender encrypts, the
			// signature covers the ciphertext. A missing value is appended by StringBuffer as the
			// text null: with only userId=7 sent, the string starts
			// userId=7&userPhone=null&cityCode=null.
			StringBuffer ss = new StringBuffer();
			ss.append("userId=");
			ss.append(src.getValue("userId"));
			ss.append("&userPhone=");
			ss.append(src.getValue("userPhone"));
			ss.append("&cityCode=");
			ss.append(src.getValue("cityCode"));
			ss.append("&bikeId=");
			ss.append(src.getValue("bikeId"));
			ss.append("&loginType=");
			ss.append(src.getValue("loginType"));
			ss.append("&hireDeviceId=");	
			ss.append(src.getValue("hireDeviceId"));
			ss.append("&hireDeviceName=");	
			ss.append(src.getValue("hireDeviceName"));
			ss.append("&hireParkNum=");	
			ss.append(src.getValue("hireParkNum"));
			ss.append("&hireDate=");	
			ss.append(src.getValue("hireDate"));
			ss.append("&operId=");	
			ss.append(src.getValue("operId"));
			ss.append("&cityName=");	
			ss.append(src.getValue("cityName"));
			
			// Hex.encodeHex produces lowercase digits and equals is case-sensitive, so only a
			// lowercase 32-character hex sign can match.
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(ss.toString()))).equals(src.getValue("sign"));
			
			if (!this.isValid) {
				return;
			}
		}
		
		// Runs only after the signature passed or was skipped. Each of the eleven signed fields is
		// decrypted when the map holds an AES key and copied as received otherwise, so a single
		// lookup result decides the handling of all eleven.
		this.userId = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("userId")): src.getValue("userId"));
				
		this.userPhone = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("userPhone")): src.getValue("userPhone"));
				
		this.cityCode = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("cityCode")): src.getValue("cityCode"));
				
		this.bikeId = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("bikeId")): src.getValue("bikeId"));
				
		this.loginType = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("loginType")): src.getValue("loginType"));
		
		this.hireDeviceId = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("hireDeviceId")): src.getValue("hireDeviceId"));
		
		this.hireDeviceName = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("hireDeviceName")): src.getValue("hireDeviceName"));
		
		this.hireParkNum = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("hireParkNum")): src.getValue("hireParkNum"));
		
		this.hireDate = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("hireDate")): src.getValue("hireDate"));
		
		this.operId = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("operId")): src.getValue("operId"));
		
		this.cityName = (keys.get("AES") != null? keys.get("AES").decrypt(src.getValue("cityName")): src.getValue("cityName"));
		
		// Read as plain text even when an AES key is present, matching encode, which sends these
		// two fields unencrypted.
		this.sitePositionType = src.getValue("sitePositionType");

		this.hireSitePosition = src.getValue("hireSitePosition");
		
		// Reached only when sign was empty or matched.
		SecureKey ak = keys.get("authorizeKey");
		this.accessTokenIsValid(ak);
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject v) {
		return encode(1, 1, v, context.getSecureKeys());
	}

	/**
	 * Because the key is stored under its own name, encode encrypts only when sk.getName() returns
	 * AES. With any other key every field is signed and sent in plain text.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject v, SecureKey sk) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(sk.getName(), sk);
		return encode(1, 1, v, keys);
	}

	/**
	 * Encryption comes before signing, so the MD5 is taken over the values exactly as they will be
	 * sent. That is the same text the receiving constructor hashes before it decrypts.
	 */
	public String encode(int deep, int width, VisitObject v, Map<String, SecureKey> keys) {
		String userId_ = (keys.get("AES") == null ? userId : keys.get("AES").encrypt(userId));
		
		String userPhone_ = (keys.get("AES") == null ? userPhone : keys.get("AES").encrypt(userPhone));

		String cityCode_ = (keys.get("AES") == null ? cityCode : keys.get("AES").encrypt(cityCode));

		String bikeId_ = (keys.get("AES") == null ? bikeId : keys.get("AES").encrypt(bikeId));

		String loginType_ = (keys.get("AES") == null ? loginType : keys.get("AES").encrypt(loginType));

		String hireDeviceId_ = (keys.get("AES") == null ? hireDeviceId : keys.get("AES").encrypt(hireDeviceId));
		
		String hireDeviceName_ = (keys.get("AES") == null ? hireDeviceName : keys.get("AES").encrypt(hireDeviceName));

		String hireParkNum_ = (keys.get("AES") == null ? hireParkNum : keys.get("AES").encrypt(hireParkNum));

		String hireDate_ = (keys.get("AES") == null ? hireDate : keys.get("AES").encrypt(hireDate));

		String operId_ = (keys.get("AES") == null ? operId : keys.get("AES").encrypt(operId));

		String cityName_ = (keys.get("AES") == null ? cityName : keys.get("AES").encrypt(cityName));
		
		String sitePositionType_ = sitePositionType;

		String hireSitePosition_ = hireSitePosition;
		
		// Uses the same field order and separators as the constructor; changing one side alone
		// makes every signature check fail.
		StringBuffer ss = new StringBuffer();
		ss.append("userId=");
		ss.append(userId_);
		ss.append("&userPhone=");
		ss.append(userPhone_);
		ss.append("&cityCode=");
		ss.append(cityCode_);
		ss.append("&bikeId=");
		ss.append(bikeId_);
		ss.append("&loginType=");
		ss.append(loginType_);
		ss.append("&hireDeviceId=");	
		ss.append(hireDeviceId_);
		ss.append("&hireDeviceName=");	
		ss.append(hireDeviceName_);
		ss.append("&hireParkNum=");	
		ss.append(hireParkNum_);
		ss.append("&hireDate=");	
		ss.append(hireDate_);
		ss.append("&operId=");	
		ss.append(operId_);
		ss.append("&cityName=");	
		ss.append(cityName_);
			
		// Overwrites the inherited sign on every call, so sign reflects the keys used by the most
		// recent encode.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(ss.toString())));

		StringBuffer sb = new StringBuffer();
		// Positions run 1 to 14 of 14: the thirteen data fields first and sign last. Each is sent
		// as begin, value and end events, and the text the visitor returns is concatenated in that
		// order.
		sb.append(v.onObjectBegin(deep, width, "PostHireinfo", this));
		sb.append(v.onFieldBegin(1,1,14,"userId", this));
		sb.append(v.onFieldValue(1,1,14,userId_, this));
		sb.append(v.onFieldEnd(1,1,14,"userId", this));
		sb.append(v.onFieldBegin(1,2,14,"userPhone", this));
		sb.append(v.onFieldValue(1,2,14,userPhone_, this));
		sb.append(v.onFieldEnd(1,2,14,"userPhone", this));
		sb.append(v.onFieldBegin(1,3,14,"cityCode", this));
		sb.append(v.onFieldValue(1,3,14,cityCode_, this));
		sb.append(v.onFieldEnd(1,3,14,"cityCode", this));
		sb.append(v.onFieldBegin(1,4,14,"bikeId", this));
		sb.append(v.onFieldValue(1,4,14,bikeId_, this));
		sb.append(v.onFieldEnd(1,4,14,"bikeId", this));
		sb.append(v.onFieldBegin(1,5,14,"loginType", this));
		sb.append(v.onFieldValue(1,5,14,loginType_, this));
		sb.append(v.onFieldEnd(1,5,14,"loginType", this));
		sb.append(v.onFieldBegin(1,6,14,"hireDeviceId", this));
		sb.append(v.onFieldValue(1,6,14,hireDeviceId_, this));
		sb.append(v.onFieldEnd(1,6,14,"hireDeviceId", this));
		sb.append(v.onFieldBegin(1,7,14,"hireDeviceName", this));
		sb.append(v.onFieldValue(1,7,14,hireDeviceName_, this));
		sb.append(v.onFieldEnd(1,7,14,"hireDeviceName", this));
		sb.append(v.onFieldBegin(1,8,14,"hireParkNum", this));
		sb.append(v.onFieldValue(1,8,14,hireParkNum_, this));
		sb.append(v.onFieldEnd(1,8,14,"hireParkNum", this));
		sb.append(v.onFieldBegin(1,9,14,"hireDate", this));
		sb.append(v.onFieldValue(1,9,14,hireDate_, this));
		sb.append(v.onFieldEnd(1,9,14,"hireDate", this));
		sb.append(v.onFieldBegin(1,10,14,"operId", this));
		sb.append(v.onFieldValue(1,10,14,operId_, this));
		sb.append(v.onFieldEnd(1,10,14,"operId", this));
		sb.append(v.onFieldBegin(1,11,14,"cityName", this));
		sb.append(v.onFieldValue(1,11,14,cityName_, this));
		sb.append(v.onFieldEnd(1,11,14,"cityName", this));
		sb.append(v.onFieldBegin(1,12,14,"sitePositionType", this));
		sb.append(v.onFieldValue(1,12,14,sitePositionType_, this));
		sb.append(v.onFieldEnd(1,12,14,"sitePositionType", this));
		sb.append(v.onFieldBegin(1,13,14,"hireSitePosition", this));
		sb.append(v.onFieldValue(1,13,14,hireSitePosition_, this));
		sb.append(v.onFieldEnd(1,13,14,"hireSitePosition", this));
		sb.append(v.onFieldBegin(1,14,14,"sign", this));
		sb.append(v.onFieldValue(1,14,14,sign, this));
		sb.append(v.onFieldEnd(1,14,14,"sign", this));
		sb.append(v.onObjectEnd(deep, width, "PostHireinfo", this));
		return sb.toString();
	}

	/**
	 * Resolves through the constant mapping_, so the context looks up the response for
	 * /api/bikeca/business/hireinfo.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String fileName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody(mapping_, fileName);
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
	public String getHireDeviceId() {
		return hireDeviceId;
	}
	public void setHireDeviceId(String hireDeviceId) {
		this.hireDeviceId = hireDeviceId;
	}
	public String getHireDeviceName() {
		return hireDeviceName;
	}
	public void setHireDeviceName(String hireDeviceName) {
		this.hireDeviceName = hireDeviceName;
	}
	public String getHireParkNum() {
		return hireParkNum;
	}
	public void setHireParkNum(String hireParkNum) {
		this.hireParkNum = hireParkNum;
	}
	public String getHireDate() {
		return hireDate;
	}
	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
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
	    // Prints the stored values, which are the decrypted text when the object was built with an
	    // AES key. The sign is not printed.
	    return String.format("{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,hireDeviceId:%s,hireDeviceName:%s,hireParkNum:%s,hireDate:%s,operId:%s,cityName:%s,sitePositionType:%s,hireSitePosition:%s}", userId, userPhone, cityCode, bikeId, loginType, hireDeviceId, hireDeviceName, hireParkNum, hireDate, operId, cityName, sitePositionType, hireSitePosition);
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
	public int getServerMode() {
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
