/*
 * Holds the reply of the card and remaining-days query and converts it to and from the framework's
 * visitor format. The outer constructor reads retcode, retmsg and daysRemaining from a
 * VisitSource, then builds one GetAPPCardDetailList per nested "data" source and shares the key
 * map with each. Encoding runs the reverse path. The outer object emits three text fields, then
 * the list, where each element is told its 1-based position and the list size. Each card element
 * carries twelve text fields that it reads, emits and prints in one fixed order.
 */
package com.meldaza.webapi.bikeca.v1;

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
 * 应用端卡券及有效天数查询
 */
public class RetQueryCardAndDaysRemaining extends AbstractWebAPIBody {
	/**
	 * These constants are returned by appName(), appId() and mapping(), and mapping_ is also the
	 * key handed to context when a response body is requested.
	 */
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/card/queryCardAndDaysRemaining";
	private static final long serialVersionUID = 1L;

	/**
	 * 应用端卡券及有效天数查询
	 */
	public RetQueryCardAndDaysRemaining() { }

	/**
	 * 应用端卡券及有效天数查询
	 * @param nestVisitSource 保存一层嵌套数据的 VisitSource
	 * @param secureKeys 数据来源SecureKey
	 */
	public RetQueryCardAndDaysRemaining(VisitSource nestVisitSource, Map<String, SecureKey> secureKeys) {
		// Each value is read by its wire name. The "sign" value is passed to the inherited
		// isEmpty, the result is discarded, and no field stores it.
		isEmpty(nestVisitSource.getValue("sign"));
		retcode = nestVisitSource.getValue("retcode");
		retmsg = nestVisitSource.getValue("retmsg");
		daysRemaining = nestVisitSource.getValue("daysRemaining");
		// data begins empty through its initializer, so this loop leaves exactly one card per
		// nested source, in the order the sources arrive. Each card is an inner instance tied to
		// this object and gets the same secureKeys map.
		for (VisitSource vs : nestVisitSource.getNestVisitSources("data")) {
			data.add(new GetAPPCardDetailList(vs, secureKeys));
		}
	}

