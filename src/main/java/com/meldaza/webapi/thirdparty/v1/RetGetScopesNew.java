/*
 * Models the response of the businessScopesNew endpoint with the same three-level shape as the
 * older scopes response and adds an id to each scope entry. No level decrypts or encrypts: the
 * constructors store values exactly as read, and encode passes field values to the visitor
 * unchanged. The key map is still passed through every constructor and encode call down to the
 * boundary points. Decoding builds the tree from the nested "data" and "boundary" sources, and
 * encoding walks it back, sending begin, field and end events to a VisitObject and joining the
 * strings each level returns.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetScopesNew extends AbstractWebAPIBody 
{	
	/**
	 * Returned by appName(), appId() and mapping(); the endpoint path is also written out
	 * literally in both createResponseBody overloads, so they must be changed together.
	 */
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

	private static final long serialVersionUID = 1L;
	
	private String retcode;    // 返回码
	private String retmsg;    // 失败时的异常说明
	private String datacount;  
	/**
	 * Created eagerly so that decoding and addData can append; getData returns this same list, so
	 * callers can change what encode emits.
	 */
	private List<RetGetScopesDetailNew> data = new ArrayList<RetGetScopesDetailNew>();

	public RetGetScopesNew() {	
		super();
	}
	
	/**
	 * Stores retcode, retmsg and datacount exactly as read, without looking at securityKeys, then
	 * builds one RetGetScopesDetailNew for each nested "data" source, in order, handing the map
	 * down.
	 */
	public RetGetScopesNew(VisitSource vs, Map<String,SecureKey> securityKeys) {
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.datacount = vs.getValue("datacount");
		for(VisitSource _item: vs.getNestVisitSources("data")) 
		{
			this.data.add(new RetGetScopesDetailNew(_item,securityKeys));
		}
	}
	
	/**
	 * The short overloads encode this object as the single root (index 1 of count 1); the ones
	 * without a visitor take it from the context, so the context must be set first.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, this.context.getSecureKeys());
	}
	
	/**
	 * The single key is put into a fresh map under its getName(), but at every level of this type
	 * the values are written unchanged whatever key is given.
	 */
	@Override
	public String encode(SecureKey securityKey) {
		Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
		allSecurityKeys.put(securityKey.getName(), securityKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), allSecurityKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey securityKey) {
		Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
		allSecurityKeys.put(securityKey.getName(), securityKey);
		return this.encode(1, 1, visitor, allSecurityKeys);
	}

	public String encode(int index, int count, VisitObject visitor, Map<String,SecureKey> securityKeys) 
	{
		// The values are copied as they are, so the visitor sees the same text that the getters
		// return.
		String retcodeEncode = this.retcode;
		String retmsgEncode = this.retmsg;
		String datacountEncode = this.datacount;
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetGetScopesNew", this));
		// Field events carry a kind (1 for a plain value, 2 for a list), a 1-based position and
		// the total field count of 4.
		buf.append(visitor.onFieldBegin(1,1,4,"retcode",this));
		buf.append(visitor.onFieldValue(1,1,4,retcodeEncode,this));
		buf.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		buf.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
		buf.append(visitor.onFieldValue(1,2,4,retmsgEncode,this));
		buf.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		buf.append(visitor.onFieldBegin(1,3,4,"datacount",this));
		buf.append(visitor.onFieldValue(1,3,4,datacountEncode,this));
		buf.append(visitor.onFieldEnd(1,3,4,"datacount",this));
		// The size is read once so each entry is encoded with its position and the total, e.g. two
		// entries get (1,2) and (2,2); an empty list emits only the data begin and end events.
		int innerListCount = data.size();
		buf.append(visitor.onFieldBegin(2,4,4,"data",this));
		if(this.data != null) 
		{
			int inner = 1;
			for(RetGetScopesDetailNew _item: this.data) 
			{
				buf.append(_item.encode(inner,innerListCount,visitor,securityKeys));
				inner++;
			}
		}
		buf.append(visitor.onFieldEnd(2,4,4,"data",this));

		buf.append(visitor.onObjectEnd(index, count, "RetGetScopesNew", this));
		return buf.toString();
	}	
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// This type reports isRequestBody() as false, so this check throws on every call before
		// the context is reached.
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/thirdparty/business/businessScopesNew");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String callback)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/thirdparty/business/businessScopesNew",callback);
	}
	
	/**

返回码
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	/**

返回码
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/**

错误消息说明

	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	/**

错误消息说明
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**

返回商圈数
	 */
	public String getDatacount() {
		return this.datacount;
	}
	
	/**

返回商圈数
	 */
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	/**

添加一个商圈
	 */
	public void addData(RetGetScopesDetailNew item) {
		this.data.add(item);
	}
	
	/**
	获取商圈列表
	 */
	public List<RetGetScopesDetailNew> getData() {
		return this.data;
	}	

	@Override
	public String toString() {
		// Entries are printed through their own toString, so the output nests id, name and the
		// boundary points inside the data list.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				this.retcode,this.retmsg,this.datacount,this.data);
	}
		
	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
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
	
	/**
	 * One scope entry with an id, a name and boundary points; as a non-static inner class it is
	 * created from an enclosing RetGetScopesDetailNew's outer response, as the outer constructor
	 * does.
	 */
	public class RetGetScopesDetailNew extends AbstractWebAPIBody 
	{	
		public static final String appName_ = "thirdparty";
		public static final String appId_ = "49";
		public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

		private static final long serialVersionUID = 1L;
		
		private String id;    // id
		private String name;    // name
		private List<RetBoundaryNew> boundary = new ArrayList<RetBoundaryNew>();

		public RetGetScopesDetailNew() {	
			super();
		}
		
		/**
		 * Reads id and name unchanged, then builds a RetBoundaryNew for every nested "boundary"
		 * source in source order.
		 */
		public RetGetScopesDetailNew(VisitSource vs, Map<String,SecureKey> securityKeys) {
			String sign = vs.getValue("sign");
			isEmpty(sign);
			this.id = vs.getValue("id");
			this.name = vs.getValue("name");
			for(VisitSource _item: vs.getNestVisitSources("boundary")) 
			{
				this.boundary.add(new RetBoundaryNew(_item,securityKeys));
			}
		}
		
		@Override
		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject visitor) {
			return this.encode(1, 1, visitor, this.context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey securityKey) {
			Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
			allSecurityKeys.put(securityKey.getName(), securityKey);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), allSecurityKeys);
		}
	
		@Override
		public String encode(VisitObject visitor, SecureKey securityKey) {
			Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
			allSecurityKeys.put(securityKey.getName(), securityKey);
			return this.encode(1, 1, visitor, allSecurityKeys);
		}
	
		/**
		 * Three fields here: id at position 1 and name at position 2 as plain values, and boundary
		 * at position 3 as a list.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String,SecureKey> securityKeys) 
		{
			String idEncode = this.id;
			String nameEncode = this.name;
			StringBuffer buf = new StringBuffer();
			buf.append(visitor.onObjectBegin(index, count, "RetGetScopesDetailNew", this));
			buf.append(visitor.onFieldBegin(1,1,3,"id",this));
			buf.append(visitor.onFieldValue(1,1,3,idEncode,this));
			buf.append(visitor.onFieldEnd(1,1,3,"id",this));
			buf.append(visitor.onFieldBegin(1,2,3,"name",this));
			buf.append(visitor.onFieldValue(1,2,3,nameEncode,this));
			buf.append(visitor.onFieldEnd(1,2,3,"name",this));
			// Each point is encoded with its 1-based position and this total, in the same pattern
			// as the outer data loop.
			int innerListCount = boundary.size();
			buf.append(visitor.onFieldBegin(2,3,3,"boundary",this));
			if(this.boundary != null) 
			{
				int inner = 1;
				for(RetBoundaryNew _item: this.boundary) 
				{
					buf.append(_item.encode(inner,innerListCount,visitor,securityKeys));
					inner++;
				}
			}
			buf.append(visitor.onFieldEnd(2,3,3,"boundary",this));

			buf.append(visitor.onObjectEnd(index, count, "RetGetScopesDetailNew", this));
			return buf.toString();
		}	
		
		/**

		商圈的ID
			 */
		public String getId() {
			return this.id;
		}
		
		/**

		商圈的ID
			 */
		public void setId(String id) {
			this.id = id;
		}
		
		/**

		商圈的名称
			 */
		public String getName() {
			return this.name;
		}
		
		/**

		商圈的名称
			 */
		public void setName(String name) {
			this.name = name;
		}
		
		/**

		添加商圈边界的一个经纬度点
			 */
		public void addBoundary(RetBoundaryNew item) {
			this.boundary.add(item);
		}
		
		/**
		获取商圈的经纬度数组
			 */
		public List<RetBoundaryNew> getBoundary() {
			return this.boundary;
		}	
	
		@Override
		public String toString() {
			return String.format("{id:%s,name:%s,boundary:%s}",
					this.id,this.name,this.boundary);
		}
			
		@Override
		public String appName() {
			return appName_;
		}
	
		@Override
		public String appId() {
			return appId_;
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
		
		/**
		 * One longitude/latitude point, created through an enclosing entry instance because it is
		 * a non-static inner class.
		 */
		public class RetBoundaryNew extends AbstractWebAPIBody 
		{	
			public static final String appName_ = "thirdparty";
			public static final String appId_ = "49";
			public static final String mapping_ = "/api/thirdparty/business/businessScopesNew";

			private static final long serialVersionUID = 1L;
			
			private String lng;    // lng
			private String lat;    // lat

			public RetBoundaryNew() {	
				super();
			}
			
			/**
			 * Both coordinates are stored as the raw strings read from the source; the key map is
			 * received but not used at this level.
			 */
			public RetBoundaryNew(VisitSource vs, Map<String,SecureKey> securityKeys) {
				String sign = vs.getValue("sign");
				isEmpty(sign);
				this.lng = vs.getValue("lng");
				this.lat = vs.getValue("lat");
			}
			
			@Override
			public String encode() {
				return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
			}
			
			@Override
			public String encode(VisitObject visitor) {
				return this.encode(1, 1, visitor, this.context.getSecureKeys());
			}
			
			@Override
			public String encode(SecureKey securityKey) {
				Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
				allSecurityKeys.put(securityKey.getName(), securityKey);
				return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), allSecurityKeys);
			}
		
			@Override
			public String encode(VisitObject visitor, SecureKey securityKey) {
				Map<String,SecureKey> allSecurityKeys = new HashMap<String,SecureKey>();
				allSecurityKeys.put(securityKey.getName(), securityKey);
				return this.encode(1, 1, visitor, allSecurityKeys);
			}
		
			/**
			 * Sends lng at position 1 and lat at position 2 of 2 fields, framed by the object
			 * events with the index and count passed in from the entry's loop.
			 */
			public String encode(int index, int count, VisitObject visitor, Map<String,SecureKey> securityKeys) 
			{
				String lngEncode = this.lng;
				String latEncode = this.lat;
				StringBuffer buf = new StringBuffer();
				buf.append(visitor.onObjectBegin(index, count, "RetBoundaryNew", this));
				buf.append(visitor.onFieldBegin(1,1,2,"lng",this));
				buf.append(visitor.onFieldValue(1,1,2,lngEncode,this));
				buf.append(visitor.onFieldEnd(1,1,2,"lng",this));
				buf.append(visitor.onFieldBegin(1,2,2,"lat",this));
				buf.append(visitor.onFieldValue(1,2,2,latEncode,this));
				buf.append(visitor.onFieldEnd(1,2,2,"lat",this));

				buf.append(visitor.onObjectEnd(index, count, "RetBoundaryNew", this));
				return buf.toString();
			}	
			
			/**

			经度
				 */
			public String getLng() {
				return this.lng;
			}
			
			/**

			经度
				 */
			public void setLng(String lng) {
				this.lng = lng;
			}
			
			/**

			纬度
				 */
			public String getLat() {
				return this.lat;
			}
			
			/**

			纬度
				 */
			public void setLat(String lat) {
				this.lat = lat;
			}
			

			@Override
			public String toString() {
				return String.format("{lng:%s,lat:%s}",
						this.lng,this.lat);
			}
				
			@Override
			public String appName() {
				return appName_;
			}
		
			@Override
			public String appId() {
				return appId_;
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
		
	}
	
}
