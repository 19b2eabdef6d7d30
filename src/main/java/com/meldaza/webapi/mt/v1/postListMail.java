/*
 * Models the request body for /bikemt/manager/listMail, with clientid, start, limit, appid and an
 * MD5 sign. The constructor checks a supplied sign against clientid, start and limit before
 * copying all four fields. The encode overloads feed the private encode, which signs the same
 * three values again and visits five fields in order. start and limit stay strings exactly as
 * received, with no parsing or range check, and appid travels unsigned.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

@SuppressWarnings("all")
public class postListMail extends AbstractWebAPIBody{
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listMail";
	
	public postListMail() {
		super();
	}
		
	public postListMail(VisitSource source, Map<String, SecureKey> keys) {
		super();		
		
		// The check applies only when a sign is present by isEmpty; an absent sign lets every
		// field through without touching isValid.
		if (!isEmpty(source.getValue("sign"))) {
	        StringBuffer buffer = new StringBuffer();
	        buffer.append("clientid=").append(source.getValue("clientid"));
	        // Order is fixed as clientid, start, limit. Clientid c1, start 0 and limit 20 hash the
	        // text clientid=c1&start=0&limit=20, and any other order would not match.
	        buffer.append("&start=").append(source.getValue("start"));
	        buffer.append("&limit=").append(source.getValue("limit"));
	        String sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
	        isValid = sign.equals(source.getValue("sign"));
	        // A mismatch leaves isValid false and returns before any field is copied, so all four
	        // stay null, appid included.
	        if (!isValid) {
	            return;
	        }
		}
		
		this.clientid = source.getValue("clientid");
		this.start = source.getValue("start");
		this.limit = source.getValue("limit");
		// appid is read last and is outside the signed text, so its value never affects validity.
		this.appid = source.getValue("appid");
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
    public String encode(SecureKey key) {
        // The single key goes into a name-keyed map that encode never reads in this class.
        HashMap<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        HashMap<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return encode(1, 1, visitor, keys);
    }

	private String encode(int indent, int index, VisitObject visitor, Map<String, SecureKey> keys) {
		String tmp_clientid = clientid;
		String tmp_start = start;
		String tmp_limit = limit;
		String tmp_appid = appid;
		
		StringBuffer buffer = new StringBuffer();	
		buffer.append("clientid=").append(tmp_clientid);
		buffer.append("&start=").append(tmp_start);
		buffer.append("&limit=").append(tmp_limit);
		// Sign is recomputed from the current clientid, start and limit and stored in the
		// inherited field before field 5 emits it. Calling encode therefore changes this object's
		// sign.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buffer.toString())));
		
		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(indent, index, "postListMail", this));
		// After the leading 1, each call passes the field's position and the total, 5. Adding or
		// removing a field requires renumbering all of them.
		result.append(visitor.onFieldBegin(1, 1, 5, "clientid", this));
		result.append(visitor.onFieldValue(1, 1, 5, tmp_clientid, this));
		result.append(visitor.onFieldEnd(1, 1, 5, "clientid", this));
		result.append(visitor.onFieldBegin(1, 2, 5, "start", this));
		result.append(visitor.onFieldValue(1, 2, 5, tmp_start, this));
		result.append(visitor.onFieldEnd(1, 2, 5, "start", this));
		result.append(visitor.onFieldBegin(1, 3, 5, "limit", this));
		result.append(visitor.onFieldValue(1, 3, 5, tmp_limit, this));
		result.append(visitor.onFieldEnd(1, 3, 5, "limit", this));
		result.append(visitor.onFieldBegin(1, 4, 5, "appid", this));
		result.append(visitor.onFieldValue(1, 4, 5, tmp_appid, this));
		result.append(visitor.onFieldEnd(1, 4, 5, "appid", this));
		result.append(visitor.onFieldBegin(1, 5, 5, "sign", this));
		result.append(visitor.onFieldValue(1, 5, 5, sign, this));
		result.append(visitor.onFieldEnd(1, 5, 5, "sign", this));
		result.append(visitor.onObjectEnd(indent, index, "postListMail", this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is constant true, so only a subclass override could make this throw.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String origiName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, origiName);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * 参数名称	值类型	描述
	 * clientid	字符串	client id
	 * start	字符串	开始
	 * limit	字符串	数量
	 * appid	字符串	app id
	 * sign	字符串	sign
	 */
	private String clientid;
	private String start;
	private String limit;
	private String appid;
	
	public String getClientid() {
		return clientid;
	}
	
	@Override
	public void setClientid(String value) {
		clientid = value;
	}
	
	public String getStart() {
		return start;
	}
	
	public void setStart(String value) {
		start = value;
	}
	
	public String getLimit() {
		return limit;
	}
	
	public void setLimit(String value) {
		limit = value;
	}
	
	public String getAppid() {
		return appid;
	}
	
	public void setAppid(String value) {
		appid = value;
	}
	
    /**
     * Returns true for null, blank after trimming, or the text null in any case; "20" is not
     * empty, "  " is.
     */
    protected boolean isEmpty(Object obj) {
        if (obj == null)
            return true;
        String v = obj.toString();
        if ((v != null && v.trim().length() != 0 && !"null".equalsIgnoreCase(v.trim())))
            return false;
        return true;
    }
}
