/*
 * Holds the response to the msc app's device query: a return code, a message, a count string and a
 * list of devices. Each device is an inner RetMscQueryDevicesDetail holding an id, a name, a
 * coordinate and its type, an address, a status, a city code and three count strings. An object
 * comes either from setters and addData or from a VisitSource, where the outer constructor turns
 * each nested "data" source into one detail, in order. encode sends the four outer fields through
 * a VisitObject and, inside the data field, has every detail encode itself with its 1-based
 * position and the list size. All values are kept as strings, exactly as read.
 */
package com.meldaza.webapi.msc.v1;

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
 * 查询讯亭设备
 */
public class RetQueryMscDevices extends AbstractWebAPIBody
{

	/**
	 * These constants back appName(), appId() and mapping(), and mapping_ is also the key passed
	 * to context.createResponseBody.
	 */
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/queryMscDevices";
	public static final String appId_ = "51";

	private static final long serialVersionUID = 1L;

	/**
	 * 返回码
	 */
	private String retcode;

	/**
	 * 返回码说明
	 */
	private String retmsg;

	/**
	 * 数量
	 */
	private String datacount;

	/**
	 * 租借讯亭具体详情
	 */
	private List<RetMscQueryDevicesDetail> data = new ArrayList<RetMscQueryDevicesDetail>();

	/**
	 * Leaves the string fields null and data empty until the setters and addData fill them.
	 */
	public RetQueryMscDevices()
	{

	}

	/**
	 * Copies the three scalar values by name and builds one detail for each nested source under
	 * "data", in the order vs returns them. datacount is kept as sent and is separate from the
	 * list's size.
	 */
	public RetQueryMscDevices(VisitSource vs, Map<String, SecureKey> keys)
	{
		// 获取sign, 结果不使用.
		isEmpty(vs.getValue("sign"));

		// 获取retcode.
		retcode = vs.getValue("retcode");

		// 获取retmsg.
		retmsg = vs.getValue("retmsg");

		// 获取datacount.
		datacount = vs.getValue("datacount");

		// 获取data结构字段VisitSource.
		List<VisitSource> deviceDetails = vs.getNestVisitSources("data");
		// 循环访问data列表
		for( VisitSource iter : deviceDetails )
		{
			// The detail class is a non-static inner class, so each detail is bound to this
			// response as its enclosing instance.
			data.add(new RetMscQueryDevicesDetail(iter, keys));
		}

	}

