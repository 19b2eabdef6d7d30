/*
 * Holds the reply of the hire-trip query endpoint: a return code, a message and a nested
 * ApiModelTrip. An instance is built either empty or from a VisitSource, whose retcode, retmsg and
 * nested trip source are read into fields. Every encode overload funnels into the four-argument
 * form, which streams the begin, value and end callbacks of a VisitObject into one string and
 * hands the trip to ApiModelTrip.encode. The object reports itself as a response body, so both
 * createResponseBody methods throw before touching the shared context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.bikeca.v1.model.ApiModelTrip;

import java.util.HashMap;
import java.util.Map;

/**app_id:37
 * 租车行程查询的返回数据：
 *   "sign":"签名",
 *   "retcode":"返回值",
 *   "retmsg":"返回消息",
 *   "trip":"行程信息，见ApiModelTrip.java"
 */
public class RetHireTrip extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fixed identifiers returned by appId, appName and mapping; mapping_ is also the key passed to
	 * context.createResponseBody.
	 */
	public final static String appId_   = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/queryhiretrip";
	
	private String retcode = null;
	private String retmsg = null;
	private ApiModelTrip trip = null;
	
	public RetHireTrip() {
		super();
	}
	
	/**
	 * The sign value is read and handed to the inherited isEmpty, but it is not stored, so encode
	 * never writes it back out; keyMap is used only for the nested trip.
	 */
	public RetHireTrip(VisitSource source, Map<String, SecureKey> keyMap) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// trip is assigned a new ApiModelTrip here, so after this constructor encode takes the
		// non-null branch; the empty-body branch is reached only through the default constructor
		// or setTrip(null).
		trip = new ApiModelTrip(source.getNestVisitSource("trip"), keyMap);
	}
	
	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, so context must be
		// set before this is called; encoding starts at index 1, depth 1.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Wraps the one key in a fresh map keyed by its own name, so the nested trip sees only
		// that key; a key named K becomes the map {K=key}.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, visitor, keyMap);
	}
	
	/**
	 * Emits object begin, three fields in fixed order, then object end, and concatenates each
	 * callback's returned string. Each field call passes 1, the field's position and the field
	 * count, so retmsg is position 2 of 3. Adding or reordering a field means updating the
	 * position and count in every call.
	 */
	public String encode(int index, int deep, VisitObject visitor, Map<String, SecureKey> keyMap) {

		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer temp = new StringBuffer();
		 temp.append(visitor.onObjectBegin(index, deep, "RetHireTrip", this));
		 
		 temp.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		 temp.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		 temp.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		 
		 temp.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		 temp.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		 temp.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		 
		 // The nested trip is encoded with index 1 and depth 1 as literals, not with this object's
		 // index or deep.
		 temp.append(visitor.onFieldBegin(1, 3, 3, "trip", this));
		 if(trip != null) {
		 	temp.append(trip.encode(1, 1, visitor, keyMap));
		 } else {
		 	// A null trip still yields the field begin and end markers, with whatever
		 	// WebAPIEmptyBody emits between them.
		 	temp.append(new WebAPIEmptyBody().encode(1, 1, visitor, keyMap));
		 }
		 temp.append(visitor.onFieldEnd(1, 3, 3, "trip", this));
		 
		 temp.append(visitor.onObjectEnd(index, deep, "RetHireTrip", this));
		return temp.toString();
	}
	
	/**生成应答体
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this throws RuntimeException on every call and the
		// context call below is not reached.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retClassName) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retClassName);
	}
	
	//get /set method--------------------------------------------------------------------------------------
	@Override
	public String getRetcode () {
		return this.retcode;
	}
	
	@Override
	public void setRetcode (String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg () {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg (String retmsg) {
		this.retmsg = retmsg;
	}
	
	
	public ApiModelTrip getTrip () {
		return this.trip;
	}
	
	public void setTrip (ApiModelTrip trip) {
		this.trip = trip;
	}
	
	
	@Override
	public String toString() {
		// Null fields print as null; trip is rendered through ApiModelTrip.toString.
		return String.format("{retcode:%s,retmsg:%s,trip:%s}",
			this.retcode,
			this.retmsg,
			this.trip
);
	}
	
	/**业务id：37
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	/**业务名称：bikeca
	 */
	@Override
	public String appName() {
		return appName_;
	}
	
	/**接口地址：/api/bikeca/business/queryhiretrip
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}

}
