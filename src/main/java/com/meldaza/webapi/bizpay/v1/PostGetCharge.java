/*
 * Parses and builds the getCharge payment request of the bizpay service, both from a VisitSource
 * and for sending. The parsing constructor checks an MD5 signature over accessToken, orderId and
 * channel as received. It then copies eight fields, decrypting orderId, channel and openId with
 * the map's "AES" key when present, and passes the "authorizeKey" entry to accessTokenIsValid.
 * Every encode overload ends in the four-argument encode, which re-encrypts those three fields,
 * recomputes and stores the inherited sign over the same three values in the same order, and emits
 * the eight fields plus sign through a VisitObject. appChannel, money, callbackURL and couponId
 * travel in plain text and are outside the signature.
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

public class PostGetCharge extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;

	/*string*/
	private String accessToken;

	/*string*/
	private String appChannel;

	/*string*/
	private String orderId;

	/*string*/
	private String channel;

	/*string*/
	private String openId;

	/*string*/
	private String money;

	/*string*/
	private String callbackURL;

	/*string*/
	private String couponId;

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
	public static final String mapping_ = "/api/bizpay/payment/getCharge";

	/**
	 * No-argument constructor for building an outgoing request through the setters before calling
	 * encode.
	 */
	public PostGetCharge(){
	}
	public PostGetCharge(VisitSource source, final Map<String, SecureKey> secureKeys) {

		// verify the MD5 signature only when one was sent
		if (!isEmpty(source.getValue("sign"))) {
			// Only three values are signed, taken raw and still encrypted: accessToken t, orderId
			// o and channel c give "accessToken=t&orderId=o&channel=c", and an absent value
			// becomes the text "null".
			StringBuffer buffer = new StringBuffer();

		buffer.append("accessToken=");

		buffer.append(source.getValue("accessToken")); 

		buffer.append("&orderId=").append(source.getValue("orderId")); 

		buffer.append("&channel=").append(source.getValue("channel")); 

			// The comparison is case-sensitive against the lowercase hex that Hex.encodeHex
			// produces.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))).equals(source
					.getValue("sign")));

			// A mismatch returns with every field null and no token check; when no sign is sent,
			// isValid is not assigned here.
			if (!isValid) {
				return;
			}
		}

		this.accessToken = source.getValue("accessToken");

		this.appChannel = source.getValue("appChannel");

		// Decryption happens only when an "AES" key is present; openId is decrypted too but is not
		// part of the signed string.
		this.orderId = (secureKeys.get("AES") ==null)? source.getValue("orderId") : secureKeys.get("AES").decrypt(source.getValue("orderId"));

		this.channel = (secureKeys.get("AES") ==null)? source.getValue("channel") : secureKeys.get("AES").decrypt(source.getValue("channel"));

		this.openId = (secureKeys.get("AES") ==null)? source.getValue("openId") : secureKeys.get("AES").decrypt(source.getValue("openId"));

		// Unlike the createOrder body, money here is neither encrypted nor signed.
		this.money = source.getValue("money");

		this.callbackURL = source.getValue("callbackURL");

		this.couponId = source.getValue("couponId");

		// Runs last, after every field is set; a missing "authorizeKey" entry passes null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Takes both the visitor and the keys from the inherited context, which must be set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}	
	
	@Override
	public String encode(SecureKey secureKey) {
		// The key is stored under its own name, so encryption happens only if getName() returns
		// "AES".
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
	 * Serialises the request and overwrites the inherited sign as a side effect.
	 */
	public String encode(int fieldNo, int level, VisitObject visit, final Map<String, SecureKey> secureKeys) {
		/*string*/ 
		String accessToken = this.accessToken;

		/*string*/ 
		String appChannel = this.appChannel;

		/*AES string crypto*/ 
		String orderId = (secureKeys.get("AES") == null)? this.orderId : secureKeys.get("AES").encrypt(this.orderId);

		/*AES string crypto*/ 
		String channel = (secureKeys.get("AES") == null)? this.channel : secureKeys.get("AES").encrypt(this.channel);

		/*AES string crypto*/ 
		String openId = (secureKeys.get("AES") == null)? this.openId : secureKeys.get("AES").encrypt(this.openId);

		/*string*/ 
		String money = this.money;

		/*string*/ 
		String callbackURL = this.callbackURL;

		/*string*/ 
		String couponId = this.couponId;

		// Hashes the encrypted orderId and channel, matching what the parsing constructor hashes
		// before it decrypts.
		StringBuffer buffer = new StringBuffer();

		buffer.append("accessToken=");

		buffer.append(accessToken);

		buffer.append("&orderId=").append(orderId);

		buffer.append("&channel=").append(channel);

		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))); //MD5 sum

		buffer = new StringBuffer();

		// Each field call passes 1, its position from 1 to 9, and 9, the count of fields emitted
		// including sign.
		buffer.append(visit.onObjectBegin(fieldNo, level, "PostGetCharge", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 1, 9, "accessToken", this));
		buffer.append(visit.onFieldValue(1, 1, 9, accessToken, this));
		buffer.append(visit.onFieldEnd(1, 1, 9, "accessToken", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 2, 9, "appChannel", this));
		buffer.append(visit.onFieldValue(1, 2, 9, appChannel, this));
		buffer.append(visit.onFieldEnd(1, 2, 9, "appChannel", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 3, 9, "orderId", this));
		buffer.append(visit.onFieldValue(1, 3, 9, orderId, this));
		buffer.append(visit.onFieldEnd(1, 3, 9, "orderId", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 4, 9, "channel", this));
		buffer.append(visit.onFieldValue(1, 4, 9, channel, this));
		buffer.append(visit.onFieldEnd(1, 4, 9, "channel", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 5, 9, "openId", this));
		buffer.append(visit.onFieldValue(1, 5, 9, openId, this));
		buffer.append(visit.onFieldEnd(1, 5, 9, "openId", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 6, 9, "money", this));
		buffer.append(visit.onFieldValue(1, 6, 9, money, this));
		buffer.append(visit.onFieldEnd(1, 6, 9, "money", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 7, 9, "callbackURL", this));
		buffer.append(visit.onFieldValue(1, 7, 9, callbackURL, this));
		buffer.append(visit.onFieldEnd(1, 7, 9, "callbackURL", this));

		/* string */
		buffer.append(visit.onFieldBegin(1, 8, 9, "couponId", this));
		buffer.append(visit.onFieldValue(1, 8, 9, couponId, this));
		buffer.append(visit.onFieldEnd(1, 8, 9, "couponId", this));

		// sign comes last and holds the digest computed above, not a value set through a setter.
		buffer.append(visit.onFieldBegin(1, 9, 9, "sign", this));
		buffer.append(visit.onFieldValue(1, 9, 9, sign, this));
		buffer.append(visit.onFieldEnd(1, 9, 9, "sign", this));

		buffer.append(visit.onObjectEnd(fieldNo, level, "PostGetCharge", this));

		return buffer.toString();
	}

	@Override
	public < T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the exception is reached only through an override.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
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

	/*string*/
	public String getAppChannel() {
		return this.appChannel;
	}

	public void setAppChannel(final String appChannel) {
		this.appChannel = appChannel;
	}

	/*string*/
	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(final String orderId) {
		this.orderId = orderId;
	}

	/*string*/
	public String getChannel() {
		return this.channel;
	}

	public void setChannel(final String channel) {
		this.channel = channel;
	}

	/*string*/
	public String getOpenId() {
		return this.openId;
	}

	public void setOpenId(final String openId) {
		this.openId = openId;
	}

	/*string*/
	public String getMoney() {
		return this.money;
	}

	public void setMoney(final String money) {
		this.money = money;
	}

	/*string*/
	public String getCallbackURL() {
		return this.callbackURL;
	}

	public void setCallbackURL(final String callbackURL) {
		this.callbackURL = callbackURL;
	}

	/*string*/
	public String getCouponId() {
		return this.couponId;
	}

	public void setCouponId(final String couponId) {
		this.couponId = couponId;
	}

	@Override
	public String toString() {
		// Shows the decrypted field values and leaves out sign.
		return String.format("{accessToken:%s,appChannel:%s,orderId:%s,channel:%s,openId:%s,money:%s,callbackURL:%s,couponId:%s}",
				accessToken,
				appChannel,
				orderId,
				channel,
				openId,
				money,
				callbackURL,
				couponId);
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
