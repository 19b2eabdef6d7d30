/*
 * Holds the reply at /api/uum/member/isThirdBind, which carries nine string fields: result code,
 * message, a registration flag, user id, phone number, avatar URL and three token values. Data
 * arrives through the VisitSource constructor or the setters and leaves through encode. Encode
 * passes each field to a VisitObject in declaration order, and the visitor's returned fragments
 * are joined into the result. The four short encode overloads all lead to the five-argument form,
 * with layer and sequence fixed at 1. The context supplies the visitor and keys unless the caller
 * passes them.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetIsThirdBind extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * mapping() returns this path, and the createResponseBody overloads hard-code the same text,
	 * so any change must be made in all three.
	 */
	public static final String mapping_ = "/api/uum/member/isThirdBind";
	
	private String retcode;
	private String retmsg;
	private String isRegister;
	private String userId;
	private String phoneNO;
	private String avatarURL;
	private String userToken;
	private String exchangeKey;
	private String accessToken;

	public RetIsThirdBind(){
	}
	

	/**
	 * All nine fields are read by name from the source, using exactly the names encode emits. A
	 * field added to the class must be read here as well, or it will not survive a round trip
	 * through encode and this constructor.
	 */
	public RetIsThirdBind(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		if(isEmpty(source.getValue("sign")))
		{
		}
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.isRegister = source.getValue("isRegister");
		this.userId = source.getValue("userId");
		this.phoneNO = source.getValue("phoneNO");
		this.avatarURL = source.getValue("avatarURL");
		this.userToken = source.getValue("userToken");
		this.exchangeKey = source.getValue("exchangeKey");
		this.accessToken = source.getValue("accessToken");
	}

	
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new HashMap keyed by getName(), so this call does not use the
	 * context's key map.
	 */
	public String encode(SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * This form supplies both the visitor and the key, so the shared context is not read for
	 * either of them.
	 */
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Every field is first copied into a local. The visitor then gets onObjectBegin, then for each
	 * field an onFieldBegin, onFieldValue and onFieldEnd call, then onObjectEnd, and every return
	 * is appended to one StringBuffer. In the field calls the middle number is the position from 1
	 * and the last is the total, so userId is 4 of 9 and accessToken is 9 of 9. Inserting a field
	 * means renumbering every following position and raising all the totals to 10.
	 */
	public String encode(int layer, int seq, VisitObject visitor, Map<String, SecureKey> secureKeys){
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _isRegister = isRegister;
		String _userId = userId;
		String _phoneNO = phoneNO;
		String _avatarURL = avatarURL;
		String _userToken = userToken;
		String _exchangeKey = exchangeKey;
		String _accessToken = accessToken;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(layer, seq, "RetIsThirdBind", this));
		sb.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 9, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 9, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 9, "isRegister", this));
		sb.append(visitor.onFieldValue(1, 3, 9, _isRegister, this));
		sb.append(visitor.onFieldEnd(1, 3, 9, "isRegister", this));
		sb.append(visitor.onFieldBegin(1, 4, 9, "userId", this));
		sb.append(visitor.onFieldValue(1, 4, 9, _userId, this));
		sb.append(visitor.onFieldEnd(1, 4, 9, "userId", this));
		sb.append(visitor.onFieldBegin(1, 5, 9, "phoneNO", this));
		sb.append(visitor.onFieldValue(1, 5, 9, _phoneNO, this));
		sb.append(visitor.onFieldEnd(1, 5, 9, "phoneNO", this));
		sb.append(visitor.onFieldBegin(1, 6, 9, "avatarURL", this));
		sb.append(visitor.onFieldValue(1, 6, 9, _avatarURL, this));
		sb.append(visitor.onFieldEnd(1, 6, 9, "avatarURL", this));
		sb.append(visitor.onFieldBegin(1, 7, 9, "userToken", this));
		sb.append(visitor.onFieldValue(1, 7, 9, _userToken, this));
		sb.append(visitor.onFieldEnd(1, 7, 9, "userToken", this));
		sb.append(visitor.onFieldBegin(1, 8, 9, "exchangeKey", this));
		sb.append(visitor.onFieldValue(1, 8, 9, _exchangeKey, this));
		sb.append(visitor.onFieldEnd(1, 8, 9, "exchangeKey", this));
		sb.append(visitor.onFieldBegin(1, 9, 9, "accessToken", this));
		sb.append(visitor.onFieldValue(1, 9, 9, _accessToken, this));
		sb.append(visitor.onFieldEnd(1, 9, 9, "accessToken", this));
		sb.append(visitor.onObjectEnd(layer, seq, "RetIsThirdBind", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false for this class, so this guard always throws before the
		// context is used.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/member/isThirdBind");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sign){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/member/isThirdBind", sign);
	}

	public String getRetcode(){
		return retcode;
	}
	
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}
	
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	public String getIsRegister(){
		return isRegister;
	}
	
	public void setIsRegister(String isRegister){
		this.isRegister = isRegister;
	}

	public String getUserId(){
		return userId;
	}
	
	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getPhoneNO(){
		return phoneNO;
	}
	
	public void setPhoneNO(String phoneNO){
		this.phoneNO = phoneNO;
	}

	public String getAvatarURL(){
		return avatarURL;
	}
	
	public void setAvatarURL(String avatarURL){
		this.avatarURL = avatarURL;
	}

	public String getUserToken(){
		return userToken;
	}
	
	public void setUserToken(String userToken){
		this.userToken = userToken;
	}

	public String getExchangeKey(){
		return exchangeKey;
	}
	
	public void setExchangeKey(String exchangeKey){
		this.exchangeKey = exchangeKey;
	}
	
	public String getAccessToken()
	{
		return accessToken;
	}
	
	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	/**
	 * Prints all nine fields in declaration order, token values included, and fields that are not
	 * set show as null.
	 */
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,isRegister:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}", retcode, retmsg, isRegister, userId, phoneNO, avatarURL, userToken, exchangeKey, accessToken);
	}

	public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}
	
	public String mapping(){
		return mapping_;
	}
	
	public int getServerMode(){
		return 3;
	}
	
	/**
	 * Both createResponseBody overloads read this value, and returning false makes them throw.
	 */
	public boolean isRequestBody()
	{
		return false;
	}
}
