/*
 * Request body for the path in mapping_, with five string fields: access token, activity type,
 * service id, award type and channel. The VisitSource constructor reads each by name, then hands
 * the "authorizeKey" entry of the key map to accessTokenIsValid; otherwise fields are set through
 * setters. The four-argument encode, which all other overloads call, passes each field to a
 * VisitObject as a begin/value/end triple and joins the returned strings, while createResponseBody
 * fetches the paired response body from the inherited context by the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取活动卡
 */
public class PostFetchActivityCard extends AbstractWebAPIBody {

	/**
	 * No field is set; each stays null until its setter runs.
	 */
	public PostFetchActivityCard(){}
	
	public PostFetchActivityCard(VisitSource visitSource,Map<String,SecureKey> verifyKeys){
		// Fetched and passed to isEmpty, but kept only in this local, so it never reaches encode
		// or toString.
		String sign=visitSource.getValue("sign");
		isEmpty(sign);
		accessToken=visitSource.getValue("accessToken");
		activityType=visitSource.getValue("activityType");
		serviceId=visitSource.getValue("serviceId");
		awardType=visitSource.getValue("awardType");
		channel=visitSource.getValue("channel");

		// Comes after all five assignments; a missing "authorizeKey" in verifyKeys means null is
		// passed.
		accessTokenIsValid(verifyKeys.get("authorizeKey"));
	}
	
	/**
	 * Serves mapping() and is the lookup key for both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/coupon/activity/fetchActivityCard";

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// Constant true, so createResponseBody never takes its throwing branch for this class.
		return true;
	}

	@Override
	public String encode() {
		// Pulls visitor and key map from the inherited context and uses order 1, hit level 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey signKey) {
		// Builds a one-entry map keyed by the key's name for the map-taking encode.
		java.util.Map<String,SecureKey> signKeys=new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),signKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey signKey) {
		java.util.Map<String,SecureKey> signKeys=new java.util.HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor,signKeys);
	}

	/**
	 * Field calls carry 1, the field's position and the total 5; awardType, fourth, is (1, 4, 5).
	 * order and hitLevel go only to the object begin and end calls.
	 */
	public String encode(int order,int hitLevel,VisitObject visitor,Map<String,SecureKey> signKeys) {
		// Values captured before the walk, so setters invoked by the visitor do not alter later
		// fields.
		String _accessToken=accessToken;
		String _activityType=activityType;
		String _serviceId=serviceId;
		String _awardType=awardType;
		String _channel=channel;

		StringBuffer buf=new StringBuffer();
		buf.append(visitor.onObjectBegin(order,hitLevel,"PostFetchActivityCard", this));
			// accessToken:授权登录码
			buf.append(visitor.onFieldBegin(1, 1, 5,"accessToken", this));
				buf.append(visitor.onFieldValue(1, 1, 5, _accessToken, this));
			buf.append(visitor.onFieldEnd(1, 1, 5,"accessToken", this));
			// activityType:活动标记
			buf.append(visitor.onFieldBegin(1, 2, 5,"activityType", this));
				buf.append(visitor.onFieldValue(1, 2, 5, _activityType, this));
			buf.append(visitor.onFieldEnd(1, 2, 5,"activityType", this));
			// serviceId:服务id
			buf.append(visitor.onFieldBegin(1, 3, 5,"serviceId", this));
				buf.append(visitor.onFieldValue(1, 3, 5, _serviceId, this));
			buf.append(visitor.onFieldEnd(1, 3, 5,"serviceId", this));
			// awardType:领取券类型
			buf.append(visitor.onFieldBegin(1, 4, 5,"awardType", this));
				buf.append(visitor.onFieldValue(1, 4, 5, _awardType, this));
			buf.append(visitor.onFieldEnd(1, 4, 5,"awardType", this));
			// channel:渠道
			buf.append(visitor.onFieldBegin(1, 5, 5,"channel", this));
				buf.append(visitor.onFieldValue(1, 5, 5, _channel, this));
			buf.append(visitor.onFieldEnd(1, 5, 5,"channel", this));
		buf.append(visitor.onObjectEnd(order,hitLevel,"PostFetchActivityCard", this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// Unchecked cast: if T does not match the registered body type, ClassCastException appears
		// at the caller.
		return (T)context.createResponseBody(PostFetchActivityCard.mapping_);
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverMode){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// Same lookup with serverMode forwarded as given.
		return (T)context.createResponseBody(PostFetchActivityCard.mapping_, serverMode);
	}

	 public static final String appId_ = "40";

	 public static final String appName_ ="bizcoup";

	 @Override
	 public String appId() {
		 return appId_;
	 }

	 @Override
	 public String appName() {
		 return appName_;
	}

	
	 private String accessToken;
	
	 public String getAccessToken(){
			 return this.accessToken;
	 }

	 public void setAccessToken(String value){
			 this.accessToken=value;
	 }

	 private String activityType;
	
	 public String getActivityType(){
			 return this.activityType;
	 }

	 public void setActivityType(String value){
			 this.activityType=value;
	 }

	 private String serviceId;
	
	 public String getServiceId(){
			 return this.serviceId;
	 }

	 public void setServiceId(String value){
			 this.serviceId=value;
	 }

	 private String awardType;
	
	 public String getAwardType(){
			 return this.awardType;
	 }

	 public void setAwardType(String value){
			 this.awardType=value;
	 }

	 private String channel;
	
	 public String getChannel(){
			 return this.channel;
	 }

	 public void setChannel(String value){
			 this.channel=value;
	 }

	@Override
	public String toString(){
		// Same order as encode, unquoted; all null gives
		// {accessToken:null,activityType:null,serviceId:null,awardType:null,channel:null}.
		StringBuffer buf=new StringBuffer();
		buf.append("{");
			// accessToken:授权登录码
			buf.append("accessToken").append(":").append(this.accessToken);
			// activityType:活动标记
			buf.append(",").append("activityType").append(":").append(this.activityType);
			// serviceId:服务id
			buf.append(",").append("serviceId").append(":").append(this.serviceId);
			// awardType:领取券类型
			buf.append(",").append("awardType").append(":").append(this.awardType);
			// channel:渠道
			buf.append(",").append("channel").append(":").append(this.channel);
		buf.append("}");
		return buf.toString();
	}

	private static final long serialVersionUID = 1L;
	
}
