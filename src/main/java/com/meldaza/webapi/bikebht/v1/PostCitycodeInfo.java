/*
 * Carries a four-field string request (area, city, beginindex, retcount). It is decoded from a
 * VisitSource by copying each value as received, and encoded by streaming the four fields, in that
 * order, through VisitObject begin, value and end callbacks. Decoding finishes with an
 * access-token check using the key stored under "authorizeKey". No field is encrypted or signed on
 * either side. The encode overloads without an index take the visitor and keys from the inherited
 * context, or wrap a single key in a map, then delegate to the four-argument form.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostCitycodeInfo extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikebht/device/citycodeinfo";
	public final static String appId_ = "38";
	public final static String appName_ = "bikebht";
	
	private String area;
	private String city;
	/**
	 * Held as strings like every other field; nothing here parses or range-checks these two, so a
	 * non-numeric value passes through unchanged to encode and toString.
	 */
	private String beginindex;
	private String retcount;
	
	public PostCitycodeInfo() {
	}
	
	/**
	 * Each value is copied as received; securekeys must be non-null because the token check reads
	 * its "authorizeKey" entry, which may be absent and so null.
	 */
	public PostCitycodeInfo(VisitSource src, Map<String,SecureKey> securekeys) {
		if(!isEmpty(src.getValue("sign"))) {
		}
		this.area = src.getValue("area");
		this.city = src.getValue("city");
		this.beginindex = src.getValue("beginindex");
		this.retcount = src.getValue("retcount");
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Needs the inherited context to be set; it supplies both the visitor and the key map.
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject svo) {
		return encode(1,1,svo,this.context.getSecureKeys());
	}

	@Override
	public String encode(com.meldaza.webapi.SecureKey securekey) {
		// The single key is placed in a new map under its own getName() before delegating.
		Map<String,com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),securekeys);
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject svo, com.meldaza.webapi.SecureKey securekey) {
		Map<String,com.meldaza.webapi.SecureKey> securekeys = new java.util.HashMap<String,com.meldaza.webapi.SecureKey>();
		securekeys.put(securekey.getName(), securekey);
		return encode(1,1,svo,securekeys);
	}

	public String encode(int arrCount, int arrIndex, VisitObject visitOper, Map<String, SecureKey> securekeys) {
		String area = this.area;
		String city = this.city;
		String beginindex = this.beginindex;
		String retcount = this.retcount;
		StringBuffer sb = new StringBuffer();
		// arrCount and arrIndex reach only the object begin and end callbacks; fields use a fixed
		// first number and count their position from 1 to 4 against a total of 4, so adding a
		// field means renumbering every call.
		sb.append(visitOper.onObjectBegin(arrCount, arrIndex, "PostCitycodeInfo", this));
		sb.append(visitOper.onFieldBegin(1,1,4,"area",this));
		sb.append(visitOper.onFieldValue(1,1,4,area,this));
		sb.append(visitOper.onFieldEnd(1,1,4,"area",this));
		sb.append(visitOper.onFieldBegin(1,2,4,"city",this));
		sb.append(visitOper.onFieldValue(1,2,4,city,this));
		sb.append(visitOper.onFieldEnd(1,2,4,"city",this));
		sb.append(visitOper.onFieldBegin(1,3,4,"beginindex",this));
		sb.append(visitOper.onFieldValue(1,3,4,beginindex,this));
		sb.append(visitOper.onFieldEnd(1,3,4,"beginindex",this));
		sb.append(visitOper.onFieldBegin(1,4,4,"retcount",this));
		sb.append(visitOper.onFieldValue(1,4,4,retcount,this));
		sb.append(visitOper.onFieldEnd(1,4,4,"retcount",this));
		sb.append(visitOper.onObjectEnd(arrCount, arrIndex, "PostCitycodeInfo", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so this always asks the context for the
		// response body keyed by mapping_.
		if(isRequestBody()) return this.context.<T>createResponseBody(mapping_);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String responseClassName) {
		if(isRequestBody()) return this.context.<T>createResponseBody(mapping_, responseClassName);
		else throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getBeginindex() {
		return beginindex;
	}

	public void setBeginindex(String beginindex) {
		this.beginindex = beginindex;
	}

	public String getRetcount() {
		return retcount;
	}

	public void setRetcount(String retcount) {
		this.retcount = retcount;
	}

	@Override
	public String toString() {
		// Lists the four fields in encode's order, without the visitor framing.
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("area:").append(this.area);
		sb.append(",city:").append(this.city);
		sb.append(",beginindex:").append(this.beginindex);
		sb.append(",retcount:").append(this.retcount);
		sb.append("}");
		return sb.toString();
	}
}
