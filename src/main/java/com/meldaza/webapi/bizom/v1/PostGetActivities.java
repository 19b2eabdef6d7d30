/*
 * Models the request body for the activity-list endpoint, both reading it from an incoming
 * VisitSource and writing it out through a VisitObject. The reading constructor checks an MD5
 * signature over six raw wire values. When an "AES" key is supplied, it then decrypts appId, serId
 * and title. The four-argument encode reverses this: it encrypts the same three fields before
 * computing the signature, so the signature always covers their encrypted forms. Every encode
 * overload ends up in the four-argument encode, which also stores the new signature in the
 * inherited sign field.
 */
package com.meldaza.webapi.bizom.v1;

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
 * 
 * @Description 获取活动列表信息
 */
public class PostGetActivities extends AbstractWebAPIBody {
	/**
	 * Returned by mapping() and passed to the context when it builds the matching response body.
	 */
	public static final String mapping_ = "/api/bizom/activity/getActivities";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	private static final long serialVersionUID = 1L;
	
	

	public PostGetActivities() {
		
	}
	
	/**
	 * Fields are filled in only when the signature is absent or matches. On a mismatch the
	 * constructor returns early, so every field stays null and the access-token check is skipped.
	 */
	public PostGetActivities(VisitSource src,Map<String, SecureKey> keys) {
		
		// An empty or missing sign skips verification, so unsigned requests pass this step.
		if(!isEmpty(src.getValue("sign"))) {
			//验证签名
			
			StringBuffer signbuf = new StringBuffer();
			// The signed string uses a fixed key order and the raw, still-encrypted wire values.
			// virStatus, openChannel and terminalType are not covered. A missing value is appended
			// as the text "null", e.g. type=1&appId=a&serId=s&title=null&start=0&limit=10.
			signbuf.append("type=").append(src.getValue("type"));
			signbuf.append("&appId=").append(src.getValue("appId"));
			signbuf.append("&serId=").append(src.getValue("serId"));
			signbuf.append("&title=").append(src.getValue("title"));
			signbuf.append("&start=").append(src.getValue("start"));
			signbuf.append("&limit=").append(src.getValue("limit"));
			// DigestUtils.md5 hashes the UTF-8 bytes and encodeHex gives 32 lowercase hex
			// characters, so the case-sensitive equals rejects an uppercase sign.
			String sign_ = new String(Hex.encodeHex(DigestUtils.md5(signbuf.toString())));
			isValid = sign_.equals(src.getValue("sign"));
			if(!isValid)return;
		}
		this.type = src.getValue("type");
		// Only these three fields are decrypted. The key is looked up by the exact name "AES";
		// without it the values are kept as sent.
		this.appId = keys.get("AES")!=null ? keys.get("AES").decrypt(src.getValue("appId")):src.getValue("appId");
		this.serId = keys.get("AES")!=null ? keys.get("AES").decrypt(src.getValue("serId")):src.getValue("serId");
		this.title = keys.get("AES")!=null ? keys.get("AES").decrypt(src.getValue("title")):src.getValue("title");
		this.start = src.getValue("start");
		this.limit = src.getValue("limit");
		this.virStatus = src.getValue("virStatus");
		this.openChannel = src.getValue("openChannel");
		this.terminalType = src.getValue("terminalType");
		
		// Reached only after an absent or passing signature; the outcome is held by the base
		// class.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {	
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// The single key is stored under its own name, so the four-argument encode encrypts only
		// if that name is "AES".
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visitor,keys);
	}

	/**
	 * level and numberInLevel reach only the object begin/end callbacks; every field callback uses
	 * level 1. Each call overwrites this.sign.
	 */
	public String encode(int level, int numberInLevel, VisitObject visitor, Map<String,SecureKey> keys) {
		String type = this.type;
		// Encrypting before signing mirrors the constructor, which verifies the signature over the
		// encrypted wire values before it decrypts them.
		String appId = keys.get("AES")==null ? this.appId:keys.get("AES").encrypt(this.appId);
		String serId = keys.get("AES")==null ? this.serId:keys.get("AES").encrypt(this.serId);
		String title = keys.get("AES")==null ? this.title:keys.get("AES").encrypt(this.title);
		String start = this.start;
		String limit = this.limit;
		String virStatus = this.virStatus;
		String openChannel = this.openChannel;
		String terminalType = this.terminalType;
		//构造签名
		StringBuffer buf = new StringBuffer();
		buf.append("type=").append(type);
		buf.append("&appId=").append(appId);
		buf.append("&serId=").append(serId);
		buf.append("&title=").append(title);
		buf.append("&start=").append(start);
		buf.append("&limit=").append(limit);
		
		// The emitted sign always matches the field values encoded in this same call.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
		
		//对象开始
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(level, numberInLevel, "PostGetActivities", this));
		// idx numbers the fields from 1. The 10 passed to every field callback equals the number
		// of fields emitted, sign included, so it must change whenever the list does.
		int idx = 0;
		
		//type字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "type", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, type, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "type", this));
		//appId字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "appId", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, appId, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "appId", this));
		//serId字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "serId", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, serId, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "serId", this));
		//title
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "title", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, title, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "title", this));
		//start
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "start", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, start, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "start", this));
		//limit
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "limit", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, limit, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "limit", this));
		//virStatus
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "virStatus", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, virStatus, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "virStatus", this));
		//openChannel
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "openChannel", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, openChannel, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "openChannel", this));
		//terminalType
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, idx, 10, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, idx, 10, "terminalType", this));
		//sign字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 10, "sign", this))
			  .append(visitor.onFieldValue(1, idx, 10, this.sign, this))
			  .append(visitor.onFieldEnd(1, idx, 10, "sign", this));
		//对象结束
		return buffer.append(visitor.onObjectEnd(level, numberInLevel, "PostGetActivities", this)).toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody in this class returns true, so the guard throws only if a subclass
		// overrides it.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String ids) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)this.context.createResponseBody(mapping_,ids);
	}

	
	/**联动类型*/
	private String type;

	/** 租户ID 第三方在为商家向系统申请时所填写的ID */
	private String appId;

	private String serId;
	
	/**活动标题*/
	private String title;
	
	/**
	 * start and limit are held and sent as unparsed strings, and both are part of the signature.
	 */
	private String start;
	
	private String limit;
	
	/**是否虚拟摊位*/
	private String virStatus;
	
	/**活动开通渠道*/
	private String openChannel;
	
	/**终端类型*/
	private String terminalType;

	

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSerId() {
		return serId;
	}

	public void setSerId(String serId) {
		this.serId = serId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getVirStatus() {
		return virStatus;
	}

	public void setVirStatus(String virStatus) {
		this.virStatus = virStatus;
	}

	public String getOpenChannel() {
		return openChannel;
	}

	public void setOpenChannel(String openChannel) {
		this.openChannel = openChannel;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Override
	public String toString() {
		// Prints the decrypted values held in the object, not the encrypted wire forms, and leaves
		// out sign.
		return String.format("{type:%s,appId:%s,serId:%s,title:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}", 
				type, appId,serId,title,start,limit, virStatus,openChannel,terminalType);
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

}
