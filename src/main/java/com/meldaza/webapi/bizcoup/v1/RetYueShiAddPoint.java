/*
 * Holds the reply of the add-point call as two strings, status and errorMessage, filled by the
 * setters or by the constructor that reads keys of the same names from a VisitSource.
 * Serialization runs through the four-argument encode, and every shorter encode overload reaches
 * it with id 1 and depth 1. That method walks the fields in a fixed order and concatenates
 * whatever the visitor returns for each callback. The no-argument and key-only overloads take the
 * visitor and the keys from the inherited context, so that context must be set before they are
 * called. isRequestBody returns false, so both createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueShiAddPoint extends AbstractWebAPIBody
{
	public final static String			appId_			= "40";
	public final static String			appName_		= "bizcoup";
	/**
	 * Route this body is bound to; mapping() returns it and createResponseBody hands it to the
	 * context.
	 */
	public final static String			mapping_		= "/api/coupon/points/yueshi/addPoint";

	private static final long			serialVersionUID= 1L;






	private String status;
	private String errorMessage;

    public RetYueShiAddPoint(){
		super();
     }

    /**
     * Each field copies the VisitSource value stored under the key that matches its name.
     */
    public RetYueShiAddPoint(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
 		status				= source.getValue("status");
 		errorMessage				= source.getValue("errorMessage");
    }

    public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map keyed by its own name, so encoding sees only that key instead
	 * of the context's keys.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor,SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

    /**
     * Output order is object begin, then begin, value and end for status (position 1 of 2), the
     * same for errorMessage (2 of 2), then object end. The field callbacks pass 1 as their first
     * argument whatever id is.
     */
    public String encode(int id, int depth, VisitObject visitor, Map<String, SecureKey> keys) {
  		String status_ = status;
		String errorMessage_ = errorMessage;
  		// third argument is the total number of fields
  		return new StringBuffer()
		.append(visitor.onObjectBegin(id, depth, "RetYueShiAddPoint", this))
  		 			.append(visitor.onFieldBegin(1, 1, 2, "status",  this))
		.append(visitor.onFieldValue(1, 1, 2, status_, this))
		.append(visitor.onFieldEnd(1, 1, 2, "status", this))
		.append(visitor.onFieldBegin(1, 2, 2, "errorMessage",  this))
		.append(visitor.onFieldValue(1, 2, 2, errorMessage_, this))
		.append(visitor.onFieldEnd(1, 2, 2, "errorMessage", this))
.append(visitor.onObjectEnd(id, depth, "RetYueShiAddPoint", this))
		.toString();
    }

    /**
     * isRequestBody is false for this class, so this throws a RuntimeException before the context
     * is touched.
     */
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
			if (!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
			return (T)this.context.createResponseBody(mapping_);
		}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
			if (!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
			return (T)this.context.createResponseBody(mapping_, mapping);
		}





		public String getStatus() {
		return status;
		}

	public void setStatus(String status){
	this.status=status;
	}

			public String getErrorMessage() {
		return errorMessage;
		}

	public void setErrorMessage(String errorMessage){
	this.errorMessage=errorMessage;
	}



    /**
     * String.format prints null fields as null, so a fresh object gives
     * {status:null,errorMessage:null}.
     */
    public String toString() {
        return String.format("{status:%s,errorMessage:%s}",
		status,errorMessage);
    }



    public String appId() {
        return appId_;
    }

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 0;
	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return false;
	}

    }
