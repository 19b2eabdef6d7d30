package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：接口地址(/api/uum/stats/getUserCount).
 */
public class PostUserCount extends AbstractWebAPIBody {
    /**
     * Request body with no fields of its own. When built from a VisitSource, only the sign and the
     * token check against keys are involved.
     */
    public final static String appId_ = "20";
    public final static String appName_ = "uum";
    public final static String mapping_ = "/api/uum/stats/getUserCount";
    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new Post user count.
     */
    public PostUserCount() {

    }

    /**
     * Instantiates a new Post user count.
     *
     * @param source the source
     * @param keys   the keys
     */
    public PostUserCount(VisitSource source, Map<String, SecureKey> keys) {
        // Nothing else is read from source; the sign lookup runs before the token check.
        isEmpty(source.getValue("sign"));
        // keys must hold an entry named authorizeKey, or null is passed on.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * 描述：sdk调用.
     *
     * @return the string
     */
    @Override
    public String encode() {
        // Starts at depth 1, index 1 with the context's visitor and secure keys.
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
        // The map holds only this key, under its own name; a null key fails on getName().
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

        StringBuffer buffer = new StringBuffer();

        // With no fields, the result is only the visitor's begin and end output for PostUserCount
        // at the given depth and index.
        buffer.append(visitor.onObjectBegin(depth, index, "PostUserCount", this));

        buffer.append(visitor.onObjectEnd(depth, index, "PostUserCount", this));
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

    @Override
    public int getServerMode() {
        // Returns 3, as PostVCodeLogin does; PostUpdatePwd and RetGetMemberInfo return 0.
        return 3;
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
     * 获得调用服务的Mapping，主要用于本地调用区分服务(PostUserCount.mapping_ = "/api/uum/stats/getUserCount").
     *
     * @return the string
     */
    @Override
    public String mapping() {
        return mapping_;
    }
}
