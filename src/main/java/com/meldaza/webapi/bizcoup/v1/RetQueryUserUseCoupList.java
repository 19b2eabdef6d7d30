/*
 * Holds the reply of the business queryUserUseCoupList endpoint: a list of RetUserUseCoupDetail
 * rows plus a return code and message. The VisitSource constructor builds one detail object per
 * nested "data" source and then reads the code and the message. encode visits the data list first
 * and the two scalar fields after it, so the list sits at field position 1 of 3. Each detail
 * encodes itself with its 1-based index and the list size, and all callback output is joined into
 * one string.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.RetUserUseCoupDetail;

import java.util.HashMap;

/**
 * @desc '用户使用优惠券列表接口' 
 */
public class RetQueryUserUseCoupList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/business/queryUserUseCoupList";
	private java.lang.String retcode;
	private java.lang.String retmsg;
	/**
	 * Starts empty rather than null, so an empty reply still encodes a data field, with begin
	 * followed directly by end.
	 */
	private java.util.List<RetUserUseCoupDetail> data = new java.util.ArrayList<RetUserUseCoupDetail>();

	public RetQueryUserUseCoupList()
	{
	}
	
	/**
	 * Builds the details in source order and passes keys on to each RetUserUseCoupDetail
	 * constructor, before it reads retcode and retmsg.
	 */
	public RetQueryUserUseCoupList(VisitSource vs, java.util.Map<String,SecureKey> keys) 
	{
		super();
		String signValue_ = vs.getValue("sign");
		isEmpty(signValue_);
		java.util.List<VisitSource> vssList = vs.getNestVisitSources("data");
		for(VisitSource vss_ : vssList)
		{
			this.data.add(new RetUserUseCoupDetail(vss_, keys ));
		}
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");

	}
	
	public String encode()
	{
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor)
	{
		return this.encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	public String encode(SecureKey secureKey)
	{
		java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}
	
	public String encode(VisitObject visitor,SecureKey secureKey)
	{
		java.util.Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,visitor,keys);
	}
	
	/**
	 * The list field takes first argument 2 at position 1 of 3; between its begin and end each
	 * detail is encoded with its index and the list size, so the third of five details gets (3,5).
	 * retcode and retmsg follow as scalar fields at positions 2 and 3.
	 */
	public String encode(int index,int tcount,VisitObject visitor,java.util.Map<String,SecureKey> keys)
	{
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.util.List<RetUserUseCoupDetail> _data = this.data;
		StringBuffer buf = new  StringBuffer();
		buf.append(visitor.onObjectBegin(index,tcount,"RetQueryUserUseCoupList",this));
		buf.append(visitor.onFieldBegin(2,1,3,"data", this));
		int _size = _data.size();
		if(_data!=null)
		{
			int _index = 1;
			for(RetUserUseCoupDetail _item : _data)
			{
				buf.append(_item.encode(_index,_size,visitor,keys));
				_index++;
			}
		}
		buf.append(visitor.onFieldEnd(2,1,3,"data", this));
		buf.append(visitor.onFieldBegin(1,2,3,"retcode", this)).append(visitor.onFieldValue(1,2,3,_retcode, this)).append(visitor.onFieldEnd(1,2,3,"retcode", this));
		buf.append(visitor.onFieldBegin(1,3,3,"retmsg", this)).append(visitor.onFieldValue(1,3,3,_retmsg, this)).append(visitor.onFieldEnd(1,3,3,"retmsg", this));
		buf.append(visitor.onObjectEnd(index,tcount,"RetQueryUserUseCoupList",this));
		return buf.toString();
	}

	/**
	 * isRequestBody returns false here, so both createResponseBody forms throw RuntimeException
	 * before they reach the context.
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(this.isRequestBody()==false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String responseBody)
	{
		if(this.isRequestBody()==false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_,responseBody);
	}

	/**
	 * append to list data element
	 */
	public void addData(RetUserUseCoupDetail e)
	{
		// Appends the detail as given; its list position becomes its index in encode.
		this.data.add(e);
	}

	/**
	 * return datalist
	 */
	public java.util.List<RetUserUseCoupDetail> getData()
	{
		// Returns the list itself, not a copy, so changes made through it reach encode and
		// toString.
		return this.data;
	}

	/**
	 * return RW(read write) field 'retcode' 
	 */
	public java.lang.String getRetcode()
	{
		return this.retcode;
	}

	/**
	 * return RW(read write) field 'retmsg' 
	 */
	public java.lang.String getRetmsg()
	{
		return this.retmsg;
	}

	/**
	 * set RW(read write) field 'retcode' 
	 */
	public void setRetcode(java.lang.String retcode)
	{
		this.retcode = retcode;
	}

	/**
	 * set RW(read write) field 'retmsg' 
	 */
	public void setRetmsg(java.lang.String retmsg)
	{
		this.retmsg = retmsg;
	}

	public java.lang.String toString()
	{
		// Puts data first, in the same order that encode and the VisitSource constructor use.
		return String.format("{data:%s,retcode:%s,retmsg:%s}", data, retcode, retmsg);
	}

	public boolean isRequestBody()
	{
		return false;
	}

	public String appId()
	{
		return appId_;
	}

	public String appName()
	{
		return appName_;
	}

	public int getServerMode()
	{
		return 0;
	}

	public String mapping()
	{
		return mapping_;
	}

}
