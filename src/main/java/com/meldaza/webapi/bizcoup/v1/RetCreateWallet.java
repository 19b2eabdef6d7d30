/*
 * Carries the reply of the wallet-creation call, which is only a return code and a message. The
 * VisitSource constructor copies both values as read. The four-argument encode writes them as two
 * plain fields between object begin and end events on a VisitObject, and the shorter encode
 * overloads all reach it as position 1 of 1. Neither field is encrypted, so the key map each
 * overload builds or fetches makes no difference to the output.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCreateWallet extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * The same path is also written out literally in both createResponseBody methods, so a change
	 * to the route has to be made in each place.
	 */
	public static final String mapping_ = "/api/coupon/wallet/create";

	private String retcode;
	private String retmsg;

	/**
	 * 当构造方法接收为空的情况下，表示创建一个输出对象
	 *
	 */
	public RetCreateWallet() {
 
	}

	/**
	 * 当接收到请求后，按规范接收参数并填充用于创建响应对象实例
	 *
	 * @param vs 响应报文参数提取器
	 * @param sk_list 安全要素列表 key-安全要素名称，value-具体密钥值
	 */
	public RetCreateWallet(VisitSource vs, Map<String, SecureKey> sk_list) {
		// The sign value is read and handed to the inherited isEmpty check before the two
		// application parameters.
		String __sign = vs.getValue("sign");
		isEmpty(__sign);
		// 应用参数
 		retcode = vs.getValue("retcode");
		// Both values are stored as read; sk_list is accepted but not consulted.
		retmsg = vs.getValue("retmsg");
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，使用访者的安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 */
	@Override
	public String encode() {
		// Encodes this reply as a lone top-level object, using the visitor object and keys held by
		// the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，并通过指定的VisitObject实现打包输出。
	 * 
	 * @param vo 指定VisitObject
	 */
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 * 
	 * @param sk 安全要素
	 */
	@Override
	public String encode(SecureKey sk) {
		// 使用指定的商户安全要素对块数据进行加密
		Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
		// The one-entry map matches the shared encode signature, but nothing in this class reads
		// keys from it.
		sk_list.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sk_list);
	}

	/**
	 * 按规范将响应对象内部参数打包至响应报文输出流，用指定安全要素对 积木盒子对象及业务参数项 及其所有子结构进行加密 实际的打包过程由响应对象中的VisitObject实现
	 * 
	 * @param vo 指定VisitObject
	 * @param sk 安全要素
	 */
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		// 使用指定的商户安全要素对块数据进行加密
		Map<String, SecureKey> sk_list = new HashMap<String, SecureKey>();
		sk_list.put(sk.getName(), sk);
		return encode(1, 1, vo, sk_list);
	}

	/**
	 * 被其他encode方法调用，由应用对象内部实现打包过程
	 *
	 * @param level_idx 层级序号
	 * @param count 参数总数
	 * @param vo VisitObject
	 * @param sk_list 商户安全要素
	 */
	public String encode(int level_idx, int count, VisitObject vo, Map<String, SecureKey> sk_list) {

		// Values are copied unencrypted; sk_list is accepted only to match the signature shared
		// with the other bodies.
		String __retcode = retcode;
		String __retmsg = retmsg;
 
		// 使用StringBuffer打包报文
		StringBuffer buf = new StringBuffer();
		buf.append(vo.onObjectBegin(level_idx, count, "RetCreateWallet", this));

		// In each field event the first argument 1 marks a plain value, followed by the field's
		// position and the total, here 1 and 2 of 2; adding a field means raising the total in
		// every call.
		buf.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 2, __retcode, this));
		buf.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 2, __retmsg, this));
		buf.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));

		buf.append(vo.onObjectEnd(level_idx, count, "RetCreateWallet", this));
		// Returns the joined event strings in call order; the VisitObject decides the actual
		// format.
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody as defined here returns false, so this guard always throws; only a request
		// body may create a response body.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
 
		return context.createResponseBody("/api/coupon/wallet/create");
 
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String access_token) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/coupon/wallet/create", access_token);
	}

	/**
	 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
	 *
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可读取此参数属性用于创建响应对象实例
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 业务应用参数属性构造；SDK应用可调用此方法设置参数属性值，之后用于打包响应报文
	 *
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

 
	@Override
	public String toString() {
		// Prints the two held values directly, in the same order encode writes them.
		return String.format(
				"{retcode:%s,retmsg:%s}",
				retcode,retmsg);
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		// Fixed mode value for this reply; the coupon-list reply reports 3 instead.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

}
