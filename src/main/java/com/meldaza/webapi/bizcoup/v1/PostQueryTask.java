/*
 * Represents the request for the bizcoup activity task query, carrying an access token and an
 * activity type. It is filled either through setters or from a VisitSource, in which case the
 * "authorizeKey" secure key is checked once both values are in place. Every encode variant settles
 * on a visitor and a key map and delegates to the four-argument encode. That method concatenates
 * the visitor's output for the object start, each field's begin, value and end, and the object
 * end. Responses are created by the inherited context for the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryTask extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/activity/queryTask";
	private static final long serialVersionUID = 1L;
	public PostQueryTask(){
		super();
	}
	/**
	 * The source values are looked up as "accessToken" and "activityType". The authorizeKey check
	 * comes after both assignments. A map lacking that entry passes null into the check.
	 */
	public  PostQueryTask(VisitSource source,Map<String,SecureKey> securekey){
		super();
		isEmpty(source.getValue("sign"));
		this.accessToken=source.getValue("accessToken");
		this.activityType=source.getValue("activityType");
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * Output order is fixed: object begin, accessToken triple, activityType triple, object end.
	 * Each field call carries depth 1, its position and the total 2. The depth and index arguments
	 * reach only the two object markers.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken=this.accessToken;//accessToken
		final String activityType=this.activityType;//activityType
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryTask",this));
		sbuff.append( visit.onFieldBegin(1,1,2,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,2,accessToken,this));
		sbuff.append( visit.onFieldEnd(1,1,2,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,2,"activityType",this));
		sbuff.append( visit.onFieldValue(1,2,2,activityType,this));
		sbuff.append( visit.onFieldEnd(1,2,2,"activityType",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryTask",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Uses a literal that equals mapping_; keep them identical when the endpoint moves.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryTask");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same path as above, with the raw result string forwarded to the context.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryTask",result);
	}
	@Override
	public String encode() {
		// Reads the visitor from the context's visit pair and the keys from the context, then
		// encodes at depth 1, index 1.
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		return encode(1,1,VObject,securekeys);
	}
	@Override
	public String encode(VisitObject visitor) {
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		return encode(1,1,visitor,securekeys);
	}
	@Override
	public String encode(SecureKey securekey) {
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		// The supplied key becomes the only entry, stored under its own name, in place of the
		// context's keys.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		// Like the single-key variant, but with a caller-supplied visitor instead of the context's
		// one.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,visitor,securekeysnew);
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	@Override
	public String mapping() {
		return mapping_;
	}
	@Override
	public boolean isRequestBody() {
		return true;
	}
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public String getAccessToken() {
		return this. accessToken;
	}
	@Override
	public void setAccessToken(String accessToken) {
		this. accessToken=accessToken;
		return;
	}
	//accessToken,type:String,token,Credential;
	private String accessToken;
	//activityType,type:String,活动类型
	private String activityType;
	public String getActivityType(){
		return this.activityType;
	}
	public void setActivityType(String activityType)
	{
		this.activityType=activityType;
		return;
	}	
	@Override
	public String toString(){
		// Appending a null field yields the text null, for example
		// {accessToken:t1,activityType:null}.
		return new StringBuffer().append("{accessToken:").append(this.accessToken).append(",activityType:").append(this.activityType).append("}").toString();
	}
}
