/*
 * Carries the return code and message of a year-card order reply at
 * /api/bikeca/purchase/yearCardPlaceAnOrder. A body is filled from a VisitSource or through
 * setters, and encoding replays its two fields to a visitor as begin, value and end events,
 * joining what the visitor returns. Overloads that take no visitor or key map read them from the
 * inherited context, which must already be set.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 年卡下订单
 */
public class RetYearCardPlaceAnOrder  extends AbstractWebAPIBody 
{
    private static final long serialVersionUID = 1L; 

	public static final String mapping_ = "/api/bikeca/purchase/yearCardPlaceAnOrder";
	public String mapping() {return mapping_;}
	public boolean isRequestBody() {return false;}
	public static final String appId_ = "37";
	public String appId() {return appId_;}
	public static final String appName_ = "bikeca";
	public String appName() {return appName_;}
 	public int getServerMode() {return 0;}

	public RetYearCardPlaceAnOrder() {}

	/**
	 * Copies only retcode and retmsg; other keys in the source are ignored. The sign value is
	 * first passed to the inherited isEmpty check.
	 */
	public RetYearCardPlaceAnOrder(VisitSource vs, Map<String,SecureKey> secureKeys)
	{
		isEmpty(vs.getValue("sign"));

		retcode 	= vs.getValue("retcode");
		retmsg 			= vs.getValue("retmsg");
		
	}

	@Override
	public String encode()
	{
		// Both indents start at 1; the visitor and keys come from the context.
		return encode(1, 1,  context.getVisitPair().getVisitorObject(),  context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// Turns the given key into a one-entry map under its own name; a null key fails at
		// getName.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1, 1,  context.getVisitPair().getVisitorObject(),  secureKeys);
	}
		
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
		
	public String encode(int myIndent, int subIndent, VisitObject visitor, Map<String, SecureKey> secureKeys)
	{
		StringBuffer visitParam = new StringBuffer();
		// Field blocks send 1, the position and the count 2: retcode is (1, 1, 2) and retmsg is
		// (1, 2, 2). Any added field needs a new count in every block.
		visitParam.append(visitor.onObjectBegin(myIndent, subIndent, "RetYearCardPlaceAnOrder", this));
		/* field: retcode in class RetYearCardPlaceAnOrder */
		{
			/* type = String */
			String val = retcode ;
			
			visitParam.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
			visitParam.append(visitor.onFieldValue(1, 1, 2, val, this));
			visitParam.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		}
		/* field: retmsg in class RetYearCardPlaceAnOrder */
		{
			/* type = String */
			String val = retmsg ;
			
			visitParam.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
			visitParam.append(visitor.onFieldValue(1, 2, 2, val, this));
			visitParam.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		}
		visitParam.append(visitor.onObjectEnd(myIndent, subIndent, "RetYearCardPlaceAnOrder", this));

		return visitParam.toString();
	}	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false here, so this throws RuntimeException rather than asking the
		// context for a body.
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)context.createResponseBody(mapping());
	}


	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String encryptMapping)
	{
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)context.createResponseBody(mapping(),encryptMapping);
	}

	/* field: retcode */

	private  String  retcode ; 

	public String getRetcode(){return retcode ;}
	public void setRetcode(String __retcode ){retcode  = __retcode ;}

	/* field: retmsg */

	private  String  retmsg ; 

	public String getRetmsg(){return retmsg ;}
	public void setRetmsg(String __retmsg ){retmsg  = __retmsg ;}


	@Override
	public String toString()
	{
		// Prints both fields with %s; a null value appears as null.
		return String.format( 	
				"{retcode:%s,retmsg:%s}",
				retcode ,
				retmsg 
		);
	}
}
