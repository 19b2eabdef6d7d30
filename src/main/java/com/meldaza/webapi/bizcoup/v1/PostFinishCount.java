/*
 * Request body for the path in mapping_ carrying an access token and an activity type. It is
 * filled by setters or by the VisitSource constructor, which copies both values and then calls
 * accessTokenIsValid with the "authorizeKey" key. Encoding always goes through the four-argument
 * encode and a VisitObject, and createResponseBody looks up the response body under the same path
 * in the inherited context.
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
 * 完成活动
 */
public class PostFinishCount extends AbstractWebAPIBody {

	/**
	 * activityType and accessToken remain null until set.
	 */
	public PostFinishCount(){}
	
	public PostFinishCount(VisitSource visitSource,Map<String,SecureKey> verifyKeys){
		String sign=visitSource.getValue("sign");
		// sign is checked with isEmpty and then dropped; only the two other values are stored.
		isEmpty(sign);
		accessToken=visitSource.getValue("accessToken");
		activityType=visitSource.getValue("activityType");

		// Executed last; verifyKeys without "authorizeKey" makes the argument null.
		accessTokenIsValid(verifyKeys.get("authorizeKey"));
	}
	
	public static final String mapping_ = "/api/coupon/activity/finishCount";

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
		// Always true, so the createResponseBody guards cannot fire.
		return true;
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey signKey) {
		java.util.Map<String,SecureKey> signKeys=new HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		// Single-key map keyed by getName(), with the visitor taken from the context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),signKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey signKey) {
		java.util.Map<String,SecureKey> signKeys=new java.util.HashMap<String,SecureKey>();
		signKeys.put(signKey.getName(), signKey);
		return encode(1, 1, visitor,signKeys);
	}

	/**
	 * Emits object begin, two begin/value/end triples and object end, joining the visitor's
	 * strings; field calls use (1, position, 2), so activityType is (1, 2, 2).
	 */
	public String encode(int order,int hitLevel,VisitObject visitor,Map<String,SecureKey> signKeys) {
		// Fields are read once before the visitor runs.
		String _accessToken=accessToken;
		String _activityType=activityType;

		StringBuffer buf=new StringBuffer();
		buf.append(visitor.onObjectBegin(order,hitLevel,"PostFinishCount", this));
			// accessToken:授权登录码
			buf.append(visitor.onFieldBegin(1, 1, 2,"accessToken", this));
				buf.append(visitor.onFieldValue(1, 1, 2, _accessToken, this));
			buf.append(visitor.onFieldEnd(1, 1, 2,"accessToken", this));
			// activityType:活动id
			buf.append(visitor.onFieldBegin(1, 2, 2,"activityType", this));
				buf.append(visitor.onFieldValue(1, 2, 2, _activityType, this));
			buf.append(visitor.onFieldEnd(1, 2, 2,"activityType", this));
		buf.append(visitor.onObjectEnd(order,hitLevel,"PostFinishCount", this));
		return buf.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// The returned body is cast to T unchecked; a mismatch fails as ClassCastException where
		// the caller uses it.
		return (T)context.createResponseBody(PostFinishCount.mapping_);
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverMode){
		if(!this.isRequestBody()) throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		// serverMode is forwarded unchanged with the path.
		return (T)context.createResponseBody(PostFinishCount.mapping_, serverMode);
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

	@Override
	public String toString(){
		// For example accessToken "t" and activityType "7" give {accessToken:t,activityType:7};
		// unset fields print null.
		StringBuffer buf=new StringBuffer();
		buf.append("{");
			// accessToken:授权登录码
			buf.append("accessToken").append(":").append(this.accessToken);
			// activityType:活动id
			buf.append(",").append("activityType").append(":").append(this.activityType);
		buf.append("}");
		return buf.toString();
	}

	private static final long serialVersionUID = 1L;
	
}
