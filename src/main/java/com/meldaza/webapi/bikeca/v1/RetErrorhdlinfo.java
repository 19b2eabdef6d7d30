/*
 * Carries the reply to the errorhdlinfo call as three strings: a return code, a message and a
 * business status. The VisitSource constructor copies them by name without touching the key map.
 * The four-argument encode emits them in that same order through a VisitObject and again ignores
 * any keys, so no field is ever encrypted or decrypted here. The other encode overloads only
 * choose the visitor and key map and then delegate. The class declares itself a response body, so
 * createResponseBody throws, and it reports server mode 3.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetErrorhdlinfo extends AbstractWebAPIBody {
    public static final String appName_ = "bikeca";
    public static final String appId_ = "37";
    public static final String mapping_ = "/api/bikeca/business/errorhdlinfo";
    private static final long serialVersionUID = 1L;
    
	private String retcode;
	
	private String retmsg;
	
	private String bizStatus;
	
	
	public RetErrorhdlinfo() {}
	
	/**
	 * secureKeys is never read, so a null map is accepted here, unlike in RetEnableTrade.
	 */
	public RetErrorhdlinfo( VisitSource source, Map<String, SecureKey> secureKeys ) {
        String sign = source.getValue( "sign" );
        isEmpty( sign );
        
		retcode = source.getValue( "retcode" );
		
		
		retmsg = source.getValue( "retmsg" );
		
		
		// bizStatus is stored exactly as received even when an "AES" key is supplied, whereas
		// RetEnableTrade decrypts its bizStatus.
		bizStatus = source.getValue( "bizStatus" );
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
	 * Each field is reported with a first argument of 1, its position from 1 to 3 and the count 3.
	 * Adding a field means raising that count in every call.
	 */
	public String encode( int layer, int index, VisitObject object, Map<String, SecureKey> secureKeys ) {
		String retcode = this.retcode;
		
		String retmsg = this.retmsg;
		
		String bizStatus = this.bizStatus;
		
		// The output is the concatenation of the visitor's returned strings, wrapped by the object
		// begin and end callbacks.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( object.onObjectBegin( layer, index, "RetErrorhdlinfo", this ) );
		
		buffer.append( object.onFieldBegin( 1, 1, 3, "retcode", this ) );
		buffer.append( object.onFieldValue( 1, 1, 3, retcode, this ) );
		buffer.append( object.onFieldEnd( 1, 1, 3, "retcode", this ) );
		
		buffer.append( object.onFieldBegin( 1, 2, 3, "retmsg", this ) );
		buffer.append( object.onFieldValue( 1, 2, 3, retmsg, this ) );
		buffer.append( object.onFieldEnd( 1, 2, 3, "retmsg", this ) );
		
		buffer.append( object.onFieldBegin( 1, 3, 3, "bizStatus", this ) );
		buffer.append( object.onFieldValue( 1, 3, 3, bizStatus, this ) );
		buffer.append( object.onFieldEnd( 1, 3, 3, "bizStatus", this ) );
		
		buffer.append( object.onObjectEnd( layer, index, "RetErrorhdlinfo", this ) );
		
		return buffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
	    // Because isRequestBody returns false, this guard throws RuntimeException on every call
	    // for this class.
	    if ( !isRequestBody() ) {
	        throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	    }
	    
		return context.createResponseBody( "/api/bikeca/business/errorhdlinfo" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(  String oid ) {
	    if ( !isRequestBody() ) {
            throw new RuntimeException( "this object is not a WebAPI RequestBody" );
        }
	    
		return context.createResponseBody( "/api/bikeca/business/errorhdlinfo", oid );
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
	
	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus( String bizStatus ) {
		 this.bizStatus = bizStatus;
	}
	
	/**
	 * A body built with the no-argument constructor prints
	 * {retcode:null,retmsg:null,bizStatus:null}.
	 */
	@Override
	public String toString() {
		return String.format(
				"{retcode:%s,retmsg:%s,bizStatus:%s}",
				retcode, retmsg, bizStatus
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
		// Returns 3, where RetEnableTrade, RetFaultHandle, RetFreeCardActivity and RetGetBizAgree
		// return 0.
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
        return false;
    }
}
