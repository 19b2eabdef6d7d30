/*
 * Carries a reply to an activity-card query: a return code and message, a count kept as text, and
 * a list of card details. The VisitSource constructor reads the three strings unchanged and builds
 * one CardDetail per nested data entry with the same key map. encode writes the four fields back
 * through a VisitObject in the order retcode, retmsg, datacount, data, and hands each card to its
 * own encode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.CardDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡券管理列表查询接口 的应答消息体.
 */
public class RetQueryActivityCard extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/queryActivityCard";

	private String retcode;
	private String retmsg;
	/**
	 * datacount is stored and encoded as the received string and is not converted to a number.
	 * Nothing in this class ties it to the size of data.
	 */
	private String datacount; //数量
	private java.util.List<CardDetail> data = new ArrayList<CardDetail>(); //电子券信息

	public RetQueryActivityCard() {
	}

	public RetQueryActivityCard(VisitSource vs, Map<String, SecureKey> context) {
		isEmpty(vs.getValue("sign"));

		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		datacount = vs.getValue("datacount");
		// Nested data entries become CardDetail objects in source order, and each is decoded with
		// the key map passed to this constructor.
		List<VisitSource> data_vs = vs.getNestVisitSources("data");
		for (VisitSource data_item : data_vs)
			data.add(new CardDetail(data_item, context));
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
		return 0x0;
	}

	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	/**
	 * The given key replaces the context's key set: it goes into a new map under its own name, and
	 * only that map is passed down to the card encoders.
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
	 * The no-position overloads call this with index 1 of 1. A caller that nests this object
	 * passes its own position and sibling count instead.
	 */
	public String encode(int prop_index, int props_count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode_str = retcode;
		String retmsg_str = retmsg;
		String datacount_str = datacount;

		StringBuffer buffer = new StringBuffer();

		//开始输出对象
		buffer.append(visitor.onObjectBegin(prop_index, props_count, "RetQueryActivityCard", this));

		//遍历输出属性
		buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 4, retcode_str, this));
		buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));

		buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 4, retmsg_str, this));
		buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));

		buffer.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		buffer.append(visitor.onFieldValue(1, 3, 4, datacount_str, this));
		buffer.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));

		// Here the list is the last field, so data opens as position 4 of 4. Its first argument is
		// 2, the value used for the list field, while the three scalar fields use 1.
		buffer.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		int data_index = 1;
		int data_count = this.data.size();
		if (this.data != null) {
			for (CardDetail item : this.data) {
				// Each card gets its 1-based position and the list size, so three cards are
				// encoded as (1, 3), (2, 3) and then (3, 3).
				buffer.append(item.encode(data_index, data_count, visitor,  secureKeys));
				data_index++;
			}
		}
		buffer.append(visitor.onFieldEnd(2, 4, 4, "data", this));


		buffer.append(visitor.onObjectEnd(prop_index, props_count, "RetQueryActivityCard", this));

		return buffer.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody is false, this guard always throws, so no response body is ever
		// created from this reply.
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
	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	public void addData(CardDetail item) {	
		this.data.add(item);
	}

	public java.util.List<CardDetail> getData() {
		return data;
	}
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
	}
}
