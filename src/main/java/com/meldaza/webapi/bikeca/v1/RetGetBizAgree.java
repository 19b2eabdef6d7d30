/*
 * Holds the reply to the getBizAgree call: a return code and message plus three extra strings
 * named agreeExtra, baseExtra and rentFlag. The VisitSource constructor copies all five by name.
 * The four-argument encode reports them in that order to a VisitObject, as fields 1 to 5 of 5,
 * between object begin and end callbacks. No step applies a key, so values pass through unchanged
 * in both directions. The other encode overloads only decide which visitor and key map reach the
 * four-argument form. The class reports itself as a response body, so its createResponseBody
 * methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetBizAgree extends AbstractWebAPIBody {
    public static final String appName_ = "bikeca";
    public static final String appId_ = "37";
    /**
     * Both createResponseBody methods repeat this route as a literal, so all three have to change
     * together.
     */
    public static final String mapping_ = "/api/bikeca/business/getBizAgree";
    private static final long serialVersionUID = 1L;
    
	private String retcode;
	
	private String retmsg;
	
	private String agreeExtra;
	
	private String baseExtra;
	
	private String rentFlag;
	
	
	public RetGetBizAgree() {}
	
	/**
	 * secureKeys is never read, so unlike RetEnableTrade this constructor accepts a null map.
	 */
	public RetGetBizAgree( VisitSource source, Map<String, SecureKey> secureKeys ) {
        String sign = source.getValue( "sign" );
        isEmpty( sign );
        
		retcode = source.getValue( "retcode" );
		
		
		retmsg = source.getValue( "retmsg" );
		
		
		// agreeExtra, baseExtra and rentFlag are kept as the raw strings from the source with no
		// parsing, so any content, including null, is stored as is.
		agreeExtra = source.getValue( "agreeExtra" );
		
		
		baseExtra = source.getValue( "baseExtra" );
		
		
		rentFlag = source.getValue( "rentFlag" );
		
	}

	@Override
	public String encode() {
		// Draws both the visitor and the key map from the inherited context; the keys have no
		// effect on this body.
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
	 * layer and index apply only to the object callbacks. Each field passes 1, its position and
	 * the total of 5, and a new field would need the total raised in all fifteen field calls.
	 */
	public String encode( int layer, int index, VisitObject object, Map<String, SecureKey> secureKeys ) {
		String retcode = this.retcode;
		
		String retmsg = this.retmsg;
		
		// These locals are plain copies; no "AES" lookup is done here, unlike the bizStatus
		// handling in RetEnableTrade.
		String agreeExtra = this.agreeExtra;
		
		String baseExtra = this.baseExtra;
		
		String rentFlag = this.rentFlag;
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( object.onObjectBegin( layer, index, "RetGetBizAgree", this ) );
		
		buffer.append( object.onFieldBegin( 1, 1, 5, "retcode", this ) );
		buffer.append( object.onFieldValue( 1, 1, 5, retcode, this ) );
		buffer.append( object.onFieldEnd( 1, 1, 5, "retcode", this ) );
		
		buffer.append( object.onFieldBegin( 1, 2, 5, "retmsg", this ) );
		buffer.append( object.onFieldValue( 1, 2, 5, retmsg, this ) );
		buffer.append( object.onFieldEnd( 1, 2, 5, "retmsg", this ) );
		
		buffer.append( object.onFieldBegin( 1, 3, 5, "agreeExtra", this ) );
		buffer.append( object.onFieldValue( 1, 3, 5, agreeExtra, this ) );
		buffer.append( object.onFieldEnd( 1, 3, 5, "agreeExtra", this ) );
		
		buffer.append( object.onFieldBegin( 1, 4, 5, "baseExtra", this ) );
		buffer.append( object.onFieldValue( 1, 4, 5, baseExtra, this ) );
		buffer.append( object.onFieldEnd( 1, 4, 5, "baseExtra", this ) );
		
		buffer.append( object.onFieldBegin( 1, 5, 5, "rentFlag", this ) );
		buffer.append( object.onFieldValue( 1, 5, 5, rentFlag, this ) );
		buffer.append( object.onFieldEnd( 1, 5, 5, "rentFlag", this ) );
		
		// The returned string is the visitor's outputs joined in the order the callbacks were
		// made.
		buffer.append( object.onObjectEnd( layer, index, "RetGetBizAgree", this ) );
		
		return buffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
	    // isRequestBody returns false, so this always throws for an instance of this class.
	    if ( !isRequestBody() ) {
	        throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	    }
	    
		return context.createResponseBody( "/api/bikeca/business/getBizAgree" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(  String oid ) {
	    if ( !isRequestBody() ) {
            throw new RuntimeException( "this object is not a WebAPI RequestBody" );
        }
	    
		// This line is not reached on this class, because the guard above throws first.
		return context.createResponseBody( "/api/bikeca/business/getBizAgree", oid );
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
	
	public String getAgreeExtra() {
		return agreeExtra;
	}

	public void setAgreeExtra( String agreeExtra ) {
		 this.agreeExtra = agreeExtra;
	}
	
	public String getBaseExtra() {
		return baseExtra;
	}

	public void setBaseExtra( String baseExtra ) {
		 this.baseExtra = baseExtra;
	}
	
	/**
	 * rentFlag is held as a String, so any value from the source is returned unchanged, with no
	 * check or conversion.
	 */
	public String getRentFlag() {
		return rentFlag;
	}

	public void setRentFlag( String rentFlag ) {
		 this.rentFlag = rentFlag;
	}
	
	@Override
	public String toString() {
		// Lists the five fields in the same order encode emits them, printing null values as
		// "null".
		return String.format(
				"{retcode:%s,retmsg:%s,agreeExtra:%s,baseExtra:%s,rentFlag:%s}",
				retcode, retmsg, agreeExtra, baseExtra, rentFlag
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
		// Returns 0, like RetEnableTrade, RetFaultHandle and RetFreeCardActivity.
		return 0;
	}
	
	@Override
    public boolean isRequestBody() {
        return false;
    }
}
