/*
 * Holds a help-record query reply: a return code, a message and a list of nested HelpRecord
 * entries, each with a phone and a creation time, all stored as strings. The reading constructor
 * copies named values out of a VisitSource and builds one HelpRecord per nested "data" source.
 * Output runs the other way. The four-argument encode hands each field to a VisitObject through
 * begin, value and end callbacks, joins the strings those callbacks return, and recurses into each
 * record with its position and the list size. The shorter encode overloads only choose the visitor
 * and key map and then delegate.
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

public class RetQueryHelpRecord extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/queryHelpRecord";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty list rather than null, so encode and toString also work on an object from
	 * the no-argument constructor before any addData call.
	 */
	private List<HelpRecord> data = new ArrayList<HelpRecord>();

	public RetQueryHelpRecord() {
		super();
	}

	public RetQueryHelpRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		super();

		// sign is looked at but not enforced
		this.isEmpty(visitSource.getValue("sign"));
		
		// assign to member fields from visitSource
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		for (VisitSource vs: visitSource.getNestVisitSources("data")) {
			// The unqualified new binds each record to this instance, because HelpRecord is an
			// inner, non-static class.
			this.data.add(new HelpRecord(vs, secureKeys));
		}

	}

	@Override
	public String encode() {
		// Takes both the visitor and the key map from the shared context, and encodes the
		// top-level object as item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a fresh one-entry map keyed by its own name, so the
		// four-argument encode and every nested record get a map just as they would from the
		// context.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Creating one from outside needs an enclosing instance, as in outer.new HelpRecord(). It
	 * carries the same app name, id and mapping as the outer reply, so a record reports the
	 * parent's endpoint.
	 */
	public class HelpRecord extends AbstractWebAPIBody {

		public static final String appName_ = "bizcoup";
		public static final String appId_ = "40";
		public static final String mapping_ = "/api/coupon/activity/queryHelpRecord";
		private static final long serialVersionUID = 1L;

		private String userPhone;
		private String createTime;

		public HelpRecord() {
			super();
		}

		public HelpRecord(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			super();

			// sign is looked at but not enforced
			this.isEmpty(visitSource.getValue("sign"));

			// assign to member fields from visitSource
			userPhone = visitSource.getValue("userPhone");
			createTime = visitSource.getValue("createTime");

		}

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
	
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
	
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}
		
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}
		
		/**
		 * Frames the record with onObjectBegin and onObjectEnd at the position the caller passes;
		 * for the second of three records that is cIndex 2, cCount 3. Its two fields are announced
		 * as field 1 and field 2 of 2, each as begin, value, end.
		 */
		public String encode(int cIndex, int cCount, final VisitObject visitObject, 
				Map<String, SecureKey> secureKeys) {

			String userPhone = this.userPhone, createTime = this.createTime;

			StringBuffer buffer = new StringBuffer()
				.append(visitObject.onObjectBegin(cIndex, cCount, "HelpRecord", this))
				.append(visitObject.onFieldBegin(1, 1, 2, "userPhone", this))
				.append(visitObject.onFieldValue(1, 1, 2, userPhone, this))
				.append(visitObject.onFieldEnd(1, 1, 2, "userPhone", this))
				.append(visitObject.onFieldBegin(1, 2, 2, "createTime", this))
				.append(visitObject.onFieldValue(1, 2, 2, createTime, this))
				.append(visitObject.onFieldEnd(1, 2, 2, "createTime", this))
				.append(visitObject.onObjectEnd(cIndex, cCount, "HelpRecord", this));

			return buffer.toString();
		}

	    public String getUserPhone() {
	        return this.userPhone;
	    }

	    public void setUserPhone(String userPhone) {
	        this.userPhone = userPhone;
	    }

	    public String getCreateTime() {
	        return this.createTime;
	    }

	    public void setCreateTime(String createTime) {
	        this.createTime = createTime;
	    }

		/**
		 * A null field prints as the text null through %s.
		 */
		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append(String.format("{userPhone:%s,createTime:%s}",
					userPhone, createTime));
			return buffer.toString();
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
		public String appName() {
			return appName_;
		}

		@Override
		public String appId() {
			return appId_;
		}

		@Override
		public String mapping() {
			return mapping_;
		}

	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Throws unless isRequestBody returns true. In this class it returns false, so both
		// overloads end in the RuntimeException before the context is asked.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String secureName) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_, secureName);
	}

    public String getRetcode() {
        return this.retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

	public void addData(HelpRecord data){
		this.data.add(data);
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up in the next encode and
	 * toString.
	 */
	public List<HelpRecord> getData() {
		return data;
	}

	/**
	 * retcode and retmsg go out as fields 1 and 2 of 3 with a first argument of 1. data is field 3
	 * of 3 with a first argument of 2, and its begin and end callbacks enclose the encoded
	 * records. The append chain fixes the call order, and the visitor's return values are joined
	 * in that order.
	 */
	public String encode(int cIndex, int cCount, final VisitObject visitObject, 
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode, retmsg = this.retmsg;

		StringBuffer buffer = new StringBuffer()
			.append(visitObject.onObjectBegin(cIndex, cCount, "RetQueryHelpRecord", this))
			.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this))
			.append(visitObject.onFieldValue(1, 1, 3, retcode, this))
			.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this))
			.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this))
			.append(visitObject.onFieldValue(1, 2, 3, retmsg, this))
			.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this))
			.append(visitObject.onFieldBegin(2, 3, 3, "data", this));

		// Each record gets a 1-based position and the list size. With two records the calls are
		// (1, 2) and then (2, 2), because newcIndex++ hands out the value before raising it. An
		// empty list gives only the data begin and end, with nothing between them.
		int newcCount = this.data.size();
		int newcIndex = 1;
		for (HelpRecord content: this.data) {
			buffer.append(content.encode(newcIndex++, newcCount, visitObject, secureKeys));
		}
		buffer.append(visitObject.onFieldEnd(2, 3, 3, "data", this))
			.append(visitObject.onObjectEnd(cIndex, cCount, "RetQueryHelpRecord", this));

		return buffer.toString();

	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// The list part uses ArrayList's bracketed, comma-separated form with each record's own
		// toString, e.g. {retcode:0,retmsg:ok,data:[{userPhone:a,createTime:b}]}.
		buffer.append(String.format("{retcode:%s,retmsg:%s,data:%s}",
				retcode, retmsg, data));
		return buffer.toString();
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
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

}
