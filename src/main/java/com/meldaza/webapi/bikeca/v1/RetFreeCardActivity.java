/*
 * Represents the reply to the freeCardActivity call, which has just two string fields: a return
 * code and a message. The VisitSource constructor fills both from values of the same name. The
 * four-argument encode reports them as fields 1 and 2 of 2 to a VisitObject and returns the joined
 * callback output. The other overloads only pick the visitor and key map before delegating, and no
 * key ever changes either value. Because isRequestBody is false, both createResponseBody methods
 * throw instead of building a reply.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetFreeCardActivity extends AbstractWebAPIBody {
    public static final String appName_ = "bikeca";
    public static final String appId_ = "37";
    /**
     * This route sits under /card/ rather than /business/, and the literal copies in
     * createResponseBody must match it.
     */
    public static final String mapping_ = "/api/bikeca/card/freeCardActivity";
    private static final long serialVersionUID = 1L;
    
	private String retcode;
	
	private String retmsg;
	
	
	public RetFreeCardActivity() {}
	
	/**
	 * The key map goes unused, so a null map is fine here. The sign is read and checked through
	 * isEmpty, but it is not stored.
	 */
	public RetFreeCardActivity( VisitSource source, Map<String, SecureKey> secureKeys ) {
        String sign = source.getValue( "sign" );
        isEmpty( sign );
        
		retcode = source.getValue( "retcode" );
		
		
		retmsg = source.getValue( "retmsg" );
		
	}

	@Override
	public String encode() {
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}
	
	@Override
	public String encode( VisitObject object ) {
		return encode( 1, 1, object, context.getSecureKeys() );
	}
	
	@Override
	public String encode( SecureKey secureKey ) {
	    Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put( secureKey.getName(), secureKey );
		
		// Only the map's single entry differs from encode(); the output does not change, because
		// the key is never applied.
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), secureKeys );
	}
	
	@Override
	public String encode( VisitObject object, SecureKey secureKey ) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put( secureKey.getName(), secureKey );
		
		return encode( 1, 1, object, secureKeys );
	}
	
	/**
	 * The order of the three calls per field, and the position and count arguments, are what the
	 * visitor receives. Adding a field means changing the count from 2 in every call.
	 */
	public String encode( int layer, int index, VisitObject object, Map<String, SecureKey> secureKeys ) {
		String retcode = this.retcode;
		
		String retmsg = this.retmsg;
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( object.onObjectBegin( layer, index, "RetFreeCardActivity", this ) );
		
		buffer.append( object.onFieldBegin( 1, 1, 2, "retcode", this ) );
		buffer.append( object.onFieldValue( 1, 1, 2, retcode, this ) );
		buffer.append( object.onFieldEnd( 1, 1, 2, "retcode", this ) );
		
		buffer.append( object.onFieldBegin( 1, 2, 2, "retmsg", this ) );
		buffer.append( object.onFieldValue( 1, 2, 2, retmsg, this ) );
		buffer.append( object.onFieldEnd( 1, 2, 2, "retmsg", this ) );
		
		buffer.append( object.onObjectEnd( layer, index, "RetFreeCardActivity", this ) );
		
		return buffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
	    // Throws on every call for this class, since isRequestBody returns false.
	    if ( !isRequestBody() ) {
	        throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	    }
	    
		return context.createResponseBody( "/api/bikeca/card/freeCardActivity" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(  String oid ) {
	    if ( !isRequestBody() ) {
            throw new RuntimeException( "this object is not a WebAPI RequestBody" );
        }
	    
		return context.createResponseBody( "/api/bikeca/card/freeCardActivity", oid );
	}
	
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode( String retcode ) {
		 this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg( String retmsg ) {
		 this.retmsg = retmsg;
	}
	
	@Override
	public String toString() {
		// Prints the two fields verbatim, with null shown as "null".
		return String.format(
				"{retcode:%s,retmsg:%s}",
				retcode, retmsg
				);
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		// Returns 0, the same as RetFaultHandle and unlike the 3 returned by RetErrorhdlinfo.
		return 0;
	}
	
	@Override
    public boolean isRequestBody() {
        return false;
    }
}
