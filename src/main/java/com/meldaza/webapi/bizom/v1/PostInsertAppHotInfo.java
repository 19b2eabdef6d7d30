/*
 * Holds the eight string fields of a request for the insertAppHotInfo path and renders them
 * through a visitor. An instance is filled either by the two-argument constructor, which reads
 * each field from a VisitSource and then calls accessTokenIsValid, or left empty and filled
 * through setters. The four short encode overloads choose a visitor and a key map and then
 * delegate to the four-argument encode, which visits the fields in a fixed order.
 * createResponseBody asks the inherited context for the reply body bound to the same path string.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppHotInfo extends AbstractWebAPIBody{	
	private static final long serialVersionUID = 1L;
	/**
	 * The same path is repeated literally in both createResponseBody methods, so the three strings
	 * have to be changed together.
	 */
	public static final String mapping_ = "/api/bizom/app/hot/insertAppHotInfo";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	private String id;
	private String moduleAppConfigId;
	private String appModuleInfoId;
	private String type;
	private String orders;
	private String isUsing;
	private String creator;
	private String updator;
	
	/**
	 * Leaves all fields null until the setters assign them.
	 */
	public PostInsertAppHotInfo() {
	}
	
	public PostInsertAppHotInfo(VisitSource source, Map<String,SecureKey> keys) {
		//检查签名
		isEmpty(source.getValue("sign"));
		// Every value is read under a key spelled exactly like its field, including type and
		// orders, which stay as raw strings.
		this.id = source.getValue("id");
		this.moduleAppConfigId = source.getValue("moduleAppConfigId");
		this.appModuleInfoId = source.getValue("appModuleInfoId");
		this.type = source.getValue("type");
		this.orders = source.getValue("orders");
		this.isUsing = source.getValue("isUsing");
		this.creator = source.getValue("creator");
		this.updator = source.getValue("updator");

		// Called only once all eight fields are assigned. It receives the map's entry under the
		// name "authorizeKey".
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 * Takes both the visitor and the key map from the inherited context and starts at depth 1,
	 * index 1.
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	/**
	 * Wraps the given key in a fresh one-entry map keyed by key.getName(); the caller's key is the
	 * only one passed on.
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
	 * The fields are copied into locals, then the visitor results are appended to one buffer. The
	 * order is object begin, then begin, value and end per field, then object end. Field calls
	 * carry (1, position, 8), so type is sent as (1,4,8) and orders as (1,5,8). Adding or removing
	 * a field shifts the later positions and changes the total 8 in every call.
	 */
	public String encode(int openDepth,int numIdx,VisitObject visitor,Map<String,SecureKey> keys){
		String id_ = this.id;
		String moduleAppConfigId_ = this.moduleAppConfigId;
		String appModuleInfoId_ = this.appModuleInfoId;
		String type_ = this.type;
		String orders_ = this.orders;
		String isUsing_ = this.isUsing;
		String creator_ = this.creator;
		String updator_ = this.updator;		
		StringBuffer buffer = new StringBuffer();
		// Only the object begin and end calls receive openDepth and numIdx. Each field call uses
		// depth 1.
		buffer.append(visitor.onObjectBegin(openDepth,numIdx,"PostInsertAppHotInfo",this));
		buffer.append(visitor.onFieldBegin(1,1,8,"id",this));
		buffer.append(visitor.onFieldValue(1,1,8,id_,this));
		buffer.append(visitor.onFieldEnd(1,1,8,"id",this));
		buffer.append(visitor.onFieldBegin(1,2,8,"moduleAppConfigId",this));
		buffer.append(visitor.onFieldValue(1,2,8,moduleAppConfigId_,this));
		buffer.append(visitor.onFieldEnd(1,2,8,"moduleAppConfigId",this));
		buffer.append(visitor.onFieldBegin(1,3,8,"appModuleInfoId",this));
		buffer.append(visitor.onFieldValue(1,3,8,appModuleInfoId_,this));
		buffer.append(visitor.onFieldEnd(1,3,8,"appModuleInfoId",this));
		buffer.append(visitor.onFieldBegin(1,4,8,"type",this));
		buffer.append(visitor.onFieldValue(1,4,8,type_,this));
		buffer.append(visitor.onFieldEnd(1,4,8,"type",this));
		buffer.append(visitor.onFieldBegin(1,5,8,"orders",this));
		buffer.append(visitor.onFieldValue(1,5,8,orders_,this));
		buffer.append(visitor.onFieldEnd(1,5,8,"orders",this));
		buffer.append(visitor.onFieldBegin(1,6,8,"isUsing",this));
		buffer.append(visitor.onFieldValue(1,6,8,isUsing_,this));
		buffer.append(visitor.onFieldEnd(1,6,8,"isUsing",this));
		buffer.append(visitor.onFieldBegin(1,7,8,"creator",this));
		buffer.append(visitor.onFieldValue(1,7,8,creator_,this));
		buffer.append(visitor.onFieldEnd(1,7,8,"creator",this));
		buffer.append(visitor.onFieldBegin(1,8,8,"updator",this));
		buffer.append(visitor.onFieldValue(1,8,8,updator_,this));
		buffer.append(visitor.onFieldEnd(1,8,8,"updator",this));
		buffer.append(visitor.onObjectEnd(openDepth,numIdx,"PostInsertAppHotInfo",this));
		return buffer.toString();
	}

	/**
	 * isRequestBody in this class always returns true, so this throw is reachable only from a
	 * subclass that overrides it.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/hot/insertAppHotInfo");
	}

	public <T extends WebAPIBody> T createResponseBody(String serverInfo){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bizom/app/hot/insertAppHotInfo",serverInfo);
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
	
	public String getAppModuleInfoId() {
		return this.appModuleInfoId;
	}
	
	public void setAppModuleInfoId(String appModuleInfoId){
		this.appModuleInfoId = appModuleInfoId;
	}	
	
	public String getType() {
		return this.type;
	}
	
	public void setType(String type){
		this.type = type;
	}	
	
	public String getOrders() {
		return this.orders;
	}
	
	public void setOrders(String orders){
		this.orders = orders;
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
	 * Fields are separated by commas, with no trailing comma after updator. A null field is
	 * appended as the text null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		buffer.append("id:"); buffer.append(this.id); buffer.append(",");
		buffer.append("moduleAppConfigId:"); buffer.append(this.moduleAppConfigId); buffer.append(",");
		buffer.append("appModuleInfoId:"); buffer.append(this.appModuleInfoId); buffer.append(",");
		buffer.append("type:"); buffer.append(this.type); buffer.append(",");
		buffer.append("orders:"); buffer.append(this.orders); buffer.append(",");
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
