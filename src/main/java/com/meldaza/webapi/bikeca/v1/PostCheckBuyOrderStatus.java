/*
 * Carries a buy-order status check request that is signed with an MD5 digest and, when a key named
 * AES is present, encrypted field by field. On receipt, the constructor recomputes the digest over
 * six fields exactly as they arrived. On a mismatch it sets isValid false and stops; otherwise it
 * decrypts five of those fields and runs the inherited access-token check. When sending, every
 * encode overload reaches the four-argument encode, which encrypts the same five fields, signs the
 * six resulting values, stores the digest in sign and emits it as the last of ten visitor fields.
 * Both sides sign the encrypted form, so their digests stay comparable.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostCheckBuyOrderStatus extends AbstractWebAPIBody {

	/**
	 * The mapping path is repeated as a literal in both createResponseBody methods; change all
	 * three together.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/checkBuyOrderStatus";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields always hold plain values, and encryption happens only while decoding and
	 * encoding. money, walletConfigId and buyChannel are never encrypted and are not covered by
	 * sign.
	 */
	private String accessToken;
	private String serviceId;
	private String appId;
	private String type;
	private String money;
	private String orderId;
	private String cardId;
	private String walletConfigId;
	private String buyChannel;
	
	public PostCheckBuyOrderStatus() {
		super();
	}
	
	public PostCheckBuyOrderStatus(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// When sign is empty, the digest check is skipped and isValid is not assigned here.
		String sign = visitSource.getValue("sign");
		
		if (!isEmpty(sign)) {
			
			StringBuffer stringBuffer = new StringBuffer();
			
			// The digest input joins six fields in a fixed order, as received and still encrypted.
			// For example, accessToken t, serviceId s, appId a, type 1, orderId o and cardId c
			// give accessToken=t&serviceId=s&appId=a&type=1&orderId=o&cardId=c. A null value is
			// appended as the text null.
			stringBuffer.append("accessToken=");
			stringBuffer.append(visitSource.getValue("accessToken"));
			stringBuffer.append("&serviceId=").append(visitSource.getValue("serviceId"));
			stringBuffer.append("&appId=").append(visitSource.getValue("appId"));
			stringBuffer.append("&type=").append(visitSource.getValue("type"));
			stringBuffer.append("&orderId=").append(visitSource.getValue("orderId"));
			stringBuffer.append("&cardId=").append(visitSource.getValue("cardId"));
			
			// Hex.encodeHex turns the 16-byte MD5 into 32 lowercase hex characters, and
			// String.equals is case-sensitive, so a sign written in uppercase does not match.
			isValid = sign
				.equals(
					new String(
						Hex.encodeHex(DigestUtils.md5(stringBuffer.toString()))
					)
				)
			;
			
			// On a mismatch, every field stays null and the access-token check never runs.
			if (!isValid) return;
		}
		
		this.accessToken = visitSource.getValue("accessToken");
		// Decryption happens only after the digest check, so the digest covers the ciphertext.
		// With no AES key, the values are kept as sent.
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("serviceId")) : visitSource.getValue("serviceId");
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("appId")) : visitSource.getValue("appId");
		this.type = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("type")) : visitSource.getValue("type");
		this.money = visitSource.getValue("money");
		this.orderId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("orderId")) : visitSource.getValue("orderId");
		this.cardId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("cardId")) : visitSource.getValue("cardId");
		this.walletConfigId = visitSource.getValue("walletConfigId");
		this.buyChannel = visitSource.getValue("buyChannel");
		
		// Map.get passes null here when authorizeKey is missing from the map.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Needs context to be set, because it supplies both the visitor and the key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name. It is used for encryption only if that name
		// is exactly AES; under any other name, the five fields go out in plain text.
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

	public String encode(int level, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String accessToken;
		String serviceId;
		String appId;
		String type;
		String money;
		String orderId;
		String cardId;
		String walletConfigId;
		String buyChannel;
		
		accessToken = this.accessToken;
		// Each call encrypts the stored plain values into locals and leaves the fields unchanged,
		// so encoding twice never encrypts twice.
		serviceId = secureKeys.get("AES") == null ? this.serviceId : secureKeys.get("AES").encrypt(this.serviceId);
		appId = secureKeys.get("AES") == null ? this.appId : secureKeys.get("AES").encrypt(this.appId);
		type = secureKeys.get("AES") == null ? this.type : secureKeys.get("AES").encrypt(this.type);
		money = this.money;
		orderId = secureKeys.get("AES") == null ? this.orderId : secureKeys.get("AES").encrypt(this.orderId);
		cardId = secureKeys.get("AES") == null ? this.cardId : secureKeys.get("AES").encrypt(this.cardId);
		walletConfigId = this.walletConfigId;
		buyChannel = this.buyChannel;

		StringBuffer stringBuffer = new StringBuffer();
		
		// Uses the same six names in the same order as the constructor's check. Changing either
		// side alone makes every received sign fail to match.
		stringBuffer.append("accessToken=");
		stringBuffer.append(accessToken);
		stringBuffer.append("&serviceId=").append(serviceId);
		stringBuffer.append("&appId=").append(appId);
		stringBuffer.append("&type=").append(type);
		stringBuffer.append("&orderId=").append(orderId);
		stringBuffer.append("&cardId=").append(cardId);
		
		// Overwrites the inherited sign as a side effect, so sign always reflects the most recent
		// encode.
		this.sign = new String (Hex.encodeHex(DigestUtils.md5(stringBuffer.toString())));
		
		stringBuffer = new StringBuffer();
		
		// Each field emits begin, value and end callbacks with its position out of ten. sign comes
		// last and is not part of its own digest.
		stringBuffer
			.append(visitObject.onObjectBegin(level, index, "PostCheckBuyOrderStatus", this))
				.append(visitObject.onFieldBegin(1, 1, 10, "accessToken", this))
				.append(visitObject.onFieldValue(1, 1, 10, accessToken, this))
				.append(visitObject.onFieldEnd(1, 1, 10, "accessToken", this))
				.append(visitObject.onFieldBegin(1, 2, 10, "serviceId", this))
				.append(visitObject.onFieldValue(1, 2, 10, serviceId, this))
				.append(visitObject.onFieldEnd(1, 2, 10, "serviceId", this))
				.append(visitObject.onFieldBegin(1, 3, 10, "appId", this))
				.append(visitObject.onFieldValue(1, 3, 10, appId, this))
				.append(visitObject.onFieldEnd(1, 3, 10, "appId", this))
				.append(visitObject.onFieldBegin(1, 4, 10, "type", this))
				.append(visitObject.onFieldValue(1, 4, 10, type, this))
				.append(visitObject.onFieldEnd(1, 4, 10, "type", this))
				.append(visitObject.onFieldBegin(1, 5, 10, "money", this))
				.append(visitObject.onFieldValue(1, 5, 10, money, this))
				.append(visitObject.onFieldEnd(1, 5, 10, "money", this))
				.append(visitObject.onFieldBegin(1, 6, 10, "orderId", this))
				.append(visitObject.onFieldValue(1, 6, 10, orderId, this))
				.append(visitObject.onFieldEnd(1, 6, 10, "orderId", this))
				.append(visitObject.onFieldBegin(1, 7, 10, "cardId", this))
				.append(visitObject.onFieldValue(1, 7, 10, cardId, this))
				.append(visitObject.onFieldEnd(1, 7, 10, "cardId", this))
				.append(visitObject.onFieldBegin(1, 8, 10, "walletConfigId", this))
				.append(visitObject.onFieldValue(1, 8, 10, walletConfigId, this))
				.append(visitObject.onFieldEnd(1, 8, 10, "walletConfigId", this))
				.append(visitObject.onFieldBegin(1, 9, 10, "buyChannel", this))
				.append(visitObject.onFieldValue(1, 9, 10, buyChannel, this))
				.append(visitObject.onFieldEnd(1, 9, 10, "buyChannel", this))
				.append(visitObject.onFieldBegin(1, 10, 10, "sign", this))
				.append(visitObject.onFieldValue(1, 10, 10, this.sign, this))
				.append(visitObject.onFieldEnd(1, 10, 10, "sign", this))
			.append(visitObject.onObjectEnd(level, index, "PostCheckBuyOrderStatus", this))
		;
		
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Both factories delegate to the context with this request's path, after refusing to run
		// on an object that is not a request body.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/checkBuyOrderStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseName) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this
			.context
			.createResponseBody("/api/bikeca/business/checkBuyOrderStatus", responseName);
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

	/**
	 * Setters change only the plain values. sign is not recomputed until encode runs again.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getWalletConfigId() {
		return walletConfigId;
	}

	public void setWalletConfigId(String walletConfigId) {
		this.walletConfigId = walletConfigId;
	}

	public String getBuyChannel() {
		return buyChannel;
	}

	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}
	
	@Override
	public String toString() {
		// Shows the decrypted values rather than what goes over the wire, and leaves out sign.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,type:%s,money:%s,orderId:%s,cardId:%s,walletConfigId:%s,buyChannel:%s}",
				this.accessToken, this.serviceId, this.appId, this.type, this.money, this.orderId, this.cardId, this.walletConfigId, this.buyChannel);
	}
}
