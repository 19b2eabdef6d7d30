/*
 * Holds the reply to a request to export users' coupon usage; the reply body carries only a reply
 * code and a reply message. The constructor fills both from a VisitSource by key. Every encode
 * overload funnels into the four-argument encode, taking the visitor or key map from the inherited
 * context when none is given and always passing index 1 and length 1. That method turns the two
 * fields into visitor fragments between an object-begin and an object-end fragment. isRequestBody
 * returns false, so both createResponseBody overloads throw for this class.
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
 * 导出用户卡券使用情况
 */
public class RetExportUserUsageCoupons extends AbstractWebAPIBody ////@formatter:off
{
	////应用ID号
	public final static String appId_ = "40";

	////应用名称
	public final static String appName_ = "bizcoup";

	////功能映射
	public final static String mapping_ = "/api/coupon/exportUserUsageCoupons";

	////标识自身版本
	private static final long serialVersionUID = 1L;

	////应答返回码
	private String retcode;

	////应答返回消息
	private String retmsg;

	////无参构造函数
	public RetExportUserUsageCoupons()
	{
	}

	////构造函数
	public RetExportUserUsageCoupons(VisitSource src, Map<String,SecureKey> securityKeys)
	{
		////检查签名字段
		isEmpty(src.getValue("sign"));

		////解析应答返回码
		this.retcode = src.getValue("retcode");

		////解析应答返回消息
		this.retmsg = src.getValue("retmsg");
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
		// Puts the single given key into a fresh map under its own name, so the four-argument
		// encode receives it instead of the context's key set.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),securityKeys);
	}

	////获取响应对象的编码
	@Override
	public String encode(VisitObject visitor,SecureKey securityKey)
	{
		// Same single-entry map, combined with the visitor the caller passed.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,visitor,securityKeys);
	}

	////获取对象的编码
	public String encode(int index,int length,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// Fields are copied into locals first, so the values handed to onFieldValue are those
		// present when encoding began, whatever the callbacks do to this object.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		// Java evaluates the appended arguments in order, so the visitor sees object begin,
		// retcode as position 1 of 2, retmsg as position 2 of 2, then object end. Each field's
		// begin, value and end fragments stay adjacent in the result.
		return new StringBuffer().append(
		visitor.onObjectBegin(index,length,"RetExportUserUsageCoupons",this)).append(
		visitor.onFieldBegin(1,1,2,"retcode",this)).append(
		visitor.onFieldValue(1,1,2,retcode,this)).append(
		visitor.onFieldEnd(1,1,2,"retcode",this)).append(
		visitor.onFieldBegin(1,2,2,"retmsg",this)).append(
		visitor.onFieldValue(1,2,2,retmsg,this)).append(
		visitor.onFieldEnd(1,2,2,"retmsg",this)).append(
		visitor.onObjectEnd(index,length,"RetExportUserUsageCoupons",this)).toString();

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
		return (T)context.createResponseBody("/api/coupon/exportUserUsageCoupons");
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
		return (T)context.createResponseBody("/api/coupon/exportUserUsageCoupons",bodyName);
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

	////转换成字符串
	@Override
	public String toString()
	{
		// Formats the two fields in encode order; nulls print as null.
		return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
	}

	////获取应用ID号
	@Override
	public String appId()
	{	return RetExportUserUsageCoupons.appId_;	}

	////获取应用名称
	@Override
	public String appName()
	{	return RetExportUserUsageCoupons.appName_;	}

	////获取响应逻辑模式
	@Override
	public int getServerMode()
	{
		// Always 0 for this reply type, regardless of the fields.
		return 0;
	}

	////获取是否是请求消息
	@Override
	public boolean isRequestBody()
	{	return false;	}

	////获取功能映射
	@Override
	public String mapping()
	{	return RetExportUserUsageCoupons.mapping_;	}
} ////@formatter:on
