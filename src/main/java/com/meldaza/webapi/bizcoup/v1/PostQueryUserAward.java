/*
 * Carries the request for the bizcoup user-award query: an access token, an activity type and a
 * draw channel, all strings. Instances are filled through setters or copied from a VisitSource by
 * key name, and the source path ends by checking the "authorizeKey" secure key. Each encode
 * overload resolves a visitor and a key map, then hands off to the four-argument encode. That
 * method strings together the visitor's object markers around a begin/value/end triple for each of
 * the three fields, in the order they are declared. Response bodies are obtained from the
 * inherited context for the same endpoint path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryUserAward extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/activity/queryUserAward";
	private static final long serialVersionUID = 1L;
	/**
	 * All three fields start null here.
	 */
	public PostQueryUserAward(){
		super();
	}
	/**
	 * The three values are copied before the authorizeKey check, so the check runs with the object
	 * fully populated. Without an "authorizeKey" entry, null is what reaches the check.
	 */
	public  PostQueryUserAward(VisitSource source,Map<String,SecureKey> securekey){
		super();
		isEmpty(source.getValue("sign"));
		this.accessToken=source.getValue("accessToken");
		this.activityType=source.getValue("activityType");
		this.drawChannel=source.getValue("drawChannel");
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * Field calls pass depth 1, a 1-based position and the total 3, e.g. drawChannel as (1,3,3).
	 * Only the object markers use the given depth and index. A new field needs the totals raised
	 * from 3 on every call.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken=this.accessToken;//accessToken
		final String activityType=this.activityType;//activityType
		final String drawChannel=this.drawChannel;//drawChannel
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryUserAward",this));
		sbuff.append( visit.onFieldBegin(1,1,3,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,3,accessToken,this));
		sbuff.append( visit.onFieldEnd(1,1,3,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,3,"activityType",this));
		sbuff.append( visit.onFieldValue(1,2,3,activityType,this));
		sbuff.append( visit.onFieldEnd(1,2,3,"activityType",this));
		sbuff.append( visit.onFieldBegin(1,3,3,"drawChannel",this));
		sbuff.append( visit.onFieldValue(1,3,3,drawChannel,this));
		sbuff.append( visit.onFieldEnd(1,3,3,"drawChannel",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryUserAward",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// This literal duplicates mapping_; change both or neither.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryUserAward");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Forwards the result text with the same path to the context.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryUserAward",result);
	}
	@Override
	public String encode() {
		// Visitor and keys both come from the inherited context; encoding starts at depth 1, index
		// 1.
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
		// Uses a fresh single-entry map, keyed by the key's own name, rather than the context's
		// keys.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		// Caller supplies both the visitor and the single key; the context is not consulted.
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
	//activityType,type:String,,
	private String activityType;
	public String getActivityType(){
		return this.activityType;
	}
	public void setActivityType(String activityType)
	{
		this.activityType=activityType;
		return;
	}	
	//drawChannel,type:String,活动抽奖渠道
	private String drawChannel;
	public String getDrawChannel(){
		return this.drawChannel;
	}
	public void setDrawChannel(String drawChannel)
	{
		this.drawChannel=drawChannel;
		return;
	}	
	@Override
	public String toString(){
		// Fields appear in declared order, and nulls print as null, e.g.
		// {accessToken:a,activityType:null,drawChannel:c}.
		return new StringBuffer().append("{accessToken:").append(this.accessToken).append(",activityType:").append(this.activityType).append(",drawChannel:").append(this.drawChannel).append("}").toString();
	}
}
