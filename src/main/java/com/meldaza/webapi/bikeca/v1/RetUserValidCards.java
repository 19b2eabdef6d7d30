/*
 * Carries a reply to the valid-card query at /api/bikeca/card/queryUserValidCards, with a return
 * code, a message, remainingTimes and endTime, all as strings. Values arrive either from a
 * VisitSource or through setters. Encoding replays the four fields, in declaration order, as
 * begin, value and end events to a visitor and concatenates what the visitor returns. The shorter
 * encode overloads fill in the visitor or the key map from the inherited context before
 * delegating.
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
 * 查询用户有效卡
 */
public class RetUserValidCards  extends AbstractWebAPIBody 
{
    private static final long serialVersionUID = 1L; 

	public static final String mapping_ = "/api/bikeca/card/queryUserValidCards";
	public String mapping() {return mapping_;}
	public boolean isRequestBody() {return false;}
	public static final String appId_ = "37";
	public String appId() {return appId_;}
	public static final String appName_ = "bikeca";
	public String appName() {return appName_;}
 	public int getServerMode() {return 0;}

	public RetUserValidCards() {}

	/**
	 * remainingTimes and endTime are stored exactly as the source gives them. Nothing here parses
	 * them as numbers or times, so callers must convert them themselves. The sign value goes to
	 * the inherited isEmpty check first.
	 */
	public RetUserValidCards(VisitSource vs, Map<String,SecureKey> secureKeys)
	{
		isEmpty(vs.getValue("sign"));

		retcode 	= vs.getValue("retcode");
		retmsg 			= vs.getValue("retmsg");
		remainingTimes 			= vs.getValue("remainingTimes");
		endTime 			= vs.getValue("endTime");
		
	}

	@Override
	public String encode()
	{
		// Draws both the visitor and the keys from the context, at indent and sub-indent 1.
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
		// The lone key becomes a map entry under its own name; passing null fails at getName with
		// NullPointerException.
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
		// Field events carry a fixed 1, the position and the count 4. For example, remainingTimes
		// is (1, 3, 4) and endTime is (1, 4, 4). The caller's indents reach only the object begin
		// and end events.
		visitParam.append(visitor.onObjectBegin(myIndent, subIndent, "RetUserValidCards", this));
		/* field: retcode in class RetUserValidCards */
		{
			/* type = String */
			String val = retcode ;
			
			visitParam.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
			visitParam.append(visitor.onFieldValue(1, 1, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		}
		/* field: retmsg in class RetUserValidCards */
		{
			/* type = String */
			String val = retmsg ;
			
			visitParam.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
			visitParam.append(visitor.onFieldValue(1, 2, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		}
		/* field: remainingTimes in class RetUserValidCards */
		{
			/* type = String */
			String val = remainingTimes ;
			
			visitParam.append(visitor.onFieldBegin(1, 3, 4, "remainingTimes", this));
			visitParam.append(visitor.onFieldValue(1, 3, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 3, 4, "remainingTimes", this));
		}
		/* field: endTime in class RetUserValidCards */
		{
			/* type = String */
			String val = endTime ;
			
			visitParam.append(visitor.onFieldBegin(1, 4, 4, "endTime", this));
			visitParam.append(visitor.onFieldValue(1, 4, 4, val, this));
			visitParam.append(visitor.onFieldEnd(1, 4, 4, "endTime", this));
		}
		visitParam.append(visitor.onObjectEnd(myIndent, subIndent, "RetUserValidCards", this));

		return visitParam.toString();
	}	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// With isRequestBody fixed to false, this throws RuntimeException before touching the
		// context.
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

	/* field: remainingTimes */

	private  String  remainingTimes ; 

	public String getRemainingTimes(){return remainingTimes ;}
	public void setRemainingTimes(String __remainingTimes ){remainingTimes  = __remainingTimes ;}

	/* field: endTime */

	private  String  endTime ; 

	public String getEndTime(){return endTime ;}
	public void setEndTime(String __endTime ){endTime  = __endTime ;}


	@Override
	public String toString()
	{
		// Lists the four fields in the same order as encode; null values print as null.
		return String.format( 	
				"{retcode:%s,retmsg:%s,remainingTimes:%s,endTime:%s}",
				retcode ,
				retmsg ,
				remainingTimes ,
				endTime 
		);
	}
}
