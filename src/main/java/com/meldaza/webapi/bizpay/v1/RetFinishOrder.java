/*
 * Holds the eleven values of a finishOrder reply, from retcode and retmsg through order type, paid
 * time, charge channel, coupon, priId, money, subject, service and appId. Values arrive through
 * the VisitSource constructor, which copies each one by name. They leave through the encode
 * overloads, which all end in encode(level, idx, visitor, keys) and emit the fields in declaration
 * order. Unlike the createOrder and getCharge bodies, no field is encrypted or decrypted here, so
 * the keys map is carried along but never read. toString lists the same eleven fields in the same
 * order.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 响应BODY : RetFinishOrder
 */
public class RetFinishOrder extends com.meldaza.webapi.AbstractWebAPIBody
{
	/**
	 * Returned by mapping() and passed to context.createResponseBody by both createResponseBody
	 * overloads.
	 */
	public static final String mapping_ = "/api/bizpay/payment/finishOrder";
	public static final String appId_   = "26";
	public static final String appName_ = "bizpay";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String orderType;
	private String paidTime;
	private String chargeChannel;
	private String couponId;
	private String priId;
	private String orderMoney;
	private String subject;
	private String serviceId;
	/**
	 * Holds the appId value read from the reply. It is separate from the static appId_ constant,
	 * which is what the appId() method returns, so getAppId() and appId() can differ.
	 */
	private String appId;

	/**
	 * 一个无参构造函数
	 */
	public RetFinishOrder()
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
	
	public String getOrderType() {
		return this.orderType;
	}

	public void setOrderType(String value) {
		this.orderType = value;
	}

	public String getPaidTime() {
		return this.paidTime;
	}

	public void setPaidTime(String value) {
		this.paidTime = value;
	}

	public String getChargeChannel() {
		return this.chargeChannel;
	}

	public void setChargeChannel(String value) {
		this.chargeChannel = value;
	}

	public String getCouponId() {
		return this.couponId;
	}

	public void setCouponId(String value) {
		this.couponId = value;
	}

	public String getPriId() {
		return this.priId;
	}

	public void setPriId(String value) {
		this.priId = value;
	}

	public String getOrderMoney() {
		return this.orderMoney;
	}

	public void setOrderMoney(String value) {
		this.orderMoney = value;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String value) {
		this.subject = value;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String value) {
		this.serviceId = value;
	}

	public String getAppId() {
		return this.appId;
	}

	public void setAppId(String value) {
		this.appId = value;
	}

