/*
 * Models a task query reply made of four flat string fields: retcode, retmsg, loginTask and
 * shareTask, with no nested list. The reading constructor copies each by key from a VisitSource.
 * Encoding passes the fields to a VisitObject as begin, value and end callbacks inside one object
 * frame and joins the returned strings. The short encode overloads fill in the visitor and key
 * map, from context or from a single key, before calling the four-argument form.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryTask extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/activity/queryTask";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String loginTask;
	private String shareTask;

	public RetQueryTask() {
		super();
	}

	public RetQueryTask(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		super();

		// sign is looked at but not enforced
		this.isEmpty(visitSource.getValue("sign"));
		
		// assign to member fields from visitSource
		retcode = visitSource.getValue("retcode");
		// Each value is taken as returned by getValue, and no check is made here for a missing or
		// empty key.
		retmsg = visitSource.getValue("retmsg");
		loginTask = visitSource.getValue("loginTask");
		shareTask = visitSource.getValue("shareTask");

	}

	@Override
	public String encode() {
		// Uses the context's visitor and key map, and encodes this reply as item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh map with one entry, the given key under its own name, stands in for the context
		// map.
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
	 * The four fields are announced in declaration order as 1 to 4 of 4, each with a first
	 * argument of 1, between onObjectBegin and onObjectEnd. The key map is not read here, since no
	 * nested bodies are encoded.
	 */
	public String encode(int cIndex, int cCount, final VisitObject visitObject, 
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode, retmsg = this.retmsg, loginTask = this.loginTask,
			shareTask = this.shareTask;

		StringBuffer buffer = new StringBuffer()
			.append(visitObject.onObjectBegin(cIndex, cCount, "RetQueryTask", this))
			.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this))
			.append(visitObject.onFieldValue(1, 1, 4, retcode, this))
			.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this))
			.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this))
			.append(visitObject.onFieldValue(1, 2, 4, retmsg, this))
			.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this))
			.append(visitObject.onFieldBegin(1, 3, 4, "loginTask", this))
			.append(visitObject.onFieldValue(1, 3, 4, loginTask, this))
			.append(visitObject.onFieldEnd(1, 3, 4, "loginTask", this))
			.append(visitObject.onFieldBegin(1, 4, 4, "shareTask", this))
			.append(visitObject.onFieldValue(1, 4, 4, shareTask, this))
			.append(visitObject.onFieldEnd(1, 4, 4, "shareTask", this))
			.append(visitObject.onObjectEnd(cIndex, cCount, "RetQueryTask", this));

		return buffer.toString();

	}

	public <T extends WebAPIBody> T createResponseBody() {
		// Throws for this class, because isRequestBody returns false; the overload with a secure
		// name behaves the same.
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

    public String getLoginTask() {
        return this.loginTask;
    }

    public void setLoginTask(String loginTask) {
        this.loginTask = loginTask;
    }

    public String getShareTask() {
        return this.shareTask;
    }

    public void setShareTask(String shareTask) {
        this.shareTask = shareTask;
    }

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Uses the same field order as encode; any unset field prints as null.
		buffer.append(String.format("{retcode:%s,retmsg:%s,loginTask:%s,shareTask:%s}",
				retcode, retmsg, loginTask, shareTask));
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
