/*
 * Holds the reply to the year-card days-remaining query as four string fields: retcode, retmsg,
 * userCardStatus and daysRemaining. The VisitSource constructor fills them by key name, and encode
 * passes them to a VisitObject in a fixed order between object-begin and object-end. The
 * convenience encode overloads only choose the visitor and key map before calling encode(index,
 * count, vo, keys). As a reply body, it throws from both createResponseBody methods.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryYearCardDaysRemaining extends AbstractWebAPIBody
{
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * mapping() returns this path, and createResponseBody would use it if the body were a request.
	 */
	public static final String mapping_ = "/api/coupon/business/queryYearCardDaysRemaining";
	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------------------
	// Field Variables
	// -------------------------------------------------------------------------
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String userCardStatus;
	private java.lang.String daysRemaining;

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------
	public RetQueryYearCardDaysRemaining()
	{
	}

	/**
	 * Reads each field by its exact key; the same key map is accepted as in the other reply
	 * bodies, but nothing nested reads it here.
	 */
	public RetQueryYearCardDaysRemaining(VisitSource src,
		Map<String, SecureKey> keys)
	{
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		userCardStatus = src.getValue("userCardStatus");
		daysRemaining = src.getValue("daysRemaining");
	}

	// -------------------------------------------------------------------------
	// encode
	// -------------------------------------------------------------------------
	public String encode()
	{
		// Encodes the reply as item 1 of 1, using the context's visitor and secure keys.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's own name, so a single key can stand in for the
	 * context's key set.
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
	 * The four field values are read once into locals and handed down the append chain together
	 * with index and count.
	 */
	public String encode(int index,
		int count,
		VisitObject vo,
		Map<String, SecureKey> keys)
	{
		java.lang.String retcode_ = this.retcode;
		java.lang.String retmsg_ = this.retmsg;
		java.lang.String userCardStatus_ = this.userCardStatus;
		java.lang.String daysRemaining_ = this.daysRemaining;

		// append buffer
		StringBuffer buf = new StringBuffer();
		appendNoParent0(vo,
			buf,
			retcode_,
			retmsg_,
			userCardStatus_,
			daysRemaining_,
			keys,
			index,
			count);
		return buf.toString();
	}

	private void appendNoParent0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		java.lang.String userCardStatus_,
		java.lang.String daysRemaining_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		appendNoSign0(vo, buf, retcode_, retmsg_, userCardStatus_, daysRemaining_, keys, index, count);
	}

	@SuppressWarnings("unused")
	private void appendNoSign0(VisitObject vo,
		StringBuffer buf,
		java.lang.String retcode_,
		java.lang.String retmsg_,
		java.lang.String userCardStatus_,
		java.lang.String daysRemaining_,
		Map<String, SecureKey> keys,
		int index,
		int count)
	{
		// index and count come straight from the caller, and the defaults make them 1 and 1.
		buf.append(vo.onObjectBegin(index, count, "RetQueryYearCardDaysRemaining", this));
		// Each field is announced as kind 1 with its 1-based position out of 4, so daysRemaining
		// is reported as 4 of 4.
		buf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldValue(1, 1, 4, retcode_, this));
		buf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		buf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldValue(1, 2, 4, retmsg_, this));
		buf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		buf.append(vo.onFieldBegin(1, 3, 4, "userCardStatus", this));
		buf.append(vo.onFieldValue(1, 3, 4, userCardStatus_, this));
		buf.append(vo.onFieldEnd(1, 3, 4, "userCardStatus", this));
		buf.append(vo.onFieldBegin(1, 4, 4, "daysRemaining", this));
		buf.append(vo.onFieldValue(1, 4, 4, daysRemaining_, this));
		buf.append(vo.onFieldEnd(1, 4, 4, "daysRemaining", this));
		buf.append(vo.onObjectEnd(index, count, "RetQueryYearCardDaysRemaining", this));
	}

	// -------------------------------------------------------------------------
	// createResponseBody()
	// -------------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false in this class, so this branch is not taken and the call
		// throws.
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
		// The same guard applies here, so the caller's mapping is never passed on while
		// isRequestBody returns false.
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

	public java.lang.String getUserCardStatus()
	{
		return this.userCardStatus;
	}

	public void setUserCardStatus(java.lang.String userCardStatus)
	{
		this.userCardStatus = userCardStatus;
	}

	public java.lang.String getDaysRemaining()
	{
		return this.daysRemaining;
	}

	public void setDaysRemaining(java.lang.String daysRemaining)
	{
		this.daysRemaining = daysRemaining;
	}

	/**
	 * Gives {retcode:...,retmsg:...,userCardStatus:...,daysRemaining:...}, where any null field is
	 * printed as null.
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{retcode:");
		sb.append(retcode);
		sb.append(",retmsg:");
		sb.append(retmsg);
		sb.append(",userCardStatus:");
		sb.append(userCardStatus);
		sb.append(",daysRemaining:");
		sb.append(daysRemaining);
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
		// Identifies this body as a reply, which is the condition checked by both
		// createResponseBody methods.
		return false;
	}

	public int getServerMode()
	{
		// Returns 0, unlike the wallet configuration reply, which returns 3.
		return 0;
	}
}