	@Override
	public String encode() {
		// With no arguments, the visitor and key map come from the inherited context, and this
		// object is encoded as position 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is placed in a new map under its own name, so the nested encoding sees
		// only that key.
		Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
		sks.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// This wraps the key in the same way but uses the visitor the caller supplied.
		Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
		sks.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, sks);
	}

	/**
	 * 应用端卡券及有效天数查询
	 */
	public String encode(int no, int total, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// The fields are copied into locals once, and the visitor receives these copies.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String daysRemaining = this.daysRemaining;

		// The callbacks run in a fixed order: object begin, then begin, value and end per field,
		// then object end. The returned pieces are appended in that order. The first number is 1
		// for text fields and 2 for the list, the second is the 1-based field index, and the third
		// is the total of 4 fields.
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(no, total, "RetQueryCardAndDaysRemaining", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "daysRemaining", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, daysRemaining, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "daysRemaining", this));
		// The list field has a begin and an end but no onFieldValue, and the card encodings sit
		// between them. With no cards, only the begin and end pieces appear.
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// <data>
		int no0 = 1;
		// The total comes from data.size(), not from daysRemaining or any count field. With two
		// cards the calls are encode(1,2,...) and then encode(2,2,...).
		int total0 = this.data.size();
		for (GetAPPCardDetailList t : data) {
			sb.append(t.encode(no0++, total0, visitObject, secureKeys));
		}
		// </data>
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(no, total, "RetQueryCardAndDaysRemaining", this));
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody here returns false, so unless a subclass overrides it, this throws before
		// context is used.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		// This has the same guard. When it passes, the version string goes to context along with
		// mapping_.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, version);
	}

	/**
	 * 错误代码
	 */
	private String retcode;

	public String getRetcode() {
		return this.retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**
	 * 错误描述
	 */
	private String retmsg;

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**
	 * 有效总天数
	 */
	private String daysRemaining;

	/**
	 * The value is kept as the text that was read. Nothing in this class sums the cards' values or
	 * checks them against this total.
	 */
	public String getDaysRemaining() {
		return this.daysRemaining;
	}

	public void setDaysRemaining(String daysRemaining) {
		this.daysRemaining = daysRemaining;
	}
	/**
	 * 应用端卡券及有效天数查询
	 */
	private List<GetAPPCardDetailList> data = new ArrayList<GetAPPCardDetailList>();

	/**
	 * This appends to the list that the constructor fills and encode walks, and no other field
	 * changes.
	 */
	public void addData(GetAPPCardDetailList vo) {
		this.data.add(vo);
	}

	/**
	 * This returns the live list, so edits through it affect later encode and toString output.
	 */
	public List<GetAPPCardDetailList> getData() {
		return this.data;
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
		// The constant false marks this class as a response body, and both createResponseBody
		// methods test it.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String toString() {
		// data is printed with List.toString, which uses each card's own toString.
		return String.format(
			"{retcode:%s,retmsg:%s,daysRemaining:%s,data:%s}",
			this.retcode
			,this.retmsg
			,this.daysRemaining
			,this.data
		);
	}

	/**
	 * 应用端卡券及有效天数查询
	 */
	public class GetAPPCardDetailList extends AbstractWebAPIBody {
		/**
		 * These are the same values as the outer class, so a card reports the outer query's app
		 * name, id and mapping. As compile-time constants they are legal in this non-static inner
		 * class.
		 */
		public static final String appName_ = "bikeca";
		public static final String appId_ = "37";
		public static final String mapping_ = "/api/bikeca/card/queryCardAndDaysRemaining";
		private static final long serialVersionUID = 1L;

		/**
		 * 应用端卡券及有效天数查询
		 */
		public GetAPPCardDetailList() { }

		/**
		 * 应用端卡券及有效天数查询
		 * @param nestVisitSource 保存一层嵌套数据的 VisitSource
		 * @param secureKeys 数据来源SecureKey
		 */
		public GetAPPCardDetailList(VisitSource nestVisitSource, Map<String, SecureKey> secureKeys) {
			// Twelve values are read by wire name, and "sign" is treated as in the outer
			// constructor. No nested sources are read, so a card has no sub-list.
			isEmpty(nestVisitSource.getValue("sign"));
			id = nestVisitSource.getValue("id");
			bikeType = nestVisitSource.getValue("bikeType");
			cardType = nestVisitSource.getValue("cardType");
			cardName = nestVisitSource.getValue("cardName");
			cardDetailType = nestVisitSource.getValue("cardDetailType");
			cardTimes = nestVisitSource.getValue("cardTimes");
			cardHour = nestVisitSource.getValue("cardHour");
			cardRentPrice = nestVisitSource.getValue("cardRentPrice");
			cardDiscount = nestVisitSource.getValue("cardDiscount");
			display = nestVisitSource.getValue("display");
			remark = nestVisitSource.getValue("remark");
			grade = nestVisitSource.getValue("grade");
		}

		@Override
		public String encode() {
			// When encoded alone, a card is position 1 of 1. The outer encode passes the card's
			// real position and the list size.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// The single key goes into a fresh map under its own name.
			Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
			sks.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
			sks.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, sks);
		}

		/**
		 * 应用端卡券及有效天数查询
		 */
		public String encode(int no, int total, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			// All twelve fields are copied into locals before any visitor call.
			String id = this.id;
			String bikeType = this.bikeType;
			String cardType = this.cardType;
			String cardName = this.cardName;
			String cardDetailType = this.cardDetailType;
			String cardTimes = this.cardTimes;
			String cardHour = this.cardHour;
			String cardRentPrice = this.cardRentPrice;
			String cardDiscount = this.cardDiscount;
			String display = this.display;
			String remark = this.remark;
			String grade = this.grade;

			// Every field is a text field (first argument 1) with its 1-based index out of a count
			// of 12. For example, cardHour is sent as (1, 7, 12). secureKeys is accepted for the
			// outer loop's call shape but is not used here.
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(no, total, "GetAPPCardDetailList", this));
			sb.append(visitObject.onFieldBegin(1, 1, 12, "id", this));
			sb.append(visitObject.onFieldValue(1, 1, 12, id, this));
			sb.append(visitObject.onFieldEnd(1, 1, 12, "id", this));
			sb.append(visitObject.onFieldBegin(1, 2, 12, "bikeType", this));
			sb.append(visitObject.onFieldValue(1, 2, 12, bikeType, this));
			sb.append(visitObject.onFieldEnd(1, 2, 12, "bikeType", this));
			sb.append(visitObject.onFieldBegin(1, 3, 12, "cardType", this));
			sb.append(visitObject.onFieldValue(1, 3, 12, cardType, this));
			sb.append(visitObject.onFieldEnd(1, 3, 12, "cardType", this));
			sb.append(visitObject.onFieldBegin(1, 4, 12, "cardName", this));
			sb.append(visitObject.onFieldValue(1, 4, 12, cardName, this));
			sb.append(visitObject.onFieldEnd(1, 4, 12, "cardName", this));
			sb.append(visitObject.onFieldBegin(1, 5, 12, "cardDetailType", this));
			sb.append(visitObject.onFieldValue(1, 5, 12, cardDetailType, this));
			sb.append(visitObject.onFieldEnd(1, 5, 12, "cardDetailType", this));
			sb.append(visitObject.onFieldBegin(1, 6, 12, "cardTimes", this));
			sb.append(visitObject.onFieldValue(1, 6, 12, cardTimes, this));
			sb.append(visitObject.onFieldEnd(1, 6, 12, "cardTimes", this));
			sb.append(visitObject.onFieldBegin(1, 7, 12, "cardHour", this));
			sb.append(visitObject.onFieldValue(1, 7, 12, cardHour, this));
			sb.append(visitObject.onFieldEnd(1, 7, 12, "cardHour", this));
			sb.append(visitObject.onFieldBegin(1, 8, 12, "cardRentPrice", this));
			sb.append(visitObject.onFieldValue(1, 8, 12, cardRentPrice, this));
			sb.append(visitObject.onFieldEnd(1, 8, 12, "cardRentPrice", this));
			sb.append(visitObject.onFieldBegin(1, 9, 12, "cardDiscount", this));
			sb.append(visitObject.onFieldValue(1, 9, 12, cardDiscount, this));
			sb.append(visitObject.onFieldEnd(1, 9, 12, "cardDiscount", this));
			sb.append(visitObject.onFieldBegin(1, 10, 12, "display", this));
			sb.append(visitObject.onFieldValue(1, 10, 12, display, this));
			sb.append(visitObject.onFieldEnd(1, 10, 12, "display", this));
			sb.append(visitObject.onFieldBegin(1, 11, 12, "remark", this));
			sb.append(visitObject.onFieldValue(1, 11, 12, remark, this));
			sb.append(visitObject.onFieldEnd(1, 11, 12, "remark", this));
			// grade closes the sequence at index 12 of 12. Adding a field means raising every
			// count from 12, giving the new field the next index, and reading and printing it as
			// well.
			sb.append(visitObject.onFieldBegin(1, 12, 12, "grade", this));
			sb.append(visitObject.onFieldValue(1, 12, 12, grade, this));
			sb.append(visitObject.onFieldEnd(1, 12, 12, "grade", this));
			sb.append(visitObject.onObjectEnd(no, total, "GetAPPCardDetailList", this));
			return sb.toString();
		}

		/**
		 * 权益卡ID
		 */
		private String id;

		public String getId() {
			return this.id;
		}

		public void setId(String id) {
			this.id = id;
		}
		/**
		 * 单车类型
		 */
		private String bikeType;

		public String getBikeType() {
			return this.bikeType;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}
		/**
		 * 卡卷类型
		 */
		private String cardType;

		public String getCardType() {
			return this.cardType;
		}

		public void setCardType(String cardType) {
			this.cardType = cardType;
		}
		/**
		 * 权益卡名称
		 */
		private String cardName;

		public String getCardName() {
			return this.cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}
		/**
		 * 权益卡的类型
		 */
		private String cardDetailType;

		public String getCardDetailType() {
			return this.cardDetailType;
		}

		public void setCardDetailType(String cardDetailType) {
			this.cardDetailType = cardDetailType;
		}
		/**
		 * 次卡次数
		 */
		private String cardTimes;

		public String getCardTimes() {
			return this.cardTimes;
		}

		public void setCardTimes(String cardTimes) {
			this.cardTimes = cardTimes;
		}
		/**
		 * 时长卡时长
		 */
		private String cardHour;

		public String getCardHour() {
			return this.cardHour;
		}

		public void setCardHour(String cardHour) {
			this.cardHour = cardHour;
		}
		/**
		 * 原价
		 */
		private String cardRentPrice;

		/**
		 * The price is stored as received text, and no arithmetic on price or discount happens in
		 * this class.
		 */
		public String getCardRentPrice() {
			return this.cardRentPrice;
		}

		public void setCardRentPrice(String cardRentPrice) {
			this.cardRentPrice = cardRentPrice;
		}
		/**
		 * 折扣
		 */
		private String cardDiscount;

		public String getCardDiscount() {
			return this.cardDiscount;
		}

		public void setCardDiscount(String cardDiscount) {
			this.cardDiscount = cardDiscount;
		}
		/**
		 * 是否显示
		 */
		private String display;

		/**
		 * The value is held as the received text, and nothing here turns it into a boolean or
		 * filters cards by it.
		 */
		public String getDisplay() {
			return this.display;
		}

		public void setDisplay(String display) {
			this.display = display;
		}
		/**
		 * 备注
		 */
		private String remark;

		public String getRemark() {
			return this.remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
		/**
		 * 等级
		 */
		private String grade;

		public String getGrade() {
			return this.grade;
		}

		public void setGrade(String grade) {
			this.grade = grade;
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
			// The fixed false matches the outer class, so a card also counts as a response body.
			return false;
		}

		@Override
		public int getServerMode() {
			return 0;
		}
		
		@Override
		public String toString() {
			// The placeholders follow the same field order as the constructor and encode, so a new
			// field must be added to both the format string and the argument list.
			return String.format(
				"{id:%s,bikeType:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,grade:%s}",
				this.id
				,this.bikeType
				,this.cardType
				,this.cardName
				,this.cardDetailType
				,this.cardTimes
				,this.cardHour
				,this.cardRentPrice
				,this.cardDiscount
				,this.display
				,this.remark
				,this.grade
			);
		}
	}
}
