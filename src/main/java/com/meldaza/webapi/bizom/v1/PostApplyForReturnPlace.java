/*
 * Holds the nine string fields of one request sent to the path in mapping_: an access token, ids,
 * a coordinate, a street name, three picture values and a description. These are written out as
 * text through a visitor. The two-argument constructor fills every field from a VisitSource by
 * key. It then passes the "authorizeKey" entry of the supplied key map to accessTokenIsValid. The
 * no-argument constructor leaves the fields null for the setters. The shorter encode overloads add
 * default arguments and delegate to the four-argument encode, which visits all nine fields in
 * declaration order. createResponseBody gets the response body for the same path from the
 * inherited context.
 */
package com.meldaza.webapi.bizom.v1;

public class PostApplyForReturnPlace extends com.meldaza.webapi.AbstractWebAPIBody {

	/**
	 * These values are returned by appName(), appId() and mapping(). The path in mapping_ appears
	 * again as a literal in both createResponseBody methods, and both places need the same value.
	 */
	public final static String appName_ = "bizom";
	public final static String appId_ = "23";
	public final static String mapping_ = "/api/bizom/activity/applyForReturnPlace";

	private final static long serialVersionUID = 1L;
	private String accessToken;
	private String appId;
	private String serviceId;
	private String coordinate;
	private String streetName;
	private String firstPicture;
	private String secondPicture;
	private String thirdPicture;
	private String applyDescription;

	public PostApplyForReturnPlace() {
	}

	public PostApplyForReturnPlace(com.meldaza.webapi.VisitSource visitSource,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		super();
		// The "sign" value goes only to isEmpty; no field keeps it.
		isEmpty(visitSource.getValue("sign"));
		this.accessToken = visitSource.getValue("accessToken");
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		this.coordinate = visitSource.getValue("coordinate");
		this.streetName = visitSource.getValue("streetName");
		this.firstPicture = visitSource.getValue("firstPicture");
		this.secondPicture = visitSource.getValue("secondPicture");
		this.thirdPicture = visitSource.getValue("thirdPicture");
		this.applyDescription = visitSource.getValue("applyDescription");

		// This runs once all nine fields are set from the source. If "authorizeKey" is absent from
		// the map, get returns null and that null is passed.
		accessTokenIsValid(secureKeys.get("authorizeKey"));

	}

