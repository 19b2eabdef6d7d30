package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 领券应用卡片详情应答体
 */
public class CardDetail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "bizcoup";
	
	public final static String appId_ = "40";
	
	public static final String mapping_ = "/api/object";
	
	private String id;
	
	private String question;
	
	private String options;

	private String rightOption;

	private String answerTimes;

	private String correctRate;
	
	private String awardInfo;
	
	private String awardType;
	
	private String awardRule;
	
	public CardDetail() {
		
	}
	
	public CardDetail(VisitSource visitSource,Map<String,SecureKey> secureKeys) {		 
		String string_sSign = visitSource.getValue("sign"); // 读取签名参数
		isEmpty(string_sSign);

		// read field 1
		this.id = visitSource.getValue("id");
		// read field 2
		this.question = visitSource.getValue("question");
		// read field 3
		this.options = visitSource.getValue("options");
		// read field 4
		this.rightOption = visitSource.getValue("rightOption");
		// read field 5
		this.answerTimes = visitSource.getValue("answerTimes");
		//read field 6
		this.correctRate = visitSource.getValue("correctRate");
		// read field 7
		this.awardInfo = visitSource.getValue("awardInfo");
		// read field 8
		this.awardType = visitSource.getValue("awardType");
		// read field 9
		this.awardRule = visitSource.getValue("awardRule");
	}
	
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int seq, int level, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
		String _id = this.id;
		String _question = this.question;
		String _options = this.options;
		String _rightOption = this.rightOption;
		String _answerTimes = this.answerTimes;
		String _correctRate=this.correctRate;
		String _awardInfo = this.awardInfo;
		String _awardType = this.awardType;
		String _awardRule = this.awardRule;
		
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(seq, level, "CardDetail", this));

		// 1 显示id
		sb.append(visitObject.onFieldBegin(1, 1, 9, "id", this));// default string
		sb.append(visitObject.onFieldValue(1, 1, 9, _id, this));// default string
		sb.append(visitObject.onFieldEnd(1, 1, 9, "id", this));// default string

		// 2 question
		sb.append(visitObject.onFieldBegin(1, 2, 9, "question", this));// default string
		sb.append(visitObject.onFieldValue(1, 2, 9, _question, this));// default string
		sb.append(visitObject.onFieldEnd(1, 2, 9, "question", this));// default string

		// 3 options
		sb.append(visitObject.onFieldBegin(1, 3, 9, "options", this));// default string
		sb.append(visitObject.onFieldValue(1, 3, 9, _options, this));// default string
		sb.append(visitObject.onFieldEnd(1, 3, 9, "options", this));// default string
		
		// 4 rightOption
		sb.append(visitObject.onFieldBegin(1, 4, 9, "rightOption", this));// default string
		sb.append(visitObject.onFieldValue(1, 4, 9, _rightOption, this));// default string
		sb.append(visitObject.onFieldEnd(1, 4, 9, "rightOption", this));// default string
		
		// 5 answerTimes
		sb.append(visitObject.onFieldBegin(1, 5, 9, "answerTimes", this));// default string
		sb.append(visitObject.onFieldValue(1, 5, 9, _answerTimes, this));// default string
		sb.append(visitObject.onFieldEnd(1, 5, 9, "answerTimes", this));// default string
		
		// 6 correctRate
		sb.append(visitObject.onFieldBegin(1, 6, 9, "correctRate", this));// default string
		sb.append(visitObject.onFieldValue(1, 6, 9, _correctRate, this));// default string
		sb.append(visitObject.onFieldEnd(1, 6, 9, "correctRate", this));// default string
		
		// 7 awardInfo
		sb.append(visitObject.onFieldBegin(1, 7, 9, "awardInfo", this));// default string
		sb.append(visitObject.onFieldValue(1, 7, 9, _awardInfo, this));// default string
		sb.append(visitObject.onFieldEnd(1, 7, 9, "awardInfo", this));// default string
		
		// 8 显示中奖类型
		sb.append(visitObject.onFieldBegin(1, 8, 9, "awardType", this));// default string
		sb.append(visitObject.onFieldValue(1, 8, 9, _awardType, this));// default string
		sb.append(visitObject.onFieldEnd(1, 8, 9, "awardType", this));// default string
		
		// 9 显示中奖规则
		sb.append(visitObject.onFieldBegin(1, 9, 9, "awardRule", this));// default string
		sb.append(visitObject.onFieldValue(1, 9, 9, _awardRule, this));// default string
		sb.append(visitObject.onFieldEnd(1, 9, 9, "awardRule", this));// default string

		sb.append(visitObject.onObjectEnd(seq, level, "CardDetail", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appVersion) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, appVersion);
	}

	@Override
	public String appId() {
		return CardDetail.appId_;
	}

	@Override
	public String appName() {
		return CardDetail.appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return CardDetail.mapping_;
	}

	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the question
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * @param question the question to set
	 */
	public void setQuestion(String question) {
		this.question = question;
	}

	/**
	 * @return the options
	 */
	public String getOptions() {
		return options;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(String options) {
		this.options = options;
	}

	/**
	 * @return the rightOption
	 */
	public String getRightOption() {
		return rightOption;
	}

	/**
	 * @param rightOption the rightOption to set
	 */
	public void setRightOption(String rightOption) {
		this.rightOption = rightOption;
	}

	/**
	 * @return the answerTimes
	 */
	public String getAnswerTimes() {
		return answerTimes;
	}

	/**
	 * @param answerTimes the answerTimes to set
	 */
	public void setAnswerTimes(String answerTimes) {
		this.answerTimes = answerTimes;
	}
	
	/**
	 * @return the correctRate
	 */
	public String getCorrectRate() {
		return correctRate;
	}

	/**
	 * @param correctRate the correctRate to set
	 */
	public void setCorrectRate(String correctRate) {
		this.correctRate = correctRate;
	}

	/**
	 * @return the awardInfo
	 */
	public String getAwardInfo() {
		return awardInfo;
	}

	/**
	 * @param awardInfo the awardInfo to set
	 */
	public void setAwardInfo(String awardInfo) {
		this.awardInfo = awardInfo;
	}

	/**
	 * @return the awardType
	 */
	public String getAwardType() {
		return awardType;
	}

	/**
	 * @param awardType the awardType to set
	 */
	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	/**
	 * @return the awardRule
	 */
	public String getAwardRule() {
		return awardRule;
	}

	/**
	 * @param awardRule the awardRule to set
	 */
	public void setAwardRule(String awardRule) {
		this.awardRule = awardRule;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return String.format("{id:%s,question:%s,options:%s,rightOption:%s,answerTimes:%s,correctRate:%s,awardInfo:%s,awardType:%s,awardRule:%s}",
				this.id,this.question,this.options,this.rightOption,this.answerTimes,this.correctRate,this.awardInfo,this.awardType,this.awardRule);
	}
}
