/*
 * Holds the eight string fields of a request for the insertAppCityInfo path and renders them
 * through a visitor. An instance is filled either by the two-argument constructor, which reads
 * each field from a VisitSource and then calls accessTokenIsValid, or left empty and filled
 * through setters. All four short encode overloads pick a visitor and a key map, then hand off to
 * the four-argument encode, which walks the fields in a fixed order. createResponseBody asks the
 * inherited context for the reply body bound to the same path string.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppCityInfo extends AbstractWebAPIBody{	
	private static final long serialVersionUID = 1L;
	/**
	 * The same path is written out literally in both createResponseBody methods, so a change here
	 * has to be copied there.
	 */
	public static final String mapping_ = "/api/bizom/app/city/insertAppCityInfo";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	private String id;
	private String cityName;
	private String moduleConfigId;
	private String serviceId;
	private String remake;
	private String isUsing;
	private String creator;
	private String updator;
	
	/**
	 * Leaves every field null, which the setters are expected to fill before encoding.
	 */
	public PostInsertAppCityInfo() {
	}
	
	public PostInsertAppCityInfo(VisitSource source, Map<String,SecureKey> keys) {
		//检查签名
		isEmpty(source.getValue("sign"));
		// Each value is read under a key spelled exactly like its field, so renaming a field also
		// changes the key read from the source.
		this.id = source.getValue("id");
		this.cityName = source.getValue("cityName");
		this.moduleConfigId = source.getValue("moduleConfigId");
		this.serviceId = source.getValue("serviceId");
		this.remake = source.getValue("remake");
		this.isUsing = source.getValue("isUsing");
		this.creator = source.getValue("creator");
		this.updator = source.getValue("updator");

		// Runs only after all eight fields are assigned. It receives whatever the map holds under
		// the name "authorizeKey".
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 * Uses the visitor and the key map held by the inherited context, starting at depth 1 and
	 * index 1.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Builds a new one-entry map keyed by the key's own getName(), so only that key is handed to
	 * the full encode.
	 */
	public String encode(SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
 
	public String encode(VisitObject visitor,SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,visitor,keys);
	}

	/**
	 * Fields are copied to locals, then each visitor result is appended to one buffer. The order
	 * is object begin, then begin, value and end per field, then object end. Field calls carry (1,
	 * position, 8), so serviceId is sent as (1,4,8) and updator as (1,8,8). Inserting a field
	 * shifts every later position and means changing the total 8 in all calls.
	 */
	public String encode(int openDepth,int numIdx,VisitObject visitor,Map<String,SecureKey> keys){
		String id_ = this.id;
		String cityName_ = this.cityName;
		String moduleConfigId_ = this.moduleConfigId;
		String serviceId_ = this.serviceId;
		String remake_ = this.remake;
		String isUsing_ = this.isUsing;
		String creator_ = this.creator;
		String updator_ = this.updator;		
		StringBuffer buffer = new StringBuffer();
		// openDepth and numIdx reach only the object begin and end calls. Field calls always use
		// depth 1.
		buffer.append(visitor.onObjectBegin(openDepth,numIdx,"PostInsertAppCityInfo",this));
		buffer.append(visitor.onFieldBegin(1,1,8,"id",this));
		buffer.append(visitor.onFieldValue(1,1,8,id_,this));
		buffer.append(visitor.onFieldEnd(1,1,8,"id",this));
		buffer.append(visitor.onFieldBegin(1,2,8,"cityName",this));
		buffer.append(visitor.onFieldValue(1,2,8,cityName_,this));
		buffer.append(visitor.onFieldEnd(1,2,8,"cityName",this));
		buffer.append(visitor.onFieldBegin(1,3,8,"moduleConfigId",this));
		buffer.append(visitor.onFieldValue(1,3,8,moduleConfigId_,this));
		buffer.append(visitor.onFieldEnd(1,3,8,"moduleConfigId",this));
		buffer.append(visitor.onFieldBegin(1,4,8,"serviceId",this));
		buffer.append(visitor.onFieldValue(1,4,8,serviceId_,this));
		buffer.append(visitor.onFieldEnd(1,4,8,"serviceId",this));
		buffer.append(visitor.onFieldBegin(1,5,8,"remake",this));
		buffer.append(visitor.onFieldValue(1,5,8,remake_,this));
		buffer.append(visitor.onFieldEnd(1,5,8,"remake",this));
		buffer.append(visitor.onFieldBegin(1,6,8,"isUsing",this));
		buffer.append(visitor.onFieldValue(1,6,8,isUsing_,this));
		buffer.append(visitor.onFieldEnd(1,6,8,"isUsing",this));
		buffer.append(visitor.onFieldBegin(1,7,8,"creator",this));
		buffer.append(visitor.onFieldValue(1,7,8,creator_,this));
		buffer.append(visitor.onFieldEnd(1,7,8,"creator",this));
		buffer.append(visitor.onFieldBegin(1,8,8,"updator",this));
		buffer.append(visitor.onFieldValue(1,8,8,updator_,this));
		buffer.append(visitor.onFieldEnd(1,8,8,"updator",this));
		buffer.append(visitor.onObjectEnd(openDepth,numIdx,"PostInsertAppCityInfo",this));
		return buffer.toString();
	}

	/**
	 * isRequestBody here always returns true, so the exception can only be reached if a subclass
	 * overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/city/insertAppCityInfo");
	}

	public <T extends WebAPIBody> T createResponseBody(String serverInfo){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/city/insertAppCityInfo",serverInfo);
	}

	public String getId() {
		return this.id;
	}
	
	public void setId(String id){
		this.id = id;
	}	
	
	public String getCityName() {
		return this.cityName;
	}
	
	public void setCityName(String cityName){
		this.cityName = cityName;
	}	
	
	public String getModuleConfigId() {
		return this.moduleConfigId;
	}
	
	public void setModuleConfigId(String moduleConfigId){
		this.moduleConfigId = moduleConfigId;
	}	
	
	public String getServiceId() {
		return this.serviceId;
	}
	
	public void setServiceId(String serviceId){
		this.serviceId = serviceId;
	}	
	
	public String getRemake() {
		return this.remake;
	}
	
	public void setRemake(String remake){
		this.remake = remake;
	}	
	
	public String getIsUsing() {
		return this.isUsing;
	}
	
	public void setIsUsing(String isUsing){
		this.isUsing = isUsing;
	}	
	
	public String getCreator() {
		return this.creator;
	}
	
	public void setCreator(String creator){
		this.creator = creator;
	}	
	
	public String getUpdator() {
		return this.updator;
	}
	
	public void setUpdator(String updator){
		this.updator = updator;
	}	

	/**
	 * Fields are separated by commas, with none after updator. A null field is appended as the
	 * text null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("id:"); buffer.append(this.id); buffer.append(",");
		buffer.append("cityName:"); buffer.append(this.cityName); buffer.append(",");
		buffer.append("moduleConfigId:"); buffer.append(this.moduleConfigId); buffer.append(",");
		buffer.append("serviceId:"); buffer.append(this.serviceId); buffer.append(",");
		buffer.append("remake:"); buffer.append(this.remake); buffer.append(",");
		buffer.append("isUsing:"); buffer.append(this.isUsing); buffer.append(",");
		buffer.append("creator:"); buffer.append(this.creator); buffer.append(",");
		buffer.append("updator:"); buffer.append(this.updator);
		buffer.append("}");
		return buffer.toString();
	}
	
	public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}		
	
	public boolean isRequestBody(){
		return true;
	}
	
	public int getServerMode(){
		return 3;
	}	
	
	public String mapping() {
		return mapping_;
	}
}
