package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  <p> ReturnObject: Class to encode/decode RetQueryCityCoupons.</p>
*/
@SuppressWarnings("unused")
public class RetQueryCityCoupons extends AbstractWebAPIBody
{
	/**
	 * appId(), appName() and mapping() return these constants. The nested PerCityCoupons type
	 * repeats the same values, so a list element reports the same application and route as the
	 * whole response.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/web/queryCityCoupons";
	private static final long serialVersionUID = 1L;
	
	/*  head : head in your test; */
	private WebAPIMapBody head = new WebAPIMapBody();
	/*  dataCount : 记录数; */
	private String dataCount;
	/*  retcode : 0成功，非零则对应不同错误; */
	private String retcode;
	/*  retmsg : 相关错误信息; */
	private String retmsg;
	/*  data : 优惠券; */
	@SuppressWarnings({ "rawtypes" })
	private List<PerCityCoupons> data = new ArrayList<PerCityCoupons>();
	
	
	/**
	 * <p>&nbsp;&nbsp;初始化一个本协议部件的实例.</p>
	 *
	 * <p> Returns:
	 *  初始化一个本协议部件的实例.
	 * </p>
	 */
	public RetQueryCityCoupons() 
	{
	
	}
	
	/**
	 * <p>&nbsp;&nbsp;使用名称与值对的方式初始化本协议部件的实例</p>
	 * 
	 * <p>&nbsp;&nbsp;建议在参与编码、解码组装节点上都使用本办法 use a VisitSource to initialize this protocol component</p>
	 *
	 * <p> Returns::
	 *  实际上，这不是一个总是有效的办法，因馈送对象的不同，构造实例是会失败的
	 * 	（Actually, this is an unalwayssuccessful operation due to differet feedback object）.
	 * </p>
	 *
	 * @param fromObject a VisitSource object
	 */
	public RetQueryCityCoupons(VisitSource fromObject, Map<String, SecureKey> secureMap) 
	{
		@SuppressWarnings("unused")
		boolean sign = this.isEmpty(fromObject.getValue("sign"));
		
		// Every nested "head" source is folded, in source order, into the one head map. That map
		// is created at field initialization, so it is already present when this loop runs.
		for (VisitSource sourceObject: fromObject.getNestVisitSources("head"))
		{
			head.setValues(sourceObject, secureMap);
		}
		
		// These scalar values are copied as plain strings. Nothing here decrypts them, even when
		// secureMap holds keys.
		dataCount = fromObject.getValue("dataCount");
		retcode = fromObject.getValue("retcode");
		retmsg = fromObject.getValue("retmsg");
		
		// Elements are appended in source order to the list created at field initialization.
		// PerCityCoupons is an inner (non-static) class, so each element is bound to this
		// instance. Creating one from outside needs an enclosing RetQueryCityCoupons, as in
		// outer.new PerCityCoupons().
		for (VisitSource sourceObject: fromObject.getNestVisitSources("data"))
		{
			data.add(new PerCityCoupons(sourceObject, secureMap));
		}
	}
	
	
	/**
	 * <p>&nbsp;&nbsp;输出为字符串 for HttpClient/HttpRequest</p>
	 * 
	 * <p>&nbsp;&nbsp;当本协议部件作为JSON请求或者响应消息体时，可以使用本方法来输出消息；
	 * encode the object to JSON text</p>
	 *
	 * <p> Returns:
	 *  获取本协议部件编码或解码后的文本字符串
	 * </p>
	 *
	 * @return the JSON text(string)
	 */
	@Override
	public String encode() {
		// The visitor and the keys both come from the context, so the context must be set before
		// this overload is called.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	/**
	 * <p>&nbsp;&nbsp;输出为字符串 for Stream Client</p>
	 * 
	 * <p>&nbsp;&nbsp;当本协议部件作为自定义的二进制流请求或者响应消息体时，可以使用本方法来输出消息；
	 * encode the object to a Stream Visitor</p>
	 *
	 * <p> Returns:
	 *  获取本协议部件编码或解码后的文本字符串
	 * </p>
	 *
	 * @param visitor target visitor object
	 * @return the JSON text(string)
	 */
	@Override
	public String encode(VisitObject visitor){
		// Only the visitor is replaced here; the keys still come from the context.
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// The single key goes into a fresh map under its own name. Code further down that looks
		// keys up by a fixed name finds it only if getName() returns that exact name.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor,keys);
	}
	
	/**
	 * Writes an object-begin marker, then five fields in a fixed order, then an end marker. For
	 * each field the second argument is its 1-based position and the third is the field total (5).
	 * Adding or removing a field means renumbering every call. Callers supply the record index and
	 * count; the top-level overloads pass 1 of 1.
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	public String encode(int recordIndex, int recordCount, VisitObject visitor, Map<String, SecureKey> secureMap)
	{				
		// These local copies are passed on unchanged; this type applies no encryption to its own
		// fields.
		String _dataCount = dataCount;
		String _retcode = retcode;
		String _retmsg = retmsg;

		
		// 构建字符串容器
		StringBuffer b = new StringBuffer();
		b.append(visitor.onObjectBegin(recordIndex, recordCount, RetQueryCityCoupons.class.getSimpleName(), this));

		b.append(visitor.onFieldBegin(1, 1, 5, "head", this));
		// The head map encodes itself as a single record (1 of 1) between its field markers. The
		// same key map is handed down to it.
		b.append(head.encode(1, 1, visitor, secureMap));
		b.append(visitor.onFieldEnd(1, 1, 5, "head", this));	
		b.append(visitor.onFieldBegin(1, 2, 5, "dataCount", this));
		b.append(visitor.onFieldValue(1, 2, 5, _dataCount, this));
		b.append(visitor.onFieldEnd(1, 2, 5, "dataCount", this));	
		b.append(visitor.onFieldBegin(1, 3, 5, "retcode", this));
		b.append(visitor.onFieldValue(1, 3, 5, _retcode, this));
		b.append(visitor.onFieldEnd(1, 3, 5, "retcode", this));	
		b.append(visitor.onFieldBegin(1, 4, 5, "retmsg", this));
		b.append(visitor.onFieldValue(1, 4, 5, _retmsg, this));
		b.append(visitor.onFieldEnd(1, 4, 5, "retmsg", this));	
		// The first argument is 2 only for the list field data; the scalar fields and the head map
		// use 1.
		b.append(visitor.onFieldBegin(2, 5, 5, "data", this));
		
		int size = data.size();
		if(data != null)
		{
			// Elements are numbered from 1, and the list size is passed as the record count. For
			// example, three coupons encode as records 1 of 3, 2 of 3 and 3 of 3, in list order.
			int s = 1;
			for (PerCityCoupons element: data)
			{
				PerCityCoupons ste = element;
				b.append(ste.encode(s++, size, visitor, secureMap));
			}
		}
		
		// The closing marker for data is written even when the list is empty, so the field is
		// always present in the output.
		b.append(visitor.onFieldEnd(2, 5, 5, "data", this));	
		b.append(visitor.onObjectEnd(recordIndex, recordCount, RetQueryCityCoupons.class.getSimpleName(), this));
		return b.toString();
	}
	
	
	/**
	 * Create response body for this web api.
	 *
	 * @return response object for this web api.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns false for this type, so both createResponseBody overloads
		// always throw.
		if (!isRequestBody()) 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping());
	}


	/**
	 * Create response body for this web api.
	 *
	 * @param params selected route params.
	 * @return response object for this web api.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String params) {
		if (!isRequestBody()) 
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping(), params);
	}
	
	
	/**
	 * <p>setter for head </p>
	 * 
	 * <p>
	 * 	head in your test
	 * </p>
	 * 
	 * @param key the value id
	 * @param v  the value to store
	 */
	public void addHead(String key, String v) 
	{
		// Entries go straight into the head map that encode writes out as the first field.
		this.head.put(key, v);
	}
	
	/**
	 * <p>getter for head </p>
	 * 
	 * <p>
	 * 	head in your test
	 * </p>
	 * 
	 * @return the value stored under the key
	 */
	public  String getHead(String key)
	{
		return this.head.get(key);
	}
	
	/**
	 * <p>getter for head </p>
	 * 
	 * <p>
	 * 	head in your test
	 * </p>
	 * 
	 * @return a name/value map
	 */
	public  Map<String,String> getHead()
	{
		return this.head.getValues();
	}
	
	
	
	
	
	
	/**
	 * <p>getter for dataCount</p>
	 * 
	 * <p>
	 * 	记录数
	 * </p>
	 * @return the dataCount 记录数
	 */
	public  String getDataCount() {
		return dataCount;
	}
	/**
	 * <p>setter for dataCount</p>
	 * 
	 * <p>
	 * 	记录数
	 * </p>
	 * @param dataCount the 记录数 to set
	 */
	public  void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}
	
	
	/**
	 * <p>getter for retcode</p>
	 * 
	 * <p>
	 * 	0成功，非零则对应不同错误
	 * </p>
	 * @return the retcode 0成功，非零则对应不同错误
	 */
	@Override
	public  String getRetcode() {
		return retcode;
	}
	/**
	 * <p>setter for retcode</p>
	 * 
	 * <p>
	 * 	0成功，非零则对应不同错误
	 * </p>
	 * @param retcode the 0成功，非零则对应不同错误 to set
	 */
	@Override
	public  void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	
	/**
	 * <p>getter for retmsg</p>
	 * 
	 * <p>
	 * 	相关错误信息
	 * </p>
	 * @return the retmsg 相关错误信息
	 */
	@Override
	public  String getRetmsg() {
		return retmsg;
	}
	/**
	 * <p>setter for retmsg</p>
	 * 
	 * <p>
	 * 	相关错误信息
	 * </p>
	 * @param retmsg the 相关错误信息 to set
	 */
	@Override
	public  void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 * <p>setter for data </p>
	 * 
	 * <p>
	 * 	优惠券
	 * </p>
	 */
	@SuppressWarnings({ "rawtypes" })
	public void addData(PerCityCoupons _Object) 
	{
		this.data.add(_Object);
	}
	
