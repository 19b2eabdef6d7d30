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

public class PostErrorhdlinfo extends AbstractWebAPIBody{

   public final static String appId_ =  "41";
   public final static String appName_ =  "mopedca";
   public final static String mapping_ =  "/mopedca/business/errorhdlinfo";

   /**
    12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
    */
   private String userId;
   /**
    12-auth : true , comment : 手机号
    */
   private String userPhone;
   /**
    12-auth : true , comment : 城市编码
    */
   private String cityCode;
   /**
    12-auth : true , comment : 单车编号
    */
   private String bikeId;
   /**
    12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
    */
   private String loginType;
   /**
    12-auth : true , comment : 归还设备编号
    */
   private String errorhdlDeviceId;
   /**
    12-auth : true , comment : 归还设备名称
    */
   private String errorhdlDeviceName;
   /**
    12-auth : true , comment : 归还停车场编号
    */
   private String errorhdlParkNum;
   /**
    12-auth : true , comment : 异常处理时间
    */
   private String errorhdlDate;
   /**
    12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
    */
   private String operId;
   /**
    12-auth : true , comment : AES，城市名称
    */
   private String cityName;
	private static final long serialVersionUID = 1L;

   public PostErrorhdlinfo() {
   }
   
   public PostErrorhdlinfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		if(!isEmpty_2(visitSource.getValue("sign"))){
				StringBuffer sign_ = new StringBuffer("userId=");
				sign_.append(visitSource.getValue("userId"));
				sign_.append("&userPhone=").append(visitSource.getValue("userPhone"));
				sign_.append("&cityCode=").append(visitSource.getValue("cityCode"));
				sign_.append("&bikeId=").append(visitSource.getValue("bikeId"));
				sign_.append("&loginType=").append(visitSource.getValue("loginType"));
				sign_.append("&errorhdlDeviceId=").append(visitSource.getValue("errorhdlDeviceId"));
				sign_.append("&errorhdlDeviceName=").append(visitSource.getValue("errorhdlDeviceName"));
				sign_.append("&errorhdlParkNum=").append(visitSource.getValue("errorhdlParkNum"));
				sign_.append("&errorhdlDate=").append(visitSource.getValue("errorhdlDate"));
				sign_.append("&operId=").append(visitSource.getValue("operId"));
				sign_.append("&cityName=").append(visitSource.getValue("cityName"));
				isValid = (new String(Hex.encodeHex(DigestUtils.md5(sign_.toString())))).equals(visitSource.getValue("sign"));
				if(!isValid) return;
		}
		/**
		 12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
		 */
		this.userId = visitSource.getValue("userId");
		/**
		 12-auth : true , comment : 手机号
		 */
		this.userPhone = visitSource.getValue("userPhone");
		/**
		 12-auth : true , comment : 城市编码
		 */
		this.cityCode = visitSource.getValue("cityCode");
		/**
		 12-auth : true , comment : 单车编号
		 */
		this.bikeId = visitSource.getValue("bikeId");
		/**
		 12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
		 */
		this.loginType = visitSource.getValue("loginType");
		/**
		 12-auth : true , comment : 归还设备编号
		 */
		this.errorhdlDeviceId = visitSource.getValue("errorhdlDeviceId");
		/**
		 12-auth : true , comment : 归还设备名称
		 */
		this.errorhdlDeviceName = visitSource.getValue("errorhdlDeviceName");
		/**
		 12-auth : true , comment : 归还停车场编号
		 */
		this.errorhdlParkNum = visitSource.getValue("errorhdlParkNum");
		/**
		 12-auth : true , comment : 异常处理时间
		 */
		this.errorhdlDate = visitSource.getValue("errorhdlDate");
		/**
		 12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
		 */
		this.operId = visitSource.getValue("operId");
		/**
		 12-auth : true , comment : AES，城市名称
		 */
		this.cityName = (secureKeys.get("AES") == null ? visitSource.getValue("cityName") : secureKeys.get("AES").decrypt(visitSource.getValue("cityName")));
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
		return encode(1,1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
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

	private String encode(int level, int seq, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

			/**
			 12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
			 */
			String userId_2 = this.userId;
			/**
			 12-auth : true , comment : 手机号
			 */
			String userPhone_2 = this.userPhone;
			/**
			 12-auth : true , comment : 城市编码
			 */
			String cityCode_2 = this.cityCode;
			/**
			 12-auth : true , comment : 单车编号
			 */
			String bikeId_2 = this.bikeId;
			/**
			 12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
			 */
			String loginType_2 = this.loginType;
			/**
			 12-auth : true , comment : 归还设备编号
			 */
			String errorhdlDeviceId_2 = this.errorhdlDeviceId;
			/**
			 12-auth : true , comment : 归还设备名称
			 */
			String errorhdlDeviceName_2 = this.errorhdlDeviceName;
			/**
			 12-auth : true , comment : 归还停车场编号
			 */
			String errorhdlParkNum_2 = this.errorhdlParkNum;
			/**
			 12-auth : true , comment : 异常处理时间
			 */
			String errorhdlDate_2 = this.errorhdlDate;
			/**
			 12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
			 */
			String operId_2 = this.operId;
			/**
			 12-auth : true , comment : AES，城市名称
			 */
			String cityName_2 = (secureKeys.get("AES") == null ? this.cityName : secureKeys.get("AES").encrypt(this.cityName));

				StringBuffer sign_ = new StringBuffer("userId=");
				sign_.append(userId_2);
				sign_.append("&userPhone=").append(userPhone_2);
				sign_.append("&cityCode=").append(cityCode_2);
				sign_.append("&bikeId=").append(bikeId_2);
				sign_.append("&loginType=").append(loginType_2);
				sign_.append("&errorhdlDeviceId=").append(errorhdlDeviceId_2);
				sign_.append("&errorhdlDeviceName=").append(errorhdlDeviceName_2);
				sign_.append("&errorhdlParkNum=").append(errorhdlParkNum_2);
				sign_.append("&errorhdlDate=").append(errorhdlDate_2);
				sign_.append("&operId=").append(operId_2);
				sign_.append("&cityName=").append(cityName_2);
				this.sign = new String(Hex.encodeHex(DigestUtils.md5(sign_.toString())));

		/**
		 * 生成简单对象类型编码
		 */
		StringBuffer json = new StringBuffer();
		json.append(visitObject.onObjectBegin(level, seq, "PostErrorhdlinfo", this));
				/**
				 12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
				 */
				json.append(visitObject.onFieldBegin( 1, 1, 12, "userId", this))
					.append(visitObject.onFieldValue(1, 1, 12, userId_2, this))
						.append(visitObject.onFieldEnd(1, 1, 12, "userId", this));
				/**
				 12-auth : true , comment : 手机号
				 */
				json.append(visitObject.onFieldBegin( 1, 2, 12, "userPhone", this))
					.append(visitObject.onFieldValue(1, 2, 12, userPhone_2, this))
						.append(visitObject.onFieldEnd(1, 2, 12, "userPhone", this));
				/**
				 12-auth : true , comment : 城市编码
				 */
				json.append(visitObject.onFieldBegin( 1, 3, 12, "cityCode", this))
					.append(visitObject.onFieldValue(1, 3, 12, cityCode_2, this))
						.append(visitObject.onFieldEnd(1, 3, 12, "cityCode", this));
				/**
				 12-auth : true , comment : 单车编号
				 */
				json.append(visitObject.onFieldBegin( 1, 4, 12, "bikeId", this))
					.append(visitObject.onFieldValue(1, 4, 12, bikeId_2, this))
						.append(visitObject.onFieldEnd(1, 4, 12, "bikeId", this));
				/**
				 12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
				 */
				json.append(visitObject.onFieldBegin( 1, 5, 12, "loginType", this))
					.append(visitObject.onFieldValue(1, 5, 12, loginType_2, this))
						.append(visitObject.onFieldEnd(1, 5, 12, "loginType", this));
				/**
				 12-auth : true , comment : 归还设备编号
				 */
				json.append(visitObject.onFieldBegin( 1, 6, 12, "errorhdlDeviceId", this))
					.append(visitObject.onFieldValue(1, 6, 12, errorhdlDeviceId_2, this))
						.append(visitObject.onFieldEnd(1, 6, 12, "errorhdlDeviceId", this));
				/**
				 12-auth : true , comment : 归还设备名称
				 */
				json.append(visitObject.onFieldBegin( 1, 7, 12, "errorhdlDeviceName", this))
					.append(visitObject.onFieldValue(1, 7, 12, errorhdlDeviceName_2, this))
						.append(visitObject.onFieldEnd(1, 7, 12, "errorhdlDeviceName", this));
				/**
				 12-auth : true , comment : 归还停车场编号
				 */
				json.append(visitObject.onFieldBegin( 1, 8, 12, "errorhdlParkNum", this))
					.append(visitObject.onFieldValue(1, 8, 12, errorhdlParkNum_2, this))
						.append(visitObject.onFieldEnd(1, 8, 12, "errorhdlParkNum", this));
				/**
				 12-auth : true , comment : 异常处理时间
				 */
				json.append(visitObject.onFieldBegin( 1, 9, 12, "errorhdlDate", this))
					.append(visitObject.onFieldValue(1, 9, 12, errorhdlDate_2, this))
						.append(visitObject.onFieldEnd(1, 9, 12, "errorhdlDate", this));
				/**
				 12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
				 */
				json.append(visitObject.onFieldBegin( 1, 10, 12, "operId", this))
					.append(visitObject.onFieldValue(1, 10, 12, operId_2, this))
						.append(visitObject.onFieldEnd(1, 10, 12, "operId", this));
				/**
				 12-auth : true , comment : AES，城市名称
				 */
				json.append(visitObject.onFieldBegin( 1, 11, 12, "cityName", this))
					.append(visitObject.onFieldValue(1, 11, 12, cityName_2, this))
						.append(visitObject.onFieldEnd(1, 11, 12, "cityName", this));
				json.append(visitObject.onFieldBegin( 1, 12, 12, "sign", this))
					.append(visitObject.onFieldValue(1, 12, 12, this.sign, this))
						.append(visitObject.onFieldEnd(1, 12, 12, "sign", this));
		json.append(visitObject.onObjectEnd(level, seq, "PostErrorhdlinfo", this));
		return json.toString();

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T) this.context.createResponseBody("/mopedca/business/errorhdlinfo");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String content) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T) this.context.createResponseBody("/mopedca/business/errorhdlinfo", content);
	}
   
	/**
	 12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
	 */
	public String getUserId(){
		return userId;
	}
   
	/**
	 12-auth : true , comment : 手机号对应的userId(非电单车的siteDeviceId)
	 */
	public void setUserId(String userId){
		this.userId = userId;
	}
   
	/**
	 12-auth : true , comment : 手机号
	 */
	public String getUserPhone(){
		return userPhone;
	}
   
	/**
	 12-auth : true , comment : 手机号
	 */
	public void setUserPhone(String userPhone){
		this.userPhone = userPhone;
	}
   
	/**
	 12-auth : true , comment : 城市编码
	 */
	public String getCityCode(){
		return cityCode;
	}
   
	/**
	 12-auth : true , comment : 城市编码
	 */
	public void setCityCode(String cityCode){
		this.cityCode = cityCode;
	}
   
	/**
	 12-auth : true , comment : 单车编号
	 */
	public String getBikeId(){
		return bikeId;
	}
   
	/**
	 12-auth : true , comment : 单车编号
	 */
	public void setBikeId(String bikeId){
		this.bikeId = bikeId;
	}
   
	/**
	 12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
	 */
	public String getLoginType(){
		return loginType;
	}
   
	/**
	 12-auth : true , comment : 登录类型（1：手机短信验证 2：人脸识别）
	 */
	public void setLoginType(String loginType){
		this.loginType = loginType;
	}
   
	/**
	 12-auth : true , comment : 归还设备编号
	 */
	public String getErrorhdlDeviceId(){
		return errorhdlDeviceId;
	}
   
	/**
	 12-auth : true , comment : 归还设备编号
	 */
	public void setErrorhdlDeviceId(String errorhdlDeviceId){
		this.errorhdlDeviceId = errorhdlDeviceId;
	}
   
	/**
	 12-auth : true , comment : 归还设备名称
	 */
	public String getErrorhdlDeviceName(){
		return errorhdlDeviceName;
	}
   
	/**
	 12-auth : true , comment : 归还设备名称
	 */
	public void setErrorhdlDeviceName(String errorhdlDeviceName){
		this.errorhdlDeviceName = errorhdlDeviceName;
	}
   
	/**
	 12-auth : true , comment : 归还停车场编号
	 */
	public String getErrorhdlParkNum(){
		return errorhdlParkNum;
	}
   
	/**
	 12-auth : true , comment : 归还停车场编号
	 */
	public void setErrorhdlParkNum(String errorhdlParkNum){
		this.errorhdlParkNum = errorhdlParkNum;
	}
   
	/**
	 12-auth : true , comment : 异常处理时间
	 */
	public String getErrorhdlDate(){
		return errorhdlDate;
	}
   
	/**
	 12-auth : true , comment : 异常处理时间
	 */
	public void setErrorhdlDate(String errorhdlDate){
		this.errorhdlDate = errorhdlDate;
	}
   
	/**
	 12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
	 */
	public String getOperId(){
		return operId;
	}
   
	/**
	 12-auth : true , comment : 操作人ID：userType=2已编号为准；其他情况，传手机号
	 */
	public void setOperId(String operId){
		this.operId = operId;
	}
   
	/**
	 12-auth : true , comment : AES，城市名称
	 */
	public String getCityName(){
		return cityName;
	}
   
	/**
	 12-auth : true , comment : AES，城市名称
	 */
	public void setCityName(String cityName){
		this.cityName = cityName;
	}
   
    private boolean isEmpty_2(Object obj){
    	if(obj == null) return true;
    	String tmp = obj.toString();
    	return tmp == null || tmp.trim().length() == 0 || "null".equalsIgnoreCase(tmp.trim());
    }
    
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
 }
