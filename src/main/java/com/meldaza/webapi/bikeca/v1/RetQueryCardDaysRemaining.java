/*
 * Holds the decoded reply of the card days-remaining route and writes it back out through a
 * visitor. The VisitSource constructor fills retcode, retmsg and daysRemaining, then turns each
 * nested source under "data" into one GetAPPCardDetailList in source order. On encode the outer
 * object opens, the three scalars are visited, each card is encoded inside the data field with its
 * 1-based index and the list size, and the object closes. The same list backs the constructor,
 * addGetAPPCardDetailList, getData and encode, so cards added by any of them are written on the
 * next encode.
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
 * Reply to PostQueryCardDaysRemainingd: days left and the cards held.
 */
public class RetQueryCardDaysRemaining extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * The nested card class repeats these three constants with equal values, so a card reports the
	 * same app and route as the reply containing it.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/queryCardDaysRemaining";

	private String retcode;
	private String retmsg;
	/**
	 * Stored as the received string; no code here parses it as a number or compares it with the
	 * cards in data.
	 */
	private String daysRemaining;
	/**
	 * Created at declaration so that both constructors leave a usable list for the constructor
	 * loop and addGetAPPCardDetailList to append to.
	 */
	private List<GetAPPCardDetailList> data = new ArrayList<GetAPPCardDetailList>();

	public RetQueryCardDaysRemaining() {
	}

	public RetQueryCardDaysRemaining(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		daysRemaining = source.getValue("daysRemaining");
		// Cards are appended in the order the source yields them, and that order becomes each
		// card's 1-based index when encoded.
		for (VisitSource item : source.getNestVisitSources("data")) {
			// The same key map goes to every card, whose constructor reads no field through it.
			data.add(new GetAPPCardDetailList(item, secureKeys));
		}
	}

	@Override
	public String encode() {
		// A top-level encode always counts as entry 1 of 1, using the visitor and key map of the
		// inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The map holds just this one key, stored under the key's own name.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Unlike the overload above, the visitor here is the caller's rather than the context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetQueryCardDaysRemaining", this));
		// The numbers before the name are kind, position and total: kind 1 is a scalar, and the
		// total 4 counts retcode, retmsg, daysRemaining and data. A new field needs new positions
		// and a raised total in every call.
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "daysRemaining", this)).append(visitor.onFieldValue(1, 3, 4, daysRemaining, this)).append(visitor.onFieldEnd(1, 3, 4, "daysRemaining", this));
		// Kind 2 marks the nested table at position 4 of 4; its end marker below must repeat these
		// numbers.
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		int no = 0;
		for (GetAPPCardDetailList item : data) {
			// The pre-increment gives 1-based indices, so two cards are encoded as (1,2) and
			// (2,2). With no cards only the begin and end markers of data are written.
			sb.append(item.encode(++no, data.size(), visitor, secureKeys));
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitor.onObjectEnd(index, count, "RetQueryCardDaysRemaining", this));
		return sb.toString();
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

	@Override
	public boolean isRequestBody() {
		return false;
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

	public String getDaysRemaining() {
		return daysRemaining;
	}

	public void setDaysRemaining(String daysRemaining) {
		this.daysRemaining = daysRemaining;
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes show up in the next encode.
	 */
	public List<GetAPPCardDetailList> getData() {
		return data;
	}

	public void setData(List<GetAPPCardDetailList> data) {
		// The list is taken as is; a null list makes addGetAPPCardDetailList and encode throw
		// NullPointerException.
		this.data = data;
	}

	public void addGetAPPCardDetailList(GetAPPCardDetailList item) {
		data.add(item);
	}

	@Override
	public String toString() {
		// The data part prints through the list's toString, which for an ArrayList calls each
		// card's toString.
		return String.format("{retcode:%s,retmsg:%s,daysRemaining:%s,data:%s}", retcode, retmsg, daysRemaining, data);
	}

	/**
	 * One card.
	 */
	public static class GetAPPCardDetailList extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		public static final String appId_ = "37";
		public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/card/queryCardDaysRemaining";

		private String id;
		private String bikeType;
		private String grade;
		private String cardType;
		private String cardName;
		private String cardDetailType;
		private String cardTimes;
		private String cardHour;
		private String cardRentPrice;
		private String cardDiscount;
		private String display;
		private String remark;

		public GetAPPCardDetailList() {
		}

		/**
		 * All twelve fields are read under their exact names; the key map is not consulted, so
		 * every value stays as received.
		 */
		public GetAPPCardDetailList(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			id = source.getValue("id");
			bikeType = source.getValue("bikeType");
			grade = source.getValue("grade");
			cardType = source.getValue("cardType");
			cardName = source.getValue("cardName");
			cardDetailType = source.getValue("cardDetailType");
			cardTimes = source.getValue("cardTimes");
			cardHour = source.getValue("cardHour");
			cardRentPrice = source.getValue("cardRentPrice");
			cardDiscount = source.getValue("cardDiscount");
			display = source.getValue("display");
			remark = source.getValue("remark");
		}

		@Override
		public String encode() {
			// A card encoded on its own is entry 1 of 1, not its place in the parent list.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitor, secureKeys);
		}

		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			// Index and count come from the parent, for example 3 and 5 for the third of five
			// cards.
			sb.append(visitor.onObjectBegin(index, count, "GetAPPCardDetailList", this));
			// A card has 12 positions, one per field in declaration order, and no nested table, so
			// every call here uses kind 1 and total 12.
			sb.append(visitor.onFieldBegin(1, 1, 12, "id", this)).append(visitor.onFieldValue(1, 1, 12, id, this)).append(visitor.onFieldEnd(1, 1, 12, "id", this));
			sb.append(visitor.onFieldBegin(1, 2, 12, "bikeType", this)).append(visitor.onFieldValue(1, 2, 12, bikeType, this)).append(visitor.onFieldEnd(1, 2, 12, "bikeType", this));
			sb.append(visitor.onFieldBegin(1, 3, 12, "grade", this)).append(visitor.onFieldValue(1, 3, 12, grade, this)).append(visitor.onFieldEnd(1, 3, 12, "grade", this));
			sb.append(visitor.onFieldBegin(1, 4, 12, "cardType", this)).append(visitor.onFieldValue(1, 4, 12, cardType, this)).append(visitor.onFieldEnd(1, 4, 12, "cardType", this));
			sb.append(visitor.onFieldBegin(1, 5, 12, "cardName", this)).append(visitor.onFieldValue(1, 5, 12, cardName, this)).append(visitor.onFieldEnd(1, 5, 12, "cardName", this));
			sb.append(visitor.onFieldBegin(1, 6, 12, "cardDetailType", this)).append(visitor.onFieldValue(1, 6, 12, cardDetailType, this)).append(visitor.onFieldEnd(1, 6, 12, "cardDetailType", this));
			sb.append(visitor.onFieldBegin(1, 7, 12, "cardTimes", this)).append(visitor.onFieldValue(1, 7, 12, cardTimes, this)).append(visitor.onFieldEnd(1, 7, 12, "cardTimes", this));
			sb.append(visitor.onFieldBegin(1, 8, 12, "cardHour", this)).append(visitor.onFieldValue(1, 8, 12, cardHour, this)).append(visitor.onFieldEnd(1, 8, 12, "cardHour", this));
			sb.append(visitor.onFieldBegin(1, 9, 12, "cardRentPrice", this)).append(visitor.onFieldValue(1, 9, 12, cardRentPrice, this)).append(visitor.onFieldEnd(1, 9, 12, "cardRentPrice", this));
			sb.append(visitor.onFieldBegin(1, 10, 12, "cardDiscount", this)).append(visitor.onFieldValue(1, 10, 12, cardDiscount, this)).append(visitor.onFieldEnd(1, 10, 12, "cardDiscount", this));
			sb.append(visitor.onFieldBegin(1, 11, 12, "display", this)).append(visitor.onFieldValue(1, 11, 12, display, this)).append(visitor.onFieldEnd(1, 11, 12, "display", this));
			sb.append(visitor.onFieldBegin(1, 12, 12, "remark", this)).append(visitor.onFieldValue(1, 12, 12, remark, this)).append(visitor.onFieldEnd(1, 12, 12, "remark", this));
			sb.append(visitor.onObjectEnd(index, count, "GetAPPCardDetailList", this));
			return sb.toString();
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

		@Override
		public boolean isRequestBody() {
			return false;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getBikeType() {
			return bikeType;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}

		public String getGrade() {
			return grade;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public String getCardType() {
			return cardType;
		}

		public void setCardType(String cardType) {
			this.cardType = cardType;
		}

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		public String getCardDetailType() {
			return cardDetailType;
		}

		public void setCardDetailType(String cardDetailType) {
			this.cardDetailType = cardDetailType;
		}

		public String getCardTimes() {
			return cardTimes;
		}

		public void setCardTimes(String cardTimes) {
			this.cardTimes = cardTimes;
		}

		public String getCardHour() {
			return cardHour;
		}

		public void setCardHour(String cardHour) {
			this.cardHour = cardHour;
		}

		public String getCardRentPrice() {
			return cardRentPrice;
		}

		public void setCardRentPrice(String cardRentPrice) {
			this.cardRentPrice = cardRentPrice;
		}

		public String getCardDiscount() {
			return cardDiscount;
		}

		public void setCardDiscount(String cardDiscount) {
			this.cardDiscount = cardDiscount;
		}

		public String getDisplay() {
			return display;
		}

		public void setDisplay(String display) {
			this.display = display;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		@Override
		public String toString() {
			// Values print as stored; a null field shows as "null" through String.format.
			return String.format("{id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s}", id, bikeType, grade, cardType, cardName, cardDetailType, cardTimes, cardHour, cardRentPrice, cardDiscount, display, remark);
		}
	}
}