	/**
	 * <p>getter for data </p>
	 * 
	 * <p>
	 * 	优惠券
	 * </p>
	 * 
	 * @return the coupon list
	 */
	@SuppressWarnings({ "rawtypes" })
	public  List<PerCityCoupons> getData()
	{
		// This returns the live list, not a copy, so changes made by the caller show up in the
		// next encode.
		return this.data;
	}
	
	
	
	public String toString()
	{
		// The placeholders and the arguments must stay in the same order. Null fields print as
		// "null".
		return String.format("{head:%s,dataCount:%s,retcode:%s,retmsg:%s,data:%s}",head,dataCount,retcode,retmsg,data);
	}

	
	
	/**
	 * Application id
	 * @return return application id string.
	 */
	public String appId() {
		return appId_;
	}

	/**
	 * Application simple name
	 * @return return application simple name.
	 */
	public String appName() {
		return appName_;
	}


	/**
	 * Get server mode.
	 */
	public int getServerMode() {
		return 0;
	}

	/**
	 * The data object is response body of web api.
	 */
	public boolean isRequestBody()
	{
		return false;
	}

	/**
	 * Route mapping of this object.
	 */
	public String mapping() 
	{
		return RetQueryCityCoupons.mapping_;
	}


	/**
	 *  <p> ReturnObject: Class to encode/decode PerCityCoupons.</p>
	*/
	@SuppressWarnings("unused")
	public class PerCityCoupons extends AbstractWebAPIBody
	{
		/**
		 * These are the same values as the outer constants, so mapping() of an element returns the
		 * route of the list response.
		 */
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/web/queryCityCoupons";
		private static final long serialVersionUID = 1L;
		
