package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body for mapping_. The constructor, encode and toString all handle the same five values
 * in the same order: accessToken, serviceId, appId, beginindex, retcount.
 */
public class PostPerTripRecordsNew extends AbstractWebAPIBody {

	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	private String accessToken;// 访问令牌

	private String serviceId;// 版本

	private String appId;// 应用编号

	/**
	 * This and retcount are kept as the raw strings from the request. Nothing in this class parses
	 * them or checks their range.
	 */
	private String beginindex;// 开始位置

	private String retcount;// 记录条数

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
	public static final String mapping_ = "/api/bikeca/business/pertripsNew";

	/**
	 * Initial a new object
	 * 
	 */
	public PostPerTripRecordsNew() {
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
	public PostPerTripRecordsNew(final VisitSource visitSource,
			Map<String, SecureKey> secureKeys) {
		super();
		// The sign value is passed to isEmpty but is not kept on the object, so neither encode nor
		// toString ever includes it.
		String code = visitSource.getValue("sign");
		isEmpty(code);
		this.accessToken = visitSource.getValue("accessToken");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.beginindex = visitSource.getValue("beginindex");
		this.retcount = visitSource.getValue("retcount");
		// This runs only after every field is assigned, so any check made here sees the incoming
		// accessToken. Map.get returns null when there is no "authorizeKey" entry, and that null
		// is passed on as is. A null secureKeys map throws NullPointerException.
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
		// Wraps the single key in a new one-entry map keyed by its own name, so the encode below
		// sees only this key. A null secureKey throws NullPointerException on getName.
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
		String className = "PostPerTripRecordsNew";
		// deep and order describe only the object wrapper. The fields inside use nextDeep and
		// nextOrder instead.
		result.append(visitor.onObjectBegin(deep, order, className, this));
		// The third argument, 5, is the total field count and must change whenever a field is
		// added or removed. nextOrder runs from 1 to 5: accessToken is field 1 of 5 and retcount
		// is field 5 of 5.
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 5, "accessToken", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 5, this.accessToken, this));
		// The post-increment on the end call moves to the next number only after the begin, value
		// and end calls for this field have all used the same one.
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 5, "accessToken", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 5, "serviceId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 5, this.serviceId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 5, "serviceId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 5, "appId", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 5, this.appId, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 5, "appId", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 5, "beginindex", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 5, this.beginindex, this));
		result.append(visitor.onFieldEnd(nextDeep, nextOrder++, 5, "beginindex", this));
		result.append(visitor.onFieldBegin(nextDeep, nextOrder, 5, "retcount", this));
		result.append(visitor.onFieldValue(nextDeep, nextOrder, 5, this.retcount, this));
		// There is no increment here because retcount is the last field.
		result.append(visitor.onFieldEnd(nextDeep, nextOrder, 5, "retcount", this));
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
		// isRequestBody always returns true in this class, so this exception can only arise in a
		// subclass that overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}
		// The unchecked cast trusts the caller's T. If the context returns another type, a
		// ClassCastException is raised where the result is assigned.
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
		// destinationClass is passed through unchanged, and the same unchecked-cast rule as above
		// applies.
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
	 * Get field value of beginindex
	 */
	public String getBeginindex() {
		return beginindex;
	}

	/**
	 * Set field value of beginindex
	 */
	public void setBeginindex(String aBeginindex) {
		this.beginindex = aBeginindex;
	}

	/**
	 * Get field value of retcount
	 */
	public String getRetcount() {
		return retcount;
	}

	/**
	 * Set field value of retcount
	 */
	public void setRetcount(String aRetcount) {
		this.retcount = aRetcount;
	}


	/**
	 * Override toString method
	 * 
	 * @return string value of this object
	 */
	@Override
	public String toString() {
		// Null fields print as "null". The access token appears in full in the returned string.
		return String.format(
				"{accessToken:%s,serviceId:%s,appId:%s,beginindex:%s,retcount:%s}",
				this.accessToken,
				this.serviceId,
				this.appId,
				this.beginindex,
				this.retcount);
	}
	/**
	 * Get Application ID of this class
	 * 
	 * @return appId_ Application ID of this class
	 */
	@Override
	public String appId() {
		// Returns the fixed constant "37", not the appId field read from the request, so the two
		// can differ.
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
