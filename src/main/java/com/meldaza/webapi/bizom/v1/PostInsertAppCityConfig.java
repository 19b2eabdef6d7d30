/*
 * Holds the five string fields of a request for the insertAppCityConfig path and renders them
 * through a visitor. An instance is filled either by the two-argument constructor, which reads
 * each field from a VisitSource and then calls accessTokenIsValid, or left empty and filled with
 * setters. Every encode overload ends in the four-argument encode. createResponseBody asks the
 * inherited context for the reply bound to the same path.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppCityConfig extends AbstractWebAPIBody{	
	private static final long serialVersionUID = 1L;
	/**
	 * The same path is written out again in both createResponseBody methods, so a change here must
	 * be repeated there.
	 */
	public static final String mapping_ = "/api/bizom/app/city/insertAppCityConfig";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	private String id;
	private String moduleAppConfigId;
	private String isUsing;
	private String creator;
	private String updator;
	
	/**
	 * Leaves every field null until the setters fill them.
	 */
	public PostInsertAppCityConfig() {
	}
	
	public PostInsertAppCityConfig(VisitSource source, Map<String,SecureKey> keys) {
		//检查签名
		isEmpty(source.getValue("sign"));
		// Each value is read under a key spelled exactly like its field.
		this.id = source.getValue("id");
		this.moduleAppConfigId = source.getValue("moduleAppConfigId");
		this.isUsing = source.getValue("isUsing");
		this.creator = source.getValue("creator");
		this.updator = source.getValue("updator");

		// Called only after all five fields are set, with whatever the map holds under the name
		// "authorizeKey".
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 * Takes the visitor and key map from the inherited context and starts at depth 1, index 1.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new one-entry map keyed by its own getName().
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
	 * Copies the fields to locals, then joins the visitor outputs in this order: object begin,
	 * then begin, value and end for each field, then object end. Each field call gets (1,
	 * position, 5), so isUsing goes out as (1,3,5). Adding a field means raising the total in
	 * every call.
	 */
	public String encode(int openDepth,int numIdx,VisitObject visitor,Map<String,SecureKey> keys){
		String id_ = this.id;
		String moduleAppConfigId_ = this.moduleAppConfigId;
		String isUsing_ = this.isUsing;
		String creator_ = this.creator;
		String updator_ = this.updator;		
		return new StringBuffer()
		.append(visitor.onObjectBegin(openDepth,numIdx,"PostInsertAppCityConfig",this))
		.append(visitor.onFieldBegin(1,1,5,"id",this))
		.append(visitor.onFieldValue(1,1,5,id_,this))
		.append(visitor.onFieldEnd(1,1,5,"id",this))		
		.append(visitor.onFieldBegin(1,2,5,"moduleAppConfigId",this))
		.append(visitor.onFieldValue(1,2,5,moduleAppConfigId_,this))
		.append(visitor.onFieldEnd(1,2,5,"moduleAppConfigId",this))		
		.append(visitor.onFieldBegin(1,3,5,"isUsing",this))
		.append(visitor.onFieldValue(1,3,5,isUsing_,this))
		.append(visitor.onFieldEnd(1,3,5,"isUsing",this))		
		.append(visitor.onFieldBegin(1,4,5,"creator",this))
		.append(visitor.onFieldValue(1,4,5,creator_,this))
		.append(visitor.onFieldEnd(1,4,5,"creator",this))		
		.append(visitor.onFieldBegin(1,5,5,"updator",this))
		.append(visitor.onFieldValue(1,5,5,updator_,this))
		.append(visitor.onFieldEnd(1,5,5,"updator",this))
		.append(visitor.onObjectEnd(openDepth,numIdx,"PostInsertAppCityConfig",this))
		.toString();
	}

	/**
	 * This class's isRequestBody always returns true, so the exception can only come from a
	 * subclass that overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/city/insertAppCityConfig");
	}

	public <T extends WebAPIBody> T createResponseBody(String serverInfo){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/city/insertAppCityConfig",serverInfo);
	}

	public String getId() {
		return this.id;
	}
	
	public void setId(String id){
		this.id = id;
	}	
	
	public String getModuleAppConfigId() {
		return this.moduleAppConfigId;
	}
	
	public void setModuleAppConfigId(String moduleAppConfigId){
		this.moduleAppConfigId = moduleAppConfigId;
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
	 * A null field prints as the text null.
	 */
	public String toString(){
		return String.format("{id:%s,moduleAppConfigId:%s,isUsing:%s,creator:%s,updator:%s}"
		,this.id,this.moduleAppConfigId,this.isUsing,this.creator,this.updator);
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