		/*  title : 消费券名称; */
		private String title;
		/*  couponType : 消费券类型（1.折扣券、2.代金券、3.次免券...）; */
		private String couponType;
		/*  vaildStatTime : 生效开始时间; */
		private String vaildStatTime;
		/*  vaildEndTime : 有效结束时间; */
		private String vaildEndTime;
		/*  scope : 作用范围; */
		private String scope;
		/*  devType : 0：2和3都可以使用。 1：只可以从记账发的。 2：只可以2合1第一次发的。 3：只可以2合1第二次发的。; */
		private String devType;
		/*  intro : 介绍（不超过100字）; */
		private String intro;
		/*  imagePath : 图片图径; */
		private String imagePath;
		/*  money : 代金券金额（非代金券为0）; */
		private String money;
		/*  discount : 折扣（折扣券为0...其它为1）; */
		private String discount;
		/*  useStatus : 使用状态（0未使用，1已使用）; */
		private String useStatus;
		/*  couponStatus : 优惠券状态（已弃用）0，可用，1不可用; */
		private String couponStatus;
		/*  coupClass : 优惠券类别（2-电子商务；4-媒体...）; */
		private String coupClass;
		/*  usedTime : 使用时间; */
		private String usedTime;
		/*  createTime : 创建时间; */
		private String createTime;
		/*  userId : 用户ID; */
		private String userId;
		/*  coupId : 优惠券ID; */
		private String coupId;
		/*  id : 消费券实例id(唯一标识); */
		private String id;
		
		
		/**
		 * <p>&nbsp;&nbsp;初始化一个本协议部件的实例.</p>
		 *
		 * <p> Returns:
		 *  初始化一个本协议部件的实例.
		 * </p>
		 */
		public PerCityCoupons() 
		{
		
		}
		
