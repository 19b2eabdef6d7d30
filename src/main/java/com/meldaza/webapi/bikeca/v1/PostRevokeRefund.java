/*
 * Request body for the bikeca revokeRefund endpoint, carrying only an access token. The
 * VisitSource constructor copies the token as received and then runs the inherited access-token
 * check with the "authorizeKey" entry. encode writes the token back through a VisitObject as one
 * field. No signing or encryption happens in this class, and the key maps passed to encode are
 * accepted but never read.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 撤销退款请求对象
 */
public class PostRevokeRefund extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	//应用ID
	public static final String appId_ = "37";
	//应用名
	public static final String appName_ = "bikeca";
	//映射地址
	public static final String mapping_ = "/api/bikeca/business/revokeRefund";
	
	//访问令牌
	private String accessToken;
	
	/**
	 * Builds an empty body; accessToken stays null until setAccessToken runs.
	 */
	public PostRevokeRefund(){
	}

	/**
	 * 从访问源解码
	 */
	public PostRevokeRefund(VisitSource source,
			Map<String,SecureKey> securekeys) {
		
		if(!isEmpty(source.getValue("sign"))){
		}
		
		// The token is read as plain text with no decryption, whatever keys the map holds.
		accessToken = source.getValue("accessToken");
		
		// Runs after the token is stored, passing whatever the map holds under "authorizeKey".
		accessTokenIsValid(securekeys.get("authorizeKey"));
	}

	/**
	 * 编码当前对象
	 * @return 编码串
	 */
	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * Emits the object frame around one field at position 1 of 1, with no sign field. Because keys
	 * is ignored, all four encode overloads produce the same text for the same visitor.
	 */
	public String encode(int fromLevel,int indexNumber,VisitObject visitObject,Map<String,SecureKey> keys) {
			//访问令牌
		String tmp_accessToken = accessToken;
		
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(fromLevel, indexNumber, "PostRevokeRefund", this));
		
		buffer.append(visitObject.onFieldBegin(1,1,1,"accessToken", this));
		buffer.append(visitObject.onFieldValue(1,1,1,tmp_accessToken, this));
		buffer.append(visitObject.onFieldEnd(1,1,1,"accessToken", this));
		
		
		buffer.append(visitObject.onObjectEnd(fromLevel,indexNumber,"PostRevokeRefund", this));
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String encode) {
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_,encode);
	}

	/*
	 * @return : accessToken {@link java.lang.String }
	 */
	@Override
	public String getAccessToken() {
		// Overrides the base class accessor and returns this class's own field.
		return accessToken;
	}

	/*
	 * @param: accessToken {@link java.lang.String }
	 */
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/*
	 * @return {@link java.lang.String }
	 */
	@Override
	public String toString() {
		return String.format("{accessToken:%s}",
				accessToken);
	}

	@Override
	public int getServerMode() {
		return 0x0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}
}
