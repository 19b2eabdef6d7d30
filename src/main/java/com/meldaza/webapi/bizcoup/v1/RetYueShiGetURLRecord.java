/*
 * Holds the reply of the get-URL call as retcode, retmsg and url. The fields are set directly or
 * copied from a VisitSource by key name. All encode overloads delegate to the four-argument
 * version, with id 1 and depth 1 and with keys either from the context or from a one-entry map.
 * That version turns each field into begin, value and end visitor callbacks and concatenates the
 * results. The retcode and retmsg accessors override inherited ones, so code that holds the base
 * type reads these fields. createResponseBody always throws, because isRequestBody is false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetYueShiGetURLRecord extends AbstractWebAPIBody
{
	public final static String			appId_			= "40";
	public final static String			appName_		= "bizcoup";
	/**
	 * Route constant used by mapping() and passed to the context when a response body is
	 * requested.
	 */
	public final static String			mapping_		= "/api/coupon/points/yueshi/getURL";

	private static final long			serialVersionUID= 1L;






	private String retcode;
		private String retmsg;
		private String url;

    public RetYueShiGetURLRecord(){
		super();
     }

    /**
     * Copies retcode, retmsg and url from the VisitSource under their own key names.
     */
    public RetYueShiGetURLRecord(VisitSource source, Map<String, SecureKey> keys) {
		super();
		isEmpty(source.getValue("sign"));
 		retcode				= source.getValue("retcode");
 		retmsg				= source.getValue("retmsg");
 		url				= source.getValue("url");
    }

    /**
     * Uses the visitor object of the context's visit pair and the context's secure keys, so the
     * context must already be set.
     */
    public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * Builds a new map holding only this key under its name, instead of the context's key map.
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
     * The callbacks run in this order: onObjectBegin, retcode as 1 of 3, retmsg as 2 of 3, url as
     * 3 of 3, then onObjectEnd. Each field callback gets 1 as its first argument regardless of id.
     */
    public String encode(int id, int depth, VisitObject visitor, Map<String, SecureKey> keys) {
  		String retcode_ = retcode;
		String retmsg_ = retmsg;
		String url_ = url;
  		// third argument is the total number of fields
  		return new StringBuffer()
		.append(visitor.onObjectBegin(id, depth, "RetYueShiGetURLRecord", this))
  		 			.append(visitor.onFieldBegin(1, 1, 3, "retcode",  this))
		.append(visitor.onFieldValue(1, 1, 3, retcode_, this))
		.append(visitor.onFieldEnd(1, 1, 3, "retcode", this))
		.append(visitor.onFieldBegin(1, 2, 3, "retmsg",  this))
		.append(visitor.onFieldValue(1, 2, 3, retmsg_, this))
		.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this))
		.append(visitor.onFieldBegin(1, 3, 3, "url",  this))
		.append(visitor.onFieldValue(1, 3, 3, url_, this))
		.append(visitor.onFieldEnd(1, 3, 3, "url", this))
.append(visitor.onObjectEnd(id, depth, "RetYueShiGetURLRecord", this))
		.toString();
    }

    /**
     * With isRequestBody fixed to false, this always throws a RuntimeException.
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
	 * Overrides the inherited accessor, so callers that hold the base type get this object's
	 * retcode.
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





			public String getUrl() {
		return url;
		}

	public void setUrl(String url){
	this.url= url;
	}



    /**
     * Unset fields show as null, as in {retcode:0,retmsg:null,url:null} when only retcode is "0".
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,url:%s}",
		retcode,retmsg,url);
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
