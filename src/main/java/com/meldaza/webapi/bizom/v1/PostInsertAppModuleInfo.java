/*
 * Carries the nine string fields of a request to the bizom endpoint held in mapping_ and turns
 * them into text through a VisitObject. An instance is either built empty and filled by setters,
 * or read from a VisitSource, where each field is fetched under its own name between a call on the
 * "sign" value and a token check with the "authorizeKey" secure key. Every encode overload ends in
 * the four-argument encode, which joins the strings returned by the visitor's object and field
 * callbacks. The overloads without a visitor argument take it from the inherited context, so that
 * context must be set before they are called.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInsertAppModuleInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are static so callers can name the app and endpoint without an
	 * instance; appName, appId and mapping only return them, and mapping_ is also the key given to
	 * the context when a response body is created.
	 */
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/app/module/insertAppModuleInfo";

	private String id;
	private String name;
	private String keyWords;
	private String url;
	private String urlType;
	private String isUsing;
	private String creator;
	private String remark;
	private String updator;

	public PostInsertAppModuleInfo() {
	}

	/**
	 * isEmpty receives the "sign" value before any field is read, and accessTokenIsValid runs only
	 * after all nine fields are set, with whatever the map holds under "authorizeKey" (null from a
	 * map lacking that name); the map itself is not stored.
	 */
	public PostInsertAppModuleInfo(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		id = source.getValue("id");
		name = source.getValue("name");
		keyWords = source.getValue("keyWords");
		url = source.getValue("url");
		urlType = source.getValue("urlType");
		isUsing = source.getValue("isUsing");
		creator = source.getValue("creator");
		remark = source.getValue("remark");
		updator = source.getValue("updator");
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
	 * Wraps the single key in a new map under its own getName, so the four-argument encode sees
	 * only this key and not the context's keys; a null key fails at getName before anything is
	 * encoded.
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
	 * layer and order place this object as a whole and reach only the begin and end callbacks;
	 * each field callback uses layer 1 with its position out of 9, e.g. url is (1, 4, 9) and
	 * updator, the last, is (1, 9, 9). Fields are copied into locals before the first callback, so
	 * a callback that calls a setter does not change what is emitted.
	 */
	public String encode(int layer, int order, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {
		String aId = id;
		String aName = name;
		String aKeyWords = keyWords;
		String aUrl = url;
		String aUrlType = urlType;
		String aIsUsing = isUsing;
		String aCreator = creator;
		String aRemark = remark;
		String aUpdator = updator;

		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(layer, order, "PostInsertAppModuleInfo", this));
		buf.append(visitor.onFieldBegin(1, 1, 9, "id", this));
		buf.append(visitor.onFieldValue(1, 1, 9, aId, this));
		buf.append(visitor.onFieldEnd(1, 1, 9, "id", this));
		buf.append(visitor.onFieldBegin(1, 2, 9, "name", this));
		buf.append(visitor.onFieldValue(1, 2, 9, aName, this));
		buf.append(visitor.onFieldEnd(1, 2, 9, "name", this));
		buf.append(visitor.onFieldBegin(1, 3, 9, "keyWords", this));
		buf.append(visitor.onFieldValue(1, 3, 9, aKeyWords, this));
		buf.append(visitor.onFieldEnd(1, 3, 9, "keyWords", this));
		buf.append(visitor.onFieldBegin(1, 4, 9, "url", this));
		buf.append(visitor.onFieldValue(1, 4, 9, aUrl, this));
		buf.append(visitor.onFieldEnd(1, 4, 9, "url", this));
		buf.append(visitor.onFieldBegin(1, 5, 9, "urlType", this));
		buf.append(visitor.onFieldValue(1, 5, 9, aUrlType, this));
		buf.append(visitor.onFieldEnd(1, 5, 9, "urlType", this));
		buf.append(visitor.onFieldBegin(1, 6, 9, "isUsing", this));
		buf.append(visitor.onFieldValue(1, 6, 9, aIsUsing, this));
		buf.append(visitor.onFieldEnd(1, 6, 9, "isUsing", this));
		buf.append(visitor.onFieldBegin(1, 7, 9, "creator", this));
		buf.append(visitor.onFieldValue(1, 7, 9, aCreator, this));
		buf.append(visitor.onFieldEnd(1, 7, 9, "creator", this));
		buf.append(visitor.onFieldBegin(1, 8, 9, "remark", this));
		buf.append(visitor.onFieldValue(1, 8, 9, aRemark, this));
		buf.append(visitor.onFieldEnd(1, 8, 9, "remark", this));
		buf.append(visitor.onFieldBegin(1, 9, 9, "updator", this));
		buf.append(visitor.onFieldValue(1, 9, 9, aUpdator, this));
		buf.append(visitor.onFieldEnd(1, 9, 9, "updator", this));
		buf.append(visitor.onObjectEnd(layer, order, "PostInsertAppModuleInfo", this));
		return buf.toString();
	}

	/**
	 * Asks the context for the response body registered under mapping_; isRequestBody returns true
	 * here, so the exception is reached only if a subclass overrides it.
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
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrlType() {
		return urlType;
	}

	public void setUrlType(String urlType) {
		this.urlType = urlType;
	}

	public String getIsUsing() {
		return isUsing;
	}

	public void setIsUsing(String isUsing) {
		this.isUsing = isUsing;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getUpdator() {
		return updator;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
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
		// Unset fields print as the text null, e.g. a body with only name set to x gives
		// {id:null,name:x,keyWords:null,...}.
		return String.format("{id:%s,name:%s,keyWords:%s,url:%s,urlType:%s,isUsing:%s,creator:%s,remark:%s,updator:%s}", id, name, keyWords, url, urlType, isUsing,
				creator, remark, updator);
	}

}
