/*
 * Holds the member-level reply: a list of MemberLevel entries plus a return code and a message.
 * The VisitSource constructor builds one MemberLevel for each nested source under "data" and
 * passes the same key map down. encode works the other way: it emits the list field, with each
 * entry encoded in turn, and then the two scalar fields. MemberLevel is an inner class, so each
 * entry is tied to an enclosing RetMemberLevel instance. All encode overloads end in the
 * four-argument form, which uses a rank and group size of 1 by default.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetMemberLevel extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appName_ = "bizcoup";
	
	public static final String appId_ = "40";
	
	public static final String mapping_ = "/api/coupon/points/getMemberLevel";
	
    /**
     * One level entry with three text fields. As a non-static inner class it can only be created
     * through an existing RetMemberLevel, which is how the VisitSource constructor makes it. Its
     * constants repeat the outer ones, so it reports the same app and mapping as the reply that
     * contains it.
     */
    @SuppressWarnings("rawtypes")
	public class MemberLevel extends AbstractWebAPIBody
    {
    	private static final long serialVersionUID = 1L;

    	public static final String appName_ = "bizcoup";
    	
    	public static final String appId_ = "40";
    	
    	public static final String mapping_ = "/api/coupon/points/getMemberLevel";
    	
    	
    	
    	private String level; 
    	
    	private String levelName; 
    	
    	private String levelPoints; 
    	
    	
    	
    	public MemberLevel()
    	{
    		super();
    	}
    	
    	
    	public MemberLevel( VisitSource source, Map<String, SecureKey> secrueKeys )
    	{
    		super();
    		
    		// the sign is looked up but not enforced
    		if ( isEmpty ( source.getValue( "sign" ) ) )
    		{
    			
    		}
    		
    		
    	    // Reads the three values from this entry's own nested source, not from the outer
    	    // reply.
    	    level = source . getValue( "level" );
    		
    		
    	    levelName = source . getValue( "levelName" );
    		
    		
    	    levelPoints = source . getValue( "levelPoints" );
    		
    		
    	}
    	
    	
    	
    	public String encode ()
    	{
    		return encode ( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
    	}
    	
    	
    	public String encode ( VisitObject visitor )
    	{
    		return encode	( 1, 1, visitor, context.getSecureKeys() );
    	}

    	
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
    	
    		final String value_1 = level;
    		
    		final String value_2 = levelName;
    		
    		final String value_3 = levelPoints;
    		
    		
    	
    		// The fields report positions 1, 2 and 3 of 3 in the order level, levelName,
    		// levelPoints. indexRank and groupSize come from the caller, so inside a list they
    		// carry the entry's place: the second of four levels gets onObjectBegin(2, 4, ...).
    		return
    		(
    			visitor . onObjectBegin	( indexRank, groupSize, "MemberLevel", this )
    				+ visitor . onFieldBegin	( 1,1, 3, "level", this )	
    					+ visitor . onFieldValue( 1,1, 3, value_1, this )
    				+ visitor . onFieldEnd	( 1,1, 3, "level", this )	
    				+ visitor . onFieldBegin	( 1,2, 3, "levelName", this )	
    					+ visitor . onFieldValue( 1,2, 3, value_2, this )
    				+ visitor . onFieldEnd	( 1,2, 3, "levelName", this )	
    				+ visitor . onFieldBegin	( 1,3, 3, "levelPoints", this )	
    					+ visitor . onFieldValue( 1,3, 3, value_3, this )
    				+ visitor . onFieldEnd	( 1,3, 3, "levelPoints", this )	
    			+ visitor . onObjectEnd( indexRank, groupSize, "MemberLevel", this )
    		) .
    				
    		toString();
    		
    		
    	}
    			
    	
    	
    	
    	
    	public String getLevel ()
    	{
    		
    		return level;
    	}
    		
    	public void setLevel ( String value )
    	{
    		
    		level = value;
    	}
    	
    	
    	
    	
    	public String getLevelName ()
    	{
    		
    		return levelName;
    	}
    		
    	public void setLevelName ( String value )
    	{
    		
    		levelName = value;
    	}
    	
    	
    	
    	
    	public String getLevelPoints ()
    	{
    		
    		return levelPoints;
    	}
    		
    	public void setLevelPoints ( String value )
    	{
    		
    		levelPoints = value;
    	}
    	
    	
    	
    	
    	
		@Override
		public String toString()
		{
			return 
					String
					.format ( "{level:%s,levelName:%s,levelPoints:%s}", 
									level, levelName, levelPoints	);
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

	
	/**
	 * Starts as an empty list rather than null, so the constructor, addData and encode can add to
	 * it or iterate it directly; getData returns this same list, not a copy.
	 */
	private List<MemberLevel> data = new ArrayList<MemberLevel>();
	
	private String retcode; 
	
	private String retmsg; 
	
	
	
	public RetMemberLevel()
	{
		super();
	}
	
	
	public RetMemberLevel( VisitSource source, Map<String, SecureKey> secrueKeys )
	{
		super();
		
		// the sign is looked up but not enforced
		if ( isEmpty ( source.getValue( "sign" ) ) )
		{
			
		}
		
		
		// Entries keep the iteration order of the nested sources, and each one gets the same key
		// map as the reply; when there are no nested sources, data stays empty.
		List<VisitSource> nestVisitSourceList = source.getNestVisitSources("data");
    	for ( VisitSource nestVisitSource : nestVisitSourceList )
    	{
    		data.add( new MemberLevel( nestVisitSource, secrueKeys ) );
        }
		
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
	
    	// A buffer first collects the object start and the whole list field, whose length is only
    	// known at run time; the scalar fields are concatenated onto its text afterwards.
    	StringBuffer buff = 
    		new StringBuffer();

    	buff.append ( visitor.onObjectBegin ( indexRank, groupSize, "RetMemberLevel", this ) );

    	{
    		int rank = 1;

    		// The list field is reported as position 1 of 3 with 2 as its first argument, where
    		// the scalar fields pass 1.
    		buff.append ( visitor.onFieldBegin ( 2, 1, 3, "data", this ) );
    		
    		// size is read once and passed to every entry as its group size, while rank counts up
    		// from 1; with three entries they are encoded as (1,3), (2,3) and (3,3). An empty list
    		// produces only the field begin and end.
    		int size = data.size();
    		
	       	if ( data != null )
	       	{
	       		for ( MemberLevel value : data )
	       		{
	       			buff.append
	       			(
	       				value.encode ( rank++, size, visitor, encodeKeySet )
	       			);
	       		}
	       	}
    		
    		buff.append
    		(
        		visitor.onFieldEnd  ( 2, 1, 3, "data", this )	
    		);
    	}
    	
		final String value_2 = retcode;
		
		final String value_3 = retmsg;
		
		
	
		// retcode and retmsg follow as positions 2 and 3 of 3, and the object end then closes with
		// the caller's indexRank and groupSize.
		return
		(
			buff.toString()
			+ visitor . onFieldBegin	( 1,2, 3, "retcode", this )	
				+ visitor . onFieldValue( 1,2, 3, value_2, this )
			+ visitor . onFieldEnd	( 1,2, 3, "retcode", this )	
			+ visitor . onFieldBegin	( 1,3, 3, "retmsg", this )	
				+ visitor . onFieldValue( 1,3, 3, value_3, this )
			+ visitor . onFieldEnd	( 1,3, 3, "retmsg", this )	
			+ visitor . onObjectEnd( indexRank, groupSize, "RetMemberLevel", this )
		) .
				
		toString();
		
		
	}
			
	
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody in this class returns false, so here this throws before the context is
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
	
	
	
	/**
	 * Appends to the same list the constructor filled, so an added entry is encoded after the
	 * entries read from the source.
	 */
	public void addData ( MemberLevel value )
	{
		data.add ( value );
	}
	
	public List<MemberLevel> getData ()
	{
		
		return data;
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
	
	
	
	
	/**
	 * data is formatted through the list's own toString, which calls each MemberLevel.toString,
	 * giving for example {data:[{level:1,levelName:A,levelPoints:10}],retcode:0,retmsg:ok}.
	 */
	@Override
	public String toString()
	{
		return 
				String
				.format ( "{data:%s,retcode:%s,retmsg:%s}", 
								data, retcode, retmsg	);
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
