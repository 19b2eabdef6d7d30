/*
 * Holds the reply to a request for a password-reset check code: a return code, its message and the
 * check code. The parsing constructor reads these fields from a VisitSource. It decrypts the check
 * code only when the key map has an "AES" entry. Every public encode overload ends in one private
 * encode, which walks the fields in a fixed order through a VisitObject and encrypts the check
 * code again if an "AES" key is present.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取重置密码的验证码
 * 
 */
public class retGetResetPwdVcode extends AbstractWebAPIBody {

	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/security/getresetpwdvcode";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 返回码
	 */
	private String retcode;
	
	/**
	 * 与返回码对应的消息
	 */
	private String retmsg;
	
	/**
	 * 校验码（有AES密钥时加密）
	 */
	private String checkcode;
	

	public retGetResetPwdVcode() {
		super();
	}

	/**
	 * Decrypts the check code only when secureKeys has an entry under the exact key "AES".
	 * Otherwise the received text is kept as is, so a key stored under any other name leaves the
	 * check code untouched.
	 */
	public retGetResetPwdVcode(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		SecureKey sk = secureKeys.get("AES");
		this.checkcode = sk!=null?sk.decrypt(visitSource.getValue("checkcode")):visitSource.getValue("checkcode");
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/**
	 * Puts the single key into a fresh map under its own name. The check code is therefore
	 * encrypted only if sk.getName() returns "AES"; with any other name the plain value is
	 * written.
	 */
	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Joins visitor callbacks into one string: object begin, then a begin/value/end triple per
	 * field, then object end. The second argument is the field's 1-based position and the third is
	 * the total count, 4, so retcode is 1 of 4 and sign is 4 of 4. Adding a field means updating
	 * both numbers on every line.
	 */
	private String encode(int nestLevel, int nestNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		SecureKey sks = secureKeys.get("AES");
		// The encrypted value goes into a local only, so the checkcode field keeps its plain text
		// after encoding.
		String _checkcode = sks==null?checkcode:sks.encrypt(checkcode);

	    StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(nestLevel, nestNumber, "retGetResetPwdVcode", this));
	
	    sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this)).append(visitObject.onFieldValue(1, 1, 4, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
	
	    sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 4, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
	
	    sb.append(visitObject.onFieldBegin(1, 3, 4, "checkcode", this)).append(visitObject.onFieldValue(1, 3, 4, _checkcode, this)).append(visitObject.onFieldEnd(1, 3, 4, "checkcode", this));
	    
	    sb.append(visitObject.onFieldBegin(1, 4, 4, "sign", this)).append(visitObject.onFieldValue(1, 4, 4, sign, this)).append(visitObject.onFieldEnd(1, 4, 4, "sign", this));

		sb.append(visitObject.onObjectEnd(nestLevel, nestNumber, "retGetResetPwdVcode", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false for this class, so the check throws before the context is
	 * reached.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/security/getresetpwdvcode");
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/security/getresetpwdvcode", mapping);
	}
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode(){
		return 2;
	}

	public boolean isRequestBody(){
		return false;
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
    public String getCheckcode() {
		return this.checkcode;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}

	/**
	 * Treats null, blank text, and the word "null" in any case after trimming as empty; for
	 * example "  NULL " gives true and "0" gives false.
	 */
	protected boolean isEmpty(Object o) {
		if (o == null)
			return true;
		String s = o.toString();
		if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim()))
			return true;
		return false;
	}
}
