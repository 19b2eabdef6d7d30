/*
 * Models the request body for a withdrawal call and moves it between named text values and
 * visitor-produced output. The two-argument constructor fills seven String fields from a
 * VisitSource by parameter name, then checks the incoming token against the "authorizeKey" entry
 * of the key map. Each encode overload resolves a visitor and a key map, falling back to the
 * inherited context, and hands them to the four-argument encode. That method emits one
 * begin/value/end triple per field in a fixed order, wrapped in object begin/end.
 * createResponseBody asks the context for the response type registered under mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

//此类为定制输入参数
public class PostRedpacWithdraw extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	//WebAPI 附属信息
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Route path returned by mapping(); createResponseBody also passes it to the context to choose
	 * the matching response body.
	 */
	public static final String mapping_ = "/api/coupon/redpac/redpacWithdraw";

	private String accessToken; //	令牌
	private String serviceId; //	产品id
	/**
	 * The amount is kept as raw text and handed to the visitor as-is, with no numeric parsing in
	 * this class.
	 */
	private String money;	//提现金额
	private String withdrawAccount;	//	提现账号
	private String userName;	//	姓名
	private String accountFalg;	//	账号标志字段
	private String obtainChannel;	//	获取渠道

	/**
	 * Leaves every field null, so a body built here is filled through the setters before it is
	 * encoded.
	 */
	public PostRedpacWithdraw() {
	}

	/**
	 * Every value is read by its exact parameter name, and an absent name stores whatever getValue
	 * returns for it.
	 */
	public PostRedpacWithdraw(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String tempVal_;
		tempVal_ = visitSource.getValue("sign");
		isEmpty(tempVal_);

		tempVal_ = visitSource.getValue("accessToken");
		this.accessToken = tempVal_;

		tempVal_ = visitSource.getValue("serviceId");
		this.serviceId = tempVal_;

		tempVal_ = visitSource.getValue("money");
		this.money = tempVal_;

		tempVal_ = visitSource.getValue("withdrawAccount");
		this.withdrawAccount = tempVal_;

		tempVal_ = visitSource.getValue("userName");
		this.userName = tempVal_;

		tempVal_ = visitSource.getValue("accountFalg");
		this.accountFalg = tempVal_;

		tempVal_ = visitSource.getValue("obtainChannel");
		this.obtainChannel = tempVal_;

		// Runs only after accessToken has been assigned, so the check sees the incoming token; if
		// the map has no "authorizeKey" entry, Map.get passes null.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		// A top-level object gets nestIndex 1 and nestSize 1, meaning it is the only item at its
		// level.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey){
		// The single key is put under its own name, so a later lookup by name finds it; keys held
		// only by the context are not included.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Output is the plain concatenation of the visitor's strings in call order, so field order
	 * here is the wire order. Each field call passes (1, position, 7); adding a field means
	 * renumbering every position and changing every total.
	 */
	public String encode(int nestIndex, int nestSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String _jn_accessToken = this.accessToken;
		String _jn_serviceId = this.serviceId;
		String _jn_money = this.money;
		String _jn_withdrawAccount = this.withdrawAccount;
		String _jn_userName = this.userName;
		String _jn_accountFalg = this.accountFalg;
		String _jn_obtainChannel = this.obtainChannel;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(nestIndex, nestSize, "PostRedpacWithdraw", this));

		buffer.append(visitObject.onFieldBegin(1, 1, 7, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 7, _jn_accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 7, "accessToken", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 7, "serviceId", this));
		buffer.append(visitObject.onFieldValue(1, 2, 7, _jn_serviceId, this));
		buffer.append(visitObject.onFieldEnd(1, 2, 7, "serviceId", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 7, "money", this));
		buffer.append(visitObject.onFieldValue(1, 3, 7, _jn_money, this));
		buffer.append(visitObject.onFieldEnd(1, 3, 7, "money", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 7, "withdrawAccount", this));
		buffer.append(visitObject.onFieldValue(1, 4, 7, _jn_withdrawAccount, this));
		buffer.append(visitObject.onFieldEnd(1, 4, 7, "withdrawAccount", this));

		buffer.append(visitObject.onFieldBegin(1, 5, 7, "userName", this));
		buffer.append(visitObject.onFieldValue(1, 5, 7, _jn_userName, this));
		buffer.append(visitObject.onFieldEnd(1, 5, 7, "userName", this));

		buffer.append(visitObject.onFieldBegin(1, 6, 7, "accountFalg", this));
		buffer.append(visitObject.onFieldValue(1, 6, 7, _jn_accountFalg, this));
		buffer.append(visitObject.onFieldEnd(1, 6, 7, "accountFalg", this));

		buffer.append(visitObject.onFieldBegin(1, 7, 7, "obtainChannel", this));
		buffer.append(visitObject.onFieldValue(1, 7, 7, _jn_obtainChannel, this));
		buffer.append(visitObject.onFieldEnd(1, 7, 7, "obtainChannel", this));

		// Uses the caller's nestIndex and nestSize, which matches onObjectBegin so the visitor can
		// pair the two calls.
		buffer.append(visitObject.onObjectEnd(nestIndex, nestSize, "PostRedpacWithdraw", this));
		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true in this class, so the call always reaches the context.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String fieldName){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_, fieldName);
	}


	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getMoney() {
		return this.money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getWithdrawAccount() {
		return this.withdrawAccount;
	}

	public void setWithdrawAccount(String withdrawAccount) {
		this.withdrawAccount = withdrawAccount;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccountFalg() {
		return this.accountFalg;
	}

	public void setAccountFalg(String accountFalg) {
		this.accountFalg = accountFalg;
	}

	public String getObtainChannel() {
		return this.obtainChannel;
	}

	public void setObtainChannel(String obtainChannel) {
		this.obtainChannel = obtainChannel;
	}

	public String toString(){
		// %s turns any unset field into the text "null".
		String format_ = "{accessToken:%s,serviceId:%s,money:%s,withdrawAccount:%s,userName:%s,accountFalg:%s,obtainChannel:%s}";
		return String.format(format_, accessToken, serviceId, money, withdrawAccount, userName, accountFalg, obtainChannel);
	}

	//WebAPI
	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 0;
	}

}
