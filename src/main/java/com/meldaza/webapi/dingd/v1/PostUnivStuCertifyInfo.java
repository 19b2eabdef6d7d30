/*
 * Carries the nine string fields of a student certification request for the postUnivStuInfo
 * mapping. Besides access token, service, app and terminal values, it holds name, student number,
 * university, ID photo and entrance date. Bodies are filled by setters or by the constructor,
 * which reads each field from a VisitSource and then checks the access token against the
 * authorizeKey entry. The four encode overloads choose a visitor and a key map and delegate to the
 * four-argument encode, which streams the fields through the visitor callbacks from accessToken to
 * entranceDate. createResponseBody forwards the class mapping to the shared context, and appId(),
 * appName() and mapping() return the static constants.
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
 * Request body of /api/dingd/certify/postUnivStuInfo.
 */
public class PostUnivStuCertifyInfo extends AbstractWebAPIBody{ 
	
	private static final long serialVersionUID=1L;

	
	/**
	 * Route string returned by mapping() and passed to the context as the key for building the
	 * response body.
	 */
	public final static String mapping_ = "/api/dingd/certify/postUnivStuInfo";
	/**
	 * Returned by appId(). This is a class-wide constant, distinct from the appId field filled
	 * from each request.
	 */
	public final static String appId_ = "53";
	public final static String appName_ = "dingd";
	
	public PostUnivStuCertifyInfo() {
		super();
	}
	
	
	/**
	 * The sign value is read and handed to isEmpty but is not kept. All nine fields are then
	 * pulled from the source, each under a key equal to its field name.
	 */
	public PostUnivStuCertifyInfo(VisitSource visitSource,Map<String, SecureKey> keys) {
		super();
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		accessToken = visitSource.getValue("accessToken");
	    serviceId = visitSource.getValue("serviceId");
	    appId = visitSource.getValue("appId");
	    terminalType = visitSource.getValue("terminalType");
	    name = visitSource.getValue("name");
	    stuId = visitSource.getValue("stuId");
	    univ = visitSource.getValue("univ");
	    // idPhoto and entranceDate are taken as raw strings, and nothing in this class checks
	    // their format.
	    idPhoto = visitSource.getValue("idPhoto");
	    entranceDate = visitSource.getValue("entranceDate");

		// Comes after all assignments, so accessToken is already set from the source when this
		// runs. The key is fetched by the name authorizeKey, and a map lacking that name gives
		// null.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
		
 	
 	/**
 	 * Encodes with the context's visitor and its whole key map, rooted at node level 1, node id 1.
 	 */
 	@Override
 	public String encode(){
 		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
 	}
 	
 	/**
 	 * Caller supplies the visitor; the keys still come from the context.
 	 */
 	@Override
 	public String encode(VisitObject visitObject){
 		return encode(1, 1, visitObject, context.getSecureKeys());
 	}
 	
 	/**
 	 * Wraps the single key in a fresh map under its own name, so a key named authorizeKey becomes
 	 * {authorizeKey -> key}. That map is used in place of the context's keys, and the context's
 	 * visitor is kept.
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
  	 * Output is the concatenation of the visitor's callback strings: one onObjectBegin, nine
  	 * begin, value, end triples, then one onObjectEnd. Each triple passes the field's 1-based
  	 * position and the total count, so entranceDate is field 9 of 9. Inserting a field shifts
  	 * every later position and changes the total in all triples.
  	 */
  	public String encode(final int nodeLevel, final int nodeId, final VisitObject visitObject, final Map<String, SecureKey> keys) {
		// Every field is copied to a local before the first callback, and the callbacks receive
		// those copies even though they are also passed this.
		String  _accessToken = this.accessToken;
		String _serviceId = this.serviceId;

		String _appId = this.appId;
		String _terminalType = this.terminalType;
		String _name = this.name;
		String _stuId = this.stuId;
		String _univ = this.univ;
		String _idPhoto = this.idPhoto;
		String _entranceDate = this.entranceDate;
		StringBuffer sb = new StringBuffer();
		
		// The object callbacks carry the caller's nodeLevel and nodeId, while each field callback
		// below uses a literal 1 as its first argument.
		sb.append(visitObject.onObjectBegin(nodeLevel, nodeId, "PostUnivStuCertifyInfo", this));
 
		// third argument: number of fields in this body
		sb.append(visitObject.onFieldBegin(1, 1, 9, "accessToken", this));
 		sb.append(visitObject.onFieldValue(1, 1, 9, _accessToken, this));
 		sb.append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this));
 
		sb.append(visitObject.onFieldBegin(1, 2, 9, "serviceId", this));
 		sb.append(visitObject.onFieldValue(1, 2, 9, _serviceId, this));
 		sb.append(visitObject.onFieldEnd(1, 2, 9, "serviceId", this));
 
		sb.append(visitObject.onFieldBegin(1, 3, 9, "appId", this));
 		sb.append(visitObject.onFieldValue(1, 3, 9, _appId, this));
 		sb.append(visitObject.onFieldEnd(1, 3, 9, "appId", this));
 
		sb.append(visitObject.onFieldBegin(1, 4, 9, "terminalType", this));
 		sb.append(visitObject.onFieldValue(1, 4, 9, _terminalType, this));
 		sb.append(visitObject.onFieldEnd(1, 4, 9, "terminalType", this));
 
		sb.append(visitObject.onFieldBegin(1, 5, 9, "name", this));
 		sb.append(visitObject.onFieldValue(1, 5, 9, _name, this));
 		sb.append(visitObject.onFieldEnd(1, 5, 9, "name", this));
 
