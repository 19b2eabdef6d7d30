/*
 * Represents a response body for the path in mapping_ with retcode, retmsg and a list of Coupon
 * items. When it is built from a VisitSource, each nested source under couponList becomes a Coupon
 * constructed with the same key map. When encoding, the list is emitted as a kind-2 field whose
 * contents are each Coupon's own encode output, given its 1-based position and the list size. The
 * short encode overloads default to position 1 of 1 and to the context's visitor and keys.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.Coupon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetUseCoups extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/inner/coupon/business/useCoups";

	public RetUseCoups() {
	}

	public RetUseCoups(VisitSource visitSource,Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
				
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");


		// couponList already holds an empty ArrayList from its field initializer, which runs
		// before this constructor body, so items are appended to it in source order.
		for(VisitSource vs: visitSource.getNestVisitSources("couponList")){
			couponList.add(new Coupon(vs,secureKeys));
		}

	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}

	/**
	 * The secureKeys map is forwarded to every Coupon's encode. The flat fields are emitted with
	 * the total 3, which counts the list as field 3.
	 */
	public String encode(int no, int num, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(no, num, "RetUseCoups", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));

		// Kind 2 marks the list field; between its begin and end come the item encodings instead
		// of a single onFieldValue, and an empty list yields just the begin and end.
		sb.append(visitObject.onFieldBegin(2, 3, 3, "couponList", this));
		// Each item gets its position out of this total, so three coupons encode as 1 of 3, 2 of 3
		// and 3 of 3.
		int couponListNum = couponList.size();
		if (couponList != null) {
			int couponListNo = 1;
			for (Coupon couponListItem : couponList) {
				sb.append(couponListItem.encode(couponListNo, couponListNum,
						visitObject, secureKeys));
				couponListNo += 1;
			}

		}
		sb.append(visitObject.onFieldEnd(2, 3, 3, "couponList", this));

		sb.append(visitObject.onObjectEnd(no, num, "RetUseCoups", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// This throws unconditionally because isRequestBody() is false in this class.
		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping());
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String nextMapping) {

		if (isRequestBody() == false) {
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(mapping(), nextMapping);
	}

	private String retcode;
	private String retmsg;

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
	 * The list starts empty and is never replaced, only appended to; getCouponList hands out this
	 * same list, so changes made through it show up in encode and toString.
	 */
	private List<Coupon> couponList = new ArrayList<Coupon>();

	/**
	 * Appends one coupon; duplicates are kept and order is preserved.
	 */
	public void addCouponList(Coupon couponList) {
		this.couponList.add(couponList);
	}

	public List<Coupon> getCouponList() {
		return this.couponList;
	}

	@Override
	public String toString() {
		// couponList prints through the list's toString, which calls each Coupon's toString.
		return String.format("{retcode:%s,retmsg:%s,couponList:%s}", retcode,
				retmsg, couponList);
	}

	private static final long serialVersionUID = 1L;

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
