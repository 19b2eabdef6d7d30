/*
 * Holds the reply of the stationInfoCollect call as three strings (retcode, retmsg and result) and
 * converts it to and from a visitor-driven text form. The VisitSource constructor copies each
 * field by key. The encode overloads take whatever visitor or key map is missing from the shared
 * context, and all end in the four-argument encode, which joins the visitor's fragments in a fixed
 * order.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetStationInfoCollect extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L ;
		
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	/**
	 * mapping() returns this endpoint path, and createResponseBody passes it to the context.
	 */
	public static final String mapping_ = "/api/bikebht/device/stationInfoCollect" ;

	private String retcode;
	private String retmsg;
	private String result;

	public RetStationInfoCollect()
	{
		super() ;
	}
		
	/**
	 * Decodes a reply by reading retcode, retmsg and result under the same keys that encode
	 * writes.
	 */
	@SuppressWarnings("unused")
	public RetStationInfoCollect(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		super() ;
		// the sign value is read but not verified
		String sign = source.getValue("sign") ;
		isEmpty(sign) ;

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		result = source.getValue("result");
	}
	
	@Override
	public String encode()
	{
		VisitObject visitor = context.getVisitPair().getVisitorObject() ;
		Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		Map<String, SecureKey> secureKeys = context.getSecureKeys() ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	/**
	 * Wraps the given key in a one-entry map keyed by its name; the visitor still comes from the
	 * context, so the context must be set.
	 */
	@Override
	public String encode(SecureKey secureKey)
	{
		VisitObject visitor = context.getVisitPair().getVisitorObject() ;
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}

	/**
	 * The fields are written as positions 1, 2 and 3 of a total of 3, so a new field needs the
	 * next position and every total raised. The output order is object begin, then begin, value
	 * and end for retcode, then for retmsg, then for result, then object end.
	 */
	public String encode(int portIndex, int portCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		String ___retcode = this.retcode;
		String ___retmsg = this.retmsg;
		String ___result = this.result;
		
		StringBuffer buffer = new StringBuffer() ;
		
		buffer.append(visitor.onObjectBegin(portIndex, portCount, "RetStationInfoCollect",this)) ;
		buffer.append(visitor.onFieldBegin(1, 1, 3, "retcode", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 1, 3, ___retcode, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 1, 3, "retcode", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 2, 3, ___retmsg, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 3, 3, "result", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 3, 3, ___result, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 3, 3, "result", this)) ;
		
		buffer.append(visitor.onObjectEnd(portIndex, portCount, "RetStationInfoCollect",this)) ;

		return buffer.toString() ;

	}
	
	public String getRetcode()
	{
		return retcode;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode ;
	}
	
	public String getRetmsg()
	{
		return this.retmsg;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg ;
	}
	
	public String getResult()
	{
		return this.result ;
	}
	
	public void setResult(String result)
	{
		this.result = result ;
	}
	
	/**
	 * Throws whenever isRequestBody returns false, which it does in this class; the overload that
	 * takes extMapping behaves the same way.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		else
			return(T)context.createResponseBody(mapping_) ;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String extMapping)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody") ;
		else
			return(T)context.createResponseBody(mapping_, extMapping) ;
	}

	/**
	 * Formats as {retcode:...,retmsg:...,result:...}, and String.format prints any unset field as
	 * null.
	 */
	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,result:%s}", retcode, retmsg, result) ;	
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
	public int getServerMode()
	{
		return 3;
	}
	
	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
