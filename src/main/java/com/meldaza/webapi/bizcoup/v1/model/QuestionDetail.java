/*
 * Carries a question response of six text values and serializes them through a visitor. Values
 * come in either through the two-argument constructor, which reads the sign parameter and then
 * pulls each field by name from a VisitSource, or through the setters. Every encode overload ends
 * in the four-argument encode with sequence 1 and level 1. That method appends, in a fixed order,
 * the visitor's object start, the begin, value and end output for each field, and the object end.
 * No value is converted on the way in or out, so each field reaches the visitor exactly as it was
 * stored.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 领券应用题目详情应答体
 */
public class QuestionDetail extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by appName(); the id and mapping constants that follow are returned by appId() and
	 * mapping() the same way.
	 */
	public final static String appName_ = "bizcoup";
	
	public final static String appId_ = "40";
	
	/**
	 * Passed to context.createResponseBody by both createResponseBody overloads.
	 */
	public static final String mapping_ = "/api/object";
	
	private String id;
	
	private String question;
	
	private String options;
	
	private String isDraw;
	
	private String lastAnswer;

	private String rightAnswer;
	

	public QuestionDetail() {
		
	}
	
	/**
	 * Each field is stored as the raw string from getValue, and the key names match the field
	 * names used in encode and toString; for example, the key rightAnswer fills the sixth field.
	 */
	public QuestionDetail(VisitSource visitSource,Map<String,SecureKey> secureKeys) {		 
		String string_sSign = visitSource.getValue("sign"); // 读取签名参数
		isEmpty(string_sSign);

		// read field 1
		this.id = visitSource.getValue("id");
		// read field 2
		this.question = visitSource.getValue("question");
		// read field 3
		this.options = visitSource.getValue("options");
		// read field 4
		this.isDraw = visitSource.getValue("isDraw");
		// read field 5
		this.lastAnswer = visitSource.getValue("lastAnswer");
		// read field 6
		this.rightAnswer = visitSource.getValue("rightAnswer");
	}
	
	/**
	 * Uses the visitor and the key map held by context, so context must be set first, otherwise
	 * this call throws a NullPointerException.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/**
	 * Builds a fresh one-entry map keyed by secureKey.getName(), so this call uses only the given
	 * key and not the context's map. The two-argument overload below does the same with an
	 * explicit visitor.
	 */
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

	/**
	 * Field calls pass the fixed arguments (1, index, 6), where index runs from 1 to 6 and 6 is
	 * the field total. Adding a field means raising that total in all eighteen field calls and
	 * giving the new field the next index.
	 */
	public String encode(int seq, int level, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
		String _id = this.id;
		String _question = this.question;
		String _options = this.options;
		String _isDraw=this.isDraw;
		String _lastAnswer = this.lastAnswer;
		String _rightAnswer = this.rightAnswer;
		
		StringBuffer sb = new StringBuffer();

		// Only the object begin and end calls receive seq and level; the field calls ignore them.
		sb.append(visitObject.onObjectBegin(seq, level, "QuestionDetail", this));

		// 1 显示id
		sb.append(visitObject.onFieldBegin(1, 1, 6, "id", this));// default string
		sb.append(visitObject.onFieldValue(1, 1, 6, _id, this));// default string
		sb.append(visitObject.onFieldEnd(1, 1, 6, "id", this));// default string

		// 2 question
		sb.append(visitObject.onFieldBegin(1, 2, 6, "question", this));// default string
		sb.append(visitObject.onFieldValue(1, 2, 6, _question, this));// default string
		sb.append(visitObject.onFieldEnd(1, 2, 6, "question", this));// default string

		// 3 options
		sb.append(visitObject.onFieldBegin(1, 3, 6, "options", this));// default string
		sb.append(visitObject.onFieldValue(1, 3, 6, _options, this));// default string
		sb.append(visitObject.onFieldEnd(1, 3, 6, "options", this));// default string
		
		// 4 isDraw
		sb.append(visitObject.onFieldBegin(1, 4, 6, "isDraw", this));// default string
		sb.append(visitObject.onFieldValue(1, 4, 6, _isDraw, this));// default string
		sb.append(visitObject.onFieldEnd(1, 4, 6, "isDraw", this));// default string
		
		// 5 lastAnswer
		sb.append(visitObject.onFieldBegin(1, 5, 6, "lastAnswer", this));// default string
		sb.append(visitObject.onFieldValue(1, 5, 6, _lastAnswer, this));// default string
		sb.append(visitObject.onFieldEnd(1, 5, 6, "lastAnswer", this));// default string
		
		// 6 显示正确答案
		sb.append(visitObject.onFieldBegin(1, 6, 6, "rightAnswer", this));// default string
		sb.append(visitObject.onFieldValue(1, 6, 6, _rightAnswer, this));// default string
		sb.append(visitObject.onFieldEnd(1, 6, 6, "rightAnswer", this));// default string

		sb.append(visitObject.onObjectEnd(seq, level, "QuestionDetail", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false for this class, so both createResponseBody overloads
		// throw this RuntimeException before touching context.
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
		return QuestionDetail.appId_;
	}

	@Override
	public String appName() {
		return QuestionDetail.appName_;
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
		return QuestionDetail.mapping_;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists the six fields in the same order as encode; null fields print as null, for example
		// {id:1,question:q,options:o,isDraw:null,lastAnswer:null,rightAnswer:null}.
		return String.format("{id:%s,question:%s,options:%s,isDraw:%s,lastAnswer:%s,rightAnswer:%s}",
				this.id,this.question,this.options,this.isDraw,this.lastAnswer,this.rightAnswer);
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
	 * @return the isDraw
	 */
	public String getIsDraw() {
		return isDraw;
	}

	/**
	 * @param isDraw the isDraw to set
	 */
	public void setIsDraw(String isDraw) {
		this.isDraw = isDraw;
	}

	/**
	 * @return the lastAnswer
	 */
	public String getLastAnswer() {
		return lastAnswer;
	}

	/**
	 * @param lastAnswer the lastAnswer to set
	 */
	public void setLastAnswer(String lastAnswer) {
		this.lastAnswer = lastAnswer;
	}

	/**
	 * @return the rightAnswer
	 */
	public String getRightAnswer() {
		return rightAnswer;
	}

	/**
	 * @param rightAnswer the rightAnswer to set
	 */
	public void setRightAnswer(String rightAnswer) {
		this.rightAnswer = rightAnswer;
	}
	
}
