/*
 * Parses and builds the createOrder payment request of the bizpay service, both from an incoming
 * VisitSource and for sending. The parsing constructor checks an MD5 signature over eight fields
 * as received. It then copies ten fields, decrypting seven with the map's "AES" key when one is
 * present, and passes the "authorizeKey" entry to accessTokenIsValid. Every encode overload ends
 * in the four-argument encode, which re-encrypts the same seven fields, recomputes and stores the
 * inherited sign over the same eight fields in the same order, and walks all fields plus sign
 * through a VisitObject. Both sides hash the encrypted values, so the field order and the
 * encrypt/decrypt choices in the constructor and in encode must stay in step.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * Fields always hold plain, decrypted values; encryption is applied only on the way in, in the
 * constructor, and on the way out, in encode.
 */
public class PostCreateOrder extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/*string*/
	private String accessToken;

	/**
	 * Per-request value read from the source and decrypted with the AES key; appId() returns the
	 * constant appId_ instead, so getAppId() is the accessor for this field.
	 */
	private String appId;

	private String subject;

	private String body;

	/**
	 * Kept as text exactly as decrypted; nothing in this class parses it as a number or checks its
	 * range.
	 */
	private String money;

	private String orderType;

	private String orderNO;

	private String extra;

	/**
	 * serviceId and priId travel in plain text and are left out of the signed string.
	 */
	private String serviceId;

	private String priId;

	/**
	* service appId
	*/
	public static final String appId_ = "26";
	/**
	* service name
	*/
	public static final String appName_ = "bizpay";
	/**
	*  request mapping
	*/
	public static final String mapping_ = "/api/bizpay/payment/createOrder";

	/**
	 * No-argument constructor for building an outgoing request: fill the fields through the
	 * setters, then call encode.
	 */
	public PostCreateOrder(){
	}
	/**
	 * Parses an incoming request; secureKeys may lack "AES", in which case every value is taken
	 * exactly as sent.
	 */
	public PostCreateOrder(VisitSource source, final Map<String, SecureKey> secureKeys) {

		// verify the MD5 signature only when one was sent
		if (!isEmpty(source.getValue("sign"))) {
			// Rebuilds the signed string from the raw, still-encrypted values in a fixed order,
			// e.g. accessToken t and appId a start "accessToken=t&appId=a&subject=..."; an absent
			// value is appended as the text "null".
			StringBuffer buffer = new StringBuffer();

		buffer.append("accessToken=");

		buffer.append(source.getValue("accessToken")); 

		buffer.append("&appId=").append(source.getValue("appId")); 

		buffer.append("&subject=").append(source.getValue("subject")); 

		buffer.append("&body=").append(source.getValue("body")); 

		buffer.append("&money=").append(source.getValue("money")); 

		buffer.append("&orderType=").append(source.getValue("orderType")); 

		buffer.append("&orderNO=").append(source.getValue("orderNO")); 

		buffer.append("&extra=").append(source.getValue("extra")); 

			// Hex.encodeHex yields lowercase hex, so the sent sign must be the 32-character
			// lowercase MD5 digest to compare equal.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))).equals(source
					.getValue("sign")));

			// On a mismatch the object keeps every field null and the token check never runs, so
			// callers must read isValid first; when no sign is sent, isValid is not assigned here.
			if (!isValid) {
				return;
			}
		}

		this.accessToken = source.getValue("accessToken");

		// A null "AES" entry means the value is used verbatim; otherwise decrypt receives the raw
		// value, even when it is absent.
		this.appId = (secureKeys.get("AES") ==null)? source.getValue("appId") : secureKeys.get("AES").decrypt(source.getValue("appId"));

		this.subject = (secureKeys.get("AES") ==null)? source.getValue("subject") : secureKeys.get("AES").decrypt(source.getValue("subject"));

		this.body = (secureKeys.get("AES") ==null)? source.getValue("body") : secureKeys.get("AES").decrypt(source.getValue("body"));

		this.money = (secureKeys.get("AES") ==null)? source.getValue("money") : secureKeys.get("AES").decrypt(source.getValue("money"));

		this.orderType = (secureKeys.get("AES") ==null)? source.getValue("orderType") : secureKeys.get("AES").decrypt(source.getValue("orderType"));

		this.orderNO = (secureKeys.get("AES") ==null)? source.getValue("orderNO") : secureKeys.get("AES").decrypt(source.getValue("orderNO"));

		this.extra = (secureKeys.get("AES") ==null)? source.getValue("extra") : secureKeys.get("AES").decrypt(source.getValue("extra"));

		this.serviceId = source.getValue("serviceId");

		this.priId = source.getValue("priId");

		// Runs last so it sees a fully populated object; a missing "authorizeKey" entry passes
		// null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, which must therefore
		// be set before this call.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}	
	
	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name, so fields are encrypted only when getName()
		// returns "AES"; any other key leaves them in plain text.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}	
	
	@Override
	public String encode(VisitObject visit, SecureKey secureKey) {

		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visit, secureKeys);
	}	
	
	/**
	 * Serialises the request and, as a side effect, overwrites the inherited sign field.
	 */
	public String encode(int fieldNo, int level, VisitObject visit, final Map<String, SecureKey> secureKeys) {
		/*string*/ 
		String accessToken = this.accessToken;

		/*AES string crypto*/ 
		String appId = (secureKeys.get("AES") == null)? this.appId : secureKeys.get("AES").encrypt(this.appId);

		/*AES string crypto*/ 
		String subject = (secureKeys.get("AES") == null)? this.subject : secureKeys.get("AES").encrypt(this.subject);

		/*AES string crypto*/ 
		String body = (secureKeys.get("AES") == null)? this.body : secureKeys.get("AES").encrypt(this.body);

		/*AES string crypto*/ 
		String money = (secureKeys.get("AES") == null)? this.money : secureKeys.get("AES").encrypt(this.money);

		/*AES string crypto*/ 
		String orderType = (secureKeys.get("AES") == null)? this.orderType : secureKeys.get("AES").encrypt(this.orderType);

		/*AES string crypto*/ 
		String orderNO = (secureKeys.get("AES") == null)? this.orderNO : secureKeys.get("AES").encrypt(this.orderNO);

		/*AES string crypto*/ 
		String extra = (secureKeys.get("AES") == null)? this.extra : secureKeys.get("AES").encrypt(this.extra);

		/*string*/ 
		String serviceId = this.serviceId;
		
		/*string*/ 
		String priId = this.priId;

		// Hashes the encrypted locals, matching what the parsing constructor hashes before it
		// decrypts.
		StringBuffer buffer = new StringBuffer();

		buffer.append("accessToken=");

		buffer.append(accessToken);

		buffer.append("&appId=").append(appId);

		buffer.append("&subject=").append(subject);

		buffer.append("&body=").append(body);

		buffer.append("&money=").append(money);

		buffer.append("&orderType=").append(orderType);

		buffer.append("&orderNO=").append(orderNO);

		buffer.append("&extra=").append(extra);

		// Stored in the inherited sign so that the visitor calls below emit the same digest that
		// is computed here.
		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))); //MD5 sum

		buffer = new StringBuffer();

		// fieldNo and level only frame the object; each field call passes 1, its position from 1
		// to 11, and 11, the number of fields emitted including sign.
		buffer.append(visit.onObjectBegin(fieldNo, level, "PostCreateOrder", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 1, 11, "accessToken", this));
		buffer.append(visit.onFieldValue(1, 1, 11, accessToken, this));
		buffer.append(visit.onFieldEnd(1, 1, 11, "accessToken", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 2, 11, "appId", this));
		buffer.append(visit.onFieldValue(1, 2, 11, appId, this));
		buffer.append(visit.onFieldEnd(1, 2, 11, "appId", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 3, 11, "subject", this));
		buffer.append(visit.onFieldValue(1, 3, 11, subject, this));
		buffer.append(visit.onFieldEnd(1, 3, 11, "subject", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 4, 11, "body", this));
		buffer.append(visit.onFieldValue(1, 4, 11, body, this));
		buffer.append(visit.onFieldEnd(1, 4, 11, "body", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 5, 11, "money", this));
		buffer.append(visit.onFieldValue(1, 5, 11, money, this));
		buffer.append(visit.onFieldEnd(1, 5, 11, "money", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 6, 11, "orderType", this));
		buffer.append(visit.onFieldValue(1, 6, 11, orderType, this));
		buffer.append(visit.onFieldEnd(1, 6, 11, "orderType", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 7, 11, "orderNO", this));
		buffer.append(visit.onFieldValue(1, 7, 11, orderNO, this));
		buffer.append(visit.onFieldEnd(1, 7, 11, "orderNO", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 8, 11, "extra", this));
		buffer.append(visit.onFieldValue(1, 8, 11, extra, this));
		buffer.append(visit.onFieldEnd(1, 8, 11, "extra", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 9, 11, "serviceId", this));
		buffer.append(visit.onFieldValue(1, 9, 11, serviceId, this));
		buffer.append(visit.onFieldEnd(1, 9, 11, "serviceId", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 10, 11, "priId", this));
		buffer.append(visit.onFieldValue(1, 10, 11, priId, this));
		buffer.append(visit.onFieldEnd(1, 10, 11, "priId", this));

		// sign is emitted last and is the only emitted value computed here rather than set through
		// a setter.
		buffer.append(visit.onFieldBegin(1, 11, 11, "sign", this));
		buffer.append(visit.onFieldValue(1, 11, 11, sign, this));
		buffer.append(visit.onFieldEnd(1, 11, 11, "sign", this));

		buffer.append(visit.onObjectEnd(fieldNo, level, "PostCreateOrder", this));

		return buffer.toString();
	}

	@Override
	public < T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the exception is reached only if a subclass
		// overrides it.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Looks up the response type through the context by this request's mapping.
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String versionId) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, versionId);
	}

	/*string*/
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(final String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setAppId(final String appId) {
		this.appId = appId;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(final String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return this.body;
	}

	public void setBody(final String body) {
		this.body = body;
	}

	public String getMoney() {
		return this.money;
	}

	public void setMoney(final String money) {
		this.money = money;
	}

	public String getOrderType() {
		return this.orderType;
	}

	public void setOrderType(final String orderType) {
		this.orderType = orderType;
	}

	public String getOrderNO() {
		return this.orderNO;
	}

	public void setOrderNO(final String orderNO) {
		this.orderNO = orderNO;
	}

	public String getExtra() {
		return this.extra;
	}

	public void setExtra(final String extra) {
		this.extra = extra;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(final String serviceId) {
		this.serviceId = serviceId;
	}

	public String getPriId() {
		return this.priId;
	}

	public void setPriId(final String priId) {
		this.priId = priId;
	}

	@Override
	public String toString() {
		// Prints the decrypted field values, not their encrypted form, and leaves out sign.
		return String.format("{accessToken:%s,appId:%s,subject:%s,body:%s,money:%s,orderType:%s,orderNO:%s,extra:%s,serviceId:%s,priId:%s}",
				accessToken,
				appId,
				subject,
				body,
				money,
				orderType,
				orderNO,
				extra,
				serviceId,
				priId);
	}

	@Override
	public String appId() {
		// Returns the service constant, not the appId field; use getAppId for the request value.
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
