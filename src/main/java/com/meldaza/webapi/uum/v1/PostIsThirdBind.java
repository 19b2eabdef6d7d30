/*
 * Carries bindId, thirdBindType, memberPhone and requestType for the request posted to the member
 * isThirdBind mapping. The VisitSource constructor pulls each value by its field name. It then
 * hands the "authorizeKey" secure key to accessTokenIsValid. For output, each encode overload
 * picks a visitor and key map and calls the four-argument encode, which emits one object frame
 * holding four field frames and concatenates the callback results. Matching response bodies are
 * created by the inherited context from mapping_.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostIsThirdBind extends AbstractWebAPIBody {

    /**
     * appName_, appId_ and mapping_ back appName(), appId() and mapping(); mapping_ also selects
     * the response body in createResponseBody.
     */
    public static final String appName_ = "uum";

    public static final String appId_ = "20";

    public static final String mapping_ = "/api/uum/member/isThirdBind";

    private static final long serialVersionUID = 1L;

    /**
     * The four request values below are each read under their own field name in the constructor
     * and emitted under the same name by encode, so a rename must touch both places.
     */
    private String bindId;

    private String thirdBindType;

    private String memberPhone;

    private String requestType;

    public PostIsThirdBind() {
    }

    /**
     * A missing "authorizeKey" entry in secureKeys reaches accessTokenIsValid as null.
     */
    public PostIsThirdBind(VisitSource req, Map<String, SecureKey> secureKeys) {
        String fn = null;
        isEmpty(req.getValue("sign"));
        fn = "bindId";
        this.bindId = req.getValue(fn);
        fn = "thirdBindType";
        this.thirdBindType = req.getValue(fn);
        fn = "memberPhone";
        this.memberPhone = req.getValue(fn);
        fn = "requestType";
        this.requestType = req.getValue(fn);


        fn = "authorizeKey";
        SecureKey sk = secureKeys.get(fn);
        this.accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Uses level 1, position 1 and the context's visitor and keys, so context must be set
        // first.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Places the single key in a new map under its own name so it can take the four-argument
        // path.
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), skm);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> skm = new HashMap<>();
        skm.put(sk.getName(), sk);
        return encode(1, 1, vo, skm);
    }

    /**
     * Fields are numbered 1 to 4 out of 4 in declaration order; for example memberPhone goes out
     * as (1, 3, 4) and requestType as (1, 4, 4). l and p reach only onObjectBegin and onObjectEnd.
     * The returned string is every callback result appended in call order.
     */
    public String encode(int l, int p, VisitObject vo, Map<String, SecureKey> sk) {
        VisitObject ret = vo;

        String bindIdKey = "bindId";
        String bindId = this.bindId;
        String thirdBindTypeKey = "thirdBindType";
        String thirdBindType = this.thirdBindType;
        String memberPhoneKey = "memberPhone";
        String memberPhone = this.memberPhone;
        String requestTypeKey = "requestType";
        String requestType = this.requestType;

        StringBuffer sb = new StringBuffer();
        sb.append(ret.onObjectBegin(l, p, "PostIsThirdBind", this));
        sb.append(ret.onFieldBegin(1, 1, 4, bindIdKey, this));
        sb.append(ret.onFieldValue(1, 1, 4, bindId, this));
        sb.append(ret.onFieldEnd(1, 1, 4, bindIdKey, this));
        sb.append(ret.onFieldBegin(1, 2, 4, thirdBindTypeKey, this));
        sb.append(ret.onFieldValue(1, 2, 4, thirdBindType, this));
        sb.append(ret.onFieldEnd(1, 2, 4, thirdBindTypeKey, this));
        sb.append(ret.onFieldBegin(1, 3, 4, memberPhoneKey, this));
        sb.append(ret.onFieldValue(1, 3, 4, memberPhone, this));
        sb.append(ret.onFieldEnd(1, 3, 4, memberPhoneKey, this));
        sb.append(ret.onFieldBegin(1, 4, 4, requestTypeKey, this));
        sb.append(ret.onFieldValue(1, 4, 4, requestType, this));
        sb.append(ret.onFieldEnd(1, 4, 4, requestTypeKey, this));
        sb.append(ret.onObjectEnd(l, p, "PostIsThirdBind", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody is fixed to true here, so the exception is thrown only if a subclass
        // overrides it.
        if (isRequestBody()) {
            return this.context.createResponseBody(PostIsThirdBind.mapping_);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String appId) {
        if (isRequestBody()) {
            // Passes the caller's appId to the context together with mapping_; the argument does
            // not touch appId_.
            return this.context.createResponseBody(PostIsThirdBind.mapping_, appId);
        } else
            throw new RuntimeException("this object is not a WebAPI RequestBody");

    }


    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getThirdBindType() {
        return thirdBindType;
    }

    public void setThirdBindType(String thirdBindType) {
        this.thirdBindType = thirdBindType;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String toString() {
        // %s prints any null field as "null".
        return String.format("{bindId:%s,thirdBindType:%s,memberPhone:%s,requestType:%s}", this.bindId, this.thirdBindType, this.memberPhone, this.requestType);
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
        // Fixed at 3, matching the getVcode and isRegister bodies.
        int ret = 3;

        return ret;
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
