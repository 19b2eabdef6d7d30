/*
 * Carries the intimateBind request of app 37, which has three plain-text fields: accessToken,
 * reqType and intimatePhone. The two-argument constructor copies them from the VisitSource and
 * then checks the token with the authorizeKey entry. encode writes them back through VisitObject
 * callbacks with no encryption and no sign field. All encode overloads delegate to the
 * four-argument form at level 1, index 1, and createResponseBody builds the matching response
 * through the shared context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * intimateBind WebAPI请求对应类。
 */
public class PostIntimateBind extends AbstractWebAPIBody {


    /**
     * 接口应用ID。
     */
    public static final String appId_ = "37";

    /**
     * 接口应用名。
     */
    public static final String appName_ = "bikeca";

    /**
     * 该WebAPI的唯一映射地址。
     */
    public static final String mapping_ = "/api/bikeca/extra/intimateBind";

    private static final long serialVersionUID = 1L;

    /**
     * 操作标记,accessToken
     */
    private String accessToken;
    /**
     * 亲密关系请求类型
     */
    private String reqType;
    /**
     * 亲密人手机号
     */
    private String intimatePhone;

    /**
     * intimateBind WebAPI 构造器(!请不自行调用)。
     */
    public PostIntimateBind() {

    }

    /**
     * intimateBind WebAPI 构造器(!请不自行调用)。
     *
     * @param vs          the visit source
     * @param secureKeyDs secure keys
     */
    public PostIntimateBind(VisitSource vs, Map<String, SecureKey> secureKeyDs) {

        // this request carries no signature check
        isEmpty(vs.getValue("sign"));
        // No field is decrypted, so values are stored exactly as received even when the key map
        // holds an AES entry.
        accessToken = vs.getValue("accessToken");
        reqType = vs.getValue("reqType");
        intimatePhone = vs.getValue("intimatePhone");
        // This check runs for every constructed request because nothing returns early here; a map
        // without authorizeKey passes null.
        accessTokenIsValid(secureKeyDs.get("authorizeKey"));
    }

    @Override
    public String encode() {

        // Requires context to be set, since it supplies both the visitor and the key map.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObject) {

        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey useSecureKey) {

        // The four-argument encode of this class never reads the map, so the chosen key has no
        // effect on the output.
        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), mdr);
    }

    @Override
    public String encode(VisitObject visitObject, SecureKey useSecureKey) {

        Map<String, SecureKey> mdr = new HashMap<String, SecureKey>();
        mdr.put(useSecureKey.getName(), useSecureKey);
        return encode(1, 1, visitObject, mdr);
    }

    /**
     * Encode this object with visitObject and secure key. 输出必要的内容给访问对象。
     *
     * @param level        1 表示顶级对象。
     * @param indexInLevel 如果是 n 级对象，表示在该级是第几个对象。
     * @param visitObject  the visit object
     * @param secureKeyDs  secure keys
     * @return string
     */
    public String encode(int level, int indexInLevel, VisitObject visitObject, Map<String, SecureKey> secureKeyDs) {

        // Values are written exactly as stored, with no encryption step.
        String accessToken = this.accessToken;
        String reqType = this.reqType;
        String intimatePhone = this.intimatePhone;

        final StringBuffer encodeBuffer = new StringBuffer();

        // Three field triples follow, numbered 1 to 3 of 3, with no sign field and no change to
        // the inherited sign value.
        encodeBuffer.append(visitObject.onObjectBegin(level, indexInLevel, "PostIntimateBind", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 1, 3, "accessToken", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 1, 3, accessToken, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 1, 3, "accessToken", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 2, 3, "reqType", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 2, 3, reqType, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 2, 3, "reqType", this));

        encodeBuffer.append(visitObject.onFieldBegin(1, 3, 3, "intimatePhone", this));
        encodeBuffer.append(visitObject.onFieldValue(1, 3, 3, intimatePhone, this));
        encodeBuffer.append(visitObject.onFieldEnd(1, 3, 3, "intimatePhone", this));

        // The closing callback repeats the level and index used by the opening one.
        encodeBuffer.append(visitObject.onObjectEnd(level, indexInLevel, "PostIntimateBind", this));
        return encodeBuffer.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {

        // isRequestBody returns true here, so this throws only when a subclass overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The response is created for this request's mapping path.
        return context.createResponseBody("/api/bikeca/extra/intimateBind");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String content) {

        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Same as above, but the context also receives the content to build the response from.
        return context.createResponseBody("/api/bikeca/extra/intimateBind", content);
    }

    /**
     * Gets AccessToken.操作标记,accessToken
     *
     * @return the AccessToken
     */
    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Sets AccessToken.操作标记,accessToken
     *
     * @param accessToken the AccessToken for set
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Gets ReqType.亲密关系请求类型
     *
     * @return the ReqType
     */
    public String getReqType() {
        return this.reqType;
    }

    /**
     * Sets ReqType.亲密关系请求类型
     *
     * @param reqType the ReqType for set
     */
    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    /**
     * Gets IntimatePhone.亲密人手机号
     *
     * @return the IntimatePhone
     */
    public String getIntimatePhone() {
        return this.intimatePhone;
    }

    /**
     * Sets IntimatePhone.亲密人手机号
     *
     * @param intimatePhone the IntimatePhone for set
     */
    public void setIntimatePhone(String intimatePhone) {
        this.intimatePhone = intimatePhone;
    }

    @Override
    public String toString() {

        // Prints all three stored values as they are held.
        return String.format("{accessToken:%s,reqType:%s,intimatePhone:%s}", this.accessToken, this.reqType,
                this.intimatePhone);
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
    public int getServerMode() {

        return 0;
    }

    @Override
    public boolean isRequestBody() {

        return true;
    }

    @Override
    public String mapping() {

        return mapping_;
    }
}
