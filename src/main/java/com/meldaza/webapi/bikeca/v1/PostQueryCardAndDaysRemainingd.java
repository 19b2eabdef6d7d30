package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields are declared, encoded and printed in the order accessToken, appId, serviceId, grade. Here
 * appId comes before serviceId, unlike the sibling request bodies, so any consumer that relies on
 * the visitor's order numbers must follow this order.
 */
public class PostQueryCardAndDaysRemainingd extends AbstractWebAPIBody {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	private String accessToken;// 令牌

	private String appId;// 应用编号

	private String serviceId;// 版本

	/**
	 * Kept as the raw string from the request. No level value is checked in this class.
	 */
	private String grade;// 会员等级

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
	public static final String mapping_ = "/api/bikeca/card/queryCardAndDaysRemaining";

	/**
	 * Initial a new object
	 * 
	 */
	public PostQueryCardAndDaysRemainingd() {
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
	public PostQueryCardAndDaysRemainingd(final VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// sign is passed to isEmpty only. It is not stored, so encode and toString omit it.
		String code = visitSource.getValue("sign");
		isEmpty(code);
		this.accessToken = visitSource.getValue("accessToken");
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		this.grade = visitSource.getValue("grade");
		// Placed after all fields are read so that any check made here sees the request's token. A
		// missing "authorizeKey" gives null from Map.get, which is passed as is. A null secureKeys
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
		// A one-entry map keyed by the key's name, so the encode below sees only this key. A null
		// secureKey throws on getName.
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
		// The literal is not derived from getClass, so it keeps this exact spelling if the class
		// is renamed.
		String className = "PostQueryCardAndDaysRemainingd";
		result.append(visitor.onObjectBegin(deep, order, className, this));
		// 4 is the field count. appId is field 2 of 4 and serviceId is field 3 of 4, which matches
		// the declaration order above.
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "accessToken", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.accessToken, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "accessToken", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "appId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.appId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "appId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "serviceId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.serviceId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 4, "serviceId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 4, "grade", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 4, this.grade, this));
		// grade is last, so nextOrder is not incremented.
		result.append(visitor.onFieldEnd(nextDeep, nextOrder, 4, "grade", this));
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
		// isRequestBody always returns true here, so this throw only matters for an overriding
		// subclass.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// Unchecked cast: a wrong T shows up as ClassCastException at the caller's assignment.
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
	 * Get field value of grade
	 */
	public String getGrade() {
		return grade;
	}

	/**
	 * Set field value of grade
	 */
	public void setGrade(String aGrade) {
		this.grade = aGrade;
	}


	/**
	 * Override toString method
	 * 
	 * @return string value of this object
	 */
	@Override
	public String toString() {
		return String.format(
				"{accessToken:%s,appId:%s,serviceId:%s,grade:%s}",
				this.accessToken,
				this.appId,
				this.serviceId,
				this.grade);
	}
	/**
	 * Get Application ID of this class
	 * 
	 * @return appId_ Application ID of this class
	 */
	@Override
	public String appId() {
		// The constant "37", not the appId field received in the request.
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
