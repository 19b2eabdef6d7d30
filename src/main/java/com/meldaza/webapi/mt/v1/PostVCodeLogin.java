/*
 * Carries the vcodeLogin request of the mt interface, holding a client id, login name, vcode and
 * user token. Encoding encrypts the last three with the key named AES when one is present, signs
 * all four as sent, and emits five fields. The decoding constructor checks the same signature over
 * the raw source values before decrypting them. The signed order clientid, loginname, vcode,
 * userToken must match on both sides, or every signed request is rejected.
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
 *	路径：/bikemt/security/vcodeLogin
 *  说明：
 *      VCode登录验证
 */
public class PostVCodeLogin extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String mapping_ = "/bikemt/security/vcodeLogin";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	//基础属性
	
	/*客户端ID*/
	private String clientid;
	
	//自定义属性
	
	/*登录名*/
	private String loginname;
	
	/*登录用临时码*/
	private String vcode;
	
	/*Token*/
	private String userToken;
	
	/**
	 *  客户端需要数据协议编码
	 */
	public PostVCodeLogin() {}

	/**
	 *  服务端需要数据协议解码
	 *  @param source 数据源
	 */
	public PostVCodeLogin(VisitSource source, Map<String, SecureKey> secureKeys) {

		//完整性验证
		if (!isEmpty(source.getValue("sign"))) {
			// Example: clientid c1, loginname u, vcode 123 and userToken t are hashed as
			// clientid=c1&loginname=u&vcode=123&userToken=t. An absent value is appended as the
			// text null, so both sides must leave the same fields empty.
			StringBuffer tmp = new StringBuffer();
			tmp.append("clientid=");
			tmp.append(source.getValue("clientid"));
			tmp.append("&loginname=").append(source.getValue("loginname"));
			tmp.append("&vcode=").append(source.getValue("vcode"));
			tmp.append("&userToken=").append(source.getValue("userToken"));
			
			String target = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
			// A mismatch leaves isValid false and returns before any field is set, so all four
			// stay null.
			isValid = target.equals(source.getValue("sign"));
			if (!isValid) {
				return;
			}
		}
		
		clientid = source.getValue("clientid");
		// Each field is decrypted on its own with the AES entry; clientid is never encrypted on
		// either side.
		loginname = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(source.getValue("loginname")):source.getValue("loginname");
		vcode = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(source.getValue("vcode")):source.getValue("vcode");
		userToken = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(source.getValue("userToken")):source.getValue("userToken");
	}
	
	/**
	 * Uses the visitor object and keys of the attached context, so the body needs its context
	 * before this is called.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The one-off key is wrapped in a map under its own name. A key not named AES leaves every
	 * field in plain text, and the context's own keys are ignored for this call.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> _secureKey = new HashMap<String, SecureKey>();
		_secureKey.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKey);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> _secureKey = new HashMap<String, SecureKey>();
		_secureKey.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, _secureKey);
	}
	
	/**
	 * Encryption must come before signing because the decoding side verifies the transmitted,
	 * encrypted values. The sign is then written to the inherited field and emitted last. Each
	 * field call passes its position, 1 to 5, and the total of 5.
	 */
	private String encode(int layer, int index, VisitObject visitor, Map<String, SecureKey> secureKeys){

		String _clientid = clientid;
		String _loginname = secureKeys.get("AES")==null?loginname:secureKeys.get("AES").encrypt(loginname);
		String _vcode = secureKeys.get("AES")==null?vcode:secureKeys.get("AES").encrypt(vcode);
		String _userToken = secureKeys.get("AES")==null?userToken:secureKeys.get("AES").encrypt(userToken);

		//完整性验证
		StringBuffer tmp = new StringBuffer();
		tmp.append("clientid=");
		tmp.append(_clientid);
		tmp.append("&loginname=").append(_loginname);
		tmp.append("&vcode=").append(_vcode);
		tmp.append("&userToken=").append(_userToken);
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
		
		StringBuffer code = new StringBuffer();
		code.append(visitor.onObjectBegin(layer, index, "PostVCodeLogin", this));
		code.append(visitor.onFieldBegin(1, 1, 5, "clientid", this)).append(visitor.onFieldValue(1, 1, 5, _clientid, this)).append(visitor.onFieldEnd(1, 1, 5, "clientid", this));
		code.append(visitor.onFieldBegin(1, 2, 5, "loginname", this)).append(visitor.onFieldValue(1, 2, 5, _loginname, this)).append(visitor.onFieldEnd(1, 2, 5, "loginname", this));
		code.append(visitor.onFieldBegin(1, 3, 5, "vcode", this)).append(visitor.onFieldValue(1, 3, 5, _vcode, this)).append(visitor.onFieldEnd(1, 3, 5, "vcode", this));
		code.append(visitor.onFieldBegin(1, 4, 5, "userToken", this)).append(visitor.onFieldValue(1, 4, 5, _userToken, this)).append(visitor.onFieldEnd(1, 4, 5, "userToken", this));
		code.append(visitor.onFieldBegin(1, 5, 5, "sign", this)).append(visitor.onFieldValue(1, 5, 5, sign, this)).append(visitor.onFieldEnd(1, 5, 5, "sign", this));
		code.append(visitor.onObjectEnd(layer, index, "PostVCodeLogin", this));
		return code.toString();
	}

	/**
	 * Returns the empty RetVCodeLogin for the same path, built by the context and attached to it.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {

		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody("/bikemt/security/vcodeLogin");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srcName) {
		
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/bikemt/security/vcodeLogin", srcName);
	}
	

	public String getClientid() {
		return clientid;
	}

	@Override
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getUserToken() {
		return userToken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	/**
	 * Null, blank text and the word null in any letter case count as empty, so a sign with such a
	 * value skips verification.
	 */
	protected boolean isEmpty(Object s){
		
		if(s == null){
			return true;
		}
		
		String ns = s.toString();
		if(ns == null || ns.trim().length() == 0 || "null".equalsIgnoreCase(ns.trim())){
			return true;
		}
		
		return false;
	}

	/**
	 * Fixed value that equals appId_ and MtWebAPIContext.APP_ID.
	 */
	@Override
	public String appId() {
		return "27";
	}

	@Override
	public int getServerMode() {
		return 2;
	}
	
	@Override
	public String appName() {
		return "mt";
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return "/bikemt/security/vcodeLogin";
	}
}
