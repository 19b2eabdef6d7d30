/*
 * Carries the outcome of the member avatar update call as three strings (retcode, retmsg,
 * avatarURL) and converts it both ways. The VisitSource constructor fills the fields by key name.
 * Every encode overload ends in the four-argument encode, which walks the fields in a fixed order
 * through VisitObject callbacks and joins the text they return. The inherited context supplies the
 * default visitor and key map.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateAvatar extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these same literals, so change a constant and its
	 * method together.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/member/updateAvatar";

	public RetUpdateAvatar() {
	}

	/**
	 * Each field is read under the same key string that encode passes as its field name, so
	 * renaming a key means changing both places.
	 */
	public RetUpdateAvatar(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.avatarURL = source.getValue("avatarURL");
	}

	public String encode() {
		// Encodes as a top-level object (level 1, ordinate 1) with the visitor and keys taken from
		// the inherited context, which must be populated first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map under its own name so the call fits the four-argument
		// form.
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * Output is onObjectBegin, then begin, value and end text per field, then onObjectEnd. Level
	 * and ordinate reach only the object calls. Each field call gets 1, its position and the field
	 * total, e.g. avatarURL is 3 of 3, so adding a field means raising every total.
	 */
	public String encode(int level, int ordinate, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String avatarURL = this.avatarURL;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(level, ordinate, "RetUpdateAvatar", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 3, "avatarURL", this));
		sb.append(visitObject.onFieldValue(1, 3, 3, avatarURL, this));
		sb.append(visitObject.onFieldEnd(1, 3, 3, "avatarURL", this));
		sb.append(visitObject.onObjectEnd(level, ordinate, "RetUpdateAvatar", this));
		return sb.toString();
	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so this branch is taken on each call and the method
		// throws before reaching context.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/member/updateAvatar"));
	}

	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (context.createResponseBody("/api/uum/member/updateAvatar", appId));
	}

	public String getRetcode() {
		return this.retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getAvatarURL() {
		return this.avatarURL;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public String toString() {
		// A null field is printed as "null" by %s.
		return String.format("{retcode:%s,retmsg:%s,avatarURL:%s}", new Object[] { this.retcode, this.retmsg, this.avatarURL });
	}

	public String appId() {
		return "20";
	}

	public String appName() {
		return "uum";
	}

	public String mapping() {
		return "/api/uum/member/updateAvatar";
	}

	public boolean isRequestBody() {
		return false;
	}

	public int getServerMode() {
		return 0;
	}

	private String retcode;
	private String retmsg;
	private String avatarURL;
}
