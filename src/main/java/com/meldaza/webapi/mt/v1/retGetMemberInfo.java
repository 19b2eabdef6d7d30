/*
 * Holds the member-info reply: a return code, message, login name, phone and registration date,
 * with an MD5 sign over the login name and phone. The VisitSource constructor checks the sign
 * against the values as they arrive. It then decrypts the three member fields with the key named
 * AES when the map has one. encode runs the same steps in reverse, encrypting first and then
 * signing the encrypted text, so both sides hash identical strings. Every public encode overload
 * ends in the private encode, which feeds fields to a VisitObject in a fixed order.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class retGetMemberInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	public static final String mapping_ = "/bikemt/member/getmemberinfo";

	private String retcode;
	private String retmsg;
	private String loginname;
	private String phone;
	private String regdate;

	public retGetMemberInfo() {
		super();
	}

	public retGetMemberInfo(VisitSource source, Map<String, SecureKey> keys) {
		super();
		String sign = source.getValue("sign");
		boolean empty = isEmpty(sign);
		// An empty or missing sign skips verification entirely, and the fields are read unchecked.
		if (!empty) {
			// The signed text is built from the raw wire values, still encrypted if AES was used.
			// For loginname a and phone 1 it is loginname=a&phone=1. regdate, retcode and retmsg
			// are outside the signature.
			StringBuffer str = new StringBuffer();
			str.append("loginname=").append(source.getValue("loginname"));
			str.append("&phone=").append(source.getValue("phone"));
			// Produces lowercase hex of the MD5 digest of the text's UTF-8 bytes. equals is
			// case-sensitive, so a sign sent in uppercase does not match.
			String value = new String(Hex.encodeHex(DigestUtils.md5(str.toString())));
			isValid = value.equals(source.getValue("sign"));
			// On a mismatch the constructor returns with isValid false and every field still null,
			// so callers should check isValid before trusting the getters.
			if (!isValid) {return;}
		}
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// Decrypts only when the map holds a key under exactly AES; otherwise values are stored as
		// sent. keys must not be null here.
		this.loginname = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("loginname")) : source.getValue("loginname");
		this.phone = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("phone")) : source.getValue("phone");
		this.regdate = keys.get("AES") != null ? keys.get("AES").decrypt(source.getValue("regdate")) : source.getValue("regdate");
	}

	/**
	 * Takes the visitor and keys from the inherited context, which must be set up first.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The key is stored under its getName(), but the private encode looks up AES. A key with any
	 * other name leaves the member fields in plain text, and the sign is then computed over that
	 * plain text.
	 */
	public String encode(SecureKey aesKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(aesKey.getName(), aesKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor, SecureKey aesKey) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(aesKey.getName(), aesKey);
		return encode(1, 1, visitor, keys);
	}

	private String encode(int objectType, int subTreeType, VisitObject visitor, Map<String, SecureKey> keys) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		// Encryption must come before the sign computation below, because the receiver hashes the
		// encrypted values it sees on the wire. The fields themselves keep their plain values.
		String loginname_ = keys.get("AES") != null ? keys.get("AES").encrypt(this.loginname) : this.loginname;
		String phone_ = keys.get("AES") != null ? keys.get("AES").encrypt(this.phone) : this.phone;
		String regdate_ = keys.get("AES") != null ? keys.get("AES").encrypt(this.regdate) : this.regdate;

		StringBuffer str = new StringBuffer();
		str.append("loginname=").append(loginname_);
		str.append("&phone=").append(phone_);
		// Overwrites the inherited sign field on every encode, so the most recent call decides its
		// value.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(str.toString())));

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(objectType, subTreeType, "retGetMemberInfo", this));

		// The second number counts 1 to 6 and the third is 6, the total fields including sign.
		sb.append(visitor.onFieldBegin(1, 1, 6, "retcode", this)).append(visitor.onFieldValue(1, 1, 6, retcode_, this)).append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this)).append(visitor.onFieldValue(1, 2, 6, retmsg_, this)).append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 6, "loginname", this)).append(visitor.onFieldValue(1, 3, 6, loginname_, this)).append(visitor.onFieldEnd(1, 3, 6, "loginname", this));
		sb.append(visitor.onFieldBegin(1, 4, 6, "phone", this)).append(visitor.onFieldValue(1, 4, 6, phone_, this)).append(visitor.onFieldEnd(1, 4, 6, "phone", this));
		sb.append(visitor.onFieldBegin(1, 5, 6, "regdate", this)).append(visitor.onFieldValue(1, 5, 6, regdate_, this)).append(visitor.onFieldEnd(1, 5, 6, "regdate", this));
		sb.append(visitor.onFieldBegin(1, 6, 6, "sign", this)).append(visitor.onFieldValue(1, 6, 6, sign, this)).append(visitor.onFieldEnd(1, 6, 6, "sign", this));

		sb.append(visitor.onObjectEnd(objectType, subTreeType, "retGetMemberInfo", this));

		return sb.toString();
    }

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
    	// This class's isRequestBody returns false, so this guard throws on every call.
    	if (!this.isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String apiName) {
    	if (!this.isRequestBody()) {throw new RuntimeException("this object is not a WebAPI RequestBody");}
		return (T)context.createResponseBody(mapping_, apiName);
	}

	public String getRetcode() {
		return retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getLoginname() {
		return loginname;
	}
	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRegdate() {
		return regdate;
	}
	public void setRegdate(String regdate) {
		this.regdate = regdate;
	}

	/**
	 * Returns true for null, blank text, or the word null in any letter case after trimming.
	 */
	protected boolean isEmpty(Object object) {
		if (object == null) {return true;}
		String value = object.toString();
		if (value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim())) {return true;}
		return false;
	}

	public String appId() {
		return retGetMemberInfo.appId_;
	}

	public String appName() {
		return retGetMemberInfo.appName_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_ ;
	}
}
