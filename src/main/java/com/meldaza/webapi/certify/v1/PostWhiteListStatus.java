/*
 * Request body for the whitelist-status call, carrying an access token and a channel protected by
 * an MD5 signature over both. The reading constructor checks the signature against the raw values
 * as received. When it matches, the constructor decrypts the channel if an "AES" key is in the
 * map, then hands the "authorizeKey" entry to accessTokenIsValid. encode works the other way: it
 * encrypts the channel under the same key name, recomputes the signature over what it will send,
 * and streams the three fields through a VisitObject.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostWhiteListStatus extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	public final static String mapping_ = "/api/certification/user/whiteListStatus";
	
	// body definition
	private String accessToken;
	/**
	 * Stored in plain form; it is encrypted only while encoding, and only when an "AES" key is
	 * supplied.
	 */
	private String channel;


	// body constructors
	public PostWhiteListStatus(){
	}

	/**
	 * When the signature is missing or doesn't match, the fields stay null and isValid is false,
	 * so callers must check isValid before trusting the getters.
	 */
	public PostWhiteListStatus(final VisitSource visitSource,final Map<String,SecureKey> keyMap){
		// the signature is required and always checked
		String signValue = visitSource.getValue("sign");
		if (this.isEmpty(signValue)){
			this.isValid = false;
			return;
		}
		// The message uses the values exactly as received, with the channel still encrypted, and a
		// missing parameter is appended as the text "null"; for example accessToken "abc" and
		// channel "web" give "accessToken=abc&channel=web".
		StringBuffer signMessage = new StringBuffer();
		signMessage.append("accessToken=");
		signMessage.append(visitSource.getValue("accessToken"));
		signMessage.append("&channel=");
		signMessage.append(visitSource.getValue("channel"));

		// Hex.encodeHex yields lowercase hex and equals is case-sensitive, so an uppercase
		// signature fails this check.
		this.isValid = (new String(Hex.encodeHex(DigestUtils.md5(signMessage.toString())))).equals(signValue);
		if (!this.isValid)
			return;
		// body class init code
		this.accessToken = visitSource.getValue("accessToken");;
		// Decryption comes only after the signature passed, because the signature covers the
		// encrypted text, not the plain channel.
		this.channel = (keyMap.get("AES") == null) ? visitSource.getValue("channel") : keyMap.get("AES").decrypt(visitSource.getValue("channel"));;
		// body class init code end

		// web api access token valid check:begin
		this.accessTokenIsValid(keyMap.get("authorizeKey"));
		// web api access token valid check:end
	}

	// encode functions
	public String encode(){
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObjectParam){
		return this.encode(1, 1, visitObjectParam,this.context.getSecureKeys());
	}

	/**
	 * The key is filed under its own name, so the channel is encrypted only if this key is named
	 * "AES"; under any other name it goes out plain.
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

	public String encode(int depth,int sequence,final VisitObject visitObjectParam,Map<String,SecureKey> secureKeyMap){
		String Astring = this.accessToken;
		// The signature is computed over Bstring, the form actually sent, so a receiver running
		// the constructor's check on the raw values gets the same digest.
		String Bstring = (secureKeyMap.get("AES") == null) ? channel : secureKeyMap.get("AES").encrypt(channel);
		StringBuffer signMessage = new StringBuffer();
		signMessage.append("accessToken=");
		signMessage.append(Astring);
		signMessage.append("&channel=");
		signMessage.append(Bstring);
		// Overwrites the inherited sign field on every call, so it always matches the most
		// recently encoded values.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(signMessage.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visitObjectParam.onObjectBegin(depth, sequence ,"PostWhiteListStatus", this));

		// Each field is reported as level 1, its 1-based position and the total of 3, whatever
		// depth was passed in.
		sb.append(visitObjectParam.onFieldBegin(1,1,3, "accessToken",this))
			.append(visitObjectParam.onFieldValue(1,1,3, Astring,this))
			.append(visitObjectParam.onFieldEnd(1,1,3, "accessToken",this))
			.append(visitObjectParam.onFieldBegin(1,2,3, "channel",this))
			.append(visitObjectParam.onFieldValue(1,2,3, Bstring,this))
			.append(visitObjectParam.onFieldEnd(1,2,3, "channel",this))
			.append(visitObjectParam.onFieldBegin(1,3,3,"sign",this))
			.append(visitObjectParam.onFieldValue(1,3,3,this.sign,this))
			.append(visitObjectParam.onFieldEnd(1,3,3,"sign",this));
		
		sb.append(visitObjectParam.onObjectEnd(depth, sequence ,"PostWhiteListStatus", this));
		return sb.toString();
	}

	/**
	 * The cast to T is unchecked; if the context returns another body type, the ClassCastException
	 * appears at the caller's assignment.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/whiteListStatus"));
	}

	public <T extends WebAPIBody> T createResponseBody(String channelName){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/whiteListStatus",channelName));
	}

	public String getAccessToken(){
		return this.accessToken;
	};

	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public String getChannel(){
		return this.channel;
	};

	public void setChannel(String channel){
		this.channel = channel;
	}

	/**
	 * Shows the decrypted channel and leaves out sign.
	 */
	public String toString(){
		return String.format("{accessToken:%s,channel:%s}",this.accessToken,this.channel);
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

	public boolean isRequestBody(){
		return true;
	}

	public String mapping(){
		return mapping_;
	}
	// constants functions end
}
