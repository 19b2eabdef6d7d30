/*
 * Holds a list response: status fields, a record count and a list of year-card records, where each
 * record is an inner GetUserBuyYearCardList with eleven string fields. The VisitSource constructor
 * reads the top-level values, then builds one inner record for each nested source under "data" and
 * passes its key map down. Encoding follows the same shape. The outer encode emits its three
 * scalar fields and opens the data field. It then calls each record's own encode with that
 * record's 1-based position and the list size, and closes the field inside the outer object's
 * begin and end fragments. The inner class is not static, so every record is tied to an enclosing
 * list instance.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>getUserBuyYearCardList</b>是获取用户开卡列表信息信息
 *
 * <b>Response Body: </b>RetGetUserBuyYearCardList
 *
 */
public class RetGetUserBuyYearCardList extends AbstractWebAPIBody {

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
	 * 开卡记录数
	 */
	private String datacount;

	/**
	 * {java.util.List<com.meldaza.webapi.bizcoup.v1.RetGetUserBuyYearCardList.GetUserBuyYearCardList>}
	 * data
	 */
	private List<GetUserBuyYearCardList> data = new ArrayList<>();


	/**
	 * Constructor
	 *
	 */
	public RetGetUserBuyYearCardList() {
		// data already holds an empty list from its initializer, so it is never null after
		// construction; every other field starts null.
		super();
	}

	/**
	 * Constructor
	 *
	 * @param visitSource VisitSource
	 * @param secureKeys Map<String, SecureKey>
	 *
	 */
	public RetGetUserBuyYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// Reads under keys equal to the field names, as the single-card response does, and copies
		// each value without conversion.
		super();
	
			isEmpty(visitSource.getValue("sign"));
			retcode = visitSource.getValue("retcode");
			retmsg = visitSource.getValue("retmsg");
	
