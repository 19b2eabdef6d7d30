/*
 * Holds a reply body for the getUserCardAwards coupon-activity path: a return code, a message, a
 * count and a list of award entries, each a nested UserCardAwardsList. The VisitSource constructor
 * fills the scalar fields by key and builds one nested entry per element under "data", so the
 * outer object owns its list. Encoding runs the other way. Every encode overload ends in the
 * four-argument form, which passes the fields in a fixed order through a VisitObject's begin,
 * value and end callbacks and joins the returned text, handing each list element to that element's
 * own encode.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetUserCardAwards extends AbstractWebAPIBody {

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/getUserCardAwards";
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	private String dataCount;
	/**
	 * Starts empty rather than null, so the parsing constructor and addData can append at once.
	 * encode emits the data field even when the list holds nothing.
	 */
	private List<UserCardAwardsList> data = new ArrayList<UserCardAwardsList>();

	public RetUserCardAwards() {
	}

	/**
	 * Each scalar field takes whatever the source returns for its same-named key. The keys map is
	 * not read for these fields; it is only handed on to the nested entries.
	 */
	public RetUserCardAwards(VisitSource vs, Map<String, SecureKey> keys) {
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.dataCount = vs.getValue("dataCount");
		// The nested sources become entries in the order the source returns them, and encode
		// numbers the elements in that same order.
		List<VisitSource> s = vs.getNestVisitSources("data");
		for (VisitSource b : s) {
			// UserCardAwardsList is an inner (non-static) class, so this call binds each new entry
			// to the object under construction.
			data.add(new UserCardAwardsList(b, keys));
		}
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public boolean isRequestBody() {
		return false;
	}

	public int getServerMode() {
		return 0;
	}

	/**
	 * Takes both the visitor and the key map from the context, so the context must be set first.
	 * The object is encoded as a lone item, position 1 of 1.
	 */
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject onMux) {
		return this.encode(1, 1, onMux, this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map under its own name, so only that key reaches this encode
	 * and the nested element encodes.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject onMux, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return this.encode(1, 1, onMux, keys);
	}

	/**
	 * from and len place this object among its siblings. A caller encoding it on its own passes 1
	 * and 1.
	 */
	public String encode(int from, int len, VisitObject onMux, Map<String, SecureKey> keys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String dataCount = this.dataCount;
		final StringBuffer b = new StringBuffer();
		b.append(onMux.onObjectBegin(from, len, "RetUserCardAwards", this));
		// Field calls pass a leading 1 for plain string fields and 2 for the list field, then the
		// field's place and the field total (1 to 4 of 4). Adding or removing a field therefore
		// means renumbering every one of these calls.
		b.append(onMux.onFieldBegin(1, 1, 4, "retcode", this));
		b.append(onMux.onFieldValue(1, 1, 4, retcode, this));
		b.append(onMux.onFieldEnd(1, 1, 4, "retcode", this));
		b.append(onMux.onFieldBegin(1, 2, 4, "retmsg", this));
		b.append(onMux.onFieldValue(1, 2, 4, retmsg, this));
		b.append(onMux.onFieldEnd(1, 2, 4, "retmsg", this));
		b.append(onMux.onFieldBegin(1, 3, 4, "dataCount", this));
		b.append(onMux.onFieldValue(1, 3, 4, dataCount, this));
		b.append(onMux.onFieldEnd(1, 3, 4, "dataCount", this));
		b.append(onMux.onFieldBegin(2, 4, 4, "data", this));
		// Each element is encoded with its 1-based index and the list size, so three entries get
		// (1,3), (2,3) and (3,3). An empty list produces only the begin and end of the data field.
		final int _len = data.size();
		int i = 1;
		if (data != null) {
			for (UserCardAwardsList v : data) {
				b.append(v.encode(i, _len, onMux, keys));
				i++;
			}
		}
		b.append(onMux.onFieldEnd(2, 4, 4, "data", this));
		b.append(onMux.onObjectEnd(from, len, "RetUserCardAwards", this));
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so the call throws before the context is asked for a
		// response body. The same holds for the one-argument overload below.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String v) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, v);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String v) {
		this.retcode = v;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String v) {
		this.retmsg = v;
	}

	public String getDataCount() {
		return dataCount;
	}

	public void setDataCount(String v) {
		this.dataCount = v;
	}

	/**
	 * Appends to the same list that encode walks, so the order of calls decides the element
	 * numbering.
	 */
	public void addData(UserCardAwardsList v) {
		data.add(v);
	}

	/**
	 * Returns the live list, not a copy. Changes made through it appear in the next encode and
	 * toString.
	 */
	public List<UserCardAwardsList> getData() {
		return data;
	}

	/**
	 * One award entry with six string fields and no nested parts, carrying the same appId, appName
	 * and mapping as its outer class. As an inner class it can only be created through an
	 * enclosing instance, for example outer.new UserCardAwardsList().
	 */
	public class UserCardAwardsList extends AbstractWebAPIBody {

		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/activity/getUserCardAwards";
		private static final long serialVersionUID = 1L;

		private String title;
		private String name;
		private String clerk;
		private String dateType;
		private String redpacWithDraw;
		private String id;

		public UserCardAwardsList() {
		}

		/**
		 * Copies each of the six fields from the same-named key of the nested source.
		 */
		public UserCardAwardsList(VisitSource vs, Map<String, SecureKey> keys) {
			String sign = vs.getValue("sign");
			isEmpty(sign);
			this.title = vs.getValue("title");
			this.name = vs.getValue("name");
			this.clerk = vs.getValue("clerk");
			this.dateType = vs.getValue("dateType");
			this.redpacWithDraw = vs.getValue("redpacWithDraw");
			this.id = vs.getValue("id");
		}

		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public String mapping() {
			return mapping_;
		}

		public boolean isRequestBody() {
			return false;
		}

		public int getServerMode() {
			return 0;
		}

		public String encode() {
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}

		public String encode(VisitObject onMux) {
			return this.encode(1, 1, onMux, this.context.getSecureKeys());
		}

		public String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
		}

		public String encode(VisitObject onMux, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return this.encode(1, 1, onMux, keys);
		}

		/**
		 * Follows the outer encode's scheme with totals of 6. The keys map is accepted so the call
		 * shape matches the outer encode, but none of these fields read it.
		 */
		public String encode(int from, int len, VisitObject onMux, Map<String, SecureKey> keys) {
			final String title = this.title;
			final String name = this.name;
			final String clerk = this.clerk;
			final String dateType = this.dateType;
			final String redpacWithDraw = this.redpacWithDraw;
			final String id = this.id;
			final StringBuffer b = new StringBuffer();
			b.append(onMux.onObjectBegin(from, len, "UserCardAwardsList", this));
			b.append(onMux.onFieldBegin(1, 1, 6, "title", this));
			b.append(onMux.onFieldValue(1, 1, 6, title, this));
			b.append(onMux.onFieldEnd(1, 1, 6, "title", this));
			b.append(onMux.onFieldBegin(1, 2, 6, "name", this));
			b.append(onMux.onFieldValue(1, 2, 6, name, this));
			b.append(onMux.onFieldEnd(1, 2, 6, "name", this));
			b.append(onMux.onFieldBegin(1, 3, 6, "clerk", this));
			b.append(onMux.onFieldValue(1, 3, 6, clerk, this));
			b.append(onMux.onFieldEnd(1, 3, 6, "clerk", this));
			b.append(onMux.onFieldBegin(1, 4, 6, "dateType", this));
			b.append(onMux.onFieldValue(1, 4, 6, dateType, this));
			b.append(onMux.onFieldEnd(1, 4, 6, "dateType", this));
			b.append(onMux.onFieldBegin(1, 5, 6, "redpacWithDraw", this));
			b.append(onMux.onFieldValue(1, 5, 6, redpacWithDraw, this));
			b.append(onMux.onFieldEnd(1, 5, 6, "redpacWithDraw", this));
			b.append(onMux.onFieldBegin(1, 6, 6, "id", this));
			b.append(onMux.onFieldValue(1, 6, 6, id, this));
			b.append(onMux.onFieldEnd(1, 6, 6, "id", this));
			b.append(onMux.onObjectEnd(from, len, "UserCardAwardsList", this));
			return b.toString();
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String v) {
			this.title = v;
		}

		public String getName() {
			return name;
		}

		public void setName(String v) {
			this.name = v;
		}

		public String getClerk() {
			return clerk;
		}

		public void setClerk(String v) {
			this.clerk = v;
		}

		public String getDateType() {
			return dateType;
		}

		public void setDateType(String v) {
			this.dateType = v;
		}

		public String getRedpacWithDraw() {
			return redpacWithDraw;
		}

		public void setRedpacWithDraw(String v) {
			this.redpacWithDraw = v;
		}

		public String getId() {
			return id;
		}

		public void setId(String v) {
			this.id = v;
		}

		public String toString() {
			return String.format("{title:%s,name:%s,clerk:%s,dateType:%s,redpacWithDraw:%s,id:%s}", title, name, clerk,
					dateType, redpacWithDraw, id);
		}
	}

	public String toString() {
		// Formatting the data list with %s prints each entry through its own toString, which gives
		// nested braces inside the outer ones.
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", retcode, retmsg, dataCount, data);
	}
}
