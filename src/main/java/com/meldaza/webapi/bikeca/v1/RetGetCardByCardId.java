/*
 * Holds a fourteen-field card reply and turns it to and from the visitor form. The VisitSource
 * constructor copies each field by its key, and the setters allow filling it by hand. encode walks
 * the same fields in the same order as the constructor, handing each to the visitor with its
 * position out of 14, and every public encode overload ends in the four-argument form as element 1
 * of 1. There is no nested list, so the key map passed to encode is not forwarded anywhere.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to PostGetCardByCardId: one card.
 */
public class RetGetCardByCardId extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId and appName are shared with the other bikeca reply classes in this package; only
	 * mapping differs between them.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/getCardByCardId";

	/**
	 * Every field, including the numeric-looking cardTimes, cardHour, cardRentPrice and
	 * cardDiscount, is kept as the raw string from the source, with no parsing or range checks
	 * here.
	 */
	private String retcode;
	private String retmsg;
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

	public RetGetCardByCardId() {
	}

	/**
	 * The keys read here are the same strings encode gives the visitor as field names, so renaming
	 * a field means changing both places.
	 */
	public RetGetCardByCardId(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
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
		// Both the visitor and the key map come from the inherited context, so context must
		// already hold a visit pair.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Builds a fresh one-entry map keyed by the key's own name, so this path never consults
		// the context's key map.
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

	/**
	 * Appends each visitor callback's output in a fixed order: object begin, then begin, value and
	 * end for each field, then object end.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetGetCardByCardId", this));
		// Each field is tagged (1, k, 14), a plain value at position k of 14; cardName, for
		// example, is (1, 7, 14). Adding a field means raising 14 in every call and giving the new
		// field the next position.
		sb.append(visitor.onFieldBegin(1, 1, 14, "retcode", this)).append(visitor.onFieldValue(1, 1, 14, retcode, this)).append(visitor.onFieldEnd(1, 1, 14, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 14, "retmsg", this)).append(visitor.onFieldValue(1, 2, 14, retmsg, this)).append(visitor.onFieldEnd(1, 2, 14, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 14, "id", this)).append(visitor.onFieldValue(1, 3, 14, id, this)).append(visitor.onFieldEnd(1, 3, 14, "id", this));
		sb.append(visitor.onFieldBegin(1, 4, 14, "bikeType", this)).append(visitor.onFieldValue(1, 4, 14, bikeType, this)).append(visitor.onFieldEnd(1, 4, 14, "bikeType", this));
		sb.append(visitor.onFieldBegin(1, 5, 14, "grade", this)).append(visitor.onFieldValue(1, 5, 14, grade, this)).append(visitor.onFieldEnd(1, 5, 14, "grade", this));
		sb.append(visitor.onFieldBegin(1, 6, 14, "cardType", this)).append(visitor.onFieldValue(1, 6, 14, cardType, this)).append(visitor.onFieldEnd(1, 6, 14, "cardType", this));
		sb.append(visitor.onFieldBegin(1, 7, 14, "cardName", this)).append(visitor.onFieldValue(1, 7, 14, cardName, this)).append(visitor.onFieldEnd(1, 7, 14, "cardName", this));
		sb.append(visitor.onFieldBegin(1, 8, 14, "cardDetailType", this)).append(visitor.onFieldValue(1, 8, 14, cardDetailType, this)).append(visitor.onFieldEnd(1, 8, 14, "cardDetailType", this));
		sb.append(visitor.onFieldBegin(1, 9, 14, "cardTimes", this)).append(visitor.onFieldValue(1, 9, 14, cardTimes, this)).append(visitor.onFieldEnd(1, 9, 14, "cardTimes", this));
		sb.append(visitor.onFieldBegin(1, 10, 14, "cardHour", this)).append(visitor.onFieldValue(1, 10, 14, cardHour, this)).append(visitor.onFieldEnd(1, 10, 14, "cardHour", this));
		sb.append(visitor.onFieldBegin(1, 11, 14, "cardRentPrice", this)).append(visitor.onFieldValue(1, 11, 14, cardRentPrice, this)).append(visitor.onFieldEnd(1, 11, 14, "cardRentPrice", this));
		sb.append(visitor.onFieldBegin(1, 12, 14, "cardDiscount", this)).append(visitor.onFieldValue(1, 12, 14, cardDiscount, this)).append(visitor.onFieldEnd(1, 12, 14, "cardDiscount", this));
		sb.append(visitor.onFieldBegin(1, 13, 14, "display", this)).append(visitor.onFieldValue(1, 13, 14, display, this)).append(visitor.onFieldEnd(1, 13, 14, "display", this));
		sb.append(visitor.onFieldBegin(1, 14, 14, "remark", this)).append(visitor.onFieldValue(1, 14, 14, remark, this)).append(visitor.onFieldEnd(1, 14, 14, "remark", this));
		// index and count are passed unchanged to both object begin and object end, so a visitor
		// sees matching values at each end.
		sb.append(visitor.onObjectEnd(index, count, "RetGetCardByCardId", this));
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * These override accessors declared in the superclass, so code holding the base type can read
	 * and set the result code and message.
	 */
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
	 * Plain accessors with no checks; a null or empty value is stored as given and later passed to
	 * the visitor as is.
	 */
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
		// Values appear in encode's order, and a null field prints as the text null.
		return String.format("{retcode:%s,retmsg:%s,id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s}", retcode, retmsg, id, bikeType, grade, cardType, cardName, cardDetailType, cardTimes, cardHour, cardRentPrice, cardDiscount, display, remark);
	}
}
