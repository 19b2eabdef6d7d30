/*
 * Response body for the certify call, holding a return code, a message, a request status and a
 * params string. The reading constructor copies all four values verbatim from the VisitSource.
 * encode streams them back through a VisitObject in the same order, without signing or encrypting.
 * As a response body, it rejects any attempt to create a further response body.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCertify extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	/**
	 * mapping() returns this value, and both createResponseBody overloads pass the same path as a
	 * literal, so the three must change together.
	 */
	public final static String mapping_ = "/api/certification/user/certify";
	
	// body definition
	private String retcode;
	private String retmsg;
	private String reqStatus;
	/**
	 * Kept as one opaque string; nothing in this class parses its contents.
	 */
	private String params;


	// body constructors
	public RetCertify(){
	}

	/**
	 * Fields are assigned from parameters of the same names, so a renamed wire field leaves its
	 * field with whatever getValue returns for the missing name.
	 */
	public RetCertify(final VisitSource visitSource,final Map<String,SecureKey> keyMap){
		// response bodies do not verify the signature
		this.isEmpty(visitSource.getValue("sign"));
		// body class init code
		this.retcode = visitSource.getValue("retcode");;
		this.retmsg = visitSource.getValue("retmsg");;
		this.reqStatus = visitSource.getValue("reqStatus");;
		this.params = visitSource.getValue("params");;
		// body class init code end
	}

	// encode functions
	public String encode(){
		// Takes the visitor and secure keys from the inherited context, starting at depth 1 and
		// sequence 1.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObjectParam){
		return this.encode(1, 1, visitObjectParam,this.context.getSecureKeys());
	}

	/**
	 * The key goes into a new single-entry map under its own name before the call is passed to the
	 * four-argument encode.
	 */
	public String encode(SecureKey secureKeyParam){
		Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
		keyMap.put(secureKeyParam.getName(),secureKeyParam);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),keyMap);
	}

	public String encode(VisitObject visitObjectParam,SecureKey secureKeyParam){
		Map<String,SecureKey> keyMap = new HashMap<String,SecureKey>();
		keyMap.put(secureKeyParam.getName(),secureKeyParam);
		return encode(1, 1, visitObjectParam,keyMap);
	}

	/**
	 * Depth and sequence reach only onObjectBegin and onObjectEnd; the field callbacks always use
	 * level 1 with positions 1 to 4 of 4.
	 */
	public String encode(int depth,int sequence,final VisitObject visitObjectParam,Map<String,SecureKey> secureKeyMap){
		String Astring = this.retcode;
		String Bstring = this.retmsg;
		String Cstring = this.reqStatus;
		String Dstring = this.params;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObjectParam.onObjectBegin(depth, sequence ,"RetCertify", this));

		sb.append(visitObjectParam.onFieldBegin(1,1,4, "retcode",this))
			.append(visitObjectParam.onFieldValue(1,1,4, Astring,this))
			.append(visitObjectParam.onFieldEnd(1,1,4, "retcode",this))
			.append(visitObjectParam.onFieldBegin(1,2,4, "retmsg",this))
			.append(visitObjectParam.onFieldValue(1,2,4, Bstring,this))
			.append(visitObjectParam.onFieldEnd(1,2,4, "retmsg",this))
			.append(visitObjectParam.onFieldBegin(1,3,4, "reqStatus",this))
			.append(visitObjectParam.onFieldValue(1,3,4, Cstring,this))
			.append(visitObjectParam.onFieldEnd(1,3,4, "reqStatus",this))
			.append(visitObjectParam.onFieldBegin(1,4,4, "params",this))
			.append(visitObjectParam.onFieldValue(1,4,4, Dstring,this))
			.append(visitObjectParam.onFieldEnd(1,4,4, "params",this));
		
		sb.append(visitObjectParam.onObjectEnd(depth, sequence ,"RetCertify", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false for this class, so both overloads always throw a
	 * RuntimeException.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/certify"));
	}

	public <T extends WebAPIBody> T createResponseBody(String channelName){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/certify",channelName));
	}

	public String getRetcode(){
		return this.retcode;
	};

	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	public String getRetmsg(){
		return this.retmsg;
	};

	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	public String getReqStatus(){
		return this.reqStatus;
	};

	public void setReqStatus(String reqStatus){
		this.reqStatus = reqStatus;
	}

	public String getParams(){
		return this.params;
	};

	public void setParams(String params){
		this.params = params;
	}

	/**
	 * The format order matches the encode order: retcode, retmsg, reqStatus, params.
	 */
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,params:%s}",this.retcode,this.retmsg,this.reqStatus,this.params);
	}

	// constants functions
	public String appId(){
		return appId_;
	}

	public String appName(){
		return appName_;
	}

	/**
	 * Returns the same constant 0 as the other bodies in this package.
	 */
	public int getServerMode(){
		return 0;
	}

	public boolean isRequestBody(){
		return false;
	}

	public String mapping(){
		return mapping_;
	}
	// constants functions end
}
