/*
 * Holds the reply for the inviteExpr route as nine string fields, three of which (bizStatus,
 * inviteCode, oppositePhone) are marked AES. The VisitSource constructor reads each field by name
 * and decrypts the AES ones when the key map has an "AES" entry. The four-argument encode reverses
 * this: it encrypts the same three fields with that key and streams all nine through the
 * VisitObject callbacks in a fixed order. The four shorter encode overloads only pick the visitor
 * and key map, either from the bound context or from a single key, and then delegate. Because
 * isRequestBody is false, both createResponseBody methods throw instead of building anything.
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
 * 推荐方查看自己的赠送体验期情况
 */

public class RetInviteExpr extends AbstractWebAPIBody {

	/**
	 * Route key returned by mapping(); both createResponseBody methods repeat the same literal, so
	 * the three must be kept equal.
	 */
	public static final String mapping_ = "/api/bikeca/extra/inviteExpr";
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
	 * [AES] 业务状态
	 */
	private String bizStatus;

	/**
	 * 推荐状态
	 */
	private String inviteStatus;

	/**
	 * [AES] 推荐码
	 */
	private String inviteCode;

	/**
	 * [AES] 对方电话
	 */
	private String oppositePhone;

	/**
	 * 体验期剩余
	 */
	private String exprRemain;

	/**
	 * 体验期开始时间
	 */
	private String exprBeginTime;

	/**
	 * 体验期结束时间
	 */
	private String exprEndTime;

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 */
	public RetInviteExpr() {
	}

	/**
	 * 构造函数
	 * 
	 * @param visitSource 输入源
	 * @param secureKeys  密钥容器
	 */
	public RetInviteExpr(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The sign value is only handed to the inherited isEmpty and is not kept in any field.
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		retcode = visitSource.getValue("retcode");

		retmsg = visitSource.getValue("retmsg");

		// Decryption happens only when the map holds a key under the exact name "AES". With no
		// such entry the raw source value is stored as it arrived. The map is dereferenced for
		// each AES field, so secureKeys must not be null.
		bizStatus = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("bizStatus"))
				: visitSource.getValue("bizStatus");

		// Not marked AES, so it is read as plain text even when a key is present.
		inviteStatus = visitSource.getValue("inviteStatus");

		inviteCode = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(visitSource.getValue("inviteCode"))
				: visitSource.getValue("inviteCode");

		oppositePhone = secureKeys.get("AES") != null
				? secureKeys.get("AES").decrypt(visitSource.getValue("oppositePhone"))
				: visitSource.getValue("oppositePhone");

		exprRemain = visitSource.getValue("exprRemain");

		exprBeginTime = visitSource.getValue("exprBeginTime");

