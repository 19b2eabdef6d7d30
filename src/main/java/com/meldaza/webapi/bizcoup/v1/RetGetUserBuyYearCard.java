/*
 * Holds the response of the year-card lookup as fourteen string fields and turns it back into text
 * through a visitor. The VisitSource constructor reads each field under a key equal to its name.
 * Every encode overload funnels into the four-argument encode. That method asks the VisitObject
 * for begin, value and end fragments for each field, wraps them in object begin and end fragments,
 * and concatenates the results in a fixed order. The overloads that take no visitor or no key map
 * read them from the inherited context, so that context must be set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>getUserBuyYearCard</b>是获取用户年卡信息
 *
 * <b>Response Body: </b>RetGetUserBuyYearCard
 *
 */
public class RetGetUserBuyYearCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * {java.lang.String}
	 * 状态码
	 */
	private String retcode;

	/**
	 * {java.lang.String}
	 * 状态码说明
	 */
	private String retmsg;

	/**
	 * {java.lang.String}
	 */
	private String reqStatus;

	/**
	 * {java.lang.String}
	 * 名称
	 */
	private String yearCardName;

	/**
	 * {java.lang.String}
	 * 金额
	 */
	private String yearCardRentPrice;

	/**
	 * {java.lang.String}
	 * 货币单位
	 */
	private String returnCurrency;

	/**
	 * {java.lang.String}
	 * 充值时间
	 */
	private String depositTime;

	/**
	 * {java.lang.String}
	 * 年卡后金额
	 */
	private String yearCardDiscount;

	/**
	 * {java.lang.String}
	 * 开卡时间
	 */
	private String createTime;

	/**
	 * {java.lang.String}
	 */
	private String serviceId;

	/**
	 * {java.lang.String}
	 * 购买渠道
	 */
	private String buyChannel;

	/**
	 * {java.lang.String}
	 * 开卡ID
	 */
	private String orderId;

	/**
	 * {java.lang.String}
	 * 开卡渠道
	 */
	private String rechargeChannel;

	/**
	 * {java.lang.String}
	 * 终端类型
	 */
	private String terminalType;


	/**
	 * Constructor
	 *
	 */
	public RetGetUserBuyYearCard() {
		// Leaves every field null, so a body built this way has to be filled through the setters
		// before encode; otherwise onFieldValue receives null for each unset field.
		super();
	}

	/**
	 * Constructor
	 *
	 * @param visitSource VisitSource
	 * @param secureKeys Map<String, SecureKey>
	 *
	 */
	public RetGetUserBuyYearCard(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// Each field is copied exactly as getValue returns it for that key, with no default,
		// trimming or type conversion applied here.
		super();
	
			isEmpty(visitSource.getValue("sign"));
			// retcode and retmsg are also exposed through the overridden getRetcode and getRetmsg,
			// so code holding only the supertype can read the status.
			retcode = visitSource.getValue("retcode");
			retmsg = visitSource.getValue("retmsg");
	
		
		reqStatus = visitSource.getValue("reqStatus");
		yearCardName = visitSource.getValue("yearCardName");
		yearCardRentPrice = visitSource.getValue("yearCardRentPrice");
		returnCurrency = visitSource.getValue("returnCurrency");
		depositTime = visitSource.getValue("depositTime");
		yearCardDiscount = visitSource.getValue("yearCardDiscount");
		createTime = visitSource.getValue("createTime");
		serviceId = visitSource.getValue("serviceId");
		buyChannel = visitSource.getValue("buyChannel");
		orderId = visitSource.getValue("orderId");
		rechargeChannel = visitSource.getValue("rechargeChannel");
		terminalType = visitSource.getValue("terminalType");
	}

	@Override
	public String encode() {
		// Uses both the visitor and the key map held by the inherited context, and encodes this
		// body as object 1 of 1; if context is null this throws NullPointerException.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		// Takes the visitor from the argument but still reads the key map from context, so context
		// is needed here too.
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its getName(), so only that key is passed down
		// in place of the context's keys.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// Needs neither the context's visitor nor its keys, because both come from the arguments.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * objectPosition and objectMax go only to onObjectBegin and onObjectEnd, while each field call
	 * carries its own index out of 14. The encoded_ locals hold the field values unchanged, so any
	 * escaping or formatting is left to the visitor.
	 */
	public String encode(int objectPosition, int objectMax, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String encoded_retcode = retcode;
		String encoded_retmsg = retmsg;
		String encoded_reqStatus = reqStatus;
		String encoded_yearCardName = yearCardName;
		String encoded_yearCardRentPrice = yearCardRentPrice;
		String encoded_returnCurrency = returnCurrency;
		String encoded_depositTime = depositTime;
		String encoded_yearCardDiscount = yearCardDiscount;
		String encoded_createTime = createTime;
		String encoded_serviceId = serviceId;
		String encoded_buyChannel = buyChannel;
		String encoded_orderId = orderId;
		String encoded_rechargeChannel = rechargeChannel;
		String encoded_terminalType = terminalType;


		// The output is exactly the visitor's fragments concatenated in call order, so reordering
		// the blocks below changes the encoded text.
		StringBuffer buffer = new StringBuffer();

		
			buffer.append(visitObject.onObjectBegin(objectPosition, objectMax, "RetGetUserBuyYearCard", this));

				// Each field sends begin, value and end with the same index and the total 14.
				// Adding or removing a field means renumbering every later index and changing the
				// total in all the calls.
				buffer.append(visitObject.onFieldBegin(1, 1, 14, "retcode", this));
				buffer.append(visitObject.onFieldValue(1, 1, 14, encoded_retcode, this));
				buffer.append(visitObject.onFieldEnd(1, 1, 14, "retcode", this));
				buffer.append(visitObject.onFieldBegin(1, 2, 14, "retmsg", this));
				buffer.append(visitObject.onFieldValue(1, 2, 14, encoded_retmsg, this));
				buffer.append(visitObject.onFieldEnd(1, 2, 14, "retmsg", this));
			
				buffer.append(visitObject.onFieldBegin(1, 3, 14, "reqStatus", this));
				buffer.append(visitObject.onFieldValue(1, 3, 14, encoded_reqStatus, this));
				buffer.append(visitObject.onFieldEnd(1, 3, 14, "reqStatus", this));
			
				buffer.append(visitObject.onFieldBegin(1, 4, 14, "yearCardName", this));
				buffer.append(visitObject.onFieldValue(1, 4, 14, encoded_yearCardName, this));
				buffer.append(visitObject.onFieldEnd(1, 4, 14, "yearCardName", this));
			
				buffer.append(visitObject.onFieldBegin(1, 5, 14, "yearCardRentPrice", this));
				buffer.append(visitObject.onFieldValue(1, 5, 14, encoded_yearCardRentPrice, this));
				buffer.append(visitObject.onFieldEnd(1, 5, 14, "yearCardRentPrice", this));
			
				buffer.append(visitObject.onFieldBegin(1, 6, 14, "returnCurrency", this));
				buffer.append(visitObject.onFieldValue(1, 6, 14, encoded_returnCurrency, this));
				buffer.append(visitObject.onFieldEnd(1, 6, 14, "returnCurrency", this));
			
				buffer.append(visitObject.onFieldBegin(1, 7, 14, "depositTime", this));
				buffer.append(visitObject.onFieldValue(1, 7, 14, encoded_depositTime, this));
				buffer.append(visitObject.onFieldEnd(1, 7, 14, "depositTime", this));
			
				buffer.append(visitObject.onFieldBegin(1, 8, 14, "yearCardDiscount", this));
				buffer.append(visitObject.onFieldValue(1, 8, 14, encoded_yearCardDiscount, this));
				buffer.append(visitObject.onFieldEnd(1, 8, 14, "yearCardDiscount", this));
			
				buffer.append(visitObject.onFieldBegin(1, 9, 14, "createTime", this));
				buffer.append(visitObject.onFieldValue(1, 9, 14, encoded_createTime, this));
				buffer.append(visitObject.onFieldEnd(1, 9, 14, "createTime", this));
			
				buffer.append(visitObject.onFieldBegin(1, 10, 14, "serviceId", this));
				buffer.append(visitObject.onFieldValue(1, 10, 14, encoded_serviceId, this));
				buffer.append(visitObject.onFieldEnd(1, 10, 14, "serviceId", this));
			
				buffer.append(visitObject.onFieldBegin(1, 11, 14, "buyChannel", this));
				buffer.append(visitObject.onFieldValue(1, 11, 14, encoded_buyChannel, this));
				buffer.append(visitObject.onFieldEnd(1, 11, 14, "buyChannel", this));
			
				buffer.append(visitObject.onFieldBegin(1, 12, 14, "orderId", this));
				buffer.append(visitObject.onFieldValue(1, 12, 14, encoded_orderId, this));
				buffer.append(visitObject.onFieldEnd(1, 12, 14, "orderId", this));
			
				buffer.append(visitObject.onFieldBegin(1, 13, 14, "rechargeChannel", this));
				buffer.append(visitObject.onFieldValue(1, 13, 14, encoded_rechargeChannel, this));
				buffer.append(visitObject.onFieldEnd(1, 13, 14, "rechargeChannel", this));
			
				buffer.append(visitObject.onFieldBegin(1, 14, 14, "terminalType", this));
				buffer.append(visitObject.onFieldValue(1, 14, 14, encoded_terminalType, this));
				buffer.append(visitObject.onFieldEnd(1, 14, 14, "terminalType", this));
			// Closes the object with the same position, maximum and name that opened it, so the
			// visitor can pair the two calls.
			buffer.append(visitObject.onObjectEnd(objectPosition, objectMax, "RetGetUserBuyYearCard", this));

		return buffer.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is overridden below to return false, so this check throws on every call
		// and context.createResponseBody is not reached.
		if(!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return (T)context.createResponseBody(RetGetUserBuyYearCard.mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String identifyString) {
		// The same check as the no-argument variant, with identifyString passed on next to the
		// route.
		if(!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return (T)context.createResponseBody(RetGetUserBuyYearCard.mapping_, identifyString);
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * The plain accessors that follow neither validate nor copy. A value set here, null included,
	 * goes to encode and toString unchanged.
	 */
	public String getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(String reqStatus) {
		this.reqStatus = reqStatus;
	}

	public String getYearCardName() {
		return yearCardName;
	}

	public void setYearCardName(String yearCardName) {
		this.yearCardName = yearCardName;
	}

	public String getYearCardRentPrice() {
		return yearCardRentPrice;
	}

	public void setYearCardRentPrice(String yearCardRentPrice) {
		this.yearCardRentPrice = yearCardRentPrice;
	}

	public String getReturnCurrency() {
		return returnCurrency;
	}

	public void setReturnCurrency(String returnCurrency) {
		this.returnCurrency = returnCurrency;
	}

	public String getDepositTime() {
		return depositTime;
	}

	public void setDepositTime(String depositTime) {
		this.depositTime = depositTime;
	}

	public String getYearCardDiscount() {
		return yearCardDiscount;
	}

	public void setYearCardDiscount(String yearCardDiscount) {
		this.yearCardDiscount = yearCardDiscount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getBuyChannel() {
		return buyChannel;
	}

	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRechargeChannel() {
		return rechargeChannel;
	}

	public void setRechargeChannel(String rechargeChannel) {
		this.rechargeChannel = rechargeChannel;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}


	@Override
	public String toString() {
		// Prints all fourteen fields in declaration order; String.format writes a null field as
		// the text null.
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s,terminalType:%s}", retcode, retmsg, reqStatus, yearCardName, yearCardRentPrice, returnCurrency, depositTime, yearCardDiscount, createTime, serviceId, buyChannel, orderId, rechargeChannel, terminalType);
	}

	/**
	 * mapping_ is the route passed to context.createResponseBody and returned by mapping(); appId_
	 * and appName_ are returned by appId() and appName().
	 */
	public final static String mapping_ = "/api/coupon/purchase/getUserBuyYearCard";
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";

	/**
	 * Returning false marks this type as a response body, and it is the value the
	 * createResponseBody checks test.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public String mapping() { return mapping_; }

	/**
	 * Fixed at 3 for this type, whereas the list response in this package returns 0.
	 */
	@Override
	public int getServerMode() { return 3; }
}
