/*
 * Holds the reply for an activity query in the bizom app: a status code, a message, a count and a
 * list of RetGetActivitiesDetail items. The VisitSource constructor copies the scalar fields and
 * builds one detail object per nested source under "data". encode writes the scalars first, then
 * the list as a kind-2 field whose contents come from each detail's own encode, numbered by
 * position. Nothing here computes or compares a sign. The nested type reports the outer appId,
 * appName and mapping.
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

/**
 * Reply to PostGetActivities: one page of activities.
 */
public class RetGetActivities extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getActivities";

	private String retcode;
	private String retmsg;
	/**
	 * Stored as the received text. encode writes it as stored, independent of how many items data
	 * actually holds.
	 */
	private String datacount;
	/**
	 * Initialized empty so that encode, toString and addRetGetActivitiesDetail work on a freshly
	 * built instance.
	 */
	private List<RetGetActivitiesDetail> data = new ArrayList<RetGetActivitiesDetail>();

	public RetGetActivities() {
	}

	/**
	 * Detail objects are appended in the order the nested sources come back, each sharing this
	 * call's secureKeys.
	 */
	public RetGetActivities(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		datacount = source.getValue("datacount");
		// An empty nested list leaves data with no items. A later encode then emits the data
		// field's begin and end with nothing between them.
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new RetGetActivitiesDetail(item, secureKeys));
		}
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
		// The key goes into a new map under its own name, and that map is passed down to every
		// detail's encode.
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

	/**
	 * The scalar fields are (1, position, 4) and data is (2, 4, 4). The kind-2 begin and end
	 * enclose the detail objects written by the loop.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, count, "RetGetActivities", this));
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, retcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, retmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 4, "datacount", this)).append(visitor.onFieldValue(1, 3, 4, datacount, this)).append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// The pre-increment numbers the items from 1. Two items are encoded with index and count
		// (1, 2) and then (2, 2).
		int no = 0;
		for (RetGetActivitiesDetail item : data) {
			// data.size() is read on each pass, and every item gets the same visitor and keys map.
			sb.append(item.encode(++no, data.size(), visitor, secureKeys));
		}
		sb.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitor.onObjectEnd(index, count, "RetGetActivities", this));
		return sb.toString();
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
		// false marks this body as a reply, not a request.
		return false;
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
	 * This returns the list itself, so caller edits to it change what encode and toString produce.
	 */
	public List<RetGetActivitiesDetail> getData() {
		return data;
	}

	/**
	 * Swaps in the given list. Subsequent addRetGetActivitiesDetail calls append to it.
	 */
	public void setData(List<RetGetActivitiesDetail> data) {
		this.data = data;
	}

	public void addRetGetActivitiesDetail(RetGetActivitiesDetail item) {
		data.add(item);
	}

	@Override
	public String toString() {
		// data is printed through the list's toString, which uses each detail's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}

	/**
	 * One activity.
	 */
	public static class RetGetActivitiesDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		/**
		 * These equal the outer class's constants, so a detail identifies the same app and
		 * endpoint as its enclosing reply.
		 */
		public static final String appId_ = "23";
		public static final String appName_ = "bizom";
		public static final String mapping_ = "/api/bizom/activity/getActivities";

		private String actId;
		private String type;
		/**
		 * This field holds the appId value read from the source and is returned by getAppId. The
		 * appId() method instead returns the constant appId_ "23".
		 */
		private String appId;
		private String serId;
		private String title;
		private String content;
		private String createTime;
		private String media1;
		private String media2;
		private String media3;
		private String linkURL;

		public RetGetActivitiesDetail() {
		}

		/**
		 * Eleven fields are copied directly from the source, with no check applied to any of them.
		 */
		public RetGetActivitiesDetail(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			actId = source.getValue("actId");
			type = source.getValue("type");
			appId = source.getValue("appId");
			serId = source.getValue("serId");
			title = source.getValue("title");
			content = source.getValue("content");
			createTime = source.getValue("createTime");
			media1 = source.getValue("media1");
			media2 = source.getValue("media2");
			media3 = source.getValue("media3");
			linkURL = source.getValue("linkURL");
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
			// Wraps the single key in a new map under its own name before delegating.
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

		/**
		 * index and count come from the outer loop when this detail is one list item, and are 1
		 * and 1 when it is encoded by itself. Fields are reported as (1, position, 11).
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(index, count, "RetGetActivitiesDetail", this));
			sb.append(visitor.onFieldBegin(1, 1, 11, "actId", this)).append(visitor.onFieldValue(1, 1, 11, actId, this)).append(visitor.onFieldEnd(1, 1, 11, "actId", this));
			sb.append(visitor.onFieldBegin(1, 2, 11, "type", this)).append(visitor.onFieldValue(1, 2, 11, type, this)).append(visitor.onFieldEnd(1, 2, 11, "type", this));
			// This emits the appId field read from the source, not the constant returned by
			// appId().
			sb.append(visitor.onFieldBegin(1, 3, 11, "appId", this)).append(visitor.onFieldValue(1, 3, 11, appId, this)).append(visitor.onFieldEnd(1, 3, 11, "appId", this));
			sb.append(visitor.onFieldBegin(1, 4, 11, "serId", this)).append(visitor.onFieldValue(1, 4, 11, serId, this)).append(visitor.onFieldEnd(1, 4, 11, "serId", this));
			sb.append(visitor.onFieldBegin(1, 5, 11, "title", this)).append(visitor.onFieldValue(1, 5, 11, title, this)).append(visitor.onFieldEnd(1, 5, 11, "title", this));
			sb.append(visitor.onFieldBegin(1, 6, 11, "content", this)).append(visitor.onFieldValue(1, 6, 11, content, this)).append(visitor.onFieldEnd(1, 6, 11, "content", this));
			sb.append(visitor.onFieldBegin(1, 7, 11, "createTime", this)).append(visitor.onFieldValue(1, 7, 11, createTime, this)).append(visitor.onFieldEnd(1, 7, 11, "createTime", this));
			sb.append(visitor.onFieldBegin(1, 8, 11, "media1", this)).append(visitor.onFieldValue(1, 8, 11, media1, this)).append(visitor.onFieldEnd(1, 8, 11, "media1", this));
			sb.append(visitor.onFieldBegin(1, 9, 11, "media2", this)).append(visitor.onFieldValue(1, 9, 11, media2, this)).append(visitor.onFieldEnd(1, 9, 11, "media2", this));
			sb.append(visitor.onFieldBegin(1, 10, 11, "media3", this)).append(visitor.onFieldValue(1, 10, 11, media3, this)).append(visitor.onFieldEnd(1, 10, 11, "media3", this));
			// linkURL is the eleventh and last field, so its position equals the total.
			sb.append(visitor.onFieldBegin(1, 11, 11, "linkURL", this)).append(visitor.onFieldValue(1, 11, 11, linkURL, this)).append(visitor.onFieldEnd(1, 11, 11, "linkURL", this));
			sb.append(visitor.onObjectEnd(index, count, "RetGetActivitiesDetail", this));
			return sb.toString();
		}

		@Override
		public String appId() {
			// This returns the class constant, which is unrelated to the appId field that getAppId
			// returns.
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
			// false marks the detail as part of a reply body.
			return false;
		}

		public String getActId() {
			return actId;
		}

		public void setActId(String actId) {
			this.actId = actId;
		}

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
			// Prints the eleven fields in the same order as encode. appId here is the field value,
			// not the constant.
			return String.format("{actId:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", actId, type, appId, serId, title, content, createTime, media1, media2, media3, linkURL);
		}
	}
}
