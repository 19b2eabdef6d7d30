/*
 * Holds the reply for the openBizAgree route, which has just a return code and its message. The
 * VisitSource constructor copies both by name, and the four-argument encode streams them through
 * the VisitObject callbacks. The other encode overloads only choose a visitor and key map before
 * delegating. No field is encrypted, so the key map is passed along but never read.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通业务
 */

public class RetOpenBizAgree extends AbstractWebAPIBody {

	/**
	 * Route key returned by mapping(); both createResponseBody methods repeat this literal, so
	 * they must change together.
	 */
	public static final String mapping_ = "/api/bikeca/business/openBizAgree";
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";

	/**
	 * 返回码
	 */
	private String retcode;

	/**
	 * 返回码消息
	 */
	private String retmsg;

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 */
	public RetOpenBizAgree() {
	}

	/**
	 * 构造函数
	 * 
	 * @param visitSource 输入源
	 * @param secureKeys  密钥容器
	 */
	public RetOpenBizAgree(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign value is only handed to the inherited isEmpty and is not stored.
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// secureKeys is never dereferenced in this constructor, so both fields are taken exactly
		// as the source gives them, whatever the map holds.
		retcode = visitSource.getValue("retcode");

		retmsg = visitSource.getValue("retmsg");

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 */
	@Override
	public String encode() {
		// Encodes at level 1, branch 1, with the visitor and key map of the inherited context,
		// which must already be bound.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/*
	 * 
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
	 */
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The key is wrapped in a new map under its own name, but encode never looks keys up, so
		// the key does not change the output.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject,
	 * com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same as encode(SecureKey), but with a caller-chosen visitor in place of the context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/*
	 * 按访问者的格式逐个输出字段
	 */
	public String encode(int level, int branch, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		// Plain copies; there is no encrypted field to transform.
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(level, branch, "RetOpenBizAgree", RetOpenBizAgree.this));

		// Field callbacks take (1, position, 2), where 2 is the field total. A new field needs its
		// own begin, value and end calls, and every 2 must become the new count.
		sb.append(visitor.onFieldBegin(1, 1, 2, "retcode", RetOpenBizAgree.this));
		sb.append(visitor.onFieldValue(1, 1, 2, retcode, RetOpenBizAgree.this));
		sb.append(visitor.onFieldEnd(1, 1, 2, "retcode", RetOpenBizAgree.this));

		sb.append(visitor.onFieldBegin(1, 2, 2, "retmsg", RetOpenBizAgree.this));
		sb.append(visitor.onFieldValue(1, 2, 2, retmsg, RetOpenBizAgree.this));
		sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg", RetOpenBizAgree.this));

		// Closes with the caller's level and branch; the callbacks' strings are joined in call
		// order.
		sb.append(visitor.onObjectEnd(level, branch, "RetOpenBizAgree", RetOpenBizAgree.this));

		return sb.toString();
	}

	/**
	 * 判断当前WebAPIBody对象是不是请求对象
	 * 
	 */
	public boolean isRequestBody() {
		// Fixed to false, so this class acts as a response body and createResponseBody always
		// throws.
		return false;
	}

	/**
	 * 使用已绑定的上下文创建应答WebAPIBody对象
	 * 
	 * @return WebAPIBody 构造出来的WebAPIBody对象
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// With isRequestBody false, this throws a RuntimeException before the context is used; the
		// serviceId overload behaves the same way.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody("/api/bikeca/business/openBizAgree");
	}

	/**
	 * 使用已绑定的上下文创建应答WebAPIBody对象
	 * 
	 * @param serviceId 服务
	 * @return WebAPIBody 构造出来的WebAPIBody对象
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String serviceId) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody("/api/bikeca/business/openBizAgree", serviceId);
	}

	/**
	 * @see /api/bikeca/business/openBizAgree
	 */
	public String mapping() {
		return mapping_;
	}

	/**
	 * 获取服务器模式
	 * 
	 * @return 服务器模式
	 */
	public int getServerMode() {
		return 0;
	}

	/**
	 * @see bikeca
	 */
	public String appName() {
		return appName_;
	}

	/**
	 * @see 37
	 */
	public String appId() {
		return appId_;
	}

	/**
	 * 返回码
	 */
	public java.lang.String getRetcode() {
		return this.retcode;
	}

	/**
	 * 返回码
	 */
	public void setRetcode(java.lang.String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 返回码消息
	 */
	public java.lang.String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * 返回码消息
	 */
	public void setRetmsg(java.lang.String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * 返回RetOpenBizAgree对象的字符串表示法
	 * 
	 * @return 字符串表示法
	 */
	public String toString() {
		// Prints both fields as held; a null value prints as "null".
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
	}

}
