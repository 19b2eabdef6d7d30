/*
 * Holds the four values of a getUserRefundProgress reply: refundStatus, refundParms, retcode and
 * retmsg. The VisitSource constructor copies each value by name, with no decryption. The encode
 * overloads all end in encode(level, idx, visitor, keys), which passes the fields to the visitor
 * in declaration order with no encryption. Here refundStatus and refundParms come before retcode
 * and retmsg, in both toString and encode.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 响应BODY : RetGetUserRefundProgress
 */
public class RetGetUserRefundProgress extends com.meldaza.webapi.AbstractWebAPIBody
{
	/**
	 * Returned by mapping() and passed to context.createResponseBody by both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/bizpay/payment/getUserRefundProgress";
	public static final String appId_   = "26";
	public static final String appName_ = "bizpay";
	private static final long serialVersionUID = 1L;
	
	private String refundStatus;
	private String refundParms;
	private String retcode;
	private String retmsg;

	/**
	 * 一个无参构造函数
	 */
	public RetGetUserRefundProgress()
	{
		super();
	}

	public String getRefundStatus() {
		return this.refundStatus;
	}

	public void setRefundStatus(String value) {
		this.refundStatus = value;
	}

	public String getRefundParms() {
		return this.refundParms;
	}

	public void setRefundParms(String value) {
		this.refundParms = value;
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

	/**
	 * 以String形式输出字段信息。
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer("{");
		sb.append("refundStatus:");
		sb.append(refundStatus);
		sb.append(',');
		sb.append("refundParms:");
		sb.append(refundParms);
		sb.append(',');
		sb.append("retcode:");
		sb.append(retcode);
		sb.append(',');
		sb.append("retmsg:");
		sb.append(retmsg);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public String mapping() 
	{
		return mapping_;
	}

	/**
	 * Returns 3, while RetCreateOrder, RetFinishOrder and RetGetCharge return 0 here.
	 */
	@Override
	public int getServerMode() 
	{
		return 3;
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
	 * All four fields are copied from src as received. The keys argument is not read, so no field
	 * is decrypted.
	 */
	public RetGetUserRefundProgress(com.meldaza.webapi.VisitSource src, Map<String,SecureKey> keys)
	{
		//检查签名
		this.isEmpty(src.getValue("sign"));
		
		this.refundStatus = src.getValue("refundStatus");
		this.refundParms = src.getValue("refundParms");
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
	}

	/**
	 * Uses the visitor and secure keys held by the shared context, at level 1 and index 1, so the
	 * context must be set up before this call.
	 */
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

	/**
	 * The one-entry map is keyed by the key's name, but because this body encrypts nothing, the
	 * result does not depend on the key passed.
	 */
	@Override
	public String encode(SecureKey key)
	{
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
	 * Emits onObjectBegin, four begin/value/end triples and onObjectEnd, and appends each return
	 * value in that order. Field callbacks get 1, the position and the count 4, so refundStatus is
	 * at position 1 and retmsg at position 4.
	 */
	public String encode(int level, int idx, com.meldaza.webapi.VisitObject visitor, Map<String,SecureKey> keys)
	{
		String refundStatus_ = refundStatus;
		String refundParms_ = refundParms;
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, idx, "RetGetUserRefundProgress", this));
		sb.append(visitor.onFieldBegin(1,1,4,"refundStatus",this));
		sb.append(visitor.onFieldValue(1,1,4,refundStatus_,this));
		sb.append(visitor.onFieldEnd(1,1,4,"refundStatus",this));
		sb.append(visitor.onFieldBegin(1,2,4,"refundParms",this));
		sb.append(visitor.onFieldValue(1,2,4,refundParms_,this));
		sb.append(visitor.onFieldEnd(1,2,4,"refundParms",this));
		sb.append(visitor.onFieldBegin(1,3,4,"retcode",this));
		sb.append(visitor.onFieldValue(1,3,4,retcode_,this));
		sb.append(visitor.onFieldEnd(1,3,4,"retcode",this));
		sb.append(visitor.onFieldBegin(1,4,4,"retmsg",this));
		sb.append(visitor.onFieldValue(1,4,4,retmsg_,this));
		sb.append(visitor.onFieldEnd(1,4,4,"retmsg",this));
		sb.append(visitor.onObjectEnd(level, idx, "RetGetUserRefundProgress", this));
		return sb.toString();
	}

	/**
	 * 根据请求体的映射关系创建一个合适的响应对象
	 * @return 返回的是创建的对象所实现的WebAPIBody接口，需要在WEB服务器环境中使用者进行相应的类型转换
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is false for this class, so both createResponseBody overloads always throw
		// before the context is used.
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
