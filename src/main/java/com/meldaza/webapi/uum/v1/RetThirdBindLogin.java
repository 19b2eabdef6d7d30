/*
 * Carries the uum reply to a third-party bind login: a retcode and retmsg plus a user id, phone
 * number, avatar URL, user token, exchange key and access token, all kept as strings. An instance
 * is filled either through its setters or from a VisitSource that looks each field up under its
 * own name. Every encode overload ends in the four-argument encode, which hands the eight fields
 * to a VisitObject in a fixed order and joins what it returns. Because isRequestBody() returns
 * false, both createResponseBody methods throw instead of building a reply.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetThirdBindLogin extends AbstractWebAPIBody {
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * Returned by mapping() and passed to the context by createResponseBody.
	 */
	public static final String mapping_ = "/api/uum/security/thirdBindLogin";

    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    private String userId;
    private String phoneNO;
    private String avatarURL;
    private String userToken;
    private String exchangeKey;
    private String accessToken;



	public RetThirdBindLogin() {

	}
	/**
	 * Each field takes whatever getValue returns for its name, so a name missing from the source
	 * leaves that field with no default set here.
	 */
	public RetThirdBindLogin(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.userId = visitSource.getValue("userId");
		this.phoneNO = visitSource.getValue("phoneNO");
		this.avatarURL = visitSource.getValue("avatarURL");
		this.userToken = visitSource.getValue("userToken");
		this.exchangeKey = visitSource.getValue("exchangeKey");
		this.accessToken = visitSource.getValue("accessToken");
	}
	@Override
	public String encode() {
		// Encodes as item 1 of 1, using the visitor and the key map held by the context.
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),super.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject vObj) {
		return encode(1,1,vObj,super.context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey) {
		// Builds a one-entry map from the key's name to the key, so the four-argument encode sees
		// the same shape as the context's key map.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject vObj,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,vObj,secureKeys);
	}
	/**
	 * Output order is object begin, then begin, value and end for retcode, retmsg, userId,
	 * phoneNO, avatarURL, userToken, exchangeKey and accessToken at positions 1 to 8 of 8, then
	 * object end. Adding a field means adding its three calls and raising every 8 to the new
	 * count.
	 */
	public String encode(int sort, int total, VisitObject vObj, Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String userId = this.userId;
		final String phoneNO = this.phoneNO;
		final String avatarURL = this.avatarURL;
		final String userToken = this.userToken;
		final String exchangeKey = this.exchangeKey;
		final String accessToken = this.accessToken;
		StringBuffer sb = new StringBuffer();
		// sort and total from the caller reach only the object-level begin and end; every field
		// call passes 1 as its first argument.
		sb.append(vObj.onObjectBegin(sort, total, "RetThirdBindLogin",this));
			
		sb.append(vObj.onFieldBegin(1, 1, 8, "retcode",this));
		sb.append(vObj.onFieldValue(1, 1, 8, retcode,this));
		sb.append(vObj.onFieldEnd(1, 1, 8, "retcode",this));
			
		sb.append(vObj.onFieldBegin(1, 2, 8, "retmsg",this));
		sb.append(vObj.onFieldValue(1, 2, 8, retmsg,this));
		sb.append(vObj.onFieldEnd(1, 2, 8, "retmsg",this));
			
		sb.append(vObj.onFieldBegin(1, 3, 8, "userId",this));
		sb.append(vObj.onFieldValue(1, 3, 8, userId,this));
		sb.append(vObj.onFieldEnd(1, 3, 8, "userId",this));
			
		sb.append(vObj.onFieldBegin(1, 4, 8, "phoneNO",this));
		sb.append(vObj.onFieldValue(1, 4, 8, phoneNO,this));
		sb.append(vObj.onFieldEnd(1, 4, 8, "phoneNO",this));
			
		sb.append(vObj.onFieldBegin(1, 5, 8, "avatarURL",this));
		sb.append(vObj.onFieldValue(1, 5, 8, avatarURL,this));
		sb.append(vObj.onFieldEnd(1, 5, 8, "avatarURL",this));
			
		sb.append(vObj.onFieldBegin(1, 6, 8, "userToken",this));
		sb.append(vObj.onFieldValue(1, 6, 8, userToken,this));
		sb.append(vObj.onFieldEnd(1, 6, 8, "userToken",this));
			
		sb.append(vObj.onFieldBegin(1, 7, 8, "exchangeKey",this));
		sb.append(vObj.onFieldValue(1, 7, 8, exchangeKey,this));
		sb.append(vObj.onFieldEnd(1, 7, 8, "exchangeKey",this));
			
		sb.append(vObj.onFieldBegin(1, 8, 8, "accessToken",this));
		sb.append(vObj.onFieldValue(1, 8, 8, accessToken,this));
		sb.append(vObj.onFieldEnd(1, 8, 8, "accessToken",this));

		sb.append(vObj.onObjectEnd(sort, total, "RetThirdBindLogin", this));
		return sb.toString();
	}	
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
    	// isRequestBody() returns false here, so this throws a RuntimeException and the cast is
    	// never reached.
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping());
    }
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String typeName) {
    	// Same guard as the no-argument form, so the typeName is never passed to the context.
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping(),typeName);
	}
    public String getRetcode() {
        return retcode;
    }
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
    public String getRetmsg() {
        return retmsg;
    }
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getPhoneNO() {
        return phoneNO;
    }
    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }
    public String getAvatarURL() {
        return avatarURL;
    }
    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }
    public String getUserToken() {
        return userToken;
    }
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
    public String getExchangeKey() {
        return exchangeKey;
    }
    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String toString(){
        // The eight %s slots take the fields in declaration order; a null field prints as "null",
        // e.g. {retcode:0,retmsg:ok,userId:null,...}.
        String s = "{retcode:%s,retmsg:%s,userId:%s,phoneNO:%s,avatarURL:%s,userToken:%s,exchangeKey:%s,accessToken:%s}";
        return String.format(s , retcode, retmsg, userId, phoneNO, avatarURL, userToken, exchangeKey, accessToken);
    }
    	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	public int getServerMode() {
		return 3;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
    
	@Override
	public String mapping() {
		return mapping_;
	}		
}
