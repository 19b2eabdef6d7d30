/*
 * Carries the eight string parameters of a bizcoup wallet purchase request and turns them into
 * text through a visitor. There are two ways to build a body: the no-argument constructor followed
 * by setters, or the VisitSource constructor. The VisitSource constructor reads each field under
 * its own name and then checks the access token against the "authorizeKey" secure key. Each public
 * encode overload fills in defaults from the inherited context and ends in the four-argument
 * encode, which emits field events in a fixed order. createResponseBody asks that same context for
 * the reply body bound to this request's path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUserBuyWallet extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Returned by appName(). It has the same value as in the other request classes of this
	 * package.
	 */
	public static final String appName_ = "bizcoup";

	/**
	 * Returned by appId(). It is not the appId request field, which holds whatever the source sent
	 * under "appId".
	 */
	public static final String appId_ = "40";

	/**
	 * Returned by mapping(). The same path is also written as a literal in both createResponseBody
	 * methods, so a change here must be copied there.
	 */
	public static final String mapping_ = "/api/coupon/wallet/userBuyWallet";

	
	private String accessToken;
	
	private String walletConfigId;
	
	/**
	 * Request parameter read under "appId". appId() returns the constant appId_, not this field,
	 * so read this value through getAppId().
	 */
	private String appId;
	
	private String serviceId;
	
	private String orderId;
	
	private String rechargeChannel;
	
	private String buyChannel;
	
	/**
	 * Kept as the raw string from the source. This class does no numeric parsing or range check on
	 * it.
	 */
	private String money;
	

	/**
	 * Used when the body is filled by hand through the setters. Every field stays null until it is
	 * set.
	 */
	public PostUserBuyWallet() {

	}


	/**
	 * Checks "sign" first, then copies each field from the source value of the same name, and only
	 * then checks the token.
	 */
	public PostUserBuyWallet(VisitSource visitSource,
			Map<String, SecureKey> userSecureKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		this.accessToken = visitSource.getValue("accessToken");
		this.walletConfigId = visitSource.getValue("walletConfigId");
		this.appId = visitSource.getValue("appId");
		this.serviceId = visitSource.getValue("serviceId");
		this.orderId = visitSource.getValue("orderId");
		this.rechargeChannel = visitSource.getValue("rechargeChannel");
		this.buyChannel = visitSource.getValue("buyChannel");
		this.money = visitSource.getValue("money");
		

		// Runs after every field, accessToken included, has been assigned. The key is looked up
		// under the fixed name "authorizeKey", so a map without that name passes null here.
		accessTokenIsValid(userSecureKeys.get("authorizeKey"));
	}

	/**
	 * Takes both the visitor and the whole key map from the context, and starts at object and
	 * field level 1.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own getName(), so that key is used for this call
	 * instead of the context's keys.
	 */
	@Override
	public String encode(SecureKey userSecureKey) {
		Map<String, SecureKey> userSecureKeys = new HashMap<String, SecureKey>();
		userSecureKeys.put(userSecureKey.getName(), userSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), userSecureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey userSecureKey) {
		Map<String, SecureKey> userSecureKeys = new HashMap<String, SecureKey>();
		userSecureKeys.put(userSecureKey.getName(), userSecureKey);
		return encode(1, 1, visitor, userSecureKeys);
	}

	/**
	 * Emits onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for each field, then
	 * onObjectEnd, and joins the visitor's returned strings in that order. Each field call passes
	 * 1, its position and the total 8; walletConfigId goes out as (1, 2, 8) and money as (1, 8,
	 * 8). objectLevel and fieldLevel reach only the object begin and end calls.
	 */
	public String encode(int objectLevel, int fieldLevel, VisitObject visitor,
			Map<String, SecureKey> userSecureKeys) {
		String accessToken = this.accessToken;
		String walletConfigId = this.walletConfigId;
		String appId = this.appId;
		String serviceId = this.serviceId;
		String orderId = this.orderId;
		String rechargeChannel = this.rechargeChannel;
		String buyChannel = this.buyChannel;
		String money = this.money;
		
		StringBuffer strBuffer = new StringBuffer();
		// The object name is the literal class name, and it is repeated at onObjectEnd.
		strBuffer.append(visitor.onObjectBegin(objectLevel,fieldLevel, "PostUserBuyWallet", this));
		strBuffer.append(visitor.onFieldBegin(1,	1, 8, "accessToken", this));
		strBuffer.append(visitor.onFieldValue(1,	1, 8, accessToken, this));
		strBuffer.append(visitor.onFieldEnd(1,1, 8, "accessToken", this));
		strBuffer.append(visitor.onFieldBegin(1,	2, 8, "walletConfigId", this));
		strBuffer.append(visitor.onFieldValue(1,	2, 8, walletConfigId, this));
		strBuffer.append(visitor.onFieldEnd(1,2, 8, "walletConfigId", this));
		strBuffer.append(visitor.onFieldBegin(1,	3, 8, "appId", this));
		strBuffer.append(visitor.onFieldValue(1,	3, 8, appId, this));
		strBuffer.append(visitor.onFieldEnd(1,3, 8, "appId", this));
		strBuffer.append(visitor.onFieldBegin(1,	4, 8, "serviceId", this));
		strBuffer.append(visitor.onFieldValue(1,	4, 8, serviceId, this));
		strBuffer.append(visitor.onFieldEnd(1,4, 8, "serviceId", this));
		strBuffer.append(visitor.onFieldBegin(1,	5, 8, "orderId", this));
		strBuffer.append(visitor.onFieldValue(1,	5, 8, orderId, this));
		strBuffer.append(visitor.onFieldEnd(1,5, 8, "orderId", this));
		strBuffer.append(visitor.onFieldBegin(1,	6, 8, "rechargeChannel", this));
		strBuffer.append(visitor.onFieldValue(1,	6, 8, rechargeChannel, this));
		strBuffer.append(visitor.onFieldEnd(1,6, 8, "rechargeChannel", this));
		strBuffer.append(visitor.onFieldBegin(1,	7, 8, "buyChannel", this));
		strBuffer.append(visitor.onFieldValue(1,	7, 8, buyChannel, this));
		strBuffer.append(visitor.onFieldEnd(1,7, 8, "buyChannel", this));
		// This is the last field. Adding a field means raising the total 8 in every call of this
		// block.
		strBuffer.append(visitor.onFieldBegin(1,	8, 8, "money", this));
		strBuffer.append(visitor.onFieldValue(1,	8, 8, money, this));
		strBuffer.append(visitor.onFieldEnd(1,8, 8, "money", this));
		
		strBuffer.append(visitor.onObjectEnd(objectLevel,fieldLevel, "PostUserBuyWallet", this));
		return strBuffer.toString();
	}

	/**
	 * isRequestBody returns true in this class, so this check only throws if a subclass overrides
	 * it.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/userBuyWallet");
	}
	
	/**
	 * Same as the no-argument form, but also passes the version string to the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/userBuyWallet", version);
	}
	
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	
	public String getWalletConfigId() {
		return this.walletConfigId;
	}

	public void setWalletConfigId(String walletConfigId) {
		this.walletConfigId = walletConfigId;
	}

	
	public String getAppId() {
		return this.appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	
	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	
	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	
	public String getRechargeChannel() {
		return this.rechargeChannel;
	}

	public void setRechargeChannel(String rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	
	public String getBuyChannel() {
		return this.buyChannel;
	}

	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}

	
	public String getMoney() {
		return this.money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	
	/**
	 * Prints every field, accessToken included, in declaration order. A field that was never set
	 * prints as null through String.format.
	 */
	@Override
	public String toString() {
		return String.format(
				"{accessToken:%s,walletConfigId:%s,appId:%s,serviceId:%s,orderId:%s,rechargeChannel:%s,buyChannel:%s,money:%s}",
				this.accessToken,this.walletConfigId,this.appId,this.serviceId,this.orderId,this.rechargeChannel,this.buyChannel,this.money
		);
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

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 0;
	}
}