		// datacount stays as the source's string and is never compared with the number of records
		// parsed into data.
		datacount = visitSource.getValue("datacount");
		// Adds one record for each nested source, in the order getNestVisitSources yields them,
		// and hands the same secureKeys map to every record constructor. Creating the inner record
		// here binds it to this instance as its enclosing object.
		for (VisitSource nestedVisitSource : visitSource.getNestVisitSources("data")) {
			data.add(new GetUserBuyYearCardList(nestedVisitSource, secureKeys));
		}
	}

	@Override
	public String encode() {
		// Reads the visitor and keys from the inherited context and encodes this body as object 1
		// of 1; context must be set first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Replaces the context's keys with a one-entry map under the key's getName(); the same map
		// is later passed to every record.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// Takes both the visitor and the single key from the arguments, so the visitor in context
		// is not used.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Only the three scalar fields go through locals; the list is read straight from the data
	 * field when its records are encoded.
	 */
	public String encode(int objectPosition, int objectMax, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String encoded_retcode = retcode;
		String encoded_retmsg = retmsg;
		String encoded_datacount = datacount;


		StringBuffer buffer = new StringBuffer();

		
			buffer.append(visitObject.onObjectBegin(objectPosition, objectMax, "RetGetUserBuyYearCardList", this));

				// The total here is 4: three scalar fields plus the data list, which is field 4.
				buffer.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
				buffer.append(visitObject.onFieldValue(1, 1, 4, encoded_retcode, this));
				buffer.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
				buffer.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
				buffer.append(visitObject.onFieldValue(1, 2, 4, encoded_retmsg, this));
				buffer.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
			
				buffer.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
				buffer.append(visitObject.onFieldValue(1, 3, 4, encoded_datacount, this));
				buffer.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
			
				// The data field opens with first argument 2 where the scalar fields pass 1, and
				// it has no onFieldValue call. Its content is whatever the records' encode calls
				// return.
				buffer.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
			// Each record receives its position counted from 1 and the list size. For example,
			// three records are encoded as 1 of 3, 2 of 3 and 3 of 3, and these pairs reach the
			// record's onObjectBegin and onObjectEnd. An empty list writes nothing between the
			// field's begin and end.
			int itemCount_data = data.size();
			if(data != null) { int count = 1; for (GetUserBuyYearCardList item : data) { buffer.append(item.encode(count++, itemCount_data, visitObject, secureKeys)); } }
				// The field end comes before the object end, so the records sit inside the data
				// field, which in turn sits inside the outer object.
				buffer.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
			buffer.append(visitObject.onObjectEnd(objectPosition, objectMax, "RetGetUserBuyYearCardList", this));

		return buffer.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this type, so the check throws on every call before the
		// context is used.
		if(!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return (T)context.createResponseBody(RetGetUserBuyYearCardList.mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String identifyString) {
		// Performs the same check as the no-argument variant; identifyString is forwarded only if
		// that check passes.
		if(!isRequestBody()) { throw new RuntimeException("this object is not a WebAPI RequestBody"); }
		return (T)context.createResponseBody(RetGetUserBuyYearCardList.mapping_, identifyString);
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

	public String getDatacount() {
		return datacount;
	}

	/**
	 * The setter does not touch data, so datacount and the list size can differ.
	 */
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Appends to the end of the list, so the record is encoded after the ones parsed from the
	 * source. It must not be null, because encode calls encode on every item.
	 */
	public void addData(GetUserBuyYearCardList data) {
		this.data.add(data);
	}

	/**
	 * Returns the live list, not a copy, so changes made through it change what encode and
	 * toString emit.
	 */
	public List<GetUserBuyYearCardList> getData() {
		return data;
	}


	@Override
	public String toString() {
		// data is formatted through the list's toString, which calls each record's toString, so
		// the records appear in brace form inside square brackets.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * The route, app id and app name that the route-based methods return for this list type.
	 */
	public final static String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";

	@Override
	public boolean isRequestBody() { return false; }
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public String mapping() { return mapping_; }

	/**
	 * Fixed at 0 for this type and for its inner record type.
	 */
	@Override
	public int getServerMode() { return 0; }


	/**
	 * <b>GetUserBuyYearCardList</b>是单条开卡记录
	 *
	 */
	public class GetUserBuyYearCardList extends AbstractWebAPIBody {

		/**
		 * Each record keeps the single-card response's record fields but has no retcode, retmsg or
		 * reqStatus. It also does not override getRetcode, getRetmsg or createResponseBody.
		 */
		private static final long serialVersionUID = 1L;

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
		public GetUserBuyYearCardList() {
			// Leaves all eleven fields null until the setters fill them.
			super();
		}

		/**
		 * Constructor
		 *
		 * @param visitSource VisitSource
		 * @param secureKeys Map<String, SecureKey>
		 *
		 */
		public GetUserBuyYearCardList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			super();
	
			// Items carry no retcode or retmsg. Only the record fields are read.
			isEmpty(visitSource.getValue("sign"));

			// Each field is read under a key equal to its name, and its value is copied unchanged.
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
			// When called on its own, a record encodes as object 1 of 1 using the context's
			// visitor and keys. When the parent list encodes it, the parent passes the record's
			// real position and the list size instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// The single key is wrapped under its getName() and replaces the context's keys for
			// this call only.
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Uses the position and maximum it receives only for the object begin and end fragments.
		 * Fields are numbered 1 to 11 out of a total of 11, independent of the record's place in
		 * the list.
		 */
		public String encode(int objectPosition, int objectMax, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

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


			StringBuffer buffer = new StringBuffer();

				buffer.append(visitObject.onObjectBegin(objectPosition, objectMax, "GetUserBuyYearCardList", this));

					// Every field sends begin, value and end with the same index, so adding a
					// field means renumbering the fields after it and changing the total 11 in all
					// the calls.
					buffer.append(visitObject.onFieldBegin(1, 1, 11, "yearCardName", this));
					buffer.append(visitObject.onFieldValue(1, 1, 11, encoded_yearCardName, this));
					buffer.append(visitObject.onFieldEnd(1, 1, 11, "yearCardName", this));
			
					buffer.append(visitObject.onFieldBegin(1, 2, 11, "yearCardRentPrice", this));
					buffer.append(visitObject.onFieldValue(1, 2, 11, encoded_yearCardRentPrice, this));
					buffer.append(visitObject.onFieldEnd(1, 2, 11, "yearCardRentPrice", this));
			
					buffer.append(visitObject.onFieldBegin(1, 3, 11, "returnCurrency", this));
					buffer.append(visitObject.onFieldValue(1, 3, 11, encoded_returnCurrency, this));
					buffer.append(visitObject.onFieldEnd(1, 3, 11, "returnCurrency", this));
			
					buffer.append(visitObject.onFieldBegin(1, 4, 11, "depositTime", this));
					buffer.append(visitObject.onFieldValue(1, 4, 11, encoded_depositTime, this));
					buffer.append(visitObject.onFieldEnd(1, 4, 11, "depositTime", this));
			
					buffer.append(visitObject.onFieldBegin(1, 5, 11, "yearCardDiscount", this));
					buffer.append(visitObject.onFieldValue(1, 5, 11, encoded_yearCardDiscount, this));
					buffer.append(visitObject.onFieldEnd(1, 5, 11, "yearCardDiscount", this));
			
					buffer.append(visitObject.onFieldBegin(1, 6, 11, "createTime", this));
					buffer.append(visitObject.onFieldValue(1, 6, 11, encoded_createTime, this));
					buffer.append(visitObject.onFieldEnd(1, 6, 11, "createTime", this));
			
					buffer.append(visitObject.onFieldBegin(1, 7, 11, "serviceId", this));
					buffer.append(visitObject.onFieldValue(1, 7, 11, encoded_serviceId, this));
					buffer.append(visitObject.onFieldEnd(1, 7, 11, "serviceId", this));
			
					buffer.append(visitObject.onFieldBegin(1, 8, 11, "buyChannel", this));
					buffer.append(visitObject.onFieldValue(1, 8, 11, encoded_buyChannel, this));
					buffer.append(visitObject.onFieldEnd(1, 8, 11, "buyChannel", this));
			
					buffer.append(visitObject.onFieldBegin(1, 9, 11, "orderId", this));
					buffer.append(visitObject.onFieldValue(1, 9, 11, encoded_orderId, this));
					buffer.append(visitObject.onFieldEnd(1, 9, 11, "orderId", this));
			
					buffer.append(visitObject.onFieldBegin(1, 10, 11, "rechargeChannel", this));
					buffer.append(visitObject.onFieldValue(1, 10, 11, encoded_rechargeChannel, this));
					buffer.append(visitObject.onFieldEnd(1, 10, 11, "rechargeChannel", this));
			
					buffer.append(visitObject.onFieldBegin(1, 11, 11, "terminalType", this));
					buffer.append(visitObject.onFieldValue(1, 11, 11, encoded_terminalType, this));
					buffer.append(visitObject.onFieldEnd(1, 11, 11, "terminalType", this));
				// Ends the record with the position and maximum it was given, matching its begin
				// fragment, so the visitor can tell where each list item closes.
				buffer.append(visitObject.onObjectEnd(objectPosition, objectMax, "GetUserBuyYearCardList", this));

			return buffer.toString();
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
			// Prints the eleven record fields in declaration order; null values appear as the text
			// null.
			return String.format("{yearCardName:%s,yearCardRentPrice:%s,returnCurrency:%s,depositTime:%s,yearCardDiscount:%s,createTime:%s,serviceId:%s,buyChannel:%s,orderId:%s,rechargeChannel:%s,terminalType:%s}", yearCardName, yearCardRentPrice, returnCurrency, depositTime, yearCardDiscount, createTime, serviceId, buyChannel, orderId, rechargeChannel, terminalType);
		}

		/**
		 * The record repeats the parent's route, app id and app name, so mapping() on a record
		 * returns the list route.
		 */
		public final static String mapping_ = "/api/coupon/purchase/getUserBuyYearCardList";
		public final static String appId_ = "40";
		public final static String appName_ = "bizcoup";

		/**
		 * Returning false also marks each record as a response body.
		 */
		@Override
		public boolean isRequestBody() { return false; }
		@Override
		public String appId() { return appId_; }
		@Override
		public String appName() { return appName_; }
		@Override
		public String mapping() { return mapping_; }

		@Override
		public int getServerMode() { return 0; }
	}
}
