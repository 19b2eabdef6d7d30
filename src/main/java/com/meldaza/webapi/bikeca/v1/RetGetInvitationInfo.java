/*
 * Holds the reply to an invitation-info lookup as eight string fields. The two-argument
 * constructor reads these fields from a VisitSource, or callers fill them through the setters, and
 * encode writes them back out. Only inviteCode and oppositePhone pass through the key stored under
 * "AES": they are decrypted on read and encrypted on write, while the other six are copied as they
 * stand. Every encode overload ends in the four-argument encode, which drives a VisitObject
 * through a fixed sequence of begin, value and end callbacks and joins the strings those callbacks
 * return.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetInvitationInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bikeca";

	public static final String appId_ = "37";

	/**
	 * Returned by mapping() and handed to the inherited context when a response body is requested.
	 */
	public static final String mapping_ = "/api/bikeca/extra/getInvitationInfo";

	private String retcode;

	private String retmsg;

	private String inviteStatus;

	private String inviteCode;

	private String oppositePhone;

	private String exprRemain;

	private String exprBeginTime;

	private String exprEndTime;

	public RetGetInvitationInfo() {
		super();
	}

	/**
	 * Fills the fields from a parsed source. The key map decides whether the two protected fields
	 * are decrypted; with no entry under "AES" they keep the raw text taken from the source.
	 */
	public RetGetInvitationInfo(VisitSource source, Map<String, SecureKey> sks) {
		super();
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		inviteStatus = source.getValue("inviteStatus");
		String tempStr1 = source.getValue("inviteCode");
		// The lookup uses the exact name "AES", so a map that holds its key under any other name
		// leaves tempStr1 stored exactly as received.
		inviteCode = sks.get("AES") != null ? sks.get("AES").decrypt(tempStr1) : tempStr1;
		String tempStr2 = source.getValue("oppositePhone");
		oppositePhone = sks.get("AES") != null ? sks.get("AES").decrypt(tempStr2) : tempStr2;
		exprRemain = source.getValue("exprRemain");
		exprBeginTime = source.getValue("exprBeginTime");
		exprEndTime = source.getValue("exprEndTime");
	}

	/**
	 * 使用上下文中的VisitObject和密钥编码
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	/**
	 * 使用指定的VisitObject和上下文中的密钥编码
	 */
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * 使用上下文中的VisitObject和指定密钥key编码
	 */
	@Override
	public String encode(SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		// The single key is filed under its own name, so the four-argument encode encrypts only
		// when key.getName() returns "AES". For any other name, inviteCode and oppositePhone are
		// written in the form held in memory.
		sks.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}

	/**
	 * 使用指定的VisitObject和指定密钥key编码
	 */
	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(key.getName(), key);
		return encode(1, 1, vo, sks);
	}

	/**
	 * Appends, in order, the object-begin callback, a begin/value/end triple for each of the eight
	 * fields, and the object-end callback; rank and index reach only the two object callbacks.
	 * Each field call passes 1, the field's position from 1 to 8, and the total 8, so exprRemain
	 * is sent as (1, 6, 8). Reordering the appends reorders the output.
	 */
	public String encode(int rank, int index, VisitObject vo, Map<String, SecureKey> sks) {
		String v1 = this.retcode;

		String v2 = this.retmsg;

		String v3 = this.inviteStatus;

		// Mirrors the constructor's decryption with the same "AES" entry; without that entry both
		// values go out as stored.
		String v4 = sks.get("AES") == null ? this.inviteCode : sks.get("AES").encrypt(this.inviteCode);
		String v5 = sks.get("AES") == null ? this.oppositePhone : sks.get("AES").encrypt(this.oppositePhone);
		String v6 = this.exprRemain;

		String v7 = this.exprBeginTime;

		String v8 = this.exprEndTime;

		StringBuffer strbuf = new StringBuffer();
		strbuf.append(vo.onObjectBegin(rank, index, "RetGetInvitationInfo", this));

		strbuf.append(vo.onFieldBegin(1, 1, 8, "retcode", this));
		strbuf.append(vo.onFieldValue(1, 1, 8, v1, this));
		strbuf.append(vo.onFieldEnd(1, 1, 8, "retcode", this));

		strbuf.append(vo.onFieldBegin(1, 2, 8, "retmsg", this));
		strbuf.append(vo.onFieldValue(1, 2, 8, v2, this));
		strbuf.append(vo.onFieldEnd(1, 2, 8, "retmsg", this));

		strbuf.append(vo.onFieldBegin(1, 3, 8, "inviteStatus", this));
		strbuf.append(vo.onFieldValue(1, 3, 8, v3, this));
		strbuf.append(vo.onFieldEnd(1, 3, 8, "inviteStatus", this));

		strbuf.append(vo.onFieldBegin(1, 4, 8, "inviteCode", this));
		strbuf.append(vo.onFieldValue(1, 4, 8, v4, this));
		strbuf.append(vo.onFieldEnd(1, 4, 8, "inviteCode", this));

		strbuf.append(vo.onFieldBegin(1, 5, 8, "oppositePhone", this));
		strbuf.append(vo.onFieldValue(1, 5, 8, v5, this));
		strbuf.append(vo.onFieldEnd(1, 5, 8, "oppositePhone", this));

		strbuf.append(vo.onFieldBegin(1, 6, 8, "exprRemain", this));
		strbuf.append(vo.onFieldValue(1, 6, 8, v6, this));
		strbuf.append(vo.onFieldEnd(1, 6, 8, "exprRemain", this));

		strbuf.append(vo.onFieldBegin(1, 7, 8, "exprBeginTime", this));
		strbuf.append(vo.onFieldValue(1, 7, 8, v7, this));
		strbuf.append(vo.onFieldEnd(1, 7, 8, "exprBeginTime", this));

		strbuf.append(vo.onFieldBegin(1, 8, 8, "exprEndTime", this));
		strbuf.append(vo.onFieldValue(1, 8, 8, v8, this));
		strbuf.append(vo.onFieldEnd(1, 8, 8, "exprEndTime", this));

		strbuf.append(vo.onObjectEnd(rank, index, "RetGetInvitationInfo", this));
		return strbuf.toString();
	}
	
	/**
	 * With this class's isRequestBody, which returns false, this throws a RuntimeException before
	 * the inherited context is reached.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String merchantNo) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(), merchantNo);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getInviteStatus() {
		return inviteStatus;
	}

	public void setInviteStatus(String inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public String getOppositePhone() {
		return oppositePhone;
	}

	public void setOppositePhone(String oppositePhone) {
		this.oppositePhone = oppositePhone;
	}

	public String getExprRemain() {
		return exprRemain;
	}

	public void setExprRemain(String exprRemain) {
		this.exprRemain = exprRemain;
	}

	public String getExprBeginTime() {
		return exprBeginTime;
	}

	public void setExprBeginTime(String exprBeginTime) {
		this.exprBeginTime = exprBeginTime;
	}

	public String getExprEndTime() {
		return exprEndTime;
	}

	public void setExprEndTime(String exprEndTime) {
		this.exprEndTime = exprEndTime;
	}

	@Override
	public String toString() {
		// Prints the fields as held in memory, so inviteCode and oppositePhone show the output of
		// decrypt when the body was read with an "AES" key.
		return String.format(
				"{retcode:%s,retmsg:%s,inviteStatus:%s,inviteCode:%s,oppositePhone:%s,exprRemain:%s,exprBeginTime:%s,exprEndTime:%s}",
				this.retcode, this.retmsg, this.inviteStatus, this.inviteCode, this.oppositePhone, this.exprRemain,
				this.exprBeginTime, this.exprEndTime);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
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
	public boolean isRequestBody() {
		// Marks this type as a reply, which is what trips the guard in both createResponseBody
		// methods.
		return false;
	}

}
