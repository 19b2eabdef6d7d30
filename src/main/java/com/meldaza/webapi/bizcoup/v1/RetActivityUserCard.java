/*
 * Holds the reply to the getUserCardNum coupon activity call: a status code, a message, a count, a
 * time and a list of card records, each one a UserCard. One constructor fills everything from a
 * VisitSource, copying string values and building one UserCard for each nested "data" source. The
 * other constructor leaves the object empty so it can be filled through setters and addData.
 * Encoding walks the same fields in a fixed order through a VisitObject, joining the strings its
 * begin, value and end callbacks return. The list is handed to each UserCard's own encode along
 * with its 1-based position. Encode overloads that take no visitor or no key table fall back to
 * the inherited context.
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
 * Response-side body: isRequestBody is fixed to false, so it can be built and encoded but cannot
 * create a response of its own.
 */
public class RetActivityUserCard extends AbstractWebAPIBody {
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Returned by mapping() and passed to the context when a response body is created; UserCard
	 * repeats the same value.
	 */
	public static final String mapping_ = "/api/coupon/activity/getUserCardNum";
	
	/**
	 * Leaves the four strings null and data as an empty list, ready for setters and addData.
	 */
	public RetActivityUserCard() {
		super();
	}
	
	/**
	 * Every value is stored exactly as getValue returns it, with no trimming or number parsing, so
	 * datacount is never compared with how many cards are actually read.
	 */
	public RetActivityUserCard(VisitSource visitSource, Map<String, SecureKey> signTable) {
		super();
		
		RetActivityUserCard wr = this;
			
		String tmp;
			
		// the sign is only checked for emptiness, the result is not used
		tmp = visitSource.getValue("sign");
		this.isEmpty(tmp);
		
		tmp = visitSource.getValue("retcode");
		wr.retcode = tmp;
		tmp = visitSource.getValue("retmsg");
		wr.retmsg = tmp;
		tmp = visitSource.getValue("datacount");
		wr.datacount = tmp;
		tmp = visitSource.getValue("time");
		wr.time = tmp;
		// Each nested source becomes one UserCard, appended in the order the list gives; wr.new is
		// needed because UserCard is an inner class tied to this instance.
		List<VisitSource> vsList = visitSource.getNestVisitSources("data");
		for (VisitSource vs : vsList) {
			data.add(wr.new UserCard(vs, signTable));
		}
	}
	