	@java.lang.Override
	public java.lang.String encode() {
		// This uses the context's visitor and key map. Level 1 and index 1 mark the object as
		// top-level.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@java.lang.Override
	public java.lang.String encode(com.meldaza.webapi.SecureKey secureKey) {
		// The one key is put into a new map under its own name, so the four-argument encode takes
		// a map whichever overload is used.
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
	 * Produces object begin, then a begin, value and end triple for each field, then object end,
	 * and joins the visitor's strings in call order. Each field call passes level 1, the field's
	 * 1-based position and the total 9. For example, coordinate gets 1, 4, 9 and applyDescription
	 * gets 1, 9, 9. A new field needs its own triple, renumbered later positions, and the total
	 * raised in every call.
	 */
	public java.lang.String encode(int nestingLevel, int fieldIndex,
			com.meldaza.webapi.VisitObject visitObject,
			java.util.Map<java.lang.String, com.meldaza.webapi.SecureKey> secureKeys) {
		// The fields are copied into locals once, before any visitor call. The nine values written
		// in this pass come from that single read.
		java.lang.String accessToken = this.accessToken;
		java.lang.String appId = this.appId;
		java.lang.String serviceId = this.serviceId;
		java.lang.String coordinate = this.coordinate;
		java.lang.String streetName = this.streetName;
		java.lang.String firstPicture = this.firstPicture;
		java.lang.String secondPicture = this.secondPicture;
		java.lang.String thirdPicture = this.thirdPicture;
		java.lang.String applyDescription = this.applyDescription;
		java.lang.StringBuffer token = new java.lang.StringBuffer();
		// The caller's nestingLevel and fieldIndex appear only in this call and the matching
		// object end call.
		token.append(visitObject.onObjectBegin(nestingLevel, fieldIndex, "PostApplyForReturnPlace", this));
		token.append(visitObject.onFieldBegin(1, 1, 9, "accessToken", this));
		token.append(visitObject.onFieldValue(1, 1, 9, accessToken, this));
		token.append(visitObject.onFieldEnd(1, 1, 9, "accessToken", this));
		token.append(visitObject.onFieldBegin(1, 2, 9, "appId", this));
		token.append(visitObject.onFieldValue(1, 2, 9, appId, this));
		token.append(visitObject.onFieldEnd(1, 2, 9, "appId", this));
		token.append(visitObject.onFieldBegin(1, 3, 9, "serviceId", this));
		token.append(visitObject.onFieldValue(1, 3, 9, serviceId, this));
		token.append(visitObject.onFieldEnd(1, 3, 9, "serviceId", this));
		token.append(visitObject.onFieldBegin(1, 4, 9, "coordinate", this));
		token.append(visitObject.onFieldValue(1, 4, 9, coordinate, this));
		token.append(visitObject.onFieldEnd(1, 4, 9, "coordinate", this));
		token.append(visitObject.onFieldBegin(1, 5, 9, "streetName", this));
		token.append(visitObject.onFieldValue(1, 5, 9, streetName, this));
		token.append(visitObject.onFieldEnd(1, 5, 9, "streetName", this));
		token.append(visitObject.onFieldBegin(1, 6, 9, "firstPicture", this));
		token.append(visitObject.onFieldValue(1, 6, 9, firstPicture, this));
		token.append(visitObject.onFieldEnd(1, 6, 9, "firstPicture", this));
		token.append(visitObject.onFieldBegin(1, 7, 9, "secondPicture", this));
		token.append(visitObject.onFieldValue(1, 7, 9, secondPicture, this));
		token.append(visitObject.onFieldEnd(1, 7, 9, "secondPicture", this));
		token.append(visitObject.onFieldBegin(1, 8, 9, "thirdPicture", this));
		token.append(visitObject.onFieldValue(1, 8, 9, thirdPicture, this));
		token.append(visitObject.onFieldEnd(1, 8, 9, "thirdPicture", this));
		token.append(visitObject.onFieldBegin(1, 9, 9, "applyDescription", this));
		token.append(visitObject.onFieldValue(1, 9, 9, applyDescription, this));
		token.append(visitObject.onFieldEnd(1, 9, 9, "applyDescription", this));
		// The arguments here must match those given to onObjectBegin, so the visitor can pair the
		// begin and end of this object.
		token.append(visitObject.onObjectEnd(nestingLevel, fieldIndex, "PostApplyForReturnPlace", this));
		return token.toString();
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the RuntimeException is thrown only when a
		// subclass overrides it.
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context
					.createResponseBody("/api/bizom/activity/applyForReturnPlace");
		}
	}

	@java.lang.Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String secureScope) {
		if (!this.isRequestBody()) {
			throw new java.lang.RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return this.context.createResponseBody("/api/bizom/activity/applyForReturnPlace",
					secureScope);
		}
	}

	/**
	 * This overrides a base-class accessor, so base-class code calling getAccessToken reads this
	 * class's field.
	 */
	@java.lang.Override
	public java.lang.String getAccessToken() {
		return accessToken;
	}

	@java.lang.Override
	public void setAccessToken(java.lang.String accessToken) {
		this.accessToken = accessToken;
	}

	public java.lang.String getAppId() {
		return appId;
	}

	public void setAppId(java.lang.String appId) {
		this.appId = appId;
	}

	public java.lang.String getServiceId() {
		return serviceId;
	}

	public void setServiceId(java.lang.String serviceId) {
		this.serviceId = serviceId;
	}

	public java.lang.String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(java.lang.String coordinate) {
		this.coordinate = coordinate;
	}

	public java.lang.String getStreetName() {
		return streetName;
	}

	public void setStreetName(java.lang.String streetName) {
		this.streetName = streetName;
	}

	public java.lang.String getFirstPicture() {
		return firstPicture;
	}

	public void setFirstPicture(java.lang.String firstPicture) {
		this.firstPicture = firstPicture;
	}

	public java.lang.String getSecondPicture() {
		return secondPicture;
	}

	public void setSecondPicture(java.lang.String secondPicture) {
		this.secondPicture = secondPicture;
	}

	public java.lang.String getThirdPicture() {
		return thirdPicture;
	}

	public void setThirdPicture(java.lang.String thirdPicture) {
		this.thirdPicture = thirdPicture;
	}

	public java.lang.String getApplyDescription() {
		return applyDescription;
	}

	public void setApplyDescription(java.lang.String applyDescription) {
		this.applyDescription = applyDescription;
	}

	@java.lang.Override
	public java.lang.String toString() {
		// Fields are listed in the same order as encode, and null fields show as "null".
		return String.format(
				"{accessToken:%s,appId:%s,serviceId:%s,coordinate:%s,streetName:%s,firstPicture:%s,secondPicture:%s,thirdPicture:%s,applyDescription:%s}",
				this.accessToken, this.appId, this.serviceId, this.coordinate, this.streetName, this.firstPicture,
				this.secondPicture, this.thirdPicture, this.applyDescription);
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
		// This constant is the same for every instance. PostAppModuleSearch also returns 0, while
		// PostAppHotSearch returns 3.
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
