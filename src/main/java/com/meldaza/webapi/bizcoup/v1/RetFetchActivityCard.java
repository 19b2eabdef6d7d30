/*
 * Carries the reply to fetching an activity card: a reply code, a reply message, a refresh-time
 * string and a list of QuestionDetail entries. The VisitSource constructor reads the three strings
 * by key and builds one QuestionDetail per nested source under "data", passing the same key map
 * down. Every encode overload ends in the four-argument encode. That method emits the three string
 * fields, then the list field, with each entry encoded by its own encode using its position in the
 * list, the same visitor and the same key map. isRequestBody returns false, so both
 * createResponseBody overloads throw for this class.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.QuestionDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取活动卡片
 */
public class RetFetchActivityCard extends AbstractWebAPIBody ////@formatter:off
{
	////应用ID号
	public final static String appId_ = "40";

	////应用名称
	public final static String appName_ = "bizcoup";

	////功能映射
	public final static String mapping_ = "/api/coupon/activity/fetchActivityCard";

	////标识自身版本
	private static final long serialVersionUID = 1L;

	////应答返回码
	private String retcode;

	////应答返回消息
	private String retmsg;

	/**
	 * Refresh time, kept as the raw string from the "activityRefreshTime" key; it is field 3 of 4
	 * when encoded.
	 */
	private String activityRefreshTime;

	/**
	 * Starts as an empty list, so the no-argument constructor, or a source with no nested "data"
	 * entries, leaves it empty. The constructor and addData only ever append to it.
	 */
	private List<QuestionDetail> data = new ArrayList<QuestionDetail>();

	////无参构造函数
	public RetFetchActivityCard()
	{
	}

	////构造函数
	public RetFetchActivityCard(VisitSource src, Map<String,SecureKey> securityKeys)
	{
		////检查签名字段
		isEmpty(src.getValue("sign"));

		////解析应答返回码
		this.retcode = src.getValue("retcode");

		////解析应答返回消息
		this.retmsg = src.getValue("retmsg");

		// Read with no default or parsing, so the field holds exactly what getValue returns for
		// the key.
		this.activityRefreshTime = src.getValue("activityRefreshTime");

		////解析列表字段
		for(VisitSource nested : src.getNestVisitSources("data"))
			this.data.add(new QuestionDetail(nested,securityKeys));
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
		// Wraps the single key in a one-entry map keyed by its name. That map is what reaches each
		// QuestionDetail's encode below, instead of the context's key set.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,context.getVisitPair().getVisitorObject(),securityKeys);
	}

	////获取响应对象的编码
	@Override
	public String encode(VisitObject visitor,SecureKey securityKey)
	{
		// Same one-entry map, paired with the caller's visitor.
		Map<String,SecureKey> securityKeys = new HashMap<String,SecureKey>();
		securityKeys.put(securityKey.getName(), securityKey);

		////构造并返回编码
		return this.encode(1,1,visitor,securityKeys);
	}

	////获取对象的编码
	public String encode(int index,int length,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// Scalar fields are read into locals before any callback runs; the list is read from the
		// field as it is looped over.
		String retcode = this.retcode;

		String retmsg = this.retmsg;

		String activityRefreshTime = this.activityRefreshTime;

		// An explicit buffer is used because the list needs a loop between its begin and end
		// fragments. The string fields pass 1 as the first argument, while "data", as field 4 of
		// 4, passes 2. Each entry is encoded with ii counting from 1 and jj equal to the list
		// size, so three entries are encoded as (1,3), (2,3) and (3,3), and their fragments sit
		// between data's begin and end fragments.
		StringBuffer buffer = new StringBuffer();

		////编码当前消息
		buffer.append(visitor.onObjectBegin(index,length,"RetFetchActivityCard",this));

		////编码给定字段的前缀
		buffer.append(visitor.onFieldBegin(1,1,4,"retcode",this));

		////编码给定字段的内容
		buffer.append(visitor.onFieldValue(1,1,4,retcode,this));

		////编码给定字段的后缀
		buffer.append(visitor.onFieldEnd(1,1,4,"retcode",this));

		////编码给定字段的前缀
		buffer.append(visitor.onFieldBegin(1,2,4,"retmsg",this));

		////编码给定字段的内容
		buffer.append(visitor.onFieldValue(1,2,4,retmsg,this));

		////编码给定字段的后缀
		buffer.append(visitor.onFieldEnd(1,2,4,"retmsg",this));

		////编码给定字段的前缀
		buffer.append(visitor.onFieldBegin(1,3,4,"activityRefreshTime",this));

		////编码给定字段的内容
		buffer.append(visitor.onFieldValue(1,3,4,activityRefreshTime,this));

		////编码给定字段的后缀
		buffer.append(visitor.onFieldEnd(1,3,4,"activityRefreshTime",this));

		////编码给定字段的前缀
		buffer.append(visitor.onFieldBegin(2,4,4,"data",this));
		{
			////列表元素的序号与总数
			int ii = 1,jj = this.data.size();

			if(this.data != null)
			{
				////编码列表字段的内容
				for(QuestionDetail scoped : this.data)
					buffer.append(scoped.encode(ii++,jj,visitor,secureKeys));
			}
		}

		////编码给定字段的后缀
		buffer.append(visitor.onFieldEnd(2,4,4,"data",this));

		////编码当前消息
		buffer.append(visitor.onObjectEnd(index,length,"RetFetchActivityCard",this));

		// The result is the fragments joined in call order; with an empty list, data's begin and
		// end fragments sit next to each other.
		return buffer.toString();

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
		return (T)context.createResponseBody("/api/coupon/activity/fetchActivityCard");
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
		return (T)context.createResponseBody("/api/coupon/activity/fetchActivityCard",bodyName);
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
	public String getActivityRefreshTime()
	{
		return this.activityRefreshTime;
	}

	////设定
	public void setActivityRefreshTime(String activityRefreshTime)
	{
		this.activityRefreshTime = activityRefreshTime;
	}

	////增加
	public void addData(QuestionDetail data)
	{
		// Appends to the end, so the new entry is encoded after the existing ones and receives the
		// next position number.
		this.data.add(data);
	}

	////获取
	public List<QuestionDetail> getData()
	{
		// Returns the live list rather than a copy, so changes made through it appear in later
		// encode and toString calls.
		return this.data;
	}

	////转换成字符串
	@Override
	public String toString()
	{
		// The list is formatted through its own toString, so each entry renders however
		// QuestionDetail defines it.
		return String.format("{retcode:%s,retmsg:%s,activityRefreshTime:%s,data:%s}",this.retcode,this.retmsg,this.activityRefreshTime,this.data);
	}

	////获取应用ID号
	@Override
	public String appId()
	{	return RetFetchActivityCard.appId_;	}

	////获取应用名称
	@Override
	public String appName()
	{	return RetFetchActivityCard.appName_;	}

	////获取响应逻辑模式
	@Override
	public int getServerMode()
	{
		// Fixed at 0 for this reply type.
		return 0;
	}

	////获取是否是请求消息
	@Override
	public boolean isRequestBody()
	{	return false;	}

	////获取功能映射
	@Override
	public String mapping()
	{	return RetFetchActivityCard.mapping_;	}
} ////@formatter:on
