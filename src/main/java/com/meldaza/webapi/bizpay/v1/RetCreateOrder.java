/*
 * Holds the three values of a createOrder reply: retcode, retmsg and orderId. It moves them
 * between a VisitSource and a string built by a VisitObject. The VisitSource constructor reads
 * each value by name. Every encode overload ends in encode(level, idx, visitor, keys), which
 * frames the fields with object and field callbacks. When the key map has an entry under "AES",
 * orderId alone is decrypted on reading and encrypted on encoding, while retcode and retmsg pass
 * through unchanged.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 响应BODY : RetCreateOrder
 */
public class RetCreateOrder extends com.meldaza.webapi.AbstractWebAPIBody
{
	public static final String mapping_ = "/api/bizpay/payment/createOrder";
	public static final String appId_   = "26";
	public static final String appName_ = "bizpay";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String orderId;

	/**
	 * 一个无参构造函数
	 */
	public RetCreateOrder()
	{
		super();
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String value) {
		this.orderId = value;
	}

	/**
	 * 以String形式输出字段信息。
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:");
		sb.append(retcode);
		sb.append(',');
		sb.append("retmsg:");
		sb.append(retmsg);
		sb.append(',');
		sb.append("orderId:");
		sb.append(orderId);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public String mapping() 
	{
		return mapping_;
	}

	@Override
	public int getServerMode() 
	{
		return 0;
	}

	@Override
	public String appId() 
	{
		return this.appId_;
	}

	@Override
	public String appName() 
	{
		return this.appName_;
	}

	/**
	 * Reads every field by its own name from src. The keys map must not be null, because get is
	 * called on it for orderId.
	 */
	public RetCreateOrder(com.meldaza.webapi.VisitSource src, Map<String,SecureKey> keys)
	{
		//检查签名
		this.isEmpty(src.getValue("sign"));
		
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		// With an "AES" key, the stored orderId is the decrypted form of the received text, so
		// getOrderId returns plain text; without one, the value is stored exactly as received.
		this.orderId = keys.get("AES")!=null?keys.get("AES").decrypt(src.getValue("orderId")):src.getValue("orderId");
	}

	@Override
	public String encode()
	{
		return encode(1,
				1,
				context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject handler)
	{
		return encode(1,
				1,
				handler,
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		// The map is keyed by the key's own name, so encryption only applies when that name is
		// "AES": a key named "AES" encrypts orderId, and any other name leaves all three fields
		// plain.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,
				1,
				context.getVisitPair().getVisitorObject(),
				keys);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject handler, SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,
				1,
				handler,
				keys);
	}

	/**
	 * Calls onObjectBegin, then a begin/value/end triple per field, then onObjectEnd, and joins
	 * every returned string in that order. Field callbacks get 1, the field's position and the
	 * total count 3, so a new field means updating the count in every call.
	 */
	public String encode(int level, int idx, com.meldaza.webapi.VisitObject visitor, Map<String,SecureKey> keys)
	{
		StringBuffer sb = new StringBuffer();
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		// Encryption happens before any callback, so onFieldValue receives the ciphertext, while
		// the field's name callbacks still receive "orderId".
		String orderId_ = keys.get("AES")==null?orderId:keys.get("AES").encrypt(orderId);
		sb.append(visitor.onObjectBegin(level, idx, "RetCreateOrder", this));
		sb.append(visitor.onFieldBegin(1,1,3,"retcode",this));
		sb.append(visitor.onFieldValue(1,1,3,retcode_,this));
		sb.append(visitor.onFieldEnd(1,1,3,"retcode",this));
		sb.append(visitor.onFieldBegin(1,2,3,"retmsg",this));
		sb.append(visitor.onFieldValue(1,2,3,retmsg_,this));
		sb.append(visitor.onFieldEnd(1,2,3,"retmsg",this));
		sb.append(visitor.onFieldBegin(1,3,3,"orderId",this));
		sb.append(visitor.onFieldValue(1,3,3,orderId_,this));
		sb.append(visitor.onFieldEnd(1,3,3,"orderId",this));
		sb.append(visitor.onObjectEnd(level, idx, "RetCreateOrder", this));
		return sb.toString();
	}

	/**
	 * 根据请求体的映射关系创建一个合适的响应对象
	 * @return 返回的是创建的对象所实现的WebAPIBody接口，需要在WEB服务器环境中使用者进行相应的类型转换
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is false for this class, so both createResponseBody overloads always
		// throw.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	/**
	 * 根据请求体的映射关系创建一个合适的响应对象
	 * @param _intf 指定的响应接口
	 * @return 返回的是创建的对象所实现的WebAPIBody接口，需要在WEB服务器环境中使用者进行相应的类型转换
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String _intf)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, _intf);
	}

	@Override
	public boolean isRequestBody() 
	{
		return false;
	}
}
