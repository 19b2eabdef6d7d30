/*
 * Holds the response to the msc app's price-config request: a return code, a message, a count
 * string and a list of priced items. Each item is an inner RetMscPriceConfigInfo with an id, a
 * hireTime and a price. An object is either built empty and filled through setters and addData, or
 * copied field by field from a VisitSource, whose nested "data" sources become the items. encode
 * walks the same fields in a fixed order through a VisitObject and appends each callback's string.
 * It hands every list item to the item's own encode, together with the item's 1-based position and
 * the list size.
 */
package com.meldaza.webapi.msc.v1;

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
 * 获取租借价格
 */
public class RetMscPriceConfig extends AbstractWebAPIBody
{

	/**
	 * appName(), appId() and mapping() return these constants, and mapping_ is also the key passed
	 * to context.createResponseBody.
	 */
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/getMscPriceConfig";
	public static final String appId_ = "51";

	private static final long serialVersionUID = 1L;

	/**
	 * 返回码
	 */
	private String retcode;

	/**
	 * 返回码说明
	 */
	private String retmsg;

	/**
	 * 条数
	 */
	private String datacount;

	/**
	 * 租借列表
	 */
	private List<RetMscPriceConfigInfo> data = new ArrayList<RetMscPriceConfigInfo>();

	/**
	 * Leaves every string field null and data as an empty list until the setters and addData fill
	 * them.
	 */
	public RetMscPriceConfig()
	{

	}

	/**
	 * Copies retcode, retmsg and datacount by name from vs and turns each nested source under
	 * "data" into one item, in the order vs returns them. datacount is stored as received and is
	 * kept apart from the number of items.
	 */
	public RetMscPriceConfig(VisitSource vs, Map<String, SecureKey> keys)
	{
		// 获取sign, 结果不使用.
		isEmpty(vs.getValue("sign"));

		// 获取retcode.
		retcode = vs.getValue("retcode");

		// 获取retmsg.
		retmsg = vs.getValue("retmsg");

		// 获取datacount.
		datacount = vs.getValue("datacount");

		// 获取data结构字段VisitSource.
		List<VisitSource> liveTimeConfigInfo = vs.getNestVisitSources("data");
		// 循环访问data列表
		for( VisitSource iter : liveTimeConfigInfo )
		{
			// The item class is a non-static inner class, so each item is created with this
			// response as its enclosing instance, and keys is passed on unchanged.
			data.add(new RetMscPriceConfigInfo(iter, keys));
		}

	}

	/**
	 * The four short encode overloads all encode as position 1 of 1. If no VisitObject is given
	 * they take the visitor from context.getVisitPair(), and if no SecureKey is given they use
	 * context.getSecureKeys().
	 */
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The single key is wrapped in a one-entry map under its own name, so the four-argument
		// encode can be reused.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * index and total place this object among its siblings and reach only onObjectBegin and
	 * onObjectEnd. Each field is framed by begin, value and end callbacks whose second and third
	 * arguments give its 1-based position out of four fields, so reordering fields means
	 * renumbering those calls.
	 */
	public String encode(int index, int total, VisitObject visitObject, Map<String, SecureKey> keys)
	{

		String retcodex = retcode;

		String retmsgx = retmsg;

		String datacountx = datacount;

		StringBuffer sb = new StringBuffer();
		VisitObject vo = visitObject;
		// 发送结构字段
		sb.append(vo.onObjectBegin(index, total, "RetMscPriceConfig", this));
		// 发送retcode字段
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, retcodex, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		// 发送retmsg字段
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, retmsgx, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		// 发送datacount字段
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 4, datacountx, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		// 发送data结构字段
		sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
		// Each item's total comes from the live list size, not from datacount. With three items
		// the children encode as (1, 3), (2, 3) and (3, 3), and an empty list emits only the data
		// field's begin and end strings.
		int totalData = data.size();
		if( data != null )
		{
			int idx = 1;
			for( RetMscPriceConfigInfo iter : data )
			{
				// 生成字符串
				String s = iter.encode(idx, totalData, vo, keys);
				sb.append(s);
				idx++;
			}
		}
		// The data field is closed after the loop so every item's string sits between its begin
		// and end markers, and the object's own end marker follows.
		sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
		sb.append(vo.onObjectEnd(index, total, "RetMscPriceConfig", this));

		return sb.toString();
	}

