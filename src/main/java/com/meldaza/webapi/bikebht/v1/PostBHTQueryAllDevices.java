/*
 * Maps a request carrying appId, serviceId, type, pageNum and pageSize between its wire form and
 * plain fields. The constructor reads a VisitSource and checks the MD5 sign against the values as
 * received. When the key map has an AES entry, it then decrypts appId and serviceId, and it
 * finishes with the access-token check using the authorizeKey entry. The four-argument encode runs
 * the same path backwards, and the other encode overloads only choose which visitor and key map it
 * gets. Both directions must build the signed string from the same fields in the same order.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * 类名：PostBHTQueryAllDevices
 */
public class PostBHTQueryAllDevices extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * appId(), appName() and mapping() return these constants, and mapping_ is also what both
	 * createResponseBody methods pass to the context.
	 */
	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/business/bhtQueryAlldevices";

	private String appId;

	//服务ID
	private String serviceId;
	
	//设备类型
	private String type;
	
	//页码
	private String pageNum;
	
	//每页数据数量
	private String pageSize;
	
	public PostBHTQueryAllDevices() {
		
	}
	
	/**
	 * When sign is empty the signature step is skipped and isValid is left as it was. When sign is
	 * present and does not match, the constructor returns at once, so every field stays null and
	 * the token check never runs.
	 */
	public PostBHTQueryAllDevices(VisitSource vs, Map<String, SecureKey> secureKeys) {
		//校验
		if (!isEmpty(vs.getValue("sign"))) {
			// The signature covers the values as received, before decryption, to match encode,
			// which signs the encrypted form. For example
			// appId=X&serviceId=Y&type=1&pageNum=2&pageSize=20, where a missing parameter is
			// appended as the text null.
			StringBuffer signSb = new StringBuffer("appId=");
			signSb.append(vs.getValue("appId")).append("&");
			signSb.append("serviceId=").append(vs.getValue("serviceId")).append("&");
			signSb.append("type=").append(vs.getValue("type")).append("&");
			signSb.append("pageNum=").append(vs.getValue("pageNum")).append("&");
			signSb.append("pageSize=").append(vs.getValue("pageSize"));
		
			// Hex.encodeHex turns the 16-byte MD5 digest into 32 lower-case hex characters, and
			// equals is case-sensitive, so a sign sent in upper case fails.
			this.isValid = (new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())))).equals(vs.getValue("sign"));
			if (!this.isValid) return;
		}

		// Only appId and serviceId are decrypted, and without an AES entry every value is taken as
		// it arrives.
		appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("appId")) : vs.getValue("appId");
		serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("serviceId")) : vs.getValue("serviceId");
		type = vs.getValue("type");
		pageNum = vs.getValue("pageNum");
		pageSize = vs.getValue("pageSize");
		// This check also runs when no sign was sent, and only after all five fields are set.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	/**
	 * Encrypts appId and serviceId if an AES key is given, then signs those encrypted values so
	 * the receiving constructor can check them before decrypting. It then joins the visitor output
	 * for the object and its six entries in order.
	 */
	public String encode(int level, int no, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		
		String appIdStr = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String serviceIdStr = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String typeStr = type;
		String pageNumStr = pageNum;
		String pageSizeStr = pageSize;
		
		//签名
		StringBuffer signSb = new StringBuffer("appId=");
		signSb.append(appIdStr).append("&");
		signSb.append("serviceId=").append(serviceIdStr).append("&");
		signSb.append("type=").append(typeStr).append("&");
		signSb.append("pageNum=").append(pageNumStr).append("&");
		signSb.append("pageSize=").append(pageSizeStr);
		
		// The digest is stored in the inherited sign field and replaced on every call.
		sign = new String(Hex.encodeHex(DigestUtils.md5(signSb.toString())));
		
		//序列化
		StringBuffer strBuff = new StringBuffer();		
		strBuff.append(visitor.onObjectBegin(level, no, "PostBHTQueryAllDevices", this));

		// The arguments give each entry's position, 1 to 6, and the entry count, so adding a field
		// means renumbering each call and raising every 6.
		strBuff.append(visitor.onFieldBegin(1, 1, 6, "appId", this));
		strBuff.append(visitor.onFieldValue(1, 1, 6, appIdStr, this));
		strBuff.append(visitor.onFieldEnd(1, 1, 6, "appId", this));

		strBuff.append(visitor.onFieldBegin(1, 2, 6, "serviceId", this));
		strBuff.append(visitor.onFieldValue(1, 2, 6, serviceIdStr, this));
		strBuff.append(visitor.onFieldEnd(1, 2, 6, "serviceId", this));

		strBuff.append(visitor.onFieldBegin(1, 3, 6, "type", this));
		strBuff.append(visitor.onFieldValue(1, 3, 6, typeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 3, 6, "type", this));

		strBuff.append(visitor.onFieldBegin(1, 4, 6, "pageNum", this));
		strBuff.append(visitor.onFieldValue(1, 4, 6, pageNumStr, this));
		strBuff.append(visitor.onFieldEnd(1, 4, 6, "pageNum", this));

		strBuff.append(visitor.onFieldBegin(1, 5, 6, "pageSize", this));
		strBuff.append(visitor.onFieldValue(1, 5, 6, pageSizeStr, this));
		strBuff.append(visitor.onFieldEnd(1, 5, 6, "pageSize", this));

		strBuff.append(visitor.onFieldBegin(1, 6, 6, "sign", this));
		strBuff.append(visitor.onFieldValue(1, 6, 6, sign, this));
		strBuff.append(visitor.onFieldEnd(1, 6, 6, "sign", this));

		strBuff.append(visitor.onObjectEnd(level, no, "PostBHTQueryAllDevices", this));
		
		return strBuff.toString();
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// The map holds only the given key, under its own name, so fields are encrypted only when
		// that name is AES; any other key leaves them in plain form.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String str) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, str);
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	
	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * Prints the fields as held, which are plain after decoding, and leaves out sign.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("{");
		strBuff.append(String.format("appId:%s,", appId));
		strBuff.append(String.format("serviceId:%s,", serviceId));
		strBuff.append(String.format("type:%s,", type));
		strBuff.append(String.format("pageNum:%s,", pageNum));
		strBuff.append(String.format("pageSize:%s", pageSize));
		strBuff.append("}");
		return strBuff.toString();
	}

}
