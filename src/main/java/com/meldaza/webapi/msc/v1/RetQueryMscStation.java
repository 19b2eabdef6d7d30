/*
 * Holds the reply to a station query: a return code, a message and a count, all as strings, plus a
 * list of per-device detail records. A reply is either built empty and filled through the setters
 * and addData, or read from a VisitSource, where each nested "data" source becomes one
 * RetQueryMscStationDetail. Encoding walks the same shape in a fixed order. It hands each object
 * and field boundary to a VisitObject and joins the strings it returns, so each detail's encoding
 * sits inside the "data" field. The short encode overloads take their visitor and keys from the
 * shared context.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

/**
 * VisitObject.onObjectBegin(int index, int count, String className, WebAPIBody body) -> className = RetQueryMscStation<br>
 * VisitObject.onObjectEnd(int index, int count, String className, WebAPIBody body) -> className = RetQueryMscStation<br>
 * RetQueryMscStation WebApi_ 获取点位信息 定义:<br>
 * -------------------------------------<br>
 * RetQueryMscStation<br>
 * |  属性sign: 
 * |  签名
 *    | 属性retcode: 
 * |  返回码:
 *    | 属性retmsg: 
 * |  返回信息:
 *    | 属性datacount: 
 * |  数据总数:
 *    | 套件data <RetQueryMscStationDetail>: 
 * |  点位详情
 * ------------------------------------------<br>
 *
 */
public class RetQueryMscStation extends AbstractWebAPIBody
{
	//WebAPI绑定的App ID
	static final public String appId_ = "51";
	//WebAPI绑定的App Name
	static final public String appName_ = "msc";
	//WebAPI mapping
	public static final String mapping_ = "/api/msc/business/queryMscStation";
		
	private static final long serialVersionUID = 1L;
	
	/**
	 * Values are kept exactly as the strings read from the source or passed to a setter; nothing
	 * ties datacount to the real size of data.
	 */
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list, so addData and the encode loop also work on an instance made with
	 * the no-argument constructor.
	 */
	private java.util.List<RetQueryMscStationDetail> data = new java.util.ArrayList<RetQueryMscStationDetail>();
	
	public RetQueryMscStation(){}
	
	/**
	 * Reads each top-level field by name, then builds the nested details; acceptSecureKeys is
	 * passed on unchanged to every detail constructor.
	 */
	public RetQueryMscStation(VisitSource visitSource, Map<String, SecureKey> acceptSecureKeys){
		//签名
		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		datacount = visitSource.getValue("datacount");
		// Each nested source under "data" becomes one detail, appended in source order. Because
		// RetQueryMscStationDetail is an inner class, each detail is bound to this reply as its
		// enclosing instance.
		java.util.List<VisitSource> dataVisitsource = visitSource.getNestVisitSources("data");
		for(VisitSource vs: dataVisitsource)
		{
			RetQueryMscStationDetail value = new RetQueryMscStationDetail(vs,acceptSecureKeys);
			this.data.add(value);
		}
	}
	
