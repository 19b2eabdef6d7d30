/*
 * Carries the four string fields of a request to the bizcoup thirdPartySendCoup mapping. The
 * fields can be filled by name from a VisitSource or through setters, and are turned back into
 * text by walking them through a VisitObject. Every encode overload ends in
 * encode(int,int,VisitObject,Map) with type 1 and version 1, so field order and numbering live in
 * one place. createResponseBody hands the mapping to the inherited context to get the matching
 * response object. The inherited context must be set before the no-argument encode, the key-only
 * encode and createResponseBody, since each of them reads it.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostThirdPartySendCoup extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Identity constants returned by appId, appName and mapping; mapping_ is also the key passed
	 * to the context when building the response body.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/thirdPartySendCoup";
	
	private String accessToken;
	private String phoneNum;
	private String serviceId;
	private String coupId;
	
	public PostThirdPartySendCoup(){}

	/**
	 * isEmpty gets the sign value before any field is read, and accessTokenIsValid runs last with
	 * the entry stored under authorizeKey. Because it runs after every field is assigned, a token
	 * it reads through the overridden getAccessToken is already this request's value. A keys map
	 * without authorizeKey passes null.
	 */
	public PostThirdPartySendCoup(VisitSource source,Map<String,SecureKey> keys){
		isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.phoneNum = source.getValue("phoneNum");
		this.serviceId = source.getValue("serviceId");
		this.coupId = source.getValue("coupId");
		accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1,1,visit,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		// Wraps the single key in a fresh map under its own name so the call fits the map-based
		// overload; a null getName becomes a null map key, which HashMap allows.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visit, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visit,keys);
	}
	
	/**
	 * Emits onObjectBegin, then the begin, value and end callbacks for each field, then
	 * onObjectEnd, and joins whatever the visitor returns in that order. The middle number is the
	 * field's 1-based position and the last is the field count, so phoneNum, field 2 of 4, gets
	 * (1, 2, 4).
	 */
	public String encode(int type,int version,VisitObject visit,Map<String,SecureKey> keys){
		String accessToken_ = this.accessToken;
		String phoneNum_ = this.phoneNum;
		String serviceId_ = this.serviceId;
		String coupId_ = this.coupId;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(type,version,(PostThirdPartySendCoup.class).getSimpleName(),this));
		sb.append(visit.onFieldBegin(1, 1, 4,"accessToken",this));
		sb.append(visit.onFieldValue(1, 1, 4,accessToken_,this));
		sb.append(visit.onFieldEnd(1, 1, 4,"accessToken",this));
		sb.append(visit.onFieldBegin(1, 2, 4,"phoneNum",this));
		sb.append(visit.onFieldValue(1, 2, 4,phoneNum_,this));
		sb.append(visit.onFieldEnd(1, 2, 4,"phoneNum",this));
		sb.append(visit.onFieldBegin(1, 3, 4,"serviceId",this));
		sb.append(visit.onFieldValue(1, 3, 4,serviceId_,this));
		sb.append(visit.onFieldEnd(1, 3, 4,"serviceId",this));
		sb.append(visit.onFieldBegin(1, 4, 4,"coupId",this));
		sb.append(visit.onFieldValue(1, 4, 4,coupId_,this));
		sb.append(visit.onFieldEnd(1, 4, 4,"coupId",this));
		sb.append(visit.onObjectEnd(type,version,(PostThirdPartySendCoup.class).getSimpleName(),this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,version);
	}
	
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoupId() {
		return coupId;
	}

	public void setCoupId(String coupId) {
		this.coupId = coupId;
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("{accessToken:%s,phoneNum:%s,serviceId:%s,coupId:%s}");
		return String.format(sb.toString(),accessToken,phoneNum,serviceId,coupId);
	}
		
	@Override
	public String appId(){
		return appId_;
	}
	
	@Override
	public String appName(){
		return appName_;
	}
	
	@Override
	public String mapping(){
		return mapping_;
	}

	/**
	 * Constant 0 here; PostUpdateCoupStatus and PostUpdateRedpacWithDraw return 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody(){
		return true;
	}

}
