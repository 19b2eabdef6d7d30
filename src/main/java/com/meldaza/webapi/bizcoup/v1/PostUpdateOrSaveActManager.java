/*
 * Request body for the bizcoup updateOrSaveActManager mapping, carrying nine string fields: the
 * access token, id, activity name, start and end times, city, prize setting, card number and
 * refresh time. Values arrive by name from a VisitSource, with isEmpty called on the sign value
 * before and accessTokenIsValid after. Otherwise they come through setters after the no-argument
 * constructor, which leaves every field null. Encoding runs through one four-argument method that
 * walks the fields in declaration order through a VisitObject; the other encode overloads fix type
 * and version at 1 and choose the visitor and key map. createResponseBody relies on the inherited
 * context and the mapping_ constant.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateOrSaveActManager extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/updateOrSaveActManager";
	
	/**
	 * All values stay as raw strings, times and counts included; this class does no parsing or
	 * range checking.
	 */
	private String accessToken;
	private String id;
	private String activityName;
	private String activityStartTime;
	private String activityEndTime;
	private String city;
	private String prizeSetting;
	private String cardNum;
	private String refreshTime;
	
	public PostUpdateOrSaveActManager(){}

	/**
	 * Order matters around the token: accessToken is assigned before accessTokenIsValid runs last,
	 * so a value it reads through the overridden getAccessToken comes from this request.
	 */
	public PostUpdateOrSaveActManager(VisitSource source,Map<String,SecureKey> keys){
		isEmpty(source.getValue("sign"));
		this.accessToken = source.getValue("accessToken");
		this.id = source.getValue("id");
		this.activityName = source.getValue("activityName");
		this.activityStartTime = source.getValue("activityStartTime");
		this.activityEndTime = source.getValue("activityEndTime");
		this.city = source.getValue("city");
		this.prizeSetting = source.getValue("prizeSetting");
		this.cardNum = source.getValue("cardNum");
		this.refreshTime = source.getValue("refreshTime");
		accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public String encode(){
		// Uses both the visitor and the key map held by the inherited context, so context must be
		// set first.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1,1,visit,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		// Gives the map-based encode a one-entry map keyed by key.getName(); the context's own
		// keys are not merged in.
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
	 * Every field is read into a local once, then emitted as begin, value and end. The second
	 * number counts 1 to 9 in declaration order and the third is always 9, so refreshTime gets (1,
	 * 9, 9). Adding or reordering a field means renumbering every triple and raising the total on
	 * each call.
	 */
	public String encode(int type,int version,VisitObject visit,Map<String,SecureKey> keys){
		String accessToken_ = this.accessToken;
		String id_ = this.id;
		String activityName_ = this.activityName;
		String activityStartTime_ = this.activityStartTime;
		String activityEndTime_ = this.activityEndTime;
		String city_ = this.city;
		String prizeSetting_ = this.prizeSetting;
		String cardNum_ = this.cardNum;
		String refreshTime_ = this.refreshTime;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(type,version,(PostUpdateOrSaveActManager.class).getSimpleName(),this));
		sb.append(visit.onFieldBegin(1, 1, 9,"accessToken",this));
		sb.append(visit.onFieldValue(1, 1, 9,accessToken_,this));
		sb.append(visit.onFieldEnd(1, 1, 9,"accessToken",this));
		sb.append(visit.onFieldBegin(1, 2, 9,"id",this));
		sb.append(visit.onFieldValue(1, 2, 9,id_,this));
		sb.append(visit.onFieldEnd(1, 2, 9,"id",this));
		sb.append(visit.onFieldBegin(1, 3, 9,"activityName",this));
		sb.append(visit.onFieldValue(1, 3, 9,activityName_,this));
		sb.append(visit.onFieldEnd(1, 3, 9,"activityName",this));
		sb.append(visit.onFieldBegin(1, 4, 9,"activityStartTime",this));
		sb.append(visit.onFieldValue(1, 4, 9,activityStartTime_,this));
		sb.append(visit.onFieldEnd(1, 4, 9,"activityStartTime",this));
		sb.append(visit.onFieldBegin(1, 5, 9,"activityEndTime",this));
		sb.append(visit.onFieldValue(1, 5, 9,activityEndTime_,this));
		sb.append(visit.onFieldEnd(1, 5, 9,"activityEndTime",this));
		sb.append(visit.onFieldBegin(1, 6, 9,"city",this));
		sb.append(visit.onFieldValue(1, 6, 9,city_,this));
		sb.append(visit.onFieldEnd(1, 6, 9,"city",this));
		sb.append(visit.onFieldBegin(1, 7, 9,"prizeSetting",this));
		sb.append(visit.onFieldValue(1, 7, 9,prizeSetting_,this));
		sb.append(visit.onFieldEnd(1, 7, 9,"prizeSetting",this));
		sb.append(visit.onFieldBegin(1, 8, 9,"cardNum",this));
		sb.append(visit.onFieldValue(1, 8, 9,cardNum_,this));
		sb.append(visit.onFieldEnd(1, 8, 9,"cardNum",this));
		sb.append(visit.onFieldBegin(1, 9, 9,"refreshTime",this));
		sb.append(visit.onFieldValue(1, 9, 9,refreshTime_,this));
		sb.append(visit.onFieldEnd(1, 9, 9,"refreshTime",this));
		// onObjectEnd receives the same type, version and simple class name as onObjectBegin,
		// mirroring the opening call.
		sb.append(visit.onObjectEnd(type,version,(PostUpdateOrSaveActManager.class).getSimpleName(),this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	/**
	 * The versioned variant passes the caller's version string through unchanged, together with
	 * the mapping.
	 */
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
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityStartTime() {
		return activityStartTime;
	}

	public void setActivityStartTime(String activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

	public String getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPrizeSetting() {
		return prizeSetting;
	}

	public void setPrizeSetting(String prizeSetting) {
		this.prizeSetting = prizeSetting;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	public String getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(String refreshTime) {
		this.refreshTime = refreshTime;
	}

	@Override
	public String toString(){
		// String.format fills the nine %s slots in field order; null fields print as the text
		// null.
		StringBuffer sb = new StringBuffer();
		sb.append("{accessToken:%s,id:%s,activityName:%s,activityStartTime:%s,activityEndTime:%s,city:%s,prizeSetting:%s,cardNum:%s,refreshTime:%s}");
		return String.format(sb.toString(),accessToken,id,activityName,activityStartTime,activityEndTime,city,prizeSetting,cardNum,refreshTime);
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
	 * Constant 0, as in PostThirdPartySendCoup; the two id-keyed requests return 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	
	/**
	 * Always true, which is what lets the createResponseBody guards pass.
	 */
	@Override
	public boolean isRequestBody(){
		return true;
	}

}
