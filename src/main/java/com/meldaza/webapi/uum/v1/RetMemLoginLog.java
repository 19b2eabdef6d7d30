/*
 * Holds the reply to the login-log call at /api/uum/security/memLoginLog, which is a result code,
 * a message, a login flag and an expiry, all kept as strings. The VisitSource constructor reads
 * each field by name, and the setters allow building a reply by hand. The five-argument encode
 * walks the four fields through a VisitObject in a fixed order and joins what it returns. The
 * shorter encode overloads supply 1 for layer and sequence and fall back to the shared context for
 * the visitor or keys.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMemLoginLog extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * mapping() returns this path, and the createResponseBody overloads repeat the same literal,
	 * so editing one means editing the other.
	 */
	public static final String mapping_ = "/api/uum/security/memLoginLog";
	
	private String retcode;
	private String retmsg;
	private String loginFlag;
	private String expire;
	
	public RetMemLoginLog(){
	}
	
	/**
	 * The four lookups use the names encode writes, so output from encode can be read back here
	 * field for field.
	 */
	public RetMemLoginLog(VisitSource source, Map<String, SecureKey> secureKeys)
	{
		if(isEmpty(source.getValue("sign")))
		{
		}
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.loginFlag = source.getValue("loginFlag");
		this.expire = source.getValue("expire");
	}

	
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor){
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	public String encode(SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * The field calls carry 1, then the position, then the total of 4, so loginFlag goes out as 3
	 * of 4 and expire as 4 of 4. Object-level calls use the layer and seq that were passed in.
	 * Adding a field means raising every total to 5 and adding its triple before onObjectEnd.
	 */
	public String encode(int layer, int seq, VisitObject visitor, Map<String, SecureKey> secureKeys){
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _loginFlag = loginFlag;
		String _expire = expire;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(layer, seq, "RetMemLoginLog", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 4, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 4, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "loginFlag", this));
		sb.append(visitor.onFieldValue(1, 3, 4, _loginFlag, this));
		sb.append(visitor.onFieldEnd(1, 3, 4, "loginFlag", this));
		sb.append(visitor.onFieldBegin(1, 4, 4, "expire", this));
		sb.append(visitor.onFieldValue(1, 4, 4, _expire, this));
		sb.append(visitor.onFieldEnd(1, 4, 4, "expire", this));
		sb.append(visitor.onObjectEnd(layer, seq, "RetMemLoginLog", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// Since isRequestBody returns false, this always throws and the context call is never
		// made.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/security/memLoginLog");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String sign){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/uum/security/memLoginLog", sign);
	}

	public String getRetcode(){
		return retcode;
	}
	
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}

	public String getRetmsg(){
		return retmsg;
	}
	
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	public String getLoginFlag(){
		return loginFlag;
	}
	
	public void setLoginFlag(String loginFlag){
		this.loginFlag = loginFlag;
	}

	public String getExpire(){
		return expire;
	}
	
	public void setExpire(String expire){
		this.expire = expire;
	}

	public String toString()
	{
		// Follows the encode field order, and unset fields print as the text null.
		return String.format("{retcode:%s,retmsg:%s,loginFlag:%s,expire:%s}", retcode, retmsg, loginFlag, expire);
	}

	public String appId(){
		return appId_;
	}
	
	public String appName(){
		return appName_;
	}
	
	public String mapping(){
		return mapping_;
	}
	
	/**
	 * Returns 0 where the other reply classes in this package return 3. Callers receive the number
	 * unchanged.
	 */
	public int getServerMode(){
		return 0;
	}
	
	public boolean isRequestBody()
	{
		return false;
	}
}
