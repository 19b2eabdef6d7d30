/*
 * Holds the two-field reply (retcode, retmsg) for the QA feedback mapping. The VisitSource
 * constructor fills it from named values. Every encode overload funnels into the four-argument
 * encode, which asks a VisitObject for begin, field and end fragments in a fixed order and joins
 * them into one string. The no-argument overloads take the visitor and keys from the context
 * inherited from AbstractWebAPIBody, so that context must be set before they are called.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQAFeedback extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/advisory/QAFeedback";
	
	private String retcode;
	private String retmsg;
	
	public RetQAFeedback(){}
	
	/**
	 * Copies both fields from the source values stored under their own names.
	 */
	public RetQAFeedback(VisitSource visitSource, Map<String,SecureKey> secureKeys)
	{
		String x_sign = visitSource.getValue("sign");
		isEmpty(x_sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	
	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey)
	{
		// Wraps the single key in a one-entry map keyed by its name, so it reaches the same
		// four-argument encode as the context's key map.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * Emits the object begin, then a begin/value/end triple for each field with its 1-based
	 * position out of 2, then the object end; for example, retmsg is reported as (1,2,2). index
	 * and size place this object among its siblings, and the overloads above always pass 1 and 1.
	 */
	public String encode(int index,int size,VisitObject o,Map<String,SecureKey> secureKeys)
	{
		String _retcode = retcode;
		String _retmsg = retmsg;
		return new StringBuffer()
		.append(o.onObjectBegin(index,size,"RetQAFeedback",this))
		.append(o.onFieldBegin(1,1,2,"retcode",this))
		.append(o.onFieldValue(1,1,2,_retcode,this))
		.append(o.onFieldEnd(1,1,2,"retcode",this))
		.append(o.onFieldBegin(1,2,2,"retmsg",this))
		.append(o.onFieldValue(1,2,2,_retmsg,this))
		.append(o.onFieldEnd(1,2,2,"retmsg",this))
		.append(o.onObjectEnd(index,size,"RetQAFeedback",this))
		.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns false in this class, so both createResponseBody methods
		// always throw before reaching the context.
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId)
	{
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_,appId));
	}
	
	@Override
	public String appId()
	{
		return (appId_);
	}

	@Override
	public String appName()
	{
		return (appName_);
	}

	@Override
	public boolean isRequestBody()
	{
		return (false);
	}

	@Override
	public String mapping()
	{
		return (mapping_);
	}
	
	@Override
	public String getRetcode()
	{
		return (retcode);
	}
	
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg()
	{
		return (retmsg);
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}
	
	@Override
	public int getServerMode()
	{
		return (3);
	}

	@Override
	public String toString()
	{
		// A null field prints as "null" through %s, as in {retcode:0,retmsg:null}.
		return (String.format(
			"{retcode:%s,retmsg:%s}",
			retcode,
			retmsg));
	}
}
