package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：接口地址(/api/uum/security/vcodeLogin).
 */
public class PostVCodeLogin extends AbstractWebAPIBody {
    /**
     * Request body for verification-code login with five string fields. Nothing in this class
     * checks any of them for null or empty.
     */
    public final static String appId_ = "20";
    public final static String appName_ = "uum";
    public final static String mapping_ = "/api/uum/security/vcodeLogin";
    private static final long serialVersionUID = 1L;

    /**
     * 描述：登录名
     */
    private String loginName;

    /**
     * 描述：验证码
     */
    private String vcode;

    /**
     * Read from the userToken value of the source and encoded third of the five fields.
     */
    private String userToken;

    /**
     * 描述：用户密码
     */
    private String password;

    /**
     * 描述：注册渠道
     */
    private String registerChannel;

    /**
     * 获取 loginName字段的 值.
     *
     * @return loginName字段的 值
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param loginName loginName字段的 新值
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * 获取 vcode字段的 值.
     *
     * @return vcode字段的 值
     */
    public String getVcode() {
        return vcode;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param vcode vcode字段的 新值
     */
    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * 获取 userToken字段的 值.
     *
     * @return userToken字段的 值
     */
    public String getUserToken() {
        return userToken;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param userToken userToken字段的 新值
     */
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * 获取 password字段的 值.
     *
     * @return password字段的 值
     */
    public String getPassword() {
        return password;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param password password字段的 新值
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 获取 registerChannel字段的 值.
     *
     * @return registerChannel字段的 值
     */
    public String getRegisterChannel() {
        return registerChannel;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param registerChannel registerChannel字段的 新值
     */
    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    /**
     * Instantiates a new Post v code login.
     */
    public PostVCodeLogin() {

    }

    /**
     * Instantiates a new Post v code login.
     *
     * @param source the source
     * @param keys   the keys
     */
    public PostVCodeLogin(VisitSource source, Map<String, SecureKey> keys) {
        // sign is looked up before any field is read. The token check at the end runs only after
        // all five fields are set.
        isEmpty(source.getValue("sign"));
        loginName = source.getValue("loginName");
        vcode = source.getValue("vcode");
        userToken = source.getValue("userToken");
        password = source.getValue("password");
        registerChannel = source.getValue("registerChannel");
        // A missing authorizeKey entry in keys yields null, which is passed on.
        accessTokenIsValid(keys.get("authorizeKey"));
    }

    /**
     * 描述：sdk调用.
     *
     * @return the string
     */
    @Override
    public String encode() {
        // All public overloads start at depth 1, index 1; only the visitor and keys differ.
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
        // Only this one key is visible to encode, under the name it reports. A null key fails here
        // on getName().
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
        // Snapshot of all five fields, so the visitor sees one consistent set of values.
        String loginName = this.loginName;
        String vcode = this.vcode;
        String userToken = this.userToken;
        String password = this.password;
        String registerChannel = this.registerChannel;

        StringBuffer buffer = new StringBuffer();

        buffer.append(visitor.onObjectBegin(depth, index, "PostVCodeLogin", this));

        // Each field call passes depth 1, its 1-based position and the total 5. The order here,
        // from loginName as 1 to registerChannel as 5, matches the constructor and toString.
        // Inserting a field shifts every later position and changes 5 in every call.
        buffer.append(visitor.onFieldBegin(1, 1, 5, "loginName", this));
        buffer.append(visitor.onFieldValue(1, 1, 5, loginName, this));
        buffer.append(visitor.onFieldEnd(1, 1, 5, "loginName", this));

        buffer.append(visitor.onFieldBegin(1, 2, 5, "vcode", this));
        buffer.append(visitor.onFieldValue(1, 2, 5, vcode, this));
        buffer.append(visitor.onFieldEnd(1, 2, 5, "vcode", this));

        buffer.append(visitor.onFieldBegin(1, 3, 5, "userToken", this));
        buffer.append(visitor.onFieldValue(1, 3, 5, userToken, this));
        buffer.append(visitor.onFieldEnd(1, 3, 5, "userToken", this));

        buffer.append(visitor.onFieldBegin(1, 4, 5, "password", this));
        buffer.append(visitor.onFieldValue(1, 4, 5, password, this));
        buffer.append(visitor.onFieldEnd(1, 4, 5, "password", this));

        // Last field: position equals the count, 5 of 5.
        buffer.append(visitor.onFieldBegin(1, 5, 5, "registerChannel", this));
        buffer.append(visitor.onFieldValue(1, 5, 5, registerChannel, this));
        buffer.append(visitor.onFieldEnd(1, 5, 5, "registerChannel", this));

        // The object end uses the caller's depth and index, not the fixed 1 used for fields.
        buffer.append(visitor.onObjectEnd(depth, index, "PostVCodeLogin", this));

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

        // Fields print in encode order, and a null prints as "null". A default-built object gives
        // {loginName:null,vcode:null,userToken:null,password:null,registerChannel:null}.
        buffer.append("{");
        buffer.append("loginName:").append(loginName).append(",");
        buffer.append("vcode:").append(vcode).append(",");
        buffer.append("userToken:").append(userToken).append(",");
        buffer.append("password:").append(password).append(",");
        buffer.append("registerChannel:").append(registerChannel);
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
        // Same mode value 3 as PostUserCount.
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
     * 获得调用服务的Mapping，主要用于本地调用区分服务(PostVCodeLogin.mapping_ = "/api/uum/security/vcodeLogin").
     *
     * @return the string
     */
    @Override
    public String mapping() {
        return mapping_;
    }
}
