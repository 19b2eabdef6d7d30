/*
 * Request body for the path in mapping_ with six string filters: access token, activity card id,
 * usage status, usage user id, and a start and end time. Filled either by setters or from a
 * VisitSource, whose constructor copies the six values by name and then passes the "authorizeKey"
 * entry of the key map to accessTokenIsValid. Every encode overload lands in the four-argument
 * encode, which feeds the fields to a VisitObject in declaration order and joins the strings it
 * returns. createResponseBody looks up the response body registered in the inherited context under
 * the same path.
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
 * 导出指定时间内兑换优惠券的详单
 */
public class PostExportUserUsageCoupons extends AbstractWebAPIBody {

	/**
	 * All six filters start as null.
	 */
	public PostExportUserUsageCoupons(){}
	
	public PostExportUserUsageCoupons(VisitSource visitSource,Map<String,SecureKey> verifyKeys){
		// Only checked with isEmpty; not copied into a field, so it is absent from encode output.
		String sign=visitSource.getValue("sign");
		isEmpty(sign);
		accessToken=visitSource.getValue("accessToken");
		activityCardId=visitSource.getValue("activityCardId");
		usageStatus=visitSource.getValue("usageStatus");
		usageUserId=visitSource.getValue("usageUserId");
		// The times are kept as the raw strings from the source; this class neither parses them
		// nor checks that startTime precedes endTime.
		startTime=visitSource.getValue("startTime");
		endTime=visitSource.getValue("endTime");

		// Key lookup by the literal "authorizeKey"; if the map has no such entry the call receives
		// null.
		accessTokenIsValid(verifyKeys.get("authorizeKey"));
	}
	
	/**
	 * Used by mapping() and as the lookup key in both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/coupon/exportUserUsageCoupons";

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
		// Hard-coded true, which keeps both createResponseBody guards from throwing.
		return true;
	}

	@Override
	public String encode() {
		// Defaults: visitor from the context's visit pair, keys from the context, order 1, hit
		// level 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey signKey) {
		// Single key placed in a new map under its getName(), so the map-taking encode can be
		// reused.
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
	 * Walks the six fields in a fixed order; each field call passes 1, the position and the total
	 * 6, so startTime is (1, 5, 6) and endTime (1, 6, 6). Adding a field means bumping the total
	 * in every call, not just appending another triple.
	 */
	public String encode(int order,int hitLevel,VisitObject visitor,Map<String,SecureKey> signKeys) {
		// Local copies fix the values before the visitor, which also receives this, gets control.
		String _accessToken=accessToken;
		String _activityCardId=activityCardId;
		String _usageStatus=usageStatus;
		String _usageUserId=usageUserId;
		String _startTime=startTime;
		String _endTime=endTime;

		StringBuffer buf=new StringBuffer();
		buf.append(visitor.onObjectBegin(order,hitLevel,"PostExportUserUsageCoupons", this));
			// accessToken:授权登录码
			buf.append(visitor.onFieldBegin(1, 1, 6,"accessToken", this));
				buf.append(visitor.onFieldValue(1, 1, 6, _accessToken, this));
			buf.append(visitor.onFieldEnd(1, 1, 6,"accessToken", this));
			// activityCardId:活动卡id
			buf.append(visitor.onFieldBegin(1, 2, 6,"activityCardId", this));
				buf.append(visitor.onFieldValue(1, 2, 6, _activityCardId, this));
			buf.append(visitor.onFieldEnd(1, 2, 6,"activityCardId", this));
			// usageStatus:兑换状态
			buf.append(visitor.onFieldBegin(1, 3, 6,"usageStatus", this));
				buf.append(visitor.onFieldValue(1, 3, 6, _usageStatus, this));
			buf.append(visitor.onFieldEnd(1, 3, 6,"usageStatus", this));
			// usageUserId:用户id
			buf.append(visitor.onFieldBegin(1, 4, 6,"usageUserId", this));
				buf.append(visitor.onFieldValue(1, 4, 6, _usageUserId, this));
			buf.append(visitor.onFieldEnd(1, 4, 6,"usageUserId", this));
			// startTime:开始时间
			buf.append(visitor.onFieldBegin(1, 5, 6,"startTime", this));
				buf.append(visitor.onFieldValue(1, 5, 6, _startTime, this));
			buf.append(visitor.onFieldEnd(1, 5, 6,"startTime", this));
			// endTime:结束时间
			buf.append(visitor.onFieldBegin(1, 6, 6,"endTime", this));
				buf.append(visitor.onFieldValue(1, 6, 6, _endTime, this));
			buf.append(visitor.onFieldEnd(1, 6, 6,"endTime", this));
		buf.append(visitor.onObjectEnd(order,hitLevel,"PostExportUserUsageCoupons", this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// The context result is cast to T without a check, so a wrong expected type fails at the
		// caller's assignment.
		return (T)context.createResponseBody(PostExportUserUsageCoupons.mapping_);
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverMode){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// serverMode is forwarded untouched alongside the path.
		return (T)context.createResponseBody(PostExportUserUsageCoupons.mapping_, serverMode);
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

	 private String activityCardId;
	
	 public String getActivityCardId(){
			 return this.activityCardId;
	 }

	 public void setActivityCardId(String value){
			 this.activityCardId=value;
	 }

	 private String usageStatus;
	
	 public String getUsageStatus(){
			 return this.usageStatus;
	 }

	 public void setUsageStatus(String value){
			 this.usageStatus=value;
	 }

	 private String usageUserId;
	
	 public String getUsageUserId(){
			 return this.usageUserId;
	 }

	 public void setUsageUserId(String value){
			 this.usageUserId=value;
	 }

	 private String startTime;
	
	 public String getStartTime(){
			 return this.startTime;
	 }

	 public void setStartTime(String value){
			 this.startTime=value;
	 }

	 private String endTime;
	
	 public String getEndTime(){
			 return this.endTime;
	 }

	 public void setEndTime(String value){
			 this.endTime=value;
	 }

	@Override
	public String toString(){
		// Mirrors encode's order; for example only activityCardId set to c1 gives
		// {accessToken:null,activityCardId:c1,usageStatus:null,usageUserId:null,startTime:null,endTime:null}.
		StringBuffer buf=new StringBuffer();
		buf.append("{");
			// accessToken:授权登录码
			buf.append("accessToken").append(":").append(this.accessToken);
			// activityCardId:活动卡id
			buf.append(",").append("activityCardId").append(":").append(this.activityCardId);
			// usageStatus:兑换状态
			buf.append(",").append("usageStatus").append(":").append(this.usageStatus);
			// usageUserId:用户id
			buf.append(",").append("usageUserId").append(":").append(this.usageUserId);
			// startTime:开始时间
			buf.append(",").append("startTime").append(":").append(this.startTime);
			// endTime:结束时间
			buf.append(",").append("endTime").append(":").append(this.endTime);
		buf.append("}");
		return buf.toString();
	}

	private static final long serialVersionUID = 1L;
	
}
