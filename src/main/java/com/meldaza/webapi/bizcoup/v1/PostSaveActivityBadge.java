/*
 * Models a request body that records reached step counts for an activity, with one Integer, one
 * Boolean and two String fields. The visitor-based constructor converts the text values into typed
 * fields, then validates the token against the "authorizeKey" key. encode runs the other way: the
 * typed fields go back to text through object2String and pass through the visitor as four
 * begin/value/end triples, wrapped in object begin/end. The short encode overloads only pick the
 * visitor and keys, taking them from the inherited context where they are not given.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//此类为定制输入参数
public class PostSaveActivityBadge extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	//WebAPI 附属信息
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * mapping() returns this path, and it selects the response body in both createResponseBody
	 * methods.
	 */
	public static final String mapping_ = "/api/coupon/business/saveActivityBadge";

	/**
	 * Stays typed between parsing and encoding; values travel as text only at the visitor
	 * boundary.
	 */
	private Integer stepNum; //达到的关卡个数
	private Boolean isHalf; //是否是半化倍数
	private String accessToken; //	用户令牌
	private String activityType; //活动类型

	public PostSaveActivityBadge() {
	}

	public PostSaveActivityBadge(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String tempVal_;
		tempVal_ = visitSource.getValue("sign");
		isEmpty(tempVal_);

		tempVal_ = visitSource.getValue("stepNum");
		// String2Integer turns the raw text into the typed field, and encode turns it back with
		// object2String, so the value passes as text on both sides.
		this.stepNum = String2Integer(tempVal_);

		tempVal_ = visitSource.getValue("isHalf");
		// Handled the same way as stepNum, through the Boolean converter.
		this.isHalf = String2Boolean(tempVal_);

		tempVal_ = visitSource.getValue("accessToken");
		this.accessToken = tempVal_;

		tempVal_ = visitSource.getValue("activityType");
		this.activityType = tempVal_;

		// Checked last, after accessToken is set from the source.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey){
		// The map holds just this key, named by its own getName(), in place of the context's keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Each field call passes (1, position, 4), with positions 1 to 4 in declaration order; a new
	 * field changes every total from 4.
	 */
	public String encode(int nestIndex, int nestSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// The text is taken once here, so the visitor never sees the boxed Integer or Boolean.
		String _jn_stepNum = object2String(this.stepNum);
		String _jn_isHalf = object2String(this.isHalf);
		String _jn_accessToken = this.accessToken;
		String _jn_activityType = this.activityType;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(nestIndex, nestSize, "PostSaveActivityBadge", this));

		buffer.append(visitObject.onFieldBegin(1, 1, 4, "stepNum", this));
		buffer.append(visitObject.onFieldValue(1, 1, 4, _jn_stepNum, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 4, "stepNum", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 4, "isHalf", this));
		buffer.append(visitObject.onFieldValue(1, 2, 4, _jn_isHalf, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 4, "isHalf", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 4, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 3, 4, _jn_accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 4, "accessToken", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 4, "activityType", this));
		buffer.append(visitObject.onFieldValue(1, 4, 4, _jn_activityType, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 4, "activityType", this));

		buffer.append(visitObject.onObjectEnd(nestIndex, nestSize, "PostSaveActivityBadge", this));
		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Passes in this class because isRequestBody returns true.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String fieldName){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, fieldName);
	}


	public Integer getStepNum() {
		return this.stepNum;
	}

	public void setStepNum(Integer stepNum) {
		this.stepNum = stepNum;
	}

	public Boolean getIsHalf() {
		return this.isHalf;
	}

	public void setIsHalf(Boolean isHalf) {
		this.isHalf = isHalf;
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getActivityType() {
		return this.activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String toString(){
		String format_ = "{stepNum:%s,isHalf:%s,accessToken:%s,activityType:%s}";
		// Uses the boxed fields directly rather than object2String, so an unset value prints as
		// "null".
		return String.format(format_, stepNum, isHalf, accessToken, activityType);
	}

	//WebAPI
	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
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
	public int getServerMode(){
		return 0;
	}

}
