/*
 * Holds a wallet consumption reply: a return code, a message, a datacount string and a list of
 * items, each an inner UserWalletConsumeRecord with four string fields. The parsing constructor
 * reads the three scalar fields. It then builds one inner item for each nested source under data
 * and passes the same key map down. Encoding follows the same shape: after the three scalar field
 * triples it opens the data field with kind 2, asks each item to encode itself with its 1-based
 * index and the list size, then closes the field and the object. Both classes report themselves as
 * response bodies, so their createResponseBody overloads throw.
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

public class RetUserWalletConsumeRecord extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String retcode;
	
	private String retmsg;
	
	private String datacount;
	
	/**
	 * Created with the object, so the parsing constructor and addData can append to it at once;
	 * getData returns this same list, so changes made through it show up in encode and toString.
	 */
	private List<UserWalletConsumeRecord> data = new ArrayList<UserWalletConsumeRecord>();
	

	public RetUserWalletConsumeRecord() {
		
	}

	@SuppressWarnings("unchecked")
	public RetUserWalletConsumeRecord(final VisitSource ds, final Map<String,SecureKey> secureKeys) {
		final String sign = ds.getValue("sign");
		// the signature is only checked for emptiness; the result is not used
		isEmpty(sign);
		retcode = ds.getValue("retcode");
		retmsg = ds.getValue("retmsg");
		datacount = ds.getValue("datacount");
		
		// Each nested source becomes one inner record, in source order. Because the inner class is
		// non-static, every record is bound to this outer instance.
		for (VisitSource tds : ds.<VisitSource>getNestVisitSources("data")) {
			data.add(new UserWalletConsumeRecord(tds, secureKeys));
		}
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(final VisitObject vtor) {
		return encode(1, 1, vtor, context.getSecureKeys());
	}
	
	public String encode(final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(final VisitObject vtor, final SecureKey sKey) {
		final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sKey.getName(), sKey);
		return encode(1, 1, vtor, secureKeys);
	}

	/**
	 * The first three field triples use kind 1 and the total 4. data is field 4 of 4 and is opened
	 * with kind 2, and the items' own output sits between its begin and end events.
	 */
	public String encode(int ppth, int cpth, VisitObject vtor,
			Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String datacount = this.datacount;

		final StringBuffer strs = new StringBuffer();
		strs.append(vtor.onObjectBegin(ppth, cpth, "RetUserWalletConsumeRecord", this));
		strs.append(vtor.onFieldBegin(1, 1, 4, "retcode", this)).
			append(vtor.onFieldValue(1, 1, 4, retcode, this)).
			append(vtor.onFieldEnd(1, 1, 4, "retcode", this)).
			append(vtor.onFieldBegin(1, 2, 4, "retmsg", this)).
			append(vtor.onFieldValue(1, 2, 4, retmsg, this)).
			append(vtor.onFieldEnd(1, 2, 4, "retmsg", this)).
			append(vtor.onFieldBegin(1, 3, 4, "datacount", this)).
			append(vtor.onFieldValue(1, 3, 4, datacount, this)).
			append(vtor.onFieldEnd(1, 3, 4, "datacount", this)).
			append(vtor.onFieldBegin(2, 4, 4, "data", this));
		
		final int cpth_data = this.data.size();
		final List<UserWalletConsumeRecord> data = this.data;
		if (data != null) {
			// Items are numbered from 1, and the list size is their sibling count. For three
			// records the item calls get (1, 3), (2, 3) and (3, 3), and each item passes that pair
			// to its own object events.
			int ppth_data = 1;
			for (UserWalletConsumeRecord obj : data) {
				// The post-increment passes the current index to this item, then moves on to the
				// next one.
				strs.append(obj.encode(ppth_data++, cpth_data, vtor, secureKeys));
			}
		}
		
		// The end event for data follows all items, so an empty list still yields a matching
		// begin/end pair with nothing between them.
		strs.append(vtor.onFieldEnd(2, 4, 4, "data", this));
		strs.append(vtor.onObjectEnd(ppth, cpth, "RetUserWalletConsumeRecord", this));
		return strs.toString();
	}

	public static final String appId_ = "40";
	
	@Override
	public String appId() {
		return RetUserWalletConsumeRecord.appId_;
	}
	
	public static final String appName_ = "bizcoup";
	
	@Override
	public String appName() {
		return RetUserWalletConsumeRecord.appName_;
	}

	public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

	@Override
	public String mapping() {
		return RetUserWalletConsumeRecord.mapping_;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserWalletConsumeRecord>createResponseBody(RetUserWalletConsumeRecord.mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String secureName) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.<RetUserWalletConsumeRecord>createResponseBody(RetUserWalletConsumeRecord.mapping_, secureName);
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
	
	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Appends to the shared list; encode emits the items in the order they were added.
	 */
	public void addData(final UserWalletConsumeRecord obj) {
		data.add(obj);
	}

	public List<UserWalletConsumeRecord> getData() {
		return data;
	}

	@Override
	public String toString() {
		// data is printed through the list's toString, which uses each item's toString below.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg,
				datacount, data);
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * One consumption entry. The class is non-static, so it needs an enclosing
	 * RetUserWalletConsumeRecord, which the outer parsing constructor supplies implicitly. Its app
	 * id, app name and mapping equal the outer class's.
	 */
	public class UserWalletConsumeRecord extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;

		private String bikeType;
		
		private String usedTime;
		
		private String totalUsedMoney;
		
		private String usedChannel;
		

		public UserWalletConsumeRecord() {
			
		}

		@SuppressWarnings("unchecked")
		public UserWalletConsumeRecord(final VisitSource ds, final Map<String,SecureKey> secureKeys) {
			final String sign = ds.getValue("sign");
			// the signature is only checked for emptiness; the result is not used
			isEmpty(sign);
			bikeType = ds.getValue("bikeType");
			usedTime = ds.getValue("usedTime");
			totalUsedMoney = ds.getValue("totalUsedMoney");
			usedChannel = ds.getValue("usedChannel");
		}

		public String encode() {
			// When an item is encoded on its own, it uses position 1 of 1 and the context's
			// visitor. Inside the outer encode, the list index and size are supplied instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		public String encode(final VisitObject vtor) {
			return encode(1, 1, vtor, context.getSecureKeys());
		}
		
		public String encode(final SecureKey sKey) {
			final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(sKey.getName(), sKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		public String encode(final VisitObject vtor, final SecureKey sKey) {
			final Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(sKey.getName(), sKey);
			return encode(1, 1, vtor, secureKeys);
		}

		/**
		 * All four field triples use kind 1 and the total 4, so usedChannel is sent as (1, 4, 4);
		 * ppth and cpth reach only the object-begin and object-end events.
		 */
		public String encode(int ppth, int cpth, VisitObject vtor,
				Map<String, SecureKey> secureKeys) {
			final String bikeType = this.bikeType;
			final String usedTime = this.usedTime;
			final String totalUsedMoney = this.totalUsedMoney;
			final String usedChannel = this.usedChannel;

			final StringBuffer strs = new StringBuffer();
			strs.append(vtor.onObjectBegin(ppth, cpth, "UserWalletConsumeRecord", this));
			strs.append(vtor.onFieldBegin(1, 1, 4, "bikeType", this)).
				append(vtor.onFieldValue(1, 1, 4, bikeType, this)).
				append(vtor.onFieldEnd(1, 1, 4, "bikeType", this)).
				append(vtor.onFieldBegin(1, 2, 4, "usedTime", this)).
				append(vtor.onFieldValue(1, 2, 4, usedTime, this)).
				append(vtor.onFieldEnd(1, 2, 4, "usedTime", this)).
				append(vtor.onFieldBegin(1, 3, 4, "totalUsedMoney", this)).
				append(vtor.onFieldValue(1, 3, 4, totalUsedMoney, this)).
				append(vtor.onFieldEnd(1, 3, 4, "totalUsedMoney", this)).
				append(vtor.onFieldBegin(1, 4, 4, "usedChannel", this)).
				append(vtor.onFieldValue(1, 4, 4, usedChannel, this)).
				append(vtor.onFieldEnd(1, 4, 4, "usedChannel", this));
			strs.append(vtor.onObjectEnd(ppth, cpth, "UserWalletConsumeRecord", this));
			return strs.toString();
		}

		public static final String appId_ = "40";
		
		@Override
		public String appId() {
			return UserWalletConsumeRecord.appId_;
		}
		
		public static final String appName_ = "bizcoup";
		
		@Override
		public String appName() {
			return UserWalletConsumeRecord.appName_;
		}

		public static final String mapping_ = "/api/coupon/wallet/userWalletConsumeRecord";

		@Override
		public String mapping() {
			return UserWalletConsumeRecord.mapping_;
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			// isRequestBody returns false, so this throws every time, as in the outer class.
			if (isRequestBody() == false) {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
			return (T) context.<UserWalletConsumeRecord>createResponseBody(UserWalletConsumeRecord.mapping_);
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody(final String secureName) {
			if (isRequestBody() == false) {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}
			return (T) context.<UserWalletConsumeRecord>createResponseBody(UserWalletConsumeRecord.mapping_, secureName);
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}
		
		public String getBikeType() {
			return bikeType;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}

		public String getUsedTime() {
			return usedTime;
		}

		public void setUsedTime(String usedTime) {
			this.usedTime = usedTime;
		}

		public String getTotalUsedMoney() {
			return totalUsedMoney;
		}

		public void setTotalUsedMoney(String totalUsedMoney) {
			this.totalUsedMoney = totalUsedMoney;
		}

		public String getUsedChannel() {
			return usedChannel;
		}

		public void setUsedChannel(String usedChannel) {
			this.usedChannel = usedChannel;
		}

		@Override
		public String toString() {
			// Same field order as encode; unset fields print as null.
			return String.format("{bikeType:%s,usedTime:%s,totalUsedMoney:%s,usedChannel:%s}", bikeType, usedTime,
					totalUsedMoney, usedChannel);
		}

		@Override
		public int getServerMode() {
			return 0;
		}

	}
}