	/**
	 * 以String形式输出字段信息。
	 */
	@Override
	public String toString()
	{
		// Fields are joined as name:value pairs in declaration order, and StringBuffer writes a
		// null field as the text null, for example {retcode:null,retmsg:null,...}.
		StringBuffer sb = new StringBuffer("{");
		sb.append("retcode:");
		sb.append(retcode);
		sb.append(',');
		sb.append("retmsg:");
		sb.append(retmsg);
		sb.append(',');
		sb.append("orderType:");
		sb.append(orderType);
		sb.append(',');
		sb.append("paidTime:");
		sb.append(paidTime);
		sb.append(',');
		sb.append("chargeChannel:");
		sb.append(chargeChannel);
		sb.append(',');
		sb.append("couponId:");
		sb.append(couponId);
		sb.append(',');
		sb.append("priId:");
		sb.append(priId);
		sb.append(',');
		sb.append("orderMoney:");
		sb.append(orderMoney);
		sb.append(',');
		sb.append("subject:");
		sb.append(subject);
		sb.append(',');
		sb.append("serviceId:");
		sb.append(serviceId);
		sb.append(',');
		sb.append("appId:");
		sb.append(appId);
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
	 * Every field is copied from src under the same name, with no decryption, so the keys argument
	 * is not used. A missing value is stored as whatever getValue returns for it.
	 */
	public RetFinishOrder(com.meldaza.webapi.VisitSource src, Map<String,SecureKey> keys)
	{
		//检查签名
		this.isEmpty(src.getValue("sign"));
		
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		this.orderType = src.getValue("orderType");
		this.paidTime = src.getValue("paidTime");
		this.chargeChannel = src.getValue("chargeChannel");
		this.couponId = src.getValue("couponId");
		this.priId = src.getValue("priId");
		this.orderMoney = src.getValue("orderMoney");
		this.subject = src.getValue("subject");
		this.serviceId = src.getValue("serviceId");
		this.appId = src.getValue("appId");
	}

	/**
	 * Uses the visitor and secure keys held by the shared context, at level 1 and index 1, so the
	 * context must be set up before this overload is called.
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
	 * The one-entry map is keyed by the key's name, but since this body encrypts nothing, the
	 * output is the same whatever key is passed.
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
	 * Builds the output as onObjectBegin, eleven begin/value/end triples, then onObjectEnd, and
	 * appends each callback's return value in that order. Field callbacks receive 1, the field's
	 * position from 1 to 11, and the count 11.
	 */
	public String encode(int level, int idx, com.meldaza.webapi.VisitObject visitor, Map<String,SecureKey> keys)
	{
		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String orderType_ = orderType;
		String paidTime_ = paidTime;
		String chargeChannel_ = chargeChannel;
		String couponId_ = couponId;
		String priId_ = priId;
		String orderMoney_ = orderMoney;
		String subject_ = subject;
		String serviceId_ = serviceId;
		// Inside this method the local appId_ hides the static appId_ constant, so it holds the
		// appId field read from the reply, not the constant returned by appId().
		String appId_ = appId;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(level, idx, "RetFinishOrder", this));
		sb.append(visitor.onFieldBegin(1,1,11,"retcode",this));
		sb.append(visitor.onFieldValue(1,1,11,retcode_,this));
		sb.append(visitor.onFieldEnd(1,1,11,"retcode",this));
		sb.append(visitor.onFieldBegin(1,2,11,"retmsg",this));
		sb.append(visitor.onFieldValue(1,2,11,retmsg_,this));
		sb.append(visitor.onFieldEnd(1,2,11,"retmsg",this));
		sb.append(visitor.onFieldBegin(1,3,11,"orderType",this));
		sb.append(visitor.onFieldValue(1,3,11,orderType_,this));
		sb.append(visitor.onFieldEnd(1,3,11,"orderType",this));
		sb.append(visitor.onFieldBegin(1,4,11,"paidTime",this));
		sb.append(visitor.onFieldValue(1,4,11,paidTime_,this));
		sb.append(visitor.onFieldEnd(1,4,11,"paidTime",this));
		sb.append(visitor.onFieldBegin(1,5,11,"chargeChannel",this));
		sb.append(visitor.onFieldValue(1,5,11,chargeChannel_,this));
		sb.append(visitor.onFieldEnd(1,5,11,"chargeChannel",this));
		sb.append(visitor.onFieldBegin(1,6,11,"couponId",this));
		sb.append(visitor.onFieldValue(1,6,11,couponId_,this));
		sb.append(visitor.onFieldEnd(1,6,11,"couponId",this));
		sb.append(visitor.onFieldBegin(1,7,11,"priId",this));
		sb.append(visitor.onFieldValue(1,7,11,priId_,this));
		sb.append(visitor.onFieldEnd(1,7,11,"priId",this));
		sb.append(visitor.onFieldBegin(1,8,11,"orderMoney",this));
		sb.append(visitor.onFieldValue(1,8,11,orderMoney_,this));
		sb.append(visitor.onFieldEnd(1,8,11,"orderMoney",this));
		sb.append(visitor.onFieldBegin(1,9,11,"subject",this));
		sb.append(visitor.onFieldValue(1,9,11,subject_,this));
		sb.append(visitor.onFieldEnd(1,9,11,"subject",this));
		sb.append(visitor.onFieldBegin(1,10,11,"serviceId",this));
		sb.append(visitor.onFieldValue(1,10,11,serviceId_,this));
		sb.append(visitor.onFieldEnd(1,10,11,"serviceId",this));
		// appId is the last field, so its position equals the count 11; adding a field means
		// changing the count in all the field calls above.
		sb.append(visitor.onFieldBegin(1,11,11,"appId",this));
		sb.append(visitor.onFieldValue(1,11,11,appId_,this));
		sb.append(visitor.onFieldEnd(1,11,11,"appId",this));
		sb.append(visitor.onObjectEnd(level, idx, "RetFinishOrder", this));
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
		// before the context is reached.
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
