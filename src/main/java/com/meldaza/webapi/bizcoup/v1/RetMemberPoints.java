/*
 * Holds the member-points reply: seven text fields covering total, used and last-year points, two
 * time values, and the return code and message. The VisitSource constructor copies each value by
 * name, the setters let a caller build a reply by hand, and encode hands the fields to a
 * VisitObject one after another to produce the text. The simpler encode overloads use a rank and
 * group size of 1, and take the visitor or keys from the inherited context when they are not
 * supplied. toString gives a compact view of the same seven fields.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMemberPoints extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizcoup";
	
	public static final String appId_ = "40";
	
	public static final String mapping_ = "/api/coupon/points/getMemberPoints";
	
	
	
	/**
	 * All values, including the points and times, are kept as strings exactly as read; nothing
	 * here parses or checks them.
	 */
	private String totalPoints; 
	
	private String usePoints; 
	
	private String lastYearPoints; 
	
	private String createTime; 
	
	private String invalidTime; 
	
	private String retcode; 
	
	private String retmsg; 
	
	
	
	public RetMemberPoints()
	{
		super();
	}
	
	
	public RetMemberPoints( VisitSource source, Map<String, SecureKey> secrueKeys )
	{
		super();
		
		// the sign is looked up but not enforced
		if ( isEmpty ( source.getValue( "sign" ) ) )
		{
			
		}
		
		
	    // Each value is read under the same name that encode later reports, so a reply read from a
	    // source is encoded back with identical field names.
	    totalPoints = source . getValue( "totalPoints" );
		
	    usePoints = source . getValue( "usePoints" );
		
	    lastYearPoints = source . getValue( "lastYearPoints" );
		
	    createTime = source . getValue( "createTime" );
		
	    invalidTime = source . getValue( "invalidTime" );
		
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
	 * Builds a one-entry map keyed by the key's name so that a single key fits the map-based
	 * overload; the visitor still comes from the context.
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
	
		// The fields are copied into locals in encode order, positions 1 through 7.
		final String value_1 = totalPoints;
		
		final String value_2 = usePoints;
		
		final String value_3 = lastYearPoints;
		
		final String value_4 = createTime;
		
		final String value_5 = invalidTime;
		
		final String value_6 = retcode;
		
		final String value_7 = retmsg;
		
		
	
		// Each field is wrapped in begin, value and end callbacks that carry its position k of 7,
		// from totalPoints to retmsg in left-to-right order, so a visitor that tracks position
		// sees 1 to 7 in sequence; object begin and end use the caller's rank and group size.
		return
		(
			visitor . onObjectBegin	( indexRank, groupSize, "RetMemberPoints", this )
				+ visitor . onFieldBegin	( 1,1, 7, "totalPoints", this )	
					+ visitor . onFieldValue( 1,1, 7, value_1, this )
				+ visitor . onFieldEnd	( 1,1, 7, "totalPoints", this )	
				+ visitor . onFieldBegin	( 1,2, 7, "usePoints", this )	
					+ visitor . onFieldValue( 1,2, 7, value_2, this )
				+ visitor . onFieldEnd	( 1,2, 7, "usePoints", this )	
				+ visitor . onFieldBegin	( 1,3, 7, "lastYearPoints", this )	
					+ visitor . onFieldValue( 1,3, 7, value_3, this )
				+ visitor . onFieldEnd	( 1,3, 7, "lastYearPoints", this )	
				+ visitor . onFieldBegin	( 1,4, 7, "createTime", this )	
					+ visitor . onFieldValue( 1,4, 7, value_4, this )
				+ visitor . onFieldEnd	( 1,4, 7, "createTime", this )	
				+ visitor . onFieldBegin	( 1,5, 7, "invalidTime", this )	
					+ visitor . onFieldValue( 1,5, 7, value_5, this )
				+ visitor . onFieldEnd	( 1,5, 7, "invalidTime", this )	
				+ visitor . onFieldBegin	( 1,6, 7, "retcode", this )	
					+ visitor . onFieldValue( 1,6, 7, value_6, this )
				+ visitor . onFieldEnd	( 1,6, 7, "retcode", this )	
				+ visitor . onFieldBegin	( 1,7, 7, "retmsg", this )	
					+ visitor . onFieldValue( 1,7, 7, value_7, this )
				+ visitor . onFieldEnd	( 1,7, 7, "retmsg", this )	
			+ visitor . onObjectEnd( indexRank, groupSize, "RetMemberPoints", this )
		) .
				
		toString();
		
		
	}
			
	
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false for this reply, so here this throws before the context is
		// used.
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
	
	
	
	public String getTotalPoints ()
	{
		
		return totalPoints;
	}
		
	/**
	 * The setters store the string as given, with no parsing. encode reads the fields at call
	 * time, so a later set changes the next encoding.
	 */
	public void setTotalPoints ( String value )
	{
		
		totalPoints = value;
	}
	
	
	
	
	
	public String getUsePoints ()
	{
		
		return usePoints;
	}
		
	public void setUsePoints ( String value )
	{
		
		usePoints = value;
	}
	
	
	
	
	
	public String getLastYearPoints ()
	{
		
		return lastYearPoints;
	}
		
	public void setLastYearPoints ( String value )
	{
		
		lastYearPoints = value;
	}
	
	
	
	
	
	public String getCreateTime ()
	{
		
		return createTime;
	}
		
	public void setCreateTime ( String value )
	{
		
		createTime = value;
	}
	
	
	
	
	
	public String getInvalidTime ()
	{
		
		return invalidTime;
	}
		
	public void setInvalidTime ( String value )
	{
		
		invalidTime = value;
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
		// Every field is formatted with %s, so unset values appear as null: a fresh instance
		// prints {totalPoints:null,...,retmsg:null}.
		return 
				String
				.format 
				( "{totalPoints:%s,usePoints:%s,lastYearPoints:%s,createTime:%s,invalidTime:%s,retcode:%s,retmsg:%s}", 
								totalPoints,
								usePoints,
								lastYearPoints,
								createTime,
								invalidTime,
								retcode,
								retmsg );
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

	
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}
}
