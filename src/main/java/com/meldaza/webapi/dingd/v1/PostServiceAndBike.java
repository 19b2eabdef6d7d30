/*
 * Holds the six string fields of one request to the getServiceAndBike mapping. The fields are
 * filled either through setters or by the constructor, which reads them from a VisitSource and
 * checks the sign and access token. Every encode overload settles on a visitor and a key map, then
 * falls through to the four-argument encode. That method wraps the fields in object-begin and
 * object-end callbacks and emits each one as a begin, value, end triple in a fixed order.
 * createResponseBody hands the static mapping to the shared context to build the matching response
 * body.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of /api/dingd/coup/getServiceAndBike.
 */
public class PostServiceAndBike extends AbstractWebAPIBody{ 
	
	private static final long serialVersionUID=1L;

	
	/**
	 * Route string returned by mapping() and also used as the lookup key when the context creates
	 * a response body.
	 */
	public final static String mapping_ = "/api/dingd/coup/getServiceAndBike";
	/**
	 * Returned by appId(). It is fixed for the class and separate from the per-request appId field
	 * read from the source.
	 */
	public final static String appId_ = "53";
	public final static String appName_ = "dingd";
	
	public PostServiceAndBike() {
		super();
	}
	
	
	/**
	 * The sign value is read and passed to isEmpty but never stored in a field. Each of the six
	 * fields is then copied from the source by its own name.
	 */
	public PostServiceAndBike(VisitSource visitSource,Map<String, SecureKey> keys) {
		super();
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		accessToken = visitSource.getValue("accessToken");
	    activityType = visitSource.getValue("activityType");

	    appId = visitSource.getValue("appId");
	    serviceId = visitSource.getValue("serviceId");
	    bizType = visitSource.getValue("bizType");
	    terminalType = visitSource.getValue("terminalType");

		// Runs only after every field is assigned, so accessToken already holds the source's
		// value; placed earlier, it would run while accessToken is still null. The key is looked
		// up under the name authorizeKey, and a map without that entry yields null here.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
		
 	
 	/**
 	 * Uses the context's current visitor and its full key map, and starts at node level 1, node id
 	 * 1 as the top-level object.
 	 */
 	@Override
 	public String encode(){
 		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
 	}
 	
 	@Override
 	public String encode(VisitObject visitObject){
 		return encode(1, 1, visitObject, context.getSecureKeys());
 	}
 	
 	/**
 	 * Instead of the context's key map, passes a one-entry map keyed by the key's own name, so a
 	 * key named authorizeKey becomes {authorizeKey -> key}. The visitor still comes from the
 	 * context.
 	 */
 	@Override
	public String encode(SecureKey secureKey) {
 		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
 		keys.put(secureKey.getName(), secureKey);
 		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
 	}
 	
 	
 	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
 		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
 		keys.put(secureKey.getName(), secureKey);
 		return encode(1, 1, visitObject, keys);
 	}
 	
 	
  	/**
  	 * Builds the output by concatenating visitor callback results: onObjectBegin, then
  	 * onFieldBegin, onFieldValue and onFieldEnd for each field, then onObjectEnd. The second
  	 * argument is the field's 1-based position and the third is the total, so terminalType goes
  	 * out as 6 of 6. Adding or removing a field means renumbering every triple and changing every
  	 * total.
  	 */
  	public String encode(final int nodeLevel, final int nodeId, final VisitObject visitObject, final Map<String, SecureKey> keys) {
		// The fields are copied into locals before any callback runs. The callbacks receive these
		// copies, even though they are also handed this and could reach the setters.
		String  _accessToken = this.accessToken;
		String _activityType = this.activityType;

		String _appId = this.appId;
		String _serviceId = this.serviceId;
		String _bizType = this.bizType;
		String _terminalType = this.terminalType;
		StringBuffer sb = new StringBuffer();
		
		// Object-level callbacks use the caller's nodeLevel and nodeId, while each field callback
		// below passes a literal 1 as its first argument.
		sb.append(visitObject.onObjectBegin(nodeLevel, nodeId, "PostServiceAndBike", this));
 
		// third argument: number of fields in this body
		sb.append(visitObject.onFieldBegin(1, 1, 6, "accessToken", this));
 		sb.append(visitObject.onFieldValue(1, 1, 6, _accessToken, this));
 		sb.append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this));
 
		sb.append(visitObject.onFieldBegin(1, 2, 6, "activityType", this));
 		sb.append(visitObject.onFieldValue(1, 2, 6, _activityType, this));
 		sb.append(visitObject.onFieldEnd(1, 2, 6, "activityType", this));
 
		sb.append(visitObject.onFieldBegin(1, 3, 6, "appId", this));
 		sb.append(visitObject.onFieldValue(1, 3, 6, _appId, this));
 		sb.append(visitObject.onFieldEnd(1, 3, 6, "appId", this));
 
		sb.append(visitObject.onFieldBegin(1, 4, 6, "serviceId", this));
 		sb.append(visitObject.onFieldValue(1, 4, 6, _serviceId, this));
 		sb.append(visitObject.onFieldEnd(1, 4, 6, "serviceId", this));
 
		sb.append(visitObject.onFieldBegin(1, 5, 6, "bizType", this));
 		sb.append(visitObject.onFieldValue(1, 5, 6, _bizType, this));
 		sb.append(visitObject.onFieldEnd(1, 5, 6, "bizType", this));
 
		sb.append(visitObject.onFieldBegin(1, 6, 6, "terminalType", this));
 		sb.append(visitObject.onFieldValue(1, 6, 6, _terminalType, this));
 		sb.append(visitObject.onFieldEnd(1, 6, 6, "terminalType", this));
 
		// Closes with the same level, id and class name that opened the object.
		sb.append(visitObject.onObjectEnd(nodeLevel, nodeId, "PostServiceAndBike",this));
		
		return sb.toString();
 	}

 	


 	
 	/**
 	 *  via this webAPI service to create a new corresponse http body class. <br>
 	 */
 	@Override
 	public <T extends WebAPIBody> T createResponseBody() {
 		// isRequestBody in this class always returns true, so this exception is reachable only
 		// through a subclass that overrides it.
 		if(!isRequestBody()) {
 			throw new RuntimeException("this object is not a WebAPI RequestBody");
 		}

 		// The context resolves the response body from the mapping. T is picked by the caller, so
 		// the returned object must match whatever type the call site expects.
 		return context.<T>createResponseBody(mapping_);
 	}

 	/**
 	 *  via this webAPI service to create a new corresponse http body class. <br>
 	 */
 	@Override
 	public <T extends WebAPIBody> T createResponseBody(String responseAppName) {
 		if(!isRequestBody()) {
 			throw new RuntimeException("this object is not a WebAPI RequestBody");
 		}

 		// Same lookup, with responseAppName passed alongside the mapping.
 		return context.<T>createResponseBody(mapping_, responseAppName);
 	}

 

 

 	
 	/**
 	 *【名称】:accessToken
 	 *【类型】:String
	 *【描述】:加密串
 	 */ 
 	private String accessToken;
 	 
 	/**
 	 *【名称】:activityType
 	 *【类型】:String
	 *【描述】:活动类型
 	 */ 
 	private String activityType;
 	 
 	/**
 	 *【名称】:appId
 	 *【类型】:String
	 *【描述】:程序标识
 	 */ 
 	private String appId;
 	 
 	/**
 	 *【名称】:serviceId
 	 *【类型】:String
	 *【描述】:业务id
 	 */ 
 	private String serviceId;
 	 
 	/**
 	 *【名称】:bizType
 	 *【类型】:String
	 *【描述】:业务类型
 	 */ 
 	private String bizType;
 	 
 	/**
 	 *【名称】:terminalType
 	 *【类型】:String
	 *【描述】:终端类型
 	 */ 
 	private String terminalType;
 	 
 	/**
 	 *【名称】:accessToken
 	 *【类型】:String
	 *【描述】:加密串
 	 */ 
 	@Override
 	public String getAccessToken(){
 		return this.accessToken;
 	}

 	@Override
 	public void setAccessToken(String _accessToken) {
 		this.accessToken = _accessToken;
 	}
 	 
 	/**
 	 *【名称】:activityType
 	 *【类型】:String
	 *【描述】:活动类型
 	 */ 
 	public String getActivityType(){
 		return this.activityType;
 	}

 	public void setActivityType(String _activityType) {
 		this.activityType = _activityType;
 	}
 	 
 	/**
 	 *【名称】:appId
 	 *【类型】:String
	 *【描述】:程序标识
 	 */ 
 	public String getAppId(){
 		return this.appId;
 	}

 	public void setAppId(String _appId) {
 		this.appId = _appId;
 	}
 	 
 	/**
 	 *【名称】:serviceId
 	 *【类型】:String
	 *【描述】:业务id
 	 */ 
 	public String getServiceId(){
 		return this.serviceId;
 	}

 	public void setServiceId(String _serviceId) {
 		this.serviceId = _serviceId;
 	}
 	 
 	/**
 	 *【名称】:bizType
 	 *【类型】:String
	 *【描述】:业务类型
 	 */ 
 	public String getBizType(){
 		return this.bizType;
 	}

 	public void setBizType(String _bizType) {
 		this.bizType = _bizType;
 	}
 	 
 	/**
 	 *【名称】:terminalType
 	 *【类型】:String
	 *【描述】:终端类型
 	 */ 
 	public String getTerminalType(){
 		return this.terminalType;
 	}

 	public void setTerminalType(String _terminalType) {
 		this.terminalType = _terminalType;
 	}
 	   
	/**
	 * for example: "{accessToken:xxx,activityType:xxx,appId:xxx,serviceId:xxx,bizType:xxx,terminalType:xxx}"
	 */
 	@Override
 	public String toString() {
 		// A null field appears as the text null, because String.format renders a null %s argument
 		// that way.
 		return String.format("{accessToken:%s,activityType:%s,appId:%s,serviceId:%s,bizType:%s,terminalType:%s}", accessToken, activityType, appId, serviceId, bizType, terminalType); 
 	}

	
	/**
	 * Returns the class constant, not the appId field taken from the request.
	 */
	@Override
	public String appId() {
 		return appId_;
 	}

	@Override
	public String appName() {
 		return appName_;
 	}
	
	/**
	 * Same constant for every instance of this class.
	 */
	@Override
	public int getServerMode() {
 		return 0;
 	}


	@Override
	public String mapping() {
 		return mapping_;
 	}
 	
	@Override
	public boolean isRequestBody() {
 		return true;
 	}
 	
 }