	/**
	 * The short overloads encode as position 1 of 1. When the visitor or keys are not supplied,
	 * they come from context.getVisitPair() and context.getSecureKeys().
	 */
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The lone key is wrapped in a one-entry map under its own name for the four-argument
		// encode.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * The scalar fields are sent as positions 1 to 3 of 4 with a first argument of 1. The data
	 * field is position 4 of 4 with a first argument of 2, and it encloses every detail's string.
	 */
	public String encode(int index, int total, VisitObject visitObject, Map<String, SecureKey> keys)
	{

		String retcodex = retcode;

		String retmsgx = retmsg;

		String datacountx = datacount;

		StringBuffer sb = new StringBuffer();
		VisitObject vo = visitObject;
		// 发送结构字段
		sb.append(vo.onObjectBegin(index, total, "RetQueryMscDevices", this));
		// 发送retcode字段
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 4, retcodex, this));
		sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		// 发送retmsg字段
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldValue(1, 2, 4, retmsgx, this));
		sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		// 发送datacount字段
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(vo.onFieldValue(1, 3, 4, datacountx, this));
		sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		// 发送data结构字段
		sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
		// Each detail's total comes from the list size. Two devices encode as (1, 2) and (2, 2),
		// and with no devices only the data field's begin and end strings are emitted.
		int totalData = data.size();
		if( data != null )
		{
			int idx = 1;
			for( RetMscQueryDevicesDetail iter : data )
			{
				// 生成字符串
				String s = iter.encode(idx, totalData, vo, keys);
				sb.append(s);
				idx++;
			}
		}
		// Closing data after the loop keeps every detail between the field's begin and end
		// markers, ahead of the object's end.
		sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
		sb.append(vo.onObjectEnd(index, total, "RetQueryMscDevices", this));

		return sb.toString();
	}

	/**
	 * isRequestBody returns false here, so both createResponseBody forms throw a RuntimeException
	 * and never reach context.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retcode);
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String getDatacount()
	{
		return datacount;
	}

	public void setDatacount(String datacount)
	{
		this.datacount = datacount;
	}

	/**
	 * Appends at the end of the list, so the new detail is encoded last.
	 */
	public void addData(RetMscQueryDevicesDetail data)
	{
		this.data.add(data);
	}

	/**
	 * Returns the live list, so edits made through it change later encode and toString output.
	 */
	public List<RetMscQueryDevicesDetail> getData()
	{
		return data;
	}

	@Override
	public String toString()
	{
		// data is printed through ArrayList's toString, which in turn uses each detail's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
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
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}

	/**
	 * 讯亭设备详情
	 */
	public class RetMscQueryDevicesDetail extends AbstractWebAPIBody
	{

		/**
		 * These are the same app name, route and app id as the enclosing response.
		 */
		public static final String appName_ = "msc";
		public static final String mapping_ = "/api/msc/business/queryMscDevices";
		public static final String appId_ = "51";

		private static final long serialVersionUID = 1L;

		/**
		 * 设备号
		 */
		private String deviceId;

		/**
		 * 设备名称
		 */
		private String deviceName;

		/**
		 * 经纬度
		 */
		private String coordinate;

		/**
		 * 坐标系
		 */
		private String coordType;

		/**
		 * 地址
		 */
		private String address;

		/**
		 * 设备状态
		 */
		private String status;

		/**
		 * 租借地区代码
		 */
		private String cityCode;

		/**
		 * 总数量
		 */
		private String totalcount;

		/**
		 * 租借数量
		 */
		private String rentcount;

		/**
		 * 坏的数量
		 */
		private String badcount;

		/**
		 * Leaves all ten fields null until the setters are called.
		 */
		public RetMscQueryDevicesDetail()
		{

		}

		/**
		 * Reads the ten device values by name from one nested source. The strings are stored
		 * unparsed, so coordinate and the counts keep whatever format the sender used.
		 */
		public RetMscQueryDevicesDetail(VisitSource vs, Map<String, SecureKey> keys)
		{
			// 获取sign, 结果不使用.
			isEmpty(vs.getValue("sign"));

			// 获取deviceId.
			deviceId = vs.getValue("deviceId");

			// 获取deviceName.
			deviceName = vs.getValue("deviceName");

			// 获取coordinate.
			coordinate = vs.getValue("coordinate");

			// 获取coordType.
			coordType = vs.getValue("coordType");

			// 获取address.
			address = vs.getValue("address");

			// 获取status.
			status = vs.getValue("status");

			// 获取cityCode.
			cityCode = vs.getValue("cityCode");

			// 获取totalcount.
			totalcount = vs.getValue("totalcount");

			// 获取rentcount.
			rentcount = vs.getValue("rentcount");

			// 获取badcount.
			badcount = vs.getValue("badcount");

		}

		/**
		 * As in the outer class, the short overloads encode as position 1 of 1 and take the
		 * visitor and keys from context when they are not given.
		 */
		@Override
		public String encode()
		{
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject)
		{
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey)
		{
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, keys);
		}

		/**
		 * Called from the outer encode with the device's list position and the list size. Each of
		 * the ten fields is framed by begin, value and end callbacks carrying its position out of
		 * 10, so adding a field means raising every 10 to 11 and numbering the new field.
		 */
		public String encode(int index, int total, VisitObject visitObject, Map<String, SecureKey> keys)
		{

			String deviceIdx = deviceId;

			String deviceNamex = deviceName;

			String coordinatex = coordinate;

			String coordTypex = coordType;

			String addressx = address;

			String statusx = status;

			String cityCodex = cityCode;

			String totalcountx = totalcount;

			String rentcountx = rentcount;

			String badcountx = badcount;

			StringBuffer sb = new StringBuffer();
			VisitObject vo = visitObject;
			// 发送结构字段
			sb.append(vo.onObjectBegin(index, total, "RetMscQueryDevicesDetail", this));
			// 发送deviceId字段
			sb.append(vo.onFieldBegin(1, 1, 10, "deviceId", this));
			sb.append(vo.onFieldValue(1, 1, 10, deviceIdx, this));
			sb.append(vo.onFieldEnd(1, 1, 10, "deviceId", this));
			// 发送deviceName字段
			sb.append(vo.onFieldBegin(1, 2, 10, "deviceName", this));
			sb.append(vo.onFieldValue(1, 2, 10, deviceNamex, this));
			sb.append(vo.onFieldEnd(1, 2, 10, "deviceName", this));
			// 发送coordinate字段
			sb.append(vo.onFieldBegin(1, 3, 10, "coordinate", this));
			sb.append(vo.onFieldValue(1, 3, 10, coordinatex, this));
			sb.append(vo.onFieldEnd(1, 3, 10, "coordinate", this));
			// 发送coordType字段
			sb.append(vo.onFieldBegin(1, 4, 10, "coordType", this));
			sb.append(vo.onFieldValue(1, 4, 10, coordTypex, this));
			sb.append(vo.onFieldEnd(1, 4, 10, "coordType", this));
			// 发送address字段
			sb.append(vo.onFieldBegin(1, 5, 10, "address", this));
			sb.append(vo.onFieldValue(1, 5, 10, addressx, this));
			sb.append(vo.onFieldEnd(1, 5, 10, "address", this));
			// 发送status字段
			sb.append(vo.onFieldBegin(1, 6, 10, "status", this));
			sb.append(vo.onFieldValue(1, 6, 10, statusx, this));
			sb.append(vo.onFieldEnd(1, 6, 10, "status", this));
			// 发送cityCode字段
			sb.append(vo.onFieldBegin(1, 7, 10, "cityCode", this));
			sb.append(vo.onFieldValue(1, 7, 10, cityCodex, this));
			sb.append(vo.onFieldEnd(1, 7, 10, "cityCode", this));
			// 发送totalcount字段
			sb.append(vo.onFieldBegin(1, 8, 10, "totalcount", this));
			sb.append(vo.onFieldValue(1, 8, 10, totalcountx, this));
			sb.append(vo.onFieldEnd(1, 8, 10, "totalcount", this));
			// 发送rentcount字段
			sb.append(vo.onFieldBegin(1, 9, 10, "rentcount", this));
			sb.append(vo.onFieldValue(1, 9, 10, rentcountx, this));
			sb.append(vo.onFieldEnd(1, 9, 10, "rentcount", this));
			// 发送badcount字段
			sb.append(vo.onFieldBegin(1, 10, 10, "badcount", this));
			sb.append(vo.onFieldValue(1, 10, 10, badcountx, this));
			sb.append(vo.onFieldEnd(1, 10, 10, "badcount", this));
			sb.append(vo.onObjectEnd(index, total, "RetMscQueryDevicesDetail", this));

			return sb.toString();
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

		public String getCoordinate()
		{
			return coordinate;
		}

		public void setCoordinate(String coordinate)
		{
			this.coordinate = coordinate;
		}

		public String getCoordType()
		{
			return coordType;
		}

		public void setCoordType(String coordType)
		{
			this.coordType = coordType;
		}

		public String getAddress()
		{
			return address;
		}

		public void setAddress(String address)
		{
			this.address = address;
		}

		public String getStatus()
		{
			return status;
		}

		public void setStatus(String status)
		{
			this.status = status;
		}

		public String getCityCode()
		{
			return cityCode;
		}

		public void setCityCode(String cityCode)
		{
			this.cityCode = cityCode;
		}

		/**
		 * totalcount, rentcount and badcount are plain strings, and no relation between them is
		 * enforced here.
		 */
		public String getTotalcount()
		{
			return totalcount;
		}

		public void setTotalcount(String totalcount)
		{
			this.totalcount = totalcount;
		}

		public String getRentcount()
		{
			return rentcount;
		}

		public void setRentcount(String rentcount)
		{
			this.rentcount = rentcount;
		}

		public String getBadcount()
		{
			return badcount;
		}

		public void setBadcount(String badcount)
		{
			this.badcount = badcount;
		}

		@Override
		public String toString()
		{
			// Lists the ten fields in the same order that encode sends them.
			return String.format("{deviceId:%s,deviceName:%s,coordinate:%s,coordType:%s,address:%s,status:%s,cityCode:%s,totalcount:%s,rentcount:%s,badcount:%s}", deviceId, deviceName, coordinate, coordType, address, status, cityCode, totalcount, rentcount, badcount);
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

		/**
		 * false marks the detail as response data, like its enclosing class.
		 */
		@Override
		public boolean isRequestBody()
		{
			return false;
		}

		@Override
		public int getServerMode()
		{
			return 3;
		}

	}
}
