/*
 * Carries a bicycle return record between client and server: the VisitSource constructor verifies
 * and reads an incoming request, and the encode methods write the object out through a
 * VisitObject. Both directions share one signing rule: the sixteen fields from userId to cityName
 * are joined as name=value pairs in a fixed order, then hashed with MD5 and hex-encoded. The
 * values are hashed as they travel, which means ciphertext whenever an "AES" key is present.
 * Incoming values are decrypted into the fields and outgoing values are encrypted from them. The
 * two site-position fields skip both encryption and signing, and every short encode overload ends
 * in the four-argument encode.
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

/**
 * 订单还车信息请求对象
 */
public class PostRestoreinfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	//应用ID
	public static final String appId_ = "37";
	//应用名
	public static final String appName_ = "bikeca";
	//映射地址
	public static final String mapping_ = "/api/bikeca/business/restoreinfo";
	
	//用户账号
	private String userId;
	//用户手机号
	private String userPhone;
	//城市代码
	private String cityCode;
	//自行车编号
	private String bikeId;
	//登录类型
	private String loginType;
	//借车设备号
	private String hireDeviceId;
	//借车设备名称
	private String hireDeviceName;
	//借车停车点号
	private String hireParkNum;
	//借车时间
	private String hireDate;
	//还车设备号
	private String restoreDeviceId;
	//还车设备名称
	private String restoreDeviceName;
	//还车停车点号
	private String restoreParkNum;
	//还车时间
	private String restoreDate;
	//借车费用
	private String hireFee;
	//操作员
	private String operId;
	//城市中文名称
	private String cityName;
	//车辆锁车状态
	private String sitePositionType;
	//车辆锁车时位置
	private String restoreSitePosition;
	
	/**
	 * Creates an empty body for building an outgoing request; every field stays null until its
	 * setter runs, and a null field enters the signed string as the four letters null.
	 */
	public PostRestoreinfo(){
	}

	/**
	 * 从访问源解码，带签名时先校验签名，校验失败则不读取字段
	 */
	public PostRestoreinfo(VisitSource source,
								Map<String,SecureKey> securekeys) {
		
		// Verification runs only when a non-empty sign parameter arrives; with no sign the fields
		// are read without any check and isValid is not touched here.
		if(!isEmpty(source.getValue("sign"))){
			// The pairs must keep exactly this order and spelling to match what encode produces.
			// The values are the raw received strings, still encrypted when AES is in use. A null
			// value is appended as the text null, giving for example userId=null&userPhone=...
			StringBuffer targetStr = new StringBuffer("userId=");
			targetStr.append(source.getValue("userId"));
			targetStr.append("&userPhone=").append(source.getValue("userPhone"));
			targetStr.append("&cityCode=").append(source.getValue("cityCode"));
			targetStr.append("&bikeId=").append(source.getValue("bikeId"));
			targetStr.append("&loginType=").append(source.getValue("loginType"));
			targetStr.append("&hireDeviceId=").append(source.getValue("hireDeviceId"));
			targetStr.append("&hireDeviceName=").append(source.getValue("hireDeviceName"));
			targetStr.append("&hireParkNum=").append(source.getValue("hireParkNum"));
			targetStr.append("&hireDate=").append(source.getValue("hireDate"));
			targetStr.append("&restoreDeviceId=").append(source.getValue("restoreDeviceId"));
			targetStr.append("&restoreDeviceName=").append(source.getValue("restoreDeviceName"));
			targetStr.append("&restoreParkNum=").append(source.getValue("restoreParkNum"));
			targetStr.append("&restoreDate=").append(source.getValue("restoreDate"));
			targetStr.append("&hireFee=").append(source.getValue("hireFee"));
			targetStr.append("&operId=").append(source.getValue("operId"));
			targetStr.append("&cityName=").append(source.getValue("cityName"));
			// DigestUtils.md5 hashes the UTF-8 bytes of the string, and Hex.encodeHex turns the
			// 16-byte digest into 32 lowercase hex characters; String.equals makes the match
			// case-sensitive, so an uppercase digest from a sender does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(targetStr.toString()))).equals(source.getValue("sign"));
			
			// On a mismatch the constructor stops here, leaving every field null and skipping the
			// access-token check, so only isValid tells a rejected body apart from one that
			// arrived empty.
			if(!isValid){
				return;
			}
		}
		
		// When the map has an "AES" entry, each of the sixteen signed fields is decrypted;
		// otherwise it is copied as received. With no key, for example, userId is exactly the
		// received text. The lookup repeats per field but yields the same key each time.
		userId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("userId")) : source.getValue("userId");
		userPhone = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("userPhone")) : source.getValue("userPhone");
		cityCode = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("cityCode")) : source.getValue("cityCode");
		bikeId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("bikeId")) : source.getValue("bikeId");
		loginType = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("loginType")) : source.getValue("loginType");
		hireDeviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("hireDeviceId")) : source.getValue("hireDeviceId");
		hireDeviceName = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("hireDeviceName")) : source.getValue("hireDeviceName");
		hireParkNum = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("hireParkNum")) : source.getValue("hireParkNum");
		hireDate = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("hireDate")) : source.getValue("hireDate");
		restoreDeviceId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("restoreDeviceId")) : source.getValue("restoreDeviceId");
		restoreDeviceName = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("restoreDeviceName")) : source.getValue("restoreDeviceName");
		restoreParkNum = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("restoreParkNum")) : source.getValue("restoreParkNum");
		restoreDate = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("restoreDate")) : source.getValue("restoreDate");
		hireFee = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("hireFee")) : source.getValue("hireFee");
		operId = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("operId")) : source.getValue("operId");
		cityName = securekeys.get("AES") != null ? securekeys.get("AES").decrypt(source.getValue("cityName")) : source.getValue("cityName");
		// These two values are neither decrypted nor part of the signed string, matching encode,
		// which writes them exactly as stored.
		sitePositionType = source.getValue("sitePositionType");
		restoreSitePosition = source.getValue("restoreSitePosition");
		
		// Runs only after all fields are filled, and receives whatever the key map holds under
		// "authorizeKey".
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	/**
	 * 编码当前对象
	 * @return 编码串
	 */
	@Override
	public String encode(){
		// Takes both the visitor and the key map from the inherited context, so the context must
		// already be set when this is called.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Keeps the context's key map, so encryption follows whatever keys the context holds.
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name, so it encrypts fields only if getName
		// returns "AES"; any other name leaves the values plain, while the sign is still computed
		// over them.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// Same single-key rule as the overload above, but with a visitor chosen by the caller
		// instead of the context's.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * Serialises the body at the given level and index in three steps. It first derives each
	 * outgoing value, encrypted when an "AES" key is present. It then signs those values. Finally
	 * it emits the object frame and nineteen fields through the visitor, concatenating the text
	 * each callback returns. The inherited sign field is overwritten as a side effect.
	 */
	public String encode(int fromLevel,int indexNumber,VisitObject visitObject,Map<String,SecureKey> keys) {
			//用户账号
		String tmp_userId = keys.get("AES") == null ? userId : keys.get("AES").encrypt(userId);
			//用户手机号
		String tmp_userPhone = keys.get("AES") == null ? userPhone : keys.get("AES").encrypt(userPhone);
			//城市代码
		String tmp_cityCode = keys.get("AES") == null ? cityCode : keys.get("AES").encrypt(cityCode);
			//自行车编号
		String tmp_bikeId = keys.get("AES") == null ? bikeId : keys.get("AES").encrypt(bikeId);
			//登录类型
		String tmp_loginType = keys.get("AES") == null ? loginType : keys.get("AES").encrypt(loginType);
			//借车设备号
		String tmp_hireDeviceId = keys.get("AES") == null ? hireDeviceId : keys.get("AES").encrypt(hireDeviceId);
			//借车设备名称
		String tmp_hireDeviceName = keys.get("AES") == null ? hireDeviceName : keys.get("AES").encrypt(hireDeviceName);
			//借车停车点号
		String tmp_hireParkNum = keys.get("AES") == null ? hireParkNum : keys.get("AES").encrypt(hireParkNum);
			//借车时间
		String tmp_hireDate = keys.get("AES") == null ? hireDate : keys.get("AES").encrypt(hireDate);
			//还车设备号
		String tmp_restoreDeviceId = keys.get("AES") == null ? restoreDeviceId : keys.get("AES").encrypt(restoreDeviceId);
			//还车设备名称
		String tmp_restoreDeviceName = keys.get("AES") == null ? restoreDeviceName : keys.get("AES").encrypt(restoreDeviceName);
			//还车停车点号
		String tmp_restoreParkNum = keys.get("AES") == null ? restoreParkNum : keys.get("AES").encrypt(restoreParkNum);
			//还车时间
		String tmp_restoreDate = keys.get("AES") == null ? restoreDate : keys.get("AES").encrypt(restoreDate);
			//借车费用
		String tmp_hireFee = keys.get("AES") == null ? hireFee : keys.get("AES").encrypt(hireFee);
			//操作员
		String tmp_operId = keys.get("AES") == null ? operId : keys.get("AES").encrypt(operId);
			//城市中文名称
		String tmp_cityName = keys.get("AES") == null ? cityName : keys.get("AES").encrypt(cityName);
			//车辆锁车状态
		String tmp_sitePositionType = sitePositionType;
			//车辆锁车时位置
		String tmp_restoreSitePosition = restoreSitePosition;
		
		// Same pair order as the constructor's check, built from the outgoing values, so a
		// receiver holding the same key map recomputes an identical string; renaming or reordering
		// a pair here breaks verification on the receiving side.
		StringBuffer targetStr = new StringBuffer("userId=");
		targetStr.append(tmp_userId);
		targetStr.append("&userPhone=").append(tmp_userPhone);
		targetStr.append("&cityCode=").append(tmp_cityCode);
		targetStr.append("&bikeId=").append(tmp_bikeId);
		targetStr.append("&loginType=").append(tmp_loginType);
		targetStr.append("&hireDeviceId=").append(tmp_hireDeviceId);
		targetStr.append("&hireDeviceName=").append(tmp_hireDeviceName);
		targetStr.append("&hireParkNum=").append(tmp_hireParkNum);
		targetStr.append("&hireDate=").append(tmp_hireDate);
		targetStr.append("&restoreDeviceId=").append(tmp_restoreDeviceId);
		targetStr.append("&restoreDeviceName=").append(tmp_restoreDeviceName);
		targetStr.append("&restoreParkNum=").append(tmp_restoreParkNum);
		targetStr.append("&restoreDate=").append(tmp_restoreDate);
		targetStr.append("&hireFee=").append(tmp_hireFee);
		targetStr.append("&operId=").append(tmp_operId);
		targetStr.append("&cityName=").append(tmp_cityName);
		
		// Stored in the inherited sign field before any visitor callback runs, so callbacks that
		// receive this already see the new digest.
		sign = new String(Hex.encodeHex(DigestUtils.md5(targetStr.toString())));
		
		StringBuffer buffer = new StringBuffer();
		// fromLevel and indexNumber are used only for the object frame. Each field call below
		// passes 1, the field's position, and 19, which matches the number of fields emitted
		// including sign.
		buffer.append(visitObject.onObjectBegin(fromLevel, indexNumber, "PostRestoreinfo", this));
		
		// Each field gets begin, value and end calls with the same position; for userId that is
		// (1, 1, 19) three times.
		buffer.append(visitObject.onFieldBegin(1,1,19,"userId", this));
		buffer.append(visitObject.onFieldValue(1,1,19,tmp_userId, this));
		buffer.append(visitObject.onFieldEnd(1,1,19,"userId", this));
		
		buffer.append(visitObject.onFieldBegin(1,2,19,"userPhone", this));
		buffer.append(visitObject.onFieldValue(1,2,19,tmp_userPhone, this));
		buffer.append(visitObject.onFieldEnd(1,2,19,"userPhone", this));
		
		buffer.append(visitObject.onFieldBegin(1,3,19,"cityCode", this));
		buffer.append(visitObject.onFieldValue(1,3,19,tmp_cityCode, this));
		buffer.append(visitObject.onFieldEnd(1,3,19,"cityCode", this));
		
		buffer.append(visitObject.onFieldBegin(1,4,19,"bikeId", this));
		buffer.append(visitObject.onFieldValue(1,4,19,tmp_bikeId, this));
		buffer.append(visitObject.onFieldEnd(1,4,19,"bikeId", this));
		
		buffer.append(visitObject.onFieldBegin(1,5,19,"loginType", this));
		buffer.append(visitObject.onFieldValue(1,5,19,tmp_loginType, this));
		buffer.append(visitObject.onFieldEnd(1,5,19,"loginType", this));
		
		buffer.append(visitObject.onFieldBegin(1,6,19,"hireDeviceId", this));
		buffer.append(visitObject.onFieldValue(1,6,19,tmp_hireDeviceId, this));
		buffer.append(visitObject.onFieldEnd(1,6,19,"hireDeviceId", this));
		
		buffer.append(visitObject.onFieldBegin(1,7,19,"hireDeviceName", this));
		buffer.append(visitObject.onFieldValue(1,7,19,tmp_hireDeviceName, this));
		buffer.append(visitObject.onFieldEnd(1,7,19,"hireDeviceName", this));
		
		buffer.append(visitObject.onFieldBegin(1,8,19,"hireParkNum", this));
		buffer.append(visitObject.onFieldValue(1,8,19,tmp_hireParkNum, this));
		buffer.append(visitObject.onFieldEnd(1,8,19,"hireParkNum", this));
		
		buffer.append(visitObject.onFieldBegin(1,9,19,"hireDate", this));
		buffer.append(visitObject.onFieldValue(1,9,19,tmp_hireDate, this));
		buffer.append(visitObject.onFieldEnd(1,9,19,"hireDate", this));
		
		buffer.append(visitObject.onFieldBegin(1,10,19,"restoreDeviceId", this));
		buffer.append(visitObject.onFieldValue(1,10,19,tmp_restoreDeviceId, this));
		buffer.append(visitObject.onFieldEnd(1,10,19,"restoreDeviceId", this));
		
		buffer.append(visitObject.onFieldBegin(1,11,19,"restoreDeviceName", this));
		buffer.append(visitObject.onFieldValue(1,11,19,tmp_restoreDeviceName, this));
		buffer.append(visitObject.onFieldEnd(1,11,19,"restoreDeviceName", this));
		
		buffer.append(visitObject.onFieldBegin(1,12,19,"restoreParkNum", this));
		buffer.append(visitObject.onFieldValue(1,12,19,tmp_restoreParkNum, this));
		buffer.append(visitObject.onFieldEnd(1,12,19,"restoreParkNum", this));
		
		buffer.append(visitObject.onFieldBegin(1,13,19,"restoreDate", this));
		buffer.append(visitObject.onFieldValue(1,13,19,tmp_restoreDate, this));
		buffer.append(visitObject.onFieldEnd(1,13,19,"restoreDate", this));
		
		buffer.append(visitObject.onFieldBegin(1,14,19,"hireFee", this));
		buffer.append(visitObject.onFieldValue(1,14,19,tmp_hireFee, this));
		buffer.append(visitObject.onFieldEnd(1,14,19,"hireFee", this));
		
		buffer.append(visitObject.onFieldBegin(1,15,19,"operId", this));
		buffer.append(visitObject.onFieldValue(1,15,19,tmp_operId, this));
		buffer.append(visitObject.onFieldEnd(1,15,19,"operId", this));
		
		buffer.append(visitObject.onFieldBegin(1,16,19,"cityName", this));
		buffer.append(visitObject.onFieldValue(1,16,19,tmp_cityName, this));
		buffer.append(visitObject.onFieldEnd(1,16,19,"cityName", this));
		
		// Written from the plain stored values, since these two fields are excluded from
		// encryption and signing.
		buffer.append(visitObject.onFieldBegin(1,17,19,"sitePositionType", this));
		buffer.append(visitObject.onFieldValue(1,17,19,tmp_sitePositionType, this));
		buffer.append(visitObject.onFieldEnd(1,17,19,"sitePositionType", this));
		
		buffer.append(visitObject.onFieldBegin(1,18,19,"restoreSitePosition", this));
		buffer.append(visitObject.onFieldValue(1,18,19,tmp_restoreSitePosition, this));
		buffer.append(visitObject.onFieldEnd(1,18,19,"restoreSitePosition", this));
		
		// Emitted last, after all eighteen data fields, carrying the digest computed above.
		buffer.append(visitObject.onFieldBegin(1,19,19,"sign", this));
		buffer.append(visitObject.onFieldValue(1,19,19,sign, this));
		buffer.append(visitObject.onFieldEnd(1,19,19,"sign", this));
		
		
		buffer.append(visitObject.onObjectEnd(fromLevel,indexNumber,"PostRestoreinfo", this));
		// The signature exists only in this returned text and in the sign field; nothing else is
		// kept from the encoding.
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this guard throws only if a subclass
		// overrides it.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// The response body is resolved through the context by this request's mapping path.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String encode) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		// Same lookup as above, also passing the caller's encode string on to the context.
		return context.createResponseBody(mapping_,encode);
	}

	/*
	 * @return : userId {@link java.lang.String }
	 */
	public String getUserId() {
		return userId;
	}

	/*
	 * @param: userId {@link java.lang.String }
	 */
	public void setUserId(String userId) {
		// Setters store plain values; encryption is applied only when encode runs, so the stored
		// field stays readable and can be changed freely before encoding.
		this.userId = userId;
	}

	/*
	 * @return : userPhone {@link java.lang.String }
	 */
	public String getUserPhone() {
		return userPhone;
	}

	/*
	 * @param: userPhone {@link java.lang.String }
	 */
	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/*
	 * @return : cityCode {@link java.lang.String }
	 */
	public String getCityCode() {
		return cityCode;
	}

	/*
	 * @param: cityCode {@link java.lang.String }
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/*
	 * @return : bikeId {@link java.lang.String }
	 */
	public String getBikeId() {
		return bikeId;
	}

	/*
	 * @param: bikeId {@link java.lang.String }
	 */
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	/*
	 * @return : loginType {@link java.lang.String }
	 */
	public String getLoginType() {
		return loginType;
	}

	/*
	 * @param: loginType {@link java.lang.String }
	 */
	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	/*
	 * @return : hireDeviceId {@link java.lang.String }
	 */
	public String getHireDeviceId() {
		return hireDeviceId;
	}

	/*
	 * @param: hireDeviceId {@link java.lang.String }
	 */
	public void setHireDeviceId(String hireDeviceId) {
		this.hireDeviceId = hireDeviceId;
	}

	/*
	 * @return : hireDeviceName {@link java.lang.String }
	 */
	public String getHireDeviceName() {
		return hireDeviceName;
	}

	/*
	 * @param: hireDeviceName {@link java.lang.String }
	 */
	public void setHireDeviceName(String hireDeviceName) {
		this.hireDeviceName = hireDeviceName;
	}

	/*
	 * @return : hireParkNum {@link java.lang.String }
	 */
	public String getHireParkNum() {
		return hireParkNum;
	}

	/*
	 * @param: hireParkNum {@link java.lang.String }
	 */
	public void setHireParkNum(String hireParkNum) {
		this.hireParkNum = hireParkNum;
	}

	/*
	 * @return : hireDate {@link java.lang.String }
	 */
	public String getHireDate() {
		return hireDate;
	}

	/*
	 * @param: hireDate {@link java.lang.String }
	 */
	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	/*
	 * @return : restoreDeviceId {@link java.lang.String }
	 */
	public String getRestoreDeviceId() {
		return restoreDeviceId;
	}

	/*
	 * @param: restoreDeviceId {@link java.lang.String }
	 */
	public void setRestoreDeviceId(String restoreDeviceId) {
		this.restoreDeviceId = restoreDeviceId;
	}

	/*
	 * @return : restoreDeviceName {@link java.lang.String }
	 */
	public String getRestoreDeviceName() {
		return restoreDeviceName;
	}

	/*
	 * @param: restoreDeviceName {@link java.lang.String }
	 */
	public void setRestoreDeviceName(String restoreDeviceName) {
		this.restoreDeviceName = restoreDeviceName;
	}

	/*
	 * @return : restoreParkNum {@link java.lang.String }
	 */
	public String getRestoreParkNum() {
		return restoreParkNum;
	}

	/*
	 * @param: restoreParkNum {@link java.lang.String }
	 */
	public void setRestoreParkNum(String restoreParkNum) {
		this.restoreParkNum = restoreParkNum;
	}

	/*
	 * @return : restoreDate {@link java.lang.String }
	 */
	public String getRestoreDate() {
		return restoreDate;
	}

	/*
	 * @param: restoreDate {@link java.lang.String }
	 */
	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	/*
	 * @return : hireFee {@link java.lang.String }
	 */
	public String getHireFee() {
		return hireFee;
	}

	/*
	 * @param: hireFee {@link java.lang.String }
	 */
	public void setHireFee(String hireFee) {
		this.hireFee = hireFee;
	}

	/*
	 * @return : operId {@link java.lang.String }
	 */
	public String getOperId() {
		return operId;
	}

	/*
	 * @param: operId {@link java.lang.String }
	 */
	public void setOperId(String operId) {
		this.operId = operId;
	}

	/*
	 * @return : cityName {@link java.lang.String }
	 */
	public String getCityName() {
		return cityName;
	}

	/*
	 * @param: cityName {@link java.lang.String }
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/*
	 * @return : sitePositionType {@link java.lang.String }
	 */
	public String getSitePositionType() {
		return sitePositionType;
	}

	/*
	 * @param: sitePositionType {@link java.lang.String }
	 */
	public void setSitePositionType(String sitePositionType) {
		this.sitePositionType = sitePositionType;
	}

	/*
	 * @return : restoreSitePosition {@link java.lang.String }
	 */
	public String getRestoreSitePosition() {
		return restoreSitePosition;
	}

	/*
	 * @param: restoreSitePosition {@link java.lang.String }
	 */
	public void setRestoreSitePosition(String restoreSitePosition) {
		this.restoreSitePosition = restoreSitePosition;
	}

	/*
	 * @return {@link java.lang.String }
	 */
	@Override
	public String toString() {
		// Lists the stored field values in declaration order and leaves out sign.
		return String.format("{userId:%s,userPhone:%s,cityCode:%s,bikeId:%s,loginType:%s,hireDeviceId:%s,hireDeviceName:%s,hireParkNum:%s,hireDate:%s," 
				+ "restoreDeviceId:%s,restoreDeviceName:%s,restoreParkNum:%s,restoreDate:%s,hireFee:%s,operId:%s," 
				+ "cityName:%s,sitePositionType:%s,restoreSitePosition:%s}",
				userId,userPhone,cityCode,bikeId,loginType,hireDeviceId,hireDeviceName,hireParkNum,hireDate,
				restoreDeviceId,restoreDeviceName,restoreParkNum,restoreDate,hireFee,operId,
				cityName,sitePositionType,restoreSitePosition);
	}

	@Override
	public int getServerMode() {
		return 0x3;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this body as a request, which is what allows both createResponseBody methods to
		// proceed.
		return true;
	}

	@Override
	public String mapping() {
		// mapping, appId and appName return the class constants, tying this body to the bikeca
		// restoreinfo endpoint path.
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
}
