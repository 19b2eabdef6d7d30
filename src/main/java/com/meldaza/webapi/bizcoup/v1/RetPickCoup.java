/*
 * Carries a coupon-pick reply: a return code and message, the coupons handed out, and the number
 * of coupons the user can use. The VisitSource constructor fills the fields from a parsed message
 * and builds one Coupon per nested entry with the same key map. encode walks the fields back out
 * through a VisitObject in a fixed order, handing each coupon to its own encode. The four shorter
 * encode overloads all encode as index 1 of 1 and differ only in where the visitor and key map
 * come from.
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

/**
 * 领取优惠券 的应答消息体.
 */
public class RetPickCoup extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/pickCoup";

	private String retcode;
	private String retmsg;
	private java.util.List<Coupon> couponList = new ArrayList<Coupon>(); //领取优惠券列表
	private Integer coupAmount; //当前用户可用优惠券数量

	public RetPickCoup() {
	}

	public RetPickCoup(VisitSource vs, Map<String, SecureKey> context) {
		isEmpty(vs.getValue("sign"));

		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		// Each nested couponList entry becomes one Coupon, in source order, decoded with the same
		// key map that was passed to this constructor.
		List<VisitSource> couponList_vs = vs.getNestVisitSources("couponList");
		for (VisitSource couponList_item : couponList_vs)
			couponList.add(new Coupon(couponList_item, context));
		coupAmount = String2Integer(vs.getValue("coupAmount"));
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
		return false;
	}

	@Override
	public int getServerMode() {
		return 0x3;
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	/**
	 * The given key is put in a new map under its own name, and that map is used in place of the
	 * context's key set, so only this key reaches the nested Coupon encoders.
	 */
	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	public String encode(VisitObject vo, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(),sk);
		return encode(1,1,vo,secureKeys);
	}

	/**
	 * prop_index and props_count tell the visitor where this object sits among its siblings, and
	 * they go only to onObjectBegin and onObjectEnd. Each field is emitted as begin, value, end,
	 * in the order retcode, retmsg, couponList, coupAmount.
	 */
	public String encode(int prop_index, int props_count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode_str = retcode;
		String retmsg_str = retmsg;
		String coupAmount_str = object2String(coupAmount);

		StringBuffer buffer = new StringBuffer();

		//开始输出对象
		buffer.append(visitor.onObjectBegin(prop_index, props_count, "RetPickCoup", this));

		//遍历输出属性
		buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 4, retcode_str, this));
		buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));

		buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 4, retmsg_str, this));
		buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));

		// The list field is opened with 2 as the first argument, while scalar fields use 1; the
		// second argument is its position, 3 of the 4 fields. It gets no onFieldValue call, and
		// its content is the coupons' own encodings.
		buffer.append(visitor.onFieldBegin(2, 3, 4, "couponList", this));
		int couponList_index = 1;
		// Each coupon is encoded with its 1-based position and the list size, so two coupons are
		// encoded as (1, 2) and then (2, 2).
		int couponList_count = this.couponList.size();
		if (this.couponList != null) {
			for (Coupon item : this.couponList) {
				buffer.append(item.encode(couponList_index, couponList_count, visitor,  secureKeys));
				couponList_index++;
			}
		}
		buffer.append(visitor.onFieldEnd(2, 3, 4, "couponList", this));

		buffer.append(visitor.onFieldBegin(1, 4, 4, "coupAmount", this));
		buffer.append(visitor.onFieldValue(1, 4, 4, coupAmount_str, this));
		buffer.append(visitor.onFieldEnd(1, 4, 4, "coupAmount", this));


		buffer.append(visitor.onObjectEnd(prop_index, props_count, "RetPickCoup", this));

		return buffer.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this guard always throws and the context
		// is never asked for a response body.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String msi) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, msi);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public void addCouponList(Coupon item) {	
		this.couponList.add(item);
	}

	public java.util.List<Coupon> getCouponList() {
		return couponList;
	}
	public Integer getCoupAmount() {
		return coupAmount;
	}

	public void setCoupAmount(Integer coupAmount) {
		this.coupAmount = coupAmount;
	}
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,couponList:%s,coupAmount:%s}",retcode,retmsg,couponList,coupAmount);
	}
}
