/*
 * Models the response of the business-scopes endpoint as a three-level tree: a result with return
 * code, message, count and a list of scope entries, where each entry holds a name and a list of
 * longitude/latitude points. Decoding runs top-down through the VisitSource constructors. Each
 * level reads its own values, decrypts them when the key map holds an "AES" entry, and builds its
 * children from the nested "data" or "boundary" sources. Encoding walks the same tree the other
 * way: each level sends object-begin, field begin/value/end and object-end events to a
 * VisitObject, recurses into its children with their 1-based position and list size, and joins the
 * returned strings. The entry and point types are non-static inner classes, so each instance needs
 * an enclosing instance of the type around it.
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

public class RetGetScopes extends AbstractWebAPIBody 
{	
	/**
	 * Returned by appName(), appId() and mapping(); the same endpoint path is also written out
	 * literally in both createResponseBody overloads, so a path change has to be made in all three
	 * places.
	 */
	public static final String appName_ = "thirdparty";
	public static final String appId_ = "49";
	public static final String mapping_ = "/api/thirdparty/business/businessScopes";

	private static final long serialVersionUID = 1L;
	
	private String retcode;    // 返回码
	private String retmsg;    // 失败时的异常说明
	private String datacount;  
	/**
	 * Created eagerly, so addData and the decoding constructor can append at once; getData hands
	 * out this same list, so changes made through it show up in later encode and toString calls.
	 */
	private List<RetGetScopesDetail> data = new ArrayList<RetGetScopesDetail>();

	public RetGetScopes() {	
		super();
	}
	
	/**
	 * Decodes one response: each scalar is read by its key, and if securityKeys maps "AES" to a
	 * key the raw text goes through its decrypt, otherwise it is stored as read. Every nested
	 * "data" source becomes a RetGetScopesDetail in source order and shares the same key map.
	 */
	public RetGetScopes(VisitSource vs, Map<String,SecureKey> securityKeys) {
		String sign = vs.getValue("sign");
		isEmpty(sign);
		// Only the exact key name "AES" is looked up, so a key stored under any other name leaves
		// every field as raw text.
		this.retcode = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("retcode"))):vs.getValue("retcode");
		this.retmsg = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("retmsg"))):vs.getValue("retmsg");
		this.datacount = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("datacount"))):vs.getValue("datacount");
		for(VisitSource _item: vs.getNestVisitSources("data")) 
		{
			this.data.add(new RetGetScopesDetail(_item,securityKeys));
		}
	}
	
	/**
	 * Each short encode overload delegates to the four-argument encode as the single root object
	 * (index 1 of count 1); the ones without a visitor take it from the context, so the context
	 * must be set first.
	 */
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
		// The single key is wrapped in a new map under its own getName(), so a key named "aes"
		// rather than "AES" causes plain values to be written.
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
		// All three values are encrypted before any event is emitted, using the same "AES" choice
		// as the constructor, so encoding with a key and decoding with the same key gives back the
		// plain values.
		String retcodeEncode = securityKeys.get("AES")==null?this.retcode:securityKeys.get("AES").encrypt(this.retcode);
		String retmsgEncode = securityKeys.get("AES")==null?this.retmsg:securityKeys.get("AES").encrypt(this.retmsg);
		String datacountEncode = securityKeys.get("AES")==null?this.datacount:securityKeys.get("AES").encrypt(this.datacount);
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetGetScopes", this));
		// In each field event the first argument is 1 for a plain value and 2 for a list, the
		// second is the field's 1-based position and the third is the total of 4 fields; retcode,
		// retmsg, datacount and data take positions 1 to 4.
		buf.append(visitor.onFieldBegin(1,1,4,"retcode",this));
		buf.append(visitor.onFieldValue(1,1,4,retcodeEncode,this));
		buf.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		buf.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
		buf.append(visitor.onFieldValue(1,2,4,retmsgEncode,this));
		buf.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		buf.append(visitor.onFieldBegin(1,3,4,"datacount",this));
		buf.append(visitor.onFieldValue(1,3,4,datacountEncode,this));
		buf.append(visitor.onFieldEnd(1,3,4,"datacount",this));
		// The size is read once so that every entry receives its position and the total, e.g.
		// three entries are encoded as (1,3), (2,3) and (3,3); an empty list still emits the data
		// begin and end events with nothing between them.
		int innerListCount = data.size();
		buf.append(visitor.onFieldBegin(2,4,4,"data",this));
		if(this.data != null) 
		{
			int inner = 1;
			for(RetGetScopesDetail _item: this.data) 
			{
				buf.append(_item.encode(inner,innerListCount,visitor,securityKeys));
				inner++;
			}
		}
		buf.append(visitor.onFieldEnd(2,4,4,"data",this));

		buf.append(visitor.onObjectEnd(index, count, "RetGetScopes", this));
		return buf.toString();
	}	
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() in this type returns false, so this check throws a RuntimeException on
		// every call before the context is asked for a response body.
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/thirdparty/business/businessScopes");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String callback)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody("/api/thirdparty/business/businessScopes",callback);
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
	public void addData(RetGetScopesDetail item) {
		this.data.add(item);
	}
	
	/**
	获取商圈列表
	 */
	public List<RetGetScopesDetail> getData() {
		return this.data;
	}	

	@Override
	public String toString() {
		// The list is formatted through each entry's toString, giving nested text such as
		// {retcode:0,retmsg:ok,datacount:1,data:[{name:A,boundary:[{lng:1,lat:2}]}]}.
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
	 * One scope entry; as a non-static inner class it is created from an enclosing response, for
	 * example outer.new RetGetScopesDetail(vs, keys), which is how the outer constructor builds
	 * it.
	 */
	public class RetGetScopesDetail extends AbstractWebAPIBody 
	{	
		public static final String appName_ = "thirdparty";
		public static final String appId_ = "49";
		public static final String mapping_ = "/api/thirdparty/business/businessScopes";

		private static final long serialVersionUID = 1L;
		
		private String name;    // name
		private List<RetBoundary> boundary = new ArrayList<RetBoundary>();

		public RetGetScopesDetail() {	
			super();
		}
		
		/**
		 * Reads the name, decrypting it only when an "AES" key is present, then turns every nested
		 * "boundary" source into a RetBoundary in source order, passing the key map on.
		 */
		public RetGetScopesDetail(VisitSource vs, Map<String,SecureKey> securityKeys) {
			String sign = vs.getValue("sign");
			isEmpty(sign);
			this.name = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("name"))):vs.getValue("name");
			for(VisitSource _item: vs.getNestVisitSources("boundary")) 
			{
				this.boundary.add(new RetBoundary(_item,securityKeys));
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
		 * The field total here is 2: name is a plain value at position 1 and boundary is a list at
		 * position 2; index and count come from the parent loop and go straight into the object
		 * events.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String,SecureKey> securityKeys) 
		{
			String nameEncode = securityKeys.get("AES")==null?this.name:securityKeys.get("AES").encrypt(this.name);
			StringBuffer buf = new StringBuffer();
			buf.append(visitor.onObjectBegin(index, count, "RetGetScopesDetail", this));
			buf.append(visitor.onFieldBegin(1,1,2,"name",this));
			buf.append(visitor.onFieldValue(1,1,2,nameEncode,this));
			buf.append(visitor.onFieldEnd(1,1,2,"name",this));
			// Each point receives its 1-based position and this total, in the same way as the
			// entries in the outer encode.
			int innerListCount = boundary.size();
			buf.append(visitor.onFieldBegin(2,2,2,"boundary",this));
			if(this.boundary != null) 
			{
				int inner = 1;
				for(RetBoundary _item: this.boundary) 
				{
					buf.append(_item.encode(inner,innerListCount,visitor,securityKeys));
					inner++;
				}
			}
			buf.append(visitor.onFieldEnd(2,2,2,"boundary",this));

			buf.append(visitor.onObjectEnd(index, count, "RetGetScopesDetail", this));
			return buf.toString();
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
		public void addBoundary(RetBoundary item) {
			this.boundary.add(item);
		}
		
		/**
		获取商圈的经纬度数组
			 */
		public List<RetBoundary> getBoundary() {
			return this.boundary;
		}	
	
		@Override
		public String toString() {
			return String.format("{name:%s,boundary:%s}",
					this.name,this.boundary);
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
		 * One boundary point, nested inside an entry type, so it is created through an enclosing
		 * RetGetScopesDetail.
		 */
		public class RetBoundary extends AbstractWebAPIBody 
		{	
			public static final String appName_ = "thirdparty";
			public static final String appId_ = "49";
			public static final String mapping_ = "/api/thirdparty/business/businessScopes";

			private static final long serialVersionUID = 1L;
			
			private String lng;    // lng
			private String lat;    // lat

			public RetBoundary() {	
				super();
			}
			
			/**
			 * Both coordinates stay as strings and are decrypted separately with the "AES" key
			 * when one is given, so no number parsing happens at this level.
			 */
			public RetBoundary(VisitSource vs, Map<String,SecureKey> securityKeys) {
				String sign = vs.getValue("sign");
				isEmpty(sign);
				this.lng = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("lng"))):vs.getValue("lng");
				this.lat = securityKeys.get("AES")!=null?(securityKeys.get("AES").decrypt(vs.getValue("lat"))):vs.getValue("lat");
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
			 * The innermost level emits only two plain fields, lng at position 1 and lat at
			 * position 2, and encrypts each first when an "AES" key is present.
			 */
			public String encode(int index, int count, VisitObject visitor, Map<String,SecureKey> securityKeys) 
			{
				String lngEncode = securityKeys.get("AES")==null?this.lng:securityKeys.get("AES").encrypt(this.lng);
				String latEncode = securityKeys.get("AES")==null?this.lat:securityKeys.get("AES").encrypt(this.lat);
				StringBuffer buf = new StringBuffer();
				buf.append(visitor.onObjectBegin(index, count, "RetBoundary", this));
				buf.append(visitor.onFieldBegin(1,1,2,"lng",this));
				buf.append(visitor.onFieldValue(1,1,2,lngEncode,this));
				buf.append(visitor.onFieldEnd(1,1,2,"lng",this));
				buf.append(visitor.onFieldBegin(1,2,2,"lat",this));
				buf.append(visitor.onFieldValue(1,2,2,latEncode,this));
				buf.append(visitor.onFieldEnd(1,2,2,"lat",this));

				buf.append(visitor.onObjectEnd(index, count, "RetBoundary", this));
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
