/*
 * Models the signed client login request: clientid, loginname and password, with loginname and
 * password optionally protected by the key stored under the name AES. On receipt, the constructor
 * checks an MD5 sign over clientid=..&loginname=..&password=.. built from the values exactly as
 * received, and only then reads the fields. Loginname and password are decrypted at this point
 * when an AES key is present. On sending, encode encrypts those two values first, signs the
 * encrypted text into the inherited sign field, and emits four fields through the visitor. Both
 * sides therefore hash the transmitted form, not the plain text.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * <pre>
 * /bikemt/security/clientlogin
 * 客户端登录
 * </pre>
 * 
 */
public class postClientLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public final static String mapping_ = "/bikemt/security/clientlogin";
	public final static String appName_ = "mt";
	public final static String appId_ = "27";
	
	private String clientid;
	private String loginname;
	private String password;

	//default constructor
	public postClientLogin (){}
	
	//constructor
	public postClientLogin (VisitSource source, Map<String,SecureKey> keys){
		// An empty or missing sign, as judged by isEmpty_2, bypasses the digest check, and the
		// fields below are read as sent.
		if (null==source.getValue("sign")||isEmpty_2(source.getValue("sign"))){
			//sign无需校验
		} else {
			//校验
			StringBuffer buffer = new StringBuffer();
			// Built from the raw source values, so when loginname and password arrive encrypted,
			// the digest is checked against the ciphertext. This matches encode, which hashes
			// after encrypting.
			buffer.append("clientid=");
			buffer.append(source.getValue("clientid"));
			buffer.append("&loginname=").append(source.getValue("loginname"));
			buffer.append("&password=").append(source.getValue("password"));
			
			isValid = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))).equals(source.getValue("sign"));
			if (isValid){
				//for next step
			} else {
				// On mismatch, all three fields stay null and nothing is decrypted.
				return ;
			}
		}
		clientid = source.getValue("clientid");
		// Decrypts only when the keys map holds an entry named AES. Otherwise the received value
		// is stored unchanged, so plain-text credentials are accepted when no such key is
		// supplied.
		loginname = keys.get("AES")!=null?keys.get("AES").decrypt(source.getValue("loginname")):source.getValue("loginname");
		password = keys.get("AES")!=null?keys.get("AES").decrypt(source.getValue("password")):source.getValue("password");
	}

	@SuppressWarnings("unused")
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@SuppressWarnings("unused")
	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@SuppressWarnings("unused")
	public String encode(SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@SuppressWarnings("unused")
	public String encode(VisitObject visitor,SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,visitor,keys);
	}
	
	private String encode(int type,int style,VisitObject visitor,Map<String,SecureKey> keys){
			String clientid_Value = clientid;
			// The AES entry comes from the passed map. The no-key overloads take it from the
			// context's secure keys, while the SecureKey overloads store the single key under its
			// getName, so only a key named AES triggers encryption.
			String loginname_Value = keys.get("AES")==null?loginname:keys.get("AES").encrypt(loginname);
			String password_Value = keys.get("AES")==null?password:keys.get("AES").encrypt(password);
		    StringBuffer buffer = new StringBuffer();
		    buffer.append("clientid=");
		    buffer.append(clientid_Value);
		buffer.append("&loginname=").append(loginname_Value);
		buffer.append("&password=").append(password_Value);
		// The digest covers the encrypted loginname and password, so the receiver must verify
		// before decrypting, as the constructor does.
		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
			// each field passes its position and the total field count
			StringBuffer buffer1 = new StringBuffer();
			buffer1.append(visitor.onObjectBegin(type,style,"postClientLogin",this));
			buffer1.append(visitor.onFieldBegin(1,1,4,"clientid",this)).append(visitor.onFieldValue(1,1,4,clientid_Value,this)).append(visitor.onFieldEnd(1,1,4,"clientid",this));
			buffer1.append(visitor.onFieldBegin(1,2,4,"loginname",this)).append(visitor.onFieldValue(1,2,4,loginname_Value,this)).append(visitor.onFieldEnd(1,2,4,"loginname",this));
			buffer1.append(visitor.onFieldBegin(1,3,4,"password",this)).append(visitor.onFieldValue(1,3,4,password_Value,this)).append(visitor.onFieldEnd(1,3,4,"password",this));
			// sign is field 4 of 4 and depends on the assignment above having run in this same
			// call.
			buffer1.append(visitor.onFieldBegin(1,4,4,"sign",this)).append(visitor.onFieldValue(1,4,4,sign,this)).append(visitor.onFieldEnd(1,4,4,"sign",this));
			buffer1.append(visitor.onObjectEnd(type,style,"postClientLogin",this));
			return (buffer1.toString());
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()){
			// With isRequestBody returning true here, the context creates the login response for
			// mapping_.
			return (T) context.createResponseBody(mapping_);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String childMapping){
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_,childMapping);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	//////////////////////////////////////////////////////	
	private boolean isEmpty_2(Object value){
		if(null==value) return true;
		// For example, "\tnull " trims to "null" and returns true, and "0" returns false.
		if(null==value.toString()||0==value.toString().trim().length()||"null".equalsIgnoreCase(value.toString().trim())){
			return true;
		}else{
			return false;
		}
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
	public int getServerMode() {
		return 2;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	
}
