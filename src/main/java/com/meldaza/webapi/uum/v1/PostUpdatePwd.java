package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：接口地址(/api/uum/security/updatePassword).
 */
public class PostUpdatePwd extends AbstractWebAPIBody {
    /**
     * Request body for the password update call. appId(), appName() and mapping() return these
     * constants, and createResponseBody passes mapping_ on to pick the response type.
     */
    public final static String appId_ = "20";
    public final static String appName_ = "uum";
    public final static String mapping_ = "/api/uum/security/updatePassword";
    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String newPwd;

    /**
     * 获取 accessToken字段的 值.
     *
     * @return accessToken字段的 值
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param accessToken accessToken字段的 新值
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 获取 newPwd字段的 值.
     *
     * @return newPwd字段的 值
     */
    public String getNewPwd() {
        return newPwd;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param newPwd newPwd字段的 新值
     */
    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    /**
     * Instantiates a new Post update pwd.
     */
    public PostUpdatePwd() {

    }

    /**
     * Instantiates a new Post update pwd.
     *
     * @param source the source
     * @param keys   the keys
     */
    public PostUpdatePwd(VisitSource source, Map<String, SecureKey> keys) {
        // Order matters: sign is looked up first, then both fields are filled from source, and
        // only then does accessTokenIsValid run, so it sees the accessToken just read.
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        newPwd = source.getValue("newPwd");
        // keys.get returns null when no entry is named authorizeKey, and that null is passed on
        // unchanged.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * 描述：sdk调用.
     *
     * @return the string
     */
    @Override
    public String encode() {
        // Every public overload starts at depth 1, index 1; they differ only in where the visitor
        // and keys come from.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 描述：sdk调用.
     *
     * @param visitor ...
     * @return the string
     */
    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * 描述：sdk调用.
     *
     * @param key ...
     * @return the string
     */
    @Override
    public String encode(SecureKey key) {
        // The map holds only this one key, under the name it reports, so a lookup by any other
        // name finds nothing. A null key fails here on getName().
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * 描述：sdk调用.
     *
     * @param visitor visitObject
     * @param key     ...
     * @return the string
     */
    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * 描述：内部使用
     *
     * @param depth   ...
     * @param index   ...
     * @param visitor ...
     * @param keys    ...
     * @return string
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> keys) {
        // Fields are read once into locals so every visitor call sees the same values.
        String accessToken = this.accessToken;
        String newPwd = this.newPwd;

        StringBuffer buffer = new StringBuffer();

        buffer.append(visitor.onObjectBegin(depth, index, "PostUpdatePwd", this));

        // Arguments are field depth 1, 1-based position and field count. Adding a field means
        // renumbering later positions and raising the count 2 in every call.
        buffer.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
        buffer.append(visitor.onFieldValue(1, 1, 2, accessToken, this));
        buffer.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));

        buffer.append(visitor.onFieldBegin(1, 2, 2, "newPwd", this));
        buffer.append(visitor.onFieldValue(1, 2, 2, newPwd, this));
        buffer.append(visitor.onFieldEnd(1, 2, 2, "newPwd", this));

        buffer.append(visitor.onObjectEnd(depth, index, "PostUpdatePwd", this));

        return buffer.toString();

    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so this check does not throw.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping());
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String format) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping(), format);
    }

    /**
     * Tostring string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        StringBuffer buffer = new StringBuffer();

        buffer.append("{");
        // A null field prints as "null", e.g. a default-built object gives
        // {accessToken:null,newPwd:null}.
        buffer.append("accessToken:").append(accessToken).append(",");
        buffer.append("newPwd:").append(newPwd);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * 获得调用服务的AppId.
     *
     * @return the string
     */
    @Override
    public String appId() {
        return appId_;
    }

    /**
     * 获得调用服务的AppName.
     *
     * @return the string
     */
    @Override
    public String appName() {
        return appName_;
    }

    /**
     * Returns 0 here, while PostUserCount and PostVCodeLogin return 3.
     */
    @Override
    public int getServerMode() {
        return 0;
    }

    /**
     * 判断对象是否为请求体对象(RequestBody).
     *
     * @return the boolean
     */
    @Override
    public boolean isRequestBody() {
        return true;
    }

    /**
     * 获得调用服务的Mapping，主要用于本地调用区分服务(PostUpdatePwd.mapping_ = "/api/uum/security/updatePassword").
     *
     * @return the string
     */
    @Override
    public String mapping() {
        return mapping_;
    }
}