		exprEndTime = visitSource.getValue("exprEndTime");

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 */
	@Override
	public String encode() {
		// Encodes at level 1, branch 1, using the visitor object and the whole key map of the
		// inherited context, so that context must already be bound.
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
		// Same as encode(), but with a caller-chosen visitor; keys still come from the context.
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The single key goes into a fresh map under its own name. The AES fields are therefore
		// encrypted only if secureKey.getName() returns "AES". Any other name makes the lookup in
		// encode miss, and those fields go out as stored.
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
		// Same wrapping as encode(SecureKey), but with a caller-chosen visitor instead of the
		// context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/*
	 * 按访问者的格式逐个输出字段,AES字段在有密钥时加密
	 */
	public String encode(int level, int branch, VisitObject visitor, Map<String, SecureKey> secureKeys) {

		// Locals shadow the fields, so the encrypted forms built below never overwrite the stored
		// plain values and the object is unchanged by encoding.
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		// Mirrors the constructor. With an "AES" key, bizStatus, inviteCode and oppositePhone are
		// encrypted, so an object decoded with that key encodes back to ciphertext. Without the
		// key they are sent as held.
		String bizStatus = secureKeys.get("AES") == null ? this.bizStatus : secureKeys.get("AES").encrypt(this.bizStatus);

		String inviteStatus = this.inviteStatus;

		String inviteCode = secureKeys.get("AES") == null ? this.inviteCode : secureKeys.get("AES").encrypt(this.inviteCode);

		String oppositePhone = secureKeys.get("AES") == null ? this.oppositePhone
				: secureKeys.get("AES").encrypt(this.oppositePhone);

		String exprRemain = this.exprRemain;

		String exprBeginTime = this.exprBeginTime;

		String exprEndTime = this.exprEndTime;

		StringBuffer sb = new StringBuffer();

		// The object begin and end callbacks get the caller's level and branch. Every field
		// callback instead gets the fixed triple (1, position, 9), where position runs 1 to 9 in
		// declaration order and 9 is the field total. Adding or removing a field means renumbering
		// the calls below and changing every 9.
		sb.append(visitor.onObjectBegin(level, branch, "RetInviteExpr", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 1, 9, "retcode", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 1, 9, retcode, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 1, 9, "retcode", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 2, 9, "retmsg", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 2, 9, retmsg, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 2, 9, "retmsg", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 3, 9, "bizStatus", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 3, 9, bizStatus, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 3, 9, "bizStatus", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 4, 9, "inviteStatus", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 4, 9, inviteStatus, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 4, 9, "inviteStatus", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 5, 9, "inviteCode", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 5, 9, inviteCode, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 5, 9, "inviteCode", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 6, 9, "oppositePhone", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 6, 9, oppositePhone, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 6, 9, "oppositePhone", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 7, 9, "exprRemain", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 7, 9, exprRemain, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 7, 9, "exprRemain", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 8, 9, "exprBeginTime", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 8, 9, exprBeginTime, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 8, 9, "exprBeginTime", RetInviteExpr.this));

		sb.append(visitor.onFieldBegin(1, 9, 9, "exprEndTime", RetInviteExpr.this));
		sb.append(visitor.onFieldValue(1, 9, 9, exprEndTime, RetInviteExpr.this));
		sb.append(visitor.onFieldEnd(1, 9, 9, "exprEndTime", RetInviteExpr.this));

		// Closes with the same level and branch as onObjectBegin. The result is the callbacks'
		// strings joined in call order.
		sb.append(visitor.onObjectEnd(level, branch, "RetInviteExpr", RetInviteExpr.this));

		return sb.toString();
	}

	/**
	 * 判断当前WebAPIBody对象是不是请求对象
	 * 
	 */
	public boolean isRequestBody() {
		// Fixed to false, which marks this as a response body and makes both createResponseBody
		// overloads below throw.
		return false;
	}

	/**
	 * 使用已绑定的上下文创建应答WebAPIBody对象
	 * 
	 * @return WebAPIBody 构造出来的WebAPIBody对象
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so this throws a RuntimeException on every call and
		// the context is never reached.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody("/api/bikeca/extra/inviteExpr");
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
		return (T) context.createResponseBody("/api/bikeca/extra/inviteExpr", serviceId);
	}

	/**
	 * @see /api/bikeca/extra/inviteExpr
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
		// Constant 0, independent of any field value.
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
	 * [AES] 业务状态
	 */
	public java.lang.String getBizStatus() {
		// Returns what the constructor or setter stored: decrypted text if an "AES" key was
		// present at decoding, otherwise the value as received.
		return this.bizStatus;
	}

	/**
	 * [AES] 业务状态
	 */
	public void setBizStatus(java.lang.String bizStatus) {
		// Expects plain text, because encode encrypts this field itself; an already encrypted
		// value would be encrypted a second time.
		this.bizStatus = bizStatus;
	}

	/**
	 * 推荐状态
	 */
	public java.lang.String getInviteStatus() {
		return this.inviteStatus;
	}

	/**
	 * 推荐状态
	 */
	public void setInviteStatus(java.lang.String inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	/**
	 * [AES] 推荐码
	 */
	public java.lang.String getInviteCode() {
		return this.inviteCode;
	}

	/**
	 * [AES] 推荐码
	 */
	public void setInviteCode(java.lang.String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * [AES] 对方电话
	 */
	public java.lang.String getOppositePhone() {
		return this.oppositePhone;
	}

	/**
	 * [AES] 对方电话
	 */
	public void setOppositePhone(java.lang.String oppositePhone) {
		this.oppositePhone = oppositePhone;
	}

	/**
	 * 体验期剩余
	 */
	public java.lang.String getExprRemain() {
		return this.exprRemain;
	}

	/**
	 * 体验期剩余
	 */
	public void setExprRemain(java.lang.String exprRemain) {
		this.exprRemain = exprRemain;
	}

	/**
	 * 体验期开始时间
	 */
	public java.lang.String getExprBeginTime() {
		return this.exprBeginTime;
	}

	/**
	 * 体验期开始时间
	 */
	public void setExprBeginTime(java.lang.String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}

	/**
	 * 体验期结束时间
	 */
	public java.lang.String getExprEndTime() {
		return this.exprEndTime;
	}

	/**
	 * 体验期结束时间
	 */
	public void setExprEndTime(java.lang.String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}

	/**
	 * 返回RetInviteExpr对象的字符串表示法
	 * 
	 * @return 字符串表示法
	 */
	public String toString() {
		// Prints the fields as held in memory, so the three AES fields appear without passing
		// through any key. A null field prints as "null".
		return String.format(
				"{retcode:%s,retmsg:%s,bizStatus:%s,inviteStatus:%s,inviteCode:%s,oppositePhone:%s,exprRemain:%s,exprBeginTime:%s,exprEndTime:%s}",
				this.retcode, this.retmsg, this.bizStatus, this.inviteStatus, this.inviteCode, this.oppositePhone,
				this.exprRemain, this.exprBeginTime, this.exprEndTime);
	}

}
