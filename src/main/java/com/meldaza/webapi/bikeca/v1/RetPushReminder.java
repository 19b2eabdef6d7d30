/*
 * Holds the reply of the bike push-reminder call and converts it to and from the framework's
 * visitor format. The outer constructor reads retcode, retmsg and dataCount from a VisitSource,
 * then builds one PushReminderDetail per nested "data" source and passes the same key map down.
 * Encoding runs the other way. The outer object emits its three text fields, then hands each list
 * element its 1-based position and the list size so the visitor can frame it. Both classes report
 * the same app name, id and mapping, and both report false from isRequestBody.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推送租借提醒
 */
public class RetPushReminder extends AbstractWebAPIBody {
	/**
	 * These constants are returned by appName(), appId() and mapping(), and mapping_ is also the
	 * key handed to context when a response body is created.
	 */
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/business/pushReminder";
	private static final long serialVersionUID = 1L;

	/**
	 * 推送租借提醒
	 */
	public RetPushReminder() { }

	/**
	 * 推送租借提醒
	 * @param nestVisitSource 保存一层嵌套数据的 VisitSource
	 * @param secureKeys 数据来源SecureKey
	 */
	public RetPushReminder(VisitSource nestVisitSource, Map<String, SecureKey> secureKeys) {
		// Each value is read by its wire name. The "sign" value goes to the inherited isEmpty, its
		// result is discarded, and no field keeps it.
		isEmpty(nestVisitSource.getValue("sign"));
		retcode = nestVisitSource.getValue("retcode");
		retmsg = nestVisitSource.getValue("retmsg");
		dataCount = nestVisitSource.getValue("dataCount");
		// The data list starts empty from its initializer, so after this loop it holds one detail
		// per nested source, in the order the sources are returned. Each detail is an inner
		// instance bound to this object and receives the same secureKeys map.
		for (VisitSource vs : nestVisitSource.getNestVisitSources("data")) {
			data.add(new PushReminderDetail(vs, secureKeys));
		}
	}

