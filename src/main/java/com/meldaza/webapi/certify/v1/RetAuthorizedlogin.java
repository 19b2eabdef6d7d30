/*
 * Response body for the authorized-login call, carrying ten string fields: version and signing
 * details, a timestamp, the user number, the phone number, and a return code and message. The
 * reading constructor copies every value verbatim from the VisitSource, including the received
 * sign, and verifies or decrypts nothing. encode streams the same ten fields through a VisitObject
 * in declaration order, emitting sign as stored rather than recomputing it. As a response body it
 * cannot create another response body.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAuthorizedlogin extends AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	public final static String mapping_ = "/api/certification/user/authorizedlogin";
	
	// body definition
	private String version;
	/**
	 * Holds the appId received in the message; the appId() method below returns the constant
	 * appId_ instead, so read this value through getAppId.
	 */
	private String appId;
	private String signType;
	private String signkeyIndex;
	/**
	 * Declaring sign here hides the inherited sign field that PostWhiteListStatus.encode writes,
	 * so getSign, setSign and encode in this class all use this private copy.
	 */
	private String sign;
	private String timestamp;
	private String userNo;
	private String phoneNumber;
	private String retcode;
	private String retmsg;


	// body constructors
	public RetAuthorizedlogin(){
	}

	/**
	 * Each field is assigned from the source parameter of the same name; a name absent from the
	 * source leaves whatever getValue returns for it.
	 */
	public RetAuthorizedlogin(final VisitSource visitSource,final Map<String,SecureKey> keyMap){
		// response bodies do not verify the signature
		this.isEmpty(visitSource.getValue("sign"));
		// body class init code
		this.version = visitSource.getValue("version");;
		this.appId = visitSource.getValue("appId");;
		this.signType = visitSource.getValue("signType");;
		this.signkeyIndex = visitSource.getValue("signkeyIndex");;
		// The received signature is stored as is; this constructor never compares it with the
		// other fields.
		this.sign = visitSource.getValue("sign");;
		this.timestamp = visitSource.getValue("timestamp");;
		this.userNo = visitSource.getValue("userNo");;
		this.phoneNumber = visitSource.getValue("phoneNumber");;
		this.retcode = visitSource.getValue("retcode");;
		this.retmsg = visitSource.getValue("retmsg");;
		// body class init code end
	}

	// encode functions
	public String encode(){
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
	 * All ten values are emitted exactly as stored; this method encrypts nothing and signs
	 * nothing.
	 */
	public String encode(int depth,int sequence,final VisitObject visitObjectParam,Map<String,SecureKey> secureKeyMap){
		String Astring = this.version;
		String Bstring = this.appId;
		String Cstring = this.signType;
		String Dstring = this.signkeyIndex;
		// Estring is the stored sign, emitted unchanged as the fifth field, so an encoded copy
		// repeats the received signature unless setSign changed it.
		String Estring = this.sign;
		String Fstring = this.timestamp;
		String Gstring = this.userNo;
		String Hstring = this.phoneNumber;
		String Istring = this.retcode;
		String Jstring = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObjectParam.onObjectBegin(depth, sequence ,"RetAuthorizedlogin", this));

		// Positions run from 1 to 10 in declaration order with a total of 10; adding a field means
		// updating the total in every triple and the toString format together.
		sb.append(visitObjectParam.onFieldBegin(1,1,10, "version",this))
			.append(visitObjectParam.onFieldValue(1,1,10, Astring,this))
			.append(visitObjectParam.onFieldEnd(1,1,10, "version",this))
			.append(visitObjectParam.onFieldBegin(1,2,10, "appId",this))
			.append(visitObjectParam.onFieldValue(1,2,10, Bstring,this))
			.append(visitObjectParam.onFieldEnd(1,2,10, "appId",this))
			.append(visitObjectParam.onFieldBegin(1,3,10, "signType",this))
			.append(visitObjectParam.onFieldValue(1,3,10, Cstring,this))
			.append(visitObjectParam.onFieldEnd(1,3,10, "signType",this))
			.append(visitObjectParam.onFieldBegin(1,4,10, "signkeyIndex",this))
			.append(visitObjectParam.onFieldValue(1,4,10, Dstring,this))
			.append(visitObjectParam.onFieldEnd(1,4,10, "signkeyIndex",this))
			.append(visitObjectParam.onFieldBegin(1,5,10, "sign",this))
			.append(visitObjectParam.onFieldValue(1,5,10, Estring,this))
			.append(visitObjectParam.onFieldEnd(1,5,10, "sign",this))
			.append(visitObjectParam.onFieldBegin(1,6,10, "timestamp",this))
			.append(visitObjectParam.onFieldValue(1,6,10, Fstring,this))
			.append(visitObjectParam.onFieldEnd(1,6,10, "timestamp",this))
			.append(visitObjectParam.onFieldBegin(1,7,10, "userNo",this))
			.append(visitObjectParam.onFieldValue(1,7,10, Gstring,this))
			.append(visitObjectParam.onFieldEnd(1,7,10, "userNo",this))
			.append(visitObjectParam.onFieldBegin(1,8,10, "phoneNumber",this))
			.append(visitObjectParam.onFieldValue(1,8,10, Hstring,this))
			.append(visitObjectParam.onFieldEnd(1,8,10, "phoneNumber",this))
			.append(visitObjectParam.onFieldBegin(1,9,10, "retcode",this))
			.append(visitObjectParam.onFieldValue(1,9,10, Istring,this))
			.append(visitObjectParam.onFieldEnd(1,9,10, "retcode",this))
			.append(visitObjectParam.onFieldBegin(1,10,10, "retmsg",this))
			.append(visitObjectParam.onFieldValue(1,10,10, Jstring,this))
			.append(visitObjectParam.onFieldEnd(1,10,10, "retmsg",this));
		
		sb.append(visitObjectParam.onObjectEnd(depth, sequence ,"RetAuthorizedlogin", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false here, so both overloads always throw.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/authorizedlogin"));
	}

	public <T extends WebAPIBody> T createResponseBody(String channelName){
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T)(this.context.createResponseBody("/api/certification/user/authorizedlogin",channelName));
	}

	public String getVersion(){
		return this.version;
	};

	public void setVersion(String version){
		this.version = version;
	}

	public String getAppId(){
		return this.appId;
	};

	public void setAppId(String appId){
		this.appId = appId;
	}

	public String getSignType(){
		return this.signType;
	};

	public void setSignType(String signType){
		this.signType = signType;
	}

	public String getSignkeyIndex(){
		return this.signkeyIndex;
	};

	public void setSignkeyIndex(String signkeyIndex){
		this.signkeyIndex = signkeyIndex;
	}

	/**
	 * Returns this class's own sign field, set from the incoming message or by setSign.
	 */
	public String getSign(){
		return this.sign;
	};

	public void setSign(String sign){
		this.sign = sign;
	}

	public String getTimestamp(){
		return this.timestamp;
	};

	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}

	public String getUserNo(){
		return this.userNo;
	};

	public void setUserNo(String userNo){
		this.userNo = userNo;
	}

	public String getPhoneNumber(){
		return this.phoneNumber;
	};

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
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

	public String toString(){
		// Prints sign and phoneNumber as they are, so any log of this string contains them.
		return String.format("{version:%s,appId:%s,signType:%s,signkeyIndex:%s,sign:%s,timestamp:%s,userNo:%s,phoneNumber:%s,retcode:%s,retmsg:%s}",this.version,this.appId,this.signType,this.signkeyIndex,this.sign,this.timestamp,this.userNo,this.phoneNumber,this.retcode,this.retmsg);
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

	/**
	 * False marks this body as a response, and it is what makes both createResponseBody overloads
	 * throw.
	 */
	public boolean isRequestBody(){
		return false;
	}

	public String mapping(){
		return mapping_;
	}
	// constants functions end
}
