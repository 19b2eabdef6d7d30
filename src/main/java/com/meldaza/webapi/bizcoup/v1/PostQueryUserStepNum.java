/*
 * Models the request for the bizcoup user step-count query, with four string fields: access token,
 * draw channel, activity type and service id. It is populated through setters or from a
 * VisitSource by key name, and the source constructor then checks the "authorizeKey" secure key.
 * All four encode overloads settle on a visitor and a key map and delegate to the four-argument
 * encode. That method emits the object begin marker, a begin/value/end triple per field, and the
 * end marker, then concatenates the results. The response body is created by the inherited context
 * for the same endpoint path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryUserStepNum extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/activity/queryUserStepNum";
	private static final long serialVersionUID = 1L;
	/**
	 * Starts with every field null; setters fill them afterwards.
	 */
	public PostQueryUserStepNum(){
		super();
	}
	/**
	 * Values are copied in the same order the encoder writes them: accessToken, drawChannel,
	 * activityType, serviceId. The authorizeKey check follows all four assignments. If the map has
	 * no such key, it is handed null.
	 */
	public  PostQueryUserStepNum(VisitSource source,Map<String,SecureKey> securekey){
		super();
		isEmpty(source.getValue("sign"));
		this.accessToken=source.getValue("accessToken");
		this.drawChannel=source.getValue("drawChannel");
		this.activityType=source.getValue("activityType");
		this.serviceId=source.getValue("serviceId");
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * Positions run 1 to 4 with total 4, so serviceId is reported as (1,4,4). Depth passed to
	 * field calls is always 1, and the caller's depth and index reach only the object markers.
	 * Reordering fields means renumbering the positions so they stay consecutive.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken=this.accessToken;//accessToken
		final String drawChannel=this.drawChannel;//drawChannel
		final String activityType=this.activityType;//activityType
		final String serviceId=this.serviceId;//serviceId
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryUserStepNum",this));
		sbuff.append( visit.onFieldBegin(1,1,4,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,4,accessToken,this));
		sbuff.append( visit.onFieldEnd(1,1,4,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,4,"drawChannel",this));
		sbuff.append( visit.onFieldValue(1,2,4,drawChannel,this));
		sbuff.append( visit.onFieldEnd(1,2,4,"drawChannel",this));
		sbuff.append( visit.onFieldBegin(1,3,4,"activityType",this));
		sbuff.append( visit.onFieldValue(1,3,4,activityType,this));
		sbuff.append( visit.onFieldEnd(1,3,4,"activityType",this));
		sbuff.append( visit.onFieldBegin(1,4,4,"serviceId",this));
		sbuff.append( visit.onFieldValue(1,4,4,serviceId,this));
		sbuff.append( visit.onFieldEnd(1,4,4,"serviceId",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryUserStepNum",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Matches mapping_ by value only, not by reference to the constant; edit both together.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryUserStepNum");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same path, with the given result string passed along to the context.
		return (T) this.context.createResponseBody("/api/coupon/activity/queryUserStepNum",result);
	}
	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context before encoding at
		// depth 1, index 1.
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		return encode(1,1,VObject,securekeys);
	}
	@Override
	public String encode(VisitObject visitor) {
		final Map<String, SecureKey> securekeys=this.context.getSecureKeys();
		// Keeps the context's key map but uses the given visitor.
		return encode(1,1,visitor,securekeys);
	}
	@Override
	public String encode(SecureKey securekey) {
		VisitObject VObject=this.context.getVisitPair().getVisitorObject();
		// The caller's key becomes the sole entry, under its own name, replacing the context's
		// keys for this call.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
		// Both the visitor and the one-entry key map come from the caller; the context is not
		// used.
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
	//drawChannel,type:String,抽奖渠道
	private String drawChannel;
	public String getDrawChannel(){
		return this.drawChannel;
	}
	public void setDrawChannel(String drawChannel)
	{
		this.drawChannel=drawChannel;
		return;
	}	
	//activityType,type:String,活动类型,,
	private String activityType;
	public String getActivityType(){
		return this.activityType;
	}
	public void setActivityType(String activityType)
	{
		this.activityType=activityType;
		return;
	}	
	//serviceId,type:String,用户与对应抽奖渠道的对应ID,,
	private String serviceId;
	public String getServiceId(){
		return this.serviceId;
	}
	public void setServiceId(String serviceId)
	{
		this.serviceId=serviceId;
		return;
	}	
	@Override
	public String toString(){
		// Same field order as encode, with nulls rendered as null, e.g.
		// {accessToken:a,drawChannel:d,activityType:null,serviceId:s}.
		return new StringBuffer().append("{accessToken:").append(this.accessToken).append(",drawChannel:").append(this.drawChannel).append(",activityType:").append(this.activityType).append(",serviceId:").append(this.serviceId).append("}").toString();
	}
}
