/*
 * Holds the watchVideo getCdKey reply as four strings (retcode, retmsg, cdKey, dingCoin) and
 * converts it to and from the visitor-based wire form. The VisitSource constructor copies each
 * value by its field name. Every encode overload ends in the four-argument encode, which walks the
 * fields in a fixed order through a VisitObject and joins the text each callback returns. The
 * overloads that take a single SecureKey wrap it in a one-entry map named after the key, while the
 * others use the keys stored in the shared context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetCdKey extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/watchVideo/getCdKey";

	public RetGetCdKey()
	{
	}

	/**
	 * All four values are kept as raw text; dingCoin is not parsed as a number.
	 */
	public RetGetCdKey(VisitSource src, Map<String,SecureKey> securekeys)
	{
		String sign = src.getValue("sign");
		isEmpty(sign);

		
		String retcode = src.getValue("retcode");

		this.retcode = retcode;

		String retmsg = src.getValue("retmsg");

		this.retmsg = retmsg;

		String cdKey = src.getValue("cdKey");

		this.cdKey = cdKey;

		String dingCoin = src.getValue("dingCoin");

		this.dingCoin = dingCoin;

	}

	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	/**
	 * Uses the given visitor but takes the key map from the context.
	 */
	public String encode(VisitObject vo)
	{
		return encode(1,1,vo,context.getSecureKeys());
	}

	public String encode(SecureKey skey)
	{
		Map<String,SecureKey> securekeys = new HashMap<>();
		securekeys.put(skey.getName(),skey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),securekeys);
	}

	/**
	 * The caller supplies both the visitor and the key, and the four-argument encode never reads
	 * the context, so this overload works without one.
	 */
	public String encode(VisitObject vo,SecureKey skey)
	{
		Map<String,SecureKey> securekeys = new HashMap<>();
		securekeys.put(skey.getName(),skey);
		return encode(1,1,vo,securekeys);
	}

	/**
	 * Fields go out as level-1 items 1 to 4 in declaration order, so cdKey is item 3 of 4 and
	 * dingCoin is item 4 of 4. Each field passes through begin, value and end callbacks, and a
	 * null value is handed to onFieldValue as it is.
	 */
	public String encode(int seqNo,int totalCount,VisitObject vo,Map<String,SecureKey> securekeys)
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(vo.onObjectBegin(seqNo,totalCount,"RetGetCdKey",this));

		int dataLevel =1;
		int dataSeqNo = 0;
		int fieldCount = 4;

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

		String cdKey_value = this.cdKey;
		dataSeqNo++;

		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"cdKey",this));
		
		buffer.append(vo.onFieldValue(dataLevel,dataSeqNo,fieldCount,cdKey_value,this));
		
		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"cdKey",this));

		String dingCoin_value = this.dingCoin;
		dataSeqNo++;

		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"dingCoin",this));
		
		buffer.append(vo.onFieldValue(dataLevel,dataSeqNo,fieldCount,dingCoin_value,this));
		
		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"dingCoin",this));

		buffer.append(vo.onObjectEnd(seqNo,totalCount,"RetGetCdKey",this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is false for this type, so this guard always throws.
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
	private String cdKey; 

	public String getCdKey()
	{
		return this.cdKey;
	}
	
	public void setCdKey(String cdKey)
	{
		this.cdKey = cdKey;
	}
	private String dingCoin; 

	public String getDingCoin()
	{
		return this.dingCoin;
	}
	
	public void setDingCoin(String dingCoin)
	{
		this.dingCoin = dingCoin;
	}

	public String toString()
	{
		// Prints the fields in encode order; a null field appears as the text null.
		return String.format("{retcode:%s,retmsg:%s,cdKey:%s,dingCoin:%s}",this.retcode,this.retmsg,this.cdKey,this.dingCoin);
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