	/**
	 * This class declares isRequestBody to return false, so both createResponseBody forms throw a
	 * RuntimeException before context is consulted.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retcode);
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String getDatacount()
	{
		return datacount;
	}

	public void setDatacount(String datacount)
	{
		this.datacount = datacount;
	}

	/**
	 * Appends at the end of the list, so the new item is encoded after those already present.
	 */
	public void addData(RetMscPriceConfigInfo data)
	{
		this.data.add(data);
	}

	/**
	 * Returns the list itself rather than a copy, so changes made through it show up in later
	 * encode and toString calls.
	 */
	public List<RetMscPriceConfigInfo> getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		// data is printed through ArrayList's toString, which formats each item with the item's
		// own toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}


	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	/**
	 * Returning false marks this body as a response, and the createResponseBody checks depend on
	 * that.
	 */
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}

	/**
	 * RetMscPriceConfig.Data
	 */
	public class RetMscPriceConfigInfo extends AbstractWebAPIBody
	{

		/**
		 * These are the same app name, route and app id as the enclosing response, so an item
		 * reports the same mapping as the list that owns it.
		 */
		public static final String appName_ = "msc";
		public static final String mapping_ = "/api/msc/business/getMscPriceConfig";
		public static final String appId_ = "51";

		private static final long serialVersionUID = 1L;

		/**
		 * 编号
		 */
		private String id;

		/**
		 * 租借时长
		 */
		private String hireTime;

		/**
		 * 价格
		 */
		private String price;

		public RetMscPriceConfigInfo()
		{

		}

		/**
		 * Reads id, hireTime and price by name from one nested source produced by the outer
		 * constructor.
		 */
		public RetMscPriceConfigInfo(VisitSource vs, Map<String, SecureKey> keys)
		{
			// 获取sign, 结果不使用.
			isEmpty(vs.getValue("sign"));

			// 获取id.
			id = vs.getValue("id");

			// 获取hireTime.
			hireTime = vs.getValue("hireTime");

			// 获取price.
			price = vs.getValue("price");

		}

		@Override
		public String encode()
		{
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject)
		{
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, keys);
		}

		/**
		 * When called from the outer encode, index and total are the item's 1-based position and
		 * the list size. Each of the three fields is framed by begin, value and end callbacks
		 * numbered 1 to 3 out of 3.
		 */
		public String encode(int index, int total, VisitObject visitObject, Map<String, SecureKey> keys)
		{

			String idx = id;

			String hireTimex = hireTime;

			String pricex = price;

			StringBuffer sb = new StringBuffer();
			VisitObject vo = visitObject;
			// 发送结构字段
			sb.append(vo.onObjectBegin(index, total, "RetMscPriceConfigInfo", this));
			// 发送id字段
			sb.append(vo.onFieldBegin(1, 1, 3, "id", this));
			sb.append(vo.onFieldValue(1, 1, 3, idx, this));
			sb.append(vo.onFieldEnd(1, 1, 3, "id", this));
			// 发送hireTime字段
			sb.append(vo.onFieldBegin(1, 2, 3, "hireTime", this));
			sb.append(vo.onFieldValue(1, 2, 3, hireTimex, this));
			sb.append(vo.onFieldEnd(1, 2, 3, "hireTime", this));
			// 发送price字段
			sb.append(vo.onFieldBegin(1, 3, 3, "price", this));
			sb.append(vo.onFieldValue(1, 3, 3, pricex, this));
			sb.append(vo.onFieldEnd(1, 3, 3, "price", this));
			sb.append(vo.onObjectEnd(index, total, "RetMscPriceConfigInfo", this));

			return sb.toString();
		}

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public String getHireTime()
		{
			return hireTime;
		}

		public void setHireTime(String hireTime)
		{
			this.hireTime = hireTime;
		}

		public String getPrice()
		{
			return price;
		}

		public void setPrice(String price)
		{
			this.price = price;
		}

		@Override
		public String toString()
		{
			return String.format("{id:%s,hireTime:%s,price:%s}", id, hireTime, price);
		}

		@Override
		public String appId()
		{
			return appId_;
		}

		@Override
		public String appName()
		{
			return appName_;
		}

		@Override
		public String mapping()
		{
			return mapping_;
		}

		@Override
		public boolean isRequestBody()
		{
			return false;
		}

		@Override
		public int getServerMode()
		{
			return 3;
		}
	}
}
