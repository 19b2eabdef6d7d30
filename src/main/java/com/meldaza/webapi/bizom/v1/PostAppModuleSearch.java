/*
 * Holds the six string fields of one request sent to the path in mapping_, and writes them out as
 * text through a visitor. The two-argument constructor reads every field, including accessToken,
 * from a VisitSource by key. It then passes the "authorizeKey" entry of the key map to
 * accessTokenIsValid. The no-argument constructor leaves all fields null for the setters. Each
 * shorter encode overload fills in defaults and calls the four-argument encode, which visits the
 * fields in declaration order. createResponseBody gets the matching response body from the
 * inherited context by the same path.
 */
package com.meldaza.webapi.bizom.v1;

public class PostAppModuleSearch extends com.meldaza.webapi.AbstractWebAPIBody {

	/**
	 * These values are returned by appName(), appId() and mapping(). The path in mapping_ is
	 * repeated as a literal in both createResponseBody methods, so the two have to be kept in
	 * step.
	 */
	public final static String appName_ = "bizom";
	public final static String appId_ = "23";
	public final static String mapping_ = "/api/bizom/app/module/appModuleSearch";

	private final static long serialVersionUID = 1L;
	private String accessToken;
	private String keyWords;
	private String serviceId;
	private String appId;
	private String userId;
	private String urlType;

	public PostAppModuleSearch() {
	}

	public PostAppModuleSearch(com.meldaza.webapi.VisitSource visitSource,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		super();
		// The "sign" value is passed to isEmpty and is not stored in any field.
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.keyWords = visitSource.getValue("keyWords");
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.userId = visitSource.getValue("userId");
		this.urlType = visitSource.getValue("urlType");

		// The check comes after all six fields, accessToken among them, are read from the source.
		// A map with no "authorizeKey" entry makes get return null, and that null is passed on.
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	@java.lang.Override
	public java.lang.String encode() {
		// The visitor and key map are taken from the inherited context. Level 1 and index 1 mark a
		// top-level object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.SecureKey secureKey) {
		// The single key is wrapped in a fresh map under the key's own name, so the four-argument
		// encode is given a map in both paths.
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = new java.util.HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitObject,
			com.meldaza.webapi.SecureKey secureKey) {
		java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys = new java.util.HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Emits object begin, then begin, value and end for each of the six fields, then object end,
	 * and concatenates the visitor's return values in that order. In each field call the second
	 * argument is the 1-based position and the third is the field count of 6. For example,
	 * keyWords gets 1, 2, 6 and urlType gets 1, 6, 6. Adding or removing a field means renumbering
	 * every later call and changing the total in all of them.
	 */
	public java.lang.String encode(int nestingLevel, int fieldIndex,
			com.meldaza.webapi.VisitObject visitObject,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		// These locals copy the fields once, so every visitor call within this pass uses the
		// values read here.
		java.lang.String accessToken = this.accessToken;
		java.lang.String keyWords = this.keyWords;
		java.lang.String serviceId = this.serviceId;
		java.lang.String appId = this.appId;
		java.lang.String userId = this.userId;
		java.lang.String urlType = this.urlType;
		java.lang.StringBuffer token = new java.lang.StringBuffer();
		// nestingLevel and fieldIndex are used only for the object begin and end calls; the field
		// calls are fixed at level 1.
		token.append(visitObject.onObjectBegin(nestingLevel, fieldIndex, "PostAppModuleSearch", this));
		token.append(visitObject.onFieldBegin(1, 1, 6, "accessToken", this));
		token.append(visitObject.onFieldValue(1, 1, 6, accessToken, this));
		token.append(visitObject.onFieldEnd(1, 1, 6, "accessToken", this));
		token.append(visitObject.onFieldBegin(1, 2, 6, "keyWords", this));
		token.append(visitObject.onFieldValue(1, 2, 6, keyWords, this));
		token.append(visitObject.onFieldEnd(1, 2, 6, "keyWords", this));
		token.append(visitObject.onFieldBegin(1, 3, 6, "serviceId", this));
		token.append(visitObject.onFieldValue(1, 3, 6, serviceId, this));
		token.append(visitObject.onFieldEnd(1, 3, 6, "serviceId", this));
		token.append(visitObject.onFieldBegin(1, 4, 6, "appId", this));
		token.append(visitObject.onFieldValue(1, 4, 6, appId, this));
		token.append(visitObject.onFieldEnd(1, 4, 6, "appId", this));
		token.append(visitObject.onFieldBegin(1, 5, 6, "userId", this));
		token.append(visitObject.onFieldValue(1, 5, 6, userId, this));
		token.append(visitObject.onFieldEnd(1, 5, 6, "userId", this));
		token.append(visitObject.onFieldBegin(1, 6, 6, "urlType", this));
		token.append(visitObject.onFieldValue(1, 6, 6, urlType, this));
		token.append(visitObject.onFieldEnd(1, 6, 6, "urlType", this));
		token.append(visitObject.onObjectEnd(nestingLevel, fieldIndex, "PostAppModuleSearch", this));
		return token.toString();
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the else branch runs unless a subclass overrides it.
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context.createResponseBody(
					"/api/bizom/app/module/appModuleSearch");
		}
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String secureScope) {
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context.createResponseBody("/api/bizom/app/module/appModuleSearch",
					secureScope);
		}
	}

	/**
	 * This overrides a base-class accessor, so any base-class code that calls getAccessToken gets
	 * this class's field.
	 */
	@java.lang.Override
	public java.lang.String getAccessToken() {
		return accessToken;
	}

	@java.lang.Override
	public void setAccessToken(java.lang.String accessToken) {
		this.accessToken = accessToken;
	}

	public java.lang.String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(java.lang.String keyWords) {
		this.keyWords = keyWords;
	}

	public java.lang.String getServiceId() {
		return serviceId;
	}

	public void setServiceId(java.lang.String serviceId) {
		this.serviceId = serviceId;
	}

	public java.lang.String getAppId() {
		return appId;
	}

	public void setAppId(java.lang.String appId) {
		this.appId = appId;
	}

	public java.lang.String getUserId() {
		return userId;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	public java.lang.String getUrlType() {
		return urlType;
	}

	public void setUrlType(java.lang.String urlType) {
		this.urlType = urlType;
	}

	@java.lang.Override
	public java.lang.String toString() {
		// Null fields appear as "null" in the text. The order matches the encode order.
		return String.format("{accessToken:%s,keyWords:%s,serviceId:%s,appId:%s,userId:%s,urlType:%s}",
				this.accessToken, this.keyWords, this.serviceId, this.appId, this.userId, this.urlType);
	}

	@java.lang.Override
	public java.lang.String appId() {
		return appId_;
	}

	@java.lang.Override
	public java.lang.String appName() {
		return appName_;
	}

	@java.lang.Override
	public int getServerMode() {
		// This fixed value is the same for every instance. PostAppHotSearch returns 3 instead.
		return 0;
	}

	@java.lang.Override
	public boolean isRequestBody() {
		return true;
	}

	@java.lang.Override
	public java.lang.String mapping() {
		return mapping_;
	}
}
