/*
 * Holds the reply for the client-login mapping: a return code, message, user id and phone number.
 * The VisitSource constructor copies those four values exactly as received, with no decryption.
 * Every public encode overload ends in the private encode, which hands each field in turn to a
 * VisitObject and joins the text the visitor returns. The no-argument constructor leaves every
 * field null, to be filled through the setters before encoding.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class retClientLogin extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	public static final String mapping_ = "/bikemt/security/clientlogin";

	private String retcode;
	private String retmsg;
	private String userid;
	private String phoneno;

	public retClientLogin() {
		super();
	}

	/**
	 * Reads each field by its wire name from the source. The keys map is not consulted, so every
	 * value is stored exactly as sent.
	 */
	public retClientLogin(VisitSource source, Map<String, SecureKey> keys) {
		super();
		String sign = source.getValue("sign");
		boolean empty = isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.userid = source.getValue("userid");
		this.phoneno = source.getValue("phoneno");
	}

	/**
	 * Takes both the visitor and the key map from the inherited context, so the context must be
	 * set before this call.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own getName(). No field in this body is encrypted,
	 * so the key does not change the output.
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

	/**
	 * Output is the visitor's object-begin text, then begin, value and end text for each field in
	 * a fixed order, then object-end text.
	 */
	private String encode(int objectType, int subTreeType, VisitObject visitor, Map<String, SecureKey> keys) {
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String userid_ = this.userid;
		String phoneno_ = this.phoneno;

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(objectType, subTreeType, "retClientLogin", this));

		// The second number counts the field's position from 1 to 5, and the third is 5, the total
		// including sign. Adding a field means renumbering every line.
		sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this)).append(visitor.onFieldValue(1, 1, 5, retcode_, this)).append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this)).append(visitor.onFieldValue(1, 2, 5, retmsg_, this)).append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 5, "userid", this)).append(visitor.onFieldValue(1, 3, 5, userid_, this)).append(visitor.onFieldEnd(1, 3, 5, "userid", this));
		sb.append(visitor.onFieldBegin(1, 4, 5, "phoneno", this)).append(visitor.onFieldValue(1, 4, 5, phoneno_, this)).append(visitor.onFieldEnd(1, 4, 5, "phoneno", this));
		// sign is the inherited field, written out with whatever value it currently holds.
		sb.append(visitor.onFieldBegin(1, 5, 5, "sign", this)).append(visitor.onFieldValue(1, 5, 5, sign, this)).append(visitor.onFieldEnd(1, 5, 5, "sign", this));

		sb.append(visitor.onObjectEnd(objectType, subTreeType, "retClientLogin", this));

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

	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPhoneno() {
		return phoneno;
	}
	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	/**
	 * Returns true for null, for text that is blank after trimming, and for the word null in any
	 * letter case; for example "  NULL " counts as empty.
	 */
	protected boolean isEmpty(Object object) {
		if (object == null) {return true;}
		String value = object.toString();
		if (value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim())) {return true;}
		return false;
	}

	public String appId() {
		return retClientLogin.appId_;
	}

	public String appName() {
		return retClientLogin.appName_;
	}

	public int getServerMode() {
		return 2;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String mapping() {
		return mapping_ ;
	}
}
