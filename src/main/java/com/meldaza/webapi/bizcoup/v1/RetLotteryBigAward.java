/*
 * Holds the reply of the lottery big-award call: a return code and a message, filled either from a
 * VisitSource or through the setters. It is turned into text by handing each field to a
 * VisitObject in a fixed order. All encode overloads lead to the four-argument one, which uses a
 * rank and group size of 1; when no visitor or keys are given, they come from the inherited
 * context. appId, appName and mapping return the static constants, and because isRequestBody
 * returns false, no response body can be created from this object.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetLotteryBigAward extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizcoup";
	
	public static final String appId_ = "40";
	
	public static final String mapping_ = "/api/coupon/activity/lotteryBigAward";
	
	
	
	private String retcode; 
	
	private String retmsg; 
	
	
	
	public RetLotteryBigAward()
	{
		super();
	}
	
	
	public RetLotteryBigAward( VisitSource source, Map<String, SecureKey> secrueKeys )
	{
		super();
		
		// the sign is looked up but not enforced
		if ( isEmpty ( source.getValue( "sign" ) ) )
		{
			
		}
		
		
	    // Both values are copied exactly as getValue returns them; there is no check or default
	    // here for a missing name.
	    retcode = source . getValue( "retcode" );
		
		
	    retmsg = source . getValue( "retmsg" );
		
		
	}
	
	
	
	public String encode ()
	{
		return encode ( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}
	
	
	public String encode ( VisitObject visitor )
	{
		return encode	( 1, 1, visitor, context.getSecureKeys() );
	}

	
	/**
	 * Puts the single key into a new one-entry map keyed by its name, so that only this key
	 * reaches the full encode; the visitor still comes from the context.
	 */
	public String encode ( SecureKey secureKey )
	{
		Map<String, SecureKey> secureKeySet = new HashMap<String, SecureKey>();
		secureKeySet.put( secureKey.getName(), secureKey );
		
		return encode( 1,1,context.getVisitPair().getVisitorObject(), secureKeySet );
	}
	
	
	public String encode 
	( 
		VisitObject visitor,
		SecureKey secureKey
	)
	{
		Map<String, SecureKey> secureKeySet = new HashMap<String, SecureKey>();
		secureKeySet.put( secureKey.getName(), secureKey );
		
		return encode( 1,1, visitor, secureKeySet );
	}
		

	
	public String encode 
	( 
		int indexRank,
		int groupSize,
		VisitObject visitor, 
		Map<String,SecureKey> encodeKeySet
	)
	{
	
		final String value_1 = retcode;
		
		final String value_2 = retmsg;
		
		
	
		// Java evaluates the operands left to right, so the visitor sees object begin, then begin,
		// value and end for retcode (position 1 of 2), then the same for retmsg (position 2 of 2),
		// and finally object end; indexRank and groupSize are passed only to the object callbacks.
		return
		(
			visitor . onObjectBegin	( indexRank, groupSize, "RetLotteryBigAward", this )
				+ visitor . onFieldBegin	( 1,1, 2, "retcode", this )	
					+ visitor . onFieldValue( 1,1, 2, value_1, this )
				+ visitor . onFieldEnd	( 1,1, 2, "retcode", this )	
				+ visitor . onFieldBegin	( 1,2, 2, "retmsg", this )	
					+ visitor . onFieldValue( 1,2, 2, value_2, this )
				+ visitor . onFieldEnd	( 1,2, 2, "retmsg", this )	
			+ visitor . onObjectEnd( indexRank, groupSize, "RetLotteryBigAward", this )
		) .
				
		toString();
		
		
	}
			
	
	
	
	
	
	public String getRetcode ()
	{
		
		return retcode;
	}
		
	public void setRetcode ( String value )
	{
		
		retcode = value;
	}
	
	
	
	
	
	public String getRetmsg ()
	{
		
		return retmsg;
	}
		
	public void setRetmsg ( String value )
	{
		
		retmsg = value;
	}
	
	
	
	
	@Override
	public String toString()
	{
		return 
				String
				.format ( "{retcode:%s,retmsg:%s}", retcode, retmsg );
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
		return 3;
	}
	
	
	public boolean isRequestBody()
	{
		return false;
	}
	
	
	public String mapping()
	{
		return mapping_;
	}
	
	
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody in this class returns false, so both createResponseBody overloads throw
		// here before the context is reached.
		if ( ! isRequestBody( ) )
		{
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		
		return ( T )context.createResponseBody( mapping_ );
	}
	
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody( String alias )
	{
		if ( ! isRequestBody( ) )
		{
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );
		}
		
		return ( T )context.createResponseBody( mapping_, alias );
	}
}
