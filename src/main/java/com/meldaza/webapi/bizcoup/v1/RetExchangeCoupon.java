/*
 * Carries the reply to a coupon exchange: a VisitSource is read by key into a reply code, a reply
 * message and three award strings, and the same values are written back out through a VisitObject.
 * The four short encode overloads all end in the four-argument encode. Where the caller gives no
 * visitor or key map, they take it from the inherited context. That method emits an object-begin
 * fragment, then begin, value and end fragments for each of the five fields in fixed order, then
 * an object-end fragment, and joins them. Because isRequestBody returns false here, both
 * createResponseBody overloads throw for this class.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户兑换优惠券
 */
public class RetExchangeCoupon extends AbstractWebAPIBody ////@formatter:off
{
	////应用ID号
	public final static String appId_ = "40";

	////应用名称
	public final static String appName_ = "bizcoup";

	////功能映射
	public final static String mapping_ = "/api/coupon/wallet/exchangeCoupon";

	////标识自身版本
	private static final long serialVersionUID = 1L;

	////应答返回码
	private String retcode;

	////应答返回消息
	private String retmsg;

	/**
	 * Award type, taken from the "awardType" key; it is field 3 of 5 when encoded.
	 */
	private String awardType;

	/**
	 * Award detail, taken from the "awardDetail" key; it is field 4 of 5 when encoded.
	 */
	private String awardDetail;

	/**
	 * Link, taken from the "linkUrl" key; it is field 5 of 5, the last one before the object-end
	 * fragment.
	 */
	private String linkUrl;

	////无参构造函数
	public RetExchangeCoupon()
	{
	}

	////构造函数
	public RetExchangeCoupon(VisitSource src, Map<String,SecureKey> securityKeys)
	{
		////检查签名字段
		isEmpty(src.getValue("sign"));

		////解析应答返回码
		this.retcode = src.getValue("retcode");

		////解析应答返回消息
		this.retmsg = src.getValue("retmsg");

		// No default or check is applied to the three award keys, so each field holds exactly what
		// getValue returns for its key.
		this.awardType = src.getValue("awardType");

		this.awardDetail = src.getValue("awardDetail");

		this.linkUrl = src.getValue("linkUrl");
	}

	////获取响应对象的编码
	@Override
	public String encode()
	{
		////构造并返回编码
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	////获取响应对象的编码
	@Override
	public String encode(VisitObject visitor)
	{
		////构造并返回编码
		return this.encode(1,1,visitor,context.getSecureKeys());
	}

	////获取响应对象的编码
	@Override
	public String encode(SecureKey securityKey)
	{
		// Wraps the single key in a one-entry map keyed by its own name, so this overload can hand
		// off to the four-argument encode in place of the context's key set.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),securityKeys);
	}

	////获取响应对象的编码
	@Override
	public String encode(VisitObject visitor,SecureKey securityKey)
	{
		// Same one-entry map as in encode(SecureKey), but paired with the caller's visitor instead
		// of the context's.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,visitor,securityKeys);
	}

	////获取对象的编码
	public String encode(int index,int length,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// Each field is read into a local once before any callback runs. The visitor also receives
		// this object, and the value fragments still use the values read here even if a callback
		// changes the fields.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String awardType = this.awardType;

		String awardDetail = this.awardDetail;

		String linkUrl = this.linkUrl;

		// The chained appends call the visitor strictly left to right. Fragments therefore come
		// out as object begin, then begin/value/end for each field, then object end. In each field
		// call the first argument is 1 for these plain strings, the second is the field's 1-based
		// position and the third is the total, so awardType is passed as (1,3,5). index and length
		// reach only the object-level calls, and every overload above passes 1 and 1.
		return new StringBuffer().append(
		visitor.onObjectBegin(index,length,"RetExchangeCoupon",this)).append(
		visitor.onFieldBegin(1,1,5,"retcode",this)).append(
		visitor.onFieldValue(1,1,5,retcode,this)).append(
		visitor.onFieldEnd(1,1,5,"retcode",this)).append(
		visitor.onFieldBegin(1,2,5,"retmsg",this)).append(
		visitor.onFieldValue(1,2,5,retmsg,this)).append(
		visitor.onFieldEnd(1,2,5,"retmsg",this)).append(
		visitor.onFieldBegin(1,3,5,"awardType",this)).append(
		visitor.onFieldValue(1,3,5,awardType,this)).append(
		visitor.onFieldEnd(1,3,5,"awardType",this)).append(
		visitor.onFieldBegin(1,4,5,"awardDetail",this)).append(
		visitor.onFieldValue(1,4,5,awardDetail,this)).append(
		visitor.onFieldEnd(1,4,5,"awardDetail",this)).append(
		visitor.onFieldBegin(1,5,5,"linkUrl",this)).append(
		visitor.onFieldValue(1,5,5,linkUrl,this)).append(
		visitor.onFieldEnd(1,5,5,"linkUrl",this)).append(
		visitor.onObjectEnd(index,length,"RetExchangeCoupon",this)).toString();

	}

	////创建请求的应答对象
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		////非请求对象，那还搭理什么应答对象啊！
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		////创建一个应答消息返回
		return (T)context.createResponseBody("/api/coupon/wallet/exchangeCoupon");
	}

	////创建请求的应答对象
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String bodyName)
	{
		////非请求对象，那还搭理什么回应啊！
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		////创建一个应答消息返回
		return (T)context.createResponseBody("/api/coupon/wallet/exchangeCoupon",bodyName);
	}

	////获取应答返回码
	@Override
	public String getRetcode()
	{
		return this.retcode;
	}

	////设定应答返回码
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	////获取应答返回消息
	@Override
	public String getRetmsg()
	{
		return this.retmsg;
	}

	////设定应答返回消息
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	////获取
	public String getAwardType()
	{
		return this.awardType;
	}

	////设定
	public void setAwardType(String awardType)
	{
		this.awardType = awardType;
	}

	////获取
	public String getAwardDetail()
	{
		return this.awardDetail;
	}

	////设定
	public void setAwardDetail(String awardDetail)
	{
		this.awardDetail = awardDetail;
	}

	////获取
	public String getLinkUrl()
	{
		return this.linkUrl;
	}

	////设定
	public void setLinkUrl(String linkUrl)
	{
		this.linkUrl = linkUrl;
	}

	////转换成字符串
	@Override
	public String toString()
	{
		// Renders all five fields in the same order as encode; a null field prints as null through
		// %s.
		return String.format("{retcode:%s,retmsg:%s,awardType:%s,awardDetail:%s,linkUrl:%s}",this.retcode,this.retmsg,this.awardType,this.awardDetail,this.linkUrl);
	}

	////获取应用ID号
	@Override
	public String appId()
	{	return RetExchangeCoupon.appId_;	}

	////获取应用名称
	@Override
	public String appName()
	{	return RetExchangeCoupon.appName_;	}

	////获取响应逻辑模式
	@Override
	public int getServerMode()
	{
		// Fixed at 0 for this reply type, independent of any field value.
		return 0;
	}

	////获取是否是请求消息
	@Override
	public boolean isRequestBody()
	{	return false;	}

	////获取功能映射
	@Override
	public String mapping()
	{	return RetExchangeCoupon.mapping_;	}
} ////@formatter:on
