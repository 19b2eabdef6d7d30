/*
 * Carries the two-field outcome of a wallet refund call, retcode and retmsg, and converts it
 * between decoded input and visitor-driven output. The VisitSource constructor copies both values
 * by name. Every encode overload ends in the four-argument encode, which emits retcode and then
 * retmsg between the object begin and end callbacks. As a response body, it refuses to create
 * another response.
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
public class RetWalletRefund extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	// Returned by mapping() and used as the lookup key if a response body were ever created from
	// this object.
	public final static String mapping_ = "/api/coupon/wallet/walletRefund";

	private String retcode;
	private String retmsg;

	public RetWalletRefund()
	{
	}

	// Looks up each value under a key equal to its field name; these two keys are the whole of
	// what this body reads.
	public RetWalletRefund(VisitSource vs, Map<String, SecureKey> sks)
	{
		isEmpty(vs.getValue("sign"));

		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");

	}

	@Override
	public String encode()
	{
		// Defaults nest and seq to 1 and pulls the visitor and keys from this.context, which
		// therefore has to be set.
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
		// Builds a one-entry map keyed by the key's own name, matching the map shape the
		// four-argument encode takes.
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

	// Field callbacks carry (1, position, 2): retcode goes out as (1, 1, 2) and retmsg as (1, 2,
	// 2). The caller's nest and seq reach only the object begin and end calls.
	public String encode(int nest, int seq, VisitObject vo, Map<String, SecureKey> sks)
	{
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;

		StringBuffer __ret = new StringBuffer();

		__ret.append(vo.onObjectBegin(nest, seq, "RetWalletRefund", this));

		__ret.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		__ret.append(vo.onFieldValue(1, 1, 2, retcode, this));
		__ret.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		__ret.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		__ret.append(vo.onFieldValue(1, 2, 2, retmsg, this));
		__ret.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));

		__ret.append(vo.onObjectEnd(nest, seq, "RetWalletRefund", this));

		return __ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody() is false for this class, so execution falls through to the exception.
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

	// A missing value prints as null, and values are not quoted or escaped.
	@Override
	public String toString()
	{
		//@formatter:off
		return String.format(
			  "{retcode:%s," +
			   "retmsg:%s}",
			  
			  this.retcode,
			  this.retmsg);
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
