package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body for mapping_. The constructor, encode and toString all handle the same four fields
 * in the order accessToken, serviceId, appId, terminalType.
 */
public class PostPushReminder extends AbstractWebAPIBody {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	private String accessToken;// 访问令牌

	private String serviceId;// 版本

	private String appId;// 应用标识

	/**
	 * Stored exactly as received. This class does not check the value against the terminal types
	 * listed beside it.
	 */
	private String terminalType;// 终端类型，HTML5:移动前端；MOBILE:移动通讯设备，如手机、平板机；PC:桌面终端,如PC机；JAVA:远程终端;

	/**
	 * Application Id
	 */
	public static final String appId_ = "37";

	/**
	 * Application Name
	 */
	public static final String appName_ = "bikeca";

	/**
	 * Mapping of web service
	 */
	public static final String mapping_ = "/api/bikeca/business/pushReminder";

	/**
	 * Initial a new object
	 * 
	 */
	public PostPushReminder() {
		super();
	}

	/**
	 * Initial a new object with visitSource and secureKeys
	 * 
	 * @param visitSource
	 *            visit data source
	 * @param secureKeys
	 *            secure keys
	 */
	public PostPushReminder(final VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// The sign value is only passed to isEmpty. It is not stored, so it never reaches encode
		// or toString.
		String code = visitSource.getValue("sign");
		isEmpty(code);
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.terminalType = visitSource.getValue("terminalType");
		// Called last so that any check made here sees the accessToken just read. A missing
		// "authorizeKey" entry gives null from Map.get, and that null is passed through. A null
		// map throws NullPointerException.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Encode field data of this class to String
	 * 
	 * @return string of encoded data
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	/**
	 * Encode field data of this class to String with VisitObject
	 * 
	 * @param visitObject
	 *            VisitObject
	 * @return string of encoded data
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * Encode field data of this class to String with SecureKey
	 * 
	 * @param secureKey
	 *            SecureKey
	 * @return string of encoded data
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map keyed by the key's name, so the nested encode sees this key
		// alone. A null secureKey fails on getName.
		Map<String, SecureKey> secureKeys = new HashMap();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				secureKeys);
	}

	/**
	 * Encode field data of this class to String with VisitObject and SecureKey
	 * 
	 * @param visitObject
	 *            VisitObject
	 * @param secureKey
	 *            SecureKey
	 * @return string of encoded data
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Recurrence Encode field data of this class to String
	 * 
	 * @param deep
	 *            deep level
	 * @param order
	 *            order number
	 * @param visitor
	 *            Visitor object
	 * @param secureKeys
	 *            Map of SecureKey
	 * @return string of encoded data
	 */
	public String encode(int deep, int order, VisitObject visitor,
			Map<String, SecureKey> secureKeys) {
		// fields are always reported at level 1
		int nextDeep = 1;
		int nextOrder = 1;
		StringBuffer result = new StringBuffer();
		String className = "PostPushReminder";
		// The className literal is not taken from getClass, so renaming the class leaves the name
		// passed to the visitor unchanged.
		result.append(visitor.onObjectBegin(deep, order, className, this));
		// 4 is the total field count and must track the field list. accessToken is field 1 of 4
		// and terminalType is field 4 of 4.
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "accessToken", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.accessToken, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "accessToken", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "serviceId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.serviceId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "serviceId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "appId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.appId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "appId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "terminalType", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.terminalType, this));
		// No increment here, because terminalType is the last field.
		result.append(visitor.onFieldEnd(nextDeep, nextOrder, 4, "terminalType", this));
		result.append(visitor.onObjectEnd(deep, order, className, this));
		return result.toString();
	}

	/**
	 * Create Object of WebAPIBody from this Object
	 * 
	 * @return Object of WebAPIBody
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed to true below, so only an overriding subclass can reach this
		// throw.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// The unchecked cast means a wrong T only fails with ClassCastException where the caller
		// assigns the result.
		return (T) context.createResponseBody(mapping_);
	}

	/**
	 * Create Object of WebAPIBody from this Object with destination Class
	 * 
	 * @return Object of WebAPIBody
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String destinationClass) {
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, destinationClass);
	}

	/**
	 * Get field value of accessToken
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * Set field value of accessToken
	 */
	@Override
	public void setAccessToken(String aAccessToken) {
		this.accessToken = aAccessToken;
	}

	/**
	 * Get field value of serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Set field value of serviceId
	 */
	public void setServiceId(String aServiceId) {
		this.serviceId = aServiceId;
	}

	/**
	 * Get field value of appId
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * Set field value of appId
	 */
	public void setAppId(String aAppId) {
		this.appId = aAppId;
	}

	/**
	 * Get field value of terminalType
	 */
	public String getTerminalType() {
		return terminalType;
	}

	/**
	 * Set field value of terminalType
	 */
	public void setTerminalType(String aTerminalType) {
		this.terminalType = aTerminalType;
	}


	/**
	 * Override toString method
	 * 
	 * @return string value of this object
	 */
	@Override
	public String toString() {
		// Null fields print as "null", and the access token is printed in full.
		return String.format(
				"{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s}",
				this.accessToken,
				this.serviceId,
				this.appId,
				this.terminalType);
	}
	/**
	 * Get Application ID of this class
	 * 
	 * @return appId_ Application ID of this class
	 */
	@Override
	public String appId() {
		// Returns the constant "37", independent of the appId field received in the request.
		return appId_;
	}

	/**
	 * Get Application Name of this class
	 * 
	 * @return appName_ Application Name of this class
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Get Server node mode of this class
	 * 
	 * @return Server node mode of this class
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * Defined this class is access by WebService
	 * 
	 * @return true,this class is access by WebService;false,this class is not
	 *         access by WebService
	 */
	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	 * Get mapping value of this class
	 * 
	 * @return mapping_ mapping value of this class
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
}
