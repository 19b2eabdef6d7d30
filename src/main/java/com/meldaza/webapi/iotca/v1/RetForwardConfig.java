/*
 * Holds the four string fields of the forward-config response: cityCode, tag, retcode and retmsg.
 * A body is either created empty and filled through setters, or read key by key from a
 * VisitSource. All serialization happens in the four-argument encode, which walks a VisitObject
 * through object-begin, then begin/value/end for each field in a fixed order, then object-end, and
 * joins the strings the visitor returns. The other encode overloads only pick a visitor and key
 * map, from the inherited context or from one key, and pass depth and capacity 1.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetForwardConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * mapping() returns this path, and the response-body factories pass it to the context; appId_
	 * and appName_ are the same for all bodies in this package.
	 */
	public static final String mapping_ = "/api/iotca/business/iotForwardConfig";
	public static final String appId_ = "44", appName_ = "iotca";
	
	private String cityCode;
	private String tag;
	private String retcode;
	private String retmsg;
	
	public RetForwardConfig() {
					
	}

	/**
	 * The keys read here match the field names written by encode, so a decoded body re-encodes
	 * under the same names; securityMap is not read.
	 */
	public RetForwardConfig(VisitSource visitSource, Map<String, SecureKey> securityMap) {
		
		String tempValue = visitSource.getValue("sign");
		isEmpty(tempValue);
		
		this.cityCode = visitSource.getValue("cityCode");
		this.tag = visitSource.getValue("tag");
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}
	
	@Override
	public String encode() {
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget) {
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	/**
	 * Wraps the single key in a new map keyed by its own name, so the encode step sees only that
	 * key; the visitor still comes from the shared context.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget, SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	/**
	 * Each field emits its begin, value and end calls with a leading 1, its 1-based position and
	 * the total of 4, so tag is (1, 2, 4). Adding a field means raising the total on every call
	 * and giving the new field the next position. depth and capacity only reach the object-begin
	 * and object-end calls.
	 */
	public String encode(int depth, int capacity, VisitObject visitTarget, Map<String, SecureKey> securityMap) {
		
		String tempVAR1 = this.cityCode;
		String tempVAR2 = this.tag;
		String tempVAR3 = this.retcode;
		String tempVAR4 = this.retmsg;
		
		// third argument is the total number of fields
		final StringBuffer buf = new StringBuffer();
		buf.append(visitTarget.onObjectBegin(depth, capacity, "RetForwardConfig", this));
		buf.append(visitTarget.onFieldBegin(1, 1, 4, "cityCode", this));
		buf.append(visitTarget.onFieldValue(1, 1, 4, tempVAR1, this));
		buf.append(visitTarget.onFieldEnd(1, 1, 4, "cityCode", this));
		buf.append(visitTarget.onFieldBegin(1, 2, 4, "tag", this));
		buf.append(visitTarget.onFieldValue(1, 2, 4, tempVAR2, this));
		buf.append(visitTarget.onFieldEnd(1, 2, 4, "tag", this));
		buf.append(visitTarget.onFieldBegin(1, 3, 4, "retcode", this));
		buf.append(visitTarget.onFieldValue(1, 3, 4, tempVAR3, this));
		buf.append(visitTarget.onFieldEnd(1, 3, 4, "retcode", this));
		buf.append(visitTarget.onFieldBegin(1, 4, 4, "retmsg", this));
		buf.append(visitTarget.onFieldValue(1, 4, 4, tempVAR4, this));
		buf.append(visitTarget.onFieldEnd(1, 4, 4, "retmsg", this));
		buf.append(visitTarget.onObjectEnd(depth, capacity, "RetForwardConfig", this));
		return buf.toString();	
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so both factory methods always throw before
		// reaching the context.
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String resBodyClassName) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_, resBodyClassName);
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	@Override
	public String toString() {
		// Null fields are printed as "null" by String.format, not skipped.
		return String.format("{cityCode:%s,tag:%s,retcode:%s,retmsg:%s}", cityCode, tag, retcode, retmsg);
	}

	@Override
	public int getServerMode() {
		return 3;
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
	public boolean isRequestBody() {
		return false;
	}
}
