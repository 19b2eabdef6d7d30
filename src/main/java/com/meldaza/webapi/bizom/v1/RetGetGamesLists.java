/*
 * Holds the notices endpoint reply: return code, message and count strings, plus a list of nested
 * notice entries, each an instance of the inner RetGetGames class. The VisitSource constructor
 * fills the top-level strings and builds one entry for each nested source under "data", passing
 * the same key map down to each one. Encoding follows the same shape: encode(index, sum, visitor,
 * oks) emits begin, value and end callbacks for each field in a fixed order, hands each entry to
 * its own encode, and joins every returned string. The outer class reports itself as a non-request
 * body, so its createResponseBody methods throw.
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

public class RetGetGamesLists extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * Identity constants returned by appId(), appName() and mapping(); the inner entry class
	 * repeats the same three values.
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/games/getGamesLists";
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts as an empty list, so the no-arg constructor, or a source with no nested "data"
	 * sources, leaves it empty rather than null. Entries keep the order in which
	 * getNestVisitSources returns them.
	 */
	private List<RetGetGames> data = new ArrayList<RetGetGames>();

	/**
	 * Leaves every string field null and the list empty; callers fill the object through the
	 * setters and addData.
	 */
	public RetGetGamesLists() {
	}

	/**
	 * Reads each top-level field by its wire name from src. ikeys is not used here except to be
	 * handed to each nested entry constructor.
	 */
	public RetGetGamesLists(VisitSource src, Map<String, SecureKey> ikeys) {
		String signValue = src.getValue("sign");
		// the sign is only checked for presence, its result is not used
		isEmpty(signValue);
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		datacount = src.getValue("datacount");
		// Each nested source becomes one RetGetGames. Because that is an inner (non-static) class,
		// each new entry is bound to this outer object.
		for (VisitSource ns : src.getNestVisitSources("data")) {
			data.add(new RetGetGames(ns, ikeys));
		}
	}

	@Override
	public String encode() {
		// The overloads without an index treat this object as a lone root (index 1 of 1). This one
		// takes both the visitor and the key map from the inherited context, which must be set
		// before encoding.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey okey) {
		// A single supplied key is wrapped in a fresh map keyed by its own name, so only that key
		// travels to the nested entries.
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
	 * Appends, in order: an object-begin callback, three begin/value/end triples for the string
	 * fields, the data list, and an object-end callback. Here index and sum give this object's
	 * place among its siblings. Each field callback takes 1 for a plain string field or 2 for the
	 * list field, then the field's position, then the total of 4.
	 */
	public String encode(int index, int sum, VisitObject visitor, Map<String, SecureKey> oks) {
		int datasize;
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer ret = new StringBuffer();
		ret.append(visitor.onObjectBegin(index, sum, "RetGetGamesLists", this));
		ret.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		ret.append(visitor.onFieldValue(1, 1, 4, retcode, this));
		ret.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		ret.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		ret.append(visitor.onFieldValue(1, 2, 4, retmsg, this));
		ret.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		ret.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		ret.append(visitor.onFieldValue(1, 3, 4, datacount, this));
		ret.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field opens once, and each entry is encoded between its begin and end. With
		// three entries they are encoded as index 1, 2 and 3 of sum 3; with none, only the begin
		// and end callbacks appear.
		ret.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		datasize = data.size();
		int i = 1;
		if (data != null) {
			for (RetGetGames x : data) {
				// The same visitor and key map are passed down, so entries are rendered by the
				// same visitor as the outer object.
				ret.append(x.encode(i, datasize, visitor, oks));
				i++;
			}
		}
		ret.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		ret.append(visitor.onObjectEnd(index, sum, "RetGetGamesLists", this));
		return ret.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() in this class returns false, so unless a subclass overrides it, both
		// createResponseBody methods throw instead of creating a body from the mapping.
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
	 * One entry of the list. Its eleven string fields are read by name from a nested source and
	 * encoded in declared order with a total of 11.
	 */
	public class RetGetGames extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "23";
		public static final String appName_ = "bizom";
		public static final String mapping_ = "/api/bizom/games/getGamesLists";
		private String id;
		private String type;
		private String appId;
		private String serId;
		private String title;
		private String content;
		private String createTime;
		private String media1;
		private String media2;
		private String media3;
		private String linkURL;

		public RetGetGames() {
		}

		/**
		 * Copies each field by name from src; ikeys is not used by this constructor.
		 */
		public RetGetGames(VisitSource src, Map<String, SecureKey> ikeys) {
			String signValue = src.getValue("sign");
			// the sign is only checked for presence, its result is not used
			isEmpty(signValue);
			id = src.getValue("id");
			type = src.getValue("type");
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
		 * Follows the outer encode's callback sequence without a list field: eleven
		 * begin/value/end triples numbered 1 to 11 of 11, wrapped in object begin/end. The index
		 * and sum come from the parent's loop. oks is accepted but not used here.
		 */
		public String encode(int index, int sum, VisitObject visitor, Map<String, SecureKey> oks) {
			String id = this.id;
			String type = this.type;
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
			ret.append(visitor.onObjectBegin(index, sum, "RetGetGames", this));
			ret.append(visitor.onFieldBegin(1, 1, 11, "id", this));
			ret.append(visitor.onFieldValue(1, 1, 11, id, this));
			ret.append(visitor.onFieldEnd(1, 1, 11, "id", this));
			ret.append(visitor.onFieldBegin(1, 2, 11, "type", this));
			ret.append(visitor.onFieldValue(1, 2, 11, type, this));
			ret.append(visitor.onFieldEnd(1, 2, 11, "type", this));
			ret.append(visitor.onFieldBegin(1, 3, 11, "appId", this));
			ret.append(visitor.onFieldValue(1, 3, 11, appId, this));
			ret.append(visitor.onFieldEnd(1, 3, 11, "appId", this));
			ret.append(visitor.onFieldBegin(1, 4, 11, "serId", this));
			ret.append(visitor.onFieldValue(1, 4, 11, serId, this));
			ret.append(visitor.onFieldEnd(1, 4, 11, "serId", this));
			ret.append(visitor.onFieldBegin(1, 5, 11, "title", this));
			ret.append(visitor.onFieldValue(1, 5, 11, title, this));
			ret.append(visitor.onFieldEnd(1, 5, 11, "title", this));
			ret.append(visitor.onFieldBegin(1, 6, 11, "content", this));
			ret.append(visitor.onFieldValue(1, 6, 11, content, this));
			ret.append(visitor.onFieldEnd(1, 6, 11, "content", this));
			ret.append(visitor.onFieldBegin(1, 7, 11, "createTime", this));
			ret.append(visitor.onFieldValue(1, 7, 11, createTime, this));
			ret.append(visitor.onFieldEnd(1, 7, 11, "createTime", this));
			ret.append(visitor.onFieldBegin(1, 8, 11, "media1", this));
			ret.append(visitor.onFieldValue(1, 8, 11, media1, this));
			ret.append(visitor.onFieldEnd(1, 8, 11, "media1", this));
			ret.append(visitor.onFieldBegin(1, 9, 11, "media2", this));
			ret.append(visitor.onFieldValue(1, 9, 11, media2, this));
			ret.append(visitor.onFieldEnd(1, 9, 11, "media2", this));
			ret.append(visitor.onFieldBegin(1, 10, 11, "media3", this));
			ret.append(visitor.onFieldValue(1, 10, 11, media3, this));
			ret.append(visitor.onFieldEnd(1, 10, 11, "media3", this));
			ret.append(visitor.onFieldBegin(1, 11, 11, "linkURL", this));
			ret.append(visitor.onFieldValue(1, 11, 11, linkURL, this));
			ret.append(visitor.onFieldEnd(1, 11, 11, "linkURL", this));
			ret.append(visitor.onObjectEnd(index, sum, "RetGetGames", this));
			return ret.toString();
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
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
			// Fields print in declared order through %s, so a null field appears as the text null.
			return String.format("{id:%s,type:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}", new Object[] { id, type, appId, serId,
							title, content, createTime, media1, media2, media3, linkURL });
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
			// Same constant as the outer class returns from getServerMode.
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
	 * Appends to the live list. getData also returns that list itself, so changes made through it
	 * show up in later encodes and in toString.
	 */
	public void addData(RetGetGames x) {
		data.add(x);
	}

	public List<RetGetGames> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The data list prints through List.toString, which shows each entry's toString inside
		// square brackets.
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
