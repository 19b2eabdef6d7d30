package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 *  <p> ReturnObject: Class to encode/decode RetQueryCoupUsedById.</p>
*/
@SuppressWarnings("unused")
public class RetQueryCoupUsedById extends AbstractWebAPIBody
{
	/**
	 * appId(), appName() and mapping() return these constants.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/wallet/queryCoupUsedById";
	private static final long serialVersionUID = 1L;
	
	/*  retcode : 0成功，非零则对应不同错误; */
	private String retcode;
	/*  retmsg : 相关错误信息; */
	private String retmsg;
	/*  couponType : couponType ; */
	private String couponType;
	/*  money : money ; */
	private String money;
	/*  discount : discount ; */
	private String discount;
	/*  hour : hour ; */
	private String hour;
	
	
	/**
	 * <p>&nbsp;&nbsp;初始化一个本协议部件的实例.</p>
	 *
	 * <p> Returns:
	 *  初始化一个本协议部件的实例.
	 * </p>
	 */
	public RetQueryCoupUsedById() 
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
	public RetQueryCoupUsedById(VisitSource fromObject, Map<String, SecureKey> secureMap) 
	{
		boolean sign = this.isEmpty(fromObject.getValue("sign"));
		
		retcode = fromObject.getValue("retcode");
		retmsg = fromObject.getValue("retmsg");
		// The four business fields are decrypted only when secureMap holds a key named "AES";
		// retcode and retmsg are always read as plain text. secureMap must be non-null because it
		// is queried directly. The decoding side must have the same key presence as the encoding
		// side; otherwise ciphertext is kept as the value, or plain text is passed to decrypt.
		couponType = secureMap.get("AES") != null ? secureMap.get("AES").decrypt(fromObject.getValue("couponType")) : fromObject.getValue("couponType");
		money = secureMap.get("AES") != null ? secureMap.get("AES").decrypt(fromObject.getValue("money")) : fromObject.getValue("money");
		discount = secureMap.get("AES") != null ? secureMap.get("AES").decrypt(fromObject.getValue("discount")) : fromObject.getValue("discount");
		hour = secureMap.get("AES") != null ? secureMap.get("AES").decrypt(fromObject.getValue("hour")) : fromObject.getValue("hour");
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
		// The key is stored under its own name, so it encrypts the four business fields only if
		// getName() returns "AES". With any other name the output is plain text.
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
		String _retcode = retcode;
		String _retmsg = retmsg;
		// Encryption is applied to local copies only, so the fields keep their plain values and
		// repeated encodes start from the same data. secureMap must be non-null here as well.
		String _couponType = secureMap.get("AES") == null ? couponType : secureMap.get("AES").encrypt(couponType);
		String _money = secureMap.get("AES") == null ? money : secureMap.get("AES").encrypt(money);
		String _discount = secureMap.get("AES") == null ? discount : secureMap.get("AES").encrypt(discount);
		String _hour = secureMap.get("AES") == null ? hour : secureMap.get("AES").encrypt(hour);

		
		// 构建字符串容器
		StringBuffer b = new StringBuffer();
		b.append(visitor.onObjectBegin(recordIndex, recordCount, RetQueryCoupUsedById.class.getSimpleName(), this));

		// Six fields follow in fixed order. The second argument is each field's 1-based position
		// and the third is the total (6).
		b.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
		b.append(visitor.onFieldValue(1, 1, 6, _retcode, this));
		b.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));	
		b.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
		b.append(visitor.onFieldValue(1, 2, 6, _retmsg, this));
		b.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));	
		b.append(visitor.onFieldBegin(1, 3, 6, "couponType", this));
		b.append(visitor.onFieldValue(1, 3, 6, _couponType, this));
		b.append(visitor.onFieldEnd(1, 3, 6, "couponType", this));	
		b.append(visitor.onFieldBegin(1, 4, 6, "money", this));
		b.append(visitor.onFieldValue(1, 4, 6, _money, this));
		b.append(visitor.onFieldEnd(1, 4, 6, "money", this));	
		b.append(visitor.onFieldBegin(1, 5, 6, "discount", this));
		b.append(visitor.onFieldValue(1, 5, 6, _discount, this));
		b.append(visitor.onFieldEnd(1, 5, 6, "discount", this));	
		b.append(visitor.onFieldBegin(1, 6, 6, "hour", this));
		b.append(visitor.onFieldValue(1, 6, 6, _hour, this));
		b.append(visitor.onFieldEnd(1, 6, 6, "hour", this));	
		b.append(visitor.onObjectEnd(recordIndex, recordCount, RetQueryCoupUsedById.class.getSimpleName(), this));
		return b.toString();
	}
	
	
	/**
	 * Create response body for this web api.
	 *
	 * @return response object for this web api.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() always returns false here, so both createResponseBody overloads always
		// throw.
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
	 * <p>getter for couponType</p>
	 * 
	 * <p>
	 * 	couponType 
	 * </p>
	 * @return the couponType couponType 
	 */
	public  String getCouponType() {
		return couponType;
	}
	/**
	 * <p>setter for couponType</p>
	 * 
	 * <p>
	 * 	couponType 
	 * </p>
	 * @param couponType the couponType  to set
	 */
	public  void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	
	
	/**
	 * <p>getter for money</p>
	 * 
	 * <p>
	 * 	money 
	 * </p>
	 * @return the money money 
	 */
	public  String getMoney() {
		return money;
	}
	/**
	 * <p>setter for money</p>
	 * 
	 * <p>
	 * 	money 
	 * </p>
	 * @param money the money  to set
	 */
	public  void setMoney(String money) {
		this.money = money;
	}
	
	
	/**
	 * <p>getter for discount</p>
	 * 
	 * <p>
	 * 	discount 
	 * </p>
	 * @return the discount discount 
	 */
	public  String getDiscount() {
		return discount;
	}
	/**
	 * <p>setter for discount</p>
	 * 
	 * <p>
	 * 	discount 
	 * </p>
	 * @param discount the discount  to set
	 */
	public  void setDiscount(String discount) {
		this.discount = discount;
	}
	
	
	/**
	 * <p>getter for hour</p>
	 * 
	 * <p>
	 * 	hour 
	 * </p>
	 * @return the hour hour 
	 */
	public  String getHour() {
		return hour;
	}
	/**
	 * <p>setter for hour</p>
	 * 
	 * <p>
	 * 	hour 
	 * </p>
	 * @param hour the hour  to set
	 */
	public  void setHour(String hour) {
		this.hour = hour;
	}
	
	
	
	
	
	
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,couponType:%s,money:%s,discount:%s,hour:%s}",retcode,retmsg,couponType,money,discount,hour);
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
		return 3;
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
		return RetQueryCoupUsedById.mapping_;
	}

}//end request/response protocol class
