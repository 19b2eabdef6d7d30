/*
 * Holds the reply of the updateDevAuth call as four strings (retcode, retmsg, reqStatus and
 * mgrTime) and converts it to and from a visitor-driven text form. The VisitSource constructor
 * copies each field by key. The encode overloads take whatever visitor or key map is missing from
 * the shared context, and all of them end in the four-argument encode. That method asks the
 * visitor for begin, value and end fragments for each field and joins them in declaration order.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUpdateDevAuth extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L ;
		
	public static final String appName_ = "bikebht";
	public static final String appId_ = "38";
	/**
	 * mapping() returns this endpoint path, and both createResponseBody overloads pass it to the
	 * context.
	 */
	public static final String mapping_ = "/api/bikebht/device/updateDevAuth" ;

	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String mgrTime;

	public RetUpdateDevAuth()
	{
		super() ;
	}
		
	/**
	 * Reads the four fields under the same keys that encode writes.
	 */
	@SuppressWarnings("unused")
	public RetUpdateDevAuth(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		super() ;
		// the sign value is read but not verified
		String sign = source.getValue("sign") ;
		isEmpty(sign) ;

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		reqStatus = source.getValue("reqStatus");
		mgrTime = source.getValue("mgrTime");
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
	
	@Override
	public String encode(SecureKey secureKey)
	{
		VisitObject visitor = context.getVisitPair().getVisitorObject() ;
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}
	
	/**
	 * Needs no context at all: the visitor is given, and the single key is wrapped in a fresh map
	 * keyed by its name, so any key map the context holds is not used for this call.
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(secureKey.getName(), secureKey) ;

		return encode(1, 1, visitor, secureKeys) ;
	}

	/**
	 * The fields take positions 1 to 4 of a total of 4; mgrTime is last, so a field added after it
	 * would take position 5 and every total would become 5. The object is framed with portIndex
	 * and portCount, which the public overloads set to 1 and 1.
	 */
	public String encode(int portIndex, int portCount, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		String ___retcode = this.retcode;
		String ___retmsg = this.retmsg;
		String ___reqStatus = this.reqStatus;
		String ___mgrTime = this.mgrTime;
		
		// The fragments are appended in call order, and the returned string is exactly their
		// concatenation, with nothing inserted between them.
		StringBuffer buffer = new StringBuffer() ;
		
		buffer.append(visitor.onObjectBegin(portIndex, portCount, "RetUpdateDevAuth",this)) ;
		buffer.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 1, 4, ___retcode, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 1, 4, "retcode", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 2, 4, ___retmsg, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 3, 4, "reqStatus", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 3, 4, ___reqStatus, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 3, 4, "reqStatus", this)) ;
		
		buffer.append(visitor.onFieldBegin(1, 4, 4, "mgrTime", this)) ;
		{
			buffer.append(visitor.onFieldValue(1, 4, 4, ___mgrTime, this)) ;
		}
		buffer.append(visitor.onFieldEnd(1, 4, 4, "mgrTime", this)) ;
		
		buffer.append(visitor.onObjectEnd(portIndex, portCount, "RetUpdateDevAuth",this)) ;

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
	
	public String getReqStatus()
	{
		return this.reqStatus ;
	}
	
	public void setReqStatus(String reqStatus)
	{
		this.reqStatus = reqStatus ;
	}
	
	public String getMgrTime()
	{
		return this.mgrTime ;
	}
	
	public void setMgrTime(String mgrTime)
	{
		this.mgrTime = mgrTime ;
	}
	
	/**
	 * As long as isRequestBody returns false, as it does here, this throws and never asks the
	 * context for a response body; the extMapping overload behaves the same way.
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
	 * Prints the four fields in declaration order; an object built with the no-argument
	 * constructor and never set prints {retcode:null,retmsg:null,reqStatus:null,mgrTime:null}.
	 */
	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,mgrTime:%s}", retcode, retmsg, reqStatus, mgrTime) ;	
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
