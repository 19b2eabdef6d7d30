/*
 * Holds the five values of a getCharge reply: retcode, retmsg, chargeStatus, chargeData and
 * tradeNo. The VisitSource constructor reads them by name, and the encode overloads all end in
 * encode(level, idx, visitor, keys), which emits them in declaration order through visitor
 * callbacks. When the key map has an "AES" entry, chargeStatus and chargeData are decrypted on
 * reading and encrypted on encoding. retcode, retmsg and tradeNo always pass through unchanged.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 响应BODY : RetGetCharge
 */
public class RetGetCharge extends com.meldaza.webapi.AbstractWebAPIBody
{
	public static final String mapping_ = "/api/bizpay/payment/getCharge";
	public static final String appId_   = "26";
	public static final String appName_ = "bizpay";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String chargeStatus;
	private String chargeData;
	private String tradeNo;

	/**
	 * 一个无参构造函数
	 */
	public RetGetCharge()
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
	
	public String getChargeStatus() {
		return this.chargeStatus;
	}

	public void setChargeStatus(String value) {
		this.chargeStatus = value;
	}

	public String getChargeData() {
		return this.chargeData;
	}

	public void setChargeData(String value) {
		this.chargeData = value;
	}

	public String getTradeNo() {
		return this.tradeNo;
	}

	public void setTradeNo(String value) {
		this.tradeNo = value;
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
		sb.append("chargeStatus:");
		sb.append(chargeStatus);
		sb.append(',');
		sb.append("chargeData:");
		sb.append(chargeData);
		sb.append(',');
		sb.append("tradeNo:");
		sb.append(tradeNo);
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
	 * Reads each field by name from src. The keys map must not be null, because get is called on
	 * it for the two charge fields.
	 */
	public RetGetCharge(com.meldaza.webapi.VisitSource src, Map<String,SecureKey> keys)
	{
		//检查签名
		this.isEmpty(src.getValue("sign"));
		
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		// With an "AES" key, chargeStatus and chargeData are each decrypted on their own before
		// being stored, so the getters return plain text; without one, both are stored exactly as
		// received.
		this.chargeStatus = keys.get("AES")!=null?keys.get("AES").decrypt(src.getValue("chargeStatus")):src.getValue("chargeStatus");
		this.chargeData = keys.get("AES")!=null?keys.get("AES").decrypt(src.getValue("chargeData")):src.getValue("chargeData");
		this.tradeNo = src.getValue("tradeNo");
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
		// The one-entry map is keyed by the key's name, so a key named "AES" encrypts chargeStatus
		// and chargeData, while a key with any other name leaves all five fields plain.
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
	 * Emits onObjectBegin, five begin/value/end triples and onObjectEnd, and joins their return
	 * values in that order. Field callbacks get 1, the position from 1 to 5, and the count 5.
	 */
	public String encode(int level, int idx, com.meldaza.webapi.VisitObject visitor, Map<String,SecureKey> keys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		// Both charge fields are encrypted before any callback runs, so onFieldValue sees the
		// ciphertext for positions 3 and 4 and the plain values for positions 1, 2 and 5.
		String chargeStatus_ = keys.get("AES")==null?chargeStatus:keys.get("AES").encrypt(chargeStatus);
		String chargeData_ = keys.get("AES")==null?chargeData:keys.get("AES").encrypt(chargeData);
		String tradeNo_ = tradeNo;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, idx, "RetGetCharge", this));
		sb.append(visitor.onFieldBegin(1,1,5,"retcode",this));
		sb.append(visitor.onFieldValue(1,1,5,retcode_,this));
		sb.append(visitor.onFieldEnd(1,1,5,"retcode",this));
		sb.append(visitor.onFieldBegin(1,2,5,"retmsg",this));
		sb.append(visitor.onFieldValue(1,2,5,retmsg_,this));
		sb.append(visitor.onFieldEnd(1,2,5,"retmsg",this));
		sb.append(visitor.onFieldBegin(1,3,5,"chargeStatus",this));
		sb.append(visitor.onFieldValue(1,3,5,chargeStatus_,this));
		sb.append(visitor.onFieldEnd(1,3,5,"chargeStatus",this));
		sb.append(visitor.onFieldBegin(1,4,5,"chargeData",this));
		sb.append(visitor.onFieldValue(1,4,5,chargeData_,this));
		sb.append(visitor.onFieldEnd(1,4,5,"chargeData",this));
		sb.append(visitor.onFieldBegin(1,5,5,"tradeNo",this));
		sb.append(visitor.onFieldValue(1,5,5,tradeNo_,this));
		sb.append(visitor.onFieldEnd(1,5,5,"tradeNo",this));
		sb.append(visitor.onObjectEnd(level, idx, "RetGetCharge", this));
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
