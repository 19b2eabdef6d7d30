/*
 * Holds the response to the charge-record query: a return code, a message, a record count and a
 * list of RetRecordInfo entries, each carrying thirteen string fields of one record. Data comes in
 * through setters and addData, or through the VisitSource constructors, where the outer
 * constructor builds one RetRecordInfo for each nested "data" source. Every encode overload
 * funnels into encode(int, int, VisitObject, Map). That method wraps each field in the visitor's
 * begin, value and end callbacks, and for the list it calls each entry's own four-argument encode.
 * Both classes report the same app id, name and mapping path, and both return false from
 * isRequestBody.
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

// 服务器响应数据实体
public class RetGetChargeRecord extends AbstractWebAPIBody{

	// 返回码
	private     String  retcode     ;

	// 返回描述
	private     String  retmsg      ;

	// 记录数量
	private     String  dataCount   ;

	// 记录详情
	public class 	RetRecordInfo  extends AbstractWebAPIBody{
		// 记录ID
		private     String  id                ;

		// 租用时间
		private     String  hireTime          ;

		// 支付完成订单号
		private     String  payOrderId        ;

		// 站点ID
		private     String  stationId         ;

		// 站点名称
		private     String  stationName       ;

		// 设备序列号
		private     String  deviceId          ;

		// 支付费用
		private     String  money             ;

		// 站点经纬度
		private     String  stationCoord      ;

		// 充电状态
		private     String  chargeStatus      ;

		// 支付状态
		private     String  payStatus         ;

		// 开锁时间
		private     String  openTime          ;

		// 订单创建时间
		private     String  createTime        ;

		// 记录类型
		private     String  recordType        ;

		/**
		 * Empty record, to be filled through the setters before it is encoded.
		 */
		public RetRecordInfo(){
			super();
		}

		/**
		 * Reads each field from src under a key spelled exactly like the field, so renaming a
		 * field must keep its wire key unchanged.
		 */
		public 	RetRecordInfo(VisitSource src,
				  	  			final Map<String,SecureKey> keys) {
				String sign = src.getValue("sign");
				if (!isEmpty(sign)) {
					// 签名暂不校验
				}

				this.id                = src.getValue("id");
				this.hireTime          = src.getValue("hireTime");
				this.payOrderId        = src.getValue("payOrderId");
				this.stationId         = src.getValue("stationId");
				this.stationName       = src.getValue("stationName");
				this.deviceId          = src.getValue("deviceId");
				this.money             = src.getValue("money");
				this.stationCoord      = src.getValue("stationCoord");
				this.chargeStatus      = src.getValue("chargeStatus");
				this.payStatus         = src.getValue("payStatus");
				this.openTime          = src.getValue("openTime");
				this.createTime        = src.getValue("createTime");
				this.recordType        = src.getValue("recordType");
		}

		/**
		 * Encodes this record as the only object, index 1 of 1, taking both the visitor and the
		 * key map from the shared context.
		 */
		@Override
		public String encode() {
			return encode(
					1,
					1,
					this.context.getVisitPair().getVisitorObject(),
					this.context.getSecureKeys()
					);
		}

		/**
		 * Same as encode(), but with a visitor chosen by the caller; the keys still come from the
		 * context.
		 */
		@Override
		public String encode(VisitObject visitor) {
			return encode(
					1,
					1,
					visitor,
					this.context.getSecureKeys()
					);
		}

		/**
		 * Wraps the single key in a fresh map keyed by its name, so the four-argument encode gets
		 * the same map shape as the context's key map.
		 */
		@Override
		public String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
					1,
					1,
					this.context.getVisitPair().getVisitorObject(),
					keys
					);
		}

		/**
		 * Combines the two overloads above: an explicit visitor plus a one-entry map built from
		 * key.
		 */
		@Override
		public String encode(VisitObject visitor, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
					1,
					1,
					visitor,
					keys
					);
		}

		/**
		 * indexNO and indexCount are this record's 1-based position among its siblings and their
		 * total, passed straight to onObjectBegin and onObjectEnd; the outer encode supplies them
		 * while walking its list, and the overloads above pass 1 and 1. Each field makes three
		 * callbacks with the arguments (1, position, 13, ...), where 13 is the field count, so
		 * adding or removing a field means renumbering the positions and changing every 13.
		 */
		public String encode(int indexNO,
							 int indexCount,
							 VisitObject visitor,
							 final Map<String,SecureKey> keys) {
			String 	e_id                = id ; 	 // 非安全字段
			String 	e_hireTime          = hireTime ; 	 // 非安全字段
			String 	e_payOrderId        = payOrderId ; 	 // 非安全字段
			String 	e_stationId         = stationId ; 	 // 非安全字段
			String 	e_stationName       = stationName ; 	 // 非安全字段
			String 	e_deviceId          = deviceId ; 	 // 非安全字段
			String 	e_money             = money ; 	 // 非安全字段
			String 	e_stationCoord      = stationCoord ; 	 // 非安全字段
			String 	e_chargeStatus      = chargeStatus ; 	 // 非安全字段
			String 	e_payStatus         = payStatus ; 	 // 非安全字段
			String 	e_openTime          = openTime ; 	 // 非安全字段
			String 	e_createTime        = createTime ; 	 // 非安全字段
			String 	e_recordType        = recordType ; 	 // 非安全字段

			// The result is only the strings the visitor returns, joined in call order, so the
			// visitor alone decides the output format.
			StringBuffer ret = new StringBuffer();

			// 显示数据
			ret.append(visitor.onObjectBegin(indexNO,indexCount,"RetRecordInfo",this));

					// 第1个元素
					ret.append(visitor.onFieldBegin(1,1,13,"id",this))
						.append(visitor.onFieldValue(1,1,13,e_id,this))
						.append(visitor.onFieldEnd(1,1,13,"id",this));
					// 第2个元素
					ret.append(visitor.onFieldBegin(1,2,13,"hireTime",this))
						.append(visitor.onFieldValue(1,2,13,e_hireTime,this))
						.append(visitor.onFieldEnd(1,2,13,"hireTime",this));
					// 第3个元素
					ret.append(visitor.onFieldBegin(1,3,13,"payOrderId",this))
						.append(visitor.onFieldValue(1,3,13,e_payOrderId,this))
						.append(visitor.onFieldEnd(1,3,13,"payOrderId",this));
					// 第4个元素
					ret.append(visitor.onFieldBegin(1,4,13,"stationId",this))
						.append(visitor.onFieldValue(1,4,13,e_stationId,this))
						.append(visitor.onFieldEnd(1,4,13,"stationId",this));
					// 第5个元素
					ret.append(visitor.onFieldBegin(1,5,13,"stationName",this))
						.append(visitor.onFieldValue(1,5,13,e_stationName,this))
						.append(visitor.onFieldEnd(1,5,13,"stationName",this));
					// 第6个元素
					ret.append(visitor.onFieldBegin(1,6,13,"deviceId",this))
						.append(visitor.onFieldValue(1,6,13,e_deviceId,this))
						.append(visitor.onFieldEnd(1,6,13,"deviceId",this));
					// 第7个元素
					ret.append(visitor.onFieldBegin(1,7,13,"money",this))
						.append(visitor.onFieldValue(1,7,13,e_money,this))
						.append(visitor.onFieldEnd(1,7,13,"money",this));
					// 第8个元素
					ret.append(visitor.onFieldBegin(1,8,13,"stationCoord",this))
						.append(visitor.onFieldValue(1,8,13,e_stationCoord,this))
						.append(visitor.onFieldEnd(1,8,13,"stationCoord",this));
					// 第9个元素
					ret.append(visitor.onFieldBegin(1,9,13,"chargeStatus",this))
						.append(visitor.onFieldValue(1,9,13,e_chargeStatus,this))
						.append(visitor.onFieldEnd(1,9,13,"chargeStatus",this));
					// 第10个元素
					ret.append(visitor.onFieldBegin(1,10,13,"payStatus",this))
						.append(visitor.onFieldValue(1,10,13,e_payStatus,this))
						.append(visitor.onFieldEnd(1,10,13,"payStatus",this));
					// 第11个元素
					ret.append(visitor.onFieldBegin(1,11,13,"openTime",this))
						.append(visitor.onFieldValue(1,11,13,e_openTime,this))
						.append(visitor.onFieldEnd(1,11,13,"openTime",this));
					// 第12个元素
					ret.append(visitor.onFieldBegin(1,12,13,"createTime",this))
						.append(visitor.onFieldValue(1,12,13,e_createTime,this))
						.append(visitor.onFieldEnd(1,12,13,"createTime",this));
					// 第13个元素
					ret.append(visitor.onFieldBegin(1,13,13,"recordType",this))
						.append(visitor.onFieldValue(1,13,13,e_recordType,this))
						.append(visitor.onFieldEnd(1,13,13,"recordType",this));
				ret.append(visitor.onObjectEnd(indexNO,indexCount,"RetRecordInfo",this));

			return ret.toString();
		}
		public String 	getId() {
			return id;
		}
		
		public void 	setId(String id) {
			this.id = id;
		}

		public String 	getHireTime() {
			return hireTime;
		}
		
		public void 	setHireTime(String hireTime) {
			this.hireTime = hireTime;
		}

		public String 	getPayOrderId() {
			return payOrderId;
		}
		
		public void 	setPayOrderId(String payOrderId) {
			this.payOrderId = payOrderId;
		}

		public String 	getStationId() {
			return stationId;
		}
		
		public void 	setStationId(String stationId) {
			this.stationId = stationId;
		}

		public String 	getStationName() {
			return stationName;
		}
		
		public void 	setStationName(String stationName) {
			this.stationName = stationName;
		}

		public String 	getDeviceId() {
			return deviceId;
		}
		
		public void 	setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}

		public String 	getMoney() {
			return money;
		}
		
		public void 	setMoney(String money) {
			this.money = money;
		}

		public String 	getStationCoord() {
			return stationCoord;
		}
		
		public void 	setStationCoord(String stationCoord) {
			this.stationCoord = stationCoord;
		}

		public String 	getChargeStatus() {
			return chargeStatus;
		}
		
		public void 	setChargeStatus(String chargeStatus) {
			this.chargeStatus = chargeStatus;
		}

		public String 	getPayStatus() {
			return payStatus;
		}
		
		public void 	setPayStatus(String payStatus) {
			this.payStatus = payStatus;
		}

		public String 	getOpenTime() {
			return openTime;
		}
		
		public void 	setOpenTime(String openTime) {
			this.openTime = openTime;
		}

		public String 	getCreateTime() {
			return createTime;
		}
		
		public void 	setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String 	getRecordType() {
			return recordType;
		}
		
		public void 	setRecordType(String recordType) {
			this.recordType = recordType;
		}

		@Override
		public String toString() {
			// Renders all thirteen fields in declaration order; an unset field prints as null, as
			// %s does for a null argument.
			return String.format("{id:%s,hireTime:%s,payOrderId:%s,stationId:%s,stationName:%s,deviceId:%s,money:%s,stationCoord:%s,chargeStatus:%s,payStatus:%s,openTime:%s,createTime:%s,recordType:%s}",
					this.id, this.hireTime, this.payOrderId, this.stationId, this.stationName, this.deviceId, this.money, this.stationCoord, this.chargeStatus, this.payStatus, this.openTime, this.createTime, this.recordType);
		}

		private  static final long serialVersionUID = 1L;

		//  应用ID
		public  static final String appId_ = "51";

		//  应用名称
		public  static final String appName_ = "msc";

		//  对外映射路径
		public  static final String mapping_ = "/api/msc/business/getChargeRecord";

		/**
		 * These methods and constants repeat the outer class's app id, name and mapping path, so
		 * an entry reports the same endpoint as the response that holds it.
		 */
		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
			return appName_;
		}

		@Override
		public int getServerMode() {
			return 0;
		}

		@Override
		public boolean isRequestBody() {
			// Returns false, marking a record as not being a request body.
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}
	}


	/**
	 * Starts as an empty list, so addData and the VisitSource constructor can append without a
	 * null check; no code in this class reassigns it.
	 */
	private     List<RetRecordInfo> data = new ArrayList<RetRecordInfo>();

	public  	RetGetChargeRecord(){
		super();
	}

	/**
	 * Reads the three scalar fields by name, then builds one RetRecordInfo for each nested source
	 * under "data", in the order the source yields them. dataCount is kept as received and is not
	 * compared with the number of entries built.
	 */
	public 	RetGetChargeRecord(VisitSource src,
					final Map<String,SecureKey> keys) {
			String sign = src.getValue("sign");
			if (!isEmpty(sign)) {
				// 签名暂不校验
			}

			this.retcode         	= 	src.getValue("retcode");
			this.retmsg          	= 	src.getValue("retmsg");
			this.dataCount       	= 	src.getValue("dataCount");
			for (VisitSource subSource:src.getNestVisitSources("data")) {
				// RetRecordInfo is a non-static inner class, so this new implicitly binds the
				// entry to this outer instance; code outside the class has to write outer.new
				// RetRecordInfo(...).
				data.add( new RetRecordInfo(subSource,keys ));
			}
	}

	/**
	 * Appends to the end, so entries encode in the order they were added; the argument is not
	 * checked.
	 */
	public  void	addData(RetRecordInfo data) {
		this.data.add(data);
	}

	/**
	 * As in the inner class, each overload fills in what the caller left out: the visitor or the
	 * keys from the context, and index 1 of 1. It then delegates to the four-argument encode.
	 */
	@Override
	public 	String encode() {
			return encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
			);
	}

	@Override
	public 	String encode(VisitObject visitor) {
			return encode(
				1,
				1,
				visitor,
				this.context.getSecureKeys()
			);
	}

	/**
	 * A single key becomes a one-entry map keyed by key.getName().
	 */
	@Override
	public 	String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				keys
			);
	}

	@Override
	public 	String encode(VisitObject visitor, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
				1,
				1,
				visitor,
				keys
			);
	}

	/**
	 * Encodes the three plain fields as positions 1 to 3 of 4 and the list as position 4, which
	 * passes 2 instead of 1 as the first argument. Between the list's begin and end callbacks
	 * there is no onFieldValue; instead each entry encodes itself with its 1-based position and
	 * the list size, using this call's visitor and keys. Example: with three entries, the children
	 * get (1,3), (2,3) and (3,3); with none, only the list field's begin and end are emitted.
	 */
	public 	String encode(int indexNO,
						int indexCount,
						VisitObject visitor,
						final Map<String,SecureKey> keys) {
		String 	e_retcode           = 	retcode ;
		String 	e_retmsg            = 	retmsg ;
		String 	e_dataCount         = 	dataCount ;

		StringBuffer ret = new StringBuffer();

		// 显示数据
		ret.append(visitor.onObjectBegin(indexNO,indexCount,"RetGetChargeRecord",this));

				// 第1个元素
				ret.append(visitor.onFieldBegin(1,1,4,"retcode",this))
					.append(visitor.onFieldValue(1,1,4,e_retcode,this))
					.append(visitor.onFieldEnd(1,1,4,"retcode",this));
				// 第2个元素
				ret.append(visitor.onFieldBegin(1,2,4,"retmsg",this))
					.append(visitor.onFieldValue(1,2,4,e_retmsg,this))
					.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
				// 第3个元素
				ret.append(visitor.onFieldBegin(1,3,4,"dataCount",this))
					.append(visitor.onFieldValue(1,3,4,e_dataCount,this))
					.append(visitor.onFieldEnd(1,3,4,"dataCount",this));
				// 第4个元素
				ret.append(visitor.onFieldBegin(2,4,4,"data",this));
					// 列表总大小
					int size = data.size();

					if (data != null) {
						// The counter starts at 1 to match the 1-based positions used in every
						// other callback.
						int subIndexNo = 1;
						for	(RetRecordInfo sub:data) {
							ret.append(sub.encode(subIndexNo,size,visitor,keys));
							subIndexNo = subIndexNo + 1;
						}
					}

				ret.append(visitor.onFieldEnd(2,4,4,"data",this));
		ret.append(visitor.onObjectEnd(indexNO,indexCount,"RetGetChargeRecord",this));

		return ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false in this class, so this takes the else branch and throws.
		if (isRequestBody()) {
			return this.context.createResponseBody(mapping());
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// Same check as above; when it passes, the context receives this body's own mapping along
		// with the mapping the caller gave.
		if (isRequestBody()) {
			return this.context.createResponseBody(mapping(), mapping);
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public 	String getRetcode() {
		return retcode;
	}
	
	@Override
	public 	void 	setRetcode(String v) {
			this.retcode = v;
	}

	@Override
	public 	String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public 	void 	setRetmsg(String v) {
			this.retmsg = v;
	}

	public 	String getDataCount() {
		return dataCount;
	}
	
	public 	void 	setDataCount(String v) {
			this.dataCount = v;
	}

	/**
	 * Returns the internal list itself, so any change made through it shows up in this object's
	 * encode and toString.
	 */
	public 		List<RetRecordInfo> getData() {
			return data;
	}

	@Override
	public String toString() {

		// data is formatted with %s, which prints the list through each entry's own toString.
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}",
				this.retcode, this.retmsg, this.dataCount, this.data);
	}

	private  static final long serialVersionUID = 1L;

	//  应用ID
	public  static final String appId_ = "51";

	//  应用名称
	public  static final String appName_ = "msc";

	//  对外映射路径
	public  static final String mapping_ = "/api/msc/business/getChargeRecord";

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		// False here, which makes both createResponseBody methods throw.
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
