/*
 * Holds the reply for the city-list service and converts it to and from a wire format: the reply's
 * status code, message, list version and a list of cities. The constructor reads each value from a
 * VisitSource and turns every nested "data" source into a CityList. The encode overloads all lead
 * to one private encode, which hands each field to a VisitObject in a fixed order and joins what
 * the visitor returns. CityList follows the same pattern for a single city entry. Key maps are
 * passed down to each CityList, but neither class reads a key.
 */
package com.meldaza.webapi.mt.v1;

public class retCityListInfo extends com.meldaza.webapi.AbstractWebAPIBody
{
	/**
	 * Fixed identifiers returned by appId(), appName() and mapping(); createResponseBody repeats
	 * the mapping_ path as a literal, so a change to the path must be made in both places.
	 */
	public final static String appId_ = "27";
	public final static String appName_ = "mt";
	public final static String mapping_ = "/bikemt/business/citylistinfo";
	private static final long serialVersionUID = 1L;

	public retCityListInfo()
	{
	}

	/**
	 * Reads the three scalar values by name, then builds one CityList for each nested "data"
	 * source, kept in the order the source yields them; the key map is only handed on to each
	 * CityList.
	 */
	public retCityListInfo(com.meldaza.webapi.VisitSource visitSource,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String sign_ = visitSource.getValue("sign");
		isEmpty(sign_);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.citylistver = visitSource.getValue("citylistver");
		for(com.meldaza.webapi.VisitSource visitSource_ : visitSource.getNestVisitSources("data")){
			// CityList is an inner class, so each new entry is tied to this retCityListInfo
			// instance.
			this.data.add(new CityList(visitSource_,secureKeys));
		}
	}


