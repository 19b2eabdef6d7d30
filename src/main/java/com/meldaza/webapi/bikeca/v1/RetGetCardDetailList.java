/*
 * Holds the reply of the card detail list call, three string status fields plus a list of card
 * detail records, and renders it back to text. The constructor that takes a VisitSource reads
 * values by name and builds one nested record for each source under "data". Every encode overload
 * ends in the four-argument encode. That method walks the fields in a fixed order through a
 * VisitObject and joins the strings its callbacks return. Nested records go through the same
 * callbacks with their position and the list size, so the visitor alone decides the output format.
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

public class RetGetCardDetailList extends AbstractWebAPIBody {
    
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/getCardDetailList";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list so decoding and addData can append at once. getData hands out this
	 * same list, so changes made through it show up in later encode and toString calls.
	 */
	private List<GetCardDetailList> data = new ArrayList<GetCardDetailList>();
	
	public RetGetCardDetailList() {
	}
	
	/**
	 * Decodes a reply: each scalar comes from the value stored under the same name, and the nested
	 * sources under "data" become list items in the order the source returns them. For example, a
	 * reply with two entries yields items that encode later numbers 1 and 2 of 2. The keys map is
	 * passed unchanged to each item's constructor.
	 */
	public RetGetCardDetailList(VisitSource visitSource, Map<String, SecureKey> keys) {
		isEmpty(visitSource.getValue("sign"));
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		datacount = visitSource.getValue("datacount");
		// Each item is built as an inner-class instance bound to this reply, because
		// GetCardDetailList is not a static nested class.
		List<VisitSource> nestSources = visitSource.getNestVisitSources("data");
		for (VisitSource unit : nestSources)
			data.add(new GetCardDetailList(unit, keys));
	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the context inherited from
		// AbstractWebAPIBody. An index and count of 1 mark this as a single top-level object.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the one key in a fresh map keyed by its name, so nested item encoders see only
		// this key instead of the context's keys.
		Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
		temp.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), temp);
	}

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
    temp.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, temp);
  }
	
	/**
	 * Emits begin, value and end callbacks for each field in declaration order. In each call the
	 * first number is 1 for a plain value and 2 for the list, the second is the field's position,
	 * and the third is the total of 4 fields. Adding a field means changing that total in every
	 * call. The result is the concatenation of all callback strings.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> keys) {
		// Reads each field once into a local, so the begin, value and end callbacks for a field
		// all see the same value.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer ret = new StringBuffer();
		ret.append(visitObject.onObjectBegin(index, count, "RetGetCardDetailList", this));
		ret.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		ret.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		ret.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		ret.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		ret.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		ret.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		ret.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		ret.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		ret.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field gets only begin and end callbacks around its items, with no onFieldValue
		// call of its own.
		ret.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int size = data.size();
		if (data != null) {
			// Items are numbered from 1 with the list size as count, so three items are encoded
			// with (1,3), (2,3) and (3,3). An empty list produces only the field's begin and end
			// output.
			int tempIndex = 1;
			for (GetCardDetailList unit : data)
				ret.append(unit.encode(tempIndex++, size, visitObject, keys));
		}
		ret.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		ret.append(visitObject.onObjectEnd(index, count, "RetGetCardDetailList", this));
		return ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// In this class isRequestBody returns false, so this check throws unless a subclass
		// overrides isRequestBody. The path passed to the context is the same string as mapping_.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody("/api/bikeca/card/getCardDetailList");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String apiName) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody("/api/bikeca/card/getCardDetailList", apiName);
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

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

  /**
   * Appends to the list that encode walks. Because the item type is an inner class, callers must
   * create items through an instance of this reply, as in reply.new GetCardDetailList().
   */
  public void addData(GetCardDetailList value) {
    this.data.add(value);
  }

	/**
	 * Returns the live list, not a copy, so callers can reorder or clear the items that encode
	 * will emit.
	 */
	public List<GetCardDetailList> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The data list prints through the list's own toString, which calls each item's toString
		// in list order.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", 
				this.retcode, this.retmsg, this.datacount, this.data);
	}

	/**
	 * One card detail record with sixteen string fields. It reports the same app id, app name,
	 * mapping and server mode as the outer reply, and it also answers false to isRequestBody.
	 */
	public class GetCardDetailList extends AbstractWebAPIBody {
	    
	    public static final String appId_ = "37";
	    public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/card/getCardDetailList";
		private static final long serialVersionUID = 1L;
		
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
		private String limitedTimeOffer;
		private String effectiveDays;
		private String terminalType;
		private String discountRemark;
		
		public GetCardDetailList() {
		}
		
		/**
		 * Copies each of the sixteen values from the source under the field's own name. A value
		 * the source lacks becomes whatever getValue returns for that name.
		 */
		public GetCardDetailList(VisitSource visitSource, Map<String, SecureKey> keys) {
			isEmpty(visitSource.getValue("sign"));
			id = visitSource.getValue("id");
			bikeType = visitSource.getValue("bikeType");
			grade = visitSource.getValue("grade");
			cardType = visitSource.getValue("cardType");
			cardName = visitSource.getValue("cardName");
			cardDetailType = visitSource.getValue("cardDetailType");
			cardTimes = visitSource.getValue("cardTimes");
			cardHour = visitSource.getValue("cardHour");
			cardRentPrice = visitSource.getValue("cardRentPrice");
			cardDiscount = visitSource.getValue("cardDiscount");
			display = visitSource.getValue("display");
			remark = visitSource.getValue("remark");
			limitedTimeOffer = visitSource.getValue("limitedTimeOffer");
			effectiveDays = visitSource.getValue("effectiveDays");
			terminalType = visitSource.getValue("terminalType");
			discountRemark = visitSource.getValue("discountRemark");
		}

		@Override
		public String encode() {
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// A single key is wrapped in a one-entry map keyed by its name, matching the shape of
			// the context's key map.
			Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
			temp.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), temp);
		}

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
    temp.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, temp);
  }
		
		/**
		 * The outer encode calls this with the item's position and the list size, so onObjectBegin
		 * and onObjectEnd receive the item's place in the list. The fields are numbered 1 to 16
		 * out of 16 in declaration order; inserting a field means renumbering the later positions
		 * and every total.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> keys) {
			String id = this.id;
			String bikeType = this.bikeType;
			String grade = this.grade;
			String cardType = this.cardType;
			String cardName = this.cardName;
			String cardDetailType = this.cardDetailType;
			String cardTimes = this.cardTimes;
			String cardHour = this.cardHour;
			String cardRentPrice = this.cardRentPrice;
			String cardDiscount = this.cardDiscount;
			String display = this.display;
			String remark = this.remark;
			String limitedTimeOffer = this.limitedTimeOffer;
			String effectiveDays = this.effectiveDays;
			String terminalType = this.terminalType;
			String discountRemark = this.discountRemark;
			StringBuffer ret = new StringBuffer();
			ret.append(visitObject.onObjectBegin(index, count, "GetCardDetailList", this));
			ret.append(visitObject.onFieldBegin(1, 1, 16, "id", this));
			ret.append(visitObject.onFieldValue(1, 1, 16, id, this));
			ret.append(visitObject.onFieldEnd(1, 1, 16, "id", this));
			ret.append(visitObject.onFieldBegin(1, 2, 16, "bikeType", this));
			ret.append(visitObject.onFieldValue(1, 2, 16, bikeType, this));
			ret.append(visitObject.onFieldEnd(1, 2, 16, "bikeType", this));
			ret.append(visitObject.onFieldBegin(1, 3, 16, "grade", this));
			ret.append(visitObject.onFieldValue(1, 3, 16, grade, this));
			ret.append(visitObject.onFieldEnd(1, 3, 16, "grade", this));
			ret.append(visitObject.onFieldBegin(1, 4, 16, "cardType", this));
			ret.append(visitObject.onFieldValue(1, 4, 16, cardType, this));
			ret.append(visitObject.onFieldEnd(1, 4, 16, "cardType", this));
			ret.append(visitObject.onFieldBegin(1, 5, 16, "cardName", this));
			ret.append(visitObject.onFieldValue(1, 5, 16, cardName, this));
			ret.append(visitObject.onFieldEnd(1, 5, 16, "cardName", this));
			ret.append(visitObject.onFieldBegin(1, 6, 16, "cardDetailType", this));
			ret.append(visitObject.onFieldValue(1, 6, 16, cardDetailType, this));
			ret.append(visitObject.onFieldEnd(1, 6, 16, "cardDetailType", this));
			ret.append(visitObject.onFieldBegin(1, 7, 16, "cardTimes", this));
			ret.append(visitObject.onFieldValue(1, 7, 16, cardTimes, this));
			ret.append(visitObject.onFieldEnd(1, 7, 16, "cardTimes", this));
			ret.append(visitObject.onFieldBegin(1, 8, 16, "cardHour", this));
			ret.append(visitObject.onFieldValue(1, 8, 16, cardHour, this));
			ret.append(visitObject.onFieldEnd(1, 8, 16, "cardHour", this));
			ret.append(visitObject.onFieldBegin(1, 9, 16, "cardRentPrice", this));
			ret.append(visitObject.onFieldValue(1, 9, 16, cardRentPrice, this));
			ret.append(visitObject.onFieldEnd(1, 9, 16, "cardRentPrice", this));
			ret.append(visitObject.onFieldBegin(1, 10, 16, "cardDiscount", this));
			ret.append(visitObject.onFieldValue(1, 10, 16, cardDiscount, this));
			ret.append(visitObject.onFieldEnd(1, 10, 16, "cardDiscount", this));
			ret.append(visitObject.onFieldBegin(1, 11, 16, "display", this));
			ret.append(visitObject.onFieldValue(1, 11, 16, display, this));
			ret.append(visitObject.onFieldEnd(1, 11, 16, "display", this));
			ret.append(visitObject.onFieldBegin(1, 12, 16, "remark", this));
			ret.append(visitObject.onFieldValue(1, 12, 16, remark, this));
			ret.append(visitObject.onFieldEnd(1, 12, 16, "remark", this));
			ret.append(visitObject.onFieldBegin(1, 13, 16, "limitedTimeOffer", this));
			ret.append(visitObject.onFieldValue(1, 13, 16, limitedTimeOffer, this));
			ret.append(visitObject.onFieldEnd(1, 13, 16, "limitedTimeOffer", this));
			ret.append(visitObject.onFieldBegin(1, 14, 16, "effectiveDays", this));
			ret.append(visitObject.onFieldValue(1, 14, 16, effectiveDays, this));
			ret.append(visitObject.onFieldEnd(1, 14, 16, "effectiveDays", this));
			ret.append(visitObject.onFieldBegin(1, 15, 16, "terminalType", this));
			ret.append(visitObject.onFieldValue(1, 15, 16, terminalType, this));
			ret.append(visitObject.onFieldEnd(1, 15, 16, "terminalType", this));
			ret.append(visitObject.onFieldBegin(1, 16, 16, "discountRemark", this));
			ret.append(visitObject.onFieldValue(1, 16, 16, discountRemark, this));
			ret.append(visitObject.onFieldEnd(1, 16, 16, "discountRemark", this));
			ret.append(visitObject.onObjectEnd(index, count, "GetCardDetailList", this));
			return ret.toString();
		}

		public String getId() {
			return id;
		}

		public void setId(String value) {
			this.id = value;
		}
		public String getBikeType() {
			return bikeType;
		}

		public void setBikeType(String value) {
			this.bikeType = value;
		}
		public String getGrade() {
			return grade;
		}

		public void setGrade(String value) {
			this.grade = value;
		}
		public String getCardType() {
			return cardType;
		}

		public void setCardType(String value) {
			this.cardType = value;
		}
		public String getCardName() {
			return cardName;
		}

		public void setCardName(String value) {
			this.cardName = value;
		}
		public String getCardDetailType() {
			return cardDetailType;
		}

		public void setCardDetailType(String value) {
			this.cardDetailType = value;
		}
		public String getCardTimes() {
			return cardTimes;
		}

		public void setCardTimes(String value) {
			this.cardTimes = value;
		}
		public String getCardHour() {
			return cardHour;
		}

		public void setCardHour(String value) {
			this.cardHour = value;
		}
		public String getCardRentPrice() {
			return cardRentPrice;
		}

		public void setCardRentPrice(String value) {
			this.cardRentPrice = value;
		}
		public String getCardDiscount() {
			return cardDiscount;
		}

		public void setCardDiscount(String value) {
			this.cardDiscount = value;
		}
		public String getDisplay() {
			return display;
		}

		public void setDisplay(String value) {
			this.display = value;
		}
		public String getRemark() {
			return remark;
		}

		public void setRemark(String value) {
			this.remark = value;
		}
		public String getLimitedTimeOffer() {
			return limitedTimeOffer;
		}

		public void setLimitedTimeOffer(String value) {
			this.limitedTimeOffer = value;
		}
		public String getEffectiveDays() {
			return effectiveDays;
		}

		public void setEffectiveDays(String value) {
			this.effectiveDays = value;
		}
		public String getTerminalType() {
			return terminalType;
		}

		public void setTerminalType(String value) {
			this.terminalType = value;
		}
		public String getDiscountRemark() {
			return discountRemark;
		}

		public void setDiscountRemark(String value) {
			this.discountRemark = value;
		}

		@Override
		public String toString() {
			// Lists the fields in the same order as encode. Each value is formatted with %s, so a
			// null field prints as the word null.
			return String.format("{id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,"
					+ "cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,limitedTimeOffer:%s,"
					+ "effectiveDays:%s,terminalType:%s,discountRemark:%s}", 
					this.id, this.bikeType, this.grade, this.cardType, this.cardName, this.cardDetailType, this.cardTimes, 
					this.cardHour, this.cardRentPrice, this.cardDiscount, this.display, this.remark, this.limitedTimeOffer, 
					this.effectiveDays, this.terminalType, this.discountRemark);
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
			return 3;
		}

    @Override
    public boolean isRequestBody() {
      return false;
    }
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
		return 3;
	}

  /**
   * Returning false means both createResponseBody overloads of this class throw their
   * RuntimeException.
   */
  @Override
  public boolean isRequestBody() {
    return false;
  }
}
