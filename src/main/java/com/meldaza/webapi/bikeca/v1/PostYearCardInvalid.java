/*
 * Request body for the year-card invalidation call, carrying a single userIds string. An instance
 * is either built empty and filled through the setter, or decoded from a VisitSource, which also
 * runs the authorizeKey token check. Every encode overload ends in the four-argument encode. That
 * method walks the object as begin, field and end events on a VisitObject and joins the strings
 * those events return. createResponseBody asks the inherited context for the body registered under
 * mapping_.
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
 * ------------------------------------------------
 * Web API Declare
 * ------------------------------------------------
 * <br>name: PostYearCardInvalid
 * <br>title: 年卡失效
 * <br>mapping: /api/bikeca/purchase/yearCardInvalid
 * <br>appName: bikeca
 * <br>appId: 37
 * <br>access-key: authorizeKey
 * <br>[@RequestBody]<ul>
 *  <li><font color=green>#PostYearCardInvalid#</font>(java.lang.String:userIds) { desc: 用户ID列表 }
 * </ul>
 */
public class PostYearCardInvalid extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * Static copies of the app id, app name and mapping. The instance accessors return these, and
     * both createResponseBody overloads pass mapping_ to the context.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/purchase/yearCardInvalid";

    /**
     * The only payload field, kept as one string. It is passed to the visitor exactly as stored,
     * with no splitting or checking here.
     */
    private String userIds;

    /**
     * 空构造方法,用于构建请求报文对象<br>
     */
    public PostYearCardInvalid() {}

    /**
     * 从报文源解码构造对象，并校验访问令牌<br>
     */
    public PostYearCardInvalid(VisitSource introspect, Map<String, SecureKey> acceptedKeys)  {
        isEmpty(introspect.getValue("sign"));

        this.userIds = introspect.getValue("userIds");

        // Runs only after userIds has been read from the source. If the map has no authorizeKey
        // entry, null is passed on; if acceptedKeys itself is null, get throws
        // NullPointerException.
        accessTokenIsValid(acceptedKeys.get("authorizeKey"));

    }

    /**
     * 对象编码，由编码器进行编码<br>
     */
    @Override
    public String encode() {
        // Takes both the visitor and the key map from the inherited context, with declareNo and
        // depth both 1.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Wraps the single key in a fresh map keyed by its own name. A null key throws
        // NullPointerException at getName before anything is encoded.
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(key.getName(), key);
        return this.encode(1, 1, visitor, secureKeys);
    }

    // arguments after the position are (field index, field count)
    public String encode(int declareNo, int depth, VisitObject visitor, Map<String, SecureKey> secureKeys) {
// Emits exactly one field: object begin, then begin, value and end for userIds as field 1 of 1,
// then object end. The visitor's return values are joined in call order, so that order is the
// output order.
final String userIds_v = this.userIds;
final StringBuffer sb = new StringBuffer();
sb.append(visitor.onObjectBegin(declareNo, depth, "PostYearCardInvalid", this));
sb.append(visitor.onFieldBegin(1, 1, 1, "userIds", this));
sb.append(visitor.onFieldValue(1, 1, 1, userIds_v, this));
sb.append(visitor.onFieldEnd(1, 1, 1, "userIds", this));
sb.append(visitor.onObjectEnd(declareNo, depth, "PostYearCardInvalid", this));
return sb.toString() ;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()  {
        // isRequestBody is fixed to true in this class, so this guard never throws here.
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String __rrn)  {
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_, __rrn);
    }

    // getter/setter methods

    public String getUserIds()    {
        return this.userIds;
    }
    public void setUserIds(String value)    {
        this.userIds = value;
    }

    @Override
    public String toString() {
        // A null userIds prints as the text null, for example {userIds:null}.
        return String.format("{userIds:%s}", this.userIds);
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

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        // Constant 3 for this class. PostYearCardPlaceAnOrder returns 0 here.
        return 3;
    }
}
