/*
 * Models the request body for /bikemt/manager/listAnnc, which carries only appid and a sign. It
 * computes no signature anywhere. The constructor copies appid from the VisitSource with no
 * comparison, and the private encode, reached through all four public overloads, emits the
 * inherited sign field as it currently stands. The key maps passed in are never consulted.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class postListAnnc extends AbstractWebAPIBody{
	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listAnnc";
	
	public postListAnnc() {
		super();
	}
		
	/**
	 * appid is always read and isValid is never assigned, whatever the incoming sign holds.
	 */
	public postListAnnc(VisitSource source, Map<String, SecureKey> keys) {
		super();		
		
		// no signed fields, so the sign is not checked
		isEmpty(source.getValue("sign"));
		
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
        // The key is placed in a one-entry map by name, but encode ignores keys, so output is the
        // same with or without it.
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
		// Unlike encoding that signs fields, sign is not recomputed here. Whatever value the
		// inherited field already holds is what gets emitted.
		String tmp_appid = appid;
		
		StringBuffer result = new StringBuffer();
		result.append(visitor.onObjectBegin(indent, index, "postListAnnc", this));
		result.append(visitor.onFieldBegin(1, 1, 2, "appid", this));
		result.append(visitor.onFieldValue(1, 1, 2, tmp_appid, this));
		result.append(visitor.onFieldEnd(1, 1, 2, "appid", this));
		// Field 2 of 2 emits sign as it stands, so a caller wanting a sign on the wire must set it
		// before encoding.
		result.append(visitor.onFieldBegin(1, 2, 2, "sign", this));
		result.append(visitor.onFieldValue(1, 2, 2, sign, this));
		result.append(visitor.onFieldEnd(1, 2, 2, "sign", this));
		result.append(visitor.onObjectEnd(indent, index, "postListAnnc", this));
		return result.toString();
	}

	@Override
	public int getServerMode() {
		return 1;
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
		// isRequestBody returns true here, so the guard does not throw for this class.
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
	 * appid	字符串	应用ID
	 * sign	字符串	签名
	 */
	private String appid;
	
	public String getAppid() {
		return appid;
	}
	
	public void setAppid(String value) {
		appid = value;
	}
	
    /**
     * Treats null, whitespace-only text and null in any letter case as empty; for example " Null "
     * is empty.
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
