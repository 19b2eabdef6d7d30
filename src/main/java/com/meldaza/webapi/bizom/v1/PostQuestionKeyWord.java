/*
 * Holds a keyword, a conversation id and a user id for the bizom endpoint in mapping_, which is
 * the getQuestionAnswer path, and serializes them through a VisitObject. An instance is filled by
 * setters or read from a VisitSource between a call on the "sign" value and a token check with the
 * "authorizeKey" key. Every encode overload funnels into the four-argument encode, and those
 * without a visitor argument take it from the inherited context, as createResponseBody does for
 * the response type.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQuestionKeyWord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";

	private String keyWord;
	private String convId;
	private String userId;

	public PostQuestionKeyWord() {
	}

	/**
	 * The three fields are read after isEmpty has the "sign" value and before accessTokenIsValid
	 * runs with the "authorizeKey" entry, so that check sees a fully populated object.
	 */
	public PostQuestionKeyWord(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		keyWord = source.getValue("keyWord");
		convId = source.getValue("convId");
		userId = source.getValue("userId");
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
	 * A null key fails at getName; otherwise only this key, under its own name, is passed on.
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
	 * Emits keyWord, convId and userId as fields (1, 1, 3), (1, 2, 3) and (1, 3, 3); the values
	 * are copied first, so setter calls made from a visitor callback do not change this output.
	 */
	public String encode(int layer, int order, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {
		String aKeyWord = keyWord;
		String aConvId = convId;
		String aUserId = userId;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layer, order, "PostQuestionKeyWord", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "keyWord", this));
		buf.append(visitor.onFieldValue(1, 1, 3, aKeyWord, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "keyWord", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "convId", this));
		buf.append(visitor.onFieldValue(1, 2, 3, aConvId, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "convId", this));
		buf.append(visitor.onFieldBegin(1, 3, 3, "userId", this));
		buf.append(visitor.onFieldValue(1, 3, 3, aUserId, this));
		buf.append(visitor.onFieldEnd(1, 3, 3, "userId", this));
		buf.append(visitor.onObjectEnd(layer, order, "PostQuestionKeyWord", this));
		return buf.toString();
	}

	/**
	 * The lookup key is mapping_, so the body returned is the one the context has for
	 * getQuestionAnswer.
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
	
	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public String getConvId() {
		return convId;
	}

	public void setConvId(String convId) {
		this.convId = convId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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
		// Null fields show as the text null, e.g. {keyWord:tax,convId:null,userId:null}.
		return String.format("{keyWord:%s,convId:%s,userId:%s}", keyWord, convId, userId);
	}

}
