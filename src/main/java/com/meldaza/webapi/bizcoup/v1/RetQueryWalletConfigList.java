/*
 * Holds the reply to the wallet configuration list query as a three-level tree: the outer reply
 * with retcode, retmsg and datacount; a list of GetWalletConfigList entries; and inside each entry
 * a list of WalletConfigMetadataList key/value pairs. The VisitSource constructors build the tree
 * from the top down, and each level creates its children from the nested sources named "data" and
 * "metadata", passing the same key map along. Encoding runs the same path: each level's
 * four-argument encode writes object-begin, a begin/value/end triple per string field, the nested
 * list through each child's own encode, then object-end, all into one StringBuffer. The shorter
 * encode overloads only choose the visitor and key map before making that call.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryWalletConfigList extends AbstractWebAPIBody
{
	/**
	 * appId, appName and mapping return these constants, and both nested classes declare the same
	 * three values, so every level of the tree reports the same application and endpoint.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------------------
	// Field Variables
	// -------------------------------------------------------------------------
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String datacount;
	/**
	 * Starts as an empty list, and items are only ever appended, in source order or through
	 * addData, so encoding and toString visit them in that order.
	 */
	private java.util.List<GetWalletConfigList> data = new java.util.ArrayList<GetWalletConfigList>();

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------
	public RetQueryWalletConfigList()
	{
	}

	/**
	 * Reads the plain fields by their exact key names, then builds one GetWalletConfigList per
	 * nested "data" source, handing each the same key map so that deeper levels receive it too.
	 */
	public RetQueryWalletConfigList(VisitSource src,	Map<String, SecureKey> keys)
	{
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		datacount = src.getValue("datacount");
		for (VisitSource node: src.getNestVisitSources("data"))
		{
			// GetWalletConfigList is a non-static inner class, so each entry created here is bound
			// to this outer instance as its enclosing object.
			data.add(new GetWalletConfigList(node, keys));
		}
	}

	// -------------------------------------------------------------------------
	// Begin Nested Class
	// -------------------------------------------------------------------------
	public class GetWalletConfigList extends AbstractWebAPIBody
	{
		/**
		 * GetWalletConfigList, one configuration entry of the reply, is a non-static inner class
		 * and can only be created through an outer RetQueryWalletConfigList instance; these
		 * constants repeat the outer ones.
		 */
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
		private static final long serialVersionUID = 1L;

		// -------------------------------------------------------------------------
		// Field Variables
		// -------------------------------------------------------------------------
		private java.lang.String id;
		private java.lang.String money;
		private java.lang.String giveMoney;
		private java.lang.String order;
		private java.lang.String recommend;
		private java.lang.String remark;
		/**
		 * Holds the entry's metadata pairs in source order; addMetadata and getMetadata both work
		 * on this same list object.
		 */
		private java.util.List<WalletConfigMetadataList> metadata = new java.util.ArrayList<WalletConfigMetadataList>();

		public GetWalletConfigList()
		{
		}

		/**
		 * Copies the six string fields by key name, then builds one WalletConfigMetadataList per
		 * nested "metadata" source, in the order the source yields them.
		 */
		public GetWalletConfigList(VisitSource src, Map<String, SecureKey> keys)
		{
			isEmpty(src.getValue("sign"));
			id = src.getValue("id");
			money = src.getValue("money");
			giveMoney = src.getValue("giveMoney");
			order = src.getValue("order");
			recommend = src.getValue("recommend");
			remark = src.getValue("remark");
			for (VisitSource node: src.getNestVisitSources("metadata"))
			{
				metadata.add(new WalletConfigMetadataList(node, keys));
			}
		}

		// -------------------------------------------------------------------------
		// encode
		// -------------------------------------------------------------------------
		public String encode()
		{
			// Encodes this entry on its own as item 1 of 1, using the visitor and secure keys
			// taken from the inherited context.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String encode(VisitObject vo)
		{
			return encode(1, 1, vo, context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a new map under its own getName() value, so the rest of the
		 * encode path sees the same map shape as the context's key set.
		 */
		public String encode(SecureKey key)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		public String encode(VisitObject vo, SecureKey key)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(1, 1, vo, keys);
		}

		/**
		 * index and count tell the visitor this entry's 1-based position and the length of its
		 * list; appendNestedField0 in the outer class passes them, for example 2 and 3 for the
		 * second of three entries.
		 */
		public String encode(int index,
			int count,
			VisitObject vo,
			Map<String, SecureKey> keys)
		{
			// The field values are read once into locals, and those values are what the append
			// methods receive.
			java.lang.String id_ = this.id;
			java.lang.String money_ = this.money;
			java.lang.String giveMoney_ = this.giveMoney;
			java.lang.String order_ = this.order;
			java.lang.String recommend_ = this.recommend;
			java.lang.String remark_ = this.remark;

			// append buffer
			StringBuffer buf = new StringBuffer();
			appendNoParent0(vo,
				buf,
				id_,
				money_,
				giveMoney_,
				order_,
				recommend_,
				remark_,
				keys,
				index,
				count);
			return buf.toString();
		}

		private void appendNoParent0(VisitObject vo,
			StringBuffer buf,
			java.lang.String id_,
			java.lang.String money_,
			java.lang.String giveMoney_,
			java.lang.String order_,
			java.lang.String recommend_,
			java.lang.String remark_,
			Map<String, SecureKey> keys,
			int index,
			int count)
		{
			// Forwards every argument unchanged to appendNoSign, which writes the actual output.
			appendNoSign(vo, buf, id_, money_, giveMoney_, order_, recommend_, remark_, keys, index, count);
		}

		@SuppressWarnings("unused")
		private void appendNoSign(VisitObject vo,
			StringBuffer buf,
			java.lang.String id_,
			java.lang.String money_,
			java.lang.String giveMoney_,
			java.lang.String order_,
			java.lang.String recommend_,
			java.lang.String remark_,
			Map<String, SecureKey> keys,
			int index,
			int count)
		{
			// Output order is fixed: object-begin, the six string fields, the metadata list, then
			// object-end, and each callback's return value is appended in turn.
			buf.append(vo.onObjectBegin(index, count, "GetWalletConfigList", this));
			// Each callback takes a kind (1 for a plain string field), a 1-based position and the
			// total field count: id is field 1 of 7, and the metadata list makes the seventh.
			buf.append(vo.onFieldBegin(1, 1, 7, "id", this));
			buf.append(vo.onFieldValue(1, 1, 7, id_, this));
			buf.append(vo.onFieldEnd(1, 1, 7, "id", this));
			buf.append(vo.onFieldBegin(1, 2, 7, "money", this));
			buf.append(vo.onFieldValue(1, 2, 7, money_, this));
			buf.append(vo.onFieldEnd(1, 2, 7, "money", this));
			buf.append(vo.onFieldBegin(1, 3, 7, "giveMoney", this));
			buf.append(vo.onFieldValue(1, 3, 7, giveMoney_, this));
			buf.append(vo.onFieldEnd(1, 3, 7, "giveMoney", this));
			buf.append(vo.onFieldBegin(1, 4, 7, "order", this));
			buf.append(vo.onFieldValue(1, 4, 7, order_, this));
			buf.append(vo.onFieldEnd(1, 4, 7, "order", this));
			buf.append(vo.onFieldBegin(1, 5, 7, "recommend", this));
			buf.append(vo.onFieldValue(1, 5, 7, recommend_, this));
			buf.append(vo.onFieldEnd(1, 5, 7, "recommend", this));
			buf.append(vo.onFieldBegin(1, 6, 7, "remark", this));
			buf.append(vo.onFieldValue(1, 6, 7, remark_, this));
			buf.append(vo.onFieldEnd(1, 6, 7, "remark", this));
			// Java evaluates vo.onFieldBegin for the list before appendNestedFieldBegin0 runs, so
			// the visitor sees the list's begin callback, then every metadata item, then the
			// list's end callback from the next line.
			appendNestedFieldBegin0(vo, buf, keys, vo.onFieldBegin(2, 7, 7, "metadata", this));
			appendNestedFieldEnd0(vo, buf, keys, vo.onFieldEnd(2, 7, 7, "metadata", this));
			buf.append(vo.onObjectEnd(index, count, "GetWalletConfigList", this));
		}

		@SuppressWarnings("unused")
		private void appendNestedFieldBegin0(VisitObject vo,
			StringBuffer buf,
			Map<String, SecureKey> keys,
			String head)
		{
			buf.append(head);
			appendNestedField0(vo, buf, keys);
		}

		private void appendNestedField0(VisitObject vo, StringBuffer buf, Map<String, SecureKey> keys)
		{
			// Every item gets the list size as its count and a running position that starts at 1;
			// with three metadata pairs they are encoded as (1,3), (2,3) and (3,3), and an empty
			// list adds nothing between the head and the foot.
			int size = metadata.size();
			if (metadata != null)
			{
				int i = 1;
				for (WalletConfigMetadataList data: metadata)
				{
					buf.append(data.encode(i++, size, vo, keys));
				}
			}
		}

		@SuppressWarnings("unused")
		private void appendNestedFieldEnd0(VisitObject vo,
			StringBuffer buf,
			Map<String, SecureKey> keys,
			String foot)
		{
			// Appends only the end text that the caller produced with onFieldEnd; no items are
			// written here.
			buf.append(foot);
		}

		// -------------------------------------------------------------------------
		// getter/setter
		// -------------------------------------------------------------------------
		public java.lang.String getId()
		{
			return this.id;
		}

		public void setId(java.lang.String id)
		{
			this.id = id;
		}

		public java.lang.String getMoney()
		{
			return this.money;
		}

		public void setMoney(java.lang.String money)
		{
			this.money = money;
		}

		public java.lang.String getGiveMoney()
		{
			return this.giveMoney;
		}

		public void setGiveMoney(java.lang.String giveMoney)
		{
			this.giveMoney = giveMoney;
		}

		public java.lang.String getOrder()
		{
			return this.order;
		}

		public void setOrder(java.lang.String order)
		{
			this.order = order;
		}

		public java.lang.String getRecommend()
		{
			return this.recommend;
		}

		public void setRecommend(java.lang.String recommend)
		{
			this.recommend = recommend;
		}

		public java.lang.String getRemark()
		{
			return this.remark;
		}

		public void setRemark(java.lang.String remark)
		{
			this.remark = remark;
		}

		/**
		 * Appends to the end of the metadata list, so the new pair is encoded after any pairs
		 * already present.
		 */
		public void addMetadata(WalletConfigMetadataList data)
		{
			metadata.add(data);
		}

		public java.util.List<WalletConfigMetadataList> getMetadata()
		{
			// Returns the held list itself, so any changes made through it show up in later encode
			// and toString calls.
			return this.metadata;
		}

		/**
		 * Produces a brace-wrapped form such as
		 * {id:7,money:10,...,metadata:[{metaKey:a,metaValue:b}]}, where the list prints through
		 * each pair's toString and null fields print as null.
		 */
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			sb.append("{id:");
			sb.append(id);
			sb.append(",money:");
			sb.append(money);
			sb.append(",giveMoney:");
			sb.append(giveMoney);
			sb.append(",order:");
			sb.append(order);
			sb.append(",recommend:");
			sb.append(recommend);
			sb.append(",remark:");
			sb.append(remark);
			sb.append(",metadata:");
			sb.append(metadata);
			sb.append('}');
			return sb.toString();
		}

		public String appId()
		{
			return appId_;
		}

		public String appName()
		{
			return appName_;
		}

		public String mapping()
		{
			return mapping_;
		}

		public boolean isRequestBody()
		{
			// Marks this body as a reply rather than a request.
			return false;
		}

		public int getServerMode()
		{
			return 3;
		}

		// -------------------------------------------------------------------------
		// Begin Nested Class
		// -------------------------------------------------------------------------
		public class WalletConfigMetadataList extends AbstractWebAPIBody
		{
			/**
			 * WalletConfigMetadataList, one key/value pair of an entry's metadata, is an inner
			 * class of GetWalletConfigList and is bound to the entry that creates it.
			 */
			public static final String appId_ = "40";
			public static final String appName_ = "bizcoup";
			public static final String mapping_ = "/api/coupon/wallet/queryWalletConfigList";
			private static final long serialVersionUID = 1L;

			// -------------------------------------------------------------------------
			// Field Variables
			// -------------------------------------------------------------------------
			private java.lang.String metaKey;
			private java.lang.String metaValue;

			public WalletConfigMetadataList()
			{
			}

			/**
			 * Reads only metaKey and metaValue; a pair has no nested lists, so the key map is not
			 * passed any further.
			 */
			public WalletConfigMetadataList(VisitSource src, Map<String, SecureKey> keys)
			{
				isEmpty(src.getValue("sign"));
				metaKey = src.getValue("metaKey");
				metaValue = src.getValue("metaValue");
			}

			// -------------------------------------------------------------------------
			// encode
			// -------------------------------------------------------------------------
			public String encode()
			{
				// Encodes this pair alone as item 1 of 1, with the context's visitor and keys.
				return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
			}

			public String encode(VisitObject vo)
			{
				return encode(1, 1, vo, context.getSecureKeys());
			}

			public String encode(SecureKey key)
			{
				Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
				keys.put(key.getName(), key);
				return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
			}

			public String encode(VisitObject vo, SecureKey key)
			{
				Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
				keys.put(key.getName(), key);
				return encode(1, 1, vo, keys);
			}

			/**
			 * When called from GetWalletConfigList.appendNestedField0, index and count are the
			 * pair's 1-based position and the size of the metadata list.
			 */
			public String encode(int index,
				int count,
				VisitObject vo,
				Map<String, SecureKey> keys)
			{
				java.lang.String metaKey_ = this.metaKey;
				java.lang.String metaValue_ = this.metaValue;

				// append buffer
				StringBuffer buf = new StringBuffer();
				appendNoParent0(vo, buf, metaKey_, metaValue_, keys, index, count);
				return buf.toString();
			}

			private void appendNoParent0(VisitObject vo,
				StringBuffer buf,
				java.lang.String metaKey_,
				java.lang.String metaValue_,
				Map<String, SecureKey> keys,
				int index,
				int count)
			{
				appendNoSign0(vo, buf, metaKey_, metaValue_, keys, index, count);
			}

			@SuppressWarnings("unused")
			private void appendNoSign0(VisitObject vo,
				StringBuffer buf,
				java.lang.String metaKey_,
				java.lang.String metaValue_,
				Map<String, SecureKey> keys,
				int index,
				int count)
			{
				// Two string fields, so they are announced as 1 of 2 and 2 of 2, all wrapped in
				// this pair's object-begin and object-end.
				buf.append(vo.onObjectBegin(index, count, "WalletConfigMetadataList", this));
				buf.append(vo.onFieldBegin(1, 1, 2, "metaKey", this));
				buf.append(vo.onFieldValue(1, 1, 2, metaKey_, this));
				buf.append(vo.onFieldEnd(1, 1, 2, "metaKey", this));
				buf.append(vo.onFieldBegin(1, 2, 2, "metaValue", this));
				buf.append(vo.onFieldValue(1, 2, 2, metaValue_, this));
				buf.append(vo.onFieldEnd(1, 2, 2, "metaValue", this));
				buf.append(vo.onObjectEnd(index, count, "WalletConfigMetadataList", this));
			}

			// -------------------------------------------------------------------------
			// getter/setter
			// -------------------------------------------------------------------------
			public java.lang.String getMetaKey()
			{
				return this.metaKey;
			}

			public void setMetaKey(java.lang.String metaKey)
			{
				this.metaKey = metaKey;
			}

			public java.lang.String getMetaValue()
			{
				return this.metaValue;
			}

			public void setMetaValue(java.lang.String metaValue)
			{
				this.metaValue = metaValue;
			}

			/**
			 * Gives {metaKey:k,metaValue:v}; this is the text that appears for each pair inside
			 * the parent entry's toString.
			 */
			public String toString()
			{
				StringBuilder sb = new StringBuilder();
				sb.append("{metaKey:");
				sb.append(metaKey);
				sb.append(",metaValue:");
				sb.append(metaValue);
				sb.append('}');
				return sb.toString();
			}

			public String appId()
			{
				return appId_;
			}

			public String appName()
			{
				return appName_;
			}

			public String mapping()
			{
				return mapping_;
			}

			public boolean isRequestBody()
			{
				return false;
			}

			public int getServerMode()
			{
				return 3;
			}
		}

		// -------------------------------------------------------------------------
		// End Nested Class
		// -------------------------------------------------------------------------
	}

	// -------------------------------------------------------------------------
	// encode
	// -------------------------------------------------------------------------
	public String encode()
	{
		// Top-level encode: the reply is treated as item 1 of 1, with the visitor and keys from
		// the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, context.getSecureKeys());
	}

	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject vo, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	/**
	 * For the outer reply the caller normally passes 1 and 1, because the default overloads above
	 * do so.
	 */
	public String encode(int index,
		int count,
		VisitObject vo,
		Map<String, SecureKey> keys)
	{
		java.lang.String retcode_ = this.retcode;
		java.lang.String retmsg_ = this.retmsg;
		java.lang.String datacount_ = this.datacount;

		// append buffer
		StringBuffer buf = new StringBuffer();
		appendNoParent0(vo,
			buf,
			retcode_,
			retmsg_,
			datacount_,
			keys,
			index,
			count);
		return buf.toString();
	}

	private void appendNoParent0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		java.lang.String datacount_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		appendNoSign0(vo, buf, retcode_, retmsg_, datacount_, keys, index, count);
	}

	@SuppressWarnings("unused")
	private void appendNoSign0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		java.lang.String datacount_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		// The reply declares four fields: retcode, retmsg and datacount as plain fields 1 to 3,
		// and the data list as the fourth.
		buf.append(vo.onObjectBegin(index, count, "RetQueryWalletConfigList", this));
		buf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 4, retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 4, retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		buf.append(vo.onFieldValue(1, 3, 4, datacount_, this));
		buf.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		// The data list's begin text is produced before any entry is encoded and its end text
		// after all of them, so each entry's output (with its own metadata inside) sits between
		// the two.
		appendNestedFieldBegin0(vo, buf, keys, vo.onFieldBegin(2, 4, 4, "data", this));
		appendNestedFieldEnd0(vo, buf, keys, vo.onFieldEnd(2, 4, 4, "data", this));
		buf.append(vo.onObjectEnd(index, count, "RetQueryWalletConfigList", this));
	}

	private void appendNestedFieldBegin0(VisitObject vo,
		StringBuffer buf,
		Map<String, SecureKey> keys,
		String head)
	{
		buf.append(head);
		appendNestedField0(vo, buf, keys);
	}

	private void appendNestedField0(VisitObject vo, StringBuffer buf, Map<String, SecureKey> keys)
	{
		// With two entries, the first is encoded as (1,2) and the second as (2,2); each entry then
		// numbers its own metadata pairs separately, starting again from 1.
		int size = data.size();
		if (data != null)
		{
			int i = 1;
			// The loop variable hides the field only inside the loop body; the expression after
			// the colon still names the data field, because the variable's scope begins in the
			// body.
			for (GetWalletConfigList data: data)
			{
				buf.append(data.encode(i++, size, vo, keys));
			}
		}
	}

	@SuppressWarnings("unused")
	private void appendNestedFieldEnd0(VisitObject vo,
		StringBuffer buf,
		Map<String, SecureKey> keys,
		String foot)
	{
		buf.append(foot);
	}

	// -------------------------------------------------------------------------
	// createResponseBody()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Since isRequestBody in this class returns false, this method throws the RuntimeException
		// instead of asking the context for a reply body.
		if (isRequestBody())
		{
			return (T) context.createResponseBody(mapping_);
		}
		else
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (isRequestBody())
		{
			// The two-argument form would pass both this class's own mapping and the caller's
			// mapping to the context, but it is guarded by the same isRequestBody check.
			return (T) context.createResponseBody(mapping_, mapping);
		}
		else
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	// -------------------------------------------------------------------------
	// getter/setter
	// -------------------------------------------------------------------------
	public java.lang.String getRetcode()
	{
		return this.retcode;
	}

	public void setRetcode(java.lang.String retcode)
	{
		this.retcode = retcode;
	}

	public java.lang.String getRetmsg()
	{
		return this.retmsg;
	}

	public void setRetmsg(java.lang.String retmsg)
	{
		this.retmsg = retmsg;
	}

	public java.lang.String getDatacount()
	{
		return this.datacount;
	}

	public void setDatacount(java.lang.String datacount)
	{
		this.datacount = datacount;
	}

	public void addData(GetWalletConfigList data)
	{
		this.data.add(data);
	}

	/**
	 * Returns the held list rather than a copy, so callers can add entries or remove them, and
	 * encode will reflect those changes.
	 */
	public java.util.List<GetWalletConfigList> getData()
	{
		return this.data;
	}

	/**
	 * Nested entries print through the list's toString, which in turn calls each entry's toString,
	 * giving the whole tree on one line.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{retcode:");
		sb.append(retcode);
		sb.append(",retmsg:");
		sb.append(retmsg);
		sb.append(",datacount:");
		sb.append(datacount);
		sb.append(",data:");
		sb.append(data);
		sb.append('}');
		return sb.toString();
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	public String mapping()
	{
		return mapping_;
	}

	public boolean isRequestBody()
	{
		// Reply bodies report false here, and this is what makes both createResponseBody methods
		// throw.
		return false;
	}

	public int getServerMode()
	{
		// Returns the constant 3, the same value that both nested classes return.
		return 3;
	}
}
