/*
 * Holds the five values of a request to the /api/uum/member/ThirdSwitchBind endpoint and turns
 * them into an encoded string through a visitor. Incoming requests go through the VisitSource
 * constructor, which copies each value by its request name and then runs the inherited
 * access-token check with the "authorizeKey" secure key. Outgoing requests are filled with the
 * setters instead. Every encode overload ends in the four-argument encode, which feeds the object
 * and each field, in a fixed order, to a VisitObject and joins what it returns. Response bodies
 * come from the shared context under this class's mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostThirdSwitchBind extends AbstractWebAPIBody {

    public static final String appName_ = "uum";
    /**
     * Returned by mapping() and passed to the context as the key for the matching response body;
     * appName_ and appId_ are likewise returned unchanged by appName() and appId().
     */
    public static final String mapping_ = "/api/uum/member/ThirdSwitchBind";
    public static final String appId_ = "20";
    private static final long serialVersionUID = 1L;
    private String memberPhone;
    private String loginId;
    private String thirdBindType;
    private String bindId;
    private String switchType;

    public PostThirdSwitchBind() {
    }

    /**
     * Each field gets exactly what getValue returns for its name. If secureKeyMap has no
     * "authorizeKey" entry, Map.get yields null, and that null is what accessTokenIsValid
     * receives.
     */
    public PostThirdSwitchBind(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        isEmpty(vs.getValue("sign"));
        memberPhone = vs.getValue("memberPhone");
        loginId = vs.getValue("loginId");
        thirdBindType = vs.getValue("thirdBindType");
        bindId = vs.getValue("bindId");
        switchType = vs.getValue("switchType");
        SecureKey sk = secureKeyMap.get("authorizeKey");
        accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Uses the context's visitor object and its full key set, with object id 1 and index 1, as
        // every overload here does.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Wraps the single key in a new map under its own name, in place of the context's key set.
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, vo, sks);
    }

    /**
     * Emits onObjectBegin, then a begin/value/end triple per field, then onObjectEnd, appending
     * each visitor result in that order. The third argument of every field call is 5, the number
     * of fields written, and i runs from 1 to 5, so memberPhone is field 1 of 5 and switchType is
     * 5 of 5. Adding a field means raising that count on every line.
     */
    public String encode(int id, int index, VisitObject vo, Map<String, SecureKey> secureKeyMap) {
        String memberPhone = this.memberPhone;
        String loginId = this.loginId;
        String thirdBindType = this.thirdBindType;
        String bindId = this.bindId;
        String switchType = this.switchType;
        StringBuffer sb = new StringBuffer();
        sb.append(vo.onObjectBegin(id, index, "PostThirdSwitchBind", this));
        int i = 0;
        sb.append(vo.onFieldBegin(1, ++i, 5, "memberPhone", this)).append(vo.onFieldValue(1, i, 5, memberPhone, this)).append(vo.onFieldEnd(1, i, 5, "memberPhone", this));
        sb.append(vo.onFieldBegin(1, ++i, 5, "loginId", this)).append(vo.onFieldValue(1, i, 5, loginId, this)).append(vo.onFieldEnd(1, i, 5, "loginId", this));
        sb.append(vo.onFieldBegin(1, ++i, 5, "thirdBindType", this)).append(vo.onFieldValue(1, i, 5, thirdBindType, this)).append(vo.onFieldEnd(1, i, 5, "thirdBindType", this));
        sb.append(vo.onFieldBegin(1, ++i, 5, "bindId", this)).append(vo.onFieldValue(1, i, 5, bindId, this)).append(vo.onFieldEnd(1, i, 5, "bindId", this));
        sb.append(vo.onFieldBegin(1, ++i, 5, "switchType", this)).append(vo.onFieldValue(1, i, 5, switchType, this)).append(vo.onFieldEnd(1, i, 5, "switchType", this));
        sb.append(vo.onObjectEnd(id, index, "PostThirdSwitchBind", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody in this class always returns true, so this exception can only arise from a
        // subclass that overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // Passes this request's own mapping first and the caller's mapping second.
        return context.createResponseBody(mapping_, mapping);
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getThirdBindType() {
        return thirdBindType;
    }

    public void setThirdBindType(String thirdBindType) {
        this.thirdBindType = thirdBindType;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    @Override
    public String toString() {
        return String.format("{memberPhone:%s,loginId:%s,thirdBindType:%s,bindId:%s,switchType:%s}", memberPhone, loginId, thirdBindType, bindId, switchType);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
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
        return 3;
    }
}
