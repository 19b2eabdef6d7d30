/*
 * Holds the response body for the cancel-coupon-use path, which is limited to the two status
 * strings retcode and retmsg. The constructor copies them by name out of a VisitSource. encode
 * writes them through a VisitObject, calling begin, value and end for each field inside
 * onObjectBegin and onObjectEnd, and concatenates what the calls return. Each encode overload
 * delegates to the four-argument form as object 1 of 1, and the constants name the app, its id and
 * the path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCancelCoupUse extends AbstractWebAPIBody 
{

	private static final long serialVersionUID = 1L;

	 
	public RetCancelCoupUse ()
	{
	 
	}
	
	/**
	 * Reads sign and hands it to the inherited isEmpty check first, then fills the two status
	 * fields under the names that encode writes.
	 */
	public RetCancelCoupUse (VisitSource visitor,Map<String,SecureKey> mapSecureKey)
	{
		
		String sign = visitor.getValue("sign");
		isEmpty(sign);
			//父类
        	this.retcode = visitor.getValue("retcode"); 
			this.retmsg = visitor.getValue("retmsg"); 
	}
	
	 
	/**
	 * The visitor and secure keys both come from the inherited context, so context must be set
	 * beforehand.
	 */
	public String encode () 
	{
		return encode (1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		 
	}

	@Override
	public String encode(VisitObject visitObject) 
	{
		
		return encode (1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) 
	{
		Map<String,SecureKey> mapSecureKey=new HashMap<String,SecureKey>();
		mapSecureKey.put(sk.getName(), sk);
		return encode (1,1,context.getVisitPair().getVisitorObject(),mapSecureKey);
	}

	/**
	 * Wraps the given key in a one-entry map keyed by its name; the visitor is the caller's, so
	 * context is not touched.
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey sk) 
	{
		Map<String,SecureKey> mapSecureKey=new HashMap<String,SecureKey>();
		mapSecureKey.put(sk.getName(), sk);
		return encode (1,1,visitObject,mapSecureKey);
	}

	/**
	 * Fields go out as (1, position, 2), with retcode at 1 of 2 and retmsg at 2 of 2, while
	 * objectSum and objectIndex only reach the object-level callbacks. The output is each callback
	 * string appended in call order.
	 */
	public String encode(int objectSum, int objectIndex, VisitObject visitObject, Map<String, SecureKey> mapSecureKey) 
	{
		
		String s_retcode = this.retcode;
		String s_retmsg = this.retmsg;
        

		StringBuffer sb=new StringBuffer();
			sb.append(visitObject.onObjectBegin( objectSum,objectIndex,"RetCancelCoupUse" ,this));
				sb.append(visitObject.onFieldBegin ( 1,1, 2,"retcode",this));
	sb.append(visitObject.onFieldValue (1,1, 2,s_retcode,this));
	sb.append(visitObject.onFieldEnd ( 1,1, 2,"retcode",this));
				sb.append(visitObject.onFieldBegin ( 1,2, 2,"retmsg",this));
	sb.append(visitObject.onFieldValue (1,2, 2,s_retmsg,this));
	sb.append(visitObject.onFieldEnd ( 1,2, 2,"retmsg",this));
			sb.append(visitObject.onObjectEnd( objectSum,objectIndex,"RetCancelCoupUse",this));
		return sb.toString();
		 
	}

	/**
	 * isRequestBody returns false in this class, so the guard throws before context builds a body
	 * for mapping_.
	 */
	public <T extends WebAPIBody > T createResponseBody()
	{
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return  context.createResponseBody (mapping_);
	}
	
	public <T extends WebAPIBody > T createResponseBody(String sServer)
	{
		if (isRequestBody() == false)
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return  context.createResponseBody (mapping_,sServer );
	}
	 

	//父类的属性
 	//1
    private String retcode;
	@Override
	public  String getRetcode() 
	{
		return this.retcode;
	}
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
 	//2
    private String retmsg;
	@Override
	public  String getRetmsg() 
	{
		return this.retmsg;
	}
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}
	
	/**
	 * Null fields show as the text null.
	 */
	public String toString() 
	{
 		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
	}

	@Override
	public String appId() 
	{
		return appId_ ;
	}

	@Override
	public String appName() 
	{
		return appName_ ;
	}

	@Override
	public String mapping() 
	{
		return mapping_ ;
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

	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	public static final String mapping_ = "/api/coupon/business/cancelCoupUse";

	
}
