/*
 * Holds the return code and message of the reply to the activity points exchange call. The
 * decoding constructor fills both fields by name from a VisitSource. Encoding streams them back
 * through a VisitObject. The short encode overloads borrow the visitor, the key map or both from
 * the inherited context, then delegate to the four-argument form with seq and count of 1. The
 * other methods return the fixed app id, app name and mapping path, plus the stored field values.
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
 * 服务响应Body：业务券 活动兑换积分 
 * 所属应用：bizcoup[] 
 */
public class RetActivityPoints extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	/**
	 * Constants served by appId, appName and mapping; mapping_ is also the path passed to
	 * context.createResponseBody.
	 */
	public final static String mapping_ = "/api/coupon/business/activityPoints";

	/** 返回码 */
	private String retcode;

	/** 返回信息 */
	private String retmsg;

	public RetActivityPoints() {
	}

	/**
	 * 解码构造函数
	 */
	public RetActivityPoints(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// 签名字段仅读取，不做校验
		isEmpty(visitSource.getValue("sign"));

		// A key missing from the source leaves the field with whatever getValue returns for it;
		// nothing here replaces it.
		this.retcode = visitSource.getValue("retcode");// java.lang.String
		this.retmsg = visitSource.getValue("retmsg");// java.lang.String

	}

	/**
	 * 编码函数
	 */
	public String encode() {
		// Relies on the inherited context for both the visitor and the key map, so that context
		// has to be set up first.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 编码函数
	 */
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * 编码函数
	 */
	public String encode(SecureKey secureKey) {
		// Puts the one key into a fresh map under its own name; passing null throws
		// NullPointerException at getName.
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/**
	 * 编码函数
	 */
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * 编码函数
	 */
	public String encode(int seq, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// Fragments are appended in call order: object begin, then begin, value and end for
		// retcode and then for retmsg, then object end. The middle two field-callback arguments
		// count positions, with retcode passing 1 of 2 and retmsg passing 2 of 2.
		StringBuffer buffer = new StringBuffer();

		// 备份 value
		String localRetcode = retcode;
		// 备份 value
		String localRetmsg = retmsg;

		// 编码：对象开始
		buffer.append(visitor.onObjectBegin(seq, count, RetActivityPoints.class.getSimpleName(), this));

		// 编码：字段开始 retcode
		buffer.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		// 编码：字段值 retcode
		buffer.append(visitor.onFieldValue(1, 1, 2, localRetcode, this));
		// 编码：字段结束 retcode
		buffer.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));

		// 编码：字段开始 retmsg
		buffer.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		// 编码：字段值 retmsg
		buffer.append(visitor.onFieldValue(1, 2, 2, localRetmsg, this));
		// 编码：字段结束 retmsg
		buffer.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));

		// 编码：对象结束
		buffer.append(visitor.onObjectEnd(seq, count, RetActivityPoints.class.getSimpleName(), this));

		return buffer.toString();
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false here, this check always throws, and the context is
		// never asked for a response body.
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T) context.createResponseBody(this.mapping());
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mappingName) {
		if (false == this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(this.mapping(), mappingName);
	}

	/**
	 * 返回码
	 */
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * 返回码
	 */
	@Override
	public void setRetcode(String v) {
		this.retcode = v;
	}

	/**
	 * 返回信息
	 */
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * 返回信息
	 */
	@Override
	public void setRetmsg(String v) {
		this.retmsg = v;
	}

	/** 
	* 转换成字符串
	* @return {retcode:返回码 ;retmsg:返回信息 }
	* */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", retcode, retmsg);
	}

	/** 
	* 返回本响应所属的应用ID
	* @return <pre>{@code 40}</pre>
	* */
	public String appId() {
		return appId_;
	}

	/** 
	* 返回本响应所属的应用名称
	* @return <pre>{@code bizcoup}</pre>
	* */
	public String appName() {
		return appName_;
	}

	/** 
	* 返回这个响应Body需要的最小服务模式
	* @return 最小服务模式
	* */
	public int getServerMode() {
		return 0;
	}

	/** 
	* 返回是否请求Body
	* @return true请求Body，false响应Body
	* */
	public boolean isRequestBody() {
		return false;
	}

	/** mappingName:/api/coupon/business/activityPoints */
	public String mapping() {
		return mapping_;
	}

}