		sb.append(visitObject.onFieldBegin(1, 6, 9, "stuId", this));
 		sb.append(visitObject.onFieldValue(1, 6, 9, _stuId, this));
 		sb.append(visitObject.onFieldEnd(1, 6, 9, "stuId", this));
 
		sb.append(visitObject.onFieldBegin(1, 7, 9, "univ", this));
 		sb.append(visitObject.onFieldValue(1, 7, 9, _univ, this));
 		sb.append(visitObject.onFieldEnd(1, 7, 9, "univ", this));
 
		sb.append(visitObject.onFieldBegin(1, 8, 9, "idPhoto", this));
 		sb.append(visitObject.onFieldValue(1, 8, 9, _idPhoto, this));
 		sb.append(visitObject.onFieldEnd(1, 8, 9, "idPhoto", this));
 
		sb.append(visitObject.onFieldBegin(1, 9, 9, "entranceDate", this));
 		sb.append(visitObject.onFieldValue(1, 9, 9, _entranceDate, this));
 		sb.append(visitObject.onFieldEnd(1, 9, 9, "entranceDate", this));
 
		// Ends the object with the same level, id and name given to onObjectBegin.
		sb.append(visitObject.onObjectEnd(nodeLevel, nodeId, "PostUnivStuCertifyInfo",this));
		
		return sb.toString();
 	}

 	


 	
 	/**
 	 *  via this webAPI service to create a new corresponse http body class. <br>
 	 */
 	@Override
 	public <T extends WebAPIBody> T createResponseBody() {
 		// Because isRequestBody returns true in this class, the throw can occur only in a subclass
 		// that overrides that method.
 		if(!isRequestBody()) {
 			throw new RuntimeException("this object is not a WebAPI RequestBody");
 		}

 		// The context builds the response body from the mapping. T is inferred at the call site,
 		// so the caller's expected type has to match what the context produces.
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

 		// As above, with responseAppName also passed to the context.
 		return context.<T>createResponseBody(mapping_, responseAppName);
 	}

 

 

 	
 	/**
 	 *【名称】:accessToken
 	 *【类型】:String
	 *【描述】:加密串
 	 */ 
 	private String accessToken;
 	 
 	/**
 	 *【名称】:serviceId
 	 *【类型】:String
	 *【描述】:业务id
 	 */ 
 	private String serviceId;
 	 
 	/**
 	 *【名称】:appId
 	 *【类型】:String
	 *【描述】:程序标识
 	 */ 
 	private String appId;
 	 
 	/**
 	 *【名称】:terminalType
 	 *【类型】:String
	 *【描述】:终端类型
 	 */ 
 	private String terminalType;
 	 
 	/**
 	 *【名称】:name
 	 *【类型】:String
	 *【描述】:真实姓名
 	 */ 
 	private String name;
 	 
 	/**
 	 *【名称】:stuId
 	 *【类型】:String
	 *【描述】:学号
 	 */ 
 	private String stuId;
 	 
 	/**
 	 *【名称】:univ
 	 *【类型】:String
	 *【描述】:大学
 	 */ 
 	private String univ;
 	 
 	/**
 	 *【名称】:idPhoto
 	 *【类型】:String
	 *【描述】:学生证照片
 	 */ 
 	private String idPhoto;
 	 
 	/**
 	 *【名称】:entranceDate
 	 *【类型】:String
	 *【描述】:入学日期
 	 */ 
 	private String entranceDate;
 	 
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
 	 *【名称】:name
 	 *【类型】:String
	 *【描述】:真实姓名
 	 */ 
 	public String getName(){
 		return this.name;
 	}

 	public void setName(String _name) {
 		this.name = _name;
 	}
 	 
 	/**
 	 *【名称】:stuId
 	 *【类型】:String
	 *【描述】:学号
 	 */ 
 	public String getStuId(){
 		return this.stuId;
 	}

 	public void setStuId(String _stuId) {
 		this.stuId = _stuId;
 	}
 	 
 	/**
 	 *【名称】:univ
 	 *【类型】:String
	 *【描述】:大学
 	 */ 
 	public String getUniv(){
 		return this.univ;
 	}

 	public void setUniv(String _univ) {
 		this.univ = _univ;
 	}
 	 
 	/**
 	 *【名称】:idPhoto
 	 *【类型】:String
	 *【描述】:学生证照片
 	 */ 
 	public String getIdPhoto(){
 		return this.idPhoto;
 	}

 	public void setIdPhoto(String _idPhoto) {
 		this.idPhoto = _idPhoto;
 	}
 	 
 	/**
 	 *【名称】:entranceDate
 	 *【类型】:String
	 *【描述】:入学日期
 	 */ 
 	public String getEntranceDate(){
 		return this.entranceDate;
 	}

 	public void setEntranceDate(String _entranceDate) {
 		this.entranceDate = _entranceDate;
 	}
 	   
	/**
	 * for example: "{accessToken:xxx,serviceId:xxx,appId:xxx,terminalType:xxx,name:xxx,stuId:xxx,univ:xxx,idPhoto:xxx,entranceDate:xxx}"
	 */
 	@Override
 	public String toString() {
 		// Fields that were never set show as null in this output, the way String.format prints a
 		// null %s argument.
 		return String.format("{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,name:%s,stuId:%s,univ:%s,idPhoto:%s,entranceDate:%s}", accessToken, serviceId, appId, terminalType, name, stuId, univ, idPhoto, entranceDate); 
 	}

	
	/**
	 * Gives the static constant, not the request's appId field.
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
	 * The same fixed value for every instance of this class.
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
