/*
 * Models the reply to a device query: a return code, a message, a total count and a list of
 * per-device detail entries. A reply is built either empty, to be filled through the setters, or
 * from a VisitSource, which reads the scalar values and builds one detail per nested "data"
 * source. Going out, every encode overload funnels into the four-argument encode, which walks the
 * fields in a fixed order and calls the visitor's begin, value and end callbacks. When the key map
 * holds an entry named "AES", chosen fields are decrypted on read and encrypted on write, while
 * the others stay as plain text.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * A reply-only body: isRequestBody is fixed to false, so both createResponseBody variants always
 * throw on instances of this class.
 */
public class RetBHTQueryDevices extends AbstractWebAPIBody { 
	
	private	static	final	long			serialVersionUID	=		1L;
	public	static	final	String		appName_				=		"bikebht";
	public	static	final	String		appId_					=		"38";
	/**
	 * The detail class repeats these same three constants, so a detail reports the same app id,
	 * app name and mapping as its parent reply.
	 */
	public	static	final	String		mapping_				=		"/api/bikebht/business/bhtquerydevices";

	/**
	* 返回码
	*/
	private	String		retcode;
	/**
	* 返回描述
	*/
	private	String		retmsg;
	/**
	* 总数据量
	*/
	private	String		datacount;

	/**
	 * Starts as an empty list and is never reassigned, so a reply with no devices encodes an empty
	 * data field rather than failing.
	 */
	private	List<RetBHTQueryDevicesDetail>		data		=		new	ArrayList<RetBHTQueryDevicesDetail>();

	public	RetBHTQueryDevices()
	{
		
		
	}

