/*
 * Holds the getDonateCard reply, which carries only a result code and a message, and converts it
 * to and from the visitor-based wire form. The VisitSource constructor copies retcode and retmsg
 * by name. Each encode overload ends in the four-argument encode and differs only in whether the
 * visitor and keys come from the shared context or from the caller.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetDonateCard extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/getDonateCard";

	public RetGetDonateCard()
	{
	}

	/**
	 * Apart from sign, only the two status values are read; any other values in the source are
	 * ignored.
	 */
	public RetGetDonateCard(VisitSource src, Map<String,SecureKey> securekeys)
	{
		String sign = src.getValue("sign");
		isEmpty(sign);

		
		String retcode = src.getValue("retcode");

		this.retcode = retcode;

		String retmsg = src.getValue("retmsg");

		this.retmsg = retmsg;

	}

	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	public String encode(VisitObject vo)
	{
		return encode(1,1,vo,context.getSecureKeys());
	}

	/**
	 * The single key goes into a new map under its own name. The visitor still comes from the
	 * context, so a context is required.
	 */
	public String encode(SecureKey skey)
	{
		Map<String,SecureKey> securekeys = new HashMap<>();
		securekeys.put(skey.getName(),skey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),securekeys);
	}

	public String encode(VisitObject vo,SecureKey skey)
	{
		Map<String,SecureKey> securekeys = new HashMap<>();
		securekeys.put(skey.getName(),skey);
		return encode(1,1,vo,securekeys);
	}

	/**
	 * With no payload fields, fieldCount is 2: retcode is item 1 of 2 and retmsg is item 2 of 2.
	 * Both are sent at level 1 between the object's begin and end callbacks.
	 */
	public String encode(int seqNo,int totalCount,VisitObject vo,Map<String,SecureKey> securekeys)
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(vo.onObjectBegin(seqNo,totalCount,"RetGetDonateCard",this));

		int dataLevel =1;
		int dataSeqNo = 0;
		int fieldCount = 2;

		String retcode_value = this.retcode;
		dataSeqNo++;

		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"retcode",this));
		
		buffer.append(vo.onFieldValue(dataLevel,dataSeqNo,fieldCount,retcode_value,this));
		
		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"retcode",this));

		String retmsg_value = this.retmsg;
		dataSeqNo++;

		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"retmsg",this));
		
		buffer.append(vo.onFieldValue(dataLevel,dataSeqNo,fieldCount,retmsg_value,this));
		
		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"retmsg",this));

		buffer.append(vo.onObjectEnd(seqNo,totalCount,"RetGetDonateCard",this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Throws on every call, because isRequestBody is false here.
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String tag)
	{
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)context.createResponseBody(mapping_,tag);
	}

	private String retcode; 

	public String getRetcode()
	{
		return this.retcode;
	}
	
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
	private String retmsg; 

	public String getRetmsg()
	{
		return this.retmsg;
	}
	
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String toString()
	{
		// Prints the fields in encode order; a null field appears as the text null.
		return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
	}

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
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}
	
	@Override
	public int getServerMode()
	{
		return 0;
	}
}
