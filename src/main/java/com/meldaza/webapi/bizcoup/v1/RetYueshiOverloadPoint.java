/*
 * Holds the reply of the overload-point call as retcode, retmsg, uid and credits. The values are
 * set directly or read from a VisitSource by matching key names. The encode overloads all funnel
 * into the four-argument encode with id 1 and depth 1, using the context's visitor and keys unless
 * these are passed in. That method emits begin, value and end callbacks for each field in a fixed
 * order and joins the strings the visitor returns. retcode and retmsg override inherited
 * accessors, and createResponseBody always throws because isRequestBody is false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueshiOverloadPoint extends AbstractWebAPIBody
{
	public final static String			appId_			= "40";
	public final static String			appName_		= "bizcoup";
	/**
	 * Route constant for mapping() and for the context's createResponseBody lookup.
	 */
	public final static String			mapping_		= "/api/coupon/points/yueshi/overloadPoint";

	private static final long			serialVersionUID= 1L;






	private String retcode;
		private String retmsg;
		private String uid;
		private String credits;

    public RetYueshiOverloadPoint(){
		super();
     }

    /**
     * The four fields come straight from the VisitSource under their own names.
     */
    public RetYueshiOverloadPoint(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
 		retcode				= source.getValue("retcode");
 		retmsg				= source.getValue("retmsg");
 		uid				= source.getValue("uid");
 		credits				= source.getValue("credits");
    }

    /**
     * Takes the visitor object from the context's visit pair and the keys from the context, so the
     * context must be set before this call.
     */
    public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * Replaces the context's key map with a new map that holds only this key, under its name.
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
     * Order: onObjectBegin, retcode 1 of 4, retmsg 2 of 4, uid 3 of 4, credits 4 of 4,
     * onObjectEnd. The field callbacks pass 1 as their first argument, not id.
     */
    public String encode(int id, int depth, VisitObject visitor, Map<String, SecureKey> keys) {
  		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String uid_ = uid;
		String credits_ = credits;
  		// third argument is the total number of fields
  		return new StringBuffer()
		.append(visitor.onObjectBegin(id, depth, "RetYueshiOverloadPoint", this))
  		 			.append(visitor.onFieldBegin(1, 1, 4, "retcode",  this))
		.append(visitor.onFieldValue(1, 1, 4, retcode_, this))
		.append(visitor.onFieldEnd(1, 1, 4, "retcode", this))
		.append(visitor.onFieldBegin(1, 2, 4, "retmsg",  this))
		.append(visitor.onFieldValue(1, 2, 4, retmsg_, this))
		.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this))
		.append(visitor.onFieldBegin(1, 3, 4, "uid",  this))
		.append(visitor.onFieldValue(1, 3, 4, uid_, this))
		.append(visitor.onFieldEnd(1, 3, 4, "uid", this))
		.append(visitor.onFieldBegin(1, 4, 4, "credits",  this))
		.append(visitor.onFieldValue(1, 4, 4, credits_, this))
		.append(visitor.onFieldEnd(1, 4, 4, "credits", this))
.append(visitor.onObjectEnd(id, depth, "RetYueshiOverloadPoint", this))
		.toString();
    }

    /**
     * Always throws, because isRequestBody returns false for this class.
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



	/**
	 * Overrides the base accessor, so generic code reading retcode through the base type sees this
	 * field.
	 */
	@Override
	public String getRetcode(){
		return retcode; 
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg(){
		return retmsg; 
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}





			public String getUid() {
		return uid;
		}

	public void setUid(String uid){
	this.uid= uid;
	}

			public String getCredits() {
		return credits;
		}

	public void setCredits(String credits){
	this.credits= credits;
	}



    /**
     * A reply with retcode "0" and credits "20" and nothing else set prints
     * {retcode:0,retmsg:null,uid:null,credits:20}.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,uid:%s,credits:%s}",
		retcode,retmsg,uid,credits);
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
