/*
 * Holds the three string fields of one request sent to the path in mapping_, and writes them out
 * as text through a visitor. The two-argument constructor fills each field from a VisitSource by
 * key. It then passes the "authorizeKey" entry of the key map to accessTokenIsValid. The
 * no-argument constructor leaves every field null for the setters to fill. Each shorter encode
 * overload supplies defaults and ends in the four-argument encode, which walks the fields in a
 * fixed order. createResponseBody asks the inherited context for the response body tied to the
 * same path.
 */
package com.meldaza.webapi.bizom.v1;

public class PostAppHotSearch extends com.meldaza.webapi.AbstractWebAPIBody {

	/**
	 * These values are returned by appName(), appId() and mapping(). The path in mapping_ is also
	 * written out as a literal in both createResponseBody methods, so a change here has to be
	 * repeated there.
	 */
	public final static String appName_ = "bizom";
	public final static String appId_ = "23";
	public final static String mapping_ = "/api/bizom/app/hot/appHotSearch";

	private final static long serialVersionUID = 1L;
	private String serviceId;
	private String appId;
	private String urlType;

	public PostAppHotSearch() {
	}

	public PostAppHotSearch(com.meldaza.webapi.VisitSource visitSource,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		super();
		// The "sign" value is read only to be handed to isEmpty, and no field stores it.
		isEmpty(visitSource.getValue("sign"));
		this.serviceId = visitSource.getValue("serviceId");
		this.appId = visitSource.getValue("appId");
		this.urlType = visitSource.getValue("urlType");

		// This runs after all three fields are set, so the check sees a filled object. If the map
		// has no "authorizeKey" entry, get returns null and that null is what gets passed.
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	@java.lang.Override
	public java.lang.String encode() {
		// Both the visitor and the key map come from the inherited context. Nesting level and
		// field index start at 1, as for a top-level object.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.SecureKey secureKey) {
		// The single key goes into a fresh map under its own name, so the four-argument encode
		// receives a map, as it does from the context.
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
	 * Calls the visitor for object begin, then begin, value and end for each field, then object
	 * end, and joins the returned strings in call order. In the field calls, the second argument
	 * is the 1-based position and the third is the field count. For example, urlType is passed 1,
	 * 3, 3. nestingLevel and fieldIndex reach only the object begin and end calls; every field
	 * call uses level 1.
	 */
	public java.lang.String encode(int nestingLevel, int fieldIndex,
			com.meldaza.webapi.VisitObject visitObject,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		java.lang.String serviceId = this.serviceId;
		java.lang.String appId = this.appId;
		java.lang.String urlType = this.urlType;
		java.lang.StringBuffer token = new java.lang.StringBuffer();
		token.append(visitObject.onObjectBegin(nestingLevel, fieldIndex, "PostAppHotSearch", this));
		token.append(visitObject.onFieldBegin(1, 1, 3, "serviceId", this));
		token.append(visitObject.onFieldValue(1, 1, 3, serviceId, this));
		token.append(visitObject.onFieldEnd(1, 1, 3, "serviceId", this));
		token.append(visitObject.onFieldBegin(1, 2, 3, "appId", this));
		token.append(visitObject.onFieldValue(1, 2, 3, appId, this));
		token.append(visitObject.onFieldEnd(1, 2, 3, "appId", this));
		token.append(visitObject.onFieldBegin(1, 3, 3, "urlType", this));
		token.append(visitObject.onFieldValue(1, 3, 3, urlType, this));
		token.append(visitObject.onFieldEnd(1, 3, 3, "urlType", this));
		token.append(visitObject.onObjectEnd(nestingLevel, fieldIndex, "PostAppHotSearch", this));
		return token.toString();
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the throw is reached only if a subclass
		// overrides it to return false.
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context
					.createResponseBody("/api/bizom/app/hot/appHotSearch");
		}
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String secureScope) {
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context.createResponseBody("/api/bizom/app/hot/appHotSearch",
					secureScope);
		}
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

	public java.lang.String getUrlType() {
		return urlType;
	}

	public void setUrlType(java.lang.String urlType) {
		this.urlType = urlType;
	}

	@java.lang.Override
	public java.lang.String toString() {
		// A null field prints as the text "null" through String.format.
		return String.format("{serviceId:%s,appId:%s,urlType:%s}", this.serviceId, this.appId, this.urlType);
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
		// This fixed value is the same for every instance. The other two request classes here
		// return 0 instead.
		return 3;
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