	//Object 编码 as default VisitObject
	public String encode()
	{
		// Encodes this reply as a lone top-level object, index 1 of count 1, with the visitor and
		// key map held by the context.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	//Object 编码 specifing VisitObject
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	//Object 编码 as default VisitObject specifing secureKey to encode.
	public String encode(SecureKey encodeSecureKey)
	{
		// The single key is put into a fresh map under its own name, so this encode sees only that
		// key and not the context's keys.
		Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
		map.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}
	//Object 编码 specifing VisitObject and secureKey
	public String encode(VisitObject visitObject,SecureKey encodeSecureKey)
	{
		Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
		map.put(encodeSecureKey.getName(), encodeSecureKey);
		return encode(1,1,visitObject,map);
	}
	
	/**
	 * index and count place this object among its siblings and reach only onObjectBegin and
	 * onObjectEnd; the fields use their own fixed numbers. The result is the visitor's outputs
	 * joined in call order: object begin, then begin, value and end for each field, then object
	 * end.
	 */
	public String encode(int index, int count, VisitObject encodeVisitObject, Map<String,SecureKey> encodeSecureKeys)
	{
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer encodeBuffer = new StringBuffer();
		encodeBuffer.append(encodeVisitObject.onObjectBegin(index, count, "RetQueryMscStation", this));
		// Plain fields pass 1 as the first number, then their position and the total of four
		// fields; for example, retmsg is field 2 of 4.
		encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 1, 4, "retcode", this));
		encodeBuffer.append(encodeVisitObject.onFieldValue(1, 1, 4, retcode, this));
		encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 1, 4, "retcode", this));
		encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		encodeBuffer.append(encodeVisitObject.onFieldValue(1, 2, 4, retmsg, this));
		encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 3, 4, "datacount", this));
		encodeBuffer.append(encodeVisitObject.onFieldValue(1, 3, 4, datacount, this));
		encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 3, 4, "datacount", this));
		// The data field passes 2 instead of 1, and the encoded details are placed between its
		// begin and its end in place of a single onFieldValue.
		encodeBuffer.append(encodeVisitObject.onFieldBegin(2, 4, 4, "data", this));//套件data
		int multiDataCount = this.data.size();
		if(this.data != null)
		{
			java.util.Iterator<RetQueryMscStationDetail> iterator = this.data.iterator();
			// Details are numbered from 1 against the list size, so three details are encoded as 1
			// of 3, 2 of 3 and 3 of 3. An empty list leaves nothing between the begin and end of
			// data.
			int localIndex = 1;
			while(iterator.hasNext())
			{
				RetQueryMscStationDetail nest = iterator.next();
				// The same visitor and key map go down to each detail, so the nested objects are
				// encoded with the same settings as this reply.
				String value = nest.encode(localIndex,multiDataCount,encodeVisitObject,encodeSecureKeys);
				encodeBuffer.append(value);
				localIndex++;
			}
		}
		encodeBuffer.append(encodeVisitObject.onFieldEnd(2, 4, 4, "data", this));//套件data
		encodeBuffer.append(encodeVisitObject.onObjectEnd(index, count, "RetQueryMscStation", this));
		return encodeBuffer.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody() in this class returns false, so this call throws unless a subclass
		// overrides it.
		if(this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if(this.isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// Passes both this body's own mapping and the requested mapping to the context, which
		// builds the response.
		return (T)this.context.createResponseBody(mapping_,mapping);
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
	 * Appends to the same list that getData returns and that encode walks.
	 */
	public void addData(RetQueryMscStationDetail data)
	{
		this.data.add(data);
	}	
	public java.util.List<RetQueryMscStationDetail> getData()
	{
		// Returns the live list, not a copy, so changes made through it show up in later encode
		// and toString calls.
		return this.data;
	}		
	
	@Override
	public String toString(){
		// The data part is printed by the list's own toString, which prints each detail through
		// its toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
	}
	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	
	public int getServerMode(){
		return 3;
	}
	
	public boolean isRequestBody(){
		return false;
	}

	public String mapping(){
		return mapping_;
	}
	
	
	/*
	 * RetQueryMscStationDetail: 套件data <RetQueryMscStationDetail> 的元素
	 */
	public class RetQueryMscStationDetail extends AbstractWebAPIBody
	{
		//WebAPI绑定的App ID
		static final public String appId_ = "51";
		//WebAPI绑定的App Name
		static final public String appName_ = "msc";
		//WebAPI mapping
		public static final String mapping_ = "/api/msc/business/queryMscStation";
			
		private static final long serialVersionUID = 1L;
		
		/**
		 * The eight values of one detail record, kept as raw strings; encode emits them in this
		 * order.
		 */
		private String deviceId;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String address;
		private String status;
		private String cityCode;
		private String rentcount;
		
		public RetQueryMscStationDetail(){}
		
		/**
		 * Reads the eight fields by name from one nested "data" source. Outside the outer
		 * constructor, a caller needs an existing RetQueryMscStation to create a detail, because
		 * this is an inner class.
		 */
		public RetQueryMscStationDetail(VisitSource visitSource, Map<String, SecureKey> acceptSecureKeys){
			//签名
			String sign = visitSource.getValue("sign");
			isEmpty(sign);
			deviceId = visitSource.getValue("deviceId");
			deviceName = visitSource.getValue("deviceName");
			coordinate = visitSource.getValue("coordinate");
			coordType = visitSource.getValue("coordType");
			address = visitSource.getValue("address");
			status = visitSource.getValue("status");
			cityCode = visitSource.getValue("cityCode");
			rentcount = visitSource.getValue("rentcount");
		}
		
		//Object 编码 as default VisitObject
		public String encode()
		{
			// Called directly, this encodes the detail as a lone object, 1 of 1, not at the place
			// in the list that the outer encode gives it.
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		//Object 编码 specifing VisitObject
		public String encode(VisitObject visitObject)
		{
			return encode(1,1,visitObject,context.getSecureKeys());
		}
		//Object 编码 as default VisitObject specifing secureKey to encode.
		public String encode(SecureKey encodeSecureKey)
		{
			Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
			map.put(encodeSecureKey.getName(), encodeSecureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),map);
		}
		//Object 编码 specifing VisitObject and secureKey
		public String encode(VisitObject visitObject,SecureKey encodeSecureKey)
		{
			Map<String,SecureKey> map = new java.util.HashMap<String,SecureKey>();
			map.put(encodeSecureKey.getName(), encodeSecureKey);
			return encode(1,1,visitObject,map);
		}
		
		/**
		 * The outer encode calls this with the detail's place in the list. None of the eight
		 * fields nests further, so each is emitted with first number 1 as field n of 8; for
		 * example, cityCode is field 7 of 8.
		 */
		public String encode(int index, int count, VisitObject encodeVisitObject, Map<String,SecureKey> encodeSecureKeys)
		{
			String deviceId = this.deviceId;
			String deviceName = this.deviceName;
			String coordinate = this.coordinate;
			String coordType = this.coordType;
			String address = this.address;
			String status = this.status;
			String cityCode = this.cityCode;
			String rentcount = this.rentcount;
			StringBuffer encodeBuffer = new StringBuffer();
			encodeBuffer.append(encodeVisitObject.onObjectBegin(index, count, "RetQueryMscStationDetail", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 1, 8, "deviceId", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 1, 8, deviceId, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 1, 8, "deviceId", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 2, 8, "deviceName", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 2, 8, deviceName, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 2, 8, "deviceName", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 3, 8, "coordinate", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 3, 8, coordinate, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 3, 8, "coordinate", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 4, 8, "coordType", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 4, 8, coordType, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 4, 8, "coordType", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 5, 8, "address", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 5, 8, address, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 5, 8, "address", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 6, 8, "status", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 6, 8, status, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 6, 8, "status", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 7, 8, "cityCode", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 7, 8, cityCode, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 7, 8, "cityCode", this));
			encodeBuffer.append(encodeVisitObject.onFieldBegin(1, 8, 8, "rentcount", this));
			encodeBuffer.append(encodeVisitObject.onFieldValue(1, 8, 8, rentcount, this));
			encodeBuffer.append(encodeVisitObject.onFieldEnd(1, 8, 8, "rentcount", this));
			encodeBuffer.append(encodeVisitObject.onObjectEnd(index, count, "RetQueryMscStationDetail", this));
			return encodeBuffer.toString();
		}
		
		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public String getCoordType() {
			return coordType;
		}

		public void setCoordType(String coordType) {
			this.coordType = coordType;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getCityCode() {
			return cityCode;
		}

		public void setCityCode(String cityCode) {
			this.cityCode = cityCode;
		}

		public String getRentcount() {
			return rentcount;
		}

		public void setRentcount(String rentcount) {
			this.rentcount = rentcount;
		}

		@Override
		public String toString(){
			return String.format("{deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,cityCode:%s,rentcount:%s}",deviceId,deviceName,coordinate,coordType,address,status,cityCode,rentcount);
		}
		@Override
		public String appId() {
			return appId_;
		}
		@Override
		public String appName() {
			return appName_;
		}
		
		public int getServerMode(){
			return 3;
		}
		
		public boolean isRequestBody(){
			return false;
		}

		public String mapping(){
			return mapping_;
		}
		
		
	}; 
	
}
