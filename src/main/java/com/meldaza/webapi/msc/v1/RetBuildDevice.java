/*
 * Holds a reply body with two string fields, retcode and retmsg, tied to the mapping_ path, and
 * renders it as text through a VisitObject visitor. Values enter through the VisitSource
 * constructor or the setters. Every encode overload ends in the four-argument encode, which joins
 * the visitor's output for the object and for each field in order. As isRequestBody returns false,
 * both createResponseBody methods throw.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBuildDevice extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/buildDevice";
	private String retcode;
	private String retmsg;
	public RetBuildDevice() {
	}
	/**
	 * Copies each field from the source value stored under the field's own name.
	 */
	public RetBuildDevice(VisitSource source, Map<String, SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}
	@Override
	public String encode() {
		// Takes both the visitor and the key map from the inherited context, so that context and
		// its visit pair must already be set.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject o) {
		return encode(1,1,o,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey sk) {
		// Puts the single key into a new map under its own name; a null sk throws
		// NullPointerException at getName.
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
		// isRequestBody returns false in this class, so this branch is not taken and the call ends
		// in the throw below.
		if(isRequestBody()){
			return context.createResponseBody(mapping());
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * Order is object-begin, then begin, value and end for retcode and then for retmsg, then
	 * object-end. Field calls pass the position and the total count, (1, 1, 2) and (1, 2, 2), so
	 * adding a field means raising every count to 3.
	 */
	public String encode(int fieldIndent, int lastFieldIndex, VisitObject o, Map<String, SecureKey> skm) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(o.onObjectBegin(fieldIndent, lastFieldIndex, "RetBuildDevice", this))
			.append(o.onFieldBegin(1, 1, 2, "retcode", this)).append(o.onFieldValue(1, 1, 2, retcode, this)).append(o.onFieldEnd(1, 1, 2, "retcode", this))
			.append(o.onFieldBegin(1, 2, 2, "retmsg", this)).append(o.onFieldValue(1, 2, 2, retmsg, this)).append(o.onFieldEnd(1, 2, 2, "retmsg", this));
		sb.append(o.onObjectEnd(fieldIndent, lastFieldIndex, "RetBuildDevice", this));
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
	public String getRetmsg() {
		return retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}",retcode,retmsg);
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
