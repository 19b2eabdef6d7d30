/*
 * Models the request body for the dynamic-ads endpoint: seven text fields plus a signature. When a
 * sign is sent, the reading constructor verifies an MD5 signature over appId, serId, start and
 * limit, then copies all seven values as received. encode computes that signature again from the
 * current fields, saves it in the inherited sign field, and emits the fields and sign through the
 * visitor. No field is encrypted or decrypted. The keys map only supplies the authorize key while
 * reading and is not read when encoding.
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
 * 活动专区
 *
 */
public class PostGetDynamicAds extends AbstractWebAPIBody {
	
	/**
	 * Also passed to the context to build the matching response body in createResponseBody.
	 */
	public static final String mapping_ = "/api/bizom/activity/getDynamicAds";
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	
	private static final long serialVersionUID = 1L;

	public PostGetDynamicAds() {
		
	}
	
	public PostGetDynamicAds(VisitSource src,Map<String, SecureKey> keys) {
		// An empty or missing sign skips the check, so unsigned requests go straight to the field
		// copy.
		if(!isEmpty(src.getValue("sign"))) {
			//验证签名
			
			StringBuffer signbuf = new StringBuffer();
			// Only these four values, in this order, are signed, so virStatus, openChannel and
			// terminalType can change without breaking the signature. A missing value appears as
			// "null", e.g. appId=a&serId=null&start=0&limit=20.
			signbuf.append("appId=").append(src.getValue("appId"));
			signbuf.append("&serId=").append(src.getValue("serId"));
			signbuf.append("&start=").append(src.getValue("start"));
			signbuf.append("&limit=").append(src.getValue("limit"));
			// Compared case-sensitively against 32 lowercase hex characters built from the MD5 of
			// the UTF-8 bytes.
			String sign_ = new String(Hex.encodeHex(DigestUtils.md5(signbuf.toString())));
			isValid = sign_.equals(src.getValue("sign"));
			// On a mismatch no field is set and the access-token check is skipped.
			if(!isValid)return;
		}
		this.appId  = src.getValue("appId");
		this.serId  = src.getValue("serId");
		this.start  = src.getValue("start");
		this.limit  = src.getValue("limit");
		this.virStatus  = src.getValue("virStatus");
		this.openChannel  = src.getValue("openChannel");
		this.terminalType  = src.getValue("terminalType");
		
		// Reached only when the signature is absent or matched; the result is kept by the base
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
		// The single key is wrapped by its name only to fit the four-argument encode, which does
		// not read keys.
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
	 * level and numberInLevel reach only the object begin/end callbacks; each field callback uses
	 * level 1. Each call overwrites this.sign.
	 */
	public String encode(int level, int numberInLevel, VisitObject visitor, Map<String,SecureKey> keys) {
		String appId 	  = this.appId;
		String serId 	  = this.serId;
		String start 	  = this.start;
		String limit 	  = this.limit;
		String virStatus 	  = this.virStatus;
		String openChannel 	  = this.openChannel;
		String terminalType 	  = this.terminalType;
		
		//构造签名
		StringBuffer buf = new StringBuffer();
		buf.append("appId=").append(appId);
		// this.serId, this.start and this.limit equal the locals just copied, so the string
		// matches what the constructor verifies for the same values.
		buf.append("&serId=").append(this.serId);
		buf.append("&start=").append(this.start);
		buf.append("&limit=").append(this.limit);

		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
		
		//对象开始
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(level, numberInLevel, "PostGetDynamicAds", this));
		// idx numbers the fields from 1. The 8 passed to every callback equals the number of
		// fields emitted, sign included, so it must change whenever the list does.
		int idx = 0;
		//appId字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "appId", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, appId, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "appId", this));
		//serId字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "serId", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, serId, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "serId", this));
		//start
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "start", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, start, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "start", this));
		//limit
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "limit", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, limit, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "limit", this));
		//virStatus
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "virStatus", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, virStatus, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "virStatus", this));
		//openChannel
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "openChannel", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, openChannel, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "openChannel", this));
		//terminalType
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "terminalType", this));
		buffer.append(visitor.onFieldValue(1, idx, 8, terminalType, this));
		buffer.append(visitor.onFieldEnd(1, idx, 8, "terminalType", this));
		//sign字段
		buffer.append(visitor.onFieldBegin(1, ++idx, 8, "sign", this))
			  .append(visitor.onFieldValue(1, idx, 8, this.sign, this))
			  .append(visitor.onFieldEnd(1, idx, 8, "sign", this));
		//对象结束
		return buffer.append(visitor.onObjectEnd(level, numberInLevel, "PostGetDynamicAds", this)).toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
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

	/** 租户ID 第三方在为商家向系统申请时所填写的ID */
	private String appId;
	
	private String serId;

	private String start;
	
	private String limit;
	
	/**是否虚拟摊位*/
	private String virStatus;
	
	/**活动开通渠道*/
	private String openChannel;
	
	/**终端类型*/
	private String terminalType;

	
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
		// Leaves out sign. The other seven fields are all printed, with null ones shown as "null".
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}", appId, serId,start,limit,virStatus,openChannel,terminalType);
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
