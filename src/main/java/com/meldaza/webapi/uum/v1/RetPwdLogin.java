package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * web as the response body of <code>/api/uum/security/pwdLogin</code>.
 */
public class RetPwdLogin extends AbstractWebAPIBody {
	/**
	 * These use the same app id and name as the other uum bodies. mapping_ ties this class to the
	 * pwdLogin path and is what createResponseBody would pass to the context.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/pwdLogin";

	/**
	 * create RetPwdLogin with empty properties.
	 */
	public RetPwdLogin() {
		super();
	}

	/**
	 * create RetPwdLogin with complete properties.
	 * 
	 * @param source
	 *            visit source.
	 * @param safeKeysMap
	 *            map of all received secure keys.
	 */
	public RetPwdLogin(VisitSource source, Map<String, SecureKey> safeKeysMap) {
		// Reads nine properties by key. Each key string must stay spelled exactly like the field
		// name that encode emits, so that values round-trip under the same names.
		super();
		String signature = source.getValue("sign");
		isEmpty(signature);

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		retStuts = source.getValue("retStuts");
		userId = source.getValue("userId");
		phoneNO = source.getValue("phoneNO");
		avatarURL = source.getValue("avatarURL");
		userToken = source.getValue("userToken");
		exchangeKey = source.getValue("exchangeKey");
		accessToken = source.getValue("accessToken");

	}

	/**
	 * A standalone body is encoded as object 1 of 1, using the visitor and keys held by the
	 * context.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is put into a new map under its own name, so the main encode always receives
	 * a map.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeysMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeysMap);
	}

	/**
	 * encode RetPwdLogin object to string.
	 * 
	 * @param index
	 *            index of current encoded object.
	 * @param total
	 *            total number of the object will be encoded.
	 * @param visitor
	 *            visited visitor.
	 * @param safeKeysMap
	 *            map of all received secure keys,it may be null.
	 * @return string of customized format.
	 */
	public java.lang.String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> safeKeysMap) {
		// There are nine fields at positions 1 to 9 with a total of 9. If a field is added or
		// removed, every position and every 9 below must change together, and the order here must
		// match the order of the positions.
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.lang.String _retStuts = this.retStuts;
		java.lang.String _userId = this.userId;
		java.lang.String _phoneNO = this.phoneNO;
		java.lang.String _avatarURL = this.avatarURL;
		java.lang.String _userToken = this.userToken;
		java.lang.String _exchangeKey = this.exchangeKey;
		java.lang.String _accessToken = this.accessToken;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, total, "RetPwdLogin", this));
		sb.append(visitor.onFieldBegin(1, 1, 9, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 9, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 9, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 9, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 9, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 9, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 9, "retStuts", this));
		sb.append(visitor.onFieldValue(1, 3, 9, _retStuts, this));
		sb.append(visitor.onFieldEnd(1, 3, 9, "retStuts", this));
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
		sb.append(visitor.onObjectEnd(index, total, "RetPwdLogin", this));
		return sb.toString();
	}

	/**
	 * isRequestBody() returns false, so both overloads always throw before the context is reached.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(java.lang.String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, mapping);
	}

	/**
	 * get property 'retcode'.
	 * 
	 * @return property 'retcode'.
	 */
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * set value to property 'retcode'.
	 * 
	 * @param retcode
	 *            property 'retcode'.
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * get property 'retmsg'.
	 * 
	 * @return property 'retmsg'.
	 */
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * set value to property 'retmsg'.
	 * 
	 * @param retmsg
	 *            property 'retmsg'.
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * get property 'retStuts'.
	 * 
	 * @return property 'retStuts'.
	 */
	public String getRetStuts() {
		return this.retStuts;
	}

	/**
	 * set value to property 'retStuts'.
	 * 
	 * @param retStuts
	 *            property 'retStuts'.
	 */
	public void setRetStuts(String retStuts) {
		this.retStuts = retStuts;
	}

	/**
	 * get property 'userId'.
	 * 
	 * @return property 'userId'.
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * set value to property 'userId'.
	 * 
	 * @param userId
	 *            property 'userId'.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * get property 'phoneNO'.
	 * 
	 * @return property 'phoneNO'.
	 */
	public String getPhoneNO() {
		return this.phoneNO;
	}

	/**
	 * set value to property 'phoneNO'.
	 * 
	 * @param phoneNO
	 *            property 'phoneNO'.
	 */
	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}

	/**
	 * get property 'avatarURL'.
	 * 
	 * @return property 'avatarURL'.
	 */
	public String getAvatarURL() {
		return this.avatarURL;
	}

	/**
	 * set value to property 'avatarURL'.
	 * 
	 * @param avatarURL
	 *            property 'avatarURL'.
	 */
	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	/**
	 * get property 'userToken'.
	 * 
	 * @return property 'userToken'.
	 */
	public String getUserToken() {
		return this.userToken;
	}

	/**
	 * set value to property 'userToken'.
	 * 
	 * @param userToken
	 *            property 'userToken'.
	 */
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	/**
	 * get property 'exchangeKey'.
	 * 
	 * @return property 'exchangeKey'.
	 */
	public String getExchangeKey() {
		return this.exchangeKey;
	}

	/**
	 * set value to property 'exchangeKey'.
	 * 
	 * @param exchangeKey
	 *            property 'exchangeKey'.
	 */
	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}

	/**
	 * get property 'accessToken'.
	 * 
	 * @return property 'accessToken'.
	 */
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * set value to property 'accessToken'.
	 * 
	 * @param accessToken
	 *            property 'accessToken'.
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Lists the same nine properties in the same order as encode.
	 */
	public String toString() {
		return String.format(
				"{retcode:%s,retmsg:%s,retStuts:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s"
						+ "}",
				retcode, retmsg, retStuts, userId, phoneNO, avatarURL, userToken, exchangeKey,
				accessToken);
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public java.lang.String appId() {
		return appId_;
	}

	@Override
	public java.lang.String appName() {
		return appName_;
	}

	@Override
	public java.lang.String mapping() {
		return mapping_;
	}

	/**
	 * The value differs between bodies (0 for getOrgMenuList, 3 here and for queryVcode), so each
	 * class sets its own.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	private static final long serialVersionUID = 1L;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String retStuts;
	private java.lang.String userId;
	private java.lang.String phoneNO;
	private java.lang.String avatarURL;
	private java.lang.String userToken;
	private java.lang.String exchangeKey;
	private java.lang.String accessToken;

}
