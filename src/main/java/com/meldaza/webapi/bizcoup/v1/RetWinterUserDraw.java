/*
 * Models the reply to a winter draw call: return code, message, the drawn card's number and name,
 * and a remaining-times value, each as a string. The VisitSource constructor copies each value by
 * name. The encode overloads add defaults and delegate to encode(nest, seq, vo, sks), which emits
 * the five fields in declaration order through VisitObject callbacks and concatenates the results.
 * Since the class declares itself a response body, createResponseBody always reaches its
 * exception.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes" })
public class RetWinterUserDraw extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	// Route that mapping() reports and that createResponseBody would use as the context lookup
	// key.
	public final static String mapping_ = "/api/coupon/activity/winterUserDraw";

	private String retcode;
	private String retmsg;
	private String cardNo;
	private String cardName;
	// Held as received text even though it reads like a count; nothing here converts or bounds it.
	private String remaindTimes;

	public RetWinterUserDraw()
	{
	}

	// Pulls all five values from vs under keys identical to the field names; a renamed field
	// silently reads a different key.
	public RetWinterUserDraw(VisitSource vs, Map<String, SecureKey> sks)
	{
		isEmpty(vs.getValue("sign"));

		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.cardNo = vs.getValue("cardNo");
		this.cardName = vs.getValue("cardName");
		this.remaindTimes = vs.getValue("remaindTimes");

	}

	@Override
	public String encode()
	{
		// Supplies nest = 1, seq = 1 and the context's visitor and key map; this.context has to be
		// non-null.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk)
	{
		// A single key becomes a one-entry map keyed by its own name, the shape the four-argument
		// encode expects.
		Map<String, SecureKey> sks = new HashMap<>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), sks);
	}

	@Override
	public String encode(VisitObject vo, SecureKey sk)
	{
		Map<String, SecureKey> sks = new HashMap<>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vo, sks);
	}

	// Appends onObjectBegin, five begin/value/end triples and onObjectEnd, in that order. Every
	// field call has the form (1, position, 5); cardName, for instance, is (1, 4, 5). The caller's
	// nest and seq appear only in the object begin and end calls. Inserting a field requires
	// renumbering the positions after it and changing every total from 5.
	public String encode(int nest, int seq, VisitObject vo, Map<String, SecureKey> sks)
	{
		// Values are captured once, so visitor callbacks that call setters cannot change the
		// output midway.
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String cardNo = this.cardNo;
		final String cardName = this.cardName;
		final String remaindTimes = this.remaindTimes;

		StringBuffer __ret = new StringBuffer();

		__ret.append(vo.onObjectBegin(nest, seq, "RetWinterUserDraw", this));

		__ret.append(vo.onFieldBegin(1, 1, 5, "retcode", this));
		__ret.append(vo.onFieldValue(1, 1, 5, retcode, this));
		__ret.append(vo.onFieldEnd(1, 1, 5, "retcode", this));
		__ret.append(vo.onFieldBegin(1, 2, 5, "retmsg", this));
		__ret.append(vo.onFieldValue(1, 2, 5, retmsg, this));
		__ret.append(vo.onFieldEnd(1, 2, 5, "retmsg", this));
		__ret.append(vo.onFieldBegin(1, 3, 5, "cardNo", this));
		__ret.append(vo.onFieldValue(1, 3, 5, cardNo, this));
		__ret.append(vo.onFieldEnd(1, 3, 5, "cardNo", this));
		__ret.append(vo.onFieldBegin(1, 4, 5, "cardName", this));
		__ret.append(vo.onFieldValue(1, 4, 5, cardName, this));
		__ret.append(vo.onFieldEnd(1, 4, 5, "cardName", this));
		__ret.append(vo.onFieldBegin(1, 5, 5, "remaindTimes", this));
		__ret.append(vo.onFieldValue(1, 5, 5, remaindTimes, this));
		__ret.append(vo.onFieldEnd(1, 5, 5, "remaindTimes", this));

		__ret.append(vo.onObjectEnd(nest, seq, "RetWinterUserDraw", this));

		return __ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() is false in this class, so the branch is never taken here and a
		// RuntimeException is thrown.
		if (isRequestBody())
			return this.context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data)
	{
		if (isRequestBody())
			return this.context.createResponseBody(mapping_, data);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getRetcode()
	{
		return this.retcode;
	}

	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String getCardNo()
	{
		return this.cardNo;
	}

	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}

	public String getCardName()
	{
		return this.cardName;
	}

	public void setCardName(String cardName)
	{
		this.cardName = cardName;
	}

	public String getRemaindTimes()
	{
		return this.remaindTimes;
	}

	public void setRemaindTimes(String remaindTimes)
	{
		this.remaindTimes = remaindTimes;
	}

	// Fields are printed unquoted: a null shows as null, and a comma inside cardName cannot be
	// told apart from a separator.
	@Override
	public String toString()
	{
		//@formatter:off
		return String.format(
			  "{retcode:%s," +
			   "retmsg:%s," +
			   "cardNo:%s," +
			   "cardName:%s," +
			   "remaindTimes:%s}",
			  
			  this.retcode,
			  this.retmsg,
			  this.cardNo,
			  this.cardName,
			  this.remaindTimes);
		//@formatter:on
	}// toString()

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
	public int getServerMode()
	{
		return 0;
	}

	// This fixed false is what makes both createResponseBody methods throw.
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

}
