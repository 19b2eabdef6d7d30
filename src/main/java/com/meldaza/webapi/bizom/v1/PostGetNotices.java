/*
 * Carries the parameters of a request to the notices endpoint of app "23" ("bizom"), checking and
 * producing an MD5 signature over part of them. The VisitSource constructor first verifies a
 * supplied sign against appId, serId, start and limit and stops early on a mismatch. Otherwise it
 * copies seven parameters and passes the "authorizeKey" entry to the inherited accessTokenIsValid.
 * Encoding recomputes the same digest from the current fields, stores it in the inherited sign
 * field and emits it after the seven fields through a VisitObject. virStatus, openChannel and
 * terminalType are carried but never enter the digest.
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

public class PostGetNotices extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appId_ = "23";
	public final static String appName_ = "bizom";
	public final static String mapping_ = "/api/bizom/activity/getNotices";

    private String appId;

    private String serId;

    private String start;

    private String limit;

    private String virStatus;

    private String openChannel;

    private String terminalType;

	public PostGetNotices() {
		super();
	}

	public PostGetNotices(VisitSource source, Map<String, SecureKey> keys) {
		super();
		// When isEmpty reports sign as empty, the digest check is skipped and isValid keeps the
		// value the base class gave it. Otherwise the text appId=..&serId=..&start=..&limit=.. is
		// built, for example appId=23&serId=1&start=0&limit=10. Its MD5 in lowercase hex must
		// equal sign exactly, case included. StringBuffer appends a null value as the text null,
		// so a missing parameter is signed as that word.
		if(!isEmpty(source.getValue("sign"))) {
			// verify the MD5 signature over the signed fields
			StringBuffer sb = new StringBuffer();
			sb.append("appId=").append(source.getValue("appId"));
			sb.append("&serId=").append(source.getValue("serId"));
			sb.append("&start=").append(source.getValue("start"));
			sb.append("&limit=").append(source.getValue("limit"));
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(source.getValue("sign"));
			// On mismatch the constructor returns before copying any field or checking the access
			// token, leaving every parameter null and isValid false.
			if(!this.isValid) return;
		}
		this.appId = source.getValue("appId");
		this.serId = source.getValue("serId");
		this.start = source.getValue("start");
		this.limit = source.getValue("limit");
		this.virStatus = source.getValue("virStatus");
		this.openChannel = source.getValue("openChannel");
		this.terminalType = source.getValue("terminalType");
		SecureKey secureKey = keys.get("authorizeKey");
		accessTokenIsValid(secureKey);
	}

	/**
	 * Uses the visitor and key map held by the inherited context; the other overloads replace one
	 * or both.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's own name.
	 */
	@Override
	public String encode(SecureKey secureKey) {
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
	 * Rebuilds the same name=value&... text, in the same order, that the constructor verifies,
	 * using the current field values. Every call therefore overwrites this.sign, and a setter call
	 * on a signed field changes the next digest.
	 */
	public String encode(int index, int level, VisitObject visitor, Map<String,SecureKey> secureKeys) {
		String appId = this.appId;
		String serId = this.serId;
		String start = this.start;
		String limit = this.limit;
		String virStatus = this.virStatus;
		String openChannel = this.openChannel;
		String terminalType = this.terminalType;

		// MD5 signature over the signed fields
		StringBuffer sb1 = new StringBuffer();
		sb1.append("appId=").append(appId);
		sb1.append("&serId=").append(serId);
		sb1.append("&start=").append(start);
		sb1.append("&limit=").append(limit);
		// Hex.encodeHex gives lowercase digits, 32 characters for the 16-byte MD5, which is the
		// form the constructor compares against.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb1.toString())));

		StringBuffer sb = new StringBuffer();
		// The third argument, 8, is the count of emitted fields: the seven parameters plus sign.
		int filedIndex = 1;
		sb.append(visitor.onObjectBegin(index, level, "PostGetNotices", this));
        sb.append(visitor.onFieldBegin(1,filedIndex,8,"appId",this)).append(visitor.onFieldValue(1,filedIndex,8,appId,this)).append(visitor.onFieldEnd(1,filedIndex,8,"appId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"serId",this)).append(visitor.onFieldValue(1,filedIndex,8,serId,this)).append(visitor.onFieldEnd(1,filedIndex,8,"serId",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"start",this)).append(visitor.onFieldValue(1,filedIndex,8,start,this)).append(visitor.onFieldEnd(1,filedIndex,8,"start",this));
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"limit",this)).append(visitor.onFieldValue(1,filedIndex,8,limit,this)).append(visitor.onFieldEnd(1,filedIndex,8,"limit",this));;
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"virStatus",this)).append(visitor.onFieldValue(1,filedIndex,8,virStatus,this)).append(visitor.onFieldEnd(1,filedIndex,8,"virStatus",this));;
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"openChannel",this)).append(visitor.onFieldValue(1,filedIndex,8,openChannel,this)).append(visitor.onFieldEnd(1,filedIndex,8,"openChannel",this));;
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"terminalType",this)).append(visitor.onFieldValue(1,filedIndex,8,terminalType,this)).append(visitor.onFieldEnd(1,filedIndex,8,"terminalType",this));;
        // Reads the inherited sign field set above, so the digest must be computed before this
        // line or the emitted value would be stale or null.
        sb.append(visitor.onFieldBegin(1,++filedIndex,8,"sign",this)).append(visitor.onFieldValue(1,filedIndex,8,sign,this)).append(visitor.onFieldEnd(1,filedIndex,8,"sign",this));

		sb.append(visitor.onObjectEnd(index, level, "PostGetNotices", this));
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

	/**
	 * Fixed at 3, the same as the games-list body.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	/**
	 * isRequestBody is constant true here, so the request path goes straight to the context; the
	 * unchecked cast fails only where the caller uses the result.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/activity/getNotices");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody("/api/bizom/activity/getNotices", mapping);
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

	/**
	 * Prints the seven parameters in field order and leaves out sign.
	 */
	@Override
	public String toString() {
		return String.format("{appId:%s,serId:%s,start:%s,limit:%s,virStatus:%s,openChannel:%s,terminalType:%s}",
			appId,serId,start,limit,virStatus,openChannel,terminalType);
	}
}
