package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body for queryUserUsageCoupons with eight String fields. The no-argument constructor
 * leaves all of them null.
 */
public class PostQueryUserUsageCoupons extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/queryUserUsageCoupons";
	private static final long serialVersionUID = 1L;
	public PostQueryUserUsageCoupons(){
		super();
	}
	public  PostQueryUserUsageCoupons(VisitSource source,Map<String,SecureKey> securekey){
		super();
		// The "sign" value is only passed to isEmpty and is never stored.
		isEmpty(source.getValue("sign"));
		this.___accessToken=source.getValue("accessToken");
		this.___activityCardId=source.getValue("activityCardId");
		this.___usageStatus=source.getValue("usageStatus");
		this.___usageUserId=source.getValue("usageUserId");
		// startTime, endTime, start and limit are kept as raw strings. Nothing here parses them or
		// checks range or ordering.
		this.___startTime=source.getValue("startTime");
		this.___endTime=source.getValue("endTime");
		this.___start=source.getValue("start");
		this.___limit=source.getValue("limit");
		// Called after all eight fields are read. With no "authorizeKey" entry in the map, it
		// receives null.
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * There are eight fields, so each triple is (1, position, 8), e.g. startTime is (1,5,8) and
	 * limit is (1,8,8). Inserting a field shifts every later position and raises the total.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken____=___accessToken;//accessToken
		final String activityCardId____=___activityCardId;//activityCardId
		final String usageStatus____=___usageStatus;//usageStatus
		final String usageUserId____=___usageUserId;//usageUserId
		final String startTime____=___startTime;//startTime
		final String endTime____=___endTime;//endTime
		final String start____=___start;//start
		final String limit____=___limit;//limit
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryUserUsageCoupons",this));
		sbuff.append( visit.onFieldBegin(1,1,8,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,8,accessToken____,this));
		sbuff.append( visit.onFieldEnd(1,1,8,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,8,"activityCardId",this));
		sbuff.append( visit.onFieldValue(1,2,8,activityCardId____,this));
		sbuff.append( visit.onFieldEnd(1,2,8,"activityCardId",this));
		sbuff.append( visit.onFieldBegin(1,3,8,"usageStatus",this));
		sbuff.append( visit.onFieldValue(1,3,8,usageStatus____,this));
		sbuff.append( visit.onFieldEnd(1,3,8,"usageStatus",this));
		sbuff.append( visit.onFieldBegin(1,4,8,"usageUserId",this));
		sbuff.append( visit.onFieldValue(1,4,8,usageUserId____,this));
		sbuff.append( visit.onFieldEnd(1,4,8,"usageUserId",this));
		sbuff.append( visit.onFieldBegin(1,5,8,"startTime",this));
		sbuff.append( visit.onFieldValue(1,5,8,startTime____,this));
		sbuff.append( visit.onFieldEnd(1,5,8,"startTime",this));
		sbuff.append( visit.onFieldBegin(1,6,8,"endTime",this));
		sbuff.append( visit.onFieldValue(1,6,8,endTime____,this));
		sbuff.append( visit.onFieldEnd(1,6,8,"endTime",this));
		sbuff.append( visit.onFieldBegin(1,7,8,"start",this));
		sbuff.append( visit.onFieldValue(1,7,8,start____,this));
		sbuff.append( visit.onFieldEnd(1,7,8,"start",this));
		sbuff.append( visit.onFieldBegin(1,8,8,"limit",this));
		sbuff.append( visit.onFieldValue(1,8,8,limit____,this));
		sbuff.append( visit.onFieldEnd(1,8,8,"limit",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryUserUsageCoupons",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Can only throw if a subclass overrides isRequestBody, which returns true here.
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The path must stay equal to mapping_. The cast to T is unchecked.
		return (T) this.context.createResponseBody("/api/coupon/queryUserUsageCoupons");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody("/api/coupon/queryUserUsageCoupons",result);
	}
	/**
	 * Takes both the visitor and the keys from context, starting at depth 1, index 1.
	 */
	@Override
	public String encode() {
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
		// Swaps the context keys for a one-entry map holding the given key under its getName(). A
		// null key throws NullPointerException.
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		// Same single-key map, but with the caller's visitor instead of the context one.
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
		return this. ___accessToken;
	}
	@Override
	public void setAccessToken(String accessToken) {
		this. ___accessToken=accessToken;
		return;
	}
	//accessToken,type:String,token,Credential;
	private String ___accessToken;
	//activityCardId,type:String,卡券id,,
	private String ___activityCardId;
	public String getActivityCardId(){
		return this.___activityCardId;
	}
	public void setActivityCardId(String activityCardId)
	{
		this.___activityCardId=activityCardId;
		return;
	}	
	//usageStatus,type:String,使用状态
	private String ___usageStatus;
	public String getUsageStatus(){
		return this.___usageStatus;
	}
	public void setUsageStatus(String usageStatus)
	{
		this.___usageStatus=usageStatus;
		return;
	}	
	//usageUserId,type:String,使用用户id,,
	private String ___usageUserId;
	public String getUsageUserId(){
		return this.___usageUserId;
	}
	public void setUsageUserId(String usageUserId)
	{
		this.___usageUserId=usageUserId;
		return;
	}	
	//startTime,type:String,开始时间,,
	private String ___startTime;
	public String getStartTime(){
		return this.___startTime;
	}
	public void setStartTime(String startTime)
	{
		this.___startTime=startTime;
		return;
	}	
	//endTime,type:String,结束日期,,
	private String ___endTime;
	public String getEndTime(){
		return this.___endTime;
	}
	public void setEndTime(String endTime)
	{
		this.___endTime=endTime;
		return;
	}	
	//start,type:String,搜索起始,,
	private String ___start;
	public String getStart(){
		return this.___start;
	}
	public void setStart(String start)
	{
		this.___start=start;
		return;
	}	
	//limit,type:String,最多搜索,,
	private String ___limit;
	public String getLimit(){
		return this.___limit;
	}
	public void setLimit(String limit)
	{
		this.___limit=limit;
		return;
	}	
	/**
	 * Lists the eight fields in encode order. Null values print as "null".
	 */
	@Override
	public String toString(){
		return new StringBuffer().append("{accessToken:").append(this.___accessToken).append(",activityCardId:").append(this.___activityCardId).append(",usageStatus:").append(this.___usageStatus).append(",usageUserId:").append(this.___usageUserId).append(",startTime:").append(this.___startTime).append(",endTime:").append(this.___endTime).append(",start:").append(this.___start).append(",limit:").append(this.___limit).append("}").toString();
	}
}
