/*
 * Carries the reply of the app ads call: a return code, a message and the fields of one
 * advertisement, namely channel, title, content, main media and link. The data-source constructor
 * copies all seven values by key, unchanged. The encode overloads end in the four-argument encode,
 * which emits the values through a VisitObject in a fixed order and joins the visitor's strings.
 * No field passes through a key in either direction. Unlike RetAppModuleSearch,
 * RetApplyForReturnPlace and RetCreateAcitvity, getServerMode() here returns 3 rather than 0.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetAPPAds extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Route, application name and id used by mapping(), appName() and appId().
	 */
	public static final String mapping_ = "/api/bizom/activity/getAPPAds";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	
	/**
	 *   返回码
	 */
	private String retcode;
	
	/**
	 *   返回消息
	 */
	private String retmsg;
	
	/**
	 *   角标渠道
	 */
	private String adChannel;
	
	/**
	 *   标题
	 */
	private String title;
	
	/**
	 *   内容
	 */
	private String content;
	
	/**
	 *   主要素材
	 */
	private String media1;
	
	/**
	 *   链接地址
	 */
	private String linkURL;
	
	public RetGetAPPAds(){	
	}
	
	/**
	 * Each field is read from the source under the same name as the field, e.g. media1 from
	 * "media1"; decKeys plays no part in the result.
	 */
	public RetGetAPPAds(VisitSource src, Map<String, SecureKey> decKeys){
		// 验证签名
		String sign = src.getValue("sign");
		isEmpty(sign);
		/**
		 *   返回码
		 */
		retcode = src.getValue("retcode");
		/**
		 *   返回消息
		 */
		retmsg = src.getValue("retmsg");
		/**
		 *   角标渠道
		 */
		adChannel = src.getValue("adChannel");
		/**
		 *   标题
		 */
		title = src.getValue("title");
		/**
		 *   内容
		 */
		content = src.getValue("content");
		/**
		 *   主要素材
		 */
		media1 = src.getValue("media1");
		/**
		 *   链接地址
		 */
		linkURL = src.getValue("linkURL");
	}
	
	/**
	 * Relies on the inherited context for the visitor and keys, and encodes this object as index 1
	 * of 1.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}
	
	/**
	 * Puts the one key in a new map under its own name; the map is passed on, but the encoder
	 * applies no key to any field.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObj, secureKeys);
	}
	
	/**
	 * Copies the seven fields into locals and emits object begin, the fields as positions 1 to 7
	 * of 7, then object end. The return value is the visitor's strings concatenated in that order;
	 * title, for example, is position 4 of 7. Changing the field order means renumbering every
	 * position in these calls.
	 */
	public String encode(int objIndex,int objCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		
		/**
		 *   返回码
		 */
		String newRetcode = this.retcode;
		/**
		 *   返回消息
		 */
		String newRetmsg = this.retmsg;
		/**
		 *   角标渠道
		 */
		String newAdChannel = this.adChannel;
		/**
		 *   标题
		 */
		String newTitle = this.title;
		/**
		 *   内容
		 */
		String newContent = this.content;
		/**
		 *   主要素材
		 */
		String newMedia1 = this.media1;
		/**
		 *   链接地址
		 */
		String newLinkURL = this.linkURL;
		StringBuffer buf = new StringBuffer();
		
		buf.append(visitObj.onObjectBegin(objIndex, objCount, "RetGetAPPAds", this));

		buf.append(visitObj.onFieldBegin(1, 1, 7, "retcode", this))
				   .append(visitObj.onFieldValue(1, 1, 7, newRetcode, this))
				   .append(visitObj.onFieldEnd(1, 1, 7, "retcode", this));

		buf.append(visitObj.onFieldBegin(1, 2, 7, "retmsg", this))
				   .append(visitObj.onFieldValue(1, 2, 7, newRetmsg, this))
				   .append(visitObj.onFieldEnd(1, 2, 7, "retmsg", this));

		buf.append(visitObj.onFieldBegin(1, 3, 7, "adChannel", this))
				   .append(visitObj.onFieldValue(1, 3, 7, newAdChannel, this))
				   .append(visitObj.onFieldEnd(1, 3, 7, "adChannel", this));

		buf.append(visitObj.onFieldBegin(1, 4, 7, "title", this))
				   .append(visitObj.onFieldValue(1, 4, 7, newTitle, this))
				   .append(visitObj.onFieldEnd(1, 4, 7, "title", this));

		buf.append(visitObj.onFieldBegin(1, 5, 7, "content", this))
				   .append(visitObj.onFieldValue(1, 5, 7, newContent, this))
				   .append(visitObj.onFieldEnd(1, 5, 7, "content", this));

		buf.append(visitObj.onFieldBegin(1, 6, 7, "media1", this))
				   .append(visitObj.onFieldValue(1, 6, 7, newMedia1, this))
				   .append(visitObj.onFieldEnd(1, 6, 7, "media1", this));

		// linkURL closes the list as position 7 of 7, matching the total passed to every field
		// call.
		buf.append(visitObj.onFieldBegin(1, 7, 7, "linkURL", this))
				   .append(visitObj.onFieldValue(1, 7, 7, newLinkURL, this))
				   .append(visitObj.onFieldEnd(1, 7, 7, "linkURL", this));

		buf.append(visitObj.onObjectEnd(objIndex, objCount, "RetGetAPPAds", this));
		
		return buf.toString();
	}
	
	/**
	 * Throws as written, because isRequestBody() returns false.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T>createResponseBody(mapping());
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String serverLocator) {
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T>createResponseBody(mapping(),serverLocator);
		}
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	

	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	/**
	 * Returns 3, the only server mode among these reply bodies other than 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	public String getRetcode() {
		return retcode;
	}
	
	public void setRetcode(String arg) {
		retcode = arg;
	}
	
	public String getRetmsg() {
		return retmsg;
	}
	
	public void setRetmsg(String arg) {
		retmsg = arg;
	}
	
	public String getAdChannel() {
		return adChannel;
	}
	
	public void setAdChannel(String arg) {
		adChannel = arg;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String arg) {
		title = arg;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String arg) {
		content = arg;
	}
	
	public String getMedia1() {
		return media1;
	}
	
	public void setMedia1(String arg) {
		media1 = arg;
	}
	
	public String getLinkURL() {
		return linkURL;
	}
	
	public void setLinkURL(String arg) {
		linkURL = arg;
	}
	
	/**
	 * Lists all seven fields in declaration order; a null field prints as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,adChannel:%s,title:%s,content:%s,media1:%s,linkURL:%s}", 
						retcode,
						retmsg,
						adChannel,
						title,
						content,
						media1,
						linkURL
		);
	}
}
