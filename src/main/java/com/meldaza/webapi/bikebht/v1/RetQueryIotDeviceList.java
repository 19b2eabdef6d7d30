/*
 * Holds the reply of the queryIotDeviceList call as three string fields plus a list of nested
 * IotDeviceInfo records, and converts between that object and a visitor-driven text form. The
 * VisitSource constructor fills the fields by key and builds one IotDeviceInfo per nested "data"
 * source. The encode overloads take whatever visitor or key map is missing from the shared
 * context, and all of them end in the four-argument encode. That method asks the visitor for
 * begin, value and end fragments in a fixed order and hands each list item to the item's own
 * encode; the nested class repeats the same pattern for one device's seven fields.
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

public class RetQueryIotDeviceList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L ;
		
	/**
	 * appName(), appId() and mapping() return these constants; mapping_ is also what
	 * createResponseBody passes to the context.
	 */
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	public static final String mapping_ = "/api/bikebht/manage/queryIotDeviceList" ;

	private String retcode;
	private String retmsg;
	private String success;
	
	/**
	 * Starts as an empty list, so addData and the decoding constructor can append without a null
	 * check; insertion order is the order in which items are encoded and printed.
	 */
	private List<IotDeviceInfo> data = new ArrayList<IotDeviceInfo>();

	public RetQueryIotDeviceList()
	{
		super() ;
	}
		
	/**
	 * Decodes a reply: each scalar field takes the value the source returns for the key of the
	 * same name, and secureKeys is handed unchanged to every nested item.
	 */
	@SuppressWarnings("unused")
	public RetQueryIotDeviceList(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		super() ;
		// the sign value is read but not verified
		String sign = source.getValue("sign") ;
		isEmpty(sign) ;

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		success = source.getValue("success");
		
		{
			// Each nested source under "data" becomes one IotDeviceInfo, appended in source order;
			// with no nested sources the list stays empty, and encode then emits only the data
			// field's begin and end fragments.
			List<VisitSource> itemSources = source.getNestVisitSources("data");
			for (VisitSource itemSource : itemSources)
			{
				// IotDeviceInfo is a non-static inner class, so this call binds the new item to
				// this reply object; code outside the class needs an existing reply to create one
				// (reply.new IotDeviceInfo(...)).
				IotDeviceInfo item = new IotDeviceInfo(itemSource, secureKeys);
				data.add(item);
			}
		}
	}
	
	/**
	 * Takes both the visitor and the key map from the context, so the context must be set before
	 * calling; like every overload here, it encodes this object as port 1 of 1.
	 */
	@Override
	public String encode()
	{
		VisitObject visitor = context.getVisitPair().getVisitorObject() ;
		Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	/**
	 * Wraps the one key in a fresh map keyed by its name, so only that key reaches the nested
	 * items and the context's key map is not used for this call.
	 */
	@Override
	public String encode(SecureKey secureKey)
	{
		VisitObject visitor = context.getVisitPair().getVisitorObject() ;
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}

	/**
	 * Builds the result by concatenating visitor fragments: object begin, then a begin, value and
	 * end call for each field, then object end. The field calls pass a first argument of 1 for the
	 * three strings and 2 for the list, then the 1-based field position, then the total of 4, so
	 * adding or reordering fields means changing positions and totals together.
	 */
	public String encode(int portIndex, int portCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		String ___retcode = this.retcode;
		String ___retmsg = this.retmsg;
		String ___success = this.success;
		
		StringBuffer buffer = new StringBuffer() ;
		
		buffer.append(visitor.onObjectBegin(portIndex, portCount, "RetQueryIotDeviceList",this)) ;
		buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 1, 4, ___retcode, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 2, 4, ___retmsg, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 3, 4, "success", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 3, 4, ___success, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 3, 4, "success", this)) ;
		
		buffer.append(visitor.onFieldBegin(2, 4, 4, "data", this)) ;
		{
			// Items are numbered from 1, with the list size as the count; three devices are
			// encoded as (1,3), (2,3) and (3,3), and these become each item's portIndex and
			// portCount.
			int index = 1 ;
			int count = data.size() ;
			
			if(data != null)
			{
				for(IotDeviceInfo item : data)
				{
					buffer.append(item.encode(index, count, visitor, secureKeys)) ;
					index += 1 ;
				}
			}
		}
		buffer.append(visitor.onFieldEnd(2, 4, 4, "data", this)) ;
		
		buffer.append(visitor.onObjectEnd(portIndex, portCount, "RetQueryIotDeviceList",this)) ;

		return buffer.toString() ;

	}
	
	public String getRetcode()
	{
		return retcode;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode ;
	}
	
	public String getRetmsg()
	{
		return this.retmsg;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg ;
	}
	
	public String getSuccess()
	{
		return success;
	}
	
	public void setSuccess(String success)
	{
		this.success = success ;
	}
	
	public void addData(IotDeviceInfo _data)
	{
		data.add(_data);
	}
	
	/**
	 * Returns the live list, not a copy, so a caller's changes show up in later encode and
	 * toString output.
	 */
	public List<IotDeviceInfo> getData()
	{
		return data ;
	}

	/**
	 * Because isRequestBody returns false in this class, this throws a RuntimeException; the
	 * context call runs only if a subclass makes isRequestBody return true.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		else
			return(T)context.createResponseBody(mapping_) ;
	}
	
	/**
	 * Makes the same check as the overload above; when the check passes, the context receives both
	 * mapping_ and extMapping.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String extMapping)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		else
			return(T)context.createResponseBody(mapping_, extMapping) ;
	}

	/**
	 * Formatting the list calls each item's toString, so device records appear nested inside
	 * data's brackets; an empty list prints as data:[].
	 */
	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,success:%s,data:%s}", retcode, retmsg, success, data) ;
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
	public int getServerMode()
	{
		return 3;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return false;
	}
	
	/**
	 * One device record inside the data list; it declares the same appName_, appId_ and mapping_
	 * values as the enclosing reply and stores all seven fields as strings.
	 */
	public class IotDeviceInfo extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L ;
			
		public static final String appName_ = "bikebht";
		public static final String appId_ = "38";
		public static final String mapping_ = "/api/bikebht/manage/queryIotDeviceList" ;
		
		private String deviceId;
		private String deviceName;
		private String deviceSecret;
		private String productKey;
		private String GmtCreate;
		private String GmtModified;
		private String deviceStatus;

		public IotDeviceInfo()
		{
			super() ;
		}
		
		/**
		 * The parent constructor calls this once per nested "data" source; the keys match the
		 * names encode writes, including the capitalised GmtCreate and GmtModified.
		 */
		@SuppressWarnings("unused")
		public IotDeviceInfo(VisitSource source, Map<String, SecureKey> secureKeys)
		{
			super() ;
			// the sign value is read but not verified
			String sign = source.getValue("sign") ;
			isEmpty(sign) ;

			deviceId = source.getValue("deviceId");
			deviceName = source.getValue("deviceName");
			deviceSecret = source.getValue("deviceSecret");
			productKey = source.getValue("productKey");
			GmtCreate = source.getValue("GmtCreate");
			GmtModified = source.getValue("GmtModified");
			deviceStatus = source.getValue("deviceStatus");
		}
	
		@Override
		public String encode()
		{
			VisitObject visitor = context.getVisitPair().getVisitorObject() ;
			Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

			return encode(1, 1, visitor, secureKeys) ;
		}
		
		@Override
		public String encode(VisitObject visitor)
		{
			Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

			return encode(1, 1, visitor, secureKeys) ;
		}
		
		@Override
		public String encode(SecureKey secureKey)
		{
			VisitObject visitor = context.getVisitPair().getVisitorObject() ;
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
			secureKeys.put(secureKey.getName(), secureKey) ;

			return encode(1, 1, visitor, secureKeys) ;
		}
		
		@Override
		public String encode(VisitObject visitor, SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
			secureKeys.put(secureKey.getName(), secureKey) ;

			return encode(1, 1, visitor, secureKeys) ;
		}

		/**
		 * Frames this device with the portIndex and portCount the parent passes, then writes the
		 * seven fields in a fixed order as positions 1 to 7 of 7; when called through its own one-
		 * and two-argument overloads, it is framed as 1 of 1.
		 */
		public String encode(int portIndex, int portCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
		{
			String ___deviceId = this.deviceId;
			String ___deviceName = this.deviceName;
			String ___deviceSecret = this.deviceSecret;
			String ___productKey = this.productKey;
			String ___GmtCreate = this.GmtCreate;
			String ___GmtModified = this.GmtModified;
			String ___deviceStatus = this.deviceStatus;
			
			StringBuffer buffer = new StringBuffer() ;
			
			buffer.append(visitor.onObjectBegin(portIndex, portCount, "IotDeviceInfo",this)) ;
			buffer.append(visitor.onFieldBegin(1, 1, 7, "deviceId", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 1, 7, ___deviceId, this)) ;
			}
			buffer.append(visitor.onFieldEnd(1, 1, 7, "deviceId", this)) ;

			buffer.append(visitor.onFieldBegin(1, 2, 7, "deviceName", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 2, 7, ___deviceName, this)) ;
			}
			buffer.append(visitor.onFieldEnd(1, 2, 7, "deviceName", this)) ;

			buffer.append(visitor.onFieldBegin(1, 3, 7, "deviceSecret", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 3, 7, ___deviceSecret, this)) ;				
			}
			buffer.append(visitor.onFieldEnd(1, 3, 7, "deviceSecret", this)) ;
			
			buffer.append(visitor.onFieldBegin(1, 4, 7, "productKey", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 4, 7, ___productKey, this)) ;				
			}
			buffer.append(visitor.onFieldEnd(1, 4, 7, "productKey", this)) ;
			
			buffer.append(visitor.onFieldBegin(1, 5, 7, "GmtCreate", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 5, 7, ___GmtCreate, this)) ;				
			}
			buffer.append(visitor.onFieldEnd(1, 5, 7, "GmtCreate", this)) ;
			
			buffer.append(visitor.onFieldBegin(1, 6, 7, "GmtModified", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 6, 7, ___GmtModified, this)) ;				
			}
			buffer.append(visitor.onFieldEnd(1, 6, 7, "GmtModified", this)) ;
			
			buffer.append(visitor.onFieldBegin(1, 7, 7, "deviceStatus", this)) ;
			{
				buffer.append(visitor.onFieldValue(1, 7, 7, ___deviceStatus, this)) ;				
			}
			buffer.append(visitor.onFieldEnd(1, 7, 7, "deviceStatus", this)) ;
			
			buffer.append(visitor.onObjectEnd(portIndex, portCount, "IotDeviceInfo",this)) ;

			return buffer.toString() ;

		}
		
		public String getDeviceId()
		{
			return deviceId;
		}

		public void setDeviceId(String deviceId)
		{
			this.deviceId = deviceId;
		}
		
		public String getDeviceName()
		{
			return deviceName;
		}
		
		public void setDeviceName(String deviceName)
		{
			this.deviceName = deviceName;
		}
		
		public String getDeviceSecret()
		{
			return deviceSecret;
		}
		
		public void setDeviceSecret(String deviceSecret)
		{
			this.deviceSecret = deviceSecret;
		}
		
		public String getProductKey()
		{
			return productKey;
		}
		
		public void setProductKey(String productKey)
		{
			this.productKey = productKey;
		}

		public String getGmtCreate()
		{
			return GmtCreate;
		}
		
		public void setGmtCreate(String GmtCreate)
		{
			this.GmtCreate = GmtCreate;
		}
		
		public String getGmtModified()
		{
			return GmtModified;
		}
		
		public void setGmtModified(String GmtModified)
		{
			this.GmtModified = GmtModified;
		}
		
		public String getDeviceStatus()
		{
			return deviceStatus;
		}
		
		
		public void setDeviceStatus(String deviceStatus)
		{
			this.deviceStatus = deviceStatus;
		}
		
		/**
		 * Prints all seven fields in declaration order; this is the text each element shows when
		 * the parent formats its data list.
		 */
		@Override
		public String toString()
		{
			return String.format("{deviceId:%s,deviceName:%s,deviceSecret:%s,productKey:%s,GmtCreate:%s,GmtModified:%s,deviceStatus:%s}", 
					deviceId, deviceName, deviceSecret, productKey, GmtCreate, GmtModified, deviceStatus) ;	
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
		public int getServerMode()
		{
			return 3;
		}
		
		@Override
		public boolean isRequestBody()
		{
			return false;
		}
	}
}
