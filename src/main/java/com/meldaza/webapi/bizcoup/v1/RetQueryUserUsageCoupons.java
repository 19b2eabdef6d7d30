/*
 * Holds the reply of the queryUserUsageCoupons endpoint: a return code, its message, a record
 * count kept as text, and a list of used-coupon rows, each a UserUsageCoupons inner object. A
 * reply is either built empty and filled through setters and addData, or read from a VisitSource,
 * where the outer constructor walks the nested "data" sources and builds one row per source.
 * encode drives a VisitObject through the fields in a fixed order and joins every callback's
 * output into one string. For the list field it hands each row to that row's own encode, together
 * with the row's 1-based position and the list size.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;

/**
 * @desc "获取某用户已使用优惠券明细" 
 */
public class RetQueryUserUsageCoupons extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	/**
	 * Identity of this reply, returned by appId(), appName() and mapping(); createResponseBody
	 * also passes mapping_ to the context when its guard lets it through.
	 */
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/queryUserUsageCoupons";
	private java.lang.String retcode;// 返回码
	private java.lang.String retmsg;// 返回码描述
	private java.lang.String dataCount;// data总记录条数
	/**
	 * Starts as an empty ArrayList rather than null, so an empty reply encodes as a data field
	 * with no rows; getData returns this same list, so edits made through it show up in encode and
	 * toString.
	 */
	private java.util.List<UserUsageCoupons> data = new java.util.ArrayList<UserUsageCoupons>();
	/**
	 * @desc '用户已使用优惠券明细' 
	 */
	public class UserUsageCoupons extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Same values as the outer constants, so a row reports the same app id, app name and
		 * mapping as the reply that holds it.
		 */
		public final static String appId_ = "40";
		public final static String appName_ = "bizcoup";
		public final static String mapping_ = "/api/coupon/queryUserUsageCoupons";
		private java.lang.String activityCardId;// 优惠券ID
		private java.lang.String qrCode;// 优惠券码
		private java.lang.String scanUrl;// 扫码地址
		private java.lang.String usageStatus;// 使用状态
		private java.lang.String usageUserId;// 使用用户wx_openid
		private java.lang.String usagePhone;// 使用用户手机号
		private java.lang.String awardType;// 奖品类型
		private java.lang.String awardContent;// 奖品内容
		private java.lang.String usageTime;// 使用时间
		private java.lang.String createTime;// created time
		private java.lang.String updateTime;// updated time 更新时间

		/**
		 * UserUsageCoupons is a non-static inner class, so code outside the reply needs an
		 * enclosing instance, as in reply.new UserUsageCoupons(); this empty constructor leaves
		 * every column null until its setter is called.
		 */
		public UserUsageCoupons()
		{
		}
		
		/**
		 * Reads each column from the row's VisitSource under a key equal to the field name; the
		 * outer VisitSource constructor calls this once per nested data source.
		 */
		public UserUsageCoupons(VisitSource vs, java.util.Map<String,SecureKey> keys) 
		{
			super();
			String signValue_ = vs.getValue("sign");
			isEmpty(signValue_);
			this.activityCardId = vs.getValue("activityCardId");// 优惠券ID
			this.qrCode = vs.getValue("qrCode");// 优惠券码
			this.scanUrl = vs.getValue("scanUrl");// 扫码地址
			this.usageStatus = vs.getValue("usageStatus");// 使用状态
			this.usageUserId = vs.getValue("usageUserId");// 使用用户wx_openid
			this.usagePhone = vs.getValue("usagePhone");// 使用用户手机号
			this.awardType = vs.getValue("awardType");// 奖品类型
			this.awardContent = vs.getValue("awardContent");// 奖品内容
			this.usageTime = vs.getValue("usageTime");// 使用时间
			this.createTime = vs.getValue("createTime");// created time
			this.updateTime = vs.getValue("updateTime");// updated time 更新时间

		}
		
		/**
		 * Encodes this row as a lone object, index 1 of tcount 1, with the visitor and secure keys
		 * taken from the context inherited from AbstractWebAPIBody.
		 */
		public String encode()
		{
			return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		}
		
		public String encode(VisitObject visitor)
		{
			return this.encode(1,1,visitor,this.context.getSecureKeys());
		}
		
		/**
		 * Wraps the single key in a new map keyed by the key's own name, so the full encode
		 * receives a map of the same shape as the context keys.
		 */
		public String encode(SecureKey secureKey)
		{
			java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(secureKey.getName(),secureKey);
			return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
		}
		
		public String encode(VisitObject visitor,SecureKey secureKey)
		{
			java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(secureKey.getName(),secureKey);
			return this.encode(1,1,visitor,keys);
		}
		
		/**
		 * Emits onObjectBegin, then a begin/value/end triple for each of the 11 columns, then
		 * onObjectEnd, joined in that order. The second argument of each field call is the
		 * column's 1-based position and the third is the column count, so usagePhone is (1,6,11).
		 * index and tcount give this row's place in the enclosing list: the second of three rows
		 * gets (2,3). A column left null is passed to onFieldValue as null.
		 */
		public String encode(int index,int tcount,VisitObject visitor,java.util.Map<String,SecureKey> keys)
		{
			java.lang.String _activityCardId = this.activityCardId;
			java.lang.String _qrCode = this.qrCode;
			java.lang.String _scanUrl = this.scanUrl;
			java.lang.String _usageStatus = this.usageStatus;
			java.lang.String _usageUserId = this.usageUserId;
			java.lang.String _usagePhone = this.usagePhone;
			java.lang.String _awardType = this.awardType;
			java.lang.String _awardContent = this.awardContent;
			java.lang.String _usageTime = this.usageTime;
			java.lang.String _createTime = this.createTime;
			java.lang.String _updateTime = this.updateTime;
			StringBuffer buf = new  StringBuffer();
			buf.append(visitor.onObjectBegin(index,tcount,"UserUsageCoupons",this));
			// The column count 11 is repeated in every triple, so adding a column means changing
			// it in all of them and giving the new triple the next position.
			buf.append(visitor.onFieldBegin(1,1,11,"activityCardId", this)).append(visitor.onFieldValue(1,1,11,_activityCardId, this)).append(visitor.onFieldEnd(1,1,11,"activityCardId", this));
			buf.append(visitor.onFieldBegin(1,2,11,"qrCode", this)).append(visitor.onFieldValue(1,2,11,_qrCode, this)).append(visitor.onFieldEnd(1,2,11,"qrCode", this));
			buf.append(visitor.onFieldBegin(1,3,11,"scanUrl", this)).append(visitor.onFieldValue(1,3,11,_scanUrl, this)).append(visitor.onFieldEnd(1,3,11,"scanUrl", this));
			buf.append(visitor.onFieldBegin(1,4,11,"usageStatus", this)).append(visitor.onFieldValue(1,4,11,_usageStatus, this)).append(visitor.onFieldEnd(1,4,11,"usageStatus", this));
			buf.append(visitor.onFieldBegin(1,5,11,"usageUserId", this)).append(visitor.onFieldValue(1,5,11,_usageUserId, this)).append(visitor.onFieldEnd(1,5,11,"usageUserId", this));
			buf.append(visitor.onFieldBegin(1,6,11,"usagePhone", this)).append(visitor.onFieldValue(1,6,11,_usagePhone, this)).append(visitor.onFieldEnd(1,6,11,"usagePhone", this));
			buf.append(visitor.onFieldBegin(1,7,11,"awardType", this)).append(visitor.onFieldValue(1,7,11,_awardType, this)).append(visitor.onFieldEnd(1,7,11,"awardType", this));
			buf.append(visitor.onFieldBegin(1,8,11,"awardContent", this)).append(visitor.onFieldValue(1,8,11,_awardContent, this)).append(visitor.onFieldEnd(1,8,11,"awardContent", this));
			buf.append(visitor.onFieldBegin(1,9,11,"usageTime", this)).append(visitor.onFieldValue(1,9,11,_usageTime, this)).append(visitor.onFieldEnd(1,9,11,"usageTime", this));
			buf.append(visitor.onFieldBegin(1,10,11,"createTime", this)).append(visitor.onFieldValue(1,10,11,_createTime, this)).append(visitor.onFieldEnd(1,10,11,"createTime", this));
			buf.append(visitor.onFieldBegin(1,11,11,"updateTime", this)).append(visitor.onFieldValue(1,11,11,_updateTime, this)).append(visitor.onFieldEnd(1,11,11,"updateTime", this));
			buf.append(visitor.onObjectEnd(index,tcount,"UserUsageCoupons",this));
			return buf.toString();
		}

		/**
		 * return RW(read write) field 'activityCardId' 
		 */
		public java.lang.String getActivityCardId()
		{
			return this.activityCardId;
		}

		/**
		 * set RW(read write) field 'activityCardId' 
		 */
		public void setActivityCardId(java.lang.String activityCardId)
		{
			this.activityCardId = activityCardId;
		}
		/**
		 * return RW(read write) field 'qrCode' 
		 */
		public java.lang.String getQrCode()
		{
			return this.qrCode;
		}

		/**
		 * set RW(read write) field 'qrCode' 
		 */
		public void setQrCode(java.lang.String qrCode)
		{
			this.qrCode = qrCode;
		}
		/**
		 * return RW(read write) field 'scanUrl' 
		 */
		public java.lang.String getScanUrl()
		{
			return this.scanUrl;
		}

		/**
		 * set RW(read write) field 'scanUrl' 
		 */
		public void setScanUrl(java.lang.String scanUrl)
		{
			this.scanUrl = scanUrl;
		}
		/**
		 * return RW(read write) field 'usageStatus' 
		 */
		public java.lang.String getUsageStatus()
		{
			return this.usageStatus;
		}

		/**
		 * set RW(read write) field 'usageStatus' 
		 */
		public void setUsageStatus(java.lang.String usageStatus)
		{
			this.usageStatus = usageStatus;
		}
		/**
		 * return RW(read write) field 'usageUserId' 
		 */
		public java.lang.String getUsageUserId()
		{
			return this.usageUserId;
		}

		/**
		 * set RW(read write) field 'usageUserId' 
		 */
		public void setUsageUserId(java.lang.String usageUserId)
		{
			this.usageUserId = usageUserId;
		}
		/**
		 * return RW(read write) field 'usagePhone' 
		 */
		public java.lang.String getUsagePhone()
		{
			return this.usagePhone;
		}

		/**
		 * set RW(read write) field 'usagePhone' 
		 */
		public void setUsagePhone(java.lang.String usagePhone)
		{
			this.usagePhone = usagePhone;
		}
		/**
		 * return RW(read write) field 'awardType' 
		 */
		public java.lang.String getAwardType()
		{
			return this.awardType;
		}

		/**
		 * set RW(read write) field 'awardType' 
		 */
		public void setAwardType(java.lang.String awardType)
		{
			this.awardType = awardType;
		}
		/**
		 * return RW(read write) field 'awardContent' 
		 */
		public java.lang.String getAwardContent()
		{
			return this.awardContent;
		}

		/**
		 * set RW(read write) field 'awardContent' 
		 */
		public void setAwardContent(java.lang.String awardContent)
		{
			this.awardContent = awardContent;
		}
		/**
		 * return RW(read write) field 'usageTime' 
		 */
		public java.lang.String getUsageTime()
		{
			return this.usageTime;
		}

		/**
		 * set RW(read write) field 'usageTime' 
		 */
		public void setUsageTime(java.lang.String usageTime)
		{
			this.usageTime = usageTime;
		}
		/**
		 * return RW(read write) field 'createTime' 
		 */
		public java.lang.String getCreateTime()
		{
			return this.createTime;
		}

		/**
		 * set RW(read write) field 'createTime' 
		 */
		public void setCreateTime(java.lang.String createTime)
		{
			this.createTime = createTime;
		}
		/**
		 * return RW(read write) field 'updateTime' 
		 */
		public java.lang.String getUpdateTime()
		{
			return this.updateTime;
		}

		/**
		 * set RW(read write) field 'updateTime' 
		 */
		public void setUpdateTime(java.lang.String updateTime)
		{
			this.updateTime = updateTime;
		}

		/**
		 * Prints the columns in declaration order with %s, so unset columns show as null; the
		 * outer toString embeds this text once per row.
		 */
		public java.lang.String toString()
		{
			return String.format("{activityCardId:%s,qrCode:%s,scanUrl:%s,usageStatus:%s,usageUserId:%s,usagePhone:%s,awardType:%s,awardContent:%s,usageTime:%s,createTime:%s,updateTime:%s}", activityCardId, qrCode, scanUrl, usageStatus, usageUserId, usagePhone, awardType, awardContent, usageTime, createTime, updateTime);
		}

		/**
		 * Returns false: a row is reply data, not a request body.
		 */
		public boolean isRequestBody()
		{
			return false;
		}

		public String appId()
		{
			return appId_;
		}

		public String appName()
		{
			return appName_;
		}

		public int getServerMode()
		{
			return 0;
		}

		public String mapping()
		{
			return mapping_;
		}

	}

	/**
	 * Empty reply with null scalars and an empty data list, to be filled through setters and
	 * addData before encode.
	 */
	public RetQueryUserUsageCoupons()
	{
	}
	
	/**
	 * Reads retcode, retmsg and dataCount as text, then builds one row per nested "data" source
	 * and passes keys on to each row; dataCount is stored as given, and nothing here compares it
	 * with the number of rows built.
	 */
	public RetQueryUserUsageCoupons(VisitSource vs, java.util.Map<String,SecureKey> keys) 
	{
		super();
		String signValue_ = vs.getValue("sign");
		isEmpty(signValue_);
		this.retcode = vs.getValue("retcode");// 返回码
		this.retmsg = vs.getValue("retmsg");// 返回码描述
		this.dataCount = vs.getValue("dataCount");// data总记录条数
		java.util.List<VisitSource> vssList = vs.getNestVisitSources("data");
		for(VisitSource vss_ : vssList)
		{
			// The row is created with this reply as its enclosing instance and appended, so the
			// list keeps the order of the sources.
			this.data.add(new UserUsageCoupons(vss_, keys ));
		}

	}
	
	/**
	 * Encodes the whole reply as one top-level object (index 1, tcount 1) with the context's
	 * visitor and secure keys.
	 */
	public String encode()
	{
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor)
	{
		return this.encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map keyed by its name before calling the full encode.
	 */
	public String encode(SecureKey secureKey)
	{
		java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode(VisitObject visitor,SecureKey secureKey)
	{
		java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,visitor,keys);
	}
	
	/**
	 * Visits retcode, retmsg and dataCount as scalar fields, with first argument 1, at positions 1
	 * to 3 of 4, then data as a list field, with first argument 2, at position 4. For the list
	 * this object emits only the begin and end calls; between them each row encodes itself with
	 * its 1-based index and the list size, so two rows get (1,2) and then (2,2). An empty list
	 * gives data begin followed directly by data end.
	 */
	public String encode(int index,int tcount,VisitObject visitor,java.util.Map<String,SecureKey> keys)
	{
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.lang.String _dataCount = this.dataCount;
		java.util.List<UserUsageCoupons> _data = this.data;
		StringBuffer buf = new  StringBuffer();
		buf.append(visitor.onObjectBegin(index,tcount,"RetQueryUserUsageCoupons",this));
		buf.append(visitor.onFieldBegin(1,1,4,"retcode", this)).append(visitor.onFieldValue(1,1,4,_retcode, this)).append(visitor.onFieldEnd(1,1,4,"retcode", this));
		buf.append(visitor.onFieldBegin(1,2,4,"retmsg", this)).append(visitor.onFieldValue(1,2,4,_retmsg, this)).append(visitor.onFieldEnd(1,2,4,"retmsg", this));
		buf.append(visitor.onFieldBegin(1,3,4,"dataCount", this)).append(visitor.onFieldValue(1,3,4,_dataCount, this)).append(visitor.onFieldEnd(1,3,4,"dataCount", this));
		buf.append(visitor.onFieldBegin(2,4,4,"data", this));
		int _size = _data.size();
		if(_data!=null)
		{
			int _index = 1;
			for(UserUsageCoupons _item : _data)
			{
				buf.append(_item.encode(_index,_size,visitor,keys));
				_index++;
			}
		}
		buf.append(visitor.onFieldEnd(2,4,4,"data", this));
		buf.append(visitor.onObjectEnd(index,tcount,"RetQueryUserUsageCoupons",this));
		return buf.toString();
	}

	/**
	 * isRequestBody returns false for this class, so this guard throws RuntimeException on every
	 * call here; the context lookup by mapping_ is reached only by a body that reports itself as a
	 * request.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(this.isRequestBody()==false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	/**
	 * Same guard as the no-argument form; when it is passed, the given response text is forwarded
	 * to the context along with mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody(String responseBody)
	{
		if(this.isRequestBody()==false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_,responseBody);
	}

	/**
	 * return RW(read write) field 'retcode' 
	 */
	public java.lang.String getRetcode()
	{
		return this.retcode;
	}

	/**
	 * return RW(read write) field 'retmsg' 
	 */
	public java.lang.String getRetmsg()
	{
		return this.retmsg;
	}

	/**
	 * set RW(read write) field 'retcode' 
	 */
	public void setRetcode(java.lang.String retcode)
	{
		this.retcode = retcode;
	}

	/**
	 * set RW(read write) field 'retmsg' 
	 */
	public void setRetmsg(java.lang.String retmsg)
	{
		this.retmsg = retmsg;
	}

	/**
	 * return RW(read write) field 'dataCount' 
	 */
	public java.lang.String getDataCount()
	{
		return this.dataCount;
	}

	/**
	 * set RW(read write) field 'dataCount' 
	 */
	public void setDataCount(java.lang.String dataCount)
	{
		this.dataCount = dataCount;
	}

	/**
	 * append to list data element
	 */
	public void addData(UserUsageCoupons e)
	{
		// Appends the row as given, with no null or duplicate check; its list position becomes its
		// index in encode.
		this.data.add(e);
	}

	/**
	 * return datalist
	 */
	public java.util.List<UserUsageCoupons> getData()
	{
		// Returns the list itself, not a copy, so adding or removing through it changes what
		// encode and toString produce.
		return this.data;
	}

	public java.lang.String toString()
	{
		// data is formatted through List.toString, which places each row's brace form inside
		// square brackets, for example data:[{activityCardId:...}].
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", retcode, retmsg, dataCount, data);
	}

	public boolean isRequestBody()
	{
		return false;
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	public int getServerMode()
	{
		return 0;
	}

	public String mapping()
	{
		return mapping_;
	}

}
