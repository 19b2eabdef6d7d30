/*
 * Models a response carrying a return code, a message, a data count, a page count and a list of
 * per-device records. It reads these values from a VisitSource and writes them back out through a
 * VisitObject's begin/value/end callbacks. Both directions consult a key named "AES" in the
 * supplied key map. When that key is present, selected fields are decrypted on read and encrypted
 * on write, while the remaining fields pass through unchanged. Each list entry is an inner
 * RetBHTQueryAllDevicesDetail that follows the same decode and encode pattern, and the outer
 * encode drives it with its position in the list.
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

public class RetBHTQueryAllDevices extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	/**
	 * These constants are returned by appId(), appName() and mapping(), and mapping_ is also the
	 * path handed to the context when building a response body.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/business/bhtQueryAlldevices";

	private String retcode;
	private String retmsg;
	private String datacount;
	private String pagecount;
	/**
	 * Both constructors initialise this list, so it is non-null after construction; getData()
	 * returns this same list object rather than a copy.
	 */
	private List<RetBHTQueryAllDevicesDetail> data;

	public RetBHTQueryAllDevices()
	{
		this.data = new ArrayList<RetBHTQueryAllDevicesDetail>();
	}

	/**
	 * Decodes a body from source: retcode and retmsg are read as-is, datacount and pagecount are
	 * decrypted only when keys holds an "AES" entry, and each nested "data" source becomes one
	 * detail record.
	 */
	public RetBHTQueryAllDevices( VisitSource source, Map<String, SecureKey> keys )
	{
		this.data = new ArrayList<RetBHTQueryAllDevicesDetail>();

		this.isEmpty( source.getValue( "sign" ) );

		this.retcode = source.getValue( "retcode" );
		this.retmsg = source.getValue( "retmsg" );
		// The key name "AES" must match the one encode() looks up, so that a decode followed by an
		// encode with the same map reproduces the same ciphertext-or-plaintext choice per field.
		this.datacount = keys.get( "AES" ) != null ? keys.get( "AES" ).decrypt( source.getValue( "datacount" ) ) : source.getValue( "datacount" );
		this.pagecount = keys.get( "AES" ) != null ? keys.get( "AES" ).decrypt( source.getValue( "pagecount" ) ) : source.getValue( "pagecount" );

		// Details are appended in the order the source returns them, and that order later fixes
		// each detail's index during encoding; the same key map is forwarded so the details
		// decrypt their own fields with it.
		List<VisitSource> dataSourceArray = source.getNestVisitSources( "data" );
		for( VisitSource dataSource : dataSourceArray )
		{
			this.data.add( new RetBHTQueryAllDevicesDetail( dataSource, keys ) );
		}
	}

	@Override
	public String encode()
	{
		// Relies on the inherited context for both the visitor and the keys, so the context must
		// be set before this overload is called.
		return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys() );
	}

	@Override
	public String encode( VisitObject object )
	{
		return this.encode( 1, 1, object, this.context.getSecureKeys() );
	}

	@Override
	public String encode( SecureKey key )
	{
		// Wraps the single key in a map under its own name; it only triggers encryption if
		// key.getName() is "AES", so for example a key named "RSA" yields plaintext output for
		// every field.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put( key.getName(), key );

		return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys );
	}

	@Override
	public String encode( VisitObject object, SecureKey key )
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put( key.getName(), key );

		return this.encode( 1, 1, object, secureKeys );
	}

	/**
	 * Core encoder; index and size give this object's position among siblings, and the other
	 * overloads pass 1 and 1. In the field callbacks the first argument is 1 for the four scalar
	 * fields and 2 for the list field, the second is the 1-based field position, and the third is
	 * the field total of 5.
	 */
	public String encode( int index, int size, VisitObject visitObject, Map<String, SecureKey> secureKeys )
	{
		String _retcode = this.retcode;
		String _retmsg = this.retmsg;
		// Encryption is applied to local copies only, so the stored fields keep their plaintext
		// values after encoding.
		String _datacount = secureKeys.get( "AES" ) == null ? this.datacount : secureKeys.get( "AES" ).encrypt( this.datacount );
		String _pagecount = secureKeys.get( "AES" ) == null ? this.pagecount : secureKeys.get( "AES" ).encrypt( this.pagecount );

		StringBuffer buffer = new StringBuffer();
		buffer.append( visitObject.onObjectBegin( index, size, "RetBHTQueryAllDevices", this ) );

		buffer.append( visitObject.onFieldBegin( 1, 1, 5, "retcode", this ) );
		buffer.append( visitObject.onFieldValue( 1, 1, 5, _retcode, this ) );
		buffer.append( visitObject.onFieldEnd( 1, 1, 5, "retcode", this ) );

		buffer.append( visitObject.onFieldBegin( 1, 2, 5, "retmsg", this ) );
		buffer.append( visitObject.onFieldValue( 1, 2, 5, _retmsg, this ) );
		buffer.append( visitObject.onFieldEnd( 1, 2, 5, "retmsg", this ) );

		buffer.append( visitObject.onFieldBegin( 1, 3, 5, "datacount", this ) );
		buffer.append( visitObject.onFieldValue( 1, 3, 5, _datacount, this ) );
		buffer.append( visitObject.onFieldEnd( 1, 3, 5, "datacount", this ) );

		buffer.append( visitObject.onFieldBegin( 1, 4, 5, "pagecount", this ) );
		buffer.append( visitObject.onFieldValue( 1, 4, 5, _pagecount, this ) );
		buffer.append( visitObject.onFieldEnd( 1, 4, 5, "pagecount", this ) );

		buffer.append( visitObject.onFieldBegin( 2, 5, 5, "data", this ) );
		// Each detail is encoded with a 1-based index and the list size; with three details the
		// calls receive (1,3), (2,3) and (3,3).
		int cdata_size = this.data.size();
		if( this.data != null )
		{
			int cdata_index = 1;
			for( RetBHTQueryAllDevicesDetail t : this.data )
			{
				// Detail output is nested between the "data" field's begin and end callbacks and
				// uses the same visitor and key map as the parent.
				buffer.append( t.encode( cdata_index++, cdata_size, visitObject, secureKeys ) );
			}
		}
		buffer.append( visitObject.onFieldEnd( 2, 5, 5, "data", this ) );

		buffer.append( visitObject.onObjectEnd( index, size, "RetBHTQueryAllDevices", this ) );

		return buffer.toString();
	}

	/**
	 * Because isRequestBody() returns false for this class, both createResponseBody overloads
	 * always reach the throw.
	 */
	@SuppressWarnings( "unchecked" )
	public <T extends WebAPIBody> T createResponseBody()
	{
		if( this.isRequestBody() )
		{
			return (T)this.context.createResponseBody( mapping_ );
		}

		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@SuppressWarnings( "unchecked" )
	public <T extends WebAPIBody> T createResponseBody( String subPath )
	{
		if( this.isRequestBody() )
		{
			return (T)this.context.createResponseBody( mapping_, subPath );
		}

		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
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
	public int getServerMode()
	{
		return 3;
	}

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

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public void setRetcode( String retcode )
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	@Override
	public void setRetmsg( String retmsg )
	{
		this.retmsg = retmsg;
	}

	public String getDatacount()
	{
		return datacount;
	}

	public void setDatacount( String datacount )
	{
		this.datacount = datacount;
	}

	public String getPagecount()
	{
		return pagecount;
	}

	public void setPagecount( String pagecount )
	{
		this.pagecount = pagecount;
	}

	/**
	 * Appends to the end of the list, so call order determines the index each detail receives in
	 * encode.
	 */
	public void addData( RetBHTQueryAllDevicesDetail t )
	{
		this.data.add( t );
	}

	public List<RetBHTQueryAllDevicesDetail> getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		// Prints the stored values, which are the decrypted ones after decoding; the data part
		// uses the list's toString, which in turn calls each detail's toString.
		return String.format( "{retcode:%s,retmsg:%s,datacount:%s,pagecount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.pagecount, this.data );
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing RetBHTQueryAllDevices, as in
	 * outer.new RetBHTQueryAllDevicesDetail(source, keys); it reports the same appId, appName and
	 * mapping as its parent.
	 */
	public class RetBHTQueryAllDevicesDetail extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "38";
		public static final String appName_ = "bikebht";
		public static final String mapping_ = "/api/bikebht/business/bhtQueryAlldevices";

		private String deviceId;
		private String cityCode;
		private String deviceName;
		private String coordinate;
		private String coordType;
		private String status;
		private String updatetime;
		private String type;

		public RetBHTQueryAllDevicesDetail()
		{
		}

		/**
		 * Decodes one device record from source, using the key map supplied by the parent
		 * constructor.
		 */
		public RetBHTQueryAllDevicesDetail( VisitSource source, Map<String, SecureKey> secureKeys )
		{
			this.isEmpty( source.getValue( "sign" ) );

			// With an "AES" key present, deviceId, deviceName, coordinate, coordType, status and
			// updatetime are decrypted, while cityCode and type are always read as plain text.
			this.deviceId = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "deviceId" ) ) : source.getValue( "deviceId" );
			this.cityCode = source.getValue( "cityCode" );
			this.deviceName = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "deviceName" ) ) : source.getValue( "deviceName" );
			this.coordinate = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "coordinate" ) ) : source.getValue( "coordinate" );
			this.coordType = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "coordType" ) ) : source.getValue( "coordType" );
			this.status = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "status" ) ) : source.getValue( "status" );
			this.updatetime = secureKeys.get( "AES" ) != null ? secureKeys.get( "AES" ).decrypt( source.getValue( "updatetime" ) ) : source.getValue( "updatetime" );
			this.type = source.getValue( "type" );
		}

		@Override
		public String encode()
		{
			return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys() );
		}

		@Override
		public String encode( VisitObject object )
		{
			return this.encode( 1, 1, object, this.context.getSecureKeys() );
		}

		@Override
		public String encode( SecureKey key )
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put( key.getName(), key );

			return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys );
		}

		@Override
		public String encode( VisitObject object, SecureKey key )
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put( key.getName(), key );

			return this.encode( 1, 1, object, secureKeys );
		}

		/**
		 * Called by the parent with the detail's list position, or with 1 and 1 from the overloads
		 * below; fields are reported as positions 1 to 8 of 8.
		 */
		public String encode( int index, int size, VisitObject visitObject, Map<String, SecureKey> secureKeys )
		{
			// Encrypts exactly the six fields the constructor decrypts. Changing which fields are
			// protected requires editing both places, or a round trip will mismatch.
			String _deviceId = secureKeys.get( "AES" ) == null ? this.deviceId : secureKeys.get( "AES" ).encrypt( this.deviceId );
			String _cityCode = this.cityCode;
			String _deviceName = secureKeys.get( "AES" ) == null ? this.deviceName : secureKeys.get( "AES" ).encrypt( this.deviceName );
			String _coordinate = secureKeys.get( "AES" ) == null ? this.coordinate : secureKeys.get( "AES" ).encrypt( this.coordinate );
			String _coordType = secureKeys.get( "AES" ) == null ? this.coordType : secureKeys.get( "AES" ).encrypt( this.coordType );
			String _status = secureKeys.get( "AES" ) == null ? this.status : secureKeys.get( "AES" ).encrypt( this.status );
			String _updatetime = secureKeys.get( "AES" ) == null ? this.updatetime : secureKeys.get( "AES" ).encrypt( this.updatetime );
			String _type = this.type;

			StringBuffer buffer = new StringBuffer();
			// The index and size passed in from the parent loop are forwarded unchanged so the
			// visitor can tell where this record sits in the list.
			buffer.append( visitObject.onObjectBegin( index, size, "RetBHTQueryAllDevicesDetail", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 1, 8, "deviceId", this ) );
			buffer.append( visitObject.onFieldValue( 1, 1, 8, _deviceId, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 1, 8, "deviceId", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 2, 8, "cityCode", this ) );
			buffer.append( visitObject.onFieldValue( 1, 2, 8, _cityCode, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 2, 8, "cityCode", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 3, 8, "deviceName", this ) );
			buffer.append( visitObject.onFieldValue( 1, 3, 8, _deviceName, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 3, 8, "deviceName", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 4, 8, "coordinate", this ) );
			buffer.append( visitObject.onFieldValue( 1, 4, 8, _coordinate, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 4, 8, "coordinate", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 5, 8, "coordType", this ) );
			buffer.append( visitObject.onFieldValue( 1, 5, 8, _coordType, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 5, 8, "coordType", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 6, 8, "status", this ) );
			buffer.append( visitObject.onFieldValue( 1, 6, 8, _status, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 6, 8, "status", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 7, 8, "updatetime", this ) );
			buffer.append( visitObject.onFieldValue( 1, 7, 8, _updatetime, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 7, 8, "updatetime", this ) );

			buffer.append( visitObject.onFieldBegin( 1, 8, 8, "type", this ) );
			buffer.append( visitObject.onFieldValue( 1, 8, 8, _type, this ) );
			buffer.append( visitObject.onFieldEnd( 1, 8, 8, "type", this ) );

			buffer.append( visitObject.onObjectEnd( index, size, "RetBHTQueryAllDevicesDetail", this ) );

			return buffer.toString();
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
		public int getServerMode()
		{
			return 3;
		}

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

		public String getDeviceId()
		{
			return deviceId;
		}

		public void setDeviceId( String deviceId )
		{
			this.deviceId = deviceId;
		}

		public String getCityCode()
		{
			return cityCode;
		}

		public void setCityCode( String cityCode )
		{
			this.cityCode = cityCode;
		}

		public String getDeviceName()
		{
			return deviceName;
		}

		public void setDeviceName( String deviceName )
		{
			this.deviceName = deviceName;
		}

		public String getCoordinate()
		{
			return coordinate;
		}

		public void setCoordinate( String coordinate )
		{
			this.coordinate = coordinate;
		}

		public String getCoordType()
		{
			return coordType;
		}

		public void setCoordType( String coordType )
		{
			this.coordType = coordType;
		}

		public String getStatus()
		{
			return status;
		}

		public void setStatus( String status )
		{
			this.status = status;
		}

		public String getUpdatetime()
		{
			return updatetime;
		}

		public void setUpdatetime( String updatetime )
		{
			this.updatetime = updatetime;
		}

		public String getType()
		{
			return type;
		}

		public void setType( String type )
		{
			this.type = type;
		}

		@Override
		public String toString()
		{
			// Prints the stored values, which are the decrypted ones after decoding from a source
			// with an "AES" key.
			return String.format( "{deviceId:%s,cityCode:%s,deviceName:%s,coordinate:%s,coordType:%s,status:%s,updatetime:%s,type:%s}", this.deviceId, this.cityCode, this.deviceName, this.coordinate, this.coordType, this.status, this.updatetime, this.type );
		}
	}
}
