/*
 * Holds the reply to drawing a coupon: a return code and message, plus member card number and
 * type, a success flag, a coupon batch id, a coupon number, a title and a picture number, all kept
 * as strings. The VisitSource constructor copies each of the nine values by name. Every encode
 * overload ends in the four-argument encode, which emits the nine fields in declaration order
 * between object begin and end callbacks. The retcode and retmsg accessors override inherited
 * ones; the rest are plain getters and setters.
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
 * 领取赠券的返回
 *
 */
public class RetNationalDrawCoupon extends AbstractWebAPIBody{

	public static final String appId_="40";
	public static final String appName_="bizcoup";
	/**
	 * The endpoint path returned by mapping and used as the key for context.createResponseBody.
	 */
	public static final String mapping_="/api/coupon/activity/nationalDrawCoupon";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	/**
	 * 会员卡号
	 */
	private String cardNo;
	/**
	 * 会员卡类型
	 */
	private String cardName;
	/**
	 * 是否领取成功
	 */
	private String isDraw;
	/**
	 * 券优惠信息
赠券批号
	 */
	private String coupId;
	/**
	 * 优惠券号码
	 */
	private String coupNum;
	/**
	 * 优惠券名称
	 */
	private String coupTitle;
	/**
	 * 卡券图片编号
	 */
	private String picNo;


	@Override
	public String encode() {
		// Encodes as position 1 of 1, using the visitor and the key map from the inherited
		// context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a new map keyed by its name, so the four-argument encode sees
		// one key.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, vo, secureKeys);
	}

	/**
	 * Emits the nine fields as kind 1 values at positions 1 to 9 of 9, in declaration order:
	 * retcode is 1 of 9 and picNo is 9 of 9. Adding a field means raising every total to the new
	 * count and giving it the next position. The key map is not read.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _cardNo = cardNo;
		String _cardName = cardName;
		String _isDraw = isDraw;
		String _coupId = coupId;
		String _coupNum = coupNum;
		String _coupTitle = coupTitle;
		String _picNo = picNo;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, count, "RetNationalDrawCoupon", this));
		/*成员：retcode*/
		sb.append(vo.onFieldBegin(1, 1, 9, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 9, _retcode, this));
		sb.append(vo.onFieldEnd(1, 1, 9, "retcode", this));
		/*成员：retmsg*/
		sb.append(vo.onFieldBegin(1, 2, 9, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 9, _retmsg, this));
		sb.append(vo.onFieldEnd(1, 2, 9, "retmsg", this));
		/*成员：cardNo*/
		sb.append(vo.onFieldBegin(1, 3, 9, "cardNo", this));
		sb.append(vo.onFieldValue(1, 3, 9, _cardNo, this));
		sb.append(vo.onFieldEnd(1, 3, 9, "cardNo", this));
		/*成员：cardName*/
		sb.append(vo.onFieldBegin(1, 4, 9, "cardName", this));
		sb.append(vo.onFieldValue(1, 4, 9, _cardName, this));
		sb.append(vo.onFieldEnd(1, 4, 9, "cardName", this));
		/*成员：isDraw*/
		sb.append(vo.onFieldBegin(1, 5, 9, "isDraw", this));
		sb.append(vo.onFieldValue(1, 5, 9, _isDraw, this));
		sb.append(vo.onFieldEnd(1, 5, 9, "isDraw", this));
		/*成员：coupId*/
		sb.append(vo.onFieldBegin(1, 6, 9, "coupId", this));
		sb.append(vo.onFieldValue(1, 6, 9, _coupId, this));
		sb.append(vo.onFieldEnd(1, 6, 9, "coupId", this));
		/*成员：coupNum*/
		sb.append(vo.onFieldBegin(1, 7, 9, "coupNum", this));
		sb.append(vo.onFieldValue(1, 7, 9, _coupNum, this));
		sb.append(vo.onFieldEnd(1, 7, 9, "coupNum", this));
		/*成员：coupTitle*/
		sb.append(vo.onFieldBegin(1, 8, 9, "coupTitle", this));
		sb.append(vo.onFieldValue(1, 8, 9, _coupTitle, this));
		sb.append(vo.onFieldEnd(1, 8, 9, "coupTitle", this));
		/*成员：picNo*/
		sb.append(vo.onFieldBegin(1, 9, 9, "picNo", this));
		sb.append(vo.onFieldValue(1, 9, 9, _picNo, this));
		sb.append(vo.onFieldEnd(1, 9, 9, "picNo", this));
		sb.append(vo.onObjectEnd(index, count, "RetNationalDrawCoupon", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this throws a RuntimeException rather than asking the
		// context for a body.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}


	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}


	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}


