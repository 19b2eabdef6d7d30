/*
 * Carries the five string fields of a year-card invalidation reply at
 * /api/bikeca/purchase/yearCardInvalid. These are retcode, retmsg, count, closeTime and
 * validUserIds. They are read from a VisitSource or set directly, then encoded by feeding each
 * field, in order, to a visitor as begin, value and end events and joining the returned text. It
 * is the only body in this package whose getServerMode returns 3 rather than 0. The visitor-less
 * encode overloads rely on the inherited context being set.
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
 * 年卡失效
 */
public class RetYearCardInvalid  extends AbstractWebAPIBody 
{
    private static final long serialVersionUID = 1L; 

	public static final String mapping_ = "/api/bikeca/purchase/yearCardInvalid";
	public String mapping() {return mapping_;}
	public boolean isRequestBody() {return false;}
	public static final String appId_ = "37";
	public String appId() {return appId_;}
	public static final String appName_ = "bikeca";
	public String appName() {return appName_;}
 	/**
 	 * Returns 3, whereas the other bodies in this package return 0.
 	 */
 	public int getServerMode() {return 3;}

	public RetYearCardInvalid() {}

	/**
	 * count, closeTime and validUserIds are kept as plain strings; validUserIds is not split into
	 * separate ids here. The sign value is passed to the inherited isEmpty check before the fields
	 * are copied.
	 */
	public RetYearCardInvalid(VisitSource vs, Map<String,SecureKey> secureKeys)
	{
		isEmpty(vs.getValue("sign"));

		retcode 	= vs.getValue("retcode");
		retmsg 			= vs.getValue("retmsg");
		count 			= vs.getValue("count");
		closeTime 			= vs.getValue("closeTime");
		validUserIds 			= vs.getValue("validUserIds");
		
	}

	@Override
	public String encode()
	{
		// Defaults to indent 1 and sub-indent 1, with the visitor and keys taken from the context.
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
		// Puts the single key into a new map under its name so the four-argument encode can take
		// it. A null key raises NullPointerException.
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
		// The field count here is 5, so each block sends 1, its position and 5. For example, count
		// is (1, 3, 5) and validUserIds is (1, 5, 5). Inserting a field in the middle shifts every
		// later position.
		visitParam.append(visitor.onObjectBegin(myIndent, subIndent, "RetYearCardInvalid", this));
		/* field: retcode in class RetYearCardInvalid */
		{
			/* type = String */
			String val = retcode ;
			
			visitParam.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
			visitParam.append(visitor.onFieldValue(1, 1, 5, val, this));
			visitParam.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		}
		/* field: retmsg in class RetYearCardInvalid */
		{
			/* type = String */
			String val = retmsg ;
			
			visitParam.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
			visitParam.append(visitor.onFieldValue(1, 2, 5, val, this));
			visitParam.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		}
		/* field: count in class RetYearCardInvalid */
		{
			/* type = String */
			String val = count ;
			
			visitParam.append(visitor.onFieldBegin(1, 3, 5, "count", this));
			visitParam.append(visitor.onFieldValue(1, 3, 5, val, this));
			visitParam.append(visitor.onFieldEnd(1, 3, 5, "count", this));
		}
		/* field: closeTime in class RetYearCardInvalid */
		{
			/* type = String */
			String val = closeTime ;
			
			visitParam.append(visitor.onFieldBegin(1, 4, 5, "closeTime", this));
			visitParam.append(visitor.onFieldValue(1, 4, 5, val, this));
			visitParam.append(visitor.onFieldEnd(1, 4, 5, "closeTime", this));
		}
		/* field: validUserIds in class RetYearCardInvalid */
		{
			/* type = String */
			String val = validUserIds ;
			
			visitParam.append(visitor.onFieldBegin(1, 5, 5, "validUserIds", this));
			visitParam.append(visitor.onFieldValue(1, 5, 5, val, this));
			visitParam.append(visitor.onFieldEnd(1, 5, 5, "validUserIds", this));
		}
		visitParam.append(visitor.onObjectEnd(myIndent, subIndent, "RetYearCardInvalid", this));

		return visitParam.toString();
	}	

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is false for this class, so the call ends in RuntimeException and no body
		// is created.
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

	/* field: count */

	private  String  count ; 

	public String getCount(){return count ;}
	public void setCount(String __count ){count  = __count ;}

	/* field: closeTime */

	private  String  closeTime ; 

	public String getCloseTime(){return closeTime ;}
	public void setCloseTime(String __closeTime ){closeTime  = __closeTime ;}

	/* field: validUserIds */

	private  String  validUserIds ; 

	public String getValidUserIds(){return validUserIds ;}
	public void setValidUserIds(String __validUserIds ){validUserIds  = __validUserIds ;}


	@Override
	public String toString()
	{
		// Prints all five fields in encode order; null fields show as null.
		return String.format( 	
				"{retcode:%s,retmsg:%s,count:%s,closeTime:%s,validUserIds:%s}",
				retcode ,
				retmsg ,
				count ,
				closeTime ,
				validUserIds 
		);
	}
}