	@Override
	public String encode() {
		// Encodes as position 1 of 1 using the context's visitor and key table, so this.context
		// must already be set or the call fails with a NullPointerException.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo) {
		return this.encode(1, 1, vo, this.context.getSecureKeys());
	}
		
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh map keyed by its own name, so it becomes the only entry
		// in the table forwarded to the cards.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject vo, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, vo, secureKeys);
	}
	
	/**
	 * index and count place this object among its siblings and reach only onObjectBegin and
	 * onObjectEnd; each field carries its own position out of 5, and signTable is passed on
	 * unchanged to every card.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> signTable) {
		RetActivityUserCard wr = this;
		
		StringBuffer wrBuffer = new StringBuffer();
		
		String str_retcode = wr.retcode;
		String str_retmsg = wr.retmsg;
		String str_datacount = wr.datacount;
		String str_time = wr.time;
		// Output is the plain concatenation of the callback strings in call order (object begin,
		// then begin, value and end for each field, then object end), so the visitor alone decides
		// the text format.
		wrBuffer.append(vo.onObjectBegin(index, count, "RetActivityUserCard", wr));
		// Arguments are kind 1 for a plain string field, the field's position, and the total of 5;
		// retcode is 1 of 5 and time is 4 of 5.
		wrBuffer.append(vo.onFieldBegin(1, 1, 5, "retcode", wr)).append(vo.onFieldValue(1, 1, 5, str_retcode, wr)).append(vo.onFieldEnd(1, 1, 5, "retcode", wr));
		wrBuffer.append(vo.onFieldBegin(1, 2, 5, "retmsg", wr)).append(vo.onFieldValue(1, 2, 5, str_retmsg, wr)).append(vo.onFieldEnd(1, 2, 5, "retmsg", wr));
		wrBuffer.append(vo.onFieldBegin(1, 3, 5, "datacount", wr)).append(vo.onFieldValue(1, 3, 5, str_datacount, wr)).append(vo.onFieldEnd(1, 3, 5, "datacount", wr));
		// The list field opens with kind 2 as position 5 of 5 and gets no onFieldValue; its
		// content is whatever the cards' own encodes return between this begin and the matching
		// end.
		wrBuffer.append(vo.onFieldBegin(1, 4, 5, "time", wr)).append(vo.onFieldValue(1, 4, 5, str_time, wr)).append(vo.onFieldEnd(1, 4, 5, "time", wr));		wrBuffer.append(vo.onFieldBegin(2, 5, 5, "data", wr));
		// The size is read before the loop so that every card is told the same total.
		int data_size = wr.data.size();
		List<UserCard> data_tmp = wr.data;
		if (data_tmp != null) {
			int data_index = 1;
			for (UserCard jso : data_tmp) {
				// Post-increment numbers the cards from 1: with three cards they are encoded as
				// (1,3), (2,3) and (3,3).
				wrBuffer.append(jso.encode(data_index++, data_size, vo, signTable));
			}
		}
		// The list field closes before the object does, mirroring the order in which they were
		// opened.
		wrBuffer.append(vo.onFieldEnd(2, 5, 5, "data", wr));wrBuffer.append(vo.onObjectEnd(index, count, "RetActivityUserCard", wr));
		
		return wrBuffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false here, so this check throws on every call before the
		// context is reached.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String returnUrl) {
		// Same guard as above, so the returnUrl variant also always throws.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(mapping_, returnUrl);
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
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
	public int getServerMode() {
		return 0;
	}
	
	private static final long serialVersionUID = 1L;	
	
	/**
	 * One card record: twelve string fields read and encoded the same way as the outer body, with
	 * the same app constants and mapping.
	 */
	public class UserCard extends AbstractWebAPIBody {
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/activity/getUserCardNum";
		
		public UserCard() {
			super();
		}
		
		/**
		 * Reads twelve keys in the same order they are later encoded; as in the outer constructor,
		 * values are stored unconverted.
		 */
		public UserCard(VisitSource visitSource, Map<String, SecureKey> signTable) {
			super();
			
			UserCard wr = this;
				
			String tmp;
				
			// the sign is only checked for emptiness, the result is not used
			tmp = visitSource.getValue("sign");
			this.isEmpty(tmp);
			
			tmp = visitSource.getValue("id");
			wr.id = tmp;
			tmp = visitSource.getValue("cardId");
			wr.cardId = tmp;
			tmp = visitSource.getValue("cardNo");
			wr.cardNo = tmp;
			tmp = visitSource.getValue("cardName");
			wr.cardName = tmp;
			tmp = visitSource.getValue("coupId");
			wr.coupId = tmp;
			tmp = visitSource.getValue("coupNum");
			wr.coupNum = tmp;
			tmp = visitSource.getValue("coupTitle");
			wr.coupTitle = tmp;
			tmp = visitSource.getValue("isDraw");
			wr.isDraw = tmp;
			tmp = visitSource.getValue("awardType");
			wr.awardType = tmp;
			tmp = visitSource.getValue("dingCoin");
			wr.dingCoin = tmp;
			tmp = visitSource.getValue("stepNum");
			wr.stepNum = tmp;
			tmp = visitSource.getValue("awardInfo");
			wr.awardInfo = tmp;
		}
		
		@Override
		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject vo) {
			return this.encode(1, 1, vo, this.context.getSecureKeys());
		}
			
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
		}
		
		@Override
		public String encode(VisitObject vo, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return this.encode(1, 1, vo, secureKeys);
		}
		
		/**
		 * When called from the outer encode, index and count give the card's place in the list;
		 * called through its own encode overloads, it is always 1 of 1.
		 */
		public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> signTable) {
			UserCard wr = this;
			
			StringBuffer wrBuffer = new StringBuffer();
			
			String str_id = wr.id;
			String str_cardId = wr.cardId;
			String str_cardNo = wr.cardNo;
			String str_cardName = wr.cardName;
			String str_coupId = wr.coupId;
			String str_coupNum = wr.coupNum;
			String str_coupTitle = wr.coupTitle;
			String str_isDraw = wr.isDraw;
			String str_awardType = wr.awardType;
			String str_dingCoin = wr.dingCoin;
			String str_stepNum = wr.stepNum;
			String str_awardInfo = wr.awardInfo;
			// Object begin and end use the name "UserCard", so a visitor can tell card objects
			// apart from the enclosing body.
			wrBuffer.append(vo.onObjectBegin(index, count, "UserCard", wr));
			// Every field is kind 1 with total 12; positions run from 1 for id to 12 for
			// awardInfo, matching the order the constructor reads them.
			wrBuffer.append(vo.onFieldBegin(1, 1, 12, "id", wr)).append(vo.onFieldValue(1, 1, 12, str_id, wr)).append(vo.onFieldEnd(1, 1, 12, "id", wr));
			wrBuffer.append(vo.onFieldBegin(1, 2, 12, "cardId", wr)).append(vo.onFieldValue(1, 2, 12, str_cardId, wr)).append(vo.onFieldEnd(1, 2, 12, "cardId", wr));
			wrBuffer.append(vo.onFieldBegin(1, 3, 12, "cardNo", wr)).append(vo.onFieldValue(1, 3, 12, str_cardNo, wr)).append(vo.onFieldEnd(1, 3, 12, "cardNo", wr));
			wrBuffer.append(vo.onFieldBegin(1, 4, 12, "cardName", wr)).append(vo.onFieldValue(1, 4, 12, str_cardName, wr)).append(vo.onFieldEnd(1, 4, 12, "cardName", wr));
			wrBuffer.append(vo.onFieldBegin(1, 5, 12, "coupId", wr)).append(vo.onFieldValue(1, 5, 12, str_coupId, wr)).append(vo.onFieldEnd(1, 5, 12, "coupId", wr));
			wrBuffer.append(vo.onFieldBegin(1, 6, 12, "coupNum", wr)).append(vo.onFieldValue(1, 6, 12, str_coupNum, wr)).append(vo.onFieldEnd(1, 6, 12, "coupNum", wr));
			wrBuffer.append(vo.onFieldBegin(1, 7, 12, "coupTitle", wr)).append(vo.onFieldValue(1, 7, 12, str_coupTitle, wr)).append(vo.onFieldEnd(1, 7, 12, "coupTitle", wr));
			wrBuffer.append(vo.onFieldBegin(1, 8, 12, "isDraw", wr)).append(vo.onFieldValue(1, 8, 12, str_isDraw, wr)).append(vo.onFieldEnd(1, 8, 12, "isDraw", wr));
			wrBuffer.append(vo.onFieldBegin(1, 9, 12, "awardType", wr)).append(vo.onFieldValue(1, 9, 12, str_awardType, wr)).append(vo.onFieldEnd(1, 9, 12, "awardType", wr));
			wrBuffer.append(vo.onFieldBegin(1, 10, 12, "dingCoin", wr)).append(vo.onFieldValue(1, 10, 12, str_dingCoin, wr)).append(vo.onFieldEnd(1, 10, 12, "dingCoin", wr));
			wrBuffer.append(vo.onFieldBegin(1, 11, 12, "stepNum", wr)).append(vo.onFieldValue(1, 11, 12, str_stepNum, wr)).append(vo.onFieldEnd(1, 11, 12, "stepNum", wr));
			wrBuffer.append(vo.onFieldBegin(1, 12, 12, "awardInfo", wr)).append(vo.onFieldValue(1, 12, 12, str_awardInfo, wr)).append(vo.onFieldEnd(1, 12, 12, "awardInfo", wr));
			wrBuffer.append(vo.onObjectEnd(index, count, "UserCard", wr));
			
			return wrBuffer.toString();
		}
		
		@Override
		public boolean isRequestBody() {
			return false;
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
		public int getServerMode() {
			return 0;
		}
		
		/**
		 * All twelve fields are plain strings and hold whatever text was received, including
		 * numeric-looking values such as coupNum or stepNum.
		 */
		private static final long serialVersionUID = 1L;	
			private String id;
		
		private String cardId;
		
		private String cardNo;
		
		private String cardName;
		
		private String coupId;
		
		private String coupNum;
		
		private String coupTitle;
		
		private String isDraw;
		
		private String awardType;
		
		private String dingCoin;
		
		private String stepNum;
		
		private String awardInfo;
		
		public String getId() {
			return this.id;
		}
		
		public String getCardId() {
			return this.cardId;
		}
		
		public String getCardNo() {
			return this.cardNo;
		}
		
		public String getCardName() {
			return this.cardName;
		}
		
		public String getCoupId() {
			return this.coupId;
		}
		
		public String getCoupNum() {
			return this.coupNum;
		}
		
		public String getCoupTitle() {
			return this.coupTitle;
		}
		
		public String getIsDraw() {
			return this.isDraw;
		}
		
		public String getAwardType() {
			return this.awardType;
		}
		
		public String getDingCoin() {
			return this.dingCoin;
		}
		
		public String getStepNum() {
			return this.stepNum;
		}
		
		public String getAwardInfo() {
			return this.awardInfo;
		}
		
		public void setId(String id) {
			this.id = id;
		}
		
		public void setCardId(String cardId) {
			this.cardId = cardId;
		}
		
		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}
		
		public void setCardName(String cardName) {
			this.cardName = cardName;
		}
		
		public void setCoupId(String coupId) {
			this.coupId = coupId;
		}
		
		public void setCoupNum(String coupNum) {
			this.coupNum = coupNum;
		}
		
		public void setCoupTitle(String coupTitle) {
			this.coupTitle = coupTitle;
		}
		
		public void setIsDraw(String isDraw) {
			this.isDraw = isDraw;
		}
		
		public void setAwardType(String awardType) {
			this.awardType = awardType;
		}
		
		public void setDingCoin(String dingCoin) {
			this.dingCoin = dingCoin;
		}
		
		public void setStepNum(String stepNum) {
			this.stepNum = stepNum;
		}
		
		public void setAwardInfo(String awardInfo) {
			this.awardInfo = awardInfo;
		}
		
		@Override
		public String toString() {
			return String.format("{"
			+ "id:%s,"
			+ "cardId:%s,"
			+ "cardNo:%s,"
			+ "cardName:%s,"
			+ "coupId:%s,"
			+ "coupNum:%s,"
			+ "coupTitle:%s,"
			+ "isDraw:%s,"
			+ "awardType:%s,"
			+ "dingCoin:%s,"
			+ "stepNum:%s,"
			+ "awardInfo:%s"
			+ "}",
			id,
			cardId,
			cardNo,
			cardName,
			coupId,
			coupNum,
			coupTitle,
			isDraw,
			awardType,
			dingCoin,
			stepNum,
			awardInfo);
		}
	}
	
	/**
	 * Set by both the constructor and the setter, and encoded as the first field.
	 */
	private String retcode;
	
	private String retmsg;
	
	/**
	 * Kept apart from data: nothing links this string to data.size().
	 */
	private String datacount;
	
	private String time;
	
	/**
	 * Starts as an empty list and is never reassigned in this class, so both constructors leave it
	 * non-null.
	 */
	private List<UserCard> data = new ArrayList<UserCard>();
	
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	public String getDatacount() {
		return this.datacount;
	}
	
	public String getTime() {
		return this.time;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	public void setTime(String time) {
		this.time = time;
	}
	
	/**
	 * Appends without checking for duplicates; cards are encoded in the order they were added.
	 */
	public void addData(UserCard e) {
		this.data.add(e);
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made through it show up in later encode
	 * and toString calls.
	 */
	public List<UserCard> getData() {
		return this.data;
	}
	
	@Override
	public String toString() {
		// data is formatted through the list's own toString, which prints each UserCard's braces
		// inside square brackets.
		return String.format("{"
		+ "retcode:%s,"
		+ "retmsg:%s,"
		+ "datacount:%s,"
		+ "time:%s,"
		+ "data:%s"
		+ "}",
		retcode,
		retmsg,
		datacount,
		time,
		data);
	}
	
	
}
