/*
 * Holds the totals reply of the queryUserUsageCouponsTotals endpoint: a return code and message, a
 * coupon name, and three counts for sent, used and unused coupons. The counts arrive from a
 * VisitSource as text and are converted to Integer with String2Integer. encode turns them back
 * into strings with object2String before it hands them to the visitor. encode reports all six
 * fields as scalars, in a fixed order, between one object begin call and one object end call, and
 * joins the callback output into one string.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;

/**
 * @desc '获取优惠券汇总数' 
 */
public class RetQueryUserUsageCouponsTotals extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/queryUserUsageCouponsTotals";
	private java.lang.String retcode;//返回码
	private java.lang.String retmsg;//返回码描述
	private java.lang.String couponName;//优惠券名称
	/**
	 * The counts are null after the empty constructor until they are set; each is stored exactly
	 * as read or set, and nothing here ties residueTotal to sendTotal minus usageTotal.
	 */
	private java.lang.Integer sendTotal;//发送总数
	private java.lang.Integer usageTotal;//使用总数
	private java.lang.Integer residueTotal;//未使用总数

	public RetQueryUserUsageCouponsTotals()
	{
	}
	
	/**
	 * Reads the three text fields directly and the three counts through String2Integer, in
	 * declaration order.
	 */
	public RetQueryUserUsageCouponsTotals(VisitSource vs, java.util.Map<String,SecureKey> keys) 
	{
		super();
		String signValue_ = vs.getValue("sign");
		isEmpty(signValue_);
		this.retcode = vs.getValue("retcode");//返回码
		this.retmsg = vs.getValue("retmsg");//返回码描述
		this.couponName = vs.getValue("couponName");//优惠券名称
		this.sendTotal = String2Integer(vs.getValue("sendTotal"));//发送总数
		this.usageTotal = String2Integer(vs.getValue("usageTotal"));//使用总数
		this.residueTotal = String2Integer(vs.getValue("residueTotal"));//未使用总数

	}
	
	/**
	 * Encodes the reply as one top-level object (index 1, tcount 1) with the context's visitor and
	 * secure keys.
	 */
	public String encode()
	{
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor)
	{
		return this.encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map keyed by its name before calling the full encode.
	 */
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
	 * Emits six begin/value/end triples, each with first argument 1, positions 1 to 6 and total 6,
	 * so usageTotal is (1,5,6). The counts reach onFieldValue as the strings made by
	 * object2String, so every value the visitor gets from this class is a String.
	 */
	public String encode(int index,int tcount,VisitObject visitor,java.util.Map<String,SecureKey> keys)
	{
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.lang.String _couponName = this.couponName;
		java.lang.String _sendTotal = object2String(this.sendTotal);
		java.lang.String _usageTotal = object2String(this.usageTotal);
		java.lang.String _residueTotal = object2String(this.residueTotal);
		StringBuffer buf = new  StringBuffer();
		buf.append(visitor.onObjectBegin(index,tcount,"RetQueryUserUsageCouponsTotals",this));
		buf.append(visitor.onFieldBegin(1,1,6,"retcode", this)).append(visitor.onFieldValue(1,1,6,_retcode, this)).append(visitor.onFieldEnd(1,1,6,"retcode", this));
		buf.append(visitor.onFieldBegin(1,2,6,"retmsg", this)).append(visitor.onFieldValue(1,2,6,_retmsg, this)).append(visitor.onFieldEnd(1,2,6,"retmsg", this));
		buf.append(visitor.onFieldBegin(1,3,6,"couponName", this)).append(visitor.onFieldValue(1,3,6,_couponName, this)).append(visitor.onFieldEnd(1,3,6,"couponName", this));
		buf.append(visitor.onFieldBegin(1,4,6,"sendTotal", this)).append(visitor.onFieldValue(1,4,6,_sendTotal, this)).append(visitor.onFieldEnd(1,4,6,"sendTotal", this));
		buf.append(visitor.onFieldBegin(1,5,6,"usageTotal", this)).append(visitor.onFieldValue(1,5,6,_usageTotal, this)).append(visitor.onFieldEnd(1,5,6,"usageTotal", this));
		buf.append(visitor.onFieldBegin(1,6,6,"residueTotal", this)).append(visitor.onFieldValue(1,6,6,_residueTotal, this)).append(visitor.onFieldEnd(1,6,6,"residueTotal", this));
		buf.append(visitor.onObjectEnd(index,tcount,"RetQueryUserUsageCouponsTotals",this));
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
	 * return RW(read write) field 'couponName' 
	 */
	public java.lang.String getCouponName()
	{
		return this.couponName;
	}

	/**
	 * return RW(read write) field 'sendTotal' 
	 */
	public java.lang.Integer getSendTotal()
	{
		return this.sendTotal;
	}

	/**
	 * return RW(read write) field 'usageTotal' 
	 */
	public java.lang.Integer getUsageTotal()
	{
		return this.usageTotal;
	}

	/**
	 * return RW(read write) field 'residueTotal' 
	 */
	public java.lang.Integer getResidueTotal()
	{
		return this.residueTotal;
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

	/**
	 * set RW(read write) field 'couponName' 
	 */
	public void setCouponName(java.lang.String couponName)
	{
		this.couponName = couponName;
	}

	/**
	 * set RW(read write) field 'sendTotal' 
	 */
	public void setSendTotal(java.lang.Integer sendTotal)
	{
		this.sendTotal = sendTotal;
	}

	/**
	 * set RW(read write) field 'usageTotal' 
	 */
	public void setUsageTotal(java.lang.Integer usageTotal)
	{
		this.usageTotal = usageTotal;
	}

	/**
	 * set RW(read write) field 'residueTotal' 
	 */
	public void setResidueTotal(java.lang.Integer residueTotal)
	{
		this.residueTotal = residueTotal;
	}

	/**
	 * The counts print through %s, so an Integer of 12 shows as 12 and an unset count shows as
	 * null.
	 */
	public java.lang.String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,couponName:%s,sendTotal:%s,usageTotal:%s,residueTotal:%s}", retcode, retmsg, couponName, sendTotal, usageTotal, residueTotal);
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
