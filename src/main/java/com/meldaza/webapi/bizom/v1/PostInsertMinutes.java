/*
 * Holds the four string fields sent to the bizom endpoint in mapping_ and serializes them through
 * a VisitObject. An instance is built empty for the setters, or read from a VisitSource that takes
 * type, name, company and question between a call on the "sign" value and a token check with the
 * "authorizeKey" key. Every encode overload funnels into the four-argument encode, and those
 * without a visitor argument read it from the inherited context; createResponseBody asks that same
 * context for the body registered under mapping_.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertMinutes extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/record/insertMinutes";

	private String type;
	private String name;
	private String company;
	private String question;

	public PostInsertMinutes() {
	}

	/**
	 * The field reads sit between the two checks, so if isEmpty throws, no field is read, and
	 * accessTokenIsValid runs only once all four fields are set; the map entry it gets is null
	 * when no key is named "authorizeKey".
	 */
	public PostInsertMinutes(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		type = source.getValue("type");
		name = source.getValue("name");
		company = source.getValue("company");
		question = source.getValue("question");
		accessTokenIsValid(secureKeyMap.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Replaces the context's keys with a one-entry map holding only this key under its getName,
	 * while still taking the visitor from the context.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeyMap);
	}

	/**
	 * Emits the four fields in a fixed order, each as a begin/value/end triple numbered by
	 * position out of 4, e.g. company is (1, 3, 4) and question (1, 4, 4); the caller's layer and
	 * order go only to the enclosing object callbacks.
	 */
	public String encode(int layer, int order, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {
		String aType = type;
		String aName = name;
		String aCompany = company;
		String aQuestion = question;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layer, order, "PostInsertMinutes", this));
		buf.append(visitor.onFieldBegin(1, 1, 4, "type", this));
		buf.append(visitor.onFieldValue(1, 1, 4, aType, this));
		buf.append(visitor.onFieldEnd(1, 1, 4, "type", this));
		buf.append(visitor.onFieldBegin(1, 2, 4, "name", this));
		buf.append(visitor.onFieldValue(1, 2, 4, aName, this));
		buf.append(visitor.onFieldEnd(1, 2, 4, "name", this));
		buf.append(visitor.onFieldBegin(1, 3, 4, "company", this));
		buf.append(visitor.onFieldValue(1, 3, 4, aCompany, this));
		buf.append(visitor.onFieldEnd(1, 3, 4, "company", this));
		buf.append(visitor.onFieldBegin(1, 4, 4, "question", this));
		buf.append(visitor.onFieldValue(1, 4, 4, aQuestion, this));
		buf.append(visitor.onFieldEnd(1, 4, 4, "question", this));
		buf.append(visitor.onObjectEnd(layer, order, "PostInsertMinutes", this));
		return buf.toString();
	}

	/**
	 * Always takes the request branch in this class, since isRequestBody returns true; the
	 * response type comes from the context by mapping_.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnType) {
		if (isRequestBody()) {
			return context.createResponseBody(mapping_, returnType);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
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
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String toString() {
		// Null fields appear as the text null, e.g. {type:null,name:a,company:null,question:null}.
		return String.format("{type:%s,name:%s,company:%s,question:%s}", type, name, company, question);
	}

}
