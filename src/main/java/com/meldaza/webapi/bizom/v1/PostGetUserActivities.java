/*
 * Carries the parameters of a request to the user-activities endpoint of app "23" ("bizom"), with
 * optional AES protection of appId, serId and title and an MD5 signature over all seven
 * parameters. The VisitSource constructor verifies the signature against the values exactly as
 * received. It then decrypts the three protected ones when the key map holds an "AES" entry, and
 * finally passes "authorizeKey" to the inherited accessTokenIsValid. encode runs the same steps in
 * reverse: it encrypts those three with the "AES" entry of its own key map, signs the encrypted
 * text, stores the digest in the inherited sign field and emits eight fields through a
 * VisitObject.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetUserActivities extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "23";
	public final static String appName_ = "bizom";
	public final static String mapping_ = "/api/bizom/activity/getUserActivities";

    private String accessToken;

    private String type;

    private String appId;

    private String serId;

    private String title;

    private String start;

    private String limit;

	public PostGetUserActivities() {
		super();
	}

	public PostGetUserActivities(VisitSource source, Map<String, SecureKey> keys) {
		super();
		// The digest input covers every parameter in the fixed order accessToken, type, appId,
		// serId, title, start, limit, joined as name=value with &. It uses the received values, so
		// for the three AES fields it signs ciphertext, which is also what encode signs. A missing
		// parameter is appended as the text null.
		if(!isEmpty(source.getValue("sign"))) {
			// verify the MD5 signature over the raw (still encrypted) fields
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&type=").append(source.getValue("type"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&serId=").append(source.getValue("serId"));
			sb.append("&title=").append(source.getValue("title"));
			sb.append("&start=").append(source.getValue("start"));
			sb.append("&limit=").append(source.getValue("limit"));
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
			// On mismatch nothing is copied, decrypted or token-checked: every field stays null
			// and isValid is false.
			if(!this.isValid) return;
		}
		// The "AES" entry is read again before each protected field. With no such entry the raw
		// value is kept, so ciphertext read without the key stays ciphertext.
		SecureKey AES = null;
		// accessToken, type, start and limit are never encrypted or decrypted, on the way in or
		// out.
		this.accessToken = source.getValue("accessToken");
		this.type = source.getValue("type");
		this.appId = (AES = keys.get("AES")) != null ? AES.decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serId = (AES = keys.get("AES")) != null ? AES.decrypt(source.getValue("serId")) : source.getValue("serId");
		this.title = (AES = keys.get("AES")) != null ? AES.decrypt(source.getValue("title")) : source.getValue("title");
		this.start = source.getValue("start");
		this.limit = source.getValue("limit");
		SecureKey secureKey = keys.get("authorizeKey");
		accessTokenIsValid(secureKey);
	}

	/**
	 * Uses the visitor and key map held by the inherited context; the other overloads replace one
	 * or both.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Because the wrapping map is keyed by the key's own name, the three protected fields are
	 * encrypted only when that key is named "AES"; any other key leaves them plain.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Encrypts first and then signs, so the digest covers the text actually emitted. this.appId,
	 * this.serId and this.title keep their plain form, and each call overwrites this.sign.
	 */
	public String encode(int index, int level, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		String accessToken = this.accessToken;
		String type = this.type;
		// A null secureKeys map throws here, because get is called on it directly.
		String appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
		String serId = secureKeys.get("AES") == null ? this.serId : secureKeys.get("AES").encrypt(this.serId);
		String title = secureKeys.get("AES") == null ? this.title : secureKeys.get("AES").encrypt(this.title);
		String start = this.start;
		String limit = this.limit;

		// MD5 signature over the encoded field values
		StringBuffer sb1 = new StringBuffer();
		sb1.append("accessToken=").append(accessToken);
		sb1.append("&type=").append(type);
		sb1.append("&appId=").append(appId);
		sb1.append("&serId=").append(serId);
		sb1.append("&title=").append(title);
		sb1.append("&start=").append(start);
		sb1.append("&limit=").append(limit);
		// Lowercase hex, 32 characters for the 16-byte MD5, the form the constructor compares
		// against.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb1.toString())));

		StringBuffer sb = new StringBuffer();
		// The third argument, 8, is the count of emitted fields: the seven parameters plus sign.
		int filedIndex = 1;
		sb.append(visitor.onObjectBegin(index, level, "PostGetUserActivities", this));
        sb.append(visitor.onFieldBegin(1,filedIndex,8,"accessToken",this)).append(visitor.onFieldValue(1,filedIndex,8,accessToken,this)).append(visitor.onFieldEnd(1,filedIndex,8,"accessToken",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"type",this)).append(visitor.onFieldValue(1,filedIndex,8,type,this)).append(visitor.onFieldEnd(1,filedIndex,8,"type",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"appId",this)).append(visitor.onFieldValue(1,filedIndex,8,appId,this)).append(visitor.onFieldEnd(1,filedIndex,8,"appId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"serId",this)).append(visitor.onFieldValue(1,filedIndex,8,serId,this)).append(visitor.onFieldEnd(1,filedIndex,8,"serId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"title",this)).append(visitor.onFieldValue(1,filedIndex,8,title,this)).append(visitor.onFieldEnd(1,filedIndex,8,"title",this));;
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"start",this)).append(visitor.onFieldValue(1,filedIndex,8,start,this)).append(visitor.onFieldEnd(1,filedIndex,8,"start",this));;
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"limit",this)).append(visitor.onFieldValue(1,filedIndex,8,limit,this)).append(visitor.onFieldEnd(1,filedIndex,8,"limit",this));;
        // sign is emitted last and reads the value stored above, so the digest has to be computed
        // before this line.
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"sign",this)).append(visitor.onFieldValue(1,filedIndex,8,sign,this)).append(visitor.onFieldEnd(1,filedIndex,8,"sign",this));

		sb.append(visitor.onObjectEnd(index, level, "PostGetUserActivities", this));
		return sb.toString();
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
	public String mapping() {
		return mapping_;
	}

	/**
	 * Returns 0, unlike the 3 returned by the notices and games-list bodies.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody is constant true here, so the check never throws; the unchecked cast fails
	 * only where the caller uses the result.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/activity/getUserActivities");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/activity/getUserActivities", mapping);
	}

	/**
	 * These accessors override base-class methods, so code that holds the base type reads and
	 * writes this body's own accessToken field.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	/**
	 * Shows the stored values, which are plain after decryption rather than the encrypted wire
	 * form, and leaves out sign.
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s,type:%s,appId:%s,serId:%s,title:%s,start:%s,limit:%s}",
			accessToken,type,appId,serId,title,start,limit);
	}
}
