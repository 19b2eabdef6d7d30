/*
 * Holds a two-field reply, retcode and message, for the mapping_ path and renders it through a
 * VisitObject visitor. Unlike the retmsg-style bodies beside it, its text field is named and keyed
 * message in the constructor, in encode and in toString alike. All encode overloads reach the
 * four-argument encode. createResponseBody throws because isRequestBody returns false.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDeviceHeartbeat extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/deviceHeartbeat";
	private String retcode;
	private String message;
	public RetDeviceHeartbeat() {
	}
	/**
	 * Reads retcode and message from the source under keys equal to those field names.
	 */
	public RetDeviceHeartbeat(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		message = source.getValue("message");
	}
	@Override
	public String encode() {
		// Uses the visitor and the secure keys held by the inherited context.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject o) {
		return encode(1,1,o,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey sk) {
		// Places the given key in a fresh map under sk.getName(); a null sk throws
		// NullPointerException.
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),skm);
	}
	@Override
	public String encode(VisitObject o, SecureKey sk) {
		Map<String,SecureKey> skm = new HashMap<String,SecureKey>();
		skm.put(sk.getName(),sk);
		return encode(1,1,o,skm);
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false in this class, so this leads to the throw.
		if(isRequestBody()){
			return context.createResponseBody(mapping());
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * Emits object-begin, then the begin, value and end strings for retcode (1, 1, 2) and for
	 * message (1, 2, 2), then object-end. Field calls carry the position and the count, so a third
	 * field needs count 3 in every call.
	 */
	public String encode(int fieldIndent, int lastFieldIndex, VisitObject o, Map<String, SecureKey> skm) {
		String retcode = this.retcode;
		String message = this.message;
		StringBuffer sb = new StringBuffer();
		sb.append(o.onObjectBegin(fieldIndent, lastFieldIndex, "RetDeviceHeartbeat", this))
			.append(o.onFieldBegin(1, 1, 2, "retcode", this)).append(o.onFieldValue(1, 1, 2, retcode, this)).append(o.onFieldEnd(1, 1, 2, "retcode", this))
			.append(o.onFieldBegin(1, 2, 2, "message", this)).append(o.onFieldValue(1, 2, 2, message, this)).append(o.onFieldEnd(1, 2, 2, "message", this));
		sb.append(o.onObjectEnd(fieldIndent, lastFieldIndex, "RetDeviceHeartbeat", this));
		return sb.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if(isRequestBody()){
			return context.createResponseBody(mapping(),appId);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	@SuppressWarnings("unchecked")
	public String getRetcode() {
		return retcode;
	}
	@SuppressWarnings("unchecked")
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String toString() {
		// %s prints null fields as the text null.
		return String.format("{retcode:%s,message:%s}",retcode,message);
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
	@Override
	public int getServerMode() {
		return 3;
	}
}
