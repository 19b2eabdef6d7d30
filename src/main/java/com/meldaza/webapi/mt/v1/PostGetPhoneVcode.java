/*
 * Carries the getphonevcode request of the mt interface in both directions: the no-argument
 * constructor plus setters prepare it for encode, and the decoding constructor fills it from a
 * VisitSource after checking its sign. Both sides hash "clientid=...&phone=..." with MD5 over
 * phone as it travels, that is after AES encryption, so the sign written by encode matches the one
 * checked on decode. The AES key is the entry named AES in the key map given; without one, phone
 * travels in plain text.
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
 *	路径：/bikemt/security/getphonevcode
 *  说明：
 *  	生成快登VCode, 发给用户手机
 */
public class PostGetPhoneVcode extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Same path as mapping() and as the MtWebAPIContext case that builds this class.
	 */
	public static final String mapping_ = "/bikemt/security/getphonevcode";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	//基础属性
	
	/*客户端ID*/
	private String clientid;
	
	//自定义属性
	
	/*应用标识*/
	private String appid;
	
	/*手机号*/
	private String phone;
	
	/**
	 *  客户端需要数据协议编码
	 */
	public PostGetPhoneVcode() {}

	/**
	 *  服务端需要数据协议解码
	 *  @param source 数据源
	 */
	public PostGetPhoneVcode(VisitSource source, Map<String, SecureKey> secureKeys) {

		//完整性验证
		if (!isEmpty(source.getValue("sign"))) {
			// Runs only when a sign is present, and is built from raw source values, so phone is
			// checked in its encrypted form and appid is not covered. Example: clientid c1 and
			// phone p give the MD5 of clientid=c1&phone=p as 32 lowercase hex digits, and equals
			// is case-sensitive. On a mismatch the constructor returns with every field left null.
			StringBuffer tmp = new StringBuffer();
			tmp.append("clientid=");
			tmp.append(source.getValue("clientid"));
			tmp.append("&phone=").append(source.getValue("phone"));
			
			String target = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
			isValid = target.equals(source.getValue("sign"));
			if (!isValid) {
				return;
			}
		}
		
		// Decryption happens only after the check passes, and only when the map has an AES entry.
		appid = source.getValue("appid");
		clientid = source.getValue("clientid");
		phone = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(source.getValue("phone")):source.getValue("phone");
	}
	
	/**
	 * Uses the visitor object from the attached context's visit pair and the context's keys, so
	 * the body needs its context before this is called.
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
	 * The single key is stored under its own name; unless that name is AES, no field is encrypted.
	 * A null key throws at getName.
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
	 * Encrypts phone first, then signs the encrypted values into the inherited sign field, then
	 * emits appid, clientid, phone and sign in that fixed order. The second and third numbers on
	 * each field call are the field's position and the total of 4. Adding a field means updating
	 * both the signed string and these counts.
	 */
	private String encode(int layer, int index, VisitObject visitor, Map<String, SecureKey> secureKeys){

		String _appid = appid;
		String _clientid = clientid;
		String _phone = secureKeys.get("AES")==null?phone:secureKeys.get("AES").encrypt(phone);

		//完整性验证
		StringBuffer tmp = new StringBuffer();
		tmp.append("clientid=");
		tmp.append(_clientid);
		tmp.append("&phone=").append(_phone);
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
		
		StringBuffer code = new StringBuffer();
		code.append(visitor.onObjectBegin(layer, index, "PostGetPhoneVcode", this));
		code.append(visitor.onFieldBegin(1, 1, 4, "appid", this)).append(visitor.onFieldValue(1, 1, 4, _appid, this)).append(visitor.onFieldEnd(1, 1, 4, "appid", this));
		code.append(visitor.onFieldBegin(1, 2, 4, "clientid", this)).append(visitor.onFieldValue(1, 2, 4, _clientid, this)).append(visitor.onFieldEnd(1, 2, 4, "clientid", this));
		code.append(visitor.onFieldBegin(1, 3, 4, "phone", this)).append(visitor.onFieldValue(1, 3, 4, _phone, this)).append(visitor.onFieldEnd(1, 3, 4, "phone", this));
		code.append(visitor.onFieldBegin(1, 4, 4, "sign", this)).append(visitor.onFieldValue(1, 4, 4, sign, this)).append(visitor.onFieldEnd(1, 4, 4, "sign", this));
		code.append(visitor.onObjectEnd(layer, index, "PostGetPhoneVcode", this));
		return code.toString();
	}

	/**
	 * Asks the context for the ret body of the same path; with no source name it is built empty.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {

		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return context.createResponseBody("/bikemt/security/getphonevcode");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String srcName) {
		
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/bikemt/security/getphonevcode", srcName);
	}
	

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getClientid() {
		return clientid;
	}

	@Override
	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	/**
	 * Treats null, blank text and the word null in any letter case as empty, so a sign with such a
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
		return "/bikemt/security/getphonevcode";
	}
}
