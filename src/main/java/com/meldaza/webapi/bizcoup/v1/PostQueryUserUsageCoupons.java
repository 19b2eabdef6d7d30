/*
 * Holds the request for the bizcoup query of a user's coupon usage, carrying eight string fields.
 * Besides the access token there are a card id, a usage status and a usage user id, a start and
 * end time, and start and limit paging values. It is filled through setters or copied from a
 * VisitSource by key name, and that constructor finishes by checking the "authorizeKey" secure
 * key. Each encode overload resolves a visitor and a key map and delegates to the four-argument
 * encode. That method wraps the visitor's begin/value/end triple for every field, in declared
 * order, between object markers and joins the pieces. Responses are produced by the inherited
 * context for the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryUserUsageCoupons extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/queryUserUsageCoupons";
	private static final long serialVersionUID = 1L;
	/**
	 * All eight fields begin null and are filled through setters.
	 */
	public PostQueryUserUsageCoupons(){
		super();
	}
	/**
	 * Every value is copied verbatim as a string; times, start and limit are not parsed or
	 * range-checked here. The authorizeKey check runs after all eight fields are set. A map
	 * without that entry hands null to the check.
	 */
	public  PostQueryUserUsageCoupons(VisitSource source,Map<String,SecureKey> securekey){
		super();
		isEmpty(source.getValue("sign"));
		this.accessToken=source.getValue("accessToken");
		this.activityCardId=source.getValue("activityCardId");
		this.usageStatus=source.getValue("usageStatus");
		this.usageUserId=source.getValue("usageUserId");
		this.startTime=source.getValue("startTime");
		this.endTime=source.getValue("endTime");
		this.start=source.getValue("start");
		this.limit=source.getValue("limit");
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * Each field call carries depth 1, its 1-based position and the total 8, so startTime is
	 * (1,5,8) and limit is (1,8,8). The depth and index arguments affect only the object begin and
	 * end markers. Adding a ninth field requires raising every total to 9 and appending position 9
	 * in sequence.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken=this.accessToken;//accessToken
		final String activityCardId=this.activityCardId;//activityCardId
		final String usageStatus=this.usageStatus;//usageStatus
		final String usageUserId=this.usageUserId;//usageUserId
		final String startTime=this.startTime;//startTime
		final String endTime=this.endTime;//endTime
		final String start=this.start;//start
		// Null values are passed to the visitor as null, not replaced with defaults.
		final String limit=this.limit;//limit
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryUserUsageCoupons",this));
		sbuff.append( visit.onFieldBegin(1,1,8,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,8,accessToken,this));
		sbuff.append( visit.onFieldEnd(1,1,8,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,8,"activityCardId",this));
		sbuff.append( visit.onFieldValue(1,2,8,activityCardId,this));
		sbuff.append( visit.onFieldEnd(1,2,8,"activityCardId",this));
		sbuff.append( visit.onFieldBegin(1,3,8,"usageStatus",this));
		sbuff.append( visit.onFieldValue(1,3,8,usageStatus,this));
		sbuff.append( visit.onFieldEnd(1,3,8,"usageStatus",this));
		sbuff.append( visit.onFieldBegin(1,4,8,"usageUserId",this));
		sbuff.append( visit.onFieldValue(1,4,8,usageUserId,this));
		sbuff.append( visit.onFieldEnd(1,4,8,"usageUserId",this));
		sbuff.append( visit.onFieldBegin(1,5,8,"startTime",this));
		sbuff.append( visit.onFieldValue(1,5,8,startTime,this));
		sbuff.append( visit.onFieldEnd(1,5,8,"startTime",this));
		sbuff.append( visit.onFieldBegin(1,6,8,"endTime",this));
		sbuff.append( visit.onFieldValue(1,6,8,endTime,this));
		sbuff.append( visit.onFieldEnd(1,6,8,"endTime",this));
		sbuff.append( visit.onFieldBegin(1,7,8,"start",this));
		sbuff.append( visit.onFieldValue(1,7,8,start,this));
		sbuff.append( visit.onFieldEnd(1,7,8,"start",this));
		sbuff.append( visit.onFieldBegin(1,8,8,"limit",this));
		sbuff.append( visit.onFieldValue(1,8,8,limit,this));
		sbuff.append( visit.onFieldEnd(1,8,8,"limit",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryUserUsageCoupons",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The literal equals mapping_; keep the two in step if the endpoint changes.
		return (T) this.context.createResponseBody("/api/coupon/queryUserUsageCoupons");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same path, forwarding the raw result text to the context.
		return (T) this.context.createResponseBody("/api/coupon/queryUserUsageCoupons",result);
	}
	@Override
	public String encode() {
		// Draws both the visitor and the key map from the inherited context, then encodes at depth
		// 1, index 1.
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		return encode(1,1,VObject,securekeys);
	}
	@Override
	public String encode(VisitObject visitor) {
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		// Uses the caller's visitor with the context's key map.
		return encode(1,1,visitor,securekeys);
	}
	@Override
	public String encode(SecureKey securekey) {
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		// Builds a new single-entry map keyed by the supplied key's own name, used instead of the
		// context's keys.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		// Both the visitor and the one-key map come from the caller, so the context is not read at
		// all.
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
	//activityCardId,type:String,卡券id,,
	private String activityCardId;
	public String getActivityCardId(){
		return this.activityCardId;
	}
	public void setActivityCardId(String activityCardId)
	{
		this.activityCardId=activityCardId;
		return;
	}	
	//usageStatus,type:String,使用状态
	private String usageStatus;
	public String getUsageStatus(){
		return this.usageStatus;
	}
	public void setUsageStatus(String usageStatus)
	{
		this.usageStatus=usageStatus;
		return;
	}	
	//usageUserId,type:String,使用用户id,,
	private String usageUserId;
	public String getUsageUserId(){
		return this.usageUserId;
	}
	public void setUsageUserId(String usageUserId)
	{
		this.usageUserId=usageUserId;
		return;
	}	
	//startTime,type:String,开始时间,,
	private String startTime;
	public String getStartTime(){
		return this.startTime;
	}
	public void setStartTime(String startTime)
	{
		this.startTime=startTime;
		return;
	}	
	//endTime,type:String,结束日期,,
	private String endTime;
	public String getEndTime(){
		return this.endTime;
	}
	public void setEndTime(String endTime)
	{
		this.endTime=endTime;
		return;
	}	
	//start,type:String,搜索起始,,
	private String start;
	public String getStart(){
		return this.start;
	}
	public void setStart(String start)
	{
		this.start=start;
		return;
	}	
	//limit,type:String,最多搜索,,
	private String limit;
	public String getLimit(){
		return this.limit;
	}
	public void setLimit(String limit)
	{
		this.limit=limit;
		return;
	}	
	@Override
	public String toString(){
		// Lists the fields in encode order with nulls shown as null, e.g.
		// {accessToken:a,activityCardId:null,usageStatus:1,...,start:0,limit:20}.
		return new StringBuffer().append("{accessToken:").append(this.accessToken).append(",activityCardId:").append(this.activityCardId).append(",usageStatus:").append(this.usageStatus).append(",usageUserId:").append(this.usageUserId).append(",startTime:").append(this.startTime).append(",endTime:").append(this.endTime).append(",start:").append(this.start).append(",limit:").append(this.limit).append("}").toString();
	}
}
