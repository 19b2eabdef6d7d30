/*
 * Carries the reply to the activity coupon-amount query: four string fields plus a list of
 * CardAmount entries, each holding a coupon's number, name and amount. Decoding runs top-down. The
 * outer constructor reads its own fields from a VisitSource, then builds one CardAmount for each
 * nested source under "data". Encoding mirrors that: the outer encode emits its scalar fields
 * through the VisitObject callbacks, then hands each list entry to CardAmount.encode with the same
 * visitor and key map. The entries' fragments therefore land between the data field's begin and
 * end fragments.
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

/**
 * 服务响应Body：业务活动 查询活动可领取的优惠券金额 
 * 所属应用：bizcoup[] 
 */
public class RetActivityCardAmount extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Constants returned by appId, appName and mapping; the nested CardAmount declares the same
	 * three values.
	 */
	public final static String mapping_ = "/api/coupon/activity/getCardAmount";

	/** 返回码 */
	private String retcode;

	/** 返回信息 */
	private String retmsg;

	/** 内容数据总量 */
	private String datacount;

	/** 返回时间 */
	private String time;

	/** 数据对象 */
	private List<CardAmount> data = new ArrayList<CardAmount>();

	public RetActivityCardAmount() {
	}

	/**
	 * 解码构造函数
	 */
	public RetActivityCardAmount(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// 签名字段仅读取，不做校验
		isEmpty(visitSource.getValue("sign"));

		this.retcode = visitSource.getValue("retcode");// java.lang.String
		this.retmsg = visitSource.getValue("retmsg");// java.lang.String
		this.datacount = visitSource.getValue("datacount");// java.lang.String
		this.time = visitSource.getValue("time");// java.lang.String

		// Each nested source becomes one CardAmount, in source order; with no nested sources the
		// list stays empty. CardAmount is an inner class, so each entry created here is bound to
		// this outer object.
		List<VisitSource> dataSources = visitSource.getNestVisitSources("data");
		for (VisitSource dataSource : dataSources) {
			this.data.add(new CardAmount(dataSource, secureKeys));

		}

	}

	/**
	 * 编码函数
	 */
	public String encode() {
		// The visitor and the keys both come from the inherited context, which must be populated
		// first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 编码函数
	 */
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * 编码函数
	 */
	public String encode(SecureKey secureKey) {
		// Builds a one-entry key map keyed by the key's own name; a null key throws
		// NullPointerException here.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * 编码函数
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Combines an explicit visitor with a one-entry key map; the nested entries receive this
		// same map when the data list is encoded.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * 编码函数
	 */
	public String encode(int seq, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// The four string fields are numbered 1 to 4 out of 5 in the field callbacks, and data is
		// field 5 of 5. The data field passes 2 as its first argument, where the string fields
		// pass 1.
		StringBuffer buffer = new StringBuffer();

		// 备份 value
		String localRetcode = retcode;
		// 备份 value
		String localRetmsg = retmsg;
		// 备份 value
		String localDatacount = datacount;
		// 备份 value
		String localTime = time;

		// 编码：对象开始
		buffer.append(visitor.onObjectBegin(seq, count, RetActivityCardAmount.class.getSimpleName(), this));

		// 编码：字段开始 retcode
		buffer.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		// 编码：字段值 retcode
		buffer.append(visitor.onFieldValue(1, 1, 5, localRetcode, this));
		// 编码：字段结束 retcode
		buffer.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));

		// 编码：字段开始 retmsg
		buffer.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		// 编码：字段值 retmsg
		buffer.append(visitor.onFieldValue(1, 2, 5, localRetmsg, this));
		// 编码：字段结束 retmsg
		buffer.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));

		// 编码：字段开始 datacount
		buffer.append(visitor.onFieldBegin(1, 3, 5, "datacount", this));
		// 编码：字段值 datacount
		buffer.append(visitor.onFieldValue(1, 3, 5, localDatacount, this));
		// 编码：字段结束 datacount
		buffer.append(visitor.onFieldEnd(1, 3, 5, "datacount", this));

		// 编码：字段开始 time
		buffer.append(visitor.onFieldBegin(1, 4, 5, "time", this));
		// 编码：字段值 time
		buffer.append(visitor.onFieldValue(1, 4, 5, localTime, this));
		// 编码：字段结束 time
		buffer.append(visitor.onFieldEnd(1, 4, 5, "time", this));

		// 字段名: data 字段持有: CardAmount
		// 编码：字段开始 data
		buffer.append(visitor.onFieldBegin(2, 5, 5, "data", this));

		// Entries are numbered from 1 up to the list size and passed on as seq and count. A
		// two-entry list is encoded as CardAmount.encode(1, 2, ...) and then encode(2, 2, ...),
		// and each call emits its own object begin and end. An empty list yields only the begin
		// and end fragments of the data field.
		int size = this.data.size();
		if (null == this.data) {
			// 字段为空，不编码
		} else {
			int index = 1;
			for (CardAmount v : this.data) {
				// 编码：字段值 data
				buffer.append(v.encode(index, size, visitor, secureKeys));
				index++;
			}
		}
		// 编码：字段结束 data
		buffer.append(visitor.onFieldEnd(2, 5, 5, "data", this));

		// 编码：对象结束
		buffer.append(visitor.onObjectEnd(seq, count, RetActivityCardAmount.class.getSimpleName(), this));

		return buffer.toString();
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false on this class, so both createResponseBody overloads always
		// throw before they reach the context.
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(this.mapping());
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingName) {
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(this.mapping(), mappingName);
	}

	/**
	 * 返回码
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * 返回码
	 */
	@Override
	public void setRetcode(String v) {
		this.retcode = v;
	}

	/**
	 * 返回信息
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * 返回信息
	 */
	@Override
	public void setRetmsg(String v) {
		this.retmsg = v;
	}

	/**
	 * 内容数据总量
	 */
	public String getDatacount() {
		return this.datacount;
	}

	/**
	 * 内容数据总量
	 */
	public void setDatacount(String v) {
		this.datacount = v;
	}

	/**
	 * 返回时间
	 */
	public String getTime() {
		return this.time;
	}

	/**
	 * 返回时间
	 */
	public void setTime(String v) {
		this.time = v;
	}

	/**
	 * 数据对象
	 */

	public void addData(CardAmount d) {
		// Appends to the end of the list, so added entries are encoded after the decoded ones, and
		// their count comes from the list size at encode time.
		this.data.add(d);
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it show up in later encode
	 * and toString calls.
	 */
	public List<CardAmount> getData() {
		return data;
	}

	/** 
	* 转换成字符串
	* @return {retcode:返回码 ;retmsg:返回信息 ;datacount:内容数据总量 ;time:返回时间 ;data:数据对象 }
	* */
	@Override
	public String toString() {
		// The data list prints through List.toString, which calls CardAmount.toString on each
		// entry.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,time:%s,data:%s}", retcode, retmsg, datacount, time,
				data);
	}

	/** 
	* 返回本响应所属的应用ID
	* @return <pre>{@code 40}</pre>
	* */
	public String appId() {
		return appId_;
	}

	/** 
	* 返回本响应所属的应用名称
	* @return <pre>{@code bizcoup}</pre>
	* */
	public String appName() {
		return appName_;
	}

	/** 
	* 返回这个响应Body需要的最小服务模式
	* @return 最小服务模式
	* */
	public int getServerMode() {
		return 0;
	}

	/** 
	* 返回是否请求Body
	* @return true请求Body，false响应Body
	* */
	public boolean isRequestBody() {
		return false;
	}

	/** mappingName:/api/coupon/activity/getCardAmount */
	public String mapping() {
		return mapping_;
	}

	/**
	 * 服务响应Body：优惠券金额数据
	 */
	public class CardAmount extends AbstractWebAPIBody {
		/**
		 * CardAmount is a non-static inner class, so each instance holds a reference to its
		 * enclosing RetActivityCardAmount. Its static fields are allowed because each one is a
		 * compile-time constant.
		 */
		private static final long serialVersionUID = 1L;

		public final static String appId_ = "40";
		public final static String appName_ = "bizcoup";
		public final static String mapping_ = "/api/coupon/activity/getCardAmount";

		/** 优惠券编号 */
		private String cardNo;

		/** 优惠券名称 */
		private String cardName;

		/** 优惠券金额 */
		private String cardAmount;

		public CardAmount() {
		}

		/**
		 * 解码构造函数
		 */
		public CardAmount(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			// 签名字段仅读取，不做校验
			isEmpty(visitSource.getValue("sign"));

			// Reads the three coupon fields by name from the nested source built for this entry.
			this.cardNo = visitSource.getValue("cardNo");// java.lang.String
			this.cardName = visitSource.getValue("cardName");// java.lang.String
			this.cardAmount = visitSource.getValue("cardAmount");// java.lang.String

		}

		/**
		 * 编码函数
		 */
		public String encode() {
			// A standalone encode uses a seq and count of 1, whereas the outer class calls the
			// four-argument overload with the entry's position and the list size.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		/**
		 * 编码函数
		 */
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}

		/**
		 * 编码函数
		 */
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey.getName(), secureKey);

			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		/**
		 * 编码函数
		 */
		public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<>();
			secureKeys.put(secureKey.getName(), secureKey);

			return encode(1, 1, visitor, secureKeys);
		}

		/**
		 * 编码函数
		 */
		public String encode(int seq, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			// Emits object begin with the given seq and count, then cardNo, cardName and
			// cardAmount as fields 1, 2 and 3 of 3, then object end.
			StringBuffer buffer = new StringBuffer();

			// 备份 value
			String localCardNo = cardNo;
			// 备份 value
			String localCardName = cardName;
			// 备份 value
			String localCardAmount = cardAmount;

			// 编码：对象开始
			buffer.append(visitor.onObjectBegin(seq, count, CardAmount.class.getSimpleName(), this));

			// 编码：字段开始 cardNo
			buffer.append(visitor.onFieldBegin(1, 1, 3, "cardNo", this));
			// 编码：字段值 cardNo
			buffer.append(visitor.onFieldValue(1, 1, 3, localCardNo, this));
			// 编码：字段结束 cardNo
			buffer.append(visitor.onFieldEnd(1, 1, 3, "cardNo", this));

			// 编码：字段开始 cardName
			buffer.append(visitor.onFieldBegin(1, 2, 3, "cardName", this));
			// 编码：字段值 cardName
			buffer.append(visitor.onFieldValue(1, 2, 3, localCardName, this));
			// 编码：字段结束 cardName
			buffer.append(visitor.onFieldEnd(1, 2, 3, "cardName", this));

			// 编码：字段开始 cardAmount
			buffer.append(visitor.onFieldBegin(1, 3, 3, "cardAmount", this));
			// 编码：字段值 cardAmount
			buffer.append(visitor.onFieldValue(1, 3, 3, localCardAmount, this));
			// 编码：字段结束 cardAmount
			buffer.append(visitor.onFieldEnd(1, 3, 3, "cardAmount", this));

			// 编码：对象结束
			buffer.append(visitor.onObjectEnd(seq, count, CardAmount.class.getSimpleName(), this));

			return buffer.toString();
		}

		/**
		 * 优惠券编号
		 */
		public String getCardNo() {
			return this.cardNo;
		}

		/**
		 * 优惠券编号
		 */
		public void setCardNo(String v) {
			this.cardNo = v;
		}

		/**
		 * 优惠券名称
		 */
		public String getCardName() {
			return this.cardName;
		}

		/**
		 * 优惠券名称
		 */
		public void setCardName(String v) {
			this.cardName = v;
		}

		/**
		 * 优惠券金额
		 */
		public String getCardAmount() {
			return this.cardAmount;
		}

		/**
		 * 优惠券金额
		 */
		public void setCardAmount(String v) {
			this.cardAmount = v;
		}

		/** 
		* 转换成字符串
		* @return {cardNo:优惠券编号 ;cardName:优惠券名称 ;cardAmount:优惠券金额 }
		* */
		@Override
		public String toString() {
			return String.format("{cardNo:%s,cardName:%s,cardAmount:%s}", cardNo, cardName, cardAmount);
		}

		/** 
		* 返回本响应所属的应用ID
		* @return <pre>{@code 40}</pre>
		* */
		public String appId() {
			return appId_;
		}

		/** 
		* 返回本响应所属的应用名称
		* @return <pre>{@code bizcoup}</pre>
		* */
		public String appName() {
			return appName_;
		}

		/** 
		* 返回这个响应Body需要的最小服务模式
		* @return 最小服务模式
		* */
		public int getServerMode() {
			return 0;
		}

		/** 
		* 返回是否请求Body
		* @return true请求Body，false响应Body
		* */
		public boolean isRequestBody() {
			return false;
		}

		/** mappingName:/api/coupon/activity/getCardAmount */
		public String mapping() {
			return mapping_;
		}

	}

}
