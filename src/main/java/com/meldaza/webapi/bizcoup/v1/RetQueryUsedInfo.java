/*
 * Holds one reply from the /api/coupon/business/getCoupUsedInfoById route as three text values:
 * retcode, retmsg and money. The VisitSource constructor fills them by key, and the setters can
 * change them later. Every encode overload ends in the four-argument encode, which drives a
 * VisitObject through a begin, value and end call for each field in a fixed order and joins the
 * strings it returns. The class reports itself as a response body, so asking it to create a
 * response body throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUsedInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/getCoupUsedInfoById";
	private String retcode;
	private String retmsg;
	private String money;
	
	public RetQueryUsedInfo() {
	}
	
	/**
	 * Reads each field under a key spelled exactly like the field, so renaming a field here also
	 * means changing its key string, or the value is no longer picked up.
	 */
	public RetQueryUsedInfo(VisitSource vs, Map<String, SecureKey> keys) {
		super();
		String sigbytes = vs.getValue("sign");
		isEmpty(sigbytes);
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		money = vs.getValue("money");
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new map under its own getName(), then encodes with the visitor
	 * taken from context, using the default count and index of 1.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),m);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, visitor,m);
	}

	/**
	 * Calls onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for field n of 3 with
	 * the arguments (1, n, 3), then onObjectEnd, and concatenates the results in that order. For
	 * example, money is sent as field 3 of 3. The count and index arguments reach only the object
	 * begin and end calls.
	 */
	public String encode(int count, int index, VisitObject visitor, Map<String,SecureKey> keys) {
		// Reads each field once, before any visitor call, so the whole output is built from one
		// set of values.
		String retcodeCopy = retcode;
		String retmsgCopy = retmsg;
		String moneyCopy = money;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(count, index, "RetQueryUsedInfo", this));
		sb.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 3,retcodeCopy, this));
		sb.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 3,retmsgCopy, this));
		sb.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 3, "money", this));
		sb.append(visitor.onFieldValue(1, 3, 3,moneyCopy, this));
		sb.append(visitor.onFieldEnd(1, 3, 3, "money", this));
		sb.append(visitor.onObjectEnd(count, index, "RetQueryUsedInfo", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false in this class, so this throws a RuntimeException and never asks
	 * context for a body for mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_,appId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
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

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	/**
	 * Gives a form such as {retcode:A,retmsg:B,money:12}, with the text null for any field that
	 * was never set.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,money:%s}", retcode,retmsg,money);
	}

}
