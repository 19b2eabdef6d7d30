package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body with only two fields, accessToken and grade. It has no appId or serviceId fields,
 * yet appId() still reports the constant "37".
 */
public class PostQueryCardDaysRemainingd extends AbstractWebAPIBody {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	private String accessToken;// 访问令牌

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
	public static final String mapping_ = "/api/bikeca/card/queryCardDaysRemaining";

	/**
	 * Initial a new object
	 * 
	 */
	public PostQueryCardDaysRemainingd() {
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
	public PostQueryCardDaysRemainingd(final VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// The sign value is only passed to isEmpty and is never stored on the object.
		String code = visitSource.getValue("sign");
		isEmpty(code);
		this.accessToken = visitSource.getValue("accessToken");
		this.grade = visitSource.getValue("grade");
		// Runs after both fields are set, so any check made here sees the incoming token. A
		// missing "authorizeKey" entry is passed on as null, and a null map throws
		// NullPointerException.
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
		// Restricts the nested encode to this one key, in a map keyed by its name. A null
		// secureKey fails on getName.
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
		String className = "PostQueryCardDaysRemainingd";
		result.append(visitor.onObjectBegin(deep, order, className, this));
		// 2 is the field count. accessToken is field 1 of 2 and grade is field 2 of 2. Adding a
		// field means changing every count here.
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 2, "accessToken", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 2, this.accessToken, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 2, "accessToken", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 2, "grade", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 2, this.grade, this));
		// There is no increment because grade is the last field.
		result.append(visitor.onFieldEnd(nextDeep, nextOrder, 2, "grade", this));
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
		// isRequestBody is fixed to true, so only an overriding subclass can throw here.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// Unchecked cast: a mismatched T surfaces as ClassCastException where the caller assigns
		// it.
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
		// Null fields print as "null", and the token appears in full.
		return String.format(
				"{accessToken:%s,grade:%s}",
				this.accessToken,
				this.grade);
	}
	/**
	 * Get Application ID of this class
	 * 
	 * @return appId_ Application ID of this class
	 */
	@Override
	public String appId() {
		// Returns the constant "37". This class has no request appId field.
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
