/*
 * Represents the reply to a watch-video call, with a return code, a message and a coin count, all
 * held as strings. Values arrive through the VisitSource constructor keyed by field name and leave
 * through the encode overloads. Each overload fills in nest, seq, the visitor or the keys and
 * delegates to the four-argument encode, which drives the VisitObject callbacks field by field.
 * Because isRequestBody() is false, it cannot build a response of its own.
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
public class RetWatchVideoForDD extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	// Route string returned by mapping() and passed to the context by createResponseBody.
	public final static String mapping_ = "/api/coupon/watchVideo/watchVideoForDD";

	private String retcode;
	private String retmsg;
	// Kept as the text received; no numeric parsing happens here, so an invalid count passes
	// through unchanged.
	private String coinNum;

	public RetWatchVideoForDD()
	{
	}

	// Each field is read from vs under its own name, so the wire keys and the field names must
	// stay in step.
	public RetWatchVideoForDD(VisitSource vs, Map<String, SecureKey> sks)
	{
		isEmpty(vs.getValue("sign"));

		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.coinNum = vs.getValue("coinNum");

	}

	@Override
	public String encode()
	{
		// Uses nest and seq of 1 with the context's visitor and keys, so it fails if no context is
		// attached.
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
		// Wraps the given key alone in a new map under its name.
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

	// Output order is object begin, then retcode, retmsg and coinNum as begin/value/end triples,
	// then object end. For example, coinNum is sent as (1, 3, 3): level 1, position 3 of 3. nest
	// and seq affect only the object begin and end calls.
	public String encode(int nest, int seq, VisitObject vo, Map<String, SecureKey> sks)
	{
		// Local copies taken once, so setters called during the callbacks do not alter what gets
		// appended.
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String coinNum = this.coinNum;

		StringBuffer __ret = new StringBuffer();

		__ret.append(vo.onObjectBegin(nest, seq, "RetWatchVideoForDD", this));

		__ret.append(vo.onFieldBegin(1, 1, 3, "retcode", this));
		__ret.append(vo.onFieldValue(1, 1, 3, retcode, this));
		__ret.append(vo.onFieldEnd(1, 1, 3, "retcode", this));
		__ret.append(vo.onFieldBegin(1, 2, 3, "retmsg", this));
		__ret.append(vo.onFieldValue(1, 2, 3, retmsg, this));
		__ret.append(vo.onFieldEnd(1, 2, 3, "retmsg", this));
		__ret.append(vo.onFieldBegin(1, 3, 3, "coinNum", this));
		__ret.append(vo.onFieldValue(1, 3, 3, coinNum, this));
		__ret.append(vo.onFieldEnd(1, 3, 3, "coinNum", this));

		__ret.append(vo.onObjectEnd(nest, seq, "RetWatchVideoForDD", this));

		return __ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// With isRequestBody() returning false here, this always ends in the RuntimeException
		// below.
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

	public String getCoinNum()
	{
		return this.coinNum;
	}

	public void setCoinNum(String coinNum)
	{
		this.coinNum = coinNum;
	}

	// Unquoted formatting: null fields show as null, and commas inside values are not escaped.
	@Override
	public String toString()
	{
		//@formatter:off
		return String.format(
			  "{retcode:%s," +
			   "retmsg:%s," +
			   "coinNum:%s}",
			  
			  this.retcode,
			  this.retmsg,
			  this.coinNum);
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
