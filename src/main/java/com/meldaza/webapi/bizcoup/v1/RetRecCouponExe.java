/*
 * Holds the two-field reply, retcode and retmsg, of the coupon-execution endpoint. It is filled
 * from a VisitSource by key name and written out through a VisitObject as object-begin, two
 * begin/value/end field triples and object-end. The encode overloads differ only in where the
 * visitor and key map come from.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRecCouponExe extends AbstractWebAPIBody
{
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/reccouponexe";
	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------------------
	// Field Variables
	// -------------------------------------------------------------------------
	private java.lang.String retcode;
	private java.lang.String retmsg;

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------
	public RetRecCouponExe()
	{
	}

	/**
	 * Only retcode and retmsg are copied; the sign entry is read and handed to the inherited
	 * isEmpty before them.
	 */
	public RetRecCouponExe(VisitSource src, Map<String, SecureKey> keys)
	{
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
	}

	// -------------------------------------------------------------------------
	// encode
	// -------------------------------------------------------------------------
	public String encode()
	{
		// Defaults to item 1 of 1 and takes both the visitor and the keys from the inherited
		// context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * The new map holds only the given key, stored under the name that key reports.
	 */
	public String encode(SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject vo, SecureKey key)
	{
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, vo, keys);
	}

	/**
	 * All overloads end up here, and the output string is whatever the visitor's callbacks return,
	 * appended in call order.
	 */
	public String encode(int index,
		int count,
		VisitObject vo,
		Map<String, SecureKey> keys)
	{
		java.lang.String retcode_ = this.retcode;
		java.lang.String retmsg_ = this.retmsg;

		// append buffer
		StringBuffer buf = new StringBuffer();
		appendNoParent0(vo, buf, retcode_, retmsg_, keys, index, count);
		return buf.toString();
	}

	private void appendNoParent0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		appendNoSign0(vo, buf, retcode_, retmsg_, keys, index, count);
	}

	@SuppressWarnings("unused")
	private void appendNoSign0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		// Two fields, so retcode is reported as 1 of 2 and retmsg as 2 of 2, both inside this
		// object's begin and end callbacks.
		buf.append(vo.onObjectBegin(index, count, "RetRecCouponExe", this));
		buf.append(vo.onFieldBegin(1, 1, 2, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 2, retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 2, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 2, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 2, retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 2, "retmsg", this));
		buf.append(vo.onObjectEnd(index, count, "RetRecCouponExe", this));
	}

	// -------------------------------------------------------------------------
	// createResponseBody()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Throws because isRequestBody returns false for this reply class.
		if (isRequestBody())
		{
			return (T) context.createResponseBody(mapping_);
		}
		else
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if (isRequestBody())
		{
			return (T) context.createResponseBody(mapping_, mapping);
		}
		else
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	// -------------------------------------------------------------------------
	// getter/setter
	// -------------------------------------------------------------------------
	public java.lang.String getRetcode()
	{
		return this.retcode;
	}

	public void setRetcode(java.lang.String retcode)
	{
		this.retcode = retcode;
	}

	public java.lang.String getRetmsg()
	{
		return this.retmsg;
	}

	public void setRetmsg(java.lang.String retmsg)
	{
		this.retmsg = retmsg;
	}

	/**
	 * Gives {retcode:...,retmsg:...}, printing null for a field that has not been set.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{retcode:");
		sb.append(retcode);
		sb.append(",retmsg:");
		sb.append(retmsg);
		sb.append('}');
		return sb.toString();
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	public String mapping()
	{
		return mapping_;
	}

	public boolean isRequestBody()
	{
		// false here means both createResponseBody methods throw rather than returning a body.
		return false;
	}

	public int getServerMode()
	{
		return 0;
	}
}