		/**
		 * <p>&nbsp;&nbsp;使用名称与值对的方式初始化本协议部件的实例</p>
		 * 
		 * <p>&nbsp;&nbsp;建议在参与编码、解码组装节点上都使用本办法 use a VisitSource to initialize this protocol component</p>
		 *
		 * <p> Returns:::
		 *  实际上，这不是一个总是有效的办法，因馈送对象的不同，构造实例是会失败的
		 * 	（Actually, this is an unalwayssuccessful operation due to differet feedback object）.
		 * </p>
		 *
		 * @param fromObject a VisitSource object
		 */
		public PerCityCoupons(VisitSource fromObject, Map<String, SecureKey> secureMap) 
		{
			boolean sign = this.isEmpty(fromObject.getValue("sign"));
			
			// All eighteen values are copied as plain strings, with no decryption or validation.
			// Each key must match the name this type writes in encode, or a decoded copy will lose
			// that field.
			title = fromObject.getValue("title");
			couponType = fromObject.getValue("couponType");
			vaildStatTime = fromObject.getValue("vaildStatTime");
			vaildEndTime = fromObject.getValue("vaildEndTime");
			scope = fromObject.getValue("scope");
			devType = fromObject.getValue("devType");
			intro = fromObject.getValue("intro");
			imagePath = fromObject.getValue("imagePath");
			money = fromObject.getValue("money");
			discount = fromObject.getValue("discount");
			useStatus = fromObject.getValue("useStatus");
			couponStatus = fromObject.getValue("couponStatus");
			coupClass = fromObject.getValue("coupClass");
			usedTime = fromObject.getValue("usedTime");
			createTime = fromObject.getValue("createTime");
			userId = fromObject.getValue("userId");
			coupId = fromObject.getValue("coupId");
			id = fromObject.getValue("id");
		}
		
		
		/**
		 * <p>&nbsp;&nbsp;输出为字符串 for HttpClient/HttpRequest</p>
		 * 
		 * <p>&nbsp;&nbsp;当本协议部件作为JSON请求或者响应消息体时，可以使用本方法来输出消息；
		 * encode the object to JSON text</p>
		 *
		 * <p> Returns:
		 *  获取本协议部件编码或解码后的文本字符串
		 * </p>
		 *
		 * @return the JSON text(string)
		 */
		@Override
		public String encode() {
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		/**
		 * <p>&nbsp;&nbsp;输出为字符串 for Stream Client</p>
		 * 
		 * <p>&nbsp;&nbsp;当本协议部件作为自定义的二进制流请求或者响应消息体时，可以使用本方法来输出消息；
		 * encode the object to a Stream Visitor</p>
		 *
		 * <p> Returns:
		 *  获取本协议部件编码或解码后的文本字符串
		 * </p>
		 *
		 * @param visitor target visitor object
		 * @return the JSON text(string)
		 */
		@Override
		public String encode(VisitObject visitor){
			return encode(1, 1, visitor,this.context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey secureKey){
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitor,keys);
		}
		
		@SuppressWarnings({ "unused", "rawtypes" })
		public String encode(int recordIndex, int recordCount, VisitObject visitor, Map<String, SecureKey> secureMap)
		{				
			// The copies are passed through unchanged; secureMap is not used by this type.
			String _title = title;
			String _couponType = couponType;
			String _vaildStatTime = vaildStatTime;
			String _vaildEndTime = vaildEndTime;
			String _scope = scope;
			String _devType = devType;
			String _intro = intro;
			String _imagePath = imagePath;
			String _money = money;
			String _discount = discount;
			String _useStatus = useStatus;
			String _couponStatus = couponStatus;
			String _coupClass = coupClass;
			String _usedTime = usedTime;
			String _createTime = createTime;
			String _userId = userId;
			String _coupId = coupId;
			String _id = id;
			
			
			// 构建字符串容器
			StringBuffer b = new StringBuffer();
			// The record index and count come from the enclosing list's loop, so an element knows
			// its place among its siblings.
			b.append(visitor.onObjectBegin(recordIndex, recordCount, PerCityCoupons.class.getSimpleName(), this));
	
			// Eighteen fields follow in fixed order, each carrying its 1-based position and the
			// total 18. This order is the output order, and renumbering is needed if a field is
			// added.
			b.append(visitor.onFieldBegin(1, 1, 18, "title", this));
			b.append(visitor.onFieldValue(1, 1, 18, _title, this));
			b.append(visitor.onFieldEnd(1, 1, 18, "title", this));	
			b.append(visitor.onFieldBegin(1, 2, 18, "couponType", this));
			b.append(visitor.onFieldValue(1, 2, 18, _couponType, this));
			b.append(visitor.onFieldEnd(1, 2, 18, "couponType", this));	
			b.append(visitor.onFieldBegin(1, 3, 18, "vaildStatTime", this));
			b.append(visitor.onFieldValue(1, 3, 18, _vaildStatTime, this));
			b.append(visitor.onFieldEnd(1, 3, 18, "vaildStatTime", this));	
			b.append(visitor.onFieldBegin(1, 4, 18, "vaildEndTime", this));
			b.append(visitor.onFieldValue(1, 4, 18, _vaildEndTime, this));
			b.append(visitor.onFieldEnd(1, 4, 18, "vaildEndTime", this));	
			b.append(visitor.onFieldBegin(1, 5, 18, "scope", this));
			b.append(visitor.onFieldValue(1, 5, 18, _scope, this));
			b.append(visitor.onFieldEnd(1, 5, 18, "scope", this));	
			b.append(visitor.onFieldBegin(1, 6, 18, "devType", this));
			b.append(visitor.onFieldValue(1, 6, 18, _devType, this));
			b.append(visitor.onFieldEnd(1, 6, 18, "devType", this));	
			b.append(visitor.onFieldBegin(1, 7, 18, "intro", this));
			b.append(visitor.onFieldValue(1, 7, 18, _intro, this));
			b.append(visitor.onFieldEnd(1, 7, 18, "intro", this));	
			b.append(visitor.onFieldBegin(1, 8, 18, "imagePath", this));
			b.append(visitor.onFieldValue(1, 8, 18, _imagePath, this));
			b.append(visitor.onFieldEnd(1, 8, 18, "imagePath", this));	
			b.append(visitor.onFieldBegin(1, 9, 18, "money", this));
			b.append(visitor.onFieldValue(1, 9, 18, _money, this));
			b.append(visitor.onFieldEnd(1, 9, 18, "money", this));	
			b.append(visitor.onFieldBegin(1, 10, 18, "discount", this));
			b.append(visitor.onFieldValue(1, 10, 18, _discount, this));
			b.append(visitor.onFieldEnd(1, 10, 18, "discount", this));	
			b.append(visitor.onFieldBegin(1, 11, 18, "useStatus", this));
			b.append(visitor.onFieldValue(1, 11, 18, _useStatus, this));
			b.append(visitor.onFieldEnd(1, 11, 18, "useStatus", this));	
			b.append(visitor.onFieldBegin(1, 12, 18, "couponStatus", this));
			b.append(visitor.onFieldValue(1, 12, 18, _couponStatus, this));
			b.append(visitor.onFieldEnd(1, 12, 18, "couponStatus", this));	
			b.append(visitor.onFieldBegin(1, 13, 18, "coupClass", this));
			b.append(visitor.onFieldValue(1, 13, 18, _coupClass, this));
			b.append(visitor.onFieldEnd(1, 13, 18, "coupClass", this));	
			b.append(visitor.onFieldBegin(1, 14, 18, "usedTime", this));
			b.append(visitor.onFieldValue(1, 14, 18, _usedTime, this));
			b.append(visitor.onFieldEnd(1, 14, 18, "usedTime", this));	
			b.append(visitor.onFieldBegin(1, 15, 18, "createTime", this));
			b.append(visitor.onFieldValue(1, 15, 18, _createTime, this));
			b.append(visitor.onFieldEnd(1, 15, 18, "createTime", this));	
			b.append(visitor.onFieldBegin(1, 16, 18, "userId", this));
			b.append(visitor.onFieldValue(1, 16, 18, _userId, this));
			b.append(visitor.onFieldEnd(1, 16, 18, "userId", this));	
			b.append(visitor.onFieldBegin(1, 17, 18, "coupId", this));
			b.append(visitor.onFieldValue(1, 17, 18, _coupId, this));
			b.append(visitor.onFieldEnd(1, 17, 18, "coupId", this));	
			b.append(visitor.onFieldBegin(1, 18, 18, "id", this));
			b.append(visitor.onFieldValue(1, 18, 18, _id, this));
			b.append(visitor.onFieldEnd(1, 18, 18, "id", this));	
			b.append(visitor.onObjectEnd(recordIndex, recordCount, PerCityCoupons.class.getSimpleName(), this));
			return b.toString();
		}
		
		
		
		/**
		 * <p>getter for title</p>
		 * 
		 * <p>
		 * 	消费券名称
		 * </p>
		 * @return the title 消费券名称
		 */
		public  String getTitle() {
			return title;
		}
		/**
		 * <p>setter for title</p>
		 * 
		 * <p>
		 * 	消费券名称
		 * </p>
		 * @param title the 消费券名称 to set
		 */
		public  void setTitle(String title) {
			this.title = title;
		}
		
		
		/**
		 * <p>getter for couponType</p>
		 * 
		 * <p>
		 * 	消费券类型（1.折扣券、2.代金券、3.次免券...）
		 * </p>
		 * @return the couponType 消费券类型（1.折扣券、2.代金券、3.次免券...）
		 */
		public  String getCouponType() {
			return couponType;
		}
		/**
		 * <p>setter for couponType</p>
		 * 
		 * <p>
		 * 	消费券类型（1.折扣券、2.代金券、3.次免券...）
		 * </p>
		 * @param couponType the 消费券类型（1.折扣券、2.代金券、3.次免券...） to set
		 */
		public  void setCouponType(String couponType) {
			this.couponType = couponType;
		}
		
		
		/**
		 * <p>getter for vaildStatTime</p>
		 * 
		 * <p>
		 * 	生效开始时间
		 * </p>
		 * @return the vaildStatTime 生效开始时间
		 */
		public  String getVaildStatTime() {
			return vaildStatTime;
		}
		/**
		 * <p>setter for vaildStatTime</p>
		 * 
		 * <p>
		 * 	生效开始时间
		 * </p>
		 * @param vaildStatTime the 生效开始时间 to set
		 */
		public  void setVaildStatTime(String vaildStatTime) {
			this.vaildStatTime = vaildStatTime;
		}
		
		
		/**
		 * <p>getter for vaildEndTime</p>
		 * 
		 * <p>
		 * 	有效结束时间
		 * </p>
		 * @return the vaildEndTime 有效结束时间
		 */
		public  String getVaildEndTime() {
			return vaildEndTime;
		}
		/**
		 * <p>setter for vaildEndTime</p>
		 * 
		 * <p>
		 * 	有效结束时间
		 * </p>
		 * @param vaildEndTime the 有效结束时间 to set
		 */
		public  void setVaildEndTime(String vaildEndTime) {
			this.vaildEndTime = vaildEndTime;
		}
		
		
		/**
		 * <p>getter for scope</p>
		 * 
		 * <p>
		 * 	作用范围
		 * </p>
		 * @return the scope 作用范围
		 */
		public  String getScope() {
			return scope;
		}
		/**
		 * <p>setter for scope</p>
		 * 
		 * <p>
		 * 	作用范围
		 * </p>
		 * @param scope the 作用范围 to set
		 */
		public  void setScope(String scope) {
			this.scope = scope;
		}
		
		
		/**
		 * <p>getter for devType</p>
		 * 
		 * <p>
		 * 	0：2和3都可以使用。 1：只可以从记账发的。 2：只可以2合1第一次发的。 3：只可以2合1第二次发的。
		 * </p>
		 * @return the devType 0：2和3都可以使用。 1：只可以从记账发的。 2：只可以2合1第一次发的。 3：只可以2合1第二次发的。
		 */
		public  String getDevType() {
			return devType;
		}
		/**
		 * <p>setter for devType</p>
		 * 
		 * <p>
		 * 	0：2和3都可以使用。 1：只可以从记账发的。 2：只可以2合1第一次发的。 3：只可以2合1第二次发的。
		 * </p>
		 * @param devType the 0：2和3都可以使用。 1：只可以从记账发的。 2：只可以2合1第一次发的。 3：只可以2合1第二次发的。 to set
		 */
		public  void setDevType(String devType) {
			this.devType = devType;
		}
		
		
		/**
		 * <p>getter for intro</p>
		 * 
		 * <p>
		 * 	介绍（不超过100字）
		 * </p>
		 * @return the intro 介绍（不超过100字）
		 */
		public  String getIntro() {
			return intro;
		}
		/**
		 * <p>setter for intro</p>
		 * 
		 * <p>
		 * 	介绍（不超过100字）
		 * </p>
		 * @param intro the 介绍（不超过100字） to set
		 */
		public  void setIntro(String intro) {
			this.intro = intro;
		}
		
		
		/**
		 * <p>getter for imagePath</p>
		 * 
		 * <p>
		 * 	图片图径
		 * </p>
		 * @return the imagePath 图片图径
		 */
		public  String getImagePath() {
			return imagePath;
		}
		/**
		 * <p>setter for imagePath</p>
		 * 
		 * <p>
		 * 	图片图径
		 * </p>
		 * @param imagePath the 图片图径 to set
		 */
		public  void setImagePath(String imagePath) {
			this.imagePath = imagePath;
		}
		
		
		/**
		 * <p>getter for money</p>
		 * 
		 * <p>
		 * 	代金券金额（非代金券为0）
		 * </p>
		 * @return the money 代金券金额（非代金券为0）
		 */
		public  String getMoney() {
			return money;
		}
		/**
		 * <p>setter for money</p>
		 * 
		 * <p>
		 * 	代金券金额（非代金券为0）
		 * </p>
		 * @param money the 代金券金额（非代金券为0） to set
		 */
		public  void setMoney(String money) {
			this.money = money;
		}
		
		
		/**
		 * <p>getter for discount</p>
		 * 
		 * <p>
		 * 	折扣（折扣券为0...其它为1）
		 * </p>
		 * @return the discount 折扣（折扣券为0...其它为1）
		 */
		public  String getDiscount() {
			return discount;
		}
		/**
		 * <p>setter for discount</p>
		 * 
		 * <p>
		 * 	折扣（折扣券为0...其它为1）
		 * </p>
		 * @param discount the 折扣（折扣券为0...其它为1） to set
		 */
		public  void setDiscount(String discount) {
			this.discount = discount;
		}
		
		
		/**
		 * <p>getter for useStatus</p>
		 * 
		 * <p>
		 * 	使用状态（0未使用，1已使用）
		 * </p>
		 * @return the useStatus 使用状态（0未使用，1已使用）
		 */
		public  String getUseStatus() {
			return useStatus;
		}
		/**
		 * <p>setter for useStatus</p>
		 * 
		 * <p>
		 * 	使用状态（0未使用，1已使用）
		 * </p>
		 * @param useStatus the 使用状态（0未使用，1已使用） to set
		 */
		public  void setUseStatus(String useStatus) {
			this.useStatus = useStatus;
		}
		
		
		/**
		 * <p>getter for couponStatus</p>
		 * 
		 * <p>
		 * 	优惠券状态（已弃用）0，可用，1不可用
		 * </p>
		 * @return the couponStatus 优惠券状态（已弃用）0，可用，1不可用
		 */
		public  String getCouponStatus() {
			return couponStatus;
		}
		/**
		 * <p>setter for couponStatus</p>
		 * 
		 * <p>
		 * 	优惠券状态（已弃用）0，可用，1不可用
		 * </p>
		 * @param couponStatus the 优惠券状态（已弃用）0，可用，1不可用 to set
		 */
		public  void setCouponStatus(String couponStatus) {
			this.couponStatus = couponStatus;
		}
		
		
		/**
		 * <p>getter for coupClass</p>
		 * 
		 * <p>
		 * 	优惠券类别（2-电子商务；4-媒体...）
		 * </p>
		 * @return the coupClass 优惠券类别（2-电子商务；4-媒体...）
		 */
		public  String getCoupClass() {
			return coupClass;
		}
		/**
		 * <p>setter for coupClass</p>
		 * 
		 * <p>
		 * 	优惠券类别（2-电子商务；4-媒体...）
		 * </p>
		 * @param coupClass the 优惠券类别（2-电子商务；4-媒体...） to set
		 */
		public  void setCoupClass(String coupClass) {
			this.coupClass = coupClass;
		}
		
		
		/**
		 * <p>getter for usedTime</p>
		 * 
		 * <p>
		 * 	使用时间
		 * </p>
		 * @return the usedTime 使用时间
		 */
		public  String getUsedTime() {
			return usedTime;
		}
		/**
		 * <p>setter for usedTime</p>
		 * 
		 * <p>
		 * 	使用时间
		 * </p>
		 * @param usedTime the 使用时间 to set
		 */
		public  void setUsedTime(String usedTime) {
			this.usedTime = usedTime;
		}
		
		
		/**
		 * <p>getter for createTime</p>
		 * 
		 * <p>
		 * 	创建时间
		 * </p>
		 * @return the createTime 创建时间
		 */
		public  String getCreateTime() {
			return createTime;
		}
		/**
		 * <p>setter for createTime</p>
		 * 
		 * <p>
		 * 	创建时间
		 * </p>
		 * @param createTime the 创建时间 to set
		 */
		public  void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		
		
		/**
		 * <p>getter for userId</p>
		 * 
		 * <p>
		 * 	用户ID
		 * </p>
		 * @return the userId 用户ID
		 */
		public  String getUserId() {
			return userId;
		}
		/**
		 * <p>setter for userId</p>
		 * 
		 * <p>
		 * 	用户ID
		 * </p>
		 * @param userId the 用户ID to set
		 */
		public  void setUserId(String userId) {
			this.userId = userId;
		}
		
		
		/**
		 * <p>getter for coupId</p>
		 * 
		 * <p>
		 * 	优惠券ID
		 * </p>
		 * @return the coupId 优惠券ID
		 */
		public  String getCoupId() {
			return coupId;
		}
		/**
		 * <p>setter for coupId</p>
		 * 
		 * <p>
		 * 	优惠券ID
		 * </p>
		 * @param coupId the 优惠券ID to set
		 */
		public  void setCoupId(String coupId) {
			this.coupId = coupId;
		}
		
		
		/**
		 * <p>getter for id</p>
		 * 
		 * <p>
		 * 	消费券实例id(唯一标识)
		 * </p>
		 * @return the id 消费券实例id(唯一标识)
		 */
		public  String getId() {
			return id;
		}
		/**
		 * <p>setter for id</p>
		 * 
		 * <p>
		 * 	消费券实例id(唯一标识)
		 * </p>
		 * @param id the 消费券实例id(唯一标识) to set
		 */
		public  void setId(String id) {
			this.id = id;
		}
		
		
		
		
		
		
		
		
		
		public String toString()
		{
			// The eighteen placeholders must stay in step with the argument list that follows.
			return String.format("{title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,scope:%s,devType:%s,intro:%s,imagePath:%s,money:%s,discount:%s,useStatus:%s,couponStatus:%s,coupClass:%s,usedTime:%s,createTime:%s,userId:%s,coupId:%s,id:%s}",title,couponType,vaildStatTime,vaildEndTime,scope,devType,intro,imagePath,money,discount,useStatus,couponStatus,coupClass,usedTime,createTime,userId,coupId,id);
		}

		
		
		/**
		 * Application id
		 * @return return application id string.
		 */
		public String appId() {
			return appId_;
		}

		/**
		 * Application simple name
		 * @return return application simple name.
		 */
		public String appName() {
			return appName_;
		}


		/**
		 * Get server mode.
		 */
		public int getServerMode() {
			return 0;
		}

		/**
		 * The data object is response body of web api.
		 */
		public boolean isRequestBody()
		{
			return false;
		}

		/**
		 * Route mapping of this object.
		 */
		public String mapping() 
		{
			return PerCityCoupons.mapping_;
		}


	}//end encodeible protocol class

}//end request/response protocol class
