/*
 * Response body for the add-user-info call, holding a return code and a message. The reading
 * constructor copies both values straight from the VisitSource, with no signature check and no
 * decryption. encode streams them back through a VisitObject in the same order. Because the class
 * is marked as a response, it cannot create a further response body.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAddUserInfo extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	public final static String mapping_ = "/api/certification/user/addUserInfo";
	
	// body definition
	private String retcode;
	private String retmsg;


	// body constructors
	public RetAddUserInfo(){
	}

	/**
	 * Both values are kept exactly as visitSource.getValue returns them.
	 */
	public RetAddUserInfo(final VisitSource visitSource,final Map<String,SecureKey> keyMap){
		// response bodies do not verify the signature
		this.isEmpty(visitSource.getValue("sign"));
		// body class init code
		this.retcode = visitSource.getValue("retcode");;
		this.retmsg = visitSource.getValue("retmsg");;
		// body class init code end
	}

	// encode functions
	public String encode(){
		// Takes the visitor and the key map from the inherited context, starting at depth 1 and
		// sequence 1.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObjectParam){
		return this.encode(1, 1, visitObjectParam,this.context.getSecureKeys());
	}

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
	 * Unlike the request bodies, no sign field is computed or emitted; only retcode and retmsg are
	 * reported, as positions 1 and 2 of 2.
	 */
	public String encode(int depth,int sequence,final VisitObject visitObjectParam,Map<String,SecureKey> secureKeyMap){
		String Astring = this.retcode;
		String Bstring = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObjectParam.onObjectBegin(depth, sequence ,"RetAddUserInfo", this));

		sb.append(visitObjectParam.onFieldBegin(1,1,2, "retcode",this))
			.append(visitObjectParam.onFieldValue(1,1,2, Astring,this))
			.append(visitObjectParam.onFieldEnd(1,1,2, "retcode",this))
			.append(visitObjectParam.onFieldBegin(1,2,2, "retmsg",this))
			.append(visitObjectParam.onFieldValue(1,2,2, Bstring,this))
			.append(visitObjectParam.onFieldEnd(1,2,2, "retmsg",this));
		
		sb.append(visitObjectParam.onObjectEnd(depth, sequence ,"RetAddUserInfo", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false for this class, so this overload and the one taking a channel
	 * name always throw.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/addUserInfo"));
	}

	public <T extends WebAPIBody> T createResponseBody(String channelName){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/addUserInfo",channelName));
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

	/**
	 * Null values print as "null" through String.format.
	 */
	public String toString(){
		return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
	}

	// constants functions
	public String appId(){
		return appId_;
	}

	public String appName(){
		return appName_;
	}

	public int getServerMode(){
		return 0;
	}

	/**
	 * This value drives the guard in both createResponseBody overloads.
	 */
	public boolean isRequestBody(){
		return false;
	}

	public String mapping(){
		return mapping_;
	}
	// constants functions end
}