	/**
	 * Uses the visitor and key map held by the inherited context, and encodes as a top-level
	 * object that is number 1 of 1.
	 */
	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a one-entry map under its own name, so anything that looks keys up
	 * by name can find it; the visitor still comes from the context.
	 */
	@Override
	public String encode(com.meldaza.webapi.SecureKey secureKey_)
	{
		java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		secureKeys_.put(secureKey_.getName(), secureKey_);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys_);
	}
	
	@Override
	public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey secureKey_)
	{
		java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		secureKeys_.put(secureKey_.getName(), secureKey_);
		return encode(1,1,visitObject,secureKeys_);
	}
	
	/**
	 * Each scalar field is written as a begin/value/end triple whose arguments are (kind,
	 * position, total); kind is 1 for a plain value and 2 for the nested list, and total is 5
	 * because this object has five fields.
	 */
	private String encode(int beginOrder,int endOrder,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
	{
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String citylistver_ = this.citylistver;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(beginOrder,endOrder,"retCityListInfo",this));
		buffer.append(visitObject.onFieldBegin(1,1,5,"retcode",this)).append(visitObject.onFieldValue(1,1,5,retcode_,this)).append(visitObject.onFieldEnd(1,1,5,"retcode",this));
		buffer.append(visitObject.onFieldBegin(1,2,5,"retmsg",this)).append(visitObject.onFieldValue(1,2,5,retmsg_,this)).append(visitObject.onFieldEnd(1,2,5,"retmsg",this));
		buffer.append(visitObject.onFieldBegin(1,3,5,"citylistver",this)).append(visitObject.onFieldValue(1,3,5,citylistver_,this)).append(visitObject.onFieldEnd(1,3,5,"citylistver",this));
		// The data field opens with kind 2, and each city encodes itself with its 1-based position
		// and the list size; for three cities the calls are (1,3), (2,3) and (3,3), and an empty
		// list writes only the field's begin and end.
		buffer.append(visitObject.onFieldBegin(2,4,5,"data",this));
		int order_ = 1;
		int total_ = this.data.size();
		for(CityList item : this.data){
			buffer.append(item.encode(order_,total_,visitObject,secureKeys));
			order_++;
		}
		buffer.append(visitObject.onFieldEnd(2,4,5,"data",this));
		// sign is not declared in this class, so it is the value held by the superclass; it is
		// always written last, at position 5 of 5.
		buffer.append(visitObject.onFieldBegin(1,5,5,"sign",this)).append(visitObject.onFieldValue(1,5,5,sign,this)).append(visitObject.onFieldEnd(1,5,5,"sign",this));
		buffer.append(visitObject.onObjectEnd(beginOrder,endOrder,"retCityListInfo",this));
		return buffer.toString();
	}

	/**
	 * isRequestBody() always returns false here, so this method always throws before it calls the
	 * context.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/business/citylistinfo");
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String version){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/bikemt/business/citylistinfo",version);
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
	
	/**获取城市列表版本号*/
	public String getCitylistver() {
		return citylistver;
	}
	
	/**设置城市列表版本号*/
	public void setCitylistver(String citylistver) {
		this.citylistver = citylistver;
	}
	
	/**
	 * Appends to the end of the list, and list order sets each city's position in encode().
	 */
	public void addCityList(CityList item_)
	{
		this.data.add(item_);
	}
	
	/**
	 * Returns the list this object holds, so items added or removed through it show up in the next
	 * encode().
	 */
	public java.util.List<CityList> getCityList()
	{
		return this.data;
	}


	/**
	 * Starts as an empty list so the constructor and addCityList can add to it without a null
	 * check.
	 */
	private java.util.List<CityList> data = new java.util.ArrayList<CityList>();
	private String retcode;
	private String retmsg;
	private String citylistver;

	/**
	 * True for null, for a blank string, and for the word "null" in any case once it is trimmed;
	 * for example " Null " gives true and "0" gives false.
	 */
	protected boolean isEmpty(Object obj_)
	{
		if(obj_ == null) return true;
		String null_ = obj_.toString();
		boolean result_ = null_==null||null_.trim().length()==0||"null".equalsIgnoreCase(null_.trim())?true:false;
		return result_;
	}

	public String mapping() {
		return mapping_;
	}
	
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
		
	/**
	 * Always false, which makes both createResponseBody methods throw.
	 */
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * Fixed mode of 1; the city token reply returns 0 instead.
	 */
	public int getServerMode() {
		return 1;
	}
	
	/**
	 * A non-static inner class, so an instance needs an enclosing retCityListInfo; the outer
	 * constructor supplies this whenever it builds an entry from a "data" source.
	 */
	public class CityList extends com.meldaza.webapi.AbstractWebAPIBody
	{
		public final static String appId_ = "27";
		public final static String appName_ = "mt";
		public final static String mapping_ = "/bikemt/business/citylistinfo";
		private static final long serialVersionUID = 1L;

		public CityList()
		{
		}

		/**
		 * Reads the seven city values as plain strings by name; the key map is not used for any of
		 * them.
		 */
		public CityList(com.meldaza.webapi.VisitSource visitSource,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
		{
			String sign_ = visitSource.getValue("sign");
			isEmpty(sign_);
			this.cityver = visitSource.getValue("cityver");
			this.cityid = visitSource.getValue("cityid");
			this.tenantid = visitSource.getValue("tenantid");
			this.cityname = visitSource.getValue("cityname");
			this.citycode = visitSource.getValue("citycode");
			this.carrierid = visitSource.getValue("carrierid");
			this.serviceinfo = visitSource.getValue("serviceinfo");
		}


		@Override
		public String encode()
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		
		@Override
		public String encode(com.meldaza.webapi.VisitObject visitObject)
		{
			return encode(1,1,visitObject,context.getSecureKeys());
		}
		
		@Override
		public String encode(com.meldaza.webapi.SecureKey secureKey_)
		{
			java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
			secureKeys_.put(secureKey_.getName(), secureKey_);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys_);
		}
		
		@Override
		public String encode(com.meldaza.webapi.VisitObject visitObject,com.meldaza.webapi.SecureKey secureKey_)
		{
			java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys_ = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
			secureKeys_.put(secureKey_.getName(), secureKey_);
			return encode(1,1,visitObject,secureKeys_);
		}
		
		/**
		 * beginOrder and endOrder are the position and count passed in by the outer encode loop,
		 * and they are placed on the object begin and end so the visitor can tell where this entry
		 * sits in the list; all eight fields are kind 1.
		 */
		private String encode(int beginOrder,int endOrder,com.meldaza.webapi.VisitObject visitObject,java.util.Map<String,com.meldaza.webapi.SecureKey> secureKeys)
		{
			String cityver_ = this.cityver;
			String cityid_ = this.cityid;
			String tenantid_ = this.tenantid;
			String cityname_ = this.cityname;
			String citycode_ = this.citycode;
			String carrierid_ = this.carrierid;
			String serviceinfo_ = this.serviceinfo;
			StringBuffer buffer = new StringBuffer();
			buffer.append(visitObject.onObjectBegin(beginOrder,endOrder,"CityList",this));
			buffer.append(visitObject.onFieldBegin(1,1,8,"cityver",this)).append(visitObject.onFieldValue(1,1,8,cityver_,this)).append(visitObject.onFieldEnd(1,1,8,"cityver",this));
			buffer.append(visitObject.onFieldBegin(1,2,8,"cityid",this)).append(visitObject.onFieldValue(1,2,8,cityid_,this)).append(visitObject.onFieldEnd(1,2,8,"cityid",this));
			buffer.append(visitObject.onFieldBegin(1,3,8,"tenantid",this)).append(visitObject.onFieldValue(1,3,8,tenantid_,this)).append(visitObject.onFieldEnd(1,3,8,"tenantid",this));
			buffer.append(visitObject.onFieldBegin(1,4,8,"cityname",this)).append(visitObject.onFieldValue(1,4,8,cityname_,this)).append(visitObject.onFieldEnd(1,4,8,"cityname",this));
			buffer.append(visitObject.onFieldBegin(1,5,8,"citycode",this)).append(visitObject.onFieldValue(1,5,8,citycode_,this)).append(visitObject.onFieldEnd(1,5,8,"citycode",this));
			buffer.append(visitObject.onFieldBegin(1,6,8,"carrierid",this)).append(visitObject.onFieldValue(1,6,8,carrierid_,this)).append(visitObject.onFieldEnd(1,6,8,"carrierid",this));
			buffer.append(visitObject.onFieldBegin(1,7,8,"serviceinfo",this)).append(visitObject.onFieldValue(1,7,8,serviceinfo_,this)).append(visitObject.onFieldEnd(1,7,8,"serviceinfo",this));
			// The sign held by this entry's own superclass state is written last, at position 8 of
			// 8.
			buffer.append(visitObject.onFieldBegin(1,8,8,"sign",this)).append(visitObject.onFieldValue(1,8,8,sign,this)).append(visitObject.onFieldEnd(1,8,8,"sign",this));
			buffer.append(visitObject.onObjectEnd(beginOrder,endOrder,"CityList",this));
			return buffer.toString();
		}

		public String getCityver() {
			return cityver;
		}

		public void setCityver(String cityver) {
			this.cityver = cityver;
		}

		public String getCityid() {
			return cityid;
		}

		public void setCityid(String cityid) {
			this.cityid = cityid;
		}

		public String getTenantid() {
			return tenantid;
		}

		public void setTenantid(String tenantid) {
			this.tenantid = tenantid;
		}

		public String getCityname() {
			return cityname;
		}

		public void setCityname(String cityname) {
			this.cityname = cityname;
		}

		public String getCitycode() {
			return citycode;
		}

		public void setCitycode(String citycode) {
			this.citycode = citycode;
		}

		public String getCarrierid() {
			return carrierid;
		}

		public void setCarrierid(String carrierid) {
			this.carrierid = carrierid;
		}

		public String getServiceinfo() {
			return serviceinfo;
		}

		public void setServiceinfo(String serviceinfo) {
			this.serviceinfo = serviceinfo;
		}


		private String cityver;
		private String cityid;
		private String tenantid;
		private String cityname;
		private String citycode;
		private String carrierid;
		private String serviceinfo;

		/**
		 * Applies the same blank-or-"null" rule as the outer class's isEmpty.
		 */
		protected boolean isEmpty(Object obj_)
		{
			if(obj_ == null) return true;
			String null_ = obj_.toString();
			boolean result_ = null_==null||null_.trim().length()==0||"null".equalsIgnoreCase(null_.trim())?true:false;
			return result_;
		}
		
		public String mapping() {
			return mapping_;
		}
		
		public String appId() {
			return appId_;
		}
		
		public String appName() {
			return appName_;
		}
				
		public boolean isRequestBody() {
			return false;
		}
		
		public int getServerMode() {
			return 1;
		}
	}
	
}
