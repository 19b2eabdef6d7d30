/*
 * Carries the reply of the virtual-goods distribution call as four strings: status, credits,
 * supplierBizId and errorMessage. The values come from the setters or from a VisitSource, where
 * each field is read under its own name. Every encode overload ends in the four-argument encode
 * with id 1 and depth 1, and that method emits visitor callbacks field by field and joins the
 * returned strings. Overloads without a visitor or a key map read them from the inherited context,
 * which must be set first. Because isRequestBody is false, asking this body for a response body
 * always throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueShiDistributingVirtualGoods extends AbstractWebAPIBody
{
	public final static String			appId_			= "40";
	public final static String			appName_		= "bizcoup";
	/**
	 * Route constant; mapping() returns it and it is the first argument to the context's
	 * createResponseBody.
	 */
	public final static String			mapping_		= "/api/coupon/points/yueshi/distributingVirtualGoods";

	private static final long			serialVersionUID= 1L;






	private String status;
		private String credits;
		private String supplierBizId;
		private String errorMessage;

    public RetYueShiDistributingVirtualGoods(){
		super();
     }

    /**
     * Fields are filled one by one from the VisitSource by matching key names.
     */
    public RetYueShiDistributingVirtualGoods(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
 		status				= source.getValue("status");
 		credits				= source.getValue("credits");
 		supplierBizId				= source.getValue("supplierBizId");
 		errorMessage				= source.getValue("errorMessage");
    }

    /**
     * Needs the context, its visit pair and its secure keys to be set, since all three are
     * dereferenced here.
     */
    public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * A fresh single-entry map replaces the context's keys, with the key's own name as the map
	 * key.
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
     * Each field yields three callbacks numbered by position out of a total of 4: status 1,
     * credits 2, supplierBizId 3, errorMessage 4, between onObjectBegin and onObjectEnd. Changing
     * the field set means updating both the positions and the total in every call.
     */
    public String encode(int id, int depth, VisitObject visitor, Map<String, SecureKey> keys) {
  		// The fields are read once into locals, so every callback for a field sees the same value.
  		String status_ = status;
		String credits_ = credits;
		String supplierBizId_ = supplierBizId;
		String errorMessage_ = errorMessage;
  		// third argument is the total number of fields
  		return new StringBuffer()
		.append(visitor.onObjectBegin(id, depth, "RetYueShiDistributingVirtualGoods", this))
  		 			.append(visitor.onFieldBegin(1, 1, 4, "status",  this))
		.append(visitor.onFieldValue(1, 1, 4, status_, this))
		.append(visitor.onFieldEnd(1, 1, 4, "status", this))
		.append(visitor.onFieldBegin(1, 2, 4, "credits",  this))
		.append(visitor.onFieldValue(1, 2, 4, credits_, this))
		.append(visitor.onFieldEnd(1, 2, 4, "credits", this))
		.append(visitor.onFieldBegin(1, 3, 4, "supplierBizId",  this))
		.append(visitor.onFieldValue(1, 3, 4, supplierBizId_, this))
		.append(visitor.onFieldEnd(1, 3, 4, "supplierBizId", this))
		.append(visitor.onFieldBegin(1, 4, 4, "errorMessage",  this))
		.append(visitor.onFieldValue(1, 4, 4, errorMessage_, this))
		.append(visitor.onFieldEnd(1, 4, 4, "errorMessage", this))
.append(visitor.onObjectEnd(id, depth, "RetYueShiDistributingVirtualGoods", this))
		.toString();
    }

    /**
     * Always throws here, because isRequestBody returns false; the context call is never reached.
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

			public String getCredits() {
		return credits;
		}

	public void setCredits(String credits){
	this.credits= credits;
	}

			public String getSupplierBizId() {
		return supplierBizId;
		}

	public void setSupplierBizId(String supplierBizId){
	this.supplierBizId= supplierBizId;
	}

			public String getErrorMessage() {
		return errorMessage;
		}

	public void setErrorMessage(String errorMessage){
	this.errorMessage= errorMessage;
	}



    /**
     * For example, credits "10" with the other fields unset prints
     * {status:null,credits:10,supplierBizId:null,errorMessage:null}.
     */
    public String toString() {
        return String.format("{status:%s,credits:%s,supplierBizId:%s,errorMessage:%s}",
		status,credits,supplierBizId,errorMessage);
    }



    public String appId() {
        return appId_;
    }

	public String appName() {
		return appName_;
	}

	/**
	 * Fixed at 0 for this class.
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
