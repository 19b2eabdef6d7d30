/*
 * Holds the reply for the overNight route: a return code, its message and a request status. The
 * VisitSource constructor reads each field by name with no decryption. The four-argument encode
 * streams the fields through the VisitObject callbacks in the order retcode, retmsg, reqStatus,
 * and the other encode overloads only choose a visitor and key map before delegating. Since no
 * field is marked AES, the key map is passed along but never consulted. isRequestBody is false, so
 * the createResponseBody methods throw rather than build a body.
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
 * 夜间续骑
 */

public class RetOverNight extends AbstractWebAPIBody {

	/**
	 * Route key returned by mapping(); the createResponseBody methods repeat the literal, so the
	 * three must stay equal.
	 */
	public static final String mapping_ = "/api/bikeca/business/overNight";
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

	/**
	 * 请求状态
	 */
	private String reqStatus;

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 */
	public RetOverNight() {
	}

	/**
	 * 构造函数
	 * 
	 * @param visitSource 输入源
	 * @param secureKeys  密钥容器
	 */
	public RetOverNight(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign value is only handed to the inherited isEmpty and is not stored.
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		retcode = visitSource.getValue("retcode");

		retmsg = visitSource.getValue("retmsg");

		// Read as plain text; secureKeys is never dereferenced in this constructor.
		reqStatus = visitSource.getValue("reqStatus");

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
		// Same as encode(), but with a caller-chosen visitor; the context keys are passed on
		// without being used.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The key is wrapped in a new map under its own name. Since encode never looks keys up,
		// the key has no effect on the output.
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

		// Plain copies of the three fields; nothing is encrypted.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String reqStatus = this.reqStatus;

		StringBuffer sb = new StringBuffer();

		sb.append(visitor.onObjectBegin(level, branch, "RetOverNight", RetOverNight.this));

		// Field callbacks take (1, position, 3), where 3 is the field total, so reqStatus is
		// position 3 of 3. A new field needs its own begin, value and end calls, plus every 3
		// changed to the new count.
		sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", RetOverNight.this));
		sb.append(visitor.onFieldValue(1, 1, 3, retcode, RetOverNight.this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "retcode", RetOverNight.this));

		sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", RetOverNight.this));
		sb.append(visitor.onFieldValue(1, 2, 3, retmsg, RetOverNight.this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "retmsg", RetOverNight.this));

		sb.append(visitor.onFieldBegin(1, 3, 3, "reqStatus", RetOverNight.this));
		sb.append(visitor.onFieldValue(1, 3, 3, reqStatus, RetOverNight.this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "reqStatus", RetOverNight.this));

		// Closes with the caller's level and branch; the callbacks' strings are joined in call
		// order.
		sb.append(visitor.onObjectEnd(level, branch, "RetOverNight", RetOverNight.this));

		return sb.toString();
	}

	/**
	 * 判断当前WebAPIBody对象是不是请求对象
	 * 
	 */
	public boolean isRequestBody() {
		// Fixed to false, so this class acts as a response body.
		return false;
	}

	/**
	 * 使用已绑定的上下文创建应答WebAPIBody对象
	 * 
	 * @return WebAPIBody 构造出来的WebAPIBody对象
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody is false, this throws a RuntimeException on every call; the
		// serviceId overload behaves the same way.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody("/api/bikeca/business/overNight");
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
		return (T) context.createResponseBody("/api/bikeca/business/overNight", serviceId);
	}

	/**
	 * @see /api/bikeca/business/overNight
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
	 * 请求状态
	 */
	public java.lang.String getReqStatus() {
		// Returns reqStatus as read from the source or last set.
		return this.reqStatus;
	}

	/**
	 * 请求状态
	 */
	public void setReqStatus(java.lang.String reqStatus) {
		this.reqStatus = reqStatus;
	}

	/**
	 * 返回RetOverNight对象的字符串表示法
	 * 
	 * @return 字符串表示法
	 */
	public String toString() {
		// Prints the three fields as held; a null prints as "null".
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s}", this.retcode, this.retmsg, this.reqStatus);
	}

}