	/** 
	 * getCardNo会员卡号
	 * @return cardNo
	 */
	public String getCardNo() {
		return cardNo;
	}


	/**
	 * setCardNo会员卡号
	 * @param value to cardNo
	 */
	public void setCardNo(String value) {
		this.cardNo = value;
	}


	/** 
	 * getCardName会员卡类型
	 * @return cardName
	 */
	public String getCardName() {
		return cardName;
	}


	/**
	 * setCardName会员卡类型
	 * @param value to cardName
	 */
	public void setCardName(String value) {
		this.cardName = value;
	}


	/** 
	 * getIsDraw是否领取成功
	 * @return isDraw
	 */
	public String getIsDraw() {
		return isDraw;
	}


	/**
	 * setIsDraw是否领取成功
	 * @param value to isDraw
	 */
	public void setIsDraw(String value) {
		this.isDraw = value;
	}


	/** 
	 * getCoupId券优惠信息
赠券批号
	 * @return coupId
	 */
	public String getCoupId() {
		return coupId;
	}


	/**
	 * setCoupId券优惠信息
赠券批号
	 * @param value to coupId
	 */
	public void setCoupId(String value) {
		this.coupId = value;
	}


	/** 
	 * getCoupNum优惠券号码
	 * @return coupNum
	 */
	public String getCoupNum() {
		return coupNum;
	}


	/**
	 * setCoupNum优惠券号码
	 * @param value to coupNum
	 */
	public void setCoupNum(String value) {
		this.coupNum = value;
	}


	/** 
	 * getCoupTitle优惠券名称
	 * @return coupTitle
	 */
	public String getCoupTitle() {
		return coupTitle;
	}


	/**
	 * setCoupTitle优惠券名称
	 * @param value to coupTitle
	 */
	public void setCoupTitle(String value) {
		this.coupTitle = value;
	}


	/** 
	 * getPicNo卡券图片编号
	 * @return picNo
	 */
	public String getPicNo() {
		return picNo;
	}


	/**
	 * setPicNo卡券图片编号
	 * @param value to picNo
	 */
	public void setPicNo(String value) {
		this.picNo = value;
	}


	@Override
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,isDraw:%s,coupId:%s,coupNum:%s,coupTitle:%s,picNo:%s}",retcode,retmsg,cardNo,cardName,isDraw,coupId,coupNum,coupTitle,picNo);
	}


	public RetNationalDrawCoupon(){
	}

	/**
	 * Copies all nine fields from the same-named source values, in the same order that encode
	 * emits them.
	 */
	public RetNationalDrawCoupon(VisitSource vs, Map<String, SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		/*成员：retcode*/
		retcode = vs.getValue("retcode");
		/*成员：retmsg*/
		retmsg = vs.getValue("retmsg");
		/*成员：cardNo*/
		cardNo = vs.getValue("cardNo");
		/*成员：cardName*/
		cardName = vs.getValue("cardName");
		/*成员：isDraw*/
		isDraw = vs.getValue("isDraw");
		/*成员：coupId*/
		coupId = vs.getValue("coupId");
		/*成员：coupNum*/
		coupNum = vs.getValue("coupNum");
		/*成员：coupTitle*/
		coupTitle = vs.getValue("coupTitle");
		/*成员：picNo*/
		picNo = vs.getValue("picNo");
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
		// Returning false makes both createResponseBody methods throw.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

}
