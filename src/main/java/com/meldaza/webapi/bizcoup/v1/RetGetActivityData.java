/*
 * Holds the getActivityData reply, made of three scalar strings and a list of ActivityDataDetail
 * entries, and converts it to and from the visitor-based wire form. The VisitSource constructor
 * reads the scalars by name and builds one detail for each nested "data" source, passing along the
 * same key map. The four-argument encode emits the scalars at level 1. It then wraps the list in a
 * level-2 "data" field, inside which each detail encodes itself with its position in the list. The
 * other encode overloads only choose whether the visitor and keys come from the context or from
 * the caller.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.ActivityDataDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetActivityData extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/getActivityData";

	public RetGetActivityData()
	{
	}

	public RetGetActivityData(VisitSource src, Map<String,SecureKey> securekeys)
	{
		String sign = src.getValue("sign");
		isEmpty(sign);

		
		String retcode = src.getValue("retcode");

		this.retcode = retcode;

		String retmsg = src.getValue("retmsg");

		this.retmsg = retmsg;

		String datacount = src.getValue("datacount");

		this.datacount = datacount;

		// The data list is already an empty ArrayList here, because field initializers run before
		// the constructor body. Details are appended in the order the source yields them.
		for (VisitSource childSrc : src.getNestVisitSources("data"))
		{
			ActivityDataDetail child = new ActivityDataDetail(childSrc,securekeys);
			this.data.add(child);
		}


	}

	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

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

	public String encode(VisitObject vo,SecureKey skey)
	{
		Map<String,SecureKey> securekeys = new HashMap<>();
		securekeys.put(skey.getName(),skey);
		return encode(1,1,vo,securekeys);
	}

	public String encode(int seqNo,int totalCount,VisitObject vo,Map<String,SecureKey> securekeys)
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(vo.onObjectBegin(seqNo,totalCount,"RetGetActivityData",this));

		int dataLevel =1;
		int dataSeqNo = 0;
		// The list counts as a single field, which gives 4: retcode, retmsg, datacount and data.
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

		String datacount_value = this.datacount;
		dataSeqNo++;

		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"datacount",this));
		
		buffer.append(vo.onFieldValue(dataLevel,dataSeqNo,fieldCount,datacount_value,this));
		
		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"datacount",this));
		List<ActivityDataDetail> data_array = this.data;

		// The data field's begin and end calls use level 2, marking a field whose value is a
		// nested list rather than a scalar. dataLevel is not reset afterwards, so any field added
		// after this point would also be sent at level 2.
		dataLevel =2;

		dataSeqNo++;
		buffer.append(vo.onFieldBegin(dataLevel,dataSeqNo,fieldCount,"data",this));

		// Details are numbered from 1 to the list size, so three details are encoded as 1 of 3, 2
		// of 3 and 3 of 3, each with the same visitor and key map. An empty list yields only the
		// data field's begin and end output.
		int data_seq =1;
		int data_size = data_array.size();

		for (ActivityDataDetail data_value : data_array) 
		{
			buffer.append(data_value.encode(data_seq,data_size,vo,securekeys));
			data_seq++;
		}

		buffer.append(vo.onFieldEnd(dataLevel,dataSeqNo,fieldCount,"data",this));

		buffer.append(vo.onObjectEnd(seqNo,totalCount,"RetGetActivityData",this));

		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is false for this reply type, so this guard always throws.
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
	private String datacount; 

	public String getDatacount()
	{
		return this.datacount;
	}
	
	public void setDatacount(String datacount)
	{
		this.datacount = datacount;
	}
	private List<ActivityDataDetail> data = new ArrayList<>();

	public void addData(ActivityDataDetail data)
	{
		this.data.add(data);
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up in later encode and
	 * toString calls.
	 */
	public List<ActivityDataDetail> getData() 
	{
		return this.data;
	}

	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",this.retcode,this.retmsg,this.datacount,this.data);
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
