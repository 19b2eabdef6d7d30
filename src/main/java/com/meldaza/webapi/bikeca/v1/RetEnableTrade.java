/*
 * Holds the reply to the enabletrade call: a return code and message, a business status, two order
 * references and a certificate status. The VisitSource constructor fills the fields from named
 * values. When the key map has an entry under "AES", it decrypts bizStatus, orderId and orderNo
 * with that key. The four-argument encode applies the same key in reverse, so those three fields
 * go out encrypted and the other three go out plain. Every other encode overload delegates to that
 * four-argument form, which hands each field in a fixed order to a VisitObject and joins the
 * strings it returns.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetEnableTrade extends AbstractWebAPIBody {
    public static final String appName_ = "bikeca";
    public static final String appId_ = "37";
    /**
     * The same route is also written as a literal in both createResponseBody methods, so changing
     * it means editing all three places.
     */
    public static final String mapping_ = "/api/bikeca/business/enabletrade";
    private static final long serialVersionUID = 1L;
    
	private String retcode;
	
	private String retmsg;
	
	private String bizStatus;
	
	private String orderId;
	
	private String orderNo;
	
	private String certStatus;
	
	
	public RetEnableTrade() {}
	
	/**
	 * A non-null key map is required, because each of the three AES checks calls secureKeys.get
	 * and a null map fails with NullPointerException before bizStatus is set. A map without an
	 * "AES" entry, for example one holding only a key named "DES", leaves every field exactly as
	 * read from the source.
	 */
	public RetEnableTrade( VisitSource source, Map<String, SecureKey> secureKeys ) {
        // The sign value is handed to isEmpty but is not stored on the object, so no encode
        // overload ever writes it back out.
        String sign = source.getValue( "sign" );
        isEmpty( sign );
        
		retcode = source.getValue( "retcode" );
		
		
		retmsg = source.getValue( "retmsg" );
		
		// bizStatus, orderId and orderNo are AES-encrypted when an AES key is present
		if ( secureKeys.get( "AES" )!= null ) {
		    bizStatus = secureKeys.get( "AES" ).decrypt( source.getValue( "bizStatus" ) );
		} else {
		    bizStatus = source.getValue( "bizStatus" );
		}
		
		if ( secureKeys.get( "AES" )!= null ) {
		    orderId = secureKeys.get( "AES" ).decrypt( source.getValue( "orderId" ) );
		} else {
		    orderId = source.getValue( "orderId" );
		}
		
		if ( secureKeys.get( "AES" )!= null ) {
		    orderNo = secureKeys.get( "AES" ).decrypt( source.getValue( "orderNo" ) );
		} else {
		    orderNo = source.getValue( "orderNo" );
		}
		
		// certStatus, like retcode and retmsg, never goes through the key, whatever the map holds.
		certStatus = source.getValue( "certStatus" );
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
	 * layer and index reach only onObjectBegin and onObjectEnd. Each field is reported with a
	 * first argument of 1, then its 1-based position, then the total of 6. Adding or reordering a
	 * field means renumbering the position and the total in all three calls for every field.
	 */
	public String encode( int layer, int index, VisitObject object, Map<String, SecureKey> secureKeys ) {
		String retcode = this.retcode;
		
		String retmsg = this.retmsg;
		
		// Only the local copies are encrypted and the stored fields stay as they are, so calling
		// encode repeatedly does not encrypt a value twice. This mirrors the decrypt the
		// constructor applies to the same three fields.
		String bizStatus = ( secureKeys.get( "AES" ) == null )?this.bizStatus:secureKeys.get( "AES" ).encrypt( this.bizStatus );
		
		String orderId = ( secureKeys.get( "AES" ) == null )?this.orderId:secureKeys.get( "AES" ).encrypt( this.orderId );
		
		String orderNo = ( secureKeys.get( "AES" ) == null )?this.orderNo:secureKeys.get( "AES" ).encrypt( this.orderNo );
		
		String certStatus = this.certStatus;
		
		// The result is just the visitor's callback strings joined in call order, so the wire
		// format is decided entirely by the VisitObject.
		StringBuffer buffer = new StringBuffer();
		
		buffer.append( object.onObjectBegin( layer, index, "RetEnableTrade", this ) );
		
		buffer.append( object.onFieldBegin( 1, 1, 6, "retcode", this ) );
		buffer.append( object.onFieldValue( 1, 1, 6, retcode, this ) );
		buffer.append( object.onFieldEnd( 1, 1, 6, "retcode", this ) );
		
		buffer.append( object.onFieldBegin( 1, 2, 6, "retmsg", this ) );
		buffer.append( object.onFieldValue( 1, 2, 6, retmsg, this ) );
		buffer.append( object.onFieldEnd( 1, 2, 6, "retmsg", this ) );
		
		buffer.append( object.onFieldBegin( 1, 3, 6, "bizStatus", this ) );
		buffer.append( object.onFieldValue( 1, 3, 6, bizStatus, this ) );
		buffer.append( object.onFieldEnd( 1, 3, 6, "bizStatus", this ) );
		
		buffer.append( object.onFieldBegin( 1, 4, 6, "orderId", this ) );
		buffer.append( object.onFieldValue( 1, 4, 6, orderId, this ) );
		buffer.append( object.onFieldEnd( 1, 4, 6, "orderId", this ) );
		
		buffer.append( object.onFieldBegin( 1, 5, 6, "orderNo", this ) );
		buffer.append( object.onFieldValue( 1, 5, 6, orderNo, this ) );
		buffer.append( object.onFieldEnd( 1, 5, 6, "orderNo", this ) );
		
		buffer.append( object.onFieldBegin( 1, 6, 6, "certStatus", this ) );
		buffer.append( object.onFieldValue( 1, 6, 6, certStatus, this ) );
		buffer.append( object.onFieldEnd( 1, 6, 6, "certStatus", this ) );
		
		buffer.append( object.onObjectEnd( layer, index, "RetEnableTrade", this ) );
		
		return buffer.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
	    // isRequestBody below returns false, so on an instance of this class the guard throws and
	    // context.createResponseBody is never reached.
	    if ( !isRequestBody() ) {
	        throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	    }
	    
		return context.createResponseBody( "/api/bikeca/business/enabletrade" );
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(  String oid ) {
	    if ( !isRequestBody() ) {
            throw new RuntimeException( "this object is not a WebAPI RequestBody" );
        }
	    
		return context.createResponseBody( "/api/bikeca/business/enabletrade", oid );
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
	
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId( String orderId ) {
		 this.orderId = orderId;
	}
	
	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo( String orderNo ) {
		 this.orderNo = orderNo;
	}
	
	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus( String certStatus ) {
		 this.certStatus = certStatus;
	}
	
	@Override
	public String toString() {
		// Prints the values as held in memory, which for a body built with an "AES" key means
		// after decryption. Null fields print as "null".
		return String.format(
				"{retcode:%s,retmsg:%s,bizStatus:%s,orderId:%s,orderNo:%s,certStatus:%s}",
				retcode, retmsg, bizStatus, orderId, orderNo, certStatus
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
		// Returns 0, as do RetFaultHandle, RetFreeCardActivity and RetGetBizAgree, whereas
		// RetErrorhdlinfo returns 3.
		return 0;
	}
	
	@Override
    public boolean isRequestBody() {
        return false;
    }
}
