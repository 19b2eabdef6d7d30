/*
 * Holds the four string fields of a card-purchase reply served under /api/bikeca/card/userBuyCard.
 * The fields are filled either through the setters or from a VisitSource in the two-argument
 * constructor. Every encode overload ends in the four-argument encode, which walks the fields in a
 * fixed order and joins whatever the visitor returns for each begin, value and end event into one
 * string. The overloads that take no visitor read it, and the key map, from the inherited context,
 * so that context must be set before they are called.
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
 * 用户购卡响应体
 */
public class RetUserBuyCard  extends AbstractWebAPIBody 
{
    private static final long serialVersionUID = 1L; 

	/**
	 * Route path returned by mapping() and handed to the context when a response body is
	 * requested.
	 */
	public static final String mapping_ = "/api/bikeca/card/userBuyCard";
	public String mapping() {return mapping_;}
	public boolean isRequestBody() {return false;}
	public static final String appId_ = "37";
	public String appId() {return appId_;}
	public static final String appName_ = "bikeca";
	public String appName() {return appName_;}
 	public int getServerMode() {return 0;}

	public RetUserBuyCard() {}

	public RetUserBuyCard(VisitSource vs, Map<String,SecureKey> secureKeys)
	{
		// The sign value is passed to the inherited isEmpty check before any field is read. Each
		// field is then copied by its exact key name, so renaming a field here means the source
		// must supply the new key.
		isEmpty(vs.getValue("sign"));

		retcode 	= vs.getValue("retcode");
		retmsg 			= vs.getValue("retmsg");
		reqStatus 			= vs.getValue("reqStatus");
		orderId 			= vs.getValue("orderId");
		
	}

	@Override
	public String encode()
	{
		// Starts at indent 1 and sub-indent 1, using the visitor from the context's visit pair and
		// the context's own key map.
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
		// A single key is wrapped in a fresh one-entry map, keyed by its own name, so it fits the
		// map-taking encode. A null key throws NullPointerException at getName.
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
		// The object begin and end events get the caller's indents. Each field event instead
		// passes a fixed 1, the field's position from 1 to 4, and the field count 4; for example,
		// retmsg is sent as (1, 2, 4). Adding or removing a field means renumbering every block
		// and changing that count.
		visitParam.append(visitor.onObjectBegin(myIndent, subIndent, "RetUserBuyCard", this));
		/* field: retcode in class RetUserBuyCard */
		{
			/* type = String */
			String val = retcode ;
			
			visitParam.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
			visitParam.append(visitor.onFieldValue(1, 1, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		}
		/* field: retmsg in class RetUserBuyCard */
		{
			/* type = String */
			String val = retmsg ;
			
			visitParam.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
			visitParam.append(visitor.onFieldValue(1, 2, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		}
		/* field: reqStatus in class RetUserBuyCard */
		{
			/* type = String */
			String val = reqStatus ;
			
			visitParam.append(visitor.onFieldBegin(1, 3, 4, "reqStatus", this));
			visitParam.append(visitor.onFieldValue(1, 3, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 3, 4, "reqStatus", this));
		}
		/* field: orderId in class RetUserBuyCard */
		{
			/* type = String */
			String val = orderId ;
			
			visitParam.append(visitor.onFieldBegin(1, 4, 4, "orderId", this));
			visitParam.append(visitor.onFieldValue(1, 4, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 4, 4, "orderId", this));
		}
		visitParam.append(visitor.onObjectEnd(myIndent, subIndent, "RetUserBuyCard", this));

		return visitParam.toString();
	}	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false in this class, so unless a subclass overrides it, this
		// throws RuntimeException and the context is never asked for a body.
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

	/* field: reqStatus */

	private  String  reqStatus ; 

	public String getReqStatus(){return reqStatus ;}
	public void setReqStatus(String __reqStatus ){reqStatus  = __reqStatus ;}

	/* field: orderId */

	private  String  orderId ; 

	public String getOrderId(){return orderId ;}
	public void setOrderId(String __orderId ){orderId  = __orderId ;}


	@Override
	public String toString()
	{
		// Prints all four fields in declaration order. A null field appears as the text null
		// rather than causing a failure.
		return String.format( 	
				"{retcode:%s,retmsg:%s,reqStatus:%s,orderId:%s}",
				retcode ,
				retmsg ,
				reqStatus ,
				orderId 
		);
	}
}