	@Override
	public String encode() {
		// With no arguments, the visitor and keys come from the inherited context, and this object
		// is encoded as position 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is wrapped in a fresh map keyed by its own name, so everything encoded
		// beneath sees exactly that one key.
		Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
		sks.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		// This wraps the key the same way as the single-key form but uses the caller's visitor
		// instead of the context's.
		Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
		sks.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, sks);
	}

	/**
	 * 推送租借提醒
	 */
	public String encode(int no, int total, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		// The fields are copied into locals once, and the visitor receives these copies.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String dataCount = this.dataCount;

		// The callbacks run in a fixed order: object begin, then begin, value and end for each
		// field, then object end. Their returned pieces are joined in that order. The first number
		// is 1 for the text fields and 2 for the list, the second is the field's 1-based index,
		// and the third is the field count of 4.
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(no, total, "RetPushReminder", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "dataCount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, dataCount, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "dataCount", this));
		// The list field gets a begin and an end but no onFieldValue, and its content is the
		// concatenated element encodings placed between them. An empty list yields only the begin
		// and end pieces.
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// <data>
		int no0 = 1;
		// The element total comes from data.size(), not from dataCount, so the two are
		// independent. With three elements the calls are encode(1,3,...), encode(2,3,...) and
		// encode(3,3,...).
		int total0 = this.data.size();
		for (PushReminderDetail t : data) {
			sb.append(t.encode(no0++, total0, visitObject, secureKeys));
		}
		// </data>
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(no, total, "RetPushReminder", this));
		return sb.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so unless a subclass overrides it, this
		// throws before context is consulted.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version) {
		// This has the same guard as above. When it passes, the version string is sent to context
		// together with mapping_.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, version);
	}

	/**
	 * 错误码
	 */
	private String retcode;

	public String getRetcode() {
		return this.retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	/**
	 * 错误描述
	 */
	private String retmsg;

	public String getRetmsg() {
		return this.retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	/**
	 * 总记录数
	 */
	private String dataCount;

	public String getDataCount() {
		return this.dataCount;
	}

	public void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}
	/**
	 * 推送租借提醒
	 */
	private List<PushReminderDetail> data = new ArrayList<PushReminderDetail>();

	/**
	 * This appends to the same list that the constructor fills and encode walks. dataCount is left
	 * as it was.
	 */
	public void addData(PushReminderDetail vo) {
		this.data.add(vo);
	}

	/**
	 * This returns the live list, so changes made through it show up in later encode and toString
	 * calls.
	 */
	public List<PushReminderDetail> getData() {
		return this.data;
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
	public boolean isRequestBody() {
		// The fixed false marks this class as a response body, and both createResponseBody methods
		// test this value.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public String toString() {
		// data is printed through List.toString, which calls each PushReminderDetail's own
		// toString.
		return String.format(
			"{retcode:%s,retmsg:%s,dataCount:%s,data:%s}",
			this.retcode
			,this.retmsg
			,this.dataCount
			,this.data
		);
	}

	/**
	 * 推送租借提醒
	 */
	public class PushReminderDetail extends AbstractWebAPIBody {
		/**
		 * These hold the same values as the outer class, so a detail reports the outer call's app
		 * name, id and mapping. They are allowed in this non-static inner class because they are
		 * compile-time constants.
		 */
		public static final String appName_ = "bikeca";
		public static final String appId_ = "37";
		public static final String mapping_ = "/api/bikeca/business/pushReminder";
		private static final long serialVersionUID = 1L;

		/**
		 * 推送租借提醒
		 */
		public PushReminderDetail() { }

		/**
		 * 推送租借提醒
		 * @param nestVisitSource 保存一层嵌套数据的 VisitSource
		 * @param secureKeys 数据来源SecureKey
		 */
		public PushReminderDetail(VisitSource nestVisitSource, Map<String, SecureKey> secureKeys) {
			// The five reminder values are read by wire name, and "sign" is handled as in the
			// outer constructor without being stored. No nested sources are read here.
			isEmpty(nestVisitSource.getValue("sign"));
			type = nestVisitSource.getValue("type");
			content = nestVisitSource.getValue("content");
			picture = nestVisitSource.getValue("picture");
			linkUrl = nestVisitSource.getValue("linkUrl");
			remindDays = nestVisitSource.getValue("remindDays");
		}

		@Override
		public String encode() {
			// When encoded alone, a detail defaults to position 1 of 1. Inside the outer encode,
			// the real position and list size are passed instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
			sks.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String,SecureKey> sks = new HashMap<String,SecureKey>();
			sks.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, sks);
		}

		/**
		 * 推送租借提醒
		 */
		public String encode(int no, int total, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			String type = this.type;
			String content = this.content;
			String picture = this.picture;
			String linkUrl = this.linkUrl;
			String remindDays = this.remindDays;

			// This uses the same callback order as the outer encode. All five fields are text
			// fields (first argument 1) counted out of 5. secureKeys is accepted so the outer loop
			// can pass it, but this body does not use it.
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(no, total, "PushReminderDetail", this));
			sb.append(visitObject.onFieldBegin(1, 1, 5, "type", this));
			sb.append(visitObject.onFieldValue(1, 1, 5, type, this));
			sb.append(visitObject.onFieldEnd(1, 1, 5, "type", this));
			sb.append(visitObject.onFieldBegin(1, 2, 5, "content", this));
			sb.append(visitObject.onFieldValue(1, 2, 5, content, this));
			sb.append(visitObject.onFieldEnd(1, 2, 5, "content", this));
			sb.append(visitObject.onFieldBegin(1, 3, 5, "picture", this));
			sb.append(visitObject.onFieldValue(1, 3, 5, picture, this));
			sb.append(visitObject.onFieldEnd(1, 3, 5, "picture", this));
			sb.append(visitObject.onFieldBegin(1, 4, 5, "linkUrl", this));
			sb.append(visitObject.onFieldValue(1, 4, 5, linkUrl, this));
			sb.append(visitObject.onFieldEnd(1, 4, 5, "linkUrl", this));
			sb.append(visitObject.onFieldBegin(1, 5, 5, "remindDays", this));
			sb.append(visitObject.onFieldValue(1, 5, 5, remindDays, this));
			sb.append(visitObject.onFieldEnd(1, 5, 5, "remindDays", this));
			sb.append(visitObject.onObjectEnd(no, total, "PushReminderDetail", this));
			return sb.toString();
		}

		/**
		 * 推送消息类型
		 */
		private String type;

		public String getType() {
			return this.type;
		}

		public void setType(String type) {
			this.type = type;
		}
		/**
		 * 推送消息内容
		 */
		private String content;

		public String getContent() {
			return this.content;
		}

		public void setContent(String content) {
			this.content = content;
		}
		/**
		 * 推送消息图片
		 */
		private String picture;

		public String getPicture() {
			return this.picture;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}
		/**
		 * 图片的链接
		 */
		private String linkUrl;

		public String getLinkUrl() {
			return this.linkUrl;
		}

		public void setLinkUrl(String linkUrl) {
			this.linkUrl = linkUrl;
		}
		/**
		 * 提醒天数
		 */
		private String remindDays;

		public String getRemindDays() {
			return this.remindDays;
		}

		public void setRemindDays(String remindDays) {
			this.remindDays = remindDays;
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
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public int getServerMode() {
			return 0;
		}
		
		@Override
		public String toString() {
			return String.format(
				"{type:%s,content:%s,picture:%s,linkUrl:%s,remindDays:%s}",
				this.type
				,this.content
				,this.picture
				,this.linkUrl
				,this.remindDays
			);
		}
	}
}
