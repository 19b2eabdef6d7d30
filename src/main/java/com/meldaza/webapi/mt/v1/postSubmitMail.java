/*
 * Request body for submitting mail, carrying title, content, clientid, cityId and appid as plain
 * strings. Nothing is encrypted or decrypted, and none of the values feeds a sign check. The
 * VisitSource constructor copies each named value straight into its field. The private encode
 * writes those five fields followed by the inherited sign field. All public encode overloads
 * funnel into it with group id 1 and sequence 1. createResponseBody and the no-visitor overloads
 * go through the inherited context, which must be set first.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交邮件
 */
public class postSubmitMail extends AbstractWebAPIBody {
    /**
     * Auto serial version UID
     */
    private static final long serialVersionUID = 1L;

    public postSubmitMail() {
        super();
    }

    /**
     * The key map is accepted for a uniform constructor shape, but no value is decrypted or
     * verified. Each field takes exactly what getValue returns for its name, including null.
     */
    public postSubmitMail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        String strData;

        isEmpty(visitSource.getValue("sign"));

        strData = visitSource.getValue("title");
        this.title = strData;
        strData = visitSource.getValue("content");
        this.content = strData;
        strData = visitSource.getValue("clientid");
        this.clientid = strData;
        strData = visitSource.getValue("cityId");
        this.cityId = strData;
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
        // The key is wrapped in a map under its own name to match the private encode signature.
        // The private encode does not read that map here.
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
        final int fieldCount = 6;
        String title = this.title;
        String content = this.content;
        // There are six emitted fields, five data values plus sign, which is why fieldCount is 6.
        String clientid = this.clientid;
        String cityId = this.cityId;
        String appid = this.appid;

        StringBuffer buffer = new StringBuffer();
        String groupName = "postSubmitMail";
        buffer.append(outter.onObjectBegin(groupId, groupSeq, groupName, this));
        // Each field is emitted as a begin/value/end triple carrying its 1-based index, and the
        // object is framed by begin and end calls with the group name. The buffer only
        // concatenates whatever text the visitor returns.
        buffer.append(outter.onFieldBegin(groupId, 1, fieldCount, "title", this)).append(outter.onFieldValue(groupId, 1, fieldCount, title, this)).append(outter.onFieldEnd(groupId, 1, fieldCount, "title", this));
        buffer.append(outter.onFieldBegin(groupId, 2, fieldCount, "content", this)).append(outter.onFieldValue(groupId, 2, fieldCount, content, this)).append(outter.onFieldEnd(groupId, 2, fieldCount, "content",
                this));
        buffer.append(outter.onFieldBegin(groupId, 3, fieldCount, "clientid", this)).append(outter.onFieldValue(groupId, 3, fieldCount, clientid, this)).append(outter.onFieldEnd(groupId, 3, fieldCount, "clientid",
                this));
        buffer.append(outter.onFieldBegin(groupId, 4, fieldCount, "cityId", this)).append(outter.onFieldValue(groupId, 4, fieldCount, cityId, this)).append(outter.onFieldEnd(groupId, 4, fieldCount, "cityId", this));
        buffer.append(outter.onFieldBegin(groupId, 5, fieldCount, "appid", this)).append(outter.onFieldValue(groupId, 5, fieldCount, appid, this)).append(outter.onFieldEnd(groupId, 5, fieldCount, "appid", this));
        // No sign is computed in this class. The value written is whatever the inherited sign
        // field holds when encode runs, so a freshly built body passes it unset.
        buffer.append(outter.onFieldBegin(groupId, 6, fieldCount, "sign", this)).append(outter.onFieldValue(groupId, 6, fieldCount, sign, this)).append(outter.onFieldEnd(groupId, 6, fieldCount, "sign", this));
        buffer.append(outter.onObjectEnd(groupId, groupSeq, groupName, this));

        return buffer.toString();
    }

    /**
     * 创建一个响应对象
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true here, so this branch only matters if a subclass overrides it.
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
     * Null, blank text and the word null in any letter case all count as empty.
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
        return 0;
    }

    private String title;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String content;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String clientid;

    public String getClientid() {
        return this.clientid;
    }

    @Override
    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    private String cityId;

    public String getCityId() {
        return this.cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    private String appid;

    /**
     * This appid is a request value taken from the caller. It is separate from appId(), which
     * returns the fixed appId_ constant of this body type.
     */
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

    public final static String mapping_ = "/bikemt/manager/submitMail";

}
