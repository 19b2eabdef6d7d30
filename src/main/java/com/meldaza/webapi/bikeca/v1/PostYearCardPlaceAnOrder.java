/*
 * Request body for placing a year-card order, carrying accessToken and orderId as strings. An
 * instance is either built empty and filled through setters, or decoded from a VisitSource, which
 * reads both fields and then runs the authorizeKey token check. All encode overloads resolve a
 * visitor and a key map and delegate to the four-argument encode. That method reports the object
 * and its two fields, in a fixed order, as events to the VisitObject and concatenates what those
 * events return. createResponseBody looks up the response type through the inherited context by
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
 * <br>name: PostYearCardPlaceAnOrder
 * <br>title: 年卡下单
 * <br>mapping: /api/bikeca/purchase/yearCardPlaceAnOrder
 * <br>appName: bikeca
 * <br>appId: 37
 * <br>access-key: authorizeKey
 * <br>[@RequestBody]<ul>
 *  <li><font color=green>#PostYearCardPlaceAnOrder#</font>(java.lang.String:accessToken) { desc: 用于验证用户的令牌 }
 * <br> &nbsp;(java.lang.String:orderId) { desc: 订单号 }
 * </ul>
 */
public class PostYearCardPlaceAnOrder extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    /**
     * Static copies of the app id, app name and mapping. The instance accessors return these, and
     * createResponseBody passes mapping_ to the context.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/purchase/yearCardPlaceAnOrder";

    /**
     * Declared before orderId. The encode order follows this, so accessToken is field 1 and
     * orderId is field 2.
     */
    private String accessToken;
    private String orderId;

    /**
     * 空构造方法,用于构建请求报文对象<br>
     */
    public PostYearCardPlaceAnOrder() {}

    /**
     * 从报文源解码构造对象，并校验访问令牌<br>
     */
    public PostYearCardPlaceAnOrder(VisitSource introspect, Map<String, SecureKey> acceptedKeys)  {
        isEmpty(introspect.getValue("sign"));

        this.accessToken = introspect.getValue("accessToken");
        this.orderId = introspect.getValue("orderId");

        // Called after both fields are set from the source. A missing authorizeKey entry hands
        // null to the check, and a null acceptedKeys throws NullPointerException.
        accessTokenIsValid(acceptedKeys.get("authorizeKey"));

    }

    /**
     * 对象编码，由编码器进行编码<br>
     */
    @Override
    public String encode() {
        // Both the visitor and the key map come from the inherited context, with declareNo and
        // depth both 1.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey key) {
        // Builds a one-entry map keyed by the key's own name. A null key fails with
        // NullPointerException at getName.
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
// Each field sends three events that share its position and the total of 2. For example, orderId
// goes as field 2 of 2. Adding a field means raising every count and giving the new one the next
// position.
final String accessToken_v = this.accessToken;
final String orderId_v = this.orderId;
final StringBuffer sb = new StringBuffer();
sb.append(visitor.onObjectBegin(declareNo, depth, "PostYearCardPlaceAnOrder", this));
sb.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this));
sb.append(visitor.onFieldValue(1, 1, 2, accessToken_v, this));
sb.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
// Second field block. Moving it above accessToken would change both the position numbers and the
// order of the encoded output.
sb.append(visitor.onFieldBegin(1, 2, 2, "orderId", this));
sb.append(visitor.onFieldValue(1, 2, 2, orderId_v, this));
sb.append(visitor.onFieldEnd(1, 2, 2, "orderId", this));
sb.append(visitor.onObjectEnd(declareNo, depth, "PostYearCardPlaceAnOrder", this));
return sb.toString() ;
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody()  {
        // isRequestBody is fixed to true here, so the guard never throws for this class.
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String __rrn)  {
        if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");

        return context.<T>createResponseBody(mapping_, __rrn);
    }

    // getter/setter methods

    @Override
    public String getAccessToken()    {
        return this.accessToken;
    }
    @Override
    public void setAccessToken(String value)    {
        this.accessToken = value;
    }

    public String getOrderId()    {
        return this.orderId;
    }
    public void setOrderId(String value)    {
        this.orderId = value;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, e.g. {accessToken:null,orderId:A1} when only orderId
        // is set.
        return String.format("{accessToken:%s,orderId:%s}", this.accessToken,this.orderId);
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
        // Constant 0 for this class, unlike the 3 returned by PostYearCardInvalid.
        return 0;
    }
}
