/*
 * Holds the reply giving how many people have scratched an activity card: a reply code, a reply
 * message and a count. The constructor reads all three by key from a VisitSource without parsing
 * any of them. The four short encode overloads supply the visitor or key map from the inherited
 * context when it is missing and pass index 1 and length 1 to the four-argument encode. That
 * method turns the three fields into visitor fragments in fixed order between object-begin and
 * object-end fragments. isRequestBody returns false, so both createResponseBody overloads throw
 * for this class.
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
 * 获取活动刮卡的刮卡人数
 */
public class RetFinishCount extends AbstractWebAPIBody ////@formatter:off
{
	////应用ID号
	public final static String appId_ = "40";

	////应用名称
	public final static String appName_ = "bizcoup";

	////功能映射
	public final static String mapping_ = "/api/coupon/activity/finishCount";

	////标识自身版本
	private static final long serialVersionUID = 1L;

	////应答返回码
	private String retcode;

	////应答返回消息
	private String retmsg;

	/**
	 * The count stays a string exactly as read; it is never parsed as a number here, so
	 * non-numeric or empty text passes through unchanged.
	 */
	private String count;

	////无参构造函数
	public RetFinishCount()
	{
	}

	////构造函数
	public RetFinishCount(VisitSource src, Map<String,SecureKey> securityKeys)
	{
		////检查签名字段
		isEmpty(src.getValue("sign"));

		////解析应答返回码
		this.retcode = src.getValue("retcode");

		////解析应答返回消息
		this.retmsg = src.getValue("retmsg");

		// Whatever getValue returns for "count" is stored as is, with no default when the key is
		// absent.
		this.count = src.getValue("count");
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
		// Wraps the single key in a one-entry map keyed by its name, to take the place of the
		// context's key set in the four-argument encode.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),securityKeys);
	}

	////获取响应对象的编码
	@Override
	public String encode(VisitObject visitor,SecureKey securityKey)
	{
		// Same one-entry map, used together with the caller's visitor.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,visitor,securityKeys);
	}

	////获取对象的编码
	public String encode(int index,int length,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// Fields are copied into locals before the callbacks start, so the value fragments reflect
		// the state at the start of encoding.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		// count is copied like the others; it is passed to onFieldValue as the original string,
		// not as a number.
		String count = this.count;

		// Callbacks run left to right: object begin, then begin/value/end for retcode (1,1,3),
		// retmsg (1,2,3) and count (1,3,3), then object end. The middle number is the field's
		// 1-based position and the last is the total of three.
		return new StringBuffer().append(
		visitor.onObjectBegin(index,length,"RetFinishCount",this)).append(
		visitor.onFieldBegin(1,1,3,"retcode",this)).append(
		visitor.onFieldValue(1,1,3,retcode,this)).append(
		visitor.onFieldEnd(1,1,3,"retcode",this)).append(
		visitor.onFieldBegin(1,2,3,"retmsg",this)).append(
		visitor.onFieldValue(1,2,3,retmsg,this)).append(
		visitor.onFieldEnd(1,2,3,"retmsg",this)).append(
		visitor.onFieldBegin(1,3,3,"count",this)).append(
		visitor.onFieldValue(1,3,3,count,this)).append(
		visitor.onFieldEnd(1,3,3,"count",this)).append(
		visitor.onObjectEnd(index,length,"RetFinishCount",this)).toString();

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
		return (T)context.createResponseBody("/api/coupon/activity/finishCount");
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
		return (T)context.createResponseBody("/api/coupon/activity/finishCount",bodyName);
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
	public String getCount()
	{
		return this.count;
	}

	////设定
	public void setCount(String count)
	{
		// Accepts any string, since no numeric check is made on set.
		this.count = count;
	}

	////转换成字符串
	@Override
	public String toString()
	{
		// Formats the three fields in encode order; a null field prints as null.
		return String.format("{retcode:%s,retmsg:%s,count:%s}",this.retcode,this.retmsg,this.count);
	}

	////获取应用ID号
	@Override
	public String appId()
	{	return RetFinishCount.appId_;	}

	////获取应用名称
	@Override
	public String appName()
	{	return RetFinishCount.appName_;	}

	////获取响应逻辑模式
	@Override
	public int getServerMode()
	{
		// Fixed at 0 for this reply type, independent of the count or any other field.
		return 0;
	}

	////获取是否是请求消息
	@Override
	public boolean isRequestBody()
	{	return false;	}

	////获取功能映射
	@Override
	public String mapping()
	{	return RetFinishCount.mapping_;	}
} ////@formatter:on
