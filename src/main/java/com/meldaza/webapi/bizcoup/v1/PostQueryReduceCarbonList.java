/*
 * Holds the request for the bizcoup reduce-carbon-list query: an access token and an activity
 * type, both kept as strings. An instance is either built empty and filled through setters, or
 * built from a VisitSource whose named values are copied in and then checked against the
 * "authorizeKey" secure key. Each encode overload picks a visitor and a key map, then calls the
 * four-argument encode. That method joins the visitor's begin marker, a begin/value/end triple per
 * field in declared order, and an end marker. Response bodies come from the inherited context for
 * the same endpoint path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryReduceCarbonList extends AbstractWebAPIBody {
	public static final String appName_="bizcoup";
	public static final String appId_="40";
	public static final String mapping_="/api/coupon/business/queryReduceCarbonList";
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves both fields null, so they must be set through setters before encoding.
	 */
	public PostQueryReduceCarbonList(){
		super();
	}
	/**
	 * Fields are read from the source by their exact key names. The authorizeKey check runs last,
	 * after both are set. If the map has no such entry, get yields null and that null is what gets
	 * checked.
	 */
	public  PostQueryReduceCarbonList(VisitSource source,Map<String,SecureKey> securekey){
		super();
		isEmpty(source.getValue("sign"));
		this.accessToken=source.getValue("accessToken");
		this.activityType=source.getValue("activityType");
		accessTokenIsValid(securekey.get("authorizeKey"));
	}	
	/**
	 * Only the object markers receive the caller's depth and index. Field calls always pass depth
	 * 1, a 1-based position and the total count 2, so activityType is reported as (1,2,2). Adding
	 * a field means raising every total and keeping the positions consecutive.
	 */
	public String encode(int depth, int index, VisitObject visit,Map<String,SecureKey> securekeys){
		final String accessToken=this.accessToken;//accessToken
		final String activityType=this.activityType;//activityType
		StringBuffer sbuff=new StringBuffer();
		sbuff.append( visit.onObjectBegin(depth,index,"PostQueryReduceCarbonList",this));
		sbuff.append( visit.onFieldBegin(1,1,2,"accessToken",this));
		sbuff.append( visit.onFieldValue(1,1,2,accessToken,this));
		sbuff.append( visit.onFieldEnd(1,1,2,"accessToken",this));
		sbuff.append( visit.onFieldBegin(1,2,2,"activityType",this));
		sbuff.append( visit.onFieldValue(1,2,2,activityType,this));
		sbuff.append( visit.onFieldEnd(1,2,2,"activityType",this));
		sbuff.append(visit.onObjectEnd(depth,index,"PostQueryReduceCarbonList",this));
		return sbuff.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The path literal repeats mapping_, so the two must change together.
		return (T) this.context.createResponseBody("/api/coupon/business/queryReduceCarbonList");

	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String result){
		if(isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody("/api/coupon/business/queryReduceCarbonList",result);
	}
	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, and encoding starts at
		// depth 1, index 1.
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
		// Stands in for the context's keys: a one-entry map keyed by the supplied key's own name.
		Map<String, SecureKey> securekeysnew=new HashMap<String, SecureKey>();
		securekeysnew.put(securekey.getName(), securekey);
		return encode(1,1,VObject,securekeysnew);
	}
	@Override
	public String encode(VisitObject visitor, SecureKey securekey) {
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
		// Null fields print as the word null, for example {accessToken:null,activityType:2}.
		return new StringBuffer().append("{accessToken:").append(this.accessToken).append(",activityType:").append(this.activityType).append("}").toString();
	}
}
