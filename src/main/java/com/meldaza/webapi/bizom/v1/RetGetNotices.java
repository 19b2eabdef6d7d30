/*
 * Holds the notices endpoint reply with the same layout as the games list reply: return code,
 * message and count strings, plus a list of RetGetNoticesDetail entries built from the nested
 * "data" sources. The constructor reads fields by name and creates one detail per nested source,
 * passing the key map along. The four-argument encode emits visitor callbacks field by field and
 * lets each detail encode itself with its position in the list, joining every piece into one
 * string. The outer class reports itself as a non-request body, so asking it for a response body
 * throws.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetNotices extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getNotices";
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Never null after construction; an absent "data" section simply leaves it empty, and detail
	 * order follows the order of the nested sources.
	 */
	private List<RetGetNoticesDetail> data = new ArrayList<RetGetNoticesDetail>();

	/**
	 * No-arg form leaves all strings null and the list empty, for building a reply through the
	 * setters and addData.
	 */
	public RetGetNotices() {
	}

	/**
	 * Top-level strings come straight from src by name. The key map is only forwarded to each
	 * detail constructor.
	 */
	public RetGetNotices(VisitSource src, Map<String, SecureKey> ikeys) {
		String signValue = src.getValue("sign");
		// the sign is only checked for presence, its result is not used
		isEmpty(signValue);
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		datacount = src.getValue("datacount");
		// RetGetNoticesDetail is a non-static inner class, so each detail created here carries a
		// reference to this outer instance.
		for (VisitSource ns : src.getNestVisitSources("data")) {
			data.add(new RetGetNoticesDetail(ns, ikeys));
		}
	}

	@Override
	public String encode() {
		// Root-level encoding: position 1 of 1, with the visitor and keys taken from the inherited
		// context, which therefore has to be present.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey okey) {
		// Replaces the context keys with a one-entry map holding the given key under its own name;
		// the nested details receive that map too.
		Map<String, SecureKey> oks = new HashMap<String, SecureKey>();
		oks.put(okey.getName(), okey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), oks);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey okey) {
		Map<String, SecureKey> oks = new HashMap<String, SecureKey>();
		oks.put(okey.getName(), okey);
		return encode(1, 1, visitor, oks);
	}

	/**
	 * Callback order is object begin, retcode, retmsg, datacount, the data list, then object end.
	 * For each field the arguments are 1 (plain string) or 2 (list), then its position, then the
	 * total of 4. The caller's index and sum are used only for the object begin and end.
	 */
	public String encode(int index, int sum, VisitObject visitor, Map<String, SecureKey> oks) {
		int datasize;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer ret = new StringBuffer();
		ret.append(visitor.onObjectBegin(index, sum, "RetGetNotices", this));
		ret.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		ret.append(visitor.onFieldValue(1, 1, 4, retcode, this));
		ret.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		ret.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		ret.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
		ret.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		ret.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		ret.append(visitor.onFieldValue(1, 3, 4, datacount, this));
		ret.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		// Details are numbered from 1 up to the list size. For two details the calls are encode(1,
		// 2, …) and encode(2, 2, …); for an empty list only the field begin and end are written.
		ret.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		datasize = data.size();
		int i = 1;
		if (data != null) {
			for (RetGetNoticesDetail x : data) {
				ret.append(x.encode(i, datasize, visitor, oks));
				i++;
			}
		}
		ret.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		ret.append(visitor.onObjectEnd(index, sum, "RetGetNotices", this));
		return ret.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody() here returns false, these calls reach the exception unless a
		// subclass changes that answer.
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping());
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String productId) {
		if (isRequestBody()) {
			return (T) context.createResponseBody(mapping(), productId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * A single notice entry. It has ten string fields, read by wire name and encoded in the order
	 * declared, each with a total of 10.
	 */
	public class RetGetNoticesDetail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "23";
		public static final String appName_ = "bizom";
		public static final String mapping_ = "/api/bizom/activity/getNotices";
		private String noticeId;
		private String appId;
		private String serId;
		private String title;
		private String content;
		private String createTime;
		private String media1;
		private String media2;
		private String media3;
		private String linkURL;

		public RetGetNoticesDetail() {
		}

		/**
		 * Each field is copied from src by its name; the key map is not read.
		 */
		public RetGetNoticesDetail(VisitSource src, Map<String, SecureKey> ikeys) {
			String signValue = src.getValue("sign");
			// the sign is only checked for presence, its result is not used
			isEmpty(signValue);
			noticeId = src.getValue("noticeId");
			appId = src.getValue("appId");
			serId = src.getValue("serId");
			title = src.getValue("title");
			content = src.getValue("content");
			createTime = src.getValue("createTime");
			media1 = src.getValue("media1");
			media2 = src.getValue("media2");
			media3 = src.getValue("media3");
			linkURL = src.getValue("linkURL");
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
		public String encode(SecureKey okey) {
			Map<String, SecureKey> oks = new HashMap<String, SecureKey>();
			oks.put(okey.getName(), okey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), oks);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey okey) {
			Map<String, SecureKey> oks = new HashMap<String, SecureKey>();
			oks.put(okey.getName(), okey);
			return encode(1, 1, visitor, oks);
		}

		/**
		 * Wraps ten begin/value/end triples, numbered 1 to 10 of 10, in object begin/end
		 * callbacks. The object callbacks use the index and sum passed by the parent's list loop.
		 * The key map is passed in but not consulted.
		 */
		public String encode(int index, int sum, VisitObject visitor, Map<String, SecureKey> oks) {
			String noticeId = this.noticeId;
			String appId = this.appId;
			String serId = this.serId;
			String title = this.title;
			String content = this.content;
			String createTime = this.createTime;
			String media1 = this.media1;
			String media2 = this.media2;
			String media3 = this.media3;
			String linkURL = this.linkURL;
			StringBuffer ret = new StringBuffer();
			ret.append(visitor.onObjectBegin(index, sum, "RetGetNoticesDetail", this));
			ret.append(visitor.onFieldBegin(1, 1, 10, "noticeId", this));
			ret.append(visitor.onFieldValue(1, 1, 10, noticeId, this));
			ret.append(visitor.onFieldEnd(1, 1, 10, "noticeId", this));
			ret.append(visitor.onFieldBegin(1, 2, 10, "appId", this));
			ret.append(visitor.onFieldValue(1, 2, 10, appId, this));
			ret.append(visitor.onFieldEnd(1, 2, 10, "appId", this));
			ret.append(visitor.onFieldBegin(1, 3, 10, "serId", this));
			ret.append(visitor.onFieldValue(1, 3, 10, serId, this));
			ret.append(visitor.onFieldEnd(1, 3, 10, "serId", this));
			ret.append(visitor.onFieldBegin(1, 4, 10, "title", this));
			ret.append(visitor.onFieldValue(1, 4, 10, title, this));
			ret.append(visitor.onFieldEnd(1, 4, 10, "title", this));
			ret.append(visitor.onFieldBegin(1, 5, 10, "content", this));
			ret.append(visitor.onFieldValue(1, 5, 10, content, this));
			ret.append(visitor.onFieldEnd(1, 5, 10, "content", this));
			ret.append(visitor.onFieldBegin(1, 6, 10, "createTime", this));
			ret.append(visitor.onFieldValue(1, 6, 10, createTime, this));
			ret.append(visitor.onFieldEnd(1, 6, 10, "createTime", this));
			ret.append(visitor.onFieldBegin(1, 7, 10, "media1", this));
			ret.append(visitor.onFieldValue(1, 7, 10, media1, this));
			ret.append(visitor.onFieldEnd(1, 7, 10, "media1", this));
			ret.append(visitor.onFieldBegin(1, 8, 10, "media2", this));
			ret.append(visitor.onFieldValue(1, 8, 10, media2, this));
			ret.append(visitor.onFieldEnd(1, 8, 10, "media2", this));
			ret.append(visitor.onFieldBegin(1, 9, 10, "media3", this));
			ret.append(visitor.onFieldValue(1, 9, 10, media3, this));
			ret.append(visitor.onFieldEnd(1, 9, 10, "media3", this));
			ret.append(visitor.onFieldBegin(1, 10, 10, "linkURL", this));
			ret.append(visitor.onFieldValue(1, 10, 10, linkURL, this));
			ret.append(visitor.onFieldEnd(1, 10, 10, "linkURL", this));
			ret.append(visitor.onObjectEnd(index, sum, "RetGetNoticesDetail", this));
			return ret.toString();
		}

		public String getNoticeId() {
			return noticeId;
		}

		public void setNoticeId(String noticeId) {
			this.noticeId = noticeId;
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

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getMedia1() {
			return media1;
		}

		public void setMedia1(String media1) {
			this.media1 = media1;
		}

		public String getMedia2() {
			return media2;
		}

		public void setMedia2(String media2) {
			this.media2 = media2;
		}

		public String getMedia3() {
			return media3;
		}

		public void setMedia3(String media3) {
			this.media3 = media3;
		}

		public String getLinkURL() {
			return linkURL;
		}

		public void setLinkURL(String linkURL) {
			this.linkURL = linkURL;
		}

		@Override
		public String toString() {
			// A null field is formatted as the text null; fields appear in their declared order.
			return String.format("{noticeId:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", new Object[] { noticeId, appId, serId, title,
							content, createTime, media1, media2, media3, linkURL });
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
			// Mirrors the outer class's getServerMode value.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Adds to the same list that getData returns directly, so edits through either path affect
	 * later encoding and toString.
	 */
	public void addData(RetGetNoticesDetail x) {
		data.add(x);
	}

	public List<RetGetNoticesDetail> getData() {
		return data;
	}

	@Override
	public String toString() {
		// Formats data with List.toString, so each detail's own toString appears inside square
		// brackets.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", new Object[] { retcode, retmsg, datacount, data });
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
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
