/*
 * Represents the reply of the integral deduction call with four string fields: status,
 * errorMessage, devId and credits. A body is built empty and filled by the setters, or filled at
 * construction from a VisitSource whose keys match the field names. The shorter encode overloads
 * supply id 1 and depth 1 and take the visitor and keys from the inherited context or from their
 * arguments. The four-argument encode then emits one visitor callback sequence per field in
 * declaration order. isRequestBody is false, so both createResponseBody variants always throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueshiDeductionIntegralRecord extends AbstractWebAPIBody
{
	public final static String			appId_			= "40";
	public final static String			appName_		= "bizcoup";
	/**
	 * Route constant returned by mapping() and given to the context by createResponseBody.
	 */
	public final static String			mapping_		= "/api/coupon/points/yueshi/deductionIntegral";

	private static final long			serialVersionUID= 1L;






	private String status;
		private String errorMessage;
		private String devId;
		private String credits;

    public RetYueshiDeductionIntegralRecord(){
		super();
     }

    /**
     * Each of the four fields takes the VisitSource value stored under its own name.
     */
    public RetYueshiDeductionIntegralRecord(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
 		status				= source.getValue("status");
 		errorMessage				= source.getValue("errorMessage");
 		devId				= source.getValue("devId");
 		credits				= source.getValue("credits");
    }

    /**
     * Dereferences the context, its visit pair and its secure keys, so all of them must be
     * present.
     */
    public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new map under its name and encodes with that map in place of the
	 * context's keys.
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
     * Positions follow declaration order, out of 4: status 1, errorMessage 2, devId 3, credits 4.
     * This differs from the distribution reply, where credits is second. Adding a field requires
     * new callbacks and a new total in every call.
     */
    public String encode(int id, int depth, VisitObject visitor, Map<String, SecureKey> keys) {
  		// Reading each field once into a local gives all three callbacks of a field the same
  		// value.
  		String status_ = status;
		String errorMessage_ = errorMessage;
		String devId_ = devId;
		String credits_ = credits;
  		// third argument is the total number of fields
  		return new StringBuffer()
		.append(visitor.onObjectBegin(id, depth, "RetYueshiDeductionIntegralRecord", this))
  		 			.append(visitor.onFieldBegin(1, 1, 4, "status",  this))
		.append(visitor.onFieldValue(1, 1, 4, status_, this))
		.append(visitor.onFieldEnd(1, 1, 4, "status", this))
		.append(visitor.onFieldBegin(1, 2, 4, "errorMessage",  this))
		.append(visitor.onFieldValue(1, 2, 4, errorMessage_, this))
		.append(visitor.onFieldEnd(1, 2, 4, "errorMessage", this))
		.append(visitor.onFieldBegin(1, 3, 4, "devId",  this))
		.append(visitor.onFieldValue(1, 3, 4, devId_, this))
		.append(visitor.onFieldEnd(1, 3, 4, "devId", this))
		.append(visitor.onFieldBegin(1, 4, 4, "credits",  this))
		.append(visitor.onFieldValue(1, 4, 4, credits_, this))
		.append(visitor.onFieldEnd(1, 4, 4, "credits", this))
.append(visitor.onObjectEnd(id, depth, "RetYueshiDeductionIntegralRecord", this))
		.toString();
    }

    /**
     * Throws on every call, since isRequestBody returns false.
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
	this.status= status;
	}

			public String getErrorMessage() {
		return errorMessage;
		}

	public void setErrorMessage(String errorMessage){
	this.errorMessage= errorMessage;
	}

			public String getDevId() {
		return devId;
		}

	public void setDevId(String devId){
	this.devId= devId;
	}

			public String getCredits() {
		return credits;
		}

	public void setCredits(String credits){
	this.credits= credits;
	}



    /**
     * For example, status "ok" and credits "5" with the rest unset format as
     * {status:ok,errorMessage:null,devId:null,credits:5}.
     */
    public String toString() {
        return String.format("{status:%s,errorMessage:%s,devId:%s,credits:%s}",
		status,errorMessage,devId,credits);
    }



    public String appId() {
        return appId_;
    }

	public String appName() {
		return appName_;
	}

	/**
	 * Constant 0 for this class.
	 */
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
