/*
 * Holds the reply to a price-list lookup: three scalar string fields plus a list of PriceRecord
 * entries, each carrying hireTimes, price and bikeType. The two-argument constructor reads the
 * scalars from a VisitSource and builds one PriceRecord from each nested source under "data",
 * handing every record the same key map. encode writes the same shape back through a VisitObject.
 * The scalars go out first as begin/value/end triples, then the list field, inside which every
 * record emits its own object callbacks through its four-argument encode. No field in this file is
 * encrypted or decrypted.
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

public class RetGetPriceList extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bikeca";

	public static final String appId_ = "37";

	public static final String mapping_ = "/api/bikeca/business/getPriceList";

	private String retcode;

	private String retmsg;

	private String datacount;

	/**
	 * Starts as an empty list, so the constructor and addData can append straight away. getData
	 * hands back this same list, so changes made through it show up in encode and toString.
	 */
	private List<PriceRecord> data = new ArrayList<PriceRecord>();

	public RetGetPriceList() {
		super();
	}

	/**
	 * Records are kept in the order getNestVisitSources yields them, and encode writes them in
	 * that order. datacount is stored exactly as read.
	 */
	public RetGetPriceList(VisitSource source, Map<String, SecureKey> sks) {
		super();
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		for (VisitSource vs : source.getNestVisitSources("data")) {
			// PriceRecord is an inner class, so each new record is bound to this object as its
			// enclosing instance.
			data.add(new PriceRecord(vs, sks));
		}
	}

	/**
	 * 使用上下文中的VisitObject和密钥编码
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 使用指定的VisitObject和上下文中的密钥编码
	 */
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * 使用上下文中的VisitObject和指定密钥key编码
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}

	/**
	 * 使用指定的VisitObject和指定密钥key编码
	 */
	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(key.getName(), key);
		return encode(1, 1, vo, sks);
	}

	/**
	 * The scalar fields pass 1 as the first argument and take positions 1 to 3 of 4. The list
	 * field passes 2 and position 4 of 4, and its begin and end callbacks wrap the records' own
	 * output in place of an onFieldValue call.
	 */
	public String encode(int rank, int index, VisitObject vo, Map<String, SecureKey> sks) {
		String v1 = this.retcode;

		String v2 = this.retmsg;

		String v3 = this.datacount;

		StringBuffer strbuf = new StringBuffer();
		strbuf.append(vo.onObjectBegin(rank, index, "RetGetPriceList", this));

		strbuf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		strbuf.append(vo.onFieldValue(1, 1, 4, v1, this));
		strbuf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));

		strbuf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		strbuf.append(vo.onFieldValue(1, 2, 4, v2, this));
		strbuf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));

		strbuf.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		strbuf.append(vo.onFieldValue(1, 3, 4, v3, this));
		strbuf.append(vo.onFieldEnd(1, 3, 4, "datacount", this));

		strbuf.append(vo.onFieldBegin(2, 4, 4, "data", this));
		int size = this.data.size();
		if (this.data != null) {
			int i = 1;
			// Each record gets its 1-based position and the list size as its first two arguments,
			// so three records are encoded as encode(1, 3, ...), encode(2, 3, ...) and encode(3,
			// 3, ...). An empty list produces only the begin and end of the data field.
			for (PriceRecord item : this.data) {
				strbuf.append(item.encode(i, size, vo, sks));
				i++;
			}
		}
		strbuf.append(vo.onFieldEnd(2, 4, 4, "data", this));

		strbuf.append(vo.onObjectEnd(rank, index, "RetGetPriceList", this));
		return strbuf.toString();
	}
	
	/**
	 * With this class's isRequestBody, which returns false, this throws a RuntimeException before
	 * the inherited context is reached.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String merchantNo) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), merchantNo);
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

	/**
	 * Appends without checking for duplicates; every entry added here is encoded and printed.
	 */
	public void addData(PriceRecord v) {
		this.data.add(v);
	}

	public List<PriceRecord> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The list is formatted through its own toString, which calls each record's toString,
		// giving data:[{hireTimes:...,price:...,bikeType:...}].
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount,
				this.data);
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
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Being a non-static inner class, a record created outside RetGetPriceList needs an existing
	 * instance, as in outer.new PriceRecord(). It repeats the outer class's app name, app id and
	 * mapping. Inside the parent's encode it is written as one element of the data field.
	 */
	public class PriceRecord extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appName_ = "bikeca";

		public static final String appId_ = "37";

		public static final String mapping_ = "/api/bikeca/business/getPriceList";

		private String hireTimes;

		private String price;

		private String bikeType;

		public PriceRecord() {
			super();
		}

		/**
		 * Reads the three values of one nested entry as plain strings.
		 */
		public PriceRecord(VisitSource source, Map<String, SecureKey> sks) {
			super();
			isEmpty(source.getValue("sign"));
			hireTimes = source.getValue("hireTimes");
			price = source.getValue("price");
			bikeType = source.getValue("bikeType");
		}

		/**
		 * 使用上下文中的VisitObject和密钥编码
		 */
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		/**
		 * 使用指定的VisitObject和上下文中的密钥编码
		 */
		@Override
		public String encode(VisitObject vo) {
			return encode(1, 1, vo, context.getSecureKeys());
		}

		/**
		 * 使用上下文中的VisitObject和指定密钥key编码
		 */
		@Override
		public String encode(SecureKey key) {
			Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
			sks.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
		}

		/**
		 * 使用指定的VisitObject和指定密钥key编码
		 */
		@Override
		public String encode(VisitObject vo, SecureKey key) {
			Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
			sks.put(key.getName(), key);
			return encode(1, 1, vo, sks);
		}

		/**
		 * Wraps three field triples, numbered 1 to 3 of 3, in its own object begin and end
		 * callbacks. The parent's loop supplies rank and index, while the shorter overloads pass 1
		 * and 1.
		 */
		public String encode(int rank, int index, VisitObject vo, Map<String, SecureKey> sks) {
			String v1 = this.hireTimes;

			String v2 = this.price;

			String v3 = this.bikeType;

			StringBuffer strbuf = new StringBuffer();
			strbuf.append(vo.onObjectBegin(rank, index, "PriceRecord", this));

			strbuf.append(vo.onFieldBegin(1, 1, 3, "hireTimes", this));
			strbuf.append(vo.onFieldValue(1, 1, 3, v1, this));
			strbuf.append(vo.onFieldEnd(1, 1, 3, "hireTimes", this));

			strbuf.append(vo.onFieldBegin(1, 2, 3, "price", this));
			strbuf.append(vo.onFieldValue(1, 2, 3, v2, this));
			strbuf.append(vo.onFieldEnd(1, 2, 3, "price", this));

			strbuf.append(vo.onFieldBegin(1, 3, 3, "bikeType", this));
			strbuf.append(vo.onFieldValue(1, 3, 3, v3, this));
			strbuf.append(vo.onFieldEnd(1, 3, 3, "bikeType", this));

			strbuf.append(vo.onObjectEnd(rank, index, "PriceRecord", this));
			return strbuf.toString();
		}
		
		public String getHireTimes() {
			return hireTimes;
		}

		public void setHireTimes(String hireTimes) {
			this.hireTimes = hireTimes;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getBikeType() {
			return bikeType;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}

		@Override
		public String toString() {
			return String.format("{hireTimes:%s,price:%s,bikeType:%s}", this.hireTimes, this.price, this.bikeType);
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
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
			return appName_;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

	}

}
