/*
 * Request body for the system-info call, carrying one appid field. The VisitSource constructor
 * verifies an MD5 sign over "appid=<value>" when a sign is supplied, and the private encode builds
 * the same string, so the two agree. All public encode overloads funnel into the private one with
 * group id 1 and sequence 1. The instance field appid is the caller's value, distinct from the
 * static appId_ returned by appId().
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

/**
 * 取得系统信息
 */
public class postSysInfo extends AbstractWebAPIBody {
    /**
     * Auto serial version UID
     */
    private static final long serialVersionUID = 1L;

    public postSysInfo() {
        super();
    }

    /**
     * Verification runs only if sign is non-empty; otherwise appid is copied with no check. For
     * example, appid "x" gives "appid=x", and its lowercase MD5 hex must equal sign exactly.
     */
    public postSysInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String strData;
        if (!isEmpty(visitSource.getValue("sign"))) {
            StringBuffer signBuffer = new StringBuffer();
            signBuffer.append("appid=").append(visitSource.getValue("appid"));
            String sign = new String(Hex.encodeHex(DigestUtils.md5(signBuffer.toString())));

            isValid = sign.equals(visitSource.getValue("sign"));
            // A mismatch returns before appid is set, leaving it null.
            if (!isValid) {
                return;
            }
        }
        strData = visitSource.getValue("appid");
        this.appid = strData;
    }

    @Override
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // The single key goes into a new map under its own name, so only that key reaches the
        // private encode.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, secureKeys);
    }

    private String encode(final int groupId, final int groupSeq, VisitObject outter, Map<String, SecureKey> securekeys) {
        // number of fields written, including sign
        final int fieldCount = 2;
        // The sign is rebuilt from the current appid on each call and stored in the inherited sign
        // field. A null appid is hashed as "appid=null".
        String appid = this.appid;
        StringBuffer signBuffer = new StringBuffer();
        signBuffer.append("appid=").append(appid);
        sign = new String(Hex.encodeHex(DigestUtils.md5(signBuffer.toString())));

        StringBuffer buffer = new StringBuffer();
        String groupName = "postSysInfo";
        // Output is object-begin, an appid triple at index 1, a sign triple at index 2 out of
        // fieldCount 2, then object-end.
        buffer.append(outter.onObjectBegin(groupId, groupSeq, groupName, this));
        buffer.append(outter.onFieldBegin(groupId, 1, fieldCount, "appid", this)).append(outter.onFieldValue(groupId, 1, fieldCount, appid, this)).append(outter.onFieldEnd(groupId, 1, fieldCount, "appid", this));
        buffer.append(outter.onFieldBegin(groupId, 2, fieldCount, "sign", this)).append(outter.onFieldValue(groupId, 2, fieldCount, sign, this)).append(outter.onFieldEnd(groupId, 2, fieldCount, "sign", this));
        buffer.append(outter.onObjectEnd(groupId, groupSeq, groupName, this));

        return buffer.toString();
    }

    /**
     * 创建一个响应对象
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so this throw is reached only through a
        // subclass override.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping());
    }

    /**
     * 创建一个响应对象
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String version) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody(mapping(), version);
    }

    /**
     * Null, whitespace-only text and the word null in any letter case all count as empty, so such
     * a sign skips verification.
     */
    protected boolean isEmpty(final Object obj) {
        if (obj == null) {
            return true;
        }
        String s = obj.toString();
        if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) {
            return true;
        }
        return false;
    }

    @Override
    public int getServerMode() {
        return 1;
    }

    private String appid;

    public String getAppid() {
        return this.appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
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
    public boolean isRequestBody() {
        return true;
    }

    public final static String appId_ = "27";

    public final static String appName_ = "mt";

    /**
     * createResponseBody passes this path to the context to pick the matching response type.
     */
    public final static String mapping_ = "/bikemt/manager/sysinfo";

}
