/*
 * Holds the two-field reply, retcode and retmsg, for the finishQdOrder route. The source
 * constructor copies both values and does not call accessTokenIsValid. Encoding goes through the
 * four-argument encode, which emits retcode, then retmsg, as positions 1 and 2 of 2. Because
 * isRequestBody returns false, both createResponseBody calls throw their RuntimeException on this
 * class.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetFinishQdOrder extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "49";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/finishQdOrder";
	
	private String retcode;
	private String retmsg;
	
	public RetFinishQdOrder() {
		super();
	}
	
	/**
	 * Copies retcode and retmsg exactly as getValue returns them, null included, with no check on
	 * their content.
	 */
	public RetFinishQdOrder(VisitSource source, Map<String, SecureKey> secures) {
		super();
		String s = source.getValue("sign");
		if (!this.isEmpty(s)) {
		}
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
	}

	@Override
	public String encode() {
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a fresh map keyed by its getName, so for this call it stands in place
	 * of the context's key map.
	 */
	@Override
	public String encode(SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),context);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> context = new HashMap<String, SecureKey>();
		context.put(secure.getName(), secure);
		return encode(1,1,visitor,context);
	}

	/**
	 * Emits begin-object, retcode at 1 of 2, retmsg at 2 of 2, then end-object, using hierarchy 1
	 * for both fields and no sign.
	 */
	public String encode(int objHierarchy, int objSequence, VisitObject visitor, Map<String,SecureKey> context) {
		String Field_retcode = retcode;
		String Field_retmsg = retmsg;
		StringBuffer encode = new StringBuffer();
		encode.append(visitor.onObjectBegin(objHierarchy, objSequence, "RetFinishQdOrder", this));
		encode.append(visitor.onFieldBegin(1, 1, 2, "retcode", this)).append(visitor.onFieldValue(1, 1, 2, Field_retcode, this)).append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		encode.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this)).append(visitor.onFieldValue(1, 2, 2, Field_retmsg, this)).append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		encode.append(visitor.onObjectEnd(objHierarchy, objSequence, "RetFinishQdOrder", this));
		return encode.toString();
	}

	/**
	 * isRequestBody returns false here, so this throws before the context is reached; a reply body
	 * does not hand out a further response body.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/finishQdOrder");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String extra) {
		if (!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody("/api/thirdparty/business/finishQdOrder",extra);
	}
	
	/**
	 * These accessors override base declarations, so code holding only the base type can read and
	 * set the reply code and message.
	 */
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

	/**
	 * Prints both reply fields in encode order.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s}", 
				retcode,retmsg);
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
	public int getServerMode() {
		return 0;
	}

	/**
	 * Returning false marks this as a reply, which is what makes both createResponseBody methods
	 * throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

}
