/*
 * Models the reply to the returnfaulthandle call, which carries only a return code and a message.
 * The VisitSource constructor reads both by name. The four-argument encode passes them in that
 * order to a VisitObject as fields 1 and 2 of 2, wrapped in object begin and end callbacks. The
 * other encode overloads supply either the context's visitor or a one-key map and delegate to it.
 * Keys are accepted but are never applied to either field.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetFaultHandle extends AbstractWebAPIBody {
    public static final String appName_ = "bikeca";
    public static final String appId_ = "37";
    /**
     * The route name differs from the class name. It is repeated as a literal in both
     * createResponseBody methods, so those literals must stay in step with this constant.
     */
    public static final String mapping_ = "/api/bikeca/business/returnfaulthandle";
    private static final long serialVersionUID = 1L;
    
	private String retcode;
	
	private String retmsg;
	
	
	public RetFaultHandle() {}
	
	/**
	 * Reads sign first and passes it to isEmpty. Neither the sign nor the key map is kept on the
	 * object.
	 */
	public RetFaultHandle( VisitSource source, Map<String, SecureKey> secureKeys ) {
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
		
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), secureKeys );
	}
	
	@Override
	public String encode( VisitObject object, SecureKey secureKey ) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put( secureKey.getName(), secureKey );
		
		return encode( 1, 1, object, secureKeys );
	}
	
	/**
	 * secureKeys is never consulted, so encode(SecureKey) with a key of any name makes the same
	 * visitor calls as encode().
	 */
	public String encode( int layer, int index, VisitObject object, Map<String, SecureKey> secureKeys ) {
		String retcode = this.retcode;
		
		String retmsg = this.retmsg;
		
		StringBuffer buffer = new StringBuffer();
		
		// The object-level callbacks get the caller's layer and index, while the field callbacks
		// below use fixed numbers.
		buffer.append( object.onObjectBegin( layer, index, "RetFaultHandle", this ) );
		
		buffer.append( object.onFieldBegin( 1, 1, 2, "retcode", this ) );
		buffer.append( object.onFieldValue( 1, 1, 2, retcode, this ) );
		buffer.append( object.onFieldEnd( 1, 1, 2, "retcode", this ) );
		
		buffer.append( object.onFieldBegin( 1, 2, 2, "retmsg", this ) );
		buffer.append( object.onFieldValue( 1, 2, 2, retmsg, this ) );
		buffer.append( object.onFieldEnd( 1, 2, 2, "retmsg", this ) );
		
		// Receives the same layer, index and name that onObjectBegin got above.
		buffer.append( object.onObjectEnd( layer, index, "RetFaultHandle", this ) );
		
		return buffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
	    if ( !isRequestBody() ) {
	        throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	    }
	    
		return context.createResponseBody( "/api/bikeca/business/returnfaulthandle" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(  String oid ) {
	    // isRequestBody returns false for this class, so this throws before oid is used.
	    if ( !isRequestBody() ) {
            throw new RuntimeException( "this object is not a WebAPI RequestBody" );
        }
	    
		return context.createResponseBody( "/api/bikeca/business/returnfaulthandle", oid );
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
		// Null fields print as "null", so a freshly constructed empty body shows
		// {retcode:null,retmsg:null}.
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
		// Returns the same 0 as RetEnableTrade.
		return 0;
	}
	
	@Override
    public boolean isRequestBody() {
        return false;
    }
}