	/**
	 * Both the decoding and the detail construction look up "AES" in secureKeys, so the map must
	 * be non-null, though it may be empty, which means no decryption.
	 */
	public	RetBHTQueryDevices(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		
		
		
		isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// Of the three scalar fields only datacount is decrypted; retcode and retmsg are taken as
		// sent. With no "AES" entry the raw value is kept.
		this.datacount = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("datacount")) : visitSource.getValue("datacount"));
		
		// Each nested source becomes one detail, in source order, and the same key map is passed
		// down so the details decrypt with the same key.
		for (VisitSource nestVisitSource : visitSource.getNestVisitSources("data"))
		{
			this.data.add(new RetBHTQueryDevicesDetail(nestVisitSource, secureKeys));
		}
		
	}

	/**
	 * Uses the visitor and keys held by the inherited context and encodes this reply as item 1 of
	 * 1.
	 */
	@Override
	public	String	encode()
	{
		return	encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}


	@Override
	public	String	encode(VisitObject visitor)
	{
		return	encode(1,1,visitor, context.getSecureKeys());
	}


	/**
	 * The map is keyed by the key's own name, so datacount is encrypted only when that name is
	 * "AES". A key with any other name leaves every field as plain text.
	 */
	@Override
	public	String	encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return	encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}


	@Override
	public	String	encode(VisitObject visitor,SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return	encode(1,1,visitor,secureKeys);
	}

	/**
	 * seq and totalSeq give this object's position among its siblings and are passed only to
	 * onObjectBegin and onObjectEnd. Each field call passes a marker, the field's index and the
	 * field count, for example 1, 2, 4 for retmsg, which is the second of four fields. The pieces
	 * each callback returns are joined in call order, so the output string follows exactly this
	 * order of fields.
	 */
	public	String	encode(int seq, int totalSeq, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		
		String		encode_retcode = this.retcode;
		String		encode_retmsg = this.retmsg;
		// This mirrors the decrypt in the VisitSource constructor, so a reply encoded and then
		// read back with the same "AES" key gets datacount back in the same readable form.
		String		encode_datacount = (secureKeys.get("AES") == null ? this.datacount : secureKeys.get("AES").encrypt(this.datacount));
		
		
		StringBuffer	buffer	=	new StringBuffer();
		// The object name passed here is the literal class name, not taken from getClass, so a
		// subclass would still be reported under this name.
		buffer.append(visitor.onObjectBegin(seq,totalSeq,"RetBHTQueryDevices",this));
		
		buffer.append(visitor.onFieldBegin(1,1,4,"retcode",this));
		buffer.append(visitor.onFieldValue(1,1,4,encode_retcode,this));
		buffer.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		
		buffer.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
		buffer.append(visitor.onFieldValue(1,2,4,encode_retmsg,this));
		buffer.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		
		buffer.append(visitor.onFieldBegin(1,3,4,"datacount",this));
		buffer.append(visitor.onFieldValue(1,3,4,encode_datacount,this));
		buffer.append(visitor.onFieldEnd(1,3,4,"datacount",this));
		
		// The list field passes 2 as its first argument where the scalar fields pass 1. It wraps
		// the encoded details between its own begin and end calls instead of using a single
		// onFieldValue.
		buffer.append(visitor.onFieldBegin(2,4,4,"data",this));
		int	totalData	=	this.data.size();
		if(data!=null)
		{
			int	seqData	=	1;
			// The details are numbered from 1, so three devices are encoded as 1 of 3, 2 of 3 and
			// 3 of 3, all with the same visitor and keys as the parent.
			for(RetBHTQueryDevicesDetail itemdata:data)
			{
				buffer.append(itemdata.encode(seqData,totalData,visitor,secureKeys));
				seqData++;
			}
		}
		buffer.append(visitor.onFieldEnd(2,4,4,"data",this));
		buffer.append(visitor.onObjectEnd(seq,totalSeq,"RetBHTQueryDevices",this));
		return	buffer.toString();
	}	

	/**
	 * context.createResponseBody is never reached for this class, because isRequestBody returns
	 * false and the else branch always throws.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public	<T extends WebAPIBody>T createResponseBody()
	{
		if(this.isRequestBody())
		{
			return	(T)context.createResponseBody(mapping_);
		}
		else
		{	
			throw	new	RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public	<T extends WebAPIBody>T createResponseBody(String transId)
	{
		if(this.isRequestBody())
		{
			return	(T)context.createResponseBody(mapping_,transId);
		}
		else
		{	
			throw	new	RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@Override
	public	String	getRetcode()
	{
		return	this.retcode;
	}
	
	@Override
	public	void	setRetcode(String	retcode)
	{
		this.retcode	=	retcode;
	}
	@Override
	public	String	getRetmsg()
	{
		return	this.retmsg;
	}
	
	@Override
	public	void	setRetmsg(String	retmsg)
	{
		this.retmsg	=	retmsg;
	}
	public	String	getDatacount()
	{
		return	this.datacount;
	}
	
	public	void	setDatacount(String	datacount)
	{
		this.datacount	=	datacount;
	}
	/**
	 * Appends to the live list, so an item added before encode is emitted after those already
	 * present.
	 */
	public	void	addData(RetBHTQueryDevicesDetail	data)
	{
		this.data.add(data);
	}
	
	/**
	 * Returns the internal list itself rather than a copy, so callers that change it change what
	 * encode will emit.
	 */
	public	List<RetBHTQueryDevicesDetail>	getData()
	{
		return	this.data;
	}

	/**
	 * The data part is formatted by the list's toString, which in turn calls each detail's
	 * toString.
	 */
	@Override
	public	String	toString()
	{
		return	String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
	}

	@Override
	public	String	appId()
	{
		return	appId_;
	}
	@Override
	public	String	appName()
	{
		return	appName_;
	}

	@Override
	public	String	mapping()
	{
		return	mapping_;
	}
	
	@Override
	public	int	getServerMode()
	{
		return	3;
	}
	
	/**
	 * Fixed false, and both createResponseBody methods depend on this value.
	 */
	@Override
	public	boolean	isRequestBody()
	{
		return	false;
	}
	
	/**
	 * A non-static inner class, so each detail must be created through an instance of the
	 * enclosing reply, as the decoding constructor does. It holds the values of one device and
	 * encodes them as thirteen fields.
	 */
	public class RetBHTQueryDevicesDetail extends AbstractWebAPIBody{
		
		private	static	final	long			serialVersionUID	=		1L;
		public	static	final	String		appName_				=		"bikebht";
		public	static	final	String		appId_					=		"38";
		public	static	final	String		mapping_				=		"/api/bikebht/business/bhtquerydevices";

		/**
		* 设备ID
		*/
		private	String		deviceId;
		/**
		* 城市CODE
		*/
		private	String		cityCode;
		/**
		* 设备名称
		*/
		private	String		deviceName;
		/**
		* 设备坐标
		*/
		private	String		coordinate;
		/**
		* 设备坐标系
		*/
		private	String		coordType;
		/**
		* 设备地址
		*/
		private	String		address;
		/**
		* 设备状态
		*/
		private	String		status;
		/**
		* 最新盘点时间
		*/
		private	String		updatetime;
		/**
		* 总车位数
		*/
		private	String		totalcount;
		/**
		* 可借车位数
		*/
		private	String		rentcount;
		/**
		* 可归还车位数
		*/
		private	String		restorecount;
		/**
		* 设备类型
		*/
		private	String		stationType;
		/**
		* 路侧停车
		*/
		private	String		type;


		public	RetBHTQueryDevicesDetail()
		{

		}
		/**
		 * The parent passes in its own key map, so a detail decrypts with exactly the key the
		 * reply used.
		 */
		public	RetBHTQueryDevicesDetail(VisitSource visitSource, Map<String, SecureKey> secureKeys)
		{
			
			isEmpty(visitSource.getValue("sign"));
			
			// The fields from deviceId to restorecount go through the "AES" key when one is
			// present. cityCode, stationType and type are always read as plain text.
			this.deviceId = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("deviceId")) : visitSource.getValue("deviceId"));
			// Read without decryption, matching the plain encode of cityCode further down.
			this.cityCode = visitSource.getValue("cityCode");
			this.deviceName = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("deviceName")) : visitSource.getValue("deviceName"));
			this.coordinate = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("coordinate")) : visitSource.getValue("coordinate"));
			this.coordType = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("coordType")) : visitSource.getValue("coordType"));
			this.address = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("address")) : visitSource.getValue("address"));
			this.status = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("status")) : visitSource.getValue("status"));
			this.updatetime = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("updatetime")) : visitSource.getValue("updatetime"));
			this.totalcount = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("totalcount")) : visitSource.getValue("totalcount"));
			this.rentcount = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("rentcount")) : visitSource.getValue("rentcount"));
			this.restorecount = (secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("restorecount")) : visitSource.getValue("restorecount"));
			// stationType and type come last and are read as plain text, like cityCode.
			this.stationType = visitSource.getValue("stationType");
			this.type = visitSource.getValue("type");
			
			
		}

		@Override
		public	String	encode()
		{
			return	encode(1,1,context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}


		@Override
		public	String	encode(VisitObject visitor)
		{
			return	encode(1,1,visitor, context.getSecureKeys());
		}


		/**
		 * As in the parent, the single key is stored under its own name, so only a key named "AES"
		 * makes the ten protected fields get encrypted.
		 */
		@Override
		public	String	encode(SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return	encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
		}


		@Override
		public	String	encode(VisitObject visitor,SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return	encode(1,1,visitor,secureKeys);
		}

		/**
		 * The parent supplies seq and totalSeq from its data loop. The field indices run from 1 to
		 * 13 in the same order as the fields are declared.
		 */
		public	String	encode(int seq, int totalSeq, VisitObject visitor, Map<String, SecureKey> secureKeys)
		{
			
			// The set of encrypted fields here must stay the same as the set decrypted in the
			// VisitSource constructor; otherwise a round trip would leave some values as
			// ciphertext.
			String		encode_deviceId = (secureKeys.get("AES") == null ? this.deviceId : secureKeys.get("AES").encrypt(this.deviceId));
			String		encode_cityCode = this.cityCode;
			String		encode_deviceName = (secureKeys.get("AES") == null ? this.deviceName : secureKeys.get("AES").encrypt(this.deviceName));
			String		encode_coordinate = (secureKeys.get("AES") == null ? this.coordinate : secureKeys.get("AES").encrypt(this.coordinate));
			String		encode_coordType = (secureKeys.get("AES") == null ? this.coordType : secureKeys.get("AES").encrypt(this.coordType));
			String		encode_address = (secureKeys.get("AES") == null ? this.address : secureKeys.get("AES").encrypt(this.address));
			String		encode_status = (secureKeys.get("AES") == null ? this.status : secureKeys.get("AES").encrypt(this.status));
			String		encode_updatetime = (secureKeys.get("AES") == null ? this.updatetime : secureKeys.get("AES").encrypt(this.updatetime));
			String		encode_totalcount = (secureKeys.get("AES") == null ? this.totalcount : secureKeys.get("AES").encrypt(this.totalcount));
			String		encode_rentcount = (secureKeys.get("AES") == null ? this.rentcount : secureKeys.get("AES").encrypt(this.rentcount));
			String		encode_restorecount = (secureKeys.get("AES") == null ? this.restorecount : secureKeys.get("AES").encrypt(this.restorecount));
			String		encode_stationType = this.stationType;
			String		encode_type = this.type;
			
			
			StringBuffer	buffer	=	new StringBuffer();
			// The object name is reported as "RetBHTQueryDevicesDetail", so the visitor can tell a
			// detail apart from its parent reply.
			buffer.append(visitor.onObjectBegin(seq,totalSeq,"RetBHTQueryDevicesDetail",this));
			
			// All thirteen field calls pass 1 as their first argument, because a detail has only
			// scalar fields.
			buffer.append(visitor.onFieldBegin(1,1,13,"deviceId",this));
			buffer.append(visitor.onFieldValue(1,1,13,encode_deviceId,this));
			buffer.append(visitor.onFieldEnd(1,1,13,"deviceId",this));
			
			buffer.append(visitor.onFieldBegin(1,2,13,"cityCode",this));
			buffer.append(visitor.onFieldValue(1,2,13,encode_cityCode,this));
			buffer.append(visitor.onFieldEnd(1,2,13,"cityCode",this));
			
			buffer.append(visitor.onFieldBegin(1,3,13,"deviceName",this));
			buffer.append(visitor.onFieldValue(1,3,13,encode_deviceName,this));
			buffer.append(visitor.onFieldEnd(1,3,13,"deviceName",this));
			
			buffer.append(visitor.onFieldBegin(1,4,13,"coordinate",this));
			buffer.append(visitor.onFieldValue(1,4,13,encode_coordinate,this));
			buffer.append(visitor.onFieldEnd(1,4,13,"coordinate",this));
			
			buffer.append(visitor.onFieldBegin(1,5,13,"coordType",this));
			buffer.append(visitor.onFieldValue(1,5,13,encode_coordType,this));
			buffer.append(visitor.onFieldEnd(1,5,13,"coordType",this));
			
			buffer.append(visitor.onFieldBegin(1,6,13,"address",this));
			buffer.append(visitor.onFieldValue(1,6,13,encode_address,this));
			buffer.append(visitor.onFieldEnd(1,6,13,"address",this));
			
			buffer.append(visitor.onFieldBegin(1,7,13,"status",this));
			buffer.append(visitor.onFieldValue(1,7,13,encode_status,this));
			buffer.append(visitor.onFieldEnd(1,7,13,"status",this));
			
			buffer.append(visitor.onFieldBegin(1,8,13,"updatetime",this));
			buffer.append(visitor.onFieldValue(1,8,13,encode_updatetime,this));
			buffer.append(visitor.onFieldEnd(1,8,13,"updatetime",this));
			
			buffer.append(visitor.onFieldBegin(1,9,13,"totalcount",this));
			buffer.append(visitor.onFieldValue(1,9,13,encode_totalcount,this));
			buffer.append(visitor.onFieldEnd(1,9,13,"totalcount",this));
			
			buffer.append(visitor.onFieldBegin(1,10,13,"rentcount",this));
			buffer.append(visitor.onFieldValue(1,10,13,encode_rentcount,this));
			buffer.append(visitor.onFieldEnd(1,10,13,"rentcount",this));
			
			buffer.append(visitor.onFieldBegin(1,11,13,"restorecount",this));
			buffer.append(visitor.onFieldValue(1,11,13,encode_restorecount,this));
			buffer.append(visitor.onFieldEnd(1,11,13,"restorecount",this));
			
			buffer.append(visitor.onFieldBegin(1,12,13,"stationType",this));
			buffer.append(visitor.onFieldValue(1,12,13,encode_stationType,this));
			buffer.append(visitor.onFieldEnd(1,12,13,"stationType",this));
			
			// type is the last field, index 13 of 13. Adding a field means renumbering the totals
			// in every call above.
			buffer.append(visitor.onFieldBegin(1,13,13,"type",this));
			buffer.append(visitor.onFieldValue(1,13,13,encode_type,this));
			buffer.append(visitor.onFieldEnd(1,13,13,"type",this));
			// The object end uses the same seq and totalSeq as the object begin, so the visitor
			// can pair the two calls.
			buffer.append(visitor.onObjectEnd(seq,totalSeq,"RetBHTQueryDevicesDetail",this));
			return	buffer.toString();
		}	

		public	String	getDeviceId()
		{
			return	this.deviceId;
		}
		
		public	void	setDeviceId(String	deviceId)
		{
			this.deviceId	=	deviceId;
		}
		public	String	getCityCode()
		{
			return	this.cityCode;
		}
		
		public	void	setCityCode(String	cityCode)
		{
			this.cityCode	=	cityCode;
		}
		public	String	getDeviceName()
		{
			return	this.deviceName;
		}
		
		public	void	setDeviceName(String	deviceName)
		{
			this.deviceName	=	deviceName;
		}
		public	String	getCoordinate()
		{
			return	this.coordinate;
		}
		
		public	void	setCoordinate(String	coordinate)
		{
			this.coordinate	=	coordinate;
		}
		public	String	getCoordType()
		{
			return	this.coordType;
		}
		
		public	void	setCoordType(String	coordType)
		{
			this.coordType	=	coordType;
		}
		public	String	getAddress()
		{
			return	this.address;
		}
		
		public	void	setAddress(String	address)
		{
			this.address	=	address;
		}
		public	String	getStatus()
		{
			return	this.status;
		}
		
		public	void	setStatus(String	status)
		{
			this.status	=	status;
		}
		public	String	getUpdatetime()
		{
			return	this.updatetime;
		}
		
		public	void	setUpdatetime(String	updatetime)
		{
			this.updatetime	=	updatetime;
		}
		public	String	getTotalcount()
		{
			return	this.totalcount;
		}
		
		public	void	setTotalcount(String	totalcount)
		{
			this.totalcount	=	totalcount;
		}
		public	String	getRentcount()
		{
			return	this.rentcount;
		}
		
		public	void	setRentcount(String	rentcount)
		{
			this.rentcount	=	rentcount;
		}
		public	String	getRestorecount()
		{
			return	this.restorecount;
		}
		
		public	void	setRestorecount(String	restorecount)
		{
			this.restorecount	=	restorecount;
		}
		public	String	getStationType()
		{
			return	this.stationType;
		}
		
		public	void	setStationType(String	stationType)
		{
			this.stationType	=	stationType;
		}
		public	String	getType()
		{
			return	this.type;
		}
		
		public	void	setType(String	type)
		{
			this.type	=	type;
		}

		/**
		 * Prints the values as stored, which are the decrypted values for an instance built from a
		 * VisitSource.
		 */
		@Override
		public	String	toString()
		{
			return	String.format("{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,totalcount:%s,rentcount:%s,restorecount:%s,stationType:%s,type:%s}",deviceId,cityCode,deviceName,coordinate,coordType,address,status,updatetime,totalcount,rentcount,restorecount,stationType,type);
		}

		@Override
		public	String	appId()
		{
			return	appId_;
		}
		@Override
		public	String	appName()
		{
			return	appName_;
		}

		@Override
		public	String	mapping()
		{
			return	mapping_;
		}
		
		@Override
		public	int	getServerMode()
		{
			return	3;
		}
		
		/**
		 * Always false, like the parent. The detail declares no createResponseBody of its own.
		 */
		@Override
		public	boolean	isRequestBody()
		{
			return	false;
		}
		
	}
}
