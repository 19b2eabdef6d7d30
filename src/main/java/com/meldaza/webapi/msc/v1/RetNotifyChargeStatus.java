/*
 * Holds the response to the msc app's charge-status notification, which carries only a return code
 * and a message. An object is either built empty for the setters or read by name from a
 * VisitSource. encode frames the two fields, in that order, between the object begin and end
 * callbacks of a VisitObject. Both createResponseBody forms throw, because isRequestBody returns
 * false.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知服务端扣费情况
 */
public class RetNotifyChargeStatus extends AbstractWebAPIBody
{

	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/notifyChargeStatus";
	public static final String appId_ = "51";

	private static final long serialVersionUID = 1L;

	/**
	 * 返回码
	 */
	private String retcode;

	/**
	 * 返回信息
	 */
	private String message;

	public RetNotifyChargeStatus()
	{

	}

	/**
	 * Reads retcode and message by name from vs. The keys map is not consulted.
	 */
	public RetNotifyChargeStatus(VisitSource vs, Map<String, SecureKey> keys)
	{
		// 获取sign, 结果不使用.
		isEmpty(vs.getValue("sign"));

		// 获取retcode.
		retcode = vs.getValue("retcode");

		// 获取message.
		message = vs.getValue("message");

	}

	/**
	 * Overloads without a VisitObject take the visitor from context, and those without a SecureKey
	 * take context's key map. All of them encode as position 1 of 1.
	 */
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The lone key becomes a one-entry map under its own name for the four-argument encode.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, keys);
	}

	/**
	 * Each field is framed by onFieldBegin, onFieldValue and onFieldEnd with its 1-based position
	 * out of two. index and total reach only the object begin and end calls.
	 */
	public String encode(int index, int total, VisitObject visitObject, Map<String, SecureKey> keys)
	{

		String retcodex = retcode;

		String messagex = message;

		StringBuffer sb = new StringBuffer();
		VisitObject vo = visitObject;
		// 发送结构字段
		sb.append(vo.onObjectBegin(index, total, "RetNotifyChargeStatus", this));
		// 发送retcode字段
		sb.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		sb.append(vo.onFieldValue(1, 1, 2, retcodex, this));
		sb.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		// 发送message字段
		sb.append(vo.onFieldBegin(1, 2, 2, "message", this));
		sb.append(vo.onFieldValue(1, 2, 2, messagex, this));
		sb.append(vo.onFieldEnd(1, 2, 2, "message", this));
		sb.append(vo.onObjectEnd(index, total, "RetNotifyChargeStatus", this));

		return sb.toString();
	}

	/**
	 * isRequestBody returns false here, so this throws a RuntimeException instead of asking
	 * context for a body. The retcode overload below behaves the same way.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String retcode)
	{
		// 抛异常
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retcode);
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}

	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	@Override
	public String toString()
	{
		return String.format("{retcode:%s,message:%s}", retcode, message);
	}


	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	/**
	 * false marks this as a response body, and that is what makes both createResponseBody forms
	 * throw.
	 */
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}
}
