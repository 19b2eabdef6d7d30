/*
 * Carries a change-user-status request with four plain string fields. The fields are filled from a
 * VisitSource on the receiving side, or through setters on the sending side, and are written out
 * through a VisitObject whose begin, value and end callbacks build the text. Every encode overload
 * ends in the four-argument encode, at level 1 and index 1, with either the context's visitor and
 * keys or a single given key. No field is encrypted or signed, so the key map passed to encode is
 * never read.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostChangeUserStatus extends AbstractWebAPIBody {

	/**
	 * These fixed identifiers are returned by appId(), appName() and mapping(). The mapping path
	 * is also written out as a literal in both createResponseBody methods, so a change here has to
	 * be made there as well.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/changeUserStatus";
	
	private static final long serialVersionUID = 1L;
	
	private String manageUserId;
	private String manageUserName;
	private String userId;
	private String remark;
	
	public PostChangeUserStatus() {
		super();
	}
	
	/**
	 * Receiving-side constructor: copies the four values exactly as given, with no decryption. It
	 * then passes the key stored under authorizeKey to the inherited access-token check; Map.get
	 * yields null when that key is absent.
	 */
	public PostChangeUserStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// this request carries no signed fields, so the sign value is only inspected
		isEmpty(visitSource.getValue("sign"));
		
		this.manageUserId = visitSource.getValue("manageUserId");
		this.manageUserName = visitSource.getValue("manageUserName");
		this.userId = visitSource.getValue("userId");
		this.remark = visitSource.getValue("remark");
		
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Takes both the visitor and the key map from context, so context has to be set before any
		// encode call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Puts the one key into a fresh map under its own name, but encode never reads that map,
		// so the key has no effect on the output.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, 
				this.context
					.getVisitPair()
					.getVisitorObject(), 
				secureKeys
			);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Output is the object-begin callback, then a begin, value and end callback for each field,
	 * then object-end. The second and third numbers are the field's position and the total of
	 * four, so adding a field means changing every total. Field callbacks always pass level 1,
	 * whatever level is given.
	 */
	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String manageUserId;
		String manageUserName;
		String userId;
		String remark;
		
		manageUserId = this.manageUserId;
		manageUserName = this.manageUserName;
		userId = this.userId;
		remark = this.remark;
				
		return new StringBuffer()
			.append(visitObject.onObjectBegin(level, index, "PostChangeUserStatus", this))
				.append(visitObject.onFieldBegin(1, 1, 4, "manageUserId", this))
				.append(visitObject.onFieldValue(1, 1, 4, manageUserId, this))
				.append(visitObject.onFieldEnd(1, 1, 4, "manageUserId", this))
				.append(visitObject.onFieldBegin(1, 2, 4, "manageUserName", this))
				.append(visitObject.onFieldValue(1, 2, 4, manageUserName, this))
				.append(visitObject.onFieldEnd(1, 2, 4, "manageUserName", this))
				.append(visitObject.onFieldBegin(1, 3, 4, "userId", this))
				.append(visitObject.onFieldValue(1, 3, 4, userId, this))
				.append(visitObject.onFieldEnd(1, 3, 4, "userId", this))
				.append(visitObject.onFieldBegin(1, 4, 4, "remark", this))
				.append(visitObject.onFieldValue(1, 4, 4, remark, this))
				.append(visitObject.onFieldEnd(1, 4, 4, "remark", this))
			.append(visitObject.onObjectEnd(level, index, "PostChangeUserStatus", this))
		.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Both response factories refuse to run when the object reports that it is not a request
		// body. Otherwise they delegate to the context with this request's path.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/changeUserStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/changeUserStatus", responseName);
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

	public String getManageUserId() {
		return manageUserId;
	}

	public void setManageUserId(String manageUserId) {
		this.manageUserId = manageUserId;
	}

	public String getManageUserName() {
		return manageUserName;
	}

	public void setManageUserName(String manageUserName) {
		this.manageUserName = manageUserName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	@Override
	public String toString() {
		// Prints the stored values; String.format renders a null field as the text null.
		return String.format("{manageUserId:%s,manageUserName:%s,userId:%s,remark:%s}",
				this.manageUserId, this.manageUserName, this.userId, this.remark);
	}
}
