/*
 * Carries the reply of the coupon-list call: a return code, a message, a count held as text, and a
 * list of coupon records. Each record is an inner object with twelve string fields. Reading goes
 * through the VisitSource constructor, which takes the top-level values as read and builds one
 * CouponRecord per nested "data" source; each record decrypts its own fields when the key map has
 * an "AES" entry. Writing goes through the four-argument encode, which the shorter overloads call
 * as position 1 of 1. It sends begin, value and end events to a VisitObject and passes the same
 * key map to every record, so record fields are encrypted by the same rule.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetCouponList extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	/**
	 * appId, appName and mapping return these constants; the path text is also written out
	 * literally in both createResponseBody methods, so a change to the route has to be made in
	 * each place.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/getcouponlist";

	private String retcode;
	private String retmsg;
	/**
	 * Held as plain text and never compared with data.size(); encode writes the count and the list
	 * independently, so keeping them consistent is up to whoever fills the object.
	 */
	private String datacount;
	/**
	 * Starts as an empty list rather than null, so addData and the decoding constructor can append
	 * without a check, and an object made with the no-argument constructor encodes an empty list.
	 */
	private List<CouponRecord> data = new ArrayList<CouponRecord>();

	/**
	 * 当构造方法接收为空的情况下，表示创建一个输出对象
	 *
	 */
	public RetCouponList() {
 
	}

	/**
	 * 当接收到请求后，按规范接收参数并填充用于创建响应对象实例
	 *
	 * @param vs 响应报文参数提取器
	 * @param sk_list 安全要素列表 key-安全要素名称，value-具体密钥值
	 */
	public RetCouponList(VisitSource vs, Map<String, SecureKey> sk_list) {
		// The sign value is read first and handed to the inherited isEmpty check before any
		// application parameter is taken.
		String __sign = vs.getValue("sign");
		isEmpty(__sign);
		// 应用参数
 		retcode = vs.getValue("retcode");
		// retcode, retmsg and datacount are stored exactly as read, with no decryption, even when
		// sk_list holds an "AES" key; only the records use the map.
		retmsg = vs.getValue("retmsg");
		datacount = vs.getValue("datacount");
 
		// Each nested source under "data" becomes one record, in source order, and sk_list is
		// passed down unchanged so the records can decrypt their own fields.
		List<VisitSource> __data = vs.getNestVisitSources("data");
		for (VisitSource sub : __data) {
			// CouponRecord is an inner class, so each record created here is bound to this
			// RetCouponList instance.
			this.data.add(new CouponRecord(sub, sk_list));
		}
 
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，使用访者的安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 */
	@Override
	public String encode() {
		// Encodes this reply as a lone top-level object (position 1 of 1), with the visitor object
		// and the full key set both taken from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，并通过指定的VisitObject实现打包输出。
	 * 
	 * @param vo 指定VisitObject
	 */
	@Override
	public String encode(VisitObject vo) {
		// Same as encode() but with a VisitObject chosen by the caller; the keys still come from
		// the context.
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 * 
	 * @param sk 安全要素
	 */
	@Override
	public String encode(SecureKey sk) {
		// 使用指定的商户安全要素对块数据进行加密
		Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
		// The one-entry map is keyed by the key's own getName, and records look up only "AES", so
		// a key with any other name leaves every record field unencrypted.
		sk_list.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sk_list);
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 * 
	 * @param vo 指定VisitObject
	 * @param sk 安全要素
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		// 使用指定的商户安全要素对块数据进行加密
		Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
		// As in encode(SecureKey), only a key named "AES" changes the record output; the top-level
		// fields are written as held either way.
		sk_list.put(sk.getName(), sk);
		return encode(1, 1, vo, sk_list);
	}

	/**
	 * 被其他encode方法调用，由应用对象内部实现打包过程
	 *
	 * @param level_idx 层级序号
	 * @param count 参数总数
	 * @param vo VisitObject
	 * @param sk_list 商户安全要素
	 */
	public String encode(int level_idx, int count, VisitObject vo, Map<String, SecureKey> sk_list) {

		// Top-level values are copied unchanged; the key map is used only by the records written
		// below.
		String __retcode = retcode;
		String __retmsg = retmsg;
		String __datacount = datacount;
 
		// 使用StringBuffer打包报文
		StringBuffer buf = new StringBuffer();
		// The object's begin and end events use the caller's level_idx and count, which lets a
		// parent place this object among its siblings; every public encode overload passes 1 and
		// 1.
		buf.append(vo.onObjectBegin(level_idx, count, "RetCouponList", this));

		// In each field event the first argument is 1 for a plain value and 2 for the nested list,
		// the second is the field's 1-based position, and the third is the field total of 4, so
		// adding or removing a field means renumbering every call.
		buf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 4, __retcode, this));
		buf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 4, __retmsg, this));
		buf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
		buf.append(vo.onFieldValue(1, 3, 4, __datacount, this));
		buf.append(vo.onFieldEnd(1, 3, 4, "datacount", this));

		// The whole data list sits inside one field begin/end pair, with each record's own object
		// events written between them.
		buf.append(vo.onFieldBegin(2, 4, 4, "data", this));
		int data_cnt = data.size();
		if (data != null) {
			int idx = 1;
			// Records are given positions 1 to n of n, so three records are encoded as (1,3),
			// (2,3) and (3,3), and each one encrypts its own fields with sk_list.
			for (CouponRecord o : data) {
				buf.append(o.encode(idx, data_cnt, vo, sk_list));
				idx++;
			}
		}
		buf.append(vo.onFieldEnd(2, 4, 4, "data", this));

		buf.append(vo.onObjectEnd(level_idx, count, "RetCouponList", this));
		// The result joins every event string in call order; the VisitObject alone decides the
		// actual text format.
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody as defined in this class returns false, so this guard always throws; only
		// a request body may create a response body.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
 
		return context.createResponseBody("/api/coupon/business/getcouponlist");
 
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String access_token) {
		// Same guard as the no-argument form; the token is only handed on to the context together
		// with the path.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/business/getcouponlist", access_token);
	}

	/**
	 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
	 *
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
	 *
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
	 */
	public String getDatacount() {
		return datacount;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
	 *
	 */
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Appends to the end of the list, so records are encoded in the order they were added.
	 */
	public void addData(CouponRecord o) {
		data.add(o);
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up in the next encode and
	 * toString.
	 */
	public List<CouponRecord> getData() {
		return this.data;
	}

	@Override
	public String toString() {
		// The data part is printed through List.toString, which calls each CouponRecord's
		// toString, so the output shows held values, never the encrypted ones.
		return String.format(
				"{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
				retcode,retmsg,datacount,data);
	}

	@Override
	public String appId() {
		// Returns the same constant value as CouponRecord, so the list and its records report one
		// application.
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		// Fixed mode value for this reply; CouponRecord reports the same 3.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		// Marks this object as response-side, which the createResponseBody guards check.
		return false;
	}

	/**
	 * A non-static inner class, so each record keeps a reference to its enclosing RetCouponList,
	 * and code outside must create one through an outer instance, as in outer.new CouponRecord().
	 * It repeats the outer constants and carries its own encode overloads, so a single record can
	 * also be encoded on its own.
	 */
	public class CouponRecord extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_= "/api/coupon/business/getcouponlist";

		/**
		 * All twelve values are strings, handled one by one in the same order by the decoding
		 * constructor, encode and toString.
		 */
		private String title;
		private String couponType;
		private String vaildStatTime;
		private String vaildEndTime;
		private String usedCity;
		private String devType;
		private String remarks;
		private String imagePath;
		private String money;
		private String discount;
		private String quantity;
		private String status;

		/**
		 * 当构造方法接收为空的情况下，表示创建一个输出对象
		 *
		 */
		public CouponRecord() {
 
		}

		/**
		 * 当接收到请求后，按规范接收参数并填充用于创建响应对象实例
		 *
		 * @param vs 响应报文参数提取器
		 * @param sk_list 安全要素列表 key-安全要素名称，value-具体密钥值
		 */
		public CouponRecord(VisitSource vs, Map<String, SecureKey> sk_list) {
			// As in the outer constructor, the sign value is read and passed to isEmpty before the
			// fields are taken.
			String __sign = vs.getValue("sign");
			isEmpty(__sign);
			// 应用参数
 			this.title = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("title")) : vs.getValue("title");
 			// Like title above, each field is read by its own name and decrypted with the "AES"
 			// key when sk_list has one, otherwise kept as read; sk_list must not be null, since
 			// get is called on it for every field.
 			this.couponType = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("couponType")) : vs.getValue("couponType");
 			this.vaildStatTime = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("vaildStatTime")) : vs.getValue("vaildStatTime");
 			this.vaildEndTime = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("vaildEndTime")) : vs.getValue("vaildEndTime");
 			this.usedCity = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("usedCity")) : vs.getValue("usedCity");
 			this.devType = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("devType")) : vs.getValue("devType");
 			this.remarks = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("remarks")) : vs.getValue("remarks");
 			this.imagePath = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("imagePath")) : vs.getValue("imagePath");
 			this.money = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("money")) : vs.getValue("money");
 			this.discount = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("discount")) : vs.getValue("discount");
 			this.quantity = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("quantity")) : vs.getValue("quantity");
 			// status is the last of the twelve; a new field needs matching lines here, in encode
 			// with new position numbers, and in toString.
 			this.status = sk_list.get("AES") != null ? sk_list.get("AES").decrypt(vs.getValue("status")) : vs.getValue("status");
	 		
		}

		/**
		 * 按规范将响应对象内部参数打包至响应报文输出流，使用访者的安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
		 */
		@Override
		public String encode() {
			// Encodes the record as a standalone object at position 1 of 1, using the context's
			// visitor object and keys.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		/**
		 * 按规范将响应对象内部参数打包至响应报文输出流，并通过指定的VisitObject实现打包输出。
		 * 
		 * @param vo 指定VisitObject
		 */
		@Override
		public String encode(VisitObject vo) {
			return encode(1, 1, vo, context.getSecureKeys());
		}

		/**
		 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
		 * 
		 * @param sk 安全要素
		 */
		@Override
		public String encode(SecureKey sk) {
			// 使用指定的商户安全要素对块数据进行加密
			Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
			// Only a key whose name is "AES" turns on encryption, because the field lines in
			// encode look up that name alone.
			sk_list.put(sk.getName(), sk);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), sk_list);
		}

		/**
		 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
		 * 
		 * @param vo 指定VisitObject
		 * @param sk 安全要素
		 */
		@Override
		public String encode(VisitObject vo, SecureKey sk) {
			// 使用指定的商户安全要素对块数据进行加密
			Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
			sk_list.put(sk.getName(), sk);
			return encode(1, 1, vo, sk_list);
		}

		/**
		 * 被其他encode方法调用，由应用对象内部实现打包过程
		 *
		 * @param level_idx 层级序号
		 * @param count 参数总数
		 * @param vo VisitObject
		 * @param sk_list 商户安全要素
		 */
		public String encode(int level_idx, int count, VisitObject vo, Map<String, SecureKey> sk_list) {

			// 对最小层字段进行加密 （Level：2-参数级）
			
 			String __title = sk_list.get("AES") == null ? title : sk_list.get("AES").encrypt(title);
 			// With an "AES" entry, title above and each field here are encrypted before output;
 			// without one they are written as held. The map lookup is repeated for every field, so
 			// all twelve follow the same choice.
 			String __couponType = sk_list.get("AES") == null ? couponType : sk_list.get("AES").encrypt(couponType);
 			String __vaildStatTime = sk_list.get("AES") == null ? vaildStatTime : sk_list.get("AES").encrypt(vaildStatTime);
 			String __vaildEndTime = sk_list.get("AES") == null ? vaildEndTime : sk_list.get("AES").encrypt(vaildEndTime);
 			String __usedCity = sk_list.get("AES") == null ? usedCity : sk_list.get("AES").encrypt(usedCity);
 			String __devType = sk_list.get("AES") == null ? devType : sk_list.get("AES").encrypt(devType);
 			String __remarks = sk_list.get("AES") == null ? remarks : sk_list.get("AES").encrypt(remarks);
 			String __imagePath = sk_list.get("AES") == null ? imagePath : sk_list.get("AES").encrypt(imagePath);
 			String __money = sk_list.get("AES") == null ? money : sk_list.get("AES").encrypt(money);
 			String __discount = sk_list.get("AES") == null ? discount : sk_list.get("AES").encrypt(discount);
 			String __quantity = sk_list.get("AES") == null ? quantity : sk_list.get("AES").encrypt(quantity);
 			String __status = sk_list.get("AES") == null ? status : sk_list.get("AES").encrypt(status);
 
			// 使用StringBuffer打包报文
			StringBuffer buf = new StringBuffer();
			// When called from the list loop, level_idx and count are the record's place among its
			// siblings; for example, the second of three records opens with (2, 3).
			buf.append(vo.onObjectBegin(level_idx, count, "CouponRecord", this));

			// Fields are numbered 1 to 12 of 12, in the same order the constructor reads them,
			// with a leading 1 marking each as a plain value.
			buf.append(vo.onFieldBegin(1, 1, 12, "title", this));
			buf.append(vo.onFieldValue(1, 1, 12, __title, this));
			buf.append(vo.onFieldEnd(1, 1, 12, "title", this));
			buf.append(vo.onFieldBegin(1, 2, 12, "couponType", this));
			buf.append(vo.onFieldValue(1, 2, 12, __couponType, this));
			buf.append(vo.onFieldEnd(1, 2, 12, "couponType", this));
			buf.append(vo.onFieldBegin(1, 3, 12, "vaildStatTime", this));
			buf.append(vo.onFieldValue(1, 3, 12, __vaildStatTime, this));
			buf.append(vo.onFieldEnd(1, 3, 12, "vaildStatTime", this));
			buf.append(vo.onFieldBegin(1, 4, 12, "vaildEndTime", this));
			buf.append(vo.onFieldValue(1, 4, 12, __vaildEndTime, this));
			buf.append(vo.onFieldEnd(1, 4, 12, "vaildEndTime", this));
			buf.append(vo.onFieldBegin(1, 5, 12, "usedCity", this));
			buf.append(vo.onFieldValue(1, 5, 12, __usedCity, this));
			buf.append(vo.onFieldEnd(1, 5, 12, "usedCity", this));
			buf.append(vo.onFieldBegin(1, 6, 12, "devType", this));
			buf.append(vo.onFieldValue(1, 6, 12, __devType, this));
			buf.append(vo.onFieldEnd(1, 6, 12, "devType", this));
			buf.append(vo.onFieldBegin(1, 7, 12, "remarks", this));
			buf.append(vo.onFieldValue(1, 7, 12, __remarks, this));
			buf.append(vo.onFieldEnd(1, 7, 12, "remarks", this));
			buf.append(vo.onFieldBegin(1, 8, 12, "imagePath", this));
			buf.append(vo.onFieldValue(1, 8, 12, __imagePath, this));
			buf.append(vo.onFieldEnd(1, 8, 12, "imagePath", this));
			buf.append(vo.onFieldBegin(1, 9, 12, "money", this));
			buf.append(vo.onFieldValue(1, 9, 12, __money, this));
			buf.append(vo.onFieldEnd(1, 9, 12, "money", this));
			buf.append(vo.onFieldBegin(1, 10, 12, "discount", this));
			buf.append(vo.onFieldValue(1, 10, 12, __discount, this));
			buf.append(vo.onFieldEnd(1, 10, 12, "discount", this));
			buf.append(vo.onFieldBegin(1, 11, 12, "quantity", this));
			buf.append(vo.onFieldValue(1, 11, 12, __quantity, this));
			buf.append(vo.onFieldEnd(1, 11, 12, "quantity", this));
			buf.append(vo.onFieldBegin(1, 12, 12, "status", this));
			buf.append(vo.onFieldValue(1, 12, 12, __status, this));
			buf.append(vo.onFieldEnd(1, 12, 12, "status", this));

			buf.append(vo.onObjectEnd(level_idx, count, "CouponRecord", this));
			// Returns the joined event strings for this one record; the parent appends them inside
			// its data field.
			return buf.toString();
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getCouponType() {
			return couponType;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setCouponType(String couponType) {
			this.couponType = couponType;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getVaildStatTime() {
			return vaildStatTime;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setVaildStatTime(String vaildStatTime) {
			this.vaildStatTime = vaildStatTime;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getVaildEndTime() {
			return vaildEndTime;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setVaildEndTime(String vaildEndTime) {
			this.vaildEndTime = vaildEndTime;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getUsedCity() {
			return usedCity;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setUsedCity(String usedCity) {
			this.usedCity = usedCity;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getDevType() {
			return devType;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setDevType(String devType) {
			this.devType = devType;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getRemarks() {
			return remarks;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getImagePath() {
			return imagePath;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getMoney() {
			return money;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setMoney(String money) {
			this.money = money;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getDiscount() {
			return discount;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setDiscount(String discount) {
			this.discount = discount;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getQuantity() {
			return quantity;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
		 */
		public String getStatus() {
			return status;
		}

		/**
		 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
		 *
		 */
		public void setStatus(String status) {
			this.status = status;
		}

 
		@Override
		public String toString() {
			// Prints the values as held in memory, which after decoding are the decrypted forms.
			return String.format(
					"{title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,usedCity:%s,devType:%s,remarks:%s,imagePath:%s,money:%s,discount:%s,quantity:%s,status:%s}",
					title,couponType,vaildStatTime,vaildEndTime,usedCity,devType,remarks,imagePath,money,discount,quantity,status);
		}

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String appName() {
			return appName_;
		}
		
		@Override
		public String mapping() {
			return mapping_;
		}

		@Override
		public int getServerMode() {
			// Same fixed value as the enclosing RetCouponList.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}
	}
}
