/*
 * Models the signed request body that asks for a client key, carrying a single pubkey value plus
 * an MD5 sign over the text pubkey=<pubkey>. The constructor verifies that digest against the
 * received sign before accepting pubkey. Verification is skipped when the sign is null, blank or
 * the word null. The private encode recomputes the digest into the inherited sign field and then
 * hands pubkey and sign to the visitor as fields 1 and 2 of 2. The public encode overloads differ
 * only in where the visitor and key map come from.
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
 * /bikemt/security/getclientkey
 * 获取客户端密钥
 * </pre>
 * 
 */
public class postClientKey extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public final static String mapping_ = "/bikemt/security/getclientkey";
	public final static String appName_ = "mt";
	public final static String appId_ = "27";
	
	private String pubkey;

	//default constructor
	public postClientKey (){}
	
	//constructor
	public postClientKey (VisitSource source, Map<String,SecureKey> keys){
		if (null==source.getValue("sign")||isEmpty_2(source.getValue("sign"))){
			//sign无需校验
		} else {
			//校验
			StringBuffer buffer = new StringBuffer();
			// For a pubkey of abc the hashed text is pubkey=abc. A missing pubkey hashes as
			// pubkey=null, the same text encode builds for a null field.
			buffer.append("pubkey=").append(source.getValue("pubkey"));
			
			// Compared as lowercase hex from Hex.encodeHex with case-sensitive equals.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString()))).equals(source.getValue("sign"));
			if (isValid){
				//for next step
			} else {
				// Returning here leaves pubkey null and isValid false for the caller to inspect.
				return ;
			}
		}
		pubkey = source.getValue("pubkey");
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
			String pubkey_Value = pubkey;
		    StringBuffer buffer = new StringBuffer();
		    buffer.append("pubkey=").append(pubkey_Value);
		// Refreshed from the current pubkey on each call, so the sign sent always covers the value
		// being sent.
		sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
			// each field passes its position and the total field count
			StringBuffer buffer1 = new StringBuffer();
			buffer1.append(visitor.onObjectBegin(type,style,"postClientKey",this));
			// The total count is 2 here, one less than the city requests, because only pubkey and
			// sign are emitted.
			buffer1.append(visitor.onFieldBegin(1,1,2,"pubkey",this)).append(visitor.onFieldValue(1,1,2,pubkey_Value,this)).append(visitor.onFieldEnd(1,1,2,"pubkey",this));
			buffer1.append(visitor.onFieldBegin(1,2,2,"sign",this)).append(visitor.onFieldValue(1,2,2,sign,this)).append(visitor.onFieldEnd(1,2,2,"sign",this));
			buffer1.append(visitor.onObjectEnd(type,style,"postClientKey",this));
			return (buffer1.toString());
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()){
			// isRequestBody is true for this class, so the context supplies the response for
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
	

	public String getPubkey() {
		return pubkey;
	}

	public void setPubkey(String pubkey) {
		this.pubkey = pubkey;
	}

	//////////////////////////////////////////////////////	
	private boolean isEmpty_2(Object value){
		if(null==value) return true;
		// Null, whitespace-only and any-case "null" all return true. Everything else returns
		// false.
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
		return 1;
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
