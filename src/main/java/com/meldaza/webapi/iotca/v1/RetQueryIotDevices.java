/*
 * Models the reply of the device-query web API: a return code, a message, a count and a list of
 * per-device records. Reading goes through the constructors that take a VisitSource, which pull
 * named values and build one nested record per "data" child. Writing goes through the encode
 * overloads, which all end in a four-argument encode that emits begin, value and end callbacks
 * from a VisitObject and joins the returned strings. A secure key stored under the name "AES"
 * makes chosen fields decrypt on read and encrypt on write, while the other fields pass through as
 * plain text.
 */
package com.meldaza.webapi.iotca.v1;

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
 * Outer response body; its decode constructor fills the nested record list, and its encode output
 * wraps the records' own encode output inside the "data" field.
 */
public class RetQueryIotDevices
extends AbstractWebAPIBody
{
	
	private final static long serialVersionUID = 1L;
	
	// app id
	public final static String appId_ = "44";
	// app name
	public final static String appName_="iotca";
	// web api mapping
	public final static String mapping_ = "/api/iotca/business/querydevices";
	
	// #begin-private-fields#:do not modify this line
	private String retcode;
	/**
	 * retcode (above) and retmsg are never passed through the AES key, on decode or on encode.
	 */
	private String retmsg;
	/**
	 * Kept as a string and, when an "AES" key is supplied, decrypted on decode and encrypted on
	 * encode; nothing here checks it against the size of data.
	 */
	private String datacount;
	/**
	 * Starts as an empty list so addData and the decode loop can append without a null check;
	 * getData hands out this same list, so callers' changes show up in later encodes.
	 */
	private List<RetQueryDevicesDetail> data = new ArrayList<RetQueryDevicesDetail>();
	// #end-private-fields#:do not modify this line

	public RetQueryIotDevices()
	{
		// #begin-constructor#:do not modify this line
		// #end-constructor#:do not modify this line
	};

	/**
	 * secureKeys must be non-null, since every field lookup calls get on it; an empty map, or one
	 * without an "AES" entry, leaves every field as read.
	 */
	public RetQueryIotDevices(VisitSource visitSource,Map<String,SecureKey> secureKeys){

		// #begin-decode#:do not modify this line
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// Example: with keys {"AES": k} the stored value is k.decrypt(raw datacount); with an
		// empty map it is the raw string unchanged.
		this.datacount = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("datacount")):visitSource.getValue("datacount");

		// Each nested source under "data" becomes one record, in the order returned, and gets the
		// same key map so its own encrypted fields are decrypted too.
		List<VisitSource> data_sources=visitSource.getNestVisitSources("data");
		for(VisitSource data_source:data_sources)
		{
			// Creating the non-static inner class here binds each record to this response as its
			// enclosing instance.
			this.data.add(new RetQueryDevicesDetail(data_source,secureKeys));
		}
		// #end-decode#:do not modify this line
	};

	// #begin-encode#:do not modify this line
	public String encode(){
		// Takes both the visitor and the key map from the inherited context, so the context must
		// be set before this no-argument form is called.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	};

	/**
	 * Same key map from the context, but with a visitor chosen by the caller.
	 */
	public String encode(VisitObject visitor){
		return encode(1,1,visitor,this.context.getSecureKeys());
	};

	/**
	 * Wraps one key in a new map under its own name; the AES step applies only if that name is
	 * exactly "AES", so a key with any other name leaves datacount plain.
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	};

	public String encode(VisitObject visitor,SecureKey secureKey){
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitor,secureKeys);
	};

	/**
	 * partIndex and partCount give this object's place among siblings; the shorter overloads pass
	 * 1 of 1 because the object is encoded on its own.
	 */
	public String encode(int partIndex,int partCount,VisitObject visitor,Map<String,SecureKey> secureKeys){
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// Encryption goes into a local copy, so the stored datacount keeps its plain form after
		// encoding.
		String datacount = secureKeys.get("AES")==null?this.datacount:secureKeys.get("AES").encrypt(this.datacount);

		StringBuffer sb = new StringBuffer();
		// Output order is fixed: object begin, a begin/value/end triple per field, then object
		// end, and the visitor's strings are joined in exactly that order.
		sb.append(visitor.onObjectBegin(partIndex,partCount,"RetQueryIotDevices",this));
		// The second and third arguments are the field's 1-based position and the total of 4; the
		// first is 1 for these string fields and 2 for the list field below.
		sb.append(visitor.onFieldBegin(1,1,4,"retcode",this));
		sb.append(visitor.onFieldValue(1,1,4,retcode,this));
		sb.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		sb.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
		sb.append(visitor.onFieldValue(1,2,4,retmsg,this));
		sb.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		sb.append(visitor.onFieldBegin(1,3,4,"datacount",this));
		sb.append(visitor.onFieldValue(1,3,4,datacount,this));
		sb.append(visitor.onFieldEnd(1,3,4,"datacount",this));

		// The list field gets only begin and end callbacks from this object; its contents come
		// from each record's own encode.
		sb.append(visitor.onFieldBegin(2,4,4,"data",this));

		// count becomes every record's partCount, so three records are encoded as parts 1/3, 2/3
		// and 3/3; an empty list emits only the field's begin and end.
		int count = this.data.size();
		if(this.data!=null){
			int index=1;
			for(RetQueryDevicesDetail t:data)
			{
				// The same visitor and key map go down to each record, so one AES key encrypts
				// fields at both levels.
				sb.append(t.encode(index,count,visitor,secureKeys));
				index++;
			}
		}
		
		sb.append(visitor.onFieldEnd(2,4,4,"data",this));
		sb.append(visitor.onObjectEnd(partIndex,partCount,"RetQueryIotDevices",this));

		return sb.toString();
	};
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
	public int getServerMode()
	{
		// #begin-getServerMode#:do not modify this line
		return  3;
		// #end-getServerMode#:do not modify this line
	}
	@Override
	public boolean isRequestBody()
	{
		return false;
	}
	/**
	 * Because isRequestBody returns false here, both createResponseBody overloads always throw
	 * instead of reaching the context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(this.mapping(),mapping);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(this.mapping());
	}
	@Override
	public String mapping()
	{
		return mapping_;
	}
	// #end-encode#:do not modify this line

	public String getRetcode()
	{
		return retcode;
	}
	public void setRetcode(String retcode)
	{
		this.retcode=retcode;
	}
	public String getRetmsg()
	{
		return retmsg;
	}
	public void setRetmsg(String retmsg)
	{
		this.retmsg=retmsg;
	}
	public String getDatacount()
	{
		return datacount;
	}
	public void setDatacount(String datacount)
	{
		this.datacount=datacount;
	}
	public void addData(RetQueryDevicesDetail data)
	{
		this.data.add(data);
	}
	/**
	 * Returns the live list, not a copy; adding through it has the same effect as addData.
	 */
	public List<RetQueryDevicesDetail> getData(){
		return this.data;
	}

	@Override
	public String toString()
	{
		// The data list prints through List.toString, which calls each record's toString, so the
		// whole tree appears in one string.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
	}

		  
	/**
	 * One device record; as a non-static inner class it can only be created with an enclosing
	 * RetQueryIotDevices instance, for example outer.new RetQueryDevicesDetail().
	 */
	public class RetQueryDevicesDetail
	extends AbstractWebAPIBody
	{
		
		private final static long serialVersionUID = 1L;
		
		// app id
		public final static String appId_ = "44";
		// app name
		public final static String appName_="iotca";
		// web api mapping
		public final static String mapping_ = "/api/iotca/business/querydevices";
		
		// #begin-private-fields#:do not modify this line
		private String deviceId;
		/**
		 * cityCode and type are the two plain-text fields; the other eight string fields go
		 * through the AES key when one is present.
		 */
		private String cityCode;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String address;
		private String status;
		private String updatetime;
		private String rentcount;
		private String type;
		// #end-private-fields#:do not modify this line

		public RetQueryDevicesDetail()
		{
			// #begin-constructor#:do not modify this line
			// #end-constructor#:do not modify this line
		};

		/**
		 * Called from the outer decode loop with the outer key map, so the same non-null
		 * requirement on secureKeys applies.
		 */
		public RetQueryDevicesDetail(VisitSource visitSource,Map<String,SecureKey> secureKeys){

			// #begin-decode#:do not modify this line
			isEmpty(visitSource.getValue("sign"));
			// Each encrypted field looks up "AES" again; with k present, deviceId becomes
			// k.decrypt(raw value), otherwise it stays the raw value.
			this.deviceId = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("deviceId")):visitSource.getValue("deviceId");
			this.cityCode = visitSource.getValue("cityCode");
			this.deviceName = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("deviceName")):visitSource.getValue("deviceName");
			this.coordinate = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("coordinate")):visitSource.getValue("coordinate");
			this.coordType = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("coordType")):visitSource.getValue("coordType");
			this.address = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("address")):visitSource.getValue("address");
			this.status = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("status")):visitSource.getValue("status");
			this.updatetime = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("updatetime")):visitSource.getValue("updatetime");
			this.rentcount = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("rentcount")):visitSource.getValue("rentcount");
			// type, like cityCode, is read unchanged whatever keys are supplied.
			this.type = visitSource.getValue("type");
			// #end-decode#:do not modify this line
		};

		// #begin-encode#:do not modify this line
		public String encode(){
			// As in the outer class, the forms that omit the visitor or the key map take them from
			// the inherited context.
			return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		};

		public String encode(VisitObject visitor){
			return encode(1,1,visitor,this.context.getSecureKeys());
		};

		public String encode(SecureKey secureKey){
			Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
		};

		public String encode(VisitObject visitor,SecureKey secureKey){
			Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,visitor,secureKeys);
		};

		/**
		 * The outer encode calls this with the index and count from its loop, so partIndex and
		 * partCount here give the record's place in the list.
		 */
		public String encode(int partIndex,int partCount,VisitObject visitor,Map<String,SecureKey> secureKeys){
			// Encrypting into locals keeps the stored fields in plain form, so encoding never
			// changes the record itself.
			String deviceId = secureKeys.get("AES")==null?this.deviceId:secureKeys.get("AES").encrypt(this.deviceId);
			String cityCode = this.cityCode;
			String deviceName = secureKeys.get("AES")==null?this.deviceName:secureKeys.get("AES").encrypt(this.deviceName);
			String coordinate = secureKeys.get("AES")==null?this.coordinate:secureKeys.get("AES").encrypt(this.coordinate);
			String coordType = secureKeys.get("AES")==null?this.coordType:secureKeys.get("AES").encrypt(this.coordType);
			String address = secureKeys.get("AES")==null?this.address:secureKeys.get("AES").encrypt(this.address);
			String status = secureKeys.get("AES")==null?this.status:secureKeys.get("AES").encrypt(this.status);
			String updatetime = secureKeys.get("AES")==null?this.updatetime:secureKeys.get("AES").encrypt(this.updatetime);
			String rentcount = secureKeys.get("AES")==null?this.rentcount:secureKeys.get("AES").encrypt(this.rentcount);
			String type = this.type;

			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(partIndex,partCount,"RetQueryDevicesDetail",this));
			// Fields are numbered 1 to 10 of 10 in declaration order, and each uses 1 as the first
			// argument since none is a list.
			sb.append(visitor.onFieldBegin(1,1,10,"deviceId",this));
			sb.append(visitor.onFieldValue(1,1,10,deviceId,this));
			sb.append(visitor.onFieldEnd(1,1,10,"deviceId",this));
			sb.append(visitor.onFieldBegin(1,2,10,"cityCode",this));
			sb.append(visitor.onFieldValue(1,2,10,cityCode,this));
			sb.append(visitor.onFieldEnd(1,2,10,"cityCode",this));
			sb.append(visitor.onFieldBegin(1,3,10,"deviceName",this));
			sb.append(visitor.onFieldValue(1,3,10,deviceName,this));
			sb.append(visitor.onFieldEnd(1,3,10,"deviceName",this));
			sb.append(visitor.onFieldBegin(1,4,10,"coordinate",this));
			sb.append(visitor.onFieldValue(1,4,10,coordinate,this));
			sb.append(visitor.onFieldEnd(1,4,10,"coordinate",this));
			sb.append(visitor.onFieldBegin(1,5,10,"coordType",this));
			sb.append(visitor.onFieldValue(1,5,10,coordType,this));
			sb.append(visitor.onFieldEnd(1,5,10,"coordType",this));
			sb.append(visitor.onFieldBegin(1,6,10,"address",this));
			sb.append(visitor.onFieldValue(1,6,10,address,this));
			sb.append(visitor.onFieldEnd(1,6,10,"address",this));
			sb.append(visitor.onFieldBegin(1,7,10,"status",this));
			sb.append(visitor.onFieldValue(1,7,10,status,this));
			sb.append(visitor.onFieldEnd(1,7,10,"status",this));
			sb.append(visitor.onFieldBegin(1,8,10,"updatetime",this));
			sb.append(visitor.onFieldValue(1,8,10,updatetime,this));
			sb.append(visitor.onFieldEnd(1,8,10,"updatetime",this));
			sb.append(visitor.onFieldBegin(1,9,10,"rentcount",this));
			sb.append(visitor.onFieldValue(1,9,10,rentcount,this));
			sb.append(visitor.onFieldEnd(1,9,10,"rentcount",this));
			sb.append(visitor.onFieldBegin(1,10,10,"type",this));
			sb.append(visitor.onFieldValue(1,10,10,type,this));
			sb.append(visitor.onFieldEnd(1,10,10,"type",this));
			
			// Object end repeats the partIndex and partCount given to object begin, so a record
			// encoded as 2 of 3 is bracketed by two calls that both carry 2 and 3.
			sb.append(visitor.onObjectEnd(partIndex,partCount,"RetQueryDevicesDetail",this));

			return sb.toString();
		};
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
		public int getServerMode()
		{
			// #begin-getServerMode#:do not modify this line
			return  3;
			// #end-getServerMode#:do not modify this line
		}
		/**
		 * This record also reports that it is not a request body, and it does not override
		 * createResponseBody.
		 */
		@Override
		public boolean isRequestBody()
		{
			return false;
		}
		@Override
		public String mapping()
		{
			return mapping_;
		}
		// #end-encode#:do not modify this line

		public String getDeviceId()
		{
			return deviceId;
		}
		public void setDeviceId(String deviceId)
		{
			this.deviceId=deviceId;
		}
		public String getCityCode()
		{
			return cityCode;
		}
		public void setCityCode(String cityCode)
		{
			this.cityCode=cityCode;
		}
		public String getDeviceName()
		{
			return deviceName;
		}
		public void setDeviceName(String deviceName)
		{
			this.deviceName=deviceName;
		}
		public String getCoordinate()
		{
			return coordinate;
		}
		public void setCoordinate(String coordinate)
		{
			this.coordinate=coordinate;
		}
		public String getCoordType()
		{
			return coordType;
		}
		public void setCoordType(String coordType)
		{
			this.coordType=coordType;
		}
		public String getAddress()
		{
			return address;
		}
		public void setAddress(String address)
		{
			this.address=address;
		}
		public String getStatus()
		{
			return status;
		}
		public void setStatus(String status)
		{
			this.status=status;
		}
		public String getUpdatetime()
		{
			return updatetime;
		}
		public void setUpdatetime(String updatetime)
		{
			this.updatetime=updatetime;
		}
		public String getRentcount()
		{
			return rentcount;
		}
		public void setRentcount(String rentcount)
		{
			this.rentcount=rentcount;
		}
		public String getType()
		{
			return type;
		}
		public void setType(String type)
		{
			this.type=type;
		}

		@Override
		public String toString()
		{
			// Prints the stored values, which are the decrypted forms after decoding; encryption
			// appears only in encode output.
			return String.format("{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,updatetime:%s,rentcount:%s,type:%s}",deviceId,cityCode,deviceName,coordinate,coordType,address,status,updatetime,rentcount,type);
		}
	}

}
